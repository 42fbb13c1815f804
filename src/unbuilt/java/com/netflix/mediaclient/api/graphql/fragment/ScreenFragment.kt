/*
 * Holds one screen description as nested value objects. A ScreenFragment carries a required
 * component tree and server state, plus optional themes, back/render/unload effect hooks, tracking
 * and logging strings, field initializers and a cache setting. Every class copies its constructor
 * arguments into read-only properties in an init block and only reads them afterwards. Equality,
 * hashing and toString are written out by hand for each class. They walk the same fields in the
 * same order and recurse into nested wrappers, so fragments built from equal values (and the same
 * theme and hawkinsTheme objects) compare equal and hash alike.
 */
package com.netflix.mediaclient.api.graphql.fragment

import com.netflix.mediaclient.a.d.c.RequestHandler
import com.netflix.mediaclient.api.graphql.type.Theme
import com.netflix.mediaclient.graphql.models.fragment.ImageComponentFragment

/**
 * typename, serverState and componentTree are the only non-null arguments. Every other argument is
 * stored exactly as given, including null.
 */
class ScreenFragment(typename: String, serverState: String, componentTree: ComponentTree, theme: Theme?, onBackControl: OnBackControl?, onRender: OnRender?, onUnload: OnUnload?, trackingInfo: String?, loggingViewName: String?, fieldInitialization: List<FieldInitialization>?, navigationMarker: String?, cache: CacheConfig?, hawkinsTheme: com.netflix.mediaclient.api.graphql.type.HawkinsTheme?) : RequestHandler {
    /**
     * These properties have no initializers; the init block below gives each val its single
     * assignment. Adding a property means adding both a declaration here and an assignment there,
     * or the class will not compile.
     */
    val theme: Theme?
    val trackingInfo: String?
    val loggingViewName: String?
    val serverState: String
    val onUnload: OnUnload?
    val onBackControl: OnBackControl?
    val onRender: OnRender?
    val navigationMarker: String?
    val hawkinsTheme: com.netflix.mediaclient.api.graphql.type.HawkinsTheme?
    val fieldInitialization: List<FieldInitialization>?
    val cache: CacheConfig?
    val typename: String
    val componentTree: ComponentTree

    /**
     * Copies each argument into the property of the same name. The `this.` prefix is needed
     * because the constructor parameters shadow the properties.
     */
    init {
        this.typename = typename
        this.serverState = serverState
        this.componentTree = componentTree
        this.theme = theme
        this.onBackControl = onBackControl
        this.onRender = onRender
        this.onUnload = onUnload
        this.trackingInfo = trackingInfo
        this.loggingViewName = loggingViewName
        this.fieldInitialization = fieldInitialization
        this.navigationMarker = navigationMarker
        this.cache = cache
        this.hawkinsTheme = hawkinsTheme
    }

    /**
     * Returns true for the same reference and false for any other type. Otherwise it compares
     * fields one by one and stops at the first mismatch. Nested wrappers and lists use their own
     * equals, so the comparison is deep down the whole tree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenFragment) return false
        if (typename != other.typename) return false
        if (serverState != other.serverState) return false
        if (componentTree != other.componentTree) return false
        // theme is matched by reference (!==), not by equals. Two distinct Theme objects that are
        // equal by equals still make the fragments unequal. hashCode uses theme.hashCode(), and
        // identical references always hash alike, so equal fragments still get equal hashes.
        if (theme !== other.theme) return false
        if (onBackControl != other.onBackControl) return false
        if (onRender != other.onRender) return false
        if (onUnload != other.onUnload) return false
        if (trackingInfo != other.trackingInfo) return false
        if (loggingViewName != other.loggingViewName) return false
        if (fieldInitialization != other.fieldInitialization) return false
        if (navigationMarker != other.navigationMarker) return false
        if (cache != other.cache) return false

        // hawkinsTheme is likewise matched by reference; two nulls count as the same.
        if (hawkinsTheme !== other.hawkinsTheme) return false

        return true
    }

    /**
     * Folds each field's hash in with the multiply-by-31 scheme, in the same order as equals, with
     * 0 standing for a null field. Int overflow just wraps around, which still yields a valid
     * hash; Root below has a worked example.
     */
    override fun hashCode(): Int {
        var result: Int = typename.hashCode()
        result = (result * 31) + serverState.hashCode()
        result = (result * 31) + componentTree.hashCode()
        result = (result * 31) + (theme?.hashCode() ?: 0)
        result = (result * 31) + (onBackControl?.hashCode() ?: 0)
        result = (result * 31) + (onRender?.hashCode() ?: 0)
        result = (result * 31) + (onUnload?.hashCode() ?: 0)
        result = (result * 31) + (trackingInfo?.hashCode() ?: 0)
        result = (result * 31) + (loggingViewName?.hashCode() ?: 0)
        result = (result * 31) + (fieldInitialization?.hashCode() ?: 0)
        result = (result * 31) + (navigationMarker?.hashCode() ?: 0)
        result = (result * 31) + (cache?.hashCode() ?: 0)
        // hawkinsTheme is nullable, but this call resolves to Kotlin's Any?.hashCode() extension.
        // That extension gives 0 for null, matching the `?: 0` used on the lines above.
        result = (result * 31) + hawkinsTheme.hashCode()
        return result
    }

