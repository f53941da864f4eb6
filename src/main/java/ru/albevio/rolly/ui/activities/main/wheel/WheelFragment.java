/*
 * Hosts the fortune-wheel screen. onCreateView gets the fragment-scoped WheelViewModel, inflates
 * the layout and checks each required child before it builds WheelBinding and the toolbar.
 * onViewCreated then fills the wheel with one segment per prize from the navigation arguments and
 * wires the pointer, the copy button and the result listener. The binding field is the state these
 * view callbacks share; it exists only between onCreateView and onDestroyView, and each later
 * method checks it for null before touching views. A second model, CountersViewModel, is resolved
 * lazily from the hosting activity's store rather than the fragment's own.
 */
package ru.albevio.rolly.ui.activities.main.wheel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.WheelPlayResult;
import ru.albevio.rolly.data.WheelPriceData;
import ru.albevio.rolly.data.WheelPriceItem;

import rubikstudio.library.LuckyWheelView;

import kotlin.reflect.KClass;
import unnamed.ArgumentErrors;
import unnamed.WheelBinding;
import unnamed.WheelViewModel;
import unnamed.WheelResultListener;
import unnamed.FragmentChecks;
import rubikstudio.library.model.LuckyItem;
import unnamed.ToolbarBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;
import unnamed.BaseFragment;
import unnamed.DialogCallback;
import unnamed.ActionClickListener;
import unnamed.CopyClickListener;
import kotlin.jvm.internal.Lambda;
import unnamed.NavigationClickListener;
import kotlin.jvm.internal.Reflection;
import unnamed.ZeroArgFunction;
import unnamed.CountersViewModel;
import unnamed.WheelArgs;
import unnamed.NullCheckReporter;
import unnamed.DialogHelper;

/**
 * Колесо фортуны
 */
public final class WheelFragment extends BaseFragment {

