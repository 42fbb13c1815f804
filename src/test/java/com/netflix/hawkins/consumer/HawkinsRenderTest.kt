package com.netflix.hawkins.consumer

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.diff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HawkinsRenderTest {
    @Test
    fun themedTextRendersInLightAndDark() {
        val label = diff.getMetric(Token.Color, "input--foreground-label")!!
        val seen = mutableMapOf<ColorMode, Color>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            for (mode in ColorMode.values()) {
                CompositionLocalProvider(LocalHawkinsColorMode provides mode) {
                    val color = resolveColor(label)
                    seen[mode] = color
                    HawkinsText(text = "Label $mode", color = color)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(root.height > 0)
        assertNotEquals(seen[ColorMode.Dark], seen[ColorMode.Light])
        assertNull(diff.getMetric(Token.Color, "no-such-token"))
    }
}
