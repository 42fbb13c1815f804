package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.mediaclient.graphql.fragment.model.ButtonCountdownFragment
import com.netflix.mediaclient.graphql.models.fragment.ButtonGroupFragment
import com.netflix.mediaclient.graphql.models.fragment.ButtonLinkFragment
import com.netflix.mediaclient.graphql.models.fragment.ImageComponentFragment
import com.netflix.mediaclient.graphql.models.fragment.SelectableCardFragment
import com.netflix.mediaclient.graphql.models.fragment.CheckboxFragment
import com.netflix.mediaclient.graphql.models.fragment.DividerFragment
import com.netflix.mediaclient.graphql.models.fragment.NetflixLogoFragment
import com.netflix.mediaclient.graphql.models.fragment.FieldDependentContentFragment
import com.netflix.mediaclient.graphql.models.fragment.GradientBorderContainerFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormCardFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormUpiFragment
import com.netflix.mediaclient.graphql.models.fragment.RadioFragment
import com.netflix.mediaclient.graphql.models.fragment.StringValidationFragment
import com.netflix.mediaclient.graphql.models.fragment.TagFragment
import com.netflix.mediaclient.graphql.models.fragments.ThreatMetrixSentinelFragment

/**
 * One element of a screen, found by its key. __typename tells which of the layout fragments it
 * carries (CLCSRow, CLCSColumn or CLCSStack), or for CLCSText its [TextFragment], for CLCSSpacer
 * its [SpacerFragment], for CLCSButton its [ButtonFragment], for CLCSModal its [ModalFragment] and
 * for CLCSInput and CLCSPasswordInput its [InputFragment], for CLCSPaymentFormCard its
 * [PaymentFormCardFragment], for CLCSPaymentCardVerification its [CardVerificationFragment], for
 * CLCSThreatMetrixSentinel its [ThreatMetrixSentinelFragment], for CLCSDivider its [DividerFragment], for
 * CLCSButtonLink its [ButtonLinkFragment], for CLCSCountdownLabel its [CountdownLabelFragment], for
 * CLCSFieldDependentContent its [FieldDependentContentFragment], for CLCSBanner its [BannerFragment], for CLCSTag its
 * [TagFragment], for CLCSRadio its [RadioFragment], for CLCSToast its [ToastFragment], for CLCSCheckbox its [CheckboxFragment], for
 * CLCSPaymentFormUpi its [PaymentFormUpiFragment], for CLCSNetflixLogo its [NetflixLogoFragment], for CLCSThemeOverride its
 * [ThemeOverrideFragment], for CLCSGradientBorderContainer its [GradientBorderContainerFragment], for CLCSButtonCountdown its
 * [ButtonCountdownFragment], for CLCSButtonGroup its [ButtonGroupFragment], for CLCSImage its [ImageComponentFragment],
 * for CLCSSelectableCard its [SelectableCardFragment]; an element
 * of another type carries none.
 */
