/*
 * Turns points in the stats lifecycle into client logging events sent through Logger.INSTANCE: the
 * start and completion of each stat submission, the start and completion of aggregated-stat
 * fetches, errors, and database summaries. Every event carries the game SDK type and, when a
 * SessionInfo is present, its session id. Submissions are tagged submitStatNow or submitStat
 * according to the submitNow flag. Stat events use the stat's uniqueKey as their key, while
 * aggregated events put the metric string in that same position.
 */
package com.netflix.games.progression.stats.events

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.mobile.StatEventStarted
import com.netflix.cl.model.event.discrete.game.mobile.SummarizeStatDB
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.cl.model.game.mobile.StatDbRecord
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.StatsMapper
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.session.SessionInfo

internal class StatEventLogger(private val sessionInfo: SessionInfo?) : StatEventSink {
  override fun logStatStarted(stat: Stat, submitNow: Boolean) {
    // logStatCompleted picks the service the same way, so a start and its completion get the same
    // tag when given the same flag.
    val service = if (submitNow) StatsService.submitStatNow else StatsService.submitStat
    Logger.INSTANCE.logEvent(
        StatEventStarted(
            StatsMapper.toStatItem(stat),
            service,
            stat.uniqueKey,
            sessionInfo?.sessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
    )
  }

  override fun logStatCompleted(
      stat: Stat,
      errorCode: Int,
      submitNow: Boolean,
      detail: String?
  ) {
    val service = if (submitNow) StatsService.submitStatNow else StatsService.submitStat
    // The error code goes out twice, as a decimal string and as its ErrorCodes name; attempts is
    // the count StatsRepository.keepForRetry keeps.
    Logger.INSTANCE.logEvent(
        StatEventCompleted(
            StatsMapper.toStatItem(stat),
            service,
            detail,
            null,
            stat.retries.toLong(),
            errorCode.toString(),
            stat.uniqueKey,
            ErrorCodes.getErrorString(errorCode),
            null,
            sessionInfo?.sessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
    )
  }

  /**
   * The stack trace of e is sent as text inside ErrorDetails, alongside the code as both its
   * ErrorCodes name and its decimal string.
   */
  override fun logStatError(errorCode: Int, e: Throwable, detail: String?) {
    Logger.INSTANCE.logEvent(
        ErrorOccurred(
            null,
            ErrorType.statsApi,
            detail,
            ErrorDetails(
                ErrorCodes.getErrorString(errorCode),
                errorCode.toString(),
                null,
                Log.getStackTraceString(e),
                null
            ),
            sessionInfo?.sessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
    )
  }

  /**
   * An aggregated fetch has no single stored stat, so its item carries a null key and an empty
   * value.
   */
  override fun logAggregatedStarted(name: String, metric: String) {
    Logger.INSTANCE.logEvent(
        StatEventStarted(
            StatItem(name, null , ""),
            StatsService.fetchAggregatedStat,
            metric,
            sessionInfo?.sessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
    )
  }

  /**
   * The attempt count is fixed at 0L here, in the position where stat completions send their retry
   * count.
   */
  override fun logAggregatedCompleted(name: String, errorCode: Int, metric: String, detail: String?) {
    Logger.INSTANCE.logEvent(
        StatEventCompleted(
            StatItem(name, null, ""),
            StatsService.fetchAggregatedStat,
            detail,
            null,
            0L,
            errorCode.toString(),
            metric,
            ErrorCodes.getErrorString(errorCode),
            null,
            sessionInfo?.sessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
    )
  }

  /**
   * Only the first 50 stats are sent; e.g. 120 stored rows give 50 records, while 10 rows give all
   * 10.
   */
  override fun logStatDbSummary(stats: List<Stat>) {
    Logger.INSTANCE.logEvent(
        SummarizeStatDB(
            stats
                .take(minOf(stats.size, 50))
                .map {
                  // Unlike StatsMapper.toStatItem, this sends the raw Long value as text, so it is
                  // never truncated to Int; the timestamp is sent as a decimal string.
                  StatDbRecord(
                      it.timestamp.toString(),
                      StatItem(
                          it.name,
                          it.uniqueKey,
                          it.value.toString()
                      ),
                      it.profileGuid,
                      it.retries.toLong()
                  )
                }
                .toTypedArray(),
            sessionInfo?.sessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
    )
  }
}
