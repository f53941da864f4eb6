/*
 * Describes the PaymentType entity for ObjectBox with five properties built directly in the array
 * initializer, so none is exposed as its own field. Static fields initialize in the order cursor
 * factory, id getter, instance, then the array. Every getter afterwards returns one of these or a
 * constant.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link PaymentType} entity: its properties, class, name and cursor factory. */
public final class PaymentTypeEntityInfo implements EntityInfo<PaymentType> {

    public static final PaymentTypeCursor.PaymentTypeCursorFactory __CURSOR_FACTORY = new PaymentTypeCursor.PaymentTypeCursorFactory();

    public static final PaymentTypeIdGetter __ID_GETTER = new PaymentTypeIdGetter();

    /**
     * Placed before __ALL_PROPERTIES because static fields initialize in text order and the
     * array's Property objects read it.
     */
    public static final PaymentTypeEntityInfo __INSTANCE = new PaymentTypeEntityInfo();

    /**
     * The raw new Property[] is an unchecked conversion, which the annotation silences. The ids
     * run 1 to 5 in array order. visible and isEnabled are boxed Boolean, so each can be null as
     * well as true or false.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PaymentType>[] __ALL_PROPERTIES = new Property[] { new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id"),
            new Property<>(__INSTANCE, 1, 2, String.class, "name"),
            new Property<>(__INSTANCE, 2, 3, String.class, "description"),
            new Property<>(__INSTANCE, 3, 4, Boolean.class, "visible"),
            new Property<>(__INSTANCE, 4, 5, Boolean.class, "isEnabled") };

    @Override
    public final Property<PaymentType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<PaymentType> getEntityClass() {
        return PaymentType.class;
    }

    @Override
    public final String getDbName() {
        return "PaymentType";
    }

    @Override
    public final CursorFactory<PaymentType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "PaymentType";
    }

    @Override
    public final int getEntityId() {
        return 14;
    }

    @Override
    public final Property<PaymentType> getIdProperty() {
        // Index 0 is id, the only entry created with the extra true and "id" arguments.
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<PaymentType> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class PaymentTypeIdGetter implements IdGetter<PaymentType> {
        @Override
        public long getId(PaymentType entity) {
            // Delegates to the entity's own getter. getIdGetter hands out this class as one
            // shared, stateless instance.
            return entity.getId();
        }
    }

}
