package com.netflix.hawkins.consumer.tokens

/**
 * Adding a constant breaks every exhaustive when over this enum until that when handles the new
 * mode.
 */
public enum class ColorMode {
    Dark, Light;
}

/** The name screens and the server give the colour mode: a screen's appearance is Dark or Light. */
typealias Appearance = ColorMode

/** The name the CLCS screen builders give the colour mode. */
typealias Theme = ColorMode

/** The name the component colour sets give the colour mode: each set (Dark, Light) is one mode. */
typealias TokenSet = ColorMode
