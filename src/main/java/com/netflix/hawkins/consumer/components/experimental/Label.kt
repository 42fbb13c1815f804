package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.toTextStyle

/** The label of a select's option row: [text] in [textColor], in the option label typography unless [style] is given. */
@Composable
internal fun Label(
    text: String,
    textColor: Color,
    modifier: Modifier,
    style: TextStyle = Token.Typography.OptionLabel.toTextStyle(),
) {
    HawkinsText(text = text, modifier = modifier, color = textColor, style = style)
}
