package ru.albevio.rolly.data;

import unnamed.GenerateAdapter;

/**
 * Both fields may be null, so the generated adapter accepts an empty object.
 */
@GenerateAdapter(generateAdapter = true)
public final class ApiError {
    public final String message;
    public final String code;
    public ApiError(String message, String code) {
        this.message = message;
        this.code = code;
    }
}
