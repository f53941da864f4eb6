package unnamed;

/**
 * A page of the product card's gallery: a video (with the product picture) or a picture, which
 * may be an animated gif.
 */
public abstract class GalleryItem {
    public final String url;

    GalleryItem(String url) {
        this.url = url;
    }

    public static final class Video extends GalleryItem {
        public final String imageUrl;

        public Video(String url, String imageUrl) {
            super(url);
            this.imageUrl = imageUrl;
        }
    }

    public static final class Image extends GalleryItem {
        public final boolean isGif;

        public Image(String url, boolean isGif) {
            super(url);
            this.isGif = isGif;
        }
    }
}
