/*
 * Declares showing a list of Achievement models against an Activity passed as a WeakReference,
 * which by itself does not keep the Activity reachable. onShown is a suspending callback, and
 * dismiss returns without suspending.
 */
package com.netflix.nfgsdk.internal.progression.achievements.ui;

import android.app.Activity;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface AchievementDisplay {
    void dismiss();

    Object showAchievements(WeakReference<Activity> activityRef, List<Achievement> achievements, Function1<? super Continuation<? super Unit>, ? extends Object> onShown, Continuation<? super Unit> continuation);
}
