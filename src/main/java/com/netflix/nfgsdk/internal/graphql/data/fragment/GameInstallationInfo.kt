/*
 * Holds a game's id and, when present, its Android install requirements; packageName is the only
 * install field that can never be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.cancel

public data class GameInstallationInfo(
    public val gameId: Int,
    public val androidInstallation: AndroidInstallation?,
) : cancel {
  public data class AndroidInstallation(
    public val minMemoryGb: Int?,
    public val minSdkVersion: Int?,
    public val packageSizeInMb: Int?,
    public val numProcessors: Int?,
    public val packageName: String,
    public val appStoreUrl: String?,
  )
}
