package com.netflix.clcs.core.validation

import com.netflix.clcs.core.model.field.BooleanField
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.StringField
import com.netflix.clcs.models.ValidationRule

/**
 * Checks a field's value against the rules the server gave the field. Written from its caller, the
 * interstitial coordinator; the rules run as getValidationError runs a group of constraints.
 */
object FieldValidator {
    /**
     * The first failing rule's message, or null when the value passes. Only text fields carry rules;
     * a missing or non-text value fails every rule. A flag that must be true fails unless it is.
     */
    fun validate(field: Field, value: Field.FieldValue?): String? {
        if (field is BooleanField) return field.errorMessage.orEmpty().takeIf { field.mustBeTrue && value != Field.FieldValue.BooleanValue(true) }
        val rules = (field as? StringField)?.validations ?: return null
        val text = (value as? Field.FieldValue.StringValue)?.value
        for (rule in rules) {
            val failed = text == null || when (rule) {
                is ValidationRule.Length -> text.length < (rule.minLength ?: 0) || text.length > (rule.maxLength ?: Int.MAX_VALUE)
                is ValidationRule.Pattern -> !Regex(rule.pattern).containsMatchIn(text)
            }
            if (failed) return rule.errorMessage
        }
        return null
    }
}
