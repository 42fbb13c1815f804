/*
 * Loads a SocialUiModel for an id, and resets or validates loader state. Each method is a Kotlin
 * suspend function that takes a Continuation.
 */
package com.netflix.games.social.ui.binding;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.ui.models.SocialUiModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SocialModelLoader {
    Object loadModels(String id, Continuation<? super NetflixResult<SocialUiModel>> continuation);

    /**
     * Resumes with Unit, so callers only learn that the reset finished, not any value.
     */
    Object reset(Continuation<? super Unit> continuation);

    Object validate(Continuation<? super Unit> continuation);
}
