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
public final class WheelPriceItemJsonAdapter extends hs3<WheelPriceItem> {
  public final rs3.a options;

  public final hs3<Integer> intAdapter;

  public final hs3<String> stringAdapter;

  public WheelPriceItemJsonAdapter(sw4 storeFactory) {
    // The position in this list is the case number in a(). bonusAmount and menuItemId are Integer
    // here, unlike WheelPlayResult, where they are Double and Long.
    this.options = rs3.a.a("id", "name", "icon", "type", "bonusAmount", "menuItemId");
    // intAdapter serves id, bonusAmount and menuItemId, and stringAdapter serves name, icon and
    // type.
    this.intAdapter = storeFactory.b(Integer.class, ta2.a, "id");
    this.stringAdapter = storeFactory.b(String.class, ta2.a, "name");
  }

  @Override
  public String toString() {
    // 36 equals the label's length: 21 + 14 + 1.
    return o3.a(36, "GeneratedJsonAdapter(WheelPriceItem)");
  }

  @Override
  public WheelPriceItem a(rs3 reader) throws IOException {
    reader.n();
    // No key is required: an absent key leaves its field null, and a repeated key keeps its last
    // value.
    Integer id = null;
    String name = null;
    String icon = null;
    String type = null;
    Integer bonusAmount = null;
    Integer menuItemId = null;
    while (reader.r()) {
      switch (reader.M(options)) {
        // -1 is outside the options range, and such keys are not stored.
        case -1:
        reader.Q();
        reader.S();
        continue;
        case 0:
        id = intAdapter.a(reader);
        continue;
        case 1:
        name = stringAdapter.a(reader);
        continue;
        case 2:
        icon = stringAdapter.a(reader);
        continue;
        case 3:
        type = stringAdapter.a(reader);
        continue;
        case 4:
        bonusAmount = intAdapter.a(reader);
        continue;
        case 5:
        menuItemId = intAdapter.a(reader);
        continue;
      }
    }
    reader.p();
    return new WheelPriceItem(id, name, icon, type, bonusAmount, menuItemId);
  }

  @Override
  public void c(xs3 writer, WheelPriceItem value_) throws IOException {
    // Nothing is written for a null value.
    if (value_ == null) {
      zh4.c("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    // Keys are written under the same names, and in the same order, as options lists them.
    writer.n();
    writer.r("id");
    intAdapter.c(writer, value_.id);
    writer.r("name");
    stringAdapter.c(writer, value_.name);
    writer.r("icon");
    stringAdapter.c(writer, value_.icon);
    writer.r("type");
    stringAdapter.c(writer, value_.type);
    writer.r("bonusAmount");
    intAdapter.c(writer, value_.bonusAmount);
    writer.r("menuItemId");
    intAdapter.c(writer, value_.menuItemId);
    writer.p();
  }
}
