/*
 * Composes one HawkinsInput per ColorMode, each with its own remembered text, then types into the
 * first one through the semantics tree. It finds the Compose root view in the activity's view tree
 * and collects the semantics nodes that offer a SetText action. It invokes that action on the
 * first node and idles the looper so the state change recomposes before the asserts. Only the Dark
 * input's callback is expected to fire, which also shows that Dark is composed first.
 */
package com.netflix.hawkins.consumer.component.input

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HawkinsInputTest {
    @Test
    fun inputRendersInLightAndDarkAndTakesTyping() {
        val typed = mutableMapOf<ColorMode, String>()
        val height = mutableMapOf<ColorMode, Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                for (mode in ColorMode.values()) {
                    CompositionLocalProvider(LocalHawkinsColorMode provides mode) {
                        // Each loop pass gets its own remembered state, so typing into one input
                        // leaves the other input's text unchanged.
                        var text by remember { mutableStateOf("") }
                        HawkinsInput(
                            label = "Email $mode",
                            text = text,
                            onTextChange = { text = it; typed[mode] = it },
                            validation = InputValidation.Error("Enter an email"),
                            maxCharacterCount = 20,
                            modifier = Modifier.onGloballyPositioned { height[mode] = it.size.height },
                        )
                    }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each node's own actions, so the search below finds the editable
        // nodes themselves.
        val root = (findRoot(activity.window.decorView) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val fields = editableNodes(root)
        // One editable node per mode; any other count means the inputs do not expose SetText
        // exactly once each.
        assertEquals(2, fields.size)
        // Invokes SetText with the full new text, as typing would.
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("me@example.com"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("me@example.com", typed[ColorMode.Dark])
        // The light input never received a change, so its key was never written.
        assertEquals(null, typed[ColorMode.Light])
        // Searched again after idling, so the text comes from the recomposed node.
        val shown = editableNodes(root)[0].config.getOrNull(SemanticsProperties.EditableText)?.text
        assertEquals("me@example.com", shown)
        assertTrue(height.getValue(ColorMode.Dark) > 0 && height.getValue(ColorMode.Light) > 0)
    }

    /**
     * Depth-first search from the decor view for the first view that is a ViewRootForTest,
     * returning null if none is found.
     */
    private fun findRoot(view: View): View? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order walk, so nodes come back in composition order and the first one is the Dark input.
     */
    private fun editableNodes(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) +
            node.children.flatMap { editableNodes(it) }
}
