/*
 * Lists the two text formats a config can select: Markdown or HTML.
 */
package com.netflix.clcs.core.config

enum class StringFormat {
    Markdown,
    HTML,
}
