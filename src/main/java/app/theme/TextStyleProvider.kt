package app.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** The text styles a typography set hands out, one per role. */
interface TextStyleProvider {
    val headline: TextStyle
    val title: TextStyle
    val subtitle: TextStyle
    val body: TextStyle
    val caption: TextStyle
    val label: TextStyle
    val overline: TextStyle
    val spanStyle: SpanStyle
}
