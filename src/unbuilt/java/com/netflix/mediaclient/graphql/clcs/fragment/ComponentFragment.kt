/*
 * ComponentFragment is an immutable value type built from constructor arguments only. It holds a
 * typename, a key, an optional testId, and one nullable slot for each kind of component, including
 * the avatarFragment slot that satisfies HasAvatarFragment. The class does not check which slots
 * are filled, so any mix is accepted, from all null to several set at once. Value semantics come
 * from the hand-written equals, hashCode and toString, which each walk the properties in
 * declaration order. A new property must be added to the constructor and all three methods, or
 * equality, hashing and logging will quietly disagree about it.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.netflix.mediaclient.graphql.clcs.model.HasAvatarFragment
import com.netflix.mediaclient.graphql.models.fragment.GradientBorderContainerFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormUpiFragment
import com.netflix.mediaclient.graphql.models.fragment.RadioFragment
import com.netflix.mediaclient.graphql.models.fragment.SelectableCardFragment
import com.netflix.mediaclient.graphql.models.fragments.ThreatMetrixSentinelFragment
import com.netflix.mediaclient.graphql.schema.fragment.HorizontalDividerFragment
import com.netflix.mediaclient.graphql.models.fragment.ImageComponentFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormCardFragment

/**
 * No constructor parameter has a default, so every call site must supply all of them, and adding
 * or reordering a parameter breaks positional calls; named arguments are the safer way to build
 * one. Only typename and key are non-null, so only those two are required to carry a value. Kotlin
 * classes are final by default, so no subclass can make equals asymmetric.
 */
