package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Plays the gallery's video while its page is shown and pauses it on the other page.
 */
public final class VideoPageCallback extends ViewPager2.OnPageChangeCallback {
    public final GalleryAdapter adapter;

    public VideoPageCallback(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter.items.get(position) instanceof GalleryItem.Video) {
            adapter.playVideo();
        } else {
            adapter.pauseVideo();
        }
    }
}
