package app.dispatch3

import analytics.Analytics
import app.grok.support.GrpcRetryPolicy
import auth_frontend.AuthFrontendClient
import grok_api.ChatClient

/**
 * The API clients a soft delete is sent through.
 */
interface SoftDeleteClients {
    fun chatClient(): ChatClient

    fun authClient(): AuthFrontendClient
}

/**
 * What the soft-delete runners need: the clients, the retry policy and analytics.
 */
class SoftDeleteHolder(
    val clients: SoftDeleteClients,
    val retryPolicy: GrpcRetryPolicy,
    val analytics: Analytics,
)
