package com.netflix.hawkins.consumer.component.text

import androidx.compose.ui.text.AnnotatedString

/**
 * Each instance holds exactly one form of text, so a when over the subtypes is exhaustive.
 */
internal sealed class TextContent {
  data class Plain(val string: String) : TextContent()
  data class Annotated(val annotatedString: AnnotatedString) : TextContent()

  data class Formatted(val markdown: String) : TextContent()
}
