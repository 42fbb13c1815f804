/*
 * Translates a check fragment into a length or pattern ValueCheck according to its typename.
 */
package com.netflix.clcs.mapping.fragments

import com.netflix.clcs.models.ValueCheck
import com.netflix.mediaclient.graphql.clcs.fragment.CheckFragment

/**
 * Converts a check fragment into a [ValueCheck], or null if its type is not supported.
 */
internal fun toValueCheck(checkFragment: CheckFragment): ValueCheck? {
    // A missing error text becomes an empty string. For length checks, both bounds are null when
    // the length payload is absent, and for pattern checks a missing regex becomes empty.
    return when (checkFragment.check().typename()) {
        "CLCSStringValueCheckLength" -> {
            ValueCheck.Length(
                checkFragment.check().onLengthCheck()?.minLength(),
                checkFragment.check().onLengthCheck()?.maxLength(),
                checkFragment.errorMessage().textFragment().text().orEmpty(),
            )
        }
        "CLCSStringValueCheckPattern" -> {
            ValueCheck.Pattern(
                checkFragment.check().onPatternCheck()?.regex().orEmpty(),
                checkFragment.errorMessage().textFragment().text().orEmpty(),
            )
        }
        else -> null
    }
}
