package com.netflix.clcs.core.model

import com.netflix.clcs.core.screen.Screen

/** What a CLCS operation brings back: the screen to show next. */
data class ClcsResult(val screen: Screen)
