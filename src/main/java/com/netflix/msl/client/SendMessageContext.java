/*
 * Holds an outgoing message's settings, all collected through the nested Builder. Each setter
 * stores a value and returns the builder for chaining. build then passes the builder to the
 * private constructor, which copies every field into a final field. Only getData reads a value
 * back out. Fields that were never set stay null, or false for the primitive flags, because no
 * step checks them.
 */
package com.netflix.msl.client;

/**
 * What request/MslSender sends: the message's data and id, the user authentication data it is sent
 * under, the client, and whether tokens are asked for and user ID tokens taken back.
 */
public final class SendMessageContext {
    /** Told of a master token the reply renews; none of its members is called. */
    public interface MasterTokenUpdateCallback {
    }

    /**
     * Held by reference, not copied, so later changes to the caller's array show through getData.
     */
    private final byte[] data;
    private final String messageId;
    private final com.netflix.msl.j.UserAuthenticationData userAuthData;
    private final MslClient client;
    /**
     * Boxed, so an entityRevoked that was never set stays null, distinct from an explicit false.
     */
    private final Boolean entityRevoked;
    private final MasterTokenUpdateCallback masterTokenUpdateCallback;
    /**
     * Primitive booleans, so these read false when the builder was never given a value.
     */
    private final boolean userIdTokenUpdate;
    private final boolean requestingTokens;

    /**
     * Copies the builder's values at build time; setters called on the builder afterwards do not
     * change an existing context.
     */
    private SendMessageContext(final Builder builder) {
        this.data = builder.data;
        this.messageId = builder.messageId;
        this.userAuthData = builder.userAuthData;
        this.client = builder.client;
        this.entityRevoked = builder.entityRevoked;
        this.masterTokenUpdateCallback = builder.masterTokenUpdateCallback;
        this.userIdTokenUpdate = builder.userIdTokenUpdate;
        this.requestingTokens = builder.requestingTokens;
    }

    /** The application data the message carries. */
    public byte[] getData() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private byte[] data;
        private String messageId;
        private com.netflix.msl.j.UserAuthenticationData userAuthData;
        private MslClient client;
        private Boolean entityRevoked;
        private MasterTokenUpdateCallback masterTokenUpdateCallback;
        private boolean userIdTokenUpdate;
        private boolean requestingTokens;

        /**
         * Despite its name, this stores the user authentication data the message is sent under.
         */
        public Builder masterToken(final com.netflix.msl.j.UserAuthenticationData userAuthData) {
            this.userAuthData = userAuthData;
            return this;
        }

        public Builder client(final MslClient client) {
            this.client = client;
            return this;
        }

        public Builder data(final byte[] data) {
            this.data = data;
            return this;
        }

        public Builder messageId(final String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder entityRevoked(final Boolean entityRevoked) {
            this.entityRevoked = entityRevoked;
            return this;
        }

        public Builder masterTokenUpdateCallback(final MasterTokenUpdateCallback callback) {
            this.masterTokenUpdateCallback = callback;
            return this;
        }

        public Builder userIdTokenUpdate(final boolean userIdTokenUpdate) {
            this.userIdTokenUpdate = userIdTokenUpdate;
            return this;
        }

        public Builder requestingTokens(final boolean requestingTokens) {
            this.requestingTokens = requestingTokens;
            return this;
        }

        /**
         * No field is checked; each call returns a new context holding the builder's current
         * values.
         */
        public SendMessageContext build() {
            return new SendMessageContext(this);
        }
    }
}
