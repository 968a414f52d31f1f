/*
 * Keeps the app's Supabase sign-in and the signed-in user's app_users row in step, and exposes
 * both as flows (authStatus, appUser) for the UI and other managers. Every sign-in path (email
 * one-time code, native Google with a browser fallback, anonymous guest, and the browser redirect)
 * ends in fetchAppUser, which loads or creates the row, marks the state SIGNED_IN, caches the row
 * as JSON in preferences and passes the user id and client on to other components. At startup the
 * init block restores the cached row, and waitForSessionStatus then settles the state; each later
 * return to the foreground runs refreshSession. Whenever a cached row exists, failed network or
 * session steps leave the user signed in instead of signing them out. Row edits write to the
 * server first and change the local copy only after that write succeeds.
 */
package app.billing

import app.accounts.PreviousAccountsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.progress.UserViewModel
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.R
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import hf.UserPreferenceManager
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.parseFragmentAndImportSession
import io.github.jan.supabase.auth.providers.Google
import io.github.jan.supabase.auth.providers.builtin.IDToken
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.security.MessageDigest
import java.time.LocalDate
import java.util.TimeZone
import java.util.UUID

/**
 * startDateSyncer receives the program start date whenever fetchAppUser finds one, and userContext
 * is given the client and the user id after each successful fetch. context is used for preferences
 * and for saving previous accounts where no other context is passed in.
 */
