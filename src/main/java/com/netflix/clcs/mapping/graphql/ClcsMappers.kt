/*
 * Builds the client's screen model from a CLCS screen fragment. toResult indexes the fragment's
 * elements by key and starts toComponent at the root key. toComponent tries each element kind in a
 * fixed order, returns the model for the first fragment accessor that is non-null, and calls
 * itself for every key the element refers to: content, children, dialogs and matchers. toButton,
 * containerStyle, icon and toPaymentFormCard are helpers shared by several branches. No state is
 * kept between calls; the key map is the only thing passed down the recursion.
 */
package com.netflix.clcs.mapping.graphql

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.netflix.clcs.core.model.ClcsResult
import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.component.container.ContainerStyle
import com.netflix.clcs.core.model.component.container.ContentJustification
import com.netflix.clcs.core.model.component.container.ItemAlignment
import com.netflix.clcs.core.model.component.container.Semantics
import com.netflix.clcs.core.model.component.container.Stack
import com.netflix.clcs.core.model.component.container.VerticalStack
import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.models.Banner
import com.netflix.clcs.models.ButtonCountdown
import com.netflix.clcs.models.ButtonGroup
import com.netflix.clcs.models.ButtonGroupArrangement
import com.netflix.clcs.models.Image
import com.netflix.clcs.models.SelectableCard
import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragment
import com.netflix.clcs.core.model.component.ResponsiveProperty
import com.netflix.mediaclient.graphql.api.model.ImageFragment
import com.netflix.clcs.models.ButtonLink
import com.netflix.clcs.models.ButtonModel
import com.netflix.clcs.models.Checkbox
import com.netflix.hawkins.consumer.component.links.LinksType
import com.netflix.clcs.models.CountdownLabel
import com.netflix.clcs.models.Divider
import com.netflix.clcs.models.FieldDependentContent
import com.netflix.clcs.models.FieldDependentMatcher
import com.netflix.clcs.models.GradientBorderContainer
import com.netflix.clcs.core.model.field.BooleanField
import com.netflix.clcs.core.model.field.StringField
import com.netflix.clcs.models.FetchConfig
import com.netflix.clcs.models.Input
import com.netflix.clcs.models.CompositeMetricsCollectorBuilder
import com.netflix.clcs.models.Modal
import com.netflix.clcs.models.NetflixLogo
import com.netflix.clcs.models.PaymentCardVerification
import com.netflix.clcs.models.PaymentFormCard
import com.netflix.clcs.models.PaymentFormUpi
import com.netflix.clcs.models.PaymentSelectOption
import com.netflix.clcs.models.PasswordInput
import com.netflix.clcs.models.Spacer
import com.netflix.clcs.models.Radio
import com.netflix.clcs.models.Tag
import com.netflix.clcs.models.Toast
import com.netflix.hawkins.consumer.component.tag.TagSize
import com.netflix.hawkins.consumer.component.tag.TagType
import com.netflix.clcs.models.Text
import com.netflix.clcs.models.ThemeOverride
import com.netflix.clcs.models.ThreatMetrixSentinel
import com.netflix.clcs.models.ValidationRule
import com.netflix.clcs.ui.model.element.layout.HorizontalStack
import com.netflix.hawkins.consumer.component.appearance.Emphasis
import com.netflix.hawkins.consumer.component.appearance.Orientation
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.textlink.LinkType
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.findColorToken
import com.netflix.hawkins.consumer.icons.IconLookup
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.graphql.generated.type.CLCSButtonGroupArrangement
import com.netflix.mediaclient.graphql.models.fragment.ButtonLikeFragment
import com.netflix.mediaclient.graphql.models.type.ButtonSize
import com.netflix.mediaclient.graphql.clcs.fragment.ElementFragment
import com.netflix.mediaclient.graphql.clcs.fragment.LayoutFragment
import com.netflix.mediaclient.graphql.clcs.fragment.PaddingFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ButtonLinkAppearance
import com.netflix.mediaclient.graphql.generated.type.CLCSDividerEmphasis
import com.netflix.mediaclient.graphql.schema.type.DividerOrientation
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType
import com.netflix.mediaclient.graphql.clcs.type.DirectionType
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormCardFragment
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Turns the CLCS operations' screen fragments into the screen model. A screen's elements come flat,
 * each under its key; the tree is rebuilt from the root key by following each container's child keys.
 */
object ClcsMappers {
    /**
     * Returns the fetch config's retry policy as it stands; no default or bound is applied here.
     */
    fun toRetryPolicy(fetchConfig: FetchConfig): Int? = fetchConfig.retryPolicy

