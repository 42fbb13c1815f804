/*
 * Turns a string token key into a dimension token for the scale the caller supplies. The single
 * extension function on Token.Dimension.Scale compares the key against a fixed set of string
 * literals. On a match, it calls the dimension method of the matching token object, which is
 * imported from the dimensions package, and passes its own receiver scale as the argument. No
 * state is kept or shared between calls, and each lookup is one branch selection followed by one
 * delegated call. Keys take two shapes: plain scale names such as "space-16" or "border-width-2",
 * and component names joined to a property by a double hyphen, such as "chip--border-radius".
 */
package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceDismissEnd
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceDismissTop
import com.netflix.hawkins.consumer.tokens.dimensions.TooltipSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.CheckboxBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.TabsSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceEndLogo
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.Space4
import com.netflix.hawkins.consumer.tokens.dimensions.Space6
import com.netflix.hawkins.consumer.tokens.dimensions.Space8
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceHorizontalLarge
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceHorizontalContainedCompact
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkSpaceEnd
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusMedium
import com.netflix.hawkins.consumer.tokens.dimensions.DividerBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceBetweenRegion
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusExtraLarge
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceTopLabelFilled
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusExtraSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceBetweenNotchAnchor
import com.netflix.hawkins.consumer.tokens.dimensions.ChipSpaceTop
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkSpaceStart
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusJumbo
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusLarge
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.InputBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceIconTopLarge
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceIconTopSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceTop
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimensions.TagSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceTop
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconStackedSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.ToastSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceBottomLarge
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceBottomSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceCompactAccessoryEnd
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceBetweenGrabberContainer
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceBetweenContentDismiss
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpace
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceHeadlineStart
import com.netflix.hawkins.consumer.tokens.dimensions.ToastSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceBetweenItemsMedium
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceVerticalFilled
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceBetweenContent
import com.netflix.hawkins.consumer.tokens.dimensions.ChipSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimensions.ChipSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.TooltipSpaceAnchor
import com.netflix.hawkins.consumer.tokens.dimensions.TooltipSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceExpandedIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.SheetBorderRadiusTop
import com.netflix.hawkins.consumer.tokens.dimensions.CheckboxBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceDismissStart
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceBetweenItems
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconStackedSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.ToastBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceTop
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.TagSpaceVerticalExtraSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimensions.ToastSpaceBetweenAccessoryText
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconStackedSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius9999
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusNone
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceAroundExpanded
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceExpandedAccessoryVertical
import com.netflix.hawkins.consumer.tokens.dimensions.PlaceholderSpaceBetween
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceExpandedContentVertical
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceDismissEnd
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceDismissTop
import com.netflix.hawkins.consumer.tokens.dimensions.TagBorderRadiusExtraSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.TabItemSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.CheckboxSpaceBetweenText
import com.netflix.hawkins.consumer.tokens.dimensions.ChipSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceTopLarge
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceTopSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.TooltipSpaceNotch
import com.netflix.hawkins.consumer.tokens.dimensions.ChipBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.TagBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceTopLogo
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceTopDismiss
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconSpace
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkSpaceStartSmall
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceBetweenHeader
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceTopLarge
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonSpaceTopSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.TabItemBorderWidthSelected
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.TagSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.TagBorderRadiusSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ChipsSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.ChipsSpaceBetween
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceCompactContentTop
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceHeadlineCenteredStart
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceBetweenContentDismiss
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceHeadlineCenteredEnd
import com.netflix.hawkins.consumer.tokens.dimensions.DialogBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceBetweenContentActions
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceVerticalFilledSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemBorderRadiusSurface
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpaceBetween
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.PlaceholderSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.ChipSpaceTopSmall
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceAroundCompact
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceExpandedAccessoryEnd
import com.netflix.hawkins.consumer.tokens.dimensions.CheckboxSpaceTextTop
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceTopPictogramFullscreen
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceHorizontalCompact
import com.netflix.hawkins.consumer.tokens.dimensions.ChipSpaceBetweenAccessoryText
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius12
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius16
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius20
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius24
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius28
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius32
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceBottomContainedCompact
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceCompactContent
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceHorizontalLarge
import com.netflix.hawkins.consumer.tokens.dimensions.ToastSpaceIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.SwitchSpaceToggleStart
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceBetweenHeadlineDismiss
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius0
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius2
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius4
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius6
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadius8
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpace
import com.netflix.hawkins.consumer.tokens.dimensions.AvatarBorderRadiusCircle
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceDescriptionTop
import com.netflix.hawkins.consumer.tokens.dimensions.PlaceholderSpaceEnd
import com.netflix.hawkins.consumer.tokens.dimensions.PlaceholderSpaceTop
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceHeadlineEnd
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceHeadlineTop
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.InputBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.TooltipBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceBetweenAccessoryTextLarge
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceBetweenAccessoryTextSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.TooltipSpaceTop
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceBottomPlayback
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceBottomLarge
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownSpaceBottomSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonCountdownBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.DialogBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceBetweenContent
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonGroupSpaceBetween
import com.netflix.hawkins.consumer.tokens.dimensions.InputCopyLinkSpaceEndSmall
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceTopContainedCompact
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceBetweenItemsLarge
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceBetweenItemsSmall
import com.netflix.hawkins.consumer.tokens.dimensions.AvatarBorderRadiusSquare
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconBorderRadiusLarge
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconBorderRadiusSmall
import com.netflix.hawkins.consumer.tokens.dimensions.DialogBorderRadiusContent
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceEndDismiss
import com.netflix.hawkins.consumer.tokens.dimensions.ChipSpaceBottomSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceBetweenAccessoryTextMedium
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceCompactIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceBetweenHeader
import com.netflix.hawkins.consumer.tokens.dimensions.ChipBorderRadiusSmall
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceHeadlineBottom
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconSpaceLarge
import com.netflix.hawkins.consumer.tokens.dimensions.ChipBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconSpaceSmall
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceVerticalFilled
import com.netflix.hawkins.consumer.tokens.dimensions.PlaceholderSpaceStart
import com.netflix.hawkins.consumer.tokens.dimensions.StaticListSpaceIconTopMedium
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceValidationTop
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceVerticalFilledSmall
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceExpandedContentHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpaceBetweenText
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceVerticalCompact
import com.netflix.hawkins.consumer.tokens.dimensions.TooltipSpaceBetweenNotchAnchor
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpaceVerticalSmall
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceAround
import com.netflix.hawkins.consumer.tokens.dimensions.AvatarBorderWidthPlaceholder
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimensions.BannerBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.SheetSpaceDismissBottom
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverBorderRadius
import com.netflix.hawkins.consumer.tokens.dimensions.InputPhoneNumberSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceVerticalPictogram
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceAround
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceVerticalFilled
import com.netflix.hawkins.consumer.tokens.dimensions.ButtonIconBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.BannerBorderWidth
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceBetweenContent
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceTopImageContainedCompact
import com.netflix.hawkins.consumer.tokens.dimensions.InputPinCodeSpaceVertical
import com.netflix.hawkins.consumer.tokens.dimensions.BannerSpaceActionStart
import com.netflix.hawkins.consumer.tokens.dimensions.BorderRadiusCompact
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.PopoverSpaceDismissBottom
import com.netflix.hawkins.consumer.tokens.dimensions.ActionListItemSpaceVerticalMedium
import com.netflix.hawkins.consumer.tokens.dimensions.DialogSpaceStartPlayback
import com.netflix.hawkins.consumer.tokens.dimensions.Space10
import com.netflix.hawkins.consumer.tokens.dimensions.Space12
import com.netflix.hawkins.consumer.tokens.dimensions.Space16
import com.netflix.hawkins.consumer.tokens.dimensions.Space20
import com.netflix.hawkins.consumer.tokens.dimensions.Space24
import com.netflix.hawkins.consumer.tokens.dimensions.Space32
import com.netflix.hawkins.consumer.tokens.dimensions.Space40
import com.netflix.hawkins.consumer.tokens.dimensions.Space48
import com.netflix.hawkins.consumer.tokens.dimensions.Space56
import com.netflix.hawkins.consumer.tokens.dimensions.Space64
import com.netflix.hawkins.consumer.tokens.dimensions.Space72
import com.netflix.hawkins.consumer.tokens.dimensions.Space80
import com.netflix.hawkins.consumer.tokens.dimensions.Space88
import com.netflix.hawkins.consumer.tokens.dimensions.Space96
import com.netflix.hawkins.consumer.tokens.dimensions.InputTextAreaSpaceValidationIconVertical
import com.netflix.hawkins.consumer.tokens.dimensions.InputSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimensions.TabsSpaceBetween
import com.netflix.hawkins.consumer.tokens.dimensions.CheckboxSpaceBetweenValidationIconMessage
import com.netflix.hawkins.consumer.tokens.dimensions.DividerSpaceBetween
import com.netflix.hawkins.consumer.tokens.dimensions.Space0
import com.netflix.hawkins.consumer.tokens.dimensions.Space1
import com.netflix.hawkins.consumer.tokens.dimensions.Space2
import com.netflix.hawkins.consumer.tokens.dimensions.BorderWidth0
import com.netflix.hawkins.consumer.tokens.dimensions.BorderWidth1
import com.netflix.hawkins.consumer.tokens.dimensions.BorderWidth2
import com.netflix.hawkins.consumer.tokens.dimensions.BorderWidth3
import com.netflix.hawkins.consumer.tokens.dimensions.BorderWidth4

