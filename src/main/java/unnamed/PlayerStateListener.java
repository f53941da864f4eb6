package unnamed;

import androidx.media3.common.Player;

/**
 * Follows a video page's player: when a story's video has played to its end, the stories screen
 * goes on to the next story.
 */
public final class PlayerStateListener implements Player.Listener {
    public final VideoViewHolder holder;

    public PlayerStateListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED && holder.callback != null) {
            holder.callback.fragment.advanceToNext();
        }
    }
}
