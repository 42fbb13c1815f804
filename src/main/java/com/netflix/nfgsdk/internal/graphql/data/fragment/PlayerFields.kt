/*
 * Models a player as plain value classes: an id, an optional public identity wrapping a Handle,
 * and an optional ProfileIcon. ProfileIcon carries a __typename plus two nullable branches, one
 * holding an icon url and one holding an unavailable-error message. Each class defines
 * field-by-field equals, a matching hashCode and a readable toString. Equality cascades through
 * the nested objects, so two PlayerFields are equal only when every nested value matches.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ImageRequest

/**
 * Player fields: id, public identity and profile icon.
 */
class PlayerFields(
    val id: String,
    val publicIdentity: PublicIdentity?,
    val profileIcon: ProfileIcon?
) : ImageRequest {
    class PublicIdentity(
        val handle: Handle?
    ) {
        override fun toString(): String =
            "PublicIdentity(handle=$handle)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PublicIdentity) return false

            // This delegates to Handle.equals, which compares fullHandle strings, so two separate
            // Handle objects with the same text count as equal.
            if (handle != other.handle) return false

            return true
        }

        /**
         * A null handle hashes to 0, so two identities with null handles are equal and share a
         * hash, which keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int = handle?.hashCode() ?: 0

    }

    class Handle(
        val fullHandle: String?
    ) {
        override fun toString(): String =
            "Handle(fullHandle=$fullHandle)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Handle) return false

            if (fullHandle != other.fullHandle) return false

            return true
        }

        override fun hashCode(): Int = fullHandle?.hashCode() ?: 0

    }

    /**
     * The two branch fields are nullable and are not checked against __typename here. Equality and
     * hashing use all three fields.
     */
    class ProfileIcon(
        val __typename: String,
        val onNGPPlayer_ProfileIcon: OnNGPPlayer_ProfileIcon?,
        val onNGPPlayer_ProfileIconUnavailableError: OnNGPPlayer_ProfileIconUnavailableError?
    ) {
        override fun toString(): String =
            "ProfileIcon(__typename=$__typename, onNGPPlayer_ProfileIcon=$onNGPPlayer_ProfileIcon, onNGPPlayer_ProfileIconUnavailableError=$onNGPPlayer_ProfileIconUnavailableError)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileIcon) return false

            if (__typename != other.__typename) return false
            if (onNGPPlayer_ProfileIcon != other.onNGPPlayer_ProfileIcon) return false
            if (onNGPPlayer_ProfileIconUnavailableError !=
                other.onNGPPlayer_ProfileIconUnavailableError
            ) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Each step multiplies the running hash by 31 and adds the next field's hash, with 0
            // for null. With both branches null this gives 961 * __typename.hashCode(), wrapping
            // on Int overflow.
            result = 31 * result + (onNGPPlayer_ProfileIcon?.hashCode() ?: 0)
            result = 31 * result + (onNGPPlayer_ProfileIconUnavailableError?.hashCode() ?: 0)
            return result
        }

        companion object {
            const val SIZE = 8
        }
    }

    class OnNGPPlayer_ProfileIcon(
        val url: Any
    ) {
        override fun toString(): String =
            "OnNGPPlayer_ProfileIcon(url=$url)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPPlayer_ProfileIcon) return false

            // url is typed Any, so equality and hashing depend on the equals and hashCode of
            // whatever object is stored there.
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int = url.hashCode()

        companion object {
            const val SIZE = 8
        }
    }

    class OnNGPPlayer_ProfileIconUnavailableError(
        val message: String
    ) {
        override fun toString(): String =
            "OnNGPPlayer_ProfileIconUnavailableError(message=$message)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPPlayer_ProfileIconUnavailableError) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int = message.hashCode()

    }

    override fun toString(): String =
        "PlayerFields(id=$id, publicIdentity=$publicIdentity, profileIcon=$profileIcon)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerFields) return false

        if (id != other.id) return false
        if (publicIdentity != other.publicIdentity) return false
        if (profileIcon != other.profileIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the same 31-multiplier scheme as ProfileIcon. With publicIdentity and
        // profileIcon both null, the result is 961 * id.hashCode().
        var result = id.hashCode()
        result = 31 * result + (publicIdentity?.hashCode() ?: 0)
        result = 31 * result + (profileIcon?.hashCode() ?: 0)
        return result
    }
}
