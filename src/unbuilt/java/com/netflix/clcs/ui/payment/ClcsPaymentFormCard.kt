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

import com.netflix.clcs.core.form.field.FormField
import com.netflix.clcs.core.form.field.TextFormField
import com.netflix.clcs.ext.requestInitialFocus
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PaymentFormCard
import com.netflix.clcs.models.TextInputField
import com.netflix.clcs.ui.ClcsInputField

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
    val number = remember { mutableStateOf(paymentFormCard.numberField().currentValue() ?: "") }
    val numberError = remember { mutableStateOf<String?>(null) }
    val matchedCard =
        remember {
            // Seeds the card type from any prefilled number, so the supporting card name shows
            // before the first edit; afterwards selectMatch keeps it current.
            mutableStateOf(
                paymentFormCard
                    .numberField()
                    .currentValue()
                    ?.let { em -> paymentFormCard.cardTypes().firstOrNull { it.numberPattern().containsMatchIn(em) } },
            )
        }
    val expiryMonth = remember { mutableStateOf(paymentFormCard.expiryMonthField().currentValue() ?: "") }
    val expiryYear = remember { mutableStateOf(paymentFormCard.expiryYearField().currentValue() ?: "") }
    val expiryError = remember { mutableStateOf<String?>(null) }
    val cvc = remember { mutableStateOf(paymentFormCard.cvcField()?.currentValue() ?: "") }
    val cvcError = remember { mutableStateOf<String?>(null) }
    val numberFocus = remember { FocusRequester() }
    // Keyed on Unit, so the validator and the number observer are registered once when this enters
    // composition, not again if paymentFormCard changes.
    LaunchedEffect(Unit) {
        // The validator returns non-null to reject the form; running it also sets every field's
        // error text.
        interactionHandler.registerValidator(paymentFormCard.formField()) { _ ->
            clearErrors(paymentFormCard, number, matchedCard, numberError, expiryMonth, expiryYear, expiryError, cvc, cvcError)
        }
        interactionHandler.observeField(
            { value -> selectMatch(paymentFormCard, matchedCard, value) },
            paymentFormCard.numberField(),
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        CardNumberInput(
            number = number.value,
            onNumberChange =
                remember(interactionHandler, paymentFormCard) {
                    { s: String -> onNumberChanged(interactionHandler, paymentFormCard, number, numberError, matchedCard, s) }
                },
            label = paymentFormCard.numberLabel(),
            errorText = numberError.value,
            modifier =
                if (paymentFormCard.key() == initialFocusKey) {
                    requestInitialFocus(modifier, numberFocus, false, 6)
                } else {
                    modifier
                },
            supportingCardName = matchedCard.value,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            ExpiryDateInput(
                expiryMonthZeroPadded = expiryMonth.value,
                expiryYearTwoDigits = expiryYear.value,
                onExpiryChange =
                    remember(interactionHandler, paymentFormCard) {
                        { m: String, y: String ->
                            onExpiryChanged(interactionHandler, paymentFormCard, expiryMonth, expiryYear, expiryError, m, y)
                        }
                    },
                expiryLabel = paymentFormCard.expiryLabel(),
                errorText = expiryError.value,
                modifier = Modifier.weight(1f),
            )
            paymentFormCard.cvcField()?.let { cvcField ->
                CvcInput(
                    cvc = cvc.value,
                    onCvcChange =
                        remember(interactionHandler, cvcField, paymentFormCard) {
                            { s: String -> onCvcChanged(interactionHandler, cvcField, cvc, cvcError, paymentFormCard, matchedCard, s) }
                        },
                    cvcLabel = paymentFormCard.cvcLabel(),
                    hintTitle = paymentFormCard.cvcHintTitle(),
                    hintText = paymentFormCard.cvcHintText(),
                    errorText = cvcError.value,
                    sink = interactionHandler,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        val cardHolder =
            TextInputField(
                key = "payment_name_input",
                value = paymentFormCard.nameField(),
                formLabel = paymentFormCard.nameLabel(),
            )
        ClcsInputField(field = cardHolder, submitSink = interactionHandler, formScopeKey = initialFocusKey)
        paymentFormCard.postalCodeField()?.let { postal ->
            ClcsInputField(
                field =
                    TextInputField(
                        key = "payment_postal_code_input",
                        name = paymentFormCard.postalCodeLabel(),
                        value = postal,
                        keyboardType = TextInputField.KeyboardType.NUMBER,
                        formLabel = paymentFormCard.postalCodeLabel(),
                    ),
                submitSink = interactionHandler,
                formScopeKey = null,
            )
        }
        paymentFormCard.customerIdField()?.let { extra ->
            ClcsInputField(
                field =
                    TextInputField(
                        key = "payment_customer_identification_input",
                        name = paymentFormCard.customerIdLabel(),
                        value = extra,
                        keyboardType = TextInputField.KeyboardType.NUMBER,
                        formLabel = paymentFormCard.customerIdLabel(),
                    ),
                submitSink = interactionHandler,
                formScopeKey = null,
            )
        }
        // Consent is shown only when the heading, legal disclaimer and save-for-future-use text
        // are all present.
        if (paymentFormCard.legalDisclaimer() != null && paymentFormCard.saveForFutureUseText() != null && paymentFormCard.heading() != null) {
            PaymentConsent(
                clcsHeading = paymentFormCard.heading(),
                clcsLegalDisclaimer = paymentFormCard.legalDisclaimer(),
                clcsSaveForFutureUseText = paymentFormCard.saveForFutureUseText(),
                placeholder = paymentFormCard.getBirthDatePlaceHolder(),
                sink = interactionHandler,
            )
        }
        if (paymentFormCard.additionalInfo() != null) {
            PaymentAdditionalInfo(paymentFormCard, interactionHandler)
        }
    }
}

/** Masked numbers (containing '*') are accepted; otherwise the number must fit the matched card type and one of its lengths. */
private fun numberIsValid(number: MutableState<String>, card: MutableState<PaymentFormCard.CardType?>): Boolean {
    val raw = number.value
    // A masked number is accepted without any card-type or length check.
    if (raw.contains('*')) {
        return true
    }
    val type = card.value
    // Without a matched card type, or when its validLengths is null, the number is invalid.
    if (type != null && isValidCardNumber(type, raw)) {
        val lengths = card.value?.validLengths()
        if (lengths != null) {
            return lengths.any { it == raw.length }
        }
    }
    return false
}

private fun checkExpiry(form: PaymentFormCard, month: MutableState<String>, year: MutableState<String>): String? =
    try {
        // The pattern takes a one- or two-digit month and a four- or two-digit year, so "3/27" and
        // "03/2027" both give March 2027. atEndOfMonth then yields 2027-03-31, so a card stays
        // valid through the last day of its expiry month.
        val date = YearMonth.parse("${month.value}/${year.value}", DateTimeFormatter.ofPattern("M/[uuuu][uu]")).atEndOfMonth()
        when {
            date.isBefore(LocalDateTime.now().toLocalDate()) -> form.expiredErrorMessage()
            // The latest allowed expiry is converted to a date in UTC, while the past check above
            // uses the device's local date.
            form.latestExpiry() != null && date.isAfter(LocalDate.ofInstant(form.latestExpiry(), ZoneOffset.UTC)) ->
                form.expiryTooLateErrorMessage()
            else -> null
        }
    } catch (e: DateTimeException) {
        form.invalidExpiryErrorMessage()
    }

/** Without a card type the CVC is expected to have 3 digits. */
private fun cvcLengthOk(form: PaymentFormCard, cvc: MutableState<String>, card: MutableState<PaymentFormCard.CardType?>): Boolean =
    form.cvcField() == null || cvc.value.length == card.value?.cvcLength() ?: 3

private fun onNumberChanged(sink: InteractionHandler, form: PaymentFormCard, number: MutableState<String>, numberError: MutableState<String?>, card: MutableState<PaymentFormCard.CardType?>, value: String) {
    number.value = value
    sink.updateFieldValue(FormField.Value.Text(value), form.numberField())
    // Typing only clears an existing error and never raises a new one; errors are set only by the
    // registered validator.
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
    // Local state is updated before both values are pushed to the sink, so the inputs recompose
    // with what was typed.
    m.value = month
    y.value = year
    sink.updateFieldValue(FormField.Value.Text(month), form.expiryMonthField())
    sink.updateFieldValue(FormField.Value.Text(year), form.expiryYearField())
    // The error clears only once the whole month/year pair is valid, so a half-typed date keeps
    // the earlier message.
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
    card: MutableState<PaymentFormCard.CardType?>,
    value: String,
) {
    cvc.value = value
    sink.updateFieldValue(FormField.Value.Text(value), cvcField)
    if (cvcErr.value != null && cvcLengthOk(form, cvc, card)) {
        cvcErr.value = null
    }
}

private fun clearErrors(
    form: PaymentFormCard,
    number: MutableState<String>,
    card: MutableState<PaymentFormCard.CardType?>,
    numberError: MutableState<String?>,
    expiryMonth: MutableState<String>,
    expiryYear: MutableState<String>,
    expiryError: MutableState<String?>,
    cvc: MutableState<String>,
    cvcError: MutableState<String?>,
): String? {
    // All three checks run unconditionally, not short-circuited, so every invalid field shows its
    // error at once.
    numberError.value = if (numberIsValid(number, card)) null else form.numberErrorMessage()
    expiryError.value = checkExpiry(form, expiryMonth, expiryYear)
    cvcError.value = if (cvcLengthOk(form, cvc, card)) null else form.cvcErrorMessage()
    // Only null versus non-null matters to the caller, so the same string is returned for every
    // failure.
    return when {
        numberError.value != null -> "Error"
        expiryError.value != null -> "Error"
        cvcError.value != null -> "Error"
        else -> null
    }
}

private fun selectMatch(paymentFormCard: PaymentFormCard, card: MutableState<PaymentFormCard.CardType?>, value: FormField.Value) {
    // A non-text value clears the matched card type. Otherwise the first card type whose pattern
    // matches anywhere in the text wins.
    val raw = if (value is FormField.Value.Text) value.text else null
    card.value =
        raw?.let { r -> paymentFormCard.cardTypes().firstOrNull { it.numberPattern().containsMatchIn(r) } }
}
