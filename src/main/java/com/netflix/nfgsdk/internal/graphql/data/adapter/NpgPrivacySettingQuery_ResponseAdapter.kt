/*
 * Reads the privacy setting query's answer with adapters nested from the inside out: a setting,
 * then the settings list, then the current player, then the data root. Each level wraps the one
 * below it with obj(), and with nullable() where the field may be null. Only Data is public.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery
import com.netflix.nfgsdk.internal.graphql.data.type.c.NGPPlayerPrivacy_SettingScopeAdapter

/**
 * Reads the current player's privacy settings: each setting's id and scope (YOU or FRIENDS).
 */
object NpgPrivacySettingQuery_ResponseAdapter {
  private val SETTING = Fields<NpgPrivacySettingQuery.Setting>(
    listOf("id" to StringAdapter, "scope" to NGPPlayerPrivacy_SettingScopeAdapter), { listOf(it.id, it.scope) },
    { NpgPrivacySettingQuery.Setting(it.required(0), it.required(1)) })

  /**
   * The settings list may be null as a whole. Once it is present its entries may not be null,
   * because obj() sits inside list() with no nullable() between them.
   */
  private val PRIVACY_SETTINGS = Fields<NpgPrivacySettingQuery.PrivacySettings>(
    listOf("settings" to SETTING.obj().list().nullable()), { listOf(it.settings) },
    { NpgPrivacySettingQuery.PrivacySettings(it[0]) })

  private val CURRENT_PLAYER = Fields<NpgPrivacySettingQuery.NgpCurrentPlayer>(
    listOf("privacySettings" to PRIVACY_SETTINGS.obj()), { listOf(it.privacySettings) },
    { NpgPrivacySettingQuery.NgpCurrentPlayer(it.required(0)) })

  /**
   * ngpCurrentPlayer may be null. When it is present, its privacySettings is read with required.
   */
  val Data: Adapter<NpgPrivacySettingQuery.Data> = Fields<NpgPrivacySettingQuery.Data>(
    listOf("ngpCurrentPlayer" to CURRENT_PLAYER.obj().nullable()), { listOf(it.ngpCurrentPlayer) },
    { NpgPrivacySettingQuery.Data(it[0]) })
}
