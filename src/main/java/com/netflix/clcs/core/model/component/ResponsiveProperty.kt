package com.netflix.clcs.core.model.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * [ResponsiveProperty] holds a value per [Breakpoint], resolved against the window width.
 * The default is the backup property if no breakpoint was resolved.
 *
 * @param default: the default property to be used
 * @param extraSmall: the property to be used for xs breakpoint
 * @param small: the property to be used for small breakpoint
 * @param medium: the property to be used for medium breakpoint
 * @param large: the property to be used for large breakpoint
 * @param extraLarge: the property to be used for xl breakpoint
 */
class ResponsiveProperty<T : Any>(
    default: T?,
    extraSmall: T? = null,
    small: T? = null,
    medium: T? = null,
    large: T? = null,
    extraLarge: T? = null,
) {
    /**
     * This is not a data class, so equals, hashCode and toString below must list all six slots.
     */
    val default: T? = default
    val extraSmall: T? = extraSmall
    val small: T? = small
    val medium: T? = medium
    val large: T? = large
    val extraLarge: T? = extraLarge

    companion object {
        /**
         * Only default is set, so resolve returns this value at every width.
         */
        fun <T : Any> T.withDefault(): ResponsiveProperty<T> = ResponsiveProperty(this)

        /**
         * Every slot is null, so resolve returns null at any width.
         */
        fun <T : Any> empty(): ResponsiveProperty<T> = ResponsiveProperty(null)
    }

    /**
     * Resolves the value against the container width: the breakpoints are tried
     * from the largest to the smallest, and the first one that is set and that the
     * width fits in wins. Otherwise the default is returned.
     */
    @Composable
    fun resolve(): T? {
        // Uses the window's container width, not the size of the composable's own layout.
        val width = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
        return with(Breakpoint) {
            // An unset slot falls through to the next smaller one. Example: width fits M but not
            // L, medium null, small set, gives small.
            when {
                extraLarge != null && width.fits(Breakpoint.XL) -> extraLarge
                large != null && width.fits(Breakpoint.L) -> large
                medium != null && width.fits(Breakpoint.M) -> medium
                small != null && width.fits(Breakpoint.S) -> small
                extraSmall != null && width.fits(Breakpoint.XS) -> extraSmall
                else -> default
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type argument is erased, so properties with equal slot values are equal whatever T
        // is.
        if (other !is ResponsiveProperty<*>) return false

        if (default != other.default) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false

        return true
    }

    override fun hashCode(): Int {
        // A null slot hashes as 0, which agrees with equals treating two nulls as equal.
        var result = default?.hashCode() ?: 0
        result = 31 * result + (extraSmall?.hashCode() ?: 0)
        result = 31 * result + (small?.hashCode() ?: 0)
        result = 31 * result + (medium?.hashCode() ?: 0)
        result = 31 * result + (large?.hashCode() ?: 0)
        result = 31 * result + (extraLarge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponsiveProperty(default=$default, extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, extraLarge=$extraLarge)"
    }
}
