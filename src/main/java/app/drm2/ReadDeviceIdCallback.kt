package app.drm2

import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Reads the shared device id blob; only a blob with a device id token counts as an answer. */
class ReadDeviceIdCallback(
    private val resultCallback: DeviceIdResultListener,
) : NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob> {

    override fun isResponseValid(result: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean =
        !StringUtils.isEmpty(result?.deviceIdToken)

    override fun onNgpStoreReadDone(result: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        resultCallback.onResult(result)
    }
}
