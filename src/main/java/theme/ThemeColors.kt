package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** Colour tokens resolved for the screens: in the current theme, or in a given one. */
object ThemeColors {
    @Composable
    fun tokenColor(token: Token.Color): Color = composeColor(token)

    /** [token]'s colour in [theme] (Dark or Light), whatever theme is current. */
    fun themeColor(theme: ColorMode, token: Token.Color): Color = resolveColor(token, theme)
}
