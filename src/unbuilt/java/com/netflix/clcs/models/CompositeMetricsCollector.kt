package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as KeyedTestId
import com.netflix.clcs.core.model.values.DateField
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * A date picker built from year, month and day fields.
 * @property dayMissingErrorMessage The error message to display when the day is missing
 * @property monthMissingErrorMessage The error message to display when the month is missing
 * @property yearMissingErrorMessage The error message to display when the year is missing
 */
public data class CompositeMetricsCollector(
    override val key: String,
    override val testId: String? = null,
    public val accessibilityDescription: String? = null,
    public val trackingInfo: String? = null,
    public val loggingViewName: String? = null,
    public val year: DateField,
    public val month: DateField,
    public val day: DateField,
    public val yearHeaderLabel: String,
    public val dayHeaderLabel: String,
    public val monthHeaderLabel: String,
    public val minDateTime: Instant?,
    public val maxDateTime: Instant?,
    public val months: ImmutableList<Month>,
    public val fieldOrder: ImmutableList<DatePart>,
    public val dayMissingErrorMessage: String,
    public val monthMissingErrorMessage: String,
    public val yearMissingErrorMessage: String,
) : KeyedTestId {

    /**
     * Element type of fieldOrder. Unknown lets that list hold an entry that is none of Day, Month
     * or Year.
     */
    public enum class DatePart {
        Day,
        Month,
        Year,
        Unknown,
    }

    /**
     * One entry of months, pairing an index with its label. Nothing here checks that indices are
     * unique or in any range, and duplicates are allowed.
     */
    public data class Month(
        val index: Int,
        val label: String,
    )
}
