/*
 * Shows one StoryCategory's stories as a full-screen dialog. onCreateView turns the Story records
 * from the navigation arguments into StoryItems and hands them to a StoriesAdapter inside a
 * ViewPager2. It also sets up an indicator row, a link button and a close button. showStory is the
 * per-page step: it moves the indicator, toggles the link button, launches MarkViewedCoroutine
 * with the story id, and schedules advanceRunnable on a main-thread handler for image pages.
 * currentPage holds the real index of the shown story, which advanceToNext and onResume compare
 * against. onPause, onResume and onDestroyView keep the timer and the adapter's players in step
 * with the lifecycle.
 */
package ru.albevio.rolly.ui.activities.main.stories;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.data.Story;
import ru.albevio.rolly.data.StoryCategory;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ArgumentErrors;
import unnamed.LazyInitializer;
import unnamed.ErrorHelper;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.StoriesLinkClickListener;
import unnamed.StoriesCloseClickListener;
import unnamed.AdvanceRunnable;
import unnamed.ScrollToPositionRunnable;
import unnamed.TouchInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.StoriesBinding;
import unnamed.IndicatorScrollListener;
import unnamed.BaseDialogFragment;
import unnamed.PageChangeCallback;
import unnamed.StoriesFragmentHolder;
import kotlin.jvm.JvmClassMappingKt;
import androidx.navigation.NavArgsLazy;
import unnamed.StoriesArgs;
import androidx.lifecycle.ViewModelStore;
import unnamed.MarkViewedCoroutine;
import kotlinx.coroutines.CoroutineStart;
import unnamed.StoriesViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.VideoViewHolder;
import androidx.media3.common.Player;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import com.bumptech.glide.RequestManager;
import unnamed.NullCheckReporter;
import unnamed.IndicatorAdapter;

