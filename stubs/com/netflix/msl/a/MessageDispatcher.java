/*
 * Stand-in for the message-security core library's dispatcher as the older MSL client generation
 * names it (com.netflix.msl.a.MessageDispatcher; request/MslSender sends through it),
 * which no registry serves: it writes a message's data to the remote entity over one connection and
 * hands back the reply as a channel. The running transport's engine is f4.MslControl; nothing
 * constructs the older client generation that calls this one.
 */
package com.netflix.msl.a;

import com.netflix.msl.io.RemoteEntityUrl;

import java.io.OutputStream;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class MessageDispatcher {
    /** The channel of one message: the reply's input stream. */
    public static final class MessageChannel {
        public final MessageInputStream diff;

        MessageChannel(final MessageInputStream input) {
            this.diff = input;
        }
    }

    /** Sends the message on the calling thread; the future holds the channel or the failure. */
    public Future<MessageChannel> getMetric(final com.netflix.msl.MslClientContext ctx, final com.netflix.msl.client.SendMessageContext message,
                                        final RemoteEntityUrl remoteEntity) {
        final FutureTask<MessageChannel> task = new FutureTask<>(() -> {
            final RemoteEntityUrl.Connection connection = remoteEntity.set();
            try (OutputStream out = connection.diff()) {
                out.write(message.getData());
            }
            return new MessageChannel(new MessageInputStream(connection.CompositeMetrics(), null));
        });
        task.run();
        return task;
    }
}
