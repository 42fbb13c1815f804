package com.netflix.games

/** The kind of game host the SDK is built for (NetflixPlatformProvider.getGameSdkType). */
enum class SdkFlavor {
    ANDROID,
    UNITY,
    C,
}
