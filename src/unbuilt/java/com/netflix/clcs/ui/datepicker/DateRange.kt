package com.netflix.clcs.ui.datepicker

import com.netflix.clcs.models.DatePicker
import com.netflix.hawkins.consumer.component.dropdown.DropdownOption
import java.time.LocalDate
import java.time.Period
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Datepicker date range helper which validates inputs and dropdown options.
 */
internal class DateRange(minDate: LocalDate?, maxDate: LocalDate?) {
    private val minDate: LocalDate?
    private val maxDate: LocalDate?

    init {
        // Reversed bounds are swapped, so minDate <= maxDate holds whenever both are set.
        if (maxDate != null && minDate != null && minDate > maxDate) {
            this.minDate = maxDate
            this.maxDate = minDate
        } else {
            this.minDate = minDate
            this.maxDate = maxDate
        }
    }

    fun isInRange(date: LocalDate): Boolean {
        // Both bounds are inclusive, and a null bound leaves that side open.
        return (minDate == null || minDate <= date) &&
            (maxDate == null || date <= maxDate)
    }

    fun isValidMonth(month: Int, year: Int): Boolean {
        // The month check comes first, and && short-circuits, so LocalDate.of below is never
        // reached with an out-of-range month.
        val monthValid = monthRange().let { month <= it.last && it.first <= month }

        // A month is valid if any of its days is in range. With minDate 2020-03-15, March 2020
        // passes because 31 March >= 15 March.
        return monthValid &&
            (year >= 0) &&
            (minDate == null || LocalDate.of(year, month, YearMonth.of(year, month).lengthOfMonth()) >= minDate) &&
            (maxDate == null || LocalDate.of(year, month, 1) <= maxDate)
    }

    fun yearOptions(month: Int?, day: Int?): ImmutableList<DropdownOption> {
        // lowestYear defaults to 1900
        val lowestYear = if (minDate != null) {
            minDate.year
        } else {
            1900
        }
        // highestYear defaults to the current year
        val highestYear = if (maxDate != null) {
            maxDate.year
        } else {
            LocalDate.now(ZoneId.systemDefault()).year
        }
        var lowerBound = lowestYear
        var upperBound = highestYear
        // if user has provided minDate or maxDate, then we lower limits against those to remove illegal years
        if (maxDate != null && month != null) {
            // if day provided, then use that,
            // else default to first available day of that month/year,
            // If either are impossible (e.g. 31/2) then default to maxDate's year
            val maxDateOnUpperBound = if (day != null && isValidDate(day, month, upperBound)) {
                LocalDate.of(upperBound, month, day)
            } else if (isValidDate(1, month, upperBound)) {
                LocalDate.of(upperBound, month, 1)
            } else {
                null
            }

            // The highest year is dropped when that date passes maxDate. With maxDate 2024-03-10
            // and month 5, 2024-05-01 is later, so the list ends at 2023.
            if (maxDateOnUpperBound != null && maxDateOnUpperBound > maxDate) {
                upperBound -= 1
            }
        }
        if (minDate != null && month != null) {
            // if day is provided and exists in that month/year, use that,
            // else default to last available day of that month/year
            val minDateOnLowerBound =
                LocalDate.of(
                    lowerBound,
                    month,
                    day?.takeIf { isValidDate(it, month, lowerBound) } ?: YearMonth.of(lowerBound, month).lengthOfMonth(),
                )
            // With minDate 2000-06-15 and month 5, 2000-05-31 is earlier than minDate, so the list
            // starts at 2001.
            if (minDate > minDateOnLowerBound) {
                lowerBound += 1
            }
        }
        if (upperBound < lowerBound) {
            // If no year is left after the adjustments, fall back to the unadjusted range of years
            upperBound = highestYear
            lowerBound = lowestYear
        }

        // Years are listed newest first.
        return (upperBound downTo lowerBound)
            .map { year ->
                DropdownOption(
                    data = year.toString(),
                    contentDescription = year.toString(),
                )
            }
            .toImmutableList()
    }

