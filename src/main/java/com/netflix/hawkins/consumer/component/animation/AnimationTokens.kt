package com.netflix.hawkins.consumer.component.animation

import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieClipSpec

/**
 * Frame 30 through frame 60 falls in neither clip, so playing firstClip and then secondClip leaves
 * out that middle section.
 */
internal data object AnimationTokens {
    internal val spacing = 12f.dp

    /**
     * This clip specification is used to define the initial portion of the animation.
     * It specifies that the animation should start from the beginning
     * and play until frame 30.
     */
    internal val firstClip = LottieClipSpec.Frame(max = 30)

    /**
     * This clip specification is used to define a later portion of the animation.
     * It specifies that the animation should start from frame 60 and continue
     * until the end of the animation.
     */
    internal val secondClip = LottieClipSpec.Frame(min = 60)
}
