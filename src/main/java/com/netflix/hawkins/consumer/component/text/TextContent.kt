package com.netflix.hawkins.consumer.component.text

import androidx.compose.ui.text.AnnotatedString

/**
 * Each instance holds exactly one form of text, so a when over the subtypes is exhaustive.
 */
sealed class TextContent {
  data class Plain(val string: String) : TextContent()
  data class Annotated(val annotatedString: AnnotatedString) : TextContent()

  data class Formatted(val markdown: String) : TextContent()
}

/** [TextContent] under the name the checkbox's text classes give the type. */
typealias HawkinsText = TextContent

/** The text of [content] as a plain string: an annotated text's characters, formatted text's source. */
fun TextContent.plainText(): String = when (this) {
    is TextContent.Plain -> string
    is TextContent.Annotated -> annotatedString.text
    is TextContent.Formatted -> markdown
}
