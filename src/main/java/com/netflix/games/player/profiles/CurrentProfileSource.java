/*
 * Reads the current profile as a result and selects a profile by its id.
 */
package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

public interface CurrentProfileSource {
    NetflixResult<CurrentProfile> getCurrentProfile();

    void selectProfile(String profileId);
}