data class ElementFragment(
    private val __typename: String,
    private val key: String,
    private val rowFragment: RowFragment?,
    private val columnFragment: ColumnFragment?,
    private val stackFragment: StackFragment?,
    private val textFragment: TextFragment? = null,
    private val spacerFragment: SpacerFragment? = null,
    private val buttonFragment: ButtonFragment? = null,
    private val modalFragment: ModalFragment? = null,
    private val inputFragment: InputFragment? = null,
    private val paymentFormCardFragment: PaymentFormCardFragment? = null,
    private val cardVerificationFragment: CardVerificationFragment? = null,
    private val threatMetrixSentinelFragment: ThreatMetrixSentinelFragment? = null,
    private val dividerFragment: DividerFragment? = null,
    private val buttonLinkFragment: ButtonLinkFragment? = null,
    private val countdownLabelFragment: CountdownLabelFragment? = null,
    private val fieldDependentContentFragment: FieldDependentContentFragment? = null,
    private val bannerFragment: BannerFragment? = null,
    private val tagFragment: TagFragment? = null,
    private val radioFragment: RadioFragment? = null,
    private val toastFragment: ToastFragment? = null,
    private val checkboxFragment: CheckboxFragment? = null,
    private val paymentFormUpiFragment: PaymentFormUpiFragment? = null,
    private val netflixLogoFragment: NetflixLogoFragment? = null,
    private val themeOverrideFragment: ThemeOverrideFragment? = null,
    private val gradientBorderContainerFragment: GradientBorderContainerFragment? = null,
    private val buttonCountdownFragment: ButtonCountdownFragment? = null,
    private val buttonGroupFragment: ButtonGroupFragment? = null,
    private val imageComponentFragment: ImageComponentFragment? = null,
    private val selectableCardFragment: SelectableCardFragment? = null,
) : Fragment.Data {
    fun __typename(): String = __typename
    fun key(): String = key
    fun rowFragment(): RowFragment? = rowFragment
    fun columnFragment(): ColumnFragment? = columnFragment
    fun stackFragment(): StackFragment? = stackFragment
    fun textFragment(): TextFragment? = textFragment
    fun spacerFragment(): SpacerFragment? = spacerFragment
    fun buttonFragment(): ButtonFragment? = buttonFragment
    fun modalFragment(): ModalFragment? = modalFragment
    fun inputFragment(): InputFragment? = inputFragment
    fun paymentFormCardFragment(): PaymentFormCardFragment? = paymentFormCardFragment
    fun cardVerificationFragment(): CardVerificationFragment? = cardVerificationFragment
    fun threatMetrixSentinelFragment(): ThreatMetrixSentinelFragment? = threatMetrixSentinelFragment
    fun dividerFragment(): DividerFragment? = dividerFragment
    fun buttonLinkFragment(): ButtonLinkFragment? = buttonLinkFragment
    fun countdownLabelFragment(): CountdownLabelFragment? = countdownLabelFragment
    fun fieldDependentContentFragment(): FieldDependentContentFragment? = fieldDependentContentFragment
    fun bannerFragment(): BannerFragment? = bannerFragment
    fun tagFragment(): TagFragment? = tagFragment
    fun radioFragment(): RadioFragment? = radioFragment
    fun toastFragment(): ToastFragment? = toastFragment
    fun checkboxFragment(): CheckboxFragment? = checkboxFragment
    fun paymentFormUpiFragment(): PaymentFormUpiFragment? = paymentFormUpiFragment
    fun netflixLogoFragment(): NetflixLogoFragment? = netflixLogoFragment
    fun themeOverrideFragment(): ThemeOverrideFragment? = themeOverrideFragment
    fun gradientBorderContainerFragment(): GradientBorderContainerFragment? = gradientBorderContainerFragment
    fun buttonCountdownFragment(): ButtonCountdownFragment? = buttonCountdownFragment
    fun buttonGroupFragment(): ButtonGroupFragment? = buttonGroupFragment
    fun imageComponentFragment(): ImageComponentFragment? = imageComponentFragment
    fun selectableCardFragment(): SelectableCardFragment? = selectableCardFragment
}

/**
 * A theme override around the element under [contentKey]: its appearance (DARK or LIGHT; null keeps the
 * screen's), the colours it gives design tokens by name (RGBA channels 0-255, alpha 0-1, null: opaque)
 * and the dimensions (dp).
 */
data class ThemeOverrideFragment(
    private val contentKey: String,
    private val appearance: String?,
    private val colorTokenOverrides: List<ColorTokenOverride>,
    private val dimensionTokenOverrides: List<DimensionTokenOverride>,
) : Fragment.Data {
    fun contentKey(): String = contentKey
    fun appearance(): String? = appearance
    fun colorTokenOverrides(): List<ColorTokenOverride> = colorTokenOverrides
    fun dimensionTokenOverrides(): List<DimensionTokenOverride> = dimensionTokenOverrides

    data class ColorTokenOverride(val designToken: String, val red: Int, val green: Int, val blue: Int, val alpha: Double?)

    data class DimensionTokenOverride(val designToken: String, val value: Int)
}

/**
 * A toast holding the element under [contentKey] at the TOP or BOTTOM of the screen (null: BOTTOM); after
 * timerMs it runs onTimerComplete (either null: it stays).
 */
