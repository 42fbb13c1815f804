package com.netflix.mediaclient.service.c

class AuthFailureError {
    companion object ParseError {
        private var cachedError: NoConnectionError? = null

        init {
            listOf("com.netflix.starfire")
            listOf("com.netflix.bheem", "com.netflix.robin")
        }

        val JSONException: NoConnectionError?
            get() = cachedError

        // Returns the registered crash reporter, or the Unity Backtrace reporter when none is set.
        @JvmStatic
        fun ParseError(): NoConnectionError {
            return if (JSONException != null)
                JSONException as NoConnectionError
            else
                com.netflix.mediaclient.service.c.JSONException.instance
        }
    }
}
