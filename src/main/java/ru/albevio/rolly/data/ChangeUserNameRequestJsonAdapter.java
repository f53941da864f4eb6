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
 * Adapter for ChangeUserNameRequest with one required key, name.
 */
public final class ChangeUserNameRequestJsonAdapter extends hs3<ChangeUserNameRequest> {
    public final hs3<String> nameAdapter;
    public final rs3.a options;

    @Override
    public final String toString() {
        return o3.a(43, "GeneratedJsonAdapter(ChangeUserNameRequest)");
    }

    public ChangeUserNameRequestJsonAdapter(sw4 moshi) {
        this.options = rs3.a.a("name");
        this.nameAdapter = moshi.b(String.class, ta2.a, "name");
    }

    @Override
    public final ChangeUserNameRequest a(rs3 reader) throws IOException {
        reader.n();
        String name = null;
        while (reader.r()) {
            int index = reader.M(this.options);
            if (index != -1) {
                if (index == 0) {
                    name = this.nameAdapter.a(reader);
                    if (name == null) {
                        // An explicit null name fails here, before the loop ends.
                        throw dd8.j("name", "name", reader);
                    }
                }
            } else {
                reader.Q();
                reader.S();
            }
        }
        reader.p();
        // A missing name key leaves name null, so it fails below. A request is never built without
        // a name.
        if (name != null) {
            return new ChangeUserNameRequest(name);
        }
        throw dd8.e("name", "name", reader);
    }

    @Override
    public final void c(xs3 writer, ChangeUserNameRequest changeUserNameRequest) throws IOException {
        if (changeUserNameRequest == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.n();
        writer.r("name");
        this.nameAdapter.c(writer, changeUserNameRequest.name);
        writer.p();
    }
}
