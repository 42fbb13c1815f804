/*
 * Formats one map entry for JsonPayload's canonical string. Nested maps go back through
 * payload.format, lists are sorted with ValueComparator and each element goes through
 * JsonValueFormatter, and any other value uses the entry's own toString.
 */
package app.events

internal class JsonEntryFormatter(
    private val payload: JsonPayload
) {
    fun formatEntry(entry: Map.Entry<String, Any?>): String {
        val value = entry.value
        return when (value) {
            is Map<*, *> -> {
                "${entry.key}=" + payload.format(value as Map<String, Any?>)
            }
            is List<*> -> {
                "${entry.key}=" + value.sortedWith(ValueComparator<Any?>())
                .joinToString(separator, "", "", transform = JsonValueFormatter(payload)::formatValue)
            }
            else -> {
                entry.toString()
            }
        }
    }

    private companion object {
        private val separator = ""
    }
}
