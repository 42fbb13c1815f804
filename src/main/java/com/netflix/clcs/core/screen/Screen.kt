/*
 * Models a parsed screen: server state, a component tree with an optional initial focus key and
 * asynchronously loaded nodes, visual settings, lifecycle effects, logging fields, and field setup
 * rules with starting values. Each class hand-writes equals, hashCode and toString rather than
 * being declared a data class. Screen and ComponentTree compare by field value, except that
 * appearance and theme are compared by reference. AsyncNode equality depends only on its
 * component's key.
 */
package com.netflix.clcs.core.screen

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.screen.component.Node
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.FieldInitialization as Rule
import com.netflix.clcs.models.Effect
import com.netflix.hawkins.consumer.tokens.Appearance
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * Representation of a CLCS screen.
 */
class Screen(
    val serverState: String,
    val componentTree: ComponentTree,
    val appearance: Appearance,
    val theme: Theme?,
    val onBackControl: Effect?,
    val onRender: Effect?,
    val onUnload: Effect?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val navigationMarker: String?,
    val fieldInitialization: ImmutableList<Rule>,
    val initialFieldValues: Map<String, Field.FieldValue>,
    private val expireDate: Instant?,
) {

    /**
     * expireDate is private yet still takes part in equality, so two screens that differ only in
     * expiry are unequal. Appearance uses identity (===), so two distinct Appearance instances
     * make screens unequal even if they look alike. Theme is an enum, so identity matches value
     * equality for it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Screen &&
            serverState == other.serverState &&
            componentTree == other.componentTree &&
            appearance === other.appearance &&
            theme === other.theme &&
            onBackControl == other.onBackControl &&
            onRender == other.onRender &&
            onUnload == other.onUnload &&
            trackingInfo == other.trackingInfo &&
            loggingViewName == other.loggingViewName &&
            navigationMarker == other.navigationMarker &&
            fieldInitialization == other.fieldInitialization &&
            initialFieldValues == other.initialFieldValues &&
            expireDate == other.expireDate
    }

    /**
     * Folds the same fields that equals checks, in the same order, using the 31-multiplier pattern
     * with 0 for each null field; for example, an absent theme adds 31 * result + 0.
     */
    override fun hashCode(): Int {
        var result = serverState.hashCode()
        result = 31 * result + componentTree.hashCode()
        result = 31 * result + appearance.hashCode()
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (onBackControl?.hashCode() ?: 0)
        result = 31 * result + (onRender?.hashCode() ?: 0)
        result = 31 * result + (onUnload?.hashCode() ?: 0)
        result = 31 * result + (trackingInfo?.hashCode() ?: 0)
        result = 31 * result + (loggingViewName?.hashCode() ?: 0)
        result = 31 * result + (navigationMarker?.hashCode() ?: 0)
        result = 31 * result + fieldInitialization.hashCode()
        result = 31 * result + initialFieldValues.hashCode()
        result = 31 * result + (expireDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Screen(serverState=$serverState, componentTree=$componentTree, appearance=$appearance, theme=$theme, " +
            "onBackControl=$onBackControl, onRender=$onRender, onUnload=$onUnload, trackingInfo=$trackingInfo, " +
            "loggingViewName=$loggingViewName, navigationMarker=$navigationMarker, " +
            "fieldInitialization=$fieldInitialization, initialFieldValues=$initialFieldValues, " +
            "expireDate=$expireDate)"

    /** Class representing the tree of components in this screen. */
    class ComponentTree(val root: Component, val initialFocusKey: String?, val asyncNodes: ImmutableList<AsyncNode>) {

        /**
         * Two trees match when root, focus key and async node list are equal; the list comparison
         * relies on AsyncNode equality, which looks only at component keys.
         */
        override fun equals(other: Any?): Boolean =
            other is ComponentTree &&
                root == other.root &&
                initialFocusKey == other.initialFocusKey &&
                asyncNodes == other.asyncNodes

        override fun hashCode(): Int {
            var result = root.hashCode()
            result = 31 * result + (initialFocusKey?.hashCode() ?: 0)
            result = 31 * result + asyncNodes.hashCode()
            return result
        }

        override fun toString(): String =
            "ComponentTree(root=$root, initialFocusKey=$initialFocusKey, asyncNodes=$asyncNodes)"
    }

    /**
     * Class representing a component in this screen that's being asynchronously loaded, along with the callbacks
     * defined for any of the load event types.
     */
    class AsyncNode(
        private val component: Component,
        private val onLoadStart: Effect?,
        private val onLoadSuccess: Effect?,
        private val onLoadFailure: Effect?,
    ) : Node {
        /**
         * Two async nodes are equal when their components share a key, even if the components or
         * their load effects differ; this keeps equals consistent with hashCode, since both use
         * only the key.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is AsyncNode && other.component.key == component.key)
        }

        /**
         * Hashes only the component key, matching equals, so nodes with the same key collapse
         * together in hash-based sets or maps.
         */
        override fun hashCode(): Int = component.key.hashCode()

        override fun toString(): String {
            return "AsyncNode(component=$component, onLoadStart=$onLoadStart, " +
                "onLoadSuccess=$onLoadSuccess, onLoadFailure=$onLoadFailure)"
        }
    }

    /** Values representing the theme to be applied to the screen UI. */
    enum class Theme {
        Base,
        Eclipse,
    }
}
