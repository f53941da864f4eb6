/*
 * Maps each LocaleItem of a LocaleGroup to its platform Locale, keeping iteration order, and sets
 * the resulting LocaleList on the text view.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleUtils {
    public static void applyLocales(LocaleAwareTextView textView, LocaleGroup localeGroup) {
        Iterable iterable = localeGroup.locales;
        // The size only sets the starting capacity. The list still grows if there are more items.
        ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(localeGroup, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocaleItem) it.next()).platformLocale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // An empty group produces an empty LocaleList. Two items with the same platform locale
        // make the LocaleList constructor throw IllegalArgumentException.
        textView.setTextLocales(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
