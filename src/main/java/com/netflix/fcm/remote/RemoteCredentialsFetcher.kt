package com.netflix.fcm.remote

/** The server lookup of the Firebase credentials: the notifications configuration request. */
internal typealias RemoteCredentialsFetcher = com.netflix.fcm.requests.NotificationConfigFetcher
