/*
 * Delivers social results, errors, statuses, presence, profile lists, player lists and assorted
 * string values to one listener. The static helpers let a caller with only an id and a manifest id
 * reach the four core callbacks; each helper forwards to its instance method and fills the
 * trailing detail, extra or error arguments with null. Implementations of onResult, onStatus,
 * onFailure and onError must therefore accept null in those positions.
 */
package com.netflix.games.social.events;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;
import com.netflix.games.social.PresenceInfoResult;
import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.SocialPlayerEntry;

import java.util.List;
import java.util.Map;

public interface SocialCallbacks {

    /**
     * Passes the result through unchanged and null as extra, so onResult cannot tell this path
     * from a direct call that also passed null.
     */
    static void notifyResult(SocialCallbacks callbacks, String key, NetflixResult result, long id, String manifestId) {
        callbacks.onResult(key, result, id, manifestId, null);
    }

    /**
     * Supplies neither detail nor error, so an onStatus implementation reached this way sees only
     * the id and manifest id.
     */
    static void notifyStatus(SocialCallbacks callbacks, long id, String manifestId) {
        callbacks.onStatus(id, manifestId, null, null);
    }

    /**
     * Same forwarding as notifyStatus, but to onFailure, with null detail and error.
     */
    static void notifyFailure(SocialCallbacks callbacks, long id, String manifestId) {
        callbacks.onFailure(id, manifestId, null, null);
    }

    /**
     * Routes to onError with null detail and error; any error description must come from the id or
     * manifest id.
     */
    static void notifyError(SocialCallbacks callbacks, long id, String manifestId) {
        callbacks.onError(id, manifestId, null, null);
    }

    /**
     * extra is null when the call comes through notifyResult.
     */
    void onResult(String key, NetflixResult<String> netflixResult, long id, String manifestId, String extra);

    void onError(long id, String manifestId, String detail, com.netflix.games.Error error);

    void onFailure(long id, String manifestId, String detail, com.netflix.games.Error error);

    void onIds(List<String> ids, String value);

    void onKey(String value);

    void onLabel(String value);

    void onMessage(String value);

    void onMessagePair(String first, String second);

    void onPair(String first, String second);

    void onPlayers(String value, List<SocialPlayerEntry> list);

    void onPresence(NetflixResult<Map<String, PresenceInfoResult>> netflixResult, long id, String value);

    void onPresenceStatus(String value, PresenceStatus presenceStatus);

    void onProfileList(NetflixResult<List<Profile>> netflixResult, long id, String value);

    void onProfiles(NetflixResult<List<Profile>> netflixResult, long id, String value);

    void onSingle(String value);

    void onStatus(long id, String manifestId, String detail, com.netflix.games.Error error);

    void onText(String value);

    void onTextPair(String first, String second);

    void onToken(String value);

    void onTokenPair(String first, String second);
}
