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

public final class RTRequestJsonAdapter extends hs3 {
    public final rs3.a options = rs3.a.a("refreshToken");
    public final hs3<String> refreshTokenAdapter;

    @Override
    public final Object a(rs3 reader) throws IOException {
        reader.n();
        String refreshToken = null;

        // Two separate checks apply. An explicit null is rejected inside the loop, and a missing
        // key is rejected after it.
        while (reader.r()) {
            switch (reader.M(options)) {
                case -1:
                    reader.Q();
                    reader.S();
                    break;
                case 0:
                    refreshToken = this.refreshTokenAdapter.a(reader);
                    // Because a null value throws here, the after-loop check is reached with null
                    // only when the key never appeared.
                    if (refreshToken == null) {
                        throw dd8.j("refreshToken", "refreshToken", reader);
                    }
            }
        }

        reader.p();
        // A body without refreshToken ends up here rather than building an instance with null.
        if (refreshToken == null) {
            throw dd8.e("refreshToken", "refreshToken", reader);
        } else {
            return new RTRequest(refreshToken);
        }
    }

    @Override
    public final void c(xs3 writer, Object obj) throws IOException {
        RTRequest rtRequest = (RTRequest) obj;
        // A null request writes nothing. The message asks callers to wrap the adapter with
        // nullSafe().
        if (rtRequest == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.n();
            writer.r("refreshToken");
            this.refreshTokenAdapter.c(writer, rtRequest.refreshToken);
            writer.p();
        }
    }

    @Override
    public final String toString() {
        // 31 equals the length of the label text.
        return o3.a(31, "GeneratedJsonAdapter(RTRequest)");
    }

    public RTRequestJsonAdapter(sw4 moshi) {
        this.refreshTokenAdapter = moshi.b(String.class, ta2.a, "refreshToken");
    }
}
