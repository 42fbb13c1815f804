package com.netflix.mediaclient.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Applies [tag] as test tag and exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(tag: String): Modifier =
    this.testTag(tag).semantics(mergeDescendants = false, properties = { testTagsAsResourceId = true })
