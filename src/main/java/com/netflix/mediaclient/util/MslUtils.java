package com.netflix.mediaclient.util;

import com.netflix.mediaclient.Log;

import java.util.List;

public final class MslUtils {
    /**
     * Returns true if the error code is the same.
     *
     * @param ex            Error
     * @param errorCode     Error code
     * @return True if the error has the error code. False, otherwise.
     */
    public static boolean hasErrorCode(com.netflix.msl.a.ErrorHeader ex, int errorCode) {
        // A null error never matches.
        if (ex == null) {
            return false;
        }

        // Only ex.set() is compared with errorCode; the other values are logged only.
        Log.debug("nf_msl_utils", "Error message: " + ex.setIsValid());
        Log.debug("nf_msl_utils", "Error code: " + ex.CompositeMetrics());
        Log.debug("nf_msl_utils", "Error user message: " + ex.equals());
        Log.debug("nf_msl_utils", "Error internal code: " + ex.set());

        return ex.set() == errorCode;
    }

    /**
     * Joins a list of strings with a semicolon.
     *
     * @param lines list of strings to join.
     * @return a single string with each line seperated by a semicolon.
     */
    public static String joinWithSemicolon(List<String> lines) {
        final StringBuilder joinedString = new StringBuilder();
        boolean first = true;
        for (int i = 0; i < lines.size(); ++i) {
            if (first) {
                first = false;
            } else {
                joinedString.append(";");
            }
            joinedString.append(lines.get(i));
        }
        return joinedString.toString();
    }
}
