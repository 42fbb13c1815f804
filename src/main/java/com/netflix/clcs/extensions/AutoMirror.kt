/*
 * Mirrors content horizontally when the layout direction is right-to-left, by scaling x by -1 and
 * y by 1; otherwise it adds nothing.
 */
package com.netflix.clcs.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

fun Modifier.autoMirror(): Modifier =
    composed {
        then(if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.scale(-1f, 1f) else Modifier)
    }
