package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * The data to be loaded in the Game Detail Page (GDP).
 * @param portraitBillboardImageUrl image URL for the portrait billboard image.
 * @param landscapeBillboardImageUrl image URL for the landscape billboard image.
 * @param appIconImageUrl image URL for the app icon.
 * @param gameName the name of the game.
 * @param subGameName the name of the sub game, if it exists.
 * @param synopsis the synopsis of the game.
 * @param supplementalMessage the supplemental message of the game.
 * @param mediaList the list of media of the game.
 * @param relatedGames the list of the games related to this game.
 * @param advisory the advisory information of the game.
 * @param certificationDescription the certification description of the game, if any.
 * @param moreGameDetails the more details related to the game.
 * @param packageName the package name of the game.
 * @param orientation game orientation.
 * @param sharedUuid the shared UUID of this data.
 * @param sharedMetadataUUID the shared metadata UUID, if any.
 */
data class GameDetailPageData(
  val portraitBillboardImageUrl: String,
  val landscapeBillboardImageUrl: String,
  val appIconImageUrl: String,
  val gameName: String,
  val subGameName: String?,
  val synopsis: String,
  val supplementalMessage: String,
  val mediaList: List<String>,
  val relatedGames: List<SimilarGame>,
  val advisory: ContentAdvisory,
  val certificationDescription: String?,
  val moreGameDetails: MoreGameDetailsData,
  val packageName: String,
  val orientation: GameOrientation,
  val sharedUuid: String,
  val sharedMetadataUUID: String?
) {

  companion object {
    private lateinit var toStringPrefix: String
    private lateinit var landscapeBillboardImageUrlLabel: String
    private lateinit var appIconImageUrlLabel: String
    private lateinit var gameNameLabel: String
    private lateinit var subGameNameLabel: String
    private lateinit var synopsisLabel: String
    private lateinit var supplementalMessageLabel: String
    private lateinit var mediaListLabel: String
    private lateinit var relatedGamesLabel: String
    private lateinit var advisoryLabel: String
    private lateinit var certificationDescriptionLabel: String
    private lateinit var moreGameDetailsLabel: String
    private lateinit var packageNameLabel: String
    private lateinit var orientationLabel: String
    private lateinit var sharedUuidLabel: String
    private lateinit var sharedMetadataUUIDLabel: String

    init {
      `-initClassName`(false)
    }

    // Loads the texts used by toString().
    @JvmStatic
    fun `-initClassName`(reload: Boolean) {
      if (reload) {
        `-initClassName`(false)
      }
      appIconImageUrlLabel = GdpViewModel.jqN("")
      advisoryLabel = GdpViewModel.jqN("")
      sharedMetadataUUIDLabel = GdpViewModel.jqN("")
      mediaListLabel = GdpViewModel.jqN("")
      landscapeBillboardImageUrlLabel = GdpViewModel.jqN("")
      certificationDescriptionLabel = GdpViewModel.jqN("")
      gameNameLabel = GdpViewModel.jqN("")
      sharedUuidLabel = GdpViewModel.jqN("")
      packageNameLabel = GdpViewModel.jqN("")
      subGameNameLabel = GdpViewModel.jqN("")
      moreGameDetailsLabel = GdpViewModel.jqN("")
      supplementalMessageLabel = GdpViewModel.jqN("")
      synopsisLabel = GdpViewModel.jqN("")
      relatedGamesLabel = GdpViewModel.jqN("")
      toStringPrefix = GdpViewModel.jqN("")
      orientationLabel = GdpViewModel.jqN("")
    }
  }

  override fun toString() = buildString {
    append(toStringPrefix)
    append(portraitBillboardImageUrl)
    append(landscapeBillboardImageUrlLabel)
    append(landscapeBillboardImageUrl)
    append(appIconImageUrlLabel)
    append(appIconImageUrl)
    append(gameNameLabel)
    append(gameName)
    append(subGameNameLabel)
    append(subGameName)
    append(synopsisLabel)
    append(synopsis)
    append(supplementalMessageLabel)
    append(supplementalMessage)
    append(mediaListLabel)
    append(mediaList)
    append(relatedGamesLabel)
    append(relatedGames)
    append(advisoryLabel)
    append(advisory)
    append(certificationDescriptionLabel)
    append(certificationDescription)
    append(moreGameDetailsLabel)
    append(moreGameDetails)
    append(packageNameLabel)
    append(packageName)
    append(orientationLabel)
    append(orientation)
    append(sharedUuidLabel)
    append(sharedUuid)
    append(sharedMetadataUUIDLabel)
    append(sharedMetadataUUID)
    append(')')
  }
}
