/*
 * Supplies the profile id and the profile token, each wrapped in a result.
 */
package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

public interface ProfileIdProvider {
    NetflixResult<String> getProfileId();

    NetflixResult<String> getProfileToken();
}