    /**
     * Prints every field in the order equals checks them, labelling typename as the GraphQL name
     * __typename. Each nested value prints through its own toString, so the output spells out the
     * whole tree.
     */
    override fun toString(): String {
        return "ScreenFragment(" +
                "__typename=$typename, " +
                "serverState=$serverState, " +
                "componentTree=$componentTree, " +
                "theme=$theme, " +
                "onBackControl=$onBackControl, " +
                "onRender=$onRender, " +
                "onUnload=$onUnload, " +
                "trackingInfo=$trackingInfo, " +
                "loggingViewName=$loggingViewName, " +
                "fieldInitialization=$fieldInitialization, " +
                "navigationMarker=$navigationMarker, " +
                "cache=$cache, " +
                "hawkinsTheme=$hawkinsTheme" +
                ")"
    }

    /**
     * Pairs an optional Field with an optional value provider; either one may be null
     * independently of the other.
     */
    class FieldInitialization(typename: String, field: Field?, valueProvider: com.netflix.mediaclient.api.graphql.type.ValueProvider?) {
        val typename: String
        val field: Field?
        val valueProvider: com.netflix.mediaclient.api.graphql.type.ValueProvider?

        init {
            this.typename = typename
            this.field = field
            this.valueProvider = valueProvider
        }

        /**
         * Same approach as ScreenFragment.equals: same reference is equal, another type is
         * unequal, then fields are compared in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FieldInitialization) return false

            if (typename != other.typename) return false
            if (field != other.field) return false
            // valueProvider is matched by reference while hashCode uses its hashCode, the same
            // pattern as theme in ScreenFragment.
            if (valueProvider !== other.valueProvider) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + (field?.hashCode() ?: 0)
            result = (result * 31) + (valueProvider?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FieldInitialization(" +
                    "__typename=$typename, " +
                    "field=$field, " +
                    "valueProvider=$valueProvider" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * Wraps a required FieldFragment together with its typename. Neither can be null, so equality
     * and hashing need no null handling.
     */
    class Field(typename: String, fieldFragment: FieldFragment) {
        val typename: String
        val fieldFragment: FieldFragment

