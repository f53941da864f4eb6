package io.jaldafen.android.core.utm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.jaldafen.android.core.util.Log;

import java.util.HashMap;
import java.util.Locale;

import unnamed.UtmParser;
import unnamed.UtmStorage;

/**
 * Receives install referrer broadcasts and extracts UTM parameters
 * from the referrer query string.
 *
 * The UTM parameters (source, medium, campaign, term, content) are parsed by
 * [UtmParser] and persisted via [UtmStorage].
 */
public final class InstallReferrerReceiver extends BroadcastReceiver {

    public static final int $stable = 8;

    private final String tag = "REFERRER";

    /**
     * Called when the install referrer is delivered.
     *
     * Checks for the `referrer` extra, parses UTM parameters from
     * the referrer query string, and persists the values using
     * [UtmStorage].
     *
     * @param context the context from the broadcast
     * @param intent the install referrer intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Presence is logged before the null check, so an absent referrer still leaves a debug
        // line.
        Log.d(tag, "has referrers: " + intent.hasExtra("referrer"));
        var referrers = intent.getStringExtra("referrer");
        // Without a referrer string, nothing is parsed or saved.
        if (referrers != null) {
            HashMap<String, String> tags = UtmParser.parse(referrers);
            for (var key : tags.keySet()) {
                // Keys are lowercased in the root locale before matching. Names outside the
                // five UTM keys are ignored.
                var normalized = key.toLowerCase(Locale.ROOT);
                // save is called once per matching key, so keys differing only in case are each
                // saved, in HashMap iteration order.
                if (normalized.equals("utm_source")) {
                    UtmStorage.save(context, "utm_source", tags.get(key));
                } else if (normalized.equals("utm_medium")) {
                    UtmStorage.save(context, "utm_medium", tags.get(key));
                } else if (normalized.equals("utm_campaign")) {
                    UtmStorage.save(context, "utm_campaign", tags.get(key));
                } else if (normalized.equals("utm_term")) {
                    UtmStorage.save(context, "utm_term", tags.get(key));
                } else if (normalized.equals("utm_content")) {
                    UtmStorage.save(context, "utm_content", tags.get(key));
                }
            }
        }
    }
}
