/*
 * Stand-in for the message-security library's pending call, which no registry serves: the remote
 * entity a request goes to and the future of its reply.
 */
package f4;

import java.util.concurrent.Future;

public final class PendingCall {
    public MslControl.Url target;
    public Future<MslControl.MslChannel> future;
}
