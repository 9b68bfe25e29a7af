/*
 * Packs many small one-argument lambdas into a single Function1 and picks the body by the integer
 * kind fixed at construction. Each branch casts its argument to the type that branch expects, so a
 * wrong argument fails with a ClassCastException. Several branches do nothing beyond that cast and
 * return Unit or a fixed Boolean. Other branches read a field, build a value from a list, or do
 * simple integer arithmetic.
 */
package ui.action

import android.content.pm.PackageManager
import androidx.compose.ui.platform.LocalContext
import app.conversation.ConversationState
import app.compose.ComposeHelpers
import app.compose.CompositionContext
import app.dispatch5.DispatchEvent
import app.dispatch5.DispatchRegistry
import app.flow.MutableStateFlowWrapper
import app.format.StringFormat
import app.geometry.IntSlice
import app.json.JsonBuilder
import app.lambda.Lambda5
import app.marker.MarkerModifier
import app.placement.PlacementScope
import app.recycler.ViewHolderBinder
import app.serializers.lazy.LazyTypes
import app.serializers.lazy.LeanbackLazy
import app.style.TransmuteInfo
import app.ui.compose2.ModifierElement
import app.util.ContentFlags

class DispatchFunction(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> DispatchMapperFn(p1 as Map<String, Any?>)
      1 -> p1
      // The registry lock is held while every observer runs, so observers are called in sequence
      // and never concurrently with anything else guarded by that lock.
      2 -> { synchronized(DispatchRegistry.lock) { for (observer in DispatchRegistry.observers) { observer.invoke(p1) } }; Unit }
      3 -> { p1 as DispatchEvent; Unit }
      4 -> {
        val scope = p1 as CompositionContext
        val context = ComposeHelpers.currentValueOf(scope, LocalContext)
        val packageManager = context.packageManager
        // The lazy type depends on the device. LazyTypes.Default is chosen unless the package
        // manager reports the leanback feature, in which case LeanbackLazy is chosen.
        val hasTV = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        if (!hasTV) LazyTypes.Default else LeanbackLazy
      }
      // A null flags value counts as not containing 2, so it yields true. Only flags that contain
      // 2 yield false.
      5 -> { if ((p1 as ContentFlags?)?.contains2(2) == true) false else true }
      6 -> { p1 as ModifierElement; true }
      7 -> (p1 as ModifierElement) is MarkerModifier
      8 -> (p1 as ModifierElement) is MarkerModifier
      9 -> { p1 as ModifierElement; false }
      10 -> { val c = p1 as JsonBuilder; c.encodeDefaults = true; Unit }
      11 -> { p1 as PlacementScope; Unit }
      12 -> { p1 as PlacementScope; Unit }
      // The helper never returns normally; the throw only guards the unreachable path.
      13 -> { StringFormat.fail(p1); throw NullPointerException() }
      14 -> { StringFormat.fail(p1); throw NullPointerException() }
      15 -> { StringFormat.fail(p1); throw NullPointerException() }
      16 -> { StringFormat.fail(p1); throw NullPointerException() }
      17 -> { StringFormat.fail(p1); throw NullPointerException() }
      18 -> { p1 as PlacementScope; Unit }
      19 -> (p1 as ViewHolderBinder).holderType
      20 -> (p1 as ViewHolderBinder).itemType
      21 -> (p1 as ViewHolderBinder).layoutRes
      22 -> { p1 as PlacementScope; Unit }
      // The list must have at least two elements. Only the first two are used, so a list [3, 8, 9]
      // gives IntSlice(3, 8).
      23 -> { val list = p1 as List<Int>; IntSlice(list[0], list[1]) }
      24 -> (p1 as MutableStateFlowWrapper).value as ConversationState
      25 -> { val p = p1 as List<Any?>; TransmuteInfo(p[0] as Int, p[1] as Float, Lambda5(5, p)) }
      26 -> { p1 as PlacementScope; Unit }
      // The cast binds before the division, so integer division truncates. For example, 7 gives 3
      // here, while the else branch turns 7 into 14.
      27 -> p1 as Int / 2
      28 -> p1 as Int / 2
      else -> p1 as Int * 2
    }
  }
}
