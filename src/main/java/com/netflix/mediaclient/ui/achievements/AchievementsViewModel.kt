/*
 * Turns a repository's filtered achievement stream into LiveData screen state. The repository flow
 * is shared through stateIn and is collected only after fetchAchievements is called. Each emission
 * rewrites the all, unlocked and locked states and the count, and moves navigateTo from Loading to
 * Loaded. handleNetworkChange sets only the offline flag on the same three states. updateState
 * merges either kind of change into the current value, so a list update keeps the offline flag and
 * an offline change keeps the lists.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.Category
import com.netflix.mediaclient.LogTag

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AchievementsViewModel(achievementsRepo: AchievementsRepo) : ViewModel() {

    companion object : LogTag("AchievementsViewModel")

    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
    }

    /**
     * stateIn starts with null and filterNotNull drops it, so collectors see only lists the
     * repository has emitted. The upstream stays active while collected and for 5000 ms after the
     * last collector leaves.
     */
    private val achievements = achievementsRepo
            .filtered(AchievementFilter(listOf(Category.Any, Category.Other)))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()

    val navigateTo: MutableLiveData<Event> = MutableLiveData()
    /**
     * Each state starts as a default AchievementsState, so observers get a value before any data
     * arrives.
     */
    private val allAchievementsData: MutableLiveData<AchievementsState> = MutableLiveData(AchievementsState())
    val allAchievements: LiveData<AchievementsState> = allAchievementsData

    private val unlockedAchievementsData: MutableLiveData<AchievementsState> = MutableLiveData(AchievementsState())
    val unlockedAchievements: LiveData<AchievementsState> = unlockedAchievementsData

    private val lockedAchievementsData: MutableLiveData<AchievementsState> = MutableLiveData(AchievementsState())
    val lockedAchievements: LiveData<AchievementsState> = lockedAchievementsData

    private val achievementCountData: MutableLiveData<AchievementCount> = MutableLiveData()
    val achievementCount: LiveData<AchievementCount> = achievementCountData

    /**
     * Loading is set synchronously before the coroutine starts. Collection then continues until
     * viewModelScope is cancelled, and every later emission repeats the whole update and sets
     * Loaded again.
     */
    fun fetchAchievements() {
        navigateTo.value = Event.Loading

        viewModelScope.launch {
            achievements.collect { all ->
                allAchievementsData.value = allAchievementsData.updateState(achievements = all)

                // The two lists are filtered independently and the total uses all.size, not their
                // sum. For example, 4 unlocked out of 10 achievements gives AchievementCount(4,
                // 10).
                val unlocked = all.filter {
                    it.status is AchievementStatus.Unlocked
                }

                val locked = all.filter {
                    it.status is AchievementStatus.Locked
                }

                unlockedAchievementsData.value = unlockedAchievementsData.updateState(achievements = unlocked)
                lockedAchievementsData.value = lockedAchievementsData.updateState(achievements = locked)
                achievementCountData.value = AchievementCount(unlocked.size, all.size)
                navigateTo.value = Event.Loaded
            }
        }
    }

    /**
     * Only the offline flag changes and the lists are kept. Disconnecting posts Loaded even if no
     * list has arrived yet, while reconnecting posts no event.
     */
    fun handleNetworkChange(isDisconnected: Boolean) {
        allAchievementsData.value = allAchievementsData.updateState(isDisconnected = isDisconnected)
        unlockedAchievementsData.value = unlockedAchievementsData.updateState(isDisconnected = isDisconnected)
        lockedAchievementsData.value = lockedAchievementsData.updateState(isDisconnected = isDisconnected)
        if (isDisconnected) {
            navigateTo.value = Event.Loaded
        }
    }

    /**
     * A null argument leaves that field unchanged, and a null current value starts from a default
     * AchievementsState. The merged state is returned rather than stored, so the caller must
     * assign it.
     */
    private fun MutableLiveData<AchievementsState>.updateState(
        isDisconnected: Boolean? = null,
        achievements: List<Achievement>? = null
    ): AchievementsState {
        var newState: AchievementsState = value ?: AchievementsState()
        if (isDisconnected != null) {
            newState = newState.copy(offline = isDisconnected)
        }

        if (achievements != null) {
            newState = newState.copy(
                achievements = achievements
            )
        }

        return newState
    }
}