    /** Null when the root key names no element the client can show. */
    fun toResult(fragment: ScreenFragment): ClcsResult? {
        // associateBy keeps the last element for a repeated key, so if two elements share a key,
        // every reference to that key resolves to the later one in the list.
        val elements = fragment.elements().associateBy { it.key() }
        // If the root cannot be mapped, the whole result is null, so an unknown root type yields
        // no screen at all rather than an empty one.
        val root = toComponent(fragment.rootKey(), elements) ?: return null
        // Only the server state and the component tree come from the fragment. A missing server
        // state becomes an empty string, the appearance is always Dark, and every other screen
        // property is null or empty.
        return ClcsResult(
            Screen(
                serverState = fragment.serverState().orEmpty(),
                componentTree = Screen.ComponentTree(root, null, persistentListOf()),
                appearance = ColorMode.Dark,
                theme = null,
                onBackControl = null,
                onRender = null,
                onUnload = null,
                trackingInfo = null,
                loggingViewName = null,
                navigationMarker = null,
                fieldInitialization = persistentListOf(),
                initialFieldValues = emptyMap(),
                expireDate = null,
            ),
        )
    }

    /**
     * A column, or a stack laid out as a column, becomes a [VerticalStack]; a row, or a stack laid
     * out as a row, a [HorizontalStack]; a text a [Text], a spacer a [Spacer], a button a [ButtonModel]
     * (a primary button of standard size), an input an [Input] and a password input a [PasswordInput] for its field, a modal a [Modal] around
     * its content (a dialog unless it names another presentation), a card payment form a [PaymentFormCard], a
     * card verification a [PaymentCardVerification] (its fields by their keys, its dialog's element), a
     * ThreatMetrix sentinel a [ThreatMetrixSentinel], a divider a [Divider] (horizontal and of high emphasis
     * unless it names otherwise), a button link a [ButtonLink] around its content element (a primary link
     * unless it names the secondary appearance; left out when its content is), a countdown label a
     * [CountdownLabel] in the default text colour and typography, a field-dependent content a
     * [FieldDependentContent] over its field (a boolean or a string field), with the matchers whose content
     * the client can show, a banner a [Banner] around its content element with its padding (left out when its
     * content is), a tag a [Tag] (filled and small unless it names its type or the extra small size), a radio a
     * [Radio] setting its string field to its value, a toast a [Toast] around its content element (at the bottom
     * unless it names the top; left out when its content is), a checkbox a [Checkbox] over its boolean field
     * (its description the links, read inline, when it names any, else its plain text), a UPI payment form a
     * [PaymentFormUpi] (its app options with the handles they suggest; left out without a provider field), a theme
     * override a [ThemeOverride] around its content element (left out when its content is; an appearance other than
     * DARK or LIGHT keeps the screen's), a gradient border container a [GradientBorderContainer] of the children the client
     * can show, its fill's stops in the screen's (dark) colours of the tokens they name (a stop naming no known token is
     * left out), a countdown button a [ButtonCountdown] (left out without its timeout), a button group a [ButtonGroup] of its
     * buttons in a row at the start unless it names its arrangements. A button of a countdown or a group is a primary
     * button of standard size unless it names its size; its icon and a tag's are the Hawkins icons their tokens name.
     * An image an [Image] of its url and size, for all widths and per breakpoint, with its load effects; a selectable card a
     * [SelectableCard] around its content element (left out when its content is), its styles' background and border the
     * colour tokens they name.
     * A key with no element, and an element of a type with no model here, are left out of their
     * parent.
     */
    private fun toComponent(key: String, elements: Map<String, ElementFragment>): Component? {
        // A key that names no element returns null. The parent then either skips it (lists built
        // with mapNotNull) or is itself left out (branches that use ?: return null).
        val element = elements[key] ?: return null
        // Each branch below returns, so an element maps through the first fragment accessor that
        // is non-null. The order of the checks decides the model only if an element carries more
        // than one fragment. A text without content still becomes a Text whose content is null.
        element.textFragment()?.let { text ->
            return Text(key = key, content = text.content()?.let { Text.Content.PlainString(it) })
        }
        // A spacer without a size takes 0 dp.
        element.spacerFragment()?.let { spacer ->
            return Spacer(key, null, (spacer.size()?.value() ?: 0.0).dp)
        }
        // This branch reads its label and press effect directly from the fragment and fixes size
        // and type. It is unlike toButton, which reads size, icon and the disabled flag from a
        // button-like fragment.
        element.buttonFragment()?.let { button ->
            return ButtonModel(
                key = key,
                label = button.label(),
                size = HawkinsButtonSize.Standard,
                type = HawkinsButtonType.Primary,
                icon = null,
                onPress = button.onPress()?.let { EffectMapper.toEffect(it) },
                disabledUntilExecutable = false,
            )
        }
        // Each validation becomes a Length rule when it has a length check, otherwise a Pattern
        // rule when it has a pattern check. One with neither is dropped by mapNotNull. A missing
        // error message becomes an empty string. The last StringField argument, which the payment
        // helpers fill from shouldEncrypt, is false here.
        element.inputFragment()?.let { input ->
            val field = StringField(input.fieldKey(), null, input.validations().orEmpty().mapNotNull { validation ->
                val message = validation.errorMessage.localizedStringFragment.value.orEmpty()
                // When a check carries both a length and a pattern, only the Length rule is kept,
                // because the elvis stops at the first non-null result.
                validation.check.onCLCSStringValueCheckLength?.let { ValidationRule.Length(it.minLength, it.maxLength, message) }
                    ?: validation.check.onCLCSStringValueCheckPattern?.let { ValidationRule.Pattern(it.pattern, message) }
            }.toImmutableList(), false)
            // A password input arrives as the same input fragment and is told apart only by its
            // GraphQL type name. It keeps the same field and validations, but takes its
            // placeholder and eye-icon titles with empty strings for missing values.
            if (element.__typename() == "CLCSPasswordInput") {
                return PasswordInput(
                    key = key,
                    field = field,
                    size = null,
                    placeholder = input.placeholder().orEmpty(),
                    onChange = null,
                    initialErrorMessage = null,
                    eyeIconTitle = input.eyeIconTitle().orEmpty(),
                    eyeOffIconTitle = input.eyeOffIconTitle().orEmpty(),
                )
            }
            // The input type must equal an entry name exactly, case included. A null value, an
            // unknown value, or one that differs only in case falls back to
            // Input.InputType.default().
            return Input(
                key = key,
                field = field,
                placeholder = input.placeholder(),
                type = Input.InputType.entries.firstOrNull { it.name == input.inputType() } ?: Input.InputType.default(),
            )
        }
        // toPaymentFormCard never returns null, so a card form is never left out of its parent.
        // Its required fragments are read without null checks.
        element.paymentFormCardFragment()?.let { return toPaymentFormCard(key, it, elements) }
        // Each UPI field copies its id, initial value and encryption flag; a missing flag counts
        // as false. No validation rules are attached.
        element.paymentFormUpiFragment()?.let { upi ->
            fun field(fragment: StringFieldFragment) = StringField(fragment.id, fragment.initialValue, persistentListOf(), fragment.shouldEncrypt ?: false)
            // The ?: return null inside the argument list returns from toComponent itself, so a
            // missing provider display name drops the whole UPI form. A help dialog whose key
            // cannot be mapped only leaves that one property null.
            return PaymentFormUpi(
                key = key,
                testId = null,
                upiId = field(upi.upiId.stringFieldFragment),
                upiIdLabel = upi.upiIdLabel?.localizedStringFragment?.value.orEmpty(),
                upiProviderDisplayName = field(upi.upiProviderDisplayName?.stringFieldFragment ?: return null),
                upiAppLabel = upi.upiAppLabel?.localizedStringFragment?.value.orEmpty(),
                upiAppOptions = upi.upiAppOptions.map { it.paymentSelectOptionFragment }.map { option ->
                    PaymentSelectOption(
                        option.value,
                        option.label?.localizedStringFragment?.value,
                        null,
                        option.additionalOptions.orEmpty().map { it.paymentSelectAdditionalOptionFragment.value }.toImmutableList(),
                    )
                }.toImmutableList(),
                upiIdHelpDialog = upi.upiIdHelpDialog?.let { toComponent(it.key, elements) },
                upiIdHelpDialogLinkLabel = upi.upiIdHelpDialogLinkLabel?.localizedStringFragment?.value,
                upiIdHelpDialogCloseDescription = upi.upiIdHelpDialogCloseDescription?.localizedStringFragment?.value,
            )
        }
        // Only VERTICAL changes the orientation and only LOW changes the emphasis. A null value or
        // any other enum value gets Horizontal and High.
        element.dividerFragment()?.let { divider ->
            return Divider(
                key,
                null,
                divider.text?.localizedStringFragment?.value,
                if (divider.orientation == DividerOrientation.VERTICAL) Orientation.Vertical else Orientation.Horizontal,
                if (divider.emphasis == CLCSDividerEmphasis.LOW) Emphasis.Low else Emphasis.High,
            )
        }
        // The content is required: if its key cannot be mapped, the link is dropped. The loading
        // content and the press effect are optional and become null when absent.
        element.buttonLinkFragment()?.let { link ->
            return ButtonLink(
                key = key,
                testId = null,
                accessibilityDescription = link.accessibilityDescription?.localizedStringFragment?.value,
                trackingInfo = link.trackingInfo,
                loggingViewName = link.loggingViewName,
                content = toComponent(link.content.key, elements) ?: return null,
                contentLoading = link.contentLoading?.let { toComponent(it.key, elements) },
                onPress = link.onPress?.let { EffectMapper.toEffect(it.effectFragment) },
                appearance = if (link.appearance == ButtonLinkAppearance.SECONDARY) LinkType.Secondary else LinkType.Primary,
            )
        }
        // The banner's padding goes through containerStyle, so missing sides become 0 dp. A banner
        // without padding gets a null style.
        element.bannerFragment()?.let { banner ->
            return Banner(
                key = key,
                style = banner.padding()?.let { containerStyle(it) },
                content = toComponent(banner.contentKey(), elements) ?: return null,
            )
        }
        // A boolean field is used when the fragment has one. Otherwise the string field is read,
        // and the code requires it to be present at that point.
        element.fieldDependentContentFragment()?.let { dependent ->
            val field = dependent.contentField.fieldFragment
            return FieldDependentContent(
                key = key,
                testId = null,
                field = field.booleanFieldFragment?.let { BooleanField(it.id, it.initialValue, false, null) }
                    ?: StringField(field.stringFieldFragment!!.id, field.stringFieldFragment.initialValue, persistentListOf(), false),
                matchers = dependent.matchers.mapNotNull { matcher ->
                    val check = FieldDependentMatcher.Check(matcher.check.isBooleanEqual?.value, matcher.check.isStringEqual?.value)
                    // A matcher whose content cannot be mapped is dropped, while the remaining
                    // matchers keep their order. Its check carries the boolean and string values
                    // to compare, and either may be null.
                    toComponent(matcher.content.key, elements)?.let { FieldDependentMatcher(check, it) }
                }.toImmutableList(),
                defaultContent = dependent.defaultContent?.let { toComponent(it.key, elements) },
                transition = dependent.transition?.let { transition -> FieldDependentContent.Transition.entries.firstOrNull { it.name == transition.rawValue } },
            )
        }
        // The tag type matches an entry name ignoring case, so a raw value that differs from an
        // entry only in case still matches. A null or unknown type gives Fill. Only EXTRA_SMALL
        // selects ExtraSmall; anything else is Small.
        element.tagFragment()?.let { tag ->
            return Tag(
                key = key,
                testId = null,
                label = tag.label?.localizedStringFragment?.value,
                icon = tag.icon?.let { icon(it.designIconFragment.token) },
                type = TagType.entries.firstOrNull { it.name.equals(tag.tagType?.rawValue, ignoreCase = true) } ?: TagType.Fill,
                size = if (tag.tagSize == com.netflix.mediaclient.a.d.c.TagSize.EXTRA_SMALL) TagSize.ExtraSmall else TagSize.Small,
            )
        }
        // toButton reads the shared button properties once, and they are then copied one by one
        // into the countdown. A null label becomes an empty string. A missing timeoutMs drops the
        // whole element, while timeoutMsWithTTS may stay null.
        element.buttonCountdownFragment()?.let { countdown ->
            val button = toButton(key, countdown.buttonLikeFragment)
            return ButtonCountdown(
                key = key,
                testId = null,
                accessibilityDescription = countdown.accessibilityDescription?.localizedStringFragment?.value,
                trackingInfo = countdown.trackingInfo,
                loggingViewName = countdown.loggingViewName,
                label = button.label.orEmpty(),
                size = button.size,
                type = button.type,
                icon = button.icon,
                onPress = button.onPress,
                disabledUntilExecutable = button.disabledUntilExecutable,
                timeoutMs = countdown.timeoutMs ?: return null,
                timeoutMsWithTTS = countdown.timeoutMsWithTTS,
                onCountdownCompleted = countdown.onCountdownCompleted?.let { EffectMapper.toEffect(it.effectFragment) },
            )
        }
        // Returns null for a null value or one that matches no entry. alignment then falls back to
        // Start, but alignmentExpanded stays null.
        element.buttonGroupFragment()?.let { group ->
            fun arrangement(value: CLCSButtonGroupArrangement?) = ButtonGroupArrangement.entries.firstOrNull {
                // Underscores are removed before a case-insensitive comparison, so a raw value
                // FOO_BAR would match an entry named FooBar.
                it.name.equals(value?.rawValue?.replace("_", ""), ignoreCase = true)
            }
            // Each button's key is its testId when it has one, otherwise the group key, a dash and
            // its index; for a group "g", an untagged second button gets "g-1". The copy then sets
            // testId, possibly null, and the accessibility text on the model toButton built.
            return ButtonGroup(
                key = key,
                testId = null,
                accessibilityDescription = group.accessibilityDescription?.localizedStringFragment?.value,
                trackingInfo = group.trackingInfo,
                loggingViewName = group.loggingViewName,
                buttons = group.buttons.mapIndexed { index, button ->
                    toButton(button.testId ?: "$key-$index", button.buttonLikeFragment)
                        .copy(testId = button.testId, accessibilityDescription = button.accessibilityDescription?.localizedStringFragment?.value)
                }.toImmutableList(),
                alignment = arrangement(group.arrangement) ?: ButtonGroupArrangement.Start,
                alignmentExpanded = arrangement(group.arrangementExpanded),
                expandedBreakpoint = null,
                sizeOverride = null,
            )
        }
        // A null fragment gives null properties. The url is parsed with Uri.parse, and width and
        // height are converted to dp, each staying null when missing.
        element.imageComponentFragment()?.let { image ->
            fun properties(fragment: ImageFragment?) = fragment?.let {
                Image.Properties(it.url?.let { url -> android.net.Uri.parse(url) }, it.width?.dp, it.height?.dp)
            }
            // Holds the per-breakpoint images; when it is null, every breakpoint below is null.
            val sizes = image.imageResponsive
            // ResponsiveProperty takes the base image first and then the xs, s, m, l and xl images
            // in that order. Any breakpoint the server omits is null.
            return Image(
                key = key,
                accessibilityDescription = image.accessibilityDescription?.localizedStringFragment?.value,
                properties = ResponsiveProperty(
                    properties(image.image?.imageFragment),
                    properties(sizes?.xs?.imageFragment),
                    properties(sizes?.s?.imageFragment),
                    properties(sizes?.m?.imageFragment),
                    properties(sizes?.l?.imageFragment),
                    properties(sizes?.xl?.imageFragment),
                ),
                onLoadStart = image.onLoadStart?.let { EffectMapper.toEffect(it.effectFragment) },
                onLoadSuccess = image.onLoadSuccess?.let { EffectMapper.toEffect(it.effectFragment) },
                onLoadFailure = image.onLoadFailure?.let { EffectMapper.toEffect(it.effectFragment) },
            )
        }
        // Only background and border colours are set. Each is looked up by its token name, and the
        // lookup result is passed on even when it is null.
        element.selectableCardFragment()?.let { card ->
            fun style(style: ContainerStyleFragment?) = style?.let {
                ContainerStyle.create(
                    backgroundColor = it.backgroundColor?.let { color -> findColorToken(Token.Color, color.colorFragment.token) },
                    borderColor = it.borderColor?.let { color -> findColorToken(Token.Color, color.colorFragment.token) },
                )
            }
            // The content is required. button and buttonSelected are both keyed "<key>-button", so
            // the two models share one key. The field is a plain string field without validations
            // or encryption.
            return SelectableCard(
                key = key,
                testId = null,
                content = toComponent(card.content.key, elements) ?: return null,
                field = card.field?.stringFieldFragment?.let { StringField(it.id, it.initialValue, persistentListOf(), false) },
                value = card.value,
                button = card.button?.let { toButton("$key-button", it.buttonLikeFragment) },
                buttonSelected = card.buttonSelected?.let { toButton("$key-button", it.buttonLikeFragment) },
                style = style(card.style?.containerStyleFragment),
                styleSelected = style(card.styleSelected?.containerStyleFragment),
            )
        }
        // The field, the value and the accessibility description are read without null checks.
        // Only the label is optional, and a missing one becomes an empty string.
        element.radioFragment()?.let { radio ->
            val field = radio.requiredField.stringFieldFragment
            return Radio(
                key = key,
                testId = null,
                accessibilityDescription = radio.requiredAccessibilityDescription.localizedStringFragment.value,
                field = StringField(field.id, field.initialValue, persistentListOf(), false),
                value = radio.requiredValue,
                label = radio.label?.localizedStringFragment?.value.orEmpty(),
            )
        }
        // position() must equal TOP exactly; null or any other string gives BOTTOM. timerMs is
        // passed through, and a missing content key drops the toast.
        element.toastFragment()?.let { toast ->
            return Toast(
                key = key,
                testId = null,
                trackingInfo = null,
                loggingViewName = null,
                style = null,
                position = if (toast.position() == "TOP") Toast.Position.TOP else Toast.Position.BOTTOM,
                timerMs = toast.timerMs(),
                onTimerComplete = toast.onTimerComplete()?.let { EffectMapper.toEffect(it) },
                content = toComponent(toast.contentKey(), elements) ?: return null,
            )
        }
        // links is null when the checkbox has no description links; each entry holds a link's text
        // and press effect.
        element.checkboxFragment()?.let { checkbox ->
            val links = checkbox.descriptionTextLinks?.map { it.textLinkPropertiesFragment }
            // The field keeps the server's mustBeTrue flag, defaulting to false, and its error
            // message. Without a boolean field, field is null.
            return Checkbox(
                key = key,
                accessibilityDescription = checkbox.accessibilityDescription?.localizedStringFragment?.value,
                trackingInfo = checkbox.trackingInfo,
                loggingViewName = checkbox.loggingViewName,
                label = checkbox.label?.localizedStringFragment?.value,
                field = checkbox.field?.booleanFieldFragment?.let { BooleanField(it.id, it.initialValue, it.mustBeTrue ?: false, it.errorMessage) },
                onChange = checkbox.onChange?.let { EffectMapper.toEffect(it.effectFragment) },
                description = if (!links.isNullOrEmpty()) {
                    // Used only when at least one link exists. A link without text gets an empty
                    // string, and one without onPress gets a null effect.
                    Checkbox.Description.Links(LinksType.Inline, links.map { link ->
                        Checkbox.Description.Link(link.plainContent?.localizedStringFragment?.value.orEmpty(), link.onPress?.let { EffectMapper.toEffect(it.effectFragment) })
                    }.toImmutableList())
                } else {
                    // Reached when links is null or empty. With no plain content either, the
                    // description is null.
                    checkbox.descriptionPlainContent?.localizedStringFragment?.value?.let { Checkbox.Description.PlainText(it) }
                },
                initialErrorMessage = null,
            )
        }
        // The colour, typography and accessibility are fixed, and shouldHideOnComplete defaults to
        // false. The placeholder, label and timeout are passed through as given.
        element.countdownLabelFragment()?.let { countdown ->
            return CountdownLabel(
                key = key,
                testId = null,
                accessibilityDescription = null,
                color = Token.Color.Default,
                counterPlaceholder = countdown.counterPlaceholder(),
                label = Text.Content.PlainString(countdown.label()),
                shouldHideOnComplete = countdown.shouldHideOnComplete() ?: false,
                timeoutSeconds = countdown.timeoutSeconds(),
                typography = Text.typography(),
            )
        }
        // The session id and callback url are passed through unchanged; no test id is set.
        element.threatMetrixSentinelFragment()?.let { return ThreatMetrixSentinel(key, null, it.sessionId, it.callbackUrl) }
        // Only STANDARD selects Standard; null or any other size gives Small.
        element.netflixLogoFragment()?.let { logo ->
            val size = if (logo.logoSize == com.netflix.mediaclient.a.d.c.LogoSize.STANDARD) NetflixLogo.Size.Standard else NetflixLogo.Size.Small
            return NetflixLogo(key, null, logo.accessibilityDescription?.localizedStringFragment?.value, size)
        }
        // The payer authentication response and the verify-later flag arrive as field keys and are
        // wrapped in fresh string and boolean fields. The verify-later dialog is a separate
        // element, resolved through toComponent and left null if it cannot be mapped.
        element.cardVerificationFragment()?.let { verification ->
            return PaymentCardVerification(
                key = key,
                testId = null,
                acsUrl = verification.acsUrl(),
                payerAuthenticationResponse = StringField(verification.payerAuthenticationResponse(), null, persistentListOf(), false),
                acsPostParams = verification.acsPostParams(),
                onVerificationComplete = verification.onVerificationComplete()?.let { EffectMapper.toEffect(it) },
                showVerifyLaterModal = verification.showVerifyLaterModal()?.let { BooleanField(it, null, false, null) },
                verifyLaterDialog = verification.verifyLaterDialog()?.let { toComponent(it, elements) },
            )
        }
        // The fill's begin and end positions are read by index 0 as x and index 1 as y, so each
        // must hold at least two numbers.
        element.gradientBorderContainerFragment()?.let { container ->
            val fill = container.gradientFill.borderBoxFill
            // Each colour stop pairs its position with its token resolved in Dark mode; a stop at
            // 0.5 naming a known token becomes 0.5f paired with that colour. Children that cannot
            // be mapped are skipped, and an outer border token that is not found gives null.
            return GradientBorderContainer(
                key = key,
                testId = null,
                start = Offset(fill.beginPosition[0].toFloat(), fill.beginPosition[1].toFloat()),
                end = Offset(fill.endPosition[0].toFloat(), fill.endPosition[1].toFloat()),
                colorStops = fill.stops.mapNotNull { stop ->
                    findColorToken(Token.Color, stop.token)?.let { stop.position.toFloat() to resolveColor(it, ColorMode.Dark) }
                }.toImmutableList(),
                children = container.children.mapNotNull { toComponent(it.key, elements) }.toImmutableList(),
                outerBorderColor = container.outerBorderColor?.let { findColorToken(Token.Color, it.colorFragment.token) },
            )
        }
        // The content is resolved first, so a theme override without mappable content is dropped
        // before anything else is read.
        element.themeOverrideFragment()?.let { theme ->
            val content = toComponent(theme.contentKey(), elements) ?: return null
            return ThemeOverride(
                key = key,
                testId = null,
                content = content,
                appearance = ColorMode.entries.firstOrNull { it.name.equals(theme.appearance(), ignoreCase = true) },
                colorTokenOverrides = theme.colorTokenOverrides().map {
                    // Alpha is a fraction scaled to 0..255 and truncated: a missing alpha gives
                    // 255, and 0.5 gives 127.
                    ThemeOverride.ColorTokenOverride(it.designToken, Color(it.red, it.green, it.blue, ((it.alpha ?: 1.0) * 255).toInt()))
                }.toImmutableList(),
                dimensionTokenOverrides = theme.dimensionTokenOverrides().map {
                    // The dimension value is passed through unscaled.
                    ThemeOverride.DimensionTokenOverride(it.designToken, it.value)
                }.toImmutableList(),
            )
        }
        element.modalFragment()?.let { modal ->
            // A modal whose content the client cannot show is left out, like any such element.
            val content = toComponent(modal.contentKey(), elements) ?: return null
            // The presentation must equal an entry name exactly; null or unknown values give
            // DIALOG. The style, background and close button are not set here.
            return Modal(
                key = key,
                testId = null,
                style = null,
                backgroundImageUrl = null,
                backgroundTexture = null,
                presentation = Modal.Presentation.entries.firstOrNull { it.name == modal.presentation() } ?: Modal.Presentation.DIALOG,
                closeButtonType = null,
                onClose = modal.onClose()?.let { EffectMapper.toEffect(it) },
                content = content,
            )
        }
        // When no special fragment matched, the element must be a column, row or stack to be
        // mapped at all.
        val stack = element.stackFragment()
        // The column is tried first, then the row, then the stack. Any other element kind returns
        // null and is left out of its parent.
        val layout: LayoutFragment = element.columnFragment() ?: element.rowFragment() ?: stack ?: return null
        // A column is a row only if it also carries a row fragment. A stack whose direction is
        // null or anything other than ROW is laid out vertically.
        val isRow = element.rowFragment() != null || stack?.direction() == DirectionType.ROW
        // Children keep their server order; children that cannot be mapped are skipped rather than
        // failing the container.
        val children = layout.children().mapNotNull { toComponent(it.key(), elements) }.toImmutableList()
        // A layout without padding gets a null style; otherwise missing sides become 0 dp.
        val style = layout.padding()?.paddingFragment()?.let { containerStyle(it) }
        // A missing spacing uses the stack's default spacing, not 0 dp.
        val spacing = layout.spacing()?.dimensionFragment()?.value()?.dp ?: Stack.ContentSpacingDefault.spacing()
        // START, null and any other value take the default justification.
        val justification = when (layout.arrangement()) {
            ArrangementType.CENTER -> ContentJustification.Center
            ArrangementType.END -> ContentJustification.End
            ArrangementType.SPACE_BETWEEN -> ContentJustification.SpaceBetween
            ArrangementType.SPACE_EVENLY -> ContentJustification.SpaceEvenly
            else -> ContentJustification.Defaults.value()
        }
        // STRETCH only sets the stretch flag. Because the when below has no STRETCH case, the item
        // alignment falls back to the default.
        val stretch = layout.alignment() == AlignmentType.STRETCH
        val alignment = when (layout.alignment()) {
            AlignmentType.CENTER -> ItemAlignment.Center
            AlignmentType.END -> ItemAlignment.End
            else -> ItemAlignment.Defaults.value()
        }
        // Only IS_TRAVERSAL_GROUP is kept, and each occurrence maps to one role, so a repeated
        // property gives repeated roles.
        val roles = layout.semanticsProperties().orEmpty()
            .filter { it == SemanticsPropertyType.IS_TRAVERSAL_GROUP }
            .map { Semantics.SemanticRole.IsTraversalGroup }
            .toImmutableList()
        // HorizontalStack is built positionally with no test id and the element type None.
        return if (isRow) {
            HorizontalStack(key, null, children, style, spacing, stretch, justification, alignment, Semantics.ElementType.None, roles)
        } else {
            // VerticalStack is built with named arguments, so any of its parameters not listed
            // keep their own defaults.
            VerticalStack(
                key = key,
                children = children,
                style = style,
                contentSpacing = spacing,
                shouldStretchContent = stretch,
                contentJustification = justification,
                itemAlignment = alignment,
                semanticRoles = roles,
            )
        }
    }

