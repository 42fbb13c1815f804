/*
 * Stand-in for the message-security library's control (the engine the project's MSL client drives,
 * MslControl-style), which no registry serves. Called members only, written from the callers: a
 * request goes out as one message (a header naming the sending entity, a message id and the user,
 * then the application data) over the connection the caller's Url opens, and the reply is read
 * back: its payload, or the error header the peer sent, checked against the request's message id.
 * The stand-in has no key exchange: payloads travel unencrypted.
 */
package f4;

import com.netflix.msl.MslError;
import com.netflix.msl.MslException;
import com.netflix.msl.a.CompositeMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class MslControl {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The local entity: its identity (the ESN). */
    public static final class MslContext {
        public final String entityIdentity;

        public MslContext(String entityIdentity) {
            this.entityIdentity = entityIdentity;
        }
    }

    /** What one message carries: the application data and the user it is sent for. */
    public static final class MessageContext {
        public final byte[] payload;
        public final String userId;
        public final Object userAuthData;
        public final boolean encrypted;

        public MessageContext(byte[] payload, String userId, Object userAuthData, boolean encrypted) {
            this.payload = payload;
            this.userId = userId;
            this.userAuthData = userAuthData;
            this.encrypted = encrypted;
        }
    }

    /** The remote entity: opens the connection a message is written to and its reply read from. */
    public interface Url {
        HttpURLConnection openConnection() throws IOException;
    }

    /** The reply: the application data, or the error header the peer answered with. */
    public static final class MslChannel {
        public final byte[] payload;
        public final CompositeMetrics error;

        MslChannel(byte[] payload, CompositeMetrics error) {
            this.payload = payload;
            this.error = error;
        }
    }

    /** Sends the message and reads its reply, on the calling thread; the future holds the outcome. */
    public Future<MslChannel> request(final MslContext ctx, final MessageContext msgCtx, final Url remoteEntity) {
        FutureTask<MslChannel> task = new FutureTask<>(() -> exchange(ctx, msgCtx, remoteEntity));
        task.run();
        return task;
    }

    private static MslChannel exchange(MslContext ctx, MessageContext msgCtx, Url remoteEntity)
            throws IOException, MslException {
        long messageId = RANDOM.nextLong() & Long.MAX_VALUE;
        byte[] message;
        try {
            JSONObject header = new JSONObject()
                    .put("sender", ctx.entityIdentity)
                    .put("messageid", messageId)
                    .put("userid", msgCtx.userId != null ? msgCtx.userId : JSONObject.NULL)
                    .put("userauth", msgCtx.userAuthData != null);
            message = new JSONObject().put("headerdata", header)
                    .put("payload", Base64.getEncoder().encodeToString(msgCtx.payload))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new MslException(MslError.PARSE_ERROR, e);
        }
        HttpURLConnection connection = remoteEntity.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(message);
            }
            byte[] reply;
            try (InputStream in = connection.getInputStream()) {
                reply = in.readAllBytes();
            }
            return read(reply, messageId);
        } finally {
            connection.disconnect();
        }
    }

    private static MslChannel read(byte[] reply, long messageId) throws MslException {
        try {
            JSONObject message = new JSONObject(new String(reply, StandardCharsets.UTF_8));
            JSONObject error = message.optJSONObject("errordata");
            JSONObject header = error != null ? error : message.getJSONObject("headerdata");
            if (header.getLong("messageid") != messageId) {
                throw new MslException(MslError.PARSE_ERROR, "reply to another message");
            }
            if (error != null) {
                return new MslChannel(null, new CompositeMetrics(error.getInt("responsecode"),
                        error.getInt("internalcode"), error.optString("errormsg"), error.optString("usermsg")));
            }
            return new MslChannel(Base64.getDecoder().decode(message.getString("payload")), null);
        } catch (JSONException | IllegalArgumentException e) {
            throw new MslException(MslError.PARSE_ERROR, e);
        }
    }

    /** The application data of a request message, as a receiving entity reads it. */
    public static byte[] payloadOf(JSONObject message) throws JSONException {
        return Base64.getDecoder().decode(message.getString("payload"));
    }

    /** The reply message a receiving entity sends back with this application data. */
    public static JSONObject replyTo(JSONObject request, String sender, byte[] payload) throws JSONException {
        JSONObject header = new JSONObject().put("sender", sender)
                .put("messageid", request.getJSONObject("headerdata").getLong("messageid"));
        return new JSONObject().put("headerdata", header)
                .put("payload", Base64.getEncoder().encodeToString(payload));
    }
}
