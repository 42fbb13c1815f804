/*
 * Checks which notification state a stored social player takes as server entries arrive, and which
 * stored players are kept for display. stored() passes each server entry and the previous row
 * through SocialNotificationState.onServerEntry and fuses the result into a new row. Passing one
 * result as the next previous row walks a single player through successive server states.
 */
package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.notification.NotificationType
import com.netflix.games.social.ui.models.Availability
import org.junit.Assert.assertEquals
import org.junit.Test

class SocialNotificationStateTest {
  /**
   * Every entry is player p1 with handle "p#1"; readAt and evidences are unset unless given, so an
   * entry counts as unread by default.
   */
  private fun server(relationship: SocialRelationship, readAt: Any? = null, evidences: List<SocialEvidence> = emptyList()) =
      SocialPlayerServerEntry("me", "p1", relationship, handle = "p#1", socialEvidences = evidences, readAt = readAt)

  private fun stored(server: SocialPlayerServerEntry, previous: SocialPlayerEntry? = null) =
      SocialPlayerEntry.fuseDbAndServerData(server, previous, SocialNotificationState.onServerEntry(previous, server))

  @Test
  fun inviteIsNotifiedOnceAndAcceptedOutgoingInviteNotifies() {
    val invite = stored(server(SocialRelationship.INCOMING_INVITE, evidences = listOf(SocialEvidence.SAME_ACCOUNT)))
    assertEquals(SocialNotificationState.NOTIFY_ON_INCOMING_INVITE, invite.notificationState)
    // Marks the invite as shown by applying onNotified with the INCOMING_INVITE type.
    val notified = invite.copy(notificationState = invite.notificationState.onNotified(NotificationType.INCOMING_INVITE))
    // Moving from a shown invite to MUTUAL_INVITE keeps NOTIFIED_ON_INCOMING_INVITE, so the player
    // is not notified a second time.
    assertEquals(SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE, stored(server(SocialRelationship.MUTUAL_INVITE), notified).notificationState)
    // evidences are kept when the server sends none
    assertEquals(listOf(SocialEvidence.SAME_ACCOUNT), stored(server(SocialRelationship.MUTUAL_INVITE), notified).socialEvidences)
    // read on the server counts as acknowledged
    assertEquals(SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED, stored(server(SocialRelationship.INCOMING_INVITE, readAt = 1L), notified).notificationState)

    val outgoing = stored(server(SocialRelationship.OUTGOING_INVITE))
    assertEquals(SocialNotificationState.NONE, outgoing.notificationState)
    // An outgoing invite starts at NONE; when it turns CONNECTED the state asks for an accepted
    // notification, and when it turns BLOCKED it stays NONE.
    assertEquals(SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED, stored(server(SocialRelationship.CONNECTED), outgoing).notificationState)
    assertEquals(SocialNotificationState.NONE, stored(server(SocialRelationship.BLOCKED), outgoing).notificationState)
  }

  @Test
  fun playersWithoutHandleOrAvatarAreDropped() {
    val full = stored(SocialPlayerServerEntry("me", "p1", SocialRelationship.CONNECTED, "p#1", "a.png", PresenceStatus.ONLINE))
    // p2 is the same row without an avatar, so toSocialPlayers drops it; the ONLINE row that is
    // kept maps to Availability.Available.
    val players = listOf(full, full.copy(ucid = "p2", avatarUrl = null)).toSocialPlayers()
    assertEquals(listOf("p1"), players.map { it.id })
    assertEquals(Availability.Available, players[0].status)
  }
}
