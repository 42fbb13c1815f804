/*
 * Renders Hawkins components and token lookups under Robolectric and checks the values they
 * produce. Each test composes content into a fresh ComponentActivity and gathers results from
 * variables written during composition and from onGloballyPositioned callbacks. It then idles the
 * main looper so composition, layout and those callbacks have run before the asserts. The tests
 * cover lookups by name, components in each ColorMode, the Debug theme modifier, token overrides,
 * nested theme providers, button group alignments, image loading through a fake loader and the URL
 * image tracker.
 */
package com.netflix.hawkins.consumer

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.divider.HawkinsDivider
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckBoxSelectText
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckbox
import com.netflix.hawkins.consumer.component.tag.HawkinsTag
import com.netflix.hawkins.consumer.component.tag.TagType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.toast.HawkinsToast
import com.netflix.hawkins.consumer.components.radio.HawkinsRadioButton
import com.netflix.hawkins.consumer.components.radio.RadioValidation
import com.netflix.hawkins.consumer.icons.IconLookup
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import com.netflix.hawkins.internal.hawkinsAdoption
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.textStyle
import com.netflix.hawkins.consumer.tokens.typography.SemanticTypographyMedium
import androidx.compose.ui.unit.sp
import com.netflix.hawkins.consumer.tokens.ColorLookup
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider as Provide
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.compose.image.ImageLoader
import com.netflix.hawkins.compose.image.LocalImageLoader
import com.netflix.hawkins.consumer.component.button.HawkinsDefaultCountdownButton
import com.netflix.hawkins.consumer.component.buttongroup.HawkinsButtonGroup
import com.netflix.hawkins.consumer.component.buttongroup.HawkinsButtonGroupAlignment
import com.netflix.hawkins.consumer.tokens.compose.OverrideTokens
import com.netflix.hawkins.consumer.tokens.compose.ProvideHawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.tokenDimension
import com.netflix.hawkins.consumer.tokens.findDimensionToken
import com.netflix.hawkins.image.HawkinsImage
import com.netflix.hawkins.image.ImageState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.netflix.hawkins.urlimage.LocalUrlImageLoadTracker
import com.netflix.hawkins.urlimage.TrackUrlImage
import com.netflix.hawkins.urlimage.UrlImageLoadTracker

