/*
 * StoryCategory is a story category that Moshi fills from JSON and Android carries as a Parcelable
 * together with its nested list of Story objects. writeToParcel writes the scalar fields in
 * constructor order and then the list, and StoryCategoryCreator reads them back in the same order.
 * It hands the list part to initStories, which relies on Story's own CREATOR, so Story's writer
 * and reader must stay paired as well.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoryCategory(
        var id: Long = 0,
        val name: String? = null,
        val description: String? = null,
        val iconUrl: String? = null,
        val orderNumber: Int = 0,
        val isActive: Boolean = false,
        var version: Long = 0,
        var stories: MutableList<Story>? = null
) : Parcelable {


    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (id != (other as StoryCategory).id) return false
        if (orderNumber != other.orderNumber) return false
        if (isActive != other.isActive) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (iconUrl != other.iconUrl) return false
        // version and stories are not compared, so two categories with the same descriptive fields
        // are equal even if their story lists differ.
        return true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(iconUrl)
        dest.writeInt(orderNumber)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeLong(version)
        // A null list writes only 0. An empty list writes 1 and then size 0 and is read back as an
        // empty list, so null and empty stay distinct after a round trip.
        if (stories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // stories is a var, so it cannot be smart-cast after the null check above.
            dest.writeInt(stories!!.size)
            for (story in stories!!) {
                story.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        private fun initStories(`in`: Parcel): MutableList<Story>? {
            if (`in`.readInt() == 0) {
                return null
            }
            val count = `in`.readInt()
            val stories = ArrayList<Story>(count)
            for (i in 0 until count) {
                stories.add(Story.CREATOR.createFromParcel(`in`))
            }
            return stories
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StoryCategory> = StoryCategoryCreator()

        class StoryCategoryCreator : Parcelable.Creator<StoryCategory> {
            override fun newArray(size: Int): Array<StoryCategory?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): StoryCategory = StoryCategory(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readLong(),
                    initStories(source))

        }
    }
}
