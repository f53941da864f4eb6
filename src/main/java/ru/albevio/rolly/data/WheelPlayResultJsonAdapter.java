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
public final class WheelPlayResultJsonAdapter extends hs3<WheelPlayResult> {
  public final rs3.a options;

  public final hs3<Integer> intAdapter;

  public final hs3<String> stringAdapter;

  public final hs3<Double> doubleAdapter;

  public final hs3<Long> longAdapter;

  public WheelPlayResultJsonAdapter(sw4 storeFactory) {
    // The position of each name here is the case number in a(): "id" is 0 and "info" is 9.
    // Reordering or inserting a name means renumbering the switch.
    this.options = rs3.a.a("id", "userId", "priceId", "promoCode", "priceName", "priceIcon",
        "priceType", "bonusAmount", "menuItemId", "info");
    // One adapter per value type is shared by every field of that type. The string "id" is passed
    // even though userId and priceId reuse this adapter.
    this.intAdapter = storeFactory.b(Integer.class, ta2.a, "id");
    this.stringAdapter = storeFactory.b(String.class, ta2.a, "promoCode");
    this.doubleAdapter = storeFactory.b(Double.class, ta2.a, "bonusAmount");
    this.longAdapter = storeFactory.b(Long.class, ta2.a, "menuItemId");
  }

  @Override
  public String toString() {
    // 37 equals the label's length: 21 for "GeneratedJsonAdapter(", 15 for the type name and 1 for
    // ")".
    return o3.a(37, "GeneratedJsonAdapter(WheelPlayResult)");
  }

  @Override
  public WheelPlayResult a(rs3 reader) throws IOException {
    reader.n();
    // Each field starts null and stays null when its key is absent, so any field of the result may
    // be null. A repeated key keeps its last value.
    Integer id = null;
    Integer userId = null;
    Integer priceId = null;
    String promoCode = null;
    String priceName = null;
    String priceIcon = null;
    String priceType = null;
    Double bonusAmount = null;
    Long menuItemId = null;
    String info = null;
    while (reader.r()) {
      switch (reader.M(options)) {
        // -1 is the one index outside the options list, and nothing is stored for such a key.
        case -1:
        reader.Q();
        reader.S();
        continue;
        case 0:
        id = intAdapter.a(reader);
        continue;
        case 1:
        userId = intAdapter.a(reader);
        continue;
        case 2:
        priceId = intAdapter.a(reader);
        continue;
        case 3:
        promoCode = stringAdapter.a(reader);
        continue;
        case 4:
        priceName = stringAdapter.a(reader);
        continue;
        case 5:
        priceIcon = stringAdapter.a(reader);
        continue;
        case 6:
        priceType = stringAdapter.a(reader);
        continue;
        case 7:
        // Read as Double here, while WheelPriceItem holds bonusAmount as Integer.
        bonusAmount = doubleAdapter.a(reader);
        continue;
        case 8:
        menuItemId = longAdapter.a(reader);
        continue;
        case 9:
        info = stringAdapter.a(reader);
        continue;
      }
    }
    reader.p();
    return new WheelPlayResult(
        id,
        userId,
        priceId,
        promoCode,
        priceName,
        priceIcon,
        priceType,
        bonusAmount,
        menuItemId,
        info);
  }

  @Override
  public void c(xs3 writer, WheelPlayResult value_) throws IOException {
    if (value_ == null) {
      zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.n();
    writer.r("id");
    intAdapter.c(writer, value_.id);
    writer.r("userId");
    intAdapter.c(writer, value_.userId);
    writer.r("priceId");
    intAdapter.c(writer, value_.priceId);
    writer.r("promoCode");
    stringAdapter.c(writer, value_.promoCode);
    writer.r("priceName");
    stringAdapter.c(writer, value_.priceName);
    writer.r("priceIcon");
    stringAdapter.c(writer, value_.priceIcon);
    writer.r("priceType");
    stringAdapter.c(writer, value_.priceType);
    writer.r("bonusAmount");
    doubleAdapter.c(writer, value_.bonusAmount);
    writer.r("menuItemId");
    longAdapter.c(writer, value_.menuItemId);
    writer.r("info");
    stringAdapter.c(writer, value_.info);
    writer.p();
  }
}
