package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log

/**
 * Detects if the app is running under an automation test runner.
 * Uses lazy initialization to cache the result and avoid repeated reflection calls.
 */
object AutomationDetector {

    /**
     * Check if running under the automation test runner.
     * The class lookup only runs once; later calls return the cached result.
     */
    @JvmStatic
    fun isUnderAutomation(): Boolean = automationCheck.value

    /**
     * lazy is synchronized by default, so concurrent first calls run the lookup once.
     */
    private val automationCheck = lazy { detectAutomation() }

    /**
     * Catching Throwable covers linkage errors as well as a missing class; any failure counts as
     * not under automation.
     */
    private fun detectAutomation(): Boolean = try {
        // Attempt to load the test runner class
        Class.forName("com.netflix.testrunner.test.NetflixTestRunner")
        Log.putMetric("nf_AutomationUtils", "Is under automation test")
        true
    } catch (ignored: Throwable) {
        Log.putMetric("nf_AutomationUtils", "Is not under automation test")
        false
    }
}
