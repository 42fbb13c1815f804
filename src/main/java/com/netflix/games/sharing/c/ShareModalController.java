/*
 * Shows a share modal for a config as a suspending call that completes with Unit.
 */
package com.netflix.games.sharing.c;

import com.netflix.games.sharing.ShareModalConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShareModalController {
    Object showModal(ShareModalConfig shareModalConfig, Continuation<? super Unit> continuation);
}
