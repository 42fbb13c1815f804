/*
 * An immutable data class for one similar-game entry on the Game Details Page. It holds the
 * entry's id, title, genre, artwork URL, unified entity id and an optional shared metadata UUID.
 * As in the game details class, the companion assigns label strings from GdpViewModel.jqN at class
 * initialization, and toString joins a prefix, those labels and the values.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

/*
 * Data class for similar games data of Game Details Page
 */
data class SimilarGame(
    val id: Int,
    val title: String,
    val genre: String,
    val artworkUrl: String,
    val unifiedEntityId: String,
    val sharedMetadataUUID: String?
) {
    companion object {
        // Decoded strings used by toString and the parameter checks
        private lateinit var artworkUrlParamName: String
        private lateinit var titleLabel: String
        private lateinit var genreLabel: String
        private lateinit var titleParamName: String
        private lateinit var unifiedEntityIdParamName: String
        private lateinit var artworkUrlLabel: String
        private lateinit var genreParamName: String
        private lateinit var unifiedEntityIdLabel: String
        private lateinit var toStringPrefix: String
        private lateinit var sharedMetadataUUIDLabel: String

        /**
         * Assigns every lateinit label during class initialization, before toString can read one.
         */
        init {
            initStrings(false)
        }

        @JvmStatic
        public fun initStrings(reset: Boolean) {
            // A true reset makes the assignments run twice, once through the inner call and once
            // below.
            if (reset) {
                initStrings(false)
            }
            artworkUrlParamName = GdpViewModel.jqN("")
            titleLabel = GdpViewModel.jqN("")
            genreLabel = GdpViewModel.jqN("")
            titleParamName = GdpViewModel.jqN("")
            unifiedEntityIdParamName = GdpViewModel.jqN("")
            artworkUrlLabel = GdpViewModel.jqN("")
            genreParamName = GdpViewModel.jqN("")
            unifiedEntityIdLabel = GdpViewModel.jqN("")
            toStringPrefix = GdpViewModel.jqN("")
            sharedMetadataUUIDLabel = GdpViewModel.jqN("")
        }
    }

    /**
     * The id follows the prefix with no label. Only sharedMetadataUUID can be null, and then it
     * appends as null.
     */
    override fun toString(): String {
        val b = StringBuilder(toStringPrefix).append(id)
            .append(titleLabel).append(title)
            .append(genreLabel).append(genre)
            .append(artworkUrlLabel).append(artworkUrl)
            .append(unifiedEntityIdLabel).append(unifiedEntityId)
            .append(sharedMetadataUUIDLabel).append(sharedMetadataUUID)
        // The closing parenthesis is appended after the last value and just before the text is
        // built.
        return b.append(')').toString()
    }
}
