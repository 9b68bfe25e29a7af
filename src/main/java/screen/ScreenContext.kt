package screen

/** The component context a screen opened from the root stack is built with. */
typealias ScreenContext = com.arkivanov.decompose.ComponentContext
