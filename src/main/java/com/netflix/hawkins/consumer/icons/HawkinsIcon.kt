package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes

public interface HawkinsIcon {
    public companion object {
        @JvmField
        public val defaultVariant: HawkinsIcon.Variant = HawkinsIcon.Variant.DEFAULT

        /** The back arrow of a header: the caret pointing to the start edge, mirrored in right-to-left layouts. */
        @JvmField
        public val BackArrow: HawkinsIcon = CaretLeftAutomirrored

        /** The error mark of a validation message: the circled exclamation point. */
        @JvmField
        public val Error: HawkinsIcon = setControlNetworkSpeed
    }

    public fun name(): String
    @DrawableRes
    public fun small(): Int
    @DrawableRes
    public fun standard(): Int
    @DrawableRes
    public fun large(): Int
    @DrawableRes
    public fun jumbo(): Int

    public enum class Category {
        Brand,
        Commerce,
        Environment,
        File,
        Film,
        Formatting,
        MediaPlayerControls,
        Navigation,
        Object,
        Operations,
        Social,
        Status,
        Technology,
        Time,
        Toggle,
        User
    }

    /**
     * The constructor is private, so DEFAULT is the only Variant instance and identity comparison
     * is enough.
     */
    public class Variant private constructor() {
        public companion object {
            public val DEFAULT: HawkinsIcon.Variant = HawkinsIcon.Variant()
        }
    }
}
