package com.netflix.clcs.core.model.component

import com.netflix.clcs.models.Effect

/**
 * A [MountingObserver] wraps [content] and runs effects when it is mounted
 * and when it is unmounted.
 *
 * @property onMount: the effect that will be executed when the content is mounted.
 * @property onUnmount: the effect that will be executed when the content is unmounted.
 * @property content: the content that would be rendered inside this container
 */
data class MountingObserver(
    override val key: String,
    override val testId: String?,
    val onMount: Effect?,
    val onUnmount: Effect?,
    val content: Content
) : Content
