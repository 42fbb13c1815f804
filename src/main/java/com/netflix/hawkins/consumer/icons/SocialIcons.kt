package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

// The icons of the online visibility screen. The first commit holds neither these accessors nor
// their art: people and person draw the menu's friends and account shapes, the checkmark its own.
val HawkinsIcon.Companion.people: HawkinsIcon get() = MenuIcon("people", R.drawable.ic_menu_friends)
val HawkinsIcon.Companion.person: HawkinsIcon get() = MenuIcon("person", R.drawable.ic_menu_account)
val HawkinsIcon.Companion.checkmark: HawkinsIcon get() = MenuIcon("checkmark", R.drawable.ic_checkmark)
