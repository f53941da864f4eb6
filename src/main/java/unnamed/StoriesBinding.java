package unnamed;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of the stories screen: close button, page indicator, the pager and the story's link
 * button.
 */
public final class StoriesBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final RecyclerView indicatorList;
    public final ViewPager2 storiesList;
    public final Button linkButton;

    public StoriesBinding(ConstraintLayout root, ImageView closeButton, RecyclerView indicatorList, ViewPager2 storiesList, Button linkButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.indicatorList = indicatorList;
        this.storiesList = storiesList;
        this.linkButton = linkButton;
    }
}
