/*
 * Feeds a ViewPager2 of full-screen stories, turning each StoryItem into either a PlayerView page
 * backed by its own ExoPlayer or an ImageView page loaded with Glide. When looping is on and there
 * is more than one item, the adapter reports Integer.MAX_VALUE pages, and toRealPosition folds
 * each adapter position back onto items by modulo. Bound video holders are tracked in holders,
 * keyed by adapter position. setActivePosition pauses the previously active player and starts the
 * new one, and onBindViewHolder does the same for pages bound after activation. Players are
 * released on recycle, on detach, or through releasePlayers, which also resets currentPosition to
 * -1.
 */
package ru.albevio.rolly.ui.activities.main.stories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArgumentErrors;
import unnamed.EmptyTouchListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Branches;
import kotlin.collections.CollectionsKt;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.datasource.cache.CacheDataSource;
import com.bumptech.glide.RequestBuilder;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import unnamed.CacheHolder;
import unnamed.StoriesFragmentHolder;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.extractor.DefaultExtractorsFactory;
import unnamed.ImageViewHolder;
import unnamed.PlayerStateListener;
import unnamed.VideoViewHolder;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import com.bumptech.glide.RequestManager;
import androidx.media3.common.C;

public final class StoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Story list shared with StoriesFragment and indexed by real position (0 to size-1), which the
     * adapter obtains through toRealPosition.
     */
    public final ArrayList<StoryItem> items;
    public final RequestManager glideRequests;
    public final Drawable placeholder;
    public final StoriesFragmentHolder callback;
    /**
     * Video holders currently bound, keyed by adapter position rather than real position, so
     * setActivePosition can reach a given page's player. Entries are added in onBindViewHolder and
     * removed in onViewRecycled or releasePlayers.
     */
    public final LinkedHashMap<Integer, VideoViewHolder> holders;
    /**
     * Adapter position of the page that should be playing, or -1 when none has been activated.
     * onBindViewHolder compares against it to choose between play and pause.
     */
    public int currentPosition;
    /**
     * Enables the virtual endless range in getItemCount. The fragment sets it before setAdapter,
     * so the first layout already sees the looping count.
     */
    public boolean looping;

    public StoriesAdapter(ArrayList<StoryItem> items, RequestManager glideRequests, Drawable placeholder, StoriesFragmentHolder callback) {
        this.items = items;
        this.glideRequests = glideRequests;
        this.placeholder = placeholder;
        this.callback = callback;
        this.holders = new LinkedHashMap<>();
        this.currentPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // A single item never loops. For example, 3 items with looping give 2147483647 pages,
        // while 1 item gives 1 page.
        return (this.looping && this.items.size() > 1) ? Integer.MAX_VALUE : this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type follows the real item: 0 for Video and 1 for Image, matching the two
        // branches in onCreateViewHolder.
        int realPos = toRealPosition(position);
        StoryItem item = this.items.get(realPos);
        if (item instanceof StoryItem.Video) {
            return 0;
        }
        if (item instanceof StoryItem.Image) {
            return 1;
        }
        // Any other StoryItem subtype is handed to Branches.throwNoMatch.
        Branches.throwNoMatch();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // -1 means the playback position is left alone; 0 means restart from the beginning, which
        // is used only when this page is the active one.
        long startAt = -1L;
        int realPos = toRealPosition(position);
        StoryItem item = this.items.get(realPos);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Registered under the adapter position so setActivePosition can find it later; a
            // rebind at the same position replaces the earlier entry.
            this.holders.put(position, videoHolder);
            String videoUrl = ((StoryItem.Video) item).url;

            if (position == this.currentPosition) {
                startAt = 0L;
            }

            // Check if player is already set up for this URL
            if (Intrinsics.areEqual(videoHolder.url, videoUrl) && videoHolder.player != null) {
                // With the same URL and a live player, the existing player is reused, and only the
                // active page is rewound to 0.
                ExoPlayer exoPlayer = videoHolder.player;
                if (startAt >= 0L) {
                    exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), startAt);
                }
            } else {
                // For a new or changed URL, the holder's previous player is released before a
                // fresh one is built; the new one is assigned to the holder at the end of this
                // branch.
                videoHolder.url = videoUrl;
                videoHolder.release();
                PlayerView playerView = videoHolder.playerView;
                Context context = playerView.getContext();
                ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
                // The player is created paused; playback starts only through the play step below
                // or through setActivePosition.
                exoPlayer.setPlayWhenReady(false);
                // Scaling mode 2 crops the video to fill the page.
                exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                Context videoContext = playerView.getContext();
                // The HTTP source sends the user agent "ExoPlayer" and follows redirects between
                // http and https. DefaultDataSource wraps it so non-HTTP URIs, such as local
                // files, can also be read.
                DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
                httpDataSourceFactory.setUserAgent("ExoPlayer");
                httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
                DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(videoContext, httpDataSourceFactory);
                // When CacheHolder provides a shared cache, reads go through CacheDataSource with
                // the default data source as upstream; otherwise media is fetched directly.
                Cache cache = CacheHolder.cache;
                MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                MediaItem.LocalConfiguration localConfig = mediaItem.localConfiguration;
                MediaSource mediaSource;
                if (cache != null) {
                    CacheDataSource.Factory cacheDataSource = new CacheDataSource.Factory();
                    cacheDataSource.setCache(cache);
                    cacheDataSource.setUpstreamDataSourceFactory(defaultDataSourceFactory);
                    cacheDataSource.setFlags(2);
                    DefaultExtractorsFactory extractorParams = new DefaultExtractorsFactory();
                    ProgressiveMediaSource.Factory extractorFactory = new ProgressiveMediaSource.Factory(cacheDataSource, extractorParams);
                    DefaultLoadErrorHandlingPolicy errorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    localConfig.getClass();
                    mediaItem.localConfiguration.getClass();
                    mediaItem.localConfiguration.getClass();
                    // The cached path plays without DRM support, whereas the uncached path asks
                    // DefaultDrmSessionManagerProvider for a manager per media item.
                    DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                    mediaSource = extractorFactory.setDrmSessionManagerProvider(media -> drmSessionManager).setLoadErrorHandlingPolicy(errorHandlingPolicy).createMediaSource(mediaItem);
                } else {
                    DefaultExtractorsFactory extractorParams = new DefaultExtractorsFactory();
                    ProgressiveMediaSource.Factory extractorFactory = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorParams);
                    DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                    DefaultLoadErrorHandlingPolicy errorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                    localConfig.getClass();
                    DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
                    mediaSource = extractorFactory.setDrmSessionManagerProvider(media -> drmSessionManager).setLoadErrorHandlingPolicy(errorHandlingPolicy).createMediaSource(mediaItem);
                }
                // The player holds exactly this one source, so getCurrentMediaItemIndex() in the
                // seek below is its only item.
                List mediaSourceList = Collections.singletonList(mediaSource);
                exoPlayer.setMediaSources(mediaSourceList);
                // The seek is queued before prepare(), so an active page begins at 0 once loading
                // finishes.
                if (startAt >= 0L) {
                    exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), startAt);
                }
                // The listener is added before prepare(), so it observes the state changes that
                // preparation triggers.
                PlayerStateListener stateListener = new PlayerStateListener(videoHolder);
                exoPlayer.addListener(stateListener);
                exoPlayer.prepare();
                // Stored on the holder so the next bind with the same URL, setActivePosition, the
                // fragment's onPause and release can all reach it.
                videoHolder.player = exoPlayer;
                playerView.setPlayer(exoPlayer);
            }

            int activePos = this.currentPosition;
            ExoPlayer player = videoHolder.player;
            // Play the active page, pause any other
            if (activePos == position) {
                // Any exception thrown by the player here is swallowed, so binding finishes even
                // if play or pause fails.
                try {
                    if (player != null && !player.isPlaying()) {
                        player.setPlayWhenReady(true);
                        return;
                    }
                } catch (Throwable ignored) {
                }
            } else {
                try {
                    if (player != null && player.isPlaying()) {
                        player.pause();
                        return;
                    }
                } catch (Throwable ignored) {
                }
            }
        } else if (holder instanceof ImageViewHolder) {
            // The cast holds because ImageViewHolder is created only for view type 1, which
            // getItemViewType returns only for StoryItem.Image.
            StoryItem.Image imageItem = (StoryItem.Image) item;
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            String imageUrl = imageItem.url;

            // GIFs are loaded through asGif() as animated drawables, and other URLs as plain
            // images. Both show placeholder while loading and are center-cropped into the page.
            RequestManager requests = this.glideRequests;
            ((RequestBuilder) ((RequestBuilder) (imageItem.isGif ? requests.asGif().load(imageUrl) : requests.load(imageUrl)).placeholder(this.placeholder)).centerCrop()).into(imageHolder.imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // View type 0 inflates a layout whose root must be a PlayerView, otherwise the cast
            // below fails.
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(2131558479, parent, false);

            PlayerView playerView = (PlayerView) inflatedView;
            playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // Built-in controls are disabled, no controller visibility listener is kept, and
            // touches on the video go to EmptyTouchListener.
            playerView.setUseController(false);
            playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
            playerView.setOnTouchListener(new EmptyTouchListener());
            playerView.setResizeMode(4);
            return new VideoViewHolder(playerView, this.callback);
        } else if (viewType == 1) {
            // Image pages need no layout file; a bare ImageView sized to its parent is what Glide
            // draws into.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new ImageViewHolder(imageView);
        } else {
            // Unknown view types are passed to ArgumentErrors.fail.
            ArgumentErrors.fail("Invalid view type");
            return null;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Leaving the RecyclerView releases every tracked player and clears the active position.
        releasePlayers();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        LinkedHashMap<Integer, VideoViewHolder> holderMap;
        if (holder instanceof VideoViewHolder) {
            holderMap = this.holders;
            // Keys are adapter positions, so the holder is found by scanning the values. Only the
            // first matching entry is removed before its player is released.
            Iterator<Map.Entry<Integer, VideoViewHolder>> iter = holderMap.entrySet().iterator();
            Map.Entry<Integer, VideoViewHolder> entry = null;
            while (iter.hasNext()) {
                Map.Entry<Integer, VideoViewHolder> candidate = iter.next();
                if (Intrinsics.areEqual(candidate.getValue(), holder)) {
                    entry = candidate;
                    break;
                }
            }

            Integer key = entry != null ? entry.getKey() : null;
            if (key != null) {
                holderMap.remove(key);
            }
            ((VideoViewHolder) holder).release();
        }
    }

    /**
     * Maps an adapter position in the looping range to an index in items. For example, with 3
     * items, 7 gives 1, and -1 gives 2 through the negative branch. An empty list yields 0 instead
     * of a modulo by zero.
     */
    public final int toRealPosition(int position) {
        ArrayList<StoryItem> items = this.items;
        if (items.isEmpty()) {
            return 0;
        }
        int realPosition = position % items.size();
        if (realPosition < 0) {
            return this.items.size() + realPosition;
        }
        return realPosition;
    }

    /**
     * Moves playback to the given adapter position: the old active player is paused,
     * currentPosition is updated, and the new page's player starts if its holder is already bound.
     * If the holder is not bound yet, onBindViewHolder starts it later, because that position then
     * equals currentPosition.
     */
    public final void setActivePosition(int position) {
        int prevPos = this.currentPosition;
        LinkedHashMap<Integer, VideoViewHolder> holderMap = this.holders;
        if (prevPos != -1) {
            VideoViewHolder prevHolder = holderMap.get(prevPos);
            if (prevHolder != null) {
                Player exoPlayer = prevHolder.player;
                if (exoPlayer != null) {
                    try {
                        if (exoPlayer.isPlaying()) {
                            exoPlayer.pause();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        this.currentPosition = position;
        // getOrNull yields null for an empty list, so nothing starts; image pages need no
        // playback.
        StoryItem newItem = (StoryItem) CollectionsKt.getOrNull(this.items, toRealPosition(position));
        if (newItem instanceof StoryItem.Video) {
            VideoViewHolder currentHolder = holderMap.get(position);
            if (currentHolder != null) {
                ExoPlayer currentPlayer = currentHolder.player;
                if (currentPlayer != null) {
                    try {
                        if (!currentPlayer.isPlaying()) {
                            currentPlayer.setPlayWhenReady(true);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Releases all players, empties holders and returns currentPosition to -1, so no later bind
     * treats a page as active until setActivePosition runs again.
     */
    public final void releasePlayers() {
        LinkedHashMap<Integer, VideoViewHolder> holderMap = this.holders;
        for (VideoViewHolder holder : holderMap.values()) {
            holder.release();
        }
        holderMap.clear();
        this.currentPosition = -1;
    }
}
