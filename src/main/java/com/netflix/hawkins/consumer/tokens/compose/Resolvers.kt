package com.netflix.hawkins.consumer.tokens.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.Token

/** [composeColor] under the name the growth components resolve a colour token by. */
object ColorResolver {
    @Composable
    fun resolve(value: Token.Color): Color = composeColor(value)
}

/** [textStyle] under the name the growth components resolve a typography token by. */
object TypographyResolver {
    @Composable
    fun resolve(value: Token.Typography): TextStyle = textStyle(value)
}

/** [textStyleOf] under the name the URL image composables resolve a typography token by. */
object ComposeTypography {
    @Composable
    fun textStyle(value: Token.Typography): TextStyle = textStyleOf(value)
}

/** A plain text as the URL image composables draw it: an [AnnotatedString] with no spans (the context styles nothing). */
object ComposeText {
    fun annotatedString(text: String, context: Context): AnnotatedString = AnnotatedString(text)
}
