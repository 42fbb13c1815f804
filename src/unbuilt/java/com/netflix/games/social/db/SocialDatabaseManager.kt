/*
 * Wraps an encrypted Room SocialDatabase behind the SocialDao interface and forwards each call to
 * the database's player DAO. Every method first suspends on accessDatabase, which opens the
 * database once under a Mutex, caches it in socialDatabase and hands back the cached instance on
 * later calls. Opening starts in the background as soon as the object is built, so early callers
 * simply wait on the lock. Most reads and writes are wrapped in withTransaction, while the Flow
 * methods put off opening until they are collected. A few methods are fire-and-forget: they launch
 * on an IO scope and return before the work is done.
 */
package com.netflix.games.social.db

import android.content.Context
import androidx.room.withTransaction
import com.netflix.games.social.ui.models.set as SocialPlayer
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds no player data of its own, only the cached database handle, so any method may be called
 * before opening has finished; it just waits in accessDatabase.
 */
class SocialDatabaseManager(private val context: Context, private val databaseSecurity: DatabaseSecurity) : SocialDao {

    companion object {
        private const val TAG = "nf_socialDbManager"
    }

    /**
     * The same name is used to delete the old file and to create the new one, so the two must stay
     * in step or a stale file would survive.
     */
    val _databaseName = "socialDbNRTS.db"
    /**
     * Serializes the first open, so the init launch and an early DAO call racing each other cannot
     * create two database instances.
     */
    private val mutex = Mutex()
    /**
     * The SupervisorJob keeps one failing child, such as a clearDatabase launch, from cancelling
     * the scope and stopping later launches.
     */
    private val dbScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Null until the first successful open; accessDatabase is the only code here that assigns it,
     * and it does so while holding the mutex.
     */
    var socialDatabase: SocialDatabase? = null

    init {
        // Starts opening eagerly, so the first real DAO call usually finds the cache already
        // filled.
        dbScope.launch { accessDatabase(); }
    }

