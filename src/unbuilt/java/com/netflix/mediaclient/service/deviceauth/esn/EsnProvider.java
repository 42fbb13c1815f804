/*
 * Builds one ESN source when constructed and initializes it each time it is requested. The
 * constructor gets a client app id provider from a cached reflective static call on the
 * application context. It takes the bytes of that provider's putMetric result and wraps them, with
 * the device info and settings, in a DefaultEsnSource. getEsn initializes that source with the
 * stored context, then logs it and returns it.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.reflection.ReflectionCache;
import com.netflix.mediaclient.service.deviceauth.settings.DeviceAuthSettings;
import com.netflix.mediaclient.util.DeviceInfo;

import java.lang.reflect.Method;

public final class EsnProvider {

	private Context context;
	private AbstractEsnSource composite;

	public EsnProvider(Context bookmark, DeviceInfo provider, DeviceAuthSettings result) throws IllegalStateException {
		try {
			this.context = bookmark;
			Context context = this.context.getApplicationContext();
			com.netflix.msl.c.ClientAppIdProvider value;
			try {
				// Uses the cached reflective method, resolving it on first use
				Object cached = ReflectionCache.get(-1388603046);
				value = (com.netflix.msl.c.ClientAppIdProvider) ((Method) (cached == null ? ReflectionCache.resolve(83 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 37 - TextUtils.getOffsetAfter("", 0), -689300012, false, "putMetric", new Class[]{Context.class}) : cached)).invoke(null, new Object[]{context});
			} catch (Throwable throwable) {
				// A reflective invoke wraps the target's exception, so the cause is rethrown when
				// present instead of the wrapper.
				Throwable th = throwable.getCause();
				if (th != null) {
					throw th;
				}
				throw throwable;
			}
			byte[] message = value.putMetric().getBytes();
			composite = new DefaultEsnSource(message, provider, result);
		} catch (Throwable throwable) {
			// Any failure, checked or not, leaves the constructor as it was thrown.
			throw sneakyThrow(throwable);
		}
	}

	public final EsnSource getEsn() {
		// Initialization runs on every call, and the same source instance is returned each time.
		composite.initialize(this.context);
		Log.logf("nf_esn", "%s ESN: %s", this.context.getPackageName(), composite.getDeviceEsn());
		return composite;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
