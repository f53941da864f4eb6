package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** 
 * Properties of entity AdsAction.
*/
public final class AdsActionInfo implements xc2<AdsAction> {

    public static final AdsActionInfo instance = new AdsActionInfo();

    /** Cursor factory. */
    public static final AdsActionCursor.AdsActionCursorFactory cursorFactory = new AdsActionCursor.AdsActionCursorFactory();

    public static final Holder holder = new Holder();

    public static final class Holder {
    }

    /**
     * The same object as the second entry of columns.
     */
    public final static w96<AdsAction> imageUrlColumn;

    /**
     * The same object as the sixth entry of columns.
     */
    public final static w96<AdsAction> orderNumberColumn;

    public final static w96<AdsAction>[] columns;

    static {
        // The static block runs after the field initializers above it, so instance is already set
        // here.
        w96 idColumn = new w96<>(instance, 1, "id", "id", 0);
        imageUrlColumn = new w96<>(instance, 2, "imageUrl", "imageUrl", 0);
        w96 descriptionColumn = new w96<>(instance, 3, "description", "description", 0);
        w96 titleColumn = new w96<>(instance, 4, "title", "title", 0);
        w96 actionUrlColumn = new w96<>(instance, 5, "actionUrl", "actionUrl", 0);
        orderNumberColumn = new w96<>(instance, 6, "orderNumber", "orderNumber", 0);
        // Numbers run 1 to 10 and then 12. 11 is not used, so the last entry's number is not its
        // position plus one.
        columns = new w96[]{
            idColumn,
                imageUrlColumn,
                descriptionColumn,
                titleColumn,
                actionUrlColumn,
                orderNumberColumn,
                new w96<>(instance, 7, "entityType", "entityType", 0),
                new w96<>(instance, 8, "entityId", "entityId", 0),
                new w96<>(instance, 9, "date", "date", 0),
                new w96<>(instance, 10, "promoCode", "promoCode", 0),
                new w96<>(instance, 12, "promoDiscount", "promoDiscount", 0) };
    }

        @Override
        public w96<AdsAction>[] j() {
            // Returns the shared static array, not a copy. Changing an element changes it for
            // every caller.
            return columns;
        }

        @Override
        public Class<AdsAction> k() {
            return AdsAction.class;
        }

        @Override
        public String l() {
            return "AdsAction";
        }

        @Override
        public tj1<AdsAction> t() {
            return cursorFactory;
        }

    }