    /**
     * Returns the single shared database, opening it on first use; if creation throws, the cache
     * stays null and the next call tries again, including the key check and file deletion.
     */
    private suspend fun accessDatabase(): SocialDatabase {
        // Moves the disk work onto IO even when the caller runs on another dispatcher, as
        // openDatabase does through runBlocking.
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                // The null check happens inside the lock, so only the first caller to get the lock
                // creates the database and all later callers take the else branch.
                if (socialDatabase == null) {
                    // Without a stored key the existing encrypted database can't be opened anymore.
                    if (!databaseSecurity.putMetric()) {
                        Log.getMetric(TAG, "Database key not found. Clear social player database.")
                        // Runs only on the path where the database has not been opened yet, and
                        // only when putMetric() returns false, so createDatabase then builds a
                        // fresh file.
                        context.deleteDatabase(_databaseName)
                    }
                    var database = socialDatabase
                    if (database == null) {
                        database = createDatabase(context)
                        // Cached before the lock is released, so coroutines waiting on the mutex
                        // receive this same instance.
                        socialDatabase = database
                    }
                    database
                } else socialDatabase!!
            }
        }
    }

    private fun createDatabase(appContext: Context): SocialDatabase {
        // The key is fetched each time a database is created and passed with the file name to
        // SocialDatabase.createDatabase.
        val key = databaseSecurity.getKey()
        return SocialDatabase.createDatabase(appContext, _databaseName, key)
    }

    // Exposes a flow of the DAO once the database is open.
    private fun <T> daoFlow(block: suspend (SocialDao) -> Flow<T>): Flow<T> = flow {
        emitAll(block(accessDatabase().getPlayerDao()))
    }

    /**
     * Returns at once and clears the tables later on dbScope, so a read made right after this call
     * may still see the old rows.
     */
    fun clearDatabase() {
        dbScope.launch {
            accessDatabase().clearAllTables()
        }
    }

    /**
     * Pattern shared by the transactional wrappers below: Room's withTransaction commits when the
     * block returns normally and rolls back if it throws, and the DAO result is passed back
     * unchanged.
     */
    override suspend fun getSuggestedPlayers(playerStatus: SocialPlayerStatus): List<SocialPlayerEntry> {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().getSuggestedPlayers(playerStatus)
        }
    }

    override suspend fun getSuggestedPlayersAvailableInServerListener(playerStatus: SocialPlayerStatus): List<SocialPlayerEntry> {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().getSuggestedPlayersAvailableInServerListener(playerStatus)
        }
    }

    override suspend fun getInboundInvitedPlayers(playerStatus: SocialPlayerStatus): List<SocialPlayerEntry> {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().getInboundInvitedPlayers(playerStatus)
        }
    }

    override suspend fun getOutboundInvitedPlayers(playerStatus: SocialPlayerStatus): List<SocialPlayerEntry> {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().getOutboundInvitedPlayers(playerStatus)
        }
    }

    override suspend fun getFriendPlayers(playerStatus: SocialPlayerStatus): List<SocialPlayerEntry> {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().getFriendPlayers(playerStatus)
        }
    }

    override suspend fun getSocialPlayer(playerStatus: SocialPlayerStatus): SocialPlayerEntry? {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().getSocialPlayer(playerStatus)
        }
    }

    override fun getSocialPlayersFlow(nflxProfileId: String, entityType: SocialRelationship): Flow<List<SocialPlayer?>?> {
        return daoFlow { dao -> dao.getSocialPlayersFlow(nflxProfileId, entityType) }
    }

    override fun getSocialPlayerFlow(
        nflxProfileId: String,
        entityType: String
    ): Flow<SocialPlayer?> {
        return daoFlow { dao -> dao.getSocialPlayerFlow(nflxProfileId, entityType) }
    }

    override fun getSocialPlayerByHandleFlow(
        userHandle: String,
        entityType: String
    ): Flow<SocialPlayer?> {
        return daoFlow { dao -> dao.getSocialPlayerByHandleFlow(userHandle, entityType) }
    }

    override suspend fun getSocialPlayerByHandle(userHandle: String): SocialPlayerEntry? {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().getSocialPlayerByHandle(userHandle)
        }
    }

    /**
     * Calls the DAO directly without a transaction, unlike most of its neighbours.
     */
    override suspend fun getAllEntries(nflxProfileId: String): List<SocialPlayerEntry> {
        return accessDatabase().getPlayerDao().getAllEntries(nflxProfileId)
    }

    /**
     * Writes each entry to the log as its own line using its toString.
     */
    suspend fun printDb(nflxProfileId: String) {
        getAllEntries(nflxProfileId).forEach { Log.getMetric(TAG, it.toString()) }
    }

    /**
     * Joins the entries' toString values, so two entries with separator ", " give "a, b" and no
     * entries give an empty string.
     */
    suspend fun printDbForLog(nflxProfileId: String, separator: String): String {
        return getAllEntries(nflxProfileId).joinToString(separator)
    }

    override suspend fun insertPlayer(newPlayer: SocialPlayerEntry) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertPlayer(newPlayer)
        }
    }

    override suspend fun insertPlayerList(newFriendList: List<SocialPlayerEntry>) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertPlayerList(newFriendList)
        }
    }

    override suspend fun insertPlayerFriend(playerToInvite: SocialPlayerEntry) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertPlayerFriend(playerToInvite)
        }
    }

    override suspend fun insertPlayerAcceptFriendInvite(playerToInvite: SocialPlayerEntry) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertPlayerAcceptFriendInvite(playerToInvite)
        }
    }

    override suspend fun insertPlayerBlockedList(newBlockedList: List<SocialPlayerEntry>) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertPlayerBlockedList(newBlockedList)
        }
    }

    override suspend fun insertPlayerRejectedList(newRejectedList: List<SocialPlayerEntry>) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertPlayerRejectedList(newRejectedList)
        }
    }

    /**
     * recentCompetitorLimit may be null and is passed through to the DAO unchanged.
     */
    override suspend fun insertCompetitorPlayerList(
        competitorPlayerList: List<SocialPlayerEntry>,
        notificationEventType: NotificationEventType,
        recentCompetitorLimit: Int?
    ) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertCompetitorPlayerList(competitorPlayerList, notificationEventType, recentCompetitorLimit)
        }
    }

    override suspend fun insertServerList(list: List<SocialPlayerEntry>, playerStatus: SocialPlayerStatus, recentCompetitorLimit: Int?) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().insertServerList(list, playerStatus, recentCompetitorLimit)
        }
    }

    /**
     * Not part of SocialDao, so callers can reach it only through a SocialDatabaseManager
     * reference; the same holds for rejectPlayerInvite, unblockPlayer, removeFriendship,
     * openDatabase and setNotified.
     */
    suspend fun invitePlayer(playerToInvite: SocialPlayerEntry) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().invitePlayer(playerToInvite)
        }
    }

    suspend fun rejectPlayerInvite(nflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().rejectPlayerInvite(nflxProfileId)
        }
    }

    /**
     * Runs without a transaction wrapper.
     */
    suspend fun unblockPlayer(nflxProfileId: String) {
        accessDatabase().getPlayerDao().unblockPlayer(nflxProfileId)
    }

    override suspend fun updateNotifiedField(
        playerList: List<SocialPlayerEntry>,
        notificationEventType: NotificationEventType
    ) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateNotifiedField(playerList, notificationEventType)
        }
    }

    /**
     * Returns the DAO's Unit directly and uses no transaction.
     */
    override suspend fun updateEntry(player: SocialPlayerEntry) {
        return accessDatabase().getPlayerDao().updateEntry(player)
    }

    override suspend fun updateOnNrtsRelationEvent(
        nflxProfileId: String,
        entityType: SocialRelationship,
        member: SocialMember?
    ) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateOnNrtsRelationEvent(nflxProfileId, entityType, member)
        }
    }

    /**
     * lastOnlineTimeMs and presence go to the DAO unchanged, all inside one transaction together
     * with member.
     */
    override suspend fun updateOnNrtsPresenceEvent(
        nflxProfileId: String,
        entityType: SocialRelationship,
        member: SocialMember?,
        lastOnlineTimeMs: Long,
        presence: String?
    ) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateOnNrtsPresenceEvent(
                nflxProfileId,
                entityType,
                member,
                lastOnlineTimeMs,
                presence
            )
        }
    }

    override suspend fun updateLastInviteTs(playerStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateLastInviteTs(playerStatus)
        }
    }

    override suspend fun updateStatus(playerStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateStatus(playerStatus)
        }
    }

    override suspend fun updatePlayerInServerListener(playerStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updatePlayerInServerListener(playerStatus)
        }
    }

    override suspend fun updatePlayerTog(playerStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updatePlayerTog(playerStatus)
        }
    }

    /**
     * Uses no transaction; a null from the DAO is returned to the caller as null.
     */
    override suspend fun checkFriendship(nflxProfileId: String): SocialRelationship? {
        return accessDatabase().getPlayerDao().checkFriendship(nflxProfileId)
    }

    override suspend fun checkBlockStatus(nflxProfileId: String): SocialRelationship? {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().checkBlockStatus(nflxProfileId)
        }
    }

    override suspend fun checkRejectedStatus(nflxProfileId: String): SocialRelationship? {
        val database = accessDatabase()
        return database.withTransaction {
            database.getPlayerDao().checkRejectedStatus(nflxProfileId)
        }
    }

    override suspend fun deleteEntriesAll() {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteEntriesAll()
        }
    }

    override suspend fun deleteInvitesFromServer() {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteInvitesFromServer()
        }

    }

    override suspend fun deleteFriendInvitesFromServer() {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteFriendInvitesFromServer()
        }
    }

    override suspend fun deleteInviteOfPlayerInServer(nflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteInviteOfPlayerInServer(nflxProfileId)
        }
    }

    override suspend fun deleteFriendInviteOfPlayerInServer(nflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteFriendInviteOfPlayerInServer(nflxProfileId)
        }
    }

    override suspend fun deleteInvitePlayer(playerStatus: SocialPlayerStatus, nflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteInvitePlayer(playerStatus, nflxProfileId)
        }
    }

    override suspend fun deleteFriends(playerStatus: SocialPlayerStatus, nflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteFriends(playerStatus, nflxProfileId)
        }
    }

    override suspend fun deleteSelectedFriends(deleteFriendsList: List<String>) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteSelectedFriends(deleteFriendsList)
        }
    }

    override suspend fun deleteBlockedList(playerBlockedStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteBlockedList(playerBlockedStatus)
        }
    }

    override suspend fun deleteBlockedPlayer(nflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().deleteBlockedPlayer(nflxProfileId)
        }
    }

    suspend fun removeFriendship(nflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().removeFriendship(nflxProfileId)
        }
    }

    /**
     * Launches on a new CoroutineScope on each call rather than on dbScope, so the job is not tied
     * to that scope's SupervisorJob. The inner call goes through this class's suspend
     * deleteBlockedList, which calls accessDatabase again (getting the cached instance) and opens
     * its own withTransaction inside this one.
     */
    override fun deleteAllBlocked() {
        CoroutineScope(Dispatchers.IO).launch {
            accessDatabase().withTransaction {
                deleteBlockedList(SocialPlayerStatus.BLOCKED)
            }
        }
    }

    /**
     * Resolves to the two-argument suspend overload with INVITED because of the argument count, so
     * this is not a recursive call; the caller gets control back before the delete runs.
     */
    override fun deleteInvitePlayer(nflxProfileId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            accessDatabase().withTransaction {
                deleteInvitePlayer(SocialPlayerStatus.INVITED, nflxProfileId)
            }
        }
    }

    /**
     * Same delegation as deleteInvitePlayer(String), but with FRIEND_PLAYER_INVITED as the status.
     */
    override fun deleteFriendInvitePlayer(nflxProfileId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            accessDatabase().withTransaction {
                deleteInvitePlayer(SocialPlayerStatus.FRIEND_PLAYER_INVITED, nflxProfileId)
            }
        }
    }

    /**
     * The old and new ids are passed in that order inside a single transaction.
     */
    override suspend fun updateProfileId(nflxProfileId: String, newNflxProfileId: String) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateProfileId(nflxProfileId, newNflxProfileId)
        }
    }

    /**
     * Blocks the calling thread until the database is open and then discards the instance; on the
     * main thread this blocks it for the whole disk and key work.
     */
    fun openDatabase() {
        runBlocking {
            return@runBlocking accessDatabase()
        }
    }

    override suspend fun updateCompetitorPlayerStatus(competitorPlayerList: List<SocialPlayerEntry>) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateCompetitorPlayerStatus(competitorPlayerList)
        }
    }

    override suspend fun updateCompetitorPlayer(competitorPlayer: SocialPlayerEntry) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().updateCompetitorPlayer(competitorPlayer)
        }
    }

    /**
     * Unlike the two methods below, this is not a SocialDao override.
     */
    suspend fun setNotified(player: SocialPlayerEntry, playerStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().setNotified(player, playerStatus)
        }
    }

    override suspend fun setInboundNotifiedTrue(player: SocialPlayerEntry, playerStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().setInboundNotifiedTrue(player, playerStatus)
        }
    }

    /**
     * Only the status is passed, with no player, so which rows change is decided entirely by the
     * DAO query for that status.
     */
    override suspend fun setInboundNotifiedAll(playerStatus: SocialPlayerStatus) {
        val database = accessDatabase()
        database.withTransaction {
            database.getPlayerDao().setInboundNotifiedAll(playerStatus)
        }
    }
}
