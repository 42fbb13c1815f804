/*
 * Public accessor returning SwitchSurfaceAndroidSliderSelectedDisabledColor; the JVM sees it as
 * static SocialActionAccessor.putMetric.
 */
@file:JvmName("SocialActionAccessor")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@JvmName("putMetric")
fun socialActionColor(metric: Token.Color.Companion): Token.Color = SwitchSurfaceAndroidSliderSelectedDisabledColor
