package com.netflix.clcs.ui.planselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration

import com.netflix.clcs.core.form.fields.Field
import com.netflix.clcs.focus.initialFocus
import com.netflix.clcs.models.PlanSelectionModel
import com.netflix.mediaclient.ui.growthcomponents.models.Plan
import com.netflix.mediaclient.ui.growthcomponents.planselection.PlanSelection
import com.netflix.mediaclient.ui.growthcomponents.planselection.PlanSelectionType
import com.netflix.mediaclient.ui.growthcomponents.planselection.PlanTileSize

/**
 * CLCS Composable Component to display a plan selection component
 *
 * @param planSelection CLCS Plan Selection component
 * @param initialFocusKey The key of the initial focus component, this should be equal to [PlanSelectionModel.key]
 * (or null if there is no initial focus)
 * @param modifier Modifier to apply to component
 * @param onSetValue Callback to set plan selection value
 */
@Composable
fun ClcsPlanSelection(
    planSelection: PlanSelectionModel,
    initialFocusKey: String?,
    modifier: Modifier = Modifier,
    onSetValue: (Field.Value, Field) -> Unit,
) {
    // Layout is chosen from the current configuration's width in dp, so it can change when the
    // configuration changes.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val focusRequester = remember { FocusRequester() }
    // Only the component whose key matches initialFocusKey requests focus; every other instance
    // uses the modifier unchanged.
    val focusedModifier = if (planSelection.key == initialFocusKey) {
        modifier.initialFocus(focusRequester)
    } else {
        modifier
    }

    // Seeded once from the field's current value, and null when the field is null or no plan value
    // matches. With no remember keys, a later planSelection does not reset it.
    val selectedPlan = remember {
        mutableStateOf(planSelection.plans.firstOrNull { it.value == planSelection.field?.value })
    }

    // Keyed on planSelection and onSetValue so the callback never reports to a stale field or
    // callback. The selection state object stays the same.
    val onPlanSelected: (Plan) -> Unit = remember(planSelection, onSetValue) {
        { plan: Plan ->
            selectedPlan.value = plan
            // Without a field the tile still shows as selected locally, but no value is reported.
            planSelection.field?.let { value ->
                onSetValue(Field.Value.of(Field.Value.fromString(plan.value)), value)
            }
        }
    }

    // Below 600dp compact tiles are used; at 600dp and above, expanded tiles.
    if (screenWidth < 600) {
        PlanSelection(
            type = PlanSelectionType.Compact,
            plans = planSelection.plans,
            onPlanClicked = onPlanSelected,
            selectedPlan = selectedPlan.value,
            modifier = focusedModifier,
            planTileSize = PlanTileSize.Standard,
            isError = false,
        )
    } else {
        PlanSelection(
            type = PlanSelectionType.Expanded,
            plans = planSelection.plans,
            onPlanClicked = onPlanSelected,
            selectedPlan = selectedPlan.value,
            modifier = focusedModifier,
            planTileSize = PlanTileSize.Standard,
            isError = false,
        )
    }
}
