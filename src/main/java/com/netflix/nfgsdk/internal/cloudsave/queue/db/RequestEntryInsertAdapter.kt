/*
 * Writes a RequestEntry into request_table as one seven-column row, and Room calls bind for each
 * entity; INSERT OR REPLACE overwrites a row that conflicts on a key constraint instead of
 * failing.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class RequestEntryInsertAdapter : EntityInsertAdapter<RequestEntry>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RequestEntry) {
    bindValues(statement, entity)
  }

  protected fun bindValues(statement: SQLiteStatement, entity: RequestEntry) {
    statement.bindLong(1, entity.sequentialId)
    statement.bindText(2, entity.profileGuid)
    statement.bindText(3, entity.slotId)
    // A null content is bound as SQL NULL, because bindText takes only a non-null String.
    if (entity.content == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, entity.content)
    }
    statement.bindLong(5, entity.localSystemTimeMs)
    statement.bindText(6, entity.requestUuid)
    // The Int type is widened to Long, since bindLong is the integer binder.
    statement.bindLong(7, entity.type.toLong())
  }
}
