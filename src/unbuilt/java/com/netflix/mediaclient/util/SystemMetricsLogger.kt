/*
 * Checks once, when it is constructed, whether the app's signing certificate has an issuer that
 * matches a fixed name. It also checks whether a custom permission and a content provider are
 * declared as the SSO setup expects. getOrCreate keeps one process-wide instance built from the
 * application context, so these results stay fixed for the life of the process. checkConfiguration
 * calls onContinue at once when the signature check fails, when all three setup checks pass, or
 * after the dialog has been acknowledged. Otherwise it shows a dialog and continues from its
 * button.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class SystemMetricsLogger(
    private val application: Application,
    private val signatureChecker: SignatureChecker,
) {

    companion object {
        /**
         * Nothing resets this, so the first context and signatureChecker given to getOrCreate
         * decide the instance for the rest of the process.
         */
        private var instance: SystemMetricsLogger? = null

        fun getOrCreate(
            context: Context,
            signatureChecker: SignatureChecker = createSignatureChecker(),
        ): SystemMetricsLogger {
            // The instance is checked once without the lock and again inside it, so concurrent
            // first calls create a single instance. Arguments passed on later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: SystemMetricsLogger(
                    context.applicationContext as Application,
                    signatureChecker,
                ).also { instance = it }
            }
        }

        private fun createSignatureChecker(): SignatureChecker = CertificateSignatureChecker()

        private class CertificateSignatureChecker : SignatureChecker {
            private val certificateFactory = CertificateFactory.getInstance("X.509")

            // One matching signer is enough: the result is true if any signing certificate's
            // issuer name, lowercased, contains the fixed substring. It is false when the package
            // has no signing info. Certificate parsing errors propagate to isSignatureValid, which
            // turns them into false.
            override fun isSignedByPublisher(packageInfo: PackageInfo): Boolean {
                val signatures = packageInfo.signingInfo?.apkContentsSigners ?: return false
                return signatures.any { signature ->
                    val cert = certificateFactory.generateCertificate(signature.toByteArray().inputStream()) as X509Certificate
                    val issuerName = cert.issuerDN.name
                    Log.debug("nf_GameConfigurationChecks", "Certificate Issuer Name: $issuerName")
                    issuerName.lowercase().contains("netflix")
                }
            }
        }
    }

    /**
     * These run in declaration order during construction, after the constructor properties they
     * read are set, and their results never change for this instance.
     */
    private val permissionProtected = isPermissionProtected()
    private val permissionRequested = isPermissionRequested()
    private val providerConfigured = isProviderConfigured()
    private val signatureValid = isSignatureValid()
    /**
     * This is set only from the dialog's button, and once it is set every later call skips the
     * dialog.
     */
    private var acknowledged = false

    fun checkConfiguration(activity: NetflixActivity, onContinue: () -> Unit) {
        // A failed signature check skips the dialog entirely, so only apps that pass it are held
        // to the setup checks, and all three of those must pass to continue without the dialog.
        if (!signatureValid || (permissionProtected && permissionRequested && providerConfigured) || acknowledged) {
            onContinue()
            return
        }

        val issues = mutableListOf<String>()
        // The list holds this one fixed line whichever of the three setup checks failed.
        issues += "\u274C SSO Configuration is missing or incorrect. SSO will not work as expected."

        val message = "This game is not acceptable for publication.\n${issues.joinToString("\n")}"

        // onContinue runs only from the button handler, so the caller's flow waits until the user
        // confirms.
        activity.displayServiceAgentDialog(
            "Game configuration issues",
            message,
            activity.getString(R.string.label_ok),
            {
                acknowledged = true
                onContinue()
            },
            false,
        )
    }

    private fun isSignatureValid(): Boolean {
        return try {
            val pm = application.packageManager
            // GET_SIGNING_CERTIFICATES fills signingInfo, which the checker reads. Any exception,
            // including one thrown by the checker, yields false.
            val packageInfo = pm.getPackageInfo(application.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            signatureChecker.isSignedByPublisher(packageInfo)
        } catch (e: Exception) {
            Log.errorWithFormat("nf_GameConfigurationChecks", e, "Failed to verify Streamco signature.")
            false
        }
    }

    private fun isPermissionProtected(): Boolean {
        return try {
            val permissionInfo = application.packageManager.getPermissionInfo(
                "com.netflix.nfgsdk.permission.ngpstore",
                PackageManager.GET_META_DATA,
            )
            // The bitwise test checks for the signature bit in the base protection level. An
            // undeclared permission throws in getPermissionInfo and yields false.
            val basePermission: Int = permissionInfo.protection
            (basePermission and PermissionInfo.PROTECTION_SIGNATURE) != 0
        } catch (e: Exception) {
            Log.errorWithFormat("nf_GameConfigurationChecks", e, "SSO permission not declared.")
            false
        }
    }

    private fun isPermissionRequested(): Boolean {
        return try {
            val pm = application.packageManager
            val packageInfo = pm.getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS)
            // The result is true only if the permission name appears in the manifest's requested
            // list, and a null list counts as not requested.
            packageInfo.requestedPermissions?.contains("com.netflix.nfgsdk.permission.ngpstore") == true
        } catch (e: Exception) {
            Log.errorWithFormat("nf_GameConfigurationChecks", e, "SSO permission not requested.")
            false
        }
    }

    private fun isProviderConfigured(): Boolean {
        return try {
            // The provider is looked up by the NgpContentProvider class name inside this app's own
            // package.
            val component = ComponentName(application.packageName, NgpContentProvider::class.java.name)
            val providerInfo = application.packageManager.getProviderInfo(
                component,
                PackageManager.GET_META_DATA,
            )
            // All five must hold: the provider is enabled, exported, grants URI permissions, and
            // uses this same permission for both reads and writes.
            providerInfo.enabled &&
                providerInfo.exported &&
                providerInfo.grantUriPermissions &&
                providerInfo.readPermission == "com.netflix.nfgsdk.permission.ngpstore" &&
                providerInfo.writePermission == "com.netflix.nfgsdk.permission.ngpstore"
        } catch (e: Exception) {
            Log.errorWithFormat("nf_GameConfigurationChecks", e, "SSO content provider misconfigured.")
            false
        }
    }

    /**
     * As a fun interface it can be passed to getOrCreate as a lambda. Implementations may throw,
     * and isSignatureValid turns that into false.
     */
    fun interface SignatureChecker {
        @Throws(Exception::class)
        fun isSignedByPublisher(packageInfo: PackageInfo): Boolean
    }
}
