/*
 * Holds a payment card verification step as an Identifiable: an optional URL and post parameters,
 * the Element that receives the payer authentication response, an optional completion Effect, and
 * a ModalState plus a nested Identifiable for a verify-later dialog. Equality, hashing and
 * toString cover all eight properties in one order.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Identifiable
import com.netflix.clcs.core.model.field.StringField as Element
import com.netflix.clcs.core.model.field.BooleanField as ModalState

class PaymentCardVerification(
	override val key: String,
	override val testId: String?,
	val acsUrl: String?,
	val payerAuthenticationResponse: Element,
	val acsPostParams: String?,
	val onVerificationComplete: Effect?,
	val showVerifyLaterModal: ModalState?,
	val verifyLaterDialog: Identifiable?,
) : Identifiable {
	/**
	 * verifyLaterDialog is itself an Identifiable, so comparing it hands off to that component's
	 * equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PaymentCardVerification) return false

		if (key != other.key) return false
		if (testId != other.testId) return false
		if (acsUrl != other.acsUrl) return false
		if (payerAuthenticationResponse != other.payerAuthenticationResponse) return false
		if (acsPostParams != other.acsPostParams) return false
		if (onVerificationComplete != other.onVerificationComplete) return false
		if (showVerifyLaterModal != other.showVerifyLaterModal) return false
		if (verifyLaterDialog != other.verifyLaterDialog) return false

		return true
	}

	/**
	 * key and payerAuthenticationResponse are non-null and hashed directly; each nullable property
	 * adds 0 when absent, so a null acsUrl folds the same as one whose hash is 0.
	 */
	override fun hashCode(): Int {
		var result = key.hashCode()
		result = 31 * result + (testId?.hashCode() ?: 0)
		result = 31 * result + (acsUrl?.hashCode() ?: 0)
		result = 31 * result + payerAuthenticationResponse.hashCode()
		result = 31 * result + (acsPostParams?.hashCode() ?: 0)
		result = 31 * result + (onVerificationComplete?.hashCode() ?: 0)
		result = 31 * result + (showVerifyLaterModal?.hashCode() ?: 0)
		result = 31 * result + (verifyLaterDialog?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "PaymentCardVerification(key=$key, testId=$testId, acsUrl=$acsUrl, payerAuthenticationResponse=$payerAuthenticationResponse, acsPostParams=$acsPostParams, onVerificationComplete=$onVerificationComplete, showVerifyLaterModal=$showVerifyLaterModal, verifyLaterDialog=$verifyLaterDialog)"
}
