/*
 * Gives a suspend block, ready for a coroutine launch, that calls the agent's updateState.
 */
package com.netflix.games.social.ui.agent

import kotlinx.coroutines.CoroutineScope

internal fun SocialUiAgentImpl.stateUpdateBlock(): suspend CoroutineScope.() -> Unit = { updateState() }
