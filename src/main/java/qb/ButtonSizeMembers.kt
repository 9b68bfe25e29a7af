package qb

import androidx.compose.ui.Modifier
import app.ui.button.ButtonSize

/** Whether a button of this size fills the width, under its merged name. */
fun ButtonSize.a(): Boolean = isFillMaxWidth()

/** The size modifier, under its merged name. */
val ButtonSize.d: Modifier get() = sizeModifier
