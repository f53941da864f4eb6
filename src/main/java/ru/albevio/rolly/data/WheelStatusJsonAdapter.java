package ru.albevio.rolly.data;

import java.io.IOException;

import unnamed.hs3;
import unnamed.o3;
import unnamed.rs3;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.xs3;
import unnamed.zh4;

/**
 * NB: GENERATED CODE
 */
public final class WheelStatusJsonAdapter extends hs3<WheelStatus> {
  public final rs3.a options;

  public final hs3<Integer> intAdapter;

  public WheelStatusJsonAdapter(sw4 storeFactory) {
    // These must match the @fs3 names on WheelStatus. The position here is the case number in a().
    this.options = rs3.a.a("available_plays", "need_purchase", "goal_purchase");
    // One Integer adapter serves all three fields. The string "availablePlays" is only the first
    // field's name.
    this.intAdapter = storeFactory.b(Integer.class, ta2.a, "availablePlays");
  }

  @Override
  public String toString() {
    // 33 equals the label's length: 21 + 11 + 1.
    return o3.a(33, "GeneratedJsonAdapter(WheelStatus)");
  }

  @Override
  public WheelStatus a(rs3 reader) throws IOException {
    reader.n();
    // No key is required, and a missing key leaves its field null.
    Integer availablePlays = null;
    Integer needPurchase = null;
    Integer goalPurchase = null;
    while (reader.r()) {
      switch (reader.M(options)) {
        case -1:
        reader.Q();
        reader.S();
        continue;
        case 0:
        availablePlays = intAdapter.a(reader);
        continue;
        case 1:
        needPurchase = intAdapter.a(reader);
        continue;
        case 2:
        goalPurchase = intAdapter.a(reader);
        continue;
      }
    }
    reader.p();
    return new WheelStatus(availablePlays, needPurchase, goalPurchase);
  }

  @Override
  public void c(xs3 writer, WheelStatus value_) throws IOException {
    if (value_ == null) {
      zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.n();
    // Written under the snake_case names that options reads.
    writer.r("available_plays");
    intAdapter.c(writer, value_.availablePlays);
    writer.r("need_purchase");
    intAdapter.c(writer, value_.needPurchase);
    writer.r("goal_purchase");
    intAdapter.c(writer, value_.goalPurchase);
    writer.p();
  }
}
