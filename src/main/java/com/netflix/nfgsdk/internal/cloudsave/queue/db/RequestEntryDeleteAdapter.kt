/*
 * Deletes the request_table row matching a RequestEntry's profile_guid, slot_id and request_uuid,
 * with Room preparing the query and calling bind for each entity.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class RequestEntryDeleteAdapter : EntityDeleteOrUpdateAdapter<RequestEntry>() {
  protected override fun createQuery(): String =
      "DELETE FROM `request_table` WHERE `profile_guid` = ? AND `slot_id` = ? AND `request_uuid` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: RequestEntry) {
    bindKeys(statement, entity)
  }

  protected fun bindKeys(statement: SQLiteStatement, entity: RequestEntry) {
    // The 1-based indexes follow the WHERE clause order, so reordering either side would match the
    // wrong columns.
    statement.bindText(1, entity.profileGuid)
    statement.bindText(2, entity.slotId)
    statement.bindText(3, entity.requestUuid)
  }
}
