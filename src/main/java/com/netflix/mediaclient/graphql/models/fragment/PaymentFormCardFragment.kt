/*
 * Models a card payment form as a tree of read-only GraphQL result objects: the fields to fill in,
 * their labels, their error messages, per-card formatting rules and a device-collection
 * configuration, each object tagged with its __typename. The root class holds one nested wrapper
 * per selection. Each wrapper pairs __typename with one shared fragment: StringFieldFragment for
 * input fields, LocalizedStringFragment for labels and messages, ImageFragment through Icon, or a
 * configuration fragment. SecurityCodeHelpDialog is the one wrapper that holds a plain key string
 * instead. All properties are vals set once by the constructor, so nothing here is mutated after
 * construction. Every class hand-writes equals, hashCode and toString, and these recurse through
 * the wrappers, so equality is structural down to the shared fragment types.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.api.FragmentData
import java.time.Instant
import com.netflix.mediaclient.graphql.api.model.ImageFragment

/**
 * Implements FragmentData, so it can be passed wherever that interface is expected. Besides
 * __typename, twelve properties are non-null and sixteen are nullable. Callers must null-check the
 * nullable ones before use, for example securityCode, postalCode, the birth-date group and
 * cardFormats. A null counts as an ordinary value in equals and hashCode. The class is not a data
 * class, so there is no copy: changing one field means calling the constructor again with all 29
 * arguments.
 */
