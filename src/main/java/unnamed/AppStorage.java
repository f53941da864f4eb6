/*
 * Declares the app's storage contract for session, user and shopping state, and exposes the two
 * stores behind it: an Android SharedPreferences object and an ObjectBox BoxStore. Callers read
 * and write auth flow state, phone, email and tokens, addresses, city and region, the delivery
 * choice and pick point, cart and orders, bonus and loyalty values, wheel status and prizes,
 * dictionary, product and partner lists, and payment types. Two getters hand out StateObservable
 * objects for the city and for order status, so callers can subscribe instead of re-reading a
 * value.
 */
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

public interface AppStorage {
    public void setAuthState(AuthFlowState authState);

    public void saveAddress(Address address);

    /**
     * The delivery choice is carried as a Basket value, the same type getDeliveryType returns and
     * clearDeliveryType drops.
     */
    public void setDeliveryType(Basket basket);

    public void setAppVersion(int version);

    public void saveLastAddress(Address address);

    public Partner getPartner();

    /**
     * Returns a raw ArrayList, so elements come back as Object and need a cast, unlike the typed
     * List<Address> that setAddresses takes.
     */
    public ArrayList getAddresses();

    public void setCartId(long id);

    public void setDeviceToken(String token);

    public BasketRepository getCartRepository();

    public String getCurrentPhone();

    public void setBillingAddress(Address address);

    public AuthFlowState getAuthState();

    /**
     * Raw ArrayList in and out, so the element type is not checked at compile time on either side.
     */
    public void setProductsList(ArrayList products);

    public void saveDictionary(List<DictionaryEntry> entries);

    public void setDictionaryVersion(int version);

    public void saveWheelStatus(WheelStatus status);

    public String getCurrentRegion();

    public StateObservable getCityObservable();

    public long getBonusBalance();

    /**
     * The code is a boxed Integer, so a caller can pass null where a primitive int would not allow
     * it.
     */
    public void setPhoneAndCode(String phone, Integer code);

    public void saveCity(City city);

    public void clearAll();

    public BoxStore getBoxStore();

    public boolean isAutoSync();

    public void setLastOrderId(long id);

    /**
     * Returns a boxed Long, so unboxing it straight into a long throws NullPointerException if an
     * implementation returns null.
     */
    public Long getTimeoutMillis();

    public void clearCache();

    public City getCity();

    public void setCity(City city);

    public void setLoyaltyLevel(int level);

    public WheelStatus getWheelStatus();

    public int getBonus();

    public long getUserId();

    public SharedPreferences getPreferences();

    public long getCreateTime();

    public void setEmail(String email);

    public List<Suggest> getSuggestions();

    public void clearCredentials();

    public boolean isAllowed(String key);

    public void setUser(User user);

    public void setStepIndex(int index);

    public void clearDeliveryType();

    public void postSyncEvent(SyncEvent event);

    public Basket getDeliveryType();

    public void clearPickPoint();

    public void setPickPoint(PickPoint pickPoint);

    public int getCount();

    public void setLanguage(String language);

    public User getUser();

    public void setUpdatedAt(long time);

    public void clearSession();

    public int getCartCount();

    public boolean isAuthorized();

    public long getUpdateTime();

    public String getToken();

    public void setPartners(List<Partner> partners);

    public void setPrimaryAddress(Address address);

    /**
     * Raw ArrayList like getAddresses, so elements need a cast.
     */
    public ArrayList getFavorites();

    public void saveOrder(Order order);

    public void setAddresses(List<Address> addresses);

    public PickPoint getPickPoint();

    public Address getAddress();

    public String getDeviceId();

    public boolean isCartEmpty();

    public void setSelectedAddress(Address address);

    public void setLanguageCode(String code);

    public int getOrdersCount();

    public void logout();

    public StateObservable getOrderStatusObservable();

    public void refresh();

    public void setNotificationsEnabled(boolean enabled);

    public boolean isItemAvailable(int id);

    public void setSuggestions(List<Suggest> suggestions);

    public void setPartner(Partner partner);

    public void setBonusEnabled(boolean enabled);

    public int getStatus();

    public Product getProduct(long id);

    public boolean isReady();

    public int getQuantity();

    public boolean isFirstLaunch();

    public void resetState();

    public void setVerified(boolean verified);

    public int getScore();

    public String getEmail();

    public boolean isLoggedIn();

    public String getLastError();

    public void setPhoneRaw(String phone);

    public ArrayList getProductsList();

    public boolean isVerified();

    public String getStringValue(String key);

    public String getLocale();

    public void putString(String key, String value);

    public void setRegion(String region);

    public long getTimestamp();

    public ArrayList getWheelPrizes();

    public boolean isWheelAvailable();

    public void resetWheel();

    public AppConfig getConfig();

    public void setPaymentTypes(List<PaymentType> paymentTypes);

    public long getLastUpdate();

    public String getPushToken();
}
