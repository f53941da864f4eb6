/*
 * Holds the product card's views in final fields, set once by the constructor and never changed.
 * The constructor takes them in exactly the fields' order, so a caller must pass each view in its
 * position. Many neighbours share a type, such as the TextViews carbsTv, countTv and calsLabelTv,
 * so passing two of them swapped still compiles.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the product card, in the order the card binds them. The first nutrition tab shows
 * the calories (calsTitleTv), the second the proteins (proteinTitleTv) with the table of fats and
 * carbohydrates (nutritionalValueLayout).
 */
public final class ProductDetailBinding {
    public final LinearLayout root;
    public final Button button;
    public final TextView calsTitleTv;
    public final TextView carbsTv;
    public final ImageView closeIv;
    public final TextView countTv;
    public final ConstraintLayout nutritionalValueLayout;
    /**
     * calsLabelTv sits between nutritionalValueLayout and descriptionTv, apart from calsTitleTv,
     * so arguments must follow this order, not a grouping by name.
     */
    public final TextView calsLabelTv;
    public final TextView descriptionTv;
    public final TextView fatsTv;
    public final ImageView favoriteIv;
    public final ImageView imageIv;
    public final LinearLayout indicator;
    public final TextView nameTv;
    public final TabLayout tabs;
    public final TextView proteinTitleTv;
    public final ConstraintLayout content;
    public final TextView weightTv;

    /**
     * No view is checked for null here; whoever builds the binding must have found every view
     * first.
     */
    public ProductDetailBinding(LinearLayout root, Button button, TextView calsTitleTv, TextView carbsTv, ImageView closeIv,
            TextView countTv, ConstraintLayout nutritionalValueLayout, TextView calsLabelTv, TextView descriptionTv,
            TextView fatsTv, ImageView favoriteIv, ImageView imageIv, LinearLayout indicator, TextView nameTv, TabLayout tabs,
            TextView proteinTitleTv, ConstraintLayout content, TextView weightTv) {
        this.root = root;
        this.button = button;
        this.calsTitleTv = calsTitleTv;
        this.carbsTv = carbsTv;
        this.closeIv = closeIv;
        this.countTv = countTv;
        this.nutritionalValueLayout = nutritionalValueLayout;
        this.calsLabelTv = calsLabelTv;
        this.descriptionTv = descriptionTv;
        this.fatsTv = fatsTv;
        this.favoriteIv = favoriteIv;
        this.imageIv = imageIv;
        this.indicator = indicator;
        this.nameTv = nameTv;
        this.tabs = tabs;
        this.proteinTitleTv = proteinTitleTv;
        this.content = content;
        this.weightTv = weightTv;
    }
}
