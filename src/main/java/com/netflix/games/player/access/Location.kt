package com.netflix.games.player.access

/** Corner of the game's screen where the access button shows. */
enum class Location {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
}
