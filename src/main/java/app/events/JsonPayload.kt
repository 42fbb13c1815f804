/*
 * Wraps a JSONObject with equality based on a canonical string. The constructor turns the JSON
 * into nested maps and lists with toMap. format then sorts the keys and, through the two formatter
 * classes, sorts list elements, recursing into any nesting.
 */
package app.events

import app.items.ItemInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonPayload @Throws(JSONException::class) constructor(
    val json: JSONObject
) : ItemInfo {

    /**
     * Computed once at construction; since keys are sorted, {"b":1,"a":2} and {"a":2,"b":1} give
     * the same string and compare equal.
     */
    val canonicalForm: String = format(toMap(json))

    fun format(map: Map<String, Any?>): String {
        return map.toSortedMap()
            .entries
            .joinToString(separator, "", "", transform = JsonEntryFormatter(this)::formatEntry)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps subclass instances from equalling a JsonPayload.
        if (other?.javaClass != javaClass) return false
        val otherPayload = other as JsonPayload
        return canonicalForm == otherPayload.canonicalForm
    }

    override fun hashCode(): Int = canonicalForm.hashCode()

    override fun toString(): String {
        return buildString {
            append(toStringPrefix)
            append(canonicalForm)
            append(')')
        }
    }

    companion object {
        private val separator = ""

        private val toStringPrefix = ""

        @JvmStatic
        @Throws(JSONException::class)
        fun toMap(obj: JSONObject): LinkedHashMap<String, Any?> {
            return obj.keys()
                .asSequence()
                .associateWithTo(LinkedHashMap()) {
                    when (val value = obj.get(it)) {
                        is JSONArray -> {
                            // Array elements are copied into a map keyed "0", "1", … and run back
                            // through toMap so nested arrays and objects are converted too; only
                            // the values are kept, as a list.
                            val map = LinkedHashMap<String, Any?>()
                            var i = 0
                            while (i < value.length()) {
                                map[i.toString()] = value.get(i)
                                i++
                            }
                            toMap(JSONObject(map)).values.toList()
                        }
                        is JSONObject -> {
                            toMap(value)
                        }
                        // JSON null becomes Kotlin null, which the formatters print through
                        // toString.
                        JSONObject.NULL -> {
                            null
                        }
                        else -> {
                            value
                        }
                    }
                }
        }
    }
}
