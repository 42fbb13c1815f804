/*
 * Tracks external game controllers attached to the device and logs an analytics event when each
 * one arrives or leaves. Construction registers an input-device listener, and scanDevices picks up
 * controllers that are already attached. Both paths run addDevice, which keeps only gamepad or
 * joystick sources, probes the device for buttons, axes, rumble and gyroscope, and records a
 * connected event. Connected events are kept in a map keyed by device id so that a removal can
 * build a matching disconnected event. The session id lambda is called again for every event, so
 * each event carries the id current at that moment.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context
import android.hardware.Sensor
import android.hardware.input.InputManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ExternalControllerConnected
import com.netflix.cl.model.event.discrete.game.mobile.ExternalControllerDisconnected
import com.netflix.cl.model.game.mobile.ControllerCharacteristics
import com.netflix.mediaclient.service.NetflixPlatformProvider

internal class ControllerTracker(
    context: Context,
    private val sessionIdProvider: () -> String,
) {
    /**
     * Holds each connected event so that a removal can reuse its fields without querying the
     * device again.
     */
    private val connectedControllers = LinkedHashMap<Int, ExternalControllerConnected>()
    private val listener = DeviceListener()

    init {
        // If the InputManager service is unavailable, no listener is registered and only
        // scanDevices records controllers. The main-looper handler delivers the listener callbacks
        // on the main thread.
        val input = ContextCompat.getSystemService(context, InputManager::class.java)
        input?.registerInputDeviceListener(listener, Handler(Looper.getMainLooper()))
    }

    /**
     * Goes through every input device id the system knows; addDevice drops the ids that are not
     * controllers. A controller that is already recorded is probed and logged again, and its map
     * entry is replaced.
     */
    fun scanDevices() {
        val devices = InputDevice.getDeviceIds()
        for (deviceId in devices) {
            addDevice(deviceId)
        }
    }

    private fun addDevice(deviceId: Int) {
        // An id that no longer resolves to a device is ignored.
        val device: InputDevice = InputDevice.getDevice(deviceId) ?: return
        // Each test masks the source bits and needs the whole source value to be present. Either
        // match is enough, and a device with neither is skipped without being recorded or logged.
        val isGamePad: Boolean =
            (device.sources and InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
        val isStandardGameController: Boolean =
            (device.sources and InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
        if (!isGamePad && !isStandardGameController) return

        val name = device.name

        // hasKeys returns one boolean per key code, so contains(false).not() is true only when
        // every listed key is reported. A d-pad counts as present when all four direction keys
        // exist or when both hat axes exist. For example, a pad that reports HAT_X and HAT_Y but
        // no DPAD key codes still counts.
        val hasDpad =
            device.hasKeys(
                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT,
            ).contains(false).not() ||
                (
                    device.getMotionRange(MotionEvent.AXIS_HAT_X) != null &&
                        device.getMotionRange(MotionEvent.AXIS_HAT_Y) != null
                )

        val hasFaceButtons =
            device.hasKeys(
                KeyEvent.KEYCODE_BUTTON_A,
                KeyEvent.KEYCODE_BUTTON_B,
                KeyEvent.KEYCODE_BUTTON_X,
                KeyEvent.KEYCODE_BUTTON_Y,
            ).contains(false).not()

        val hasLeftBumper =
            device.hasKeys(KeyEvent.KEYCODE_BUTTON_L1)
                .contains(false)
                .not()

        val hasRightBumper =
            device.hasKeys(KeyEvent.KEYCODE_BUTTON_R1)
                .contains(false)
                .not()

        // A trigger can be a digital key or an analog axis, and either one marks the trigger as
        // present.
        val hasLeftTrigger =
            device.hasKeys(KeyEvent.KEYCODE_BUTTON_L2)
                .contains(false)
                .not() ||
                device.getMotionRange(MotionEvent.AXIS_LTRIGGER) != null

        val hasRightTrigger =
            device.hasKeys(KeyEvent.KEYCODE_BUTTON_R2)
                .contains(false)
                .not() ||
                device.getMotionRange(MotionEvent.AXIS_RTRIGGER) != null

        // Either the HOME key or the MODE key is accepted.
        val hasHomeOrMode =
            device.hasKeys(KeyEvent.KEYCODE_HOME).contains(false).not() ||
                device.hasKeys(KeyEvent.KEYCODE_BUTTON_MODE).contains(false).not()

        val hasLeftStick =
            device.getMotionRange(MotionEvent.AXIS_X) != null &&
                device.getMotionRange(MotionEvent.AXIS_Y) != null

        // Either axis pair shown here counts as a right stick.
        val hasRightStick =
            (
                device.getMotionRange(MotionEvent.AXIS_HAT_X) != null &&
                    device.getMotionRange(MotionEvent.AXIS_RZ) != null
            ) ||
                (
                    device.getMotionRange(MotionEvent.AXIS_RX) != null &&
                        device.getMotionRange(MotionEvent.AXIS_RY) != null
                )

        val hasMicrophone = device.hasMicrophone()

        // From API 31, rumble is judged by whether the vibrator manager lists any vibrator ids.
        // Older releases fall back to the deprecated single vibrator.
        val hasRumble =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                device.vibratorManager.vibratorIds.isNotEmpty()
            } else {
                @Suppress("DEPRECATION")
                device.vibrator.hasVibrator()
            }

        // The gyroscope is only queried from API 31, so earlier releases always report no sensors.
        val hasSensors =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                device.sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE).isNotEmpty()
            } else {
                false
            }

        // The arguments are positional, so their order must follow the ControllerCharacteristics
        // constructor, not the order in which the flags were computed.
        val characteristics =
            ControllerCharacteristics(
                hasFaceButtons,
                hasDpad,
                hasLeftBumper,
                hasSensors,
                hasRightTrigger,
                hasRightBumper,
                hasRightStick,
                hasRumble,
                hasLeftStick,
                hasLeftTrigger,
                hasHomeOrMode,
                hasMicrophone,
            )

        // The product id is sent as a string and the controller number is widened to Long.
        val connectedController =
            ExternalControllerConnected(
                characteristics,
                device.productId.toString(),
                name,
                device.controllerNumber.toLong(),
                sessionIdProvider(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )

        // This replaces any earlier entry for the same device id.
        connectedControllers[deviceId] = connectedController
        Logger.logEvent(connectedController)
    }

    private inner class DeviceListener : InputManager.InputDeviceListener {
        override fun onInputDeviceAdded(deviceId: Int) {
            addDevice(deviceId)
        }

        override fun onInputDeviceRemoved(deviceId: Int) {
            // Removing the entry first means that a repeated removal, or the removal of a device
            // that never passed the controller filter, logs nothing.
            val connected = connectedControllers.remove(deviceId)
            if (connected != null) {
                // The disconnected event copies the characteristics, id, name and number from the
                // stored connected event. It takes a fresh session id, which may differ from the
                // one logged at connect time.
                Logger.logEvent(
                    ExternalControllerDisconnected(
                        connected.controllerCharacteristics,
                        connected.controllerId,
                        connected.controllerName,
                        connected.controllerNbr,
                        sessionIdProvider(),
                        NetflixPlatformProvider.getGameSdkType(),
                        null,
                    ),
                )
            }
        }

        override fun onInputDeviceChanged(deviceId: Int) {
        }
    }
}
