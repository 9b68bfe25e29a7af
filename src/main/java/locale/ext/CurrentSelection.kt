package locale.ext

import locale.LanguageSelection
import locale.LanguageSettings

/** The language selection now in force. */
fun LanguageSettings.currentSelection(): LanguageSelection = selection.value
