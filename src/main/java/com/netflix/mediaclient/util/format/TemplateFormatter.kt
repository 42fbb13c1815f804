package com.netflix.mediaclient.util.format

/**
 * Fills a string resource's named placeholders ("Modes: {modes}"): each [put] value replaces its
 * `{key}`; [format] gives the text, with placeholders that were given no value left as they are.
 */
class TemplateFormatter private constructor(private val template: String) {
    private val values = LinkedHashMap<String, String>()

    fun put(key: String, value: Any?): TemplateFormatter = apply { values[key] = value.toString() }

    fun format(): String = values.entries.fold(template) { text, (key, value) -> text.replace("{$key}", value) }

    companion object {
        @JvmStatic
        fun from(template: String): TemplateFormatter = TemplateFormatter(template)
    }
}
