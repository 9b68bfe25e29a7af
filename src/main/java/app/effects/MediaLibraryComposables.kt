/*
 * Builds the media library screen from composable functions that each take a composer and a
 * changed bit mask. MediaLibraryScreen collects the component's uiState and keeps
 * component::onEvent, a saveable value, a launch request holder and a launcher. It passes a top
 * bar block and a content block to Screens.Screen. MediaLibraryContent shows a loading indicator
 * or MediaLibraryGrid, depending on the content kind, and then always calls the dialog and share
 * sheet sections. Each function folds its arguments into dirty and skips its body when dirty shows
 * no change and D() is true. Each ends by giving the scope from s() a restart object made from its
 * arguments.
 */
package app.effects

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.imagefeed.MediaLibraryComponent
import bars.TopBars
import buttons.Buttons
import buttonstyles.ButtonAppearance
import buttonstyles.ButtonSize
import callbacks.ContentRestart
import callbacks.EventCallback
import com.google.android.gms.internal.measurement.G1_2
import factories.InitialValueFactory
import icons.AppIcons
import insets.SystemBars
import kotlin.reflect.KFunction
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import lambdas.SaverRestore
import lambdas.ScreenContent
import lambdas.ScreenRestart
import launchers.RequestLaunchers
import locals.AppLocals
import mediacontent.MediaContentEmpty
import mediacontent.MediaContentFailed
import mediacontent.MediaContentItems
import mediacontent.MediaContentLoading
import mediacontent.MediaContentState
import mediaui.MediaUi
import model.LaunchRequest
import model.NoShareTarget
import model.PendingShareTarget
import screens.Screens
import screenstate.MediaLibraryState
import timing.DelayedFlags
import widgets.MediaWidgets
import z4.*

/**
 * Header of the given height, padded below the status bar, holding one leading button.
 */
fun MediaLibraryHeader(onBack: () -> Unit, height: Float, composer: z4.p_2, changed: Int) {
  val composerImpl = composer as z4.t_2
  composerImpl.d0(2008398021)
  // Each argument has a bit field. onBack's field is 0x6 and is set to 4 when
  // composerImpl.i(onBack) is true, otherwise to 2, unless the caller already set it in changed.
  // height uses the 0x30 field with 32 or 16 in the same way.
  var dirty = if ((changed and 6) == 0) (if (composerImpl.i(onBack)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.d(height)) 32 else 16)
  }
  // 0x13 keeps bit 0 and the low bit of each field, and the result equals 18 only when onBack
  // holds 2, height holds 16 and bit 0 is clear. For example, changed 0 with both checks false
  // gives dirty 18, so U() runs in place of the body when D() is true.
  if ((dirty and 0x13) == 18 && composerImpl.D()) {
    composerImpl.U()
  } else {
    val modifier = N4.p_2.x
    // Outer box node
    val boxModifier = S3.w0_2.x(S3.e1_2.e(modifier, height), 0.0f, SystemBars.statusBarTop(composerImpl), 0.0f, 0.0f, 13)
    val boxPolicy = S3.w_2.d(N4.c_2.a, false)
    val boxHash = composerImpl.T.hashCode()
    val boxLocals = composerImpl.m()
    val boxMaterialized = B9.i_2.P(boxModifier, composerImpl)
    val constructor = n5.h_2.b
    composerImpl.f0()
    // composerImpl.S decides between l(constructor) and p0(), and the row below makes the same
    // choice with the same constructor.
    if (composerImpl.S) {
      composerImpl.l(constructor)
    } else {
      composerImpl.p0()
    }
    val setMeasurePolicy = n5.h_2.f
    z4.k_2.v(boxPolicy, setMeasurePolicy, composerImpl)
    val setLocals = n5.h_2.e
    z4.k_2.v(boxLocals, setLocals, composerImpl)
    val setHash = n5.h_2.g
    z4.k_2.l(composerImpl, boxHash, setHash)
    val setHashIfChanged = n5.h_2.h
    z4.k_2.s(composerImpl, setHashIfChanged)
    val setModifier = n5.h_2.d
    z4.k_2.v(boxMaterialized, setModifier, composerImpl)
    // Inner row node
    val rowModifier = S3.e1_2.d(modifier, 1.0f)
    val rowPolicy = S3.X0_2.a(S3.p_2.a, N4.c_2.k, composerImpl, 54)
    val rowHash = composerImpl.T.hashCode()
    val rowLocals = composerImpl.m()
    val rowMaterialized = B9.i_2.P(rowModifier, composerImpl)
    composerImpl.f0()
    if (composerImpl.S) {
      composerImpl.l(constructor)
    } else {
      composerImpl.p0()
    }
    z4.k_2.v(rowPolicy, setMeasurePolicy, composerImpl)
    z4.k_2.v(rowLocals, setLocals, composerImpl)
    // o.G_2.s receives the row hash and both hash setters, which are the same inputs the box
    // passes to z4.k_2.l and z4.k_2.s.
    o.G_2.s(rowHash, composerImpl, setHash, composerImpl, setHashIfChanged)
    z4.k_2.v(rowMaterialized, setModifier, composerImpl)
    val icon = AppIcons.Back
    val label = G1_2.b0(composerImpl, 2131820617)
    val size = ButtonSize.Regular
    val appearance = ButtonAppearance()
    // Only onBack's field (dirty and 0xe) is passed on, because onBack is the only argument of
    // this function that the button receives.
    Buttons.AppButton(S3.w0_2.t(modifier, 8), null, size, appearance, null, icon, label, null, false, null, onBack, composerImpl, 390, dirty and 0xe, 914)
    composerImpl.q(true)
    composerImpl.q(true)
  }
  val scope = composerImpl.s()
  if (scope != null) {
    // The restart gets changed exactly as received, not dirty, so the bits computed in this call
    // are not carried over.
    scope.d = HeaderRestart(onBack, height, changed, 0)
  }
}

