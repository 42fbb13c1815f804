package com.netflix.games.social.db

import androidx.room.Dao
import androidx.room.Query
import com.netflix.games.social.notifications.Notification
import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Dao
abstract class SocialDao {
    /**
     * Room emits again whenever socialplayerentry changes, so these flows update without polling.
     */
    fun getSocialPlayerFlow(playerId: String): Flow<SocialPlayer?> = SocialPlayerFlowMap(getSocialPlayerEntryFlow(playerId))
    fun getSocialPlayerByHandleFlow(handle: String): Flow<SocialPlayer?> = SocialPlayerByHandleFlowMap(getSocialPlayerEntryByHandleFlow(handle))
    fun getSocialPlayersFlow(): Flow<List<SocialPlayer>> = SocialPlayersFlowMap(getSocialPlayersEntryFlow())

    @Query("SELECT * FROM socialplayerentry where playerId=:playerId")
    abstract fun getSocialPlayerEntryFlow(playerId: String): Flow<SocialPlayerEntry?>

    /**
     * The result is a single row; if several entries share a handle, Room returns the first one.
     */
    @Query("SELECT * FROM socialplayerentry where handle=:handle")
    abstract fun getSocialPlayerEntryByHandleFlow(handle: String): Flow<SocialPlayerEntry?>

    @Query("SELECT * FROM socialplayerentry")
    abstract fun getSocialPlayersEntryFlow(): Flow<List<SocialPlayerEntry>>


    fun getNotificationsFlow(): Flow<List<Notification>> = NotificationsFlowMap(getNotificationListFlow(), this)

    @Query("SELECT * FROM socialplayernotification")
    abstract fun getNotificationListFlow(): Flow<List<Notification>>
}

/**
 * Nothing is queried until collect is called, and each collector starts its own run of the
 * upstream query.
 */
private class SocialPlayerFlowMap(private val flow: Flow<SocialPlayerEntry?>) : Flow<SocialPlayer?> {
    override suspend fun collect(collector: FlowCollector<SocialPlayer?>) {
        flow.collect(SocialPlayerCollector(collector))
    }

    private class SocialPlayerCollector(private val collector: FlowCollector<SocialPlayer?>) : FlowCollector<SocialPlayerEntry?> {
        override suspend fun emit(value: SocialPlayerEntry?) {
            // A missing row is forwarded as null rather than skipped, so collectors learn that the
            // player is gone.
            collector.emit(value?.toSocialPlayer())
        }
    }
}

private class SocialPlayerByHandleFlowMap(private val flow: Flow<SocialPlayerEntry?>) : Flow<SocialPlayer?> {
    override suspend fun collect(collector: FlowCollector<SocialPlayer?>) {
        flow.collect(SocialPlayerByHandleCollector(collector))
    }

    private class SocialPlayerByHandleCollector(private val collector: FlowCollector<SocialPlayer?>) : FlowCollector<SocialPlayerEntry?> {
        override suspend fun emit(value: SocialPlayerEntry?) {
            collector.emit(value?.toSocialPlayer())
        }
    }
}

private class SocialPlayersFlowMap(private val flow: Flow<List<SocialPlayerEntry>>) : Flow<List<SocialPlayer>> {
    override suspend fun collect(collector: FlowCollector<List<SocialPlayer>>) {
        flow.collect(SocialPlayersCollector(collector))
    }

    private class SocialPlayersCollector(private val collector: FlowCollector<List<SocialPlayer>>) : FlowCollector<List<SocialPlayerEntry>> {
        override suspend fun emit(value: List<SocialPlayerEntry>) {
            // An empty table produces an empty list, never null.
            collector.emit(value.toSocialPlayers())
        }
    }

}

private class NotificationsFlowMap(
    private val flow: Flow<List<Notification>>,
    private val dao: SocialDao,
) : Flow<List<Notification>> {
    override suspend fun collect(collector: FlowCollector<List<Notification>>) {
        flow.collect(NotificationsCollector(collector, dao))
    }

    private class NotificationsCollector(
        private val collector: FlowCollector<List<Notification>>,
        private val dao: SocialDao,
    ) : FlowCollector<List<Notification>> {
        override suspend fun emit(value: List<Notification>) {
            // Each list is forwarded unchanged and in the order the query emits it.
            collector.emit(value)
        }
    }
}
