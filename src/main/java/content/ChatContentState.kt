package content

import androidx.compose.foundation.layout.PaddingValues
import controllers.SettingsController

/** What the settings content needs: its controller and the padding of its scaffold. */
data class ChatContentState(val controller: SettingsController, val padding: PaddingValues)