fun MediaLibraryDialog(state: MediaLibraryState, onEvent: (Any?) -> Unit, composer: z4.p_2, changed: Int) {
  val composerImpl = composer as z4.t_2
  composerImpl.d0(-1235545381)
  // For state, bit 8 in changed selects i(state) instead of g(state). Either way, a true result
  // puts 4 in the 0x6 field and a false result puts 2. MediaLibraryContent sets bit 8 when it
  // calls here.
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composerImpl.g(state) else composerImpl.i(state)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
  }
  if ((dirty and 0x13) == 18 && composerImpl.D()) {
    composerImpl.U()
  } else {
    val dialog = state.dialog
    // With no dialog nothing is emitted, but the restart at the end is still stored.
    if (dialog != null) {
      composerImpl.b0(-1633490746)
      val onEventDirty = dirty and 0x70
      // Because `or` evaluates both sides, i(dialog) runs even when the onEvent field already
      // holds 32. The result handler is rebuilt when either check is true or when nothing is
      // stored yet.
      val resultInvalid = (onEventDirty == 32) or composerImpl.i(dialog)
      var onResult = composerImpl.O()
      val empty = z4.o_2.a
      if (resultInvalid || onResult === empty) {
        onResult = DialogResultHandler(onEvent, dialog, 0)
        composerImpl.m0(onResult)
      }
      val onResultFunction = onResult as (Any?) -> Unit
      composerImpl.q(false)
      composerImpl.b0(5004770)
      var onDismiss = composerImpl.O()
      // The dismiss handler depends only on onEvent, so a different dialog keeps the stored one.
      if (onEventDirty == 32 || onDismiss === empty) {
        onDismiss = EventCallback(onEvent, 1)
        composerImpl.m0(onDismiss)
      }
      val onDismissFunction = onDismiss as () -> Unit
      composerImpl.q(false)
      MediaUi.ConfirmationDialog(0, onDismissFunction, onResultFunction, composerImpl)
    }
  }
  val scope = composerImpl.s()
  if (scope != null) {
    scope.d = SectionRestart(state, onEvent, changed, 0)
  }
}

