/*
 * Turns a list and a transform into an index-to-transformed-item function; out-of-range indexes
 * throw.
 */
package com.netflix.hawkins.consumer.components.experimental

private class IndexedItemMapper(
    private val transform: (Any?) -> (Any?),
    private val items: List<Any?>,
) : (Int) -> (Any?) {
    override fun invoke(p1: Int) = transform(items[p1])
}
