/*
 * Wraps one value of any type in a single generic field named data.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GeoProxyDataResponse<T> {

    public final T data;

    public GeoProxyDataResponse(T data) {
        this.data = data;
    }
}
