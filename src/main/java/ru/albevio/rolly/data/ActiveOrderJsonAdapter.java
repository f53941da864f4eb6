/*
 * Reads and writes an ActiveOrder as a JSON object with forty named properties. The constructor
 * fetches one Moshi adapter per value type, and each adapter is shared by every property of that
 * type. fromJson matches each name against fieldOptions and keeps the value in a local. After the
 * object ends, it builds the order with the public constructor, or, when status was absent,
 * through a reflected defaults constructor cached in constructorCache. toJson writes all forty
 * names in the fieldOptions order, and any failure while reading is rethrown unchanged through
 * sneakyThrow.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import unnamed.NullCheckReporter;
import unnamed.Strings;
import com.squareup.moshi.Types;

public final class ActiveOrderJsonAdapter extends JsonAdapter<ActiveOrder> {
	/**
	 * Shared by amount, amountSale, sale and priorityDeliveryAmount.
	 */
	public final JsonAdapter<Double> doubleAdapter;
	public final JsonAdapter<Float> floatAdapter;
	/**
	 * The position of each name is the index selectName returns, so this order must match the case
	 * numbers in fromJson, from id at 0 to onlinePaymentStatus at 39.
	 */
	public final JsonReader.Options fieldOptions = JsonReader.Options.of(
			"id", "basketItems", "createdAt", "deliveryType", "error", "frontOrderId", "frontOrderNumber", "hasError", "notes", "paymentType", "personsCount", "statusDescription",
			"pointId", "userId", "bonusAll", "bonusAccrued", "amount", "amountSale", "sale", "mobilePaymentUrl", "telegramPaymentUrl", "cloudPaymentId", "orderIdCrc", "publicKey",
			"siteId", "contactPhone", "cityId", "clientId", "userPhone", "callForConfirmation", "onlinePaymentType", "priorityDeliveryAmount", "courierRating", "orderRating", "reviewComment", "status",
			"scheduledAt", "isPreOrder", "isPriorityDelivery", "onlinePaymentStatus");
	/**
	 * Filled on the first read that needs the defaults constructor. It is volatile so that a
	 * lookup made on one thread is seen by others, and two threads racing only repeat the same
	 * lookup.
	 */
	public volatile Constructor<ActiveOrder> constructorCache;
	/**
	 * Built from Types.newParameterizedType so that the element type Product is kept for decoding
	 * each list entry.
	 */
	public final JsonAdapter<List<Product>> basketItemsAdapter;
	/**
	 * Whatever Date adapter the Moshi instance supplies decides how createdAt is parsed and
	 * written.
	 */
	public final JsonAdapter<Date> createdAtAdapter;
	public final JsonAdapter<Boolean> booleanAdapter;
	/**
	 * Shared by every Integer property, status included.
	 */
	public final JsonAdapter<Integer> integerAdapter;
	public final JsonAdapter<String> stringAdapter;
	/**
	 * Serves both id and userPhone.
	 */
	public final JsonAdapter<Long> longAdapter;

	/**
	 * Each lookup passes the name of the first property it serves. The same adapter is then reused
	 * for the other properties of that type.
	 */
	public ActiveOrderJsonAdapter(final Moshi moshi) {
		longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
		basketItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class), EmptySet.INSTANCE, "basketItems");
		createdAtAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "createdAt");
		integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "deliveryType");
		stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "error");
		booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "hasError");
		floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "bonusAll");
		doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
	}

	@Override
	public final ActiveOrder fromJson(final JsonReader jsonReader) throws IOException {
		try {
			// Every local starts null, so a key missing from the JSON reaches the constructor as
			// null unless the defaults constructor substitutes a value.
			List<Product> products = null;
			Date date = null;
			Integer deliveryType = null;
			String error = null;
			Integer frontOrderId = null;
			Integer frontOrderNumber = null;
			Boolean hasError = null;
			String notes = null;
			Integer paymentType = null;
			Integer personsCount = null;
			String statusDescription = null;
			Integer pointId = null;
			Integer userId = null;
			Float bonusAll = null;
			Float bonusAccrued = null;
			Double amount = null;
			Double amountSale = null;
			Double sale = null;
			String mobilePaymentUrl = null;
			String telegramPaymentUrl = null;
			String cloudPaymentId = null;
			String orderIdCrc = null;
			String publicKey = null;
			String siteId = null;
			String contactPhone = null;
			Integer cityId = null;
			Integer clientId = null;
			Long userPhone = null;
			Boolean callForConfirmation = null;
			String onlinePaymentType = null;
			Double priorityDeliveryAmount = null;
			Integer courierRating = null;
			Integer orderRating = null;
			String reviewComment = null;
			Integer status = null;
			String scheduledAt = null;
			Boolean isPreOrder = null;
			Boolean isPriorityDelivery = null;
			String onlinePaymentStatus = null;
			Long id = null;
			jsonReader.beginObject();
			// Holds the second mask argument for the defaults constructor. It starts at -1 with
			// every bit set, and only reading status changes it.
			int i = -1;
			while (jsonReader.hasNext()) {
				// selectName gives the name's index in fieldOptions, or -1 if the name is not
				// there. A key that appears twice is read twice, and the later value wins.
				switch (jsonReader.selectName(this.fieldOptions)) {
					case -1:
						// On a miss selectName does not consume the name, so the name is skipped
						// and then its value. Unknown keys are ignored without the reader losing
						// its place.
						jsonReader.skipName();
						jsonReader.skipValue();
						break;
					case 0:
						id = this.longAdapter.fromJson(jsonReader);
						break;
					case 1:
						products = this.basketItemsAdapter.fromJson(jsonReader);
						break;
					case 2:
						date = this.createdAtAdapter.fromJson(jsonReader);
						break;
					case 3:
						deliveryType = this.integerAdapter.fromJson(jsonReader);
						break;
					case 4:
						error = this.stringAdapter.fromJson(jsonReader);
						break;
					case 5:
						frontOrderId = this.integerAdapter.fromJson(jsonReader);
						break;
					case 6:
						frontOrderNumber = this.integerAdapter.fromJson(jsonReader);
						break;
					case 7:
						hasError = this.booleanAdapter.fromJson(jsonReader);
						break;
					case 8:
						notes = this.stringAdapter.fromJson(jsonReader);
						break;
					case 9:
						paymentType = this.integerAdapter.fromJson(jsonReader);
						break;
					case 10:
						personsCount = this.integerAdapter.fromJson(jsonReader);
						break;
					case 11:
						statusDescription = this.stringAdapter.fromJson(jsonReader);
						break;
					case 12:
						pointId = this.integerAdapter.fromJson(jsonReader);
						break;
					case 13:
						userId = this.integerAdapter.fromJson(jsonReader);
						break;
					case 14:
						bonusAll = this.floatAdapter.fromJson(jsonReader);
						break;
					case 15:
						bonusAccrued = this.floatAdapter.fromJson(jsonReader);
						break;
					case 16:
						amount = this.doubleAdapter.fromJson(jsonReader);
						break;
					case 17:
						amountSale = this.doubleAdapter.fromJson(jsonReader);
						break;
					case 18:
						sale = this.doubleAdapter.fromJson(jsonReader);
						break;
					case 19:
						mobilePaymentUrl = this.stringAdapter.fromJson(jsonReader);
						break;
					case 20:
						telegramPaymentUrl = this.stringAdapter.fromJson(jsonReader);
						break;
					case 21:
						cloudPaymentId = this.stringAdapter.fromJson(jsonReader);
						break;
					case 22:
						orderIdCrc = this.stringAdapter.fromJson(jsonReader);
						break;
					case 23:
						publicKey = this.stringAdapter.fromJson(jsonReader);
						break;
					case 24:
						siteId = this.stringAdapter.fromJson(jsonReader);
						break;
					case 25:
						contactPhone = this.stringAdapter.fromJson(jsonReader);
						break;
					case 26:
						cityId = this.integerAdapter.fromJson(jsonReader);
						break;
					case 27:
						clientId = this.integerAdapter.fromJson(jsonReader);
						break;
					case 28:
						userPhone = this.longAdapter.fromJson(jsonReader);
						break;
					case 29:
						callForConfirmation = this.booleanAdapter.fromJson(jsonReader);
						break;
					case 30:
						onlinePaymentType = this.stringAdapter.fromJson(jsonReader);
						break;
					case 31:
						priorityDeliveryAmount = this.doubleAdapter.fromJson(jsonReader);
						break;
					case 32:
						courierRating = this.integerAdapter.fromJson(jsonReader);
						break;
					case 33:
						orderRating = this.integerAdapter.fromJson(jsonReader);
						break;
					case 34:
						reviewComment = this.stringAdapter.fromJson(jsonReader);
						break;
					case 35:
						status = this.integerAdapter.fromJson(jsonReader);
						// status is constructor parameter 35, and each mask covers 32 parameters,
						// so status falls in the second mask at bit 35 - 32 = 3, value 8. Clearing
						// that bit gives -1 & ~8 = -9. A JSON null for status also sets this, so a
						// null status goes to the public constructor.
						i = -9;
						break;
					case 36:
						scheduledAt = this.stringAdapter.fromJson(jsonReader);
						break;
					case 37:
						isPreOrder = this.booleanAdapter.fromJson(jsonReader);
						break;
					case 38:
						isPriorityDelivery = this.booleanAdapter.fromJson(jsonReader);
						break;
					case 39:
						onlinePaymentStatus = this.stringAdapter.fromJson(jsonReader);
						break;
				}
			}
			// Runs once hasNext is false and consumes the closing brace before any order is built.
			jsonReader.endObject();
			// Every defaulted property was read, so the full constructor can be used directly.
			if (i == -9) {
				// All forty values pass straight through, and properties absent from the JSON stay
				// null.
				return new ActiveOrder(id, products, date, deliveryType, error, frontOrderId, frontOrderNumber, hasError, notes, paymentType, personsCount, statusDescription, pointId, userId, bonusAll,
									   bonusAccrued, amount, amountSale, sale, mobilePaymentUrl, telegramPaymentUrl, cloudPaymentId, orderIdCrc, publicKey, siteId, contactPhone, cityId, clientId, userPhone, callForConfirmation,
									   onlinePaymentType, priorityDeliveryAmount, courierRating, orderRating, reviewComment, status, scheduledAt, isPreOrder, isPriorityDelivery, onlinePaymentStatus);
			}
			// Otherwise the synthetic defaults constructor fills in the missing values from the mask.
			Constructor<ActiveOrder> constructor = this.constructorCache;
			// The constructor is looked up once and reused from constructorCache on later reads.
			if (constructor == null) {
				// The forty property types come in constructor order, followed by two int masks
				// and the marker type that singles out this constructor. Forty parameters need two
				// 32-bit masks, one for parameters 0 to 31 and one for 32 to 39.
				constructor = ActiveOrder.class.getDeclaredConstructor(Long.class, List.class, Date.class, Integer.class, String.class, Integer.class, Integer.class, Boolean.class, String.class,
																	   Integer.class, Integer.class, String.class, Integer.class, Integer.class, Float.class, Float.class, Double.class, Double.class, Double.class,
																	   String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class, Integer.class, Long.class,
																	   Boolean.class, String.class, Double.class, Integer.class, Integer.class, String.class, Integer.class, String.class, Boolean.class, Boolean.class, String.class, Integer.TYPE,
																	   Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
				this.constructorCache = constructor;
			}
			// The first mask is passed as -1 and the second as i. The trailing null fills the
			// marker parameter.
			return constructor.newInstance(id, products, date, deliveryType, error, frontOrderId, frontOrderNumber, hasError, notes, paymentType, personsCount, statusDescription, pointId, userId,
										   bonusAll, bonusAccrued, amount, amountSale, sale, mobilePaymentUrl, telegramPaymentUrl, cloudPaymentId, orderIdCrc, publicKey, siteId, contactPhone,
										   cityId, clientId, userPhone, callForConfirmation, onlinePaymentType, priorityDeliveryAmount, courierRating, orderRating, reviewComment, status, scheduledAt, isPreOrder,
										   isPriorityDelivery, onlinePaymentStatus, Integer.valueOf(-1), Integer.valueOf(i), null);
		} catch (Throwable thrown) {
			// Catches IOException from the reader, errors from the value adapters and reflection
			// exceptions, including InvocationTargetException wrapping a constructor failure. Each
			// one is rethrown as it is.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void toJson(final JsonWriter jsonWriter, final ActiveOrder activeOrder) throws IOException {
		// A null order writes nothing at all.
		if (activeOrder != null) {
			jsonWriter.beginObject();
			// Every call writes all forty names in fieldOptions order.
			jsonWriter.name("id");
			this.longAdapter.toJson(jsonWriter, activeOrder.getId());
			jsonWriter.name("basketItems");
			// getProducts is written under the key basketItems, and getDate under createdAt,
			// matching the names that fromJson reads.
			this.basketItemsAdapter.toJson(jsonWriter, activeOrder.getProducts());
			jsonWriter.name("createdAt");
			this.createdAtAdapter.toJson(jsonWriter, activeOrder.getDate());
			jsonWriter.name("deliveryType");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getDeliveryType());
			jsonWriter.name("error");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getError());
			jsonWriter.name("frontOrderId");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getFrontOrderId());
			jsonWriter.name("frontOrderNumber");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getFrontOrderNumber());
			jsonWriter.name("hasError");
			this.booleanAdapter.toJson(jsonWriter, activeOrder.getHasError());
			jsonWriter.name("notes");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getNotes());
			jsonWriter.name("paymentType");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getPaymentType());
			jsonWriter.name("personsCount");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getPersonsCount());
			jsonWriter.name("statusDescription");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getStatusDescription());
			jsonWriter.name("pointId");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getPointId());
			jsonWriter.name("userId");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getUserId());
			jsonWriter.name("bonusAll");
			this.floatAdapter.toJson(jsonWriter, activeOrder.getBonusAll());
			jsonWriter.name("bonusAccrued");
			this.floatAdapter.toJson(jsonWriter, activeOrder.getBonusAccrued());
			jsonWriter.name("amount");
			this.doubleAdapter.toJson(jsonWriter, activeOrder.getAmount());
			jsonWriter.name("amountSale");
			this.doubleAdapter.toJson(jsonWriter, activeOrder.getAmountSale());
			jsonWriter.name("sale");
			this.doubleAdapter.toJson(jsonWriter, activeOrder.getSale());
			jsonWriter.name("mobilePaymentUrl");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getMobilePaymentUrl());
			jsonWriter.name("telegramPaymentUrl");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getTelegramPaymentUrl());
			jsonWriter.name("cloudPaymentId");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getCloudPaymentId());
			jsonWriter.name("orderIdCrc");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getOrderIdCrc());
			jsonWriter.name("publicKey");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getPublicKey());
			jsonWriter.name("siteId");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getSiteId());
			jsonWriter.name("contactPhone");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getContactPhone());
			jsonWriter.name("cityId");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getCityId());
			jsonWriter.name("clientId");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getClientId());
			jsonWriter.name("userPhone");
			this.longAdapter.toJson(jsonWriter, activeOrder.getUserPhone());
			jsonWriter.name("callForConfirmation");
			this.booleanAdapter.toJson(jsonWriter, activeOrder.getCallForConfirmation());
			jsonWriter.name("onlinePaymentType");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getOnlinePaymentType());
			jsonWriter.name("priorityDeliveryAmount");
			this.doubleAdapter.toJson(jsonWriter, activeOrder.getPriorityDeliveryAmount());
			jsonWriter.name("courierRating");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getCourierRating());
			jsonWriter.name("orderRating");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getOrderRating());
			jsonWriter.name("reviewComment");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getReviewComment());
			jsonWriter.name("status");
			this.integerAdapter.toJson(jsonWriter, activeOrder.getStatus());
			jsonWriter.name("scheduledAt");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getScheduledAt());
			jsonWriter.name("isPreOrder");
			// The isPreOrder() and isPriorityDelivery() getters are written under keys that keep
			// their is prefix, as fieldOptions expects.
			this.booleanAdapter.toJson(jsonWriter, activeOrder.isPreOrder());
			jsonWriter.name("isPriorityDelivery");
			this.booleanAdapter.toJson(jsonWriter, activeOrder.isPriorityDelivery());
			jsonWriter.name("onlinePaymentStatus");
			this.stringAdapter.toJson(jsonWriter, activeOrder.getOnlinePaymentStatus());
			jsonWriter.endObject();
			return;
		}
		// Reached only for a null order. The message points callers to nullSafe() for writing
		// nullable values.
		NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
	}

	@Override
	public final String toString() {
		return Strings.build(33, "GeneratedJsonAdapter(ActiveOrder)");
	}

	// Rethrows checked reflection exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is and
		// never wrapped. The RuntimeException return type lets callers write throw
		// sneakyThrow(...), so the compiler treats that path as ended.
		throw (T) thrown;
	}
}
