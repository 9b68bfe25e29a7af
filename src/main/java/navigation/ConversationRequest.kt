package navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a sign-in redirect comes from, serialized under the name of the login arguments' redirect
 * source: the root opens the login ([RedirectConfig]) for it. No file of the tree names its
 * constants; [SETTINGS] is the signed-out settings screen's sign-in.
 */
@Serializable
@SerialName("ai.x.navigation.LoginArgs.LoginRedirectSource")
enum class ConversationRequest : RedirectSource { SETTINGS }
