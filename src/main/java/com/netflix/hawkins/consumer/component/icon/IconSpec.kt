package com.netflix.hawkins.consumer.component.icon

import com.netflix.nfgsdk.R

/**
 * A sealed class that defines a set of icons used within the Hawkins component library.
 * Each icon is defined by its name, category and drawable resource IDs for four sizes.
 *
 * <p>It includes a nested `Category` enum to classify icons into logical groups like `COMMERCE` or `USER`.
 *
 * <p>The class defines the icons `Eye`, `Profiles` and `ShieldCheckmark`,
 * each with its own set of resource IDs for different sizes.
 *
 * @property name The name of the icon.
 * @property category The category that the icon belongs to.
 * @property extraSmallResource The resource ID for the extra small size variant of the icon.
 * @property smallResource The resource ID for the small size variant of the icon.
 * @property mediumResource The resource ID for the medium size variant of the icon.
 * @property largeResource The resource ID for the large size variant of the icon.
 */
public sealed class IconSpec(
    private val name: String,
    private val category: Category,
    private val extraSmallResource: Int,
    private val smallResource: Int,
    private val mediumResource: Int,
    public val largeResource: Int,

    ) {
    /**
     * The empty companion lets callers declare extension members on IconSpec.Companion.
     */
    public companion object

    /**
     * Each icon has exactly one category, and several categories have no icon here.
     */
    public enum class Category {
        COMMERCE,
        ENVIRONMENT,
        FILE,
        FILM,
        MEDIA_PLAYER_CONTROLS,
        NAVIGATION,
        OBJECT,
        OPERATIONS,
        TECHNOLOGY,
        TIME,
        TOGGLE,
        USER,
    }

    /**
     * Data objects are singletons, so equality is identity and toString gives the object name,
     * such as "Eye". Only largeResource can be read outside the class.
     */
    public data object Eye : IconSpec(
        name = "eye",
        category = Category.TOGGLE,
        extraSmallResource = R.drawable.ej_hawkins_eye_extra_small,
        smallResource = R.drawable.ej_hawkins_eye_small,
        mediumResource = R.drawable.ej_hawkins_eye_medium,
        largeResource = R.drawable.ej_hawkins_eye_large
    )

    public data object Profiles : IconSpec(
        name = "profiles",
        category = Category.USER,
        extraSmallResource = R.drawable.ej_hawkins_profiles_extra_small,
        smallResource = R.drawable.ej_hawkins_profiles_small,
        mediumResource = R.drawable.ej_hawkins_profiles_medium,
        largeResource = R.drawable.ej_hawkins_profiles_large
    )

    /**
     * The name uses a hyphen, while the drawable names use underscores.
     */
    public data object ShieldCheckmark : IconSpec(
        name = "shield-checkmark",
        category = Category.FILE,
        extraSmallResource = R.drawable.ej_hawkins_shield_checkmark_extra_small,
        smallResource = R.drawable.ej_hawkins_shield_checkmark_small,
        mediumResource = R.drawable.ej_hawkins_shield_checkmark_medium,
        largeResource = R.drawable.ej_hawkins_shield_checkmark_large
    )
}
