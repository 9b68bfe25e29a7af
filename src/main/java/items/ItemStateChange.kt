package items

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The scale an item is drawn at while it animates in. */
class ItemStateChange(val scale: MutableState<Float> = mutableStateOf(1f))
