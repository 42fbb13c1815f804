package com.netflix.hawkins.consumer.icons

/** The icon to draw for [icon]. Every icon here has one variant (see [HawkinsIcon.Variant]), so it is [icon] itself. */
fun resolveIcon(icon: HawkinsIcon): HawkinsIcon = icon
