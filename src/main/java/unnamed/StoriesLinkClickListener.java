/*
 * On click, finds the story on the fragment's current page and opens its action link, trying a
 * custom tab, then a plain view intent, then a browser intent. Once a story with an action is
 * found, a coroutine is also started on the IO dispatcher with the view model and story id. Clicks
 * with no pager, no StoriesAdapter, no story at the current page or no action do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import ru.albevio.rolly.ui.activities.main.stories.StoriesAdapter;
import ru.albevio.rolly.ui.activities.main.stories.StoriesFragment;
import ru.albevio.rolly.ui.activities.main.stories.StoryItem;

public final class StoriesLinkClickListener implements View.OnClickListener {
    public final StoriesFragment fragment;

    @Override
    public final void onClick(View it) {
        Lazy options = this.fragment.lazyAdapter;
        StoriesAdapter adapter = null;
        ViewPager2 viewPager = this.fragment.viewPager;
        RecyclerView.Adapter viewAdapter;
        if (viewPager != null) {
            viewAdapter = viewPager.getAdapter();
        } else {
            viewAdapter = null;
        }

        // A missing pager or an adapter of another type leaves adapter null, and the click is
        // ignored.
        if (viewAdapter instanceof StoriesAdapter) {
            adapter = (StoriesAdapter) viewAdapter;
        }

        if (adapter != null) {
            // getOrNull yields null for an out-of-range page, so a stale currentPage is ignored
            // rather than throwing.
            StoryItem item = (StoryItem)CollectionsKt.getOrNull(adapter.items, this.fragment.currentPage);
            if (item != null) {
                String action = item.action;
                if (action != null) {
                    Context context = this.fragment.getActivity();
                    // With no activity, for example once the fragment is detached, the link is not
                    // opened but the story coroutine still starts.
                    if (context != null) {
                        try {
                            // The lazily built CustomTabsIntent is shared across clicks, so
                            // setData replaces the data on the same Intent each time.
                            CustomTabsIntent launchOptions = (CustomTabsIntent)options.getValue();
                            Intent intent = launchOptions.intent;
                            intent.setData(Uri.parse(action));
                            context.startActivity(intent, launchOptions.startAnimationBundle);
                        } catch (Throwable e) {
                            // Fall back to a plain view intent, then to the browser.
                            Intent viewIntent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(action));
                            viewIntent.addFlags(268435456);
                            try {
                                context.startActivity(viewIntent, ((CustomTabsIntent)options.getValue()).startAnimationBundle);
                            } catch (Throwable e1) {
                                try {
                                    Intent browserIntent = (new Intent("android.intent.action.VIEW"))
                                            .setData(Uri.parse(action))
                                            .addFlags(268435456);
                                    // The last attempt tags the intent with this app's package
                                    // name under the browser application-id extra and starts it
                                    // through the fragment instead of the context.
                                    browserIntent.putExtra("com.android.browser.application_id", context.getPackageName());
                                    this.fragment.startActivity(browserIntent);
                                } catch (Throwable e2) {
                                    // No app could open the link.
                                }
                            }
                        }
                    }
                    StoriesViewModel viewModel = this.fragment.viewModel;
                    if (viewModel == null) {
                        // An uninitialized view model throws here, after the link has already been
                        // opened.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    long storyId = item.storyId;
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    // The coroutine runs in a new scope on the IO dispatcher with the default
                    // start, and its result is not awaited.
                    BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoryClickCoroutine(viewModel, storyId, null));
                }
            }
        }

    }

    public StoriesLinkClickListener(StoriesFragment fragment) {
        this.fragment = fragment;
    }
}