class ComponentFragment(

		 val typename: String,

		 val key: String,

		 val testId: String?,

		 val onCLCSInterstitialLegacyUMA: OnCLCSInterstitialLegacyUMA?,

		 val modalFragment: ModalFragment?,

		 val bannerFragment: BannerFragment?,

		 val toastFragment: ToastFragment?,

		 val fullPageFragment: FullPageFragment?,

		 val overlayFragment: OverlayFragment?,

		 val legalFooterModalFragment: LegalFooterModalFragment?,

		 val verticalStackFragment: VerticalStackFragment?,

		 val horizontalStackFragment: HorizontalStackFragment?,

		 val layoutFragment: LayoutFragment?,

		 val buttonFragment: ButtonFragment?,

		 val iconFragment: IconFragment?,

		 val imageComponentFragment: ImageComponentFragment?,

		 val textFragment: TextFragment?,

		val horizontalDividerFragment: HorizontalDividerFragment?,

		 val spacerFragment: SpacerFragment?,

		 val inputFragment: InputFragment?,

		 val phoneInputFragment: PhoneInputFragment?,

		 val emailPhoneInputFragment: EmailPhoneInputFragment?,

		 val passwordInputFragment: PasswordInputFragment?,

		 val checkboxFragment: CheckboxFragment?,

		 val pinEntryFragment: PinEntryFragment?,

		 val staticListFragment: StaticListFragment?,

		 val selectableCardFragment: SelectableCardFragment?,

		 val inputCopyLinkFragment: InputCopyLinkFragment?,

		 val dividerFragment: DividerFragment?,

		 val tagFragment: TagFragment?,

		 val textLinkFragment: TextLinkFragment?,

		 val selectFragment: SelectFragment?,

		 val legalCheckboxFragment: LegalCheckboxFragment?,

		 val buttonCountdownFragment: ButtonCountdownFragment?,

		 val buttonLinkFragment: ButtonLinkFragment?,

		 val buttonGroupFragment: ButtonGroupFragment?,

		 val alertFragment: AlertFragment?,

		 val planSelectionFragment: PlanSelectionFragment?,

		 val paymentFormCardFragment: PaymentFormCardFragment?,

		 val paymentFormUpiFragment: PaymentFormUpiFragment?,

		 val paymentFormPhoneEntryFragment: PaymentFormPhoneEntryFragment?,

		 val paymentCardVerificationFragment: PaymentCardVerificationFragment?,

		 val datePickerFragment: DatePickerFragment?,

		 val listItemActionFragment: ListItemActionFragment?,

		 val fieldDependentContentFragment: FieldDependentContentFragment?,

		 val dynamicTextFragment: DynamicTextFragment?,

		 val loaderFragment: LoaderFragment?,

		 val radioFragment: RadioFragment?,

		val legalCheckboxGroupFragment: LegalCheckboxGroupFragment?,

		 val countdownLabelFragment: CountdownLabelFragment?,

		 val threatMetrixSentinelFragment: ThreatMetrixSentinelFragment?,

		 val igniteFragment: IgniteFragment?,

		 val mountingObserverFragment: MountingObserverFragment?,

		 val playerAdUiFragment: PlayerAdUiFragment?,

		 val gradientBorderContainerFragment: GradientBorderContainerFragment?,

		 val logoFragment: LogoFragment?,

		 val wordmarkFragment: WordmarkFragment?,

		 val priceChangeCardRowFragment: PriceChangeCardRowFragment?,

		 val actionListItemFragment: ActionListItemFragment?,

		 val themeOverrideFragment: ThemeOverrideFragment?,

		 override val avatarFragment: AvatarFragment?
) : HasAvatarFragment {

	// Nested wrapper around a single nullable payload string. It has its own equals, hashCode and
	// toString, so the outer class can compare and hash it by value through the
	// onCLCSInterstitialLegacyUMA slot.
	class OnCLCSInterstitialLegacyUMA(

			 val payload: String?
	 ) {

		/**
		 * Two wrappers are equal exactly when their payloads are equal as strings. Two wrappers
		 * whose payloads are both null are also equal.
		 */
		override fun equals(other: Any?): Boolean {
			// The identity shortcut skips the field comparison when an instance is compared with
			// itself.
			if (this === other) return true
			// The is-check rejects null and foreign types, and it smart-casts other so that
			// other.payload compiles on the next check.
			if (other !is OnCLCSInterstitialLegacyUMA) return false

			// Kotlin's != on nullable Strings compares content and handles null on either side.
			// null against "x" is unequal and null against null is equal.
			if (payload != other.payload) return false

			return true
		}

		/**
		 * This agrees with equals: equal payloads give equal hashes, and a null payload hashes to
		 * 0.
		 */
		override fun hashCode(): Int {
			return payload?.hashCode() ?: 0
		}

		/**
		 * A null payload prints as payload=null, so an empty wrapper can be told apart from an
		 * absent one in the outer toString, which prints null for a missing wrapper.
		 */
		override fun toString() = "OnCLCSInterstitialLegacyUMA(payload=$payload)"
	}

	// Fields are compared in declaration order and the method returns false at the first mismatch,
	// so the cheap String fields are checked before any nested fragment. Each check uses !=, which
	// treats two nulls as equal and a null against a non-null as unequal before any nested equals
	// runs.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ComponentFragment) return false

		// typename and key are non-null, so these two comparisons never meet a null.
		if (typename != other.typename) return false
		if (key != other.key) return false
		// testId may be null on either side; a null and a set testId make the fragments unequal.
		if (testId != other.testId) return false
		// This comparison uses the value-based equals of the nested wrapper defined above.
		if (onCLCSInterstitialLegacyUMA != other.onCLCSInterstitialLegacyUMA) return false
		if (modalFragment != other.modalFragment) return false
		if (bannerFragment != other.bannerFragment) return false
		if (toastFragment != other.toastFragment) return false
		if (fullPageFragment != other.fullPageFragment) return false
		if (overlayFragment != other.overlayFragment) return false
		if (legalFooterModalFragment != other.legalFooterModalFragment) return false
		if (verticalStackFragment != other.verticalStackFragment) return false
		if (horizontalStackFragment != other.horizontalStackFragment) return false
		if (layoutFragment != other.layoutFragment) return false
		if (buttonFragment != other.buttonFragment) return false
		if (iconFragment != other.iconFragment) return false
		if (imageComponentFragment != other.imageComponentFragment) return false
		if (textFragment != other.textFragment) return false
		if (horizontalDividerFragment != other.horizontalDividerFragment) return false
		if (spacerFragment != other.spacerFragment) return false
		if (inputFragment != other.inputFragment) return false
		if (phoneInputFragment != other.phoneInputFragment) return false
		if (emailPhoneInputFragment != other.emailPhoneInputFragment) return false
		if (passwordInputFragment != other.passwordInputFragment) return false
		if (checkboxFragment != other.checkboxFragment) return false
		if (pinEntryFragment != other.pinEntryFragment) return false
		if (staticListFragment != other.staticListFragment) return false
		if (selectableCardFragment != other.selectableCardFragment) return false
		if (inputCopyLinkFragment != other.inputCopyLinkFragment) return false
		if (dividerFragment != other.dividerFragment) return false
		if (tagFragment != other.tagFragment) return false
		if (textLinkFragment != other.textLinkFragment) return false
		if (selectFragment != other.selectFragment) return false
		if (legalCheckboxFragment != other.legalCheckboxFragment) return false
		if (buttonCountdownFragment != other.buttonCountdownFragment) return false
		if (buttonLinkFragment != other.buttonLinkFragment) return false
		if (buttonGroupFragment != other.buttonGroupFragment) return false
		if (alertFragment != other.alertFragment) return false
		if (planSelectionFragment != other.planSelectionFragment) return false
		if (paymentFormCardFragment != other.paymentFormCardFragment) return false
		if (paymentFormUpiFragment != other.paymentFormUpiFragment) return false
		if (paymentFormPhoneEntryFragment != other.paymentFormPhoneEntryFragment) return false
		if (paymentCardVerificationFragment != other.paymentCardVerificationFragment) return false
		if (datePickerFragment != other.datePickerFragment) return false
		if (listItemActionFragment != other.listItemActionFragment) return false
		if (fieldDependentContentFragment != other.fieldDependentContentFragment) return false
		if (dynamicTextFragment != other.dynamicTextFragment) return false
		if (loaderFragment != other.loaderFragment) return false
		if (radioFragment != other.radioFragment) return false
		if (legalCheckboxGroupFragment != other.legalCheckboxGroupFragment) return false
		if (countdownLabelFragment != other.countdownLabelFragment) return false
		if (threatMetrixSentinelFragment != other.threatMetrixSentinelFragment) return false
		if (igniteFragment != other.igniteFragment) return false
		if (mountingObserverFragment != other.mountingObserverFragment) return false
		if (playerAdUiFragment != other.playerAdUiFragment) return false
		if (gradientBorderContainerFragment != other.gradientBorderContainerFragment) return false
		if (logoFragment != other.logoFragment) return false
		if (wordmarkFragment != other.wordmarkFragment) return false
		if (priceChangeCardRowFragment != other.priceChangeCardRowFragment) return false
		if (actionListItemFragment != other.actionListItemFragment) return false
		if (themeOverrideFragment != other.themeOverrideFragment) return false
		// avatarFragment is the property that satisfies HasAvatarFragment, and it takes part in
		// equality like every other slot.
		if (avatarFragment != other.avatarFragment) return false

		// This is reached only when every property matched.
		return true
	}

	// Standard 31-multiplier polynomial hash over the same properties equals compares, in the same
	// order. Any property hashed here must also be compared in equals, or equal objects could hash
	// differently. A null slot adds 0 but still shifts the running value by 31, so which slot is
	// filled affects the hash, not only the nested value.
	override fun hashCode(): Int {
		// The seed comes from typename, which is non-null, so no null fallback is needed here.
		var result = typename.hashCode()
		// Worked example: if typename hashes to 1 and key hashes to 2, result becomes 31 * 1 + 2 =
		// 33.
		result = 31 * result + key.hashCode()
		// Continuing the example with a null testId gives 31 * 33 + 0 = 1023. Int arithmetic wraps
		// silently on overflow, so after many steps the result is effectively modulo 2^32 and can
		// be negative.
		result = 31 * result + (testId?.hashCode() ?: 0)
		// The nested wrapper adds its own payload hash, or 0 when the whole wrapper is absent. An
		// absent wrapper and a wrapper with a null payload therefore add the same 0 here even
		// though equals tells them apart.
		result = 31 * result + (onCLCSInterstitialLegacyUMA?.hashCode() ?: 0)
		result = 31 * result + (modalFragment?.hashCode() ?: 0)
		result = 31 * result + (bannerFragment?.hashCode() ?: 0)
		result = 31 * result + (toastFragment?.hashCode() ?: 0)
		result = 31 * result + (fullPageFragment?.hashCode() ?: 0)
		result = 31 * result + (overlayFragment?.hashCode() ?: 0)
		result = 31 * result + (legalFooterModalFragment?.hashCode() ?: 0)
		result = 31 * result + (verticalStackFragment?.hashCode() ?: 0)
		result = 31 * result + (horizontalStackFragment?.hashCode() ?: 0)
		result = 31 * result + (layoutFragment?.hashCode() ?: 0)
		result = 31 * result + (buttonFragment?.hashCode() ?: 0)
		result = 31 * result + (iconFragment?.hashCode() ?: 0)
		result = 31 * result + (imageComponentFragment?.hashCode() ?: 0)
		result = 31 * result + (textFragment?.hashCode() ?: 0)
		result = 31 * result + (horizontalDividerFragment?.hashCode() ?: 0)
		result = 31 * result + (spacerFragment?.hashCode() ?: 0)
		result = 31 * result + (inputFragment?.hashCode() ?: 0)
		result = 31 * result + (phoneInputFragment?.hashCode() ?: 0)
		result = 31 * result + (emailPhoneInputFragment?.hashCode() ?: 0)
		result = 31 * result + (passwordInputFragment?.hashCode() ?: 0)
		result = 31 * result + (checkboxFragment?.hashCode() ?: 0)
		result = 31 * result + (pinEntryFragment?.hashCode() ?: 0)
		result = 31 * result + (staticListFragment?.hashCode() ?: 0)
		result = 31 * result + (selectableCardFragment?.hashCode() ?: 0)
		result = 31 * result + (inputCopyLinkFragment?.hashCode() ?: 0)
		result = 31 * result + (dividerFragment?.hashCode() ?: 0)
		result = 31 * result + (tagFragment?.hashCode() ?: 0)
		result = 31 * result + (textLinkFragment?.hashCode() ?: 0)
		result = 31 * result + (selectFragment?.hashCode() ?: 0)
		result = 31 * result + (legalCheckboxFragment?.hashCode() ?: 0)
		result = 31 * result + (buttonCountdownFragment?.hashCode() ?: 0)
		result = 31 * result + (buttonLinkFragment?.hashCode() ?: 0)
		result = 31 * result + (buttonGroupFragment?.hashCode() ?: 0)
		result = 31 * result + (alertFragment?.hashCode() ?: 0)
		result = 31 * result + (planSelectionFragment?.hashCode() ?: 0)
		result = 31 * result + (paymentFormCardFragment?.hashCode() ?: 0)
		result = 31 * result + (paymentFormUpiFragment?.hashCode() ?: 0)
		result = 31 * result + (paymentFormPhoneEntryFragment?.hashCode() ?: 0)
		result = 31 * result + (paymentCardVerificationFragment?.hashCode() ?: 0)
		result = 31 * result + (datePickerFragment?.hashCode() ?: 0)
		result = 31 * result + (listItemActionFragment?.hashCode() ?: 0)
		result = 31 * result + (fieldDependentContentFragment?.hashCode() ?: 0)
		result = 31 * result + (dynamicTextFragment?.hashCode() ?: 0)
		result = 31 * result + (loaderFragment?.hashCode() ?: 0)
		result = 31 * result + (radioFragment?.hashCode() ?: 0)
		result = 31 * result + (legalCheckboxGroupFragment?.hashCode() ?: 0)
		result = 31 * result + (countdownLabelFragment?.hashCode() ?: 0)
		result = 31 * result + (threatMetrixSentinelFragment?.hashCode() ?: 0)
		result = 31 * result + (igniteFragment?.hashCode() ?: 0)
		result = 31 * result + (mountingObserverFragment?.hashCode() ?: 0)
		result = 31 * result + (playerAdUiFragment?.hashCode() ?: 0)
		result = 31 * result + (gradientBorderContainerFragment?.hashCode() ?: 0)
		result = 31 * result + (logoFragment?.hashCode() ?: 0)
		result = 31 * result + (wordmarkFragment?.hashCode() ?: 0)
		result = 31 * result + (priceChangeCardRowFragment?.hashCode() ?: 0)
		result = 31 * result + (actionListItemFragment?.hashCode() ?: 0)
		result = 31 * result + (themeOverrideFragment?.hashCode() ?: 0)
		// This is the final term, for the interface property. Two instances that differ in only
		// one slot usually, but not always, end up with different hashes.
		result = 31 * result + (avatarFragment?.hashCode() ?: 0)
		// The returned value may be any Int, negative included, because of the wrapping above.
		return result
	}

	// The printed labels are literal text, separate from the property names. typename prints as
	// __typename, and logoFragment and wordmarkFragment print under the labels acmeLogoFragment
	// and acmeWordmarkFragment, so log searches must use the printed labels. Renaming a property
	// does not update its label. Each nested value is rendered through its own toString, and null
	// slots print as null, so the output lists every slot whether filled or not.
	override fun toString() = "ComponentFragment(__typename=$typename, key=$key, testId=$testId, " +
			"onCLCSInterstitialLegacyUMA=$onCLCSInterstitialLegacyUMA, modalFragment=$modalFragment, " +
			"bannerFragment=$bannerFragment, toastFragment=$toastFragment, " +
			"fullPageFragment=$fullPageFragment, overlayFragment=$overlayFragment, " +
			"legalFooterModalFragment=$legalFooterModalFragment, " +
			"verticalStackFragment=$verticalStackFragment, horizontalStackFragment=$horizontalStackFragment, " +
			"layoutFragment=$layoutFragment, buttonFragment=$buttonFragment, iconFragment=$iconFragment, " +
			"imageComponentFragment=$imageComponentFragment, textFragment=$textFragment, " +
			"horizontalDividerFragment=$horizontalDividerFragment, spacerFragment=$spacerFragment, " +
			"inputFragment=$inputFragment, phoneInputFragment=$phoneInputFragment, " +
			"emailPhoneInputFragment=$emailPhoneInputFragment, " +
			"passwordInputFragment=$passwordInputFragment, checkboxFragment=$checkboxFragment, " +
			"pinEntryFragment=$pinEntryFragment, staticListFragment=$staticListFragment, " +
			"selectableCardFragment=$selectableCardFragment, inputCopyLinkFragment=$inputCopyLinkFragment, " +
			"dividerFragment=$dividerFragment, tagFragment=$tagFragment, " +
			"textLinkFragment=$textLinkFragment, selectFragment=$selectFragment, " +
			"legalCheckboxFragment=$legalCheckboxFragment, buttonCountdownFragment=$buttonCountdownFragment, " +
			"buttonLinkFragment=$buttonLinkFragment, buttonGroupFragment=$buttonGroupFragment, " +
			"alertFragment=$alertFragment, planSelectionFragment=$planSelectionFragment, " +
			"paymentFormCardFragment=$paymentFormCardFragment, " +
			"paymentFormUpiFragment=$paymentFormUpiFragment, " +
			"paymentFormPhoneEntryFragment=$paymentFormPhoneEntryFragment, " +
			"paymentCardVerificationFragment=$paymentCardVerificationFragment, " +
			"datePickerFragment=$datePickerFragment, listItemActionFragment=$listItemActionFragment, " +
			"fieldDependentContentFragment=$fieldDependentContentFragment, " +
			"dynamicTextFragment=$dynamicTextFragment, loaderFragment=$loaderFragment, " +
			"radioFragment=$radioFragment, legalCheckboxGroupFragment=$legalCheckboxGroupFragment, " +
			"countdownLabelFragment=$countdownLabelFragment, " +
			"threatMetrixSentinelFragment=$threatMetrixSentinelFragment, " +
			"igniteFragment=$igniteFragment, mountingObserverFragment=$mountingObserverFragment, " +
			"playerAdUiFragment=$playerAdUiFragment, " +
			"gradientBorderContainerFragment=$gradientBorderContainerFragment, " +
			"acmeLogoFragment=$logoFragment, acmeWordmarkFragment=$wordmarkFragment, " +
			"priceChangeCardRowFragment=$priceChangeCardRowFragment, " +
			"actionListItemFragment=$actionListItemFragment, themeOverrideFragment=$themeOverrideFragment, " +
			"avatarFragment=$avatarFragment)"
}
