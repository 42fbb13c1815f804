/*
 * Formats one list element for the canonical form. Maps go back through the payload, nested lists
 * are sorted and formatted recursively, and other values, null included, use toString.
 */
package app.events

internal class JsonValueFormatter(
    private val payload: JsonPayload
) {
    fun formatValue(value: Any?): String = when (value) {
        is Map<*, *> -> {
            payload.format(value as Map<String, Any?>)
        }
        is List<*> -> {
            value.sortedWith(ValueComparator<Any?>())
            .joinToString(separator, "", "", transform = JsonValueFormatter(payload)::formatValue)
        }
        else -> {
            value.toString()
        }
    }
    private companion object {
        private val separator = ""
    }
}
