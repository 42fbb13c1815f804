/*
 * Stand-in for the message-security library's control (the engine the project's MSL client drives,
 * MslControl-style), which no registry serves. Called members only, written from the callers: a
 * request goes out as one message (a header naming the sending entity, a message id and the user,
 * then the application data) over the connection the caller's Url opens, and the reply is read
 * back: its payload, or the error header the peer sent, checked against the request's message id.
 * With a token store, a message is sent under the store's newest master token: when the store holds
 * none, a key exchange (ECDH over P-256) comes first and leaves the issued master token and its session
 * keys in the store; a message asked for encrypted carries its data, and gets its reply, encrypted to
 * those keys. A peer that holds no keys for the master token answers KEYX_REQUIRED: the token is
 * dropped from the store and the message is sent once more after a new key exchange.
 * {@link ReceivingEntity} is the same protocol's receiving side, for the backend stand-in.
 */
package f4;

import com.netflix.msl.MslError;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.WidevineCryptoContext;
import com.netflix.msl.a.ErrorHeader;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.io.MslEncoderFactory;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.store.MslStore;
import com.netflix.msl.tokens.MasterToken;
import com.netflix.msl.tokens.UserIdToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public final class MslControl {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The response code of an error header: the peer holds no session keys for the message's master token. */
    public static final int KEYX_REQUIRED = 5;

    /** The local entity: its identity (the ESN) and the token store its messages are sent under (or none). */
    public static final class MslContext {
        public final String entityIdentity;
        public final MslStore store;

        public MslContext(String entityIdentity) {
            this(entityIdentity, null);
        }

        public MslContext(String entityIdentity, MslStore store) {
            this.entityIdentity = entityIdentity;
            this.store = store;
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
        public final ErrorHeader error;
        /** The HTTP header fields the reply came with (the identity tokens a server hands back travel there). */
        public Map<String, java.util.List<String>> headers = java.util.Collections.emptyMap();

        MslChannel(byte[] payload, ErrorHeader error) {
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
        if (ctx.store == null) {
            return send(ctx, msgCtx, remoteEntity, null, null);
        }
        for (int attempt = 0; ; attempt++) {
            // The retry takes no other stored token: the peer may have lost that one's keys too.
            MasterToken masterToken = attempt == 0 ? ctx.store.getMasterToken() : null;
            if (masterToken == null) {
                masterToken = keyExchange(ctx, remoteEntity);
            }
            MslChannel channel = send(ctx, msgCtx, remoteEntity, masterToken, ctx.store.getCryptoContext(masterToken));
            if (channel.error == null || channel.error.CompositeMetrics().CompositeMetrics() != KEYX_REQUIRED || attempt > 0) {
                return channel;
            }
            ctx.store.removeCryptoContext(masterToken);
        }
    }

    private static MslChannel send(MslContext ctx, MessageContext msgCtx, Url remoteEntity,
            MasterToken masterToken, CryptoContext keys) throws IOException, MslException {
        long messageId = RANDOM.nextLong() & Long.MAX_VALUE;
        boolean encrypted = msgCtx.encrypted && keys != null;
        JSONObject message;
        try {
            JSONObject header = new JSONObject()
                    .put("sender", ctx.entityIdentity)
                    .put("messageid", messageId)
                    .put("userid", msgCtx.userId != null ? msgCtx.userId : JSONObject.NULL)
                    .put("userauth", msgCtx.userAuthData != null);
            if (masterToken != null) {
                header.put("mastertoken", new JSONObject(new String(
                        masterToken.encode(new MslEncoderFactory(), MslEncoderFormat.JSON), StandardCharsets.UTF_8)));
                header.put("encrypted", encrypted);
            }
            byte[] payload = encrypted ? keys.encrypt(msgCtx.payload) : msgCtx.payload;
            message = new JSONObject().put("headerdata", header)
                    .put("payload", Base64.getEncoder().encodeToString(payload));
        } catch (JSONException | com.netflix.msl.io.MslEncoderException e) {
            throw new MslException(MslError.PARSE_ERROR, e);
        }
        java.util.List<Map<String, java.util.List<String>>> headers = new java.util.ArrayList<>(1);
        JSONObject reply = post(remoteEntity, message, messageId, headers);
        try {
            JSONObject error = reply.optJSONObject("errordata");
            if (error != null) {
                return new MslChannel(null, new ErrorHeader(error.getInt("responsecode"),
                        error.getInt("internalcode"), error.optString("errormsg"), error.optString("usermsg")));
            }
            byte[] payload = Base64.getDecoder().decode(reply.getString("payload"));
            JSONObject replyHeader = reply.getJSONObject("headerdata");
            JSONObject userIdToken = replyHeader.optJSONObject("useridtoken");
            if (userIdToken != null && msgCtx.userId != null && ctx.store != null) {
                // The peer authenticated the message's user: its user ID token is kept under the message's user id.
                ctx.store.putUserIdToken(msgCtx.userId, new UserIdToken(userIdToken.getLong("serialnumber"), masterToken));
            }
            MslChannel channel = new MslChannel(replyHeader.optBoolean("encrypted") ? keys.decrypt(payload) : payload, null);
            channel.headers = headers.get(0);
            return channel;
        } catch (JSONException | IllegalArgumentException e) {
            throw new MslException(MslError.PARSE_ERROR, e);
        }
    }

    /**
     * Sends a key request (this entity's ephemeral public key) and keeps the master token the peer
     * issues to this entity, with the session keys both sides derive, in the store.
     */
    private static MasterToken keyExchange(MslContext ctx, Url remoteEntity) throws IOException, MslException {
        long messageId = RANDOM.nextLong() & Long.MAX_VALUE;
        try {
            KeyPair pair = keyPair();
            JSONObject header = new JSONObject().put("sender", ctx.entityIdentity).put("messageid", messageId)
                    .put("keyrequestdata", new JSONObject().put("scheme", "ECDH")
                            .put("publickey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded())));
            JSONObject reply = post(remoteEntity, new JSONObject().put("headerdata", header), messageId);
            if (reply.has("errordata")) {
                throw new MslKeyExchangeException(MslError.copyArrayInto, reply.getJSONObject("errordata").optString("errormsg"));
            }
            JSONObject response = reply.getJSONObject("headerdata").getJSONObject("keyresponsedata");
            JSONObject token = response.getJSONObject("mastertoken");
            if (!ctx.entityIdentity.equals(token.getString("identity"))) {
                throw new MslKeyExchangeException(MslError.copyArrayInto, "master token issued to another entity");
            }
            long serialNumber = token.getLong("serialnumber");
            MasterToken masterToken = new MasterToken(serialNumber, token.getLong("sequencenumber"),
                    token.getLong("expiration"), token.getString("identity"));
            ctx.store.addCryptoContext(masterToken,
                    sessionKeys(serialNumber, pair, publicKey(response.getString("publickey"))));
            return masterToken;
        } catch (JSONException | IllegalArgumentException | GeneralSecurityException e) {
            throw new MslKeyExchangeException(MslError.copyArrayInto, e);
        }
    }

    private static JSONObject post(Url remoteEntity, JSONObject message, long messageId) throws IOException, MslException {
        return post(remoteEntity, message, messageId, new java.util.ArrayList<>(1));
    }

    private static JSONObject post(Url remoteEntity, JSONObject message, long messageId,
            java.util.List<Map<String, java.util.List<String>>> headers) throws IOException, MslException {
        HttpURLConnection connection = remoteEntity.openConnection();
        byte[] reply;
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(message.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                reply = in.readAllBytes();
            }
            headers.add(connection.getHeaderFields());
        } finally {
            connection.disconnect();
        }
        try {
            JSONObject answer = new JSONObject(new String(reply, StandardCharsets.UTF_8));
            JSONObject error = answer.optJSONObject("errordata");
            JSONObject header = error != null ? error : answer.getJSONObject("headerdata");
            if (header.getLong("messageid") != messageId) {
                throw new MslException(MslError.PARSE_ERROR, "reply to another message");
            }
            return answer;
        } catch (JSONException e) {
            throw new MslException(MslError.PARSE_ERROR, e);
        }
    }

    private static KeyPair keyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    private static PublicKey publicKey(String encoded) throws GeneralSecurityException {
        return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(encoded)));
    }

    /** The session keys of a master token: AES-128 and HMAC-SHA256 keys hashed from the ECDH secret. */
    private static CryptoContext sessionKeys(long serialNumber, KeyPair own, PublicKey peer) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(own.getPrivate());
        agreement.doPhase(peer, true);
        byte[] secret = agreement.generateSecret();
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        sha256.update(secret);
        byte[] encryptionKey = Arrays.copyOf(sha256.digest(new byte[]{1}), 16);
        sha256.update(secret);
        byte[] hmacKey = sha256.digest(new byte[]{2});
        return new WidevineCryptoContext(Long.toString(serialNumber).getBytes(StandardCharsets.UTF_8),
                new SecretKeySpec(encryptionKey, "AES"), new SecretKeySpec(hmacKey, "HmacSHA256"));
    }

    /**
     * The receiving side of the protocol: issues master tokens in key exchanges and keeps their session
     * keys by serial number, opens the messages sent under them and seals the replies.
     */
    public static final class ReceivingEntity {
        private static final long TOKEN_LIFETIME_SECONDS = 24 * 3600;
        private final String identity;
        private final Map<Long, CryptoContext> sessionKeys;

        public ReceivingEntity(String identity, Map<Long, CryptoContext> sessionKeys) {
            this.identity = identity;
            this.sessionKeys = sessionKeys;
        }

        /** What the application answers to a message's data. */
        public interface Application {
            byte[] answer(byte[] payload) throws Exception;

            /** Whether the answer just given authenticated the message's user (a user ID token is then issued). */
            default boolean authenticatedUser() {
                return false;
            }
        }

        /** The reply message to this request message: a key response, an error header or the application's answer. */
        public JSONObject receive(JSONObject message, Application application) throws Exception {
            JSONObject header = message.getJSONObject("headerdata");
            long messageId = header.getLong("messageid");
            JSONObject keyRequest = header.optJSONObject("keyrequestdata");
            if (keyRequest != null) {
                KeyPair pair = keyPair();
                long serialNumber;
                do {
                    serialNumber = RANDOM.nextLong() >>> 11;
                } while (sessionKeys.containsKey(serialNumber));
                sessionKeys.put(serialNumber, sessionKeys(serialNumber, pair, publicKey(keyRequest.getString("publickey"))));
                JSONObject token = new JSONObject().put("serialnumber", serialNumber).put("sequencenumber", 1)
                        .put("expiration", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS)
                        .put("identity", header.getString("sender"));
                return new JSONObject().put("headerdata", new JSONObject().put("sender", identity).put("messageid", messageId)
                        .put("keyresponsedata", new JSONObject().put("mastertoken", token)
                                .put("publickey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()))));
            }
            JSONObject token = header.optJSONObject("mastertoken");
            CryptoContext keys = token == null ? null : sessionKeys.get(token.getLong("serialnumber"));
            if (token != null && keys == null) {
                return new JSONObject().put("errordata", new JSONObject().put("messageid", messageId)
                        .put("responsecode", KEYX_REQUIRED).put("internalcode", MslError.MASTERTOKEN_NULL.getInternalCode())
                        .put("errormsg", "no session keys for this master token"));
            }
            boolean encrypted = header.optBoolean("encrypted");
            byte[] payload = payloadOf(message);
            byte[] answer = application.answer(encrypted ? keys.decrypt(payload) : payload);
            JSONObject replyHeader = new JSONObject().put("sender", identity).put("messageid", messageId).put("encrypted", encrypted);
            if (token != null && !header.isNull("userid") && application.authenticatedUser()) {
                replyHeader.put("useridtoken", new JSONObject().put("serialnumber", RANDOM.nextLong() >>> 11)
                        .put("mtserialnumber", token.getLong("serialnumber")));
            }
            return new JSONObject().put("headerdata", replyHeader)
                    .put("payload", Base64.getEncoder().encodeToString(encrypted ? keys.encrypt(answer) : answer));
        }
    }

    /** The application data of a request message, as a receiving entity reads it. */
    public static byte[] payloadOf(JSONObject message) throws JSONException {
        return Base64.getDecoder().decode(message.getString("payload"));
    }
}
