/*
 * Models a failure as an exception tagged with where it arose and a code for what went wrong. The
 * source is a sealed hierarchy: an unknown case, a field, component or effect named by a string,
 * or a GraphQL operation that is either the fixed metric query or any other named one. Code that
 * handles the error can match on source and code rather than parse the message.
 */
package com.netflix.clcs.models

/**
 * Exception carrying the [ErrorSource] and [ErrorCode] of a failure.
 */
class ClcsError(
    val source: ErrorSource,
    val code: ErrorCode,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {

    sealed class ErrorSource {
        object Unknown : ErrorSource() {
            /**
             * Equality accepts any Unknown instance, not only this one object, and the hash is a
             * fixed constant so equal values always hash alike.
             */
            override fun equals(other: Any?): Boolean = this === other || other is Unknown

            override fun hashCode(): Int = -1570584967

            override fun toString(): String = "Unknown"
        }

        data class Field(val fieldId: String) : ErrorSource()
        data class Component(val componentType: String) : ErrorSource()
        data class Effect(val effectType: String) : ErrorSource()

        /** The GraphQL operation that failed; the data source names it on every error it raises. */
        sealed class Operation : ErrorSource() {
            /**
             * GetMetric prints as the operation name CLCSGetMetric, while Named carries any other
             * operation name as data, so two Named values with the same name are equal.
             */
            object GetMetric : Operation() {
                override fun toString(): String = "CLCSGetMetric"
            }

            data class Named(val name: String) : Operation()
        }
    }

    enum class ErrorCode {
        InvalidComponentTree,
        UnresolvedComponentTree,
        UnsupportedComponent,
        MissingField,
        OtherComponentIssue,
        EffectExecutionError,
        EndingNonexistentPresentationSession,
        RequestError,
        MissingEffectActionEffect,
        MissingEffectErrorHandling,
        MissingPresentationViewName,
        MissingSequentialEffectChildEffects,
        NestedSequentialEffect,
        StartingDuplicatePresentationSession,
        UnsupportedEffect,
        UnsupportedSetFieldType,
        UnsupportedOutcomeType,
        UnsupportedLoggingType,
        UnsupportedCheck,
        UnsupportedField,
        MissingLength,
        MissingRegex,
        MissingCheck,
        MissingErrorMessage,
        OtherFieldIssue,
        FetchError,
        InsufficientNavigationStackLength,
        InvalidNavigationMarker,
        RestoreFailure,
        OtherSessionIssue,
    }
}
