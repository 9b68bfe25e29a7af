/*
 * Renders one of five composable bodies, chosen by caseId, and reads every input from the six
 * untyped fields by casting each one to the type that branch expects. Compose calls invoke with a
 * scope, a composer and an integer of changed bits. Branches 0, 1 and 3 open a layout node. They
 * build a measure policy and a modifier, call l(factory) or p0 depending on S, and then write the
 * policy, the locals map, the key hash and the modifier through z4.k_2. Callbacks passed to
 * children are built again only when a captured value reports a change or O() returns the empty
 * marker. A field means something different in each branch, so a constructor call must match the
 * caseId it passes.
 */
package app.ui.compose3

import H3.N_2
import H3.P
import N4.s_2
import S3.F_2
import S3.H_2
import S3.M0_2
import S3.e1_2
import S3.w0_2
import S4.z_2
import U4.w_2
import actionlambdas.CallbackAction
import app.voice.AnswerAttachments
import callbacklambdas.ComposedCallback
import colors.AppColors
import colors.ColorLocals
import colors.ColorProvider
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.n2_2
import componentscreen.ImagineComponentScreen
import dividers.Dividers
import eventlambdas.ControllerEventLambda
import feed.FeedState
import groups.DarkModeCalls
import imagemodel.ComponentConfig
import imagemodel.ComponentState
import imagemodel.OptionGroup
import imagemodel.ScreenState
import imagine.ImagineController
import imagine.ImagineViewModel
import imagine.ViewModelAction
import imagineui.ImagineComposables
import imaginestate.ImagineMode
import imaginestate.ImagineUiState
import imaginestate.StaticMode
import java.time.ZoneId
import kotlin.reflect.KFunction
import messages.MessageHost
import o5.E0_2
import outlined.ChangedCalls
import overlaylambdas.OverlayContent
import pairlambdas.PairedAction
import references.BoundReference
import sections.SectionComposables
import settings.GenerationSettings
import sheets.OptionSheets
import statelambdas.StateLambda
import t.g1_2
import t.k1_2
import theme.Dimens
import theme.FeedSettings
import theme.LocalKeys
import theme.ThemeKey
import theme.TypographyHolder
import theme.TypographyKeys
import theme.TypographyProvider
import app.lambdas2.a5_2
import z4.i0_2
import z4.p0_2
import z4.t1_2
import z4.t_2
import z4.*
import U4.*

/**
 * Composable body shared by several screens; [caseId] selects which body is rendered.
 */
