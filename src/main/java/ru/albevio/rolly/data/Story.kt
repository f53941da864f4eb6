package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * One story of a StoryCategory. Every property has a default, so StoryJsonAdapter can fill the
 * ones missing from the JSON through the defaults constructor. StoryCursor stores the story and
 * writes the row id back into id. The flags keep Java getters named getIsActive and so on, the
 * names StoryCursor and StoryJsonAdapter call.
 */
@JsonClass(generateAdapter = true)
class Story(
        var id: Long = 0,
        val title: String? = null,
        val description: String? = null,
        val fileUrl: String? = null,
        val fileType: String? = null,
        val actionUrl: String? = null,
        val orderNumber: Int? = null,
        @get:JvmName("getIsActive") val isActive: Boolean? = null,
        @get:JvmName("getIsInfinite") val isInfinite: Boolean? = null,
        @get:JvmName("getIsReplayable") val isReplayable: Boolean? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val viewCount: Int? = null,
        val clickCount: Int? = null,
        val storyCategoryId: Long? = null,
        val fileSizeBytes: Long? = null,
        val fileExtension: String? = null,
        val thumbnailUrl: String? = null,
        @get:JvmName("getIsActiveWithin24Hours") val isActiveWithin24Hours: Boolean? = null,
        @get:JvmName("getIsViewed") val isViewed: Boolean? = null,
        var version: Long = 0
) : Parcelable {

    /** The names the stories screen reads: the preview, the file, its kind, link and extension. */
    val imageUrl: String? get() = thumbnailUrl
    val url: String? get() = fileUrl
    val type: String? get() = fileType
    val action: String? get() = actionUrl
    val mimeType: String? get() = fileExtension

    override fun describeContents(): Int = 0

    /**
     * Strings go in as they are. Each nullable number or flag is preceded by an int: 0 for null,
     * 1 when the value follows. The creator reads them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(fileUrl)
        dest.writeString(fileType)
        dest.writeString(actionUrl)
        writeInt(dest, orderNumber)
        writeBoolean(dest, isActive)
        writeBoolean(dest, isInfinite)
        writeBoolean(dest, isReplayable)
        dest.writeString(startDate)
        dest.writeString(endDate)
        writeInt(dest, viewCount)
        writeInt(dest, clickCount)
        writeLong(dest, storyCategoryId)
        writeLong(dest, fileSizeBytes)
        dest.writeString(fileExtension)
        dest.writeString(thumbnailUrl)
        writeBoolean(dest, isActiveWithin24Hours)
        writeBoolean(dest, isViewed)
        dest.writeLong(version)
    }

    companion object {
        private fun writeInt(dest: Parcel, value: Int?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }

        private fun writeLong(dest: Parcel, value: Long?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(value)
            }
        }

        private fun writeBoolean(dest: Parcel, value: Boolean?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (value) 1 else 0)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Story> = StoryCreator()

        class StoryCreator : Parcelable.Creator<Story> {
            override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)

            // Arguments are evaluated left to right, so the reads follow the written order.
            override fun createFromParcel(source: Parcel): Story = Story(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readLong())
        }
    }
}
