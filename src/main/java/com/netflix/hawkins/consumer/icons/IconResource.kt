package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes

/** The drawable of an icon at its standard size. */
class IconResource(@DrawableRes val drawableRes: Int) {
    /** [drawableRes] under the name the CLCS logo reads it by. */
    @DrawableRes
    fun drawableId(): Int = drawableRes
}

fun iconResource(icon: HawkinsIcon): IconResource = IconResource(icon.standard())

/** [iconResource] under the name the checkbox calls it by. */
fun hawkinsIconResource(icon: HawkinsIcon): IconResource = iconResource(icon)

/** The validation marks of the select: an error is the error mark, a warning the circled exclamation point, a success the checkmark. */
val HawkinsIcon.Companion.error: IconResource get() = iconResource(HawkinsIcon.Error)
val HawkinsIcon.Companion.warning: IconResource get() = iconResource(setControlNetworkSpeed)
val HawkinsIcon.Companion.success: IconResource get() = iconResource(CheckmarkIcon)
