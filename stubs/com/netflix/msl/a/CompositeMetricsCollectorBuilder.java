/*
 * Stand-in for the message-security core library's dispatcher as the older MSL client generation
 * names it (com.netflix.msl.a.CompositeMetricsCollectorBuilder; request/MslSender sends through it),
 * which no registry serves: it writes a message's data to the remote entity over one connection and
 * hands back the reply as a channel. The running transport's engine is f4.MslControl; nothing
 * constructs the older client generation that calls this one.
 */
package com.netflix.msl.a;

import com.netflix.msl.io.SystemMetricsCollector;

import java.io.OutputStream;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class CompositeMetricsCollectorBuilder {
    /** The channel of one message: the reply's input stream. */
    public static final class getMetrics {
        public final createMetrics diff;

        getMetrics(final createMetrics input) {
            this.diff = input;
        }
    }

    /** Sends the message on the calling thread; the future holds the channel or the failure. */
    public Future<getMetrics> getMetric(final com.netflix.msl.isValid ctx, final com.netflix.msl.client.SendMessageContext message,
                                        final SystemMetricsCollector remoteEntity) {
        final FutureTask<getMetrics> task = new FutureTask<>(() -> {
            final SystemMetricsCollector.diff connection = remoteEntity.set();
            try (OutputStream out = connection.diff()) {
                out.write(message.getData());
            }
            return new getMetrics(new createMetrics(connection.CompositeMetrics(), null));
        });
        task.run();
        return task;
    }
}
