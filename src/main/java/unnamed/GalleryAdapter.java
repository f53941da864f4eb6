/*
 * Shows the product card's gallery pages in a RecyclerView. Each item's class picks its page kind:
 * video pages get a PlayerView backed by an ExoPlayer, and picture pages get an ImageView that
 * Glide fills. Binding a video page records its holder in videoHolder, and playVideo and
 * pauseVideo reach the player only through that field, so both do nothing until a video page has
 * been bound. A player is built only when the holder has none or its url changed, so rebinding the
 * same page keeps its playback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * The product card's gallery: the video (or gif) page and the picture page. The video page keeps
 * its holder in videoHolder, so the card can pause, play and release its player.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<GalleryItem> items;
    public final RequestManager glide;
    public final Drawable placeholder;
    /** Where the video starts, in milliseconds; below 0 it starts at the beginning. */
    public final long videoPosition;
    /**
     * The last video holder that was bound. Binding another video page replaces it, and nothing
     * here clears it.
     */
    public VideoViewHolder videoHolder;

    public GalleryAdapter(List<GalleryItem> items, RequestManager glide, Drawable placeholder, long videoPosition) {
        this.items = items;
        this.glide = glide;
        this.placeholder = placeholder;
        this.videoPosition = videoPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a video page and 1 is anything else. onBindViewHolder then casts every
        // non-video item to GalleryItem.Image, so only these two subclasses fit.
        return items.get(position) instanceof GalleryItem.Video ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            PlayerView playerView = new PlayerView(parent.getContext());
            playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            playerView.setUseController(false);
            return new VideoViewHolder(playerView, null);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryItem item = items.get(position);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder video = (VideoViewHolder) holder;
            videoHolder = video;
            // A player is built only when the holder has none or holds a different url. release()
            // runs on the holder first, and then the new player, its url and the view's player
            // link are set together.
            if (video.player == null || !item.url.equals(video.url)) {
                video.release();
                ExoPlayer player = new ExoPlayer.Builder(video.playerView.getContext()).build();
                player.setMediaItem(MediaItem.fromUri(item.url));
                // A negative videoPosition skips the seek: -1 starts at 0 ms, while 5000 starts
                // five seconds in.
                if (videoPosition >= 0) {
                    player.seekTo(videoPosition);
                }
                player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
                player.prepare();
                video.url = item.url;
                video.player = player;
                video.playerView.setPlayer(player);
            }
            // Only a video at position 0 starts by itself. At any other position the player stays
            // prepared but waits for playVideo.
            if (position == 0) {
                video.player.setPlayWhenReady(true);
            }
        } else {
            ImageView view = ((ImageViewHolder) holder).imageView;
            if (((GalleryItem.Image) item).isGif) {
                glide.asGif().load(item.url).placeholder(placeholder).into(view);
            } else {
                glide.load(item.url).placeholder(placeholder).into(view);
            }
        }
    }

    /** Plays the video page's player, if it has one. */
    public void playVideo() {
        VideoViewHolder holder = videoHolder;
        if (holder != null && holder.player != null) {
            holder.player.play();
        }
    }

    /** Pauses the video page's player, if it has one. */
    public void pauseVideo() {
        VideoViewHolder holder = videoHolder;
        if (holder != null && holder.player != null) {
            holder.player.pause();
        }
    }
}
