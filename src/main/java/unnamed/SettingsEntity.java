/*
 * Holds one immutable snapshot of messenger settings: per-network show flags with link texts,
 * colors, welcome and status messages, an admin list, theme, locale and an operator status code.
 * The long constructor checks a few required values and stores every field; the shorter one fills
 * the optional ones with defaults and delegates to it. equals and hashCode both cover every field,
 * so two instances built from the same values compare equal and hash alike, and toString renders
 * the status code as a readable name.
 */
package unnamed;

import io.jaldafen.android.lib.models.Admin;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Every field is public and final and is set only in the constructor, so an instance never changes
 * after creation apart from the contents of the admins list it references.
 */
public final class SettingsEntity {
    public final String userId;
    public final boolean showVK;
    public final String textLinkVK;
    public final boolean showViber;
    public final String textLinkViber;
    public final boolean showFB;
    public final String textLinkFB;
    public final boolean showTelegram;
    public final String textLinkTelegram;
    public final boolean showInstagram;
    public final String textLinkInstagram;
    public final boolean showWhatsapp;
    public final String textLinkWhatsapp;
    public final String appColor;
    public final String originalAppColor;
    public final String welcomeMessage;
    public final String messengerAvatar;
    public final boolean showPoweredBy;
    public final String sourceData;
    public final String appName;
    public final String appId;
    /**
     * Status code; toString reads 1 as ONLINE, 2 as OFFLINE and 3 as UNKNOWN, and the constructor
     * rejects 0.
     */
    public final int statusOperators;
    public final String onlineMessage;
    public final String offlineMessage;
    public final boolean showOfflineMessage;
    /**
     * Raw list stored as the exact reference passed in, not a copy, so later changes by the caller
     * show through and also change equals and hashCode results.
     */
    public final ArrayList<Admin> admins;
    public final String theme;
    public final boolean showLinkKbAtWelcomeMessage;
    public final String locale;
    public final String messengerPattern;

