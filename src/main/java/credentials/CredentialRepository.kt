/*
 * Keeps the app's sign-in credentials in one Android account of a fixed type and mirrors them into
 * a state flow for observers. On construction, a coroutine reads the first stored account's user
 * data and rebuilds either full auth credentials or challenge credentials, then moves the state
 * from loading to loaded. storeCredential publishes the new value right away, deletes every
 * account of the type, and writes one fresh account. Both the initial load and every store run on
 * a single-worker dispatcher, so account-manager reads and writes never interleave.
 */
package credentials

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import app.screen.AppConfig
import com.x.logger.NonFatalError
import grok_api_v2.GetSubscriptionsResponse
import java.io.IOException
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.decodeBase64
import p0.AuthCredentials
import p0.ChallengeCredentials
import p0.ConfigResult
import p0.CredentialsRepository
import p0.CredentialsState
import p0.LoadedState
import p0.LoadingState
import p0.SessionStatus
import logging.LogLevel
import logging.LogRegistry

class CredentialRepository(private val context: Context, appConfig: AppConfig, coroutineScope: CoroutineScope, appScope: CoroutineDispatcher) : CredentialsRepository {
    /**
     * A parallelism of one makes this dispatcher a serial queue; the init load and each
     * storeCredential call take turns on it.
     */
    private val scope = appScope.limitedParallelism(1)
    private val accountType = "ai.x.grok"
    /**
     * The AccountManager is resolved on first use, which happens inside coroutines on the serial
     * dispatcher rather than in the constructor.
     */
    private val accountManagerLazy: Lazy<AccountManager> = lazy {
        AccountManager.get(context)
    }
    private val accountManager: AccountManager
        get() = accountManagerLazy.value

    /**
     * The application's display label names challenge-only accounts.
     */
    private val accountNameLazy: Lazy<String> = lazy {
        context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /**
     * Starts as LoadingState and becomes LoadedState once, either from the init load or from the
     * first store, whichever finishes first.
     */
    override val state: MutableStateFlow<CredentialsState> = MutableStateFlow(LoadingState)

    init {
        coroutineScope.launch(scope) {
            val cred: ConfigResult? = run {
                // Only the first account of the type is read; storeCredential keeps at most one by
                // deleting the others before adding.
                val userAccounts = accountManager.getAccountsByType(accountType)
                if (userAccounts.isEmpty()) {
                    null
                } else {
                    val userAccount = userAccounts.first()
                    val accountLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                    val accountMessage = "getCredentials: ${userAccount.type} ${userAccount.name}"
                    accountLoggers.forEach { it.d("CredsRepo", accountMessage, null) }
                    val token = accountManager.getUserData(userAccount, "token")
                    val userId = accountManager.getUserData(userAccount, "userId")
                    val challenge = accountManager.getUserData(userAccount, "challenge")
                    // A token and a userId together mean full auth credentials; otherwise the code
                    // falls back to the challenge fields.
                    if (token != null && userId != null) {
                        // A missing or non-numeric value gives a null birth date. saveCredential
                        // writes the text "null" for an absent date, and toLongOrNull turns that
                        // back into null.
                        val birthDate = accountManager.getUserData(userAccount, "birthDate").let { s ->
                            if (s == null) {
                                null
                            } else {
                                val ts = s.toLongOrNull()
                                if (ts == null) {
                                    null
                                } else {
                                    Instant.fromEpochMilliseconds(ts)
                                }
                            }
                        }
                        // A missing key, bad base64 or an IOException while decoding all fall
                        // through to an empty GetSubscriptionsResponse, so subscriptions is never
                        // null here.
                        val subscriptions = accountManager.getUserData(userAccount, "subscriptions")?.let {
                            it.decodeBase64()?.let { bytes ->
                                try {
                                    GetSubscriptionsResponse.ADAPTER.decode(bytes)
                                } catch (e: IOException) {
                                    val error = NonFatalError(
                                        LogRegistry.formatMessage("CredsRepo", "Failed to decode subscriptions"), e, null
                                    )
                                    LogRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Error }.forEach { logger ->
                                        logger.error("CredsRepo", error, "Failed to decode subscriptions")
                                    }
                                    null
                                }
                            }
                        } ?: GetSubscriptionsResponse()
                        val sessionId = accountManager.getUserData(userAccount, "sessionId")
                        val subscriptionLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                        val subscriptionMessage = "getCredentialsSubscriptions: $subscriptions"
                        subscriptionLoggers.forEach { it.d("CredsRepo", subscriptionMessage, null) }
                        // A missing sessionId becomes an empty string and a missing sessionStatus
                        // becomes SessionStatus.Unknown. The remaining profile fields stay
                        // nullable.
                        val authCred = AuthCredentials(
                            userId = userId, sessionId = if (sessionId != null) sessionId else "",
                            token = token, sessionStatus = accountManager.getUserData(userAccount, "sessionStatus")?.let {
                                SessionStatus.valueOf(it)
                            } ?: SessionStatus.Unknown, xUserName = accountManager.getUserData(userAccount, "xUserName"),
                            email = accountManager.getUserData(userAccount, "email"),
                            givenName = accountManager.getUserData(userAccount, "givenName"),
                            familyName = accountManager.getUserData(userAccount, "familyName"), birthDate = birthDate,
                            profileImage = accountManager.getUserData(userAccount, "profileImage"), subscriptions = subscriptions
                        )
                        authCred
                    } else {
                        // Needs both challenge and userId, else the result is null (no
                        // credentials). A missing timestamp becomes epoch 0 and a missing
                        // signature becomes an empty string.
                        if (challenge != null && userId != null) ChallengeCredentials(
                            userId = userId, challenge = challenge, timestamp = Instant.fromEpochMilliseconds(
                                accountManager.getUserData(userAccount, "timestamp_millis")?.toLong() ?: 0L
                            ), signature = accountManager.getUserData(userAccount, "signature") ?: ""
                        ) else null
                    }
                }
            }

            // Only a LoadingState is replaced. If storeCredential already set a LoadedState, the
            // value read from disk is dropped, so older stored data cannot overwrite a newer
            // in-memory value.
            state.update {
                when (it) {
                    is LoadingState -> LoadedState(cred)
                    is LoadedState -> it
                }
            }
        }
    }

