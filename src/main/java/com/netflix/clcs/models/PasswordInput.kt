/*
 * Describes a password input as an Identifiable value, holding its key, labels, the Element it
 * binds to, an optional onChange Effect and display flags. The hand-written equals, hashCode and
 * toString all walk the same fourteen properties in the same order. A property added to the
 * constructor has to go into all three, or equal instances may stop sharing a hash.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Identifiable
import com.netflix.clcs.core.model.field.Field as Element
import com.netflix.hawkins.consumer.component.input.InputSize

/**
 * Only testId, the three optional strings after it, isPasswordObscured (true) and
 * isHiddenForPasswordManagerCollection (false) have defaults; field, size, onChange and
 * initialErrorMessage are nullable but must still be passed.
 */
class PasswordInput(
	override val key: String,
	override val testId: String? = null,
	val accessibilityDescription: String? = null,
	val trackingInfo: String? = null,
	val loggingViewName: String? = null,
	val field: Element?,
	val size: InputSize?,
	val placeholder: String,
	val onChange: Effect?,
	val initialErrorMessage: String?,
	val eyeIconTitle: String,
	val eyeOffIconTitle: String,
	val isPasswordObscured: Boolean = true,
	val isHiddenForPasswordManagerCollection: Boolean = false,
) : Identifiable {
	/**
	 * Returns false at the first mismatching property; two nulls count as equal, and field and
	 * onChange are equal only as far as their own equals allows.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PasswordInput) return false

		if (key != other.key) return false
		if (testId != other.testId) return false
		if (accessibilityDescription != other.accessibilityDescription) return false
		if (trackingInfo != other.trackingInfo) return false
		if (loggingViewName != other.loggingViewName) return false
		if (field != other.field) return false
		if (size != other.size) return false
		if (placeholder != other.placeholder) return false
		if (onChange != other.onChange) return false
		if (initialErrorMessage != other.initialErrorMessage) return false
		if (eyeIconTitle != other.eyeIconTitle) return false
		if (eyeOffIconTitle != other.eyeOffIconTitle) return false
		if (isPasswordObscured != other.isPasswordObscured) return false
		if (isHiddenForPasswordManagerCollection != other.isHiddenForPasswordManagerCollection) return false

		return true
	}

	/**
	 * Folds each property in with the 31-multiplier scheme, a null adding 0 at its step: a key
	 * hashing to 5 followed by a null testId gives 5 * 31 + 0 = 155 before
	 * accessibilityDescription is added.
	 */
	override fun hashCode(): Int {
		var result = key.hashCode()
		result = 31 * result + (testId?.hashCode() ?: 0)
		result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
		result = 31 * result + (trackingInfo?.hashCode() ?: 0)
		result = 31 * result + (loggingViewName?.hashCode() ?: 0)
		result = 31 * result + (field?.hashCode() ?: 0)
		result = 31 * result + (size?.hashCode() ?: 0)
		result = 31 * result + placeholder.hashCode()
		result = 31 * result + (onChange?.hashCode() ?: 0)
		result = 31 * result + (initialErrorMessage?.hashCode() ?: 0)
		result = 31 * result + eyeIconTitle.hashCode()
		result = 31 * result + eyeOffIconTitle.hashCode()
		result = 31 * result + isPasswordObscured.hashCode()
		result = 31 * result + isHiddenForPasswordManagerCollection.hashCode()
		return result
	}

	/**
	 * Prints every property, so placeholder and initialErrorMessage text appear as-is wherever
	 * this string is logged.
	 */
	override fun toString(): String = "PasswordInput(key=$key, testId=$testId, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, field=$field, size=$size, placeholder=$placeholder, onChange=$onChange, initialErrorMessage=$initialErrorMessage, eyeIconTitle=$eyeIconTitle, eyeOffIconTitle=$eyeOffIconTitle, isPasswordObscured=$isPasswordObscured, isHiddenForPasswordManagerCollection=$isHiddenForPasswordManagerCollection)"
}
