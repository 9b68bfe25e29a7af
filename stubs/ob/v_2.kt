// Stands in for a merged class of static helpers (Guava lenientFormat).
package ob

import com.google.common.base.Strings

object v_2 {
    /** Strings.lenientFormat(template, args). */
    @JvmStatic
    fun Z(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
