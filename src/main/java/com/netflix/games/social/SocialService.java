package com.netflix.games.social;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Actions on another profile take its id and complete with Unit, while queries wrap their results
 * in NetflixResult.
 */
public interface SocialService {
    void addSocialListener(SocialEventHandler socialEventHandler);

    Object blockUser(String profileId, Continuation<? super Unit> continuation);

    Object getInviteCode(String profileId, Continuation<? super NetflixResult<String>> continuation);

    Object removeFriend(String profileId, Continuation<? super NetflixResult<String>> continuation);

    void removeSocialListener(SocialEventHandler socialEventHandler);

    /** The player card of another player, the block and the report flows: social modals. */
    void showSocialModal(String profileId);

    void blockPlayer(String profileId);

    void reportPlayer(String profileId);

    Object acceptInvite(String profileId, Continuation<? super Unit> continuation);

    /** A friend invitation to the player, and the lifting of the player's block: the player's id once the server took it. */
    Object sendInvite(String profileId, Continuation<? super NetflixResult<String>> continuation);

    Object unblockUser(String profileId, Continuation<? super NetflixResult<String>> continuation);

    Object getBlockedProfiles(Continuation<? super NetflixResult<List<Profile>>> continuation);

    Object getFriends(Continuation<? super NetflixResult<List<Profile>>> continuation);

    /**
     * One call covers many profile ids, and the returned map is keyed by string.
     */
    Object getPresence(List<String> profileIds, Continuation<? super NetflixResult<Map<String, PresenceInfoResult>>> continuation);
}
