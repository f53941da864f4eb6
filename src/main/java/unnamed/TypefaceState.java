/*
 * A Compose state that reports whether a typeface has loaded and exposes it as the state value.
 * LoadedTypeface covers the ready case: it always reports true and returns the Typeface it was
 * built with.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceState extends androidx.compose.runtime.State<Object> {
    boolean isLoaded();

    public final class LoadedTypeface implements TypefaceState {
        public final boolean loaded;
        public final Object typeface;

        public LoadedTypeface(Typeface typeface) {
            super();
            this.typeface = typeface;
            this.loaded = true;
        }

        @Override
        public boolean isLoaded() {
            return this.loaded;
        }

        @Override
        public Object getValue() {
            return this.typeface;
        }
    }

}
