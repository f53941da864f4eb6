/*
 * Describes the Product entity for ObjectBox, stored under the name ProductV4, with twenty-four
 * properties. Unlike the other infos, id is a static field initialized before the static block, so
 * it is built right after __INSTANCE and the block fills in the rest. The array keeps the second
 * argument equal to each index. The property ids in the third argument, however, are out of order
 * and skip values, so neither a property's position nor its name tells its id.
 */
package ru.albevio.rolly.data;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

/** Metadata of the {@link Product} entity: its properties, class, name and cursor factory. */
public final class ProductEntityInfo implements EntityInfo<Product> {

    public static final ProductCursor.Factory __CURSOR_FACTORY = new ProductCursor.Factory();

    public static final ProductIdGetter __ID_GETTER = new ProductIdGetter();

    /**
     * Must stay above id and the static block, since both pass this instance to Property and a later
     * declaration would leave it null.
     */
    public static final ProductEntityInfo __INSTANCE = new ProductEntityInfo();

    /**
     * Built here rather than in the static block, yet still after __INSTANCE. It becomes
     * __ALL_PROPERTIES[0] and is what getIdProperty returns.
     */
    public static final Property<Product> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Product> orderNumber;

    public static final Property<Product>[] __ALL_PROPERTIES;

    static {
        Property<Product> frontProductId = new Property<>(__INSTANCE, 1, 2, String.class, "frontProductId");
        // name takes id 4 while sitting at index 2. Id 3 belongs to productId near the end of the
        // array.
        Property<Product> name = new Property<>(__INSTANCE, 2, 4, String.class, "name");
        Property<Product> image = new Property<>(__INSTANCE, 3, 5, String.class, "image");
        Property<Product> price = new Property<>(__INSTANCE, 4, 6, Float.class, "price");
        Property<Product> categoryId = new Property<>(__INSTANCE, 5, 7, Long.class, "categoryId");
        Property<Product> isTop = new Property<>(__INSTANCE, 6, 8, Boolean.class, "isTop");
        Property<Product> weight = new Property<>(__INSTANCE, 7, 9, Integer.class, "weight");
        Property<Product> itemsCount = new Property<>(__INSTANCE, 8, 10, Integer.class, "itemsCount");
        Property<Product> description = new Property<>(__INSTANCE, 9, 11, String.class, "description");
        Property<Product> url = new Property<>(__INSTANCE, 10, 12, String.class, "url");
        // canUsePromo and canUseBonus are primitive boolean, unlike the boxed Boolean isTop, so
        // they cannot hold null.
        Property<Product> canUsePromo = new Property<>(__INSTANCE, 11, 14, boolean.class, "canUsePromo");
        Property<Product> canUseBonus = new Property<>(__INSTANCE, 12, 15, boolean.class, "canUseBonus");
        Property<Product> calories = new Property<>(__INSTANCE, 13, 16, Float.class, "calories");
        Property<Product> proteins = new Property<>(__INSTANCE, 14, 17, Float.class, "proteins");
        Property<Product> fats = new Property<>(__INSTANCE, 15, 18, Float.class, "fats");
        Property<Product> carbohydrates = new Property<>(__INSTANCE, 16, 19, Float.class, "carbohydrates");
        // oldPrice takes id 21 and videoUrl id 22, jumping past 20, which quantity holds.
        Property<Product> oldPrice = new Property<>(__INSTANCE, 17, 21, Float.class, "oldPrice");
        Property<Product> videoUrl = new Property<>(__INSTANCE, 18, 22, String.class, "videoUrl");
        // orderNumber is numbered 13 yet created last and placed twentieth in the array, so array
        // position and the property id, the third argument, do not match here.
        orderNumber = new Property<>(__INSTANCE, 19, 13, int.class, "orderNumber");
        // The tail runs quantity at index 20 with id 20, productId at 21 with id 3, menuItemId at
        // 22 with id 24 and count at 23 with id 25. For example, __ALL_PROPERTIES[21] is productId
        // with id 3, not 22.
        __ALL_PROPERTIES = new Property[] { id, frontProductId, name, image, price, categoryId, isTop, weight,
                itemsCount, description, url, canUsePromo, canUseBonus, calories, proteins, fats, carbohydrates,
                oldPrice, videoUrl, orderNumber,
                new Property<>(__INSTANCE, 20, 20, int.class, "quantity"),
                new Property<>(__INSTANCE, 21, 3, long.class, "productId"),
                new Property<>(__INSTANCE, 22, 24, Long.class, "menuItemId"),
                new Property<>(__INSTANCE, 23, 25, int.class, "count") };
    }

    @Override
    public final Property<Product>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Product> getEntityClass() {
        return Product.class;
    }

    @Override
    public final String getDbName() {
        // Returns "ProductV4", not the class's simple name, while getEntityName below returns
        // "Product".
        return "ProductV4";
    }

    @Override
    public final CursorFactory<Product> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getEntityName() {
        return "Product";
    }

    @Override
    public final int getEntityId() {
        return 26;
    }

    @Override
    public final Property<Product> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final IdGetter<Product> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class ProductIdGetter implements IdGetter<Product> {
        @Override
        public long getId(Product entity) {
            // Reads the id through the entity's getter. The id property is declared as a primitive
            // long.
            return entity.getId();
        }
    }

}
