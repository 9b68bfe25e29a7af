package locale

import kotlinx.coroutines.flow.MutableStateFlow

/** The language the user picked for answers; [SystemLanguage] follows the device. */
sealed interface LanguageSelection

data object SystemLanguage : LanguageSelection

/** A language picked by its code, e.g. "en" or "ja". */
data class SelectedLanguage(val code: String) : LanguageSelection

class LanguageSettings {
    val selection: MutableStateFlow<LanguageSelection> = MutableStateFlow(SystemLanguage)
}
