package com.netflix.fcm

/** The onboarding agent's name for the credentials repository. */
internal typealias CredentialsFetcher = NotificationCredentialsRepo
