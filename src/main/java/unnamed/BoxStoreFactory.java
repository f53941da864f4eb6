/*
 * Declares the app's local ObjectBox schema in code and opens a store from it. createBoxStore
 * first fills one ModelBuilder with twenty entity blocks, then turns the finished model into
 * bytes. Each block gives the entity's id and uid, its last property id, and a typed list of
 * properties with ids, uids and optional flags. Those bytes start a BoxStoreBuilder, which also
 * receives one entity info object per entity, the caller's context, a ReLinker for loading the
 * native library, and the database name. build() then opens the store. The order is fixed by data
 * flow: bytes come only from a complete model, and the store builder is created from them.
 */
package unnamed;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

import ru.albevio.rolly.data.AddressInfo;
import ru.albevio.rolly.data.AddressMigrationBackupInfo;
import ru.albevio.rolly.data.AdsActionInfo;
import ru.albevio.rolly.data.CartItemInfo;
import ru.albevio.rolly.data.CategoryEntityInfo;
import ru.albevio.rolly.data.CityEntityInfo;
import ru.albevio.rolly.data.CountryEntityInfo;
import ru.albevio.rolly.data.DeliveryTypesEntityInfo;
import ru.albevio.rolly.data.DictionaryEntryEntityInfo;
import ru.albevio.rolly.data.ExternalUrlEntityInfo;
import ru.albevio.rolly.data.FavoriteEntityInfo;
import ru.albevio.rolly.data.PartnerEntityInfo;
import ru.albevio.rolly.data.PaymentTypeEntityInfo;
import ru.albevio.rolly.data.PickPointEntityInfo;
import ru.albevio.rolly.data.ProductEntityInfo;
import ru.albevio.rolly.data.StatusEntityInfo;
import ru.albevio.rolly.data.StoryCategoryEntityInfo;
import ru.albevio.rolly.data.StoryEntityInfo;
import ru.albevio.rolly.data.SuggestEntityInfo;
import ru.albevio.rolly.data.WheelPlayDataEntityInfo;

/** Constructs {@link BoxStore} for Android. */
public final class BoxStoreFactory {