class AuthenticationManager(
    private val startDateSyncer: UserViewModel,
    val supabase: SupabaseClient,
    val preferences: PreferencesHelper,
    private val userContext: UserPreferenceManager,
    val context: Context,
) {

    /**
     * Starts at IDLE. waitForSessionStatus and signInAnonymously set LOADING; the sign-in paths
     * and fetchAppUser move it to SIGNED_IN or SIGNED_OUT. It is public and mutable, so any holder
     * can change it.
     */
    val authStatus = MutableStateFlow(AuthState.IDLE)

    /**
     * Null means no known user. refreshSession, waitForSessionStatus and the error path of
     * fetchAppUser all decide whether to keep the user signed in by checking whether this is
     * non-null.
     */
    val appUser = MutableStateFlow<AppUser?>(null)

    /**
     * Read-only view of appUser for collectors; writes still go through appUser.
     */
    val appUserFlow: StateFlow<AppUser?> = appUser.asStateFlow()

    /** The signed-in user's app_users row, as the other managers read it. */
    val currentUser: StateFlow<AppUser?> get() = appUserFlow

    /**
     * The last session this class stored, which can lag behind the SDK's own session. Row updates
     * take the user id from here first and fall back to appUser's id.
     */
    var session: UserSession? = null

    /**
     * ignoreUnknownKeys lets rows and cached JSON carrying extra columns still decode into
     * AppUser. It is declared above init, which reads it while decoding the cache.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Removes only the app_users row with this id; the session, the cached JSON and appUser are
     * left untouched. The error is rethrown so that deleteAccount can report false.
     */
    private suspend fun deleteUser(userId: String) {
        Log.d("Rise [AuthenticationManager]", "Deleting user with userId = $userId ...")
        try {

            supabase
                .from("app_users")
                .delete { filter { eq("id", userId) } }

            Log.d("Rise [AuthenticationManager]", "User successfully deleted from database.")
        } catch (e: Exception) {
            Log.e("Rise [AuthenticationManager]", "Error deleting user from database: ${e.localizedMessage}")
            throw e
        }
    }

    /**
     * Runs on the main-dispatcher scope, so onComplete is called on the main thread. The result is
     * true only when a user id was known and the delete did not throw; with no id, nothing is
     * deleted and the result is false.
     */
    fun deleteAccount(context: Context, subscriptionManager: SubscriptionViewModel, onComplete: (Boolean) -> Unit) {
        scope.launch {
            val userId = session?.user?.id ?: appUser.value?.id
            try {
                if (userId != null) {
                    deleteUser(userId)
                }
                onComplete(userId != null)
            } catch (e: Exception) {
                onComplete(false)
            }
        }
    }

    /**
     * Converts the stored instant into a calendar date in the device's current zone, so the date
     * can differ by zone: an instant at 23:30 UTC falls on the next calendar day in a UTC+2 zone.
     * Returns null when there is no user or no start instant.
     */
    fun getProgramStartDate(): LocalDate? {
        val startAt = appUser.value?.program_start_at ?: return null
        return startAt.toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault())
            .toJavaLocalDateTime().toLocalDate()
    }

    fun getProgramStartAt(): Instant? {
        return appUser.value?.program_start_at
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and the handler logs
     * anything a child does not catch. This property must stay above init, which launches on it;
     * declared after init, it would still be null when init runs.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Log.e("Rise [AuthenticationManager]", "Unhandled coroutine error: ${throwable.message}")
        }
    )

    /**
     * The cache is restored synchronously, before any network call, so appUser already holds the
     * last known row when the first collector subscribes. If the JSON is malformed, the decode
     * fails and the flow stays null.
     */
    init {
        // Load cached appUser from SharedPreferences immediately (synchronous, survives crashes)
        val cachedJson = preferences.getString("cached_app_user_json", null)
        // isNullOrBlank covers both a key that was never written and the empty string that
        // persistAppUser(null) stores to clear it.
        val cached = if (!cachedJson.isNullOrBlank()) {
            try {
                json.decodeFromString(AppUser.serializer(), cachedJson).also {
                    Log.d("Rise [AuthenticationManager]", "Restored cached appUser from SharedPreferences (id=${it.id}, status=${it.status})")
                }
            } catch (e: Exception) {
                Log.w("Rise [AuthenticationManager]", "Failed to restore cached appUser: ${e.message}")
                null
            }
        } else {
            null
        }
        if (cached != null) {
            appUser.value = cached
            Log.d("Rise [AuthenticationManager]", "Loaded cached appUser on init (id=${cached.id}, status=${cached.status})")
        }

        scope.launch { }

        // Register lifecycle observer to detect app foreground/background
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    // An observer added while the process is already started also receives
                    // ON_START right away, so a refresh can start as soon as the manager is built.
                    // Each later return to the foreground launches one more refresh.
                    Lifecycle.Event.ON_START -> {
                        Log.d("Rise [AuthenticationManager]", "App foregrounded - attempting to restore session")
                        Log.d("Rise [AuthenticationManager]", "Current appUser status: ${appUser.value?.status}")
                        scope.launch { refreshSession() }
                    }
                    // Nothing is cleared when the app goes to the background, so the session and
                    // the cached user survive.
                    Lifecycle.Event.ON_STOP -> {
                        Log.d("Rise [AuthenticationManager]", "App backgrounded - keeping user signed in")
                    }
                    else -> { /* No action needed for other events */ }
                }
            }
        )
    }

    /**
     * Holds the code from sign-in until it is written to the user's row. The web flow sets it
     * before opening the browser so that handleAuthRedirect can write it later;
     * processRegistrationFlags writes it and clears it.
     */
    var usedCode: String? = null

    /**
     * Epoch milliseconds of the last successful refresh; 0 means no refresh has succeeded yet. It
     * is left unchanged when a refresh fails.
     */
    var lastRefreshMillis = 0L

    // Tracks which login method was used for the current session
    var loginMethod: String = "unknown"

    fun getClient(): SupabaseClient = supabase

    /** The signed-in user's id, from the session or the cached app user. */
    fun getUserId(): String? = session?.user?.id ?: appUser.value?.id

    /**
     * Refreshes the access token after a back-end call was refused for authentication.
     */
    suspend fun refreshToken() {
        // Unlike refreshSession, this neither refetches the row nor changes authStatus. On
        // failure, the stored session and lastRefreshMillis keep their old values and the error is
        // only logged.
        try {
            supabase.auth.refreshCurrentSession()
            session = supabase.auth.currentSessionOrNull()
            lastRefreshMillis = System.currentTimeMillis()
        } catch (e: Exception) {
            Log.w("Rise [AuthenticationManager]", "Token refresh failed: ${e.localizedMessage}")
        }
    }

    /**
     * Check if the current user is an anonymous (guest) user.
     */
    suspend fun isAnonymousUser(): Boolean {
        // Reads the SDK's current session rather than the stored one. The comparison ignores case,
        // and a missing session, a missing provider or any error all give false.
        return try {
            val session = supabase.auth.currentSessionOrNull()
            // The safe cast yields null when provider is not a JSON primitive, for example an
            // object, and null then compares unequal to "anonymous".
            val provider = (session?.user?.appMetadata?.get("provider") as? JsonPrimitive)?.contentOrNull
            provider?.lowercase() == "anonymous"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Get the current user's email address, or null if not logged in or no email.
     */
    fun getCurrentEmail(): String? {
        // Comes from the SDK's live session, not from the stored session or the cached row, so it
        // can differ from appUser's email.
        return try {
            supabase.auth.currentSessionOrNull()?.user?.email
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Persist the appUser to SharedPreferences as JSON.
     * This ensures the app user survives offline restarts and crashes.
     */
    fun persistAppUser(user: AppUser?) {
        // A null user writes an empty string rather than removing the key, and the init block
        // reads that blank value as no cache. If encoding fails, the previously cached JSON stays
        // in place.
        if (user != null) {
            try {
                val jsonStr = json.encodeToString(AppUser.serializer(), user)
                preferences.saveString("cached_app_user_json", jsonStr)
                Log.d("Rise [AuthenticationManager]", "Persisted appUser to SharedPreferences (id=${user.id})")
            } catch (e: Exception) {
                Log.w("Rise [AuthenticationManager]", "Failed to persist appUser: ${e.message}")
            }
        } else {
            preferences.saveString("cached_app_user_json", "")
        }
    }

    /**
     * Manually look up web2app purchase by email and persist recovery status.
     * Returns true if a purchase was found and recovery status saved.
     */
    suspend fun recoverWeb2AppByEmail(email: String): Boolean {
        val normalizedEmail = email.lowercase().trim()
        if (normalizedEmail.isEmpty()) return false

        return try {
            // The RPC returns a JSON array, and only its first row is used; an empty array gives
            // null and leads to false.
            val result = supabase.postgrest.rpc(
                "lookup_web2app_purchase_by_email",
                buildJsonObject { put("p_email", normalizedEmail) }
            )
            val row = Json { ignoreUnknownKeys = true }
                .decodeFromString(ListSerializer(Web2AppRecoveryRow.serializer()), result.data)
                .firstOrNull()

            // A row counts as a purchase only when it has preTransactionId. The customer id is
            // written only when present, so an earlier value stored under that key stays if the
            // new row has none.
            if (row?.preTransactionId != null) {
                val source = row.recoverySource ?: "unknown"
                Log.d("Rise [AuthenticationManager]", "recoverWeb2AppByEmail: found purchase for $normalizedEmail via $source")
                val prefs = context.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
                // The core-ktx edit block applies the changes asynchronously by default, so the
                // method returns true before the values reach disk.
                prefs.edit {
                    putBoolean("cameFromWeb2App", true)
                    putString("web2appPreTransactionId", row.preTransactionId)
                    row.stripeCustomerId?.let { putString("web2appStripeCustomerId", it) }
                }
                CoroutineScope(Dispatchers.IO).launch {
                    Log.d("Rise [AuthenticationManager]", "web2app recovery source: $source")
                }
                true
            } else {
                Log.d("Rise [AuthenticationManager]", "recoverWeb2AppByEmail: no purchase found for $normalizedEmail")
                false
            }
        } catch (e: Exception) {
            Log.w("Rise [AuthenticationManager]", "recoverWeb2AppByEmail error: ${e.message}")
            false
        }
    }

    /**
     * Refresh the session when the app returns from background
     */
    suspend fun refreshSession() {

        // When the SDK has no session, a cached user keeps the current state and only an empty
        // cache sets SIGNED_OUT. When a session exists, it is refreshed, stored and used to
        // refetch the row, and fetchAppUser sets the state from there. When a refresh fails, a
        // cached user again keeps the state. Otherwise the row is fetched once more with the
        // stored session, and SIGNED_OUT is set if there is no stored session.
        Log.d("Rise [AuthenticationManager]", "Attempting to refresh session...")
        try {
            // Check if we have a current session
            val currentSession = supabase.auth.currentSessionOrNull()

            if (currentSession == null) {
                // No current session - only log out if we don't have cached appUser
                if (appUser.value != null) {
                    Log.w("Rise [AuthenticationManager]", "No current session but appUser cached - keeping signed in")
                } else {
                    Log.d("Rise [AuthenticationManager]", "No current session and no cached appUser")
                    authStatus.value = AuthState.SIGNED_OUT
                }
                return
            }

            // We have a session, try to refresh it
            Log.d("Rise [AuthenticationManager]", "Refreshing session...")
            supabase.auth.refreshCurrentSession()
            Log.d("Rise [AuthenticationManager]", "Session refreshed successfully")
            lastRefreshMillis = System.currentTimeMillis()
            // Update our session variable
            session = supabase.auth.currentSessionOrNull()
            // fetchAppUser handles its own errors, so a failed fetch here leaves the state to the
            // rules inside fetchAppUser rather than reaching the catch below.
            fetchAppUser(session)

        } catch (e: Exception) {
            Log.w("Rise [AuthenticationManager]", "Failed to refresh session: ${e.localizedMessage}")

            // If we have a cached appUser, don't log out on network errors
            if (appUser.value != null) {
                Log.w("Rise [AuthenticationManager]", "Refresh failed but appUser cached - keeping signed in (offline tolerance)")
            } else {
                // No cached user and refresh failed - try one more time with existing session
                try {
                    val existingSession = session
                    if (existingSession != null) {
                        fetchAppUser(existingSession)
                    } else {
                        if (appUser.value == null) {
                            authStatus.value = AuthState.SIGNED_OUT
                        }
                    }
                } catch (ex: Exception) {
                    Log.w("Rise [AuthenticationManager]", "Failed to fetch user with existing session: ${ex.localizedMessage}")
                    if (appUser.value == null) {
                        authStatus.value = AuthState.SIGNED_OUT
                    }
                }
            }
        }
    }

    suspend fun sendEmailOtp(email: String,
                             onSuccess: () -> Unit,
                             onError: (String) -> Unit) {
        try {
            // This only asks the server to email a code; no session exists yet. verifyEmailOtp
            // finishes the sign-in, and that is where loginMethod is set to email.
            supabase.auth.signInWith(OTP) {
                this.email = email
            }
            onSuccess()
        } catch (e: Exception) {
            Log.e("AuthenticationManager", "Error sending email OTP: ${e.localizedMessage}")
            onError(
                e.localizedMessage ?: "Unknown error occurred"
            )
        }
    }

    // Tries the native Google sign-in first and falls back to the web flow on failure
    suspend fun signInWithGoogle(
        context: Context,
        code: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // When the native flow reports an error, including the user cancelling, the browser flow
        // starts in its place. The caller's onError therefore runs only if the browser cannot be
        // launched, and the native error message is dropped. Exceptions thrown outside the native
        // flow's own try block also fall back here.
        try {
            signInWithNativeGoogle(context, code, onSuccess) {
                startWebGoogleSignIn(context, code, onError)
            }
        } catch (e: Exception) {
            Log.w("Rise [AuthenticationManager]", "Exception in native Google sign-in: ${e.message}, falling back to web flow")
            startWebGoogleSignIn(context, code, onError)
        }
    }

    /**
     * Sets loginMethod before any network step, so fetchAppUser records this sign-in as google.
     * nonceSource ends up in usedCode and is written to the row with the email.
     */
    suspend fun signInWithNativeGoogle(
        context: Context,
        nonceSource: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit
    ) {
        loginMethod = "google"
        isAnonymousUser()

        val credentialManager = CredentialManager.create(context)

        // The hashed nonce goes to Google, the raw one to Supabase
        val nonce = UUID.randomUUID().toString()
        // Each byte becomes two lowercase hex digits, so the 32-byte digest gives a 64-character
        // string. A byte of 10 gives "0a", and a negative byte such as -1 gives "ff". Supabase
        // hashes the raw nonce it receives and compares the result with the nonce claim inside
        // Google's token.
        val digest = MessageDigest.getInstance("SHA-256").digest(nonce.toByteArray())
        val hashedNonce = digest.fold("") { str, it ->
            str + "%02x".format(it)
        }

        // setFilterByAuthorizedAccounts(false) lists every Google account on the device, not only
        // accounts that signed in here before. The server client id is the web client id, which
        // Google's id token needs to be issued for the backend.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(context.getString(R.string.default_web_client_id))
            .setNonce(hashedNonce)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        try {
            // Suspends while the system account picker is shown. Cancelling or finding no matching
            // credential throws, which routes to onError.
            val response = credentialManager.getCredential(context = context, request = request)

            // Throws when the returned credential is not a Google id token credential.
            val googleInfo = GoogleIdTokenCredential.createFrom(response.credential.data)
            // Persist human display name for profile usage
            googleInfo.displayName?.takeIf { it.isNotBlank() }?.let { name ->
                preferences.saveString(PreferencesHelper.KEY_USER_NAME, name)
                Log.d("Rise [AuthenticationManager]", "(signInWithNativeGoogle) Saved display name: $name")
            }

            supabase.auth.signInWith(IDToken) {
                idToken = googleInfo.idToken
                this.nonce = nonce
                provider = Google
            }
            Log.d("Rise [AuthenticationManager]", "(signInWithGoogle) Successful sign-in. ")

            Log.d("Rise [AuthenticationManager]", supabase.auth.currentSessionOrNull().toString())

            // usedCode is not cleared here, so a later processRegistrationFlags call writes the
            // same code again.
            usedCode = nonceSource

            // If we have a session, extract user id and fetch app user
            val currentSession = supabase.auth.currentSessionOrNull()
            session = currentSession
            val googleEmail = currentSession?.user?.email
            // Runs before fetchAppUser and uses the session stored just above for the user id. Its
            // local copy update applies to whatever appUser currently holds, which fetchAppUser
            // then replaces with the server row.
            updateUsedCodeAndEmail(nonceSource, googleEmail)
            fetchAppUser(currentSession)

            if (googleEmail != null) {
                Log.d("Rise [AuthenticationManager]", "[PrevAccounts] saving previous account email=$googleEmail provider=google")
                PreviousAccountsManager.savePreviousAccount(context, googleEmail, "google")
            }

            onSuccess()
        } catch (e: Exception) {
            Log.d("Rise [AuthenticationManager]", "(signInWithNativeGoogle) Exception: ")
            Log.d("Rise [AuthenticationManager]", e.message ?: "")

            onError(e.message)
        }
    }

    /**
     * Only opens the browser; the sign-in completes later in handleAuthRedirect, once the callback
     * deep link comes back to the app. The redirect URL here must match the callbackBase prefix
     * checked there.
     */
    fun startWebGoogleSignIn(context: Context, userIdHint: String, onError: (String) -> Unit) {
        try {
            loginMethod = "google"

            Log.d("Rise [AuthenticationManager]", "Starting web-based Google sign-in")

            // Set the usedCode before the web auth call so that the redirect handling can use it.
            usedCode = userIdHint

            // Generate OAuth URL for Google using Supabase SDK
            val authUrl = supabase.auth.getOAuthUrl(
                provider = Google,
                redirectUrl = "build.designand.cyvaro://login-callback"
            )

            Log.d("Rise [AuthenticationManager]", "OAuth URL: $authUrl")

            val intent = Intent(Intent.ACTION_VIEW, authUrl.toUri())
            // FLAG_ACTIVITY_NEW_TASK lets an activity be started from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } catch (e: Exception) {
            Log.e("Rise [AuthenticationManager]", "Web-based Google sign-in failed: ${e.message}", e)
            onError("Web authentication failed: ${e.message}")
        }
    }

    /**
     * Changes the local copy only; nothing is written to the server. When appUser is null, it
     * stays null and the cached JSON is cleared to an empty string.
     */
    fun updateLocalStatus(newStatus: String) {
        val updatedUser = appUser.value?.copy(status = newStatus)
        appUser.value = updatedUser
        persistAppUser(updatedUser)
    }

    /**
     * The local date sync uses the startDateSyncer parameter, not the constructor field, so a call
     * without that argument updates only the server and appUser. persistAppUser is not called
     * here, so the cached JSON keeps the old start instant until the next persist.
     */
    suspend fun updateProgramStartDate(date: Instant = Clock.System.now(), startDateSyncer: UserViewModel? = null) {
        val currentUserId = session?.user?.id ?: appUser.value?.id
        if (currentUserId == null) {
            Log.d("Rise [AuthenticationManager]", "(updateProgramStartDate): No authenticated user.")
            return
        }

        try {
            supabase.from("app_users").update(mapOf("program_start_at" to date)) {
                filter { eq("id", currentUserId) }
            }
            Log.d("Rise [AuthenticationManager]", "(updateProgramStartDate): Successfully updated program_start_at.")

            // Update local appUser state so the UI reflects the new date immediately
            val currentUser = appUser.value
            appUser.value = currentUser?.copy(program_start_at = date)

            // updates the local and remote data sources used by UI and notification providers
            startDateSyncer?.updateStartDate(date.toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).date.toJavaLocalDate())
        } catch (e: Exception) {
            Log.w("RiseApp [AuthenticationManager]", "(updateProgramStartDate): Error updating program_start_at: ${e.localizedMessage}")
        }
    }

    suspend fun verifyEmailOtp(email: String,
                               token: String,
                               context: Context?,
                               onSuccess: () -> Unit,
                               onError: (String?) -> Unit
    ) {
        try {
            // loginMethod is set before verification, so it stays email even if the check fails.
            loginMethod = "email"
            isAnonymousUser()

            supabase.auth.verifyEmailOtp(
                type = OtpType.Email.EMAIL,
                email = email,
                token = token
            )
            val currentSession = supabase.auth.currentSessionOrNull()
            if (currentSession != null) {
                session = currentSession
                val userEmail = currentSession.user?.email
                // usedCode may be null here, and then only the email is written.
                updateUsedCodeAndEmail(usedCode, userEmail)
                fetchAppUser(currentSession)
                // A null context only skips recording the previous account; the sign-in itself
                // still goes ahead.
                if (userEmail != null && context != null) {
                    Log.d("Rise [AuthenticationManager]", "[PrevAccounts] saving previous account from email OTP email=$userEmail provider=email")
                    PreviousAccountsManager.savePreviousAccount(context, userEmail, "email")
                }
                onSuccess()
            }
            if (currentSession == null) {
                onError("Failed to login. Please try again later ond check your Internet connection.")
            }
        } catch (e: Exception) {
            Log.e("AuthenticationManager", "Error verifying email OTP: ${e.localizedMessage}")
            onError(
                e.localizedMessage ?: "Unknown error occurred. Please try again later ond check your Internet connection."
            )
        }
    }


    /**
     * Known providers map to fixed labels. For any other provider, the contact fields decide. For
     * example, provider github with an email and no phone gives "Email", and with both an email
     * and a phone gives "Github". No metadata and no contact fields give null.
     */
    fun getLoginProviderName(): String? {
        return try {
            val session = supabase.auth.currentSessionOrNull() ?: return null

            // Get the user data from the session
            val userData = session.user

            // Check app metadata for provider first
            val providerFromMetadata = (userData?.appMetadata?.get("provider") as? JsonPrimitive)?.contentOrNull?.lowercase()

            val result = when (providerFromMetadata) {
                "google" -> "Google"
                "apple" -> "Apple"
                "anonymous" -> "Guest"
                "email" -> "Email"
                else -> {
                    // Fallback: derive from the user's contact fields
                    if (userData?.email != null && userData.phone == null) {
                        "Email"
                    } else if (userData?.phone != null && userData.email == null) {
                        "Phone"
                    } else {
                        // Capitalises only the first character, so "facebook" becomes "Facebook";
                        // a null provider stays null.
                        providerFromMetadata?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                    }
                }
            }

            return result
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Looks up a web2app purchase for the given email and stores
     * pre_transaction_id in SharedPreferences if found.
     */
    suspend fun checkWeb2AppPurchaseByEmail(email: String) {
        // Unlike recoverWeb2AppByEmail, this returns nothing, skips users who already came from
        // web2app or have an active subscription, and does not check for a blank email.
        // fetchAppUser calls it after each successful sign-in.
        val prefs = context.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
        // Already recovered — skip
        if (prefs.getBoolean("cameFromWeb2App", false)) return
        // Already has an active subscription — skip
        if (appUser.value?.status == "SUBSCRIPTION_ACTIVE") return

        val normalizedEmail = email.lowercase().trim()
        try {
            val result = supabase.postgrest.rpc(
                "lookup_web2app_purchase_by_email",
                buildJsonObject { put("p_email", normalizedEmail) }
            )
            val row = Json { ignoreUnknownKeys = true }
                .decodeFromString(ListSerializer(Web2AppRecoveryRow.serializer()), result.data)
                .firstOrNull()

            if (row?.preTransactionId != null) {
                val source = row.recoverySource ?: "unknown"
                Log.d("Rise [AuthenticationManager]", "Found web2app purchase for email $normalizedEmail via $source")
                prefs.edit {
                    putBoolean("cameFromWeb2App", true)
                    putString("web2appPreTransactionId", row.preTransactionId)
                    row.stripeCustomerId?.let { putString("web2appStripeCustomerId", it) }
                }
                CoroutineScope(Dispatchers.IO).launch {
                    Log.d("Rise [AuthenticationManager]", "web2app recovery source: $source")
                }
            }
        } catch (e: Exception) {
            Log.w("Rise [AuthenticationManager]", "checkWeb2AppPurchaseByEmail error: ${e.message}")
        }
    }

    /**
     * Sign in anonymously (guest mode) using Supabase's anonymous auth provider,
     * reusing an existing anonymous session when there is one.
     */
    suspend fun signInAnonymously(
        onError: (String) -> Unit,
        onSuccess: (() -> Unit)?
    ) {
        loginMethod = "anonymous"

        // LOADING is set first, so observers see sign-in in progress while the network calls run.
        authStatus.value = AuthState.LOADING
        try {
            val existingSession = supabase.auth.currentSessionOrNull()
            val provider = (existingSession?.user?.appMetadata?.get("provider") as? JsonPrimitive)?.contentOrNull?.lowercase()
            // An existing anonymous session is reused instead of creating another guest. On this
            // branch the stored session field is not replaced; fetchAppUser reads the id from the
            // session passed to it.
            if (existingSession != null && provider == "anonymous") {
                Log.d("Rise [AuthenticationManager]", "Already signed in anonymously.")
                fetchAppUser(existingSession)
            } else {
                supabase.auth.signInAnonymously()
                Log.d("Rise [AuthenticationManager]", "Anonymous sign-in invoked.")
                val currentSession = supabase.auth.currentSessionOrNull()
                session = currentSession

                // Safety check: if session is still null, authentication failed
                if (currentSession == null) {
                    Log.e("Rise [AuthenticationManager]", "Anonymous sign-in did not produce a session.")
                    authStatus.value = AuthState.SIGNED_OUT
                    return
                }

                fetchAppUser(currentSession)
            }
            // fetchAppUser handles its own errors, so reaching this line sets SIGNED_IN and calls
            // onSuccess whenever fetchAppUser returns, whatever state it left.
            authStatus.value = AuthState.SIGNED_IN
            onSuccess?.invoke()
        } catch (e: Exception) {
            Log.e("Rise [AuthenticationManager]", "Anonymous sign-in failed: ${e.localizedMessage}")
            onError(e.localizedMessage ?: "Unknown error")
            authStatus.value = AuthState.SIGNED_OUT
        }
    }

    /**
     * The opt-in is needed for parseFragmentAndImportSession, which the SDK marks as internal API.
     * The redirect carries either tokens in the fragment or an authorization code in the query,
     * and each is handled in its own way. Errors are only logged, so on failure the caller gets no
     * callback at all.
     */
    @OptIn(SupabaseInternal::class)
    suspend fun handleAuthRedirect(
        uri: Uri,
        context: Context,
        onSuccess: () -> Unit
    ) {
        try {
            Log.d("Rise [AuthenticationManager]", "Handling auth redirect: $uri")

            // Check if this is our OAuth callback
            val uriString = uri.toString()
            val callbackBase = "build.designand.cyvaro://login-callback"
            // Any other URI returns quietly, so any incoming deep link can be passed to this
            // method.
            if (!uriString.startsWith(callbackBase)) return

            isAnonymousUser()

            // Try to handle fragment first (tokens)
            val fragment = uri.fragment
            if (fragment != null) {
                // The import callback launches its work on scope, so this method returns before
                // fetchAppUser finishes and onSuccess runs later on the main thread. This path
                // does not write usedCode or the email to the row.
                supabase.auth.parseFragmentAndImportSession(fragment) { importedSession ->
                    session = importedSession
                    scope.launch {
                        fetchAppUser(importedSession)
                        // The provider is recorded as google because this callback only serves the
                        // browser Google flow.
                        importedSession?.user?.email?.let { PreviousAccountsManager.savePreviousAccount(context, it, "google") }
                        onSuccess()
                    }
                }
                return
            }

            // Try to handle authorization code
            val code = uri.getQueryParameter("code")
            if (code.isNullOrEmpty()) {
                Log.e("Rise [AuthenticationManager]", "No fragment or code found in redirect URI")
                return
            }
            Log.d("Rise [AuthenticationManager]", "Found authorization code, exchanging for session")

            // Exchange code for session using Supabase SDK
            val newSession = supabase.auth.exchangeCodeForSession(code)
            session = newSession

            val googleEmail = newSession.user?.email
            updateUsedCodeAndEmail(usedCode, googleEmail)
            fetchAppUser(newSession)
            if (googleEmail != null) {
                Log.d("Rise [AuthenticationManager]", "[PrevAccounts] saving previous account from code exchange email=$googleEmail provider=google")
                PreviousAccountsManager.savePreviousAccount(context, googleEmail, "google")
            }
            onSuccess()
        } catch (e: Exception) {
            Log.e("Rise [AuthenticationManager]", "Error handling auth redirect: ${e.message}", e)
        }
    }

    // Wait for Supabase's sessionStatus to resolve, with a timeout.
    suspend fun waitForSessionStatus(timeoutMs: Long) {
        // Waits for the first status that is not Initializing. A branch returns early only when
        // refreshSession has moved the state off LOADING; every other outcome drops to the
        // cached-user check at the end. For example, on a 3000 ms timeout with an SDK session and
        // a cached user, a failed refresh leaves LOADING, so the final block sets SIGNED_IN.
        authStatus.value = AuthState.LOADING
        try {
            Log.d("Rise [AuthenticationManager]", "Waiting for Supabase session status to resolve (timeout: ${timeoutMs}ms)...")
            val status = withTimeoutOrNull(timeoutMs) {
                supabase.auth.sessionStatus.first { it !is SessionStatus.Initializing }
            }
            when (status) {
                is SessionStatus.Authenticated -> {
                    Log.d("Rise [AuthenticationManager]", "Session authenticated, refreshing...")
                    session = status.session
                    refreshSession()
                    if (authStatus.value != AuthState.LOADING) return
                }
                is SessionStatus.NotAuthenticated -> {
                    // NotAuthenticated leaves LOADING, so the final block decides the state from
                    // the cache alone.
                    Log.d("Rise [AuthenticationManager]", "Session status: NotAuthenticated (isSignOut=${status.isSignOut})")
                }
                is SessionStatus.RefreshFailure -> {
                    Log.w("Rise [AuthenticationManager]", "Session refresh failed: ${status.cause}")
                    val existingSession = supabase.auth.currentSessionOrNull()
                    if (existingSession != null) {
                        Log.d("Rise [AuthenticationManager]", "Using existing session despite refresh failure")
                        session = existingSession
                        refreshSession()
                        if (authStatus.value != AuthState.LOADING) return
                    }
                }
                null -> {
                    Log.w("Rise [AuthenticationManager]", "Timed out waiting for session status after ${timeoutMs}ms")
                    val existingSession = supabase.auth.currentSessionOrNull()
                    if (existingSession != null) {
                        Log.d("Rise [AuthenticationManager]", "Fallback: found session after timeout")
                        session = existingSession
                        refreshSession()
                        if (authStatus.value != AuthState.LOADING) return
                    }
                }
                else -> {
                    Log.w("Rise [AuthenticationManager]", "Unexpected session status: $status")
                }
            }
        } catch (e: Exception) {
            Log.e("Rise [AuthenticationManager]", "Initialize failed: ${e.localizedMessage}")
        }


        // If we have cached appUser data, don't reset auth state on session retrieval failure
        // This keeps user signed in across app restarts/crashes
        val currentAppUser = appUser.value
        // Also reached after an exception, and whenever a refresh left the state at LOADING.
        if (currentAppUser != null) {
            Log.w("Rise [AuthenticationManager]", "Session retrieval failed but appUser cached - keeping signed in")
            authStatus.value = AuthState.SIGNED_IN
        } else {
            Log.d("Rise [AuthenticationManager]", "No session found. Setting SIGNED_OUT.")
            authStatus.value = AuthState.SIGNED_OUT
            appUser.value = null
        }
    }


    /**
     * A null status writes a JSON null, which clears the column. The typed map keeps the null
     * value in the payload. The local copy and the cache change only after the server update
     * succeeds.
     */
    suspend fun updateDatabaseStatus(status: String?) {
        val currentUserId = session?.user?.id ?: appUser.value?.id
        if (currentUserId == null) {
            Log.d("Rise [AuthenticationManager]", "(updateDatabaseStatus) No authenticated user.")
            return
        }

        try {
            if (status != null) {
                supabase.from("app_users").update(mapOf("status" to status)) {
                    filter { eq("id", currentUserId) }
                }
            } else {
                supabase.from("app_users").update(mapOf<String, String?>("status" to null)) {
                    filter { eq("id", currentUserId) }
                }
            }
            Log.d("Rise [AuthenticationManager]", "(updateDatabaseStatus) Successfully updated status to: ${status ?: "null"}")

            // Update local appUser state so the UI reflects the change immediately
            val currentUser = appUser.value
            appUser.value = currentUser?.copy(status = status)
            persistAppUser(appUser.value)
        } catch (e: Exception) {
            Log.w("Rise [AuthenticationManager]", "(updateDatabaseStatus) Failed to update status: ${e.localizedMessage}")
        }
    }

    /**
     * Writes what was kept at registration (the invite code the user entered, usedCode) to the
     * user's row once, then forgets it.
     */
    suspend fun processRegistrationFlags() {
        // Clears usedCode even when the write fails, because updateUsedCodeAndEmail logs errors
        // instead of throwing them.
        val code = usedCode ?: return
        updateUsedCodeAndEmail(code, null)
        usedCode = null
    }

    /**
     * Only non-null arguments reach the payload, and with both null no request is made. For
     * example, code "ABC" with a null email sends only used_code, and the local copy keeps its old
     * email. The inner rethrow skips the local update and falls through to the outer log. This
     * method does not persist the cache.
     */
    suspend fun updateUsedCodeAndEmail(code: String?, email: String?) {
        val currentUserId = session?.user?.id ?: appUser.value?.id
        if (currentUserId == null) {
            Log.d("Rise [AuthenticationManager]", "(updateUsedCodeAndEmail): No authenticated user.")
            return
        }
        try {
            val payload = mutableMapOf<String, String>().apply {
                code?.let { put("used_code", it) }
                email?.let { put("email", it) }
            }
            if (payload.isEmpty()) {
                Log.d("Rise [AuthenticationManager]", "(updateUsedCodeAndEmail): No fields to update.")
                return
            }
            try {
                supabase.from("app_users").update(payload) {
                    filter { eq("id", currentUserId) }
                }
                Log.d("Rise [AuthenticationManager]", "(updateUsedCodeAndEmail): Successfully updated app_users.")
            } catch (e: Exception) {
                Log.e("RiseApp [AuthenticationManager]", "(updateUsedCodeAndEmail): Error updating app_users: ${e.message}")
                throw e
            }
            // Update local appUser state
            val currentUser = appUser.value
            if (currentUser != null) {
                appUser.value = currentUser.copy(
                    used_code = code ?: currentUser.used_code,
                    email = email ?: currentUser.email
                )
            }
            Log.d("Rise [AuthenticationManager]", "(updateUsedCodeAndEmail): Successfully updated fields: ${payload.keys}")
        } catch (e: Exception) {
            Log.w("RiseApp [AuthenticationManager]", "(updateUsedCodeAndEmail): Error updating fields: ${e.localizedMessage}")
        }
    }

    /**
     * Records a completed store purchase on the user's app_users row: the product, its order and
     * purchase token, and when it was bought. The subscription status itself is not changed here.
     */
    suspend fun recordPurchase(productId: String, purchase: PurchaseData) {
        val currentUserId = session?.user?.id ?: appUser.value?.id
        if (currentUserId == null) {
            Log.d("Rise [AuthenticationManager]", "(recordPurchase) No authenticated user.")
            return
        }
        // Taken from the device clock; Instant.toString gives an ISO-8601 UTC string for the
        // subscription_at column.
        val now = Clock.System.now()
        try {
            supabase.from("app_users").update(buildJsonObject {
                put("product_id", productId)
                purchase.transactionId?.let { put("transaction_id", it) }
                purchase.originalTransactionId?.let { put("original_transaction_id", it) }
                put("subscription_at", now.toString())
                put("platform", "android")
            }) {
                filter { eq("id", currentUserId) }
            }
            // Null transaction ids are left out of the server payload, and locally the previous
            // values are kept. With no cached user, updatedUser is null and persisting it clears
            // the cache.
            val updatedUser = appUser.value?.copy(
                product_id = productId,
                transaction_id = purchase.transactionId ?: appUser.value?.transaction_id,
                original_transaction_id = purchase.originalTransactionId ?: appUser.value?.original_transaction_id,
                subscription_at = now,
            )
            appUser.value = updatedUser
            persistAppUser(updatedUser)
            Log.d("Rise [AuthenticationManager]", "(recordPurchase) Recorded purchase of $productId")
        } catch (e: Exception) {
            Log.w("Rise [AuthenticationManager]", "(recordPurchase) Failed to record purchase: ${e.localizedMessage}")
        }
    }

    /**
     * The user id comes from the given session, or else from the stored one. With no id at all,
     * everything is signed out locally: state, appUser, the cached JSON and the userId preference.
     * An existing row is loaded; a missing row is created and then read back. Either way the state
     * becomes SIGNED_IN and the id is handed on. A failed request signs out only when no cached
     * user exists.
     */
    suspend fun fetchAppUser(session: UserSession?) {
        // Fallback: if the given session has no user, use the stored session
        val currentUserId = session?.user?.id ?: this.session?.user?.id
        if (currentUserId == null) {
            Log.d("Rise [AuthenticationManager]", "No authenticated user.")
            authStatus.value = AuthState.SIGNED_OUT
            appUser.value = null
            persistAppUser(null)
            preferences.saveString("userId", "")
            return
        }

        var isNewUser = false
        try {
            val result = supabase
                .from("app_users")
                .select {
                    filter { eq("id", currentUserId) }
                }
            val data = result.data
            Log.d("Rise [AuthenticationManager]", "id = $currentUserId")
            Log.d("Rise [AuthenticationManager]", data)
            val users = Json { ignoreUnknownKeys = true }
                .decodeFromString(ListSerializer(AppUser.serializer()), data)

            if (users.isNotEmpty()) {
                appUser.value = users.first()
                persistAppUser(users.first())
                Log.d("Rise [AuthenticationManager]", "Successfully fetched app user.")
                authStatus.value = AuthState.SIGNED_IN
                preferences.saveString("userId", currentUserId)
                Log.d("Rise [AuthenticationManager]", "App User: ")
                Log.d("Rise [AuthenticationManager]", appUser.value.toString())
                Log.d("Rise [AuthenticationManager]", "Local User: ")
                Log.d("Rise [AuthenticationManager]", "null")
                users.first().invite_code

                // Any stored start instant is turned into a device-local date and pushed to
                // startDateSyncer on each fetch.
                val startAt = appUser.value?.program_start_at
                if (startAt != null) {
                    val startDate = startAt.toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()).date.toJavaLocalDate()
                    startDateSyncer.updateStartDate(startDate)
                    Log.d("Rise [AuthenticationManager]", "Synced cloud startDate to local (was null): $startDate")
                }

                // Writes the device's zone id, such as "UTC", to the row on each fetch. A failure
                // here is logged and does not stop the rest of the fetch.
                try {
                    val timeZone = TimeZone.getDefault().id
                    supabase.from("app_users").update(mapOf("time_zone" to timeZone)) {
                        filter { eq("id", currentUserId) }
                    }
                    Log.d("Rise [AuthenticationManager]", "(updateUserTimeZoneIdentifier) time_zone = $timeZone, id = $currentUserId")
                } catch (e: Exception) {
                    Log.e("Rise [AuthenticationManager]", "(updateUserTimeZoneIdentifier) error: ${e.localizedMessage}")
                }

                userContext.supabaseClient = supabase
                userContext.currentUserId = currentUserId
                // The row's email comes first, and the auth session's email is used only when the
                // row has none.
                val email = appUser.value?.email ?: session?.user?.email
                if (email != null) checkWeb2AppPurchaseByEmail(email)
            } else {
                Log.d("Rise [AuthenticationManager]", "User not found. Creating new app user.")
                isNewUser = true

                val authEmail = session?.user?.email
                // The new row carries only the id, plus the auth email when there is one. The
                // other columns come from the server's defaults, which the select that follows
                // reads back.
                supabase.from("app_users").insert(buildMap<String, String> {
                    put("id", currentUserId)
                    authEmail?.let { put("email", it) }
                })
                val created = json.decodeFromString(
                    ListSerializer(AppUser.serializer()),
                    supabase.from("app_users").select { filter { eq("id", currentUserId) } }.data
                ).firstOrNull()
                // If the read-back returns no row, created is null, the cache is cleared, and the
                // state still becomes SIGNED_IN.
                appUser.value = created
                persistAppUser(created)
                authStatus.value = AuthState.SIGNED_IN
                preferences.saveString("userId", currentUserId)
                userContext.supabaseClient = supabase
                userContext.currentUserId = currentUserId

                val email = session?.user?.email
                if (email != null) checkWeb2AppPurchaseByEmail(email)
            }

            if (authStatus.value == AuthState.SIGNED_IN) {
                // loginMethod is read here, so the method set by the most recent sign-in call is
                // the one logged.
                val method = loginMethod
                val email = session?.user?.email
                CoroutineScope(Dispatchers.IO).launch {
                    Log.d("Rise [AuthenticationManager]", "Signed in (id=$currentUserId, method=$method, newUser=$isNewUser, hasEmail=${email != null})")
                }
            }
        } catch (error: Exception) {
            Log.e("RiseApp [AuthenticationManager]", "Error fetching app user: ${error.localizedMessage}")

            // Only sign out if there is no cached appUser
            if (appUser.value == null) {
                authStatus.value = AuthState.SIGNED_OUT
                preferences.saveString("userId", "")
            } else {
                Log.w("Rise [AuthenticationManager]", "fetchAppUser failed but keeping cached appUser for offline tolerance")
            }
        }
    }
}
