/*
 * Holds one avatar's data as an immutable value with field-by-field equality. equals and hashCode
 * walk the same eight fields in declaration order, and toString prints all of them. The nested
 * AccessibilityDescription repeats the same pattern for its two fields.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.a.d.c.AvatarShape
import com.netflix.mediaclient.graphql.clcs.type.AvatarSize
import com.netflix.mediaclient.graphql.models.type.FragmentModel

/**
 * Only typename and src are non-null; every other property is null when its value is absent.
 */
class AvatarFragment(
    val typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val avatarSize: AvatarSize?,
    val src: String,
    val avatarPlaceholder: String?,
    val avatarShape: AvatarShape?
) : FragmentModel {

    /**
     * True when other is an AvatarFragment whose fields all match. Fields are tested in
     * declaration order, and the method returns false at the first mismatch; two nulls count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || other !is AvatarFragment) {
            return false
        }

        if (typename != other.typename) {
            return false
        }

        if (accessibilityDescription != other.accessibilityDescription) {
            return false
        }

        if (trackingInfo != other.trackingInfo) {
            return false
        }

        if (loggingViewName != other.loggingViewName) {
            return false
        }

        // avatarSize here and avatarShape below are compared by reference with !==, so they match
        // only when both sides hold the same instance or both are null.
        if (avatarSize !== other.avatarSize) {
            return false
        }

        if (src != other.src) {
            return false
        }

        if (avatarPlaceholder != other.avatarPlaceholder) {
            return false
        }

        if (avatarShape !== other.avatarShape) {
            return false
        }

        return true
    }
    /**
     * Starts at 0, then for each field multiplies by 31 and adds that field's hash, using 0 for
     * null; the Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var h = 0
        h = h * 31 + typename.hashCode()
        h = h * 31 + (accessibilityDescription?.hashCode() ?: 0)
        h = h * 31 + (trackingInfo?.hashCode() ?: 0)
        h = h * 31 + (loggingViewName?.hashCode() ?: 0)
        h = h * 31 + (avatarSize?.hashCode() ?: 0)
        h = h * 31 + src.hashCode()
        h = h * 31 + (avatarPlaceholder?.hashCode() ?: 0)
        h = h * 31 + (avatarShape?.hashCode() ?: 0)
        return h
    }


    override fun toString(): String {
        // Labels the typename property as __typename in the text.
        return "AvatarFragment(__typename=$typename, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, avatarSize=$avatarSize, src=$src, avatarPlaceholder=$avatarPlaceholder, avatarShape=$avatarShape)"
    }

    class AccessibilityDescription(
        val typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {

        /**
         * Matches only another AccessibilityDescription whose typename and localizedStringFragment
         * are both equal, checked in that order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other == null ||
                other !is AccessibilityDescription
            ) {
                return false
            }

            if (typename != other.typename) {
                return false
            }
            if (localizedStringFragment != other.localizedStringFragment) {
                return false
            }

            return true
        }

    /**
     * Equals typename.hashCode() * 31 + localizedStringFragment.hashCode(); with hashes 2 and 5
     * that is 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        var h = 0
        h = h * 31 + typename.hashCode()
        h = h * 31 + localizedStringFragment.hashCode()
        return h
    }

        override fun toString(): String {
            return "AccessibilityDescription(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }

    }
}
