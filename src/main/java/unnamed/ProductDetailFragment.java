/*
 * Displays a single product taken from the navigation arguments, with an optional video-and-image
 * gallery, a price button, a favorite toggle, nutrition values and tabs. onCreateView gets a
 * fragment-scoped ProductDetailViewModel, inflates and binds the layout, then fills each area;
 * glideRequest and iconPlaceHolder must already be set, because every media path fails without
 * them. Favorite state is kept in isFavorite and favoriteChanged: setFavorite updates the icon and
 * can launch a coroutine on the IO dispatcher with the view model's storage and api, and onDismiss
 * turns that state, or else the argument's video position, into a fragment result for the parent.
 * pager is set only when a video gallery is built, and onPause, onResume and onDestroyView use it
 * to pause, restart and release the adapter's player.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.text.Format;

import com.bumptech.glide.RequestManager;
import androidx.core.os.BundleKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.albevio.rolly.data.Product;

public class ProductDetailFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView once every required child view has been found, and cleared in
     * onDestroyView; setFavorite and the tab listener check it for null before touching views.
     */
    public ProductDetailBinding binding;
    /**
     * Must be assigned before onCreateView runs; each media branch there throws if it is still
     * null.
     */
    public RequestManager glideRequest;
    /**
     * Drawable handed to the gallery adapter or the single-image loader; it has the same
     * requirement as glideRequest.
     */
    public Drawable iconPlaceHolder;
    /**
     * Last favorite state applied through setFavorite; onDismiss reads it to decide whether to
     * report a removal.
     */
    public boolean isFavorite;
    /**
     * onCreateView raises this when the product was opened from favorites and has a positive
     * price; onDismiss reports a removal only when it is set.
     */
    public boolean favoriteChanged;
    /**
     * Copied from the navigation arguments in onCreateView; setFavorite and onDismiss both skip
     * their product work while it is null.
     */
    public Product product;
    /**
     * Assigned only on the video path of onCreateView; while it is null, the pause, resume and
     * destroy hooks leave the player alone.
     */
    public ViewPager2 pager;
    /**
     * Lazily resolves a CountersViewModel from the hosting activity's store, so any owner using
     * that activity's store gets the same instance.
     */
    public final ViewModelLazy sharedViewModel;
    /**
     * Lazily turns the fragment's argument bundle into ProductDetailArgs on first access through
     * getProductViewModel.
     */
    public final NavArgsLazy productViewModel;
    /**
     * Fragment-scoped view model obtained in onCreateView; setFavorite and the favorite loader
     * read its storage and api.
     */
    public ProductDetailViewModel viewModel;

    /**
     * Only builds the lazy delegates; the producers call requireActivity when a value is first
     * read, so construction does not need an attached activity.
     */
    public ProductDetailFragment() {
        KClass sharedViewModelClass = Reflection.getOrCreateKotlinClass(CountersViewModel.class);
        // Supplying the activity's ViewModelStore is what scopes the shared view model to the
        // activity rather than to this fragment.
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProductDetailFragment.this.requireActivity().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        // Creation extras also come from the activity, matching the store the model lives in.
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProductDetailFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        // The factory is taken from the activity too, so the model is created the same way as for
        // other users of that store.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProductDetailFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Argument order follows the ViewModelLazy constructor: class, store producer, factory
        // producer, extras producer.
        sharedViewModel = new ViewModelLazy<>(sharedViewModelClass, storeProducer, factoryProducer, extrasProducer);
        // If the fragment has no arguments, the supplier passes the illegal-state helper a message
        // naming the fragment, and then returns null.
        productViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ProductDetailArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = ProductDetailFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                ErrorHelper.illegalState(fragment, "Fragment ", " has null arguments");
                return null;
            }
        });
    }

    /**
     * Writes a numeric value into textView: "-" when it is null or exactly 0, otherwise the value
     * either truncated to an int (z2) or formatted with one decimal, optionally followed by str in
     * a separate color (z). Example: 12.7 with z2 true gives "12"; with z2 false and z true it
     * gives "12.7" followed by the colored suffix. String.format uses the default locale, so the
     * decimal separator follows the device setting.
     */
    public static void bindPrice(final TextView textView, Float f, String str, boolean z, boolean z2) {
        if (f != null && f.floatValue() != 0.0f) {
            String str2 = z2 ? String.valueOf((int) f.floatValue()) : String.format("%.1f", Arrays.copyOf(new Object[]{f}, 1));
            if (z) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                // length marks where the suffix starts, so the color span covers only the appended
                // str and not the number.
                final int length = spannableStringBuilder.length();
                spannableStringBuilder.append((CharSequence) str);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of
                // the suffix does not take the color.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getContext().getColor(2131099851)), length, spannableStringBuilder.length(), 33);
                textView.setText(spannableStringBuilder);
                return;
            }
            textView.setText(str2);
            return;
        }
        textView.setText("-");
    }

    /**
     * Parses the arguments on the first call; NavArgsLazy keeps the result, so later calls return
     * the same object.
     */
    public final ProductDetailArgs getProductViewModel() {
        return (ProductDetailArgs) this.productViewModel.getValue();
    }

    /**
     * Navigates up through the NavController that hosts this fragment.
     */
    public final void navigateBack() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * Records the state, then works only if the binding exists: it swaps the favorite icon and,
     * when updateServer is true and a product is present, starts ChangeFavoriteCoroutine with the
     * new state, the storage, both product ids and the api. Passing false, as onCreateView does,
     * only reflects a state that is already known.
     */
    public final void setFavorite(boolean isFavorite, boolean updateServer) {
        this.isFavorite = isFavorite;
        ProductDetailBinding binding = this.binding;
        // Without a binding, for example after onDestroyView, only the flag changes; no icon
        // update and no coroutine.
        if (binding != null) {
            ((ImageView) binding.favoriteIv).setImageResource(isFavorite ? 2131231092 : 2131231091);
            if (updateServer) {
                Product product = this.product;
                if (product != null) {
                    long id = product.getId();
                    long productId = product.getProductId();
                    ProductDetailViewModel viewModel = this.viewModel;
                    if (viewModel == null) {
                        Checks.throwUninitialized("viewModel");
                        throw null;
                    }
                    AppStateContract storage = viewModel.storage;
                    ApiHelper apiHelper = viewModel.api;
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    // The scope is made fresh for each call and is not tied to the view or
                    // fragment lifecycle, so the launched work keeps running after the dialog is
                    // dismissed.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeFavoriteCoroutine(isFavorite, storage, id, productId, apiHelper, null));
                }
            }
        }
    }

    /**
     * Resolves the view model, inflates the layout and looks up every required child view. If any
     * is missing, it reports the resource name of the first missing one and returns null.
     * Otherwise it builds the binding, configures every section from the navigation arguments and
     * returns the root view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Boxed 0, used as the tag that selects the first indicator dot and as the fallback when
        // formatting a null price.
        Number number = 0;
        // The provider uses this fragment's own store, so this view model lives as long as the
        // fragment, unlike sharedViewModel.
        ViewModelProvider modelProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        // getQualifiedName is null for local or anonymous classes; that case falls through to the
        // failure at the end of the method.
        if (qualifiedName != null) {
            // The key has the same form as ViewModelProvider's default key, so this lookup returns
            // the same instance a plain get(Class) call would.
            this.viewModel = (ProductDetailViewModel) modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(viewModelClass));
            final View viewInflate = inflater.inflate(2131558511, container, false);
            // i always holds the ID currently being looked up, so the failure path can name
            // exactly which view was missing.
            int i = 2131361958;
            Button button = (Button) ViewBindings.findChildViewById(viewInflate, 2131361958);
            if (button != null) {
                i = 2131362003;
                // Views that are checked only for presence, like this one, must exist in the
                // layout but are not kept in the binding.
                if (((FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362003)) != null) {
                    i = 2131362026;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362026);
                    if (textView != null) {
                        i = 2131362029;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362029);
                        if (textView2 != null) {
                            i = 2131362060;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362060);
                            if (imageView != null) {
                                i = 2131362096;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362096);
                                if (textView3 != null) {
                                    i = 2131362105;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362105);
                                    if (constraintLayout != null) {
                                        i = 2131362107;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362107);
                                        if (textView4 != null) {
                                            i = 2131362127;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362127);
                                            if (textView5 != null) {
                                                i = 2131362248;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362248);
                                                if (textView6 != null) {
                                                    i = 2131362249;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362249);
                                                    if (imageView2 != null) {
                                                        i = 2131362293;
                                                        if (((Guideline) ViewBindings.findChildViewById(viewInflate, 2131362293)) != null) {
                                                            i = 2131362294;
                                                            if (((Guideline) ViewBindings.findChildViewById(viewInflate, 2131362294)) != null) {
                                                                i = 2131362295;
                                                                if (((Guideline) ViewBindings.findChildViewById(viewInflate, 2131362295)) != null) {
                                                                    i = 2131362296;
                                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362296)) != null) {
                                                                        i = 2131362297;
                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362297)) != null) {
                                                                            i = 2131362298;
                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362298)) != null) {
                                                                                i = 2131362299;
                                                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362299)) != null) {
                                                                                    i = 2131362332;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362332);
                                                                                    if (imageView3 != null) {
                                                                                        i = 2131362338;
                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362338);
                                                                                        if (linearLayout != null) {
                                                                                            i = 2131362357;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362357);
                                                                                            if (textView7 != null) {
                                                                                                i = 2131362675;
                                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, 2131362675);
                                                                                                if (tabLayout != null) {
                                                                                                    i = 2131362704;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362704)) != null) {
                                                                                                        i = 2131362705;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362705);
                                                                                                        if (textView8 != null) {
                                                                                                            i = 2131362731;
                                                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362731);
                                                                                                            if (constraintLayout2 != null) {
                                                                                                                i = 2131362976;
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362976);
                                                                                                                if (textView9 != null) {
                                                                                                                    // The argument order must match the
                                                                                                                    // ProductDetailBinding constructor; several views
                                                                                                                    // travel under generic local names, so verify the
                                                                                                                    // order against that class before adding or moving
                                                                                                                    // one.
                                                                                                                    this.binding = new ProductDetailBinding((LinearLayout) viewInflate, button, textView, textView2, imageView, textView3, constraintLayout, textView4, textView5, textView6, imageView2, imageView3, linearLayout, textView7, tabLayout, textView8, constraintLayout2, textView9);
                                                                                                                    // Everything below dereferences product directly, so
                                                                                                                    // the navigation arguments must carry a product.
                                                                                                                    Product product = getProductViewModel().product;
                                                                                                                    this.product = product;
                                                                                                                    // A gallery is built only when the feature flag is
                                                                                                                    // on and the video URL is non-empty; every other
                                                                                                                    // case loads the single product image into
                                                                                                                    // imageView3.
                                                                                                                    if (FeatureFlags.showVideo) {
                                                                                                                        String videoUrl = product.getVideoUrl();
                                                                                                                        if (videoUrl != null && videoUrl.length() != 0) {
                                                                                                                            Context context = imageView3.getContext();
                                                                                                                            // The pager is created in code and given a generated
                                                                                                                            // ID, because ConstraintSet connections refer to
                                                                                                                            // views by ID.
                                                                                                                            ViewPager2 viewPager2 = new ViewPager2(context);
                                                                                                                            int iGenerateViewId = View.generateViewId();
                                                                                                                            viewPager2.setId(iGenerateViewId);
                                                                                                                            // 0 is View.VISIBLE: the dot indicator row is shown
                                                                                                                            // only when there is a gallery.
                                                                                                                            linearLayout.setVisibility(0);
                                                                                                                            // Width -1 is MATCH_PARENT and height 0 is
                                                                                                                            // match-constraint in ConstraintLayout, so the
                                                                                                                            // constraints applied next decide the final size.
                                                                                                                            constraintLayout2.addView(viewPager2, -1, 0);
                                                                                                                            // Pin the pager to the bounds of the product image.
                                                                                                                            ConstraintSet constraintSet = new ConstraintSet();
                                                                                                                            // Cloning from the live layout keeps the constraints
                                                                                                                            // of the existing children when applyTo runs.
                                                                                                                            constraintSet.clone(constraintLayout2);
                                                                                                                            int id2 = imageView3.getId();
                                                                                                                            constraintSet.connect(iGenerateViewId, 6, id2, 6);
                                                                                                                            constraintSet.connect(iGenerateViewId, 7, id2, 7);
                                                                                                                            constraintSet.connect(iGenerateViewId, 3, id2, 3);
                                                                                                                            constraintSet.connect(iGenerateViewId, 4, id2, 4);
                                                                                                                            constraintSet.applyTo(constraintLayout2);
                                                                                                                            this.pager = viewPager2;
                                                                                                                            String videoUrl2 = product.getVideoUrl();
                                                                                                                            // Only a URL ending in lowercase "gif" becomes an
                                                                                                                            // image page flagged true; anything else becomes a
                                                                                                                            // video page with the product image as its second
                                                                                                                            // argument. Example: ".../a.gif" gives Image(url,
                                                                                                                            // true), while ".../a.mp4" or ".../a.GIF" gives
                                                                                                                            // Video(url, image).
                                                                                                                            GalleryItem firstItem = (videoUrl2 == null || !StringsKt.endsWith(videoUrl2, "gif", false)) ? new GalleryItem.Video(product.getVideoUrl(), product.getImage()) : new GalleryItem.Image(product.getVideoUrl(), true);
                                                                                                                            String image = product.getImage();
                                                                                                                            // The gallery always has exactly two pages: the
                                                                                                                            // video or GIF first, then the still image.
                                                                                                                            List<GalleryItem> items = Arrays.asList(firstItem, new GalleryItem.Image(image, false));
                                                                                                                            RequestManager glideRequest = this.glideRequest;
                                                                                                                            if (glideRequest == null) {
                                                                                                                                Checks.throwUninitialized("glideRequest");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Drawable drawable = this.iconPlaceHolder;
                                                                                                                            if (drawable == null) {
                                                                                                                                Checks.throwUninitialized("iconPlaceHolder");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // The adapter gets the same videoPosition from the
                                                                                                                            // arguments that onDismiss later reports back.
                                                                                                                            GalleryAdapter galleryAdapter = new GalleryAdapter(items, glideRequest, drawable, getProductViewModel().videoPosition);
                                                                                                                            viewPager2.setAdapter(galleryAdapter);
                                                                                                                            // 2 is OVER_SCROLL_NEVER, which turns off the
                                                                                                                            // overscroll effect at the first and last page.
                                                                                                                            viewPager2.setOverScrollMode(2);
                                                                                                                            // Two callbacks are registered: this one passes page
                                                                                                                            // changes to the adapter, and the next one updates
                                                                                                                            // the indicator dots.
                                                                                                                            viewPager2.registerOnPageChangeCallback(new VideoPageCallback(galleryAdapter));
                                                                                                                            // Dots are created for indices 0 and 1 to match the
                                                                                                                            // two pages; removeAllViews first drops any children
                                                                                                                            // the inflated row already had.
                                                                                                                            View firstDot = IndicatorDots.create(0, linearLayout.getContext());
                                                                                                                            View secondDot = IndicatorDots.create(1, linearLayout.getContext());
                                                                                                                            linearLayout.removeAllViews();
                                                                                                                            linearLayout.addView(firstDot);
                                                                                                                            linearLayout.addView(secondDot);
                                                                                                                            viewPager2.registerOnPageChangeCallback(new IndicatorPageCallback(linearLayout));
                                                                                                                            // Initially only the dot tagged with the first page is selected.
                                                                                                                            int childCount = linearLayout.getChildCount();
                                                                                                                            for (int index = 0; index < childCount; index++) {
                                                                                                                                View view = linearLayout.getChildAt(index);
                                                                                                                                // The tag is compared with Checks.areEqual against
                                                                                                                                // boxed 0, so a dot tagged with Integer 0 ends up
                                                                                                                                // selected.
                                                                                                                                view.setSelected(Checks.areEqual(view.getTag(), number));
                                                                                                                            }
                                                                                                                            // addView put the pager above the other children, so
                                                                                                                            // imageView, which gets the close action below, is
                                                                                                                            // raised to stay visible and clickable.
                                                                                                                            imageView.bringToFront();
                                                                                                                        } else {
                                                                                                                            // A null or empty video URL with the flag on falls
                                                                                                                            // back to the same single-image load as the flag-off
                                                                                                                            // case.
                                                                                                                            String image2 = product.getImage();
                                                                                                                            RequestManager glideRequest2 = this.glideRequest;
                                                                                                                            if (glideRequest2 == null) {
                                                                                                                                Checks.throwUninitialized("glideRequest");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Drawable drawable2 = this.iconPlaceHolder;
                                                                                                                            if (drawable2 == null) {
                                                                                                                                Checks.throwUninitialized("iconPlaceHolder");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            ImageLoadUtils.loadImage(image2, glideRequest2, drawable2, 0, imageView3, false);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        String image3 = product.getImage();
                                                                                                                        RequestManager glideRequest3 = this.glideRequest;
                                                                                                                        if (glideRequest3 == null) {
                                                                                                                            Checks.throwUninitialized("glideRequest");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Drawable drawable3 = this.iconPlaceHolder;
                                                                                                                        if (drawable3 == null) {
                                                                                                                            Checks.throwUninitialized("iconPlaceHolder");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        ImageLoadUtils.loadImage(image3, glideRequest3, drawable3, 0, imageView3, false);
                                                                                                                    }
                                                                                                                    Float price = product.getPrice();
                                                                                                                    // z is true only for a strictly positive price, and
                                                                                                                    // a null price counts as 0. It gates the favorite
                                                                                                                    // lookup, imageView2's favorite action and the price
                                                                                                                    // button.
                                                                                                                    final boolean z = (price != null ? price.floatValue() : 0.0f) > 0.0f;
                                                                                                                    if (z) {
                                                                                                                        // When opened from favorites, the state is set to
                                                                                                                        // favorite locally with no server call, and
                                                                                                                        // favoriteChanged is raised so that onDismiss can
                                                                                                                        // report a later removal.
                                                                                                                        if (getProductViewModel().fromFavorites) {
                                                                                                                            this.favoriteChanged = true;
                                                                                                                            setFavorite(true, false);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // 8 is View.GONE: products without a positive price
                                                                                                                        // get no favorite control.
                                                                                                                        imageView2.setVisibility(8);
                                                                                                                    }
                                                                                                                    // Otherwise the stored favorite state is loaded
                                                                                                                    // through a liveData builder on the main dispatcher.
                                                                                                                    // 5000 ms is how long the builder's block may keep
                                                                                                                    // running with no active observer before it is
                                                                                                                    // cancelled.
                                                                                                                    if (z && !getProductViewModel().fromFavorites) {
                                                                                                                        ProductDetailViewModel viewModel = this.viewModel;
                                                                                                                        if (viewModel == null) {
                                                                                                                            Checks.throwUninitialized("viewModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        long id3 = product.getId();
                                                                                                                        long productId = product.getProductId();
                                                                                                                        // Observing with the view lifecycle owner removes
                                                                                                                        // the observer when the view is destroyed, not when
                                                                                                                        // the fragment is, so a re-created view does not
                                                                                                                        // collect a second observer.
                                                                                                                        CoroutineLiveDataKt.liveData(Dispatchers.getMain(), 5000L, new FavoriteStateLoader(viewModel, id3, productId, null)).observe(getViewLifecycleOwner(), new FunctionObserver(new FavoriteCallback(1, this)));
                                                                                                                    }
                                                                                                                    imageView.setOnClickListener(new CloseClickAction(this, 1));
                                                                                                                    if (z) {
                                                                                                                        imageView2.setOnClickListener(new FavoriteClickAction(this, 1));
                                                                                                                    }
                                                                                                                    if (z) {
                                                                                                                        StringBuilder sb2 = new StringBuilder();
                                                                                                                        Format priceFormat = PriceFormats.price;
                                                                                                                        Float price2 = product.getPrice();
                                                                                                                        sb2.append(priceFormat.format(price2 != null ? price2 : number));
                                                                                                                        sb2.append(getString(2132017915));
                                                                                                                        // The button label is the formatted price followed
                                                                                                                        // by a string resource; unpriced products lose the
                                                                                                                        // button entirely in the else branch.
                                                                                                                        button.setText(sb2.toString());
                                                                                                                        button.setOnClickListener(new AddToCartClickListener(this, product));
                                                                                                                    } else {
                                                                                                                        button.setVisibility(8);
                                                                                                                    }
                                                                                                                    textView7.setText(product.getName());
                                                                                                                    ImageLoadUtils.setPositiveCount(product.getWeight(), textView9, getString(2132018061));
                                                                                                                    ImageLoadUtils.setPositiveCountText(product.getItemsCount(), textView3, getString(2132017523));
                                                                                                                    String description = product.getDescription();
                                                                                                                    // A null or empty description leaves the text the
                                                                                                                    // layout already has in place.
                                                                                                                    if (description != null && description.length() != 0) {
                                                                                                                        textView5.setText(description);
                                                                                                                    }
                                                                                                                    // One suffix string from resources is shared by all
                                                                                                                    // four nutrition fields.
                                                                                                                    String string3 = textView7.getContext().getString(2132017465);
                                                                                                                    // Calories show as a truncated integer with no
                                                                                                                    // suffix; proteins, fats and carbohydrates show one
                                                                                                                    // decimal plus the colored suffix. With a point as
                                                                                                                    // decimal separator, calories 245.9 show "245" and
                                                                                                                    // proteins 3.25 show "3.3" plus the suffix.
                                                                                                                    bindPrice(textView, product.getCalories(), string3, false, true);
                                                                                                                    bindPrice(textView8, product.getProteins(), string3, true, false);
                                                                                                                    bindPrice(textView6, product.getFats(), string3, true, false);
                                                                                                                    bindPrice(textView2, product.getCarbohydrates(), string3, true, false);
                                                                                                                    // The listener reads views through the binding field
                                                                                                                    // rather than the locals, so it does nothing once
                                                                                                                    // onDestroyView has cleared it. Before the first
                                                                                                                    // selection, visibility is whatever the layout
                                                                                                                    // defines.
                                                                                                                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                                                                                        @Override
                                                                                                                        public final void onTabReselected(TabLayout.Tab tab) {
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public final void onTabSelected(TabLayout.Tab tab) {
                                                                                                                            ProductDetailBinding binding = ProductDetailFragment.this.binding;
                                                                                                                            if (binding != null) {
                                                                                                                                View calsTitleTv = (TextView) binding.calsTitleTv;
                                                                                                                                View nutritionalValueLayout = (ConstraintLayout) binding.nutritionalValueLayout;
                                                                                                                                View proteinTitleTv = (TextView) binding.proteinTitleTv;
                                                                                                                                // The first tab shows calories only, the others the nutrition table.
                                                                                                                                if (tab.getPosition() == 0) {
                                                                                                                                    proteinTitleTv.setVisibility(8);
                                                                                                                                    nutritionalValueLayout.setVisibility(8);
                                                                                                                                    calsTitleTv.setVisibility(0);
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                                calsTitleTv.setVisibility(8);
                                                                                                                                proteinTitleTv.setVisibility(0);
                                                                                                                                nutritionalValueLayout.setVisibility(0);
                                                                                                                            }
                                                                                                                        }
                                                                                                                        @Override
                                                                                                                        public final void onTabUnselected(TabLayout.Tab tab) {
                                                                                                                        }
                                                                                                                    });
                                                                                                                    // The root is returned only after every required
                                                                                                                    // view was found and all sections were configured.
                                                                                                                    return viewInflate;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package-qualified name of the ID in i, which points
            // the report at the missing view.
            NullCheckReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            return null;
        }
        // Reached only when the view model class has no qualified name.
        ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Releases the gallery's player and clears the holder and adapter references before dropping
     * the binding, so neither the player nor the views are kept past the view's lifetime.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ViewPager2 viewPager2 = this.pager;
        GalleryAdapter galleryAdapter = (GalleryAdapter) (viewPager2 != null ? viewPager2.getAdapter() : null);
        if (galleryAdapter != null) {
            VideoViewHolder videoHolder = galleryAdapter.videoHolder;
            if (videoHolder != null) {
                // Anything thrown by release is caught so teardown goes on and the references are
                // still cleared.
                try {
                    ExoPlayer player = videoHolder.player;
                    if (player != null) {
                        player.release();
                    }
                } catch (Throwable unused) {
                }
                videoHolder.player = null;
            }
            galleryAdapter.videoHolder = null;
        }
        // From here on, setFavorite and the tab listener see a null binding and skip all view
        // work.
        this.binding = null;
    }

    /**
     * Sends at most one fragment result to the parent. A favorite removal takes priority;
     * otherwise the video position is sent if it is non-negative.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Removal needs all three: opened from favorites, favoriteChanged raised on open, and the
        // favorite now off. Example: true, true, false with id 42 sends favorite_removed_request
        // carrying id 42 and skips the video result.
        if (getProductViewModel().fromFavorites && this.favoriteChanged && !this.isFavorite) {
            Product product2 = this.product;
            long id = 0;
            if (product2 != null) {
                id = product2.getId();
            }
            // A missing product or an id of 0 or less sends no removal and falls through to the
            // video check.
            if (id > 0) {
                getParentFragmentManager().setFragmentResult("favorite_removed_request", BundleKt.bundleOf(new Pair<>("id", Long.valueOf(id))));
                // The result is set before super.onDismiss, on this path and on the normal path.
                super.onDismiss(dialog);
                return;
            }
        }
        // Only a non-negative position is sent back, boxed as a Long under the key videoPosition.
        if (getProductViewModel().videoPosition >= 0) {
            getParentFragmentManager().setFragmentResult("product_result", BundleKt.bundleOf(new Pair<>("videoPosition", Long.valueOf(getProductViewModel().videoPosition))));
        }
        super.onDismiss(dialog);
    }

    /**
     * Pauses the gallery video only if it is playing; any error from the player is ignored so that
     * the pause never fails.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ViewPager2 viewPager2 = this.pager;
        GalleryAdapter galleryAdapter = (GalleryAdapter) (viewPager2 != null ? viewPager2.getAdapter() : null);
        if (galleryAdapter != null) {
            VideoViewHolder videoHolder = galleryAdapter.videoHolder;
            if (videoHolder != null) {
                Player player = videoHolder.player;
                if (player != null) {
                    try {
                        if (player.isPlaying()) {
                            player.pause();
                        }
                    } catch (Throwable unused) {
                    }
                }
            }
        }
    }

    /**
     * Finds the index of the first video page and restarts playback only when the pager is showing
     * that page.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ViewPager2 viewPager2 = this.pager;
        GalleryAdapter galleryAdapter = (GalleryAdapter) (viewPager2 != null ? viewPager2.getAdapter() : null);
        Integer videoIndex = null;
        if (galleryAdapter != null) {
            Iterator<GalleryItem> it = galleryAdapter.items.iterator();
            int i2 = 0;
            while (true) {
                // The search stops at the first Video item; -1 means none was found and is then
                // mapped to null. Example: [Video, Image] gives 0, while a GIF gallery [Image,
                // Image] gives null and nothing plays.
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                } else if (it.next() instanceof GalleryItem.Video) {
                    break;
                } else {
                    i2++;
                }
            }
            Integer foundIndex = Integer.valueOf(i2);
            if (i2 == -1) {
                foundIndex = null;
            }
            videoIndex = foundIndex;
        }
        // Restart playback only when the video page is the one on screen.
        if (videoIndex != null) {
            int index = videoIndex.intValue();
            ViewPager2 viewPager22 = this.pager;
            if (viewPager22 == null || viewPager22.getCurrentItem() != index) {
                return;
            }
            // galleryAdapter is non-null here, because videoIndex is set only inside the branch
            // that found an adapter.
            galleryAdapter.playVideo();
        }
    }
}
