/*
 * Shared ImmutableStatus instances for many status codes, plus a long list of alias names. Each
 * field is built once, in textual order, when the interface is initialized. Every instance returns
 * a null message and reports invalid, so showStatusMessage is false for all of them. An alias
 * either points at an earlier field and shares its object, or builds a fresh instance. A fresh
 * instance equals, under BaseStatus.equals, any status with the same code and no cause, but it is
 * not the same object, so callers comparing with == must use the exact field.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Defines constants for various status codes.
 */
public interface StatusConstants {

    /**
     * okStatus backs OK, ok, SUCCESS, success and defaultStatus; all five names refer to this one
     * object. The ImmutableStatus constructor is package-private, so only code in this package can
     * add constants like these.
     */
    public static final ImmutableStatus okStatus = new ImmutableStatus(StatusCode.OK);
    /**
     * unknownStatus backs FALLBACK, DEFAULT, GENERIC_FAILURE, ERROR, unknown, failure and
     * fallbackStatus. Each constant is one shared object, and the inherited setCause still works
     * on it, so a cause set through one name shows through every alias and changes what equals
     * reports for it.
     */
    public static final ImmutableStatus unknownStatus = new ImmutableStatus(StatusCode.UNKNOWN);
    /**
     * Also reachable as NETWORK_ERROR, which is this same object.
     */
    public static final ImmutableStatus networkErrorStatus = new ImmutableStatus(StatusCode.NETWORK_ERROR);
    /**
     * Also reachable as SERVER_ERROR.
     */
    public static final ImmutableStatus serverErrorStatus = new ImmutableStatus(StatusCode.SERVER_ERROR);
    /**
     * Also reachable as NO_CONNECTIVITY.
     */
    public static final ImmutableStatus noConnectivityStatus = new ImmutableStatus(StatusCode.NO_CONNECTIVITY);
    /**
     * Shared by NOT_READY, NOT_INITIALIZED and TIMEOUT, so callers cannot tell these three apart
     * by identity or by equality.
     */
    public static final ImmutableStatus initServiceTimeoutStatus = new ImmutableStatus(StatusCode.INIT_SERVICE_TIMEOUT);
    /**
     * A static interface method may be called from a field initializer wherever it is declared;
     * the helper reads no fields, so its position does not affect initialization order.
     */
    public static final ImmutableStatus mslFailedToCreateClientOnAppbootStatus =
            createMslFailedToCreateClientOnAppbootStatus();

    // Also builds an INIT_SERVICE_TIMEOUT_WEBSOCKET status that is not kept.
    static ImmutableStatus createMslFailedToCreateClientOnAppbootStatus() {
        new ImmutableStatus(StatusCode.INIT_SERVICE_TIMEOUT_WEBSOCKET);
        return new ImmutableStatus(StatusCode.MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT);
    }

