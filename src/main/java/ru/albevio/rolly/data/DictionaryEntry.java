/*
 * Holds one dictionary record: identifiers, a city, a title, and a key with its content, all of
 * them nullable. Every field is fixed at construction except id. id stays writable so that
 * DictionaryEntryCursor.put can store the id assigned on save.
 */
package ru.albevio.rolly.data;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DictionaryEntry {

    private Long id;

    private final String code;

    private final String cityName;

    private final Long cityId;

    private final String title;

    private final Integer clientId;

    private final String key;

    private final String content;

    /**
     * The parameter order differs from the field declaration order, because clientId comes third,
     * before cityName. DictionaryEntryJsonAdapter passes its arguments in this constructor order.
     */
    public DictionaryEntry(
            Long id,
            String code,
            Integer clientId,
            String cityName,
            Long cityId,
            String title,
            String key,
            String content

    ) {
        this.id = id;
        this.code = code;
        this.clientId = clientId;
        this.cityName = cityName;
        this.cityId = cityId;
        this.title = title;
        this.key = key;
        this.content = content;
    }

    public Long getCityId() {
        return this.cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public Integer getClientId() {
        return this.clientId;
    }

    public String getCode() {
        return this.code;
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public String getTitle() {
        return this.title;
    }

    public void setId(Long value) {
        this.id = value;
    }
}