    /**
     * Month indexes are shifted by one, so the option data holds months 1 to 12.
     */
    fun monthOptions(year: Int?, options: ImmutableList<DatePicker.Month>): ImmutableList<DropdownOption> {
        // If the max and min month are within the same year and year has not been provided, use that year
        val sharedYear = if (year != null) {
            year
        } else if (monthsBetween() < 12 && minDate != null && maxDate != null && minDate.year == maxDate.year) {
            minDate.year
        } else {
            null
        }
        return options
            .sortedWith(Comparator { o1, o2 -> compareValues(o1.index, o2.index) })
            .map { DropdownOption(data = (it.index + 1).toString(), contentDescription = it.label) }
            .filter { item -> sharedYear == null || isValidMonth(item.data.toInt(), sharedYear) }
            .toImmutableList()
    }

    /**
     * Creates a list of day-of-month items for a given `month` and `year`, excluding dates outside
     * the range established by the constructor's `minDate`/`maxDate` parameters.
     *
     * @return A list of day items (1-31), each representing a day that falls within `min` and `max` date
     * boundaries. If `month` or `year` is `null`, it is derived from the range, or December 2020 is used
     * when no range is set.
     */
    fun dayOptions(month: Int?, year: Int?): ImmutableList<DropdownOption> {
        // if year has been provided return dates for that year
        // else use the range provided from the constructor
        val sharedYear = if (year != null) {
            year
        } else if (minDate != null || maxDate != null) {
            // get the default lowerBound and upperBound
            val lowestYear = minDate?.year ?: 1900
            // Uses the system default zone, the same as yearOptions.
            val highestYear = (maxDate ?: LocalDate.now()).year

            // use the closest leap year so 29 Feb stays available; if the month lies after maxDate in that year,
            // go back one leap cycle without going below the lowest year
            val closestLeapYear = (highestYear downTo lowestYear).firstOrNull { year -> Year.isLeap(year.toLong()) }
            if (closestLeapYear != null &&
                month != null &&
                maxDate != null &&
                LocalDate.of(closestLeapYear, month, 1) > maxDate
            ) {
                (closestLeapYear - 4).coerceAtLeast(lowestYear)
            } else {
                highestYear
            }
        } else {
            // default to a leap year of 2020 to show all valid months
            2020
        }

        // if month has been provided return dates for that month
        // else use the range provided from the constructor
        val sharedMonth = if (month != null) {
            month
        } else if (minDate != null || maxDate != null) {
            when {
                // ranges longer than a year show December for the first year of the range
                monthsBetween() > 12 && minDate != null && sharedYear == minDate.year -> 12
                // Zero whole months means the range is shorter than a month, so the starting
                // date's month is used.
                monthsBetween() <= 12 -> if (monthsBetween() == 0) {
                    minDate?.monthValue ?: maxDate?.monthValue ?: 1
                } else {
                    (minDate ?: maxDate)
                        ?.let { startDate ->
                            (0 until monthsBetween())
                                .map { startDate.plusMonths(it.toLong()) }
                                .filter { it.year == sharedYear }
                                .maxByOrNull { YearMonth.of(it.year, it.month).lengthOfMonth() }
                        }
                        ?.monthValue ?: 1
                }

                else -> 1
            }
        } else {
            // default to december to show all available days in a month (so we show a maximum of 31 days for all available months)
            12
        }
        val lengthOfMonth = YearMonth.of(sharedYear, sharedMonth).lengthOfMonth()
        // Days outside the inclusive bounds are removed, so the list can be empty when the month
        // lies outside the range.
        return (1..lengthOfMonth)
            .map { day -> LocalDate.of(sharedYear, sharedMonth, day) }
            .filter { (minDate == null || it >= minDate) && (maxDate == null || it <= maxDate) }
            .map { it.dayOfMonth }
            .map { day -> DropdownOption(data = day.toString(), contentDescription = day.toString()) }
            .toImmutableList()
    }

    /**
     * @return Whole months between [minDate] and [maxDate].
     * Returns [Int.MAX_VALUE] if either date is null, as that essentially means there are "infinite" months between
     */
    private fun monthsBetween(): Int {
        return if (minDate != null && maxDate != null) {
            // Adding a day makes maxDate inclusive. 2024-01-01 to 2024-01-31 counts as 1 month
            // instead of 0.
            Period.between(minDate, maxDate.plusDays(1)).toTotalMonths().toInt()
        } else {
            Int.MAX_VALUE
        }
    }
}
