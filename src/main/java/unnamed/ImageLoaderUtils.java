/*
 * Supplies an ImageLoader to Compose code, either passing a given one through or remembering one
 * built from the current Android context and the model.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ImageLoaderUtils {
    public static final long ZERO_CONSTRAINTS = ConstraintsHelper.create(0, 0, 0, 0);
    public static final LocalValue DEFAULT_LOADER_LOCAL = new LocalValue(ThemeColors.DEFAULT);


    public static final ImageLoader rememberImageLoader(Object model, Composer composer) {
        composer.startReplaceableGroup(1087186730);
        // A ready ImageLoader is returned as it is; the outer group must still be ended on this
        // path, because every startReplaceableGroup needs a matching end.
        if (model instanceof ImageLoader) {
            ImageLoader imageLoader = (ImageLoader) model;
            composer.endReplaceableGroup();
            return imageLoader;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-1245195153);
        // Uses the non-short-circuit | so both changed calls run on every composition and the
        // composer records both values each time.
        boolean changed = composer.changed(context) | composer.changed(model);
        Object value = composer.rememberedValue();
        // A new loader is built when the context or the model changed, or when nothing was
        // remembered yet, and it is stored for later compositions.
        if (changed || value == Composer.Companion.getEmpty()) {
            ImageLoader.Builder builder = new ImageLoader.Builder(context);
            builder.data = model;
            value = builder.build();
            composer.updateRememberedValue(value);
        }
        ImageLoader imageLoaderSpec = (ImageLoader) value;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return imageLoaderSpec;
    }
}
