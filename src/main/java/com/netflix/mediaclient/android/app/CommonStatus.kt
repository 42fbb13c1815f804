package com.netflix.mediaclient.android.app

// Other names callers use for the shared statuses held in StatusConstants.
typealias CommonStatus = StatusConstants

typealias CoreStatusCode = StatusConstants
