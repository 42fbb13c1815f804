package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Drawable names repeat iconName with hyphens as underscores, so "storage-usb" becomes
 * ic_hawkins_storage_usb_*.
 */
object SocialNotificationStateWhenMappings : HawkinsIcon {
    private val category = HawkinsIcon.Category.Technology

    override val iconName = "storage-usb"

    override val smallIcon = R.drawable.ic_hawkins_storage_usb_small
    override val standardIcon = R.drawable.ic_hawkins_storage_usb_standard
    override val largeIcon = R.drawable.ic_hawkins_storage_usb_large
    override val jumboIcon = R.drawable.ic_hawkins_storage_usb_jumbo
}
