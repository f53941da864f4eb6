package unnamed;

import android.content.SharedPreferences;

import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.data.City;
import ru.albevio.rolly.data.DictionaryEntry;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.data.Partner;
import ru.albevio.rolly.data.PaymentType;
import ru.albevio.rolly.data.PickPoint;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.Suggest;
import ru.albevio.rolly.data.User;
import ru.albevio.rolly.data.WheelStatus;

/**
 * The app state kept in preferences, secure storage and the ObjectBox store: user, city, addresses,
 * pick points, partners, payment types, the cart and the auth flow.
 */
public interface AppStateContract {
    CartRepository getLocalCache();

    void saveAuthFlow(AuthFlowState authFlow);

    void upsertAddress(Address address);

    void setDeliveryType(DeliveryType type);

    void setFlowMode(int newFlowMode);

    void setPrimaryAddress(Address address);

    Partner getPartner();

    ArrayList getArrayList();

    void setPaymentTypesSyncTime(long timestamp);

    void setAuthToken(String token);

    String getToken();

    /**
     * Keeps the device's push token, the value getToken reads back, with the time it was kept.
     */
    default void setToken(String token) {
        setAuthToken(token);
    }

    void deleteAddress(Address address);

    AuthFlowState getAuthFlow();

    void syncPickPoints(ArrayList updatedPickPoints);

    void setDictionaryEntries(List<DictionaryEntry> dictionaryEntries);

    void setSearchRadius(int radius);

    void setWheelStatus(WheelStatus status);

    String getStoredDeviceId();

    ObservableValue getLastSyncSignal();

    long getSavedLongThird();

    void setSessionData(String value, Integer count);

    void clearCity(City city);

    void markTimestamp();

    BoxStore getBoxStore();

    boolean isGeoAddressDetailsFinished();

    void setSyncTime(long timestamp);

    Long getUserId();

    void markAddressDetailsPrepared();

    City getCity();

    void setCity(City city);

    void setOrderType(int orderType);

    WheelStatus getWheelStatus();

    int getOrderType();

    long getSavedLong();

    SharedPreferences getPreferences();

    long getSavedLongSecond();

    void setAuthPhone(String phone);

    List<Suggest> getSuggestions();

    void markActivity();

    boolean hasDictionaryValue(String key);

    void setUser(User user);

    void setLastLaunch(int launchType);

    void markMainAddressSet();

    void postSyncEvent(SyncEvent event);

    DeliveryType getDeliveryType();

    void clearExpiredAuthFlow();

    void setSelectedPickPoint(PickPoint pickPoint);

    int getStoredInt();

    void setAuthTokenCommitted(String token);

    User getUser();

    void setSavedLong(long value);

    void markGeoAddressMigrated();

    int getSessionLevel();

    boolean getFlagValue();

    long getCityId();

    String getUserPhone();

    void setPartners(List<Partner> newPartners);

    void addAddress(Address address);

    ArrayList getPartnersList();

    void saveOrder(Order order);

    void syncAddresses(List incomingAddresses);

    PickPoint getPickPoint();

    Address getAddress();

    String getDeviceId();

    boolean isGeoAddressMigrated();

    void updateAddress(Address address);

    void setDeviceId(String deviceId);

    int incrementCounter();

    void clearAuthFlow();

    ObservableValue getEventSignal();

    void clearSession();

    void setFlagValue(boolean flagValue);

    boolean setSessionLevel(int sessionLevel);

    void setSuggestions(List<Suggest> incomingSuggests);

    void setSelectedPartner(Partner partner);

    void setFlowModeFlag(boolean modeFlag);

    int getDictionaryCount();

    Product getProduct(long id);

    boolean isFlowModeActive();

    int getFlowMode();

    boolean isPaymentTypesStale();

    void markSyncTime();

    void setStartupVibrationEnabled(boolean enabled);

    int getSearchRadius();

    String getWorkHoursStart();

    boolean isStartupVibrationEnabled();

    String getWorkHoursEnd();

    void setPhoneHeader(String phone);

    ArrayList getPickPoints();

    boolean isMainAddressSet();

    String findDictionaryEntry(String key);

    String getStoredToken();

    void setCredentials(String token, String normalizedPhone);

    void setDeviceIdIfChanged(String deviceId);

    long getStoredLong();

    ArrayList getAddresses();

    boolean isGeoAddressDetailsPrepared();

    void markAddressDetailsFinished();

    AppConfig getAppConfig();

