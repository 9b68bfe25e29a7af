package picker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the photo picker grid is in multi-select mode, where a tap toggles a photo. */
class PickerModeState(
    val selectMode: MutableState<Boolean> = mutableStateOf(false),
)
