package app.store

import app.verification.AgeVerificationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's age verification status, which gated media actions check. It is read from [source]
 * once and kept; refreshRequirement reads it again, after the user went through a verification (and
 * [ProfileAgeStore] after another user signed in or out).
 */
open class VideoStore(
    private val source: suspend () -> AgeVerificationStatus = { AgeVerificationStatus.NOT_VERIFIED },
) {
    private val status = MutableStateFlow<AgeVerificationStatus?>(null)

    /** The last status read, null before the first read. */
    val statusFlow: StateFlow<AgeVerificationStatus?> = status.asStateFlow()

    suspend fun fetchStatus(): AgeVerificationStatus =
        status.value ?: readStatus().also { status.value = it }

    /** Reads the status again for the requirement [requirementId] that the user acted on. */
    suspend fun refreshRequirement(requirementId: Int) {
        status.value = readStatus()
    }

    /** Reads the status from its source. */
    protected open suspend fun readStatus(): AgeVerificationStatus = source()
}
