/*
 * Converts stored Stat rows into public StatRecord results and logging StatItem values, and
 * supplies new ids, the current clock time and a staleness check. Values are stored as Long but
 * exposed as Int, so toInt truncates stored values outside the Int range.
 */
package com.netflix.games.progression.stats

import com.netflix.cl.model.game.StatItem
import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithResponseId
import com.netflix.games.internal.TimeProvider
import com.netflix.games.progression.stats.db.Stat
import java.util.UUID
import java.util.concurrent.TimeUnit

internal object StatsMapper {

  private val staleAfterMillis = TimeUnit.HOURS.toMillis(6)

  fun toRecord(stat: Stat) = StatRecord(stat.name, stat.value.toInt())

  /**
   * Yields one result per stat, in input order; a non-null errorCode turns every entry into that
   * error, all sharing the same detail.
   */
  fun toResults(errorCode: Int?, stat: List<Stat>, detail: String?): List<ResultWithResponseId<SubmitStatRecordResult>> =
      mutableListOf<ResultWithResponseId<SubmitStatRecordResult>>().apply {
        stat.forEach { stat ->
          val record = toRecord(stat)
          if (errorCode != null) {
            add(ResultWithResponseId(NetflixResult.withError(errorCode), detail))
          } else {
            add(ResultWithResponseId(NetflixResult.withData(SubmitStatRecordResult(record, null)), detail))
          }
        }
      }

  fun newId() = UUID.randomUUID().toString()

  fun toStatItem(stat: Stat) = StatItem(stat.name, stat.uniqueKey, stat.value.toInt().toString())

  fun toStat(record: StatRecord, detail: String): Stat = Stat(
      newId(),
      detail,
      record.name,
      record.value.toLong(),
      now()
  )

  fun now() = TimeProvider.clock.currentTimeMillis()

  /**
   * A zero timestamp is always usable; otherwise a stat is usable for six hours, e.g. one stored
   * at 1,000 ms is usable while now is below 21,601,000.
   */
  fun isUsable(stat: Stat) = if (stat.timestamp != 0L) now() < stat.timestamp + staleAfterMillis else true
}
