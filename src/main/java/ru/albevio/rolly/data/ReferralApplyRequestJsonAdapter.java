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

public final class ReferralApplyRequestJsonAdapter extends hs3 {
    public final rs3.a options = rs3.a.a("code");
    public final hs3<String> codeAdapter;

    @Override
    public final Object a(rs3 reader) throws IOException {
        reader.n();
        String code = null;

        // An explicit null code is rejected inside the loop, and a missing key after it. If the
        // key repeats, the last value wins.
        while (reader.r()) {
            switch (reader.M(options)) {
                case -1:
                    reader.Q();
                    reader.S();
                    break;
                case 0:
                    code = this.codeAdapter.a(reader);
                    if (code == null) {
                        throw dd8.j("code", "code", reader);
                    }
            }
        }

        reader.p();
        // This is reached with null only when "code" never appeared, because a null value throws
        // earlier.
        if (code == null) {
            throw dd8.e("code", "code", reader);
        } else {
            return new ReferralApplyRequest(code);
        }
    }

    @Override
    public final void c(xs3 writer, Object obj) throws IOException {
        ReferralApplyRequest referralApply = (ReferralApplyRequest) obj;
        // A null request writes nothing. The message asks callers to wrap the adapter with
        // nullSafe().
        if (referralApply == null) {
            zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.n();
            writer.r("code");
            this.codeAdapter.c(writer, referralApply.code);
            writer.p();
        }
    }

    @Override
    public final String toString() {
        // 42 equals the length of the label text.
        return o3.a(42, "GeneratedJsonAdapter(ReferralApplyRequest)");
    }

    public ReferralApplyRequestJsonAdapter(sw4 moshi) {
        this.codeAdapter = moshi.b(String.class, ta2.a, "code");
    }
}
