@file:JvmName("PlayerAccessEvent")

package com.netflix.hawkins.consumer.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The size an icon is drawn at: the Hawkins icon sizes (small, standard, large, jumbo). */
typealias CLUtils = com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

/** Painter for the drawable of [icon] in the given [size]. **/
@Composable
@JvmName("set")
fun painter(icon: HawkinsIcon, size: CLUtils): Painter = painterResource ( id = when (size) {
    // With no else branch, every CLUtils size must have a mapping here, or this expression stops
    // compiling.
    CLUtils.Small -> icon.small()
    CLUtils.Standard -> icon.standard()
    CLUtils.Large -> icon.large()
    CLUtils.Jumbo -> icon.jumbo()
}, )

/** [painter] under the name the CLCS price-change row draws its indicator by. */
@Composable
fun iconPainter(icon: HawkinsIcon, size: CLUtils): Painter = painter(icon, size)
