/*
 * Converts a FieldValues.Value into a GraphQL FieldValueInput and places it in one of four
 * optional slots, chosen by the variant: standard goes in the first, int in the second, boolean in
 * the third and custom in the fourth.
 */
package com.netflix.clcs.graphql;

import com.apollographql.apollo.api.Optional;
import com.netflix.clcs.ui.components.fields.FieldValues;
import com.netflix.mediaclient.graphql.input.FieldValueInput;

import kotlin.NoWhenBranchMatchedException;

public final class MetricsMapper {
    // Each variant fills one optional field; the int argument is the default-argument mask for the others.
    public static final FieldValueInput toFtlInput(FieldValues.Value value) {
        // For example, 14 is binary 1110, so the second to fourth parameters take their defaults
        // while the first holds the value; 7 (0111) defaults the first three and keeps the fourth.
        if (value instanceof FieldValues.Value.StandardValue) {
            return new FieldValueInput((Optional) Optional.Companion.present(((FieldValues.Value.StandardValue) value).getValue()), null, null, null, 14, null);
        }
        if (value instanceof FieldValues.Value.CustomValue) {
            return new FieldValueInput(null, null, null, (Optional) Optional.Companion.present(((FieldValues.Value.CustomValue) value).getValue()), 7, null);
        }
        if (value instanceof FieldValues.Value.BooleanValue) {
            return new FieldValueInput(null, null, (Optional) Optional.Companion.present(Boolean.valueOf(((FieldValues.Value.BooleanValue) value).getValue())), null, 11, null);
        }
        if (value instanceof FieldValues.Value.IntValue) {
            return new FieldValueInput(null, (Optional) Optional.Companion.present(Integer.valueOf(((FieldValues.Value.IntValue) value).getValue())), null, null, 13, null);
        }
        // Reached for a Value subtype that none of the checks above matches, or for null, since
        // instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }
}
