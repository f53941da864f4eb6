package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.objectbox.BoxStore;

import java.util.Locale;

import ru.albevio.rolly.data.ExternalUrl;

/**
 * Opens one of the stored external links (terms, privacy policy) in a browser. The link is the
 * first one whose key contains one of the given words; with none stored nothing opens.
 */
public final class ExternalLinks {
    private ExternalLinks() {
    }

    public static void open(Fragment fragment, BoxStore boxStore, String... keyWords) {
        for (ExternalUrl externalUrl : boxStore.boxFor(ExternalUrl.class).getAll()) {
            String key = externalUrl.getKey() != null ? externalUrl.getKey().toUpperCase(Locale.ROOT) : "";
            for (String word : keyWords) {
                if (key.contains(word) && externalUrl.getUrl() != null) {
                    try {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl.getUrl())));
                    } catch (ActivityNotFoundException e) {
                        ToastHelper.showToast(fragment, externalUrl.getUrl());
                    }
                    return;
                }
            }
        }
    }
}
