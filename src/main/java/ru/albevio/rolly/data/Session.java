package ru.albevio.rolly.data;

import unnamed.GenerateAdapter;
import unnamed.Json;

/**
 * token may be null, since its adapter neither requires nor null-checks the key.
 */
@GenerateAdapter(generateAdapter = true)
public final class Session {
    public final String token;

    public Session(@Json(name = "token") String token) {
        this.token = token;
    }
}
