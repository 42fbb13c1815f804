/*
 * Holds the validation state of a PIN code input as a sealed hierarchy, and each state keeps its
 * message text in value. None and Default are singletons with an empty message. Every other state
 * takes its message from the caller. toString gives only the subclass name, so the message never
 * appears in it.
 */
package com.netflix.hawkins.consumer.component.input

sealed class HawkinsInputPinCodeValidation(val value: String) {
    /** The text shown under the pin code cells. */
    val message: String get() = value
    override fun toString() = this::class.java.simpleName
    object None : HawkinsInputPinCodeValidation("")
    class Required(value: String) : HawkinsInputPinCodeValidation(value)
    class Invalid(value: String) : HawkinsInputPinCodeValidation(value)
    class Length(value: String) : HawkinsInputPinCodeValidation(value)
    object Default : HawkinsInputPinCodeValidation("")
    class Error(value: String) : HawkinsInputPinCodeValidation(value)
    class Success(value: String) : HawkinsInputPinCodeValidation(value)
    class Warning(value: String) : HawkinsInputPinCodeValidation(value)
}
