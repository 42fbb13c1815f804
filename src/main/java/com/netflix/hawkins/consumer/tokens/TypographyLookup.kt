/*
 * Turns a kebab-case token name into the matching typography value by comparing it with each known
 * name, and returns null for any other name. This file-level annotation renames the generated
 * class, so Java callers reach the function as TypographyLookup.fromName and pass
 * Token.Typography.Companion as the first argument, while Kotlin callers write
 * Token.Typography.fromName(name). The lookup keeps no state and needs no call order: each call
 * checks its argument against the branches and returns what the matching factory from the
 * typography package gives. A new token needs both an import and a branch here, or its name keeps
 * resolving to null.
 */
@file:JvmName("TypographyLookup")

package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.typography.actionListItemTextDescription
import com.netflix.hawkins.consumer.tokens.typography.actionListItemTextLabelMedium
import com.netflix.hawkins.consumer.tokens.typography.actionListItemTextLabelSmall
import com.netflix.hawkins.consumer.tokens.typography.actionListItemTextValidation
import com.netflix.hawkins.consumer.tokens.typography.avatarTextPlaceholderExtraLarge
import com.netflix.hawkins.consumer.tokens.typography.avatarTextPlaceholderExtraSmall
import com.netflix.hawkins.consumer.tokens.typography.avatarTextPlaceholderLarge
import com.netflix.hawkins.consumer.tokens.typography.avatarTextPlaceholderMedium
import com.netflix.hawkins.consumer.tokens.typography.avatarTextPlaceholderSmall
import com.netflix.hawkins.consumer.tokens.typography.bannerTextBody
import com.netflix.hawkins.consumer.tokens.typography.bannerTextHeadline
import com.netflix.hawkins.consumer.tokens.typography.bannerTextHeadlineSmall
import com.netflix.hawkins.consumer.tokens.typography.body
import com.netflix.hawkins.consumer.tokens.typography.bodyHeavy
import com.netflix.hawkins.consumer.tokens.typography.bodySmall
import com.netflix.hawkins.consumer.tokens.typography.bodySmallHeavy
import com.netflix.hawkins.consumer.tokens.typography.bodyStandard
import com.netflix.hawkins.consumer.tokens.typography.bodyStandardHeavy
import com.netflix.hawkins.consumer.tokens.typography.buttonCountdownText
import com.netflix.hawkins.consumer.tokens.typography.buttonCountdownTextLarge
import com.netflix.hawkins.consumer.tokens.typography.buttonCountdownTextSmall
import com.netflix.hawkins.consumer.tokens.typography.buttonIconStackedText
import com.netflix.hawkins.consumer.tokens.typography.buttonText
import com.netflix.hawkins.consumer.tokens.typography.buttonTextLarge
import com.netflix.hawkins.consumer.tokens.typography.buttonTextSmall
import com.netflix.hawkins.consumer.tokens.typography.caption
import com.netflix.hawkins.consumer.tokens.typography.captionHeavy
import com.netflix.hawkins.consumer.tokens.typography.checkboxTextLabel
import com.netflix.hawkins.consumer.tokens.typography.checkboxTextMessage
import com.netflix.hawkins.consumer.tokens.typography.chipText
import com.netflix.hawkins.consumer.tokens.typography.chipTextSmall
import com.netflix.hawkins.consumer.tokens.typography.dialogTextBody
import com.netflix.hawkins.consumer.tokens.typography.dialogTextEyebrow
import com.netflix.hawkins.consumer.tokens.typography.dialogTextFinePrint
import com.netflix.hawkins.consumer.tokens.typography.dialogTextHeadline
import com.netflix.hawkins.consumer.tokens.typography.display
import com.netflix.hawkins.consumer.tokens.typography.displayLarge
import com.netflix.hawkins.consumer.tokens.typography.displaySmall
import com.netflix.hawkins.consumer.tokens.typography.displayStandard
import com.netflix.hawkins.consumer.tokens.typography.dividerText
import com.netflix.hawkins.consumer.tokens.typography.headerLarge
import com.netflix.hawkins.consumer.tokens.typography.headerStandard
import com.netflix.hawkins.consumer.tokens.typography.headline
import com.netflix.hawkins.consumer.tokens.typography.headlineLarge
import com.netflix.hawkins.consumer.tokens.typography.headlineSmall
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextFilled
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextLabel
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextLabelFilled
import com.netflix.hawkins.consumer.tokens.typography.inputPhoneNumberTextMessage
import com.netflix.hawkins.consumer.tokens.typography.inputPinCodeText
import com.netflix.hawkins.consumer.tokens.typography.inputPinCodeTextMessage
import com.netflix.hawkins.consumer.tokens.typography.inputPinCodeTextSmall
import com.netflix.hawkins.consumer.tokens.typography.inputTextAreaTextFilled
import com.netflix.hawkins.consumer.tokens.typography.inputTextAreaTextLabel
import com.netflix.hawkins.consumer.tokens.typography.inputTextAreaTextLabelFilled
import com.netflix.hawkins.consumer.tokens.typography.inputTextAreaTextMessage
import com.netflix.hawkins.consumer.tokens.typography.inputTextFilled
import com.netflix.hawkins.consumer.tokens.typography.inputTextLabel
import com.netflix.hawkins.consumer.tokens.typography.inputTextLabelFilled
import com.netflix.hawkins.consumer.tokens.typography.inputTextMessage
import com.netflix.hawkins.consumer.tokens.typography.label
import com.netflix.hawkins.consumer.tokens.typography.labelHeavy
import com.netflix.hawkins.consumer.tokens.typography.labelLarge
import com.netflix.hawkins.consumer.tokens.typography.labelLargeHeavy
import com.netflix.hawkins.consumer.tokens.typography.labelSmall
import com.netflix.hawkins.consumer.tokens.typography.legal
import com.netflix.hawkins.consumer.tokens.typography.legalHeavy
import com.netflix.hawkins.consumer.tokens.typography.placeholderText
import com.netflix.hawkins.consumer.tokens.typography.popoverTextBody
import com.netflix.hawkins.consumer.tokens.typography.popoverTextEyebrow
import com.netflix.hawkins.consumer.tokens.typography.popoverTextHeadline
import com.netflix.hawkins.consumer.tokens.typography.sheetTextHeadline
import com.netflix.hawkins.consumer.tokens.typography.staticListTextLarge
import com.netflix.hawkins.consumer.tokens.typography.staticListTextLargeHeavy
import com.netflix.hawkins.consumer.tokens.typography.staticListTextMedium
import com.netflix.hawkins.consumer.tokens.typography.staticListTextMediumHeavy
import com.netflix.hawkins.consumer.tokens.typography.staticListTextSmall
import com.netflix.hawkins.consumer.tokens.typography.staticListTextSmallHeavy
import com.netflix.hawkins.consumer.tokens.typography.subheaderLarge
import com.netflix.hawkins.consumer.tokens.typography.subheaderStandard
import com.netflix.hawkins.consumer.tokens.typography.subheaderStandardHeavy
import com.netflix.hawkins.consumer.tokens.typography.subtitle
import com.netflix.hawkins.consumer.tokens.typography.subtitleHeavy
import com.netflix.hawkins.consumer.tokens.typography.tabItemText
import com.netflix.hawkins.consumer.tokens.typography.tag
import com.netflix.hawkins.consumer.tokens.typography.tagTextExtraSmall
import com.netflix.hawkins.consumer.tokens.typography.tagTextSmall
import com.netflix.hawkins.consumer.tokens.typography.textLinkText
import com.netflix.hawkins.consumer.tokens.typography.textLinkTextPressed
import com.netflix.hawkins.consumer.tokens.typography.title
import com.netflix.hawkins.consumer.tokens.typography.titleHeavy
import com.netflix.hawkins.consumer.tokens.typography.titleLarge
import com.netflix.hawkins.consumer.tokens.typography.titleLargeHeavy
import com.netflix.hawkins.consumer.tokens.typography.titleSmall
import com.netflix.hawkins.consumer.tokens.typography.titleSmallHeavy
import com.netflix.hawkins.consumer.tokens.typography.toastText
import com.netflix.hawkins.consumer.tokens.typography.toastTextHeavy
import com.netflix.hawkins.consumer.tokens.typography.tooltipText
import com.netflix.hawkins.consumer.tokens.typography.tooltipTextHeavy

