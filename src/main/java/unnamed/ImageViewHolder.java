package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A picture page: the page is the image view.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
