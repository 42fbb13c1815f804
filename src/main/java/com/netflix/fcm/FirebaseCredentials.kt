package com.netflix.fcm

/** The game's Firebase project, as the notifications configuration gives it (kept as JSON). */
data class FirebaseCredentials(
    val apiKey: String,
    val applicationId: String,
    val projectId: String,
    val senderId: String,
)
