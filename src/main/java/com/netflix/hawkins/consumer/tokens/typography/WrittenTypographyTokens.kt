/*
 * Maps accessor functions on Token.Typography's companion to typography objects, so a caller
 * writes Token.Typography.bodySmall() and gets one shared singleton per name. Most of the objects
 * return the same family string as the other typographies of this package and an empty styles()
 * map. No theme, Base included, has a value for them, so they differ from each other only by
 * identity. Four accessors instead forward to tokens that have Base values elsewhere in this
 * package: headline(), body(), label() and title(). No state is shared and no call order matters;
 * each object is created on first access.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/*
 * The typography tokens that the lookup by name (Token.Typography.fromName) hands out, and their
 * accessors. The first commit holds neither the accessors nor the objects, nor any value for them: each
 * object is written with only the members the Token.Typography contract has, in the family every
 * typography token of the tree names, with no theme entry.
 */
fun Token.Typography.Companion.toastText(): Token.Typography = ToastText
/**
 * Each accessor returns its object itself, a singleton, so two calls give the same instance and ==
 * between them is true; no accessor here builds a new token.
 */
fun Token.Typography.Companion.subtitle(): Token.Typography = Subtitle
/**
 * The declared return type is the public Token.Typography, which lets a public function hand out
 * an internal object. Code outside the module sees only that interface and cannot name
 * InputTextAreaTextLabelFilled.
 */
fun Token.Typography.Companion.inputTextAreaTextLabelFilled(): Token.Typography = InputTextAreaTextLabelFilled
/**
 * BannerTextHeadline and BannerTextHeadlineSmall, returned further down, are separate objects with
 * identical members, so only identity tells the two apart.
 */
fun Token.Typography.Companion.bannerTextHeadline(): Token.Typography = BannerTextHeadline
/**
 * This package also has a property, Token.Typography.staticListTextMedium, which goes through
 * Token.Typography.component with the key "static-list--text-medium". Kotlin calls the function
 * only when the name has parentheses, so the two spellings yield different tokens.
 */
fun Token.Typography.Companion.staticListTextMedium(): Token.Typography = StaticListTextMedium
fun Token.Typography.Companion.popoverTextHeadline(): Token.Typography = PopoverTextHeadline
/**
 * bodyStandard() returns an object with no theme entry. It is not derived from bodyMedium, whose
 * Base value is weight 400, size 14 and line height 20.
 */
fun Token.Typography.Companion.bodyStandard(): Token.Typography = BodyStandard
/**
 * HeadlineLarge and HeadlineSmall carry no sizes, and nothing in their code links them to the
 * Headline token that headline() returns.
 */
fun Token.Typography.Companion.headlineLarge(): Token.Typography = HeadlineLarge
fun Token.Typography.Companion.headlineSmall(): Token.Typography = HeadlineSmall
/**
 * With parentheses this returns the empty-styled ToastTextHeavy. Written as a property,
 * toastTextHeavy resolves the "toast--text-heavy" component instead, so mixing the two forms at
 * call sites gives two different tokens.
 */
fun Token.Typography.Companion.toastTextHeavy(): Token.Typography = ToastTextHeavy
/**
 * The Heavy accessors, bodyHeavy() among them, return objects whose styles() are as empty as those
 * of their plain counterparts, so no weight difference exists between them.
 */
fun Token.Typography.Companion.bodyHeavy(): Token.Typography = BodyHeavy
fun Token.Typography.Companion.bodySmall(): Token.Typography = BodySmall
/**
 * InputTextAreaTextMessage and InputTextMessage are separate objects with identical empty styles.
 */
fun Token.Typography.Companion.inputTextAreaTextMessage(): Token.Typography = InputTextAreaTextMessage
fun Token.Typography.Companion.staticListTextMediumHeavy(): Token.Typography = StaticListTextMediumHeavy
/**
 * dialogTextBody() returns an empty-styled object. The dialog body text in PageTypographies is the
 * private DialogBodyTypography, PageTypography(400, 16) with line height 16 * 3 / 2 = 24, and it
 * is reached through BodyTypographyTokens.resolve.
 */
fun Token.Typography.Companion.dialogTextBody(): Token.Typography = DialogTextBody
/** The headline style dialogs show (PageTypographies). */
fun Token.Typography.Companion.headline(): Token.Typography = Token.Typography.Headline
/**
 * labelHeavy() and the accessors around headline() return empty-styled objects. headline() itself
 * yields PageTypography(700, 20), whose Base value is weight 700, size 20 and line height 20 * 3 /
 * 2 = 30.
 */
