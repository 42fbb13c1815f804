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
    // Lookup is by exact, case-sensitive string equality on the whole key. Nothing is trimmed or
    // lower-cased first, so "Space-4", " space-4" and the empty string all fall through to the
    // final branch and return null rather than throwing.
    return when(key) {
	"sheet--space-dismiss-end" -> SheetSpaceDismissEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-dismiss-top" -> SheetSpaceDismissTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"tooltip--space-horizontal" -> TooltipSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"checkbox--border-radius" -> CheckboxBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"tabs--space-horizontal" -> TabsSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-end-logo" -> DialogSpaceEndLogo.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-horizontal" -> InputSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-4" -> Space4.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-6" -> Space6.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-8" -> Space8.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-horizontal-large" -> ButtonSpaceHorizontalLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-horizontal-small" -> ButtonSpaceHorizontalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-horizontal" -> ButtonCountdownSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--space-vertical-small" -> InputCopyLinkSpaceVerticalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--border-radius" -> ButtonBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-horizontal-contained-compact" -> DialogSpaceHorizontalContainedCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-horizontal-small" -> InputPhoneNumberSpaceHorizontalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--space-end" -> InputCopyLinkSpaceEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-medium" -> BorderRadiusMedium.dimension(Token.Dimension.DEFAULT_SCALE)
	"divider--border-width" -> DividerBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-horizontal" -> ButtonSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-between-icon-text" -> InputPhoneNumberSpaceBetweenIconText.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-between-region" -> InputPhoneNumberSpaceBetweenRegion.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-extra-large" -> BorderRadiusExtraLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-top-label-filled" -> InputPhoneNumberSpaceTopLabelFilled.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-extra-small" -> BorderRadiusExtraSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-horizontal" -> InputPhoneNumberSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-between--notch-anchor" -> PopoverSpaceBetweenNotchAnchor.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--space-top" -> ChipSpaceTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--space-start" -> InputCopyLinkSpaceStart.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-jumbo" -> BorderRadiusJumbo.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-large" -> BorderRadiusLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-small" -> BorderRadiusSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-validation-top" -> InputTextAreaSpaceValidationTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space-horizontal" -> ActionListItemSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--space-validation-icon-vertical" -> InputCopyLinkSpaceValidationIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--border-width" -> InputBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-icon-top-large" -> StaticListSpaceIconTopLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-icon-top-small" -> StaticListSpaceIconTopSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-top" -> ButtonCountdownSpaceTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space-between-validation-icon-message" -> ActionListItemSpaceBetweenValidationIconMessage.dimension(Token.Dimension.DEFAULT_SCALE)
	"tag--space-between-icon-text" -> TagSpaceBetweenIconText.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-top" -> ButtonSpaceTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon-stacked--space-between-icon-text" -> ButtonIconStackedSpaceBetweenIconText.dimension(Token.Dimension.DEFAULT_SCALE)
	"toast--space-vertical" -> ToastSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-bottom-large" -> ButtonSpaceBottomLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-bottom-small" -> ButtonSpaceBottomSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-validation-top" -> InputPhoneNumberSpaceValidationTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-vertical" -> DialogSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-compact-accessory-end" -> BannerSpaceCompactAccessoryEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-between-grabber-container" -> SheetSpaceBetweenGrabberContainer.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-between-content-dismiss" -> PopoverSpaceBetweenContentDismiss.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-vertical" -> InputPhoneNumberSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space" -> ActionListItemSpace.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-headline-start" -> SheetSpaceHeadlineStart.dimension(Token.Dimension.DEFAULT_SCALE)
	"toast--space-horizontal" -> ToastSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-between-items-medium" -> StaticListSpaceBetweenItemsMedium.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-vertical-filled" -> InputSpaceVerticalFilled.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-between-content" -> DialogSpaceBetweenContent.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--space-bottom" -> ChipSpaceBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--space-horizontal-small" -> ChipSpaceHorizontalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"tooltip--space-anchor" -> TooltipSpaceAnchor.dimension(Token.Dimension.DEFAULT_SCALE)
	"tooltip--space-bottom" -> TooltipSpaceBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-validation-icon-vertical" -> InputPinCodeSpaceValidationIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-expanded-icon-vertical" -> BannerSpaceExpandedIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--border-radius-top" -> SheetBorderRadiusTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"checkbox--border-width" -> CheckboxBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-dismiss-start" -> PopoverSpaceDismissStart.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-between-items" -> InputPinCodeSpaceBetweenItems.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon-stacked--space-horizontal" -> ButtonIconStackedSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"toast--border-radius" -> ToastBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-top" -> DialogSpaceTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-vertical" -> InputTextAreaSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"tag--space-vertical-extra-small" -> TagSpaceVerticalExtraSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-description-top" -> InputPinCodeSpaceDescriptionTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-description-top" -> InputPhoneNumberSpaceDescriptionTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"toast--space-between-accessory-text" -> ToastSpaceBetweenAccessoryText.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-bottom" -> ButtonSpaceBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon-stacked--space-bottom" -> ButtonIconStackedSpaceBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-9999" -> BorderRadius9999.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-none" -> BorderRadiusNone.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-vertical" -> InputSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-around-expanded" -> DialogSpaceAroundExpanded.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-expanded-accessory-vertical" -> BannerSpaceExpandedAccessoryVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"placeholder--space-between" -> PlaceholderSpaceBetween.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--border-width" -> InputPinCodeBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-expanded-content-vertical" -> BannerSpaceExpandedContentVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-dismiss-end" -> PopoverSpaceDismissEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-dismiss-top" -> PopoverSpaceDismissTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"tag--border-radius-extra-small" -> TagBorderRadiusExtraSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--border-radius" -> InputCopyLinkBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"tab-item--space-vertical" -> TabItemSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"checkbox--space-between-text" -> CheckboxSpaceBetweenText.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--space-horizontal" -> ChipSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-top-large" -> ButtonCountdownSpaceTopLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-validation-icon-vertical" -> InputPhoneNumberSpaceValidationIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-top-small" -> ButtonCountdownSpaceTopSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-between-icon-text" -> ButtonSpaceBetweenIconText.dimension(Token.Dimension.DEFAULT_SCALE)
	"tooltip--space-notch" -> TooltipSpaceNotch.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--border-radius" -> ChipBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"tag--border-width" -> TagBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-description-top" -> InputTextAreaSpaceDescriptionTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-top-logo" -> DialogSpaceTopLogo.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--border-width" -> InputCopyLinkBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-top-dismiss" -> DialogSpaceTopDismiss.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon--space" -> ButtonIconSpace.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--space-start-small" -> InputCopyLinkSpaceStartSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-between-header" -> PopoverSpaceBetweenHeader.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-top-large" -> ButtonSpaceTopLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--space-top-small" -> ButtonSpaceTopSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-vertical-small" -> InputSpaceVerticalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--space-vertical" -> InputCopyLinkSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"tab-item--border-width-selected" -> TabItemBorderWidthSelected.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-bottom" -> ButtonCountdownSpaceBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-horizontal-small" -> InputSpaceHorizontalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"tag--space-horizontal" -> TagSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"tag--border-radius-small" -> TagBorderRadiusSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"chips--space-horizontal" -> ChipsSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--border-width" -> InputPhoneNumberBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"chips--space-between" -> ChipsSpaceBetween.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-compact-content-top" -> BannerSpaceCompactContentTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-headline-centered-start" -> SheetSpaceHeadlineCenteredStart.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-between-content-dismiss" -> BannerSpaceBetweenContentDismiss.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-headline-centered-end" -> SheetSpaceHeadlineCenteredEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--border-width" -> DialogBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-between-content-actions" -> PopoverSpaceBetweenContentActions.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-vertical-filled-small" -> InputPhoneNumberSpaceVerticalFilledSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--border-radius-surface" -> ActionListItemBorderRadiusSurface.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-vertical-small" -> InputPinCodeSpaceVerticalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--border-width" -> PopoverBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space-between" -> ActionListItemSpaceBetween.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-between-validation-icon-message" -> InputTextAreaSpaceBetweenValidationIconMessage.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--border-radius" -> InputPhoneNumberBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--border-radius" -> InputTextAreaBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"placeholder--space-bottom" -> PlaceholderSpaceBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-horizontal" -> DialogSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--space-top-small" -> ChipSpaceTopSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-around-compact" -> DialogSpaceAroundCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-expanded-accessory-end" -> BannerSpaceExpandedAccessoryEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"checkbox--space-text-top" -> CheckboxSpaceTextTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-top-pictogram-fullscreen" -> DialogSpaceTopPictogramFullscreen.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-horizontal-compact" -> DialogSpaceHorizontalCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--space-between-accessory-text" -> ChipSpaceBetweenAccessoryText.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-12" -> BorderRadius12.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-16" -> BorderRadius16.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-20" -> BorderRadius20.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-24" -> BorderRadius24.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-28" -> BorderRadius28.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-32" -> BorderRadius32.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-bottom-contained-compact" -> DialogSpaceBottomContainedCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-compact-content" -> BannerSpaceCompactContent.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-horizontal-large" -> ButtonCountdownSpaceHorizontalLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"toast--space-icon-vertical" -> ToastSpaceIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"switch--space-toggle-start" -> SwitchSpaceToggleStart.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-horizontal-small" -> ButtonCountdownSpaceHorizontalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-between-headline-dismiss" -> SheetSpaceBetweenHeadlineDismiss.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-0" -> BorderRadius0.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-2" -> BorderRadius2.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-4" -> BorderRadius4.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-6" -> BorderRadius6.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-8" -> BorderRadius8.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-validation-icon-vertical" -> InputSpaceValidationIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space" -> PopoverSpace.dimension(Token.Dimension.DEFAULT_SCALE)
	"avatar--border-radius-circle" -> AvatarBorderRadiusCircle.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-description-top" -> InputSpaceDescriptionTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"placeholder--space-end" -> PlaceholderSpaceEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"placeholder--space-top" -> PlaceholderSpaceTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-headline-end" -> SheetSpaceHeadlineEnd.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-headline-top" -> SheetSpaceHeadlineTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--border-radius" -> ActionListItemBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--border-radius" -> InputBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-horizontal" -> InputTextAreaSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"tooltip--border-radius" -> TooltipBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-between-icon-text" -> ButtonCountdownSpaceBetweenIconText.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-between-accessory-text-large" -> StaticListSpaceBetweenAccessoryTextLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-between-accessory-text-small" -> StaticListSpaceBetweenAccessoryTextSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space-validation-icon-vertical" -> ActionListItemSpaceValidationIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"tooltip--space-top" -> TooltipSpaceTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-bottom-playback" -> DialogSpaceBottomPlayback.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-bottom-large" -> ButtonCountdownSpaceBottomLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--space-bottom-small" -> ButtonCountdownSpaceBottomSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-countdown--border-radius" -> ButtonCountdownBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--border-radius" -> DialogBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-validation-top" -> InputSpaceValidationTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-between-content" -> PopoverSpaceBetweenContent.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-group--space-between" -> ButtonGroupSpaceBetween.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-copy-link--space-end-small" -> InputCopyLinkSpaceEndSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-top-contained-compact" -> DialogSpaceTopContainedCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-between-items-large" -> StaticListSpaceBetweenItemsLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-between-items-small" -> StaticListSpaceBetweenItemsSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"avatar--border-radius-square" -> AvatarBorderRadiusSquare.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon--border-radius-large" -> ButtonIconBorderRadiusLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon--border-radius-small" -> ButtonIconBorderRadiusSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--border-radius-content" -> DialogBorderRadiusContent.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-end-dismiss" -> DialogSpaceEndDismiss.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--space-bottom-small" -> ChipSpaceBottomSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--border-radius" -> InputPinCodeBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-between-accessory-text-medium" -> StaticListSpaceBetweenAccessoryTextMedium.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-between-validation-icon-message" -> InputSpaceBetweenValidationIconMessage.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-compact-icon-vertical" -> BannerSpaceCompactIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-horizontal-small" -> InputPinCodeSpaceHorizontalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-between-header" -> DialogSpaceBetweenHeader.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--border-radius-small" -> ChipBorderRadiusSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-headline-bottom" -> SheetSpaceHeadlineBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon--space-large" -> ButtonIconSpaceLarge.dimension(Token.Dimension.DEFAULT_SCALE)
	"chip--border-width" -> ChipBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon--space-small" -> ButtonIconSpaceSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-vertical-filled" -> InputPhoneNumberSpaceVerticalFilled.dimension(Token.Dimension.DEFAULT_SCALE)
	"placeholder--space-start" -> PlaceholderSpaceStart.dimension(Token.Dimension.DEFAULT_SCALE)
	"static-list--space-icon-top-medium" -> StaticListSpaceIconTopMedium.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-validation-top" -> InputPinCodeSpaceValidationTop.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-vertical-filled-small" -> InputSpaceVerticalFilledSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-expanded-content-horizontal" -> BannerSpaceExpandedContentHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space-between-text" -> ActionListItemSpaceBetweenText.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-vertical-compact" -> DialogSpaceVerticalCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"tooltip--space-between-notch-anchor" -> TooltipSpaceBetweenNotchAnchor.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon--border-radius" -> ButtonIconBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-vertical-small" -> InputPhoneNumberSpaceVerticalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space-vertical-small" -> ActionListItemSpaceVerticalSmall.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-around" -> DialogSpaceAround.dimension(Token.Dimension.DEFAULT_SCALE)
	"avatar--border-width-placeholder" -> AvatarBorderWidthPlaceholder.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--border-width" -> InputTextAreaBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-horizontal" -> InputPinCodeSpaceHorizontal.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--border-radius" -> BannerBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"sheet--space-dismiss-bottom" -> SheetSpaceDismissBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"button--border-width" -> ButtonBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--border-radius" -> PopoverBorderRadius.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-phone-number--space-between-validation-icon-message" -> InputPhoneNumberSpaceBetweenValidationIconMessage.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-vertical-pictogram" -> DialogSpaceVerticalPictogram.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-around" -> PopoverSpaceAround.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-vertical-filled" -> InputTextAreaSpaceVerticalFilled.dimension(Token.Dimension.DEFAULT_SCALE)
	"button-icon--border-width" -> ButtonIconBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--border-width" -> BannerBorderWidth.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-between-content" -> BannerSpaceBetweenContent.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-top-image-contained-compact" -> DialogSpaceTopImageContainedCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-pin-code--space-vertical" -> InputPinCodeSpaceVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"banner--space-action-start" -> BannerSpaceActionStart.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-radius-compact" -> BorderRadiusCompact.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-between-icon-text" -> InputTextAreaSpaceBetweenIconText.dimension(Token.Dimension.DEFAULT_SCALE)
	"popover--space-dismiss-bottom" -> PopoverSpaceDismissBottom.dimension(Token.Dimension.DEFAULT_SCALE)
	"action-list-item--space-vertical-medium" -> ActionListItemSpaceVerticalMedium.dimension(Token.Dimension.DEFAULT_SCALE)
	"dialog--space-start-playback" -> DialogSpaceStartPlayback.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-10" -> Space10.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-12" -> Space12.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-16" -> Space16.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-20" -> Space20.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-24" -> Space24.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-32" -> Space32.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-40" -> Space40.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-48" -> Space48.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-56" -> Space56.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-64" -> Space64.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-72" -> Space72.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-80" -> Space80.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-88" -> Space88.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-96" -> Space96.dimension(Token.Dimension.DEFAULT_SCALE)
	"input-text-area--space-validation-icon-vertical" -> InputTextAreaSpaceValidationIconVertical.dimension(Token.Dimension.DEFAULT_SCALE)
	"input--space-between-icon-text" -> InputSpaceBetweenIconText.dimension(Token.Dimension.DEFAULT_SCALE)
	"tabs--space-between" -> TabsSpaceBetween.dimension(Token.Dimension.DEFAULT_SCALE)
	"checkbox--space-between-validation-icon-message" -> CheckboxSpaceBetweenValidationIconMessage.dimension(Token.Dimension.DEFAULT_SCALE)
	"divider--space-between" -> DividerSpaceBetween.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-0" -> Space0.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-1" -> Space1.dimension(Token.Dimension.DEFAULT_SCALE)
	"space-2" -> Space2.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-width-0" -> BorderWidth0.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-width-1" -> BorderWidth1.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-width-2" -> BorderWidth2.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-width-3" -> BorderWidth3.dimension(Token.Dimension.DEFAULT_SCALE)
	"border-width-4" -> BorderWidth4.dimension(Token.Dimension.DEFAULT_SCALE)
	else -> null
    }
}
