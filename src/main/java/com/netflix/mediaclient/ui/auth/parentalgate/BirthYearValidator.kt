package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerAgeGate
import java.util.Calendar

/**
 * Checks a birth year against the player age gate. The age is the current year less the birth
 * year, so a player born in 2010 is 16 all through 2026.
 */
internal class BirthYearValidator(
    private val ageGate: PlayerAgeGate,
    private val currentYear: () -> Int = { Calendar.getInstance().get(Calendar.YEAR) },
) {
    fun validate(birthYear: Int): Result {
        val year = currentYear()
        if (birthYear > year) return Result.Invalid.FutureYear
        val age = year - birthYear
        return when {
            age < ageGate.minimumAllowedAgeYears -> Result.Invalid.TooYoung
            age > ageGate.maximumAllowedAgeYears -> Result.Invalid.TooOld
            else -> Result.Valid
        }
    }

    sealed interface Result {
        object Valid : Result
        sealed interface Invalid : Result {
            object FutureYear : Invalid
            object TooYoung : Invalid
            object TooOld : Invalid
        }
    }
}
