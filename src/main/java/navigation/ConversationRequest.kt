package navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a sign-in redirect comes from, serialized under the name of the login arguments' redirect
 * source. No file of the tree names its constants, so it has none yet.
 */
@Serializable
@SerialName("ai.x.navigation.LoginArgs.LoginRedirectSource")
enum class ConversationRequest
