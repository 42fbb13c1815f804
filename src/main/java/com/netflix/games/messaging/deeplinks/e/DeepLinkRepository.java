/*
 * Resolves a deep link, given an id, a target and extras, either to its context or to a URL. Both
 * are suspending calls that deliver an Outcome through the continuation.
 */
package com.netflix.games.messaging.deeplinks.e;

import com.netflix.games.Outcome;
import com.netflix.games.messaging.deeplinks.DeepLinkContext;

import java.net.URL;

import kotlin.coroutines.Continuation;

public interface DeepLinkRepository {
    Object resolveContext(String id, String target, String extras, Continuation<? super Outcome<DeepLinkContext, ?>> continuation);

    Object resolveUrl(String id, String target, String extras, Continuation<? super Outcome<URL, ?>> continuation);
}