fun MediaLibraryScreen(component: MediaLibraryComponent, modifier: N4.s_2, composer: z4.p_2, changed: Int) {
  val composerImpl = composer as z4.t_2
  composerImpl.d0(-1781133423)
  var dirty = if ((changed and 6) == 0) (if (composerImpl.i(component)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
  }
  if ((dirty and 0x13) == 18 && composerImpl.D()) {
    composerImpl.U()
  } else {
    val uiState = z4.k_2.f(component.uiState, null, composerImpl, 0, 1)
    composerImpl.b0(5004770)
    val componentChanged = composerImpl.i(component)
    var onEventReference = composerImpl.O()
    val empty = z4.o_2.a
    // The reference is rebuilt only when i(component) is true or the slot still matches empty.
    // While component stays the same, the later g(onEvent) checks receive the same object.
    if (componentChanged || onEventReference === empty) {
      val reference = component::onEvent
      composerImpl.m0(reference)
      onEventReference = reference
    }
    val onEvent = onEventReference as KFunction<*>
    composerImpl.q(false)
    val noInputs = arrayOfNulls<Any>(0)
    composerImpl.b0(1849434622)
    var save = composerImpl.O()
    // The save function, the restore function and the initial value are each built only when their
    // slot matches empty. No input check can replace them.
    if (save === empty) {
      save = B9.o_2(1)
      composerImpl.m0(save)
    }
    val saveFunction = save as Function2<*, *, *>
    var restore = D.A_2.e(1849434622, composerImpl, false)
    if (restore === empty) {
      restore = SaverRestore(23)
      composerImpl.m0(restore)
    }
    val restoreFunction = restore as Function1<*, *>
    composerImpl.q(false)
    val saver = K4.l(restoreFunction, saveFunction)
    composerImpl.b0(1849434622)
    var initial = composerImpl.O()
    if (initial === empty) {
      initial = InitialValueFactory(18)
      composerImpl.m0(initial)
    }
    val initialFunction = initial as Function0<*>
    composerImpl.q(false)
    // The saver pairs restoreFunction with saveFunction, and noInputs is an empty input array. The
    // resulting saveableState is shared by the top bar block and the content block below.
    val saveableState = K4.m_2.f(noInputs, saver, initialFunction, composerImpl, 384)
    val context = composerImpl.k(LocalContext) as Context
    val hostState = composerImpl.k(AppLocals.LocalHostState) as u4.h4_2
    composerImpl.b0(1849434622)
    var request = composerImpl.O()
    if (request === empty) {
      // The request holder starts at null. ScreenEffects receives this holder, and its current
      // value is the pendingRequest given to rememberRequestLauncher.
      request = z4.k_2.n(null)
      composerImpl.m0(request)
    }
    val requestState = request as z4.i0_2
    composerImpl.q(false)
    val pendingRequest = requestState.value as LaunchRequest?
    composerImpl.b0(5004770)
    val onEventChanged = composerImpl.g(onEvent)
    var onLaunchResult = composerImpl.O()
    // The launch result handler wraps the onEvent reference and is rebuilt whenever g(onEvent) is
    // true.
    if (onEventChanged || onLaunchResult === empty) {
      onLaunchResult = LaunchResultHandler(onEvent, 0)
      composerImpl.m0(onLaunchResult)
    }
    val onLaunchResultFunction = onLaunchResult as (Any?) -> Unit
    composerImpl.q(false)
    val launcher = RequestLaunchers.rememberRequestLauncher(pendingRequest, onLaunchResultFunction, composerImpl)
    composerImpl.b0(-1224400529)
    // All five checks run because of `or`. If any one is true, or the slot matches empty, a new
    // ScreenEffects is built from the current values.
    val effectInvalid = composerImpl.i(component) or composerImpl.g(hostState) or composerImpl.i(context) or
      composerImpl.g(onEvent) or composerImpl.i(launcher)
    var effect = composerImpl.O()
    if (effectInvalid || effect === empty) {
      val block = ScreenEffects(component, hostState, context, launcher, onEvent, requestState, null)
      composerImpl.m0(block)
      effect = block
    }
    val effectBlock = effect as Function2<*, *, *>
    composerImpl.q(false)
    z4.O_2.f(context, effectBlock, composerImpl)
    // The top bar block gets onEvent and saveableState. The content block gets component, the same
    // saveableState and uiState.
    Screens.Screen(
      S3.e1_2.c(modifier, 1.0f),
      H4.l.c(-1684496127, ScreenTopBar(onEvent, saveableState, 0), composerImpl),
      null, null, null, 0,
      true, null, null, null, true, true, null,
      H4.l.c(-1143291317, ScreenContent(component, saveableState, uiState, 1), composerImpl),
      composerImpl, 1572912, 3126,
      5052,
    )
  }
  val scope = composerImpl.s()
  if (scope != null) {
    scope.d = ScreenRestart(component, modifier, changed, 5)
  }
}

/**
 * Shows the loading indicator or the grid, followed by the dialog and share sheet overlays.
 */
fun MediaLibraryContent(
  state: MediaLibraryState,
  onEvent: (Any?) -> Unit,
  onItemAction: (Any?) -> Unit,
  composer: z4.p_2,
  changed: Int,
) {
  val composerImpl = composer as z4.t_2
  composerImpl.d0(-214995361)
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composerImpl.g(state) else composerImpl.i(state)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.i(onItemAction)) 256 else 128)
  }
  // 0x93 keeps bit 0 and the low bit of all three fields, and 146 is 2 or 16 or 128, the value
  // when no check was true.
  if ((dirty and 0x93) == 146 && composerImpl.D()) {
    composerImpl.U()
  } else {
    val content = state.content
    // Only MediaContentLoading shows the indicator; the other three handled kinds reach the grid.
    if (content is MediaContentLoading) {
      composerImpl.b0(-452103628)
      MediaWidgets.LoadingIndicator(null, composerImpl, 0)
      composerImpl.q(false)
    } else {
      // Content outside the four handled kinds ends in a throw built by D.A_2.x, so a new
      // MediaContentState kind needs its own branch here.
      if (content !is MediaContentItems && content !is MediaContentEmpty && content !is MediaContentFailed) {
        throw D.A_2.x(-452106389, composerImpl, false)
      }
      composerImpl.b0(-1130167637)
      // dirty and 0x3f0 keeps the onEvent and onItemAction fields and drops the state field. The
      // grid receives content rather than state, and it checks content with g(content) itself.
      MediaLibraryGrid(content, onEvent, onItemAction, composerImpl, dirty and 0x3f0)
      composerImpl.q(false)
    }
    // Keeps the state field 0xe and the onEvent field 0x70 and adds bit 8, which makes the dialog
    // and share sheet pick i(state) if they recheck state. For example, dirty 0x92 gives 0x10 or
    // 0xA, which is 26.
    val sectionChanged = (dirty and 0x70) or ((dirty and 0xe) or 8)
    // The dialog and share sheet run after either branch, so they are emitted both while loading
    // and after loading.
    MediaLibraryDialog(state, onEvent, composerImpl, sectionChanged)
    MediaLibraryShareSheet(state, onEvent, composerImpl, sectionChanged)
  }
  val scope = composerImpl.s()
  if (scope != null) {
    scope.d = ContentRestart(state, onEvent, onItemAction, changed, 7)
  }
}

