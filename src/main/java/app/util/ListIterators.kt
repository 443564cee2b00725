/*
 * Two extension functions give IndexedCollection iterators over indices 0 until size, one
 * returning Int values through get, the other any values through valueAt.
 */
package app.util

fun IndexedCollection.indexedIterator(): IntIterator = object : IntIterator() {
    private var index = 0
    override fun nextInt(): Int {
        return get(index++)
    }
    override fun hasNext(): Boolean {
        return index < size
    }
}

fun IndexedCollection.iterator(): Iterator<Any?> = object : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < size
    }

    override fun next(): Any? {
        return valueAt(index++)
    }
}