    /** The Hawkins icon a design token names; null for a token no icon has. */
    private fun icon(token: String): HawkinsIcon? = IconLookup.getIcon(HawkinsIcon, token)

    /**
     * Shared by countdowns, groups and selectable cards. The label may be null, the type is always
     * Primary, and a missing disabledUntilExecutable is false.
     */
    private fun toButton(key: String, button: ButtonLikeFragment) = ButtonModel(
        key = key,
        label = button.label?.localizedStringFragment?.value,
        size = when (button.buttonSize) {
            // Only SMALL and LARGE change the size; null or any other value gives Standard.
            ButtonSize.SMALL -> HawkinsButtonSize.Small
            ButtonSize.LARGE -> HawkinsButtonSize.Large
            else -> HawkinsButtonSize.Standard
        },
        type = HawkinsButtonType.Primary,
        icon = button.icon?.let { icon(it.designIconFragment.token) },
        onPress = button.onPress?.let { EffectMapper.toEffect(it.effectFragment) },
        disabledUntilExecutable = button.disabledUntilExecutable ?: false,
    )

    /**
     * Each missing side becomes 0 dp; a padding that sets only top 16 gives 16 dp at the top and 0
     * dp on the other three sides.
     */
    private fun containerStyle(padding: PaddingFragment) = ContainerStyle.create(
        padding = ContainerStyle.Padding(
            top = (padding.top()?.value() ?: 0.0).dp,
            bottom = (padding.bottom()?.value() ?: 0.0).dp,
            start = (padding.start()?.value() ?: 0.0).dp,
            end = (padding.end()?.value() ?: 0.0).dp,
        ),
    )

