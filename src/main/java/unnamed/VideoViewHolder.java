package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A video page: its player view, the URL it shows and the player playing it. callback is the
 * stories screen when the page is a story (null in the product gallery).
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final PlayerView playerView;
    public final StoriesFragmentHolder callback;
    public String url;
    public ExoPlayer player;

    public VideoViewHolder(PlayerView playerView, StoriesFragmentHolder callback) {
        super(playerView);
        this.playerView = playerView;
        this.callback = callback;
    }

    /** Lets go of the player; the URL is forgotten so that the next bind makes a new one. */
    public void release() {
        ExoPlayer current = player;
        player = null;
        url = null;
        playerView.setPlayer(null);
        if (current != null) {
            current.release();
        }
    }
}
