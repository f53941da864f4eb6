/*
 * Shows ads actions as banner pictures. setItems copies the list and redraws all rows. Each row
 * loads its action's image through the shared Glide RequestManager, shows the placeholder until
 * the image arrives, and uses the title as the image's content description.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.AdsAction;

/**
 * The ads row of the menu: one banner picture per ads action of the city.
 */
public final class AdsRowAdapter extends RecyclerView.Adapter<AdsRowAdapter.AdViewHolder> {
    public final RequestManager glide;
    public final Drawable placeholder;
    /**
     * Starts empty, so getItemCount is 0 before the first setItems.
     */
    public List<AdsAction> items = new ArrayList<>();

    public AdsRowAdapter(RequestManager glide, Drawable placeholder) {
        this.glide = glide;
        this.placeholder = placeholder;
    }

    public void setItems(List<AdsAction> items) {
        // A copy is kept, so later changes to the caller's list do not reach the rows unnoticed.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdViewHolder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_ads_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        AdsAction action = items.get(position);
        holder.image.setContentDescription(action.getTitle());
        // Loading into a recycled view replaces Glide's earlier request for it, so a reused row
        // does not end up showing another action's banner.
        glide.load(action.getImageUrl()).placeholder(placeholder).centerCrop().into(holder.image);
    }

    /**
     * A banner: the layout's root is the image view.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public AdViewHolder(ImageView itemView) {
            super(itemView);
            this.image = itemView;
        }
    }
}
