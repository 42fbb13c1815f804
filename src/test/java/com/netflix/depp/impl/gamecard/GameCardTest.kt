/*
 * Draws two GameCard composables inside ActionHost in a Robolectric activity, then reads every
 * non-blank text from the unmerged semantics tree and checks them in tree order, so it tests both
 * the name format and whether a genre line appears.
 */
package com.netflix.depp.impl.gamecard

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.closeAndIdle
import backend.all
import backend.composeRoot
import com.netflix.image.ImageRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theming.ActionHost

/** The similar games' card: the game's name with its sub-game, and the genre line only when there is one. */
@RunWith(RobolectricTestRunner::class)
class GameCardTest {

    @Test
    fun aCardShowsTheNameWithItsSubGameAndTheGenreOnlyWhenGiven() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Drawn in the host the detail page gives its composition, whose images load through the repository.
        activity.setContent {
            ActionHost(ImageRepository.getInstance(activity)) {
                Column {
                    // With both subtitle and title given, the card shows one line, "Gem Quest:
                    // Chapter 2", then the genre "Puzzle" as its own text.
                    GameCard(subtitle = "Gem Quest", title = "Chapter 2", imageUrl = null, genre = "Puzzle", onClick = {})
                    // With title and genre null, the card shows only "Rally": no separator is
                    // added and no genre text is produced.
                    GameCard(subtitle = "Rally", title = null, imageUrl = null, genre = null, onClick = {})
                }
            }
        }
        // Idling the main looper runs the pending composition, so the semantics tree exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each Text entry separate, so joined or merged labels cannot hide
        // a missing or extra line.
        val texts = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            .filter { it.isNotBlank() }
        assertEquals(listOf("Gem Quest: Chapter 2", "Puzzle", "Rally"), texts)
        // Closing the controller and idling tears down the activity and its composition after the
        // assertion.
        closeAndIdle(listOf(controller))
    }
}
