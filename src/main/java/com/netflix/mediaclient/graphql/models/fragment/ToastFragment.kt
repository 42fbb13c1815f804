/*
 * Immutable toast model: optional tracking and view-name strings, style, position, timer value and
 * timer-complete effect, plus a required content key, exposed as a ToastModel.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.ToastModel
import com.netflix.mediaclient.graphql.models.type.ToastPosition

data class ToastFragment(
    val __typename: String,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val style: Style?,
    val position: ToastPosition?,
    val timerMs: Int?,
    val onTimerComplete: OnTimerComplete?,
    val content: Content
): ToastModel {
    /**
     * Style and OnTimerComplete each only wrap one nested fragment beside its __typename, while
     * Content is the one non-null part.
     */
    data class Style(
        val __typename: String,
        val containerStyleFragment: ContainerStyleFragment
    )

    data class OnTimerComplete(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    data class Content(
        val __typename: String,
        val key: String
    )
}
