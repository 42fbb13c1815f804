package com.netflix.mediaclient.ui.identity.interstitial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The learn-more pages about game handles, in order: the profile the handle is for, what handles
 * are shown on, and the games that show them (the dialog's buttons follow these three pages).
 */
class HandleInterstitialPagerAdapter(
    fragment: Fragment,
    private val avatarUrl: String?,
    private val profileName: String?,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InterstitialProfileCardFragment.newInstance(avatarUrl, profileName)
        1 -> InterstitialHandlesCardFragment()
        else -> InterstitialGamesCatalogCardFragment()
    }
}