    /**
     * Main constructor; note that showLinkKbAtWelcomeMessage comes before statusOperators here,
     * unlike the field order.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SettingsEntity(
            String userId,
            boolean showVK,
            String textLinkVK,
            boolean showViber,
            String textLinkViber,
            boolean showFB,
            String textLinkFB,
            boolean showTelegram,
            String textLinkTelegram,
            boolean showInstagram,
            String textLinkInstagram,
            boolean showWhatsapp,
            String textLinkWhatsapp,
            String appColor,
            String originalAppColor,
            String welcomeMessage,
            String messengerAvatar,
            boolean showPoweredBy,
            String sourceData,
            String appName,
            String appId,
            boolean showLinkKbAtWelcomeMessage,
            int statusOperators,
            String onlineMessage,
            String offlineMessage,
            boolean showOfflineMessage,
            ArrayList admins,
            String theme,
            String locale,
            String messengerPattern) {
        // getClass() on a null reference throws NullPointerException, so userId, sourceData,
        // admins and locale must be non-null; the other strings may be null.
        userId.getClass();
        sourceData.getClass();
        // throw null raises a NullPointerException, so a status code of 0 fails construction just
        // like a missing required value.
        if(statusOperators == 0) throw null;
        admins.getClass();
        locale.getClass();

        this.userId = userId;
        this.showVK = showVK;
        this.textLinkVK = textLinkVK;
        this.showViber = showViber;
        this.textLinkViber = textLinkViber;
        this.showFB = showFB;
        this.textLinkFB = textLinkFB;
        this.showTelegram = showTelegram;
        this.textLinkTelegram = textLinkTelegram;
        this.showInstagram = showInstagram;
        this.textLinkInstagram = textLinkInstagram;
        this.showWhatsapp = showWhatsapp;
        this.textLinkWhatsapp = textLinkWhatsapp;
        this.appColor = appColor;
        this.originalAppColor = originalAppColor;
        this.welcomeMessage = welcomeMessage;
        this.messengerAvatar = messengerAvatar;
        this.showPoweredBy = showPoweredBy;
        this.sourceData = sourceData;
        this.appName = appName;
        this.appId = appId;
        this.showLinkKbAtWelcomeMessage = showLinkKbAtWelcomeMessage;
        this.statusOperators = statusOperators;
        this.onlineMessage = onlineMessage;
        this.offlineMessage = offlineMessage;
        this.showOfflineMessage = showOfflineMessage;
        this.admins = admins;
        this.theme = theme;
        this.locale = locale;
        this.messengerPattern = messengerPattern;
    }

    // Leaves originalAppColor and messengerPattern null and showLinkKbAtWelcomeMessage false
    @SuppressWarnings("rawtypes")
    public SettingsEntity(
            String userId,
            boolean showVK,
            String textLinkVK,
            boolean showViber,
            String textLinkViber,
            boolean showFB,
            String textLinkFB,
            boolean showTelegram,
            String textLinkTelegram,
            boolean showInstagram,
            String textLinkInstagram,
            boolean showWhatsapp,
            String textLinkWhatsapp,
            String appColor,
            String welcomeMessage,
            String messengerAvatar,
            boolean showPoweredBy,
            String sourceData,
            String appName,
            String appId,
            int statusOperators,
            String onlineMessage,
            String offlineMessage,
            boolean showOfflineMessage,
            ArrayList admins,
            String theme,
            String locale) {
        // Arguments are realigned to the main constructor's order, with null, false and null
        // placed in the slots this constructor lacks, and the main constructor's null and
        // zero-status checks still apply.
        this(userId, showVK, textLinkVK, showViber, textLinkViber, showFB, textLinkFB, showTelegram, textLinkTelegram, showInstagram, textLinkInstagram, showWhatsapp, textLinkWhatsapp, appColor, null, welcomeMessage, messengerAvatar, showPoweredBy, sourceData, appName, appId, false, statusOperators, onlineMessage, offlineMessage, showOfflineMessage, admins, theme, locale, null);
    }


    @Override
    public boolean equals(Object other) {
        // Same instance short-cuts to true before any field is compared.
        if (this == other) return true;
        // A null argument fails this instanceof test and returns false; the class is final, so no
        // subclass can match.
        if (!(other instanceof SettingsEntity)) return false;
        SettingsEntity that = (SettingsEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value; admins is compared as an ArrayList, so the same admins in a different order are
        // not equal.
        return Intrinsics.areEqual(userId, that.userId)
                && showVK == that.showVK
                && Intrinsics.areEqual(textLinkVK, that.textLinkVK)
                && showViber == that.showViber
                && Intrinsics.areEqual(textLinkViber, that.textLinkViber)
                && showFB == that.showFB
                && Intrinsics.areEqual(textLinkFB, that.textLinkFB)
                && showTelegram == that.showTelegram
                && Intrinsics.areEqual(textLinkTelegram, that.textLinkTelegram)
                && showInstagram == that.showInstagram
                && Intrinsics.areEqual(textLinkInstagram, that.textLinkInstagram)
                && showWhatsapp == that.showWhatsapp
                && Intrinsics.areEqual(textLinkWhatsapp, that.textLinkWhatsapp)
                && Intrinsics.areEqual(appColor, that.appColor)
                && Intrinsics.areEqual(originalAppColor, that.originalAppColor)
                && Intrinsics.areEqual(welcomeMessage, that.welcomeMessage)
                && Intrinsics.areEqual(messengerAvatar, that.messengerAvatar)
                && showPoweredBy == that.showPoweredBy
                && Intrinsics.areEqual(sourceData, that.sourceData)
                && Intrinsics.areEqual(appName, that.appName)
                && Intrinsics.areEqual(appId, that.appId)
                && showLinkKbAtWelcomeMessage == that.showLinkKbAtWelcomeMessage
                && statusOperators == that.statusOperators
                && Intrinsics.areEqual(onlineMessage, that.onlineMessage)
                && Intrinsics.areEqual(offlineMessage, that.offlineMessage)
                && showOfflineMessage == that.showOfflineMessage
                && Intrinsics.areEqual(admins, that.admins)
                && Intrinsics.areEqual(theme, that.theme)
                && Intrinsics.areEqual(locale, that.locale)
                && Intrinsics.areEqual(messengerPattern, that.messengerPattern);
    }

    @Override
    public int hashCode() {
        // userId is hashed without a null check because the constructor has already rejected null;
        // for example, if its hash were 1, result starts at 31.
        int result = userId.hashCode() * 31;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses;
        // continuing the example, true gives (1231 + 31) * 31 = 39122. Multiplying by 31 at each
        // step lets int overflow wrap silently.
        result = ((showVK ? 1231 : 1237) + result) * 31;
        // Null optional strings add 0, so a null link text and an empty one usually produce
        // different hashes.
        result = (result + (textLinkVK == null ? 0 : textLinkVK.hashCode())) * 31;
        result = ((showViber ? 1231 : 1237) + result) * 31;
        result = (result + (textLinkViber == null ? 0 : textLinkViber.hashCode())) * 31;
        result = ((showFB ? 1231 : 1237) + result) * 31;
        result = (result + (textLinkFB == null ? 0 : textLinkFB.hashCode())) * 31;
        result = ((showTelegram ? 1231 : 1237) + result) * 31;
        result = (result + (textLinkTelegram == null ? 0 : textLinkTelegram.hashCode())) * 31;
        result = ((showInstagram ? 1231 : 1237) + result) * 31;
        result = (result + (textLinkInstagram == null ? 0 : textLinkInstagram.hashCode())) * 31;
        result = ((showWhatsapp ? 1231 : 1237) + result) * 31;
        result = (result + (textLinkWhatsapp == null ? 0 : textLinkWhatsapp.hashCode())) * 31;
        result = (result + (appColor == null ? 0 : appColor.hashCode())) * 31;
        result = (result + (originalAppColor == null ? 0 : originalAppColor.hashCode())) * 31;
        result = (result + (welcomeMessage == null ? 0 : welcomeMessage.hashCode())) * 31;
        result = (result + (messengerAvatar == null ? 0 : messengerAvatar.hashCode())) * 31;
        result = ((showPoweredBy ? 1231 : 1237) + result) * 31;
        // sourceData is added without a null check. It is already known
        // to be non-null at this point.
        result = (result + sourceData.hashCode()) * 31;
        result = (result + (appName == null ? 0 : appName.hashCode())) * 31;
        result = (result + (appId == null ? 0 : appId.hashCode())) * 31;
        result = ((showLinkKbAtWelcomeMessage ? 1231 : 1237) + result) * 31;
        // statusOperators is added through its int hash.
        result = (Integer.hashCode(statusOperators) + result) * 31;
        result = (result + (onlineMessage == null ? 0 : onlineMessage.hashCode())) * 31;
        result = (result + (offlineMessage == null ? 0 : offlineMessage.hashCode())) * 31;
        result = ((showOfflineMessage ? 1231 : 1237) + result) * 31;
        // admins, like userId, is rejected when null by the constructor, so its list hash is used
        // directly and depends on element order.
        result = (admins.hashCode() + result) * 31;
        result = (result + (theme == null ? 0 : theme.hashCode())) * 31;
        // locale is known to be non-null here and is added without a null check like
        // sourceData.
        result = (result + locale.hashCode()) * 31;
        // The last field is added without a further multiplication by 31, which closes the chain.
        return result + (messengerPattern == null ? 0 : messengerPattern.hashCode());
    }

    @Override
    public String toString() {
        // Boolean fields are printed with an is prefix, such as isShowVK, although the fields lack
        // it. Any status other than 1, 2 or 3 prints as the word null, including negative codes,
        // since only 0 is rejected at construction.
        return "SettingsEntity(userId=" + userId + ", isShowVK=" + showVK + ", textLinkVK=" + textLinkVK + ", isShowViber=" + showViber + ", textLinkViber=" + textLinkViber + ", isShowFB=" + showFB + ", textLinkFB=" + textLinkFB + ", isShowTelegram=" + showTelegram + ", textLinkTelegram=" + textLinkTelegram + ", isShowInstagram=" + showInstagram + ", textLinkInstagram=" + textLinkInstagram + ", isShowWhatsapp=" + showWhatsapp + ", textLinkWhatsapp=" + textLinkWhatsapp + ", appColor=" + appColor + ", originalAppColor=" + originalAppColor + ", welcomeMessage=" + welcomeMessage + ", messengerAvatar=" + messengerAvatar + ", showPoweredBy=" + showPoweredBy + ", sourceData=" + sourceData + ", appName=" + appName + ", appId=" + appId + ", showLinkKbAtWelcomeMessage=" + showLinkKbAtWelcomeMessage + ", statusOperators=" + (statusOperators == 1 ? "ONLINE" : statusOperators == 2 ? "OFFLINE" : statusOperators == 3 ? "UNKNOWN" : "null") + ", onlineMessage=" + onlineMessage + ", offlineMessage=" + offlineMessage + ", showOfflineMessage=" + showOfflineMessage + ", admins=" + admins + ", theme=" + theme + ", locale=" + locale + ", messengerPattern=" + messengerPattern + ')';
    }
}
