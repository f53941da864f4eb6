/*
 * onCreateView gets PointsViewModel and builds the toolbar and the list. onViewCreated then copies
 * each list the view model publishes into points, which the inner adapter reads, and redraws the
 * rows. Each bind marks the row whose id matches storage's pick point with a check. A tap goes to
 * choose, which stores the point through the view model, posts it as a fragment result and
 * navigates up.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.PickPoint;

/**
 * The pick-up points of the city as a list (showMap, from the contacts, titles it as the shop's
 * addresses). A tap chooses the point for ordering: it is kept, handed back under "pick_point",
 * and the screen closes.
 */
public abstract class PointsTabBase extends BaseFragment {
    public PointsViewModel viewModel;
    public RecyclerView list;
    /**
     * The adapter reads this list on every bind, so it is refilled in place rather than replaced.
     */
    public final ArrayList<PickPoint> points = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(PointsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_points, container, false);
        MaterialToolbar toolbar = root.findViewById(R.id.toolbar);
        // With no arguments, or without showMap, the plain points title is used.
        boolean showMap = getArguments() != null && getArguments().getBoolean("showMap", false);
        toolbar.setTitle(showMap ? R.string.points_map_title : R.string.points_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        list = root.findViewById(R.id.points_list);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(new PointsAdapter());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model's first value is the stored points, then the server's list if loading
        // succeeds. Each value replaces the whole list and redraws every row. With the view's
        // lifecycle owner, updates stop once the view is destroyed.
        viewModel.points.observe(getViewLifecycleOwner(), loaded -> {
            points.clear();
            points.addAll(loaded);
            list.getAdapter().notifyDataSetChanged();
        });
    }

    public void choose(PickPoint point) {
        viewModel.choose(point);
        // Both the result key and the bundle key are "pick_point", so a listener on the parent
        // fragment manager reads the PickPoint under the same key it registered.
        getParentFragmentManager().setFragmentResult("pick_point", BundleKt.bundleOf(new Pair<>("pick_point", point)));
        NavHostFragment.findNavController(this).navigateUp();
    }

    private final class PointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return points.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_menu, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PickPoint point = points.get(position);
            ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(point.getAddress());
            // The chosen point is read from storage at each bind and compared by id, so a point
            // equal in id but a different object still gets the check.
            PickPoint chosen = viewModel.storage.getPickPoint();
            ((TextView) holder.itemView.findViewById(R.id.row_value)).setText(
                    chosen != null && chosen.getId() == point.getId() ? "✓" : "");
            holder.itemView.setOnClickListener(v -> choose(point));
        }
    }
}
