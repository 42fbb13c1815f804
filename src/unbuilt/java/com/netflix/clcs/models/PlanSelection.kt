/*
 * Describes a keyed component that pairs an immutable list of plans with an optional field and a
 * nullable test id.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Keyed
import com.netflix.clcs.core.model.field.Field
import com.netflix.mediaclient.ui.growthcomponents.models.Plan
import kotlinx.collections.immutable.ImmutableList

data class PlanSelection(
    override val key: String,
    override val testId: String?,
    val field: Field?,
    val plans: ImmutableList<Plan>,
) : Keyed
