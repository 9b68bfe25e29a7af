package nav

import com.arkivanov.decompose.router.stack.ChildStack

/** What identifies a stack's state for effects: the configuration of its active child. */
fun stackKey(stack: ChildStack<*, *>): Any = stack.active.configuration
