/*
 * Binds the clipboard-magnifying-glass Hawkins icon to its name and one drawable resource per
 * size; each interface method simply returns a private value fixed when the object is first used.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Hawkins "clipboard-magnifying-glass" icon in the Operations category.
 *
 * smallIcon, standardIcon, largeIcon and jumboIcon return the drawable resource for each icon size.
 */
object ClipboardMagnifyingGlassIcon : HawkinsIcon {

    private val label: String = "clipboard-magnifying-glass"
    private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Operations
    /**
     * Resource IDs from the generated R class, read once; small(), standard(), large() and jumbo()
     * return these four in that order.
     */
    private val smallIcon: Int = R.drawable.ic_hawkins_clipboard_magnifying_glass_small
    private val standardIcon: Int = R.drawable.ic_hawkins_clipboard_magnifying_glass_standard
    private val largeIcon: Int = R.drawable.ic_hawkins_clipboard_magnifying_glass_large
    private val jumboIcon: Int = R.drawable.ic_hawkins_clipboard_magnifying_glass_jumbo

    override fun name(): String {
        return label
    }
    override fun small(): Int {
        return smallIcon
    }
    override fun standard(): Int {
        return standardIcon
    }
    override fun large(): Int {
        return largeIcon
    }
    override fun jumbo(): Int {
        return jumboIcon
    }
}
