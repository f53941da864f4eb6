/*
 * Reads and writes BasketInItem as a flat JSON object with three keys, using one Integer adapter
 * for both numeric fields and one String adapter for the product id. Reading fills locals from
 * whichever keys appear and then calls the public constructor; writing emits all three keys.
 */
package ru.albevio.rolly.data;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import unnamed.Strings;

public final class BasketInItemJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;

   public final JsonAdapter<Integer> nullableIntAdapter;
   public final JsonAdapter<String> stringAdapter;

   public BasketInItemJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of(new String[]{"orderNumber", "count", "frontProductId"});
      // Shared by orderNumber and count, since both are Integer.
      this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "orderNumber");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "frontProductId");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer orderNumber = null;
      Integer count = null;
      String frontProductId = null;

      while(reader.hasNext()) {
            // Unknown keys are skipped along with their values. A repeated key overwrites the
            // earlier value, and a missing key leaves its field null.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    orderNumber = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 1:
                    count = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    frontProductId = this.stringAdapter.fromJson(reader);
                    break;
            }
      }

      reader.endObject();
      // There is no mask or reflective path here, so missing fields are simply passed as null.
      return new BasketInItem(orderNumber, count, frontProductId);
   }

   @Override
   public final void toJson(JsonWriter writer, Object vand) throws IOException {
      BasketInItem item = (BasketInItem)vand;
      if (item != null) {
         writer.beginObject();
         writer.name("orderNumber");
         this.nullableIntAdapter.toJson(writer, item.orderNumber);
         writer.name("count");
         this.nullableIntAdapter.toJson(writer, item.count);
         writer.name("frontProductId");
         this.stringAdapter.toJson(writer, item.frontProductId);
         writer.endObject();
      } else {
         // A null item writes nothing to the writer; only the report call receives the message.
         NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public final String toString() {
      // 34 equals the character count of the label.
      return Strings.build(34, "GeneratedJsonAdapter(BasketInItem)");
   }
}