    /**
     * Writes every auth field as account user data under the same keys the init block reads back.
     */
    private fun saveCredential(account: Account, credential: AuthCredentials) {
        accountManager.setUserData(account, "token", credential.token)
        accountManager.setUserData(account, "userId", credential.userId)
        accountManager.setUserData(account, "email", credential.email)
        accountManager.setUserData(account, "sessionId", credential.sessionId)
        accountManager.setUserData(account, "xUserName", credential.xUserName)
        accountManager.setUserData(account, "givenName", credential.givenName)
        accountManager.setUserData(account, "familyName", credential.familyName)
        accountManager.setUserData(account, "profileImage", credential.profileImage)
        accountManager.setUserData(account, "sessionStatus", credential.sessionStatus.name)
        // A null birth date is stored as the text "null", because toString runs on the nullable
        // Long.
        accountManager.setUserData(account, "birthDate", credential.birthDate?.toEpochMilliseconds().toString())
        // Subscriptions are stored as base64 of their encoded bytes, matching decodeBase64 plus
        // ADAPTER.decode in the load path.
        accountManager.setUserData(account, "subscriptions", credential.subscriptions?.encodeByteString()?.base64())
    }

    /**
     * Replaces whatever is stored. Passing null clears all accounts of the type and publishes
     * LoadedState(null).
     */
    override suspend fun storeCredential(credential: ConfigResult?) {
        withContext(scope) {
            // The state is updated before any account work, so observers see the new value even if
            // the account write later fails.
            state.value = LoadedState(credential)
            // Clearing first keeps the store at a single account, which the load path depends on
            // when it takes the first one.
            accountManager.getAccountsByType(accountType).forEach { accountManager.removeAccountExplicitly(it) }
            if (credential != null) {
                when (credential) {
                    is ChallengeCredentials -> {
                        // Challenge accounts are named after the app label, since they carry no
                        // user profile.
                        val account = Account(accountNameLazy.value, accountType)
                        try {
                            // A false return from addAccountExplicitly is only logged. The state
                            // keeps the new credential in memory, but nothing is persisted for the
                            // next launch.
                            if (accountManager.addAccountExplicitly(account, null, null)) {
                                accountManager.setUserData(account, "userId", credential.userId)
                                accountManager.setUserData(account, "challenge", credential.challenge)
                                accountManager.setUserData(account, "signature", credential.signature)
                                accountManager.setUserData(account, "timestamp_millis", credential.timestamp.toEpochMilliseconds().toString())
                                val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                                val message = "storeCredential: ${account.type} ${account.name}"
                                loggers.forEach { it.d("CredsRepo", message, null) }
                            } else {
                                val error = NonFatalError(LogRegistry.formatMessage("CredsRepo", "Failed to add anon account"), null, null)
                                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }.forEach {
                                    it.error("CredsRepo", error, "Failed to add anon account")
                                }
                            }
                        } catch (e: SecurityException) {
                            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }.forEach {
                                it.info(e, "CredsRepo", "Failed to add anon account due to security exception")
                            }
                            // After a SecurityException, challenge credentials are dropped from
                            // the state as well, so observers see no credentials.
                            state.value = LoadedState(null)
                        }
                    }

                    is AuthCredentials -> {
                        // Account name: email, else "@" + X user name, else given and family name
                        val nickname = credential.email?.takeIf { it.isNotEmpty() } ?: credential.xUserName?.takeIf { it.isNotEmpty() }?.let {
                            "@$it"
                        } ?: listOfNotNull(
                            credential.givenName?.takeIf { !it.isBlank() }, credential.familyName?.takeIf { !it.isBlank() }).joinToString(separator = " ").trim()
                        // The nickname is built in this order: a non-empty email, then "@" plus a
                        // non-empty X user name, then non-blank given and family names joined by a
                        // space. For example, an empty email with xUserName "ann" gives "@ann".
                        // Given name "Ann" with a blank family name gives "Ann". If nothing is
                        // usable, the name falls back to the fixed string shown.
                        val account = Account(nickname.trim().ifEmpty { "Grok" }, accountType)
                        try {
                            if (accountManager.addAccountExplicitly(account, null, null)) {
                                // User data is written only after the account exists, because
                                // setUserData needs a registered account.
                                saveCredential(account, credential)
                                val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
                                val message = "storeCredential: ${account.type} ${account.name}"
                                loggers.forEach { it.d("CredsRepo", message, null) }
                            } else {
                                val error = NonFatalError(LogRegistry.formatMessage("CredsRepo", "Failed to add user account"), null, null)
                                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }.forEach {
                                    it.error("CredsRepo", error, "Failed to add user account")
                                }
                            }
                        } catch (e: SecurityException) {
                            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }.forEach {
                                it.info(e, "CredsRepo", "Failed to add user account due to security exception")
                            }
                            // Unlike the challenge branch, auth credentials stay in the state
                            // after a SecurityException, so the session lasts in memory but is not
                            // persisted.
                            state.value = LoadedState(credential)
                        }
                    }
                }
            }
        }
    }

}
