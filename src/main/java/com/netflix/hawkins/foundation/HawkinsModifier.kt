package com.netflix.hawkins.foundation

import androidx.compose.ui.Modifier
import com.netflix.hawkins.modifier.modifierFor

/** The modifier a component draws with, from the caller's (the hawkins.modifier one: Hawkins adds nothing). */
fun Modifier.hawkinsModifier(): Modifier = modifierFor()
