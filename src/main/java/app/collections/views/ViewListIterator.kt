/*
 * List iterator over either an ArrayBackedList or an OffsetArraySubList, chosen by the constructor
 * and kept in an untyped field that each method casts back by kind. Every method except
 * hasPrevious, nextIndex and previousIndex branches on kind. Each read or write first compares a
 * recorded modification count with the list's and throws ConcurrentModificationException on
 * mismatch. Reads index the backing array directly, with the sublist adding its offset. add and
 * remove go through the list and then record the new count, so the iterator's own changes pass
 * later checks.
 */
package app.collections.views

import java.util.ConcurrentModificationException

internal class ViewListIterator : MutableListIterator<Any?> {

    /**
     * Holds either list type; kind says which one, and every branch casts by it.
     */
    private val list: Any
    /**
     * Modification count recorded at construction and after this iterator's own add and remove;
     * the assert methods compare against it.
     */
    private var expectedModCount: Int
    /**
     * 0 means an OffsetArraySubList and 1 an ArrayBackedList; any value other than 0 takes the
     * ArrayBackedList branch.
     */
    private val kind: Int

    constructor(list: ArrayBackedList, cursor: Int) {
        this.kind = 1
        this.list = list
        this.cursor = cursor
        this.expectedModCount = ArrayBackedList.modCount(list)
    }

    // Sublist view: compares against the mod count of the backing root list
    fun assertUnmodifiedFirst() {
        if (ArrayBackedList.modCount((list as OffsetArraySubList).parent) != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    /**
     * Check for ArrayBackedList iterators: throws if the list's modification count no longer
     * matches the recorded one.
     */
    fun assertUnmodifiedSecond() {
        if (ArrayBackedList.modCount(list as ArrayBackedList) != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    /**
     * Index of the element next() would return; previous() returns the element at cursor - 1.
     */
    private var cursor: Int = 0

    /**
     * Index of the element last returned by next() or previous(), or -1 when nothing may be
     * removed or replaced; add and remove reset it to -1.
     */
    var lastReturned = -1

    constructor(list: OffsetArraySubList, cursor: Int) {
        this.kind = 0
        this.list = list
        this.cursor = cursor
        this.expectedModCount = OffsetArraySubList.modCount(list)
    }

    /**
     * Inserts at the cursor and steps past the new element, so the next call to next() returns
     * what was at the cursor before; e.g. with cursor 2, add(x) puts x at index 2 and moves the
     * cursor to 3.
     */
    override fun add(element: Any?) {
        when (this.kind) {
            0 -> {
                assertUnmodifiedFirst()
                val subList = list as OffsetArraySubList
                subList.add(cursor++, element)
                lastReturned = -1
                expectedModCount = OffsetArraySubList.modCount(subList)
            }
            else -> {
                assertUnmodifiedSecond()
                val backingList = list as ArrayBackedList
                backingList.add(cursor++, element)
                lastReturned = -1
                expectedModCount = ArrayBackedList.modCount(backingList)
            }
        }
    }

    override fun hasNext(): Boolean {
        val hasNextElement: Boolean
        when (this.kind) {
            0 -> {
                // Bounds are checked against the list's size, not the backing array.
                hasNextElement = cursor < (list as OffsetArraySubList).size
            }
            else -> {
                hasNextElement = cursor < (list as ArrayBackedList).size
            }
        }
        return hasNextElement
    }

    /**
     * Reads only the cursor, so both kinds share this check.
     */
    override fun hasPrevious(): Boolean {
        return if (cursor > 0) true else false
    }

    override fun next(): Any? {
        var element: Any?
        when (this.kind) {
            0 -> {
                assertUnmodifiedFirst()
                val index = cursor
                val parent = (list as OffsetArraySubList)
                // Throws before moving the cursor, so a failed call leaves the iterator's position
                // unchanged.
                if (index >= parent.size) {
                    throw NoSuchElementException()
                } else {
                    cursor = index + 1
                    lastReturned = index
                    // The sublist's index is shifted by its offset into the shared array; e.g.
                    // offset 5 and index 2 read array[7].
                    element = parent.array[parent.offset + index]
                }
            }
            else -> {
                assertUnmodifiedSecond()
                val index = cursor
                val parent = (list as ArrayBackedList)
                if (index >= parent.size) {
                    throw NoSuchElementException()
                } else {
                    cursor = index + 1
                    lastReturned = index
                    element = parent.array[index]
                }
            }
        }
        return element
    }

    override fun nextIndex(): Int {
        return cursor
    }

    /**
     * Moves the cursor back before reading, so calling next() and then previous() returns the same
     * element twice.
     */
    override fun previous(): Any? {
        var element: Any?
        when (kind) {
            0 -> {
                assertUnmodifiedFirst()
                var index = cursor
                if (index <= 0) {
                    throw NoSuchElementException()
                } else {
                    index = index - 1
                    cursor = index
                    lastReturned = index
                    element = (list as OffsetArraySubList).array[list.offset + index]
                }
            }
            else -> {
                assertUnmodifiedSecond()
                var index = cursor
                if (index <= 0) {
                    throw NoSuchElementException()
                } else {
                    index = index - 1
                    cursor = index
                    lastReturned = index
                    element = (list as ArrayBackedList).array[index]
                }
            }
        }
        return element
    }

    override fun previousIndex(): Int {
        return cursor - 1
    }

    /**
     * After removal the cursor moves to lastReturned. After next() returned index 3 (cursor 4),
     * the cursor becomes 3, so the element that shifted down is returned by the following next().
     * After previous(), the cursor already equals lastReturned.
     */
    override fun remove() {
        when (kind) {
            0 -> {
                assertUnmodifiedFirst()
                val index: Int = lastReturned
                if (index == -1) {
                    throw IllegalStateException("Call next() or previous() before removing element from the iterator.".toString())
                } else {
                    val subList = list as OffsetArraySubList
                    subList.removeAt(index)
                    cursor = lastReturned
                    lastReturned = -1
                    expectedModCount = OffsetArraySubList.modCount(subList)
                }
            }
            else -> {
                assertUnmodifiedSecond()
                val index: Int = lastReturned
                if (index == -1) {
                    throw IllegalStateException("Call next() or previous() before removing element from the iterator.".toString())
                } else {
                    val backingList = list as ArrayBackedList
                    backingList.removeAt(index)
                    cursor = lastReturned
                    lastReturned = -1
                    expectedModCount = ArrayBackedList.modCount(backingList)
                }
            }
        }
    }

    /**
     * Replaces the element at lastReturned and leaves cursor and lastReturned as they are, so set
     * may be called again without another next() or previous().
     */
    override fun set(element: Any?) {
        when (kind) {
            0 -> {
                assertUnmodifiedFirst()
                val index = lastReturned

                if (index == -1) {
                    throw IllegalStateException("Call next() or previous() before replacing element from the iterator.".toString())
                } else {
                    (list as OffsetArraySubList).set(index, element)
                }
            }
            else -> {
                assertUnmodifiedSecond()
                val index = lastReturned
                if (index == -1) {
                    throw IllegalStateException("Call next() or previous() before replacing element from the iterator.".toString())
                } else {
                    (list as ArrayBackedList).set(index, element)
                }
            }
        }
    }

}
