/*
 * Retrofit description of the app's backend HTTP API, written as Kotlin suspend functions. The
 * trailing Continuation of each method carries the decoded result type, and the Object return is
 * either that result or the coroutine suspension marker. Retrofit builds the implementation from
 * the annotations: each method maps to one verb and path, path and query values come from
 * parameters, and per-call header maps are merged with any fixed @Headers. Bodies and replies pass
 * through the converter the Retrofit instance was built with. A non-2xx reply makes the suspended
 * call throw HttpException instead of returning.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import ru.albevio.rolly.data.AddressSuggestion;
import ru.albevio.rolly.data.AdsAction;
import ru.albevio.rolly.data.ApiUser;
import ru.albevio.rolly.data.AuthRequest;
import ru.albevio.rolly.data.BasketExtRequest;
import ru.albevio.rolly.data.BasketExtResponse;
import ru.albevio.rolly.data.BonusesInfo;
import ru.albevio.rolly.data.BonusesInfoRequest;
import ru.albevio.rolly.data.CaptchaResponse;
import ru.albevio.rolly.data.Category;
import ru.albevio.rolly.data.ChangeUserNameRequest;
import ru.albevio.rolly.data.CheckOrderRequest;
import ru.albevio.rolly.data.CheckOrderResponse;
import ru.albevio.rolly.data.City;
import ru.albevio.rolly.data.CreateOrderV2Request;
import ru.albevio.rolly.data.DeliveryTypes;
import ru.albevio.rolly.data.DictionaryEntry;
import ru.albevio.rolly.data.ExternalUrls;
import ru.albevio.rolly.data.GeoAddressGeocodeRequest;
import ru.albevio.rolly.data.GeoAddressGeocodeResponse;
import ru.albevio.rolly.data.GeoCreateAddressRequest;
import ru.albevio.rolly.data.GeoProxyDataResponse;
import ru.albevio.rolly.data.GeoRemoteAddress;
import ru.albevio.rolly.data.GeoRestaurantDeliveryInfoResponse;
import ru.albevio.rolly.data.GeoUpdateAddressRequest;
import ru.albevio.rolly.data.MaxInitMobileRequest;
import ru.albevio.rolly.data.MaxInitResponse;
import ru.albevio.rolly.data.MaxVerifyRequest;
import ru.albevio.rolly.data.NotificationActionResponse;
import ru.albevio.rolly.data.NotificationListResponse;
import ru.albevio.rolly.data.NotificationUnreadCountResponse;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.data.Partner;
import ru.albevio.rolly.data.PaymentType;
import ru.albevio.rolly.data.Product;
import ru.albevio.rolly.data.PutBasketItem;
import ru.albevio.rolly.data.RTRequest;
import ru.albevio.rolly.data.RegisterPushRequest;
import ru.albevio.rolly.data.RegisterPushResponse;
import ru.albevio.rolly.data.RemoteAddress;
import ru.albevio.rolly.data.RemotePoint;
import ru.albevio.rolly.data.Response;
import ru.albevio.rolly.data.SearchRequest;
import ru.albevio.rolly.data.Session;
import ru.albevio.rolly.data.Status;
import ru.albevio.rolly.data.Story;
import ru.albevio.rolly.data.StoryCategory;
import ru.albevio.rolly.data.StoryData;
import ru.albevio.rolly.data.StreetSuggestion;
import ru.albevio.rolly.data.Suggest;
import ru.albevio.rolly.data.SuggestionsRequest;
import ru.albevio.rolly.data.UpdateUserRequest;
import ru.albevio.rolly.data.UserAuthResponse;
import ru.albevio.rolly.data.UserCheckRequest;
import ru.albevio.rolly.data.VkOAuthExchangeRequest;
import ru.albevio.rolly.data.WheelHistoryItem;
import ru.albevio.rolly.data.WheelPlayResult;
import ru.albevio.rolly.data.WheelPriceItem;
import ru.albevio.rolly.data.WheelStatus;

/**
 * Paths that start with / resolve against the host root of the base URL, while those without it
 * resolve against the base path: with a base URL ending in /x/, v2/menu/all becomes /x/v2/menu/all
 * but /menu/all stays /menu/all.
 */
public interface ServiceApi {

    /**
     * POSTs the AuthRequest as JSON; the header map must not be null or hold null values, because
     * Retrofit rejects both when it builds the request.
     */
    @POST("/user/auth/2/send")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object sendAuthCode(
        @Body AuthRequest authRequest,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super UserAuthResponse> continuation);

