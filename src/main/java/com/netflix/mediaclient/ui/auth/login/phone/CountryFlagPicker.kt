package com.netflix.mediaclient.ui.auth.login.phone

import android.content.Context
import android.util.AttributeSet
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** Beside the phone field: the flag of the country whose calling code the number uses; tap to pick another. */
class CountryFlagPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NetflixTextView(context, attrs) {
    /** Shows the flag of [countryId], a two-letter ISO country code such as "US". */
    fun updateFlag(countryId: String) {
        val code = countryId.uppercase()
        text = if (code.length == 2 && code.all { it in 'A'..'Z' }) {
            String(Character.toChars(REGIONAL_A + (code[0] - 'A'))) + String(Character.toChars(REGIONAL_A + (code[1] - 'A')))
        } else {
            code
        }
        contentDescription = code
    }

    private companion object {
        const val REGIONAL_A = 0x1F1E6
    }
}
