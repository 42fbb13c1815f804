/*
 * Gives a JSONObject equality by content: at construction the object is turned once into nested
 * maps and lists, then rendered into one string with map keys and list elements sorted. equals,
 * hashCode and toString all use that string, so edits made to json after construction are not
 * reflected.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsParametersJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wrapping code for the JSONObject object which implements proper equality and hashCode functions.
 */
class ParametersJson(val json: JSONObject) : NrtsParametersJson {

    // Map keys and list elements are sorted so that equal content gives an equal summary
    private val summary = formatMap(toMap(json))

    /**
     * Instances are equal only when their summaries match, so key order and array element order do
     * not matter; e.g. {"a":[2,1]} equals {"a":[1,2]}, since both render as (a=[1, 2]).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return summary == (other as ParametersJson).summary
    }

    /**
     * Hashes the same summary that equals compares, so equal instances always have equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return summary.hashCode()
    }

    override fun toString(): String {
        return "NrtsParametersJsonImpl($summary)"
    }

    /**
     * Renders a map as (k=v, ...) with keys in natural String order; e.g. {b:1, a:2} becomes (a=2,
     * b=1).
     */
    private fun formatMap(map: Map<String, Any?>): String =
        map.toSortedMap().entries.joinToString(", ", "(", ")") { mapElementToString(it) }

    /**
     * Sorts elements by their toString text before rendering, so [2, 1] and [1, 2] give the same
     * output.
     */
    private fun formatList(list: List<Any?>): String =
        list.sortedBy { it.toString() }.joinToString(", ", "[", "]") { listElementToString(it) }

    private fun toMap(json: JSONObject): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        for (key in json.keys().asSequence()) {
            val value = json[key].let {
                when (it) {
                    // Arrays go through an index-keyed object so their elements are converted the same way
                    is JSONArray -> toMap(
                        JSONObject(
                            (0 until it.length()).associate { index ->
                                index.toString() to it[index]
                            }
                        )
                    ).values.toList()

                    is JSONObject -> toMap(it)
                    // JSON null becomes Kotlin null, which is rendered as the text null.
                    JSONObject.NULL -> null
                    else -> it
                }
            }
            map[key] = value
        }
        return map
    }

    private fun mapElementToString(entry: Map.Entry<String, Any?>) =
        when (val value = entry.value) {
            is Map<*, *> -> "${entry.key}=${formatMap(value as Map<String, Any?>)}"
            is List<*> -> "${entry.key}=${formatList(value)}"
            else -> entry.toString()
        }

    private fun listElementToString(value: Any?) =
        when (value) {
            is Map<*, *> -> formatMap(value as Map<String, Any?>)
            is List<*> -> formatList(value)
            else -> value.toString()
        }
}
