/*
 * Builds a fresh Custom Tabs configuration on each invoke, with share state 1, the share menu item
 * extra set to true and title visibility 1.
 */
package unnamed;

import android.content.Intent;

public final class CustomTabsShareProvider implements ZeroArgFunction {
    @Override
    public final Object invoke() {
        CustomTabs.Builder builder = new CustomTabs.Builder();
        builder.shareState = 1;
        Intent intent = builder.intent;
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        return builder.build();
    }
}
