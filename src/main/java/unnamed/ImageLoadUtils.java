/*
 * Helpers that bind numbers and text into views and load images with Glide. loadImage joins a
 * fixed base to the given path, picking either the original image or a resized copy whose query is
 * fixed at class load from the screen width. bindItemViews fills a title, an optional formatted
 * value and two counts, and it leaves a view untouched when its input is absent or not positive.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageLoadUtils {
    /**
     * Built once in the static block from the screen width read at class load, so a later width
     * change is not reflected.
     */
    public static final String IMAGE_QUERY;

    public static final void setPositiveCount(Integer count, TextView textView, String suffix) {
        // Null counts as zero, so a null, zero or negative count leaves the view's current text as
        // it was; 3 with suffix " pcs" sets "3 pcs".
        int value = count != null ? count.intValue() : 0;
        if (value > 0) {
            textView.setText(value + suffix);
        }
    }

    public static final void setPositiveCountText(Integer count, TextView textView, String suffix) {
        int value = count != null ? count.intValue() : 0;
        if (value > 0) {
            textView.setText(value + suffix);
        }
    }

    public static final void loadImage(String url, RequestManager requestManager, Drawable placeholder, int size, ImageView imageView, boolean preferOriginal) {
        String imageUrl;
        RequestBuilder request;
        if (preferOriginal) {
            // For an original image, a path starting with '/' is appended directly, giving a
            // single slash at the joint; any other path gets a slash added first.
            if (url != null) {
                Character firstChar = StringsKt.getOrNull(url, 0);
                if (firstChar != null && firstChar.charValue() == '/') {
                    imageUrl = "https://s3.app.example/app-images" + url;
                } else {
                    imageUrl = Intrinsics.stringPlus("https://s3.app.example/app-images/", url);
                }
            } else {
                imageUrl = Intrinsics.stringPlus("https://s3.app.example/app-images/", url);
            }
        } else {
            // No slash is added here, so the path's own leading character separates it from the
            // resized base; IMAGE_QUERY is appended last.
            imageUrl = "https://s3.app.example/rsz/app-images" + url + IMAGE_QUERY;
        }

        if (preferOriginal) {
            request = requestManager.asDrawable().load(imageUrl);
        } else {
            request = requestManager.load(imageUrl);
        }

        // When the caller passes no drawable, a fixed drawable resource is used as the
        // placeholder.
        RequestBuilder requestOptions = placeholder == null
                ? (RequestBuilder) request.placeholder(2131231136)
                : (RequestBuilder) request.placeholder(placeholder);
        // A size of 0 keeps the default target sizing; any other value requests a square of that
        // many pixels on each side.
        if (size != 0) {
            requestOptions = (RequestBuilder) requestOptions.override(size, size);
        }
        requestOptions.into(imageView);
    }

    public static final void bindItemViews(String titleText, Float valueNumber, Integer countNumber, Integer countNumber2, String valueText, TextView titleView, TextView valueView, TextView countView, TextView countView2, TextView valueDisplayView, String valueTextSuffix, String countTextPrefix, String countText2Prefix, boolean showValue) {
        titleView.setText(titleText);
        if (showValue) {
            // A null value is shown as 0 in the decimal format, followed by the suffix.
            Number number = valueNumber != null ? (Number) valueNumber : Integer.valueOf(0);
            valueView.setText(PriceFormats.decimal.format(number) + valueTextSuffix);
        }
        setPositiveCountText(countNumber, countView, countTextPrefix);
        setPositiveCount(countNumber2, countView2, countText2Prefix);
        // A null or empty text leaves the value display unchanged.
        if (valueText != null && valueText.length() != 0) {
            valueDisplayView.setText(valueText);
        }
    }

    static {
        StringBuilder stringBuilder = new StringBuilder("?w=");
        int appDimension = ScreenInfo.width;
        IMAGE_QUERY = StringBuilderHelper.appendAndBuild(stringBuilder, "&q=90", ScreenInfo.width);
    }
}