fun Token.Typography.Companion.labelHeavy(): Token.Typography = LabelHeavy
fun Token.Typography.Companion.labelLarge(): Token.Typography = LabelLarge
fun Token.Typography.Companion.labelSmall(): Token.Typography = LabelSmall
/**
 * ChipText and ChipTextSmall, returned further down, hold identical members, so swapping one for
 * the other changes nothing read from them.
 */
fun Token.Typography.Companion.chipText(): Token.Typography = ChipText
fun Token.Typography.Companion.inputPhoneNumberTextFilled(): Token.Typography = InputPhoneNumberTextFilled
/**
 * DialogTextEyebrow and PopoverTextEyebrow are separate objects, so equality between them is false
 * even though both return the same family string and an empty map.
 */
fun Token.Typography.Companion.dialogTextEyebrow(): Token.Typography = DialogTextEyebrow
fun Token.Typography.Companion.staticListTextLarge(): Token.Typography = StaticListTextLarge
fun Token.Typography.Companion.staticListTextSmall(): Token.Typography = StaticListTextSmall
/**
 * LegalHeavy and Legal share the same empty styles; only their identity tells them apart.
 */
fun Token.Typography.Companion.legalHeavy(): Token.Typography = LegalHeavy
fun Token.Typography.Companion.inputTextAreaTextFilled(): Token.Typography = InputTextAreaTextFilled
fun Token.Typography.Companion.popoverTextEyebrow(): Token.Typography = PopoverTextEyebrow
/**
 * TitleHeavy, TitleLarge and TitleSmall return identical members, so a caller switching between
 * them sees no change in size or weight.
 */
fun Token.Typography.Companion.titleHeavy(): Token.Typography = TitleHeavy
fun Token.Typography.Companion.titleLarge(): Token.Typography = TitleLarge
fun Token.Typography.Companion.titleSmall(): Token.Typography = TitleSmall
fun Token.Typography.Companion.buttonIconStackedText(): Token.Typography = ButtonIconStackedText
/**
 * The three pin-code objects, InputPinCodeText, InputPinCodeTextMessage and InputPinCodeTextSmall,
 * all give a Base lookup nothing to find.
 */
fun Token.Typography.Companion.inputPinCodeText(): Token.Typography = InputPinCodeText
fun Token.Typography.Companion.headerStandard(): Token.Typography = HeaderStandard
fun Token.Typography.Companion.captionHeavy(): Token.Typography = CaptionHeavy
fun Token.Typography.Companion.titleLargeHeavy(): Token.Typography = TitleLargeHeavy
fun Token.Typography.Companion.dividerText(): Token.Typography = DividerText
/**
 * TextLinkTextPressed and TextLinkText return identical members: the shared family string and an
 * empty styles() map.
 */
fun Token.Typography.Companion.textLinkTextPressed(): Token.Typography = TextLinkTextPressed
fun Token.Typography.Companion.inputTextMessage(): Token.Typography = InputTextMessage
fun Token.Typography.Companion.buttonText(): Token.Typography = ButtonText
fun Token.Typography.Companion.inputTextLabelFilled(): Token.Typography = InputTextLabelFilled
/**
 * Here tagTextSmall() returns the TagTextSmall object. The tagTextSmall property in
 * ComponentTypographyTokens resolves the "tag--text-small" component instead, so the parentheses
 * decide the result.
 */
fun Token.Typography.Companion.tagTextSmall(): Token.Typography = TagTextSmall
fun Token.Typography.Companion.tooltipTextHeavy(): Token.Typography = TooltipTextHeavy
fun Token.Typography.Companion.inputPhoneNumberTextLabelFilled(): Token.Typography = InputPhoneNumberTextLabelFilled
/**
 * This follows the same split as tagTextSmall: the call returns TagTextExtraSmall, while the
 * property resolves the "tag--text-extra-small" component.
 */
fun Token.Typography.Companion.tagTextExtraSmall(): Token.Typography = TagTextExtraSmall
fun Token.Typography.Companion.checkboxTextLabel(): Token.Typography = CheckboxTextLabel
fun Token.Typography.Companion.inputTextAreaTextLabel(): Token.Typography = InputTextAreaTextLabel
/**
 * The Tag object has no theme entry. It is unrelated to the tagTextSmall and tagTextExtraSmall
 * properties, which go through the component lookup.
 */
