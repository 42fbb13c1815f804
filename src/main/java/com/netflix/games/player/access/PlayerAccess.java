/*
 * Player access API that mixes suspending and direct calls. Suspending methods check the parental
 * gate, fetch access info (optionally forcing a refresh), read the current state, get a token and
 * refresh. observeState exposes the state as a Flow. Event handlers are added and removed
 * explicitly. Sign-in and location access need an Activity and return their result at once rather
 * than suspending.
 */
package com.netflix.games.player.access;

import android.app.Activity;

import com.netflix.games.NetflixResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PlayerAccess {
    void addEventHandler(EventHandler eventHandler);

    Object checkParentalGate(Continuation<? super NetflixResult<ParentalGateResult>> continuation);

    void clear();

    Object getAccessInfo(boolean forceRefresh, Continuation<? super NetflixResult<PlayerAccessInfo>> continuation);

    Object getState(Continuation<? super AccessState> continuation);

    NetflixResult<PlayerTransferInfo> getTransferInfo();

    Object getToken(Continuation<? super NetflixResult<String>> continuation);

    Flow<AccessState> observeState();

    Object refresh(Continuation<? super Unit> continuation);

    void removeEventHandler(EventHandler eventHandler);

    NetflixResult<Unit> requestLocationAccess(Activity activity, Location location);

    NetflixResult<Unit> signIn(Activity activity);
}
