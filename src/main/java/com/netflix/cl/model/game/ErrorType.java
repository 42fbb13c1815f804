package com.netflix.cl.model.game;

/** The area a game error came from. */
public enum ErrorType {
    appStore,
    auth,
    cloudSave,
    config,
    drm,
    identity,
    internalServer,
    kids,
    leaderboardApi,
    network,
    notification,
    profile,
    socialApi,
    statsApi
}