class PaymentFormCardFragment(
    val __typename: String,
    val encryptedCard: EncryptedCard,
    val cardNumber: CardNumber,
    val cardNumberInvalidMessage: CardNumberInvalidMessage,
    val expirationMonth: ExpirationMonth,
    val expirationYear: ExpirationYear,
    val expirationInvalidErrorMessage: ExpirationInvalidErrorMessage,
    val expirationInPastErrorMessage: ExpirationInPastErrorMessage,
    val expirationMaxDateTime: Instant?,
    val expirationTooFarInFutureErrorMessage: ExpirationTooFarInFutureErrorMessage?,
    val name: Name,
    val securityCode: SecurityCode?,
    val securityCodeInvalidMessage: SecurityCodeInvalidMessage,
    val postalCode: PostalCode?,
    val customerIdentification: CustomerIdentification?,
    val birthDateLabel: BirthDateLabel?,
    val birthDate: BirthDate?,
    val birthMonth: BirthMonth?,
    val birthYear: BirthYear?,
    val cardNumberLabel: CardNumberLabel,
    val expirationLabel: ExpirationLabel,
    val nameLabel: NameLabel,
    val securityCodeLabel: SecurityCodeLabel?,
    val customerIdentificationLabel: CustomerIdentificationLabel?,
    val postalCodeLabel: PostalCodeLabel?,
    val securityCodeHelpDialog: SecurityCodeHelpDialog?,
    val securityCodeHelpDialogCloseDescription: SecurityCodeHelpDialogCloseDescription?,
    val cardFormats: List<CardFormat>?,
    val emvco3dsDeviceCollection: Emvco3dsDeviceCollection?
) : FragmentData {
    /**
     * Checks fields in declaration order and returns false at the first mismatch, so the work done
     * grows with how long two instances agree. Each nested wrapper is compared through its own
     * equals, which in turn compares its fragment. A field added to the constructor must be added
     * here, in hashCode and in toString, or equal-looking forms will disagree.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: when both references point to the same object, all 29 comparisons are
        // skipped.
        if (this === other) return true
        // Also handles null, because null is not an instance, so equals(null) returns false. The
        // class is final by default, so this check accepts only this exact class, which keeps
        // equality symmetric. After this line, other is smart-cast and its properties can be read.
        if (other !is PaymentFormCardFragment) return false

        // String comparison here is by content, not by reference.
        if (__typename != other.__typename) return false
        if (encryptedCard != other.encryptedCard) return false
        if (cardNumber != other.cardNumber) return false
        if (cardNumberInvalidMessage != other.cardNumberInvalidMessage) return false
        if (expirationMonth != other.expirationMonth) return false
        if (expirationYear != other.expirationYear) return false
        if (expirationInvalidErrorMessage != other.expirationInvalidErrorMessage) return false
        if (expirationInPastErrorMessage != other.expirationInPastErrorMessage) return false
        // For nullable fields the != operator is null-safe: null against null counts as equal, and
        // null against a value counts as unequal, without calling equals on a null.
        if (expirationMaxDateTime != other.expirationMaxDateTime) return false
        if (expirationTooFarInFutureErrorMessage != other.expirationTooFarInFutureErrorMessage) return false
        if (name != other.name) return false
        if (securityCode != other.securityCode) return false
        if (securityCodeInvalidMessage != other.securityCodeInvalidMessage) return false
        if (postalCode != other.postalCode) return false
        if (customerIdentification != other.customerIdentification) return false
        if (birthDateLabel != other.birthDateLabel) return false
        if (birthDate != other.birthDate) return false
        if (birthMonth != other.birthMonth) return false
        if (birthYear != other.birthYear) return false
        if (cardNumberLabel != other.cardNumberLabel) return false
        if (expirationLabel != other.expirationLabel) return false
        if (nameLabel != other.nameLabel) return false
        if (securityCodeLabel != other.securityCodeLabel) return false
        if (customerIdentificationLabel != other.customerIdentificationLabel) return false
        if (postalCodeLabel != other.postalCodeLabel) return false
        if (securityCodeHelpDialog != other.securityCodeHelpDialog) return false
        if (securityCodeHelpDialogCloseDescription != other.securityCodeHelpDialogCloseDescription) return false
        // Uses List equality, which requires the same size and pairwise-equal CardFormat elements
        // in the same order. CardFormat.equals then decides each pair.
        if (cardFormats != other.cardFormats) return false
        if (emvco3dsDeviceCollection != other.emvco3dsDeviceCollection) return false

        // Reached only when every one of the 29 fields matched.
        return true
    }

    /**
     * Folds each field into an Int with multiplier 31, in the same order equals checks them.
     * Because of this, any two instances equal under equals get the same hash, which hash-based
     * collections rely on. Int arithmetic wraps silently on overflow: the value changes, but
     * nothing throws.
     */
    override fun hashCode(): Int {
        // Seeds the fold with the type name's hash, so __typename has the highest weight in the
        // polynomial.
        var result = __typename.hashCode()
        result = 31 * result + encryptedCard.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + cardNumberInvalidMessage.hashCode()
        result = 31 * result + expirationMonth.hashCode()
        result = 31 * result + expirationYear.hashCode()
        result = 31 * result + expirationInvalidErrorMessage.hashCode()
        result = 31 * result + expirationInPastErrorMessage.hashCode()
        // A null field contributes 0, matching the null handling in equals. For example, if result
        // were 5 before this line and expirationMaxDateTime were null, result would become 31 * 5
        // + 0 = 155.
        result = 31 * result + (expirationMaxDateTime?.hashCode() ?: 0)
        result = 31 * result + (expirationTooFarInFutureErrorMessage?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (securityCode?.hashCode() ?: 0)
        result = 31 * result + securityCodeInvalidMessage.hashCode()
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (customerIdentification?.hashCode() ?: 0)
        result = 31 * result + (birthDateLabel?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (birthMonth?.hashCode() ?: 0)
        result = 31 * result + (birthYear?.hashCode() ?: 0)
        result = 31 * result + cardNumberLabel.hashCode()
        result = 31 * result + expirationLabel.hashCode()
        result = 31 * result + nameLabel.hashCode()
        result = 31 * result + (securityCodeLabel?.hashCode() ?: 0)
        result = 31 * result + (customerIdentificationLabel?.hashCode() ?: 0)
        result = 31 * result + (postalCodeLabel?.hashCode() ?: 0)
        result = 31 * result + (securityCodeHelpDialog?.hashCode() ?: 0)
        result = 31 * result + (securityCodeHelpDialogCloseDescription?.hashCode() ?: 0)
        // Under the list hash contract an empty list contributes 1 while null contributes 0, so
        // the two states separate in the hash as well as in equals.
        result = 31 * result + (cardFormats?.hashCode() ?: 0)
        result = 31 * result + (emvco3dsDeviceCollection?.hashCode() ?: 0)
        // The value depends on field order: swapping the values of two same-typed fields usually
        // changes the hash even though the same values are present.
        return result
    }

    /**
     * Lists every field in declaration order as name=value. Nested wrappers and fragments print
     * through their own toString, so the output is nested text, and null fields print as null.
     */
    override fun toString(): String {
        return "PaymentFormCardFragment(__typename=$__typename, encryptedCard=$encryptedCard, cardNumber=$cardNumber, cardNumberInvalidMessage=$cardNumberInvalidMessage, expirationMonth=$expirationMonth, expirationYear=$expirationYear, expirationInvalidErrorMessage=$expirationInvalidErrorMessage, expirationInPastErrorMessage=$expirationInPastErrorMessage, expirationMaxDateTime=$expirationMaxDateTime, expirationTooFarInFutureErrorMessage=$expirationTooFarInFutureErrorMessage, name=$name, securityCode=$securityCode, securityCodeInvalidMessage=$securityCodeInvalidMessage, postalCode=$postalCode, customerIdentification=$customerIdentification, birthDateLabel=$birthDateLabel, birthDate=$birthDate, birthMonth=$birthMonth, birthYear=$birthYear, cardNumberLabel=$cardNumberLabel, expirationLabel=$expirationLabel, nameLabel=$nameLabel, securityCodeLabel=$securityCodeLabel, customerIdentificationLabel=$customerIdentificationLabel, postalCodeLabel=$postalCodeLabel, securityCodeHelpDialog=$securityCodeHelpDialog, securityCodeHelpDialogCloseDescription=$securityCodeHelpDialogCloseDescription, cardFormats=$cardFormats, emvco3dsDeviceCollection=$emvco3dsDeviceCollection)"
    }

    /**
     * Wraps a StringFieldFragment with its type name. Every StringFieldFragment wrapper nested
     * here has this same two-field shape, the same hand-written equals, hashCode and toString, and
     * a companion CODE.
     */
    class EncryptedCard(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        /**
         * Compares the type name first and then the fragment, with the fragment's own equals
         * deciding the second step.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EncryptedCard) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        /**
         * Two-field fold: with a __typename hash of 10 and a fragment hash of 7, the result is 31
         * * 10 + 7 = 317.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "EncryptedCard(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        /**
         * A compile-time constant with the same value in every nested class that declares one.
         * Only the StringFieldFragment wrappers, CardFormat and Emvco3dsDeviceCollection declare
         * it; no LocalizedStringFragment wrapper, Icon or SecurityCodeHelpDialog does. It plays no
         * part in equals, hashCode or toString.
         */
        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Non-null in the root. It has the same shape as EncryptedCard but is a distinct final type,
     * so a CardNumber and an EncryptedCard with identical contents are never equal: the is-check
     * in equals rejects the other type first.
     */
    class CardNumber(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardNumber) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        /**
         * Same two-field fold as every wrapper, so the hash of a wrapper differs from the hash of
         * its bare fragment because of the seeded type name.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardNumber(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Wraps a LocalizedStringFragment rather than a field fragment, and unlike the field wrappers
     * it has no companion CODE. It is non-null in the root.
     */
    class CardNumberInvalidMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardNumberInvalidMessage) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardNumberInvalidMessage(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Holds the month field, which is separate from ExpirationYear. Both are non-null in the root
     * and share the single ExpirationLabel for their caption.
     */
    class ExpirationMonth(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationMonth) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExpirationMonth(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * The year half of the expiration pair. Its equals, hashCode and toString match
     * ExpirationMonth's except for the class name check and the printed prefix.
     */
    class ExpirationYear(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationYear) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExpirationYear(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * One of three expiration messages. This one and ExpirationInPastErrorMessage are non-null in
     * the root.
     */
    class ExpirationInvalidErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationInvalidErrorMessage) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExpirationInvalidErrorMessage(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Non-null in the root, like ExpirationInvalidErrorMessage, and it has the same
     * LocalizedStringFragment shape.
     */
    class ExpirationInPastErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationInPastErrorMessage) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExpirationInPastErrorMessage(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * The only expiration message the root holds as nullable, like the neighbouring
     * expirationMaxDateTime field. The root's equals and hashCode treat null as a distinct value.
     */
    class ExpirationTooFarInFutureErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationTooFarInFutureErrorMessage) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExpirationTooFarInFutureErrorMessage(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * The class name is generic, so code outside this class must qualify it as
     * PaymentFormCardFragment.Name to avoid clashing with other types named Name.
     */
    class Name(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Name) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Name(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Nullable in the root, while SecurityCodeInvalidMessage is non-null, so an instance can carry
     * the message without the field. Code reading securityCode cannot assume it is present because
     * the message is.
     */
    class SecurityCode(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecurityCode) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecurityCode(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Non-null in the root, whatever the state of securityCode.
     */
    class SecurityCodeInvalidMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecurityCodeInvalidMessage) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecurityCodeInvalidMessage(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Nullable in the root. Its label, PostalCodeLabel, is also nullable, and the two are held
     * independently, so either can be present without the other.
     */
    class PostalCode(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostalCode) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PostalCode(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Nullable in the root, with its own nullable CustomerIdentificationLabel that the root stores
     * separately.
     */
    class CustomerIdentification(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomerIdentification) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "CustomerIdentification(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * The only label in the birth-date group, and nullable. It wraps a LocalizedStringFragment,
     * while BirthDate, BirthMonth and BirthYear wrap StringFieldFragment.
     */
    class BirthDateLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BirthDateLabel) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "BirthDateLabel(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Nullable in the root, independently of BirthMonth and BirthYear. Any combination of the
     * three may be present.
     */
    class BirthDate(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BirthDate) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "BirthDate(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Nullable in the root, and independent of the other birth fields.
     */
    class BirthMonth(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BirthMonth) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "BirthMonth(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Nullable in the root. Its hashCode follows the same fold as the other birth fields, so equal
     * contents in BirthYear and BirthMonth still differ only through the type name and class
     * check.
     */
    class BirthYear(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BirthYear) return false

            if (__typename != other.__typename) return false
            if (stringFieldFragment != other.stringFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + stringFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "BirthYear(__typename=$__typename, stringFieldFragment=$stringFieldFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Non-null label. Like ExpirationLabel and NameLabel, it is always present in every
     * constructed root.
     */
    class CardNumberLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardNumberLabel) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardNumberLabel(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * A single label for both expiration fields, non-null in the root.
     */
    class ExpirationLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationLabel) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ExpirationLabel(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Non-null label for the Name field.
     */
    class NameLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NameLabel) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "NameLabel(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Nullable label for the nullable SecurityCode field. The two are stored separately and may be
     * null independently.
     */
    class SecurityCodeLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecurityCodeLabel) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecurityCodeLabel(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Nullable label, held separately from CustomerIdentification.
     */
    class CustomerIdentificationLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomerIdentificationLabel) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "CustomerIdentificationLabel(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Nullable label, held separately from PostalCode.
     */
    class PostalCodeLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostalCodeLabel) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "PostalCodeLabel(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Holds a plain String key instead of a fragment, the only wrapper here to do so. Equality and
     * hashing use the key's content.
     */
    class SecurityCodeHelpDialog(
        val __typename: String,
        val key: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecurityCodeHelpDialog) return false

            if (__typename != other.__typename) return false
            if (key != other.key) return false

            return true
        }

        /**
         * Same two-field fold as the fragment wrappers, with the key string's hash in place of a
         * fragment hash.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecurityCodeHelpDialog(__typename=$__typename, key=$key)"
        }
    }

    /**
     * A LocalizedStringFragment wrapper held as nullable, independently of the nullable
     * SecurityCodeHelpDialog.
     */
    class SecurityCodeHelpDialogCloseDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecurityCodeHelpDialogCloseDescription) return false

            if (__typename != other.__typename) return false
            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "SecurityCodeHelpDialogCloseDescription(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * One entry in the root's cardFormats list. pattern is the only required value besides
     * __typename. The two integer lists, the Boolean and the length are all nullable, so null
     * means absent rather than false, empty or zero.
     */
    class CardFormat(
        val __typename: String,
        val pattern: String,
        val spaceIndices: List<Int>?,
        val validLengths: List<Int>?,
        val useLuhnCheck: Boolean?,
        val cvvLength: Int?,
        val icon: Icon?
    ) {
        /**
         * Compares the lists spaceIndices and validLengths element by element, in order. So [4, 8]
         * and [8, 4] are unequal, and null differs from an empty list.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardFormat) return false

            if (__typename != other.__typename) return false
            if (pattern != other.pattern) return false
            if (spaceIndices != other.spaceIndices) return false
            if (validLengths != other.validLengths) return false
            // A nullable Boolean has three states here: true, false and null, and each compares
            // unequal to the other two.
            if (useLuhnCheck != other.useLuhnCheck) return false
            if (cvvLength != other.cvvLength) return false
            if (icon != other.icon) return false

            return true
        }

        /**
         * Folds the seven fields in declaration order, with null contributing 0.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + pattern.hashCode()
            result = 31 * result + (spaceIndices?.hashCode() ?: 0)
            result = 31 * result + (validLengths?.hashCode() ?: 0)
            // Boolean hashes follow the standard values: true contributes 1231, false 1237 and
            // null 0. So a format that only changes this flag from null to true shifts the hash by
            // 1231 times the remaining power of 31.
            result = 31 * result + (useLuhnCheck?.hashCode() ?: 0)
            // An Int hashes to itself, so a cvvLength of 3 contributes 3 before the final multiply
            // by 31 for icon.
            result = 31 * result + (cvvLength?.hashCode() ?: 0)
            result = 31 * result + (icon?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CardFormat(__typename=$__typename, pattern=$pattern, spaceIndices=$spaceIndices, validLengths=$validLengths, useLuhnCheck=$useLuhnCheck, cvvLength=$cvvLength, icon=$icon)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }

    /**
     * Nested in the root rather than in CardFormat, and referenced through CardFormat.icon. It
     * wraps an ImageFragment from another package, so its equality depends on that type's equals.
     */
    class Icon(
        val __typename: String,
        val imageFragment: ImageFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false

            if (__typename != other.__typename) return false
            if (imageFragment != other.imageFragment) return false

            return true
        }

        /**
         * The icon's hash is the two-field fold of its type name and ImageFragment's hash.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + imageFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Icon(__typename=$__typename, imageFragment=$imageFragment)"
        }
    }

    /**
     * Wraps a configuration fragment and is nullable in the root. Of the wrappers that hold a
     * single fragment without a string or localized string, only this one declares a companion
     * CODE.
     */
    class Emvco3dsDeviceCollection(
        val __typename: String,
        val cardEmvcoThreeDsDeviceCollectionConfigurationFragment: CardEmvcoThreeDsDeviceCollectionConfigurationFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Emvco3dsDeviceCollection) return false

            if (__typename != other.__typename) return false
            if (cardEmvcoThreeDsDeviceCollectionConfigurationFragment != other.cardEmvcoThreeDsDeviceCollectionConfigurationFragment) return false

            return true
        }

        /**
         * Folds the type name and the configuration fragment's hash, so its consistency with
         * equals depends on that fragment's own equals and hashCode agreeing.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + cardEmvcoThreeDsDeviceCollectionConfigurationFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Emvco3dsDeviceCollection(__typename=$__typename, cardEmvcoThreeDsDeviceCollectionConfigurationFragment=$cardEmvcoThreeDsDeviceCollectionConfigurationFragment)"
        }

        companion object {
            const val CODE: Int = 8
        }
    }
}