// Maps a typography token name to its typography, or null when the name is unknown.
public fun Token.Typography.Companion.fromName(
    typographyName: String,
): Token.Typography? {
    // The match is exact and case-sensitive and nothing is trimmed: "body" hits only its own
    // branch, while "Body", " body" and "body " all fall through to null, as does the empty
    // string. The names follow one pattern. A component name is joined to its part by a double
    // hyphen, and shared styles use single hyphens only. The factory name is the whole string in
    // camel case with the hyphens dropped, so "input-phone-number--text-label-filled" becomes
    // inputPhoneNumberTextLabelFilled. Branch order means nothing, because no two branches test
    // the same string, and reordering them changes no result.
    when (typographyName) {
        "toast--text" -> {
            // "toast--text" and "toast--text-heavy" are separate keys, and since this is an
            // equality test rather than a prefix test, the shorter name never catches the longer
            // one.
            return Token.Typography.toastText()
        }

        "subtitle" -> {
            // A single-word name like "subtitle" has no component part, so its factory name is the
            // string itself.
            return Token.Typography.subtitle()
        }

        "input-text-area--text-label-filled" -> {
            // Every hyphenated word before the double hyphen goes into one camel-case prefix, so
            // "input-text-area--text-label-filled" becomes inputTextAreaTextLabelFilled.
            return Token.Typography.inputTextAreaTextLabelFilled()
        }

        "banner--text-headline" -> {
            return Token.Typography.bannerTextHeadline()
        }

        "static-list--text-medium" -> {
            // The static-list family has small, medium and large, each with a heavy form, in six
            // branches spread through the block; a new size needs branches of its own for both
            // forms.
            return Token.Typography.staticListTextMedium()
        }

        "popover--text-headline" -> {
            return Token.Typography.popoverTextHeadline()
        }

        "body-standard" -> {
            // "body-standard" and "body" are separate keys that reach different factories, and the
            // shorter name does not stand in for the longer one.
            return Token.Typography.bodyStandard()
        }

        "headline-large" -> {
            return Token.Typography.headlineLarge()
        }

        "headline-small" -> {
            return Token.Typography.headlineSmall()
        }

        "toast--text-heavy" -> {
            return Token.Typography.toastTextHeavy()
        }

        "body-heavy" -> {
            return Token.Typography.bodyHeavy()
        }

        "body-small" -> {
            return Token.Typography.bodySmall()
        }

        "input-text-area--text-message" -> {
            return Token.Typography.inputTextAreaTextMessage()
        }

        "static-list--text-medium-heavy" -> {
            return Token.Typography.staticListTextMediumHeavy()
        }

        "dialog--text-body" -> {
            // Dialog text keys are body, eyebrow, fine-print and headline;
            // "dialog--text-fine-print" becomes dialogTextFinePrint, with each hyphenated suffix
            // word capitalised.
            return Token.Typography.dialogTextBody()
        }

        "headline" -> {
            // "headline" with no size reaches headline(), not headlineLarge() or headlineSmall(),
            // so no unsized name falls back to a sized variant.
            return Token.Typography.headline()
        }

        "label-heavy" -> {
            return Token.Typography.labelHeavy()
        }

        "label-large" -> {
            return Token.Typography.labelLarge()
        }

        "label-small" -> {
            return Token.Typography.labelSmall()
        }

        "chip--text" -> {
            return Token.Typography.chipText()
        }

        "input-phone-number--text-filled" -> {
            // The phone-number input has the same four variants as plain input (filled, label,
            // label-filled, message), but its branches are separate, so a variant added to one
            // family is not added to the other.
            return Token.Typography.inputPhoneNumberTextFilled()
        }

        "dialog--text-eyebrow" -> {
            return Token.Typography.dialogTextEyebrow()
        }

        "static-list--text-large" -> {
            return Token.Typography.staticListTextLarge()
        }

        "static-list--text-small" -> {
            return Token.Typography.staticListTextSmall()
        }

        "legal-heavy" -> {
            // The weight word "-heavy" always comes last in these keys, after any size word.
            return Token.Typography.legalHeavy()
        }

        "input-text-area--text-filled" -> {
            return Token.Typography.inputTextAreaTextFilled()
        }

        "popover--text-eyebrow" -> {
            return Token.Typography.popoverTextEyebrow()
        }

        "title-heavy" -> {
            return Token.Typography.titleHeavy()
        }

        "title-large" -> {
            return Token.Typography.titleLarge()
        }

        "title-small" -> {
            return Token.Typography.titleSmall()
        }

        "button-icon-stacked--text" -> {
            // "button-icon-stacked--text" is its own key. The whole hyphenated component name is
            // matched, so it is never reduced to "button--text".
            return Token.Typography.buttonIconStackedText()
        }

        "input-pin-code--text" -> {
            // The pin-code input has only text, text-small and text-message branches, so names
            // like "input-pin-code--text-label" or "input-pin-code--text-filled" return null.
            return Token.Typography.inputPinCodeText()
        }

        "header-standard" -> {
            return Token.Typography.headerStandard()
        }

        "caption-heavy" -> {
            return Token.Typography.captionHeavy()
        }

        "title-large-heavy" -> {
            return Token.Typography.titleLargeHeavy()
        }

        "divider--text" -> {
            return Token.Typography.dividerText()
        }

        "text-link--text-pressed" -> {
            // A state word is treated like any other suffix, giving textLinkTextPressed; the
            // unpressed form is the separate "text-link--text" key further down.
            return Token.Typography.textLinkTextPressed()
        }

        "input--text-message" -> {
            // Plain input keys use a double hyphen after "input", so "input-text-message" with
            // single hyphens matches no branch and yields null.
            return Token.Typography.inputTextMessage()
        }

        "button--text" -> {
            return Token.Typography.buttonText()
        }

        "input--text-label-filled" -> {
            return Token.Typography.inputTextLabelFilled()
        }

        "tag--text-small" -> {
            // The tag keys are "tag", "tag--text-small" and "tag--text-extra-small"; the plain
            // name has no double hyphen and returns tag() rather than a tagText factory.
            return Token.Typography.tagTextSmall()
        }

        "tooltip--text-heavy" -> {
            return Token.Typography.tooltipTextHeavy()
        }

        "input-phone-number--text-label-filled" -> {
            return Token.Typography.inputPhoneNumberTextLabelFilled()
        }

        "tag--text-extra-small" -> {
            return Token.Typography.tagTextExtraSmall()
        }

        "checkbox--text-label" -> {
            return Token.Typography.checkboxTextLabel()
        }

        "input-text-area--text-label" -> {
            return Token.Typography.inputTextAreaTextLabel()
        }

        "tag" -> {
            // A bare component name resolves only where it has its own branch; "tag" does, but
            // "button" or "chip" alone return null.
            return Token.Typography.tag()
        }

        "body" -> {
            return Token.Typography.body()
        }

        "dialog--text-fine-print" -> {
            return Token.Typography.dialogTextFinePrint()
        }

        "label" -> {
            return Token.Typography.label()
        }

        "legal" -> {
            return Token.Typography.legal()
        }

        "title" -> {
            return Token.Typography.title()
        }

        "banner--text-headline-small" -> {
            // Both "banner--text-headline" and "banner--text-headline-small" have branches; every
            // suffix word is part of the key and none is optional.
            return Token.Typography.bannerTextHeadlineSmall()
        }

        "tab-item--text" -> {
            return Token.Typography.tabItemText()
        }

        "checkbox--text-message" -> {
            return Token.Typography.checkboxTextMessage()
        }

        "title-small-heavy" -> {
            return Token.Typography.titleSmallHeavy()
        }

        "input--text-filled" -> {
            return Token.Typography.inputTextFilled()
        }

        "sheet--text-headline" -> {
            return Token.Typography.sheetTextHeadline()
        }

        "action-list-item--text-validation" -> {
            // The action-list-item keys are validation, description, label-small and label-medium;
            // there is no label-large branch, so that name returns null.
            return Token.Typography.actionListItemTextValidation()
        }

        "subheader-large" -> {
            return Token.Typography.subheaderLarge()
        }

        "popover--text-body" -> {
            return Token.Typography.popoverTextBody()
        }

        "input-phone-number--text-label" -> {
            return Token.Typography.inputPhoneNumberTextLabel()
        }

        "caption" -> {
            return Token.Typography.caption()
        }

        "avatar--text-placeholder-large" -> {
            // The avatar placeholder keys cover five sizes from extra-small to extra-large, and
            // each size word carries into the factory name, so "-extra-large" gives
            // avatarTextPlaceholderExtraLarge.
            return Token.Typography.avatarTextPlaceholderLarge()
        }

        "avatar--text-placeholder-small" -> {
            return Token.Typography.avatarTextPlaceholderSmall()
        }

        "input-pin-code--text-message" -> {
            return Token.Typography.inputPinCodeTextMessage()
        }

        "button--text-large" -> {
            // The button text keys are the unsized "button--text" plus "-large" and "-small";
            // "button--text-medium" has no branch and returns null.
            return Token.Typography.buttonTextLarge()
        }

        "button--text-small" -> {
            return Token.Typography.buttonTextSmall()
        }

        "body-standard-heavy" -> {
            return Token.Typography.bodyStandardHeavy()
        }

        "body-small-heavy" -> {
            return Token.Typography.bodySmallHeavy()
        }

        "action-list-item--text-description" -> {
            return Token.Typography.actionListItemTextDescription()
        }

        "subheader-standard-heavy" -> {
            return Token.Typography.subheaderStandardHeavy()
        }

        "static-list--text-large-heavy" -> {
            return Token.Typography.staticListTextLargeHeavy()
        }

        "header-large" -> {
            return Token.Typography.headerLarge()
        }

        "text-link--text" -> {
            return Token.Typography.textLinkText()
        }

        "avatar--text-placeholder-extra-large" -> {
            return Token.Typography.avatarTextPlaceholderExtraLarge()
        }

        "avatar--text-placeholder-extra-small" -> {
            return Token.Typography.avatarTextPlaceholderExtraSmall()
        }

        "tooltip--text" -> {
            return Token.Typography.tooltipText()
        }

        "display-standard" -> {
            // "display" and "display-standard" are both kept as separate keys, next to
            // "display-large" and "display-small".
            return Token.Typography.displayStandard()
        }

        "subtitle-heavy" -> {
            return Token.Typography.subtitleHeavy()
        }

        "input-phone-number--text-message" -> {
            return Token.Typography.inputPhoneNumberTextMessage()
        }

        "display-large" -> {
            return Token.Typography.displayLarge()
        }

        "display-small" -> {
            return Token.Typography.displaySmall()
        }

        "input--text-label" -> {
            return Token.Typography.inputTextLabel()
        }

        "action-list-item--text-label-small" -> {
            return Token.Typography.actionListItemTextLabelSmall()
        }

        "static-list--text-small-heavy" -> {
            return Token.Typography.staticListTextSmallHeavy()
        }

        "label-large-heavy" -> {
            // Word order is part of the key: "label-large-heavy" matches here, but
            // "label-heavy-large" matches nothing and returns null.
            return Token.Typography.labelLargeHeavy()
        }

        "display" -> {
            return Token.Typography.display()
        }

        "banner--text-body" -> {
            return Token.Typography.bannerTextBody()
        }

        "action-list-item--text-label-medium" -> {
            return Token.Typography.actionListItemTextLabelMedium()
        }

        "subheader-standard" -> {
            return Token.Typography.subheaderStandard()
        }

        "dialog--text-headline" -> {
            return Token.Typography.dialogTextHeadline()
        }

        "avatar--text-placeholder-medium" -> {
            return Token.Typography.avatarTextPlaceholderMedium()
        }

        "chip--text-small" -> {
            return Token.Typography.chipTextSmall()
        }

        "input-pin-code--text-small" -> {
            return Token.Typography.inputPinCodeTextSmall()
        }

        "button-countdown--text" -> {
            // The countdown button keys have the same unsized, large and small set as the plain
            // button keys, but under the "button-countdown" prefix, and each resolves to its own
            // factory.
            return Token.Typography.buttonCountdownText()
        }

        "placeholder--text" -> {
            // "placeholder--text" is a component key of its own, apart from the avatar keys, where
            // "placeholder" is a suffix word after "--text-".
            return Token.Typography.placeholderText()
        }

        "button-countdown--text-large" -> {
            return Token.Typography.buttonCountdownTextLarge()
        }

        "button-countdown--text-small" -> {
            // This is the last branch. A name that matches no comparison leaves the when block
            // without returning and goes on to the null below.
            return Token.Typography.buttonCountdownTextSmall()
        }
    }
    // Every unmatched name lands here, including the empty string and names that differ only in
    // case or spacing. No default typography is put in its place, so callers must handle null.
    return null
}
