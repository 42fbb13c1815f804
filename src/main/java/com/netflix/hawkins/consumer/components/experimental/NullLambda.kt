/*
 * A single shared function that ignores its argument and returns null.
 */
package com.netflix.hawkins.consumer.components.experimental

private object NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