    /**
     * Аргументы
     */
    public final NavArgsLazy args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(WheelArgs.class),
            new ZeroArgFunction() {
                // Supplies the Bundle that NavArgsLazy parses into WheelArgs on the first getValue
                // call, so the fragment arguments must already be set when args is first read.
                @Override
                public final Object invoke() {
                    Fragment fragment = WheelFragment.this;
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        return arguments;
                    }
                    // With no arguments, the failure is reported through FragmentChecks along with
                    // the fragment, and null is handed back to the lazy holder.
                    FragmentChecks.failNullArguments(fragment, "Fragment ", " has null arguments");
                    return null;
                }
            }
    );

    /**
     * Общая модель со счетчиками на активности
     */
    public final ViewModelLazy activityViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(CountersViewModel.class),
            new ActivityStoreProducer(),
            new ActivityFactoryProducer(),
            new ActivityExtrasProducer()
    );

    /**
     * The three producers below are zero-arity lambdas that ViewModelLazy calls only when
     * activityViewModel is first resolved. Each goes through requireActivity, which throws
     * IllegalStateException if the fragment is not attached at that moment.
     */
    final class ActivityStoreProducer extends Lambda implements ZeroArgFunction {
        ActivityStoreProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Taking the activity's store instead of the fragment's means the CountersViewModel
            // instance is shared with anything else in the same activity that asks for it, and it
            // outlives this fragment.
            return requireActivity().getViewModelStore();
        }
    }

    final class ActivityExtrasProducer extends Lambda implements ZeroArgFunction {
        ActivityExtrasProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    final class ActivityFactoryProducer extends Lambda implements ZeroArgFunction {
        ActivityFactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The activity's default factory and extras make the model get built the same way the
            // activity itself would build it.
            return requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Модель экрана
     */
    public WheelViewModel viewModel;

    /**
     * Результат прокрутки колеса
     */
    @Nullable
    public WheelPlayResult playResult;

    /**
     * UI
     */
    @Nullable
    public WheelBinding binding;

    /**
     * Returns null instead of a view in two cases: when WheelViewModel has no qualified name, and
     * when any required child view is absent from the inflated layout.
     */
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        //noinspection ExtractMethodRecommender
        final ViewModelProvider provider = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        );
        // The Kotlin class is needed only for its qualified name, which is null for local and
        // anonymous classes and so cannot form a key.
        final KClass modelClass = Reflection.getOrCreateKotlinClass(WheelViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key uses the prefix ViewModelProvider applies by default, so this yields the same
        // fragment-scoped instance that provider.get(WheelViewModel.class) would, kept across
        // configuration changes for as long as the fragment's store lives.
        viewModel = (WheelViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                WheelViewModel.class
        );

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.wheel_screen, container, false);
        int id;
        // Each lookup first stores its ID in id. When a check fails and control leaves the labeled
        // block, id still names the view that was not found; for example, a missing wheelView
        // leaves id equal to R.id.wheelView.
        missingId:
        {
            id = R.id.constraintLayout;
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.constraintLayout);
            if (constraintLayout != null) {
                id = R.id.description;
                final TextView description = (TextView) ViewBindings.findChildViewById(v, R.id.description);
                if (description != null) {
                    id = R.id.popupDescription;
                    // popupDescription and popupTitle are only checked for presence; neither is
                    // passed into WheelBinding.
                    if (ViewBindings.findChildViewById(v, R.id.popupDescription) != null) {
                        id = R.id.popupTitle;
                        if (ViewBindings.findChildViewById(v, R.id.popupTitle) != null) {
                            id = R.id.animationView;
                            final LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(v, R.id.animationView);
                            if (animationView != null) {
                                id = R.id.wheelView;
                                final LuckyWheelView wheelView = (LuckyWheelView) ViewBindings.findChildViewById(v, R.id.wheelView);
                                if (wheelView != null) {
                                    id = R.id.spinTitle;
                                    final TextView spinTitle = (TextView) ViewBindings.findChildViewById(v, R.id.spinTitle);
                                    if (spinTitle != null) {
                                        id = R.id.copyButton;
                                        final TextView copyButton = (TextView) ViewBindings.findChildViewById(v, R.id.copyButton);
                                        if (copyButton != null) {
                                            id = R.id.copyLayout;
                                            final ConstraintLayout copyLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.copyLayout);
                                            if (copyLayout != null) {
                                                id = R.id.spinButton;
                                                final TextView spinButton = (TextView) ViewBindings.findChildViewById(v, R.id.spinButton);
                                                if (spinButton != null) {
                                                    id = R.id.spinHint;
                                                    final TextView spinHint = (TextView) ViewBindings.findChildViewById(v, R.id.spinHint);
                                                    if (spinHint != null) {
                                                        id = R.id.spinCountText;
                                                        final TextView spinCountText = (TextView) ViewBindings.findChildViewById(v, R.id.spinCountText);
                                                        if (spinCountText != null) {
                                                            id = R.id.wheelPointer;
                                                            final ImageView wheelPointer = (ImageView) ViewBindings.findChildViewById(v, R.id.wheelPointer);
                                                            if (wheelPointer != null) {
                                                                id = R.id.toolbar;
                                                                final View toolbar = ViewBindings.findChildViewById(v, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    // The toolbar is an included layout, so it is bound
                                                                    // to its own ToolbarBinding before the remaining
                                                                    // lookups.
                                                                    final ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                                    id = R.id.priceText;
                                                                    final TextView priceText = (TextView) ViewBindings.findChildViewById(v, R.id.priceText);
                                                                    if (priceText != null) {
                                                                        // The cast relies on the layout's root element being
                                                                        // a ScrollView; this root is the view returned to
                                                                        // the fragment.
                                                                        ScrollView root = (ScrollView) v;

                                                                        this.binding = new WheelBinding(
                                                                                root,
                                                                                constraintLayout,
                                                                                description,
                                                                                animationView,
                                                                                wheelView,
                                                                                spinTitle,
                                                                                copyButton,
                                                                                copyLayout,
                                                                                spinButton,
                                                                                spinHint,
                                                                                spinCountText,
                                                                                wheelPointer,
                                                                                toolbarBinding,
                                                                                priceText
                                                                        );
                                                                        MaterialToolbar toolbarView = (MaterialToolbar) toolbarBinding.toolbar;

                                                                        toolbarView.setTitle(R.string.spin_wheel);
                                                                        toolbarView.setNavigationIcon(R.drawable.ic_arrow_back);
                                                                        toolbarView.setNavigationOnClickListener(new NavigationClickListener(this));
                                                                        return root;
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

        // Reached only when a lookup failed. getResourceName turns the stored id into its full
        // resource name for the message, and null is returned after reporting.
        NullCheckReporter.report("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be released while the fragment object stays alive,
        // and makes later calls such as showSpinCount and showMessage skip their view work.
        binding = null;
    }

    @Override
    public final void onPause() {
        // Stops the Lottie animation before pausing so it does not keep running while the screen
        // is not in the foreground; binding may already be null, hence the check.
        if (binding != null) {
            binding.animationView.cancelAnimation();
        }
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final WheelBinding bi = binding;
        // A null binding means onCreateView returned no view, so there is nothing to set up.
        if (bi == null) return;
        final LuckyWheelView wheel = bi.wheelView;
        // Reading args here triggers the lazy parse of the fragment arguments into WheelArgs if it
        // has not happened yet.
        final WheelPriceData data = ((WheelArgs) args.getValue()).data;
        wheel.getContext();

        // Подготовка призов
        final List<WheelPriceItem> wheels = data.wheels;

        // The prize list is stored on the view model before segments are built, and segments are
        // added in the same iteration order, so segment position i corresponds to element i of
        // prices.
        viewModel.prices = wheels;

        final ArrayList<LuckyItem> prizesList = new ArrayList<>();
        for (WheelPriceItem priceItem : wheels) {
            final LuckyItem item = new LuckyItem();
            final Integer itemId = priceItem.id;
            // Colors alternate by the segment's position before it is added: index 0 gets
            // 0xFFFFCDD2, index 1 gets 0xFFFFFFFF, index 2 gets 0xFFFFCDD2 again, and so on. An
            // empty prize list yields a wheel with no segments.
            item.color = prizesList.size() % 2 == 0 ? 0xFFFFCDD2 : 0xFFFFFFFF;
            prizesList.add(item);
        }

        // With touch disabled the wheel cannot be spun by dragging, and selection results arrive
        // only through the listener set next.
        wheel.setTouchEnabled(false);
        wheel.setData(prizesList);
        wheel.setLuckyRoundItemSelectedListener(new WheelResultListener(this));

        // Подготовка кнопки
        bi.wheelPointer.setOnClickListener(new ActionClickListener(0, this));
        bi.copyButton.setOnClickListener(new CopyClickListener(this));

        // Подсказки
        showSpinCount(viewModel.spinCount);
        int duration = ((WheelArgs) args
                .getValue())
                .duration;
        // A duration of 0 in the arguments is treated as unset and replaced by 3000 before it is
        // formatted into the wheel_price_text string.
        if (duration == 0) duration = 3000;
        bi.spinTitle.setText(getString(
                R.string.wheel_price_text,
                duration
        ));
    }

    /**
     * Показать hint с количеством попыток
     */
    public final void showSpinCount(int count) {
        // Can be called when no view exists; with a null binding it does nothing.
        final WheelBinding bi = this.binding;
        //noinspection DoubleNegation
        if (!(bi == null)) {
            // getQuantityString picks the plural form for count and also uses count as the format
            // argument, so a count of 1 selects the form for one and is formatted with 1.
            final String spins = getResources().getQuantityString(R.plurals.spin_left, count, count);
            // The suffix is joined directly, with no separator added here.
            final String result = spins + getResources().getString(R.string.spin_hint_suffix);
            bi.spinCountText.setText(result);
        }
    }

    /**
     * Показать сообщение
     */
    public final void showMessage(@Nullable String message) {
        if (binding != null) {
            String msg = message;
            // A null message falls back to the generic something_wrong string.
            if (msg == null) {
                msg = getString(R.string.something_wrong);
            }
            final DialogCallback callback = new DialogCallback(this, 1);
            final Context context = getContext();
            // The dialog is shown only while a Context is available and the title resolves to
            // non-null; otherwise the message is dropped without any notice.
            if (context != null) {
                final String title = context.getString(R.string.dialog_title);
                if (title != null) {
                    DialogHelper.showDialog(this, title, msg, callback);
                }
            }
        }
    }
}
