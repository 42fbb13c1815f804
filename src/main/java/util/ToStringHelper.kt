package util

/** Finishes a data class's toString: the builder so far, the last value and the closing character. */
object ToStringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
