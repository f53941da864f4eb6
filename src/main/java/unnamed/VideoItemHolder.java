/*
 * List item holder that plays a video over its preview image. The constructor pins an inflated
 * PlayerView and a ProgressBar to the preview's edges in the parent ConstraintLayout. bind builds
 * the media URL from the item's path, registers the holder once in activeHolders and, when the URL
 * changed, empties the player's playlist, resets the flags, creates the player if needed and
 * prepares the new item. The isPrepared, isPlaying and hasError flags decide what is shown and
 * whether startPlayback plays.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class VideoItemHolder extends BaseItemHolder {

  public final PlayerView playerView;
  public final ProgressBar progressBar;
  public final PlaybackState playbackState;
  /**
   * Built on the first bind with a new URL and reused afterwards; release sets it back to null.
   */
  public androidx.media3.exoplayer.d player;
  public int boundPosition;
  public String mediaUrl;
  public boolean isPrepared = false;
  public boolean isPlaying = false;
  public boolean hasError = false;
  /**
   * List supplied by the creator; bind adds this holder to it at most once.
   */
  public final LinkedList<VideoItemHolder> activeHolders;
  public final PlayerListener playerListener;

  public VideoItemHolder(
    LayoutInflater layoutInflater,
    ViewGroup parent,
    PreviewLoader request,
    Drawable placeholder,
    String sourceButtonText,
    String repostCountLabel,
    String likesCountLabel,
    PlaybackState playbackState,
    ItemActions interaction,
    LinkedList activeHolders) {
    super(layoutInflater, parent, request, placeholder, sourceButtonText, repostCountLabel,
      likesCountLabel, true, interaction);

    this.playbackState = playbackState;
    this.activeHolders = activeHolders;
    // -2 means no position has been bound yet
    this.boundPosition = -2;

    // The player and spinner are attached only when the preview's parent is a ConstraintLayout;
    // otherwise they are created but never added to the layout.
    ViewParent bRoot = previewImage.getParent();
    ConstraintLayout root = bRoot instanceof ConstraintLayout ? (ConstraintLayout)bRoot : null;

    View rawPlayerView = layoutInflater.inflate(R.layout.player_view, null);
    PlayerView virt = (PlayerView) rawPlayerView;
    virt.setId(View.generateViewId());
    this.playerView = virt;

    Context ctx = new ThemedContext(this.itemView.getContext(), R.style.Theme_ProgressBar);
    this.progressBar = new ProgressBar(ctx);
    this.progressBar.setId(View.generateViewId());

    if (root != null) {
      ConstraintLayout parentView = (ConstraintLayout)root;
      // Width -1 is MATCH_PARENT and height 0 is match-constraint, so the constraints below size
      // the player; the spinner uses -2, WRAP_CONTENT, on both axes.
      parentView.addView((View)this.playerView, -1, 0);
      parentView.addView((View)this.progressBar, -2, -2);

      ConstraintSet constraints = new ConstraintSet();
      constraints.clone(parentView);
      int playerId = this.playerView.getId();
      int bId = this.previewImage.getId();
      int progressId = this.progressBar.getId();
      // Sides 6, 7, 3 and 4 are START, END, TOP and BOTTOM, so the player takes the preview
      // image's bounds and the wrap-sized spinner is centered over it.
      constraints.connect(playerId, 6, bId, 6);
      constraints.connect(playerId, 7, bId, 7);
      constraints.connect(playerId, 3, bId, 3);
      constraints.connect(playerId, 4, bId, 4);
      constraints.connect(progressId, 6, bId, 6);
      constraints.connect(progressId, 7, bId, 7);
      constraints.connect(progressId, 3, bId, 3);
      constraints.connect(progressId, 4, bId, 4);
      constraints.applyTo(parentView);
    }

    this.playerView.setUseController(false);
    this.playerView.setResizeMode(0);

    this.playerListener = new PlayerListener(this);
  }

  public final void updateProgressVisibility() {
    // 8 is GONE and 0 is VISIBLE: the spinner hides only once prepared without error, and on error
    // the preview replaces the player.
    int progressVisibility = (this.isPrepared && !this.hasError) ? 8 : 0;
    this.progressBar.setVisibility(progressVisibility);
    showPreview(this.hasError);
  }

  @Override
  public final void bind(MediaItemData mediaItem, int position, List<Object> payloads) {
    LinkedList<VideoItemHolder> locker = this.activeHolders;
    super.bind(mediaItem, position, payloads);

    String mediaId = mediaItem.content.getMediaPath();

    // With no media path only the base binding runs; the position, list registration, URL and
    // player stay as they were.
    if (mediaId == null || mediaId.length() == 0) {
      return;
    }

    final String desUri;
    Character charAt = StringTransform.charAtOrNull(mediaId, 0);
    // A leading slash is not doubled, so "/a.mp4" and "a.mp4" give the same URL with one slash
    // after media-images.
    if (charAt != null && charAt == '/') {
      desUri = "https://s3.media-host.example/media-images" + mediaId;
    } else {
      desUri = "https://s3.media-host.example/media-images/" + mediaId;
    }

    this.boundPosition = position;

    // Add "this" to locker only once
    boolean contains = false;
    // If iterating throws, the error is logged and contains stays false, so the holder is added
    // anyway.
    try {
      for (VideoItemHolder h : locker) {
        if (h == this) {
          contains = true;
          break;
        }
      }
    } catch (Throwable th) {
      Log.e("ExoPlayer", "ExoPlayer enumerate error", th);
    }
    if (!contains) {
      locker.add(this);
    }

    // A new URL reloads the player; the same URL keeps its state and may only restart playback.
    if (!ObjectUtils.areEqual(this.mediaUrl, desUri)) {
      if (player != null) {
        player.w0();
      }

      // Remove all queued media items from the player
      androidx.media3.exoplayer.d current = player;
      if (current != null) {
        ArrayList holders = current.p;
        current.C0();
        int size = holders.size();
        int count = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && count != 0) {
          PlaybackSnapshot oldInfo = current.j0;
          int windowIndex = current.j0(oldInfo);
          long positionMs = current.h0(oldInfo);
          MediaTimeline oldTimeline = oldInfo.timeline;
          int oldSize = holders.size();
          current.I++;
          // Removed from the last index down so the indices still to be removed stay valid.
          for (int k = count - 1; k >= 0; k--) {
            holders.remove(k);
          }
          current.P = current.P.withoutFirst(count);
          PlaylistTimeline newTimeline = new PlaylistTimeline(holders, current.P);
          Pair pair;
          if (!oldTimeline.isEmpty() && !newTimeline.isEmpty()) {
            pair = oldTimeline.getPeriodPosition(current.a, current.o, windowIndex, MediaUtils.msToUs(positionMs));
            Object first = pair.first;
            if (newTimeline.indexOfPeriod(first) == -1) {
              int newIndex = androidx.media3.exoplayer.e.T(current.a, current.o, current.G, current.H, first, oldTimeline, newTimeline);
              if (newIndex != -1) {
                MediaTimeline.Window window = current.a;
                newTimeline.getWindow(newIndex, window, 0L);
                pair = current.n0(newTimeline, newIndex, MediaUtils.usToMs(window.defaultPositionUs));
              } else {
                pair = current.n0(newTimeline, -1, -9223372036854775807L);
              }
            }
          } else {
            long unset = -9223372036854775807L;
            int becameEmpty;
            // A timeline that just became empty clears the position to window -1 with an unset
            // time.
            if (!oldTimeline.isEmpty() && newTimeline.isEmpty()) {
              becameEmpty = 1;
            } else {
              becameEmpty = 0;
            }
            pair = current.n0(newTimeline, becameEmpty != 0 ? -1 : windowIndex, becameEmpty == 0 ? positionMs : unset);
          }
          PlaybackSnapshot newInfo = current.m0(oldInfo, newTimeline, pair);
          int state = newInfo.playbackState;
          PlaybackSnapshot finalInfo = state != 1 && state != 4 && count > 0 && count == oldSize && windowIndex >= newInfo.timeline.getWindowCount()
            ? androidx.media3.exoplayer.d.l0(newInfo, 4) : newInfo;
          androidx.media3.exoplayer.e internal = current.l;
          PlaylistOrder order = current.P;
          internal.h.obtainMessage(20, 0, count, order).sendToTarget();
          current.A0(finalInfo, 0, !finalInfo.periodId.periodUid.equals(current.j0.periodId.periodUid), 4, current.i0(finalInfo), -1, false);
        }
      }

      // For the new URL the flags reset, the spinner shows and the player view replaces the
      // preview until preparation ends.
      isPrepared = false;
      isPlaying = false;
      hasError = false;

      progressBar.setVisibility(View.VISIBLE);
      showPreview(false);

      // The player is built once per holder, using HttpCallClient through CallDataSource as the
      // network source.
      if (player == null) {
        Context context = itemView.getContext();

        HttpCallClient.Builder clientBuilder = new HttpCallClient.Builder();
        HttpCallClient client = new HttpCallClient(clientBuilder);

        CallDataSource.Factory httpDataSourceFactory = new CallDataSource.Factory(client);
        SourceOption defaultOption = SourceDefaults.DEFAULT_OPTION;

        SourceConfig.Builder mediaSourceFactory = new SourceConfig.Builder();
        mediaSourceFactory.dataSourceFactory = httpDataSourceFactory;
        mediaSourceFactory.mode = 2;
        if (defaultOption != null) {
          mediaSourceFactory.option = defaultOption;
        }

        ExoPlayer.b builder = new ExoPlayer.b(context);

        ExtractorSet extractors = new ExtractorSet();
        SourceFactory sourceFactory = new SourceFactory(mediaSourceFactory, extractors);

        Checks.checkState(!builder.w);
        builder.d = new SourceFactorySupplier(sourceFactory);

        androidx.media3.exoplayer.d created = builder.a(); // Initialize the player
        created.F(1);
        created.j(playerListener);
        player = created;
        playerView.setPlayer(created);
      }


      try {
        PlayableItem mediaItem2 = PlayableItem.fromUri(desUri);
        PlayerBase base = player;
        if (base != null) {
          base.setMediaItem(mediaItem2);
        }

        if (player != null) {
          player.prepare();
        }
      } catch (Exception e) {
        Log.e("ExoPlayer", "Error setting media item: " + e.getMessage());
        onPlaybackError(e);
      }
    } else {
      // Same URL: only the position is updated, and if this is the active position and nothing
      // plays, playback restarts from 0.
      this.boundPosition = position;
      if (!isPlaying && playbackState.activePosition == position) {
        startPlayback(false, true);
      }
    }

    // mediaUrl is recorded even if preparation threw, so a later bind with the same URL takes the
    // same-URL branch.
    updateProgressVisibility();
    mediaUrl = desUri;

    // activePosition -1 lets any prepared holder play; otherwise only the holder at that position
    // starts, e.g. active 3 starts position 3 but not position 4.
    if (isPrepared && !hasError) {
      int subject = playbackState.activePosition;
      if (subject == -1 || subject == position) {
        startPlayback(true, true);
      }
    }
  }

  /**
   * Marks the holder failed: the player view is gone and the preview shows, and the spinner stays
   * visible because isPrepared is now false; the next new URL clears the flags.
   */
  public final void onPlaybackError(Exception error) {
    Log.e("ExoPlayer", "Playback error: " + (error != null ? error.getMessage() : null));
    hasError = true;
    isPrepared = false;
    isPlaying = false;
    updateProgressVisibility();
    playerView.setVisibility(View.GONE);
  }

  /**
   * isPlaying is cleared only if pause does not throw; a failed pause keeps it set and is only
   * logged.
   */
  public final void stopPlayback() {
    if (!this.isPlaying) {
      return;
    }

    try {
      PlayerBase base = this.player;
      if (base != null) {
        base.pause();
      }
      this.isPlaying = false;
    } catch (Exception e) {
      Log.e("ExoPlayer", "Error stopping playback: " + e.getMessage());
    }
  }

  /**
   * Anything p0 throws is ignored; the fields are reset either way, so the next bind with a media
   * path builds a new player.
   */
  public final void release() {
    if (player != null) {
      player.G(this.playerListener);
    }

    try {
      if (player != null) {
        player.p0();
      }
    } catch (Throwable ignored) {
    }

    player = null;
    boundPosition = -2;
    mediaUrl = null;
    isPrepared = false;
    isPlaying = false;
    hasError = false;
  }

  /**
   * Visibility is set only when it differs. The preview becomes INVISIBLE, not GONE, so it keeps
   * its layout space and the player, pinned to its edges, keeps its size.
   */
  public final void showPreview(boolean visible) {
    PlayerView view = this.playerView;
    ImageView preview = this.previewImage;

    if (visible) {
      // Preview image: visible
      if (preview.getVisibility() != View.VISIBLE) {
        preview.setVisibility(View.VISIBLE);
      }
      // PlayerView: gone
      if (view.getVisibility() != View.GONE) {
        view.setVisibility(View.GONE);
      }
    } else {
      // Preview image: invisible
      if (preview.getVisibility() != View.INVISIBLE) {
        preview.setVisibility(View.INVISIBLE);
      }
      // PlayerView: visible
      if (view.getVisibility() != View.VISIBLE) {
        view.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Plays only when prepared, error-free and enabled. If already playing, restart just seeks to 0;
   * otherwise, with withChecks, play() is skipped when the player already reports playing.
   */
  public final void startPlayback(boolean withChecks, boolean restart) {
    if (!this.isPrepared || this.hasError || !this.playbackState.playbackEnabled) {
      return;
    }

    if (this.isPlaying) {
      if (restart) {
        PlayerBase base = this.player;
        if (base != null) {
          base.seekTo(0L);
        }
      }
    } else {
      PlayerBase base = this.player;
      if (base != null) {
        try {
          if (restart) {
            base.seekTo(0L);
          }

          if (withChecks && base.isPlaying()) {
            this.isPlaying = true;
          } else {
            base.play();
            this.isPlaying = true;
          }
        } catch (Exception e) {
          Log.e("ExoPlayer", "Error starting playback: " + e.getMessage());
          onPlaybackError(e);
        }
      }
    }
  }
}
