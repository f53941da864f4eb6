/*
 * Turns a layout key and an inflated root view into a generated binding object. The static
 * layoutIds table maps each key that getDataBinder receives to a branch index from 1 to 3. Each
 * branch first checks that the view's tag equals the expected layout tag string, then builds that
 * layout's binding; the third branch builds its binding inline. Keys that are not in the table end
 * with null.
 */
package ru.albevio.rolly;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityItemBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.FragmentNewAddressBinding;
import unnamed.Preconditions;
import unnamed.ProgressBinding;
import unnamed.TagErrors;
import unnamed.ToolbarBinding;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Keys are the values passed to getDataBinder as i, and the values pick the branch. The array
	 * is sized for its three entries.
	 */
	public static final SparseIntArray layoutIds;

	static {
		layoutIds = new SparseIntArray(3);
		layoutIds.put(2131558447, 1);
		layoutIds.put(2131558503, 2);
		layoutIds.put(2131558516, 3);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> list = new ArrayList<>(1);
		list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return list;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
		int layoutIndex = layoutIds.get(i);
		// SparseIntArray.get returns 0 for a missing key, so an unknown key skips every branch and
		// the method reaches return null.
		if (layoutIndex > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				Preconditions.fail("view must have a tag");
			} else if (layoutIndex == 1) {
				// Calling equals on the literal also rejects a tag that is not a String.
				if ("layout/city_item_0".equals(tag)) {
					return new CityItemBinding(dataBindingComponent, view);
				}
				TagErrors.invalidTag(tag, "The tag for city_item is invalid. Received: ");
			} else if (layoutIndex == 2) {
				if ("layout/fragment_new_address_0".equals(tag)) {
					return new FragmentNewAddressBinding(dataBindingComponent, view);
				}
				TagErrors.invalidTag(tag, "The tag for fragment_new_address is invalid. Received: ");
			} else if (layoutIndex == 3) {
				if ("layout/fragment_select_city_0".equals(tag)) {
					// Binds fragment_select_city inline and marks all of its bindings dirty.
					SparseIntArray viewsWithIds = ProgressBinding.viewsWithIds;
					// ViewDataBinding.f fills these four slots using viewsWithIds. The casts below
					// expect slot 0 to be the root ConstraintLayout, 1 the ProgressBar, 2 the
					// RecyclerView and 3 an included view.
					Object[] bindings = new Object[4];
					ViewDataBinding.f(view, bindings, viewsWithIds, true);
					RecyclerView recyclerView = (RecyclerView) bindings[2];
					ProgressBar progressBar = (ProgressBar) bindings[1];
					Object included = bindings[3];
					// The included view may be absent, in which case no toolbar binding is made.
					if (included != null) {
						ToolbarBinding.bind((View) included);
					}
					ProgressBinding binding = new ProgressBinding(dataBindingComponent, view, recyclerView, progressBar);
					// -1 sets every flag bit while the views are wired, and it is narrowed to 8
					// before the rebind request below.
					binding.dirtyFlags = -1L;
					binding.recyclerView.setTag(null);
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.progressBar.setTag(null);
					// The binding is stored on the root view under its own tag key, separate from
					// the root's plain tag.
					view.setTag(2131362106, binding);
					synchronized (binding) {
						binding.dirtyFlags = 8L;
					}
					binding.requestRebind();
					return binding;
				}
				TagErrors.invalidTag(tag, "The tag for fragment_select_city is invalid. Received: ");
			}
		}
		return null;
	}
}
