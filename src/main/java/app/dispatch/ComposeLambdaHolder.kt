/*
 * Renders one of thirty composable bodies through a single three-argument function object.
 * switchId picks the body in invoke: ids 0 to 8 and 16 are inline, the other listed ids go to
 * private render methods, and any unlisted id gets the chip-group body. Each body casts p1 to its
 * scope, padding or index, p2 to UiComposer and p3 to integer change flags, and casts captured1
 * and captured2 to the types its id expects, so a mismatched pair fails with ClassCastException.
 * Bodies share one composer protocol: they check the flags and skip, cache callbacks in remembered
 * slots inside startGroup/endGroup pairs, and open nodes with startNode that endGroup(true)
 * closes, balanced on every path.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.glance.appwidget.protobuf.l0_2
import animation.VisibilityScope
import animation.VisibilityTransition
import appearance.AppearanceComponent
import appearance.AppearanceLambda
import actions.ActionReference
import attachments.AttachmentShapes
import attachments.RemoveAttachmentLambda
import blocks.ComposableBlock
import blocks.ComposableBlocks
import buttons.Buttons
import buttonstyles.PrimaryStyle
import buttonstyles.SecondaryStyle
import cachekeys.MemoryKey
import callbacks.CallbackLambda
import chips.ChipGroups
import clipping.Clip
import coins.CoinViews
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import common.GroupErrors
import common.MapLinkHandler
import containers.ContainerScope
import darkmode.DarkModeCheck
import deleted.DeletedEmpty
import deleted.DeletedList
import deleted.DeletedLoading
import deleted.DeletedScreenState
import deleted.DeletedSelection
import deleted.ScrollEffect
import deleted.SelectionAction
import dimens.TabDimens
import editor.EditorComponent
import editor.EditorData
import editor.EditorViews
import events.EventReference
import fonts.FontWeights
import foundation.Clicks
import foundation.FoundationUi
import frozen.FrozenItems
import frozen.FrozenList
import grammars.LanguageRules
import graphics.ColorOps
import graphics.Colors
import graphics.TintFilter
import grouphelpers.GroupHelpers
import highlighting.BoldHighlight
import highlighting.CodeRange
import highlighting.ColorHighlight
import highlighting.Highlight
import highlighting.SyntaxLanguage
import highlighting.SyntaxTheme
import highlighting.SyntaxThemes
import icons.IconAsset
import icons.IconSet
import imageloading.AsyncImages
import imagerequest.RequestBuilder
import kotlin.reflect.KFunction
import layout.Arrangements
import layout.BoxContentScope
import layout.BoxPolicies
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.ConstraintsBoxScope
import layout.ConstraintsBoxScopeImpl
import layout.FlowContentScope
import layout.HorizontalAlignElement
import layout.InnerPadding
import layout.RowContentScope
import layout.RowPolicies
import layout.Sizes
import layout.Spacing
import layout.WeightElement
import layout.fillParent
import lazy.LazyItemContext
import lazy.LazyItemOps
import linkviews.LinkViews
import listitems.ListRows
import listops.ListOps
import listops.NoEntries
import listops.SizeOps
import loading.Failed
import loading.LoadState
import loading.Loaded
import loading.Loading
import markdown.Markdown
import markdownconfig.MarkdownOptions
import material.Progress
import material.Texts
import material.J
import material.text
import measure.ScaleModes
import menuactions.MenuDismissLambda
import menus.MenuContent
import models.AssetKind
import models.ChipGroupState
import models.FinanceCard
import models.FinanceTab
import models.ToggleOption
import node.NodeSetters
import options.OptionLambda
import painting.ColorPaint
import palette.ColorPalette
import palette.PaletteFactory
import palette.PaletteLocals
import parsing.ParserConfig
import parsing.ParserSetup
import personalization.PersonalizationState
import personalization.SettingBlocks
import personalization.SettingClickLambda
import personalization.SettingToggleLambda
import personalization.SettingsComponent
import platform.PlatformLocals
import platform.PreviewLocals
import platform.Tags
import preconditions.Preconditions
import profiledata.ProfileData
import quotes.QuoteContent
import resources.ResourceUtils
import richtext.RichTextScope
import richtext.RichTextStyles
import richtext.RichTexts
import runtime.ComposerConstants
import runtime.Effects
import runtime.IntValueHolder
import runtime.IntValueState
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.UiComposer
import runtime.UiComposerImpl
import schedule.OutgoingMessage
import schedule.ScheduleText
import scopes.VisibilityContent
import settingsui.EffectCollectors
import settingsui.SettingsRows
import shapes.RoundedShape
import sharedui.SharedViews
import sharing.SharedLinksComponent
import sharing.SharedLinksEmpty
import sharing.SharedLinksLoaded
import sharing.SharedLinksLoading
import sharing.SharedLinksScreen
import sharing.SharedRowLambda
import sharing.SharedRowState
import sharing.SharedScrollEffect
import stories.StoryViews
import storydata.Post
import storydata.Story
import strings.StringChecks
import strings.StringCompare
import styledtext.SpanStyleData
import styledtext.StyledRange
import styledtext.StyledText
import switches.SwitchRows
import tabs.TabRows
import taskicons.TaskIcons
import taskrefs.TaskReference
import taskupsert.TaskForm
import taskupsert.TaskFormTexts
import taskupsert.TaskUpsertActions
import taskupsert.TaskUpsertComponent
import templates.TemplateText
import textstyle.TextAlignment
import themes.Dimens
import themes.ThemeLocals
import themes.ThemeMode
import themes.VisibilityContainers
import theme.ThemeAccess
import timeformat.RelativeTime
import ui.Alignments
import ui.BaseModifier
import ui.UiModifier
import units.ConstraintOps
import units.ScreenDensity
import units.pxToDp
import units.unitToDp
import userprofile.UserProfileActions
import userprofile.UserProfileComponent
import userprofile.UserProfileState
import userprofile.UserProfileViews
import views.DicomPreview
import views.Views
import widgets.Widgets
import runtime.*

class ComposeLambdaHolder(
    @JvmField val switchId: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // Draws a 16-unit spacer and then StoryViews.titleRow, which gets captured1 as its string and
    // captured2 as its frozen list.
    private fun renderItemSection(o1: Any?, o2: Any?, o3: Any?): Any {
        val item = o1 as LazyItemContext
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        // Skip test: the composer may jump to the group end only when bit 0x01 of the flags is
        // clear, bit 0x10 is set and the composer also reports isSkipping. For flags 16, 16 and
        // 0x11 is 16, so skipping is allowed. For flags 17 the result is 17, so the body runs.
        // Changing this mask changes when the body recomposes.
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            Spacing.spacer(Sizes.height(BaseModifier.shared, 16f), composer)
            StoryViews.titleRow(captured1 as String, captured2 as FrozenList<*>, composer, 0)
        }
        return Unit
    }

    // Emits a 12-unit spacer and then one caption line built from up to two parts: the story's
    // total post count and a relative timestamp. The caption is drawn only when the joined string
    // is not empty.
    private fun renderStoryPosts(o1: Any?, o2: Any?, o3: Any?): Any {
        val item = o1 as LazyItemContext
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = BaseModifier.shared
            Spacing.spacer(Sizes.height(modifier, 12f), composer)
            val localContext = LocalContext
            // The Android Context is read from the composition through LocalContext. Both the
            // count template resource and the relative time formatting need it.
            val context = (composer as UiComposerImpl).consume(localContext) as Context
            val story = captured1 as Story
            val posts: Iterable<*> = captured2 as FrozenList<*>
            val parts = ArrayList<String>()
            var total = 0
            // Counts are summed over every post, and a null count adds 0. An empty post list
            // leaves total at 0, which leaves the count part out.
            for (post in posts) {
                val count = (post as Post).count
                total += count ?: 0
            }
            // Total post count, shortened to thousands or millions
            if (total > 0) {
                // The template's count placeholder gets a shortened number made by integer
                // division. 2500 gives 2500/1000 = 2, shown as 2k. 1999 gives 1k because the
                // remainder is dropped. 3,400,000 gives 3m. Anything under 1000, such as 999, is
                // shown in full. The millions test comes first, so large totals never show as
                // thousands.
                val template = TemplateText.from(context, 2131820886)
                template.put(
                    "count",
                    if (total >= 1000000) "${total / 1000000}m"
                    else if (total >= 1000) "${total / 1000}k" else total.toString(),
                )
                parts.add(template.format().toString())
            }
            // The last update time is preferred and the creation time is the fallback. If both are
            // null, the timestamp part is left out.
            var time = story.updatedAt
            if (time == null) {
                time = story.createdAt
            }
            if (time != null) {
                // An empty formatted time is not added, so no empty segment is joined into the
                // caption.
                val text = RelativeTime.format(time, context)
                if (text.length > 0) {
                    parts.add(text)
                }
            }
            // Parts are joined in insertion order with a bullet between them: the count text
            // first, then the time text.
            val joined = ListOps.join(parts, " \u2022 ", null, null, null, 62)
            if (joined.length > 0) {
                // The caption uses the typography caption style and the secondary text color, with
                // padding built by paddingSymmetric from 16 and 0.
                val style = ThemeAccess.typography(composer).caption
                val color = ThemeAccess.colors(composer).secondaryText
                Texts.text(
                    joined, Spacing.paddingSymmetric(modifier, 16f, 0.0f, 2), color, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064,
                )
            }
        }
        return Unit
    }

    // Renders captured1 as markdown into the rich-text receiver. captured2 is wrapped as a
    // MapLinkHandler and passed as the link handler.
    private fun renderRichText(o1: Any?, o2: Any?, o3: Any?): Any {
        val receiver = o1 as RichTextScope
        val composer = o2 as UiComposer
        var flags = (o3 as Number).toInt()
        // When the caller has not supplied the receiver's change state (bits 0x6 both clear), it
        // is computed here: 4 if the composer reports the receiver as changed, 2 if not. The
        // receiver bits are later forwarded to Markdown.render as flags and 0xe.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(receiver)) 4 else 2)
        }
        // Skipping needs flags and 0x13 to equal exactly 18: bit 0x10 set, the receiver marked
        // unchanged (2) and bit 0x01 clear. Incoming flags 16 with an unchanged receiver become 18
        // and may skip. With a changed receiver they become 20, and 20 and 0x13 is 16, so the body
        // runs.
        if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val options = MarkdownOptions(true, false, false)
            val handler = MapLinkHandler(captured2 as Map<*, *>, 5)
            Markdown.render(receiver, captured1 as String, options, null, handler, null, null, composer, flags and 0xe, 52)
        }
        return Unit
    }

    // Trailing slot of a shared-link row. While SharedRowState.pending is true it shows a 24-unit
    // circular progress in the palette accent color. Otherwise it shows a secondary-style text
    // button whose click runs a remembered lambda built from captured2 and the state.
    private fun renderSharedRowTrailing(o1: Any?, o2: Any?, o3: Any?): Any {
        val rowScope = o1 as RowContentScope
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = composer as UiComposerImpl
            // This group wraps only the choice between the two branches, and each branch ends it
            // itself. The pending branch ends it after drawing the progress. The other branch ends
            // it before building its label, so the button lies outside this group.
            impl.startGroup(347417038)
            val state = captured1 as SharedRowState
            if (state.pending) {
                // A palette provided through the composition wins. Otherwise one is created by the
                // palette factory for a theme mode. The mode also comes from the composition when
                // present; when absent it is STANDARD in inspection mode, LIGHTS_OUT when the dark
                // check is true, and STANDARD otherwise. renderBackdrop repeats this chain, so a
                // change here belongs in both places.
                var palette = impl.consume(PaletteLocals.palette) as ColorPalette?
                if (palette == null) {
                    val factory = impl.consume(PaletteLocals.paletteFactory) as PaletteFactory
                    var mode = impl.consume(ThemeLocals.themeMode) as ThemeMode?
                    if (mode == null) {
                        // The inspection flag is read inside its own small group, which is closed
                        // before the mode is chosen.
                        impl.startGroup(1295570122)
                        val inInspection = impl.consume(PreviewLocals.inInspection) as Boolean
                        impl.endGroup(false)
                        mode = if (inInspection) {
                            ThemeMode.STANDARD
                        } else if (DarkModeCheck.isDarkGroup(impl, 1295571704, impl, false)) {
                            ThemeMode.LIGHTS_OUT
                        } else {
                            ThemeMode.STANDARD
                        }
                    }
                    palette = factory.create(mode, impl)
                }
                val accent = palette.accent
                val modifier = BaseModifier.shared
                val size = 24f
                // The progress indicator's modifier is padding from paddingAround with 24 and 16,
                // then a size of 24. The accent color and a stroke of 2 are passed explicitly.
                Progress.circular(
                    Sizes.size(Spacing.paddingAround(size, 16f, modifier), size), accent, 2f, 0L, 0, 0.0f, impl,
                    390, 56,
                )
                impl.endGroup(false)
            } else {
                impl.endGroup(false)
                val label = G1_2.b0(impl, 2131821109)
                val style = SecondaryStyle.shared
                // The click lambda is cached in the remembered slot. It is rebuilt when the
                // captured callback or the row state has changed, or when the slot still holds the
                // EMPTY marker on first composition. Otherwise the same instance is reused, so the
                // button does not get a new lambda on every recomposition.
                impl.startGroup(-1633490746)
                val onClick = captured2 as Function1<Any?, Any?>
                val invalid = impl.changed(onClick) or impl.changed(state)
                var cached = impl.rememberedValue()
                if (invalid || cached === ComposerConstants.EMPTY) {
                    cached = SharedRowLambda(onClick, state, 1)
                    impl.updateRememberedValue(cached)
                }
                val onRetry = cached as Function0<Any?>
                impl.endGroup(false)
                Buttons.textButton(null, label, style, null, null, null, null, null, false, null, onRetry, impl, 384, 0, 1017)
            }
        }
        return Unit
    }

    // Lazy-list header for shared links: draws the header at full width, then starts an effect
    // keyed on the number of loaded links.
    private fun renderSharedLinksHeader(o1: Any?, o2: Any?, o3: Any?): Any {
        val item = o1 as LazyItemContext
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            LinkViews.header(Sizes.fillMaxWidth(BaseModifier.shared, 1.0f), composer, 6)
            // The captured callback goes through rememberUpdated, and the effect below is cached
            // against the returned value. The effect object is therefore rebuilt only when that
            // value changes, not on every recomposition.
            val latest = RuntimeHelpers.rememberUpdated(captured1 as Function0<Any?>, composer)
            val count: Int = (captured2 as SharedLinksLoaded).links.size
            val impl = composer as UiComposerImpl
            impl.startGroup(5004770)
            val invalid = impl.changed(latest)
            var cached = impl.rememberedValue()
            if (invalid || cached === ComposerConstants.EMPTY) {
                cached = SharedScrollEffect(latest, null)
                impl.updateRememberedValue(cached)
            }
            val effect = cached as Function2<Any?, Any?, Any?>
            impl.endGroup(false)
            // The link count is the effect key: with 3 links and then 4 after more are loaded, the
            // key moves from 3 to 4.
            Effects.launchedEffect(count, effect, impl)
        }
        return Unit
    }

    // Scaffold content for the user profile screen. It collects the component's effects and reads
    // the current profile from the captured MutableValue. It then passes the profile, the padding
    // and a sendEvent reference to UserProfileViews.screen.
    private fun renderUserProfile(o1: Any?, o2: Any?, o3: Any?): Any {
        val paddingValues = o1 as InnerPadding
        val composer = o2 as UiComposer
        var flags = (o3 as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val component = captured1 as UserProfileComponent
            EffectCollectors.collect(component.effects, composer, 0)
            val profile = ((captured2 as MutableValue).value as UserProfileState).profile
            val impl = composer as UiComposerImpl
            impl.startGroup(5004770)
            // The function reference is bound to this component instance. It is recreated only
            // when changedInstance reports a different component, otherwise the remembered
            // reference is reused.
            val invalid = impl.changedInstance(component)
            var cached = impl.rememberedValue()
            if (invalid || cached === ComposerConstants.EMPTY) {
                val reference = EventReference(
                    1, component, UserProfileActions::class.java, "sendEvent",
                    "sendEvent(Lai/x/grok/history/settings/userprofile/GrokUserProfileComponent\$Event;)V", 0, 13,
                )
                impl.updateRememberedValue(reference)
                cached = reference
            }
            val function = cached as KFunction<*>
            impl.endGroup(false)
            // The padding's change bits sit in bits 1 to 3 of flags. Shifting left by 3 and
            // masking with 0x70 moves them to the slot of the screen's second argument, which is
            // the padding. For example, flags 4 becomes 32 after the shift, and 32 and 0x70 stays
            // 32. Bits 0x01 and 0x10 shift out of the mask.
            UserProfileViews.screen(profile, paddingValues, function as Function1<Any?, Any?>, null, impl, (flags shl 3) and 0x70)
        }
        return Unit
    }

    // Profile edit form in the container scope, top to bottom: a 32-unit spacer, the avatar, a
    // 48-unit spacer, the first and last name fields, another 32-unit spacer, then the email
    // field.
    private fun renderProfileSettings(o1: Any?, o2: Any?, o3: Any?): Any {
        val containerScope = o1 as ContainerScope
        val composer = o2 as UiComposer
        var flags = (o3 as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(containerScope)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = BaseModifier.shared
            val gap = 32f
            Spacing.spacer(Sizes.height(modifier, gap), composer)
            val profile = captured1 as ProfileData
            UserProfileViews.avatar(profile.avatar, null, composer, 0)
            Spacing.spacer(Sizes.height(modifier, 48f), composer)
            val profileFirstName = profile.firstName
            // Missing first or last names are passed as empty strings, so the name fields always
            // receive text. The email is passed as it stands.
            val firstName = profileFirstName ?: ""
            val profileLastName = profile.lastName
            // Only the scope's change bits, flags and 0xe, are forwarded. Both field calls receive
            // the same value because both take the container scope as their first argument.
            val scopeFlags = flags and 0xe
            UserProfileViews.nameFields(
                containerScope, firstName, profileLastName ?: "", captured2 as Function1<Any?, Any?>, composer,
                scopeFlags,
            )
            Spacing.spacer(Sizes.height(modifier, gap), composer)
            // captured2 is the same event callback for the name fields and the email field.
            val onEvent = captured2 as Function1<Any?, Any?>
            UserProfileViews.emailField(containerScope, profile.email, onEvent, composer, scopeFlags)
        }
        return Unit
    }

    // Row label: an optional icon from captured1 followed by the text in captured2, shown on one
    // line.
    private fun renderLabel(o1: Any?, o2: Any?, o3: Any?): Any {
        val rowScope = o1 as RowContentScope
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = composer as UiComposerImpl
            // The optional icon sits in its own group, so the text call after it keeps the same
            // place in the composition whether or not captured1 is null.
            impl.startGroup(1680174376)
            if ((captured1 as IconAsset?) != null) {
                // The icon's modifier carries the test tag label-icon, so tests can find the icon
                // by that tag.
                val tagged = Tags.testTag(Sizes.presetModifier, "label-icon")
                N1_2.J(captured1 as IconAsset, null, tagged, 0L, false, impl, 432, 24)
            }
            impl.endGroup(false)
            Texts.text(
                (captured2 as String).toString(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, impl, 0, 24576, 245758,
            )
        }
        return Unit
    }

    // Menu body: renders the captured items in the column scope with a dismiss callback built over
    // the captured MutableValue.
    private fun renderMenuItems(o1: Any?, o2: Any?, o3: Any?): Any {
        val menuScope = o1 as ColumnContentScope
        val composer = o2 as UiComposer
        var flags = (o3 as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(menuScope)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val content = MenuContent.shared
            val impl = composer as UiComposerImpl
            impl.startGroup(5004770)
            var cached = impl.rememberedValue()
            // Only the EMPTY marker is checked here, so the dismiss lambda is built on the first
            // composition of this slot and reused afterwards.
            if (cached === ComposerConstants.EMPTY) {
                cached = MenuDismissLambda(captured2 as MutableValue, 14)
                impl.updateRememberedValue(cached)
            }
            val onDismiss = cached as Function0<Any?>
            impl.endGroup(false)
            // The scope's own change bits, flags and 0xe, are combined with the fixed bits 0xd80
            // for the remaining parameters.
            content.items(menuScope, captured1 as FrozenItems<*>, onDismiss, impl, (flags and 0xe) or 0xd80)
        }
        return Unit
    }

    // Card body for a scheduled outgoing message. It is a full-width column holding the title,
    // then a row with the schedule icon and its description, then the body text in the secondary
    // color. Last comes an end-aligned primary text button that runs captured2.
    private fun renderOutgoingMessage(o1: Any?, o2: Any?, o3: Any?): Any {
        val cardScope = o1 as ColumnContentScope
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = BaseModifier.shared
            val columnModifier = n2_2.n0(Sizes.fillMaxWidth(modifier, 1.0f))
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val impl = composer as UiComposerImpl
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ThemeAccess.materialize(columnModifier, composer)
            val factory = NodeSetters.nodeFactory
            // Node pattern used throughout this class: startNode opens a layout node. createNode
            // builds it with the shared factory when the composer is inserting new content, and
            // useNode reuses the existing node on recomposition. The matching endGroup(true)
            // closes it.
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // compound key hash, the attach callback, then the materialized modifier. Most nodes
            // in this class follow the same sequence.
            val setPolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.applyUpdate(columnPolicy, setPolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.applyUpdate(locals, setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            RuntimeHelpers.applyKeyHash(composer, keyHash, setKeyHash)
            val onAttach = NodeSetters.onAttach
            RuntimeHelpers.applyCallback(composer, onAttach)
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.applyUpdate(materialized, setModifier, composer)
            val message = captured1 as OutgoingMessage
            Texts.text(
                message.title, Sizes.fillMaxWidth(modifier, 1.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                2, false, 1, 0, null, ThemeAccess.typography(composer).titleSmall, composer, 48, 24960, 110588,
            )
            n2_2.y(composer, 0)
            val rowModifier = Sizes.fillMaxWidth(modifier, 1.0f)
            val verticalAlignment = Alignments.centerVertically
            // The row spaces its children by Dimens.spacing and centers them vertically.
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(Dimens.spacing), verticalAlignment, composer, 48)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentLocals()
            val rowMaterialized = ThemeAccess.materialize(rowModifier, composer)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.applyUpdate(rowPolicy, setPolicy, composer)
            RuntimeHelpers.applyUpdate(rowLocals, setLocals, composer)
            RuntimeHelpers.applyKeyHash(composer, rowKeyHash, setKeyHash)
            RuntimeHelpers.applyCallback(composer, onAttach)
            RuntimeHelpers.applyUpdate(rowMaterialized, setModifier, composer)
            val scheduleIcon = TaskIcons.schedule
            val schedule = message.schedule
            // The schedule description goes with the icon and is also shown as text right after
            // it, with an 18-unit icon size and the theme's icon tint.
            N1_2.J(
                scheduleIcon, ScheduleText.describe(schedule, composer), Sizes.size(modifier, 18f),
                ThemeAccess.colors(composer).iconTint, false, composer, 384, 16,
            )
            val scheduleText = ScheduleText.describe(schedule, composer)
            // Weight guard: a weight that is not greater than zero raises the shown message. The
            // constant 1.0 passes, and coerceAtMost caps it at Float.MAX_VALUE, which leaves it at
            // 1.0.
            if (!(1.0f > 0.0)) {
                Preconditions.raise("invalid weight; must be greater than zero")
            }
            val weight = WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            Texts.text(
                scheduleText, weight, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262140,
            )
            // Closes the row node, so the body text and button that follow belong to the outer
            // column.
            impl.endGroup(true)
            n2_2.y(composer, 0)
            val bodyModifier = Sizes.fillMaxWidth(modifier, 1.0f)
            val bodyStyle = ThemeAccess.typography(composer).bodyText
            val bodyColor = ThemeAccess.colors(composer).secondaryText
            Texts.text(
                message.body, bodyModifier, bodyColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, composer, 48, 0, 131064,
            )
            n2_2.r(composer, 0)
            val end = Alignments.end
            // HorizontalAlignElement(end) places the button at the end of the column instead of
            // the start alignment used by its siblings.
            Buttons.textButton(
                HorizontalAlignElement(end), G1_2.b0(composer, 2131821151), PrimaryStyle.shared, null, null, null,
                null, null, false, null, captured2 as Function0<Any?>, composer, 384, 0, 1016,
            )
            // Closes the outer column node opened at the top of this method.
            impl.endGroup(true)
        }
        return Unit
    }

    // Runs no skip check and ignores the flags. It wraps the visibility scope, remembers a block
    // built from captured2, and shows it with the transition in captured1.
    private fun renderVisibilityContent(o1: Any?, o2: Any?, o3: Any?): Any {
        val visibilityScope = o1 as VisibilityScope
        val composer = o2 as UiComposer
        (o3 as Number).toInt()
        val scopedContent = VisibilityContent(visibilityScope, 1)
        val content = ComposableBlocks.rememberBlock(-1555381800, ScopedBlockLambda(captured2 as ComposableBlock, 4), composer)
        VisibilityContainers.show(captured1 as VisibilityTransition, scopedContent, content, composer, 384)
        return Unit
    }

    // Styled rich-text block. It resolves the scope's style with defaults filled in and lays out a
    // column whose children are spaced by the style's spacing. Inside it runs the captured2
    // content with the scope and its change bits. captured1 is the column's modifier.
    private fun renderWithStyle(o1: Any?, o2: Any?, o3: Any?): Any {
        val scope = o1 as RichTextScope
        val composer = o2 as UiComposer
        var flags = (o3 as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val scopeFlags = flags and 0xe
            val resolved = RichTextStyles.withDefaults(RichTextStyles.resolve(scope, composer))
            val densityKey = PlatformLocals.density
            val impl = composer as UiComposerImpl
            val density = impl.consume(densityKey) as ScreenDensity
            // The resolved style must carry a spacing value; a null spacing throws from the !!
            // operator.
            val spacing = resolved.spacing!!
            // The spacing amount is converted with the current screen density before it becomes
            // the column's arrangement.
            val columnPolicy = ColumnPolicies.columnPolicy(
                Arrangements.spacedBy(density.unitToDp(spacing.amount)), Alignments.start, impl, 0,
            )
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ThemeAccess.materialize(captured1 as UiModifier, impl)
            val factory = NodeSetters.nodeFactory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.applyUpdate(columnPolicy, NodeSetters.setMeasurePolicy, impl)
            RuntimeHelpers.applyUpdate(locals, NodeSetters.setLocals, impl)
            val setKeyHash = NodeSetters.setKeyHash
            // Unlike the other nodes here, the key hash is set inline, and only when inserting or
            // when the remembered value differs from the current key hash. No attach callback is
            // applied to this node.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeHelpers.applyUpdate(materialized, NodeSetters.setModifier, impl)
            (captured2 as Function3<Any?, Any?, Any?, Any?>).invoke(scope, impl, scopeFlags)
            impl.endGroup(true)
        }
        return Unit
    }

    // Shows one paragraph, picked from the captured string array by the integer index in o1.
    private fun renderRotatingText(o1: Any?, o2: Any?, o3: Any?): Any {
        val index = (o1 as Number).toInt()
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        // When the caller left bits 0x6 clear, the index's change bit is computed with changedInt:
        // 4 if changed, 2 if not.
        val dirty = if ((flags and 6) == 0) {
            flags or (if ((composer as UiComposerImpl).changedInt(index)) 4 else 2)
        } else {
            flags
        }
        if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val texts = captured2 as Array<String>
            // The index wraps around the array: with three strings, index 7 selects 7 % 3 = 1. The
            // array must not be empty, since index % 0 throws ArithmeticException. A negative
            // index gives a negative remainder, which is out of bounds.
            val text = texts[index % texts.size]
            RichTexts.paragraph(captured1 as RichTextScope, text, null, null, 0, false, 0, composer, 0)
        }
        return Unit
    }

    // Tab body: a box of TabDimens.size that centers its content. Inside it, the block in
    // captured1 is invoked with captured2 as its argument and flags 0.
    private fun renderTab(o1: Any?, o2: Any?, o3: Any?): Any {
        val tabScope = o1 as ColumnContentScope
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val boxModifier = Sizes.size(BaseModifier.shared, TabDimens.size)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val impl = composer as UiComposerImpl
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ThemeAccess.materialize(boxModifier, composer)
            val factory = NodeSetters.nodeFactory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.applyUpdate(boxPolicy, NodeSetters.setMeasurePolicy, composer)
            RuntimeHelpers.applyUpdate(locals, NodeSetters.setLocals, composer)
            RuntimeHelpers.applyKeyHash(composer, keyHash, NodeSetters.setKeyHash)
            RuntimeHelpers.applyCallback(composer, NodeSetters.onAttach)
            RuntimeHelpers.applyUpdate(materialized, NodeSetters.setModifier, composer)
            (captured1 as ComposableBlock).invoke(captured2, composer, 0)
            impl.endGroup(true)
        }
        return Unit
    }

    // Column of option chips spaced 8 apart, one per entry of the captured set. No skip check is
    // made and the flags are ignored.
    private fun renderOptionChips(o1: Any?, o2: Any?, o3: Any?): Any {
        val visibilityScope = o1 as VisibilityScope
        val composer = o2 as UiComposer
        (o3 as Number).toInt()
        val columnModifier = Sizes.fillMaxWidth(BaseModifier.shared, 1.0f)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
        val impl = composer as UiComposerImpl
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ThemeAccess.materialize(columnModifier, composer)
        val factory = NodeSetters.nodeFactory
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        RuntimeHelpers.applyUpdate(columnPolicy, NodeSetters.setMeasurePolicy, composer)
        RuntimeHelpers.applyUpdate(locals, NodeSetters.setLocals, composer)
        RuntimeHelpers.applyKeyHash(composer, keyHash, NodeSetters.setKeyHash)
        RuntimeHelpers.applyCallback(composer, NodeSetters.onAttach)
        RuntimeHelpers.applyUpdate(materialized, NodeSetters.setModifier, composer)
        // One group wraps the whole loop. Inside it, each option gets its own group holding its
        // remembered click lambda.
        impl.startGroup(-1747772308)
        for (option in captured1 as Set<ToggleOption>) {
            impl.startGroup(-1633490746)
            val onToggle = captured2 as Function1<Any?, Any?>
            // Each option's lambda is rebuilt when the toggle callback or that option changed, and
            // reused otherwise. Chips follow the set's iteration order.
            val invalid = impl.changed(onToggle) or impl.changed(option)
            var cached = impl.rememberedValue()
            if (invalid || cached === ComposerConstants.EMPTY) {
                cached = OptionLambda(onToggle, option, 1)
                impl.updateRememberedValue(cached)
            }
            val onClick = cached as Function0<Any?>
            impl.endGroup(false)
            Views.optionChip(option, onClick, null, composer, 0)
        }
        // Closes the loop group first and then the column node, in the reverse of the order they
        // were opened.
        impl.endGroup(false)
        impl.endGroup(true)
        return Unit
    }

    // Backdrop with a list over it. An image as wide as the box's maximum width sits at the top
    // center, tinted with the palette surface color. Below it, aligned bottom-center, a lazy
    // column spaced 24 apart uses captured1 as its content padding.
    private fun renderBackdrop(o1: Any?, o2: Any?, o3: Any?): Any {
        val boxScope = o1 as ConstraintsBoxScope
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        val dirty = if ((flags and 6) == 0) {
            flags or (if ((composer as UiComposerImpl).changed(boxScope)) 4 else 2)
        } else {
            flags
        }
        if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = composer as UiComposerImpl
            impl.startGroup(275756031)
            // The maximum width constraint is in pixels and is converted through the screen
            // density; the image is sized with the result.
            val width = (impl.consume(PlatformLocals.density) as ScreenDensity)
                .pxToDp(ConstraintOps.maxWidth((boxScope as ConstraintsBoxScopeImpl).constraints))
            val painter = ResourceUtils.painter(2131230818, impl, 0)
            val modifier = BaseModifier.shared
            val sized = Sizes.size(modifier, width)
            val topCenter = Alignments.topCenter
            val boxInstance = BoxContentScope.shared
            val aligned = boxInstance.align(sized, topCenter)
            // Same palette and theme-mode fallback chain as in renderSharedRowTrailing.
            var palette = impl.consume(PaletteLocals.palette) as ColorPalette?
            if (palette == null) {
                val factory = impl.consume(PaletteLocals.paletteFactory) as PaletteFactory
                var mode = impl.consume(ThemeLocals.themeMode) as ThemeMode?
                if (mode == null) {
                    impl.startGroup(1295570122)
                    val inInspection = impl.consume(PreviewLocals.inInspection) as Boolean
                    impl.endGroup(false)
                    mode = if (inInspection) {
                        ThemeMode.STANDARD
                    } else if (DarkModeCheck.isDarkGroup(impl, 1295571704, impl, false)) {
                        ThemeMode.LIGHTS_OUT
                    } else {
                        ThemeMode.STANDARD
                    }
                }
                palette = factory.create(mode, impl)
            }
            val surface = palette.surface
            FoundationUi.image(painter, null, aligned, null, null, 0.0f, TintFilter(surface, 17), impl, 56, 56)
            impl.endGroup(false)
            val contentModifier = boxInstance.align(modifier, Alignments.bottomCenter)
            val spacing = Arrangements.spacedBy(24f)
            impl.startGroup(5004770)
            // The list content lambda is built over the captured MutableValue and rebuilt only
            // when that state object changes.
            val state = captured2 as MutableValue
            val invalid = impl.changed(state)
            var cached = impl.rememberedValue()
            if (invalid || cached === ComposerConstants.EMPTY) {
                cached = StateSetterLambda(state, 11)
                impl.updateRememberedValue(cached)
            }
            val content = cached as Function1<Any?, Any?>
            impl.endGroup(false)
            ThemeAccess.lazyColumn(
                contentModifier, null, captured1 as InnerPadding, false, spacing, null, null, false, null, content,
                impl, 24576, 490,
            )
        }
        return Unit
    }

    // Runs the two captured blocks one after the other in the same flow scope, passing each the
    // scope's change bits, flags and 0xe.
    private fun renderFlowRow(o1: Any?, o2: Any?, o3: Any?): Any {
        val flowScope = o1 as FlowContentScope
        val composer = o2 as UiComposer
        var flags = (o3 as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as UiComposerImpl).changed(flowScope)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val scopeFlags = flags and 0xe
            (captured1 as ComposableBlock).invoke(flowScope, composer, scopeFlags)
            (captured2 as ComposableBlock).invoke(flowScope, composer, scopeFlags)
        }
        return Unit
    }

    // Attachment thumbnail in a lazy list. It is a 120-unit box, clipped to the rounded thumbnail
    // shape and animated as an item, showing either a DICOM preview or an async image. A dismiss
    // icon in the top-end corner removes the attachment through captured2.
    private fun renderAttachmentItem(o1: Any?, o2: Any?, o3: Any?): Any {
        val item = o1 as LazyItemContext
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        val dirty = if ((flags and 6) == 0) {
            flags or (if ((composer as UiComposerImpl).changed(item)) 4 else 2)
        } else {
            flags
        }
        if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = BaseModifier.shared
            // AttachmentShapes.thumbnail is a Lazy, so its RoundedShape is created on first access
            // and reused after that.
            val itemModifier = LazyItemOps.animateItem(
                item,
                Sizes.size(Clip.clip(modifier, (AttachmentShapes.thumbnail as Lazy<*>).value as RoundedShape), 120f),
            )
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val impl = composer as UiComposerImpl
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ThemeAccess.materialize(itemModifier, composer)
            val factory = NodeSetters.nodeFactory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.applyUpdate(boxPolicy, setPolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.applyUpdate(locals, setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            RuntimeHelpers.applyKeyHash(composer, keyHash, setKeyHash)
            val onAttach = NodeSetters.onAttach
            RuntimeHelpers.applyCallback(composer, onAttach)
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.applyUpdate(materialized, setModifier, composer)
            val boxInstance = BoxContentScope.shared
            val attachment = captured1 as Attachment
            val format = attachment.format
            // A format containing dicom in any letter case, such as application/DICOM, selects the
            // preview branch. A null format always selects the image branch.
            val isDicom = format != null && StringChecks.includes(format, "dicom", true)
            val empty = ComposerConstants.EMPTY
            val shape = Colors.rectangleShape
            if (isDicom) {
                impl.startGroup(2053364003)
                val fill = boxInstance.fillParent()
                val paletteKey = PaletteLocals.palette
                var palette = impl.consume(paletteKey) as ColorPalette?
                if (palette == null) {
                    val paletteFactory = impl.consume(PaletteLocals.paletteFactory) as PaletteFactory
                    // When no theme mode is provided, the value from s0_2.E is used for the
                    // palette instead.
                    val mode = impl.consume(ThemeLocals.themeMode) as ThemeMode?
                    palette = paletteFactory.create(mode ?: s0_2.E(impl), impl)
                }
                // The DICOM branch fills the parent with the palette's image backdrop and centers
                // the preview in a nested box node.
                val backdrop = FoundationUi.background(fill, palette.imageBackdrop, shape)
                val innerPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val innerKeyHash = impl.compoundKeyHash.hashCode()
                val innerLocals = impl.currentLocals()
                val innerMaterialized = ThemeAccess.materialize(backdrop, composer)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.applyUpdate(innerPolicy, setPolicy, composer)
                RuntimeHelpers.applyUpdate(innerLocals, setLocals, composer)
                RuntimeHelpers.applyKeyHash(composer, innerKeyHash, setKeyHash)
                RuntimeHelpers.applyCallback(composer, onAttach)
                RuntimeHelpers.applyUpdate(innerMaterialized, setModifier, composer)
                DicomPreview.show(null, attachment.previewSource(), composer, 0, 2)
                // Closes the nested box node and then this branch's group.
                impl.endGroup(true)
                impl.endGroup(false)
            } else {
                var cached = GroupHelpers.startAndRemembered(impl, 2053948012, 1849434622)
                if (cached === empty) {
                    // The memory key lives in remembered mutable state that starts as null, so the
                    // first image request carries no memory key.
                    cached = RuntimeHelpers.newMutableState(null)
                    impl.updateRememberedValue(cached)
                }
                val memoryKeyState = cached as MutableValue
                impl.endGroup(false)
                val builder = RequestBuilder(impl.consume(LocalContext) as Context)
                builder.data = attachment.source
                // A non-null stored string becomes the request's memory key with no extra entries;
                // null leaves the memory key unset.
                val value = memoryKeyState.value as String?
                builder.memoryKey = if (value != null) MemoryKey(value, NoEntries.shared) else null
                val request = builder.build()
                var palette = impl.consume(PaletteLocals.palette) as ColorPalette?
                if (palette == null) {
                    val paletteFactory = impl.consume(PaletteLocals.paletteFactory) as PaletteFactory
                    val mode = impl.consume(ThemeLocals.themeMode) as ThemeMode?
                    palette = paletteFactory.create(mode ?: s0_2.E(impl), impl)
                }
                // onSurface at 5% alpha is used both as the background of the image area and as
                // its placeholder paint.
                val tint = ColorOps.withAlpha(palette.onSurface, 0.05f)
                val background = FoundationUi.background(boxInstance.fillParent(), tint, shape)
                val placeholder = ColorPaint(tint)
                val scale = ScaleModes.crop
                impl.startGroup(5004770)
                var stateSetter = impl.rememberedValue()
                if (stateSetter === empty) {
                    // The state setter is built over the same memoryKeyState read above, so
                    // whatever it stores there feeds the memory key of later requests. Only EMPTY
                    // is checked, so it is created once per slot.
                    stateSetter = StateSetterLambda(memoryKeyState, 13)
                    impl.updateRememberedValue(stateSetter)
                }
                val onState = stateSetter as Function1<Any?, Any?>
                impl.endGroup(false)
                AsyncImages.show(request, null, background, placeholder, null, onState, scale, null, composer, 12587056, 31600)
                impl.endGroup(false)
            }
            val closeIcon = IconSet.close
            // Dismiss button modifier in chain order: 4 units of padding, a 32-unit size, a scrim
            // background at 80% alpha in the small shape, a 1-unit outline border in the same
            // shape, then 8 more units of padding.
            val dismissModifier = Spacing.paddingAll(
                FoundationUi.border(
                    FoundationUi.background(
                        Sizes.size(Spacing.paddingAll(modifier, 4f), 32f),
                        ColorOps.withAlpha(ThemeAccess.colors(composer).scrim, 0.8f),
                        ThemeAccess.shapes(composer).small,
                    ),
                    1f,
                    ThemeAccess.colors(composer).outline,
                    ThemeAccess.shapes(composer).small,
                ),
                8f,
            )
            impl.startGroup(-1633490746)
            val onRemove = captured2 as Function1<Any?, Any?>
            // The remove lambda is rebuilt when the callback changes or when a different
            // attachment instance is shown in this slot.
            val invalid = impl.changed(onRemove) or impl.changedInstance(attachment)
            var cachedClick = impl.rememberedValue()
            if (invalid || cachedClick === empty) {
                cachedClick = RemoveAttachmentLambda(onRemove, attachment, 0)
                impl.updateRememberedValue(cachedClick)
            }
            val onClick = cachedClick as Function0<Any?>
            impl.endGroup(false)
            // Clickable is applied before alignment, so the click area is the dismiss modifier,
            // which is then placed at the box's top end.
            N1_2.J(
                closeIcon, "dismiss",
                boxInstance.align(Clicks.clickable(dismissModifier, false, null, null, onClick, 15), Alignments.topEnd),
                0L, false, composer, 48, 24,
            )
            // Closes the outer item box opened for the thumbnail.
            impl.endGroup(true)
        }
        return Unit
    }

    // Task create-or-edit sheet. A header gets the form's canSave flag, and below it a vertically
    // scrolling column holds a padded fields column (title, recurrence type, recurrence, prompt)
    // followed by push and email notification switches. Every callback is a function reference
    // bound to the TaskUpsertComponent in captured1. The form is read from the MutableValue in
    // captured2.
    private fun renderTaskSheet(o1: Any?, o2: Any?, o3: Any?): Any {
        val sheetScope = o1 as ColumnContentScope
        val composer = o2 as UiComposer
        val flags = (o3 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val modifier = BaseModifier.shared
            val columnModifier = Sizes.fillMaxWidth(modifier, 1.0f)
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
            val impl = composer as UiComposerImpl
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ThemeAccess.materialize(columnModifier, composer)
            val factory = NodeSetters.nodeFactory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.applyUpdate(columnPolicy, setPolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.applyUpdate(locals, setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            RuntimeHelpers.applyKeyHash(composer, keyHash, setKeyHash)
            val onAttach = NodeSetters.onAttach
            RuntimeHelpers.applyCallback(composer, onAttach)
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.applyUpdate(materialized, setModifier, composer)
            val formState = captured2 as MutableValue
            val canSave = (formState.value as TaskForm).canSave
            impl.startGroup(5004770)
            val component = captured1 as TaskUpsertComponent
            // Each reference is cached in its own group and recreated only when changedInstance
            // reports a different component. Otherwise the references to the same component are
            // reused across recompositions.
            val dismissChanged = impl.changedInstance(component)
            var dismissCached = impl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (dismissChanged || dismissCached === empty) {
                dismissCached = TaskReference(0, component, TaskUpsertActions::class.java, "onDismissRequest", "onDismissRequest()V", 0, 4)
                impl.updateRememberedValue(dismissCached)
            }
            val dismissFunction = dismissCached as KFunction<*>
            impl.endGroup(false)
            val onDismiss = dismissFunction as Function0<Any?>
            impl.startGroup(5004770)
            val saveChanged = impl.changedInstance(component)
            var saveCached = impl.rememberedValue()
            if (saveChanged || saveCached === empty) {
                saveCached = TaskReference(0, component, TaskUpsertActions::class.java, "onSaveClick", "onSaveClick()V", 0, 5)
                impl.updateRememberedValue(saveCached)
            }
            val saveFunction = saveCached as KFunction<*>
            impl.endGroup(false)
            Widgets.sheetHeader(canSave, onDismiss, saveFunction as Function0<Any?>, Sizes.fillMaxWidth(modifier, 1.0f), composer, 3072)
            n2_2.y(composer, 0)
            // The scrolling column fills the width and gets 8 units from paddingEdges. Its scroll
            // state is remembered starting at position 0.
            val scrollModifier = Spacing.paddingEdges(
                FoundationUi.verticalScroll(
                    Sizes.fillMaxWidth(modifier, 1.0f), FoundationUi.rememberScroll(0, composer, 0, 1), false, 14,
                ),
                0.0f, 0.0f, 0.0f, 8f, 7,
            )
            val scrollPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
            val scrollKeyHash = impl.compoundKeyHash.hashCode()
            val scrollLocals = impl.currentLocals()
            val scrollMaterialized = ThemeAccess.materialize(scrollModifier, composer)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.applyUpdate(scrollPolicy, setPolicy, composer)
            RuntimeHelpers.applyUpdate(scrollLocals, setLocals, composer)
            RuntimeHelpers.applyKeyHash(composer, scrollKeyHash, setKeyHash)
            RuntimeHelpers.applyCallback(composer, onAttach)
            RuntimeHelpers.applyUpdate(scrollMaterialized, setModifier, composer)
            n2_2.y(composer, 0)
            // The fields column fills the width and is padded by paddingSymmetric from 16 and 0.
            val fieldsModifier = Spacing.paddingSymmetric(Sizes.fillMaxWidth(modifier, 1.0f), 16f, 0.0f, 2)
            val fieldsPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
            val fieldsKeyHash = impl.compoundKeyHash.hashCode()
            val fieldsLocals = impl.currentLocals()
            val fieldsMaterialized = ThemeAccess.materialize(fieldsModifier, composer)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeHelpers.applyUpdate(fieldsPolicy, setPolicy, composer)
            RuntimeHelpers.applyUpdate(fieldsLocals, setLocals, composer)
            RuntimeHelpers.applyKeyHash(composer, fieldsKeyHash, setKeyHash)
            RuntimeHelpers.applyCallback(composer, onAttach)
            RuntimeHelpers.applyUpdate(fieldsMaterialized, setModifier, composer)
            // The form is read again from captured2 for each field, so each field sees the state's
            // current value at the moment it is composed.
            val title = (formState.value as TaskForm).title
            impl.startGroup(5004770)
            val titleChanged = impl.changedInstance(component)
            var titleCached = impl.rememberedValue()
            if (titleChanged || titleCached === empty) {
                titleCached = EventReference(1, component, TaskUpsertActions::class.java, "onTitleChange", "onTitleChange(Ljava/lang/String;)V", 0, 24)
                impl.updateRememberedValue(titleCached)
            }
            val titleFunction = titleCached as KFunction<*>
            impl.endGroup(false)
            val titleModifier = Sizes.fillMaxWidth(modifier, 1.0f)
            l0_2.e(
                title, titleFunction as Function1<Any?, Any?>, titleModifier, false, false, null,
                TaskFormTexts.titleLabel, TaskFormTexts.titlePlaceholder, null, null, 1, 0, null, null, null, null,
                composer, 14156160, 6, 64312,
            )
            n2_2.r(composer, 0)
            val recurrenceType = (formState.value as TaskForm).recurrence
            impl.startGroup(5004770)
            val typeChanged = impl.changedInstance(component)
            var typeCached = impl.rememberedValue()
            if (typeChanged || typeCached === empty) {
                typeCached = EventReference(
                    1, component, TaskUpsertActions::class.java, "onRecurrenceTypeChange",
                    "onRecurrenceTypeChange(Lai/x/grok/tasks/upsert/GrokTaskUpsertComponent\$RecurrenceType;)V", 0,
                    25,
                )
                impl.updateRememberedValue(typeCached)
            }
            val typeFunction = typeCached as KFunction<*>
            impl.endGroup(false)
            Widgets.recurrenceTypePicker(recurrenceType, typeFunction as Function1<Any?, Any?>, Sizes.fillMaxWidth(modifier, 1.0f), composer, 384)
            n2_2.r(composer, 0)
            val recurrence = (formState.value as TaskForm).recurrence
            impl.startGroup(5004770)
            val recurrenceChanged = impl.changedInstance(component)
            var recurrenceCached = impl.rememberedValue()
            if (recurrenceChanged || recurrenceCached === empty) {
                recurrenceCached = EventReference(
                    1, component, TaskUpsertActions::class.java, "onRecurrenceChange",
                    "onRecurrenceChange(Lai/x/grok/tasks/GrokTaskRecurrence;)V", 0, 26,
                )
                impl.updateRememberedValue(recurrenceCached)
            }
            val recurrenceFunction = recurrenceCached as KFunction<*>
            impl.endGroup(false)
            Widgets.recurrencePicker(recurrence, recurrenceFunction as Function1<Any?, Any?>, Sizes.fillMaxWidth(modifier, 1.0f), composer, 384)
            n2_2.r(composer, 0)
            val prompt = (formState.value as TaskForm).prompt
            impl.startGroup(5004770)
            val promptChanged = impl.changedInstance(component)
            var promptCached = impl.rememberedValue()
            if (promptChanged || promptCached === empty) {
                promptCached = EventReference(1, component, TaskUpsertActions::class.java, "onPromptChange", "onPromptChange(Ljava/lang/String;)V", 0, 27)
                impl.updateRememberedValue(promptCached)
            }
            val promptFunction = promptCached as KFunction<*>
            impl.endGroup(false)
            // The prompt field is constrained through sizeIn, with 148 as its only non-zero bound.
            val promptModifier = Sizes.sizeIn(Sizes.fillMaxWidth(modifier, 1.0f), 0.0f, 148f, 0.0f, 0.0f, 13)
            l0_2.e(
                prompt, promptFunction as Function1<Any?, Any?>, promptModifier, false, false, null,
                TaskFormTexts.promptLabel, TaskFormTexts.promptPlaceholder, null, null, 5, 1, null, null, null, null,
                composer, 14156160, 54, 62264,
            )
            n2_2.r(composer, 0)
            // Closes the fields column, so the two switch rows below sit directly in the scrolling
            // column.
            impl.endGroup(true)
            // Push and email switches read their checked state from the form's notifications and
            // send changes through their own bound references.
            val pushEnabled = (formState.value as TaskForm).notifications.push
            val pushLabel = G1_2.b0(composer, 2131821167)
            impl.startGroup(5004770)
            val pushChanged = impl.changedInstance(component)
            var pushCached = impl.rememberedValue()
            if (pushChanged || pushCached === empty) {
                pushCached = EventReference(
                    1, component, TaskUpsertActions::class.java, "onPushNotificationsSettingChange",
                    "onPushNotificationsSettingChange(Z)V", 0, 28,
                )
                impl.updateRememberedValue(pushCached)
            }
            val pushFunction = pushCached as KFunction<*>
            impl.endGroup(false)
            SwitchRows.switchRow(
                pushLabel, Sizes.fillMaxWidth(modifier, 1.0f), null, null, pushEnabled, false,
                pushFunction as Function1<Any?, Any?>, composer, 48, 44,
            )
            val emailEnabled = (formState.value as TaskForm).notifications.email
            val emailLabel = G1_2.b0(composer, 2131821164)
            impl.startGroup(5004770)
            val emailChanged = impl.changedInstance(component)
            var emailCached = impl.rememberedValue()
            if (emailChanged || emailCached === empty) {
                emailCached = EventReference(
                    1, component, TaskUpsertActions::class.java, "onEmailNotificationsSettingChange",
                    "onEmailNotificationsSettingChange(Z)V", 0, 29,
                )
                impl.updateRememberedValue(emailCached)
            }
            val emailFunction = emailCached as KFunction<*>
            impl.endGroup(false)
            SwitchRows.switchRow(
                emailLabel, Sizes.fillMaxWidth(modifier, 1.0f), null, null, emailEnabled, false,
                emailFunction as Function1<Any?, Any?>, composer, 48, 44,
            )
            // Closes the scrolling column and then the outer sheet column, in that order.
            impl.endGroup(true)
            impl.endGroup(true)
        }
        return Unit
    }

    // Dispatches to the composable body selected by switchId
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The shared base modifier, the EMPTY marker and both captured values are read once here
        // and used by the inline branches.
        val modifier = BaseModifier.shared
        val empty = ComposerConstants.EMPTY
        val second = captured2
        val first = captured1
        // Ids 0 to 8 and 16 are handled inline. Ids 9 to 15 and 17 to 28 go to private render
        // methods. Any other value, including negative ones, uses the chip-group body at the end.
        when (switchId) {
            // Finance card, in order: the header with the selected tab index, a tab row of titles,
            // the entries and title of the selected tab, an optional coin view, and the summary.
            // The selected index is the IntValueState in captured2.
            0 -> {
                val containerScope = p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val indexHolder = second as IntValueHolder
                    val indexState = indexHolder as IntValueState
                    // The index is read again at each use instead of once, so each call sees the
                    // state's value at that point.
                    val selected = indexState.readInt()
                    val card = first as FinanceCard
                    FinanceViews.header(card, selected, composer, 0)
                    val tabs = card.tabs
                    val iterable = tabs as Iterable<*>
                    // Tab titles are copied into a new list in tab order, with its capacity taken
                    // from SizeOps.sizeOr given 10.
                    val titles = ArrayList<Any?>(SizeOps.sizeOr(iterable, 10))
                    for (tab in iterable) {
                        titles.add((tab as FinanceTab).title)
                    }
                    val current = indexState.readInt()
                    val impl = composer as UiComposerImpl
                    impl.startGroup(5004770)
                    var cached = impl.rememberedValue()
                    // The index setter is created once per slot and always writes into the same
                    // captured holder.
                    if (cached === empty) {
                        cached = IndexSetter(indexHolder, 1)
                        impl.updateRememberedValue(cached)
                    }
                    val onSelect = cached as Function1<Any?, Any?>
                    impl.endGroup(false)
                    TabRows.show(titles, current, onSelect, impl, 384)
                    // When itemAt yields null, the entries fall back to an empty list and the
                    // title to an empty string.
                    val selectedTab = ListOps.itemAt(indexState.readInt(), tabs) as FinanceTab?
                    val entries = selectedTab?.entries
                    val shownEntries = entries ?: emptyList<Any?>()
                    val titleTab = ListOps.itemAt(indexState.readInt(), tabs) as FinanceTab?
                    val title = titleTab?.title ?: ""
                    l0_2.n(shownEntries, card.currency, title, card.period, impl, 0)
                    // The coin view is wrapped in a group because it appears only when coinInfo is
                    // not null. isCoin is true only for AssetKind.COIN.
                    impl.startGroup(188617749)
                    val coin = card.coinInfo
                    if (coin != null) {
                        val isCoin = card.assetKind == AssetKind.COIN
                        CoinViews.show(coin, card.currency, isCoin, impl, 0)
                    }
                    impl.endGroup(false)
                    SharedViews.financeSummary(card.summary, card.period, impl, 0)
                }
                return Unit
            }
            // Syntax-highlighted code, with captured1 as the code and captured2 as an optional
            // language name. Highlight spans are computed and remembered, then turned into a
            // styled text that is also remembered. The result is drawn with annotatedText.
            1 -> {
                val codeScope = p1 as RichTextScope
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val codeColor = ThemeAccess.extendedColors(composer).codeText()
                    val themeMode = ThemeAccess.themeMode(composer)
                    val isDark = ThemeLocals.isDark(composer)
                    val impl = composer as UiComposerImpl
                    impl.startGroup(-1746271574)
                    val code = first as String
                    val codeChanged = impl.changed(code)
                    val language = second as String?
                    val changed = codeChanged or impl.changed(language)
                    // Highlights are recomputed when the code, the language or the theme mode
                    // ordinal changed, or on first composition.
                    val invalid = impl.changedInt(themeMode.ordinal) or changed
                    var highlights = impl.rememberedValue()
                    if (invalid || highlights === empty) {
                        if (language != null) {
                            // Language lookup walks SyntaxLanguage.all and stops at the first name
                            // equal to the requested one, ignoring case. Names that differ only in
                            // case match the same entry. No match leaves candidate null.
                            val iterator: Iterator<*> = SyntaxLanguage.all.iterator()
                            var candidate: Any?
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null
                                    break
                                }
                                candidate = iterator.next()
                            } while (!StringCompare.equalsText((candidate as SyntaxLanguage).name, language, true))
                            val match = candidate as SyntaxLanguage?
                            if (match != null) {
                                // The theme map for the current dark setting must contain a
                                // darcula entry; a missing entry throws from !!.
                                val themeEntry = SyntaxThemes.forMode(isDark)["darcula"]!!
                                val palette = themeEntry as SyntaxTheme
                                // The plain code color keeps only its RGB bits: an ARGB value
                                // 0xFF336699 becomes 0x336699. Punctuation spans use this color.
                                val plainColor = Colors.toArgb(codeColor) and 0xffffff
                                // Parser configuration is ensured before any of the parse calls
                                // below.
                                ParserSetup.ensure(ParserConfig.defaults)
                                // Each language ordinal from 0 to 17 selects its own grammar. An
                                // ordinal outside that range throws NoWhenBranchMatchedException,
                                // so a new language entry needs a matching branch here.
                                val structure = when (match.ordinal) {
                                    0 -> SharedViews.parse(code, LanguageRules.grammar0)
                                    1 -> SharedViews.parse(code, LanguageRules.grammar1)
                                    2 -> SharedViews.parse(code, LanguageRules.grammar2)
                                    3 -> SharedViews.parse(code, LanguageRules.grammar3)
                                    4 -> SharedViews.parse(code, LanguageRules.grammar4)
                                    5 -> SharedViews.parse(code, LanguageRules.grammar5)
                                    6 -> SharedViews.parse(code, LanguageRules.grammar6)
                                    7 -> SharedViews.parse(code, LanguageRules.grammar7)
                                    8 -> SharedViews.parse(code, LanguageRules.grammar8)
                                    9 -> SharedViews.parse(code, LanguageRules.grammar9)
                                    10 -> SharedViews.parse(code, LanguageRules.grammar10)
                                    11 -> SharedViews.parse(code, LanguageRules.grammar11)
                                    12 -> SharedViews.parse(code, LanguageRules.grammar12)
                                    13 -> SharedViews.parse(code, LanguageRules.grammar13)
                                    14 -> SharedViews.parse(code, LanguageRules.grammar14)
                                    15 -> SharedViews.parse(code, LanguageRules.grammar15)
                                    16 -> SharedViews.parse(code, LanguageRules.grammar16)
                                    17 -> SharedViews.parse(code, LanguageRules.grammar17)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // One colored span per token range, grouped by token kind
                                val spans = ArrayList<Any?>()
                                // Spans are appended kind by kind: keywords, strings, punctuation,
                                // literals, comments, multiline comments, annotations, then marks.
                                for (range in structure.keywords as Set<CodeRange>) {
                                    spans.add(ColorHighlight(palette.keywordColor, range))
                                }
                                for (range in structure.strings as Set<CodeRange>) {
                                    spans.add(ColorHighlight(palette.stringColor, range))
                                }
                                for (range in structure.punctuation as Set<CodeRange>) {
                                    spans.add(ColorHighlight(plainColor, range))
                                }
                                for (range in structure.literals as Set<CodeRange>) {
                                    spans.add(ColorHighlight(palette.literalColor, range))
                                }
                                for (range in structure.comments as Set<CodeRange>) {
                                    spans.add(ColorHighlight(palette.commentColor, range))
                                }
                                for (range in structure.multilineComments as Set<CodeRange>) {
                                    spans.add(ColorHighlight(palette.multilineCommentColor, range))
                                }
                                for (range in structure.annotations as Set<CodeRange>) {
                                    spans.add(ColorHighlight(palette.annotationColor, range))
                                }
                                for (range in structure.marks as Set<CodeRange>) {
                                    spans.add(ColorHighlight(palette.markColor, range))
                                }
                                highlights = spans
                            } else {
                                // Highlighting needs a known language name. Both the unmatched and
                                // the null case remember an empty list, so the code is shown
                                // without spans.
                                highlights = emptyList<Any?>()
                            }
                        } else {
                            highlights = emptyList<Any?>()
                        }
                        impl.updateRememberedValue(highlights)
                    }
                    val spans = highlights as List<*>
                    impl.endGroup(false)
                    impl.startGroup(-1633490746)
                    // The styled text is rebuilt when the code or the remembered span list
                    // changed.
                    val textChanged = impl.changed(code) or impl.changed(spans)
                    var styled = impl.rememberedValue()
                    if (textChanged || styled === empty) {
                        val builder = StringBuilder(16)
                        ArrayList<Any?>()
                        val ranges = ArrayList<Any?>()
                        ArrayList<Any?>()
                        builder.append(code)
                        for (span in spans as List<Highlight>) {
                            val colored: ColorHighlight? = if (span is ColorHighlight) span else null
                            val color = if (colored != null) {
                                // Span colors are forced opaque: the low 24 bits are kept and the
                                // alpha byte is set to 0xFF, so 0x00112233 becomes 0xFF112233.
                                // Spans of other kinds get ColorOps.unspecified.
                                Colors.fromArgb((colored.color and 0xffffff) or 0xff000000.toInt())
                            } else {
                                ColorOps.unspecified
                            }
                            // Weight is bold only for a BoldHighlight. The lists built above hold
                            // only ColorHighlight entries, so their weight stays null.
                            val weight = if ((if (span is BoldHighlight) span else null) != null) FontWeights.bold else null
                            val spanStyle = SpanStyleData(
                                color, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530,
                            )
                            // Each span's start and end come from its location and are paired with
                            // its span style.
                            val start = span.location().start
                            val end = span.location().end
                            ranges.add(StyledRange(spanStyle, start, end, null, 8))
                        }
                        val text = builder.toString()
                        val annotations = ArrayList<Any?>(ranges.size)
                        val size = ranges.size
                        // Every styled range is converted with the full text length, giving one
                        // annotation per span in span order.
                        for (index in 0 until size) {
                            annotations.add((ranges[index] as StyledRange).toRange(builder.length))
                        }
                        styled = StyledText(text, annotations)
                        impl.updateRememberedValue(styled)
                    }
                    val annotated = styled as StyledText
                    impl.endGroup(false)
                    Texts.annotatedText(
                        annotated, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        null, impl, 0, 0, 524286,
                    )
                }
                return Unit
            }
            // Editor sheet: a column with a header whose action is the component's onSaveClicked
            // reference, followed by content chosen by the LoadState in captured2.
            2 -> {
                val sheetScope = p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val impl = composer as UiComposerImpl
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ThemeAccess.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    RuntimeHelpers.applyUpdate(columnPolicy, setPolicy, composer)
                    val setLocals = NodeSetters.setLocals
                    RuntimeHelpers.applyUpdate(locals, setLocals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    RuntimeHelpers.applyKeyHash(composer, keyHash, setKeyHash)
                    val onAttach = NodeSetters.onAttach
                    RuntimeHelpers.applyCallback(composer, onAttach)
                    val setModifier = NodeSetters.setModifier
                    RuntimeHelpers.applyUpdate(materialized, setModifier, composer)
                    impl.startGroup(5004770)
                    val component = first as EditorComponent
                    val invalid = impl.changedInstance(component)
                    var cached = impl.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = ActionReference(0, component, EditorComponent::class.java, "onSaveClicked", "onSaveClicked()V", 0, 9)
                        impl.updateRememberedValue(cached)
                    }
                    val function = cached as KFunction<*>
                    impl.endGroup(false)
                    EditorViews.header(0, null, function as Function0<Any?>, composer)
                    // Loaded shows the editor content, Loading shows a centered indicator in a
                    // padded box, and Failed shows a message text. Any other value, null included,
                    // throws GroupErrors.unexpected. Each outcome has its own group key.
                    val value = (second as MutableValue).value as LoadState?
                    if (value is Loaded) {
                        impl.startGroup(2111409269)
                        EditorViews.content(value.data as EditorData, component, Sizes.fillMaxWidth(modifier, 1.0f), composer, 384)
                        impl.endGroup(false)
                    } else if (value is Loading) {
                        impl.startGroup(1029407859)
                        val boxModifier = Spacing.paddingAround(16f, 24f, Sizes.fillMaxWidth(modifier, 1.0f))
                        val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                        val boxKeyHash = impl.compoundKeyHash.hashCode()
                        val boxLocals = impl.currentLocals()
                        val boxMaterialized = ThemeAccess.materialize(boxModifier, composer)
                        impl.startNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        RuntimeHelpers.applyUpdate(boxPolicy, setPolicy, composer)
                        RuntimeHelpers.applyUpdate(boxLocals, setLocals, composer)
                        RuntimeHelpers.applyKeyHash(composer, boxKeyHash, setKeyHash)
                        RuntimeHelpers.applyCallback(composer, onAttach)
                        RuntimeHelpers.applyUpdate(boxMaterialized, setModifier, composer)
                        Widgets.loadingIndicator(0.0f, 0, 7, 0L, null, composer)
                        impl.endGroup(true)
                        // Closes the loading box node and then the Loading group.
                        impl.endGroup(false)
                    } else {
                        if (value !is Failed) {
                            throw GroupErrors.unexpected(2111407129, impl, false)
                        }
                        impl.startGroup(1029816501)
                        // The failure message fills the width and uses the same paddingAround
                        // values as the loading box.
                        Texts.text(
                            G1_2.b0(composer, 2131821846), Spacing.paddingAround(16f, 24f, Sizes.fillMaxWidth(modifier, 1.0f)),
                            0L, null, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                            composer, 48, 0, 261116,
                        )
                        impl.endGroup(false)
                    }
                    // Closes the column node opened at the top of this branch.
                    impl.endGroup(true)
                }
                return Unit
            }
            // Personalization settings: a scrolling column, padded by the scaffold padding, with
            // up to four switch rows and two clickable list rows. All of them send to the
            // SettingsComponent in captured1 and read PersonalizationState from captured2.
            3 -> {
                val paddingValues = p1 as InnerPadding
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                // Same padding change check as renderUserProfile: dirty gets 4 or 2 only when the
                // caller left bits 0x6 clear.
                if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val base = BaseModifier.shared
                    val scrollModifier = FoundationUi.verticalScroll(
                        Spacing.paddingValues(base, paddingValues), FoundationUi.rememberScroll(0, composer, 0, 1), false, 14,
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val impl = composer as UiComposerImpl
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ThemeAccess.materialize(scrollModifier, composer)
                    val factory = NodeSetters.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.applyUpdate(columnPolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeHelpers.applyUpdate(locals, NodeSetters.setLocals, composer)
                    RuntimeHelpers.applyKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    RuntimeHelpers.applyCallback(composer, NodeSetters.onAttach)
                    RuntimeHelpers.applyUpdate(materialized, NodeSetters.setModifier, composer)
                    // The first switch appears only when extraOption is true. Its group is emitted
                    // either way, so the rows after it keep their place.
                    impl.startGroup(267307821)
                    val state = second as MutableValue
                    val showExtra = (state.value as PersonalizationState).extraOption
                    val component = first as SettingsComponent
                    if (showExtra) {
                        val rowModifier = Sizes.fillMaxWidth(base, 1.0f)
                        val title = G1_2.b0(composer, 2131820815)
                        val subtitle = G1_2.b0(composer, 2131820814)
                        val checked = (state.value as PersonalizationState).toggles.first
                        impl.startGroup(5004770)
                        val invalid = impl.changedInstance(component)
                        var cached = impl.rememberedValue()
                        if (invalid || cached === empty) {
                            // SettingToggleLambda is built with indexes 0 to 3 for the four
                            // switches, and SettingClickLambda with 4 and 5 for the two rows. Each
                            // is rebuilt only when the component instance changes.
                            cached = SettingToggleLambda(component, 0)
                            impl.updateRememberedValue(cached)
                        }
                        val onToggle = cached as Function1<Any?, Any?>
                        impl.endGroup(false)
                        SwitchRows.switchRow(title, rowModifier, subtitle, null, checked, false, onToggle, composer, 48, 40)
                    }
                    impl.endGroup(false)
                    val secondModifier = Sizes.fillMaxWidth(base, 1.0f)
                    val secondTitle = G1_2.b0(composer, 2131820813)
                    val secondSubtitle = G1_2.b0(composer, 2131820812)
                    val secondChecked = (state.value as PersonalizationState).toggles.second
                    impl.startGroup(5004770)
                    val secondChanged = impl.changedInstance(component)
                    var secondCached = impl.rememberedValue()
                    if (secondChanged || secondCached === empty) {
                        secondCached = SettingToggleLambda(component, 1)
                        impl.updateRememberedValue(secondCached)
                    }
                    val onSecondToggle = secondCached as Function1<Any?, Any?>
                    impl.endGroup(false)
                    SwitchRows.switchRow(secondTitle, secondModifier, secondSubtitle, null, secondChecked, false, onSecondToggle, composer, 48, 40)
                    val thirdModifier = Sizes.fillMaxWidth(base, 1.0f)
                    val thirdTitle = G1_2.b0(composer, 2131820817)
                    val thirdSubtitle = G1_2.b0(composer, 2131820816)
                    val thirdChecked = (state.value as PersonalizationState).toggles.third
                    impl.startGroup(5004770)
                    val thirdChanged = impl.changedInstance(component)
                    var thirdCached = impl.rememberedValue()
                    if (thirdChanged || thirdCached === empty) {
                        thirdCached = SettingToggleLambda(component, 2)
                        impl.updateRememberedValue(thirdCached)
                    }
                    val onThirdToggle = thirdCached as Function1<Any?, Any?>
                    impl.endGroup(false)
                    SwitchRows.switchRow(thirdTitle, thirdModifier, thirdSubtitle, null, thirdChecked, false, onThirdToggle, composer, 48, 40)
                    val fourthModifier = Sizes.fillMaxWidth(base, 1.0f)
                    val fourthTitle = G1_2.b0(composer, 2131820811)
                    val fourthSubtitle = G1_2.b0(composer, 2131820810)
                    val fourthChecked = (state.value as PersonalizationState).toggles.fourth
                    impl.startGroup(5004770)
                    val fourthChanged = impl.changedInstance(component)
                    var fourthCached = impl.rememberedValue()
                    if (fourthChanged || fourthCached === empty) {
                        fourthCached = SettingToggleLambda(component, 3)
                        impl.updateRememberedValue(fourthCached)
                    }
                    val onFourthToggle = fourthCached as Function1<Any?, Any?>
                    impl.endGroup(false)
                    SwitchRows.switchRow(fourthTitle, fourthModifier, fourthSubtitle, null, fourthChecked, false, onFourthToggle, composer, 48, 40)
                    val primaryRow = SettingBlocks.primaryRow
                    impl.startGroup(5004770)
                    val primaryChanged = impl.changedInstance(component)
                    var primaryCached = impl.rememberedValue()
                    if (primaryChanged || primaryCached === empty) {
                        primaryCached = SettingClickLambda(component, 4)
                        impl.updateRememberedValue(primaryCached)
                    }
                    val onPrimaryClick = primaryCached as Function0<Any?>
                    impl.endGroup(false)
                    // Clickable is applied to the base modifier before the 16-unit padding is
                    // added around it.
                    val primaryClickable = Clicks.clickable(base, false, null, null, onPrimaryClick, 15)
                    val rowPadding = 16f
                    ListRows.row(primaryRow, Spacing.paddingAll(primaryClickable, rowPadding), null, false, null, null, composer, 6, 60)
                    val secondaryRow = SettingBlocks.secondaryRow
                    impl.startGroup(5004770)
                    val secondaryChanged = impl.changedInstance(component)
                    var secondaryCached = impl.rememberedValue()
                    if (secondaryChanged || secondaryCached === empty) {
                        secondaryCached = SettingClickLambda(component, 5)
                        impl.updateRememberedValue(secondaryCached)
                    }
                    val onSecondaryClick = secondaryCached as Function0<Any?>
                    impl.endGroup(false)
                    ListRows.row(
                        secondaryRow, Spacing.paddingAll(Clicks.clickable(base, false, null, null, onSecondaryClick, 15), rowPadding),
                        null, false, null, null, composer, 6, 60,
                    )
                    impl.endGroup(true)
                }
                return Unit
            }
            // Deleted-items screen. A full-width box, padded by the scaffold padding and by
            // paddingSymmetric from 0 and 12, holds an error state, a progress indicator or the
            // item list, depending on DeletedScreenState.content. The action sheet and dialog host
            // follow outside the box.
            4 -> {
                val innerPadding = p1 as InnerPadding
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                val dirty = if ((6 and flags) == 0) {
                    flags or (if ((composer as UiComposerImpl).changed(innerPadding)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val center = Alignments.center
                    val padded = Spacing.paddingValues(Sizes.fillMaxWidth(modifier, 1.0f), innerPadding)
                    val gap = 12f
                    val contentModifier = Spacing.paddingSymmetric(padded, 0.0f, gap, 1)
                    val boxPolicy = BoxPolicies.boxPolicy(center, false)
                    val impl = composer as UiComposerImpl
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ThemeAccess.materialize(contentModifier, composer)
                    val factory = NodeSetters.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.applyUpdate(boxPolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeHelpers.applyUpdate(locals, NodeSetters.setLocals, composer)
                    RuntimeHelpers.applyKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    RuntimeHelpers.applyCallback(composer, NodeSetters.onAttach)
                    RuntimeHelpers.applyUpdate(materialized, NodeSetters.setModifier, composer)
                    val screen = first as DeletedScreenState
                    val content = screen.content
                    // Empty and Loading are compared with ==, and the list state by type; any
                    // other content throws GroupErrors.unexpected.
                    if (content == DeletedEmpty) {
                        impl.startGroup(1009807817)
                        Views.errorState(null, composer, 0)
                        impl.endGroup(false)
                    } else if (content == DeletedLoading) {
                        impl.startGroup(1009917836)
                        Progress.circular(Spacing.paddingAll(modifier, gap), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62)
                        impl.endGroup(false)
                    } else {
                        if (content !is DeletedList) {
                            throw GroupErrors.unexpected(-660165048, impl, false)
                        }
                        impl.startGroup(1010063598)
                        val loadingMore = content.loadingMore
                        impl.startGroup(5004770)
                        val onAction = second as Function1<Any?, Any?>
                        val invalid = impl.changed(onAction)
                        var cached = impl.rememberedValue()
                        if (invalid || cached === empty) {
                            // The load-more callback is built over captured2 and rebuilt when that
                            // callback changes. The same captured2 also receives item actions
                            // directly.
                            cached = CallbackLambda(onAction, 11)
                            impl.updateRememberedValue(cached)
                        }
                        val onLoadMore = cached as Function0<Any?>
                        impl.endGroup(false)
                        Views.itemList(content, onAction, loadingMore, onLoadMore, null, composer, 0)
                        impl.endGroup(false)
                    }
                    impl.endGroup(true)
                    // These two are composed after the box is closed, so they are its siblings and
                    // are present in every content state.
                    val selection = screen.selection
                    val handler = second as Function1<Any?, Any?>
                    Views.actionSheet(selection, handler, composer, 0)
                    Views.dialogHost(screen.dialog, handler, composer, 0)
                }
                return Unit
            }
            // Selection action sheet with restore and delete buttons, each given 48 and a full
            // width. Their lambdas pair the action callback in captured1 with the DeletedSelection
            // in captured2, using 0 for restore and 1 for delete.
            5 -> {
                val sheetScope = p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(-1633490746)
                    val onAction = first as Function1<Any?, Any?>
                    val actionChanged = impl.changed(onAction)
                    val selection = second as DeletedSelection
                    val invalid = actionChanged or impl.changedInstance(selection)
                    var cached = impl.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = SelectionAction(onAction, selection, 0)
                        impl.updateRememberedValue(cached)
                    }
                    val onRestore = cached as Function0<Any?>
                    impl.endGroup(false)
                    Views.restoreButton(48, Sizes.fillMaxWidth(modifier, 1.0f), onRestore, impl)
                    impl.startGroup(-1633490746)
                    // Delete has its own group and cache, checked against the same callback and
                    // selection as restore.
                    val deleteInvalid = impl.changed(onAction) or impl.changedInstance(selection)
                    var deleteCached = impl.rememberedValue()
                    if (deleteInvalid || deleteCached === empty) {
                        deleteCached = SelectionAction(onAction, selection, 1)
                        impl.updateRememberedValue(deleteCached)
                    }
                    val onDelete = deleteCached as Function0<Any?>
                    impl.endGroup(false)
                    Views.deleteButton(48, Sizes.fillMaxWidth(modifier, 1.0f), onDelete, impl)
                    n2_2.q(impl, 0)
                }
                return Unit
            }
            // Deleted-list header that starts an effect keyed on the item count. It is built the
            // same way as renderSharedLinksHeader, but with ScrollEffect and DeletedList.
            6 -> {
                val item = p1 as LazyItemContext
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    Views.listHeader(Sizes.fillMaxWidth(modifier, 1.0f), composer, 6)
                    val latest = RuntimeHelpers.rememberUpdated(first as Function0<Any?>, composer)
                    val count: Int = (second as DeletedList).items.size
                    val impl = composer as UiComposerImpl
                    impl.startGroup(5004770)
                    val invalid = impl.changed(latest)
                    var cached = impl.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = ScrollEffect(latest, null)
                        impl.updateRememberedValue(cached)
                    }
                    val effect = cached as Function2<Any?, Any?, Any?>
                    impl.endGroup(false)
                    Effects.launchedEffect(count, effect, impl)
                }
                return Unit
            }
            // Theme picker row: passes the row scope, a selection lambda bound to the
            // AppearanceComponent and the current ThemeMode from captured2. Only the scope's
            // change bits are forwarded.
            7 -> {
                val rowScope = p1 as RowContentScope
                val composer = p2 as UiComposer
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as UiComposerImpl).changed(rowScope)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val impl = composer as UiComposerImpl
                    impl.startGroup(5004770)
                    val component = first as AppearanceComponent
                    val invalid = impl.changedInstance(component)
                    var cached = impl.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = AppearanceLambda(component, 3)
                        impl.updateRememberedValue(cached)
                    }
                    val onSelect = cached as Function1<Any?, Any?>
                    impl.endGroup(false)
                    SettingsRows.themePicker(rowScope, onSelect, second as ThemeMode, impl, 0xe and flags)
                }
                return Unit
            }
            // Shared links screen: a box filling the padded area holds an error state, a loading
            // view or the link list, depending on the SharedLinksScreen content read from
            // captured2.
            8 -> {
                val paddingValues = p1 as InnerPadding
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x13) == 18 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val contentModifier = Sizes.fillMaxSize(Spacing.paddingValues(modifier, paddingValues), 1.0f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val impl = composer as UiComposerImpl
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ThemeAccess.materialize(contentModifier, composer)
                    val factory = NodeSetters.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.applyUpdate(boxPolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeHelpers.applyUpdate(locals, NodeSetters.setLocals, composer)
                    RuntimeHelpers.applyKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                    RuntimeHelpers.applyCallback(composer, NodeSetters.onAttach)
                    RuntimeHelpers.applyUpdate(materialized, NodeSetters.setModifier, composer)
                    val content = ((second as MutableValue).value as SharedLinksScreen).content
                    if (content == SharedLinksEmpty) {
                        impl.startGroup(1239806950)
                        Views.errorState(null, composer, 0)
                        impl.endGroup(false)
                    } else if (content == SharedLinksLoading) {
                        impl.startGroup(1239912102)
                        LinkViews.loading(composer, 0)
                        impl.endGroup(false)
                    } else {
                        if (content !is SharedLinksLoaded) {
                            throw GroupErrors.unexpected(-514197989, impl, false)
                        }
                        impl.startGroup(1240028042)
                        val loadingMore = content.loadingMore
                        impl.startGroup(5004770)
                        // loadMore, onItemClicked and deleteShareLinkClicked are each bound to the
                        // component in captured1 and cached separately. Each is recreated only
                        // when the component instance changes.
                        val component = first as SharedLinksComponent
                        val loadChanged = impl.changedInstance(component)
                        var loadCached = impl.rememberedValue()
                        if (loadChanged || loadCached === empty) {
                            loadCached = ActionReference(0, component, SharedLinksComponent::class.java, "loadMore", "loadMore()V", 0, 13)
                            impl.updateRememberedValue(loadCached)
                        }
                        val loadFunction = loadCached as KFunction<*>
                        impl.endGroup(false)
                        val onLoadMore = loadFunction as Function0<Any?>
                        impl.startGroup(5004770)
                        val itemChanged = impl.changedInstance(component)
                        var itemCached = impl.rememberedValue()
                        if (itemChanged || itemCached === empty) {
                            itemCached = EventReference(
                                1, component, SharedLinksComponent::class.java, "onItemClicked",
                                "onItemClicked-aLXsYLg(Ljava/lang/String;)V", 0, 11,
                            )
                            impl.updateRememberedValue(itemCached)
                        }
                        val itemFunction = itemCached as KFunction<*>
                        impl.endGroup(false)
                        val onItemClick = itemFunction as Function1<Any?, Any?>
                        impl.startGroup(5004770)
                        val deleteChanged = impl.changedInstance(component)
                        var deleteCached = impl.rememberedValue()
                        if (deleteChanged || deleteCached === empty) {
                            deleteCached = EventReference(
                                1, component, SharedLinksComponent::class.java, "deleteShareLinkClicked",
                                "deleteShareLinkClicked-phIdiWU(Ljava/lang/String;)V", 0, 12,
                            )
                            impl.updateRememberedValue(deleteCached)
                        }
                        val deleteFunction = deleteCached as KFunction<*>
                        impl.endGroup(false)
                        LinkViews.list(content, loadingMore, onLoadMore, onItemClick, deleteFunction as Function1<Any?, Any?>, null, composer, 0)
                        impl.endGroup(false)
                    }
                    impl.endGroup(true)
                }
                return Unit
            }
            // Ids 9 to 15 delegate to private render methods with the same three arguments.
            9 -> return renderSharedRowTrailing(p1, p2, p3)
            10 -> return renderSharedLinksHeader(p1, p2, p3)
            11 -> return renderUserProfile(p1, p2, p3)
            12 -> return renderProfileSettings(p1, p2, p3)
            13 -> return renderLabel(p1, p2, p3)
            14 -> return renderMenuItems(p1, p2, p3)
            15 -> return renderOutgoingMessage(p1, p2, p3)
            // Quote body: after the usual skip check, runs the captured block with the
            // QuoteContent in captured2 and flags 0.
            16 -> {
                val quoteScope = p1 as RichTextScope
                val composer = p2 as UiComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    (first as ComposableBlock).invoke(second as QuoteContent, composer, 0)
                }
                return Unit
            }
            // Ids 17 to 28 also delegate to private render methods.
            17 -> return renderVisibilityContent(p1, p2, p3)
            18 -> return renderWithStyle(p1, p2, p3)
            19 -> return renderRotatingText(p1, p2, p3)
            20 -> return renderTab(p1, p2, p3)
            21 -> return renderOptionChips(p1, p2, p3)
            22 -> return renderBackdrop(p1, p2, p3)
            23 -> return renderFlowRow(p1, p2, p3)
            24 -> return renderAttachmentItem(p1, p2, p3)
            25 -> return renderTaskSheet(p1, p2, p3)
            26 -> return renderItemSection(p1, p2, p3)
            27 -> return renderStoryPosts(p1, p2, p3)
            28 -> return renderRichText(p1, p2, p3)
            else -> {
                // Chip group for a ChipGroupState, used for every id not listed above. The
                // available and selected entries are passed through ResourceUtils.frozen and shown
                // with captured2 as the change callback. No skip check is made.
                val visibilityScope = p1 as VisibilityScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val groupState = first as ChipGroupState
                val available = ResourceUtils.frozen(groupState.available as Iterable<*>)
                val selected = ResourceUtils.frozen(groupState.selected as Iterable<*>)
                val chipModifier = Spacing.paddingEdges(BaseModifier.shared, 0.0f, 12f, 0.0f, 0.0f, 13)
                val onChange = second as Function2<Any?, Any?, Any?>
                ChipGroups.show(available, selected, first as ChipGroupState, onChange, chipModifier, composer, 24576)
                return Unit
            }
        }
    }
}