/**
 * Resolves the dimension token named by [key]; returns null for an unknown key.
 */
fun Token.Dimension.Scale.dimensionForKey(key: String): Token.Dimension? {
    // Matching is exact, case-sensitive string equality with no trimming or normalising, so
    // "Space-4" or " space-4" fall through to else while "space-4" on a scale s yields
    // Space4.dimension(s). A key must be spelled exactly as its literal, including irregular ones
    // such as "popover--space-between--notch-anchor", which has two double hyphens where
    // "tooltip--space-between-notch-anchor" has one. Branches are tested in order and the first
    // equal literal wins. If the same literal were added twice, only the earlier branch would ever
    // run. A new token needs both its import and a branch here.
    return when(key) {
	"sheet--space-dismiss-end" -> SheetSpaceDismissEnd.dimension(this)
	"sheet--space-dismiss-top" -> SheetSpaceDismissTop.dimension(this)
	"tooltip--space-horizontal" -> TooltipSpaceHorizontal.dimension(this)
	"checkbox--border-radius" -> CheckboxBorderRadius.dimension(this)
	"tabs--space-horizontal" -> TabsSpaceHorizontal.dimension(this)
	"dialog--space-end-logo" -> DialogSpaceEndLogo.dimension(this)
	"input--space-horizontal" -> InputSpaceHorizontal.dimension(this)
	"space-4" -> Space4.dimension(this)
	"space-6" -> Space6.dimension(this)
	"space-8" -> Space8.dimension(this)
	"button--space-horizontal-large" -> ButtonSpaceHorizontalLarge.dimension(this)
	"button--space-horizontal-small" -> ButtonSpaceHorizontalSmall.dimension(this)
	"button-countdown--space-horizontal" -> ButtonCountdownSpaceHorizontal.dimension(this)
	"input-copy-link--space-vertical-small" -> InputCopyLinkSpaceVerticalSmall.dimension(this)
	"button--border-radius" -> ButtonBorderRadius.dimension(this)
	"dialog--space-horizontal-contained-compact" -> DialogSpaceHorizontalContainedCompact.dimension(this)
	"input-phone-number--space-horizontal-small" -> InputPhoneNumberSpaceHorizontalSmall.dimension(this)
	"input-copy-link--space-end" -> InputCopyLinkSpaceEnd.dimension(this)
	"border-radius-medium" -> BorderRadiusMedium.dimension(this)
	"divider--border-width" -> DividerBorderWidth.dimension(this)
	"button--space-horizontal" -> ButtonSpaceHorizontal.dimension(this)
	"input-phone-number--space-between-icon-text" -> InputPhoneNumberSpaceBetweenIconText.dimension(this)
	"input-phone-number--space-between-region" -> InputPhoneNumberSpaceBetweenRegion.dimension(this)
	"border-radius-extra-large" -> BorderRadiusExtraLarge.dimension(this)
	"input-phone-number--space-top-label-filled" -> InputPhoneNumberSpaceTopLabelFilled.dimension(this)
	"border-radius-extra-small" -> BorderRadiusExtraSmall.dimension(this)
	"input-phone-number--space-horizontal" -> InputPhoneNumberSpaceHorizontal.dimension(this)
	"popover--space-between--notch-anchor" -> PopoverSpaceBetweenNotchAnchor.dimension(this)
	"chip--space-top" -> ChipSpaceTop.dimension(this)
	"input-copy-link--space-start" -> InputCopyLinkSpaceStart.dimension(this)
	"border-radius-jumbo" -> BorderRadiusJumbo.dimension(this)
	"border-radius-large" -> BorderRadiusLarge.dimension(this)
	"border-radius-small" -> BorderRadiusSmall.dimension(this)
	"input-text-area--space-validation-top" -> InputTextAreaSpaceValidationTop.dimension(this)
	"action-list-item--space-horizontal" -> ActionListItemSpaceHorizontal.dimension(this)
	"input-copy-link--space-validation-icon-vertical" -> InputCopyLinkSpaceValidationIconVertical.dimension(this)
	"input--border-width" -> InputBorderWidth.dimension(this)
	"static-list--space-icon-top-large" -> StaticListSpaceIconTopLarge.dimension(this)
	"static-list--space-icon-top-small" -> StaticListSpaceIconTopSmall.dimension(this)
	"button-countdown--space-top" -> ButtonCountdownSpaceTop.dimension(this)
	"action-list-item--space-between-validation-icon-message" -> ActionListItemSpaceBetweenValidationIconMessage.dimension(this)
	"tag--space-between-icon-text" -> TagSpaceBetweenIconText.dimension(this)
	"button--space-top" -> ButtonSpaceTop.dimension(this)
	"button-icon-stacked--space-between-icon-text" -> ButtonIconStackedSpaceBetweenIconText.dimension(this)
	"toast--space-vertical" -> ToastSpaceVertical.dimension(this)
	"button--space-bottom-large" -> ButtonSpaceBottomLarge.dimension(this)
	"button--space-bottom-small" -> ButtonSpaceBottomSmall.dimension(this)
	"input-phone-number--space-validation-top" -> InputPhoneNumberSpaceValidationTop.dimension(this)
	"dialog--space-vertical" -> DialogSpaceVertical.dimension(this)
	"banner--space-compact-accessory-end" -> BannerSpaceCompactAccessoryEnd.dimension(this)
	"sheet--space-between-grabber-container" -> SheetSpaceBetweenGrabberContainer.dimension(this)
	"popover--space-between-content-dismiss" -> PopoverSpaceBetweenContentDismiss.dimension(this)
	"input-phone-number--space-vertical" -> InputPhoneNumberSpaceVertical.dimension(this)
	"action-list-item--space" -> ActionListItemSpace.dimension(this)
	"sheet--space-headline-start" -> SheetSpaceHeadlineStart.dimension(this)
	"toast--space-horizontal" -> ToastSpaceHorizontal.dimension(this)
	"static-list--space-between-items-medium" -> StaticListSpaceBetweenItemsMedium.dimension(this)
	"input--space-vertical-filled" -> InputSpaceVerticalFilled.dimension(this)
	"dialog--space-between-content" -> DialogSpaceBetweenContent.dimension(this)
	"chip--space-bottom" -> ChipSpaceBottom.dimension(this)
	"chip--space-horizontal-small" -> ChipSpaceHorizontalSmall.dimension(this)
	"tooltip--space-anchor" -> TooltipSpaceAnchor.dimension(this)
	"tooltip--space-bottom" -> TooltipSpaceBottom.dimension(this)
	"input-pin-code--space-validation-icon-vertical" -> InputPinCodeSpaceValidationIconVertical.dimension(this)
	"banner--space-expanded-icon-vertical" -> BannerSpaceExpandedIconVertical.dimension(this)
	"sheet--border-radius-top" -> SheetBorderRadiusTop.dimension(this)
	"checkbox--border-width" -> CheckboxBorderWidth.dimension(this)
	"popover--space-dismiss-start" -> PopoverSpaceDismissStart.dimension(this)
	"input-pin-code--space-between-items" -> InputPinCodeSpaceBetweenItems.dimension(this)
	"button-icon-stacked--space-horizontal" -> ButtonIconStackedSpaceHorizontal.dimension(this)
	"toast--border-radius" -> ToastBorderRadius.dimension(this)
	"dialog--space-top" -> DialogSpaceTop.dimension(this)
	"input-text-area--space-vertical" -> InputTextAreaSpaceVertical.dimension(this)
	"tag--space-vertical-extra-small" -> TagSpaceVerticalExtraSmall.dimension(this)
	"input-pin-code--space-description-top" -> InputPinCodeSpaceDescriptionTop.dimension(this)
	"input-phone-number--space-description-top" -> InputPhoneNumberSpaceDescriptionTop.dimension(this)
	"toast--space-between-accessory-text" -> ToastSpaceBetweenAccessoryText.dimension(this)
	"button--space-bottom" -> ButtonSpaceBottom.dimension(this)
	"button-icon-stacked--space-bottom" -> ButtonIconStackedSpaceBottom.dimension(this)
	"border-radius-9999" -> BorderRadius9999.dimension(this)
	"border-radius-none" -> BorderRadiusNone.dimension(this)
	"input--space-vertical" -> InputSpaceVertical.dimension(this)
	"dialog--space-around-expanded" -> DialogSpaceAroundExpanded.dimension(this)
	"banner--space-expanded-accessory-vertical" -> BannerSpaceExpandedAccessoryVertical.dimension(this)
	"placeholder--space-between" -> PlaceholderSpaceBetween.dimension(this)
	"input-pin-code--border-width" -> InputPinCodeBorderWidth.dimension(this)
	"banner--space-expanded-content-vertical" -> BannerSpaceExpandedContentVertical.dimension(this)
	"popover--space-dismiss-end" -> PopoverSpaceDismissEnd.dimension(this)
	"popover--space-dismiss-top" -> PopoverSpaceDismissTop.dimension(this)
	"tag--border-radius-extra-small" -> TagBorderRadiusExtraSmall.dimension(this)
	"input-copy-link--border-radius" -> InputCopyLinkBorderRadius.dimension(this)
	"tab-item--space-vertical" -> TabItemSpaceVertical.dimension(this)
	"checkbox--space-between-text" -> CheckboxSpaceBetweenText.dimension(this)
	"chip--space-horizontal" -> ChipSpaceHorizontal.dimension(this)
	"button-countdown--space-top-large" -> ButtonCountdownSpaceTopLarge.dimension(this)
	"input-phone-number--space-validation-icon-vertical" -> InputPhoneNumberSpaceValidationIconVertical.dimension(this)
	"button-countdown--space-top-small" -> ButtonCountdownSpaceTopSmall.dimension(this)
	"button--space-between-icon-text" -> ButtonSpaceBetweenIconText.dimension(this)
	"tooltip--space-notch" -> TooltipSpaceNotch.dimension(this)
	"chip--border-radius" -> ChipBorderRadius.dimension(this)
	"tag--border-width" -> TagBorderWidth.dimension(this)
	"input-text-area--space-description-top" -> InputTextAreaSpaceDescriptionTop.dimension(this)
	"dialog--space-top-logo" -> DialogSpaceTopLogo.dimension(this)
	"input-copy-link--border-width" -> InputCopyLinkBorderWidth.dimension(this)
	"dialog--space-top-dismiss" -> DialogSpaceTopDismiss.dimension(this)
	"button-icon--space" -> ButtonIconSpace.dimension(this)
	"input-copy-link--space-start-small" -> InputCopyLinkSpaceStartSmall.dimension(this)
	"popover--space-between-header" -> PopoverSpaceBetweenHeader.dimension(this)
	"button--space-top-large" -> ButtonSpaceTopLarge.dimension(this)
	"button--space-top-small" -> ButtonSpaceTopSmall.dimension(this)
	"input--space-vertical-small" -> InputSpaceVerticalSmall.dimension(this)
	"input-copy-link--space-vertical" -> InputCopyLinkSpaceVertical.dimension(this)
	"tab-item--border-width-selected" -> TabItemBorderWidthSelected.dimension(this)
	"button-countdown--space-bottom" -> ButtonCountdownSpaceBottom.dimension(this)
	"input--space-horizontal-small" -> InputSpaceHorizontalSmall.dimension(this)
	"tag--space-horizontal" -> TagSpaceHorizontal.dimension(this)
	"tag--border-radius-small" -> TagBorderRadiusSmall.dimension(this)
	"chips--space-horizontal" -> ChipsSpaceHorizontal.dimension(this)
	"input-phone-number--border-width" -> InputPhoneNumberBorderWidth.dimension(this)
	"chips--space-between" -> ChipsSpaceBetween.dimension(this)
	"banner--space-compact-content-top" -> BannerSpaceCompactContentTop.dimension(this)
	"sheet--space-headline-centered-start" -> SheetSpaceHeadlineCenteredStart.dimension(this)
	"banner--space-between-content-dismiss" -> BannerSpaceBetweenContentDismiss.dimension(this)
	"sheet--space-headline-centered-end" -> SheetSpaceHeadlineCenteredEnd.dimension(this)
	"dialog--border-width" -> DialogBorderWidth.dimension(this)
	"popover--space-between-content-actions" -> PopoverSpaceBetweenContentActions.dimension(this)
	"input-phone-number--space-vertical-filled-small" -> InputPhoneNumberSpaceVerticalFilledSmall.dimension(this)
	"action-list-item--border-radius-surface" -> ActionListItemBorderRadiusSurface.dimension(this)
	"input-pin-code--space-vertical-small" -> InputPinCodeSpaceVerticalSmall.dimension(this)
	"popover--border-width" -> PopoverBorderWidth.dimension(this)
	"action-list-item--space-between" -> ActionListItemSpaceBetween.dimension(this)
	"input-text-area--space-between-validation-icon-message" -> InputTextAreaSpaceBetweenValidationIconMessage.dimension(this)
	"input-phone-number--border-radius" -> InputPhoneNumberBorderRadius.dimension(this)
	"input-text-area--border-radius" -> InputTextAreaBorderRadius.dimension(this)
	"placeholder--space-bottom" -> PlaceholderSpaceBottom.dimension(this)
	"dialog--space-horizontal" -> DialogSpaceHorizontal.dimension(this)
	"chip--space-top-small" -> ChipSpaceTopSmall.dimension(this)
	"dialog--space-around-compact" -> DialogSpaceAroundCompact.dimension(this)
	"banner--space-expanded-accessory-end" -> BannerSpaceExpandedAccessoryEnd.dimension(this)
	"checkbox--space-text-top" -> CheckboxSpaceTextTop.dimension(this)
	"dialog--space-top-pictogram-fullscreen" -> DialogSpaceTopPictogramFullscreen.dimension(this)
	"dialog--space-horizontal-compact" -> DialogSpaceHorizontalCompact.dimension(this)
	"chip--space-between-accessory-text" -> ChipSpaceBetweenAccessoryText.dimension(this)
	"border-radius-12" -> BorderRadius12.dimension(this)
	"border-radius-16" -> BorderRadius16.dimension(this)
	"border-radius-20" -> BorderRadius20.dimension(this)
	"border-radius-24" -> BorderRadius24.dimension(this)
	"border-radius-28" -> BorderRadius28.dimension(this)
	"border-radius-32" -> BorderRadius32.dimension(this)
	"dialog--space-bottom-contained-compact" -> DialogSpaceBottomContainedCompact.dimension(this)
	"banner--space-compact-content" -> BannerSpaceCompactContent.dimension(this)
	"button-countdown--space-horizontal-large" -> ButtonCountdownSpaceHorizontalLarge.dimension(this)
	"toast--space-icon-vertical" -> ToastSpaceIconVertical.dimension(this)
	"switch--space-toggle-start" -> SwitchSpaceToggleStart.dimension(this)
	"button-countdown--space-horizontal-small" -> ButtonCountdownSpaceHorizontalSmall.dimension(this)
	"sheet--space-between-headline-dismiss" -> SheetSpaceBetweenHeadlineDismiss.dimension(this)
	"border-radius-0" -> BorderRadius0.dimension(this)
	"border-radius-2" -> BorderRadius2.dimension(this)
	"border-radius-4" -> BorderRadius4.dimension(this)
	"border-radius-6" -> BorderRadius6.dimension(this)
	"border-radius-8" -> BorderRadius8.dimension(this)
	"input--space-validation-icon-vertical" -> InputSpaceValidationIconVertical.dimension(this)
	"popover--space" -> PopoverSpace.dimension(this)
	"avatar--border-radius-circle" -> AvatarBorderRadiusCircle.dimension(this)
	"input--space-description-top" -> InputSpaceDescriptionTop.dimension(this)
	"placeholder--space-end" -> PlaceholderSpaceEnd.dimension(this)
	"placeholder--space-top" -> PlaceholderSpaceTop.dimension(this)
	"sheet--space-headline-end" -> SheetSpaceHeadlineEnd.dimension(this)
	"sheet--space-headline-top" -> SheetSpaceHeadlineTop.dimension(this)
	"action-list-item--border-radius" -> ActionListItemBorderRadius.dimension(this)
	"input--border-radius" -> InputBorderRadius.dimension(this)
	"input-text-area--space-horizontal" -> InputTextAreaSpaceHorizontal.dimension(this)
	"tooltip--border-radius" -> TooltipBorderRadius.dimension(this)
	"button-countdown--space-between-icon-text" -> ButtonCountdownSpaceBetweenIconText.dimension(this)
	"static-list--space-between-accessory-text-large" -> StaticListSpaceBetweenAccessoryTextLarge.dimension(this)
	"static-list--space-between-accessory-text-small" -> StaticListSpaceBetweenAccessoryTextSmall.dimension(this)
	"action-list-item--space-validation-icon-vertical" -> ActionListItemSpaceValidationIconVertical.dimension(this)
	"tooltip--space-top" -> TooltipSpaceTop.dimension(this)
	"dialog--space-bottom-playback" -> DialogSpaceBottomPlayback.dimension(this)
	"button-countdown--space-bottom-large" -> ButtonCountdownSpaceBottomLarge.dimension(this)
	"button-countdown--space-bottom-small" -> ButtonCountdownSpaceBottomSmall.dimension(this)
	"button-countdown--border-radius" -> ButtonCountdownBorderRadius.dimension(this)
	"dialog--border-radius" -> DialogBorderRadius.dimension(this)
	"input--space-validation-top" -> InputSpaceValidationTop.dimension(this)
	"popover--space-between-content" -> PopoverSpaceBetweenContent.dimension(this)
	"button-group--space-between" -> ButtonGroupSpaceBetween.dimension(this)
	"input-copy-link--space-end-small" -> InputCopyLinkSpaceEndSmall.dimension(this)
	"dialog--space-top-contained-compact" -> DialogSpaceTopContainedCompact.dimension(this)
	"static-list--space-between-items-large" -> StaticListSpaceBetweenItemsLarge.dimension(this)
	"static-list--space-between-items-small" -> StaticListSpaceBetweenItemsSmall.dimension(this)
	"avatar--border-radius-square" -> AvatarBorderRadiusSquare.dimension(this)
	"button-icon--border-radius-large" -> ButtonIconBorderRadiusLarge.dimension(this)
	"button-icon--border-radius-small" -> ButtonIconBorderRadiusSmall.dimension(this)
	"dialog--border-radius-content" -> DialogBorderRadiusContent.dimension(this)
	"dialog--space-end-dismiss" -> DialogSpaceEndDismiss.dimension(this)
	"chip--space-bottom-small" -> ChipSpaceBottomSmall.dimension(this)
	"input-pin-code--border-radius" -> InputPinCodeBorderRadius.dimension(this)
	"static-list--space-between-accessory-text-medium" -> StaticListSpaceBetweenAccessoryTextMedium.dimension(this)
	"input--space-between-validation-icon-message" -> InputSpaceBetweenValidationIconMessage.dimension(this)
	"banner--space-compact-icon-vertical" -> BannerSpaceCompactIconVertical.dimension(this)
	"input-pin-code--space-horizontal-small" -> InputPinCodeSpaceHorizontalSmall.dimension(this)
	"dialog--space-between-header" -> DialogSpaceBetweenHeader.dimension(this)
	"chip--border-radius-small" -> ChipBorderRadiusSmall.dimension(this)
	"sheet--space-headline-bottom" -> SheetSpaceHeadlineBottom.dimension(this)
	"button-icon--space-large" -> ButtonIconSpaceLarge.dimension(this)
	"chip--border-width" -> ChipBorderWidth.dimension(this)
	"button-icon--space-small" -> ButtonIconSpaceSmall.dimension(this)
	"input-phone-number--space-vertical-filled" -> InputPhoneNumberSpaceVerticalFilled.dimension(this)
	"placeholder--space-start" -> PlaceholderSpaceStart.dimension(this)
	"static-list--space-icon-top-medium" -> StaticListSpaceIconTopMedium.dimension(this)
	"input-pin-code--space-validation-top" -> InputPinCodeSpaceValidationTop.dimension(this)
	"input--space-vertical-filled-small" -> InputSpaceVerticalFilledSmall.dimension(this)
	"banner--space-expanded-content-horizontal" -> BannerSpaceExpandedContentHorizontal.dimension(this)
	"action-list-item--space-between-text" -> ActionListItemSpaceBetweenText.dimension(this)
	"dialog--space-vertical-compact" -> DialogSpaceVerticalCompact.dimension(this)
	"tooltip--space-between-notch-anchor" -> TooltipSpaceBetweenNotchAnchor.dimension(this)
	"button-icon--border-radius" -> ButtonIconBorderRadius.dimension(this)
	"input-phone-number--space-vertical-small" -> InputPhoneNumberSpaceVerticalSmall.dimension(this)
	"action-list-item--space-vertical-small" -> ActionListItemSpaceVerticalSmall.dimension(this)
	"dialog--space-around" -> DialogSpaceAround.dimension(this)
	"avatar--border-width-placeholder" -> AvatarBorderWidthPlaceholder.dimension(this)
	"input-text-area--border-width" -> InputTextAreaBorderWidth.dimension(this)
	"input-pin-code--space-horizontal" -> InputPinCodeSpaceHorizontal.dimension(this)
	"banner--border-radius" -> BannerBorderRadius.dimension(this)
	"sheet--space-dismiss-bottom" -> SheetSpaceDismissBottom.dimension(this)
	"button--border-width" -> ButtonBorderWidth.dimension(this)
	"popover--border-radius" -> PopoverBorderRadius.dimension(this)
	"input-phone-number--space-between-validation-icon-message" -> InputPhoneNumberSpaceBetweenValidationIconMessage.dimension(this)
	"dialog--space-vertical-pictogram" -> DialogSpaceVerticalPictogram.dimension(this)
	"popover--space-around" -> PopoverSpaceAround.dimension(this)
	"input-text-area--space-vertical-filled" -> InputTextAreaSpaceVerticalFilled.dimension(this)
	"button-icon--border-width" -> ButtonIconBorderWidth.dimension(this)
	"banner--border-width" -> BannerBorderWidth.dimension(this)
	"banner--space-between-content" -> BannerSpaceBetweenContent.dimension(this)
	"dialog--space-top-image-contained-compact" -> DialogSpaceTopImageContainedCompact.dimension(this)
	"input-pin-code--space-vertical" -> InputPinCodeSpaceVertical.dimension(this)
	"banner--space-action-start" -> BannerSpaceActionStart.dimension(this)
	"border-radius-compact" -> BorderRadiusCompact.dimension(this)
	"input-text-area--space-between-icon-text" -> InputTextAreaSpaceBetweenIconText.dimension(this)
	"popover--space-dismiss-bottom" -> PopoverSpaceDismissBottom.dimension(this)
	"action-list-item--space-vertical-medium" -> ActionListItemSpaceVerticalMedium.dimension(this)
	"dialog--space-start-playback" -> DialogSpaceStartPlayback.dimension(this)
	"space-10" -> Space10.dimension(this)
	"space-12" -> Space12.dimension(this)
	"space-16" -> Space16.dimension(this)
	"space-20" -> Space20.dimension(this)
	"space-24" -> Space24.dimension(this)
	"space-32" -> Space32.dimension(this)
	"space-40" -> Space40.dimension(this)
	"space-48" -> Space48.dimension(this)
	"space-56" -> Space56.dimension(this)
	"space-64" -> Space64.dimension(this)
	"space-72" -> Space72.dimension(this)
	"space-80" -> Space80.dimension(this)
	"space-88" -> Space88.dimension(this)
	"space-96" -> Space96.dimension(this)
	"input-text-area--space-validation-icon-vertical" -> InputTextAreaSpaceValidationIconVertical.dimension(this)
	"input--space-between-icon-text" -> InputSpaceBetweenIconText.dimension(this)
	"tabs--space-between" -> TabsSpaceBetween.dimension(this)
	"checkbox--space-between-validation-icon-message" -> CheckboxSpaceBetweenValidationIconMessage.dimension(this)
	"divider--space-between" -> DividerSpaceBetween.dimension(this)
	"space-0" -> Space0.dimension(this)
	"space-1" -> Space1.dimension(this)
	"space-2" -> Space2.dimension(this)
	"border-width-0" -> BorderWidth0.dimension(this)
	"border-width-1" -> BorderWidth1.dimension(this)
	"border-width-2" -> BorderWidth2.dimension(this)
	"border-width-3" -> BorderWidth3.dimension(this)
	"border-width-4" -> BorderWidth4.dimension(this)
	else -> null
    }
}
