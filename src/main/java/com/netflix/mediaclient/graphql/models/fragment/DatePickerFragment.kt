/*
 * Holds the data for one date picker as read-only properties: year, month and day values, three
 * header labels, optional missing-field error messages, optional earliest and latest instants, a
 * list of months and the order of the date fields. Equality is structural all the way down. The
 * outer equals and hashCode walk every property, and each nested class does the same over its own
 * properties, so two pickers built from equal data compare equal and hash alike. No property can
 * be reassigned after construction, so the methods can be called in any order.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.a.d.c.DatePickerFieldOrder as DateField
import com.netflix.mediaclient.graphql.models.type.FragmentModel
import java.time.Instant

/**
 * The constructor stores its arguments as given and checks nothing: minDateTime may be later than
 * maxDateTime, months may be empty or repeat an index, and fieldOrder may hold any number of
 * entries. Only the properties typed with ? may be null, and both lists must always be supplied.
 */
class DatePickerFragment(

    val typename: String,

    val accessibilityDescription: AccessibilityDescription?,

    val trackingInfo: String?,

    val loggingViewName: String?,

    val yearValue: YearValue,

    val monthValue: MonthValue,

    val dayValue: DayValue,

    val fieldOrder: List<DateField>,

    val yearHeaderLabel: YearHeaderLabel,

    val monthHeaderLabel: MonthHeaderLabel,

    val dayHeaderLabel: DayHeaderLabel,

    val maxDateTime: Instant?,

    val minDateTime: Instant?,

    val months: List<Month>,

    val dayMissingErrorMessage: DayMissingErrorMessage?,

    val monthMissingErrorMessage: MonthMissingErrorMessage?,

    val yearMissingErrorMessage: YearMissingErrorMessage?
) : FragmentModel {

    /**
     * Compares all seventeen properties in declaration order and returns false at the first
     * difference. The != operator is null-aware, so two nulls count as equal and a null against a
     * value counts as different. Any property added to the class must go into both this method and
     * hashCode, so that equal objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without reading any property.
        if (this === other) return true

        // Rejects null and every other type, and smart-casts other so its properties can be read
        // below. The class is final, so is matches only this exact class.
        if (other !is DatePickerFragment) return false

        if (typename != other.typename) return false

        if (accessibilityDescription != other.accessibilityDescription) return false

        if (trackingInfo != other.trackingInfo) return false

        if (loggingViewName != other.loggingViewName) return false

        if (yearValue != other.yearValue) return false

        if (monthValue != other.monthValue) return false

        if (dayValue != other.dayValue) return false

        // List equality goes element by element and depends on order, so the same fields in
        // another order make the pickers unequal.
        if (fieldOrder != other.fieldOrder) return false

        if (yearHeaderLabel != other.yearHeaderLabel) return false

        if (monthHeaderLabel != other.monthHeaderLabel) return false

        if (dayHeaderLabel != other.dayHeaderLabel) return false

        // Instant equality compares the exact point on the time line down to the nanosecond, so
        // bounds one nanosecond apart differ.
        if (maxDateTime != other.maxDateTime) return false

        if (minDateTime != other.minDateTime) return false

        // Follows the same order rule as fieldOrder: months in another sequence are unequal even
        // when every entry matches.
        if (months != other.months) return false

        if (dayMissingErrorMessage != other.dayMissingErrorMessage) return false

        if (monthMissingErrorMessage != other.monthMissingErrorMessage) return false

        if (yearMissingErrorMessage != other.yearMissingErrorMessage) return false

        return true
    }

    /**
     * Starts from the typename hash. For each later property, in the same order as equals, it
     * multiplies the running total by 31 and adds that property's hash. Int overflow simply wraps.
     * Example with typename hash 2 and accessibilityDescription hash 5: 31 * 2 + 5 = 67, and the
     * next step gives 31 * 67 plus the next hash.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A null contributes 0, the same as a value whose hash is 0. Only the hash collides, and
        // equals still tells them apart.
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        result = 31 * result + (trackingInfo?.hashCode() ?: 0)
        result = 31 * result + (loggingViewName?.hashCode() ?: 0)
        result = 31 * result + yearValue.hashCode()
        result = 31 * result + monthValue.hashCode()
        result = 31 * result + dayValue.hashCode()
        // A list hash combines its element hashes in order, which matches the order-sensitive
        // comparison in equals.
        result = 31 * result + fieldOrder.hashCode()
        result = 31 * result + yearHeaderLabel.hashCode()
        result = 31 * result + monthHeaderLabel.hashCode()
        result = 31 * result + dayHeaderLabel.hashCode()
        result = 31 * result + (maxDateTime?.hashCode() ?: 0)
        result = 31 * result + (minDateTime?.hashCode() ?: 0)
        result = 31 * result + months.hashCode()
        result = 31 * result + (dayMissingErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (monthMissingErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (yearMissingErrorMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order, nesting each wrapper's own toString, and shows
     * the typename under the key __typename.
     */
    override fun toString(): String {
        return "DatePickerFragment(__typename=$typename, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, yearValue=$yearValue, monthValue=$monthValue, dayValue=$dayValue, fieldOrder=$fieldOrder, yearHeaderLabel=$yearHeaderLabel, monthHeaderLabel=$monthHeaderLabel, dayHeaderLabel=$dayHeaderLabel, maxDateTime=$maxDateTime, minDateTime=$minDateTime, months=$months, dayMissingErrorMessage=$dayMissingErrorMessage, monthMissingErrorMessage=$monthMissingErrorMessage, yearMissingErrorMessage=$yearMissingErrorMessage)"
    }

    /**
     * Pairs a typename with a localized string fragment, and equality, hash and text use exactly
     * these two values. The label and missing-error-message classes below have the same shape but
     * are distinct types, so two of different types never compare equal even with the same
     * contents.
     */
    class AccessibilityDescription(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // The type check is exact, so a DayHeaderLabel with identical fields is still not
            // equal here.
            if (other !is AccessibilityDescription) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        /**
         * Example: typename hash 4 and fragment hash 9 give 31 * 4 + 9 = 133.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "AccessibilityDescription(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    class DayHeaderLabel(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DayHeaderLabel) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "DayHeaderLabel(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * The outer dayMissingErrorMessage property may be null, but this wrapper's own two fields may
     * not.
     */
    class DayMissingErrorMessage(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DayMissingErrorMessage) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "DayMissingErrorMessage(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Pairs a typename with an integer field fragment. MonthValue and YearValue have the same
     * shape, and all three rely on that fragment's own equals and hashCode.
     */
    class DayValue(

        val typename: String,

        val integerFieldFragment: IntegerFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DayValue) return false

            if (typename != other.typename) return false

            if (integerFieldFragment != other.integerFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + integerFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "DayValue(__typename=$typename, integerFieldFragment=$integerFieldFragment)"
        }
    }

    /**
     * Holds one entry of the months list, a numeric index plus its label. Nothing here checks the
     * index's range or uniqueness.
     */
    class Month(

        val typename: String,

        val index: Int,

        val monthLabel: MonthLabel
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Month) return false

            if (typename != other.typename) return false

            // Two months with the same label but different indexes are unequal.
            if (index != other.index) return false

            if (monthLabel != other.monthLabel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // An Int's hash is its own value. Example: typename hash 1, index 3 and label hash 10
            // give (31 * 1 + 3) * 31 + 10 = 1064.
            result = 31 * result + index.hashCode()
            result = 31 * result + monthLabel.hashCode()
            return result
        }

        override fun toString(): String {
            return "Month(__typename=$typename, index=$index, monthLabel=$monthLabel)"
        }
    }

    class MonthHeaderLabel(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MonthHeaderLabel) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "MonthHeaderLabel(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Each Month carries one of these, compared by typename and fragment like the other wrappers.
     */
    class MonthLabel(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MonthLabel) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "MonthLabel(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Wraps the fragment held in the nullable monthMissingErrorMessage.
     */
    class MonthMissingErrorMessage(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MonthMissingErrorMessage) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "MonthMissingErrorMessage(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Wraps the value for the month field, with the same equality as DayValue.
     */
    class MonthValue(

        val typename: String,

        val integerFieldFragment: IntegerFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MonthValue) return false

            if (typename != other.typename) return false

            if (integerFieldFragment != other.integerFieldFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + integerFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "MonthValue(__typename=$typename, integerFieldFragment=$integerFieldFragment)"
        }
    }

    class YearHeaderLabel(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is YearHeaderLabel) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "YearHeaderLabel(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    /**
     * Wraps the fragment held in the nullable yearMissingErrorMessage.
     */
    class YearMissingErrorMessage(

        val typename: String,

        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is YearMissingErrorMessage) return false

            if (typename != other.typename) return false

            if (localizedStringFragment != other.localizedStringFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + localizedStringFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "YearMissingErrorMessage(__typename=$typename, localizedStringFragment=$localizedStringFragment)"
        }
    }

    class YearValue(

        val typename: String,

        val integerFieldFragment: IntegerFieldFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is YearValue) return false

            if (typename != other.typename) return false

            if (integerFieldFragment != other.integerFieldFragment) return false

            return true
        }

        /**
         * Uses the same two-step fold as every wrapper here: 31 times the typename hash plus the
         * fragment hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + integerFieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "YearValue(__typename=$typename, integerFieldFragment=$integerFieldFragment)"
        }
    }
}
