/*
 * Navigation actions an interstitial screen can trigger. showParentalGate is the Java form of a
 * Kotlin suspend function: it takes a Continuation and returns Object.
 */
package com.netflix.nfgsdk.internal.interstitials;

import android.net.Uri;

import com.netflix.cl.model.AppView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InterstitialActions {
    Object showParentalGate(Continuation<? super Unit> continuation);
    void navigateAccountFound();
    void navigateProfiles();
    void dismiss();
    void navigateSignUp();
    void navigateFallbackFlow();
    void navigateUri(Uri uri, AppView appView);
}
