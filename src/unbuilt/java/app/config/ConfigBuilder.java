/*
 * Collects settings through chained setters and turns them into a Config with build(). Each setter
 * stores its argument and returns the same builder, so calls can come in any order, and a repeated
 * call replaces the earlier value. The Boolean fields start as null, which Config's constructor
 * turns into its defaults.
 */
package app.config;

import handshake.FetchHandshakeContinuation;

import identity.IdentityListener;

import java.util.Arrays;

import session.ActionHost;

import token.UserToken;

public class ConfigBuilder {
	/**
	 * Runs at class load, so toString finds its labels set.
	 */
	static
	{
		initLabels(false);
	}
	static String payloadLabel;
	static String debugModeLabel;
	static String handlerLabel;
	static String compressedLabel;
	static String retryEnabledLabel;
	static String verboseLabel;
	static String modeLabel;
	static String listenerLabel;
	static String strictLabel;
	static String endpointLabel;
	static String dataLabel;
	static String cacheEnabledLabel;
	static String bufferSizeLabel;
	static String tagLabel;
	static String preloadLabel;
	/**
	 * Boxed so that an unset flag stays null and Config picks the default instead.
	 */
	private Boolean cacheEnabled;
	private Boolean retryEnabled;
	private Boolean verbose;
	private String endpoint;
	private ActionHost mode;
	private UserToken payload;
	private byte[] data;
	private String tag;
	private FetchHandshakeContinuation handler;
	private Boolean preload;
	private Boolean strict;
	private Boolean compressed;
	/**
	 * secure and debugMode are primitive and start as false; their setters take Boolean, so
	 * passing null there throws NullPointerException on unboxing.
	 */
	private boolean secure;
	private IdentityListener listener;
	private boolean debugMode;
	/**
	 * Stays 0 when setBufferSize is never called.
	 */
	private int bufferSize;

	public ConfigBuilder() {}

	/**
	 * Same scheme as Config.initLabels: true assigns the labels twice, false once.
	 */
	public static void initLabels(boolean initLabels) 
	{
		if(initLabels)
			initLabels(false);	
		
		payloadLabel = StringDecoder.decodeString("");
		dataLabel = StringDecoder.decodeString("");
		tagLabel = StringDecoder.decodeString("");
		preloadLabel = StringDecoder.decodeString("");
		verboseLabel = StringDecoder.decodeString("");
		compressedLabel = StringDecoder.decodeString("");
		handlerLabel = StringDecoder.decodeString("");
		endpointLabel = StringDecoder.decodeString("");
		modeLabel = StringDecoder.decodeString("");
		listenerLabel = StringDecoder.decodeString("");
		strictLabel = StringDecoder.decodeString("");
		debugModeLabel = StringDecoder.decodeString("");
		cacheEnabledLabel = StringDecoder.decodeString("");
		bufferSizeLabel = StringDecoder.decodeString("");
		retryEnabledLabel = StringDecoder.decodeString("");
	}
	
	/**
	 * No range check here; Config.writeTo rejects values below 1024 when chunked.
	 */
	public ConfigBuilder setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
		return this;
	}
	
	public ConfigBuilder setCacheEnabled(Boolean cacheEnabled) {
		this.cacheEnabled = cacheEnabled;
		return this;
	}

	public ConfigBuilder setVerbose(Boolean verbose) {
		this.verbose = verbose;
		return this;
	}

	public ConfigBuilder setEndpoint(String endpoint) {
		this.endpoint = endpoint;
		return this;
	}

	public ConfigBuilder setMode(ActionHost mode) {
		this.mode = mode;
		return this;
	}

	public ConfigBuilder setPayload(UserToken payload) {
		this.payload = payload;
		return this;
	}

	/**
	 * The array reference is kept, so the built Config shares it with the caller.
	 */
	public ConfigBuilder setData(byte[] data) {
		this.data = data;
		return this;
	}


	public ConfigBuilder setHandler(FetchHandshakeContinuation handler) {
		this.handler = handler;
		return this;
	}

	public ConfigBuilder setPreload(Boolean preload) {
		this.preload = preload;
		return this;
	}

	public ConfigBuilder setSecure(Boolean secure) {
		this.secure = secure;
		return this;
	}

	public ConfigBuilder setDebugMode(Boolean debugMode) {
		this.debugMode = debugMode;
		return this;
	}
	public ConfigBuilder setListener(IdentityListener listener) {
		this.listener = listener;
		return this;
	}
	public ConfigBuilder setStrict(Boolean strict) {
		this.strict = strict;
		return this;
	}

	public ConfigBuilder setCompressed(Boolean compressed) {
		this.compressed = compressed;
		return this;
	}

	/**
	 * The builder keeps its values after building, so further setter calls and another build()
	 * give a second Config that shares any unchanged references.
	 */
	public Config build() {
		return new Config(cacheEnabled, retryEnabled, verbose, endpoint, mode,
				payload, data, tag, handler, preload, strict, compressed,secure,
				listener, debugMode, bufferSize);
	}

	@Override
	public String toString() {
		// Prints every field except secure, with data element by element; bufferSize and the
		// closing brace go to format.NetworkCallback.finish rather than being appended here.
		return format.NetworkCallback.finish(new StringBuilder(ConfigBuilder.cacheEnabledLabel).append(cacheEnabled).append(ConfigBuilder.retryEnabledLabel).append(retryEnabled).append(ConfigBuilder.verboseLabel).append(verbose).append(ConfigBuilder.endpointLabel)
				.append(endpoint).append(ConfigBuilder.modeLabel).append(mode).append(ConfigBuilder.payloadLabel).append(payload)
				.append(ConfigBuilder.dataLabel).append(Arrays.toString(data)).append(ConfigBuilder.tagLabel)
				.append(tag).append(ConfigBuilder.handlerLabel).append(handler).append(ConfigBuilder.preloadLabel).append(preload)
				.append(ConfigBuilder.strictLabel).append(strict).append(ConfigBuilder.compressedLabel).append(compressed).append(ConfigBuilder.listenerLabel)
				.append(listener).append(ConfigBuilder.debugModeLabel).append(debugMode).append(ConfigBuilder.bufferSizeLabel), bufferSize, '}');
	}
}
