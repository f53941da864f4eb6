/*
 * Keeps the current set of permitted permissions and reports a permission as forbidden whenever
 * that set does not contain it.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import unnamed.EmptySet;

public final class PermissionStrategyImpl implements PermissionStrategy {

    public Set<String> permissions = EmptySet.INSTANCE;

    public synchronized void setPermissions(Set<String> permissions) {
        this.permissions = permissions;
    }

    @Override
    public synchronized boolean forbidUsePermission(String permission) {
        // Both methods share the instance lock, so each check sees a whole replacement set.
        return !permissions.contains(permission);
    }
}
