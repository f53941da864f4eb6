/*
 * Converts basket responses between JSON objects and BasketExtResponse using four per-field Moshi
 * adapters that are built once in the constructor. Reading matches each key against a fixed name
 * table and hands its value to that field's adapter. A bit mask records whether the last two
 * fields were present. If both were, the public constructor is used; otherwise a reflective
 * constructor that takes the mask is looked up once, cached and invoked. Writing emits all four
 * keys in table order, and any failure while reading is rethrown as the same object.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;
import java.lang.annotation.Annotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import unnamed.Strings;

public final class BasketExtResponseJsonAdapter extends JsonAdapter {
   /**
    * The order of keys here sets the indexes that selectName returns, so the case numbers in
    * fromJson depend on it.
    */
   public final JsonReader.Options options;

   public final JsonAdapter<ServiceFeeInfo> serviceFeeInfoAdapter;
   public final JsonAdapter<List<Product>> itemsAdapter;
   public final JsonAdapter<List<AppliedMarketingAction>> appliedMarketingActionsAdapter;
   public final JsonAdapter<Float> totalDiscountAmountAdapter;
   /**
    * Looked up lazily on the first read that lacks a field. It is volatile so a reference stored
    * by one thread is seen by others, and a race between threads only repeats the same lookup.
    */
   public volatile Constructor<BasketExtResponse> constructor;

   public BasketExtResponseJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of(new String[]{"serviceFeeInfo", "items", "appliedMarketingActions", "totalDiscountAmount"});
      Class<ServiceFeeInfo> serviceFeeInfoClass = ServiceFeeInfo.class;
      Set<Annotation> annotations = Util.NO_ANNOTATIONS;
      this.serviceFeeInfoAdapter = moshi.adapter(serviceFeeInfoClass, annotations, "serviceFeeInfo");
      this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class), annotations, "items");
      this.appliedMarketingActionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AppliedMarketingAction.class), annotations, "appliedMarketingActions");
      this.totalDiscountAmountAdapter = moshi.adapter(Float.class, annotations, "totalDiscountAmount");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
    try {
        reader.beginObject();
        ServiceFeeInfo serviceFeeInfo = null;
        List<Product> items = null;
        List<AppliedMarketingAction> appliedMarketingActions = null;
        Float totalDiscountAmount = null;
        // Bits still set mark the parameters the synthetic constructor fills with defaults
        int mask = -1;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    serviceFeeInfo = this.serviceFeeInfoAdapter.fromJson(reader);
                    break;
                case 1:
                    items = this.itemsAdapter.fromJson(reader);
                    break;
                case 2:
                    appliedMarketingActions = this.appliedMarketingActionsAdapter.fromJson(reader);
                    // Clearing bit 2 marks the third constructor argument as supplied; bits 0 and
                    // 1 are never cleared in this method.
                    mask &= ~4;
                    break;
                case 3:
                    totalDiscountAmount = this.totalDiscountAmountAdapter.fromJson(reader);
                    mask &= ~8;
                    break;
                default:
                    break;
            }
        }

        reader.endObject();

        // -1 with bits 2 and 3 cleared is -1 - 4 - 8 = -13, so this holds only when both
        // appliedMarketingActions and totalDiscountAmount were read. If totalDiscountAmount is
        // missing, the mask stays at -5 and the reflective path runs.
        if (mask == -13) {
            return new BasketExtResponse(serviceFeeInfo, items, appliedMarketingActions, totalDiscountAmount);
        }

        Constructor<BasketExtResponse> cached = this.constructor;
        if (cached == null) {
            cached = BasketExtResponse.class.getDeclaredConstructor(ServiceFeeInfo.class, List.class, List.class, Float.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructor = cached;
        }

        // The trailing null fills the marker parameter in the signature looked up above.
        return (BasketExtResponse) cached.newInstance(serviceFeeInfo, items, appliedMarketingActions, totalDiscountAmount, mask, null);
    } catch (Throwable thrown) {
        // IOExceptions from the reader and checked reflection exceptions leave the method as they
        // are, without being wrapped.
        throw sneakyThrow(thrown);
    }
   }

   @Override
   public final void toJson(JsonWriter writer, Object vand) throws IOException {
      BasketExtResponse response = (BasketExtResponse)vand;
      if (response != null) {
         writer.beginObject();
         writer.name("serviceFeeInfo");
         // JSON keys come from the name calls, not the getter names, so getServiceFee and
         // getProducts still write serviceFeeInfo and items.
         this.serviceFeeInfoAdapter.toJson(writer, response.getServiceFee());
          writer.name("items");
         this.itemsAdapter.toJson(writer, response.getProducts());
          writer.name("appliedMarketingActions");
         this.appliedMarketingActionsAdapter.toJson(writer, response.getAppliedMarketingActions());
          writer.name("totalDiscountAmount");
         this.totalDiscountAmountAdapter.toJson(writer, response.getTotalDiscountAmount());
         writer.endObject();
      } else {
         NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public final String toString() {
      // 39 equals the character count of the label.
      return Strings.build(39, "GeneratedJsonAdapter(BasketExtResponse)");
   }

   // Rethrows any throwable, checked reflection exceptions included, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
