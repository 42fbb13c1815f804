/*
 * Holds a JSON object as a map: nested objects become Attributes and JSON nulls become null, and
 * toJson converts back the same way.
 */
package app.json

import org.json.JSONObject

/** A JSON object's members as the MSL agent reads them (app boot request and response). */
class Attributes(val values: Map<String, Any?>) {

    /**
     * The getters cast without checking, so a missing key or a value of another type throws.
     */
    fun getObject(key: String): Attributes = values[key] as Attributes

    fun getInt(key: String): Int = (values[key] as Number).toInt()

    fun getLong(key: String): Long = (values[key] as Number).toLong()

    fun getString(key: String): String = values[key] as String

    fun optString(key: String, fallback: String?): String? = values[key] as? String ?: fallback

    /**
     * A null value is not written, because JSONObject.put with null removes the key, so nulls read
     * from JSON do not round-trip.
     */
    fun toJson(): JSONObject = JSONObject().also { json ->
        values.forEach { (key, value) -> json.put(key, if (value is Attributes) value.toJson() else value) }
    }

    override fun toString(): String = toJson().toString()

    companion object {
        @JvmStatic
        fun parse(text: String): Attributes = of(JSONObject(text))

        private fun of(json: JSONObject): Attributes {
            val values = LinkedHashMap<String, Any?>()
            for (key in json.keys()) {
                val value = json.get(key)
                values[key] = when (value) {
                    is JSONObject -> of(value)
                    JSONObject.NULL -> null
                    else -> value
                }
            }
            return Attributes(values)
        }
    }
}
