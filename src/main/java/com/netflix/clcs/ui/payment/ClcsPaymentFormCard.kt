package com.netflix.clcs.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.StringField as TextFormField
import com.netflix.clcs.modifiers.focusable
import com.netflix.clcs.models.Input as TextInputField
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PaymentFormCard
import com.netflix.clcs.ui.ClcsInput as ClcsInputField

import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Payment card form: card number, expiry date, CVC and the optional extra fields of [paymentFormCard]. */
@Composable
fun ClcsPaymentFormCard(
    paymentFormCard: PaymentFormCard,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier,
) {
    // The number, expiry and CVC states live in this composable and are shared by reference with
    // the change handlers and the validator below, so those handlers always read the current text.
    val number = remember { mutableStateOf(paymentFormCard.cardNumber.initialValue ?: "") }
    val numberError = remember { mutableStateOf<String?>(null) }
    // The card type is matched from the first of cardFormats whose pattern occurs anywhere in the
    // initial number, so list order decides ties. With no initial value or no matching pattern, it
    // starts as null.
    val matchedCard =
        remember {
            mutableStateOf(
                paymentFormCard
                    .cardNumber
                    .initialValue
                    ?.let { em -> paymentFormCard.cardFormats.firstOrNull { it.pattern.containsMatchIn(em) } },
            )
        }
    val expiryMonth = remember { mutableStateOf(paymentFormCard.expirationMonth.initialValue ?: "") }
    val expiryYear = remember { mutableStateOf(paymentFormCard.expirationYear.initialValue ?: "") }
    val expiryError = remember { mutableStateOf<String?>(null) }
    val cvc = remember { mutableStateOf(paymentFormCard.securityCode?.initialValue ?: "") }
    val cvcError = remember { mutableStateOf<String?>(null) }
    val numberFocus = remember { FocusRequester() }
    // Keyed on Unit, so the validator and listener are registered once while this card stays in
    // the composition, not again on each recomposition.
    LaunchedEffect(Unit) {
        // The validator returns non-null to reject the form; running it also sets every field's
        // error text. It stands on the encrypted card, the field a payment submit requires.
        interactionHandler.registerValidator(paymentFormCard.encryptedCard) { _ ->
            clearErrors(paymentFormCard, number, matchedCard, numberError, expiryMonth, expiryYear, expiryError, cvc, cvcError)
        }
        // Changes to the card-number field are routed through selectMatch, so matchedCard follows
        // the field value that the handler holds. numberIsValid and cvcLengthOk depend on that
        // match.
        interactionHandler.registerValueListener(
            { value -> selectMatch(paymentFormCard, matchedCard, value) },
            paymentFormCard.cardNumber,
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // The change lambda is remembered against the handler and form only. The MutableState
        // objects it captures are themselves remembered, so a stale lambda still writes to the
        // live state.
        CardNumberInput(
            cardNumber = number.value,
            onChange =
                remember(interactionHandler, paymentFormCard) {
                    { s: String -> onNumberChanged(interactionHandler, paymentFormCard, number, numberError, matchedCard, s) }
                },
            label = paymentFormCard.cardNumberPlaceholder,
            errorMessage = numberError.value,
            modifier =
                if (paymentFormCard.key == initialFocusKey) {
                    // The focus requester is attached only when this form's key is the requested
                    // initial focus key; otherwise the caller's modifier passes through unchanged.
                    modifier.focusable(numberFocus, true)
                } else {
                    modifier
                },
            cardNumberFormat = matchedCard.value,
        )
        // Expiry and CVC each take weight 1f, so they split the row evenly. When there is no
        // security code, expiry alone fills it.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            ExpirationDateInput(
                monthValue = expiryMonth.value,
                yearValue = expiryYear.value,
                onChange =
                    remember(interactionHandler, paymentFormCard) {
                        { m: String, y: String ->
                            onExpiryChanged(interactionHandler, paymentFormCard, expiryMonth, expiryYear, expiryError, m, y)
                        }
                    },
                label = paymentFormCard.expirationDatePlaceholder,
                errorMessage = expiryError.value,
                modifier = Modifier.weight(1f),
            )
            // The CVC input exists only when the form has a securityCode field, and cvcLengthOk
            // accepts any CVC when that field is null.
            paymentFormCard.securityCode?.let { cvcField ->
                SecurityCodeInput(
                    securityCode = cvc.value,
                    onChange =
                        remember(interactionHandler, cvcField, paymentFormCard) {
                            { s: String -> onCvcChanged(interactionHandler, cvcField, cvc, cvcError, paymentFormCard, matchedCard, s) }
                        },
                    label = paymentFormCard.securityCodePlaceholder,
                    helpContentDescription = paymentFormCard.securityHelpDialogContentDescription,
                    securityHelpDialog = paymentFormCard.securityHelpDialog,
                    errorMessage = cvcError.value,
                    interactionHandler = interactionHandler,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        val cardHolder =
            TextInputField(
                key = "payment_name_input",
                field = paymentFormCard.name,
                placeholder = paymentFormCard.namePlaceholder,
            )
        // The cardholder name gets the caller's initialFocusKey. The postal code and customer
        // identification below get null.
        ClcsInputField(input = cardHolder, interactionHandler = interactionHandler, initialFocusKey = initialFocusKey)
        val birthMonth = paymentFormCard.birthMonth
        val birthDay = paymentFormCard.birthDate
        val birthYear = paymentFormCard.birthYear
        // Date of birth is shown only when month, day and year fields are all present. If any one
        // is missing, the whole input is omitted.
        if (birthMonth != null && birthDay != null && birthYear != null) {
            DateOfBirthInput(birthMonth, birthDay, birthYear, paymentFormCard.birthDatePlaceHolder, interactionHandler)
        }
        paymentFormCard.postalCode?.let { postal ->
            ClcsInputField(
                input =
                    TextInputField(
                        key = "payment_postal_code_input",
                        field = postal,
                        type = TextInputField.InputType.NUMBER,
                        placeholder = paymentFormCard.postalCodePlaceholder,
                    ),
                interactionHandler = interactionHandler,
                initialFocusKey = null,
            )
        }
        paymentFormCard.customerIdentification?.let { extra ->
            ClcsInputField(
                input =
                    TextInputField(
                        key = "payment_customer_identification_input",
                        field = extra,
                        type = TextInputField.InputType.NUMBER,
                        placeholder = paymentFormCard.customerIdentificationPlaceholder,
                    ),
                interactionHandler = interactionHandler,
                initialFocusKey = null,
            )
        }
        Emvco3dsDeviceCollection(paymentFormCard, interactionHandler)
    }
}

/** Masked numbers (containing '*') are accepted; otherwise the number must fit the matched card type and one of its lengths. */
private fun numberIsValid(number: MutableState<String>, card: MutableState<PaymentFormCard.CardNumberFormat?>): Boolean {
    // A raw value containing '*', such as a prefilled masked number, counts as valid without any
    // type or length check.
    val raw = number.value
    if (raw.contains('*')) {
        return true
    }
    val type = card.value
    // A number is valid only when a card type is matched, the formatter accepts it, and
    // validLengths is non-null and contains its length. For example, a type with validLengths [15]
    // rejects a 16-digit input.
    if (type != null && CardNumberFormatter.isValid(type, raw)) {
        val lengths = card.value?.validLengths
        if (lengths != null) {
            return lengths.any { it == raw.length }
        }
    }
    return false
}

private fun checkExpiry(form: PaymentFormCard, month: MutableState<String>, year: MutableState<String>): String? =
    try {
        // Month may be one or two digits, and year four or two digits, where two digits map into
        // the 2000s. For example, "3/27" parses to March 2027 and becomes 2027-03-31, so the card
        // stays valid through its expiry month's last day.
        val date = YearMonth.parse("${month.value}/${year.value}", DateTimeFormatter.ofPattern("M/[uuuu][uu]")).atEndOfMonth()
        when {
            date.isBefore(LocalDateTime.now().toLocalDate()) -> form.expirationInPastErrorMessage
            // The max expiry instant is turned into a date in UTC, and only dates strictly after
            // it are rejected.
            form.expirationMaxDateTime != null && date.isAfter(LocalDate.ofInstant(form.expirationMaxDateTime, ZoneOffset.UTC)) ->
                form.expirationTooFarInFutureErrorMessage
            else -> null
        }
    } catch (e: DateTimeException) {
        // Parse failures land here, such as an empty month or year or month "13", since
        // DateTimeParseException is a DateTimeException.
        form.expirationInvalidErrorMessage
    }

/** Without a card type the CVC is expected to have 3 digits. */
private fun cvcLengthOk(form: PaymentFormCard, cvc: MutableState<String>, card: MutableState<PaymentFormCard.CardNumberFormat?>): Boolean =
    form.securityCode == null || cvc.value.length == card.value?.cvvLength ?: 3

private fun onNumberChanged(sink: InteractionHandler, form: PaymentFormCard, number: MutableState<String>, numberError: MutableState<String?>, card: MutableState<PaymentFormCard.CardNumberFormat?>, value: String) {
    // While typing, errors are only ever cleared, never raised. New error text is set only by the
    // registered validator.
    number.value = value
    sink.setFieldValue(Field.FieldValue.StringValue(value), form.cardNumber)
    // The existing error disappears as soon as the edited number passes numberIsValid against the
    // current matchedCard.
    if (numberError.value != null && numberIsValid(number, card)) {
        numberError.value = null
    }
}

private fun onExpiryChanged(
    sink: InteractionHandler,
    form: PaymentFormCard,
    m: MutableState<String>,
    y: MutableState<String>,
    expiryErr: MutableState<String?>,
    month: String,
    year: String,
) {
    // Month and year are pushed to the handler as two separate field values, but checked together
    // as one date.
    m.value = month
    y.value = year
    sink.setFieldValue(Field.FieldValue.StringValue(month), form.expirationMonth)
    sink.setFieldValue(Field.FieldValue.StringValue(year), form.expirationYear)
    // As with the number, a shown expiry error is removed only once checkExpiry returns null for
    // the new pair.
    if (expiryErr.value != null && checkExpiry(form, m, y) == null) {
        expiryErr.value = null
    }
}

private fun onCvcChanged(
    sink: InteractionHandler,
    cvcField: TextFormField,
    cvc: MutableState<String>,
    cvcErr: MutableState<String?>,
    form: PaymentFormCard,
    card: MutableState<PaymentFormCard.CardNumberFormat?>,
    value: String,
) {
    // The CVC is written to the securityCode field passed in, which is non-null because this
    // handler is built only inside the securityCode let block.
    cvc.value = value
    sink.setFieldValue(Field.FieldValue.StringValue(value), cvcField)
    if (cvcErr.value != null && cvcLengthOk(form, cvc, card)) {
        cvcErr.value = null
    }
}

/**
 * Every field's error is recomputed from the current state, both setting and clearing it.
 */
private fun clearErrors(
    form: PaymentFormCard,
    number: MutableState<String>,
    card: MutableState<PaymentFormCard.CardNumberFormat?>,
    numberError: MutableState<String?>,
    expiryMonth: MutableState<String>,
    expiryYear: MutableState<String>,
    expiryError: MutableState<String?>,
    cvc: MutableState<String>,
    cvcError: MutableState<String?>,
): String? {
    // All three checks run before any return, so one failed submit shows every invalid field's
    // message at once.
    numberError.value = if (numberIsValid(number, card)) null else form.cardNumberInvalidMessage
    expiryError.value = checkExpiry(form, expiryMonth, expiryYear)
    // The expected CVC length is the matched type's cvvLength, or 3 when no type matched. With no
    // match, "1234" has length 4, not 3, so it is flagged.
    cvcError.value = if (cvcLengthOk(form, cvc, card)) null else form.securityCodeInvalidMessage
    // Any field error makes the validator return a non-null string, which rejects the form. The
    // branch order changes nothing, since each returns the same text.
    return when {
        numberError.value != null -> "Error"
        expiryError.value != null -> "Error"
        cvcError.value != null -> "Error"
        else -> null
    }
}

private fun selectMatch(paymentFormCard: PaymentFormCard, card: MutableState<PaymentFormCard.CardNumberFormat?>, value: Field.FieldValue?) {
    // A null value or one that is not a StringValue clears the match.
    val raw = if (value is Field.FieldValue.StringValue) value.value else null
    // The first format in cardFormats whose pattern is found anywhere in the raw text wins. If
    // none matches, the card type becomes null.
    card.value =
        raw?.let { r -> paymentFormCard.cardFormats.firstOrNull { it.pattern.containsMatchIn(r) } }
}
