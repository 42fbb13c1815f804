/*
 * Composes two achievements rows and two status-count rows, each with a nonzero and a zero value,
 * in one Column. It then reads the semantics tree to check which count nodes exist, their texts
 * and their content description. The controller is closed at the end of the test, not in an
 * @After.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.os.Looper
import backend.closeAndIdle
import backend.all
import backend.composeRoot
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu's rows: the achievements count shows only when there are achievements, the friends count only when positive. */
@RunWith(RobolectricTestRunner::class)
class MenuItemsTest {

    @Test
    fun countsShowOnlyWhenThereIsSomethingToCount() {
        // Kept as a controller rather than an activity so it can be passed to closeAndIdle at the
        // end.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            Column {
                // Per the assertions below, this shows "2/5" with the description "2 of 5
                // unlocked".
                MenuItemAchievements(AchievementCount(2, 5))
                // Zero achievements keeps the row's label but adds no count node.
                MenuItemAchievements(AchievementCount(0, 0))
                // Three shows as the text "3". The zero call below adds no text at all.
                MenuStatusCounts(3)
                MenuStatusCounts(0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = controller.get().window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
        // Only the tagged count nodes are kept, which leaves just the nonzero achievements count.
        val counts = nodes.filter { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT }
        assertEquals(listOf("2/5"), counts.flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } })
        assertEquals(listOf("2 of 5 unlocked"), counts.flatMap { it.config[SemanticsProperties.ContentDescription] })
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // All texts in tree order: label and count from the first row, only the label from the
        // second, "3" from the positive status count, and nothing from the zero one.
        assertEquals(listOf("Achievements", "2/5", "Achievements", "3"), texts)
        // If an assertion above fails, this line is not reached.
        closeAndIdle(listOf(controller))
    }
}
