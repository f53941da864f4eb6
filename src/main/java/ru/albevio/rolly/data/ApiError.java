/*
 * Holds an error message and code as two nullable strings, which ApiErrorJsonAdapter reads and
 * writes.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiError {
    public final String message;
    public final String code;
    public ApiError(String message, String code) {
        this.message = message;
        this.code = code;
    }
}
