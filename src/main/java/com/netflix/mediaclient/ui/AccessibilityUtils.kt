/*
 * Extension helpers that change what accessibility services announce for a view by installing an
 * AccessibilityDelegateCompat that first fills the default node info and then adds custom phrases
 * or a role description. Each helper replaces the view's delegate, so calling both leaves only the
 * last one's behaviour.
 */
package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityUtils {

    enum class RoleDescription(val role: String) {
        /**
         * The role string is set verbatim as the node's role description.
         */
        BUTTON("Button")
    }

    /**
     * Overrides the phrases accessibility services read for this view.
     *
     * @param hintPhrase hint text, set if provided
     * @param activatePhrase label of the click action, set if provided
     */
    internal fun View.modifyAccessibilityPhrases(
        hintPhrase: String? = null,
        activatePhrase: String? = null
    ) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Calling super first keeps the default node info, so the steps below add to it
                // rather than replace it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                activatePhrase?.let {
                    // A click action with a label changes the phrase announced for activating the
                    // view; the click itself behaves as before.
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            it
                        )
                    )
                }
                hintPhrase?.let {
                    info.hintText = it
                }

            }
        })
    }

    @JvmStatic
    fun View.setAccessibilityRoleDescription(roleDescription: RoleDescription) {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    info.roleDescription = roleDescription.role
                }
            })
    }
}