fun Token.Typography.Companion.tag(): Token.Typography = Tag
/** Body text (the copy-URL screen's description and features): the regular 14 of bodyMedium. */
fun Token.Typography.Companion.body(): Token.Typography = Token.Typography.bodyMedium
/**
 * body() just above returns bodyMedium, BodyTypography(400, 14, 20), and not the Body object
 * declared further down. The body property in BodyTypographies yields the same bodyMedium
 * instance, so body and body() agree.
 */
fun Token.Typography.Companion.dialogTextFinePrint(): Token.Typography = DialogTextFinePrint
/** The label style the menu's rows show (PageTypographies). */
fun Token.Typography.Companion.label(): Token.Typography = Token.Typography.Label
/**
 * label() just above and the label property in BodyTypographies both return
 * Token.Typography.Label. That is PageTypography(500, 14) with line height 14 * 3 / 2 = 21, so
 * either form gives the same instance.
 */
fun Token.Typography.Companion.legal(): Token.Typography = Legal
/** A dialog's title (the copy-URL screen's): the Headline. */
fun Token.Typography.Companion.title(): Token.Typography = Token.Typography.Headline
/**
 * title() just above returns Headline (weight 700, size 20, line height 30), not the Title object
 * declared below, which no accessor in this file returns.
 */
fun Token.Typography.Companion.bannerTextHeadlineSmall(): Token.Typography = BannerTextHeadlineSmall
fun Token.Typography.Companion.tabItemText(): Token.Typography = TabItemText
fun Token.Typography.Companion.checkboxTextMessage(): Token.Typography = CheckboxTextMessage
fun Token.Typography.Companion.titleSmallHeavy(): Token.Typography = TitleSmallHeavy
fun Token.Typography.Companion.inputTextFilled(): Token.Typography = InputTextFilled
fun Token.Typography.Companion.sheetTextHeadline(): Token.Typography = SheetTextHeadline
/**
 * The four ActionListItem objects (Validation, Description, LabelSmall and LabelMedium) are
 * distinct singletons with the same empty styles.
 */
fun Token.Typography.Companion.actionListItemTextValidation(): Token.Typography = ActionListItemTextValidation
fun Token.Typography.Companion.subheaderLarge(): Token.Typography = SubheaderLarge
fun Token.Typography.Companion.popoverTextBody(): Token.Typography = PopoverTextBody
fun Token.Typography.Companion.inputPhoneNumberTextLabel(): Token.Typography = InputPhoneNumberTextLabel
/**
 * caption() returns Caption. CaptionTypography, declared at the end, is a separate object that no
 * accessor here returns.
 */
fun Token.Typography.Companion.caption(): Token.Typography = Caption
fun Token.Typography.Companion.avatarTextPlaceholderLarge(): Token.Typography = AvatarTextPlaceholderLarge
fun Token.Typography.Companion.avatarTextPlaceholderSmall(): Token.Typography = AvatarTextPlaceholderSmall
fun Token.Typography.Companion.inputPinCodeTextMessage(): Token.Typography = InputPinCodeTextMessage
/**
 * ButtonText, ButtonTextLarge and ButtonTextSmall return the same members; the size words in their
 * names are backed by no value here.
 */
fun Token.Typography.Companion.buttonTextLarge(): Token.Typography = ButtonTextLarge
fun Token.Typography.Companion.buttonTextSmall(): Token.Typography = ButtonTextSmall
fun Token.Typography.Companion.bodyStandardHeavy(): Token.Typography = BodyStandardHeavy
fun Token.Typography.Companion.bodySmallHeavy(): Token.Typography = BodySmallHeavy
fun Token.Typography.Companion.actionListItemTextDescription(): Token.Typography = ActionListItemTextDescription
fun Token.Typography.Companion.subheaderStandardHeavy(): Token.Typography = SubheaderStandardHeavy
fun Token.Typography.Companion.staticListTextLargeHeavy(): Token.Typography = StaticListTextLargeHeavy
fun Token.Typography.Companion.headerLarge(): Token.Typography = HeaderLarge
fun Token.Typography.Companion.textLinkText(): Token.Typography = TextLinkText
/**
 * The five avatar placeholder objects, from ExtraSmall to ExtraLarge, are distinct singletons with
 * identical empty styles.
 */
