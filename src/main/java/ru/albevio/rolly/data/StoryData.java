package ru.albevio.rolly.data;

import unnamed.GenerateAdapter;
import unnamed.JsonName;

@GenerateAdapter(
        generateAdapter = true
)
public final class StoryData {
    public final long userId;

    public final String platform;

    public final Long cityId;

    /**
     * The adapter requires userId and platform. cityId may be absent or null.
     */
    public StoryData(@JsonName(name = "userId") long userId, @JsonName(name = "platform") String platform,
            @JsonName(name = "cityId") Long cityId) {
        this.userId = userId;
        this.platform = platform;
        this.cityId = cityId;
    }
}
