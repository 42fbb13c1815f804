package com.netflix.hawkins.consumer.component.input

/**
 * Applies the transform to an index and the item stored at that index.
 */
class IndexedMapper(
    private val transform: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapAt(index)

    /**
     * Throws IndexOutOfBoundsException for an index outside items. The transform gets the same
     * index it was called with.
     */
    fun mapAt(i: Int): Any? = transform(i, items[i])
}
