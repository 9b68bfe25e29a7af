package onboarding

import androidx.compose.runtime.staticCompositionLocalOf
import hints.HintController

/** Places that can show an onboarding hint. */
enum class OnboardingTarget { CHAT_VOICE_BUTTON, CHAT_ATTACHMENT_BUTTON, CHAT_MODEL_SELECTOR }

object OnboardingLocals {
    @JvmField val hintController = staticCompositionLocalOf { HintController() }
}
