package com.netflix.clcs.core.model.screen

import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.core.model.component.Component as Element
import com.netflix.hawkins.consumer.tokens.Theme
import kotlinx.collections.immutable.persistentListOf

// Provides methods of creating different flavors of Screens.

private val emptyScreenState = newScreen("EMPTY_SCREEN")

/**
 * Blank screen without content or fields.
 */
fun emptyScreen(): Screen = emptyScreenState

// Built like the empty screen, but never read.
private val preFlowScreen = newScreen("PRE_FLOW")
private val postFlowScreen = newScreen("POST_FLOW")

/**
 * Every screen built here has the same root element, Dark theme and empty lists and maps; only the
 * name differs.
 */
private fun newScreen(screenSubscreenName: String): Screen = Screen(
    screenSubscreenName,
    Screen.Container(
        object : Element {
            // Every screen from newScreen reuses these ids.
            override val id: String = "root"
            override val testId: String = "testRoot"
        },
        null,
        persistentListOf(),
    ),
    Theme.Dark,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    persistentListOf(),
    emptyMap(),
    null,
)
