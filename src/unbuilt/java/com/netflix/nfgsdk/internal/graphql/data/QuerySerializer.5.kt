/*
 * Converts the login operation's GraphQL response between JSON and the NgpLoginOperation model
 * using Apollo Adapter objects. LoginAdapter reads the root data and passes the ngpLogin object to
 * ResultAdapter. ResultAdapter reads __typename, then rewinds the reader and re-reads the same
 * object once for each branch (LoginSuccess, LoginFailure, NGPSignupRequired) whose type check
 * matches. AccountAdapter and FlowStateAdapter read __typename and then rewind, handing the whole
 * object to fragment adapters. OnLoginFailureFormResultAdapter builds one of its field names
 * through a cipher routine whose steps are loaded reflectively, and shares mutable counters across
 * its methods. Writing emits fields in the same order that reading expects.
 */
package com.netflix.nfgsdk.internal.graphql.data

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.cipher.core.CipherState
import com.netflix.mediaclient.loader.MethodLoader
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginOperation
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import java.lang.reflect.Method

object QuerySerializer {
    /**
     * Reads an Account as its __typename plus the account fragment, which is parsed from the same
     * JSON object after a rewind.
     */
    object AccountAdapter : Adapter<NgpLoginOperation.Account> {
        const val SIZE = 8

        private val typenameNames: List<String> = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.Account {
            var __typename: String? = null
    
            // selectName returns the index of a listed key, so 0 means __typename. Any other
            // result ends the scan, leaving the reader inside the object for the rewind below.
            loop@ while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // rewind moves back to the start of the current object so the fragment adapter sees
            // every field, including those the loop passed over. Rewinding needs a buffered
            // reader, which is why callers wrap this adapter with obj(true).
            val account = reader.rewind().let {
                com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragmentAdapters.AccountFragmentAdapter.INSTANCE.read(reader, customScalarAdapters)
            }
            // missingField throws, so past this check __typename is known to be non-null when the
            // Account is built.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return NgpLoginOperation.Account(__typename, account)
        }
    
        /**
         * The fragment writer appends its fields into the same open object right after __typename.
         * The enclosing obj adapter is responsible for beginning and ending that object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.Account) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragmentAdapters.AccountFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.account)
        }
    }
    
    /**
     * Reads the ngpLogin union. Each concrete-type branch is filled only when __typename matches
     * it, and a typename that matches none leaves all three branches null.
     */
    object ResultAdapter : Adapter<NgpLoginOperation.NgpLogin> {
        const val SIZE = 8
    
