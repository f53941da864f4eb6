package ru.albevio.rolly.data;

import unnamed.GenerateAdapter;

/**
 * query must be non-null when parsed; its adapter rejects a null or absent value.
 */
@GenerateAdapter(generateAdapter = true)
public final class SearchRequest {
    public final String query;

    public SearchRequest(String query) {
        this.query = query;
    }
}
