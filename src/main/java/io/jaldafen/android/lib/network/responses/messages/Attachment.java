package io.jaldafen.android.lib.network.responses.messages;

import com.google.gson.annotations.SerializedName;

/**
 * A file sent with a message. (Java, so that its fields are platform types, as the SDK's Kotlin
 * callers use them.)
 */
public class Attachment {
    @SerializedName("id")
    private String id;

    @SerializedName("filename")
    private String filename;

    @SerializedName("url")
    private String url;

    @SerializedName("size")
    private Long size;

    /** Where the upload stands on the device ("loaded" once the server has it). */
    @SerializedName("status")
    private String status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public Long getSize() { return size; }
    public void setSize(Long size) { this.size = size; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
