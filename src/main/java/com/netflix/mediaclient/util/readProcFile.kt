package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Names a composable for tests and accessibility tools. */
object readProcFile {
    fun set(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