import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HawkinsRenderTest {
    @Test
    fun namesResolveAndComponentsRenderInLightAndDark() {
        // Lookup by name returns null for an unknown name, so the known token is forced non-null
        // and the unknown one is asserted null.
        val label = ColorLookup.fromName(Token.Color, "input--foreground-label")!!
        assertNull(ColorLookup.fromName(Token.Color, "no-such-token"))
        val icon = IconLookup.getIcon(HawkinsIcon, "genre-adventure")!!
        // small() gives the drawable resource id of the icon's small variant.
        assertEquals(R.drawable.ic_hawkins_genre_adventure_small, icon.small())
        assertNull(IconLookup.getIcon(HawkinsIcon, "no-such-icon"))

        // Each map is keyed by ColorMode and filled from a layout callback. A missing key means
        // that component was never laid out in that mode, and getValue then throws.
        val textColor = mutableMapOf<ColorMode, Color>()
        val buttonHeight = mutableMapOf<ColorMode, Int>()
        val iconButtonWidth = mutableMapOf<ColorMode, Int>()
        val dividerHeight = mutableMapOf<ColorMode, Int>()
        val tagHeight = mutableMapOf<ColorMode, Int>()
        val radioHeight = mutableMapOf<ColorMode, Int>()
        val toastHeight = mutableMapOf<ColorMode, Int>()
        val checkboxHeight = mutableMapOf<ColorMode, Int>()
        // Overwritten on each mode pass, so the assertion sees the value from the last mode
        // composed.
        var fontSize = 0.sp
        var plainModifier: Modifier? = null
        var debugModifier: Modifier? = null
        // setup() takes the activity through its start-up lifecycle, so setContent composes into a
        // visible window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // verticalScroll lets the column measure its children with unbounded height, so every
            // component in both mode passes is laid out at its own size rather than squeezed by
            // the screen.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Read outside any Debug provider, so it gives the modifier under the default
                // theme; the next line reads it under HawkinsTheme.Debug for comparison.
                plainModifier = Modifier.hawkinsAdoption()
                CompositionLocalProvider(LocalHawkinsTheme provides HawkinsTheme.Debug) { debugModifier = Modifier.hawkinsAdoption() }
                // Composes one full set of components per color mode, each inside a provider for
                // that mode, so resolveColor and the components read it.
                for (mode in ColorMode.values()) {
                    CompositionLocalProvider(LocalHawkinsColorMode provides mode) {
                        // Stored per mode so the assert can compare the dark and light results of
                        // the same label token.
                        textColor[mode] = resolveColor(label)
                        val style = textStyle(SemanticTypographyMedium)
                        fontSize = style.fontSize
                        HawkinsText(text = "Label $mode", color = resolveColor(label), style = style)
                        @Suppress("DEPRECATION")
                        HawkinsButton(
                            type = HawkinsButtonType.Primary,
                            text = "Play",
                            onClick = {},
                            iconBefore = icon,
                            modifier = Modifier.onGloballyPositioned { buttonHeight[mode] = it.size.height },
                        )
                        HawkinsIconButton(
                            type = HawkinsButtonType.Tertiary,
                            onClick = {},
                            icon = icon,
                            contentDescription = "Adventure",
                            modifier = Modifier.onGloballyPositioned { iconButtonWidth[mode] = it.size.width },
                        )
                        HawkinsDivider(
                            text = "or",
                            modifier = Modifier.onGloballyPositioned { dividerHeight[mode] = it.size.height },
                        )
                        // Tag, radio, toast and checkbox each write their own height map. The
                        // radio is given an Invalid validation and the checkbox an error message,
                        // so their heights are measured with those set.
                        HawkinsTag("New", Modifier.onGloballyPositioned { tagHeight[mode] = it.size.height }, type = TagType.Offers, icon = icon)
                        HawkinsRadioButton(false, "Yearly", {}, Modifier.onGloballyPositioned { radioHeight[mode] = it.size.height },
                            validation = RadioValidation.Invalid("Choose a plan"))
                        HawkinsToast(Modifier.onGloballyPositioned { toastHeight[mode] = it.size.height }) { HawkinsText("Saved") }
                        HawkinsCheckbox(true, HawkinsCheckBoxSelectText("Remember me", errorMessage = "Required"), {},
                            Modifier.onGloballyPositioned { checkboxHeight[mode] = it.size.height })
                    }
                }
            }
        }
        // Runs pending work on the main looper: composition, layout and the onGloballyPositioned
        // callbacks that fill the maps.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(textColor[ColorMode.Dark], textColor[ColorMode.Light])
        // 12 sp is the font size expected for SemanticTypographyMedium in the last mode composed.
        assertEquals(12.sp, fontSize)
        // Only the Debug theme outlines Hawkins content (in the Debug green of the token data).
        assertEquals(Modifier, plainModifier)
        assertNotEquals(Modifier, debugModifier)
        // A positive size in both modes shows the component was laid out in light and dark.
        assertTrue(buttonHeight.getValue(ColorMode.Dark) > 0 && buttonHeight.getValue(ColorMode.Light) > 0)
        assertTrue(iconButtonWidth.getValue(ColorMode.Dark) > 0 && iconButtonWidth.getValue(ColorMode.Light) > 0)
        assertTrue(dividerHeight.getValue(ColorMode.Dark) > 0 && dividerHeight.getValue(ColorMode.Light) > 0)
        // Applies the same check to the remaining four components.
        for (heights in listOf(tagHeight, radioHeight, toastHeight, checkboxHeight)) {
            assertTrue(heights.getValue(ColorMode.Dark) > 0 && heights.getValue(ColorMode.Light) > 0)
        }
    }

    @Test
    fun overridesThemeCountdownGroupAndImage() {
        // Looks up a color token and a dimension token by name; both are forced non-null and
        // overridden below.
        val label = ColorLookup.fromName(Token.Color, "input--foreground-label")!!
        val space = findDimensionToken(Token.Dimension, "space-4")!!
        // Holds the label color read outside the override at index 0 and inside it at index 1.
        val colors = mutableListOf<Color>()
        var overriddenSpace = 0.dp
        val modes = mutableListOf<ColorMode>()
        // Widths of the two Fill children: slot 0 for "A" and slot 1 for "B".
        val fillWidths = IntArray(2)
        var stackedWidth = 0
        val states = mutableListOf<ImageState>()
        // A 1×1 bitmap is enough for a successful image load.
        val bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmap()
        // Returns an already completed deferred, so the image resolves without fetching the URL.
        val loader = object : ImageLoader {
            override fun loadImage(url: String, profileIcon: Boolean) = CompletableDeferred(bitmap)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The fixed 300 dp width gives the button groups a bounded row to divide.
            Column(Modifier.width(300.dp)) {
                colors += resolveColor(label)
                // Inside this scope the label color reads as red and space-4 reads as 20 dp;
                // outside it the defaults apply.
                OverrideTokens({ setColor(label, Color.Red) }, { setDimension(space, Dp(20f)) }) {
                    colors += resolveColor(label)
                    overriddenSpace = tokenDimension(space)
                }
                // The inner ProvideHawkinsTheme(null) is expected to keep the outer Light mode, as
                // the assert on modes shows.
                ProvideHawkinsTheme(ColorMode.Light) {
                    modes += LocalHawkinsColorMode.current
                    ProvideHawkinsTheme(null) { modes += LocalHawkinsColorMode.current }
                }
                // Composed only to show the countdown button renders; nothing is asserted about
                // it.
                HawkinsDefaultCountdownButton("Go", 3, true, {}, {})
                // Fill alignment: the two children are expected to get the same positive width.
                HawkinsButtonGroup(persistentListOf(
                    { m -> HawkinsText("A", m.onGloballyPositioned { fillWidths[0] = it.size.width }) },
                    { m -> HawkinsText("B", m.onGloballyPositioned { fillWidths[1] = it.size.width }) },
                ), alignment = HawkinsButtonGroupAlignment.Fill)
                // Stack alignment with one child. It is expected to be wider than a Fill child,
                // since each Fill child shares the 300 dp row with the other.
                HawkinsButtonGroup(persistentListOf({ m -> HawkinsText("C", m.onGloballyPositioned { stackedWidth = it.size.width }) }),
                    alignment = HawkinsButtonGroupAlignment.Stack)
                // The provided loader replaces the default one, and onState records each state the
                // image passes through.
                Provide(LocalImageLoader provides loader) { HawkinsImage("http://localhost/netflix_url_previews/boxshots/appicon.png", "Art", onState = { states += it }) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.Red, colors[1])
        assertNotEquals(Color.Red, colors[0])
        assertEquals(20.dp, overriddenSpace)
        // Uses take(2) because later recomposition can append more entries; the first two must
        // both be Light.
        assertEquals(listOf(ColorMode.Light, ColorMode.Light), modes.take(2))
        assertTrue(fillWidths[0] > 0 && fillWidths[0] == fillWidths[1])
        assertTrue(stackedWidth > fillWidths[0])
        // Only the final state is checked, since earlier entries may be interim states before the
        // bitmap arrives.
        assertEquals(ImageState.Success, states.last())
    }

    @Test
    fun urlImageResultReachesTheProvidedTracker() {
        val flows = mutableListOf<Flow<Boolean?>>()
        // Adds tracked flows and removes untracked ones, so after idling the list holds only the
        // flows still tracked.
        val tracker = object : UrlImageLoadTracker {
            override fun track(flow: Flow<Boolean?>) { flows += flow }
            override fun untrack(flow: Flow<Boolean?>) { flows -= flow }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // TrackUrlImage is given a successful result inside the provider, so it registers with
        // this tracker.
        activity.setContent { Provide(LocalUrlImageLoadTracker provides tracker) { TrackUrlImage(Result.success(Unit)) } }
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one tracked flow, and its current value of true matches the
        // success passed in.
        assertEquals(true, (flows.single() as StateFlow<Boolean?>).value)
    }
}
