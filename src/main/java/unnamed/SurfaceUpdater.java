/*
 * Swaps the owner's SurfaceTexture for a new one: it wraps the new texture in a Surface, stores
 * both on the owner, tells each listener about the new Surface, and only then releases the
 * previous texture and surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceUpdater implements Runnable {
    public final SurfaceTexture texture;
    public final TextureSurfaceHolder owner;

    public SurfaceUpdater(TextureSurfaceHolder renderer, SurfaceTexture surfaceTexture) {
        this.owner = renderer;
        this.texture = surfaceTexture;
    }

    @Override
    public final void run() {
        TextureSurfaceHolder textureRenderer = this.owner;
        SurfaceTexture surfaceTexture = textureRenderer.surfaceTexture;
        Surface surface = textureRenderer.surface;
        Surface surface2 = new Surface(this.texture);
        SurfaceTexture surfaceTexture2 = this.texture;
        textureRenderer.surfaceTexture = surfaceTexture2;
        textureRenderer.surface = surface2;
        for (TextureSurfaceHolder.SurfaceListener surfaceListener : textureRenderer.listeners) {
            surfaceListener.onSurfaceChanged(surface2);
        }
        // On the first swap the owner holds no previous texture or surface, so nothing is
        // released.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (surface != null) {
            surface.release();
        }
    }
}
