/*
 * Stand-in for the message-security library's call clean-up, which no registry serves: ends a
 * pending call, cancelling a reply that is still awaited.
 */
package m4;

import f4.PendingCall;

public final class CallCleanup {
    private CallCleanup() {
    }

    public static void release(PendingCall call) {
        if (call.future != null && !call.future.isDone()) {
            call.future.cancel(true);
        }
        call.future = null;
        call.target = null;
    }
}
