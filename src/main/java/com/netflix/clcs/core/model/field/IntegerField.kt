/*
 * Integer-valued Field with an id and an optional initial value.
 */
package com.netflix.clcs.core.model.field

data class IntegerField(
    override val id: String,
    val initialValue: Int?,
) : Field
