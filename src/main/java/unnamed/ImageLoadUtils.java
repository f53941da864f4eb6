package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageLoadUtils {
    public static final String IMAGE_QUERY;

    /**
     * Null, zero or negative counts leave the old text in place, so a recycled view keeps what it
     * showed before. Text is the number then the suffix.
     */
    public static final void setPositiveCount(Integer count, TextView textView, String suffix) {
        int value = count != null ? count.intValue() : 0;
        if (value > 0) {
            textView.setText(value + suffix);
        }
    }

    /**
     * Same behavior as setPositiveCount.
     */
    public static final void setPositiveCountText(Integer count, TextView textView, String suffix) {
        int value = count != null ? count.intValue() : 0;
        if (value > 0) {
            textView.setText(value + suffix);
        }
    }

    /**
     * Original images join the path with exactly one slash, so both "/a.png" and "a.png" end in
     * "/app-images/a.png". Resized images append the url directly, then IMAGE_QUERY.
     */
    public static final void loadImage(String url, ImageRequestManager requestManager, Drawable placeholder, int size, ImageView imageView, boolean preferOriginal) {
        String imageUrl;
        ImageRequest request;
        if (preferOriginal) {
            if (url != null) {
                Character firstChar = CharSequences.charAtOrNull(url, 0);
                if (firstChar != null && firstChar.charValue() == '/') {
                    imageUrl = "https://s3.app.example/app-images" + url;
                } else {
                    imageUrl = StringConcat.concat("https://s3.app.example/app-images/", url);
                }
            } else {
                imageUrl = StringConcat.concat("https://s3.app.example/app-images/", url);
            }
        } else {
            imageUrl = "https://s3.app.example/rsz/app-images" + url + IMAGE_QUERY;
        }

        if (preferOriginal) {
            request = requestManager.asFullSize().fromUrl(imageUrl);
        } else {
            request = requestManager.load(imageUrl);
        }

        // A null placeholder falls back to the resource placeholder.
        ImageRequestBuilder requestOptions = placeholder == null
                ? (ImageRequestBuilder) request.placeholderRes(2131231136)
                : (ImageRequestBuilder) request.placeholderDrawable(placeholder);
        // Size 0 means no resize; otherwise the image is resized to a size by size square.
        if (size != 0) {
            requestOptions = (ImageRequestBuilder) requestOptions.resize(size, size);
        }
        requestOptions.into(imageView);
    }

    public static final void bindItemViews(String titleText, Float valueNumber, Integer countNumber, Integer countNumber2, String valueText, TextView titleView, TextView valueView, TextView countView, TextView countView2, TextView valueDisplayView, String valueTextSuffix, String countTextPrefix, String countText2Prefix, boolean showValue) {
        titleView.setText(titleText);
        if (showValue) {
            // A null value is shown as 0.
            Number number = valueNumber != null ? (Number) valueNumber : Integer.valueOf(0);
            valueView.setText(NumberFormats.decimal.format(number) + valueTextSuffix);
        }
        setPositiveCountText(countNumber, countView, countTextPrefix);
        setPositiveCount(countNumber2, countView2, countText2Prefix);
        // A null or empty valueText leaves the view's text unchanged.
        if (valueText != null && valueText.length() != 0) {
            valueDisplayView.setText(valueText);
        }
    }

    static {
        // Built once at class load from ScreenInfo.width, so later width changes are not
        // reflected.
        StringBuilder stringBuilder = new StringBuilder("?w=");
        int appDimension = ScreenInfo.width;
        IMAGE_QUERY = StringBuilderHelper.appendAndBuild(stringBuilder, "&q=90", ScreenInfo.width);
    }
}
