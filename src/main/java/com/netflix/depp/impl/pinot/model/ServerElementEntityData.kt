/*
 * Models three kinds of server-driven UI entity, each wrapping the same entity fragment with its
 * section metadata and its rank in that section. Each variant implements both FragmentDataHolder
 * and ServerElementItemData, so callers can match on the sealed type to pick a presentation. Each
 * builds its tracking info from the whole instance with its own tracking builder.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.api.FragmentDataHolder
import com.netflix.depp.impl.pinot.tracking.appIconTrackingInfo
import com.netflix.depp.impl.pinot.tracking.boxArtTrackingInfo
import com.netflix.depp.impl.pinot.tracking.standardBoxArtTrackingInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity as EntityFragment

/** Sealed base type representing a server driven entity within a section of UI */
sealed interface ServerElementEntityData : FragmentDataHolder<EntityFragment>, ServerElementItemData {

    /** A box art entity */
    data class BoxArtEntityData(
        override val data: EntityFragment,
        val sectionMetadata: SectionMetadata,
        val rank: Int
    ) : ServerElementEntityData {
        /**
         * Built on first access and then cached; declared in the class body, so it takes no part
         * in equals, hashCode, toString or copy.
         */
        val trackingInfo: TrackingInfo by lazy {
            boxArtTrackingInfo(this)
        }
    }
    /** An app icon entity */
    data class AppIconEntityData(
        override val data: EntityFragment,
        val sectionMetadata: SectionMetadata,
        val rank: Int
    ) : ServerElementEntityData {
        val trackingInfo: TrackingInfo by lazy {
            appIconTrackingInfo(this)
        }
    }
    /** A standard box art entity */
    data class StandardBoxArtEntityData(
        override val data: EntityFragment,
        val sectionMetadata: SectionMetadata,
        val rank: Int
    ) : ServerElementEntityData {
        val trackingInfo: TrackingInfo by lazy {
            standardBoxArtTrackingInfo(this)
        }
    }

}
