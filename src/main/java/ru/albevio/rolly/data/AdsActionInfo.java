/*
 * Describes the AdsAction entity to ObjectBox: its eleven properties, its names, its entity id and
 * its cursor factory. A static block builds the Property objects once. Two of them also go into
 * public named fields, so they can be reached directly as well as through columns. The id is a
 * primitive long read straight from the entity.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** 
 * Properties of entity AdsAction.
*/
public final class AdsActionInfo implements EntityInfo<AdsAction> {

    public static final AdsActionInfo instance = new AdsActionInfo();

    /** Cursor factory. */
    public static final AdsActionCursor.AdsActionCursorFactory cursorFactory = new AdsActionCursor.AdsActionCursorFactory();

    public static final Holder holder = new Holder();

    public static final class Holder implements IdGetter<AdsAction> {
        @Override
        public long getId(AdsAction entity) {
            // The id is returned as it is, with no null-to-0 mapping, since the id property is
            // declared as long.class.
            return entity.getId();
        }
    }

    /**
     * This is published as a named field in addition to its slot in columns, so outside code can
     * refer to this column without indexing the array.
     */
    public final static Property<AdsAction> imageUrlColumn;

    public final static Property<AdsAction> orderNumberColumn;

    public final static Property<AdsAction>[] columns;

    static {
        // The block runs after instance has been assigned, because instance is declared above it.
        // Building the locals first lets the same Property objects fill both the named fields and
        // the array.
        Property idColumn = new Property<>(instance, 0, 1, long.class, "id", true, "id");
        imageUrlColumn = new Property<>(instance, 1, 2, String.class, "imageUrl");
        Property descriptionColumn = new Property<>(instance, 2, 3, String.class, "description");
        Property titleColumn = new Property<>(instance, 3, 4, String.class, "title");
        Property actionUrlColumn = new Property<>(instance, 4, 5, String.class, "actionUrl");
        orderNumberColumn = new Property<>(instance, 5, 6, Integer.class, "orderNumber");
        // Each array position must equal its ordinal. The model ids run 1 to 10 and then jump to
        // 12 for promoDiscount.
        columns = new Property[]{
            idColumn,
                imageUrlColumn,
                descriptionColumn,
                titleColumn,
                actionUrlColumn,
                orderNumberColumn,
                new Property<>(instance, 6, 7, String.class, "entityType"),
                new Property<>(instance, 7, 8, Long.class, "entityId"),
                new Property<>(instance, 8, 9, java.util.Date.class, "date"),
                new Property<>(instance, 9, 10, String.class, "promoCode"),
                new Property<>(instance, 10, 12, Float.class, "promoDiscount") };
    }

        @Override
        public Property<AdsAction>[] getAllProperties() {
            return columns;
        }

        @Override
        public Class<AdsAction> getEntityClass() {
            return AdsAction.class;
        }

        @Override
        public String getDbName() {
            return "AdsAction";
        }

        @Override
        public CursorFactory<AdsAction> getCursorFactory() {
            return cursorFactory;
        }

        @Override
        public String getEntityName() {
            return "AdsAction";
        }

        @Override
        public int getEntityId() {
            // This is the model entity id for AdsAction.
            return 16;
        }

        @Override
        public Property<AdsAction> getIdProperty() {
            // This depends on idColumn being placed first in the array.
            return columns[0];
        }

        @Override
        public IdGetter<AdsAction> getIdGetter() {
            return holder;
        }

    }
