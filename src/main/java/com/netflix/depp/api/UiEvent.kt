/*
 * Pairs a target fragment model with an enum event type. RendererContext sends UserInteraction and
 * SystemEvent events to separate callbacks.
 */
package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

data class UiEvent<T : Fragment.Data, out U : FragmentModel<T>, out R : Enum<*>>(
    val target: U,
    val eventType: R
) {
    enum class UserInteraction {
        Click,
        Play
    }

    enum class SystemEvent {
        ScrollToEnd,
        Impression
    }
}