    /** The stored favourites, under the name the favourites code calls. */
    default AppConfig appConfig() {
        return getAppConfig();
    }

    void setPaymentTypes(List<PaymentType> incomingPaymentTypes);

    long getLastSyncTime();

    String getStoredString();

    long getRegistrationTime();

    int getRestoreMode();

    void clearRestoreMode();

    void setAuthorizationStatus(int status);

    void setRefreshToken(String refreshToken);

    /**
     * Where the push token stands with the server: 0 never sent, 1 sent without a signed-in user,
     * 2 sent for a signed-in user, 3 to be sent again on every start.
     */
    int getPushState();

    /**
     * Records that the server took the push token, for a signed-in user or not.
     */
    void setPushRegistered(boolean forUser);

    // Cart and orders

    /**
     * The payment types stored from the server's dictionary.
     */
    ArrayList<PaymentType> getPaymentTypes();

    // Ordering

    /**
     * The stored partners, typed.
     */
    @SuppressWarnings("unchecked")
    default ArrayList<Partner> getPartners() {
        ArrayList partners = getPartnersList();
        return partners == null ? new ArrayList<>() : partners;
    }

    /**
     * The note the user left for a cash payment (what change to bring); null when none.
     */
    String sessionToken();

    void setSessionToken(String note);

    /**
     * The number of persons the last order was for.
     */
    void setQuantity(int quantity);

    /**
     * The comment of the last order; null or empty clears it.
     */
    void setComment(String comment);

    /** The comment of the last order; null when none. */
    String getComment();

    /** The number of persons the last order was for (1 when none was kept). */
    int getDeliveryTimeIndex();

    /** The payment type of the last order (the stored order type); null when none was kept. */
    default Integer getPaymentTypeId() {
        int id = getOrderType();
        return id != 0 ? id : null;
    }

    /** The chosen partner is kept as the selected one. */
    default void setPartner(Partner partner) {
        setSelectedPartner(partner);
    }

    /** The pick point chosen last time. */
    default PickPoint getSavedPickPoint() {
        return getPickPoint();
    }

    /** The shop's opening time, "HH:mm". */
    default String getWorkBegin() {
        return getWorkHoursStart();
    }

    /** The shop's closing time, "HH:mm". */
    default String getWorkEnd() {
        return getWorkHoursEnd();
    }

    /** The user's bonus balance, what the ordering screen offers to write off from. */
    default int getBasketCount() {
        return getBonusBalance();
    }

    /**
     * A bonus balance the server reported with the basket: kept when it differs from the stored
     * one; true then (the screens showing the balance must follow).
     */
    default boolean isPickPointAvailable(Integer balance) {
        if (balance == null || balance.intValue() == getBonusBalance()) {
            return false;
        }
        setBonusBalance(balance);
        return true;
    }

    /** Whether the payment types should be loaded again (stale or never loaded). */
    default boolean isBonusLoaded() {
        return isPaymentTypesStale();
    }

    /** What the cart holds: its item count as amount. */
    default DeliveryCosts getDeliveryCosts() {
        CartRepository cart = getLocalCache();
        return new DeliveryCosts(cart != null ? cart.totalQuantity : 0);
    }

    /**
     * Where the user's sign-in stands: 0 no user signed in, 1 signed in, 2 the session was renewed
     * and the sign-in must be confirmed with a code.
     */
    int getAuthorizationStatus();

    /** The bonus balance last had from the server. */
    int getBonusBalance();

    void setBonusBalance(int balance);

    /** The city's dictionary value under key (e-mail, phone, links of the shop...), or null. */
    default String getString(String key) {
        return findDictionaryEntry(key);
    }

    /** Keeps the address, adding it or replacing the stored one with its id. */
    default void saveAddress(Address address) {
        upsertAddress(address);
    }

    /** Whether the city's dictionary has a non-blank value under key. */
    default boolean hasValue(String key) {
        return hasDictionaryValue(key);
    }

    /**
     * Ordering: every stored address is known to the server (synced), so none needs creating
     * before delivery terms are asked for it.
     */
    default boolean isUpToDate() {
        ArrayList addresses = getAddresses();
        if (addresses != null) {
            for (Object address : addresses) {
                if (!Boolean.TRUE.equals(((Address) address).getSynced())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Ordering: called after an address was created on the server. StoryUseCases.updateIfNeeded
     * has already stored it, so nothing more is kept here.
     */
    default void onUpdated() {
    }
}
