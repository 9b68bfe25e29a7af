package userprofile.data

import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess
import auth_frontend.AuthFrontendClient
import javax.inject.Provider
import kotlinx.coroutines.CancellationException

/** The profile's backend calls: the auth client to use, the request metadata and the tag failures are logged under. */
class UserProfileService(
    val clientProvider: Provider<AuthFrontendClient>,
    val metadata: Map<String, String>,
    val logTag: String,
) {
    /**
     * Runs [grpcCall] on [environment]. A failed call comes back as [ApiFailure] and is logged under
     * [logTag] with [gRpcName]; cancellation is passed on.
     */
    suspend fun <T> callGrokGrpc(
        environment: AuthFrontendClient,
        metadata: Map<String, String>,
        logTag: String,
        gRpcName: String,
        grpcCall: suspend (AuthFrontendClient) -> T,
    ): ApiResult<T> = try {
        ApiSuccess(grpcCall(environment))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        android.util.Log.w(logTag, "$gRpcName failed", e)
        ApiFailure(e)
    }
}

/** The call's value; a failure is thrown. */
fun <T> ApiResult<T>.unwrap(): T = when (this) {
    is ApiSuccess -> value
    is ApiFailure -> throw error
}
