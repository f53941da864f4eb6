package ru.albevio.rolly.data;

import unnamed.is3;

@is3(generateAdapter = true)
public final class RTRequest {
    public final String refreshToken;

    public RTRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
