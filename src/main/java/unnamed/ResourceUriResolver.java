package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriResolver implements Mapper {
    @Override // unnamed.Mapper
    public final Object map(Object data, Options options) {
        Uri parse;
        // data must be a Number, or the cast throws ClassCastException.
        int intValue = ((Number) data).intValue();
        Context context = options.context;
        boolean exists = false;
        try {
            if (context.getResources().getResourceEntryName(intValue) != null) {
                exists = true;
            }
        } catch (Resources.NotFoundException ignored) {
        }
        if (exists) {
            parse = Uri.parse("android.resource://" + context.getPackageName() + '/' + intValue);
        } else {
            parse = null;
        }
        return parse;
    }
}
