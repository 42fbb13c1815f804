package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as ComponentModel
import com.netflix.clcs.core.model.value.TextValue
import kotlinx.collections.immutable.ImmutableList

/**
 * Data model representing the fields of a UPI payment form.
 *
 * @param upiId The UPI ID field of the form.
 * @param upiIdLabel The label for the UPI ID field.
 * @param upiProviderDisplayName The UPI provider display name field of the form.
 * @param upiAppLabel The label for the UPI app field.
 * @param upiAppOptions The UPI app options to choose from.
 * @param upiIdHelpDialog The help dialog for the UPI ID field.
 * @param upiIdHelpDialogLinkLabel The label for the link to the UPI ID help dialog.
 * @param upiIdHelpDialogCloseDescription The accessibility description for the close button on the UPI ID help dialog.
 */
data class PaymentFormUpi(
    override val key: String,
    override val testId: String?,
    val upiId: TextValue,
    val upiIdLabel: String,
    val upiProviderDisplayName: TextValue,
    val upiAppLabel: String,
    val upiAppOptions: ImmutableList<UpiAppOption>,
    val upiIdHelpDialog: ComponentModel?,
    val upiIdHelpDialogLinkLabel: String?,
    val upiIdHelpDialogCloseDescription: String?
) : ComponentModel
