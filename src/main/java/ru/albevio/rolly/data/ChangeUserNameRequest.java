/*
 * Holds one name string, which ChangeUserNameRequestJsonAdapter reads and writes under the key
 * name.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ChangeUserNameRequest {
    public final String name;

    public ChangeUserNameRequest(String name) {
        this.name = name;
    }
}
