package com.netflix.hawkins.consumer.component.textbutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** A primary text button is drawn bold, a secondary one in the text's normal weight. */
enum class TextButtonVariant {
    Primary,
    Secondary,
}

object TextButton {
    /** A button that is only its underlined [text]; a press calls [onClick]. */
    @Composable
    fun TextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, variant: TextButtonVariant = TextButtonVariant.Primary) {
        HawkinsText(
            text,
            modifier.clickable(role = Role.Button, onClick = onClick).padding(vertical = 8.dp),
            style = TextStyle(
                textDecoration = TextDecoration.Underline,
                fontWeight = if (variant == TextButtonVariant.Primary) FontWeight.Bold else FontWeight.Normal,
            ),
        )
    }
}