    /**
     * The card form's fields keep the ids the server gives them, its labels become the inputs'
     * placeholders, and each card format's pattern is compiled once. A format without a security
     * code length takes 3 digits; the 3-D Secure device data collection keys its fields as the form.
     */
    private fun toPaymentFormCard(key: String, card: PaymentFormCardFragment, elements: Map<String, ElementFragment>): PaymentFormCard {
        // Every card field keeps the server's id and initial value, has no validation rules, and
        // counts as unencrypted when shouldEncrypt is missing.
        fun field(fragment: StringFieldFragment) = StringField(fragment.id, fragment.initialValue, persistentListOf(), fragment.shouldEncrypt ?: false)
        // The card number, encrypted card, expiry month and year, name, and their messages and
        // labels are read without null checks. The security code, postal code, identification,
        // birth fields and help dialog are optional and become null when absent.
        return PaymentFormCard(
            key = key,
            testId = null,
            encryptedCard = field(card.encryptedCard.stringFieldFragment),
            cardNumber = field(card.cardNumber.stringFieldFragment),
            cardNumberInvalidMessage = card.cardNumberInvalidMessage.localizedStringFragment.value.orEmpty(),
            securityCodeInvalidMessage = card.securityCodeInvalidMessage.localizedStringFragment.value.orEmpty(),
            expirationMonth = field(card.expirationMonth.stringFieldFragment),
            expirationYear = field(card.expirationYear.stringFieldFragment),
            expirationInvalidErrorMessage = card.expirationInvalidErrorMessage.localizedStringFragment.value,
            expirationInPastErrorMessage = card.expirationInPastErrorMessage.localizedStringFragment.value,
            expirationMaxDateTime = card.expirationMaxDateTime,
            expirationTooFarInFutureErrorMessage = card.expirationTooFarInFutureErrorMessage?.localizedStringFragment?.value,
            name = field(card.name.stringFieldFragment),
            securityHelpDialog = card.securityCodeHelpDialog?.let { toComponent(it.key, elements) },
            securityHelpDialogContentDescription = card.securityCodeHelpDialogCloseDescription?.localizedStringFragment?.value.orEmpty(),
            securityCode = card.securityCode?.let { field(it.stringFieldFragment) },
            postalCode = card.postalCode?.let { field(it.stringFieldFragment) },
            customerIdentification = card.customerIdentification?.let { field(it.stringFieldFragment) },
            birthDate = card.birthDate?.let { field(it.stringFieldFragment) },
            birthMonth = card.birthMonth?.let { field(it.stringFieldFragment) },
            birthYear = card.birthYear?.let { field(it.stringFieldFragment) },
            birthDatePlaceHolder = card.birthDateLabel?.localizedStringFragment?.value.orEmpty(),
            cardNumberPlaceholder = card.cardNumberLabel.localizedStringFragment.value.orEmpty(),
            expirationDatePlaceholder = card.expirationLabel.localizedStringFragment.value.orEmpty(),
            namePlaceholder = card.nameLabel.localizedStringFragment.value.orEmpty(),
            securityCodePlaceholder = card.securityCodeLabel?.localizedStringFragment?.value.orEmpty(),
            customerIdentificationPlaceholder = card.customerIdentificationLabel?.localizedStringFragment?.value.orEmpty(),
            postalCodePlaceholder = card.postalCodeLabel?.localizedStringFragment?.value.orEmpty(),
            cardFormats = card.cardFormats.orEmpty().map {
                // Regex(it.pattern) compiles when the screen is mapped, so an invalid pattern
                // throws here and fails the whole mapping. validLengths becomes a set, so repeated
                // lengths collapse into one.
                PaymentFormCard.CardNumberFormat(
                    Regex(it.pattern),
                    it.spaceIndices.orEmpty().toImmutableList(),
                    it.validLengths.orEmpty().toImmutableSet(),
                    it.useLuhnCheck ?: false,
                    it.cvvLength ?: 3,
                    null,
                )
            }.toImmutableList(),
            emvco3dsDeviceCollection = card.emvco3dsDeviceCollection?.cardEmvcoThreeDsDeviceCollectionConfigurationFragment?.let {
                // The collector gets the form's own key, the collection url and token, and three
                // fields built by the same helper: the response token, the window size and the
                // fallback.
                CompositeMetricsCollectorBuilder(
                    key, null, it.url, it.token, field(it.responseToken.stringFieldFragment),
                    field(it.windowSize.stringFieldFragment), field(it.fallback.stringFieldFragment), it.fallbackUrl,
                )
            },
        )
    }
}
