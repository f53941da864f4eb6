/*
 * Product models a menu item that Moshi builds from JSON with a generated adapter and that Android
 * passes between components as a Parcelable. writeToParcel flattens every constructor parameter in
 * declaration order, putting an int flag of 1 or 0 before each nullable number or boolean, and
 * ProductCreator reads that same sequence straight into the positional constructor. Adding,
 * removing or reordering a field therefore means changing the constructor, the writer and the
 * reader together. Hashing uses id alone, while equals also checks most content fields.
 */
package ru.albevio.rolly.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Product(var id: Long = 0,
              val frontProductId: String? = null,
              val name: String? = null,
              val image: String? = null,
              val price: Float? = null,
              val categoryId: Long? = null,
              val isTop: Boolean? = null,
              val weight: Int? = null,
              val itemsCount: Int? = null,
              val description: String? = null,
              val url: String? = null,
              val canUsePromo: Boolean = false,
              val canUseBonus: Boolean = false,
              val calories: Float? = null,
              val proteins: Float? = null,
              val fats: Float? = null,
              val carbohydrates: Float? = null,
              val oldPrice: Float? = null,
              val videoUrl: String? = null,
              val orderNumber: Int = 0,
              var quantity: Int = 0,
              val productId: Long = 0,
              val menuItemId: Long? = null,
              val count: Int = 0

              ) : Parcelable {

    /**
     * cost is not a constructor parameter and is not written to the Parcel, so a Product rebuilt
     * by CREATOR always starts with cost null.
     */
    var cost: Double? = null

    /** Whether the product is sold below its old price. */
    fun hasDiscount(): Boolean {
        val old = oldPrice ?: return false
        val now = price ?: return false
        // The comparison is strictly greater: oldPrice 450 with price 390 gives true, 390 with 390
        // gives false, and a missing price on either side has already returned false above.
        return old > now
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into 32 bits by xoring its high half into the low half, so id 5
        // hashes to 5. Equal products always share a hash because equals first requires equal ids.
        return (id xor (id ushr 32)).toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class match rather than an is-check, so a subclass instance never
        // equals a Product.
        if (other?.javaClass != javaClass) return false
        if (id != (other as Product).id) return false
        if (frontProductId != other.frontProductId) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (price != other.price) return false
        if (oldPrice != other.oldPrice) return false
        if (categoryId != other.categoryId) return false
        if (isTop != other.isTop) return false
        if (weight != other.weight) return false
        if (itemsCount != other.itemsCount) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (orderNumber != other.orderNumber) return false
        if (canUsePromo != other.canUsePromo) return false
        if (canUseBonus != other.canUseBonus) return false
        if (calories != other.calories) return false
        if (proteins != other.proteins) return false
        if (fats != other.fats) return false
        if (carbohydrates != other.carbohydrates) return false
        // quantity is compared, so the same item with different quantities is unequal even though
        // both hash alike.
        if (quantity != other.quantity) return false
        if (videoUrl != other.videoUrl) return false
        // productId, menuItemId, count and cost are not compared, so products that differ only in
        // those are equal.
        return true
    }


    override fun toString(): String {
        return "Product(id=$id, name='$name')"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go through writeString, which accepts null, so only nullable numbers and
        // booleans need an explicit presence flag.
        dest.writeLong(id)
        dest.writeString(frontProductId)
        dest.writeString(name)
        dest.writeString(image)
        // The writer puts flag 1 and then the value, or only 0. The reader tests this int before
        // reading a float, so dropping either write shifts every later field.
        if (price != null) {
            dest.writeInt(1)
            dest.writeFloat(price)
        } else {
            dest.writeInt(0)
        }
        if (categoryId != null) {
            dest.writeInt(1)
            dest.writeLong(categoryId)
        } else {
            dest.writeInt(0)
        }
        if (isTop != null) {
            dest.writeInt(1)
            // A present isTop takes two ints: the flag, then 1 or 0 for the value.
            dest.writeInt(if (isTop) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (weight != null) {
            dest.writeInt(1)
            dest.writeInt(weight)
        } else {
            dest.writeInt(0)
        }

        if (itemsCount != null) {
            dest.writeInt(1)
            dest.writeInt(itemsCount)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(description)
        dest.writeString(url)
        dest.writeInt(if (canUsePromo) 1 else 0)
        dest.writeInt(if (canUseBonus) 1 else 0)
        if (calories != null) {
            dest.writeInt(1)
            dest.writeFloat(calories)
        } else {
            dest.writeInt(0)
        }
        if (proteins != null) {
            dest.writeInt(1)
            dest.writeFloat(proteins)
        } else {
            dest.writeInt(0)
        }
        if (fats != null) {
            dest.writeInt(1)
            dest.writeFloat(fats)
        } else {
            dest.writeInt(0)
        }
        if (carbohydrates != null) {
            dest.writeInt(1)
            dest.writeFloat(carbohydrates)
        } else {
            dest.writeInt(0)
        }
        // oldPrice comes after carbohydrates rather than next to price because that is its place
        // in the constructor the reader calls positionally.
        if (oldPrice != null) {
            dest.writeInt(1)
            dest.writeFloat(oldPrice)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(videoUrl)
        dest.writeInt(orderNumber)
        dest.writeInt(quantity)
        dest.writeLong(productId)
        if (menuItemId != null) {
            dest.writeInt(1)
            dest.writeLong(menuItemId)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ProductCreator()

        class ProductCreator : Parcelable.Creator<Product> {

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Product {
                // Kotlin evaluates arguments left to right, so each read takes the next value
                // writeToParcel produced. Every readInt() == 0 test consumes a presence flag, and
                // only a nonzero flag triggers the value read, so price 390 arrives as 1 then
                // 390.0 while a null weight arrives as a lone 0.
                return Product(source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readFloat(),
                        if (source.readInt() == 0) null else source.readFloat(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readInt())

            }
        }
    }
}
