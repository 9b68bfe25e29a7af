package B6

import com.arkivanov.decompose.value.Value

/** The start-up notification permission prompt. */
interface V_2 {
    /** The prompt to show (a permission.PermissionPromptState), or none. */
    fun b(): Value<*>
}
