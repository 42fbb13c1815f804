package identity

import app.esn.EsnGenerator
import com.netflix.mediaclient.service.Agent

/** The device identity agent as the user agent looks it up: the key material of this device. */
interface AccountAgent : Agent {
    fun keyProvider(): EsnGenerator
}
