package com.netflix.hawkins.modifier

import androidx.compose.ui.Modifier

/** The modifier chain every Hawkins component starts from; Hawkins adds nothing to it by default. */
fun Modifier.withHawkinsDefaults(): Modifier = this

/** The modifier a component draws with, from the caller's: Hawkins adds nothing to it. */
fun Modifier.modifierFor(): Modifier = this

/** [modifierFor] under the name the tag calls it by. */
fun Modifier.hawkinsModifier(): Modifier = modifierFor()

/** [modifierFor] under the name the text link calls it by. */
fun Modifier.interactive(): Modifier = modifierFor()

/** [modifierFor] under the name the checkbox calls it by. */
fun Modifier.hawkinsComponent(): Modifier = modifierFor()
