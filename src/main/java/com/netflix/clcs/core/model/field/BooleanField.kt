/*
 * Boolean-valued Field with an optional initial value, a must-be-true flag and an optional error
 * message.
 */
package com.netflix.clcs.core.model.field

data class BooleanField(
    override val id: String,
    val initialValue: Boolean?,
    val mustBeTrue: Boolean,
    val errorMessage: String?,
) : Field {
    companion object
}