fun MediaLibraryGrid(
  content: MediaContentState,
  onEvent: (Any?) -> Unit,
  onItemAction: (Any?) -> Unit,
  composer: z4.p_2,
  changed: Int,
) {
  val composerImpl = composer as z4.t_2
  composerImpl.d0(-392826023)
  // Unlike the functions that take state, content is always checked with g, with no bit 8 choice.
  var dirty = if ((changed and 6) == 0) (if (composerImpl.g(content)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.i(onItemAction)) 256 else 128)
  }
  if ((dirty and 0x93) == 146 && composerImpl.D()) {
    composerImpl.U()
  } else {
    val gridState = V3.I_2.a(0, composerImpl, 3)
    composerImpl.b0(1849434622)
    var selected = composerImpl.O()
    val empty = z4.o_2.a
    if (selected === empty) {
      // The selection holder starts at null, is built only once, and is passed only to
      // GridContent.
      selected = z4.k_2.n(null)
      composerImpl.m0(selected)
    }
    val selectedState = selected as z4.i0_2
    composerImpl.q(false)
    composerImpl.b0(5004770)
    val onEventDirty = dirty and 0x70
    var onLoadMore = composerImpl.O()
    if (onEventDirty == 32 || onLoadMore === empty) {
      // Each EventCallback gets its own number from its caller: 1 for the dialog's dismiss, 2 for
      // the share sheet's dismiss, and 3 here for the callback passed to LoadMoreEffect.
      onLoadMore = EventCallback(onEvent, 3)
      composerImpl.m0(onLoadMore)
    }
    val onLoadMoreFunction = onLoadMore as () -> Unit
    composerImpl.q(false)
    MediaWidgets.LoadMoreEffect(gridState, 6, onLoadMoreFunction, composerImpl, 48)
    val delayedFlag = DelayedFlags.rememberDelayedFlag(false, 5.toDuration(DurationUnit.SECONDS), composerImpl)
    // refreshing is true only when both MediaUi.isRefreshing(content) and the flag's current state
    // value are true. RefreshHandler receives the same flag and is rebuilt when the onEvent field
    // holds 32 or i(delayedFlag) is true.
    val refreshing = MediaUi.isRefreshing(content) && (delayedFlag.state.value as Boolean)
    composerImpl.b0(-1633490746)
    val refreshInvalid = (onEventDirty == 32) or composerImpl.i(delayedFlag)
    var onRefresh = composerImpl.O()
    if (refreshInvalid || onRefresh === empty) {
      onRefresh = RefreshHandler(onEvent, delayedFlag, 0)
      composerImpl.m0(onRefresh)
    }
    val onRefreshFunction = onRefresh as () -> Unit
    composerImpl.q(false)
    x4.k_2.b(
      refreshing, onRefreshFunction, null, null, null, null,
      H4.l.c(-461815373, GridContent(gridState, onItemAction, content, onEvent, selectedState, 0), composerImpl),
      composerImpl, 1572864, 60,
    )
  }
  val scope = composerImpl.s()
  if (scope != null) {
    scope.d = GridRestart(content, onEvent, onItemAction, changed, 0)
  }
}

