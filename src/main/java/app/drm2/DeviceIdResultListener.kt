package app.drm2

/** Gets the blob a shared-store read came back with (null when the store had none). */
fun interface DeviceIdResultListener {
    fun onResult(blob: Any?)
}