data class ToastFragment(
    private val position: String?,
    private val timerMs: Int?,
    private val onTimerComplete: EffectFragment?,
    private val contentKey: String,
) : Fragment.Data {
    fun position(): String? = position
    fun timerMs(): Int? = timerMs
    fun onTimerComplete(): EffectFragment? = onTimerComplete
    fun contentKey(): String = contentKey
}

/** A banner around the element under [contentKey], with the padding the server gives (none: no padding). */
data class BannerFragment(private val contentKey: String, private val padding: PaddingFragment?) : Fragment.Data {
    fun contentKey(): String = contentKey
    fun padding(): PaddingFragment? = padding
}

/**
 * A label counting down timeoutSeconds: its text shows the time left (mm:ss) where it names the
 * counter placeholder in braces; shouldHideOnComplete is null when the server sends none.
 */
data class CountdownLabelFragment(
    private val label: String,
    private val counterPlaceholder: String,
    private val timeoutSeconds: Int,
    private val shouldHideOnComplete: Boolean?,
) : Fragment.Data {
    fun label(): String = label
    fun counterPlaceholder(): String = counterPlaceholder
    fun timeoutSeconds(): Int = timeoutSeconds
    fun shouldHideOnComplete(): Boolean? = shouldHideOnComplete
}

/** A run of text; content is null when the server sends none. */
data class TextFragment(private val content: String?) : Fragment.Data {
    fun content(): String? = content
}

/** An empty gap of the given size in both directions; null when the server sends none. */
data class SpacerFragment(private val size: DimensionFragment?) : Fragment.Data {
    fun size(): DimensionFragment? = size
}

/** A button: its label and the effect a press runs, each null when the server sends none. */
data class ButtonFragment(private val label: String?, private val onPress: EffectFragment?) : Fragment.Data {
    fun label(): String? = label
    fun onPress(): EffectFragment? = onPress
}

/**
 * A modal holding the element under [contentKey]; presentation is DIALOG, FULL_SCREEN or
 * BOTTOM_SHEET, and onClose the effect its close button runs (none: it cannot be closed).
 */
data class ModalFragment(
    private val presentation: String?,
    private val contentKey: String,
    private val onClose: EffectFragment?,
) : Fragment.Data {
    fun presentation(): String? = presentation
    fun contentKey(): String = contentKey
    fun onClose(): EffectFragment? = onClose
}

/**
 * A text input for the field under [fieldKey]; inputType is TEXT, EMAIL, PASSWORD, TELEPHONE or
 * NUMBER. A password input also names its show and hide buttons, and each input the checks its
 * text must pass (each with its message).
 */
data class InputFragment(
    private val fieldKey: String,
    private val placeholder: String?,
    private val inputType: String?,
    private val eyeIconTitle: String? = null,
    private val eyeOffIconTitle: String? = null,
    private val validations: List<StringValidationFragment>? = null,
) : Fragment.Data {
    fun fieldKey(): String = fieldKey
    fun validations(): List<StringValidationFragment>? = validations
    fun placeholder(): String? = placeholder
    fun inputType(): String? = inputType
    fun eyeIconTitle(): String? = eyeIconTitle
    fun eyeOffIconTitle(): String? = eyeOffIconTitle
}

/**
 * A card verification (3-D Secure challenge): the issuer's page at acsUrl, posted acsPostParams; the
 * key of the field its answer goes to and the effect run once it has come; the key of the field that
 * shows the verify-later dialog and the key of the element that dialog holds.
 */
data class CardVerificationFragment(
    private val acsUrl: String?,
    private val acsPostParams: String?,
    private val payerAuthenticationResponse: String,
    private val onVerificationComplete: EffectFragment?,
    private val showVerifyLaterModal: String?,
    private val verifyLaterDialog: String?,
) : Fragment.Data {
    fun acsUrl(): String? = acsUrl
    fun acsPostParams(): String? = acsPostParams
    fun payerAuthenticationResponse(): String = payerAuthenticationResponse
    fun onVerificationComplete(): EffectFragment? = onVerificationComplete
    fun showVerifyLaterModal(): String? = showVerifyLaterModal
    fun verifyLaterDialog(): String? = verifyLaterDialog
}
