package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.dd8;
import unnamed.hs3;
import unnamed.o3;
import unnamed.rs3;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.xs3;
import unnamed.zh4;

/**
 * There is no defaults constructor, so every Category argument comes from JSON or is null.
 */
public final class CategoryJsonAdapter extends hs3<Category> {
    public final hs3<Long> longAdapter;
    public final hs3<String> nameAdapter;
    public final hs3<String> nullableStringAdapter;
    public final hs3<Integer> nullableintAdapter;
    public final rs3.a options;

    @Override
    public final String toString() {
        return o3.a(30, "GeneratedJsonAdapter(Category)");
    }

    public CategoryJsonAdapter(sw4 moshi) {
        this.options = rs3.a.a("id", "name", "description", "orderNumber");
        this.longAdapter = moshi.b(Long.TYPE, ta2.a, "id");
        this.nameAdapter = moshi.b(String.class, ta2.a, "name");
        this.nullableStringAdapter = moshi.b(String.class, ta2.a, "description");
        this.nullableintAdapter = moshi.b(Integer.class, ta2.a, "orderNumber");
    }

    @Override
    public final Category a(rs3 reader) throws IOException {
        reader.n();
        Long id = null;
        String name = null;
        String description = null;
        Integer orderNumber = null;
        while (reader.r()) {
            int index = reader.M(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.longAdapter.a(reader);
                    if (id == null) {
                        // An explicit null id fails here; a missing id fails after the loop
                        // through dd8.e.
                        throw dd8.j("id", "id", reader);
                    }
                } else if (index == 1) {
                    name = this.nameAdapter.a(reader);
                    if (name == null) {
                        // An explicit null name fails here; a missing name fails at the end of the
                        // method.
                        throw dd8.j("name", "name", reader);
                    }
                } else if (index == 2) {
                    description = this.nullableStringAdapter.a(reader);
                } else if (index == 3) {
                    // description and orderNumber stay null when absent or null.
                    orderNumber = this.nullableintAdapter.a(reader);
                }
            } else {
                reader.Q();
                reader.S();
            }
        }
        reader.p();
        // Reached only when the id key never appeared.
        if (id == null) {
            throw dd8.e("id", "id", reader);
        }
        long longValue = id.longValue();
        // name is required: a missing name throws below instead of building a Category.
        if (name != null) {
            return new Category(longValue, name, description, orderNumber);
        }
        throw dd8.e("name", "name", reader);
    }

    @Override
    public final void c(xs3 writer, Category category) throws IOException {
        if (category == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.n();
        writer.r("id");
        this.longAdapter.c(writer, Long.valueOf(category.getId()));
        writer.r("name");
        this.nameAdapter.c(writer, category.getName());
        writer.r("description");
        this.nullableStringAdapter.c(writer, category.getDescription());
        writer.r("orderNumber");
        this.nullableintAdapter.c(writer, category.getOrderNumber());
        writer.p();
    }
}