  /**
   * Builds the ObjectBox model and opens a {@link BoxStore} with the given name in the app's
   * files directory.
   */
  public static BoxStore createBoxStore(AndroidContext androidContext, String databaseName) {
    // Entity model: entity and property ids, uids and flags.
    ModelBuilder model = new ModelBuilder();
    // The pair given here is the id and uid of AddressMigrationBackup, declared below, whose id 35
    // is the highest of the twenty entity ids. Entity ids are neither contiguous nor alphabetical:
    // City has 1, Category 2 and Address 7, while values such as 3, 4, 5, 9 and 12 belong to no
    // entity here. An entity added with id 36 would need this pair moved to its own id and uid to
    // keep the same relation.
    model.lastEntityId(35, 5054885171066684855L);
    // Index and relation ids are set to 0 rather than left unset, so the null checks in
    // model.build() pass and all three id refs are written into the model table.
    model.lastIndexId(0, 0L);
    // No property below is given an index id, and no relation is declared anywhere in this method,
    // which matches the zero values passed for both.
    model.lastRelationId(0, 0L);

    // Both variables are reused for every entity: eb holds the entity opened by the latest
    // model.entity call, and pb holds the property most recently added to it. Each block ends with
    // entityDone before the next model.entity call, so a line moved across an entityDone call ends
    // up on the wrong entity.
    ModelBuilder.EntityBuilder eb;
    ModelBuilder.PropertyBuilder pb;

    // Address property ids are neither contiguous nor in declaration order. Its twenty-five
    // properties use ids 2 to 32 but leave out 1, 13, 14, 17, 19, 24 and 30, and the first three
    // declared carry 20, 18 and 25. Ids must therefore be read from each id call; counting
    // positions gives wrong numbers.
    eb = model.entity("Address");
    eb.id(7, 4230577683684873312L);
    // The pair repeats the id and uid of geoUpdatedAt, the property with the highest id, 32. The
    // same relation holds in every block below: AdsAction names promoDiscount at 12, ProductV4
    // names count at 25, and StoryV2 names version at 22.
    eb.lastPropertyId(32, 3495971758251778134L);
    // Four entities set this entity flag value of 1: Address, CartItem, PickPoint and
    // StoryCategoryV3. The other sixteen never call eb.flags.
    eb.flags(1);
    // pb.flags applies to the property just created by eb.property, so it must come before the next
    // property call.
    pb = eb.property("id", 6);
    // The id property here has id 20, not 1. Its flags value 3 is shared only with the id
    // properties of AddressMigrationBackup and DictionaryEntry; most entities give their id
    // property 129, and ExternalUrl gives 131.
    pb.id(20, 6040714083763367545L);
    pb.flags(3);
    pb = eb.property("remoteId", 6);
    pb.id(18, 2802263669022943930L);
    pb.flags(2);
    pb = eb.property("geoRemoteId", 9);
    pb.id(25, 7511918291410769654L);
    pb = eb.property("street", 9);
    pb.id(7, 877197312290075864L);
    pb = eb.property("house", 9);
    pb.id(11, 8565655259335742908L);
    pb = eb.property("housing", 9);
    pb.id(5, 783863909978507481L);
    pb = eb.property("building", 9);
    pb.id(12, 9154108332512165249L);
    pb = eb.property("flat", 9);
    pb.id(6, 7599633828160679694L);
    pb = eb.property("entrance", 9);
    pb.id(9, 213206021040167838L);
    pb = eb.property("floor", 5);
    pb.id(10, 7715610678836733697L);
    pb.flags(2);
    pb = eb.property("name", 9);
    pb.id(15, 2901252924027009553L);
    pb = eb.property("comment", 9);
    pb.id(16, 738470518505604587L);
    pb = eb.property("locality", 9);
    pb.id(8, 8459626323765657184L);
    pb = eb.property("lat", 8);
    pb.id(2, 4889608488257266894L);
    pb.flags(2);
    pb = eb.property("lon", 8);
    pb.id(3, 3862320707379179265L);
    pb.flags(2);
    pb = eb.property("fiasCode", 9);
    pb.id(4, 5506652534248293808L);
    pb = eb.property("isMain", 1);
    pb.id(21, 4460497012219415540L);
    pb.flags(2);
    pb = eb.property("synced", 1);
    pb.id(22, 7247582268116289828L);
    pb.flags(2);
    pb = eb.property("doorCode", 9);
    pb.id(23, 5320570867800093783L);
    pb = eb.property("district", 9);
    pb.id(26, 4534661000020398696L);
    pb = eb.property("formattedAddress", 9);
    pb.id(27, 2424271563705792203L);
    pb = eb.property("geohash", 9);
    pb.id(28, 7142376004281731671L);
    pb = eb.property("isPrivateHouse", 1);
    pb.id(29, 2641642417960955332L);
    pb.flags(2);
    pb = eb.property("geoCreatedAt", 9);
    pb.id(31, 3406100106278922887L);
    pb = eb.property("geoUpdatedAt", 9);
    pb.id(32, 3495971758251778134L);
    eb.entityDone();

    // AddressMigrationBackup repeats many of Address's field names, but with its own ids 1 to 20
    // in declaration order and different uids, so it shares no property with Address in the model.
    // In place of Address's sync and geo fields it has sourceLocalId, sourceRemoteId, attempts and
    // lastError.
    eb = model.entity("AddressMigrationBackup");
    // This id and uid are the pair passed to lastEntityId at the top of the method.
    eb.id(35, 5054885171066684855L);
    eb.lastPropertyId(20, 348888148609213818L);
    pb = eb.property("id", 6);
    pb.id(1, 1010770471289457373L);
    pb.flags(3);
    pb = eb.property("sourceLocalId", 6);
    pb.id(2, 4596361829408379459L);
    pb.flags(2);
    pb = eb.property("sourceRemoteId", 6);
    pb.id(3, 2791846197076522013L);
    pb.flags(2);
    pb = eb.property("street", 9);
    pb.id(4, 1948072259665939808L);
    pb = eb.property("house", 9);
    pb.id(5, 8260756831049141347L);
    pb = eb.property("housing", 9);
    pb.id(6, 160238247800199410L);
    pb = eb.property("building", 9);
    pb.id(7, 8470904231262457789L);
    pb = eb.property("flat", 9);
    pb.id(8, 698108948682720778L);
    pb = eb.property("entrance", 9);
    pb.id(9, 2783825038660676408L);
    pb = eb.property("floor", 5);
    pb.id(10, 8528018508642985324L);
    pb.flags(2);
    pb = eb.property("name", 9);
    pb.id(11, 3052394957362537251L);
    pb = eb.property("comment", 9);
    pb.id(12, 792399670625995587L);
    pb = eb.property("locality", 9);
    pb.id(13, 7573350036515514212L);
    pb = eb.property("lat", 8);
    pb.id(14, 2525003298496089362L);
    pb.flags(2);
    pb = eb.property("lon", 8);
    pb.id(15, 5832237644116847638L);
    pb.flags(2);
    pb = eb.property("fiasCode", 9);
    pb.id(16, 9109735790858071433L);
    pb = eb.property("isMain", 1);
    pb.id(17, 5512828863788526894L);
    pb.flags(2);
    pb = eb.property("doorCode", 9);
    pb.id(18, 5353363344105797585L);
    pb = eb.property("attempts", 5);
    pb.id(19, 4001313674545711864L);
    pb = eb.property("lastError", 9);
    pb.id(20, 348888148609213818L);
    eb.entityDone();

    eb = model.entity("AdsAction");
    eb.id(16, 7513099592713901478L);
    eb.lastPropertyId(12, 2302293005836163375L);
    pb = eb.property("id", 6);
    pb.id(1, 1661271150893491542L);
    pb.flags(129);
    pb = eb.property("imageUrl", 9);
    pb.id(2, 376418165218884749L);
    pb = eb.property("description", 9);
    pb.id(3, 3803990282267912508L);
    pb = eb.property("title", 9);
    pb.id(4, 149535739999810492L);
    pb = eb.property("actionUrl", 9);
    pb.id(5, 970400226533183514L);
    pb = eb.property("orderNumber", 5);
    pb.id(6, 2728669046368559115L);
    pb.flags(2);
    pb = eb.property("entityType", 9);
    pb.id(7, 9034684199329175890L);
    pb = eb.property("entityId", 6);
    pb.id(8, 111132083497384770L);
    pb.flags(2);
    pb = eb.property("date", 10);
    pb.id(9, 3941416602801687404L);
    pb = eb.property("promoCode", 9);
    pb.id(10, 3920179819622344847L);
    // promoDiscount takes id 12 while no property uses 11. That is why the entity's last property
    // id above is 12, even though it declares eleven properties.
    pb = eb.property("promoDiscount", 7);
    pb.id(12, 2302293005836163375L);
    pb.flags(2);
    eb.entityDone();

    // CartItem declares its four properties with ids 1, 3, 5 and 4, in that order, leaving 2
    // unused. Its last property id is therefore 5, from frontProductId, although synced is
    // declared after it.
    eb = model.entity("CartItem");
    eb.id(6, 7440986635015657737L);
    eb.lastPropertyId(5, 1156744255970429603L);
    eb.flags(1);
    // There is no property named id here; productId comes first and has the flags value 129 that
    // the id property has in most other entities.
    pb = eb.property("productId", 6);
    pb.id(1, 7229502386237190716L);
    pb.flags(129);
    pb = eb.property("count", 5);
    pb.id(3, 3894553017917410283L);
    pb = eb.property("frontProductId", 9);
    pb.id(5, 1156744255970429603L);
    pb = eb.property("synced", 1);
    pb.id(4, 5073108335862310127L);
    eb.entityDone();

    eb = model.entity("Category");
    eb.id(2, 6263794637530056137L);
    eb.lastPropertyId(4, 3442005850968084557L);
    pb = eb.property("id", 6);
    pb.id(1, 7827616344096436436L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 4253543839856041745L);
    pb = eb.property("description", 9);
    pb.id(3, 6967526849001671552L);
    pb = eb.property("orderNumber", 5);
    pb.id(4, 3442005850968084557L);
    pb.flags(2);
    eb.entityDone();

    // City declares lon before lat, the reverse of Address, so ids 3 and 4 map to lon and lat
    // here. PickPoint follows the same order with 5 and 6, so coordinates cannot be matched by
    // position across entities.
    eb = model.entity("City");
    eb.id(1, 3579511601828461321L);
    eb.lastPropertyId(8, 8915751255530801438L);
    pb = eb.property("id", 6);
    pb.id(1, 7846428357283358714L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 3449672945000231464L);
    pb = eb.property("lon", 8);
    pb.id(3, 2616937329254101385L);
    pb.flags(2);
    pb = eb.property("lat", 8);
    pb.id(4, 1703462655458106583L);
    pb.flags(2);
    pb = eb.property("countryName", 9);
    pb.id(5, 3348804188311612602L);
    pb = eb.property("partnersCount", 5);
    pb.id(6, 8976613446392844767L);
    pb.flags(2);
    pb = eb.property("regionName", 9);
    pb.id(7, 568313529199537423L);
    pb = eb.property("regionCode", 9);
    pb.id(8, 8915751255530801438L);
    eb.entityDone();

    // Country and Partner each have only an id and a name, so each has a last property id of 2.
    eb = model.entity("Country");
    eb.id(20, 690296959406293958L);
    eb.lastPropertyId(2, 2194222053541562501L);
    pb = eb.property("id", 6);
    pb.id(1, 6102947947929904031L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 2194222053541562501L);
    eb.entityDone();

    eb = model.entity("DeliveryTypes");
    eb.id(11, 5647486764474558343L);
    eb.lastPropertyId(3, 5792659327067477794L);
    pb = eb.property("id", 6);
    pb.id(1, 4127559021674956215L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 6200074262980697840L);
    pb = eb.property("description", 9);
    pb.id(3, 5792659327067477794L);
    eb.entityDone();

    eb = model.entity("DictionaryEntry");
    eb.id(8, 2854259617047909302L);
    eb.lastPropertyId(8, 364087001590531729L);
    pb = eb.property("id", 6);
    pb.id(1, 7489884125331020961L);
    pb.flags(3);
    pb = eb.property("code", 9);
    pb.id(2, 5016456456444266867L);
    // clientId has type code 5 here and in PickPoint but 6 in ExternalUrl. Each property belongs
    // to its own entity, so a shared name does not carry a shared type.
    pb = eb.property("clientId", 5);
    pb.id(3, 7474862709332258604L);
    pb.flags(2);
    pb = eb.property("cityName", 9);
    pb.id(4, 9195759024692691944L);
    pb = eb.property("cityId", 6);
    pb.id(5, 8052433929830173550L);
    pb.flags(2);
    pb = eb.property("title", 9);
    pb.id(6, 5359912612337087776L);
    pb = eb.property("key", 9);
    pb.id(7, 5681620391260029433L);
    pb = eb.property("content", 9);
    pb.id(8, 364087001590531729L);
    eb.entityDone();

    eb = model.entity("ExternalUrl");
    eb.id(19, 9047511308987766041L);
    eb.lastPropertyId(7, 5097417846382557624L);
    pb = eb.property("id", 6);
    pb.id(1, 6261284971014464383L);
    // This id property's flags value 131 appears on no other property in the method.
    pb.flags(131);
    pb = eb.property("title", 9);
    pb.id(2, 2541098156512502662L);
    pb = eb.property("key", 9);
    pb.id(3, 8769721979582423700L);
    pb = eb.property("url", 9);
    pb.id(4, 5022266925872754423L);
    pb = eb.property("clientId", 6);
    pb.id(5, 230410345944982273L);
    pb.flags(2);
    pb = eb.property("cityId", 6);
    pb.id(6, 4606978978928625143L);
    pb.flags(2);
    pb = eb.property("pointId", 6);
    pb.id(7, 5097417846382557624L);
    pb.flags(2);
    eb.entityDone();

    // The model calls this entity FavoriteV4, and the eleventh registration below, matching this
    // eleventh block, uses FavoriteEntityInfo. The string passed here, not a Java class name, is
    // the entity name in the model.
    eb = model.entity("FavoriteV4");
    eb.id(30, 492041572061015201L);
    eb.lastPropertyId(4, 5152154014043518575L);
    pb = eb.property("id", 6);
    pb.id(1, 3399906019657756160L);
    pb.flags(129);
    pb = eb.property("productId", 6);
    pb.id(2, 8530855830624394987L);
    pb = eb.property("synced", 1);
    pb.id(3, 4417962936040024700L);
    pb = eb.property("deleted", 1);
    pb.id(4, 5152154014043518575L);
    eb.entityDone();

    eb = model.entity("Partner");
    eb.id(15, 4512150714796211666L);
    eb.lastPropertyId(2, 4311114187684323264L);
    pb = eb.property("id", 6);
    pb.id(1, 5436160150983409961L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 4311114187684323264L);
    eb.entityDone();

    eb = model.entity("PaymentType");
    eb.id(14, 973253114668960319L);
    eb.lastPropertyId(5, 851098698591327457L);
    pb = eb.property("id", 6);
    pb.id(1, 7834177293574395329L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 8401736878198750527L);
    pb = eb.property("description", 9);
    pb.id(3, 511397817273539468L);
    pb = eb.property("visible", 1);
    pb.id(4, 194129258458508497L);
    pb.flags(2);
    pb = eb.property("isEnabled", 1);
    pb.id(5, 851098698591327457L);
    pb.flags(2);
    eb.entityDone();

    eb = model.entity("PickPoint");
    eb.id(10, 5723309130000733617L);
    eb.lastPropertyId(6, 7933546167464764425L);
    eb.flags(1);
    pb = eb.property("id", 6);
    pb.id(1, 4210960579127607054L);
    pb.flags(129);
    pb = eb.property("address", 9);
    pb.id(2, 107487431777205970L);
    pb = eb.property("clientId", 5);
    pb.id(3, 4350109411829252000L);
    pb.flags(2);
    pb = eb.property("cityId", 6);
    pb.id(4, 3136305572020520362L);
    pb.flags(2);
    pb = eb.property("lon", 8);
    pb.id(5, 657364260329971463L);
    pb.flags(2);
    pb = eb.property("lat", 8);
    pb.id(6, 7933546167464764425L);
    pb.flags(2);
    eb.entityDone();

    // ProductV4 leaves id 23 unused and declares several properties out of id order. Its highest
    // id, 25, belongs to count, which happens to be the last one declared.
    eb = model.entity("ProductV4");
    eb.id(26, 2938097791870515233L);
    eb.lastPropertyId(25, 3195982137789812605L);
    pb = eb.property("id", 6);
    pb.id(1, 6905802881107798668L);
    pb.flags(129);
    pb = eb.property("frontProductId", 9);
    pb.id(2, 6048269298388543350L);
    pb = eb.property("name", 9);
    pb.id(4, 8513506525742329762L);
    pb = eb.property("image", 9);
    pb.id(5, 6029479573219755590L);
    pb = eb.property("price", 7);
    pb.id(6, 6692697266791192366L);
    pb.flags(2);
    pb = eb.property("categoryId", 6);
    pb.id(7, 1193516460509861910L);
    pb.flags(2);
    pb = eb.property("isTop", 1);
    pb.id(8, 3559685410184881005L);
    pb.flags(2);
    pb = eb.property("weight", 5);
    pb.id(9, 445735737612592646L);
    pb.flags(2);
    pb = eb.property("itemsCount", 5);
    pb.id(10, 7710841849193808557L);
    pb.flags(2);
    pb = eb.property("description", 9);
    pb.id(11, 2959909630158277554L);
    pb = eb.property("url", 9);
    pb.id(12, 3108652672231885212L);
    // canUsePromo and canUseBonus have no flags call here, while the same names in SuggestV1 are
    // given flags 2. The flags call is made per property, and each entity sets its own.
    pb = eb.property("canUsePromo", 1);
    pb.id(14, 2035424132877397493L);
    pb = eb.property("canUseBonus", 1);
    pb.id(15, 4009747037568548967L);
    pb = eb.property("calories", 7);
    pb.id(16, 5205461917774138861L);
    pb.flags(2);
    pb = eb.property("proteins", 7);
    pb.id(17, 6219825205817245597L);
    pb.flags(2);
    pb = eb.property("fats", 7);
    pb.id(18, 2428117111336495513L);
    pb.flags(2);
    pb = eb.property("carbohydrates", 7);
    pb.id(19, 1841037478978570973L);
    pb.flags(2);
    pb = eb.property("oldPrice", 7);
    pb.id(21, 4678320527125611107L);
    pb.flags(2);
    pb = eb.property("videoUrl", 9);
    pb.id(22, 7613759342604842451L);
    // orderNumber, quantity and productId take ids 13, 20 and 3, though they are declared after
    // videoUrl at 22. They fill exactly the gaps left earlier in the list, where ids 3, 13 and 20
    // were still unused.
    pb = eb.property("orderNumber", 5);
    pb.id(13, 3798742485920904611L);
    pb = eb.property("quantity", 5);
    pb.id(20, 8256132605989866031L);
    pb = eb.property("productId", 6);
    pb.id(3, 2886733242243630068L);
    pb = eb.property("menuItemId", 6);
    pb.id(24, 1217032737648278461L);
    pb.flags(2);
    pb = eb.property("count", 5);
    pb.id(25, 3195982137789812605L);
    eb.entityDone();

    eb = model.entity("Status");
    eb.id(13, 145168398307406325L);
    eb.lastPropertyId(3, 2355185313904165467L);
    pb = eb.property("id", 6);
    pb.id(1, 7096689805115932273L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 3851460190263082827L);
    pb = eb.property("description", 9);
    pb.id(3, 2355185313904165467L);
    eb.entityDone();

    // StoryCategoryV3 calls pb.flags only on its id property. orderNumber and isActive carry no
    // flags here, unlike the same names in StoryV2.
    eb = model.entity("StoryCategoryV3");
    eb.id(33, 7666341291751982842L);
    eb.lastPropertyId(7, 3313759029807172338L);
    eb.flags(1);
    pb = eb.property("id", 6);
    pb.id(1, 4847512669907514211L);
    pb.flags(129);
    pb = eb.property("name", 9);
    pb.id(2, 6255256769137342536L);
    pb = eb.property("description", 9);
    pb.id(3, 1326104364161556088L);
    pb = eb.property("iconUrl", 9);
    pb.id(4, 3776895729428411581L);
    pb = eb.property("orderNumber", 5);
    pb.id(5, 1142526117537808767L);
    pb = eb.property("isActive", 1);
    pb.id(6, 8307983808757865074L);
    pb = eb.property("version", 6);
    pb.id(7, 3313759029807172338L);
    eb.entityDone();

    // StoryV2 uses ids 1 to 22 without 16. fileSizeBytes takes 21 even though it is declared
    // between storyCategoryId at 15 and fileExtension at 17, and version at 22 holds the last
    // property id.
    eb = model.entity("StoryV2");
    eb.id(34, 6215399432187219684L);
    eb.lastPropertyId(22, 1751570419735665166L);
    pb = eb.property("id", 6);
    pb.id(1, 4061032371171984499L);
    pb.flags(129);
    pb = eb.property("title", 9);
    pb.id(2, 1093120628202525580L);
    pb = eb.property("description", 9);
    pb.id(3, 6092614218152577968L);
    pb = eb.property("fileUrl", 9);
    pb.id(4, 8340469998994471772L);
    pb = eb.property("fileType", 9);
    pb.id(5, 2907215330164492701L);
    pb = eb.property("actionUrl", 9);
    pb.id(6, 4829540965974997620L);
    pb = eb.property("orderNumber", 5);
    pb.id(7, 2548284794631327975L);
    pb.flags(2);
    pb = eb.property("isActive", 1);
    pb.id(8, 2191970634324690292L);
    pb.flags(2);
    pb = eb.property("isInfinite", 1);
    pb.id(9, 5358688319534159469L);
    pb.flags(2);
    pb = eb.property("isReplayable", 1);
    pb.id(10, 2674581002095417230L);
    pb.flags(2);
    pb = eb.property("startDate", 9);
    pb.id(11, 5886980733056833398L);
    pb = eb.property("endDate", 9);
    pb.id(12, 1399466659945205049L);
    pb = eb.property("viewCount", 5);
    pb.id(13, 7291421490040110701L);
    pb.flags(2);
    pb = eb.property("clickCount", 5);
    pb.id(14, 3218014326753916702L);
    pb.flags(2);
    pb = eb.property("storyCategoryId", 6);
    pb.id(15, 3068787523701627738L);
    pb.flags(2);
    pb = eb.property("fileSizeBytes", 6);
    pb.id(21, 4711702725626711468L);
    pb.flags(2);
    pb = eb.property("fileExtension", 9);
    pb.id(17, 7730679255410696741L);
    pb = eb.property("thumbnailUrl", 9);
    pb.id(18, 5798504718121452546L);
    pb = eb.property("isActiveWithin24Hours", 1);
    pb.id(19, 6203137082011294904L);
    pb.flags(2);
    pb = eb.property("isViewed", 1);
    pb.id(20, 1698034588874555068L);
    pb.flags(2);
    pb = eb.property("version", 6);
    pb.id(22, 1751570419735665166L);
    eb.entityDone();

    // SuggestV1 repeats product-like names from ProductV4, but with ids 1 to 17 in declaration
    // order and its own uids. It adds categoryName and categoryOrderNumber, which ProductV4 lacks.
    eb = model.entity("SuggestV1");
    eb.id(27, 7660809191354709490L);
    eb.lastPropertyId(17, 319488390674190782L);
    pb = eb.property("id", 6);
    pb.id(1, 6232861688189721639L);
    pb.flags(129);
    pb = eb.property("frontProductId", 9);
    pb.id(2, 3702420804255813249L);
    pb = eb.property("productId", 6);
    pb.id(3, 7864629427978919182L);
    pb.flags(2);
    pb = eb.property("name", 9);
    pb.id(4, 6207737047569826095L);
    pb = eb.property("image", 9);
    pb.id(5, 564698276288251327L);
    pb = eb.property("price", 7);
    pb.id(6, 9117820329383130667L);
    pb.flags(2);
    pb = eb.property("categoryName", 9);
    pb.id(7, 1956789008147308180L);
    pb = eb.property("categoryOrderNumber", 5);
    pb.id(8, 6163729189661152387L);
    pb = eb.property("categoryId", 6);
    pb.id(9, 2385571494674508729L);
    pb.flags(2);
    pb = eb.property("isTop", 1);
    pb.id(10, 3268984453911034208L);
    pb.flags(2);
    pb = eb.property("weight", 5);
    pb.id(11, 4488257951024618151L);
    pb.flags(2);
    pb = eb.property("itemsCount", 5);
    pb.id(12, 2236495977176412444L);
    pb.flags(2);
    pb = eb.property("description", 9);
    pb.id(13, 7884736621791441020L);
    pb = eb.property("url", 9);
    pb.id(14, 1114311474168897023L);
    pb = eb.property("orderNumber", 5);
    pb.id(15, 5430657601424471173L);
    pb.flags(2);
    pb = eb.property("canUsePromo", 1);
    pb.id(16, 1179047985556828722L);
    pb.flags(2);
    pb = eb.property("canUseBonus", 1);
    pb.id(17, 319488390674190782L);
    pb.flags(2);
    eb.entityDone();

    eb = model.entity("WheelPlayData");
    eb.id(18, 4143024036273063235L);
    eb.lastPropertyId(11, 5783321089407508218L);
    pb = eb.property("id", 6);
    pb.id(1, 3360942266119380378L);
    pb.flags(129);
    // date has type code 6 here but 10 in AdsAction, so the two date properties are declared with
    // different types.
    pb = eb.property("date", 6);
    pb.id(2, 8343067697205854801L);
    pb = eb.property("userId", 5);
    pb.id(3, 1455851082323651904L);
    pb.flags(2);
    pb = eb.property("priceId", 5);
    pb.id(4, 3167289804762086742L);
    pb.flags(2);
    pb = eb.property("promoCode", 9);
    pb.id(5, 832190541022725207L);
    pb = eb.property("priceName", 9);
    pb.id(6, 2259620744478315762L);
    pb = eb.property("priceIcon", 9);
    pb.id(7, 6314002822796936755L);
    pb = eb.property("priceType", 9);
    pb.id(8, 2300863438273117456L);
    pb = eb.property("bonusAmount", 8);
    pb.id(9, 4189642724478651093L);
    pb.flags(2);
    pb = eb.property("menuItemId", 6);
    pb.id(10, 8266345664648849450L);
    pb.flags(2);
    pb = eb.property("info", 9);
    pb.id(11, 5783321089407508218L);
    eb.entityDone();

    // From here the model table is finished by model.build() on the shared builder of the model.
    // Model table: name, format version, version, entities and last used ids
    // last entity, index and relation ids, each only when set
    // build() finishes the buffer and returns the bytes from its root to the end.
    byte[] modelBytes = model.build();

    // construct the builder instance
    BoxStoreBuilder storeBuilder = new BoxStoreBuilder(modelBytes);
    // One info object is registered per entity block above, twenty in all, in the same order as
    // the blocks. The first four are read from a field named instance, the others from __INSTANCE.
    // Adding an entity to this method means both a block above and a registration here.
    storeBuilder.entity(AddressInfo.instance);
    storeBuilder.entity(AddressMigrationBackupInfo.instance);
    storeBuilder.entity(AdsActionInfo.instance);
    storeBuilder.entity(CartItemInfo.instance);
    storeBuilder.entity(CategoryEntityInfo.__INSTANCE);
    storeBuilder.entity(CityEntityInfo.__INSTANCE);
    storeBuilder.entity(CountryEntityInfo.__INSTANCE);
    storeBuilder.entity(DeliveryTypesEntityInfo.__INSTANCE);
    storeBuilder.entity(DictionaryEntryEntityInfo.__INSTANCE);
    storeBuilder.entity(ExternalUrlEntityInfo.__INSTANCE);
    storeBuilder.entity(FavoriteEntityInfo.__INSTANCE);
    storeBuilder.entity(PartnerEntityInfo.__INSTANCE);
    storeBuilder.entity(PaymentTypeEntityInfo.__INSTANCE);
    storeBuilder.entity(PickPointEntityInfo.__INSTANCE);
    // ProductEntityInfo stands in the fifteenth position, matching the ProductV4 block. Further
    // down, StoryEntityInfo and SuggestEntityInfo sit in the positions of StoryV2 and SuggestV1 in
    // the same way.
    storeBuilder.entity(ProductEntityInfo.__INSTANCE);
    storeBuilder.entity(StatusEntityInfo.__INSTANCE);
    storeBuilder.entity(StoryCategoryEntityInfo.__INSTANCE);
    storeBuilder.entity(StoryEntityInfo.__INSTANCE);
    storeBuilder.entity(SuggestEntityInfo.__INSTANCE);
    // WheelPlayData is the last registration, as it is the last block. All twenty infos are on the
    // builder before the context, ReLinker and name are set.
    storeBuilder.entity(WheelPlayDataEntityInfo.__INSTANCE);

    // Context methods are called by reflection, so any object with getApplicationContext is
    // accepted. Any exception is rethrown as a RuntimeException; a null context throws
    // NullPointerException.
    storeBuilder.androidContext(androidContext);

    // recursively() returns a ReLinker instance that also loads the native library's own
    // dependencies before the library itself.
    ReLinkerInstance reLinker = ReLinker.recursively();
    // The context is checked first. It is null when getApplicationContext returns null without
    // throwing; androidReLinker then throws IllegalArgumentException, and a null ReLinker throws
    // NullPointerException.
    storeBuilder.androidReLinker(reLinker);
    // A name and an explicit directory exclude each other, so a directory that is already set
    // makes the name unusable.
    // The name becomes a single path segment under the base directory, so separators are rejected.
    // A null name throws NullPointerException here.
    storeBuilder.name(databaseName);

    // Files dir lookup runs in build() only when neither directory nor baseDirectory is set. It
    // gives the layout filesDir/objectbox/name.
    // The context is accessed via reflection. getFilesDir can return null on a first call; it is
    // tried exactly once more. A second null, a missing files dir or a failure to create or use
    // the base directory throws. Callers must handle the exception.
    // mkdir creates only the last segment, which is enough because filesDir was checked to
    // exist. Existence is tested again after the call, so a directory made by someone else in
    // between is also accepted.
    // With a name of "shop" the store lives in filesDir/objectbox/shop. Without a base directory
    // the name alone is used as a path relative to the working directory.
    // Opening the store uses the model bytes, the entity infos and the directory worked out from
    // the settings above. Any exception it raises reaches the caller.
    return storeBuilder.build();
  }

}
