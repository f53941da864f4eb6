/*
 * Immutable holder for a render target, format, media entry, listener handle and enabled flag.
 * DEFAULT_FACTORY is one ExtractorFactory, created when the class loads and shared by all
 * instances.
 */
package unnamed;

public final class MediaSourceFactory
implements SourceFactory {
    public static final ExtractorFactory DEFAULT_FACTORY = new ExtractorFactory();
    public final RenderTarget renderer;
    public final androidx.media3.common.a format;
    public final MediaEntry mediaItem;
    public final ListenerRegistry.Handle listener;
    public final boolean enabled;

    public MediaSourceFactory(RenderTarget renderer, androidx.media3.common.a format, MediaEntry mediaItem, ListenerRegistry.Handle listener, boolean enabled) {
        this.renderer = renderer;
        this.format = format;
        this.mediaItem = mediaItem;
        this.listener = listener;
        this.enabled = enabled;
    }
}
