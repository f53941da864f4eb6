/*
 * Parses a menu JSON object into a Menu and refuses to write one. fromJson walks the top-level
 * object key by key and keeps each known field in a local that stays null when its key is absent.
 * It reads categories inline and reads both product arrays through readProducts, which shares the
 * same reader. Reading is forward-only, so every value must be consumed or skipped before the next
 * name is read.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import ru.albevio.rolly.data.Category;
import ru.albevio.rolly.data.Menu;
import ru.albevio.rolly.data.Product;

/**
 * Only decoding is implemented; the raw JsonAdapter type returns Object, which callers cast to
 * Menu.
 */
public final class MenuJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Absent keys leave these null, and the Menu constructor receives that null rather than an
        // empty list.
        ArrayList<Category> categories = null;
        ArrayList<Product> items = null;
        ArrayList<Product> giftItems = null;
        String additional = null, message = null;
        Integer status = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "additional":
                    additional = reader.nextString();
                break;
                case "categories":
                    // A fresh list is made each time the key appears, so with a duplicated key the
                    // last array wins; 20 is only the initial capacity.
                    categories = new ArrayList(20);
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Null elements in the categories array are consumed and dropped, so three
                        // entries with one null yield two categories.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                            continue;
                        }
                        reader.beginObject();
                        String string = null, desc = null;
                        // A missing id stays 0 while a missing orderNumber stays null, since only
                        // the latter is boxed.
                        long id = 0;
                        Integer orderNumber = null;
                        while (reader.hasNext()) {
                            String catName = reader.nextName();
                            switch (catName) {
                                case "id":
                                    id = reader.nextLong();
                                    break;
                                case "name":
                                    string = reader.nextString();
                                    break;
                                case "description":
                                    desc = reader.nextString();
                                    break;
                                case "orderNumber":
                                    orderNumber = reader.nextInt();
                                    break;
                                default:
                                    // Unknown keys must be skipped so the reader stays aligned
                                    // with the next name.
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        categories.add(new Category(id, string, desc, orderNumber));
                    }
                    reader.endArray();
                break;
                case "items":
                    // items and giftItems share one product parser; a repeated key replaces the
                    // earlier list.
                    items = readProducts(reader);
                break;
                case "giftItems":
                    giftItems = readProducts(reader);
                break;
                case "status":
                    status = reader.nextInt();
                break;
                case "message":
                    message = reader.nextString();
                break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // status is boxed, so a response without it gives a null status rather than 0.
        return new Menu(categories, items, giftItems, status, additional, message);
    }

    /**
     * Reads one JSON array of product objects into a list; every element is opened with
     * beginObject, so unlike the categories array a null element is not skipped here.
     */
    public static ArrayList<Product> readProducts(JsonReader reader) throws IOException {
        ArrayList<Product> items = new ArrayList(200);
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            // Primitives default to 0, 0f or false when a key is absent or null; boxed fields such
            // as weight or calories default to null instead.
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
            while (reader.hasNext()) {
                String strName = reader.nextName();
                // The name is consumed first, then a null value is consumed and the field keeps
                // its default; for example "price": null leaves price at 0.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (strName) {
                    case "frontProductId":
                        frontProductId = reader.nextString();
                        break;
                    case "name":
                        name = reader.nextString();
                        break;
                    case "image":
                        image = reader.nextString();
                        break;
                    case "price":
                        // Numbers are read as double and narrowed to float, so 19.99 becomes the
                        // nearest float value.
                        price = (float) reader.nextDouble();
                        break;
                    case "proteins":
                        protseins = (float) reader.nextDouble();
                        break;
                    case "fats":
                        fat = (float) reader.nextDouble();
                        break;
                    case "carbohydrates":
                        carbo = (float) reader.nextDouble();
                        break;
                    case "oldPrice":
                        oldprice = (float) reader.nextDouble();
                        break;
                    case "weight":
                        weight = reader.nextInt();
                        break;
                    case "count":
                        count = reader.nextInt();
                        break;
                    case "itemsCount":
                        itemsInt = reader.nextInt();
                        break;
                    case "description":
                        desc = reader.nextString();
                        break;
                    case "url":
                        url = reader.nextString();
                        break;
                    case "videoUrl":
                        videoUrl = reader.nextString();
                        break;
                    case "id":
                        longId = reader.nextLong();
                        break;
                    case "categoryId":
                        categoryId = reader.nextLong();
                        break;
                    case "productId":
                        productId = reader.nextLong();
                        break;
                    case "quantity":
                        quantityInt = reader.nextInt();
                        break;
                    case "orderNumber":
                        orderNumberInt = reader.nextInt();
                        break;
                    case "menuItemId":
                        // menuItemId is boxed, so it is null when absent, unlike id, categoryId
                        // and productId, which fall back to 0.
                        itemId = reader.nextLong();
                        break;
                    case "calories":
                        calories = (float) reader.nextDouble();
                        break;
                    case "isTop":
                        isTop = reader.nextBoolean();
                        break;
                    case "canUsePromo":
                        usePromo = reader.nextBoolean();
                        break;
                    case "canUseBonus":
                        useBonus = reader.nextBoolean();
                        break;
                    default:
                        // Unrecognised product keys are skipped so the next nextName call lands on
                        // a name.
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Arguments are positional and follow the constructor's order, not the order in which
            // keys are read.
            items.add(new Product(longId, frontProductId, name, image, price, categoryId, isTop,
                    weight, itemsInt, desc, url, usePromo, useBonus, calories, protseins, fat, carbo, oldprice,
                    videoUrl, orderNumberInt, quantityInt, productId, itemId, count));
        }
        // Closing the array leaves the reader on the caller's next name or end of object.
        reader.endArray();
        return items;
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Menu value = (Menu) o;
        // Writing always throws, so this adapter can only decode menus.
        throw new UnsupportedOperationException("Writing not supported");
    }
}
