/*
 * An immutable data class holding the extra details shown for one game on the Game Details Page.
 * Most values are nullable, but the ContentAdvisory and the minimum player count are always
 * required. Its companion object fills a set of label strings from GdpViewModel.jqN when the class
 * is initialized. The overridden toString places each label before its field value, so those
 * labels must be set before any instance is printed. Equality, hashCode and copy still come from
 * the data class.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/*
 * Data class for more game details of Game Details Page
 */
data class MoreGameDetailsData(
    val genre: String?,
    val certification: String?,
    val certificationDescriptions: List<String>?,
    val certificationContentDescription: String?,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val modes: List<String>?,
    val maxNumberOfPlayers: Int?,
    val minNumberOfPlayers: Int,
    val connectivityRequirements: String?,
    val compatibilityRequirements: String?,
    val allLanguages: List<String>?,
    val controllerSupport: Boolean?,
    val developer: String?,
    val version: String?,
    val releaseYear: Int?
) {
    companion object {
        // Decoded strings used by toString and the parameter checks
        private lateinit var certificationDescriptionsLabel: String
        private lateinit var connectivityRequirementsLabel: String
        private lateinit var releaseYearLabel: String
        private lateinit var minNumberOfPlayersLabel: String
        private lateinit var certificationContentDescriptionLabel: String
        private lateinit var maxNumberOfPlayersLabel: String
        private lateinit var allLanguagesLabel: String
        private lateinit var modesLabel: String
        private lateinit var controllerSupportLabel: String
        private lateinit var developerLabel: String
        private lateinit var advisoryParamName: String
        private lateinit var versionLabel: String
        private lateinit var certificationDescriptionLabel: String
        private lateinit var certificationLabel: String
        private lateinit var compatibilityRequirementsLabel: String
        private lateinit var toStringPrefix: String
        private lateinit var advisoryLabel: String

        /**
         * Runs when the class is initialized, so every lateinit label is assigned before any
         * instance's toString reads it. Reading one that was never assigned would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStrings(false)
        }

        /**
         * JvmStatic lets Java callers invoke this as a static method on the companion's enclosing
         * class.
         */
        @JvmStatic
        public fun initStrings(reset: Boolean) {
            // With reset true the method calls itself once with false, so the whole block of
            // assignments runs twice. The inner call cannot recurse again.
            if (reset) {
                initStrings(false)
            }
            // Each call overwrites every field, so labels assigned by a later call are the ones
            // used by later toString calls.
            certificationDescriptionsLabel = GdpViewModel.jqN("")
            connectivityRequirementsLabel = GdpViewModel.jqN("")
            releaseYearLabel = GdpViewModel.jqN("")
            minNumberOfPlayersLabel = GdpViewModel.jqN("")
            certificationContentDescriptionLabel = GdpViewModel.jqN("")
            maxNumberOfPlayersLabel = GdpViewModel.jqN("")
            allLanguagesLabel = GdpViewModel.jqN("")
            modesLabel = GdpViewModel.jqN("")
            controllerSupportLabel = GdpViewModel.jqN("")
            developerLabel = GdpViewModel.jqN("")
            advisoryParamName = GdpViewModel.jqN("")
            versionLabel = GdpViewModel.jqN("")
            certificationDescriptionLabel = GdpViewModel.jqN("")
            certificationLabel = GdpViewModel.jqN("")
            compatibilityRequirementsLabel = GdpViewModel.jqN("")
            toStringPrefix = GdpViewModel.jqN("")
            advisoryLabel = GdpViewModel.jqN("")
        }
    }

    /**
     * Replaces the generated toString and keeps the constructor's field order. Null values append
     * as the text null. Lists render through their own toString, so modes = listOf("Solo",
     * "Co-op") appends [Solo, Co-op]. The advisory appends whatever its own toString returns.
     */
    override fun toString(): String {
        // The genre has no label of its own and follows the prefix directly.
        val outputBuilder = StringBuilder(toStringPrefix).append(genre)
            .append(certificationLabel).append(certification)
            .append(certificationDescriptionsLabel).append(certificationDescriptions)
            .append(certificationContentDescriptionLabel).append(certificationContentDescription)
            .append(advisoryLabel).append(advisory)
            .append(certificationDescriptionLabel).append(certificationDescription)
            .append(modesLabel).append(modes)
            .append(maxNumberOfPlayersLabel).append(maxNumberOfPlayers)
            .append(minNumberOfPlayersLabel).append(minNumberOfPlayers)
            .append(connectivityRequirementsLabel).append(connectivityRequirements)
            .append(compatibilityRequirementsLabel).append(compatibilityRequirements)
            .append(allLanguagesLabel)
        // The chain continues here on the same builder, so allLanguages lands right after its
        // label.
        outputBuilder.append(allLanguages)
            .append(controllerSupportLabel).append(controllerSupport)
            .append(developerLabel).append(developer)
            .append(versionLabel).append(version)
            .append(releaseYearLabel).append(releaseYear)
            .append(')')
        // The closing parenthesis added above is the last character of the result.
        return outputBuilder.toString()
    }
}