class ComposeLambda(
	@JvmField val content: Any?,
	@JvmField val items: Any?,
	@JvmField val onSelect: Any?,
	@JvmField val uiState: Any?,
	@JvmField val pageState: Any?,
	@JvmField val controller: Any?,
	@JvmField val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

	// Builds a case 3 instance and reorders the arguments. function goes to content, list1 to
	// items, function1 to onSelect, list to uiState, attachments to pageState and function2 to
	// controller. Branch 3 then reads them back as the primary callback, the secondary list, the
	// secondary callback, the primary list, the attachments and the attachment callback.
	constructor(
		list: List<*>,
		function: Function1<*, *>,
		list1: List<*>,
		function1: Function1<*, *>,
		attachments: AnswerAttachments,
		function2: Function1<*, *>,
	) : this(function, list1, function1, list, attachments, function2, 3)

	// Every cast is unchecked, so a field of the wrong type for the chosen caseId throws
	// ClassCastException where that branch casts it, not at construction. Every branch returns
	// Unit.
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val companion: s_2 = N4.p_2.x
		val start = N4.c_2.m
		// When a value returned by O() is identical to this marker, the branch builds its callback
		// and passes it to m0.
		val empty = z4.o_2.a
		when (caseId) {
			0 -> {
				p1 as H_2
				val composer = p2 as z4.p_2
				val changed = (p3 as Number).toInt()
				// With changed = 16 the masked value is 16, and if D() is true only U() runs. With
				// changed = 17 or 0 the body is composed.
				if ((changed and 0x11) == 16 && (composer as t_2).D()) {
					(composer as t_2).U()
				} else {
					val fillWidth = e1_2.d(companion, 1.0f)
					val measurePolicy = F_2.a(S3.p_2.c, start, composer, 0)
					val composerImpl = composer as t_2
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.m()
					val modifier = B9.i_2.P(fillWidth, composer)
					val factory = n5.h_2.b
					// The sequence f0, then l(factory) or p0 depending on S, then the five k_2
					// calls, appears in the same form in branches 1 and 3. Keep the three copies
					// alike when changing one.
					composerImpl.f0()
					if (composerImpl.S) {
						composerImpl.l(factory)
					} else {
						composerImpl.p0()
					}
					z4.k_2.v(measurePolicy, n5.h_2.f, composer)
					z4.k_2.v(localMap, n5.h_2.e, composer)
					z4.k_2.l(composer, keyHash, n5.h_2.g)
					z4.k_2.s(composer, n5.h_2.h)
					z4.k_2.v(modifier, n5.h_2.d, composer)
					val intState = pageState as p0_2
					val page = intState.f()
					val toggleState = controller as i0_2
					val toggled = toggleState.value as Boolean
					val zoneId = onSelect as ZoneId
					composerImpl.b0(5004770)
					// The toggle callback captures only toggleState, so no change check is made.
					// It is built only when the slot gives back the empty marker.
					var toggle = composerImpl.O()
					if (toggle === empty) {
						toggle = StateLambda(toggleState, 11)
						composerImpl.m0(toggle)
					}
					val onToggle = toggle as Function0<Unit>
					composerImpl.q(false)
					val edge = 16f
					val bottom = 12f
					// Called with the values 16, 16, 16 and 12. The same 12 is reused further down
					// as the list's inset.
					val headerPadding = w0_2.w(companion, edge, edge, edge, bottom)
					ImagineComposables.header(content as k1_2, page, items as g1_2, toggled, zoneId, onToggle, headerPadding, composer, 196608)
					composerImpl.b0(-225291754)
					val entries = uiState as List<*>
					// The divider and the list are drawn only for a non-empty list. The b0 group
					// opened just above is still closed by the q(false) after this block.
					if (!entries.isEmpty()) {
						val localColors = ColorLocals.LocalColors
						val impl = composer as t_2
						// Colors come from LocalColors when that local is set. Otherwise the
						// provider resolves them for a theme key. If no key is set, the key is
						// STANDARD when E0_2.a reads true, LIGHTS_OUT when DarkModeCalls reports
						// dark, and STANDARD otherwise. For example, with no colors, no key,
						// E0_2.a false and dark true, the result is LIGHTS_OUT.
						var colors = impl.k(localColors) as AppColors?
						if (colors == null) {
							val provider = impl.k(ColorLocals.LocalColorProvider) as ColorProvider
							var themeKey = impl.k(LocalKeys.LocalThemeKey) as ThemeKey?
							if (themeKey == null) {
								impl.b0(1295570122)
								val inspecting = impl.k(E0_2.a) as Boolean
								impl.q(false)
								themeKey = if (inspecting) {
									ThemeKey.STANDARD
								} else if (DarkModeCalls.isDarkInGroup(impl, 1295571704, impl, false)) {
									ThemeKey.LIGHTS_OUT
								} else {
									ThemeKey.STANDARD
								}
							}
							colors = provider.resolve(themeKey, impl)
						}
						Dividers.horizontalLine(1, 48, 1, w_2.b(colors.divider, 0.15f), null, composer)
						// The second argument is true only on page 0. It and the toggle flag are
						// read again here rather than reusing page and toggled.
						SectionComposables.entryList(entries, intState.f() == 0, toggleState.value as Boolean, zoneId, w0_2.v(companion, 0.0f, bottom, 1), composer, 24576)
					}
					composerImpl.q(false)
					composerImpl.q(true)
				}
				return Unit
			}
			1 -> {
				p1 as N_2
				val composer = p2 as z4.p_2
				val measurePolicy = F_2.a(S3.p_2.c, start, composer, 0)
				val composerImpl = composer as t_2
				val keyHash = composerImpl.T.hashCode()
				val localMap = composerImpl.m()
				val modifier = B9.i_2.P(companion, composer)
				val factory = n5.h_2.b
				composerImpl.f0()
				if (composerImpl.S) {
					composerImpl.l(factory)
				} else {
					composerImpl.p0()
				}
				z4.k_2.v(measurePolicy, n5.h_2.f, composer)
				z4.k_2.v(localMap, n5.h_2.e, composer)
				z4.k_2.l(composer, keyHash, n5.h_2.g)
				z4.k_2.s(composer, n5.h_2.h)
				z4.k_2.v(modifier, n5.h_2.d, composer)
				// state holds an ImagineUiState. Each property below is read through state.value
				// on its own.
				val state: t1_2 = controller as i0_2
				val imagineController = uiState as ImagineController
				// The overlay is shown only when selectedItem is null and showOverlay is true. Any
				// selected item hides it, whatever showOverlay says.
				n2_2.e(
					(state.value as ImagineUiState).selectedItem == null && (state.value as ImagineUiState).showOverlay,
					null, null, null, null,
					H4.l.c(1497343787, OverlayContent(imagineController, 10), composer),
					composer, 1572870, 30,
				)
				val prompt = (state.value as ImagineUiState).prompt
				val entries = (state.value as ImagineUiState).items
				val aspect = (state.value as ImagineUiState).aspect
				val enabled = (state.value as ImagineUiState).enabled
				val settings = (state.value as ImagineUiState).settings
				val selectedItem = (state.value as ImagineUiState).selectedItem
				val count = (state.value as ImagineUiState).count
				val options = (state.value as ImagineUiState).options
				val label = (state.value as ImagineUiState).label
				// A null label becomes an empty string, so imagineContent always receives a
				// non-null text.
				val labelText = if (label != null) label.text else ""
				val mode = content as ImagineMode
				// Any mode other than StaticMode gets P.b(companion, null, 3). StaticMode uses the
				// bare companion.
				val contentModifier: s_2 = if (mode !is StaticMode) P.b(companion, null, 3) else companion
				composerImpl.b0(5004770)
				val controllerChanged = composerImpl.i(imagineController)
				var eventHandler = composerImpl.O()
				// Unlike the toggle in branch 0, this handler is also rebuilt whenever
				// i(imagineController) reports a change.
				if (controllerChanged || eventHandler === empty) {
					eventHandler = ControllerEventLambda(imagineController, 1)
					composerImpl.m0(eventHandler)
				}
				val onEvent = eventHandler as Function1<Any?, Unit>
				composerImpl.q(false)
				ImagineComposables.imagineContent(items as FeedState, prompt, entries, aspect, mode, onSelect as z_2, enabled, settings, selectedItem, count, options, onEvent, contentModifier, labelText, composer, 134414400, 8)
				// The message comes from pageState read as a ScreenState and is emitted after the
				// content.
				MessageHost.host((pageState as ScreenState).message, null, composer, 0)
				composerImpl.q(true)
				return Unit
			}
			2 -> {
				val innerPadding = p1 as M0_2
				val composer = p2 as z4.p_2
				val changed = (p3 as Number).toInt()
				// When bits 0x6 of changed are clear, g(innerPadding) decides whether 4 or 2 is
				// ORed in. For changed = 16 with g false, dirty is 18, the masked value equals 18,
				// and the branch may skip. With g true, dirty is 20, so the body runs.
				val dirty = if ((changed and 6) == 0) changed or (if ((composer as t_2).g(innerPadding)) 4 else 2) else changed
				if ((dirty and 0x13) == 18 && (composer as t_2).D()) {
					(composer as t_2).U()
				} else {
					val composerImpl = composer as t_2
					composerImpl.b0(5004770)
					val viewModel = uiState as ImagineViewModel
					val viewModelChanged = composerImpl.i(viewModel)
					var eventReference = composerImpl.O()
					// The bound onEvent reference to the view model is built again when
					// i(viewModel) reports a change or the slot is empty.
					if (viewModelChanged || eventReference === empty) {
						eventReference = BoundReference(1, viewModel, ImagineViewModel::class.java, "onEvent",
								"onEvent(Lai/x/grok/image/api/model/ImagineComponentContractV2\$Event;)V", 0, 17)
						composerImpl.m0(eventReference)
					}
					val eventFunction = eventReference as KFunction<*>
					composerImpl.q(false)
					val onEvent = eventFunction as Function1<Any?, Unit>
					val state: t1_2 = controller as i0_2
					val prompt = (state.value as ComponentState).prompt
					val mode = (state.value as ComponentState).mode
					val current = (state.value as ComponentState).settings.current
					val attachments = (state.value as ComponentState).attachments
					val draft = (state.value as ComponentState).draft
					composerImpl.b0(5004770)
					// This is the same uiState field cast again. The action gets its own slot and
					// its own change check.
					val actionViewModel = uiState as ImagineViewModel
					val actionViewModelChanged = composerImpl.i(actionViewModel)
					var action = composerImpl.O()
					if (actionViewModelChanged || action === empty) {
						action = ViewModelAction(actionViewModel, 3)
						composerImpl.m0(action)
					}
					val onAction = action as Function0<Unit>
					composerImpl.q(false)
					val padding = B9.i_2.S(pageState as M0_2, innerPadding, composerImpl)
					val feed = onSelect as FeedState
					val config = items as ComponentConfig
					ImagineComponentScreen.content(content as FeedSettings, config, feed, onEvent, prompt, mode, current, attachments, draft, onAction, padding, composerImpl, 2392128, 0)
				}
				return Unit
			}
			3 -> {
				p1 as H_2
				val composer = p2 as z4.p_2
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as t_2).D()) {
					(composer as t_2).U()
				} else {
					// spacing sets both the gap between the column's children and the fourth
					// padding value of sheetModifier.
					val spacing = Dimens.spacing
					val arrangement = S3.p_2.g(spacing)
					val sheetCompanion = N4.p_2.x
					val sheetModifier = w0_2.x(sheetCompanion, 0.0f, 0.0f, 0.0f, spacing, 7)
					val measurePolicy = F_2.a(arrangement, start, composer, 0)
					val composerImpl = composer as t_2
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.m()
					val modifier = B9.i_2.P(sheetModifier, composer)
					val factory = n5.h_2.b
					composerImpl.f0()
					if (composerImpl.S) {
						composerImpl.l(factory)
					} else {
						composerImpl.p0()
					}
					z4.k_2.v(measurePolicy, n5.h_2.f, composer)
					z4.k_2.v(localMap, n5.h_2.e, composer)
					z4.k_2.l(composer, keyHash, n5.h_2.g)
					z4.k_2.s(composer, n5.h_2.h)
					z4.k_2.v(modifier, n5.h_2.d, composer)
					val title = G1_2.b0(composer, 2131821232)
					val localTypography = TypographyKeys.LocalTypography
					val impl = composer as t_2
					// Typography is resolved with the same fallback as the colors in branch 0. The
					// typography local is read first, then the provider with a theme key. That key
					// falls back to STANDARD or LIGHTS_OUT.
					var typography = impl.k(localTypography) as TypographyHolder?
					if (typography == null) {
						val provider = impl.k(TypographyKeys.LocalTypographyProvider) as TypographyProvider
						var themeKey = impl.k(LocalKeys.LocalThemeKey) as ThemeKey?
						if (themeKey == null) {
							impl.b0(1295570122)
							val inspecting = impl.k(E0_2.a) as Boolean
							impl.q(false)
							themeKey = if (inspecting) {
								ThemeKey.STANDARD
							} else if (DarkModeCalls.isDarkInGroup(impl, 1295571704, impl, false)) {
								ThemeKey.LIGHTS_OUT
							} else {
								ThemeKey.STANDARD
							}
						}
						typography = provider.resolve(themeKey, impl)
					}
					val titleStyle = typography.title
					a5_2.d(title, e1_2.d(sheetCompanion, 1.0f), 0L, null, 0L, null, null, null, 0L, null, J5.k_2(3), 0L, 0,
							false, 0, 0, null, titleStyle, composer, 48, 0, 130044)
					val onPrimary = content as Function1<Any?, Unit>
					// The three sections are emitted in order: primary options, then secondary
					// options, then attachments.
					SectionComposables.primaryOptions(0, null, uiState as List<*>, onPrimary, composer)
					val onSecondary = onSelect as Function1<Any?, Unit>
					SectionComposables.secondaryOptions(0, null, items as List<*>, onSecondary, composer)
					val onAttachment = controller as Function1<Any?, Unit>
					SectionComposables.attachmentOptions(pageState as AnswerAttachments, onAttachment, null, composer, 0)
					composerImpl.q(true)
				}
				return Unit
			}
			else -> {
				// Any caseId other than 0 to 3 lands here, negative values included.
				p1 as H_2
				val composer = p2 as z4.p_2
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (composer as t_2).D()) {
					(composer as t_2).U()
				} else {
					val entries = (content as OptionGroup).entries
					val current = (items as GenerationSettings).current
					val composerImpl = composer as t_2
					composerImpl.b0(-1633490746)
					val onPick = onSelect as Function1<Any?, Unit>
					val pickChanged = composerImpl.g(onPick)
					val onUpdate = uiState as Function1<Any?, Unit>
					// The select callback captures both onPick and onUpdate, so a change reported
					// by g for either one rebuilds it.
					val selectChanged = pickChanged or composerImpl.g(onUpdate)
					var select = composerImpl.O()
					if (selectChanged || select === empty) {
						select = ComposedCallback(9, onPick, onUpdate)
						composerImpl.m0(select)
					}
					val onSelectEntry = select as Function1<Any?, Unit>
					// The confirm callback's change flag combines the result from
					// restartGroupChanged for onPick with g(onDismiss).
					val pickChangedAgain = ChangedCalls.restartGroupChanged(composerImpl, false, -1633490746, onPick)
					val onDismiss = pageState as Function0<Unit>
					val confirmChanged = pickChangedAgain or composerImpl.g(onDismiss)
					var confirm = composerImpl.O()
					if (confirmChanged || confirm === empty) {
						confirm = PairedAction(onPick, onDismiss, 7)
						composerImpl.m0(confirm)
					}
					val onConfirm = confirm as Function0<Unit>
					// The reset callback depends only on onUpdate.
					val updateChanged = ChangedCalls.restartGroupChanged(composerImpl, false, 5004770, onUpdate)
					var reset = composerImpl.O()
					if (updateChanged || reset === empty) {
						reset = CallbackAction(onUpdate, 25)
						composerImpl.m0(reset)
					}
					val onReset = reset as Function0<Unit>
					composerImpl.q(false)
					composerImpl.b0(-1633490746)
					val onClose = controller as Function0<Unit>
					// The close callback captures onClose and onUpdate and is rebuilt when either
					// reports a change.
					val closeChanged = composerImpl.g(onClose) or composerImpl.g(onUpdate)
					var close = composerImpl.O()
					if (closeChanged || close === empty) {
						close = PairedAction(onClose, onUpdate, 8)
						composerImpl.m0(close)
					}
					val onCloseAction = close as Function0<Unit>
					composerImpl.q(false)
					// All four remembered callbacks are passed together with the entries and the
					// current setting.
					OptionSheets.optionsSheet(entries, current, onSelectEntry, onConfirm, onReset, onCloseAction, null, composerImpl, 72)
				}
				return Unit
			}
		}
	}
}
