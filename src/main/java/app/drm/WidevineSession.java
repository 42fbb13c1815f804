/*
 * Checks that the device supports the DRM scheme, opens a MediaDrm session, reads a device id
 * string and a device key byte array into the public fields, closes the session and then validates
 * what was read. The static block fills the message and property-name strings through initStrings
 * when the class loads, before any read can use them. readDrmProperties must finish before other
 * code reads deviceId or deviceKey, for example the EsnGenerator constructor. Any failure ends in
 * an exception, and no partial result is returned.
 */
package app.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException;
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException;
import com.netflix.mediaclient.util.CheckAccessContinuation;
import com.netflix.mediaclient.util.DeviceCapabilities;
import com.netflix.mediaclient.util.StringUtils;
import drm.LegacyMediaDrm;
import drm.ModernMediaDrm;
import drmconfig.DrmConstants;

import java.util.UUID;

public final class WidevineSession
{
  static String errorIdMismatch;
  static String logPropertyValue;
  static String logTag;
  static String deviceIdProperty;
  static String deviceKeyProperty;
  static String errorEmptyKey;
  static String errorEmptyId;
  static String unexpectedDeviceId;
  static String logElapsedMessage;
  static String logByteArrayRead;
  static String errorSchemeCheckFailed;
  static String logOpenTag;
  static String logOpenMessage;
  static String errorNotSupported;

  /**
   * Set by readDrmProperties and null until it has run; later validated as non-empty and not equal
   * to unexpectedDeviceId.
   */
  public String deviceId;
  /**
   * Raw key bytes from the DRM plugin, set by readDrmProperties; must have at least one byte to
   * pass validation.
   */
  public byte[] deviceKey;

  static { initStrings(false); }

  /**
   * With refresh true it first calls itself with false and then assigns every field again, so both
   * paths leave the fields with the same values.
   */
  public static void initStrings(boolean refresh)
  {
    if (refresh) initStrings(false);

    errorIdMismatch = StringDecryptor.decrypt("");
    errorSchemeCheckFailed = StringDecryptor.decrypt("");
    unexpectedDeviceId = StringDecryptor.decrypt("");
    deviceIdProperty = StringDecryptor.decrypt("");
    logPropertyValue = StringDecryptor.decrypt("");
    deviceKeyProperty = StringDecryptor.decrypt("");
    logByteArrayRead = StringDecryptor.decrypt("");
    logOpenMessage = StringDecryptor.decrypt("");
    logOpenTag = StringDecryptor.decrypt("");
    logElapsedMessage = StringDecryptor.decrypt("");
    errorEmptyKey = StringDecryptor.decrypt("");
    errorEmptyId = StringDecryptor.decrypt("");
    errorNotSupported = StringDecryptor.decrypt("");
    logTag = StringDecryptor.decrypt("");
  }

  public final void readDrmProperties()
          throws UnsupportedSchemeException, WidevineNotSupportedException, WidevinePluginBadStateException
  {
    // Errors from the support check, including a platform exception, are rethrown as
    // WidevineNotSupportedException so callers handle one type.
    try {
      boolean supported = MediaDrm.isCryptoSchemeSupported(DrmConstants.widevineUuid);
      if (!supported) {
        throw new WidevineNotSupportedException(errorNotSupported);
      }
    } catch (Exception e) {
      throw new WidevineNotSupportedException(errorSchemeCheckFailed);
    }
    // Record start time for this attempt
    long session = SystemClock.elapsedRealtime();

    // Choose between new and old MediaDrm implementation
    LegacyMediaDrm drm;

    int sdkVersion = DeviceCapabilities.getSdkVersion();

    // API levels below 28 use LegacyMediaDrm and 28 or above use ModernMediaDrm; both are built
    // from the same UUID constant and expose mediaDrm for property reads.
    if (sdkVersion < 28) {
      UUID uuid = CheckAccessContinuation.widevineUuid;
      drm = new LegacyMediaDrm(uuid);
    } else {
      drm = new ModernMediaDrm(CheckAccessContinuation.widevineUuid);
    }
    // Attempt to open Widevine session
    Log.debug(logOpenTag, logOpenMessage);
    drm.openSession();

    try {
      long timeStart = SystemClock.elapsedRealtime();
      // Each property read is timed on its own, and any Throwable is wrapped in
      // IllegalStateException, so plugin errors reach the caller unchecked.
      String deviceId = drm.mediaDrm.getPropertyString(deviceIdProperty);
      Log.debugFormat(logTag, logPropertyValue, deviceId, SystemClock.elapsedRealtime() - timeStart);
      this.deviceId = deviceId;
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }

    try {
      long timeStart = SystemClock.elapsedRealtime();
      byte[] deviceKey = drm.mediaDrm.getPropertyByteArray(deviceKeyProperty);
      Log.debugFormat(logTag, logByteArrayRead, SystemClock.elapsedRealtime() - timeStart);
      this.deviceKey = deviceKey;
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }

    // The session is closed before validation, so a rejected result does not leave it open.
    drm.close();
    Log.debugFormat(logTag, logElapsedMessage, SystemClock.elapsedRealtime() - session);

    // Checks run in order, and the first failure wins: empty id, then a zero-length key, then an
    // id equal to the known unexpected value. Each is reported as WidevinePluginBadStateException
    // with its own message.
    if (StringUtils.isEmpty(deviceId)) {
      throw new WidevinePluginBadStateException(errorEmptyId);
    } else if (deviceKey.length <= 0) {
      throw new WidevinePluginBadStateException(errorEmptyKey);
    } else {
      if (unexpectedDeviceId.equals(deviceId)) {
        throw new WidevinePluginBadStateException(errorIdMismatch);
      }
    }
  }
}
