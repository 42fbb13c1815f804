package com.netflix.mediaclient.util.text

/** Fills the {name} placeholders of a string resource's template. */
class TemplateFormatter private constructor(private val template: String) {
    private val values = mutableMapOf<String, String>()

    fun put(name: String, value: String): TemplateFormatter = apply { values[name] = value }

    /** The template with each placeholder given a value replaced; others stay as written. */
    fun format(): String = values.entries.fold(template) { text, (name, value) -> text.replace("{$name}", value) }

    companion object {
        fun from(template: String) = TemplateFormatter(template)
    }
}
