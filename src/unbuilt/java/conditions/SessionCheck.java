/*
 * Condition tied to a session holder and an action host. The class also provides decodeString,
 * which CountCondition, ElapsedTimeCondition and PollingTask use for their strings.
 */
package conditions;

import check.Condition;
import com.netflix.mediaclient.Log;

/**
 * Condition that is never met; logs when the holder has no session.
 */
public final class SessionCheck implements Condition {
    static String noSessionMessage;
    static String logTag;
    public static char[] decodeTable;
    public final ActionHost actionHost;
    public final SessionHolder sessionHolder;

    static {
        initStrings(false);
    }

    public SessionCheck(final SessionHolder sessionHolder, final DefaultActionHost actionHost) {
        this.sessionHolder = sessionHolder;
        this.actionHost = actionHost;
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        SessionCheck.noSessionMessage = decodeString("");
        SessionCheck.logTag = decodeString("");
    }

    /**
     * Uses the same XOR scheme as LogoutAction.decodeString, but the table step adds 69 instead of
     * 10. The two tables differ, so each class's strings decode only with its own method.
     */
    public static String decodeString(final String s) {
        if (SessionCheck.decodeTable == null) {
            SessionCheck.decodeTable = new char[32767];
            int i = 3;
            for (int j = 0; j < 32767; ++j) {
                i = (i + (i ^ j) + 69) % 63;
                SessionCheck.decodeTable[j] = (char)i;
            }
        }
        final char[] array = new char[s.length()];
        final char[] charArray = s.toCharArray();
        // Indexing the 32767-entry table limits input to 32767 chars; longer input throws
        // ArrayIndexOutOfBoundsException.
        for (int k = 0; k < s.length(); ++k) {
            array[k] += (char)(charArray[k] ^ SessionCheck.decodeTable[k]);
        }
        return new String(array);
    }

    /**
     * Both paths return false, so in PollingTask.evaluate this condition never ends the loop with
     * true. Readiness must come from another condition.
     */
    @Override
    public final boolean isMet(final int value, final long startTime) {
        if (this.sessionHolder.getSession() == null) {
            Log.debug(SessionCheck.logTag, SessionCheck.noSessionMessage);
            return false;
        }
        this.actionHost.getClass();
        return false;
    }
}