    /**
     * Same body, headers and result type as sendAuthCode; only the endpoint differs.
     */
    @POST("/user/auth/2/send-call")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object sendCallAuth(
        @Body AuthRequest authRequest,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super UserAuthResponse> continuation);

    /**
     * Posts a UserCheckRequest and decodes the same UserAuthResponse as the send calls.
     */
    @POST("/user/auth/check")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object checkUser(
        @Body UserCheckRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super UserAuthResponse> continuation);

    /**
     * Posts the RTRequest to the refresh-token extension path; the reply decodes to
     * UserAuthResponse like the sign-in calls.
     */
    @POST("/user/token/extend-by-refresh-token")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object refreshToken(
        @Body RTRequest rtRequest,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super UserAuthResponse> continuation);

    /**
     * Both ids go into the path as text, with no body and no fixed headers: userId 5 and cityId 2
     * give PUT /user/5/city/2.
     */
    @PUT("/user/{userId}/city/{cityId}")
    Object setUserCity(
        @Path("userId") long userId,
        @Path("cityId") long cityId,
        @HeaderMap Map<String, String> headerMap,
        Continuation<? super UserAuthResponse> continuation);

    /**
     * JSON PUT of the user fields; the reply decodes to ApiUser rather than an auth response, as
     * setUserName below does too.
     */
    @PUT("/user/update/v2")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object updateUser(
        @Body UpdateUserRequest updateUserRequest,
        @HeaderMap Map<String, String> headers,
        Continuation<? super ApiUser> continuation);

    @PUT("/user/set-name")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object setUserName(
        @Body ChangeUserNameRequest changeUserNameRequest,
        @HeaderMap Map<String, String> headers,
        Continuation<? super ApiUser> continuation);

    /**
     * The body is declared as Object, so any instance the caller passes goes to the converter; the
     * fixed NO_AUTH:true header is sent with the request like the others.
     */
    @POST("/session/create")
    @Headers({"Content-Type: application/json", "NO_AUTH:true"})
    Object createSession(
        @Body Object request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super Session> continuation);

    /**
     * Full menu decoded into a List<Product>, unlike the v2 call below, which keeps the raw body.
     */
    @GET("/menu/all")
    @Headers("accept: text/plain")
    Object getAllMenu(@HeaderMap Map<String, String> headers, Continuation<? super List<Product>> continuation);

    /**
     * No leading slash, so this path is appended to the base URL path; the result is the undecoded
     * ResponseBody, which the caller reads and closes.
     */
    @GET("v2/menu/all")
    @Headers("accept: text/plain")
    Object getMenuAllV2(@HeaderMap Map<String, String> headers, Continuation<? super ResponseBody> continuation);

    /**
     * One menu item, with its numeric id placed in the path.
     */
    @GET("/menu/{id}")
    @Headers("accept: text/plain")
    Object getMenuItem(
        @Path("id") long id,
        @HeaderMap Map<String, String> headers,
        Continuation<? super Product> continuation);

    /**
     * Only accept is fixed here, so the body's Content-Type comes from the converter.
     */
    @POST("/menu/search")
    @Headers("accept: text/plain")
    Object searchMenu(
        @Body SearchRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<Product>> continuation);

    @GET("/menu/suggest")
    @Headers("accept: text/plain")
    Object getMenuSuggestions(@HeaderMap Map<String, String> headers, Continuation<? super List<Suggest>> continuation);

    @GET("/menu/categories")
    @Headers("accept: text/plain")
    Object getMenuCategories(@HeaderMap Map<String, String> headers, Continuation<? super List<Category>> continuation);

    /**
     * City list decoded as List<City>; the call takes only headers.
     */
    @GET("/city/list")
    @Headers("accept: text/plain")
    Object getCityList(@HeaderMap Map<String, String> headers, Continuation<? super List<City>> continuation);

    /**
     * The city id fills {cityId}, so 7 gives GET /points/city/7/all.
     */
    @GET("/points/city/{cityId}/all")
    @Headers("accept: text/plain")
    Object getCityPoints(
        @Path("cityId") long cityId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<RemotePoint>> continuation);

    /**
     * The placeholder is named id while the Java parameter is cityId; only the annotation value
     * has to match the template.
     */
    @GET("/partners/city/{id}/all")
    @Headers("accept: text/plain")
    Object getCityPartners(
        @Path("id") long cityId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<Partner>> continuation);

