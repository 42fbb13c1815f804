package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

enum class HawkinsTheme {
    Base,
    Eclipse,
    Debug,
    /**
     * The semicolon closes the entry list; Kotlin requires it because declarations follow the
     * entries in this body.
     */
    ;
    

    /**
     * Nested data classes give per-component token sets value equality and copy(), so one field
     * can be overridden without restating the rest.
     */
    data class InputTextArea(
        val colors: Colors,
        val dimensions: Dimensions,
        val typographies: Typographies,
    ) {
        data class Colors(
            val border: Color,
            val borderDisabled: Color,
            val borderError: Color,
            val borderFocused: Color,
            val borderSuccess: Color,
            val borderWarning: Color,
            val foregroundDescription: Color,
            val foregroundFilled: Color,
            val foregroundFilledDisabled: Color,
            val foregroundLabel: Color,
            val foregroundLabelDisabled: Color,
            val foregroundMessageChecking: Color,
            val foregroundMessageError: Color,
            val foregroundMessageSuccess: Color,
            val foregroundMessageWarning: Color,
            val surface: Color,
            val surfaceDisabled: Color,
        )

        /**
         * Every value is in Dp, so spacing scales with screen density rather than raw pixels.
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenIconText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceDescriptionTop: Dp,
            val spaceHorizontal: Dp,
            val spaceValidationIconVertical: Dp,
            val spaceValidationTop: Dp,
            val spaceVertical: Dp,
            val spaceVerticalFilled: Dp,
        )

        data class Typographies(
            val textFilled: TextStyle,
            val textLabel: TextStyle,
            val textLabelFilled: TextStyle,
            val textMessage: TextStyle,
        )
    }

    data class Loader(
        val colors: Colors,
    ) {
        data class Colors(
            val surfaceAndroid: Color,
            val surfaceAndroidBrand: Color,
        )
    }
}
