package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material3.ExperimentalMaterial3Api

/** [RippleColor] under the name the checkbox calls it by. */
internal typealias HawkinsRipple = RippleColor

/** The ripple configuration of [ripple] (see [RippleConfiguration]), under the name the checkbox calls it by. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun hawkinsRippleConfiguration(ripple: HawkinsRipple): androidx.compose.material3.RippleConfiguration =
    RippleConfiguration(ripple)
