/*
 * Supplies the user-incoming icon's name and four size-specific drawable ids through the
 * HawkinsIcon getters, all of them constants read from private fields.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * An object singleton; initialization sets every field before first use.
 */
internal object UserIncomingIcon : HawkinsIcon {
    override fun name(): String = iconName

    override fun small(): Int = smallRes

    override fun standard(): Int = standardRes

    override fun large(): Int = largeRes

    override fun jumbo(): Int = jumboRes

    private val iconName = "user-incoming"
    private val category = HawkinsIcon.Category.User

    /**
     * Ordered from smallest to largest: small, standard, large, jumbo.
     */
    @DrawableRes
    private val smallRes = R.drawable.ic_hawkins_user_incoming_small
    @DrawableRes
    private val standardRes = R.drawable.ic_hawkins_user_incoming_standard
    @DrawableRes
    private val largeRes = R.drawable.ic_hawkins_user_incoming_large
    @DrawableRes
    private val jumboRes = R.drawable.ic_hawkins_user_incoming_jumbo
}
