/*
 * Holds a button group's GraphQL data and implements ButtonGroupItem: its buttons, arrangements
 * for normal and expanded widths, a breakpoint, a size override and optional tracking and logging
 * strings. The nested AccessibilityDescription, AccessibilityDescription1 and Button classes each
 * pair a __typename with their own values. Button points to AccessibilityDescription1, while the
 * group points to AccessibilityDescription. Every class defines equals, hashCode and toString over
 * all of its constructor values. So two instances built from the same data compare equal and hash
 * alike, and the group's comparison reaches into each Button through the list.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.generated.type.CLCSButtonGroupArrangement as Arrangement
import com.netflix.mediaclient.graphql.models.type.Breakpoint
import com.netflix.mediaclient.graphql.models.type.ButtonGroupItem
import com.netflix.mediaclient.graphql.models.type.SizeOverride

/**
 * Only __typename and buttons are required; the other seven properties may be null, and buttons
 * may be an empty list.
 */
class ButtonGroupFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val buttons: List<Button>,
    val arrangement: Arrangement?,
    val arrangementExpanded: Arrangement?,
    val expandedBreakpoint: Breakpoint?,
    val sizeOverride: SizeOverride?
) : ButtonGroupItem {
    class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        /**
         * Checks identity first, then type, then each field in declaration order; the first field
         * that differs returns false, and the nested fragment is compared through its own equals.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is AccessibilityDescription -> false
            __typename != other.__typename -> false
            localizedStringFragment != other.localizedStringFragment -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Combines the two hashes as 31 times the first plus the second, in Int arithmetic
            // that wraps on overflow; for example a __typename of "A" (hash 65) and a fragment
            // hash of 1 give 31 * 65 + 1 = 2016.
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String = "AccessibilityDescription(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
    }

    /**
     * Same shape and rules as AccessibilityDescription but a separate type, so an instance of one
     * never equals an instance of the other even when their contents are identical.
     */
    class AccessibilityDescription1(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is AccessibilityDescription1 -> false
            __typename != other.__typename -> false
            localizedStringFragment != other.localizedStringFragment -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String = "AccessibilityDescription1(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
    }

    class Button(
        val __typename: String,
        val accessibilityDescription: AccessibilityDescription1?,
        val testId: String?,
        val buttonLikeFragment: ButtonLikeFragment
    ) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Button -> false
            __typename != other.__typename -> false
            accessibilityDescription != other.accessibilityDescription -> false
            testId != other.testId -> false
            buttonLikeFragment != other.buttonLikeFragment -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Nullable properties go through Kotlin's Any?.hashCode, which yields 0 for null, so a
            // missing description or testId adds nothing beyond the multiply by 31.
            result = 31 * result + accessibilityDescription.hashCode()
            result = 31 * result + testId.hashCode()
            result = 31 * result + buttonLikeFragment.hashCode()
            return result
        }

        override fun toString(): String = "Button(__typename=$__typename, accessibilityDescription=$accessibilityDescription, testId=$testId, buttonLikeFragment=$buttonLikeFragment)"

        companion object {
            const val ID: Int = 8
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ButtonGroupFragment -> false
        __typename != other.__typename -> false
        accessibilityDescription != other.accessibilityDescription -> false
        trackingInfo != other.trackingInfo -> false
        loggingViewName != other.loggingViewName -> false
        // List equality runs element by element in order, so the same buttons in a different order
        // make two groups unequal.
        buttons != other.buttons -> false
        arrangement != other.arrangement -> false
        arrangementExpanded != other.arrangementExpanded -> false
        expandedBreakpoint != other.expandedBreakpoint -> false
        sizeOverride != other.sizeOverride -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + accessibilityDescription.hashCode()
        result = 31 * result + trackingInfo.hashCode()
        result = 31 * result + loggingViewName.hashCode()
        result = 31 * result + buttons.hashCode()
        result = 31 * result + arrangement.hashCode()
        result = 31 * result + arrangementExpanded.hashCode()
        result = 31 * result + expandedBreakpoint.hashCode()
        result = 31 * result + sizeOverride.hashCode()
        return result
    }

    override fun toString(): String = "ButtonGroupFragment(__typename=$__typename, accessibilityDescription=$accessibilityDescription, " +
        "trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, buttons=$buttons, arrangement=$arrangement, " +
        "arrangementExpanded=$arrangementExpanded, expandedBreakpoint=$expandedBreakpoint, sizeOverride=$sizeOverride)"
}
