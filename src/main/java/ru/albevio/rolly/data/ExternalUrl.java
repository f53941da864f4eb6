/*
 * Holds one named URL entry with a key and optional client, city and point ids, all of them
 * nullable. Every field is fixed at construction except id. ExternalUrlCursor.put overwrites id
 * with the id that the store assigns.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ExternalUrl {

    private Long id;

    private final String title;

    private final String key;

    private final String url;

    private final Long clientId;

    private final Long cityId;

    private final Long pointId;

    /**
     * The parameter order matches the JSON key order used by ExternalUrlJsonAdapter, which passes
     * its arguments in this order.
     */
    public ExternalUrl(
            Long id,
            String title,
            String key,
            String url,
            Long clientId,
            Long cityId,
            Long pointId
    ) {
        this.id = id;
        this.title = title;
        this.key = key;
        this.url = url;
        this.clientId = clientId;
        this.cityId = cityId;
        this.pointId = pointId;
    }

    public Long getCityId() {
        return this.cityId;
    }

    public Long getClientId() {
        return this.clientId;
    }

    public Long getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public Long getPointId() {
        return this.pointId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setId(Long value) {
        this.id = value;
    }
}
