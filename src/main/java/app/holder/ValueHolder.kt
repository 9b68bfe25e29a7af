package app.holder

import com.arkivanov.essenty.instancekeeper.InstanceKeeper

/** Keeps [value] across re-creation of the component that holds it. */
class ValueHolder(val value: Any?) : InstanceKeeper.Instance
