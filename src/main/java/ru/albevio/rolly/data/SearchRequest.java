/*
 * Search request body that carries a single query string.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SearchRequest {
    public final String query;

    public SearchRequest(String query) {
        this.query = query;
    }
}
