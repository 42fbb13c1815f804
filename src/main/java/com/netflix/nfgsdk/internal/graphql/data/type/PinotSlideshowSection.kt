/*
 * Declares the schema object PinotSlideshowSection with three interfaces. It shares the first two
 * with PinotSingleItemSection and differs only in the third.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotSlideshowSection {
    companion object {
        private val type = ObjectType.Builder("PinotSlideshowSection")
            .interfaces(listOf<InterfaceType>(LoggingSource.type, DeepLinkInput.type(),
                    getParentView.type())).build()

        /**
         * Hands out the one instance built above.
         */
        fun type() = type
    }
}