    /**
     * Sends the whole basket as one JSON list and decodes the products in the reply.
     */
    @POST("/basket/all")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object putBasket(
        @Body List<PutBasketItem> basketItems,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<Product>> continuation);

    /**
     * DELETE with no body; the Continuation is typed Object, so whatever the converter produces
     * for the reply is accepted.
     */
    @DELETE("/basket/clear")
    @Headers("accept: text/plain")
    Object clearBasket(@HeaderMap Map<String, String> headers, Continuation<Object> continuation);

    /**
     * The product id is a String here, unlike the long ids of the menu calls, and Retrofit
     * URL-encodes it into the path segment.
     */
    @DELETE("/basket/{productId}")
    @Headers("accept: text/plain")
    Object removeBasketItem(
        @Path("productId") String productId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<Product>> continuation);

    /**
     * Extended basket fetched with headers only.
     */
    @GET("/get-basket-extended")
    @Headers("accept: text/plain")
    Object getBasketExtended(@HeaderMap Map<String, String> headers, Continuation<? super BasketExtResponse> continuation);

    /**
     * Decodes the same BasketExtResponse as the GET above, but for the items given in the request
     * body.
     */
    @POST("/basket-extended/all")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object getBasketExtendedForItems(
        @Body BasketExtRequest body,
        @HeaderMap Map<String, String> headers,
        Continuation<? super BasketExtResponse> continuation);

    @PUT("/basket-extended/{productId}")
    @Headers("accept: text/plain")
    Object setBasketItemQuantity(
        @Path("productId") String productId,
        @Query("quantity") int quantity,
        @HeaderMap Map<String, String> headers,
        Continuation<? super BasketExtResponse> continuation);

    /**
     * Posts a CreateOrderV2Request under the v2 prefix and decodes the Order in the reply.
     */
    @POST("/v2/order/create-with-sale")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object createOrder(
        @Body CreateOrderV2Request request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super Order> continuation);

    /**
     * History is a List<Order>; getOrder below fetches one Order by the id in its path.
     */
    @GET("/order/history")
    @Headers("accept: text/plain")
    Object getOrderHistory(@HeaderMap Map<String, String> headers, Continuation<? super List<Order>> continuation);

    @GET("/order/{id}")
    @Headers("accept: text/plain")
    Object getOrder(
        @Path("id") long id,
        @HeaderMap Map<String, String> headers,
        Continuation<? super Order> continuation);

    /**
     * Mixes a JSON body with a cityId query value: request X for city 4 posts X to
     * /order/check-repeat?cityId=4.
     */
    @POST("/order/check-repeat")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object checkRepeatOrder(
        @Body CheckOrderRequest request,
        @Query("cityId") long cityId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super CheckOrderResponse> continuation);

    /**
     * Wheel prices decoded as a list of WheelPriceItem, taking headers only.
     */
    @GET("/wheel/prices")
    @Headers("accept: text/plain")
    Object getWheelPrices(@HeaderMap Map<String, String> headers, Continuation<? super List<WheelPriceItem>> continuation);

    @GET("/wheel/status")
    @Headers("accept: text/plain")
    Object getWheelStatus(@HeaderMap Map<String, String> headers, Continuation<? super WheelStatus> continuation);

    /**
     * POST with no body, so an empty one is sent; the outcome decodes to WheelPlayResult.
     */
    @POST("/wheel/play")
    @Headers("accept: text/plain")
    Object playWheel(@HeaderMap Map<String, String> headers, Continuation<? super WheelPlayResult> continuation);

    @GET("/wheel/history")
    @Headers("accept: text/plain")
    Object getWheelHistory(@HeaderMap Map<String, String> headers, Continuation<? super List<WheelHistoryItem>> continuation);

    /**
     * The balance decodes to a boxed Float, so the reply must be something the converter can read
     * as a bare number.
     */
    @GET("/bonuses/balance")
    @Headers("accept: text/plain")
    Object getBonusesBalance(@HeaderMap Map<String, String> headers, Continuation<? super Float> continuation);

    /**
     * Bonus details come from a POST with a JSON request body rather than a GET.
     */
    @POST("/bonuses/info")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object getBonusesInfo(
        @Body BonusesInfoRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super BonusesInfo> continuation);

    /**
     * Ads actions for the city id in the path.
     */
    @GET("/ads-actions/{cityId}/all")
    @Headers("accept: text/plain")
    Object getAdsActions(
        @Path("cityId") long cityId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<AdsAction>> continuation);

