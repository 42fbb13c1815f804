/*
 * Holds an identifying key, a field, a list of matchers over components, an optional default
 * component and an optional transition kind.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Identified
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.models.FieldDependentMatcher as Matcher
import kotlinx.collections.immutable.ImmutableList

data class FieldDependentContent(
    override val key: String,
    override val testId: String?,
    val field: Field,
    val matchers: ImmutableList<Matcher<Identified>>,
    val defaultContent: Identified?,
    val transition: Transition?,
) : Identified {
    /**
     * A null transition means neither of these two kinds is set.
     */
    enum class Transition { FADE, SLIDE }
}
