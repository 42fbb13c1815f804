package com.netflix.hawkins.internal

import androidx.compose.ui.Modifier

/** Marks a Hawkins component's root; it adds nothing to the layout. */
fun Modifier.hawkinsComponent(): Modifier = this