    /**
     * External links decoded into one ExternalUrls object.
     */
    @GET("/external-urls")
    @Headers("accept: text/plain")
    Object getExternalUrls(@HeaderMap Map<String, String> headers, Continuation<? super ExternalUrls> continuation);

    @GET("/v2/favorites")
    @Headers("accept: text/plain")
    Object getFavorites(@HeaderMap Map<String, String> headers, Continuation<? super List<Product>> continuation);

    /**
     * Adding takes both the menu item and city ids in the path and returns the Product, while
     * removing below takes only the item id and decodes a String.
     */
    @POST("/v2/favorites/add/{menuItemId}/{cityId}")
    @Headers("accept: text/plain")
    Object addFavorite(
        @Path("menuItemId") long menuItemId,
        @Path("cityId") long cityId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super Product> continuation);

    @DELETE("/v2/favorites/delete/{menuItemId}")
    @Headers("accept: text/plain")
    Object removeFavorite(
        @Path("menuItemId") long menuItemId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super String> continuation);

    /**
     * Decodes to the data package's Response type, not retrofit2.Response, so the HTTP status is
     * not handed back here.
     */
    @DELETE("/v2/favorites/clear")
    @Headers("accept: text/plain")
    Object clearFavorites(@HeaderMap Map<String, String> headers, Continuation<? super Response> continuation);

    /**
     * Dictionary calls fetch lookup lists: string constants here, then delivery, payment and order
     * status types.
     */
    @GET("/dictionaries/string-constants")
    @Headers("accept: text/plain")
    Object getStringConstants(@HeaderMap Map<String, String> headers, Continuation<? super List<DictionaryEntry>> continuation);

    @GET("/dictionaries/order/delivery-types")
    @Headers("accept: text/plain")
    Object getDeliveryTypes(@HeaderMap Map<String, String> headers, Continuation<? super List<DeliveryTypes>> continuation);

    @GET("/dictionaries/order/payment-types")
    @Headers("accept: text/plain")
    Object getPaymentTypes(@HeaderMap Map<String, String> headers, Continuation<? super List<PaymentType>> continuation);

    /**
     * Status is the data package's Status imported above, not a Play services or Android type.
     */
    @GET("/dictionaries/order/status-types")
    @Headers("accept: text/plain")
    Object getOrderStatusTypes(@HeaderMap Map<String, String> headers, Continuation<? super List<Status>> continuation);

    /**
     * Relative path with three query values: city 1, user 2 and true give
     * api/stories/categories?cityId=1&userId=2&includeStories=true under the base path.
     */
    @GET("api/stories/categories")
    @Headers("accept: text/plain")
    Object getStoryCategories(
        @Query("cityId") long cityId,
        @Query("userId") long userId,
        @Query("includeStories") boolean includeStories,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<StoryCategory>> continuation);

    /**
     * View and click reports post the same StoryData body for the story id in the path, and both
     * decode a list of Story.
     */
    @POST("/api/stories/{storyId}/view")
    @Headers("accept: text/plain")
    Object markStoryViewed(
        @Path("storyId") long storyId,
        @Body StoryData body,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<Story>> continuation);

    @POST("/api/stories/{storyId}/click")
    @Headers("accept: text/plain")
    Object markStoryClicked(
        @Path("storyId") long storyId,
        @Body StoryData body,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<Story>> continuation);

    /**
     * Decodes a response object, not a bare number.
     */
    @GET("/notifications/unread-count")
    @Headers("accept: text/plain")
    Object getUnreadNotificationCount(@HeaderMap Map<String, String> headers, Continuation<? super NotificationUnreadCountResponse> continuation);

    /**
     * Paging is done by query: page 2 with pageSize 20 gives /notifications?page=2&pageSize=20.
     */
    @GET("/notifications")
    @Headers("accept: text/plain")
    Object getNotifications(
        @Query("page") int page,
        @Query("pageSize") int pageSize,
        @HeaderMap Map<String, String> headers,
        Continuation<? super NotificationListResponse> continuation);

    /**
     * Marks one notification, given by the id in the path, with an empty POST body.
     */
    @POST("/notifications/{id}/read")
    @Headers("accept: text/plain")
    Object markNotificationRead(
        @Path("id") long id,
        @HeaderMap Map<String, String> headers,
        Continuation<? super NotificationActionResponse> continuation);

