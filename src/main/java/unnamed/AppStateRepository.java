/*
 * Keeps the app's session, location and checkout state in memory and persists it to three stores:
 * shared preferences for scalar settings and the auth-flow snapshot, a secure storage for tokens,
 * user JSON and phone, and an ObjectBox store for addresses, pick points, partners, payment types,
 * products and dictionary entries. The constructor restores the saved state and pushes the auth,
 * country and city values into the DefaultHeaders maps, so those headers are in place before later
 * requests. Several getters load a preference on first call into a nullable field, and the
 * matching setters write both the field and the preference. The sync methods compare incoming
 * server lists with the box rows and write only new, changed and removed rows. They then refill
 * the final in-memory ArrayLists in place, because callers hold those lists by reference.
 * clearSession and clearCity tear this state down again.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.my.tracker.MyTracker;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.data.AddressMigrationBackup;
import ru.albevio.rolly.data.City;
import ru.albevio.rolly.data.Country;
import ru.albevio.rolly.data.DictionaryEntry;
import ru.albevio.rolly.data.DictionaryEntryEntityInfo;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.data.Partner;
import ru.albevio.rolly.data.PaymentType;
import ru.albevio.rolly.data.PickPoint;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.Suggest;
import ru.albevio.rolly.data.User;
import ru.albevio.rolly.data.WheelStatus;

public final class AppStateRepository implements AppStateContract {

    /**
     * Keys of the saved auth-flow snapshot. saveAuthFlow writes all twelve, getAuthFlow reads them
     * and clearAuthFlow removes them, so a key added here has to be handled in all three methods
     * or stale values will survive a clear.
     */
    private static final String AUTH_FLOW_SCREEN_KEY = "auth_flow_screen";
    private static final String AUTH_FLOW_PHONE_KEY = "auth_flow_phone";
    private static final String AUTH_FLOW_CAPTCHA_ID_KEY = "auth_flow_captcha_id";
    private static final String AUTH_FLOW_SEND_SMS_INTERVAL_KEY = "auth_flow_send_sms_interval";
    private static final String AUTH_FLOW_REQUEST_CODE_TYPE_KEY = "auth_flow_request_code_type";
    private static final String AUTH_FLOW_TIMER_FINISH_AT_KEY = "auth_flow_timer_finish_at";
    private static final String AUTH_FLOW_CODE_VERIFIER_KEY = "auth_flow_code_verifier";
    private static final String AUTH_FLOW_SESSION_ID_KEY = "auth_flow_session_id";
    private static final String AUTH_FLOW_EXTERNAL_URL_KEY = "auth_flow_external_url";
    private static final String AUTH_FLOW_SOURCE_DESTINATION_ID_KEY = "auth_flow_source_destination_id";
    private static final String AUTH_FLOW_UPDATED_AT_KEY = "auth_flow_updated_at";
    private static final String AUTH_FLOW_PENDING_ACTION_KEY = "auth_flow_pending_action";
    /**
     * The preference holds the inverse of the setting: true means vibration is off, so a missing
     * key reads as enabled.
     */
    private static final String STARTUP_VIBRATION_DISABLED_KEY = "startup_vibration_disabled_v1";
    /**
     * Epoch milliseconds of the last payment-type sync; setPaymentTypesSyncTime writes it and
     * isPaymentTypesStale compares it against the current time.
     */
    private static final String PAYMENT_TYPES_SYNC_TIME_KEY = "payment_types_sync_time";

    /**
     * Start and end of the work hours, taken as the first and last five characters of the
     * work-hours dictionary value; both stay null until setDictionaryEntries or one of the
     * work-hours getters manages to parse them.
     */
    public String workHoursStart;
    public String workHoursEnd;
    /**
     * Lazy caches: a null value means the preference has not been read yet, and the matching
     * getter fills the field on its first call. Their setters update the field directly, so later
     * reads skip preferences.
     */
    public WheelStatus wheelStatus;
    public Integer flowMode;
    public Integer orderType;
    public Integer sessionLevel;
    public DeliveryType deliveryType;
    public Integer searchRadius;
    public Long paymentTypesSyncTime;
    /**
     * User in memory, set by setUser or by getUser after it parses the JSON kept in secure
     * storage; clearSession sets it back to null.
     */
    public User currentUser;
    public List<Suggest> suggestions;
    public final SecureStorage secureStorage;
    public final SharedPreferences preferences;
    public final JsonConverter jsonConverter;
    public final BoxStore boxStore;
    public final CartRepository localCache;
    public final AppConfig appConfig;
    /**
     * Starts as an empty list. findDictionaryEntry queries the box for the current city only while
     * this list is still empty.
     */
    public List<DictionaryEntry> dictionaryEntries;
    public Country country;
    public City city;
    /**
     * Id of the selected city. It is copied into the X-City-Id header and is used to filter
     * dictionary entries; it stays 0 when no city is known.
     */
    public long cityId;
    /**
     * A null or non-positive value means the id is unknown, and getUserId then falls back to
     * preferences and the stored user.
     */
    public Long userId;
    public Address mainAddress;
    /**
     * These lists are final and their getters return them by reference, so the sync and clear
     * methods empty and refill them in place instead of assigning new lists.
     */
    public final ArrayList<Address> addresses;
    public PickPoint selectedPickPoint;
    public final ArrayList<PickPoint> pickPoints;
    public Partner selectedPartner;
    public final ArrayList<Partner> partners;
    public final ArrayList<PaymentType> paymentTypes;
    /**
     * lastSyncSignal carries the timestamps posted by markSyncTime, and eventSignal carries the
     * events passed to postSyncEvent.
     */
    public final ObservableValue<Long> lastSyncSignal;
    public final ObservableValue<SyncEvent> eventSignal;

    /**
     * Restores state in a fixed order: Authorization header, country and its header, city and its
     * header, user id and the User-Authorization header, then addresses, pick point and partner
     * selection, and payment types. The final list fields must all be assigned here from box
     * reads. The two signals are created last.
     */
    public AppStateRepository(SecureStorage secureStorage, SharedPreferences preferences,
            JsonConverter jsonConverter, BoxStore boxStore, CartRepository cartRepository,
            AppConfig appConfig) {
        this.secureStorage = secureStorage;
        this.preferences = preferences;
        this.jsonConverter = jsonConverter;
        this.boxStore = boxStore;
        this.localCache = cartRepository;
        this.appConfig = appConfig;
        this.dictionaryEntries = Collections.emptyList();
        // Any failure while reading secure storage is swallowed so construction still succeeds.
        // The token then stays null and no Authorization header is set.
        String token = null;
        try {
            token = secureStorage.get(tokenKey());
        } catch (Throwable ignored) {
        }
        if (token != null && token.length() != 0) {
            applyAuthorizationHeader(token);
        }

        // If the stored country JSON fails to parse, the error and the raw text are logged and
        // country stays null; startup goes on.
        String storedJson = this.preferences.getString("", null);
        if (storedJson != null) {
            Country parsedCountry;
            try {
                parsedCountry = (Country) this.jsonConverter.fromJson(Country.class, storedJson);
            } catch (Throwable e) {
                Log.e("JsonConverter", "Failed to parse JSON to Country", e);
                Log.e("JsonConverter", "JSON: ".concat(storedJson));
                parsedCountry = null;
            }
            this.country = parsedCountry;
        }

        // A saved id takes precedence; the parsed country's id is used only as the default when no
        // id is stored. An id of 0 or less sends no X-Country-Id header. Example: no saved id and
        // a country with id 7 give the header value "7".
        long savedCountryId = this.preferences.getLong("", this.country != null ? this.country.getId() : 0L);
        if (savedCountryId > 0L) {
            String countryIdValue = String.valueOf(savedCountryId);
            DefaultHeaders.requestHeaders.put("X-Country-Id", countryIdValue);
            DefaultHeaders.cachedHeaders.put("X-Country-Id", countryIdValue);
        }

        String cityJson = this.preferences.getString("", null);
        if (cityJson != null) {
            City parsedCity;
            try {
                parsedCity = (City) this.jsonConverter.fromJson(City.class, cityJson);
            } catch (Throwable e) {
                Log.e("JsonConverter", "Failed to parse JSON to City", e);
                Log.e("JsonConverter", "JSON: ".concat(cityJson));
                parsedCity = null;
            }
            this.city = parsedCity;
        }

        // cityId is assigned before the check, so a non-positive stored value still ends up in the
        // field, but only a positive value reaches the X-City-Id entries in the header maps.
        long savedCityId = this.preferences.getLong("", this.city != null ? this.city.getId() : 0L);
        this.cityId = savedCityId;
        if (savedCityId > 0L) {
            String cityIdValue = String.valueOf(savedCityId);
            DefaultHeaders.requestHeaders.put("X-City-Id", cityIdValue);
            DefaultHeaders.cachedHeaders.put("X-City-Id", cityIdValue);
            this.cityId = savedCityId;
        }

        // A user id is resolved and the User-Authorization cached header is set only when secure
        // storage holds this entry.
        String userToken = secureStorage.get("");
        if (userToken != null) {
            long storedUserId = this.preferences.getLong("", 0L);
            this.userId = storedUserId;
            User userFromStorage;
            Long fallbackId;
            // If no user id is stored, the id is recovered from the user JSON through getUser,
            // written back to preferences and passed to the tracker, so the next start finds it
            // directly.
            if (storedUserId == 0L) {
                userFromStorage = this.getUser();
                if (userFromStorage != null) {
                    fallbackId = userFromStorage.userId;
                } else {
                    fallbackId = null;
                }

                if (fallbackId != null && fallbackId > 0L) {
                    long fallbackValue = fallbackId;
                    this.userId = fallbackId;
                    this.preferences.edit().putLong("", fallbackValue).apply();
                    MyTracker.getTrackerParams().setCustomUserId(String.valueOf(fallbackValue));
                }
            }

            DefaultHeaders.cachedHeaders.put("User-Authorization", userToken);
        }

        // One-time step: while the flag is unset, one entry is removed and the flag is set in the
        // same apply, so the step does not run again.
        if (!this.preferences.getBoolean("", false)) {
            this.preferences.edit().remove("").putBoolean("", true).apply();
        }

        // The loaded list object itself becomes the final addresses field, so later in-place edits
        // show up in what getAddresses returns.
        ArrayList addressesList = (ArrayList) this.boxStore.boxFor(Address.class).getAll();
        this.mainAddress = findPrimaryAddress(addressesList);
        this.addresses = addressesList;

        ArrayList pickPointsList = (ArrayList) this.boxStore.boxFor(PickPoint.class).getAll();
        // A stored id of 0 or less, or an empty box, means there is no saved pick point. A stored
        // id with no matching row is removed from preferences so it is not looked up again.
        long storedPickPointId = this.preferences.getLong("", -1L);
        PickPoint pickPoint;
        if (storedPickPointId > 0L && !pickPointsList.isEmpty()) {
            pickPoint = null;

            for (Object candidate : pickPointsList) {
                if (((PickPoint) candidate).getId() == storedPickPointId) {
                    pickPoint = (PickPoint) candidate;
                    break;
                }
            }

            if (pickPoint == null) {
                this.preferences.edit().remove("").apply();
            }
        } else {
            pickPoint = null;
        }

        // When nothing was restored and the box holds exactly one pick point, that point becomes
        // the selection. With two or more points the selection stays null until one is chosen.
        this.selectedPickPoint = pickPoint == null && pickPointsList.size() == 1
                ? (PickPoint) CollectionsKt.firstOrNull(pickPointsList) : pickPoint;
        this.pickPoints = pickPointsList;

        ArrayList partnersList = (ArrayList) this.boxStore.boxFor(Partner.class).getAll();
        // Unlike pick points, a partner is always selected when any exist: the partner matching
        // the stored id wins, and otherwise the first one is taken. Example: partners with ids 3
        // and 5 and a stored id of 9 select partner 3.
        long storedPartnerId = this.preferences.getLong("", 0L);
        if (!partnersList.isEmpty()) {
            Partner matchedPartner = null;
            if (storedPartnerId > 0L) {
                for (Object candidate : partnersList) {
                    if (((Partner) candidate).getId() == storedPartnerId) {
                        matchedPartner = (Partner) candidate;
                        break;
                    }
                }
            }

            this.selectedPartner = matchedPartner == null
                    ? (Partner) CollectionsKt.firstOrNull(partnersList) : matchedPartner;
        }

        this.partners = partnersList;
        this.paymentTypes = (ArrayList) this.boxStore.boxFor(PaymentType.class).getAll();

        // A random UUID is generated only while the preference is missing, so later starts keep
        // the first value.
        if (this.preferences.getString("", null) == null) {
            String uuid = UUID.randomUUID().toString();
            this.preferences.edit().putString("", uuid).apply();
        }

        this.lastSyncSignal = new ObservableValue<>();
        this.eventSignal = new ObservableValue<>();
    }

    // Returns the address marked as main, or the first one if none is marked.
    public static Address findPrimaryAddress(List addresses) {
        // isMain is a nullable Boolean, so only an explicit TRUE counts and null or FALSE is
        // skipped. The outer loop always returns in its first full pass: the first marked address,
        // or else the list's first element, or null for an empty list.
        Iterator iterator = addresses.iterator();
        Object match;
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                if (!Intrinsics.areEqual(((Address) match).isMain(), Boolean.TRUE)) {
                    continue;
                }
            } else {
                match = null;
            }

            Address primary = (Address) match;
            if (primary == null) {
                return (Address) CollectionsKt.firstOrNull(addresses);
            }

            return primary;
        }
    }

    /**
     * Sets or removes the Authorization entry in both DefaultHeaders maps together. A null or
     * empty token removes the entry from both maps.
     */
    public static void applyAuthorizationHeader(String token) {
        if (token != null && token.length() != 0) {
            String headerValue = "".concat(token);
            DefaultHeaders.requestHeaders.put("Authorization", headerValue);
            DefaultHeaders.cachedHeaders.put("Authorization", headerValue);
            return;
        }
        DefaultHeaders.requestHeaders.remove("Authorization");
        DefaultHeaders.cachedHeaders.remove("Authorization");
    }

    /**
     * Builds the secure-storage key for the auth token by decoding a byte array as UTF-8. The
     * constructor and setAuthTokenCommitted use it, and clearSession uses it through
     * setAuthTokenCommitted.
     */
    public static String tokenKey() {
        byte[] keyBytes = {};
        return new String(keyBytes, Charsets.UTF_8);
    }

    @Override
    public CartRepository getLocalCache() {
        return this.localCache;
    }

    @Override
    public void saveAuthFlow(AuthFlowState authFlow) {
        // All fields go through one editor and one apply, so they are written as a single batch. A
        // null sourceDestinationId is stored as 0, and getAuthFlow turns 0 back into null.
        // updatedAt is stored exactly as given, and getAuthFlow measures expiry from it.
        this.preferences.edit()
                .putInt(AUTH_FLOW_SCREEN_KEY, authFlow.screen)
                .putString(AUTH_FLOW_PHONE_KEY, authFlow.phone)
                .putString(AUTH_FLOW_CAPTCHA_ID_KEY, authFlow.captchaId)
                .putInt(AUTH_FLOW_SEND_SMS_INTERVAL_KEY, authFlow.sendSmsInterval)
                .putInt(AUTH_FLOW_REQUEST_CODE_TYPE_KEY, authFlow.requestCodeType)
                .putLong(AUTH_FLOW_TIMER_FINISH_AT_KEY, authFlow.timerFinishAt)
                .putString(AUTH_FLOW_CODE_VERIFIER_KEY, authFlow.codeVerifier)
                .putString(AUTH_FLOW_SESSION_ID_KEY, authFlow.sessionId)
                .putString(AUTH_FLOW_EXTERNAL_URL_KEY, authFlow.externalUrl)
                .putInt(AUTH_FLOW_SOURCE_DESTINATION_ID_KEY,
                        authFlow.sourceDestinationId != null ? authFlow.sourceDestinationId : 0)
                .putLong(AUTH_FLOW_UPDATED_AT_KEY, authFlow.updatedAt)
                .putString(AUTH_FLOW_PENDING_ACTION_KEY, authFlow.pendingAction)
                .apply();
    }

    @Override
    public void upsertAddress(Address address) {
        Long addressId = address.getId();
        if (addressId == null) {
            this.addAddress(address);
            return;
        }

        ArrayList<Address> storedAddresses = this.addresses;
        // Linear search for the position of the same id; -1 means the address is not in the list
        // yet.
        int idx = 0;
        Iterator<Address> iterator = storedAddresses.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            Long currentId = iterator.next().getId();
            if (currentId != null && currentId.longValue() == addressId) {
                break;
            }
            idx++;
        }

        if (idx >= 0) {
            storedAddresses.set(idx, address);
        } else {
            storedAddresses.add(address);
        }

        this.mainAddress = address;
        Iterator<Address> iterator0 = storedAddresses.iterator();
        while (iterator0.hasNext()) {
            Address item = iterator0.next();
            Long currentId = item.getId();
            item.setMain(currentId != null && currentId.longValue() == addressId);
        }

        this.boxStore.boxFor(Address.class).put(storedAddresses);
    }

    @Override
    public void setDeliveryType(DeliveryType type) {
        this.deliveryType = type;
        // The enum's numeric id is stored, not its name; getDeliveryType maps stored ids back
        // through DeliveryType.values().
        this.preferences.edit().putInt("", type.id).apply();
    }

    @Override
    public void setFlowMode(int newFlowMode) {
        this.flowMode = newFlowMode;
        this.preferences.edit()
                .putInt("", newFlowMode)
                .apply();
    }

    @Override
    public void setPrimaryAddress(Address address) {
        if (address == null) {
            this.mainAddress = null;
            return;
        }

        Address savedPrimary = this.mainAddress;
        if (Intrinsics.areEqual(savedPrimary != null ? savedPrimary.getId() : null, address.getId())) {
            if (Intrinsics.areEqual(address.isMain(), Boolean.TRUE)) {
                return;
            }
        }

        this.upsertAddress(address);
    }

    @Override
    public Partner getPartner() {
        Partner partner;
        Partner savedPartner = selectedPartner;
        if (savedPartner != null) {
            return savedPartner;
        } else {
            partner = (Partner) CollectionsKt.firstOrNull(partners);
            return partner;
        }
    }

    @Override
    public ArrayList getArrayList() {
        return this.paymentTypes;
    }

    @Override
    public void setPaymentTypesSyncTime(long timestamp) {
        Long cachedSyncTime = paymentTypesSyncTime;
        long currentValue = cachedSyncTime != null ? cachedSyncTime : preferences.getLong(
                PAYMENT_TYPES_SYNC_TIME_KEY, 0L);
        if (paymentTypesSyncTime == null) {
            paymentTypesSyncTime = currentValue;
        }

        if (currentValue != timestamp) {
            paymentTypesSyncTime = timestamp;
            preferences.edit().putLong(PAYMENT_TYPES_SYNC_TIME_KEY, timestamp).apply();
        }
    }

    @Override
    public void setAuthToken(String token) {
        if (token != null && !StringsKt.isBlank(token)) {
            secureStorage.put(new String(new byte[]{}), token);
            preferences.edit()
                    .putLong("", System.currentTimeMillis())
                    .apply();
        } else {
            secureStorage.remove(new String(new byte[]{}));
        }
    }

    @Override
    public String getToken() {
        String key = new String(new byte[]{});
        return secureStorage.get(key);
    }

    @Override
    public void deleteAddress(Address address) {
        Long addressId = address.getId();
        if (addressId != null) {
            long id = addressId;
            CollectionsKt.removeAll(addresses, new IdPredicate(id));

            BoxStore store = boxStore;
            store.boxFor(Address.class).remove(id);

            Address currentAddress = mainAddress;
            if (currentAddress != null) {
                Long currentId = currentAddress.getId();
                if (currentId != null && currentId == id) {
                    mainAddress = findPrimaryAddress(addresses);
                }
            }
        }
    }

    @Override
    public AuthFlowState getAuthFlow() {
        int screen = preferences.getInt(AUTH_FLOW_SCREEN_KEY, 0);
        if (screen == 0) {
            return null;
        } else {
            long updatedAt = preferences.getLong(AUTH_FLOW_UPDATED_AT_KEY, 0L);
            if (System.currentTimeMillis() - updatedAt > 600000L) {
                clearAuthFlow();
                return null;
            } else {
                Object sourceDestinationId = preferences.getInt(
                        AUTH_FLOW_SOURCE_DESTINATION_ID_KEY, 0);
                // 0 stands for a missing destination and is turned back into null here, so a real
                // destination id of 0 comes back as null.
                if (((Number) sourceDestinationId).intValue() == 0) {
                    sourceDestinationId = null;
                }

                return new AuthFlowState(
                        screen,
                        preferences.getString(AUTH_FLOW_PHONE_KEY, null),
                        preferences.getString(AUTH_FLOW_CAPTCHA_ID_KEY, null),
                        preferences.getInt(AUTH_FLOW_SEND_SMS_INTERVAL_KEY, 0),
                        preferences.getInt(AUTH_FLOW_REQUEST_CODE_TYPE_KEY, 0),
                        preferences.getLong(AUTH_FLOW_TIMER_FINISH_AT_KEY, 0L),
                        preferences.getString(AUTH_FLOW_CODE_VERIFIER_KEY, null),
                        preferences.getString(AUTH_FLOW_SESSION_ID_KEY, null),
                        preferences.getString(AUTH_FLOW_EXTERNAL_URL_KEY, null),
                        (Integer) sourceDestinationId,
                        updatedAt,
                        preferences.getString(AUTH_FLOW_PENDING_ACTION_KEY, null));
            }
        }
    }

    @Override
    public void syncPickPoints(ArrayList updatedPickPoints) {
        BoxStore store = this.boxStore;
        Box box = store.boxFor(PickPoint.class);
        ArrayList existingItems = (ArrayList) box.getAll();
        // Working copy of the box rows. Each matched row is taken out of it through the iterator,
        // which keeps the LinkedList walk valid, so whatever is left after the loop has no server
        // counterpart.
        LinkedList unmatchedPoints = null;
        for (Object point : existingItems) {
            if (unmatchedPoints == null) {
                unmatchedPoints = new LinkedList();
            }
            unmatchedPoints.add(point);
        }

        ArrayList changedPoints = null;
        for (Object next : updatedPickPoints) {
            PickPoint point = (PickPoint) next;
            PickPoint existingPoint = null;

            if (unmatchedPoints != null) {
                Iterator unmatchedIterator = unmatchedPoints.iterator();
                while (unmatchedIterator.hasNext()) {
                    PickPoint candidate = (PickPoint) unmatchedIterator.next();
                    if (candidate.getId() == point.getId()) {
                        existingPoint = candidate;
                        unmatchedIterator.remove();
                        break;
                    }
                }
            }

            // Unchanged points are skipped. A changed point is patched on the existing box object,
            // so its id and any fields not copied here keep their stored values.
            boolean needUpdate = true;

            if (existingPoint != null) {
                if (existingPoint.getId() == point.getId() &&
                        Intrinsics.areEqual(existingPoint.getAddress(), point.getAddress()) &&
                        Intrinsics.areEqual(existingPoint.getLon(), point.getLon()) &&
                        Intrinsics.areEqual(existingPoint.getLat(), point.getLat())) {
                    needUpdate = false;
                }

                if (!needUpdate) {
                    continue;
                }

                existingPoint.setAddress(point.getAddress());
                existingPoint.setLon(point.getLon());
                existingPoint.setLat(point.getLat());

                if (changedPoints == null) {
                    changedPoints = new ArrayList();
                }

                changedPoints.add(existingPoint);
            } else {
                if (changedPoints == null) {
                    changedPoints = new ArrayList();
                }

                changedPoints.add(point);
            }
        }

        ArrayList<Long> obsoletePickPointIds = null;

        if (unmatchedPoints != null) {
            Iterator unmatchedIterator = unmatchedPoints.iterator();
            while (unmatchedIterator.hasNext()) {
                PickPoint existingPoint = (PickPoint) unmatchedIterator.next();

                if (obsoletePickPointIds == null) {
                    obsoletePickPointIds = new ArrayList<>();
                }

                obsoletePickPointIds.add(existingPoint.getId());
            }
        }

        // hasPickPointChanges decides whether the box is read again. When nothing was inserted,
        // updated or deleted, the original getAll result is reused and no second query runs.
        boolean hasPickPointChanges = changedPoints != null && !changedPoints.isEmpty();
        if (!hasPickPointChanges) {
            hasPickPointChanges = obsoletePickPointIds != null && !obsoletePickPointIds.isEmpty();
        }

        if (obsoletePickPointIds != null && !obsoletePickPointIds.isEmpty()) {
            Iterator<Long> obsoleteIterator = obsoletePickPointIds.iterator();
            while (obsoleteIterator.hasNext()) {
                long pickPointId = ((Number) obsoleteIterator.next()).longValue();
                box.remove(pickPointId);
            }
        }

        if (changedPoints != null && !changedPoints.isEmpty()) {
            box.put(changedPoints);
        }

        ArrayList freshList = hasPickPointChanges ? (ArrayList) box.getAll() : existingItems;

        // The previous selection is read before the list is cleared. If there was one, it is
        // swapped for the fresh row with the same id, or becomes null when that point was deleted.
        // The stored preference is not checked in that case.
        PickPoint matchedSelectedPoint = selectedPickPoint;
        pickPoints.clear();
        pickPoints.addAll(freshList);

        if (matchedSelectedPoint != null) {
            Object replacementPoint = null;
            Iterator freshIterator = freshList.iterator();
            while (freshIterator.hasNext()) {
                Object candidate = freshIterator.next();
                if (((PickPoint) candidate).getId() == matchedSelectedPoint.getId()) {
                    replacementPoint = candidate;
                    break;
                }
            }

            selectedPickPoint = (PickPoint) replacementPoint;
            return;
        }

        // With no current selection, a stored positive id is looked up in the fresh rows, and an
        // id that matches nothing is removed from preferences. Unlike the constructor, this path
        // does not auto-select a lone pick point.
        long storedPickPoint = preferences.getLong("", -1L);
        if (storedPickPoint > 0L) {
            Object restoredPoint = null;
            Iterator freshIterator = freshList.iterator();
            while (freshIterator.hasNext()) {
                Object candidate = freshIterator.next();
                if (((PickPoint) candidate).getId() == storedPickPoint) {
                    restoredPoint = candidate;
                    break;
                }
            }

            PickPoint resolvedPoint = (PickPoint) restoredPoint;
            if (resolvedPoint != null) {
                selectedPickPoint = resolvedPoint;
                return;
            }

            preferences.edit().remove("").apply();
        }
    }

    @Override
    public void setDictionaryEntries(List<DictionaryEntry> dictionaryEntries) {
        this.dictionaryEntries = dictionaryEntries;
        if (workHoursStart != null || ((Collection) dictionaryEntries).isEmpty()) {
            return;
        }

        String workHoursValue = findDictionaryValue("info_block__work_hours");
        if (workHoursValue != null && workHoursValue.length() > 9) {
            this.workHoursStart = workHoursValue.substring(0, 5);
            this.workHoursEnd = workHoursValue.substring(workHoursValue.length() - 5);
        }
    }

    @Override
    public void setSearchRadius(int radius) {
        int currentRadius = getSearchRadius();
        if (currentRadius != radius) {
            searchRadius = radius;
            preferences.edit().putInt("", radius).apply();
        }
    }

    @Override
    public void setWheelStatus(WheelStatus status) {
        wheelStatus = status;
        SharedPreferences localPreferences = preferences;
        if (status == null) {
            localPreferences.edit().remove("").apply();
        } else {
            String statusJson = jsonConverter.toJson(WheelStatus.class, status);
            localPreferences.edit().putString("", statusJson).apply();
        }
    }

    @Override
    public String getStoredDeviceId() {
        return preferences.getString("", null);
    }

    @Override
    public ObservableValue getLastSyncSignal() {
        return lastSyncSignal;
    }

    @Override
    public long getSavedLongThird() {
        return preferences.getLong("", 0L);
    }

    @Override
    public void setSessionData(String value, Integer count) {
        SharedPreferences.Editor editor = preferences.edit();

        if (value == null || value.length() == 0) {
            editor.remove("");
        } else {
            editor.putString("", value);
        }

        int safeCount = (count != null ? count : 0);
        if (safeCount > 0) {
            editor.putInt("",
                    (count != null ? count : 0));
        } else {
            editor.remove("");
        }

        editor.apply();
    }

    @Override
    public void clearCity(City city) {
        setCity(city);

        partners.clear();
        BoxStore store = boxStore;
        store.boxFor(Partner.class).removeAll();
        selectedPartner = null;

        pickPoints.clear();
        store.boxFor(PickPoint.class).removeAll();
        selectedPickPoint = null;

        store.boxFor(Product.class).removeAll();
        localCache.clear();

        preferences.edit()
                .remove("")
                .remove("")
                .remove("")
                .apply();
    }

    @Override
    public void markTimestamp() {
        preferences.edit()
                .putLong("", System.currentTimeMillis())
                .apply();
    }

    @Override
    public BoxStore getBoxStore() {
        return boxStore;
    }

    @Override
    public boolean isGeoAddressDetailsFinished() {
        return preferences.getBoolean("geo_address_migration_details_finished_v2", false);
    }

    @Override
    public void setSyncTime(long timestamp) {
        preferences.edit()
                .putLong("", timestamp)
                .apply();
    }

    @Override
    public Long getUserId() {
        Long cachedUserId = userId;
        if (cachedUserId != null && cachedUserId > 0L) {
            return cachedUserId;
        }

        long storedUserId = preferences.getLong("", 0L);
        if (storedUserId > 0L) {
            userId = storedUserId;
            return storedUserId;
        }

        Long currentUserId;
        if (currentUser != null) {
            currentUserId = currentUser.userId;
        } else {
            currentUserId = null;
        }

        if (currentUserId != null && currentUserId > 0L) {
            this.userId = currentUserId;
            return currentUserId;
        }

        User user = getUser();

        Long fallbackUserId = null;
        if (user != null) {
            fallbackUserId = user.userId;
        }

        if (fallbackUserId != null && fallbackUserId > 0L) {
            this.userId = fallbackUserId;
        }

        return fallbackUserId;
    }

    @Override
    public void markAddressDetailsPrepared() {
        preferences.edit()
                .putBoolean("geo_address_migration_details_prepared_v2", true)
                .apply();
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public void setCity(City city) {
        this.city = city;

        long cityId = city.getId();
        String cityIdString = String.valueOf(cityId);
        DefaultHeaders.requestHeaders.put("X-City-Id", cityIdString);
        DefaultHeaders.cachedHeaders.put("X-City-Id", cityIdString);
        this.cityId = cityId;

        long newCityId = city.getId();
        String cityJson = jsonConverter.toJson(City.class, city);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("", newCityId).apply();

        if (cityJson.length() != 0) {
            editor.putString("", cityJson);
        }

        editor.apply();
    }

    @Override
    public void setOrderType(int orderType) {
        int currentType = this.getOrderType();
        if (currentType != orderType) {
            this.orderType = orderType;
            preferences.edit().putInt("", orderType).apply();
        }
    }

    @Override
    public WheelStatus getWheelStatus() {
        WheelStatus status = wheelStatus;
        if (status == null) {
            SharedPreferences prefs = this.preferences;
            WheelStatus parsedStatus = null;
            String statusJson = prefs.getString("", null);
            if (statusJson != null && statusJson.length() != 0) {
                try {
                    parsedStatus = (WheelStatus) this.jsonConverter.fromJson(WheelStatus.class, statusJson);
                } catch (Throwable e) {
                    Log.e("JsonConverter", "Failed to parse JSON to WheelStatus", e);
                    Log.e("JsonConverter", "JSON: ".concat(statusJson));
                }
            }

            this.wheelStatus = parsedStatus;
            return parsedStatus;
        } else {
            return status;
        }
    }

    @Override
    public int getOrderType() {
        Integer cachedOrderType = orderType;
        if (cachedOrderType != null) {
            return cachedOrderType;
        }

        int currentOrderType = preferences.getInt("", 1);
        orderType = currentOrderType;
        return currentOrderType;
    }

    @Override
    public long getSavedLong() {
        return preferences.getLong("", 0L);
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public long getSavedLongSecond() {
        return preferences.getLong("", 0L);
    }

    @Override
    public void setAuthPhone(String phone) {
        preferences.edit()
                .putString("", phone)
                .putInt("", 3)
                .apply();
    }

    @Override
    public List<Suggest> getSuggestions() {
        return suggestions;
    }

    @Override
    public void markActivity() {
        getPreferences().edit()
                .putLong("", System.currentTimeMillis())
                .apply();
    }

    @Override
    public boolean hasDictionaryValue(String key) {
        String entryString = findDictionaryEntry(key);
        return !(entryString == null || StringsKt.isBlank(entryString));
    }

    @Override
    public void setUser(User user) {
        currentUser = user;
        user.cityId = cityId;

        long newUserId = user.userId;
        SharedPreferences prefs = preferences;

        if (newUserId > 0L) {
            userId = newUserId;
            prefs.edit()
                    .putLong("", newUserId)
                    .apply();
            MyTracker.getTrackerParams().setCustomUserId(String.valueOf(newUserId));
        } else {
            userId = null;
            prefs.edit().remove("").apply();
        }

        String newPhone = user.phoneFormatted;
        if (newPhone != null && newPhone.length() != 0) {
            newPhone = PhoneNormalizer.normalize(newPhone);
        }

        if (newPhone == null || newPhone.length() == 0) {
            String rawPhone = user.phoneFormatted;
            if (rawPhone != null && rawPhone.length() != 0) {
                newPhone = PhoneNormalizer.normalize(rawPhone);
            }
        }

        // When no formatted phone is available, a positive numeric phone is turned into
        // international form with a leading plus. Example: 12345 becomes "+12345".
        if (newPhone == null || newPhone.length() == 0) {
            Long phoneLong = user.phone;
            if (phoneLong != null && phoneLong > 0L) {
                newPhone = "+" + phoneLong.longValue();
            }
        }

        if (newPhone != null && newPhone.length() != 0) {
            setPhoneHeader(newPhone);
        }

        String userJson = jsonConverter.toJson(User.class, user);

        secureStorage.put("", userJson);
    }

    @Override
    public void setLastLaunch(int launchType) {
        preferences.edit()
                .putInt("", launchType)
                .putLong("", System.currentTimeMillis())
                .apply();
    }

    @Override
    public void markMainAddressSet() {
        preferences.edit()
                .putBoolean("main_address_is_set_v1", true)
                .apply();
    }

    @Override
    public void postSyncEvent(SyncEvent event) {
        eventSignal.post(event);
    }

    @Override
    public DeliveryType getDeliveryType() {
        DeliveryType currentType = deliveryType;
        if (currentType == null) {
            int storedType = preferences.getInt("", 0);
            for (DeliveryType candidate : DeliveryType.values()) {
                if (candidate.id == storedType) {
                    currentType = candidate;
                    break;
                }
            }
            if (currentType == null) {
                currentType = DeliveryType.Delivery;
            }
            deliveryType = currentType;
        }
        return currentType;
    }

    @Override
    public void clearExpiredAuthFlow() {
        int screen = preferences.getInt(AUTH_FLOW_SCREEN_KEY, 0);
        if (screen != 0) {
            clearAuthFlow();
        }
    }

    @Override
    public void setSelectedPickPoint(PickPoint pickPoint) {
        PickPoint currentPoint = selectedPickPoint;
        if (currentPoint != null) {
            long pointId = pickPoint.getId();
            if (pointId == currentPoint.getId()) {
                return;
            }
        }

        selectedPickPoint = pickPoint;
        preferences.edit()
                .putLong("", pickPoint.getId())
                .apply();
    }

    @Override
    public int getStoredInt() {
        return preferences.getInt("", 0);
    }

    // Looks up the entry with the given key for the current city.
    public final String findDictionaryValue(String key) {
        long currentCityId = cityId;
        Iterator iterator = ((Iterable) dictionaryEntries).iterator();
        DictionaryEntry exactMatch = null;

        while (iterator.hasNext()) {
            DictionaryEntry candidate = (DictionaryEntry) iterator.next();
            // An entry counts only when its key matches and its cityId equals the current cityId,
            // so entries without a city are never returned; the first match wins.
            if (!Intrinsics.areEqual(candidate.getKey(), key)) {
                continue;
            }

            Long entryCityId = candidate.getCityId();
            if (entryCityId != null && entryCityId == currentCityId) {
                exactMatch = candidate;
                break;
            }
        }

        DictionaryEntry matchedEntry = exactMatch;
        return matchedEntry != null ? matchedEntry.getContent() : null;
    }

    @Override
    public void setAuthTokenCommitted(String token) {
        applyAuthorizationHeader(token);

        SecureStorage storage = secureStorage;
        if (token != null && !StringsKt.isBlank(token)) {
            storage.put(tokenKey(), token);
            preferences.edit()
                    .putLong("", System.currentTimeMillis())
                    .commit();
        } else {
            storage.remove(tokenKey());
        }
    }

    // Puts addresses that are not yet on the server first, then the synced ones.
    public final void reorderAddresses(ArrayList sortedAddresses) {
        // An address counts as local when it has no remote id or is explicitly marked unsynced.
        // The first pass only checks whether any local address exists; if none does, the list is
        // copied unchanged. Otherwise local addresses come first and synced ones after, each group
        // in input order. Example: [A synced, B local, C synced] becomes [B, A, C].
        boolean hasLocalAddresses = false;
        Iterator addressIterator = sortedAddresses.iterator();
        while (addressIterator.hasNext()) {
            Address currentAddress = (Address) addressIterator.next();
            if (currentAddress.getGeoRemoteId() == null
                    || Intrinsics.areEqual(currentAddress.getSynced(), Boolean.FALSE)) {
                hasLocalAddresses = true;
                break;
            }
        }

        if (!hasLocalAddresses) {
            addresses.clear();
            addresses.addAll(sortedAddresses);
            mainAddress = findPrimaryAddress(addresses);
            return;
        }

        ArrayList remoteAddresses = null;
        ArrayList localAddresses = null;

        Iterator partitionIterator = sortedAddresses.iterator();
        while (partitionIterator.hasNext()) {
            Address address = (Address) partitionIterator.next();
            boolean isLocalAddress = address.getGeoRemoteId() == null ||
                    Intrinsics.areEqual(address.getSynced(), Boolean.FALSE);

            if (isLocalAddress) {
                if (localAddresses == null) {
                    localAddresses = new ArrayList();
                }
                localAddresses.add(address);
                continue;
            }

            if (remoteAddresses == null) {
                remoteAddresses = new ArrayList();
            }
            remoteAddresses.add(address);
        }

        addresses.clear();

        if (localAddresses != null && !localAddresses.isEmpty()) {
            addresses.addAll(localAddresses);
        }

        if (remoteAddresses != null && !remoteAddresses.isEmpty()) {
            addresses.addAll(remoteAddresses);
        }

        // The main address is computed again after reordering, so with no marked address the first
        // local one now becomes main.
        mainAddress = findPrimaryAddress(addresses);
    }

    @Override
    public User getUser() {
        User cachedUser = currentUser;
        if (cachedUser != null) {
            return cachedUser;
        }
        String userJson = secureStorage.get("");
        if (userJson != null && userJson.length() != 0) {
            User user;
            try {
                user = (User) jsonConverter.fromJson(User.class, userJson);
            } catch (Throwable e) {
                Log.e("JsonConverter", "Failed to parse JSON to User", e);
                Log.e("JsonConverter", "JSON: ".concat(userJson));
                user = null;
            }

            if (user != null) {
                currentUser = user;
                userId = user.userId;
                return user;
            }
        }

        return null;
    }

    @Override
    public void setSavedLong(long value) {
        preferences.edit()
                .putLong("", value)
                .apply();
    }

    @Override
    public void markGeoAddressMigrated() {
        preferences.edit()
                .putBoolean("geo_address_migrated_v2", true)
                .apply();
    }

    @Override
    public int getSessionLevel() {
        Integer currentSessionLevel = sessionLevel;
        if (currentSessionLevel != null) {
            return currentSessionLevel;
        }

        int savedSessionLevel = preferences.getInt("", 0);
        sessionLevel = savedSessionLevel;
        return savedSessionLevel;
    }

    @Override
    public boolean getFlagValue() {
        return preferences.getBoolean("", false);
    }

    @Override
    public long getCityId() {
        return cityId;
    }

    @Override
    public String getUserPhone() {
        User user = getUser();
        if (user != null) {
            Long phoneLong = user.phone;
            if (phoneLong != null && phoneLong > 0L) {
                return "+" + phoneLong.longValue();
            }

            String rawPhone = user.userPhone;
            if (rawPhone != null && rawPhone.length() != 0) {
                return PhoneNormalizer.normalize(rawPhone);
            }

            String formattedPhone = user.phoneFormatted;
            if (formattedPhone != null && formattedPhone.length() != 0) {
                return PhoneNormalizer.normalize(formattedPhone);
            }
        }

        return secureStorage.get("");
    }

    @Override
    public void setPartners(List<Partner> newPartners) {
        ArrayList<Partner> currentPartners = this.partners;
        currentPartners.clear();
        currentPartners.addAll((Collection<Partner>) newPartners);

        BoxStore store = this.boxStore;
        Box box = store.boxFor(Partner.class);
        box.removeAll();
        box.put((Collection<Partner>) newPartners);

        Partner selectedPartner = this.selectedPartner;
        if (selectedPartner != null) {
            long selectedPartnerId = selectedPartner.getId();
            Iterator<Partner> iterator = currentPartners.iterator();

            Object selectedMatch;
            while (true) {
                if (iterator.hasNext()) {
                    selectedMatch = iterator.next();
                    if (((Partner) selectedMatch).getId() != selectedPartnerId) {
                        continue;
                    }
                } else {
                    selectedMatch = null;
                }

                Partner resolvedPartner = (Partner) selectedMatch;
                if (resolvedPartner == null) {
                    resolvedPartner = (Partner) CollectionsKt.firstOrNull(currentPartners);
                }

                this.selectedPartner = resolvedPartner;
                break;
            }
        }
    }

    @Override
    public void addAddress(Address address) {
        ArrayList<Address> storedAddresses = this.addresses;
        if (storedAddresses.isEmpty()) {
            address.setMain(Boolean.TRUE);
            this.mainAddress = address;
        }

        BoxStore boxStore = this.boxStore;
        long addressId = boxStore.boxFor(Address.class).put(address);
        address.setId(addressId);

        Iterator<Address> iterator = storedAddresses.iterator();
        int matchIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                matchIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getId(), address.getId())) {
                break;
            }
            matchIndex++;
        }

        if (matchIndex >= 0) {
            storedAddresses.set(matchIndex, address);
        } else {
            storedAddresses.add(address);
        }

        if (Intrinsics.areEqual(address.isMain(), Boolean.TRUE)) {
            this.mainAddress = address;
        }
    }

    @Override
    public ArrayList getPartnersList() {
        return this.partners;
    }

    @Override
    public void saveOrder(Order order) {
        this.getPreferences().edit()
                .putString("", this.jsonConverter.toJson(Order.class, order))
                .apply();
    }

    @Override
    public void syncAddresses(List incomingAddresses) {
        boolean hasPrimaryAddressChanges;
        ArrayList updatedAddresses;

        BoxStore store = this.boxStore;
        Box addressBox = store.boxFor(Address.class);
        ArrayList cachedAddresses = (ArrayList) addressBox.getAll();

        LinkedList cachedAddressMap = null;
        Iterator iterator = cachedAddresses.iterator();
        while (iterator.hasNext()) {
            Address cachedAddress = (Address) iterator.next();
            if (cachedAddress.getGeoRemoteId() == null) {
                continue;
            }

            boolean isLocalOnly;
            if (!Intrinsics.areEqual(cachedAddress.getSynced(), Boolean.FALSE)) {
                isLocalOnly = false;
            } else {
                isLocalOnly = true;
            }

            if (isLocalOnly) {
                continue;
            }

            if (cachedAddressMap == null) {
                cachedAddressMap = new LinkedList();
            }

            cachedAddressMap.add(cachedAddress);
        }

        ArrayList addressesToUpsert = null;

        iterator = incomingAddresses.iterator();
        while (iterator.hasNext()) {
            Address incomingAddress = (Address) iterator.next();
            String serverAddressId = incomingAddress.getGeoRemoteId();
            // Server entries without a remote id cannot be matched and are skipped entirely.
            if (serverAddressId == null) {
                continue;
            }

            Address existingAddress = null;
            if (cachedAddressMap != null) {
                Iterator cachedAddressIterator = cachedAddressMap.iterator();
                while (cachedAddressIterator.hasNext()) {
                    Address candidate = (Address) cachedAddressIterator.next();
                    boolean sameServerId = Intrinsics.areEqual(
                            candidate.getGeoRemoteId(), serverAddressId);
                    if (sameServerId) {
                        existingAddress = candidate;
                        cachedAddressIterator.remove();
                        break;
                    }
                }
            }

            if (existingAddress == null) {
                // The id is cleared so that put stores the address as a new row with a
                // box-assigned id, and it is marked synced because it came from the server.
                incomingAddress.setId(null);
                incomingAddress.setSynced(Boolean.TRUE);

                if (addressesToUpsert == null) {
                    addressesToUpsert = new ArrayList();
                }
                addressesToUpsert.add(incomingAddress);
                continue;
            }

            // An identical row that is already marked synced is left alone and causes no box
            // write. Any difference in these fields, or a row not yet marked synced, leads to a
            // rewrite.
            if (Intrinsics.areEqual(existingAddress.getName(), incomingAddress.getName())
                    && Intrinsics.areEqual(existingAddress.getGeoRemoteId(), incomingAddress.getGeoRemoteId())
                    && Intrinsics.areEqual(existingAddress.getStreet(), incomingAddress.getStreet())
                    && Intrinsics.areEqual(existingAddress.getFlat(), incomingAddress.getFlat())
                    && Intrinsics.areEqual(existingAddress.getHouse(), incomingAddress.getHouse())
                    && Intrinsics.areEqual(existingAddress.getEntrance(), incomingAddress.getEntrance())
                    && Intrinsics.areEqual(existingAddress.getDoorCode(), incomingAddress.getDoorCode())
                    && Intrinsics.areEqual(existingAddress.getBuilding(), incomingAddress.getBuilding())
                    && Intrinsics.areEqual(existingAddress.getLocality(), incomingAddress.getLocality())
                    && Intrinsics.areEqual(existingAddress.getLat(), incomingAddress.getLat())
                    && Intrinsics.areEqual(existingAddress.getLon(), incomingAddress.getLon())
                    && Intrinsics.areEqual(existingAddress.getFloor(), incomingAddress.getFloor())
                    && Intrinsics.areEqual(existingAddress.isMain(), incomingAddress.isMain())
                    && Intrinsics.areEqual(existingAddress.getComment(), incomingAddress.getComment())
                    && Intrinsics.areEqual(existingAddress.getLocality(), incomingAddress.getLocality())
                    && Intrinsics.areEqual(existingAddress.getFormattedAddress(), incomingAddress.getFormattedAddress())
                    && Intrinsics.areEqual(existingAddress.isPrivateHouse(), incomingAddress.isPrivateHouse())
                    && Intrinsics.areEqual(existingAddress.getDistrict(), incomingAddress.getDistrict())
                    && Intrinsics.areEqual(existingAddress.getSynced(), Boolean.TRUE)) {
                continue;
            }

            // Values are copied onto the cached object, so it keeps its local box id and the put
            // updates that row.
            existingAddress.setName(incomingAddress.getName());
            existingAddress.setGeoRemoteId(incomingAddress.getGeoRemoteId());
            existingAddress.setStreet(incomingAddress.getStreet());
            existingAddress.setFlat(incomingAddress.getFlat());
            existingAddress.setHouse(incomingAddress.getHouse());
            existingAddress.setEntrance(incomingAddress.getEntrance());
            existingAddress.setDoorCode(incomingAddress.getDoorCode());
            existingAddress.setBuilding(incomingAddress.getBuilding());
            existingAddress.setLocality(incomingAddress.getLocality());
            existingAddress.setLat(incomingAddress.getLat());
            existingAddress.setLon(incomingAddress.getLon());
            existingAddress.setFloor(incomingAddress.getFloor());
            existingAddress.setMain(incomingAddress.isMain());
            existingAddress.setSynced(Boolean.TRUE);
            existingAddress.setComment(incomingAddress.getComment());
            existingAddress.setLocality(incomingAddress.getLocality());
            existingAddress.setFormattedAddress(incomingAddress.getFormattedAddress());
            existingAddress.setPrivateHouse(incomingAddress.isPrivateHouse());
            existingAddress.setDistrict(incomingAddress.getDistrict());

            if (addressesToUpsert == null) {
                addressesToUpsert = new ArrayList();
            }
            addressesToUpsert.add(existingAddress);
        }

        // Rows still in the working list had no server counterpart, and those that have a box id
        // are deleted.
        ArrayList obsoleteAddressIds = null;

        if (cachedAddressMap != null) {
            Iterator cachedAddressIterator = cachedAddressMap.iterator();
            while (cachedAddressIterator.hasNext()) {
                Address obsoleteAddress = (Address) cachedAddressIterator.next();
                Long addressId = obsoleteAddress.getId();

                if (addressId != null) {
                    if (obsoleteAddressIds == null) {
                        obsoleteAddressIds = new ArrayList();
                    }
                    obsoleteAddressIds.add(addressId);
                }
            }
        }

        // Any insert, update or delete forces a fresh getAll, so the list holds the ids the box
        // assigned; otherwise the first read is reused.
        if ((addressesToUpsert != null && !addressesToUpsert.isEmpty())
                || (obsoleteAddressIds != null && !obsoleteAddressIds.isEmpty())) {
            hasPrimaryAddressChanges = true;
        } else {
            hasPrimaryAddressChanges = false;
        }

        if (obsoleteAddressIds != null
                && !obsoleteAddressIds.isEmpty()) {
            Iterator iterator1 = obsoleteAddressIds.iterator();
            while (iterator1.hasNext()) {
                long addressId = ((Number) iterator1.next())
                        .longValue();
                addressBox.remove(addressId);
            }
        }

        if (addressesToUpsert != null && !addressesToUpsert.isEmpty()) {
            addressBox.put(addressesToUpsert);
        }

        if (hasPrimaryAddressChanges) {
            updatedAddresses = (ArrayList) addressBox.getAll();
        } else {
            updatedAddresses = cachedAddresses;
        }

        ArrayList resultAddresses;
        if (hasPrimaryAddressChanges) {
            resultAddresses = updatedAddresses;
        } else {
            resultAddresses = updatedAddresses;
        }

        reorderAddresses(resultAddresses);
    }

    @Override
    public PickPoint getPickPoint() {
        return selectedPickPoint;
    }

    @Override
    public Address getAddress() {
        return mainAddress;
    }

    @Override
    public String getDeviceId() {
        String deviceId = preferences.getString("", null);
        return deviceId == null ? "" : deviceId;
    }

    @Override
    public boolean isGeoAddressMigrated() {
        return preferences.getBoolean("geo_address_migrated_v2", false);
    }

    @Override
    public void updateAddress(Address address) {
        Long addressId = address.getId();
        if (addressId == null) {
            addAddress(address);
            return;
        }

        ArrayList<Address> storedAddresses = addresses;
        int addressIndex = 0;
        Iterator<Address> iterator = storedAddresses.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                addressIndex = -1;
                break;
            }

            Long storedAddressId = iterator.next().getId();
            if (storedAddressId != null && storedAddressId.longValue() == addressId) {
                break;
            }

            addressIndex++;
        }

        if (addressIndex >= 0) {
            storedAddresses.set(addressIndex, address);
        } else {
            storedAddresses.add(address);
        }

        boxStore.boxFor(Address.class).put(address);

        Address currentMainAddress = mainAddress;
        if (currentMainAddress != null) {
            Long mainAddressId = currentMainAddress.getId();
            if (mainAddressId != null && mainAddressId.longValue() == addressId) {
                mainAddress = address;
                return;
            }
        }

        Boolean mainMarker = address.isMain();
        if (Intrinsics.areEqual(mainMarker, Boolean.TRUE)) {
            mainAddress = address;
        }
    }

    @Override
    public void setDeviceId(String deviceId) {
        SharedPreferences preferences = this.preferences;
        CharSequence currentDeviceId = preferences.getString("", null);
        if (Intrinsics.areEqual(currentDeviceId, deviceId)) {
            return;
        }

        boolean bothBlank = (currentDeviceId == null || currentDeviceId.length() == 0)
                && (deviceId == null || deviceId.length() == 0);
        if (bothBlank) {
            return;
        }

        if (deviceId == null || deviceId.length() == 0) {
            preferences.edit().remove("").apply();
            return;
        }

        preferences.edit().putString("", deviceId).apply();
    }

    @Override
    public int incrementCounter() {
        SharedPreferences prefs = getPreferences();
        int newVal = prefs.getInt("", 0) + 1;
        prefs.edit().putInt("", newVal).apply();
        return newVal;
    }

    @Override
    public void clearAuthFlow() {
        this.preferences.edit()
                .remove(AUTH_FLOW_SCREEN_KEY)
                .remove(AUTH_FLOW_PHONE_KEY)
                .remove(AUTH_FLOW_CAPTCHA_ID_KEY)
                .remove(AUTH_FLOW_SEND_SMS_INTERVAL_KEY)
                .remove(AUTH_FLOW_REQUEST_CODE_TYPE_KEY)
                .remove(AUTH_FLOW_TIMER_FINISH_AT_KEY)
                .remove(AUTH_FLOW_CODE_VERIFIER_KEY)
                .remove(AUTH_FLOW_SESSION_ID_KEY)
                .remove(AUTH_FLOW_EXTERNAL_URL_KEY)
                .remove(AUTH_FLOW_SOURCE_DESTINATION_ID_KEY)
                .remove(AUTH_FLOW_UPDATED_AT_KEY)
                .remove(AUTH_FLOW_PENDING_ACTION_KEY)
                .apply();
    }

    @Override
    public ObservableValue getEventSignal() {
        return this.eventSignal;
    }

    @Override
    public void clearSession() {
        setAuthTokenCommitted(null);

        this.currentUser = null;
        this.userId = null;
        this.addresses.clear();
        this.partners.clear();
        this.pickPoints.clear();

        BoxStore store = this.boxStore;
        store.boxFor(Address.class).removeAll();
        store.boxFor(AddressMigrationBackup.class).removeAll();
        store.boxFor(Partner.class).removeAll();
        store.boxFor(PickPoint.class).removeAll();

        DefaultHeaders.cachedHeaders.remove("X-City-Id");

        SharedPreferences prefs = this.preferences;
        // active_orders_ids holds comma-separated order ids, and each id also names two per-order
        // keys that have to be removed with it. Blank or non-numeric parts are skipped and
        // repeated ids are handled once. Example: "12, 7,x,12" removes the keys for 12 and 7.
        String activeOrdersIds = prefs.getString("active_orders_ids", null);
        LinkedList<Long> orderIds = new LinkedList<>();

        if (activeOrdersIds != null && !StringsKt.isBlank(activeOrdersIds)) {
            for (String part : (List<String>) StringsKt.split(activeOrdersIds, new char[]{ ',' }, false, 0)) {
                Long parsedOrderId = StringsKt.toLongOrNull(StringsKt.trim(part).toString());

                if (parsedOrderId != null && !orderIds.contains(parsedOrderId)) {
                    orderIds.add(parsedOrderId);
                }
            }
        }

        if (orderIds.isEmpty()) {
            prefs.edit().remove("active_orders_ids").apply();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            Iterator<Long> orderIterator = orderIds.iterator();

            while (orderIterator.hasNext()) {
                long orderId = ((Number) orderIterator.next()).longValue();
                editor.remove("active_order_" + orderId);
                editor.remove("active_orders_status_" + orderId);
            }

            editor.remove("active_orders_ids");
            editor.apply();
        }

        // These removals use commit, so they are on disk before clearSession returns.
        prefs.edit()
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .remove("geo_address_migrated_v2")
                .remove("geo_address_migration_details_finished_v2")
                .remove("geo_address_migration_details_prepared_v2")
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .remove("")
                .commit();

        this.localCache.clear();

        // Clears every entry in the preferences object the secure storage exposes.
        this.secureStorage.preferences.edit().clear().commit();
    }

    @Override
    public void setFlagValue(boolean flagValue) {
        preferences.edit()
                .putBoolean("", flagValue)
                .apply();
    }

    @Override
    public boolean setSessionLevel(int sessionLevel) {
        Integer cachedSessionLevel = this.sessionLevel;

        if (cachedSessionLevel == null || cachedSessionLevel.intValue() != sessionLevel) {
            this.sessionLevel = sessionLevel;
            preferences.edit().putInt("", sessionLevel).apply();
            return true;
        }

        return false;
    }

    @Override
    public void setSuggestions(List<Suggest> incomingSuggests) {
        this.suggestions = incomingSuggests;
    }

    @Override
    public void setSelectedPartner(Partner partner) {
        Partner selectedPartner = this.selectedPartner;
        long partnerId;
        if (selectedPartner != null) {
            partnerId = selectedPartner.getId();
            if (partnerId == partner.getId()) {
                return;
            }
        }

        this.selectedPartner = partner;
        this.preferences.edit().putLong("", partner.getId()).apply();
    }

    @Override
    public void setFlowModeFlag(boolean modeFlag) {
        int newFlowMode;
        if (modeFlag) {
            newFlowMode = 2;
        } else {
            newFlowMode = 1;
        }
        this.flowMode = newFlowMode;
        preferences.edit().putInt("", newFlowMode).apply();
    }

    @Override
    public int getDictionaryCount() {
        return this.dictionaryEntries.size();
    }

    @Override
    public Product getProduct(long id) {
        return (Product) this.boxStore.boxFor(Product.class).get(id);
    }

    @Override
    public boolean isFlowModeActive() {
        return getFlowMode() == 1;
    }

    @Override
    public int getFlowMode() {
        Integer flowMode = this.flowMode;
        if (flowMode != null) {
            return (int) flowMode;
        } else {
            SharedPreferences prefs = this.preferences;
            int value = prefs.getInt("", 0);
            this.flowMode = value;
            return value;
        }
    }

    @Override
    public boolean isPaymentTypesStale() {
        Long cachedSyncTime = paymentTypesSyncTime;
        long syncTime = cachedSyncTime != null ? cachedSyncTime : preferences.getLong(
                PAYMENT_TYPES_SYNC_TIME_KEY, 0L);
        if (paymentTypesSyncTime == null) {
            paymentTypesSyncTime = syncTime;
        }

        if (syncTime > 0L) {
            long diff = System.currentTimeMillis() - syncTime;
            if (diff <= 24 * 60 * 60 * 1000L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void markSyncTime() {
        Long currentTime = System.currentTimeMillis();
        this.lastSyncSignal.post(currentTime);
    }

    @Override
    public void setStartupVibrationEnabled(boolean enabled) {
        preferences.edit().putBoolean(STARTUP_VIBRATION_DISABLED_KEY, !enabled).apply();
    }

    @Override
    public int getSearchRadius() {
        Integer selectedRadius = searchRadius;
        if (selectedRadius != null) {
            return selectedRadius;
        }

        SharedPreferences preferences = this.preferences;
        int savedRadius = preferences.getInt("", 300);

        if (savedRadius != -1) {
            searchRadius = savedRadius;
        }

        return savedRadius;
    }

    @Override
    public String getWorkHoursStart() {
        String start = workHoursStart;
        if (start == null) {
            String workHoursValue = findDictionaryEntry("info_block__work_hours");
            if (workHoursValue != null && workHoursValue.length() > 9) {
                workHoursEnd = workHoursValue.substring(workHoursValue.length() - 5);
                workHoursStart = workHoursValue.substring(0, 5);
                return workHoursStart;
            }
        }

        if (start == null || start.length() <= 4) {
            return cityId == 197L ? "9:00" : "10:30";
        }

        return start;
    }

    @Override
    public boolean isStartupVibrationEnabled() {
        return !preferences.getBoolean(STARTUP_VIBRATION_DISABLED_KEY, false);
    }

    @Override
    public String getWorkHoursEnd() {
        String end = workHoursEnd;
        if (end == null) {
            String workHoursValue = findDictionaryEntry("info_block__work_hours");
            if (workHoursValue != null && workHoursValue.length() > 9) {
                workHoursStart = workHoursValue.substring(0, 5);
                workHoursEnd = workHoursValue.substring(workHoursValue.length() - 5);
                return workHoursEnd;
            }
        }

        if (end == null || end.length() <= 4) {
            return "22:30";
        }

        return end;
    }

    @Override
    public void setPhoneHeader(String phone) {
        SecureStorage storage = secureStorage;
        if (phone != null && phone.length() != 0) {
            storage.put("", PhoneNormalizer.normalize(phone));
        } else {
            storage.remove("");
        }
    }

    @Override
    public ArrayList getPickPoints() {
        return this.pickPoints;
    }

    @Override
    public boolean isMainAddressSet() {
        return preferences.getBoolean("main_address_is_set_v1", false);
    }

    @Override
    public String findDictionaryEntry(String key) {
        if (dictionaryEntries.isEmpty()) {
            BoxStore store = boxStore;
            QueryBuilder queryBuilder = store.boxFor(DictionaryEntry.class).query();
            queryBuilder.equal(DictionaryEntryEntityInfo.cityId, cityId);
            Query query = queryBuilder.build();
            List result = query.find();

            try {
                query.close();
            } catch (Throwable throwable) {
                Log.e("", "query close error", throwable);
            }

            if (!result.isEmpty()) {
                setDictionaryEntries(result);
            }
        }

        return findDictionaryValue(key);
    }

    @Override
    public String getStoredToken() {
        return this.preferences.getString("", null);
    }

    @Override
    public void setCredentials(String token, String normalizedPhone) {
        SecureStorage secureStorage = this.secureStorage;
        if (token == null || token.length() == 0) {
            DefaultHeaders.cachedHeaders.remove("User-Authorization");
            secureStorage.remove("");
        } else {
            DefaultHeaders.cachedHeaders.put("User-Authorization", token);
            secureStorage.put("", token);
        }

        SharedPreferences sharedPreferences1 = this.preferences;
        if (normalizedPhone == null || normalizedPhone.length() == 0) {
            sharedPreferences1.edit().remove("").apply();
            return;
        }

        sharedPreferences1.edit().putString("", normalizedPhone).apply();
    }

    @Override
    public void setDeviceIdIfChanged(String deviceId) {
        SharedPreferences preferences = this.preferences;
        CharSequence storedValue = preferences.getString("", null);

        if (Intrinsics.areEqual(storedValue, deviceId)) {
            return;
        }

        boolean bothBlank = (storedValue == null || storedValue.length() == 0)
                && (deviceId == null || deviceId.length() == 0);
        if (bothBlank) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();

        if (deviceId == null || deviceId.length() == 0) {
            editor.remove("");
        } else {
            editor.putString("", deviceId);
        }

        editor.apply();
    }

    @Override
    public long getStoredLong() {
        return preferences.getLong("", 0L);
    }

    @Override
    public ArrayList getAddresses() {
        return this.addresses;
    }

    @Override
    public boolean isGeoAddressDetailsPrepared() {
        return this.preferences.getBoolean("geo_address_migration_details_prepared_v2", false);
    }

    @Override
    public void markAddressDetailsFinished() {
        this.preferences.edit()
                .putBoolean("geo_address_migration_details_finished_v2", true)
                .apply();
    }

    @Override
    public AppConfig getAppConfig() {
        return this.appConfig;
    }

    @Override
    public void setPaymentTypes(List<PaymentType> incomingPaymentTypes) {
        if (incomingPaymentTypes.isEmpty()) {
            return;
        }

        Box paymentTypeBox = this.boxStore.boxFor(PaymentType.class);
        ArrayList cachedPaymentTypes = (ArrayList) paymentTypeBox.getAll();

        LinkedList unmatchedCachedPaymentTypes = null;
        Iterator iterator = cachedPaymentTypes.iterator();
        while (iterator.hasNext()) {
            PaymentType cachedPaymentType = (PaymentType) iterator.next();
            if (unmatchedCachedPaymentTypes == null) {
                unmatchedCachedPaymentTypes = new LinkedList();
            }
            unmatchedCachedPaymentTypes.add(cachedPaymentType);
        }

        ArrayList updatedPaymentTypes = null;
        for (PaymentType incomingPaymentType : incomingPaymentTypes) {
            PaymentType existingPaymentType = null;
            if (unmatchedCachedPaymentTypes != null) {
                Iterator unmatchedIterator = unmatchedCachedPaymentTypes.iterator();
                while (unmatchedIterator.hasNext()) {
                    PaymentType candidate = (PaymentType) unmatchedIterator.next();
                    if (candidate.getId() != incomingPaymentType.getId()) {
                        continue;
                    }

                    existingPaymentType = candidate;
                    unmatchedIterator.remove();
                    break;
                }
            }
            if (existingPaymentType == null) {
                if (updatedPaymentTypes == null) {
                    updatedPaymentTypes = new ArrayList();
                }
                updatedPaymentTypes.add(incomingPaymentType);
                continue;
            }

            boolean hasChanges = existingPaymentType.getId() != incomingPaymentType.getId()
                    || !Intrinsics.areEqual(existingPaymentType.getName(), incomingPaymentType.getName())
                    || !Intrinsics.areEqual(existingPaymentType.getDescription(), incomingPaymentType.getDescription())
                    || !Intrinsics.areEqual(existingPaymentType.getIsEnabled(), incomingPaymentType.getIsEnabled());
            if (!hasChanges) {
                continue;
            }

            existingPaymentType.setName(incomingPaymentType.getName());
            existingPaymentType.setDescription(incomingPaymentType.getDescription());
            existingPaymentType.setIsEnabled(incomingPaymentType.getIsEnabled());
            if (updatedPaymentTypes == null) {
                updatedPaymentTypes = new ArrayList();
            }
            updatedPaymentTypes.add(existingPaymentType);
        }

        ArrayList obsoletePaymentTypeIds = null;
        if (unmatchedCachedPaymentTypes != null) {
            Iterator unmatchedIterator = unmatchedCachedPaymentTypes.iterator();
            while (unmatchedIterator.hasNext()) {
                PaymentType obsoletePaymentType = (PaymentType) unmatchedIterator.next();
                if (obsoletePaymentTypeIds == null) {
                    obsoletePaymentTypeIds = new ArrayList();
                }
                obsoletePaymentTypeIds.add(Long.valueOf(obsoletePaymentType.getId()));
            }
        }

        boolean changedPaymentTypes = (updatedPaymentTypes != null && !updatedPaymentTypes.isEmpty())
                || (obsoletePaymentTypeIds != null && !obsoletePaymentTypeIds.isEmpty());

        if (obsoletePaymentTypeIds != null && !obsoletePaymentTypeIds.isEmpty()) {
            Iterator obsoleteIterator = obsoletePaymentTypeIds.iterator();
            while (obsoleteIterator.hasNext()) {
                long paymentTypeId = ((Number) obsoleteIterator.next()).longValue();
                paymentTypeBox.remove(paymentTypeId);
            }
        }

        if (updatedPaymentTypes != null && !updatedPaymentTypes.isEmpty()) {
            paymentTypeBox.put(updatedPaymentTypes);
        }

        // When nothing changed, the first getAll result is reused and no second query runs.
        ArrayList finalPaymentTypes = changedPaymentTypes ? (ArrayList) paymentTypeBox.getAll() : cachedPaymentTypes;

        if (this.searchRadius == null) {
            PaymentType firstPaymentType = (PaymentType) CollectionsKt.firstOrNull(finalPaymentTypes);
            this.searchRadius = firstPaymentType != null ? Integer.valueOf((int) firstPaymentType.getId()) : null;
        }

        this.paymentTypes.clear();
        this.paymentTypes.addAll(finalPaymentTypes);
    }

    @Override
    public long getLastSyncTime() {
        return this.preferences.getLong("", 0L);
    }

    @Override
    public String getStoredString() {
        return this.preferences.getString("", null);
    }

    private static final String REGISTRATION_TIME_KEY = "registration_time";
    private static final String RESTORE_MODE_KEY = "restore_mode";
    private static final String AUTHORIZATION_STATUS_KEY = "authorization_status";

    // When the user finished signing in; 0 or less means never.
    @Override
    public long getRegistrationTime() {
        return preferences.getLong(REGISTRATION_TIME_KEY, 0L);
    }

    // 1 asks the next start to skip resuming a saved auth flow once.
    @Override
    public int getRestoreMode() {
        return preferences.getInt(RESTORE_MODE_KEY, 0);
    }

    @Override
    public void clearRestoreMode() {
        // Removing the key makes getRestoreMode return the default 0 again.
        preferences.edit().remove(RESTORE_MODE_KEY).apply();
    }

    @Override
    public void setAuthorizationStatus(int status) {
        preferences.edit().putInt(AUTHORIZATION_STATUS_KEY, status).apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        // A null or empty token removes the preference instead of storing an empty string.
        if (refreshToken == null || refreshToken.isEmpty()) {
            preferences.edit().remove("refresh_token").apply();
        } else {
            preferences.edit().putString("refresh_token", refreshToken).apply();
        }
    }

    private static final String PUSH_STATE_KEY = "push_state";

    @Override
    public int getPushState() {
        // Returns 0 until setPushRegistered has written a value.
        return preferences.getInt(PUSH_STATE_KEY, 0);
    }

    @Override
    public void setPushRegistered(boolean forUser) {
        // Stores 2 when forUser is true and 1 otherwise.
        preferences.edit().putInt(PUSH_STATE_KEY, forUser ? 2 : 1).apply();
    }

    // Cart and orders

    @Override
    public ArrayList<PaymentType> getPaymentTypes() {
        // Reads the box on every call and returns a new list, whereas getArrayList returns the
        // live field.
        return new ArrayList<>(boxStore.boxFor(PaymentType.class).getAll());
    }

    // Ordering

    private static final String ORDER_CASH_NOTE_KEY = "order_cash_note";
    private static final String ORDER_PERSONS_KEY = "order_persons";
    private static final String ORDER_COMMENT_KEY = "order_comment";

    @Override
    public String sessionToken() {
        // Returns the value stored under the cash-note key, the same key setSessionToken writes.
        return preferences.getString(ORDER_CASH_NOTE_KEY, null);
    }

    @Override
    public void setSessionToken(String note) {
        preferences.edit().putString(ORDER_CASH_NOTE_KEY, note).apply();
    }

    @Override
    public void setQuantity(int quantity) {
        preferences.edit().putInt(ORDER_PERSONS_KEY, quantity).apply();
    }

    @Override
    public String getComment() {
        return preferences.getString(ORDER_COMMENT_KEY, null);
    }

    @Override
    public int getDeliveryTimeIndex() {
        // Reads the value that setQuantity writes and defaults to 1 when nothing is stored.
        return preferences.getInt(ORDER_PERSONS_KEY, 1);
    }

    @Override
    public void setComment(String comment) {
        // A null or empty comment removes the preference, so getComment then returns null.
        if (comment == null || comment.isEmpty()) {
            preferences.edit().remove(ORDER_COMMENT_KEY).apply();
        } else {
            preferences.edit().putString(ORDER_COMMENT_KEY, comment).apply();
        }
    }

    @Override
    public int getAuthorizationStatus() {
        // A stored non-zero status wins. Otherwise a non-empty token gives 1 and a missing or
        // empty token gives 0.
        int status = preferences.getInt(AUTHORIZATION_STATUS_KEY, 0);
        if (status != 0) {
            return status;
        }
        String token = getToken();
        return token != null && !token.isEmpty() ? 1 : 0;
    }

    private static final String BONUS_BALANCE_KEY = "bonus_balance";

    @Override
    public int getBonusBalance() {
        // Returns 0 until setBonusBalance has stored a value.
        return preferences.getInt(BONUS_BALANCE_KEY, 0);
    }

    @Override
    public void setBonusBalance(int balance) {
        preferences.edit().putInt(BONUS_BALANCE_KEY, balance).apply();
    }
}
