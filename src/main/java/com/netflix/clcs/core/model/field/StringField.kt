/*
 * Describes a text Field with an id, optional initial text, a list of validation rules and a flag
 * for encrypting its value.
 */
package com.netflix.clcs.core.model.field

import com.netflix.clcs.models.ValidationRule as Validation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class StringField(
    override val id: String,
    val initialValue: String?,
    val validations: ImmutableList<Validation>,
    val shouldEncrypt: Boolean,
) : Field {
    companion object {
        private val defaultField = StringField(
            id = "id",
            initialValue = "",
            validations = persistentListOf(),
            shouldEncrypt = false,
        )
    }
}