    /**
     * Address calls wrap their payload in GeoProxyDataResponse: a list here, and one
     * GeoRemoteAddress for create, update, set-default and delete.
     */
    @GET("/api/users/{userId}/addresses")
    @Headers("accept: text/plain")
    Object getAddresses(
        @Path("userId") long userId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeoProxyDataResponse<List<GeoRemoteAddress>>> continuation);

    @POST("/api/users/{userId}/addresses")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object createAddress(
        @Path("userId") long userId,
        @Body GeoCreateAddressRequest body,
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeoProxyDataResponse<GeoRemoteAddress>> continuation);

    /**
     * Address ids are Strings while user ids are longs; both are URL-encoded into the path.
     */
    @PATCH("/api/users/{userId}/addresses/{addressId}")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object updateAddress(
        @Path("userId") long userId,
        @Path("addressId") String addressId,
        @Body GeoUpdateAddressRequest body,
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeoProxyDataResponse<GeoRemoteAddress>> continuation);

    /**
     * Setting the default is a PATCH that carries no body.
     */
    @PATCH("/api/users/{userId}/addresses/{addressId}/set-default")
    @Headers("accept: text/plain")
    Object setDefaultAddress(
        @Path("userId") long userId,
        @Path("addressId") String addressId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeoProxyDataResponse<GeoRemoteAddress>> continuation);

    @DELETE("/api/users/{userId}/addresses/{addressId}")
    @Headers("accept: text/plain")
    Object deleteAddress(
        @Path("userId") long userId,
        @Path("addressId") String addressId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeoProxyDataResponse<GeoRemoteAddress>> continuation);

    /**
     * restaurantId goes in the path and addressId in the query; Retrofit leaves a null addressId
     * out of the URL.
     */
    @GET("/api/users/{userId}/restaurants/{restaurantId}/delivery-info")
    @Headers("accept: text/plain")
    Object getRestaurantDeliveryInfo(
        @Path("userId") long userId,
        @Path("restaurantId") String restaurantId,
        @Query("addressId") String addressId,
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeoProxyDataResponse<GeoRestaurantDeliveryInfoResponse>> continuation);

    /**
     * Street and address suggestions post the same SuggestionsRequest and differ only in endpoint
     * and result element type.
     */
    @POST("/dictionaries/street/suggestions")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object suggestStreets(
        @Body SuggestionsRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<StreetSuggestion>> continuation);

    @POST("/dictionaries/address/suggestions")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object suggestAddresses(
        @Body SuggestionsRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super List<AddressSuggestion>> continuation);

    /**
     * Geocoding posts one request and decodes one GeoAddressGeocodeResponse.
     */
    @POST("/dictionaries/address/geocode")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object geocodeAddress(
        @Body GeoAddressGeocodeRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeoAddressGeocodeResponse> continuation);

    /**
     * No fixed Content-Type, so the converter sets the body's type.
     */
    @PUT("/push/register")
    @Headers("accept: text/plain")
    Object registerPush(
        @Body RegisterPushRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super RegisterPushResponse> continuation);

    /**
     * The OAuth exchange decodes the same UserAuthResponse as the code-based sign-in calls.
     */
    @POST("/auth/oauth/exchange")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object exchangeOAuth(
        @Body VkOAuthExchangeRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super UserAuthResponse> continuation);

    /**
     * The init and verify calls post separate request types; only verify decodes to
     * UserAuthResponse.
     */
    @POST("/auth/max/init/mobile")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object initMaxMobile(
        @Body MaxInitMobileRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super MaxInitResponse> continuation);

    @POST("/auth/max/verify")
    @Headers({"accept: text/plain", "Content-Type: application/json"})
    Object verifyMax(
        @Body MaxVerifyRequest request,
        @HeaderMap Map<String, String> headers,
        Continuation<? super UserAuthResponse> continuation);

    /**
     * Address list under /user, with no user id in the path and plain RemoteAddress elements
     * rather than the geo wrapper.
     */
    @GET("/user/address-all")
    @Headers("accept: text/plain")
    Object getUserAddresses(@HeaderMap Map<String, String> headers, Continuation<? super List<RemoteAddress>> continuation);

    @GET("/captcha")
    @Headers("accept: text/plain")
    Object getCaptcha(@HeaderMap Map<String, String> headers, Continuation<? super CaptchaResponse> continuation);

    @Streaming
    @GET
    Object downloadFile(@Url String fileUrl, Continuation<? super ResponseBody> continuation);
}
