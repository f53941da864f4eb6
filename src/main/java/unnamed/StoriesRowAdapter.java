/*
 * Feeds the menu's stories row. setItems replaces the categories, onCreateViewHolder inflates a
 * menu_story_item row, and onBindViewHolder fills in the row's name and round icon and wires its
 * tap to MenuStoryClickHandler. Each tap checks the current navigation destination, so the row can
 * be shown before the stories screen is reachable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.StoryCategory;
import ru.albevio.rolly.ui.activities.main.menu.MenuFragment;

/**
 * The stories row of the menu: one round picture with a name per story category; a tap opens the
 * category's stories once the stories screen is in the navigation graph.
 */
public final class StoriesRowAdapter extends RecyclerView.Adapter<StoriesRowAdapter.StoryViewHolder> {
    public final MenuFragment fragment;
    public final RequestManager glide;
    public final Drawable placeholder;
    public List<StoryCategory> items = new ArrayList<>();

    public StoriesRowAdapter(MenuFragment fragment, RequestManager glide, Drawable placeholder) {
        this.fragment = fragment;
        this.glide = glide;
        this.placeholder = placeholder;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter
     * unseen. notifyDataSetChanged redraws every row because no item diff is kept.
     */
    public void setItems(List<StoryCategory> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_story_item, parent, false);
        return new StoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        StoryCategory category = items.get(position);
        holder.title.setText(category.getName());
        // Glide shows the placeholder while the icon loads and crops the picture to a circle.
        // Loading into a reused holder's ImageView replaces its earlier request.
        glide.load(category.getIconUrl()).placeholder(placeholder).circleCrop().into(holder.image);
        // The listener captures this position's category, and each bind sets a new one, so a
        // recycled row never opens its previous category.
        holder.itemView.setOnClickListener(v -> {
            // The stories screen joins the navigation graph with this action from the menu; until
            // then a tap does nothing.
            NavDestination menu = NavHostFragment.findNavController(fragment).getCurrentDestination();
            if (menu != null && menu.getAction(R.id.action_menuFragment_to_storiesFragment) != null) {
                new MenuStoryClickHandler(fragment, category).onStoryClick();
            }
        });
    }

    /**
     * Looks up the row's picture and title once, when the holder is made, so binding does not
     * search the view tree again.
     */
    public static final class StoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public StoryViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.storyImage);
            this.title = itemView.findViewById(R.id.storyTitle);
        }
    }
}
