package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.mediaclient.ui.auth.welcome.guestmode.WelcomeGuestBillboardTrackingInfo

/** The welcome billboard's impression tracking: the guest welcome's, whose six fields the kids billboard fills in the same order. */
typealias WelcomeBillboardTrackingInfo = WelcomeGuestBillboardTrackingInfo

/** The kids welcome's billboard: the server's image ([imageUrl] null when it gave none) and what its impression logs. */
data class KidsImageUrlData(val imageUrl: String?, val trackingInfo: WelcomeBillboardTrackingInfo)
