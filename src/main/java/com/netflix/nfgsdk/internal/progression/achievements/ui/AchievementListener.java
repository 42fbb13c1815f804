/*
 * Empty interface that declares no methods and serves only as a type.
 */
package com.netflix.nfgsdk.internal.progression.achievements.ui;

public interface AchievementListener {
}
