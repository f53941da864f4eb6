package ru.albevio.rolly.data

class Favorite(
  var id: Long,
  val productId: Long = 0,
  var synced: Boolean,
  deleted: Boolean,
) {
  /**
   * The setter is private, and markDeleted only ever sets true.
   */
  var deleted: Boolean = deleted
    private set

  fun markDeleted() {
    deleted = true
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Favorite

    // With a positive productId on either side, only productId is compared; otherwise id decides equality.
    if (productId > 0 || other.productId > 0) return this.productId == other.productId

    return id == other.id
  }

  override fun hashCode(): Int {
    val key = if (productId > 0) productId else id
    return (key xor (key ushr 32)).toInt()
  }
}
