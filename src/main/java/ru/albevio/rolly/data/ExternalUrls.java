/*
 * Wraps a list of ExternalUrl entries that is read from or written to the JSON key urls.
 */
package ru.albevio.rolly.data;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class ExternalUrls {

    public final List<ExternalUrl> urls;

    public ExternalUrls(@Json(name = "urls") List<ExternalUrl> urls) {
        this.urls = urls;
    }
}
