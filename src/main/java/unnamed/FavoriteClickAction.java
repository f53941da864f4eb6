package unnamed;

import android.view.View;

/**
 * The product card's favourite icon (kind 1): switches the favourite and tells the server.
 */
public final class FavoriteClickAction implements View.OnClickListener {
    public final ProductDetailFragment fragment;
    public final int kind;

    public FavoriteClickAction(ProductDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.setFavorite(!fragment.isFavorite, true);
    }
}