    /**
     * Also reachable as INIT_FAILED.
     */
    public static final ImmutableStatus mslFailedToCreateClientStatus = new ImmutableStatus(
            StatusCode.MSL_FAILED_TO_CREATE_CLIENT);
    /**
     * Also reachable as RETRY_LIMIT_EXCEEDED.
     */
    public static final ImmutableStatus mslAppbootRetryMaxReachedStatus = new ImmutableStatus(
            StatusCode.MSL_APPBOOT_RETRY_MAX_REACHED);
    /**
     * Each provisioning failure code gets its own instance. PROVISIONING_FAILED further down is a
     * new object with the same code as drmFailureCdmProvisioningStatus, so it is equal to that
     * field but not the same object.
     */
    public static final ImmutableStatus drmFailureGoogleCdmProvisioningDeniedStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_GOOGLE_CDM_PROVISIONING_DENIED);
    public static final ImmutableStatus drmFailureGoogleDeclinedProvisioningStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_GOOGLE_DECLINED_PROVISIONING);
    public static final ImmutableStatus drmFailureCdmFailedToProvideProvisionResponseStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_CDM_FAILED_TO_PROVIDE_PROVISION_RESPONSE);
    public static final ImmutableStatus drmFailureCdmProvisioningEmptyStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_CDM_PROVISIONING_EMPTY);
    public static final ImmutableStatus drmFailureCdmProvisioningStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_CDM_PROVISIONING);
    public static final ImmutableStatus drmFailureCdmGenericErrorStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR);
    public static final ImmutableStatus mslLegacyCryptoStatus = new ImmutableStatus(StatusCode.MSL_LEGACY_CRYPTO);
    /**
     * Also reachable as WIDEVINE_PLUGIN_BAD_STATE.
     */
    public static final ImmutableStatus widevinePluginInBadStateStatus = new ImmutableStatus(
            StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE);
    /**
     * SESSION_UNSUPPORTED_SCHEME is a separate object with this code, so equals matches it and ==
     * does not. UNSUPPORTED_SCHEME uses DRM_UNSUPPORTED_SCHEME, a different code, and does not
     * equal this one.
     */
    public static final ImmutableStatus mslDrmUnsupportedSchemeStatus = new ImmutableStatus(
            StatusCode.MSL_DRM_UNSUPPORTED_SCHEME);
    public static final ImmutableStatus mslCryptoUnsupportedSchemeStatus = new ImmutableStatus(
            StatusCode.MSL_CRYPTO_UNSUPPORTED_SCHEME);
    /**
     * ESN_CREATION_FAILED further down is a separate instance with this same code.
     */
    public static final ImmutableStatus mslEsnGenericErrorStatus = new ImmutableStatus(
            StatusCode.MSL_ESN_GENERIC_ERROR);
    /**
     * This field and the next two back KEY_REQUEST_FAILED, PROVIDE_KEY_RESPONSE_FAILED and
     * RESTORE_KEY_FAILED in that order, sharing their objects.
     */
    public static final ImmutableStatus drmFailureMediadrmGetKeyRequestStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST);
    public static final ImmutableStatus drmFailureMediadrmProvideKeyResponseStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE);
    public static final ImmutableStatus drmFailureMediadrmKeysRestoreFailedStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED);
    public static final ImmutableStatus mslBlacklistedDeviceFatalStatus = new ImmutableStatus(
            StatusCode.MSL_BLACKLISTED_DEVICE_FATAL);
    public static final ImmutableStatus mslBadChallengeStatus = new ImmutableStatus(StatusCode.MSL_BAD_CHALLENGE);
    public static final ImmutableStatus mslMasterTokenNullStatus = new ImmutableStatus(StatusCode.MSL_MASTER_TOKEN_NULL);
    public static final ImmutableStatus mslHmacNonceErrorStatus = new ImmutableStatus(StatusCode.MSL_HMAC_NONCE_ERROR);
    public static final ImmutableStatus widevineL1AllZerosSignatureChallengeStatus = new ImmutableStatus(
            StatusCode.WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE);
    /**
     * MEDIA_DRM_STATE_ERROR uses its own MEDIA_DRM_STATE_ERROR code, not
     * DRM_FAILURE_MEDIADRM_STATE_EXCEPTION, so the two statuses are not equal.
     */
    public static final ImmutableStatus drmFailureMediadrmStateExceptionStatus = new ImmutableStatus(
            StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION);
    /**
     * Also reachable as INTERNAL_ERROR; unexpectedInternalFailureStatus has a different code and
     * does not equal it.
     */
    public static final ImmutableStatus internalErrorStatus = new ImmutableStatus(StatusCode.INTERNAL_ERROR);
    /**
     * Shared by NO_PROFILE and PROFILE_NOT_READY.
     */
    public static final ImmutableStatus primaryProfileNotFoundStatus = new ImmutableStatus(
            StatusCode.PRIMARY_PROFILE_NOT_FOUND);
    /**
     * Also reachable as ESN_MIGRATION_FAILED_NO_NETWORK.
     */
    public static final ImmutableStatus esnMigrationNoConnectivityStatus = new ImmutableStatus(
            StatusCode.ESN_MIGRATION_NO_CONNECTIVITY);
    /**
     * Also reachable as WRONG_PIN.
     */
    public static final ImmutableStatus profileAccessPinIncorrectStatus = new ImmutableStatus(
            StatusCode.PROFILE_ACCESS_PIN_INCORRECT);
    public static final ImmutableStatus unexpectedInternalFailureStatus = new ImmutableStatus(
            StatusCode.UNEXPECTED_INTERNAL_FAILURE);

    /**
     * MSL Status codes
     */
    public static final ImmutableStatus mslSwitchProfileFailedStatus = new ImmutableStatus(
            StatusCode.MSL_SWITCH_PROFILE_FAILED);
    /**
     * mslSwitchProfileFailedStatus above backs PROFILE_SWITCH_FAILED and SWITCH_FAILED; this field
     * backs LOGOUT_FAILED.
     */
    public static final ImmutableStatus mslLogoutFailedStatus = new ImmutableStatus(StatusCode.MSL_LOGOUT_FAILED);
    public static final ImmutableStatus mslLogoutUseragentNotInitializedStatus = new ImmutableStatus(
            StatusCode.MSL_LOGOUT_USERAGENT_NOT_INITIALIZED);

    /**
     * SwitchProfile status codes
     */
    public static final ImmutableStatus switchProfileUnknownIdStatus = new ImmutableStatus(
            StatusCode.SWITCH_PROFILE_UNKNOWN_ID);
    /**
     * switchProfileUnknownIdStatus above is also INVALID_PROFILE.
     */
    public static final ImmutableStatus switchProfileMissingUcidStatus = new ImmutableStatus(
            StatusCode.SWITCH_PROFILE_MISSING_UCID);
    public static final ImmutableStatus switchProfileOfflineIdsMissingStatus = new ImmutableStatus(
            StatusCode.SWITCH_PROFILE_OFFLINE_IDS_MISSING);
    /**
     * Also reachable as NO_ACCESS_TOKEN.
     */
    public static final ImmutableStatus switchProfileOfflineUseridTokenMissingStatus = new ImmutableStatus(
            StatusCode.SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING);

    /**
     * NGP status codes
     */
    public static final ImmutableStatus ngpPlatformNotCreatedStatus = new ImmutableStatus(
            StatusCode.NGP_PLATFORM_NOT_CREATED);

    /**
     * Each sign-in status in this group has a lower-case alias near the end: throttling,
     * otherError, inactiveSubscription, incorrectPassword, incorrectUserLoginId, signupRequired
     * and ineligible, in that order.
     */
    public static final ImmutableStatus userSigninThrottledStatus = new ImmutableStatus(StatusCode.USER_SIGNIN_THROTTLED);
    /**
     * SIGN_IN_FAILED is a fresh object with this code, so it equals this field and otherError but
     * is not the same object.
     */
    public static final ImmutableStatus userSigninFailureDefaultStatus = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT);
    public static final ImmutableStatus userSigninFailureInactiveSubscriptionStatus = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION);
    /**
     * Also reachable as INCORRECT_PASSWORD.
     */
    public static final ImmutableStatus userSigninFailureIncorrectPasswordStatus = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD);
    /**
     * Also reachable as UNRECOGNIZED_EMAIL.
     */
    public static final ImmutableStatus userSigninFailureIncorrectUserLoginIdStatus = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID);
    public static final ImmutableStatus userSigninFailureSignupRequiredStatus = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_SIGNUP_REQUIRED);
    public static final ImmutableStatus userSigninFailureIneligibleStatus = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE);

    /**
     * Shared by INCORRECT_PHONE_NUMBER and incorrectPhoneNumber.
     */
    public static final ImmutableStatus ngpLoginIncorrectPhoneNumberStatus = new ImmutableStatus(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER);
    public static final ImmutableStatus ngpLoginUnknownErrorStatus = new ImmutableStatus(StatusCode.NGP_LOGIN_UNKNOWN_ERROR);
    public static final ImmutableStatus ngpLoginMissingFieldsErrorStatus = new ImmutableStatus(StatusCode.NGP_LOGIN_MISSING_FIELDS_ERROR);

    /**
     * Also reachable as NGP_OFFLINE_TOKEN_EXPIRED; SESSION_EXPIRED uses NGP_ACCESS_EXPIRED and
     * does not equal it.
     */
    public static final ImmutableStatus ngpOfflineTokenExpiredStatus = new ImmutableStatus(StatusCode.NGP_OFFLINE_TOKEN_EXPIRED);

    /**
     * Also reachable as appUpdateRequired.
     */
    public static final ImmutableStatus ngpAccessAppUpdateRequiredStatus = new ImmutableStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED);

    public static final ImmutableStatus createSsoTokenFailureStatus = new ImmutableStatus(StatusCode.CREATE_SSO_TOKEN_FAILURE);
    public static final ImmutableStatus renewSsoTokenFailureStatus = new ImmutableStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE);
    /**
     * SSO_TOKEN_MISSING uses SSO_NO_TOKEN, a code different from this one, so the two statuses do
     * not compare equal.
     */
    public static final ImmutableStatus signinNoSsoTokenStatus = new ImmutableStatus(StatusCode.SIGNIN_NO_SSO_TOKEN);
    public static final ImmutableStatus consumeSsoTokenFailureStatus = new ImmutableStatus(StatusCode.CONSUME_SSO_TOKEN_FAILURE);
    /**
     * Also reachable as LOGIN_CONFIG_MISSING; LOGIN_CONFIG_UNAVAILABLE uses
     * NGP_LOGIN_CONFIG_BAD_RESPONSE and does not equal it.
     */
    public static final ImmutableStatus ngpLoginConfigResponseMissingDataStatus = new ImmutableStatus(StatusCode.NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA);
    /**
     * ACCOUNT_UPGRADE_MISSING_SIGNUP_INIT further down is a fresh instance with the same code as
     * this field: equal to it, but a different object.
     */
    public static final ImmutableStatus ngpSignupInitResponseMissingDataStatus = createNgpSignupInitResponseMissingDataStatus();

    // Also builds an NGP_LOGIN_CONFIG_RESPONSE_MISSING_RECAPTCHA_DATA status that is not kept.
    static ImmutableStatus createNgpSignupInitResponseMissingDataStatus() {
        new ImmutableStatus(StatusCode.NGP_LOGIN_CONFIG_RESPONSE_MISSING_RECAPTCHA_DATA);
        return new ImmutableStatus(StatusCode.NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA);
    }

    /**
     * Also reachable as ACCOUNT_UPGRADE_MISSING_DATA.
     */
    public static final ImmutableStatus ngpAccountUpgradeResponseMissingDataStatus = new ImmutableStatus(StatusCode.NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA);
    /**
     * Also reachable as REGISTRATION_CONFIG_MISSING_DATA.
     */
    public static final ImmutableStatus ngpRegistrationSubmitResponseMissingDataStatus = new ImmutableStatus(StatusCode.NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA);
    /**
     * ACCOUNT_NOT_CREATED shares this object.
     */
    public static final ImmutableStatus ngpCreateGuestAccountFailureStatus = createNgpCreateGuestAccountFailureStatus();

    // Also builds an NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_MISSING_DATA status that is not kept.
    static ImmutableStatus createNgpCreateGuestAccountFailureStatus() {
        // GUEST_TO_REGISTERED_GUEST_MISSING_DATA builds its own instance with this code, and it is
        // the only field here that holds that code.
        new ImmutableStatus(StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_MISSING_DATA);
        return new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE);
    }

    public static final ImmutableStatus ngpCreateGuestAccountAutoProfileSelectionFailStatus = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_AUTO_PROFILE_SELECTION_FAIL);
    public static final ImmutableStatus ngpCreateGuestAccountAutoHandleSetFailStatus = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_AUTO_HANDLE_SET_FAIL);
    public static final ImmutableStatus ngpCreateGuestAccountMslTokenSetFailStatus = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_MSL_TOKEN_SET_FAIL);
    public static final ImmutableStatus ngpCreateGuestAccountResponseMissingDataStatus = new ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA);
    /**
     * NGP_SIGNUP_ERROR uses NGP_SIGNUP_NAVIGATE_BACK_BAD_RESPONSE, not this code, so it does not
     * equal this field.
     */
    public static final ImmutableStatus ngpSignupNavigateBackResponseMissingDataStatus = new ImmutableStatus(StatusCode.NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA);
    /**
     * Also reachable as SIGNUP_DATA_MISSING.
     */
    public static final ImmutableStatus ngpSignupRegisteredGuest2MemberMissingDataStatus = new ImmutableStatus(StatusCode.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA);
    public static final ImmutableStatus ngpSignupAccountContinueResponseMissingDataStatus = new ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA);
    public static final ImmutableStatus ngpSignupAccountConfirmResponseMissingDataStatus = new ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA);

    /**
     * The PUSH_CONSENT aliases further down use their own request-failed codes, so neither of them
     * equals these token statuses.
     */
    public static final ImmutableStatus pushFailedToRegisterTokenStatus = new ImmutableStatus(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN);
    public static final ImmutableStatus pushFailedToRevokeTokenStatus = new ImmutableStatus(StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN);
    /**
     * Also reachable as accountPasswordNotSet.
     */
    public static final ImmutableStatus errorAccountPasswordNotSetStatus = new ImmutableStatus(StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET);
    /**
     * Also reachable as ACCOUNT_EXISTS_ERROR.
     */
    public static final ImmutableStatus accountAlreadyExistsStatus = new ImmutableStatus(StatusCode.ACCOUNT_ALREADY_EXISTS);
    public static final ImmutableStatus ngpAccessGameSunsetStatus = new ImmutableStatus(StatusCode.NGP_ACCESS_GAME_SUNSET);

    /**
     * The names callers use for these statuses (also reached as CommonStatus). An alias of a constant
     * above is that same instance.
     */
    public static final ImmutableStatus OK = okStatus;
    /**
     * Lower-case ok and upper-case OK are separate names for the one okStatus object.
     */
    public static final ImmutableStatus ok = okStatus;
    public static final ImmutableStatus SUCCESS = okStatus;
    /**
     * FALLBACK, DEFAULT and GENERIC_FAILURE all name unknownStatus.
     */
    public static final ImmutableStatus FALLBACK = unknownStatus;
    public static final ImmutableStatus ESN_MIGRATION_FAILED_NO_NETWORK = esnMigrationNoConnectivityStatus;
    public static final ImmutableStatus NO_CONNECTIVITY = noConnectivityStatus;
    public static final ImmutableStatus WIDEVINE_PLUGIN_BAD_STATE = widevinePluginInBadStateStatus;
    public static final ImmutableStatus KEY_REQUEST_FAILED = drmFailureMediadrmGetKeyRequestStatus;
    public static final ImmutableStatus PROVIDE_KEY_RESPONSE_FAILED = drmFailureMediadrmProvideKeyResponseStatus;
    public static final ImmutableStatus RESTORE_KEY_FAILED = drmFailureMediadrmKeysRestoreFailedStatus;
    public static final ImmutableStatus NO_PROFILE = primaryProfileNotFoundStatus;
    public static final ImmutableStatus INVALID_PROFILE = switchProfileUnknownIdStatus;
    public static final ImmutableStatus NO_ACCESS_TOKEN = switchProfileOfflineUseridTokenMissingStatus;
    public static final ImmutableStatus WRONG_PIN = profileAccessPinIncorrectStatus;
    /**
     * A fresh instance with SSO_NO_TOKEN, a code that no other field here uses.
     */
    public static final ImmutableStatus SSO_TOKEN_MISSING = new ImmutableStatus(StatusCode.SSO_NO_TOKEN);
    /**
     * One of the three names for initServiceTimeoutStatus.
     */
    public static final ImmutableStatus NOT_READY = initServiceTimeoutStatus;
    public static final ImmutableStatus PROFILE_SWITCH_FAILED = mslSwitchProfileFailedStatus;
    public static final ImmutableStatus NGP_OFFLINE_TOKEN_EXPIRED = ngpOfflineTokenExpiredStatus;
    public static final ImmutableStatus RETRY_LIMIT_EXCEEDED = mslAppbootRetryMaxReachedStatus;
    public static final ImmutableStatus INIT_FAILED = mslFailedToCreateClientStatus;
    public static final ImmutableStatus INTERNAL_ERROR = internalErrorStatus;
    public static final ImmutableStatus NETWORK_ERROR = networkErrorStatus;
    public static final ImmutableStatus INCORRECT_PHONE_NUMBER = ngpLoginIncorrectPhoneNumberStatus;
    public static final ImmutableStatus LOGIN_CONFIG_MISSING = ngpLoginConfigResponseMissingDataStatus;
    /**
     * A fresh instance with the code that createNgpCreateGuestAccountFailureStatus builds and
     * drops.
     */
    public static final ImmutableStatus GUEST_TO_REGISTERED_GUEST_MISSING_DATA = new ImmutableStatus(StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_MISSING_DATA);
    public static final ImmutableStatus ACCOUNT_UPGRADE_MISSING_DATA = ngpAccountUpgradeResponseMissingDataStatus;
    public static final ImmutableStatus SIGNUP_DATA_MISSING = ngpSignupRegisteredGuest2MemberMissingDataStatus;
    public static final ImmutableStatus LOGOUT_FAILED = mslLogoutFailedStatus;
    /**
     * DEFAULT is the unknown status, while defaultStatus further down is the OK status, so the two
     * are not equal.
     */
    public static final ImmutableStatus DEFAULT = unknownStatus;
    public static final ImmutableStatus GENERIC_FAILURE = unknownStatus;
    /**
     * UNAVAILABLE and AGENT_UNAVAILABLE are two objects with one code: equals says true and ==
     * says false.
     */
    public static final ImmutableStatus UNAVAILABLE = new ImmutableStatus(StatusCode.USER_AGENT_MISSING);
    public static final ImmutableStatus AGENT_UNAVAILABLE = new ImmutableStatus(StatusCode.USER_AGENT_MISSING);
    /**
     * This field and the next each build their own instance with a code used nowhere else in this
     * interface.
     */
    public static final ImmutableStatus DECRYPT_FAILURE = new ImmutableStatus(StatusCode.WEBSOCKET_GWAT_INVALID_PASSPORT);
    public static final ImmutableStatus KEY_FAILURE = new ImmutableStatus(StatusCode.WEBSOCKET_GWAT_FAILED_TO_CREATE);
    public static final ImmutableStatus ACTION_REQUIRED = new ImmutableStatus(StatusCode.PAYMENT_ERROR);
    /**
     * Each MSL_ERROR_ constant is its own instance with the matching code and shares no object
     * with another field.
     */
    public static final ImmutableStatus MSL_ERROR_204042 = new ImmutableStatus(StatusCode.MSL_ERROR_204042);
    public static final ImmutableStatus MSL_ERROR_207004 = new ImmutableStatus(StatusCode.MSL_ERROR_207004);
    public static final ImmutableStatus MSL_ERROR_207007 = new ImmutableStatus(StatusCode.MSL_ERROR_207007);
    /**
     * INVALID_RESPONSE, RESPONSE_ERROR and MISSING_DATA are three objects with the one code
     * GRAPHQL_BAD_RESPONSE; they are equal to each other but not identical.
     */
    public static final ImmutableStatus INVALID_RESPONSE = new ImmutableStatus(StatusCode.GRAPHQL_BAD_RESPONSE);
    public static final ImmutableStatus MISSING_SERVICE_TOKEN = new ImmutableStatus(StatusCode.PASSPORT_NOT_AVAILABLE);
    public static final ImmutableStatus UNEXPECTED_SESSION_TYPE = new ImmutableStatus(StatusCode.SESSION_ERROR);
    public static final ImmutableStatus MISSING_PLAYER_ID = new ImmutableStatus(StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD);
    /**
     * Equals userSigninFailureDefaultStatus and otherError, but is a separate object.
     */
    public static final ImmutableStatus SIGN_IN_FAILED = new ImmutableStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT);
    /**
     * Equals mslEsnGenericErrorStatus, but is a separate object.
     */
    public static final ImmutableStatus ESN_CREATION_FAILED = new ImmutableStatus(StatusCode.MSL_ESN_GENERIC_ERROR);
    public static final ImmutableStatus MEDIA_DRM_STATE_ERROR = new ImmutableStatus(StatusCode.MEDIA_DRM_STATE_ERROR);
    /**
     * Equals drmFailureCdmProvisioningStatus, but is a separate object.
     */
    public static final ImmutableStatus PROVISIONING_FAILED = new ImmutableStatus(StatusCode.DRM_FAILURE_CDM_PROVISIONING);
    public static final ImmutableStatus SESSION_UNSUPPORTED_SCHEME = new ImmutableStatus(StatusCode.MSL_DRM_UNSUPPORTED_SCHEME);
    public static final ImmutableStatus UNSUPPORTED_SCHEME = new ImmutableStatus(StatusCode.DRM_UNSUPPORTED_SCHEME);
    public static final ImmutableStatus WIDEVINE_NOT_SUPPORTED = new ImmutableStatus(StatusCode.WIDEVINE_NOT_SUPPORTED);
    public static final ImmutableStatus SESSION_EXPIRED = new ImmutableStatus(StatusCode.NGP_ACCESS_EXPIRED);
    public static final ImmutableStatus DRM_FAILURE = new ImmutableStatus(StatusCode.DRM_FAILURE);
    /**
     * A fresh instance; no other field uses this code.
     */
    public static final ImmutableStatus PROFILE_NOT_ALLOWED = new ImmutableStatus(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH);
    public static final ImmutableStatus LOGIN_CONFIG_UNAVAILABLE = new ImmutableStatus(StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE);
    public static final ImmutableStatus PROFILE_SWITCH_LOGOUT = new ImmutableStatus(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR);
    public static final ImmutableStatus PUSH_CONSENT_REVOKE_NOT_CONFIRMED = new ImmutableStatus(StatusCode.REVOKE_PUSH_CONSENT_REQUEST_FAILED);
    public static final ImmutableStatus PUSH_CONSENT_NOT_CONFIRMED = new ImmutableStatus(StatusCode.PUSH_CONSENT_REQUEST_FAILED);
    /**
     * This field and the next share their objects with incorrectUserLoginId and incorrectPassword.
     */
    public static final ImmutableStatus UNRECOGNIZED_EMAIL = userSigninFailureIncorrectUserLoginIdStatus;
    public static final ImmutableStatus INCORRECT_PASSWORD = userSigninFailureIncorrectPasswordStatus;
    public static final ImmutableStatus EXIT_STATUS = new ImmutableStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT);
    /**
     * FAILURE uses REQUEST_FAILED, unlike lower-case failure, which is unknownStatus, so the two
     * do not compare equal.
     */
    public static final ImmutableStatus FAILURE = new ImmutableStatus(StatusCode.REQUEST_FAILED);
    public static final ImmutableStatus RESPONSE_ERROR = new ImmutableStatus(StatusCode.GRAPHQL_BAD_RESPONSE);
    /**
     * PROFILE_DATA_MISSING and SELECT_PROFILE_TIMEOUT are separate objects with the same
     * PROFILE_FETCH_FAILED code.
     */
    public static final ImmutableStatus PROFILE_DATA_MISSING = new ImmutableStatus(StatusCode.PROFILE_FETCH_FAILED);
    public static final ImmutableStatus NGP_SIGNUP_ERROR = new ImmutableStatus(StatusCode.NGP_SIGNUP_NAVIGATE_BACK_BAD_RESPONSE);
    public static final ImmutableStatus NOT_LOGGED_IN = new ImmutableStatus(StatusCode.UNAUTHENTICATED);
    /**
     * Equals ngpSignupInitResponseMissingDataStatus, but is a separate object.
     */
    public static final ImmutableStatus ACCOUNT_UPGRADE_MISSING_SIGNUP_INIT = new ImmutableStatus(StatusCode.NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA);

    // Further names callers use (also reached as StatusCodes, AppStatus, StatusHolder, StandardStatus, AppStatuses, AppConstants).
    public static final ImmutableStatus NOT_INITIALIZED = initServiceTimeoutStatus;
    /**
     * Each alias must stay below the field it names, because a simple-name reference to a field
     * declared later in the same interface does not compile.
     */
    public static final ImmutableStatus PROFILE_NOT_READY = primaryProfileNotFoundStatus;
    public static final ImmutableStatus SWITCH_FAILED = mslSwitchProfileFailedStatus;
    /**
     * ERROR, unknown and failure all share unknownStatus.
     */
    public static final ImmutableStatus ERROR = unknownStatus;
    public static final ImmutableStatus SERVER_ERROR = serverErrorStatus;
    /**
     * Lower-case success is the same object as SUCCESS and okStatus.
     */
    public static final ImmutableStatus success = okStatus;
    public static final ImmutableStatus unknown = unknownStatus;
    public static final ImmutableStatus failure = unknownStatus;
    public static final ImmutableStatus accountPasswordNotSet = errorAccountPasswordNotSetStatus;
    public static final ImmutableStatus appUpdateRequired = ngpAccessAppUpdateRequiredStatus;
    public static final ImmutableStatus inactiveSubscription = userSigninFailureInactiveSubscriptionStatus;
    public static final ImmutableStatus incorrectPassword = userSigninFailureIncorrectPasswordStatus;
    public static final ImmutableStatus incorrectPhoneNumber = ngpLoginIncorrectPhoneNumberStatus;
    public static final ImmutableStatus incorrectUserLoginId = userSigninFailureIncorrectUserLoginIdStatus;
    public static final ImmutableStatus ineligible = userSigninFailureIneligibleStatus;
    public static final ImmutableStatus otherError = userSigninFailureDefaultStatus;
    public static final ImmutableStatus signupRequired = userSigninFailureSignupRequiredStatus;
    public static final ImmutableStatus throttling = userSigninThrottledStatus;
    /**
     * The third name for initServiceTimeoutStatus, alongside NOT_READY and NOT_INITIALIZED.
     */
    public static final ImmutableStatus TIMEOUT = initServiceTimeoutStatus;
    /**
     * defaultStatus is okStatus, while fallbackStatus below is unknownStatus.
     */
    public static final ImmutableStatus defaultStatus = okStatus;
    public static final ImmutableStatus fallbackStatus = unknownStatus;
    public static final ImmutableStatus ACCOUNT_EXISTS_ERROR = accountAlreadyExistsStatus;
    public static final ImmutableStatus REGISTRATION_CONFIG_MISSING_DATA = ngpRegistrationSubmitResponseMissingDataStatus;
    /**
     * Shares the object that createNgpCreateGuestAccountFailureStatus returned.
     */
    public static final ImmutableStatus ACCOUNT_NOT_CREATED = ngpCreateGuestAccountFailureStatus;
    /**
     * The third GRAPHQL_BAD_RESPONSE object, equal to INVALID_RESPONSE and RESPONSE_ERROR.
     */
    public static final ImmutableStatus MISSING_DATA = new ImmutableStatus(StatusCode.GRAPHQL_BAD_RESPONSE);
    public static final ImmutableStatus NOT_ACTIVATED = new ImmutableStatus(StatusCode.NGP_ACCESS_NEEDS_SIGNUP);
    /**
     * Uses LOGIN_REQUEST_FAILED rather than initServiceTimeoutStatus, so it is not equal to
     * TIMEOUT.
     */
    public static final ImmutableStatus LOGIN_TIMEOUT = new ImmutableStatus(StatusCode.LOGIN_REQUEST_FAILED);
    /**
     * Equals PROFILE_DATA_MISSING, but is a separate object.
     */
    public static final ImmutableStatus SELECT_PROFILE_TIMEOUT = new ImmutableStatus(StatusCode.PROFILE_FETCH_FAILED);
}
