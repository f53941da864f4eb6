package ru.albevio.rolly.data;

import unnamed.is3;

@is3(generateAdapter = true)
public final class ChangeUserNameRequest {
    public final String name;

    public ChangeUserNameRequest(String name) {
        this.name = name;
    }
}
