package nav

import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.stack.ChildStack

/** What identifies a stack's state for effects: the configuration of its active child. */
fun stackKey(stack: ChildStack<*, *>): Any = stack.active.configuration

/** What identifies a pager's state for effects: its selected page. */
fun stackKey(pages: ChildPages<*, *>): Any = pages.selectedIndex
