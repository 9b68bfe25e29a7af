/*
 * Combines three unrelated reducers in one class, selected by a kind code that each constructor
 * fixes. The constructors store their arguments in untyped slots, and invoke casts each slot back,
 * so a slot's contents must match its kind. Kind 0 appends a new edit target to an ImageEditState.
 * Kinds 1 and 2 work on an E0_2 scope and call E0_2.l with an F0_2 and a horizontal offset taken
 * from their holder's scroll value.
 */
package app.imageedit

import Da.f_2
import O3.K0_2
import androidx.compose.ui.unit.LayoutDirection
import aspectratio.AspectRatio
import app.gesture.c1_2
import app.gesture.j0_2
import l5.E0_2
import l5.F0_2
import app.holder.i0_2
import media.EditResult
import media.EntryOrigin
import app.grok.media.ImageEditState
import app.grok.media.ImageEditTarget
import media.ResponseId

internal class EditStateReducer private constructor(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val value: Int,
) : (Any?) -> Any? {

  /**
   * In kind 0, the second slot holds the prompt, the third holds the nullable aspect ratio, and
   * value is the number of placeholders.
   */
  constructor(responseId: ResponseId, prompt: String, value: Int, aspectRatio: AspectRatio?) :
    this(0, responseId, prompt, aspectRatio, value)

  constructor(item: j0_2, scope: l5.j0_2, placeable: F0_2, value: Int) :
    this(1, item, scope, placeable, value)

  /**
   * This constructor puts the F0_2 in the second slot and the scope in the third, the reverse of
   * the kind 1 constructor. The kind 2 branch reads them in that swapped order.
   */
  constructor(holder: i0_2, value: Int, placeable: F0_2, scope: l5.j0_2) :
    this(2, holder, placeable, scope, value)

  override fun invoke(state: Any?): Any = when (kind) {
    0 -> run {
      // Appends a target for the new prompt with one placeholder per expected image.
      val s = state as ImageEditState
      ImageEditState(
        s.targets +
          ImageEditTarget(
            prompt = second as String,
            result =
              EditResult(
                responseId = first as ResponseId,
                attachments =
                  List(value) { EntryOrigin(aspectRatio = (third as AspectRatio?) ?: AspectRatio.Default) },
              ),
          )
      )
    }

    1 -> run {
      // Updates the horizontal scroll position and places the content at its offset.
      val scope = state as E0_2
      val item = first as j0_2
      val anchor = f_2.k(
        second as l5.j0_2,
        item.Y,
        item.Z,
        (item.E0.invoke() as c1_2?)?.a,
        (second as l5.j0_2).layoutDirection == LayoutDirection.Rtl,
        (third as F0_2).x,
      )
      // This must run before placement, because the offset passed to E0_2.l below is read from
      // item.x after this call.
      item.x.a(K0_2.Horizontal, anchor, value, (third as F0_2).x)
      E0_2.l(
        scope,
        third as F0_2,
        Math.round(-item.x.a_2.f()),
        0,
      )
    }

    else -> run {
      // Updates the scroll state and places the content at the negative scroll value.
      val scope = state as E0_2
      val holder = first as i0_2
      // This updates the holder before placement, so the Y0 value read next reflects this pass.
      holder.m1(third as l5.j0_2, value, (second as F0_2).x, holder.U0.d().E0, (third as l5.j0_2).layoutDirection)
      E0_2.l(
        scope,
        second as F0_2,
        -holder.Y0.a.f(),
        0,
      )
    }
  }
}