        init {
            this.typename = typename
            this.fieldFragment = fieldFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Field) return false
            if (typename != other.typename) return false
            if (fieldFragment != other.fieldFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + fieldFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Field(" +
                    "__typename=$typename, " +
                    "fieldFragment=$fieldFragment" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * root is required, while the nodes and asyncNodes lists may each be null. A null list and an
     * empty list compare unequal and hash differently: 0 versus 1, the hash of an empty List.
     */
    class ComponentTree(typename: String, nodes: List<Node>?, asyncNodes: List<AsyncNode>?, root: Root, initialFocusKey: String?) {
        val typename: String
        val nodes: List<Node>?
        val root: Root
        /**
         * Optional, and carried as a plain string. Nothing in this class checks it against
         * root.key or against any node.
         */
        val initialFocusKey: String?
        val asyncNodes: List<AsyncNode>?

        init {
            this.typename = typename
            this.nodes = nodes
            this.asyncNodes = asyncNodes
            this.root = root
            this.initialFocusKey = initialFocusKey
        }

        /**
         * Lists are compared with List.equals, so both element order and each element's equals
         * matter. The same nodes in a different order make two trees unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ComponentTree) return false

            if (typename != other.typename) return false
            if (nodes != other.nodes) return false
            if (asyncNodes != other.asyncNodes) return false
            if (root != other.root) return false
            if (initialFocusKey != other.initialFocusKey) return false

            return true
        }

        /**
         * root is non-null, so it is hashed directly. The three nullable fields fall back to 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + (nodes?.hashCode() ?: 0)
            result = (result * 31) + (asyncNodes?.hashCode() ?: 0)
            result = (result * 31) + root.hashCode()
            result = (result * 31) + (initialFocusKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ComponentTree(" +
                    "__typename=$typename, " +
                    "nodes=$nodes, " +
                    "asyncNodes=$asyncNodes, " +
                    "root=$root, " +
                    "initialFocusKey=$initialFocusKey" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * Carries ttlMs as a plain Int. No range is enforced, so zero or negative values are stored as
     * given.
     */
    class CacheConfig(typename: String, ttlMs: Int) {
        val ttlMs: Int
        val typename: String

        init {
            this.typename = typename
            this.ttlMs = ttlMs
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheConfig) return false
            if (typename != other.typename) return false
            if (ttlMs != other.ttlMs) return false
            return true
        }

        /**
         * Int.hashCode() is the value itself, so a ttlMs of 1000 adds exactly 1000 to
         * typename.hashCode() * 31.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + ttlMs.hashCode()
            return result
        }

        /**
         * Labels the output Cache rather than CacheConfig, so log text will not show the class
         * name.
         */
        override fun toString(): String {
            return "Cache(" +
                    "__typename=$typename, " +
                    "ttlMs=$ttlMs" +
                    ")"
        }
    }

    /**
     * Identifies the tree's root by a required string key.
     */
    class Root(typename: String, key: String) {
        val typename: String
        val key: String

        init {
            this.typename = typename
            this.key = key
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Root) return false
            if (typename != other.typename) return false
            if (key != other.key) return false
            return true
        }

        /**
         * Example: typename "a" (hash 97) and key "b" (hash 98) give 97 * 31 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "Root(" +
                    "__typename=$typename, " +
                    "key=$key" +
                    ")"
        }
    }

    /**
     * One entry of ComponentTree.nodes, wrapping a required ComponentFragment directly.
     */
    class Node(typename: String, componentFragment: ComponentFragment) {
        val typename: String
        val componentFragment: ComponentFragment

        init {
            this.typename = typename
            this.componentFragment = componentFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (typename != other.typename) return false
            if (componentFragment != other.componentFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + componentFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Node(" +
                    "__typename=$typename, " +
                    "componentFragment=$componentFragment" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * One entry of ComponentTree.asyncNodes. Unlike Node, it goes through Component, which adds an
     * optional image branch.
     */
    class AsyncNode(typename: String, component: Component) {
        val typename: String
        val component: Component

        init {
            this.typename = typename
            this.component = component
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsyncNode) return false
            if (typename != other.typename) return false
            if (component != other.component) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + component.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsyncNode(" +
                    "__typename=$typename, " +
                    "component=$component" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * Combines a required asyncFragment with an optional onCLCSImageComponent. When the latter is
     * null, it adds 0 to the hash and must be null on both sides for equality.
     */
    class Component(typename: String, onCLCSImageComponent: OnCLCSImageComponent?, asyncFragment: AsyncFragment) {
        val onCLCSImageComponent: OnCLCSImageComponent?
        val typename: String
        val asyncFragment: AsyncFragment

        init {
            this.typename = typename
            this.onCLCSImageComponent = onCLCSImageComponent
            this.asyncFragment = asyncFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Component) return false

            if (typename != other.typename) return false
            if (onCLCSImageComponent != other.onCLCSImageComponent) return false
            if (asyncFragment != other.asyncFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result: Int = typename.hashCode()
            result = (result * 31) + (onCLCSImageComponent?.hashCode() ?: 0)
            result = (result * 31) + asyncFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Component(" +
                    "__typename=$typename, " +
                    "onCLCSImageComponent=$onCLCSImageComponent, " +
                    "asyncFragment=$asyncFragment" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * Unlike its sibling classes, this one has no typename, so equality and the hash rest on key
     * and the image fragment alone.
     */
    class OnCLCSImageComponent(key: String, imageComponentFragment: ImageComponentFragment) {
        val key: String
        val imageComponentFragment: ImageComponentFragment

        init {
            this.key = key
            this.imageComponentFragment = imageComponentFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCLCSImageComponent) return false
            if (key != other.key) return false
            if (imageComponentFragment != other.imageComponentFragment) return false
            return true
        }

        /**
         * key.hashCode() seeds the result because there is no typename to start from.
         */
        override fun hashCode(): Int {
            var result: Int = key.hashCode()
            result = (result * 31) + imageComponentFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnCLCSImageComponent(" +
                    "key=$key, " +
                    "imageComponentFragment=$imageComponentFragment" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * OnBackControl, OnRender and OnUnload have the same shape but are distinct classes. Their
     * `is` checks make them unequal to each other even when typename and effectFragment match.
     */
    class OnBackControl(typename: String, effectFragment: EffectFragment) {
        val typename: String
        val effectFragment: EffectFragment

        init {
            this.typename = typename
            this.effectFragment = effectFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnBackControl) return false
            if (typename != other.typename) return false
            if (effectFragment != other.effectFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + effectFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnBackControl(" +
                    "__typename=$typename, " +
                    "effectFragment=$effectFragment" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * Same shape and rules as OnBackControl; only its `is OnRender` check tells them apart in
     * equals.
     */
    class OnRender(typename: String, effectFragment: EffectFragment) {
        val typename: String
        val effectFragment: EffectFragment

        init {
            this.typename = typename
            this.effectFragment = effectFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnRender) return false
            if (typename != other.typename) return false
            if (effectFragment != other.effectFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + effectFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnRender(" +
                    "__typename=$typename, " +
                    "effectFragment=$effectFragment" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }

    /**
     * Same shape and rules as OnBackControl; the `is OnUnload` check keeps it unequal to the other
     * two effect wrappers.
     */
    class OnUnload(typename: String, effectFragment: EffectFragment) {
        val typename: String
        val effectFragment: EffectFragment

        init {
            this.typename = typename
            this.effectFragment = effectFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnUnload) return false
            if (typename != other.typename) return false
            if (effectFragment != other.effectFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (result * 31) + effectFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnUnload(" +
                    "__typename=$typename, " +
                    "effectFragment=$effectFragment" +
                    ")"
        }

        companion object {
            const val STABLE = 8
        }
    }
}
