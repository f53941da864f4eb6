package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import ru.albevio.rolly.data.Category;
import ru.albevio.rolly.data.Menu;
import ru.albevio.rolly.data.Product;

/**
 * Reads a Menu from JSON; writing is not supported.
 */
public final class MenuJsonAdapter extends hs3 {
    @Override
    public final Object a(rs3 reader) throws IOException {
        reader.n();
        // Fields that never appear in the JSON reach Menu as null. A repeated name keeps only its
        // last value.
        ArrayList<Category> categories = null;
        ArrayList<Product> items = null;
        ArrayList<Product> giftItems = null;
        String additional = null, message = null;
        Integer status = null;
        while (reader.r()) {
            String name = reader.C();
            switch (name) {
                case "additional":
                    additional = reader.F();
                break;
                case "categories":
                    // 20 is only an initial capacity, not a limit.
                    categories = new ArrayList(20);
                    reader.m();
                    while (reader.r()) {
                        reader.n();
                        if (reader.G() == rs3.b.NULL) {
                            reader.E();
                            continue;
                        }
                        String string = null, desc = null;
                        // A category without "id" gets id 0; a missing name, description or order
                        // number stays null.
                        long id = 0;
                        Integer orderNumber = null;
                        while (reader.r()) {
                            String catName = reader.C();
                            switch (catName) {
                                case "id":
                                    id = reader.z();
                                    break;
                                case "name":
                                    string = reader.F();
                                    break;
                                case "description":
                                    desc = reader.F();
                                    break;
                                case "orderNumber":
                                    orderNumber = reader.y();
                                    break;
                                default:
                                    reader.S();
                            }
                        }
                        reader.p();
                        // One Category is added per object, in the order they appear.
                        categories.add(new Category(id, string, desc, orderNumber));
                    }
                    reader.o();
                break;
                case "items":
                    items = readProducts(reader);
                break;
                case "giftItems":
                    giftItems = readProducts(reader);
                break;
                case "status":
                    status = reader.y();
                break;
                case "message":
                    message = reader.F();
                break;
                default:
                    reader.S();
            }
        }
        reader.p();
        return new Menu(categories, items, giftItems, status, additional, message);
    }

    public static ArrayList<Product> readProducts(rs3 reader) throws IOException {
        // 200 is only an initial capacity; longer lists still grow.
        ArrayList<Product> items = new ArrayList(200);
        reader.m();
        while (reader.r()) {
            reader.n();
            // Primitive fields fall back to 0 or false when absent. Boxed fields stay null, so
            // absence stays distinguishable.
            long longId = 0, categoryId = 0, productId = 0;
            int quantityInt = 0, orderNumberInt = 0, count = 0;
            String frontProductId = null, name = null, image = null, url = null, videoUrl = null;
            Integer weight = null, itemsInt = null;
            float price = 0;
            Float protseins = null, fat = null, carbo = null, oldprice = null;
            String desc = null;
            Float calories = null;
            boolean isTop = false, usePromo = false, useBonus = false;
            Long itemId = null;
            while (reader.r()) {
                String strName = reader.C();
                // A null value leaves the field at its default and moves on to the next name.
                if (reader.G() == rs3.b.NULL) {
                    reader.E();
                    continue;
                }
                switch (strName) {
                    case "frontProductId":
                        frontProductId = reader.F();
                        break;
                    case "name":
                        name = reader.F();
                        break;
                    case "image":
                        image = reader.F();
                        break;
                    case "price":
                        // Read as double and narrowed to float, so e.g. 199.99 is kept as the
                        // nearest float.
                        price = (float) reader.x();
                        break;
                    // The JSON name "proteins" fills protseins.
                    case "proteins":
                        protseins = (float) reader.x();
                        break;
                    case "fats":
                        fat = (float) reader.x();
                        break;
                    case "carbohydrates":
                        carbo = (float) reader.x();
                        break;
                    case "oldPrice":
                        oldprice = (float) reader.x();
                        break;
                    case "weight":
                        weight = reader.y();
                        break;
                    case "count":
                        count = reader.y();
                        break;
                    // "itemsCount" fills itemsInt, and "menuItemId" further down fills itemId.
                    case "itemsCount":
                        itemsInt = reader.y();
                        break;
                    case "description":
                        desc = reader.F();
                        break;
                    case "url":
                        url = reader.F();
                        break;
                    case "videoUrl":
                        videoUrl = reader.F();
                        break;
                    case "id":
                        longId = reader.z();
                        break;
                    case "categoryId":
                        categoryId = reader.z();
                        break;
                    case "productId":
                        productId = reader.z();
                        break;
                    case "quantity":
                        quantityInt = reader.y();
                        break;
                    case "orderNumber":
                        orderNumberInt = reader.y();
                        break;
                    case "menuItemId":
                        itemId = reader.z();
                        break;
                    case "calories":
                        calories = (float) reader.x();
                        break;
                    case "isTop":
                        isTop = reader.u();
                        break;
                    case "canUsePromo":
                        usePromo = reader.u();
                        break;
                    case "canUseBonus":
                        useBonus = reader.u();
                        break;
                    default:
                        reader.S();
                }
            }
            reader.p();
            // The argument order must match the Product constructor exactly. Several neighbouring
            // arguments share a type, so a swap still compiles.
            items.add(new Product(longId, frontProductId, name, image, price, categoryId, isTop,
                    weight, itemsInt, desc, url, usePromo, useBonus, calories, protseins, fat, carbo, oldprice,
                    videoUrl, orderNumberInt, quantityInt, productId, itemId, count));
        }
        reader.o();
        return items;
    }

    @Override
    public final void c(xs3 writer, Object o) throws IOException {
        Menu value = (Menu) o;
        // Always throws, whatever value is given.
        throw new UnsupportedOperationException("Writing not supported");
    }
}
