/*
 * Singleton HawkinsIcon named "storage-usb" in the Technology category, mapping each of the small,
 * standard, large and jumbo sizes to its drawable.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object SocialNotificationStateWhenMappings : HawkinsIcon {
    private val category = HawkinsIcon.Category.Technology

    override fun name() = "storage-usb"

    override fun small() = R.drawable.ic_hawkins_storage_usb_small
    override fun standard() = R.drawable.ic_hawkins_storage_usb_standard
    override fun large() = R.drawable.ic_hawkins_storage_usb_large
    override fun jumbo() = R.drawable.ic_hawkins_storage_usb_jumbo
}
