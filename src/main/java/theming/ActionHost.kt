package theming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode
import com.netflix.image.ImageRepository
import com.netflix.image.LocalImageRepository

/** Hosts a screen's composition: its remote images load through [imageRepository]. */
@Composable
fun ActionHost(imageRepository: ImageRepository, content: @Composable ActionHostScope.() -> Unit) {
    CompositionLocalProvider(LocalImageRepository provides imageRepository) {
        ActionHostScope.content()
    }
}

object ActionHostScope {
    /** Draws [content] in the SDK's screens' colour mode, dark, which it is handed. */
    @Composable
    fun ThemeContent(content: @Composable (Theme) -> Unit) {
        CompositionLocalProvider(LocalHawkinsColorMode provides ColorMode.Dark) {
            content(ColorMode.Dark)
        }
    }
}
