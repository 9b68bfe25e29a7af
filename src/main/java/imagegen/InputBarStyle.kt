package imagegen

/** How an input bar is laid out; a Compact bar carries its send panel at the end of the field. */
enum class InputBarStyle {
    Compact,
}