fun Token.Typography.Companion.avatarTextPlaceholderExtraLarge(): Token.Typography = AvatarTextPlaceholderExtraLarge
fun Token.Typography.Companion.avatarTextPlaceholderExtraSmall(): Token.Typography = AvatarTextPlaceholderExtraSmall
fun Token.Typography.Companion.tooltipText(): Token.Typography = TooltipText
/**
 * Display, DisplayStandard, DisplayLarge and DisplaySmall are four separate objects, and display()
 * further down returns the plain Display.
 */
fun Token.Typography.Companion.displayStandard(): Token.Typography = DisplayStandard
fun Token.Typography.Companion.subtitleHeavy(): Token.Typography = SubtitleHeavy
fun Token.Typography.Companion.inputPhoneNumberTextMessage(): Token.Typography = InputPhoneNumberTextMessage
fun Token.Typography.Companion.displayLarge(): Token.Typography = DisplayLarge
fun Token.Typography.Companion.displaySmall(): Token.Typography = DisplaySmall
fun Token.Typography.Companion.inputTextLabel(): Token.Typography = InputTextLabel
fun Token.Typography.Companion.actionListItemTextLabelSmall(): Token.Typography = ActionListItemTextLabelSmall
/**
 * The static-list accessors share their names with the static-list properties in
 * ComponentTypographyTokens. Those properties go through the component lookup, while these calls
 * return empty-styled objects.
 */
fun Token.Typography.Companion.staticListTextSmallHeavy(): Token.Typography = StaticListTextSmallHeavy
fun Token.Typography.Companion.labelLargeHeavy(): Token.Typography = LabelLargeHeavy
fun Token.Typography.Companion.display(): Token.Typography = Display
fun Token.Typography.Companion.bannerTextBody(): Token.Typography = BannerTextBody
fun Token.Typography.Companion.actionListItemTextLabelMedium(): Token.Typography = ActionListItemTextLabelMedium
fun Token.Typography.Companion.subheaderStandard(): Token.Typography = SubheaderStandard
/**
 * dialogTextHeadline() returns DialogTextHeadline, not the Headline token that headline() and
 * title() return.
 */
fun Token.Typography.Companion.dialogTextHeadline(): Token.Typography = DialogTextHeadline
fun Token.Typography.Companion.avatarTextPlaceholderMedium(): Token.Typography = AvatarTextPlaceholderMedium
fun Token.Typography.Companion.chipTextSmall(): Token.Typography = ChipTextSmall
fun Token.Typography.Companion.inputPinCodeTextSmall(): Token.Typography = InputPinCodeTextSmall
/**
 * ButtonCountdownText, ButtonCountdownTextLarge and ButtonCountdownTextSmall differ only in
 * identity.
 */
fun Token.Typography.Companion.buttonCountdownText(): Token.Typography = ButtonCountdownText
/**
 * placeholderText() returns PlaceholderText. That is separate from the PlaceholderStyle property
 * in DialogTypographies, whose private DialogTypography(400, 12) has line height 12 * 3 / 2 = 18.
 */
fun Token.Typography.Companion.placeholderText(): Token.Typography = PlaceholderText
fun Token.Typography.Companion.buttonCountdownTextLarge(): Token.Typography = ButtonCountdownTextLarge
fun Token.Typography.Companion.buttonCountdownTextSmall(): Token.Typography = ButtonCountdownTextSmall
/**
 * Every object below has the same shape: the family string the other typographies here return, and
 * a styles() map with no entries, so a Base lookup finds no value. To give one a value, follow
 * SectionTitleTypography, whose map is mapOf(HawkinsTheme.Base to
 * Token.Typography.TypographyValue(700, 18, 24)), with weight, size and line height in that order.
 */
