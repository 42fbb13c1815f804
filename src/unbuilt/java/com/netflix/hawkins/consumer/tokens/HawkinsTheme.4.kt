package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The available Hawkins themes.
 */
enum class HawkinsTheme {
    /**
     * Base is declared first, so it has ordinal 0 and comes first in values() and entries; moving
     * or inserting constants changes every later ordinal, and so does anything stored or compared
     * by ordinal or by declaration order. The Checkbox type nested below belongs to no single
     * constant: it is one nested type that every theme shares. Its parts are data classes, so two
     * instances with equal colors, dimensions and typographies are equal and hash alike.
     */
    Base,
    // Eclipse theme
    Eclipse,
    // Debug theme
    Debug;

    // Checkbox

    /**
     * Checkbox component, containing its metrics.
     * @property colors colors for the component
     * @property dimensions dimensions for the component
     * @property typographies typographies for the component
     */
    data class Checkbox(
        // Colors
        val colors: Colors,
        // Dimensions
        val dimensions: Dimensions,
        // Typographies
        val typographies: Typographies,
    ) {

        /**
         * Colors for Checkbox component.
         * @property border color of the border
         * @property borderDisabled color of disabled border
         * @property borderError color of border for error states
         * @property foreground color for foreground of the container
         * @property foregroundDescription color for description text
         * @property foregroundDescriptionDisabled color for disabled description text
         * @property foregroundLabel color for label text
         * @property foregroundLabelDisabled color for disabled label text
         * @property foregroundMessageError color for error text
         * @property surface color for surface of the container
         * @property surfaceRipple color for press state of the container
         * @property surfaceSelected color for entire surface when it's selected
         * @property surfaceSelectedDisabled color for entire surface when it's selected in disabled state
         */
        data class Colors(
            val border: Color, val borderDisabled: Color, val borderError: Color, val foreground: Color,
            val foregroundDescription: Color, val foregroundDescriptionDisabled: Color, val foregroundLabel: Color,
            val foregroundLabelDisabled: Color, val foregroundMessageError: Color, val surface: Color,
            val surfaceRipple: Color, val surfaceSelected: Color, val surfaceSelectedDisabled: Color,
        )

        /**
         * Dimensions for Checkbox component.
         * @property borderRadius radius for rounded corner shape of the container
         * @property borderWidth border width of the container
         * @property spaceBetweenText space between label and description text
         * @property spaceBetweenValidationIconMessage space between message label and icon
         * @property spaceTextTop space between container and text
         */
        data class Dimensions(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val spaceBetweenText: Dp,
            val spaceBetweenValidationIconMessage: Dp,
            val spaceTextTop: Dp,
        )

        /**
         * Typographies for Checkbox component.
         * @property textLabel typography for label text
         * @property textMessage typography for message text
         */
        data class Typographies(
            val textLabel: TextStyle,
            val textMessage: TextStyle,
        )
    }
}
