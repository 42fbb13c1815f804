/*
 * Line setup for an input: a fixed count that defaults to 3, or a count with an optional max.
 */
package com.netflix.hawkins.consumer.component.input

sealed class HawkinsInputLines {
    override fun toString() = this::class.java.simpleName
    class Fixed(val value: Int = 3) : HawkinsInputLines()
    class Counted(val count: Int, val max: Int?) : HawkinsInputLines()
}
