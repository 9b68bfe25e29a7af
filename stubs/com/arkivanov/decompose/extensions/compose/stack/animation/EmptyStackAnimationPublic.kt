// Stands in for decompose's emptyStackAnimation(), which is internal in the served decompose: shows the active child only.
@file:JvmName("EmptyStackAnimationPublicKt")

package com.arkivanov.decompose.extensions.compose.stack.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.stack.ChildStack

fun <C : Any, T : Any> emptyStackAnimation(): StackAnimation<C, T> = object : StackAnimation<C, T> {
    @Composable
    override fun invoke(stack: ChildStack<C, T>, modifier: Modifier, content: @Composable (child: Child.Created<C, T>) -> Unit) {
        Box(modifier = modifier) {
            content(stack.active)
        }
    }
}
