package com.netflix.mediaclient.ui.identity

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** The suggested-handle tooltip's content: its text bubble, which the player closes by tapping outside. */
@Composable
fun SuggestHandleTooltipContent() {
    Box { IdentityTooltipLambda()(this) {} }
}
