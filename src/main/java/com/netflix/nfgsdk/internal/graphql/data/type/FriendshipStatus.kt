/*
 * Maps friendship status strings to a Kotlin enum. The schema enum type lists the four known
 * values, and UNKNOWN__ catches everything else. The companion also holds shared argument
 * definitions for section version and cursor pagination, plus the PinotGallerySection object type.
 * The nested CompositeMetrics object reaches that companion state through putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType

enum class FriendshipStatus(val rawValue: String) {
    NONE("NONE"),
    FRIENDS("FRIENDS"),
    SENT_FRIEND_INVITE("SENT_FRIEND_INVITE"),
    RECEIVED_FRIEND_INVITE("RECEIVED_FRIEND_INVITE"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

  object CompositeMetrics {
    /**
     * Returns the companion's shared sectionVersion definition.
     */
    fun putMetric() = FriendshipStatus.sectionVersion
  }

    companion object {
        /**
         * Lists only the four real values. UNKNOWN__ is a client-side fallback and is left out of
         * the schema type.
         */
        private val enumType = EnumType(
            name = "NGPFriendship_FriendshipStatus",
            values = listOf(
                "NONE",
                "FRIENDS",
                "SENT_FRIEND_INVITE",
                "RECEIVED_FRIEND_INVITE"
            )
        )

        fun type() = enumType

        /**
         * Scans the entries in order for an exact, case-sensitive match. For example, "FRIENDS"
         * gives FRIENDS, while "friends" or "BLOCKED" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): FriendshipStatus {
            return FriendshipStatus.entries.firstOrNull {  it.rawValue == rawValue} ?: UNKNOWN__
        }

    val sectionVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "sectionVersion").build()

    /**
     * The first and after arguments are matched by name to page a connection's items.
     */
    val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()

    val pinotGallerySection: ObjectType =
        ObjectType.Builder(name = "PinotGallerySection").interfaces(listOf(LoggingSource.type,
        DeepLinkInput.type(), WebViewGameplayEvent.type, GallerySectionInterface.type)).build()
    }
}
