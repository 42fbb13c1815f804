package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface ProfileRepository {
    /**
     * A handler added here keeps getting events until it is passed to removeProfileListener.
     */
    void addProfileListener(ProfileEventHandler profileEventHandler);

    Object getCurrentProfileId(Continuation<? super NetflixResult<String>> continuation);

    Object getProfileName(String profileId, Continuation<? super NetflixResult<String>> continuation);

    /**
     * The attribute set picks what to load, and the results are keyed by string.
     */
    Object getProfiles(Set<ProfileAttribute> set, Continuation<? super NetflixResult<Map<String, ProfileResult>>> continuation);

    void removeProfileListener(ProfileEventHandler profileEventHandler);
}
