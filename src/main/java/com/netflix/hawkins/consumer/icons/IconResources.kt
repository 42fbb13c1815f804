package com.netflix.hawkins.consumer.icons

import com.netflix.hawkins.consumer.e.LogomarkLogo

/** The brand icons that are no [HawkinsIcon]: the Netflix logo symbol (the logomark). */
enum class Icon {
    LogoSymbol,
}

/** The drawables of the brand [Icon]s. */
object IconResources {
    fun forIcon(icon: Icon): IconResource = when (icon) {
        Icon.LogoSymbol -> IconResource(LogomarkLogo.resId)
    }
}
