/*
 * Converts BonusesInfo to and from a flat JSON object of twenty-seven keys. Seven adapters, one
 * per distinct Java type, are obtained from Moshi once and shared by every field of that type.
 * Product lists and user data are delegated to the Product and UserInfo adapters, so those decide
 * their nested layout. fromJson reads keys in any order into null-initialised locals and ends with
 * one positional constructor call; toJson writes every key in table order. Missing keys become
 * null fields, since there is no mask or reflective constructor here.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.lang.annotation.Annotation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import unnamed.Strings;

public final class BonusesInfoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;

   /**
    * Shared by all four Boolean fields.
    */
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<Product>> basketItemsAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   /**
    * Built once here, so the constructor fails if this Moshi instance cannot supply an adapter for
    * UserInfo.
    */
   public final JsonAdapter<UserInfo> userInfoAdapter;
   public final JsonAdapter<Float> floatAdapter;
   /**
    * Only appliedMarketingActions uses this list adapter.
    */
   public final JsonAdapter<List<AppliedMarketingAction>> nullableAppliedMarketingActionAdapter;

   public BonusesInfoJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson: isOk is 0, promoType is 11 and
      // appliedMarketingActions is 26, so inserting a name shifts every later case.
      this.options = JsonReader.Options.of(new String[]{"isOk", "error", "basketItems", "basketItemsFree", "basketItemsCount",
              "basketItemsFreeCount", "userInfo", "orderAmount", "orderSaleAmount", "orderAmountWithSale", "promoCode",
              "promoType",
              "userBonusBalance", "notAllowedAmount", "allowedAmount", "byPromoCode", "byBonus", "amountWriteOff",
              "saleWriteOffAmount",
              "amountWriteOffMax", "bonusTopUp", "flashPoints", "regularPoints", "totalConfirmed", "unconfirmed",
              "isFromSailplay",
              "appliedMarketingActions"});
      // One empty qualifier set serves every lookup, so each field uses Moshi's default adapter
      // for its type.
      Set<Annotation> annotations = Util.NO_ANNOTATIONS;
      this.booleanAdapter = moshi.adapter(Boolean.class, annotations, "isOk");
      this.stringAdapter = moshi.adapter(String.class, annotations, "error");
      // Built with Types.newParameterizedType so the Product element type is kept, which a raw
      // List lookup would not know. It is used for both basketItems and basketItemsFree.
      this.basketItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class), annotations, "basketItems");
      // Shared by basketItemsCount, basketItemsFreeCount and promoType.
      this.integerAdapter = moshi.adapter(Integer.class, annotations, "basketItemsCount");
      this.userInfoAdapter = moshi.adapter(UserInfo.class, annotations, "userInfo");
      // Serves all fourteen Float fields, from orderAmount through unconfirmed.
      this.floatAdapter = moshi.adapter(Float.class, annotations, "orderAmount");
      this.nullableAppliedMarketingActionAdapter = moshi.adapter(Types.newParameterizedType(List.class, AppliedMarketingAction.class), annotations, "appliedMarketingActions");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // All twenty-seven locals start null, and only keys present in the input replace them.
      reader.beginObject();
      Boolean isOk = null;
      String error = null;
      List<Product> basketItems = null;
      List<Product> basketItemsFree = null;
      Integer basketItemsCount = null;
      Integer basketItemsFreeCount = null;
      UserInfo userInfo = null;
      Float orderAmount = null;
      Float orderSaleAmount = null;
      Float orderAmountWithSale = null;
      String promoCode = null;
      Integer promoType = null;
      Float userBonusBalance = null;
      Float notAllowedAmount = null;
      Float allowedAmount = null;
      Boolean byPromoCode = null;
      Boolean byBonus = null;
      Float amountWriteOff = null;
      Float saleWriteOffAmount = null;
      Float amountWriteOffMax = null;
      Float bonusTopUp = null;
      Float flashPoints = null;
      Float regularPoints = null;
      Float totalConfirmed = null;
      Float unconfirmed = null;
      Boolean isFromSailplay = null;
      List<AppliedMarketingAction> appliedMarketingActions = null;

      while(reader.hasNext()) {
             // Example: {"isOk":true,"basketItems":[],"promoType":2,"note":"x"} yields indexes 0,
             // 2, 11 and -1. This gives isOk true, an empty basketItems list and promoType 2,
             // skips note, and leaves basketItemsCount null even though the list is empty.
             switch (reader.selectName(this.options)) {
                 // The unknown name must be consumed before skipValue, which expects the reader to
                 // sit at a value.
                 case -1:
                     reader.skipName();
                     reader.skipValue();
                     break;
                 case 0:
                     isOk = this.booleanAdapter.fromJson(reader);
                     break;
                 case 1:
                     error = this.stringAdapter.fromJson(reader);
                     break;
                 case 2:
                     basketItems = this.basketItemsAdapter.fromJson(reader);
                     break;
                 case 3:
                     // Uses the same adapter as case 2; a nested Product that fails to decode
                     // aborts the whole read with its exception.
                     basketItemsFree = this.basketItemsAdapter.fromJson(reader);
                     break;
                 case 4:
                     basketItemsCount = this.integerAdapter.fromJson(reader);
                     break;
                 case 5:
                     basketItemsFreeCount = this.integerAdapter.fromJson(reader);
                     break;
                 case 6:
                     // The whole userInfo object is decoded in one call, so its inner keys never
                     // reach this switch.
                     userInfo = this.userInfoAdapter.fromJson(reader);
                     break;
                 case 7:
                     orderAmount = this.floatAdapter.fromJson(reader);
                     break;
                 case 8:
                     orderSaleAmount = this.floatAdapter.fromJson(reader);
                     break;
                 case 9:
                     orderAmountWithSale = this.floatAdapter.fromJson(reader);
                     break;
                 case 10:
                     promoCode = this.stringAdapter.fromJson(reader);
                     break;
                 case 11:
                     promoType = this.integerAdapter.fromJson(reader);
                     break;
                 case 12:
                     userBonusBalance = this.floatAdapter.fromJson(reader);
                     break;
                 case 13:
                     notAllowedAmount = this.floatAdapter.fromJson(reader);
                     break;
                 case 14:
                     allowedAmount = this.floatAdapter.fromJson(reader);
                     break;
                 case 15:
                     byPromoCode = this.booleanAdapter.fromJson(reader);
                     break;
                 case 16:
                     byBonus = this.booleanAdapter.fromJson(reader);
                     break;
                 case 17:
                     amountWriteOff = this.floatAdapter.fromJson(reader);
                     break;
                 case 18:
                     saleWriteOffAmount = this.floatAdapter.fromJson(reader);
                     break;
                 case 19:
                     amountWriteOffMax = this.floatAdapter.fromJson(reader);
                     break;
                 case 20:
                     bonusTopUp = this.floatAdapter.fromJson(reader);
                     break;
                 case 21:
                     flashPoints = this.floatAdapter.fromJson(reader);
                     break;
                 case 22:
                     regularPoints = this.floatAdapter.fromJson(reader);
                     break;
                 case 23:
                     totalConfirmed = this.floatAdapter.fromJson(reader);
                     break;
                 case 24:
                     unconfirmed = this.floatAdapter.fromJson(reader);
                     break;
                 case 25:
                     isFromSailplay = this.booleanAdapter.fromJson(reader);
                     break;
                 case 26:
                     // This is the last index in the table; any key not listed in it comes back as
                     // -1 and is skipped.
                     appliedMarketingActions = this.nullableAppliedMarketingActionAdapter.fromJson(reader);
                     break;
                 default:
                     break;
             }
      }

      // Required so the reader ends up after this object's closing brace and a caller reading a
      // list of these objects can continue.
      reader.endObject();

      // Arguments follow the constructor's parameter order exactly; a mismatch among the many
      // adjacent Float arguments would still compile.
      return new BonusesInfo(isOk, error, basketItems, basketItemsFree, basketItemsCount, basketItemsFreeCount, userInfo, orderAmount, orderSaleAmount, orderAmountWithSale, promoCode, promoType, userBonusBalance, notAllowedAmount, allowedAmount, byPromoCode, byBonus, amountWriteOff, saleWriteOffAmount, amountWriteOffMax, bonusTopUp, flashPoints, regularPoints, totalConfirmed, unconfirmed, isFromSailplay, appliedMarketingActions);
   }

   @Override
   public final void toJson(JsonWriter writer, Object vand) throws IOException {
      // Any argument that is not a BonusesInfo fails this cast with ClassCastException before
      // anything is written.
      BonusesInfo info = (BonusesInfo)vand;
      if(info != null) {
         // All twenty-seven keys are written each time, in the same order as the options table,
         // with null values passed to the field adapters as they are.
         writer.beginObject();
         writer.name("isOk");
         this.booleanAdapter.toJson(writer, info.isOk);
         writer.name("error");
         this.stringAdapter.toJson(writer, info.error);
         writer.name("basketItems");
         // Both lists go through the same adapter, so they are written in the same element format.
         this.basketItemsAdapter.toJson(writer, info.basketItems);
         writer.name("basketItemsFree");
         this.basketItemsAdapter.toJson(writer, info.basketItemsFree);
         writer.name("basketItemsCount");
         this.integerAdapter.toJson(writer, info.basketItemsCount);
         writer.name("basketItemsFreeCount");
         this.integerAdapter.toJson(writer, info.basketItemsFreeCount);
         writer.name("userInfo");
         // The nested user data is written entirely by the UserInfo adapter.
         this.userInfoAdapter.toJson(writer, info.userInfo);
         writer.name("orderAmount");
         this.floatAdapter.toJson(writer, info.orderAmount);
         writer.name("orderSaleAmount");
         this.floatAdapter.toJson(writer, info.orderSaleAmount);
         writer.name("orderAmountWithSale");
         this.floatAdapter.toJson(writer, info.orderAmountWithSale);
         writer.name("promoCode");
         this.stringAdapter.toJson(writer, info.promoCode);
         writer.name("promoType");
         this.integerAdapter.toJson(writer, info.promoType);
         writer.name("userBonusBalance");
         this.floatAdapter.toJson(writer, info.userBonusBalance);
         writer.name("notAllowedAmount");
         this.floatAdapter.toJson(writer, info.notAllowedAmount);
         writer.name("allowedAmount");
         this.floatAdapter.toJson(writer, info.allowedAmount);
         writer.name("byPromoCode");
         this.booleanAdapter.toJson(writer, info.byPromoCode);
         writer.name("byBonus");
         this.booleanAdapter.toJson(writer, info.byBonus);
         writer.name("amountWriteOff");
         this.floatAdapter.toJson(writer, info.amountWriteOff);
         writer.name("saleWriteOffAmount");
         this.floatAdapter.toJson(writer, info.saleWriteOffAmount);
         writer.name("amountWriteOffMax");
         this.floatAdapter.toJson(writer, info.amountWriteOffMax);
         writer.name("bonusTopUp");
         this.floatAdapter.toJson(writer, info.bonusTopUp);
         writer.name("flashPoints");
         this.floatAdapter.toJson(writer, info.flashPoints);
         writer.name("regularPoints");
         this.floatAdapter.toJson(writer, info.regularPoints);
         writer.name("totalConfirmed");
         this.floatAdapter.toJson(writer, info.totalConfirmed);
         writer.name("unconfirmed");
         this.floatAdapter.toJson(writer, info.unconfirmed);
         writer.name("isFromSailplay");
         this.booleanAdapter.toJson(writer, info.isFromSailplay);
         writer.name("appliedMarketingActions");
         this.nullableAppliedMarketingActionAdapter.toJson(writer, info.appliedMarketingActions);
         writer.endObject();
      } else {
         // A null value leaves the writer untouched and only reaches the report call.
         NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

   }

   @Override
   public final String toString() {
      // 33 equals the character count of the label.
      return Strings.build(33, "GeneratedJsonAdapter(BonusesInfo)");
   }
}
