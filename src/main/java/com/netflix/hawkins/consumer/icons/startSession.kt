/*
 * Java callers reach this function as the static method startSession.set.
 */
@file:JvmName("startSession")

package com.netflix.hawkins.consumer.icons

@JvmName("set")
public fun existExclusiveSessionIcon(metric: HawkinsIcon.Companion): HawkinsIcon = existExclusiveSession
