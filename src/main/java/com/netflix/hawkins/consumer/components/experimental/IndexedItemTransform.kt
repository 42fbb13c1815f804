/*
 * Maps an index to the transformed list item at that position.
 */
package com.netflix.hawkins.consumer.components.experimental

private class IndexedItemTransform(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int) = transform(items[p1])
}
