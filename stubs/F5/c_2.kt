// Stands in for the renamed Compose text LocaleList companion (the current locale list).
package F5

import androidx.compose.ui.text.intl.LocaleList

object c_2 {
    @JvmField val a: Current = Current

    object Current {
        /** LocaleList.current. */
        fun k(): LocaleList = LocaleList.current
    }
}
