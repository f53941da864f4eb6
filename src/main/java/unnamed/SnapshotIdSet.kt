/*
 * Keeps a set of long ids as a 128-id window held in two words plus a sorted array for ids below
 * the window, and returns new instances rather than changing one. Every lookup, add and remove
 * starts from id - c: 0 to 63 selects a bit of b, 64 to 127 selects a bit of a, and a negative
 * value means a binary search of d. Adding an id at or above c + 128 slides the window up and
 * moves the ids it leaves behind into d. Union and difference repeat single-id adds or removes,
 * with a direct word operation when both sets share c and the same d array.
 */
package unnamed

/**
 * Immutable set of snapshot ids. Ids from [c] until [c] + 64 are bits of [b], ids from [c] + 64
 * until [c] + 128 are bits of [a], and ids below [c] are kept sorted in [d].
 */
class SnapshotIdSet(
    // Bits for the ids from c + 64 until c + 128.
    @JvmField val a: Long,
    // Bits for the ids from c until c + 64.
    @JvmField val b: Long,
    // The lowest id covered by the bits of b and a.
    @JvmField val c: Long,
    // The ids below c in ascending order, or null if there are none.
    @JvmField val d: LongArray?
) : Iterable<Long> {

    // Returns a set without the ids of other.
    fun b(other: SnapshotIdSet): SnapshotIdSet {
        // The shortcuts compare against the shared empty instance by identity; an empty set built
        // another way goes through the loops and gives the same result.
        if (other === e) return this
        if (this === e) return e
        val otherBase = other.c
        val otherExtraIds = other.d
        val otherLowBits = other.b
        val otherHighBits = other.a
        val base = c

        if (otherBase == base && otherExtraIds === d) {
            return SnapshotIdSet(a and otherHighBits.inv(), b and otherLowBits.inv(), base, d)
        }

        // Each of other's ids is removed through d, which returns the same instance for an absent
        // id, so only ids present here build a new set.
        var result = this
        otherExtraIds?.forEach { result = result.d(it) }
        if (otherLowBits != 0L) {
            for (i in 0 until 64) {
                val setBit = 1L shl i
                if (setBit and otherLowBits != 0L) {
                    // Bit i stands for id otherBase + i; for otherBase 128, bit 5 removes id 133.
                    // The high word below adds 64 more.
                    result = result.d(i + otherBase)
                }
            }
        }
        if (otherHighBits != 0L) {
            for (i in 0 until 64) {
                val setBit = 1L shl i
                if (setBit and otherHighBits != 0L) {
                    result = result.d(i + otherBase + 64L)
                }
            }
        }
        return result
    }

    // Returns a set without the given id.
    fun d(id: Long): SnapshotIdSet {
        // With c = 128: id 130 gives 2, which is bit 2 of b; id 200 gives 72, which is bit 8 of a;
        // id 100 gives -28 and is searched in d; id 300 gives 172, is never stored, and the set
        // comes back unchanged.
        val difference = id - c

        if (difference >= 0L && difference < 64L) {
            val setBit = 1L shl difference.toInt()
            val lowBits = b
            if (lowBits and setBit != 0L) {
                return SnapshotIdSet(a, lowBits and setBit.inv(), c, d)
            }
        } else if (difference >= 64L && difference < 128L) {
            val setBit = 1L shl (difference.toInt() - 64)
            val highBits = a
            if (highBits and setBit != 0L) {
                return SnapshotIdSet(highBits and setBit.inv(), b, c, d)
            }
        } else if (difference < 0L) {
            val extraIds = d
            if (extraIds != null) {
                // Is id in extraIds?
                val index = extraIds.binarySearch(id)
                if (index >= 0) {
                    // Remove it by copying the array and removing the given element.
                    val oldSize = extraIds.size
                    val newSize = oldSize - 1
                    val newExtraIds: LongArray?
                    if (newSize == 0) {
                        // An emptied array becomes null, so d is never an empty array.
                        newExtraIds = null
                    } else {
                        val copy = LongArray(newSize)
                        // Removing index 1 from [3, 5, 9]: the first copy takes [3], the second
                        // shifts 9 down to index 1, giving [3, 9]; the guards skip an empty head
                        // or tail.
                        if (index > 0) extraIds.copyInto(copy, 0, 0, index)
                        if (index < newSize) extraIds.copyInto(copy, index, index + 1, oldSize)
                        newExtraIds = copy
                    }
                    return SnapshotIdSet(a, b, c, newExtraIds)
                }
            }
        }
        return this
    }

    // Returns whether the given id is in the set.
    fun e(id: Long): Boolean {
        val difference = id - c

        if (difference >= 0L && difference < 64L) {
            return (1L shl difference.toInt()) and b != 0L
        }
        if (difference >= 64L && difference < 128L) {
            return (1L shl (difference.toInt() - 64)) and a != 0L
        }
        // Here difference is either 128 or more, a range never stored, or negative, which is
        // looked up in d.
        if (difference > 0L) return false

        val extraIds = d
        return extraIds != null && extraIds.binarySearch(id) >= 0
    }

    // Returns a set with the ids of both sets.
    fun g(other: SnapshotIdSet): SnapshotIdSet {
        if (other === e) return this
        if (this === e) return other
        val otherBase = other.c
        val otherExtraIds = other.d
        val otherLowBits = other.b
        val otherHighBits = other.a
        val base = c
        val lowBits = b
        val highBits = a

        // Same c and the very same d array mean only the words can differ, so OR-ing them is the
        // whole union.
        if (otherBase == base && otherExtraIds === d) {
            return SnapshotIdSet(highBits or otherHighBits, lowBits or otherLowBits, base, d)
        }

        val extraIds = d
        if (extraIds == null) {
            // This set has no ids below its bits, so its bits are added to other.
            var result = other
            // Starting from other, the result keeps other's c and d, and each add through i may
            // still slide that window up when an id lies at or above its top.
            if (lowBits != 0L) {
                for (bit in 0 until 64) {
                    val setBit = 1L shl bit
                    if (setBit and lowBits != 0L) {
                        result = result.i(bit + base)
                    }
                }
            }
            if (highBits != 0L) {
                for (bit in 0 until 64) {
                    val setBit = 1L shl bit
                    if (setBit and highBits != 0L) {
                        result = result.i(bit + base + 64L)
                    }
                }
            }
            return result
        }

        var result = this
        // This set has ids below its window, so it stays the base and other's ids are added to it.
        otherExtraIds?.forEach { result = result.i(it) }
        if (otherLowBits != 0L) {
            for (bit in 0 until 64) {
                val setBit = 1L shl bit
                if (setBit and otherLowBits != 0L) {
                    result = result.i(bit + otherBase)
                }
            }
        }
        if (otherHighBits != 0L) {
            for (bit in 0 until 64) {
                val setBit = 1L shl bit
                if (setBit and otherHighBits != 0L) {
                    result = result.i(bit + otherBase + 64L)
                }
            }
        }
        return result
    }

    // Returns a set with the given id added.
    fun i(id: Long): SnapshotIdSet {
        var base = c
        val difference = id - base
        var lowBits = b

        if (difference >= 0L && difference < 64L) {
            val setBit = 1L shl difference.toInt()
            if (lowBits and setBit == 0L) {
                return SnapshotIdSet(a, lowBits or setBit, c, d)
            }
        } else {
            var highBits = a
            if (difference >= 64L && difference < 128L) {
                val setBit = 1L shl (difference.toInt() - 64)
                if (highBits and setBit == 0L) {
                    return SnapshotIdSet(highBits or setBit, b, c, d)
                }
            } else {
                val extraIds = d
                if (difference >= 128L) {
                    if (!e(id)) {
                        // Move the bits up until the id fits, pushing the dropped ids into the extra ids.
                        var nextBase = (id + 1L) / 64L * 64L
                        // On overflow use the largest 128-aligned id.
                        if (nextBase < 0L) nextBase = Long.MAX_VALUE / 128L * 128L
                        // newExtraIds stays null until a dropped word has a set bit, so sliding
                        // over empty words builds no new array.
                        var newExtraIds: zp6? = null
                        // Example: c = 0, b holding 3, a holding 64, adding 200. nextBase is 201 /
                        // 64 * 64 = 192. The first pass moves 3 out and shifts a down to base 64;
                        // the second moves 64 out and, with no high word left, clears lowBits and
                        // stops, leaving an empty window at 192 where 200 then lands as bit 8 of
                        // b.
                        while (true) {
                            if (base >= nextBase) {
                                nextBase = base
                                break
                            }
                            if (lowBits != 0L) {
                                if (newExtraIds == null) newExtraIds = zp6(extraIds)
                                // Bits go from low to high and base only grows, so ids are handed
                                // on in ascending order, each above every id already in d.
                                for (bit in 0 until 64) {
                                    if (lowBits and (1L shl bit) != 0L) {
                                        (newExtraIds.a as f05).a(bit + base)
                                    }
                                }
                            }
                            // With no high word left, every remaining id has been moved out, so
                            // the window jumps straight to nextBase, empty.
                            if (highBits == 0L) {
                                lowBits = 0L
                                break
                            }
                            base += 64L
                            lowBits = highBits
                            highBits = 0L
                        }
                        val finalExtraIds: LongArray? = if (newExtraIds != null) {
                            val list = newExtraIds.a as f05
                            val size = list.b
                            val values = if (size == 0) {
                                null
                            } else {
                                val content = list.a
                                LongArray(size) { content[it] }
                            }
                            values ?: extraIds
                        } else {
                            extraIds
                        }
                        return SnapshotIdSet(highBits, lowBits, nextBase, finalExtraIds).i(id)
                    }
                } else {
                    if (extraIds == null) {
                        return SnapshotIdSet(a, b, c, longArrayOf(id))
                    }
                    // Is id already in extraIds?
                    val index = extraIds.binarySearch(id)
                    if (index < 0) {
                        // No, insert it.
                        val newIndex = -(index + 1)
                        val oldSize = extraIds.size
                        val newExtraIds = LongArray(oldSize + 1)
                        extraIds.copyInto(newExtraIds, 0, 0, newIndex)
                        extraIds.copyInto(newExtraIds, newIndex + 1, newIndex, oldSize)
                        newExtraIds[newIndex] = id
                        return SnapshotIdSet(a, b, c, newExtraIds)
                    }
                }
            }
        }
        return this
    }

    /**
     * d comes first, then b's bits, then a's, lowest bit first; since d holds only ids below c,
     * the ids come out ascending.
     */
    override fun iterator(): Iterator<Long> = kotlin.sequences.iterator {
        val extraIds = d
        if (extraIds != null) {
            for (id in extraIds) yield(id)
        }
        if (b != 0L) {
            for (bit in 0 until 64) {
                if (b and (1L shl bit) != 0L) yield(c + bit)
            }
        }
        if (a != 0L) {
            for (bit in 0 until 64) {
                if ((1L shl bit) and a != 0L) yield(c + bit + 64L)
            }
        }
    }

    override fun toString(): String {
        return super.toString() + " [" + joinToString() + "]"
    }

    /**
     * b and g compare against this exact instance for their empty-set shortcuts.
     */
    companion object {
        // The empty set.
        @JvmField
        val e = SnapshotIdSet(0L, 0L, 0L, null)
    }
}
