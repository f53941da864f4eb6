/*
 * Converts FeatureConfig to and from PermissionsProto by encoding each permitted permission string
 * as bytes and decoding them back into a Set, using CharsetConstants.STRING_CHARSET both ways. The
 * untyped fromModel and toModel overrides cast and delegate, so an argument of another type throws
 * ClassCastException.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;
import io.appmetrica.analytics.remotepermissions.internal.config.FeatureConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CharsetConstants;
import unnamed.CollectionsJoinUtil;
import unnamed.CollectionsUtil;
import unnamed.EmptySet;

public final class PermissionsProtoConverter implements ProtobufConverter {

    public PermissionsProto toProto(FeatureConfig model) {
        PermissionsProto permissionsProto = new PermissionsProto();
        Iterable<String> permittedPermissions = model.getPermittedPermissions();
        // The size only sets the starting capacity; the loop still adds one array per permission.
        List<byte[]> permissions = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(permittedPermissions, 10));
        for (String permittedPermission : permittedPermissions) {
            permissions.add(permittedPermission.getBytes(CharsetConstants.STRING_CHARSET));
        }
        // Array order follows the model's iteration order.
        permissionsProto.permissions = permissions.toArray(new byte[0][]);

        return permissionsProto;
    }

    @Override
    public Object fromModel(Object model) {
        return toProto((FeatureConfig) model);
    }

    @Override
    public Object toModel(Object proto) {
        return fromProto((PermissionsProto) proto);
    }

    public FeatureConfig fromProto(PermissionsProto protoModel) {
        Set<String> permissions;
        byte[][] permissionsProto = protoModel.permissions;
        // A null array gives EmptySet.INSTANCE rather than failing in the loop.
        if (permissionsProto != null) {
            List<String> decodedPermissions = new ArrayList<>(permissionsProto.length);
            for (byte[] permissionBytes : permissionsProto) {
                decodedPermissions.add(new String(permissionBytes, CharsetConstants.STRING_CHARSET));
            }
            // Duplicate entries decode to equal strings and collapse into one set element.
            permissions = CollectionsJoinUtil.toSet(decodedPermissions);
        } else {
            permissions = EmptySet.INSTANCE;
        }
        FeatureConfig config = new FeatureConfig(permissions);

        return config;
    }
}
