/*
 * Defines the sealed Field contract, which requires only an id, and the sealed set of typed values
 * a field can hold.
 */
package com.netflix.clcs.core.model.field

/**
 * Being sealed, its implementations must sit in this module and package, so a when over Field can
 * be exhaustive.
 */
sealed interface Field {
    val id: String

    sealed interface FieldValue {
        /**
         * JvmInline wrappers are usually stored as the bare value and boxed when used as
         * FieldValue.
         */
        @JvmInline value class StringValue(val value: String) : FieldValue {
            override fun toString(): String = "String(string=$value)"
        }

        @JvmInline value class EncryptedStringValue(val value: String) : FieldValue {
            override fun toString(): String = "EncryptedString(string=$value)"
        }

        @JvmInline value class BooleanValue(val value: Boolean) : FieldValue {
            override fun toString(): String = "Boolean(boolean=$value)"
        }

        @JvmInline value class IntegerValue(val value: Int) : FieldValue {
            override fun toString(): String = "Integer(integer=$value)"
        }
    }
}
