package ru.albevio.rolly.ui.activities.main.stories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.d;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EmptyTouchListener;
import unnamed.aq3;
import unnamed.b88;
import unnamed.bz0;
import unnamed.dc;
import unnamed.e96;
import unnamed.f96;
import unnamed.jj0;
import unnamed.jk6;
import unnamed.l77;
import unnamed.ns1;
import unnamed.nt1;
import unnamed.CacheHolder;
import unnamed.StoriesFragmentHolder;
import unnamed.qs1;
import unnamed.ro4;
import unnamed.ImageViewHolder;
import unnamed.PlayerStateListener;
import unnamed.VideoViewHolder;
import unnamed.w70;
import unnamed.xt1;
import unnamed.y62;
import unnamed.GlideRequest;
import unnamed.ys1;

/**
 * Pager adapter over the story items. When looping, it reports a huge item count and maps each
 * adapter position back to a real item index.
 */
public final class StoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<StoryItem> items;
    public final GlideRequest glideRequests;
    public final Drawable placeholder;
    public final StoriesFragmentHolder callback;
    /**
     * Bound video holders keyed by adapter position, not real index, so two copies of one story at
     * different positions stay separate.
     */
    public final LinkedHashMap<Integer, VideoViewHolder> holders;
    /**
     * Adapter position of the active page, or -1 when none is active.
     */
    public int currentPosition;
    public boolean looping;

    public StoriesAdapter(ArrayList<StoryItem> items, GlideRequest glideRequests, Drawable placeholder, StoriesFragmentHolder callback) {
        this.items = items;
        this.glideRequests = glideRequests;
        this.placeholder = placeholder;
        this.callback = callback;
        this.holders = new LinkedHashMap<>();
        this.currentPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // Integer.MAX_VALUE positions make swiping feel endless. For example, with 5 items,
        // position 1073741820 maps to real index 0.
        return (this.looping && this.items.size() > 1) ? Integer.MAX_VALUE : this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int realPos = toRealPosition(position);
        StoryItem item = this.items.get(realPos);
        if (item instanceof StoryItem.Video) {
            return 0;
        }
        if (item instanceof StoryItem.Image) {
            return 1;
        }
        b88.b();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the active page's player is seeked, to 0; other pages keep their position. A value
        // of -1 means no seek.
        long startAt = -1L;
        int realPos = toRealPosition(position);
        StoryItem item = this.items.get(realPos);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            this.holders.put(position, videoHolder);
            String videoUrl = ((StoryItem.Video) item).url;

            if (position == this.currentPosition) {
                startAt = 0L;
            }

            // Check if player is already set up for this URL
            if (aq3.d(videoHolder.url, videoUrl) && videoHolder.player != null) {
                d exoPlayer = videoHolder.player;
                if (startAt >= 0L) {
                    exoPlayer.b0(exoPlayer.D(), startAt, false);
                }
            } else {
                videoHolder.url = videoUrl;
                // The old player is released before a new one is created, so a recycled holder
                // never keeps two players.
                videoHolder.release();
                PlayerView playerView = videoHolder.playerView;
                Context context = playerView.getContext();
                d exoPlayer = new ExoPlayer.b(context).a();
                exoPlayer.u0(false);
                exoPlayer.C0();
                exoPlayer.Z = 2;
                exoPlayer.r0(2, 4, 2);
                Context videoContext = playerView.getContext();
                nt1.a httpDataSourceFactory = new nt1.a();
                httpDataSourceFactory.b = "ExoPlayer";
                httpDataSourceFactory.e = true;
                ns1.a defaultDataSourceFactory = new ns1.a(videoContext, httpDataSourceFactory);
                l77 cache = CacheHolder.cache;
                ro4 mediaItem = ro4.a(videoUrl);
                ro4.e localConfig = mediaItem.b;
                e96 mediaSource;
                // When the shared cache exists, media is read through it. Otherwise it is read
                // straight from the default data source.
                if (cache != null) {
                    jj0.a cacheDataSource = new jj0.a();
                    cacheDataSource.a = cache;
                    cacheDataSource.c = defaultDataSourceFactory;
                    cacheDataSource.d = 2;
                    ys1 extractorParams = new ys1();
                    f96 extractorFactory = new f96(extractorParams);
                    xt1 errorHandlingPolicy = new xt1();
                    localConfig.getClass();
                    mediaItem.b.getClass();
                    mediaItem.b.getClass();
                    y62 drmSessionManager = y62.a;
                    mediaSource = new e96(mediaItem, cacheDataSource, extractorFactory, drmSessionManager, errorHandlingPolicy, 1048576, null);
                } else {
                    ys1 extractorParams = new ys1();
                    f96 extractorFactory = new f96(extractorParams);
                    qs1 drmProvider = new qs1();
                    xt1 errorHandlingPolicy = new xt1();
                    localConfig.getClass();
                    y62 drmSessionManager = drmProvider.b(mediaItem);
                    mediaSource = new e96(mediaItem, defaultDataSourceFactory, extractorFactory, drmSessionManager, errorHandlingPolicy, 1048576, null);
                }
                exoPlayer.C0();
                List mediaSourceList = Collections.singletonList(mediaSource);
                exoPlayer.C0();
                exoPlayer.s0(mediaSourceList);
                if (startAt >= 0L) {
                    exoPlayer.b0(exoPlayer.D(), startAt, false);
                }
                PlayerStateListener stateListener = new PlayerStateListener(videoHolder);
                exoPlayer.m.a(stateListener);
                exoPlayer.prepare();
                videoHolder.player = exoPlayer;
                playerView.setPlayer(exoPlayer);
            }

            // currentPosition decides whether a freshly bound page plays or stays paused. This way
            // a page activated before it was bound starts once it binds.
            int activePos = this.currentPosition;
            d player = videoHolder.player;
            // Play the active page, pause any other
            if (activePos == position) {
                try {
                    if (player != null && !player.z()) {
                        player.u0(true);
                        return;
                    }
                } catch (Throwable ignored) {
                }
            } else {
                try {
                    if (player != null && player.z()) {
                        player.b();
                        return;
                    }
                } catch (Throwable ignored) {
                }
            }
        } else if (holder instanceof ImageViewHolder) {
            StoryItem.Image imageItem = (StoryItem.Image) item;
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            String imageUrl = imageItem.url;

            GlideRequest requests = this.glideRequests;
            ((jk6) ((jk6) (imageItem.isGif ? requests.l().d0(imageUrl) : requests.r(imageUrl)).B(this.placeholder)).o()).X(imageHolder.imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is video and 1 is image, matching getItemViewType.
        if (viewType == 0) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(2131558479, parent, false);

            PlayerView playerView = (PlayerView) inflatedView;
            playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            playerView.setUseController(false);
            playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
            // The no-op touch listener and hidden controller leave swipes to the pager instead of
            // the player view.
            playerView.setOnTouchListener(new EmptyTouchListener());
            playerView.setResizeMode(4);
            return new VideoViewHolder(playerView, this.callback);
        } else if (viewType == 1) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new ImageViewHolder(imageView);
        } else {
            dc.d("Invalid view type");
            return null;
        }
    }

    @Override
    public final void k(RecyclerView recyclerView) {
        releasePlayers();
    }

    @Override
    public final void n(RecyclerView.ViewHolder holder) {
        LinkedHashMap<Integer, VideoViewHolder> holderMap;
        if (holder instanceof VideoViewHolder) {
            holderMap = this.holders;
            Iterator<Map.Entry<Integer, VideoViewHolder>> iter = holderMap.entrySet().iterator();
            Map.Entry<Integer, VideoViewHolder> entry = null;
            while (iter.hasNext()) {
                Map.Entry<Integer, VideoViewHolder> candidate = iter.next();
                if (aq3.d(candidate.getValue(), holder)) {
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
     * Maps an adapter position to an index into items. It returns 0 for an empty list, and a
     * negative remainder is shifted back into range, so -1 with 5 items gives 4.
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
     * Pauses the previously active page's player, then plays the new page if it is a bound video.
     * If it is not bound yet, onBindViewHolder starts it later.
     */
    public final void setActivePosition(int position) {
        int prevPos = this.currentPosition;
        LinkedHashMap<Integer, VideoViewHolder> holderMap = this.holders;
        if (prevPos != -1) {
            VideoViewHolder prevHolder = holderMap.get(prevPos);
            if (prevHolder != null) {
                w70 exoPlayer = prevHolder.player;
                if (exoPlayer != null) {
                    try {
                        if (exoPlayer.z()) {
                            exoPlayer.b();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        this.currentPosition = position;
        StoryItem newItem = (StoryItem) bz0.F(toRealPosition(position), this.items);
        if (newItem instanceof StoryItem.Video) {
            VideoViewHolder currentHolder = holderMap.get(position);
            if (currentHolder != null) {
                d currentPlayer = currentHolder.player;
                if (currentPlayer != null) {
                    try {
                        if (!currentPlayer.z()) {
                            currentPlayer.u0(true);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    public final void releasePlayers() {
        LinkedHashMap<Integer, VideoViewHolder> holderMap = this.holders;
        for (VideoViewHolder holder : holderMap.values()) {
            holder.release();
        }
        holderMap.clear();
        // A position of -1 marks that no page is active, and onResume then treats this as the
        // first story.
        this.currentPosition = -1;
    }
}
