/*
 * Carries an input object of eleven optional capability values, one per section kind, each
 * defaulting to Optional.Absent so that a field left unset stays distinct from one explicitly set
 * to null. Equality, hashing and the text form all read the same eleven properties in the same
 * order. Two instances are equal only when every Optional matches, and equal instances therefore
 * hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Pinot capability map for a section.
 */
class ComplexOperation(
    /**
     * capabilities for hawkins flex layout sections.
     */
    val hawkinsFlexLayout: Optional<GameplayStop?> = Optional.Absent,
    /**
     * capabilities for carousel
     */
    val carousel: Optional<getTimeInMs?> = Optional.Absent,
    /**
     * capabilities for gallery
     */
    val gallery: Optional<GameplayEvent?> = Optional.Absent,
    /**
     * capabilities for list
     */
    val list: Optional<PreferredLanguageResetCached?> = Optional.Absent,
    /**
     * capabilities for single item section
     */
    val singleItem: Optional<GamerProfileIdAccess?> = Optional.Absent,
    /**
     * capabilities for zero items
     */
    val zeroItems: Optional<SocialRemoveFriendEnd?> = Optional.Absent,
    /**
     * capabilities for nested carousel
     */
    val nestedCarousel: Optional<AchievementError?> = Optional.Absent,
    /**
     * capabilities for container
     */
    val container: Optional<getEventMostDerivedType?> = Optional.Absent,
    /**
     * capabilities for container
     */
    val abContainer: Optional<toString?> = Optional.Absent,
    /**
     * capabilities for hawkins flex layout sections.
     */
    val abHawkinsFlexLayout: Optional<accept?> = Optional.Absent,
    /**
     * capabilities for slideshow
     */
    val slideshow: Optional<FetchPlayerAutoGenHandlesError?> = Optional.Absent,
) {
    /**
     * Compares field by field in declaration order and stops at the first mismatch, so
     * Optional.Absent and Optional.Present(null) in the same slot make two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips all eleven comparisons when both references point to the same
        // object.
        if (this === other) return true
        // A null argument or any object that is not a ComplexOperation yields false, and since the
        // class is final this keeps equals symmetric.
        if (other !is ComplexOperation) return false
        if (hawkinsFlexLayout != other.hawkinsFlexLayout) return false
        if (carousel != other.carousel) return false
        if (gallery != other.gallery) return false
        if (list != other.list) return false
        if (singleItem != other.singleItem) return false
        if (zeroItems != other.zeroItems) return false
        if (nestedCarousel != other.nestedCarousel) return false
        if (container != other.container) return false
        if (abContainer != other.abContainer) return false
        if (abHawkinsFlexLayout != other.abHawkinsFlexLayout) return false
        if (slideshow != other.slideshow) return false

        return true
    }

    /**
     * Folds each field's hash into an accumulator with the multiply-by-31 step, in the same order
     * that equals checks them, and Int overflow simply wraps. For example, with every field Absent
     * each step adds the same hash h, so the result is h times (31^10 + 31^9 + ... + 1), taken
     * modulo 2^32.
     */
    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + hawkinsFlexLayout.hashCode()
        __result = 31 * __result + carousel.hashCode()
        __result = 31 * __result + gallery.hashCode()
        __result = 31 * __result + list.hashCode()
        __result = 31 * __result + singleItem.hashCode()
        __result = 31 * __result + zeroItems.hashCode()
        __result = 31 * __result + nestedCarousel.hashCode()
        __result = 31 * __result + container.hashCode()
        __result = 31 * __result + abContainer.hashCode()
        __result = 31 * __result + abHawkinsFlexLayout.hashCode()
        __result = 31 * __result + slideshow.hashCode()
        return __result
    }

    /**
     * Labels the output with the input type's schema name and schema field names rather than the
     * Kotlin class and property names, so abContainer prints as ab71816_pinotContainer and
     * carousel as pinotCarousel.
     */
    override fun toString(): String {
        return "PinotCapabilitiesBySectionInput(pinotHawkinsFlexLayout=$hawkinsFlexLayout, pinotCarousel=$carousel, pinotGallery=$gallery, pinotList=$list, pinotSingleItem=$singleItem, pinotZeroItems=$zeroItems, pinotNestedCarousel=$nestedCarousel, pinotContainer=$container, ab71816_pinotContainer=$abContainer, ab74220_pinotHawkinsFlexLayout=$abHawkinsFlexLayout, pinotSlideshow=$slideshow)"
    }
}
