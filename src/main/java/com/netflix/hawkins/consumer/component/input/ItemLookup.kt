package com.netflix.hawkins.consumer.component.input

/**
 * Reads the item at the index and always yields null.
 */
class ItemLookup(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = lookup(index)

    fun lookup(i: Int): Any? {
        // The value read here is discarded, but an out-of-range index still throws.
        items[i]
        return null
    }
}
