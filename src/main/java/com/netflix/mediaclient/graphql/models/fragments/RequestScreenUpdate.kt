/*
 * Holds the data of a GraphQL fragment that asks for a screen update: a type name, a server screen
 * update string and an optional list of input field requirements. Each requirement wraps a Field,
 * which in turn wraps a FieldFragment. All three classes are immutable after construction and
 * compare and hash by value over every constructor property, so equality nests from the outer
 * object through the list into each Field.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment
import com.netflix.mediaclient.graphql.models.api.FragmentData

class RequestScreenUpdate(
    private val typename: String,
    private val serverScreenUpdate: String,
    private val inputFieldRequirements: List<InputFieldRequirement>?
) : FragmentData {
    fun getTypename(): String {
        return typename
    }

    fun getServerScreenUpdate(): String {
        return serverScreenUpdate
    }

    /**
     * A null list and an empty list are distinct values: they are unequal under equals and hash
     * differently (0 versus 1 for an empty List).
     */
    fun getInputFieldRequirements(): List<InputFieldRequirement>? {
        return inputFieldRequirements
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestScreenUpdate) {
            return false
        }
        val other: RequestScreenUpdate = other as RequestScreenUpdate
        if (typename != other.typename) {
            return false
        }
        if (serverScreenUpdate != other.serverScreenUpdate) {
            return false
        }
        // List equality compares elements pairwise in order, so the same requirements in a
        // different order make the objects unequal.
        return if (inputFieldRequirements != other.inputFieldRequirements) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, 31*(31*h(typename)+h(update))+h(list), with a
        // null list contributing 0; Int overflow wraps silently, which is acceptable for hashing.
        var result = typename.hashCode()
        result = result * 31 + serverScreenUpdate.hashCode()
        result = result * 31
        result += inputFieldRequirements?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "RequestScreenUpdate(__typename=$typename, serverScreenUpdate=$serverScreenUpdate, inputFieldRequirements=$inputFieldRequirements)"
    }

    class InputFieldRequirement(
        private val typename: String,
        private val field: Field,
        private val required: Boolean
    ) {
        fun getTypename(): String {
            return typename
        }

        fun getField(): Field {
            return field
        }

        fun getRequired(): Boolean {
            return required
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is InputFieldRequirement) {
                return false
            }
            val other: InputFieldRequirement = other as InputFieldRequirement
            if (typename != other.typename) {
                return false
            }
            // The required flag is compared last, only after typename and field already match.
            return if (field != other.field) {
                false
            } else required == other.required
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + field.hashCode()
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so two requirements
            // differing only in required get different hashes.
            result = result * 31 + required.hashCode()
            return result
        }

        override fun toString(): String {
            return "InputFieldRequirement(__typename=$typename, field=$field, required=$required)"
        }

        companion object {
            const val VERSION = 8
        }
    }

    /**
     * Equality and hashing of a Field rely on FieldFragment's own equals and hashCode for the
     * wrapped fragment.
     */
    class Field(
        private val typename: String,
        private val fieldFragment: FieldFragment
    ) {
        fun getTypename(): String {
            return typename
        }

        fun getFieldFragment(): FieldFragment {
            return fieldFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Field) {
                return false
            }
            val other: Field = other as Field
            if (typename != other.typename) {
                return false
            }
            return if (fieldFragment != other.fieldFragment) {
                false
            } else true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Combines the two property hashes the same way as the outer class, keeping the hash
            // consistent with equals.
            result = result * 31 + fieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Field(__typename=$typename, fieldFragment=$fieldFragment)"
        }

        companion object {
            const val VERSION = 8
        }
    }
}
