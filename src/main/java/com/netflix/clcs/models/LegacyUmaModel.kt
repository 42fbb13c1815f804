/*
 * Carries a raw string payload as a component; the payload is private but still appears in
 * toString and counts in equality.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Model

public data class LegacyUmaModel(
    override val key: String,
    override val testId: String?,
    private val payload: String,
) : Model {

    override fun toString(): String = "LegacyUma(key=$key, testId=$testId, payload=$payload)"
}
