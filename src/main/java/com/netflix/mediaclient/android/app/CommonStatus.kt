package com.netflix.mediaclient.android.app

// Other names callers use for the shared statuses held in StatusConstants.
typealias CommonStatus = StatusConstants

typealias CoreStatusCode = StatusConstants

typealias StatusCodes = StatusConstants

typealias AppStatus = StatusConstants

typealias StatusHolder = StatusConstants

typealias StandardStatus = StatusConstants

typealias AppStatuses = StatusConstants

typealias AppConstants = StatusConstants