fun MediaLibraryShareSheet(state: MediaLibraryState, onEvent: (Any?) -> Unit, composer: z4.p_2, changed: Int) {
  val composerImpl = composer as z4.t_2
  composerImpl.d0(1820165085)
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composerImpl.g(state) else composerImpl.i(state)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
  }
  if ((dirty and 0x13) == 18 && composerImpl.D()) {
    composerImpl.U()
  } else {
    val target = state.share.target
    // With NoShareTarget nothing is emitted. Any other target that is not a PendingShareTarget
    // throws NoWhenBranchMatchedException.
    if (target != NoShareTarget) {
      if (target !is PendingShareTarget) {
        throw NoWhenBranchMatchedException()
      }
      val share = state.share
      val destinations = share.destinations
      composerImpl.b0(-1633490746)
      val onEventDirty = dirty and 0x70
      // The select handler depends on both onEvent and the pending target, checked with i(target).
      // The dismiss handler below depends only on onEvent.
      val selectInvalid = (onEventDirty == 32) or composerImpl.i(target)
      var onSelect = composerImpl.O()
      val empty = z4.o_2.a
      if (selectInvalid || onSelect === empty) {
        onSelect = ShareTargetHandler(onEvent, target, 0)
        composerImpl.m0(onSelect)
      }
      val onSelectFunction = onSelect as (Any?) -> Unit
      composerImpl.q(false)
      composerImpl.b0(5004770)
      var onDismiss = composerImpl.O()
      if (onEventDirty == 32 || onDismiss === empty) {
        onDismiss = EventCallback(onEvent, 2)
        composerImpl.m0(onDismiss)
      }
      val onDismissFunction = onDismiss as () -> Unit
      composerImpl.q(false)
      // destinations and share.selection are read from the same share value that gave the target.
      MediaWidgets.ShareSheet(destinations, share.selection, onSelectFunction, onDismissFunction, composerImpl, 0)
    }
  }
  val scope = composerImpl.s()
  if (scope != null) {
    // This is the same SectionRestart type that MediaLibraryDialog stores; its last argument is 1
    // here and 0 there.
    scope.d = SectionRestart(state, onEvent, changed, 1)
  }
}

fun MediaLibraryTopBar(onMeasured: (Any?) -> Unit, composer: z4.p_2, changed: Int) {
  val composerImpl = composer as z4.t_2
  composerImpl.d0(-615177450)
  // With a single argument only the 0x6 field exists, so the skip check masks with 3 and compares
  // with 2.
  val dirty = if ((changed and 6) == 0) (if (composerImpl.i(onMeasured)) 4 else 2) or changed else changed
  if ((dirty and 3) == 2 && composerImpl.D()) {
    composerImpl.U()
  } else {
    val density = composerImpl.k(o5.q0.h) as L5.c_2
    val modifier = N4.p_2.x
    composerImpl.b0(-1633490746)
    // (dirty and 0xe) == 4 means onMeasured's field holds 4, and g(density) still runs because of
    // `or`. Either one being true builds a new HeightReporter from density and onMeasured.
    val invalid = ((dirty and 0xe) == 4) or composerImpl.g(density)
    var onPositioned = composerImpl.O()
    if (invalid || onPositioned === z4.o_2.a) {
      onPositioned = HeightReporter(density, onMeasured, 0)
      composerImpl.m0(onPositioned)
    }
    val onPositionedFunction = onPositioned as (Any?) -> Unit
    composerImpl.q(false)
    // The reporter is attached to the bar's modifier through l5.t0_2.i. The title and actions come
    // from MediaLibraryComposableSingletons, so the modifier is the only input to TopBar that
    // varies between calls.
    val barModifier = l5.t0_2.i(modifier, onPositionedFunction)
    TopBars.TopBar(
      MediaLibraryComposableSingletons.titleContent, barModifier, MediaLibraryComposableSingletons.actionsContent,
      null, null, 0L, true, null, composerImpl, 1573254, 440,
    )
  }
  val scope = composerImpl.s()
  if (scope != null) {
    scope.d = TopBarRestart(onMeasured, changed, 0)
  }
}
