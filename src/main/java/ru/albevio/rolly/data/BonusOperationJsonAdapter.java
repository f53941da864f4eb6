/*
 * Converts BonusOperation to and from a flat JSON object of twenty keys. The constructor asks
 * Moshi for one adapter per Java type, and these four adapters are reused across all twenty
 * fields. fromJson walks the object once, matches each key to its table index and stores the
 * adapter's result in a local, then builds the object with the public constructor; toJson writes
 * every key in table order. There is no mask or reflection, so a missing key simply leaves that
 * field null.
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

public final class BonusOperationJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;

   /**
    * These adapters are final and built once, so every fromJson and toJson call shares them.
    */
   public final JsonAdapter<Long> nullableLongAdapter;
   public final JsonAdapter<Float> nullableFloatAdapter;
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<Boolean> nullableBooleanAdapter;

    public BonusOperationJsonAdapter(Moshi moshi) {
      // Each name's position is the index that selectName returns. Inserting or reordering a name
      // shifts every case label after it, and the constructor call must still line up.
      this.options = JsonReader.Options.of(new String[]{"id", "amount", "balanceBefore", "balanceAfter", "description", "operationDate", "isPromo", "type",
         "action", "debitedPoints", "isCompleted", "expireDate", "isFlash", "orderNum", "orderId",
         "orderDate", "orderAmount", "orderSaleAmount", "promoCode", "source"});
      // The last argument names the first field of this type; the same adapter also serves the
      // other Long field, orderId.
      this.nullableLongAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "id");
      // One Float adapter serves all six Float fields, so JSON numbers are narrowed to float
      // precision. For example, 12345678.9 comes back as 12345679.0, because floats near that size
      // are spaced 1.0 apart.
      this.nullableFloatAdapter = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "amount");
      this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "description");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "isPromo");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Every local starts null and changes only when its key appears, which gives each missing
      // key a null field.
      reader.beginObject();
      Long id = null;
      Float amount = null;
      Float balanceBefore = null;
      Float balanceAfter = null;
      String description = null;
      String operationDate = null;
      Boolean isPromo = null;
      String type = null;
      String action = null;
      Float debitedPoints = null;
      Boolean isCompleted = null;
      String expireDate = null;
      Boolean isFlash = null;
      String orderNum = null;
      Long orderId = null;
      String orderDate = null;
      Float orderAmount = null;
      Float orderSaleAmount = null;
      String promoCode = null;
      String source = null;

      while(reader.hasNext()) {
            // Example: {"id":5,"amount":1.5,"extra":true} yields indexes 0, 1 and -1, so id
            // becomes 5, amount becomes 1.5f, the extra pair is skipped and the other eighteen
            // fields stay null. A key seen twice keeps its last value.
            switch (reader.selectName(this.options)) {
                // The unknown name is consumed before its value is skipped, which leaves the
                // reader at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 1:
                    amount = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 2:
                    balanceBefore = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 3:
                    balanceAfter = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 4:
                    description = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    operationDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    isPromo = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 7:
                    type = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    action = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    debitedPoints = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 10:
                    isCompleted = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 11:
                    expireDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    isFlash = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 13:
                    orderNum = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    orderId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 15:
                    orderDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 16:
                    orderAmount = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 17:
                    orderSaleAmount = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 18:
                    promoCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 19:
                    source = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
      }

      // Consumes the closing brace; without it, the enclosing reader would be left inside this
      // object.
      reader.endObject();
       // Arguments follow the constructor's parameter order, which must be kept in step with
       // BonusOperation.
       return new BonusOperation(id, amount, balanceBefore, balanceAfter, description, operationDate, isPromo, type,
              action, debitedPoints, isCompleted, expireDate, isFlash, orderNum, orderId, orderDate,
              orderAmount, orderSaleAmount, promoCode, source);
   }

   @Override
   public final void toJson(JsonWriter writer, Object vand) throws IOException {
      // Passing any other type fails this cast with ClassCastException before anything is written.
      BonusOperation operation = (BonusOperation)vand;
      if (operation != null) {
         // All twenty keys are written, whatever their values, in the same order as the options
         // table.
         writer.beginObject();
         writer.name("id");
         this.nullableLongAdapter.toJson(writer, operation.id);
         writer.name("amount");
         this.nullableFloatAdapter.toJson(writer, operation.amount);
         writer.name("balanceBefore");
         this.nullableFloatAdapter.toJson(writer, operation.balanceBefore);
         writer.name("balanceAfter");
         this.nullableFloatAdapter.toJson(writer, operation.balanceAfter);
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, operation.description);
         writer.name("operationDate");
         this.nullableStringAdapter.toJson(writer, operation.operationDate);
         writer.name("isPromo");
         this.nullableBooleanAdapter.toJson(writer, operation.isPromo);
         writer.name("type");
         this.nullableStringAdapter.toJson(writer, operation.type);
         writer.name("action");
         this.nullableStringAdapter.toJson(writer, operation.action);
         writer.name("debitedPoints");
         this.nullableFloatAdapter.toJson(writer, operation.debitedPoints);
         writer.name("isCompleted");
         this.nullableBooleanAdapter.toJson(writer, operation.isCompleted);
         writer.name("expireDate");
         this.nullableStringAdapter.toJson(writer, operation.expireDate);
         writer.name("isFlash");
         this.nullableBooleanAdapter.toJson(writer, operation.isFlash);
         writer.name("orderNum");
         this.nullableStringAdapter.toJson(writer, operation.orderNum);
         writer.name("orderId");
         this.nullableLongAdapter.toJson(writer, operation.orderId);
         writer.name("orderDate");
         this.nullableStringAdapter.toJson(writer, operation.orderDate);
         writer.name("orderAmount");
         this.nullableFloatAdapter.toJson(writer, operation.orderAmount);
         writer.name("orderSaleAmount");
         this.nullableFloatAdapter.toJson(writer, operation.orderSaleAmount);
         writer.name("promoCode");
         this.nullableStringAdapter.toJson(writer, operation.promoCode);
         writer.name("source");
         this.nullableStringAdapter.toJson(writer, operation.source);
         writer.endObject();
      } else {
         // A null operation produces no output and is handed only to the report call.
         NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // 36 equals the character count of the label.
      return Strings.build(36, "GeneratedJsonAdapter(BonusOperation)");
   }
}