public final class StoriesFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView; while it is null, showStory stops after the indicator update.
     */
    public StoriesBinding binding;
    /**
     * Placeholder drawn while Glide loads image pages. It must be assigned before onCreateView
     * builds the adapter, otherwise that method throws.
     */
    public Drawable iconPlaceHolder;
    /**
     * Glide request manager handed to StoriesAdapter, with the same precondition as
     * iconPlaceHolder.
     */
    public RequestManager glideRequest;
    /**
     * Lazily builds StoriesArgs from the fragment's argument bundle on the first getValue(); a
     * missing bundle is reported through ErrorHelper.illegalState.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StoriesArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            StoriesFragment fragment = StoriesFragment.this;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                ErrorHelper.illegalState(fragment, "Fragment ", " has null arguments");
                return null;
            }
            return arguments;
        }
    });
    /**
     * Milliseconds an image story stays on screen before advanceRunnable is due, which is 8
     * seconds.
     */
    public final long autoAdvanceDelay = 8000L;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread, where they may
     * touch the pager.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks(advanceRunnable) cancels the pending auto-advance
     * before a new one is posted.
     */
    public final AdvanceRunnable advanceRunnable = new AdvanceRunnable(this);
    public boolean isVisibleToUser;

    public ViewPager2 viewPager;
    public RecyclerView indicatorList;
    public IndicatorAdapter indicatorAdapter;
    public StoriesViewModel viewModel;
    /**
     * Real index (0 to size-1) of the story on screen, not the pager's looping position;
     * onCreateView starts it at 0.
     */
    public int currentPage;
    public final Lazy lazyAdapter = LazyKt.lazy(new LazyInitializer(1, this));

    /**
     * Closes the dialog when currentPage is the last index of the shown stories (the pager's
     * items). Otherwise it moves the pager one page forward with animation. Nothing happens when
     * there is no pager, no StoriesAdapter, or a null story list.
     */
    public final void advanceToNext() {
        final ViewPager2 pager = viewPager;
        if (pager == null) {
            return;
        }
        final RecyclerView.Adapter adapterCandidate = pager.getAdapter();
        final StoriesAdapter adapter = adapterCandidate instanceof StoriesAdapter ? (StoriesAdapter) adapterCandidate : null;
        if (adapter != null) {
            List<?> stories = adapter.items;
            if (stories != null) {
                // An empty list closes the dialog the same way the last story does.
                if (stories.isEmpty()) {
                    navigateBack();
                } else if (currentPage + 1 >= stories.size()) {
                    navigateBack();
                } else {
                    // getCurrentItem() is the pager's looping position; the next slot maps to the
                    // following real story through toRealPosition, and the move is animated.
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
            }
        }
    }

    public final void navigateBack() {
        // Pops this dialog destination through the NavController that hosts the fragment.
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * Applies the side effects of showing the story at real index position. With moveToIndicator
     * false, the method returns at once when the indicator already sits on position or when there
     * is no indicator adapter. Repeated calls for the same page therefore neither relaunch the
     * coroutine nor restart the timer. With true, the story is processed even when the indicator
     * does not move.
     */
    public final void showStory(final StoriesAdapter adapter, int position, boolean moveToIndicator) {
        final IndicatorAdapter indicatorAdapter = this.indicatorAdapter;
        if (indicatorAdapter != null) {
            int oldPos = indicatorAdapter.selectedPosition;
            indicatorAdapter.selectedPosition = position;
            if (oldPos != position) {
                // Both the old and the new indicator rows are rebound so each redraws with the new
                // selectedPosition.
                indicatorAdapter.notifyItemChanged(oldPos);
                indicatorAdapter.notifyItemChanged(position);

                View indicatorView = indicatorList;
                if (indicatorView != null) {
                    // The scroll is posted to the indicator list's queue rather than run inline,
                    // so it executes after the current UI-thread work.
                    indicatorView.post(new ScrollToPositionRunnable(position, this));
                }
            } else if (!moveToIndicator) {
                return;
            }
        } else if (!moveToIndicator) {
            return;
        }

        // position is a real index; an index outside items yields null, and the method stops here.
        StoryItem it = (StoryItem) CollectionsKt.getOrNull(adapter.items, position);
        if (it == null) {
            return;
        }

        long storyNumber = it.storyId;
        StoriesBinding currentBinding = binding;

        if (currentBinding != null) {
            View linkContainerLayout = currentBinding.linkButton;
            String action = it.action;
            // The link button gets visibility 8 when the story has no action (null or empty) and 0
            // otherwise; setVisibility is skipped when the value already matches.
            int visibility = ((action == null || action.length() == 0) ? 8 : 0);
            if (linkContainerLayout.getVisibility() != visibility) {
                linkContainerLayout.setVisibility(visibility);
            }

            final StoriesViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                CoroutineDispatcher mainDispatcher = Dispatchers.getIO();
                // MarkViewedCoroutine is launched with the story id in a new scope on the main
                // dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkViewedCoroutine(viewModel, storyNumber, null));
            } else {
                // viewModel is assigned in onCreateView; reaching this branch without it throws
                // the uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            boolean isImage = it instanceof StoryItem.Image;
            Handler handler = this.handler;
            AdvanceRunnable advanceRunnable = this.advanceRunnable;
            // Images advance automatically after a delay; videos do not
            if (isImage) {
                // Removing before posting keeps at most one pending advance, so repeated calls
                // restart the 8-second delay instead of stacking timers.
                handler.removeCallbacks(advanceRunnable);
                handler.postDelayed(advanceRunnable, autoAdvanceDelay);
            } else {
                // Video pages only cancel any advance left over from a previous image page.
                handler.removeCallbacks(advanceRunnable);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // here; the theme is given as a resource ID.
        setStyle(STYLE_NORMAL, 2132083058);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // This window setup happens before the dialog receives its content, while
            // requestFeature is still allowed.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.requestFeature(1);
            // setDecorFitsSystemWindows exists from API 30 and layoutInDisplayCutoutMode from API
            // 28, hence the version checks. The first call lets content lay out behind the system
            // bars.
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(false);
            }
            if (Build.VERSION.SDK_INT >= 28) {
                window.getAttributes().layoutInDisplayCutoutMode = 1;
            }
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Fetches the fragment-scoped StoriesViewModel under the provider's default key, so the
        // same instance is returned while the fragment's ViewModelStore lives.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass vmClass = Reflection.getOrCreateKotlinClass(StoriesViewModel.class);
        String key = vmClass.getQualifiedName();
        // A class with no qualified name, such as a local or anonymous one, cannot be keyed and
        // goes to the failure branch at the end.
        if (key != null) {
            viewModel = ((StoriesViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + key, JvmClassMappingKt.getJavaClass(vmClass)));

            View inflatedView = inflater.inflate(2131558517, container, false);

            View rootView = inflatedView;
            // i always holds the ID currently being looked up, so the error path names the first
            // missing view.
            int i = 2131362060;
            ImageView storiesCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (storiesCloseButton != null) {
                i = 2131362338;
                RecyclerView storiesIndicatorList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (storiesIndicatorList != null) {
                    i = 2131362621;
                    ViewPager2 storiesList = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                    if (storiesList != null) {
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        i = 2131362837;
                        Button storiesLinkButton = (Button) ViewBindings.findChildViewById(rootView, i);
                        if (storiesLinkButton != null) {
                            // The binding is built only when all four child views are found.
                            StoriesBinding storiesBinding = new StoriesBinding(root, storiesCloseButton, storiesIndicatorList, storiesList, storiesLinkButton);
                            binding = storiesBinding;

                            // Reading the arguments here triggers argsLazy, so a missing bundle
                            // surfaces during view creation.
                            StoryCategory category = ((StoriesArgs) argsLazy.getValue()).category;

                            this.viewPager = storiesList;
                            this.indicatorList = storiesIndicatorList;

                            // Convert API models to StoryItem
                            ArrayList<StoryItem> storyItems = new ArrayList<>();
                            List<Story> apiStories = category.getStories();
                            if (apiStories != null) {
                                for (Story story : apiStories) {
                                    // A missing video URL falls back to the image URL, and a story
                                    // with neither is skipped, so storyItems can be shorter than
                                    // the API list.
                                    long id = story.getId();
                                    String thumbnailUrl = story.getImageUrl();
                                    String url = story.getUrl();
                                    if (url == null) {
                                        if (thumbnailUrl != null) {
                                            url = thumbnailUrl;
                                        } else {
                                            continue;
                                        }
                                    }

                                    // Only the exact type "video" becomes a Video; every other
                                    // type, including null, becomes an Image.
                                    if (Intrinsics.areEqual(story.getType(), "video")) {
                                        String link = story.getAction();
                                        storyItems.add(new StoryItem.Video(url, thumbnailUrl, link, id));
                                    } else {
                                        String mimeType = story.getMimeType();
                                        // The check is case-insensitive, so a mime type of
                                        // "image/GIF" or a URL containing ".Gif" both mark the
                                        // item as a GIF.
                                        boolean isGif = (mimeType != null && StringsKt.contains(mimeType, "gif", true)) || StringsKt.contains(url, ".gif", true);
                                        String link = story.getAction();
                                        storyItems.add(new StoryItem.Image(url, isGif, id, link));
                                    }
                                }
                            }

                            // With no usable stories, no adapter is attached; the buttons are
                            // still wired below, and the view is returned as usual.
                            if (!storyItems.isEmpty()) {
                                this.viewPager = storiesList;
                                storiesList.getContext();
                                RequestManager glideRequest = this.glideRequest;
                                // glideRequest and iconPlaceHolder are preconditions of this
                                // method, and either one missing throws.
                                if (glideRequest == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("glideRequest");
                                    throw null;
                                }
                                Drawable placeholder = this.iconPlaceHolder;
                                if (placeholder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("iconPlaceHolder");
                                    throw null;
                                }
                                StoriesFragmentHolder fragmentHolder = new StoriesFragmentHolder(this);

                                StoriesAdapter newAdapter = new StoriesAdapter(storyItems, glideRequest, placeholder, fragmentHolder);
                                // looping is set before setAdapter so the pager's first layout
                                // already sees the Integer.MAX_VALUE page count.
                                newAdapter.looping = storyItems.size() > 1;
                                storiesList.setAdapter(newAdapter);
                                storiesList.setOverScrollMode(2);

                                // Start near the middle of the looping range at a multiple of the item count
                                int startIndex = storyItems.size() > 1
                                    ? 1073741823 - 1073741823 % storyItems.size()
                                    : 0;

                                // Indicator logic
                                int pageCount = storyItems.size();
                                // startIndex always has real index 0, so the indicator and
                                // currentPage start at 0 as well. For example, with 4 items,
                                // 1073741823 % 4 = 3 gives startIndex 1073741820, and 1073741820 %
                                // 4 = 0.
                                int initialValue = 0;

                                this.currentPage = initialValue;
                                View indicatorView = indicatorList;
                                // A single story hides the indicator row and creates no
                                // IndicatorAdapter.
                                if (pageCount <= 1) {
                                    if (indicatorView != null) {
                                        indicatorView.setVisibility(8);
                                    }
                                } else {
                                    if (indicatorView != null) {
                                        indicatorView.setVisibility(0);
                                    }
                                    int indicatorCount = pageCount;
                                    // One indicator is created per real story, not per looping
                                    // page.
                                    this.indicatorAdapter = new IndicatorAdapter(indicatorCount);
                                    RecyclerView indicatorRecycler = indicatorList;
                                    if (indicatorRecycler != null) {
                                        RecyclerView recyclerView = indicatorRecycler;
                                        IndicatorAdapter indicatorAdapter = this.indicatorAdapter;
                                        recyclerView.setAdapter(indicatorAdapter);
                                        recyclerView.getContext();
                                        recyclerView.setLayoutManager(new LinearLayoutManager(null, 0, false));
                                        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                                        recyclerView.addItemDecoration(new IndicatorScrollListener(pageCount, this));
                                    }
                                }

                                // Show the first story
                                showStory(newAdapter, currentPage, true);

                                // showStory was called directly with moveToIndicator true because
                                // the page callback is registered only after this jump, so the
                                // jump to startIndex is not reported to it.
                                storiesList.setCurrentItem(startIndex, false);

                                // Setup listener
                                PageChangeCallback callback = new PageChangeCallback(storyItems, this, newAdapter, storiesList);
                                // From here on, page changes reach PageChangeCallback, which is
                                // given the items, this fragment, the adapter and the pager.
                                storiesList.registerOnPageChangeCallback(callback);

                                // Touch interceptor
                                if (newAdapter.getItemCount() > 1) {
                                    // ViewPager2's first child is its internal RecyclerView.
                                    // TouchInterceptor is attached there only when the adapter
                                    // reports more than one page, which happens only in looping
                                    // mode.
                                    View rvChild = storiesList.getChildAt(0);
                                    if (rvChild != null && rvChild instanceof RecyclerView) {
                                        rvChild.setOnTouchListener(new TouchInterceptor(rvChild));
                                    }
                                }
                            }

                            // Setup button clicks
                            StoriesLinkClickListener linkListener = new StoriesLinkClickListener(this);
                            // The listeners are attached even when there are no stories, so the
                            // link and close buttons are wired in every successful inflation.
                            storiesBinding.linkButton.setOnClickListener(linkListener);

                            StoriesCloseClickListener closeListener = new StoriesCloseClickListener(this);
                            storiesBinding.closeButton.setOnClickListener(closeListener);

                            return storiesBinding.root;
                        }
                    }
                }
            }
            // Reached when a required child view is missing; the resource name of ID i is
            // reported, and no view is returned.
            NullCheckReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            return null;
        } else {
            ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(advanceRunnable);
        // Passing null clears every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);

        RecyclerView.Adapter adapter = viewPager != null ? viewPager.getAdapter() : null;

        StoriesAdapter storiesAdapter = (adapter instanceof StoriesAdapter) ? (StoriesAdapter) adapter : null;
        if (storiesAdapter != null) {
            // Players are released while the pager is still referenced. Afterwards viewPager and
            // indicatorList are nulled, so advanceToNext, onPause and onResume find no adapter.
            storiesAdapter.releasePlayers();
        }

        viewPager = null;
        indicatorList = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the auto-advance and pauses every bound player, not only the active one;
        // exceptions thrown by a player are ignored.
        handler.removeCallbacks(advanceRunnable);
        RecyclerView.Adapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        StoriesAdapter storiesAdapter = (adapter instanceof StoriesAdapter) ? (StoriesAdapter) adapter : null;
        if (storiesAdapter != null) {
            for (VideoViewHolder holder : storiesAdapter.holders.values()) {
                Player player = holder.player;
                if (player != null) {
                    try {
                        if (player.isPlaying()) {
                            player.pause();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RecyclerView.Adapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        StoriesAdapter storiesAdapter = (adapter instanceof StoriesAdapter) ? (StoriesAdapter) adapter : null;
        if (storiesAdapter != null) {
            int activeRealPos;
            int activePos = storiesAdapter.currentPosition;
            // A currentPosition of -1, meaning nothing is activated yet or releasePlayers has run,
            // counts as real index 0.
            activeRealPos = activePos >= 0 ? storiesAdapter.toRealPosition(activePos) : 0;
            if (activeRealPos == currentPage) {
                // setActivePosition is called again only when the adapter's active page maps to
                // currentPage, and it receives currentPage as the position.
                storiesAdapter.setActivePosition(currentPage);
            }
            if (CollectionsKt.getOrNull(storiesAdapter.items, currentPage) instanceof StoryItem.Image) {
                // An image page restarts the full 8-second delay on resume, not the time that
                // remained when the fragment paused.
                handler.removeCallbacks(advanceRunnable);
                handler.postDelayed(advanceRunnable, autoAdvanceDelay);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the status and navigation bar
                // colours set on the next lines to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0);
                window.setNavigationBarColor(0);

                // Below API 30 the decor view's system UI flags are used. From API 30 the
                // WindowInsetsController keeps both bars shown and lets transient bars be revealed
                // by a swipe.
                if (Build.VERSION.SDK_INT < 30) {
                    View v = window.getDecorView();
                    v.setSystemUiVisibility(768 | 1024 | 256);
                } else {
                    android.view.WindowInsetsController controller = window.getInsetsController();
                    if (controller != null) {
                        controller.show(WindowInsets.Type.statusBars());
                        controller.show(WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }
                }
            }
        }
    }
}
