package com.netflix.mediaclient.ui.thirdpartylicense

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** A library the SDK ships with: its name, Maven group, project page and licence. */
data class License(
    val name: String,
    val artifactId: String,
    val sourceUrl: String,
    val licenseName: String,
    val licenseUrl: String,
)

/** The list ships with the SDK as third_party_licenses.tsv: one library a line, its five fields tab-separated. */
private const val LICENSES_FILE = "/third_party_licenses.tsv"

private val licenseList: List<License> by lazy {
    License::class.java.getResourceAsStream(LICENSES_FILE)!!.bufferedReader().useLines { lines ->
        lines.filter { it.isNotBlank() }
            .map { it.split('\t') }
            .map { License(it[0], it[1], it[2], it[3], it[4]) }
            .toList()
    }
}

fun getAllLicenses(): List<License> = licenseList

@Composable
internal fun LicenseItem(license: License) = LicenseEntry(license)

/** The screen's body: every licence in a list that clears the bars by [paddingValues]. */
@Composable
internal fun OpenSourceLicenseButton(paddingValues: PaddingValues) =
    ComposableSingletonsThirdPartyLicenseActivity.`lambda$_954672898$NetflixGames_1_11_0_4_release`(paddingValues)
