package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.cancel

/**
 * Only gameId is required. The promo video and both hero assets are each nullable on their own.
 */
public data class GameBillboard(
  public val gameId: Int,
  /**
   * Promo video, if any.
   */
  public val promoVideo: PromoVideo?,
  public val heroImageAsset: HeroImageAsset?,
  public val landscapeHeroImageAsset: LandscapeHeroImageAsset?,
) : cancel {
  /**
   * Promo video, if any.
   */
  public data class PromoVideo(
    /**
     * The video for the promo.
     */
    public val video: Video?,
  )

  /**
   * The video for the promo.
   */
  public data class Video(
    public val __typename: String,
    public val videoId: Int,
  )

  public data class HeroImageAsset(
    /**
     * URL location for the asset
     */
    public val url: String?,
    public val key: String?,
  )

  /**
   * Same fields as HeroImageAsset but a separate type, so the two are never equal.
   */
  public data class LandscapeHeroImageAsset(
    /**
     * URL location for the asset
     */
    public val url: String?,
    public val key: String?,
  )
}
