/*
 * Records a failed session action as an event that carries an error string. The constructor adds a
 * context type and stores the error, and toJSONObject adds that error to the parent's JSON under a
 * field name built at run time by decodeString. decodeString rebuilds a string from one of three
 * encoded inputs (bytes, ints or chars), chosen by the static flags useBytes and useChars. It uses
 * a character table and a key, each first passed through a static method found reflectively. The
 * static counters are stepped on each call, and their parity picks between branches; any
 * reflective failure is unwrapped to its cause and rethrown unchecked.
 */
package com.netflix.cl.model.event.session.action;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.runtime.DecodeState;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;
import com.netflix.mediaclient.reflection.MethodLookup;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionFailed extends SessionEnded {
  /**
   * Counters stepped modulo 128 by toJSONObject and decodeString; the parity of a stepped value
   * selects a branch.
   */
  private static int stepCounter;
  private static int stepIndex = 1;
  private static int lastState = 1;
  private static int counter;
  /**
   * Each decode maps every entry of this table through a looked-up method into a fresh local
   * array, so the stored array itself is never replaced.
   */
  private static char[] table = {};
  /**
   * Passed to a looked-up method to get the key that is subtracted from every decoded character.
   */
  private static int hashSeed = 1334155959;
  /**
   * Together with useBytes this picks the encoded input: bytes when useBytes is set, otherwise
   * chars when useChars is set, otherwise ints.
   */
  private static boolean useChars = true;
  private static boolean useBytes = true;
  /**
   * Written into the JSON output exactly as it was passed to the constructor.
   */
  private String mError;

  public ActionFailed(Session session, String error) {
    super(session);
    addContextType("ActionFailed");
    mError = error;
  }

  @Override
  public JSONObject toJSONObject() throws JSONException {
    int zero = 2 % 2;
    // The sum is reduced modulo 128 into counter, and an odd sum takes the first branch; with
    // lastState at 1 the sum is 112, which is even, so the second branch runs.
    int step = lastState + 111;
    counter = step % 128;
    JSONObject json;
    Object key;
    if (step % 2 != 0) {
      json = super.toJSONObject();
      int offset = 31 / (ViewConfiguration.getJumpTapTimeout() >> 64);
      Object[] result = new Object[1];
      // An empty byte input with both flags at their initial values gives a zero-length decode
      // loop, so the key is built only from what the byte path produces.
      decodeString(offset, "", null, null, result);
      key = result[0];
    } else {
      json = super.toJSONObject();
      int offset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      Object[] result = new Object[1];
      decodeString(offset, "", null, null, result);
      key = result[0];
    }
    // The decoded name is interned before mError is added under it through the parent's
    // addStringToJson.
    addStringToJson(json, ((String) key).intern(), mError);
    return json;
  }

  // Decodes an encoded string through the shared character table; the result is stored in out[0].
  private static void decodeString(int offset, String encodedBytes, int[] encodedInts, String encodedChars, Object[] out) {
    // Every throwable, including checked ones from the reflective calls, ends up in rethrow, so
    // the method declares no exceptions.
    try {
      int zero = 2 % 2;
      int step = stepIndex + 39;
      stepCounter = step % 128;
      int parity = step % 2;
      // A null argument leaves its array null, so the branch that the flags select must be given a
      // non-null input of its own kind.
      char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
      // ISO-8859-1 encodes each char as one byte, so the byte count equals the string length.
      byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : null;
      DecodeState decodeState = new DecodeState();
      char[] table = ActionFailed.table;
      Throwable failure;
      // A reflective failure breaks out of this labeled block to the rethrow code below it; every
      // successful path returns from inside the block.
      decode: {
        // Map every table entry through the looked-up transform method.
        if (table != null) {
          int length = table.length;
          char[] mappedTable = new char[length];
          for (int index = 0; index < length; index++) {
            char entry = table[index];
            char mapped;
            try {
              Object[] args = {(int) entry};
              // The cache is checked first, and lookupMethod runs only when the cache returns
              // null.
              Object method = MethodLookup.getCachedMethod(-934625807);
              if (method == null) {
                int lookupOffset = 121 - (ViewConfiguration.getTapTimeout() >> 16);
                char lookupKey = (char) (TextUtils.indexOf("", '0', 0) + 27818);
                float maxVolume = AudioTrack.getMaxVolume();
                method = MethodLookup.lookupMethod(lookupOffset, lookupKey,
                    (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 45, -1281672833, false,
                    "", new Class[]{int.class});
              }
              // The result is unboxed as a Character, so the looked-up method has to return a
              // char.
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mappedTable[index] = mapped;
          }
          table = mappedTable;
        }
        int seed = hashSeed;
        int key;
        try {
          Object[] args = {seed};
          Object method = MethodLookup.getCachedMethod(-934566225);
          if (method == null) {
            method = MethodLookup.lookupMethod(Gravity.getAbsoluteGravity(0, 0) + 121,
                (char) (TextUtils.indexOf("", "", 0, 0) + 27817),
                ExpandableListView.getPackedPositionType(0L) + 46, -1281744351, false, "",
                new Class[]{int.class});
          }
          // The returned Integer becomes the key that is subtracted from each table entry below.
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        // When useBytes is set the byte path further down runs; otherwise useChars chooses between
        // the char path here and the int path.
        if (!useBytes) {
          if (useChars) {
            int charStep = stepCounter + 9;
            stepIndex = charStep % 128;
            int charParity = charStep % 2;
            decodeState.length = chars.length;
            char[] result = new char[decodeState.length];
            decodeState.index = 0;
            // The looked-up method advances decodeState.index.
            while (decodeState.index < decodeState.length) {
              // Chars are read from last to first: position i takes chars[length-1-i], minus
              // offset, as a table index and then subtracts key, so with length 3, result[0] comes
              // from chars[2].
              result[decodeState.index] = (char) (table[chars[(decodeState.length - 1) - decodeState.index] - offset] - key);
              try {
                Object[] args = new Object[2];
                args[1] = decodeState;
                args[0] = decodeState;
                Object method = MethodLookup.getCachedMethod(-712985447);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                  method = MethodLookup.lookupMethod(
                      121 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)),
                      (char) (27865 - AndroidCharacter.getMirror('0')),
                      Color.rgb(0, 0, 0) + 16777262, -1370410985, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
            }
            out[0] = new String(result);
            return;
          }
          // The int path is reached only when both useBytes and useChars are false.
          decodeState.length = encodedInts.length;
          char[] result = new char[decodeState.length];
          decodeState.index = 0;
          while (decodeState.index < decodeState.length) {
            int intStep = stepIndex + 111;
            stepCounter = intStep % 128;
            int nextIndex;
            // stepIndex does not change inside this loop, so every character takes the same
            // branch; the even branch reads in reverse like the other paths and moves the index
            // forward by one.
            if (intStep % 2 != 0) {
              int currentIndex = decodeState.index;
              int currentLength = decodeState.length;
              result[currentIndex] = (char) (table[encodedInts[decodeState.index] << offset] % key);
              nextIndex = decodeState.index >> 1;
            } else {
              result[decodeState.index] = (char) (table[encodedInts[(decodeState.length - 1) - decodeState.index] - offset] - key);
              nextIndex = decodeState.index + 1;
            }
            decodeState.index = nextIndex;
          }
          out[0] = new String(result);
          return;
        }
        // On the byte path, offset is added rather than subtracted before the table lookup; Java
        // bytes are signed, so input bytes above 127 give negative values first.
        decodeState.length = bytes.length;
        char[] result = new char[decodeState.length];
        decodeState.index = 0;
        // The loop returns once the index reaches the length; the index itself is advanced by the
        // looked-up method invoked below.
        while (true) {
          if (decodeState.index >= decodeState.length) {
            out[0] = new String(result);
            return;
          }
          int byteStep = stepIndex + 115;
          stepCounter = byteStep % 128;
          int byteParity = byteStep % 2;
          result[decodeState.index] = (char) (table[bytes[(decodeState.length - 1) - decodeState.index] + offset] - key);
          try {
            Object[] args = new Object[2];
            args[1] = decodeState;
            args[0] = decodeState;
            Object method = MethodLookup.getCachedMethod(-712985447);
            if (method == null) {
              int lookupOffset = TextUtils.indexOf("", '0', 0, 0) + 122;
              char lookupKey = (char) (View.resolveSizeAndState(0, 0, 0) + 27817);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              method = MethodLookup.lookupMethod(lookupOffset, lookupKey,
                  47 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)),
                  -1370410985, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            // This leaves the loop and falls through to the rethrow code after the labeled block.
            break;
          }
        }
      }
      // Method.invoke wraps exceptions from the target in InvocationTargetException, so throwing
      // the cause brings up the original exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable passes through unchanged and callers need not
    // declare it; the RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
