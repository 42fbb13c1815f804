package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes

/** The drawable of an icon at its standard size. */
class IconResource(@DrawableRes val drawableRes: Int)

fun iconResource(icon: HawkinsIcon): IconResource = IconResource(icon.standard())

/** [iconResource] under the name the checkbox calls it by. */
fun hawkinsIconResource(icon: HawkinsIcon): IconResource = iconResource(icon)
