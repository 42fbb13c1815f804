/*
 * Re-exports an ad logging event's interface type under this package's type() form.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType
import com.netflix.mediaclient.graphql.clcs.type.AdLoggingEventType as ClcsAdLoggingEventType

/**
 * Schema interface CLCSAdLoggingEvent, whose type clcs.type.AdLoggingEventType holds.
 */
class AdLoggingEventType {
    companion object {
        /**
         * Returns the adLoggingEvent held elsewhere; builds nothing.
         */
        fun type(): InterfaceType = ClcsAdLoggingEventType.adLoggingEvent
    }
}
