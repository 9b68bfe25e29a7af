/*
 * Asks the LiveKit client for a voice token, filling the request from the session update, the
 * remote config and a feature flag. The session context is the given SessionUpdate encoded to a
 * string, or the remote config's stored payload when none is given. The markdown transcript flag
 * from the Android voice config travels as a string in action metadata. Group chat is always
 * false.
 */
package repo

import flags.ConfigKey
import grok_api.CreateTokenRequest
import grok_api.CreateTokenResponse
import grok_api.LivekitClient
import logging.LogLevel
import logging.LogRegistry
import serialformat.FieldNamingContext
import app.voice.SessionUpdate

internal suspend fun LivekitClient.createToken(
    impl: GrokVoiceRepoImpl,
    sessionContext: SessionUpdate?,
    conversationId: String?,
): CreateTokenResponse {
    // Without a session update the payload from the remote config is sent.
    val sessionContextPayload =
        sessionContext
            ?.let {
                FieldNamingContext.Default.encodeToString(it, SessionUpdate.serializer())
            }
            ?: impl.fetchConfig().remoteConfig.sessionContext
    "Sending payload $sessionContextPayload".logInfo()

    // The boolean is sent as "true" or "false" under the enable_markdown_transcript metadata key.
    val enableMarkdownTranscript =
        impl.flagClient.getConfig(
            ConfigKey.ANDROID_VOICE_CONFIG,
        ).getBoolean(
            "enableMarkdownResponse",
        )
    "Markdown response enabled: $enableMarkdownTranscript".logInfo()

    val call = CreateToken()
    val request =
        CreateTokenRequest(
            conversation_id = conversationId,
            session_context = sessionContextPayload,
            is_group_chat = false,
            onboarding_key = impl.fetchConfig().remoteConfig.onboardingKey,
            action_metadata = mapOf("enable_markdown_transcript" to enableMarkdownTranscript.toString()),
        )
    return call.execute(request)
}

/**
 * Sends the message to each registered logger whose minimum level allows Info, under the tag
 * GrokVoiceRepoImpl.
 */
private fun String.logInfo() {
    LogRegistry
        .loggers
        .values
        .filter { it.minLevel <= LogLevel.Info }
        .forEach { it.info(null, "GrokVoiceRepoImpl", this) }
}