        private val typenameNames: List<String> = listOf(
                "__typename"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.NgpLogin {
            var __typename: String? = null
    
            loop@ while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
    
            // Unlike the missingField calls elsewhere, a missing __typename fails here with an
            // IllegalStateException carrying this message.
            checkNotNull(__typename) {
                "__typename was not found"
            }
            var onLoginSuccess: NgpLoginOperation.OnLoginSuccess? = null
            var onLoginFailure: NgpLoginOperation.OnLoginFailure? = null
            var onNGPSignupRequired: NgpLoginOperation.OnNGPSignupRequired? = null
    
            // evaluate tests __typename against the listed possible types, taking the false
            // variables and deferred fragment identifiers into account. For example, __typename
            // "LoginFailure" sets only onLoginFailure, and each match costs its own rewind and
            // re-read.
            if (possibleTypes("LoginSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
                            customScalarAdapters.deferredFragmentIdentifiers, null)) {
                onLoginSuccess = reader.rewind().let {
                    OnLoginSuccessFormResultAdapter.fromJson(reader, customScalarAdapters)
                }
            }
            if (possibleTypes("LoginFailure").evaluate(customScalarAdapters.falseVariables, __typename,
                            customScalarAdapters.deferredFragmentIdentifiers, null)) {
                onLoginFailure = reader.rewind().let {
                    // Calls read directly rather than fromJson, so the counter updates in fromJson
                    // are bypassed on this path.
                    OnLoginFailureFormResultAdapter.read(reader, customScalarAdapters)
                }
            }
            if (possibleTypes("NGPSignupRequired").evaluate(customScalarAdapters.falseVariables, __typename,
                            customScalarAdapters.deferredFragmentIdentifiers, null)) {
                onNGPSignupRequired = reader.rewind().let {
                    OnNGPSignupRequiredFormResultAdapter.fromJson(reader, customScalarAdapters)
                }
            }
    
            return NgpLoginOperation.NgpLogin(
                    __typename,
                    onLoginSuccess,
                    onLoginFailure,
                    onNGPSignupRequired
            )
        }
    
        /**
         * Only non-null branches are written, and each adds its fields to the same object after
         * __typename, in the order success, failure, signup-required.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.NgpLogin) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
            if (value.onLoginSuccess != null) {
                OnLoginSuccessFormResultAdapter.toJson(writer, customScalarAdapters, value.onLoginSuccess)
            }
            if (value.onLoginFailure != null) {
                // Uses write directly, mirroring the read call in fromJson.
                OnLoginFailureFormResultAdapter.write(writer, customScalarAdapters, value.onLoginFailure)
            }
            if (value.onNGPSignupRequired != null) {
                OnNGPSignupRequiredFormResultAdapter.toJson(writer, customScalarAdapters, value.onNGPSignupRequired)
            }
        }
    }
    
    /**
     * Root data adapter: the only field it reads is ngpLogin, which may be absent or null, leaving
     * Data.ngpLogin null.
     */
    object LoginAdapter : Adapter<NgpLoginOperation.Data> {
        const val SIZE = 8
    
        private val typenameNames: List<String> = listOf(
                "ngpLogin"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.Data {
            var ngpLogin: NgpLoginOperation.NgpLogin? = null
    
            loop@ while (true) {
                when (reader.selectName(typenameNames)) {
                    // obj(true) buffers the nested object so ResultAdapter can rewind it.
                    // nullable() maps a JSON null to a Kotlin null.
                    0 -> ngpLogin = ResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginOperation.Data(ngpLogin)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.Data) {
            writer.name("ngpLogin")
            ResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogin)
        }
    }
    
    /**
     * Reads FlowState the same way as Account: __typename first, then a rewind and a full read by
     * the signup flow state fragment adapter.
     */
    object FlowStateAdapter : Adapter<NgpLoginOperation.FlowState> {
        const val SIZE = 8
    
        private val typenameNames: List<String> = listOf(
                "__typename"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.FlowState {
            var __typename: String? = null
    
            loop@ while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            val signupFlowState = reader.rewind().let {
                com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters.SignupFlowStateAdapter.INSTANCE.read(reader, customScalarAdapters)
            }
            // The fragment is read before this check, so a missing __typename is reported only
            // after the fragment parse succeeds.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return NgpLoginOperation.FlowState(__typename, signupFlowState)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.FlowState) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters.SignupFlowStateAdapter.INSTANCE.write(writer, customScalarAdapters, value.signupFlowState)
        }
    }
    
    /**
     * Reads and writes the LoginFailure branch: a required cause, an optional failure value under
     * a name produced by decode, and a required __typename.
     */
    object OnLoginFailureFormResultAdapter : Adapter<NgpLoginOperation.OnLoginFailure> {
        // Counters that only steer opaque branch conditions.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounter = 0
        private var cipherMask = 0L
        private var callParity = 0
        private var initCounter = 0
        const val SIZE = 8
        private var initParity = 0
    
        /**
         * The positions in this list are the indices matched in read: 0 for cause, 1 for the
         * decoded name, 2 for __typename.
         */
        private val nameNames: List<String>

        /**
         * initCipherMask runs before decode because decode XORs every character with cipherMask.
         * With the mask still at 0, the decoded name would differ.
         */
        init {
            initParity = 1
            callParity = 1
            initCipherMask()
            val key = 42322 - TextUtils.lastIndexOf("", '0', 0)
            val decoded = arrayOfNulls<Any>(1)
            decode(key, "\u872a\u2271\ucd92\u68cd\u126a\ubdbf\u58d0", decoded)
            // The decoded text is interned and placed second, so its index 1 routes to
            // failureValue in read.
            nameNames = listOf(
                    "cause",
                    (decoded[0] as String).intern(),
                    "__typename"
            )
            val step = initCounter + 39
            initParity = step % 128
            val parity = step % 2
        }

        // Rebuilds an obfuscated string, passing every character through reflectively loaded cipher steps.
        private fun decode(key: Int, encoded: String?, out: Array<Any?>) {
            // decode requires non-null text: a null encoded leaves source null, and the cast to
            // CharArray below then throws a NullPointerException.
            val unusedRemainder = 2 % 2
            val source: Any?
            if (encoded != null) {
                val step = decodeCounterA + 47
                decodeCounterB = step % 128
                val parity = step % 2
                source = encoded.toCharArray()
            } else {
                source = encoded
            }
            val chars = source as CharArray
            // CipherState carries the key and the current index into the reflectively invoked
            // steps. Neither loop increments state.index itself, so progress depends on those
            // steps advancing it.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            var failure: Throwable? = null
            // First pass: each character code is transformed by step "h" into a long, which is
            // masked and stored in mixed, and step "j" is then applied to the state. When the
            // index reaches the end, the second pass starts.
            while (true) {
                if (state.index >= chars.size) {
                    // Second pass: each mixed value is narrowed to a Char, keeping its low 16
                    // bits, and step "j" is applied again. Once the index passes the end, the
                    // string is returned through out[0].
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        val step = decodeCounterA + 13
                        decodeCounterB = step % 128
                        // Both parity branches store the same character and call the same "j"
                        // step. The counter only decides which code path does it.
                        if (step % 2 == 0) {
                            result[state.index] = mixed[state.index].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                // Methods are looked up by numeric id in MethodLoader's cache. On
                                // a miss, loadMethod builds them from constants combined with
                                // platform calls on zero or empty arguments.
                                var method: Any? = MethodLoader.cachedMethod(-1560278891)
                                if (method == null) {
                                    val typeId = TextUtils.getCapsMode("", 0, 0) + 121
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    method = MethodLoader.loadMethod(typeId,
                                            ((if (packedPositionForGroup < 0L) -1
                                            else if (packedPositionForGroup == 0L) 0 else 1) + 27817).toChar(),
                                            (ViewConfiguration.getLongPressTimeout() shr 16) + 46, -657355749, false,
                                            "j", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                            val unusedQuotient = 2 / 0
                            continue
                        }
                        result[state.index] = mixed[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = MethodLoader.cachedMethod(-1560278891)
                            if (method == null) {
                                val typeId = (android.os.Process.myPid() shr 22) + 121
                                val minVolume = AudioTrack.getMinVolume()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = MethodLoader.loadMethod(typeId,
                                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27817).toChar(),
                                        46 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1), -657355749, false, "j",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                    break
                }
                val step = decodeCounterB + 61
                decodeCounterA = step % 128
                val parity = step % 2
                val position = state.index
                val current = chars[state.index]
                // Step "h" receives the character code and the state twice and returns a Long. A
                // failure breaks out to the rethrow at the end of decode.
                val mixedValue: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    var method: Any? = MethodLoader.cachedMethod(-1220009870)
                    if (method == null) {
                        val typeId = 121 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val length1 = PointF.length(0.0f, 0.0f)
                        method = MethodLoader.loadMethod(typeId,
                                ((if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 27817).toChar(),
                                46 - TextUtils.getOffsetAfter("", 0), -862345988, false, "h",
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The step result is XORed with cipherMask combined with a fixed constant, so
                // decode output depends on initCipherMask having run.
                mixed[position] = mixedValue xor (cipherMask xor 0xbb0f004b09e5fc5L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodLoader.cachedMethod(-1560278891)
                    if (method == null) {
                        method = MethodLoader.loadMethod(Color.green(0) + 121,
                                (27817 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                View.MeasureSpec.getMode(0) + 46, -657355749, false, "j",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                break
            }
            // Reflection wraps exceptions thrown by the invoked step, so the underlying cause is
            // rethrown when there is one, and otherwise the caught Throwable itself.
            val cause = failure!!.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }
    
        /**
         * Delegates to read, updating callCounter from callParity before and after the call. The
         * parsed result is returned unchanged.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnLoginFailure {
            val unusedRemainder = 2 % 2
            val step = callParity + 93
            callCounter = step % 128
            val parity = step % 2
            val result = read(reader, customScalarAdapters)
            val nextStep = callParity + 101
            callCounter = nextStep % 128
            val nextParity = nextStep % 2
            return result
        }
    
        /**
         * Writing goes through write, which emits all three fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnLoginFailure) {
            val unusedRemainder = 2 % 2
            val step = callCounter + 91
            callParity = step % 128
            val parity = step % 2
            write(writer, customScalarAdapters, value)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads fields in any order until selectName returns an index outside 0..2. cause and
         * __typename are mandatory, while failureValue may be missing or null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnLoginFailure {
            var name: LoginFailureCause? = null
            var failureValue: NgpLoginOperation.FailureValue? = null
            var __typename: String? = null
    
            loop@ while (true) {
                when (reader.selectName(nameNames)) {
                    0 -> name = com.netflix.nfgsdk.internal.graphql.data.type.adapter.LoginFailureCauseAdapter.INSTANCE.read(reader, customScalarAdapters)
                    // ValueAdapter is wrapped with obj() without buffering, because it never
                    // rewinds. nullable() accepts a JSON null for this field.
                    1 -> failureValue = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws, so a response without cause fails before __typename is checked.
            if (name == null) {
                missingField(reader, "cause")
            }
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return NgpLoginOperation.OnLoginFailure(name, failureValue, __typename)
        }
    
        /**
         * Writes cause, then the decoded name, then __typename, matching the order in nameNames.
         * The name is decoded again on every call instead of being taken from nameNames.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnLoginFailure) {
            val unusedRemainder = 2 % 2
            val step = callParity + 37
            callCounter = step % 128
            val parity = step % 2
            writer.name("cause")
    
            com.netflix.nfgsdk.internal.graphql.data.type.adapter.LoginFailureCauseAdapter.INSTANCE.write(writer, customScalarAdapters, value.cause)
    
            val key = TextUtils.indexOf("", "") + 42323
            val decoded = arrayOfNulls<Any>(1)
            // Uses the same encoded text as the init block, so the key computed above has to yield
            // the same name that read matches at index 1.
            decode(key, "\u872a\u2271\ucd92\u68cd\u126a\ubdbf\u58d0", decoded)
            writer.name((decoded[0] as String).intern())
            ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.failureValue)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val nextStep = callCounter + 23
            callParity = nextStep % 128
            if (nextStep % 2 == 0) {
                val unusedQuotient = 92 / 0
            }
        }

        /**
         * Sets the mask that decode folds into every character. The init block calls it before its
         * first decode.
         */
        fun initCipherMask() {
            cipherMask = 8433331874283051138L
        }
    }
    
    /**
     * Reads the NGPSignupRequired branch, whose only field, flowState, may be absent or null.
     */
    object OnNGPSignupRequiredFormResultAdapter : Adapter<NgpLoginOperation.OnNGPSignupRequired> {
        const val SIZE = 8
    
        private val flowStateNames: List<String> = listOf(
                "flowState"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnNGPSignupRequired {
            var flowState: NgpLoginOperation.FlowState? = null
    
            loop@ while (true) {
                when (reader.selectName(flowStateNames)) {
                    // obj(true) buffers flowState so FlowStateAdapter can rewind it for its
                    // fragment read.
                    0 -> flowState = FlowStateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginOperation.OnNGPSignupRequired(flowState)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnNGPSignupRequired) {
            writer.name("flowState")
            FlowStateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.flowState)
        }
    }
    
    /**
     * Reads the failure payload object, whose value key holds a nullable string. A missing key
     * also yields null, with no error.
     */
    object ValueAdapter : Adapter<NgpLoginOperation.FailureValue> {
        const val SIZE = 8
    
        private val valueNames: List<String> = listOf(
                "value"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.FailureValue {
            var value: String? = null
    
            loop@ while (true) {
                when (reader.selectName(valueNames)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginOperation.FailureValue(value)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.FailureValue) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
    
    /**
     * Reads the LoginSuccess branch, whose account object is required.
     */
    object OnLoginSuccessFormResultAdapter : Adapter<NgpLoginOperation.OnLoginSuccess> {
        const val SIZE = 8
    
        private val accountNames: List<String> = listOf(
                "account"
        )
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginOperation.OnLoginSuccess {
            var account: NgpLoginOperation.Account? = null
    
            loop@ while (true) {
                when (reader.selectName(accountNames)) {
                    // The buffered obj(true) allows AccountAdapter to rewind. Without nullable(),
                    // a JSON null account is not accepted here.
                    0 -> account = AccountAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws when the response carries no account key, so OnLoginSuccess always holds a
            // non-null account.
            if (account == null) {
                missingField(reader, "account")
            }
            return NgpLoginOperation.OnLoginSuccess(account)
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginOperation.OnLoginSuccess) {
            writer.name("account")
            AccountAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
        }
    }
    
}
