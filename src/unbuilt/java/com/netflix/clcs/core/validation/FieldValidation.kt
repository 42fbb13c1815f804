/*
 * Computes the first validation message for an input, or null when the input passes. Single
 * matchers use the input's own check. Group matchers test their constraints in order, covering
 * text length bounds and regex patterns, and return at the first failure.
 */
package com.netflix.clcs.core.validation

import com.netflix.clcs.core.screen.field.Group
import com.netflix.clcs.core.screen.field.Matcher
import com.netflix.clcs.core.screen.field.Single
import com.netflix.clcs.core.screen.field.checkInput
import com.netflix.clcs.models.Constraint
import kotlin.NoWhenBranchMatchedException

fun getValidationError(
    matcher: Matcher,
    input: Matcher.Input?,
): String? {
    when (matcher) {
        is Single -> {
            // If enabled, a null input gives null != false, which is true, so the message is
            // returned; only a check returning true yields null.
            return if (matcher.enabled && input?.checkInput()?.not() != false) {
                matcher.message
            } else {
                null
            }
        }

        is Group -> {
            matcher.constraints.forEach {
                val stringValue = (input as? Matcher.Input.Text)?.value
                val metric = when {
                    // Null or non-text input fails the first constraint immediately.
                    stringValue == null -> it.message

                    it is Constraint.Length -> {
                        val length = stringValue.length
                        when {
                            length < (it.minLength ?: 0) -> it.message
                            length > (it.maxLength ?: Integer.MAX_VALUE) -> it.message
                            else -> null
                        }
                    }

                    it is Constraint.Pattern -> {
                        // Matches anywhere in the text, not necessarily the whole string.
                        if (!Regex(it.pattern).containsMatchIn(stringValue)) {
                            it.message
                        } else {
                            null
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                if (metric != null) {
                    return metric
                }
            }
        }
    }
    return null
}
