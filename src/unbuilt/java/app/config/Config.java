/*
 * Holds a fixed set of request settings and serves them through the SessionHolder interface. The
 * constructor turns null Boolean arguments into defaults, and the getters, equals, hashCode and
 * toString then only read the final fields. writeTo sends the data bytes to a LoginCallback, whole
 * or in bufferSize pieces, and closes it. onStreamRead hands token updates to the listener, and
 * removeDuplicates prunes the request's backup set only when strict is set. The static labels are
 * filled by initLabels at class load and are used by toString and by the size error in writeTo.
 */
package app.config;

import fetch.FetchContinuation;

import handshake.FetchHandshakeContinuation;
import handshake.StatusHandshakeContinuation;

import app.identity.DeviceIdentitySync;
import identity.IdentityFetchContinuation;
import identity.IdentityListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import session.ActionHost;
import session.Identity;
import session.LifecycleListener;
import session.LoginCallback;
import session.SessionHolder;

import status.Status;

import storage.Backup;
import storage.StateContainer;

import text.PrimitiveToStringHelper;

import token.UserToken;

public final class Config
  implements SessionHolder
{
	 /**
	  * Runs once at class load, so the labels are set before toString or writeTo can read them.
	  */
	 static 
	 {
		 initLabels(false);
	 }
	/**
	 * Label texts placed between field values in toString; sizeErrorPrefix and sizeErrorSuffix
	 * wrap the rejected window size in writeTo.
	 */
	static String preloadLabel, strictLabel, cacheEnabledLabel, handlerLabel, retryEnabledLabel, verboseLabel, sizeErrorPrefix, modeLabel, nameLabel, dataLabel, payloadLabel, sizeErrorSuffix, endpointLabel;
	public final boolean cacheEnabled;
	public final boolean retryEnabled;
	public final boolean verbose;
	public final String name;
	public final ActionHost mode;
	public final UserToken payload;
	/**
	 * Stored as given, without a copy, so later changes to the caller's array show up in writeTo,
	 * equals and hashCode.
	 */
	public final byte[] data;
	public final String endpoint;
	public final FetchHandshakeContinuation handler;
	public final boolean preload;
	public final boolean strict;
	public final boolean compressed;
	public final boolean secure;
	public final IdentityListener listener;
	public final boolean chunked;
	/**
	 * Only read in chunked mode, where writeTo demands at least 1024.
	 */
	public final int bufferSize;

	/**
	 * Boxed flags let a caller leave a setting unset: null gives true for cacheEnabled and
	 * retryEnabled and false for every other flag, while object fields and bufferSize are kept
	 * exactly as passed.
	 */
	public Config(Boolean cacheEnabled, Boolean retryEnabled, Boolean verbose, String name, ActionHost mode, UserToken payload, byte[] data, String endpoint, FetchHandshakeContinuation handler, Boolean preload, Boolean strict, Boolean compressed, Boolean secure, IdentityListener listener, Boolean chunked, int bufferSize) {
		this.cacheEnabled = (cacheEnabled != null ? cacheEnabled.booleanValue() : true);
		this.retryEnabled = (retryEnabled != null ? retryEnabled.booleanValue() : true);
		this.verbose = (verbose != null ? verbose.booleanValue() : false);
		this.name = name;
		this.mode = mode;
		this.payload = payload;
		this.data = data;
		this.endpoint = endpoint;
		this.handler = handler;
		this.preload = (preload != null ? preload.booleanValue() : false);
		this.strict = (strict != null ? strict.booleanValue() : false);
		this.compressed = (compressed != null ? compressed.booleanValue() : false);
		this.secure = (secure != null ? secure.booleanValue() : false);
		this.listener = listener;
		this.chunked = (chunked != null ? chunked.booleanValue() : false);
		this.bufferSize = bufferSize;
	}

	/**
	 * Assigns every label from StringDecoder; with true the method first calls itself with false
	 * and then assigns again, and the recursion stops after one level because the inner call
	 * passes false.
	 */
	public static void initLabels(boolean initLabels) 
	{
		if(initLabels)
			initLabels(false);	
		
		handlerLabel = StringDecoder.decodeString("");
		strictLabel = StringDecoder.decodeString("");
		modeLabel = StringDecoder.decodeString("");
		preloadLabel = StringDecoder.decodeString("");
		cacheEnabledLabel = StringDecoder.decodeString("");
		sizeErrorPrefix = StringDecoder.decodeString("");
		retryEnabledLabel = StringDecoder.decodeString("");
		verboseLabel = StringDecoder.decodeString("");
		endpointLabel = StringDecoder.decodeString("");
		nameLabel = StringDecoder.decodeString("");
		payloadLabel = StringDecoder.decodeString("");
		dataLabel = StringDecoder.decodeString("");
		sizeErrorSuffix = StringDecoder.decodeString("");
	}
	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final UserToken getPayload(Identity identity, boolean isPreloadRequest, boolean isValidProtocol) {
		// The payload is given out only when no identity is supplied and the protocol is valid;
		// isPreloadRequest has no effect, and every other case returns null.
		if((identity == null) && (isValidProtocol == true)) 
		{
			return payload;
		}
		return null;
	}

	@Override
	public final IdentityListener getListener() {
		return listener;
	}

	@Override
	public final StateContainer getStateContainer() {
		return null;
	}

	
	@Override
	public final void onStreamRead(FetchContinuation fetchRequest, InputStream is) {
		if (listener != null)
		{
			// The cast requires the listener to be a DeviceIdentitySync; any other
			// IdentityListener throws ClassCastException here, before the argument checks.
			DeviceIdentitySync state = (DeviceIdentitySync)listener;
			if ((fetchRequest != null) && (is != null)) {
				if ((fetchRequest instanceof IdentityFetchContinuation))
				{
					// The stream is not read here; only its hashCode() is passed to
					// getTokenUpdates, and the result is applied to the listener.
					state.applyTokenUpdates(((IdentityFetchContinuation)fetchRequest).getTokenUpdates(is.hashCode()));
				}
			}
		}
	}

	
	@Override
	public final void writeTo(LoginCallback out) throws IOException {
		// With null data nothing is written, but the callback is still closed below.
		if (data != null) {
			try {
				// in chunked mode the body goes out in pieces of bufferSize bytes, flushed in between
				if (chunked) {
					int window = bufferSize;	
					int remaining = data.length; 
					int offset = 0;

					// Windows under 1024 are rejected before any byte is written; the exception
					// passes through the catch below, so the callback is closed first.
					if (window < 1024) {
						throw new IllegalArgumentException(sizeErrorPrefix
								+ window + sizeErrorSuffix);
					}

					while (remaining > 0) {
						int chunkSize = Math.min(remaining, window);
						out.write(this.data, offset, chunkSize);
						remaining -= chunkSize;
						offset += chunkSize;
						// No flush follows the final piece. For 2500 bytes and a window of 1024
						// the writes are 1024, 1024 and 452, with two flushes between them.
						if (remaining > 0) {
							out.flush();
						}
					}

				} else {
					out.write(data, 0, data.length);
				}
			} catch (Throwable e) {
				out.close();
				throw e;
			}
		}

		out.close();
	}

	
	@Override
	public final void removeDuplicates(LifecycleListener request, boolean strict) {

		// The strict argument is not consulted; only the field decides whether pruning happens.
		if(this.strict == false)
		{
			return;
		}
		if(request == null)
		{
			return;
		}

		Set<Backup> backups = Collections.unmodifiableSet(request.state.backups);
		// Keyed, non-null entries are gathered into a separate set first, so the removals from
		// request.state.backups below never happen while this loop iterates that set.
		HashSet<Backup> backupsCopy = new HashSet<Backup>();
		Backup backup;
		for(Iterator<Backup> iter = backups.iterator(); iter.hasNext();)
		{
			backup = iter.next();
			if(backup == null)
			{
				continue;
			}
			if(util.Strings.isEmpty(backup.key))
			{
				continue;
			}
			backupsCopy.add(backup);
		}

		Iterator<Backup> iter2;

		// every entry matching a keyed entry by key and both flags is removed
		for(iter2 = backupsCopy.iterator(); iter2.hasNext(); 
				)
		{
			backup = iter2.next();
			String key = backup.key;
			boolean isRestrictedToCellular =  backup.isRestrictedToCellular();
			boolean isAutoDelete =  backup.isAutoDelete();
			// A read-only view, not a snapshot: entries removed in earlier rounds are no longer
			// seen, so a backup whose matches are already gone finds no duplicate and is skipped.
			Set<Backup> backupSet = Collections.unmodifiableSet(request.state.backups);
			boolean containsDuplicate = false;
			Iterator<Backup> iter3;
			Backup backup3;
			for(iter3 = backupSet.iterator(); iter3.hasNext();)
			{
				backup3 = (Backup)iter3.next();
				if(backup3 == null || !key.equals(backup3.key))
					continue;
				if(backup3.isRestrictedToCellular() != isRestrictedToCellular)
					continue;
				if (backup3.isAutoDelete() != isAutoDelete) 
				{
					continue;
				}
				containsDuplicate = true;
				break;
			}

			if(containsDuplicate != true)
			{
				continue;
			}

			Set<Backup> backupCollection = request.state.backups;
			Iterator<Backup> iterator = backupCollection.iterator();
			Backup backup4;
			// Removal goes through the underlying set's own iterator, since the unmodifiable views
			// above cannot remove.
			while(iterator.hasNext())
			{
				backup4 = (Backup)iterator.next();
			
				if(backup4 != null && key.equals(backup4.key))
				{
					if(backup4.isRestrictedToCellular() == isRestrictedToCellular)
					{
						if(backup4.isAutoDelete() == isAutoDelete)
						{
							iterator.remove();
						}
					}
				}
			}
		}
	}
	
	
	
	@Override
	public final boolean isSecure() {
		return secure;
	}
	
	@Override
	public final Set getStatuses() {
		// The handler must be a StatusHandshakeContinuation; another type throws
		// ClassCastException, and a null handler throws NullPointerException on getStatus.
		Status status = ((StatusHandshakeContinuation)handler).getStatus();
		if (status != null) {
			return Collections.singleton(status);
		}
		return Collections.emptySet();
	}

	@Override
	public final String getEndpoint() {
		return endpoint;
	}

	@Override
	public final ActionHost getMode() {
		return mode;
	}

	/**
	 * Compares eleven fields, the same ones hashCode mixes, so equal configs hash alike;
	 * compressed, secure, listener, chunked and bufferSize are left out of both.
	 */
	@Override
	public final boolean equals(Object obj) {

		if(this == obj) return true;
		if((obj == null) || (obj.getClass() != this.getClass())) 
		{
			return false;
		}

		Config config = (Config)obj;

		if(cacheEnabled != config.cacheEnabled)
		{
			return false;
		}
		if(retryEnabled != config.retryEnabled)
		{
			return false;
		}
		if(verbose != config.verbose)
		{
			return false;
		}
		if(preload != config.preload)
		{
			return false;
		}
		if(Objects.equals(endpoint, config.endpoint) != true)
		{
			return false;
		}
		if(Objects.equals(mode, config.mode) == false)
		{
			return false;
		}
		if(Objects.equals(name, config.name) == false)
		{
			return false;
		}
		if(Objects.equals(payload, config.payload) == false)
		{
			return false;
		}
		// data is compared by content, so two distinct arrays with the same bytes count as equal.
		if(Arrays.equals(data, config.data) == false)
		{
			return false;
		}
		if(strict != config.strict)
		{
			return false;
		}
		if(Objects.equals(handler, config.handler) == false)
		{
			return false;
		}
		
		return true;
	}

	@Override
	public final boolean isPreload() {
		return preload;
	}

	@Override
	public final boolean isCompressed() {
		return compressed;
	}

	@Override
	public final boolean isRetryEnabled() {
		return retryEnabled;
	}

	@Override
	public final boolean isCacheEnabled() {
		return cacheEnabled;
	}

	@Override
	public final int hashCode() {
		// Mixes the fields by multiplying by 31 in a fixed order; cacheEnabled true and
		// retryEnabled false give 31*1+0 = 31 before verbose is added, and Arrays.hashCode gives 0
		// for null data.
		int result = (cacheEnabled ? 1 : 0);

		result = 31 * result + (retryEnabled ? 1 : 0);
		result = 31 * result + (verbose ? 1 : 0);
		result = 31 * result + (endpoint != null ? endpoint.hashCode() : 0);
		result = 31 * result + (mode != null ? mode.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (payload != null ? payload.hashCode() : 0);
		result = 31 * result + Arrays.hashCode(data);
		result = 31 * result + (handler != null ? handler.hashCode() : 0);
		result = 31 * result + (preload ? 1 : 0);
		result = 31 * result + (strict ? 1 : 0);

		return result;
	}

	@Override
	public final Map getExtras() {
		// Always an empty immutable map; no extras are held.
		return Collections.emptyMap();
	}

	@Override
	public final boolean isVerbose() {
		return verbose;
	}

	@Override
	public final String toString() {
		// Prints the same eleven fields as equals, with data shown element by element; strict and
		// the closing brace go to PrimitiveToStringHelper.finish instead of being appended here.
		return PrimitiveToStringHelper.finish(new StringBuilder(Config.cacheEnabledLabel)
				.append(cacheEnabled).append(Config.retryEnabledLabel).append(retryEnabled)
				.append(Config.verboseLabel).append(verbose).append(Config.endpointLabel).append(endpoint)
				.append(Config.modeLabel).append(mode).append(Config.nameLabel).append(name)
				.append(Config.payloadLabel).append(payload).append(Config.dataLabel)
				.append(Arrays.toString(data)).append(Config.handlerLabel).append(handler).append(Config.preloadLabel)
				.append(preload).append(Config.strictLabel), strict, '}');
	}
}
