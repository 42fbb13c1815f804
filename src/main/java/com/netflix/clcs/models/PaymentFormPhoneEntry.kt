/*
 * Immutable model of a phone-based payment entry element. It holds the phone input, optional body
 * content, a flag for collapsing the form until a subtype is picked, and the subtype field,
 * options and labels. Equality, hashing and the text form are hand-written over all nine
 * properties. Any new property must go into all three so that equal objects keep equal hashes.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Element
import com.netflix.clcs.core.model.field.Field as FormField
import kotlinx.collections.immutable.ImmutableList

public class PaymentFormPhoneEntry(
    override val key: String,
    override val testId: String?,
    public val phoneInput: PhoneInput,
    public val bodyContent: Element?,
    public val collapseFormUntilSubtypeSelected: Boolean,
    public val paymentSubtype: FormField?,
    public val paymentSubtypeOptions: ImmutableList<PaymentSelectOption>,
    public val paymentSubtypeLabel: String?,
    public val selectedPaymentSubtypeLabel: FormField,
) : Element {

    /**
     * Nullable properties match when both sides are null. The options list is compared element by
     * element in order, so the same options in another order make two entries unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFormPhoneEntry) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (phoneInput != other.phoneInput) return false
        if (bodyContent != other.bodyContent) return false
        // Plain Boolean comparison: an entry that collapses the form never equals one that does
        // not, even when all other data matches.
        if (collapseFormUntilSubtypeSelected != other.collapseFormUntilSubtypeSelected) return false
        if (paymentSubtype != other.paymentSubtype) return false
        if (paymentSubtypeOptions != other.paymentSubtypeOptions) return false
        if (paymentSubtypeLabel != other.paymentSubtypeLabel) return false
        if (selectedPaymentSubtypeLabel != other.selectedPaymentSubtypeLabel) return false

        return true
    }

    /**
     * Follows the order used in equals. Each step multiplies by 31 and adds the next hash: a null
     * field adds 0, and the Boolean flag adds its own hash. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + phoneInput.hashCode()
        result = 31 * result + (bodyContent?.hashCode() ?: 0)
        result = 31 * result + collapseFormUntilSubtypeSelected.hashCode()
        result = 31 * result + (paymentSubtype?.hashCode() ?: 0)
        // A list's hash depends on element order, which matches the order-sensitive comparison in
        // equals.
        result = 31 * result + paymentSubtypeOptions.hashCode()
        result = 31 * result + (paymentSubtypeLabel?.hashCode() ?: 0)
        result = 31 * result + selectedPaymentSubtypeLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return """PaymentFormPhoneEntry(key=$key, testId=$testId, phoneInput=$phoneInput, bodyContent=$bodyContent, collapseFormUntilSubtypeSelected=$collapseFormUntilSubtypeSelected, paymentSubtype=$paymentSubtype, paymentSubtypeOptions=$paymentSubtypeOptions, paymentSubtypeLabel=$paymentSubtypeLabel, selectedPaymentSubtypeLabel=$selectedPaymentSubtypeLabel)"""
    }
}
