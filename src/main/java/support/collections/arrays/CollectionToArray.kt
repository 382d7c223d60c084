@file:JvmName("CollectionToArray")

package support.collections.arrays

import java.util.Arrays

private val EMPTY = arrayOfNulls<Any>(0)

// Largest array size attempted before giving up with OutOfMemoryError.
private const val MAX_SIZE = Int.MAX_VALUE - 2

/**
 * Copies the elements of [collection] into a new Object array. The array grows
 * if the collection yields more elements than its reported size and is trimmed
 * if it yields fewer.
 */
public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by half: i = 10 gives 31 ushr 1 = 15; ushr reads i * 3 + 1 as
                    // unsigned, so moderate overflow still halves correctly.
                    var newSize = (i * 3 + 1) ushr 1
                    // Not larger means overflow past that range; jump once to MAX_SIZE, and fail
                    // when already there.
                    if (newSize <= i) {
                        if (i >= MAX_SIZE) {
                            throw OutOfMemoryError()
                        }
                        newSize = MAX_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than the reported size: trim to the count actually read.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    return EMPTY
}

/**
 * Copies the elements of [collection] into [array] if it is large enough,
 * otherwise into a new array of the same component type. When the given array
 * is used and has room left, the slot after the last element is set to null.
 */
@Suppress("UNCHECKED_CAST")
public fun toTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // Keeps the component type of the given array, so callers can cast the result to
                // their element type.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= MAX_SIZE) {
                            throw OutOfMemoryError()
                        }
                        newSize = MAX_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's array had room, so the null marks the end instead of returning
                    // a copy.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return Arrays.copyOf(result, i)
                }
            }
        }
        // Reported size nonzero but iterator empty: handled like an empty collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
