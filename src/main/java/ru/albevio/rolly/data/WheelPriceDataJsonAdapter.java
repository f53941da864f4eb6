package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;

import unnamed.dd8;
import unnamed.hs3;
import unnamed.o3;
import unnamed.rs3;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.xs3;
import unnamed.y68;
import unnamed.zh4;

/**
 * NB: GENERATED CODE
 */
public final class WheelPriceDataJsonAdapter extends hs3<WheelPriceData> {
  public final rs3.a options;

  public final hs3<List<WheelPriceItem>> wheelsAdapter;

  public WheelPriceDataJsonAdapter(sw4 storeFactory) {
    this.options = rs3.a.a("wheels");
    this.wheelsAdapter = storeFactory.b(y68.d(WheelPriceItem.class), ta2.a, "wheels");
  }

  @Override
  public String toString() {
    // 36 equals the label's length: 21 + 14 + 1.
    return o3.a(36, "GeneratedJsonAdapter(WheelPriceData)");
  }

  @Override
  public WheelPriceData a(rs3 reader) throws IOException {
    reader.n();
    // wheels is required. It stays null only when the key is missing, and that case throws after
    // the loop.
    List<WheelPriceItem> wheels = null;
    while (reader.r()) {
      switch (reader.M(options)) {
        case -1:
        reader.Q();
        reader.S();
        continue;
        case 0:
        // A wheels key with a null value throws at once, so a decoded WheelPriceData always holds
        // a non-null list.
        if ((wheels = wheelsAdapter.a(reader)) == null) {
          throw dd8.j("wheels", "wheels", reader);
        }
        continue;
      }
    }
    reader.p();
    if ((wheels ) == null) {
      throw dd8.e("wheels", "wheels", reader);
    }
    return new WheelPriceData(wheels);
  }

  @Override
  public void c(xs3 writer, WheelPriceData value_) throws IOException {
    if (value_ == null) {
      zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.n();
    writer.r("wheels");
    wheelsAdapter.c(writer, value_.wheels);
    writer.p();
  }
}
