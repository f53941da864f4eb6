package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.albevio.rolly.R;

/**
 * Grey placeholder rows shown while the menu is not there yet, one per entry of placeholders.
 */
public final class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<?> placeholders = EmptyList.INSTANCE;

    /**
     * Shows placeholders again after the list was replaced without telling what changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return placeholders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_skeleton_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
