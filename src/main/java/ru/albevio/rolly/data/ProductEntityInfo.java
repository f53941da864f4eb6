package ru.albevio.rolly.data;

import unnamed.tj1;
import unnamed.w96;
import unnamed.xc2;

/** Metadata of the {@link Product} entity: its properties, class, name and cursor factory. */
public final class ProductEntityInfo implements xc2<Product> {

    public static final ProductCursor.Factory __CURSOR_FACTORY = new ProductCursor.Factory();

    public static final ProductIdGetter __ID_GETTER = new ProductIdGetter();

    /**
     * Must stay above id and the static block, since both pass this instance to w96 and a later
     * declaration would leave it null.
     */
    public static final ProductEntityInfo __INSTANCE = new ProductEntityInfo();

    /**
     * id is built in its field initializer. That still runs before the static block because it
     * comes first in the text.
     */
    public static final w96<Product> id = new w96<>(__INSTANCE, 1, "id", "id", 0);

    public static final w96<Product> orderNumber;

    public static final w96<Product>[] __ALL_PROPERTIES;

    static {
        w96<Product> frontProductId = new w96<>(__INSTANCE, 2, "frontProductId", "frontProductId", 0);
        w96<Product> name = new w96<>(__INSTANCE, 4, "name", "name", 0);
        w96<Product> image = new w96<>(__INSTANCE, 5, "image", "image", 0);
        w96<Product> price = new w96<>(__INSTANCE, 6, "price", "price", 0);
        w96<Product> categoryId = new w96<>(__INSTANCE, 7, "categoryId", "categoryId", 0);
        w96<Product> isTop = new w96<>(__INSTANCE, 8, "isTop", "isTop", 0);
        w96<Product> weight = new w96<>(__INSTANCE, 9, "weight", "weight", 0);
        w96<Product> itemsCount = new w96<>(__INSTANCE, 10, "itemsCount", "itemsCount", 0);
        w96<Product> description = new w96<>(__INSTANCE, 11, "description", "description", 0);
        w96<Product> url = new w96<>(__INSTANCE, 12, "url", "url", 0);
        w96<Product> canUsePromo = new w96<>(__INSTANCE, 14, "canUsePromo", "canUsePromo", 0);
        w96<Product> canUseBonus = new w96<>(__INSTANCE, 15, "canUseBonus", "canUseBonus", 0);
        w96<Product> calories = new w96<>(__INSTANCE, 16, "calories", "calories", 0);
        w96<Product> proteins = new w96<>(__INSTANCE, 17, "proteins", "proteins", 0);
        w96<Product> fats = new w96<>(__INSTANCE, 18, "fats", "fats", 0);
        w96<Product> carbohydrates = new w96<>(__INSTANCE, 19, "carbohydrates", "carbohydrates", 0);
        w96<Product> oldPrice = new w96<>(__INSTANCE, 21, "oldPrice", "oldPrice", 0);
        w96<Product> videoUrl = new w96<>(__INSTANCE, 22, "videoUrl", "videoUrl", 0);
        // orderNumber is numbered 13 yet created last and placed twentieth in the array, so array
        // position and the second argument do not match here.
        orderNumber = new w96<>(__INSTANCE, 13, "orderNumber", "orderNumber", 0);
        // Positions here do not follow the numbers: quantity is 20 and productId is 3, both near
        // the end. Keep each number paired with its name when reordering.
        __ALL_PROPERTIES = new w96[] { id, frontProductId, name, image, price, categoryId, isTop, weight,
                itemsCount, description, url, canUsePromo, canUseBonus, calories, proteins, fats, carbohydrates,
                oldPrice, videoUrl, orderNumber,
                new w96<>(__INSTANCE, 20, "quantity", "quantity", 0),
                new w96<>(__INSTANCE, 3, "productId", "productId", 0),
                new w96<>(__INSTANCE, 24, "menuItemId", "menuItemId", 0),
                new w96<>(__INSTANCE, 25, "count", "count", 0) };
    }

    @Override
    public final w96<Product>[] j() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final Class<Product> k() {
        return Product.class;
    }

    @Override
    public final String l() {
        return "ProductV4";
    }

    @Override
    public final tj1<Product> t() {
        return __CURSOR_FACTORY;
    }

    public static final class ProductIdGetter {
    }

}
