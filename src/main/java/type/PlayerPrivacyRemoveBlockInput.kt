package type

/** The input of the older remove-block mutation: the player whose block is lifted. */
data class PlayerPrivacyRemoveBlockInput(
    val playerId: String,
)