internal object ToastText : Token.Typography {
    /**
     * The family name is a literal returned on each call. It matches the literal in
     * BodyTypography, DialogTypography, PageTypography and the section and subtitle objects.
     */
    override fun fontFamily(): String = "netflix sans"
    /**
     * Because styles() is declared with nullable values, the type allows a theme key mapped to
     * null, which differs from a missing key; this map has neither.
     */
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * This Subtitle is distinct from the private SubtitleTypography (weight 500, size 16, line height
 * 24) behind subtitleStyle(); subtitle() returns this empty one.
 */
internal object Subtitle : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * InputTextAreaTextLabelFilled and InputTextAreaTextLabel, further down, return identical members,
 * so swapping the filled and plain forms changes nothing a reader of them sees.
 */
internal object InputTextAreaTextLabelFilled : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object BannerTextHeadline : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * StaticListTextMedium is what staticListTextMedium() returns. The property of the same name
 * returns whatever the component lookup yields for its key instead.
 */
internal object StaticListTextMedium : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object PopoverTextHeadline : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * A Kotlin object is initialized on first access. With no fields here, that step holds nothing
 * that can fail.
 */
internal object BodyStandard : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object HeadlineLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object HeadlineSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ToastTextHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object BodyHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object BodySmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputTextAreaTextMessage : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object StaticListTextMediumHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DialogTextBody : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object LabelHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object LabelLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object LabelSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ChipText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputPhoneNumberTextFilled : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DialogTextEyebrow : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * StaticListTextLarge is reached only by the call form. The staticListTextLarge property resolves
 * the "static-list--text-large" component instead.
 */
internal object StaticListTextLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object StaticListTextSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object LegalHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputTextAreaTextFilled : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object PopoverTextEyebrow : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TitleHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TitleLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TitleSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ButtonIconStackedText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputPinCodeText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object HeaderStandard : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object CaptionHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TitleLargeHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DividerText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * TextLinkTextPressed's members are identical to TextLinkText's, an empty styles() map and the
 * shared family string.
 */
internal object TextLinkTextPressed : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputTextMessage : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ButtonText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputTextLabelFilled : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * TagTextSmall is the result of the call form tagTextSmall(), not of the property with that name.
 */
internal object TagTextSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TooltipTextHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputPhoneNumberTextLabelFilled : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TagTextExtraSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object CheckboxTextLabel : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputTextAreaTextLabel : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * Tag is a plain singleton returned by tag(), with no theme entry for any HawkinsTheme.
 */
internal object Tag : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * No accessor in this file returns Body, because body() goes to bodyMedium instead. Within the
 * module, Body is reached only by naming the object.
 */
internal object Body : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DialogTextFinePrint : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object Legal : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * No accessor in this file returns Title, because title() goes to Headline. Naming this object
 * directly gives empty styles rather than the bold 20 Headline.
 */
internal object Title : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object BannerTextHeadlineSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TabItemText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object CheckboxTextMessage : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TitleSmallHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputTextFilled : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object SheetTextHeadline : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ActionListItemTextValidation : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object SubheaderLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object PopoverTextBody : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputPhoneNumberTextLabel : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * Caption is what caption() returns; its members match those of CaptionTypography below.
 */
internal object Caption : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object AvatarTextPlaceholderLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object AvatarTextPlaceholderSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputPinCodeTextMessage : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ButtonTextLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ButtonTextSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object BodyStandardHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object BodySmallHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ActionListItemTextDescription : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object SubheaderStandardHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object StaticListTextLargeHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object HeaderLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TextLinkText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object AvatarTextPlaceholderExtraLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object AvatarTextPlaceholderExtraSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object TooltipText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DisplayStandard : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object SubtitleHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputPhoneNumberTextMessage : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DisplayLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DisplaySmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputTextLabel : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ActionListItemTextLabelSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object StaticListTextSmallHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object LabelLargeHeavy : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * Display is what display() returns, one of four display objects with identical empty members.
 */
internal object Display : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object BannerTextBody : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ActionListItemTextLabelMedium : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object SubheaderStandard : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object DialogTextHeadline : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object AvatarTextPlaceholderMedium : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ChipTextSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object InputPinCodeTextSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ButtonCountdownText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object PlaceholderText : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ButtonCountdownTextLarge : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ButtonCountdownTextSmall : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * CaptionTypography, ComponentTypography and LabelTypography have no accessor in this file. They
 * are separate objects with empty styles, unconnected to caption(), Token.Typography.component or
 * the Label property.
 */
internal object CaptionTypography : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
internal object ComponentTypography : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
/**
 * LabelTypography holds no values, unlike the Label property's PageTypography(500, 14) with line
 * height 21, which label() returns.
 */
internal object LabelTypography : Token.Typography {
    override fun fontFamily(): String = "netflix sans"
    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = emptyMap()
}
