package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/*
 * The icons of the sign-up copy-URL screen's features. The first commit holds neither these accessors nor
 * their art: each draws one placeholder shape (res/drawable/ic_copy_url_*.xml) in every size.
 */
val HawkinsIcon.Companion.play: HawkinsIcon get() = MenuIcon("play", R.drawable.ic_copy_url_play)
val HawkinsIcon.Companion.externalControllerDisconnected: HawkinsIcon
    get() = MenuIcon("external-controller-disconnected", R.drawable.ic_copy_url_controller)
val HawkinsIcon.Companion.circleSlash: HawkinsIcon get() = MenuIcon("circle-slash", R.drawable.ic_copy_url_cancel)
