/*
 * Reacts to a value in one of three ways chosen by kind. Kind 0 renders a favorites Result on
 * FavoritesFragment. A Success fills the list, creating and attaching a FavoritesAdapter the first
 * time and updating the existing one after that. Error, Loading and Failure go to StateRenderer.
 * Kind 1 resets InputPhoneFragment's view model and navigates up. Any other kind tests a string
 * against a StringSetProvider.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment;
import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

public final class FragmentObserver implements Function1 {

    public final int kind;

    public final Object receiver;

    public FragmentObserver(final int i, final Object i2) {
        this.kind = i;
        this.receiver = i2;
    }

    @Override
    public final Object invoke(Object l) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                FavoritesFragment fragment = (FavoritesFragment) receiver;
                Result result = (Result) l;
                if (result instanceof Result.Success) {
                    FavoritesState data = (FavoritesState) ((Result.Success) result).data;
                    FavoritesBinding binding = fragment.binding;
                    // With no binding, the Success data is dropped.
                    if (binding != null) {
                        RecyclerView recyclerView = binding.list;
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        FavoritesAdapter favoritesAdapter;
                        // A missing adapter, or one of another class, is handled as the first
                        // load.
                        if (adapter instanceof FavoritesAdapter) {
                            favoritesAdapter = (FavoritesAdapter) adapter;
                        } else {
                            favoritesAdapter = null;
                        }
                        if (favoritesAdapter == null) {
                            ArrayList<FavoriteItem> items = data.items;
                            // Null items start the adapter with an empty list.
                            ArrayList arrayList = items == null ? new ArrayList<>() : items;
                            Context context = recyclerView.getContext();
                            RequestManager glideRequest = fragment.glideRequest;
                            // glideRequest and iconPlaceHolder must be set on the fragment before
                            // the first Success arrives, else an
                            // UninitializedPropertyAccessException is thrown.
                            if (glideRequest == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("glideRequest");
                                throw null;
                            }
                            Drawable iconPlaceHolder = fragment.iconPlaceHolder;
                            if (iconPlaceHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("iconPlaceHolder");
                                throw null;
                            }
                            RecyclerView.Adapter newAdapter = new FavoritesAdapter(context, glideRequest, iconPlaceHolder, arrayList, false, false, false, fragment);
                            binding.continueButton.setText(2132017447);
                            AdapterLoadingListener loadingListener = new AdapterLoadingListener(fragment);
                            // The observer is registered before setAdapter, and update is called
                            // once afterwards, so the listener also runs for the initial items and
                            // not only on later data changes.
                            newAdapter.registerAdapterDataObserver(loadingListener);
                            recyclerView.setAdapter(newAdapter);
                            loadingListener.update();
                        } else {
                            DiffUtil.DiffResult diff = data.diff;
                            ArrayList<FavoriteItem> items = data.items;
                            if (diff != null) {
                                // The rows the diff describes are shown from now on.
                                favoritesAdapter.items = items;
                                diff.dispatchUpdatesTo(favoritesAdapter);
                            } else if (favoritesAdapter.items.size() == 0 && items != null && !items.isEmpty()) {
                                favoritesAdapter.items = items;
                                favoritesAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (result instanceof Result.Error) {
                    StateRenderer.render(fragment, result);
                } else if (result instanceof Result.Loading) {
                    StateRenderer.render(fragment, result);
                } else {
                    // Any Result other than the four handled subtypes reaches
                    // Branches.throwNoMatch.
                    if (!(result instanceof Result.Failure)) {
                        Branches.throwNoMatch();
                        return null;
                    }
                    StateRenderer.render(fragment, result);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                InputPhoneFragment inputPhoneFragment = (InputPhoneFragment) receiver;
                PhoneAuthEvent event = (PhoneAuthEvent) l;
                // The event's contents are not read; receiving one is enough to reset the view
                // model and navigate up.
                inputPhoneFragment.getViewModel().reset();
                NavHostFragment.findNavController(inputPhoneFragment).navigateUp();
                return Unit.INSTANCE;
            }
            default: {
                StringSetProvider provider = (StringSetProvider) receiver;
                String value = (String) l;
                // Returns true when value is not among the provider's values, e.g. false for a
                // value already in the set.
                return !provider.getValues().contains(value);
            }
        }
    }
}
