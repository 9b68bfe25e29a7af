/*
 * Builds the settings screen from composable lambdas, and a kind number fixed at construction
 * chooses the behaviour. Kind 1 pads the scaffold's inner area, makes it scroll vertically and
 * hosts a column whose content is a new kind 0 instance that shares the same profile, view model,
 * status and states. Kind 0 emits the settings sections in a fixed order, reading SettingsUiState
 * from the shared state at each use and caching view-model method references in remembered slots.
 * Kind 2 puts a height-capped picker list in a box and draws a bottom overlay only when the extra
 * Boolean state is true and isSuper is false. Each kind skips its body when the composer is
 * skipping and the change bits show nothing new.
 */
package app.settings

import account.ProfileSection
import appearance.ThemeKey
import appearance.ThemeKeyLocals
import theme.ColorScheme
import theme.ColorSchemeProvider
import colors.ThemeLocals
import column.ColumnLayoutScope
import columnlayout.ColumnLayouts
import com.google.android.gms.internal.measurement.ListBehaviors
import com.google.android.gms.internal.measurement.SettingsSpacing
import common.CommonCalls
import feature.FeatureToggle
import kit.UiKit
import kotlin.reflect.KFunction
import lambdas.ComposableLambdas
import layout.BoxLayout
import layout.BoxLayoutImpl
import layout.BoxPolicies
import layout.BoxScopeImpl
import layout.PaddingValues
import layout.Paddings
import layout.Sizing
import lazylist.ListScrollState
import node.NodeOps
import overlay.Overlays
import picker.PickerListContent
import platform.PlatformLocals
import profile.UserProfile
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableState
import runtime.NodeUpdates
import runtime.State
import scroll.Scrolling
import sections.SettingsSections
import selection.SelectionState
import ui.Alignments
import ui.ModifierCompanion
import runtime.*

// Composable content lambdas of the settings screen, selected by kind:
// 0 = settings sections column, 1 = scaffold body around it,
// 2 = picker list inside a constrained box.
internal class SettingsContent : Function3<Any?, Any?, Any?, Any?> {
    // Chooses the branch in invoke. Kinds 0 and 1 come from the second constructor and kind 2 from
    // the first. Any value other than 0 or 1 falls into the picker branch.
    private val kind: Int
    // Holds a UserProfile for kinds 0 and 1 and a ListScrollState for kind 2. The next three
    // fields are shared between kinds in the same way. Each branch casts them to the types its own
    // constructor stored, so a branch only works with values from its matching constructor.
    private val profileOrListState: Any?
    private val viewModelOrItems: Any?
    private val statusOrOnSelect: Any?
    private val uiStateOrSelection: Any?
    private val isSuper: Boolean
    // For kinds 0 and 1 this is a state holding a FeatureToggle. For kind 2 it is a state holding
    // a Boolean that gates the bottom overlay.
    private val extraState: State<*>

    // Used only for the picker branch, so kind is always 2 here. isSuper and extraState feed both
    // the list content and the overlay condition.
    constructor(
        listState: ListScrollState,
        items: List<*>,
        onSelect: Function1<*, *>,
        selection: SelectionState,
        isSuper: Boolean,
        extraState: State<*>
    ) {
        kind = 2
        profileOrListState = listState
        viewModelOrItems = items
        statusOrOnSelect = onSelect
        uiStateOrSelection = selection
        this.isSuper = isSuper
        this.extraState = extraState
    }

    // Used for kinds 0 and 1, with the caller supplying the kind. Kind 1 itself calls this
    // constructor with 0 to build its column content.
    constructor(
        profile: UserProfile?,
        isSuper: Boolean,
        viewModel: SettingsViewModel,
        status: SubscriptionStatus?,
        uiState: MutableState<*>,
        extraState: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        profileOrListState = profile
        this.isSuper = isSuper
        viewModelOrItems = viewModel
        statusOrOnSelect = status
        uiStateOrSelection = uiState
        this.extraState = extraState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is the sentinel that rememberedValue returns for an empty slot. Every cached
        // reference below is rebuilt when its slot holds it.
        val empty = ComposerDefaults.empty
        val base = ModifierCompanion
        when (kind) {
            0 -> {
                val column = p1 as ColumnLayoutScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If neither bit under mask 6 is set, the caller has not reported the column's
                // state, so the composer is asked here. It adds 4 if it sees the column as changed
                // and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(column)) 4 else 2)
                }
                // Skips only when the bits under 0x13 equal 18, meaning bits 16 and 2 are set and
                // bit 1 is clear. Example: changed 16 with an unchanged column becomes 18 and may
                // skip. With a changed column it becomes 20, and 20 and 0x13 is 16, so the body
                // runs.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // This group wraps the optional profile block and is closed by the end(false)
                    // after it. Like the conditional groups below, it is opened and closed whether
                    // or not its condition holds, so the group sequence is the same on every pass.
                    impl.startReplaceGroup(1604639139)
                    val uiState: State<*> = uiStateOrSelection as MutableState<*>
                    val viewModel = viewModelOrItems as SettingsViewModel
                    val profile = profileOrListState as UserProfile?
                    if (profile != null) {
                        // SettingsUiState is read again from uiState at each use below. Every one
                        // of these casts fails if the state holds another type.
                        val profileHighlighted = (uiState.value as SettingsUiState).profileHighlighted
                        impl.startReplaceGroup(5004770)
                        val viewModelChanged = impl.changedInstance(viewModel)
                        var remembered = impl.rememberedValue()
                        // The method reference is rebuilt only when the view model instance
                        // differs from the last pass or the slot is still empty. So while the view
                        // model stays the same, the profile row gets the same reference on every
                        // pass.
                        if (viewModelChanged || remembered === empty) {
                            val reference = viewModel::openEditProfile
                            impl.updateRememberedValue(reference)
                            remembered = reference
                        }
                        val openEditProfile = remembered as KFunction<*>
                        impl.end(false)
                        // The profile's section, spaced from the others; without a profile nothing stands there.
                        SettingsSpacing.sectionSpacer(impl, 0)
                        ProfileSection.profileRow(profile, profileHighlighted, openEditProfile as () -> Unit, null, impl, 0)
                        SettingsSpacing.sectionSpacer(impl, 0)
                    }
                    impl.end(false)
                    impl.startReplaceGroup(1604648207)
                    // isSuper picks exactly one of two sections: enabledSection here or
                    // disabledSection near the end of the column.
                    if (isSuper) {
                        // Forwards only the change bits under 0xe. The same mask is stored as
                        // sectionFlags below and passed to every later section.
                        SettingsSections.enabledSection(column, viewModel, impl, changed and 0xe)
                    }
                    impl.end(false)
                    impl.startReplaceGroup(1604651147)
                    val status = statusOrOnSelect as SubscriptionStatus?
                    if (status != null && status.isUpgradeEligible) {
                        val upsellHighlighted = (uiState.value as SettingsUiState).upsellHighlighted
                        impl.startReplaceGroup(5004770)
                        val viewModelChanged = impl.changedInstance(viewModel)
                        var remembered = impl.rememberedValue()
                        if (viewModelChanged || remembered === empty) {
                            remembered = viewModel::openSuperGrok
                            impl.updateRememberedValue(remembered)
                        }
                        val openSuperGrok = remembered as KFunction<*>
                        impl.end(false)
                        SettingsSections.superGrokUpsell(column, upsellHighlighted, openSuperGrok as () -> Unit, impl, changed and 0xe)
                        SettingsSpacing.groupDivider(impl, 0)
                    }
                    impl.end(false)
                    val theme = (uiState.value as SettingsUiState).theme
                    val sectionFlags = 0xe and changed
                    SettingsSections.themeSection(column, theme, viewModel, impl, sectionFlags)
                    SettingsSpacing.sectionSpacer(impl, 0)
                    SettingsSections.preferencesSection(
                        column,
                        (uiState.value as SettingsUiState).primaryPreference,
                        (uiState.value as SettingsUiState).secondaryPreference,
                        viewModel,
                        impl,
                        sectionFlags
                    )
                    SettingsSpacing.itemSpacer(impl, 0)
                    // extraState must hold a FeatureToggle here. Its enabled flag goes to the
                    // options section together with isSuper.
                    val featureEnabled = ((extraState as MutableState<*>).value as FeatureToggle).enabled
                    SettingsSections.optionsSection(column, isSuper, featureEnabled, viewModel, impl, sectionFlags)
                    SettingsSpacing.itemSpacer(impl, 0)
                    val autoGenerateVideo = (uiState.value as SettingsUiState).imagineAutoGenerateVideo
                    // Uses the same caching pattern, once for each of the two setters. Each cache
                    // has its own group, so the two remembered slots are read in the same order on
                    // every pass.
                    impl.startReplaceGroup(5004770)
                    val videoChanged = impl.changedInstance(viewModel)
                    var rememberedVideo = impl.rememberedValue()
                    if (videoChanged || rememberedVideo === empty) {
                        rememberedVideo = viewModel::setImagineAutoGenerateVideo
                        impl.updateRememberedValue(rememberedVideo)
                    }
                    val setAutoGenerateVideo = rememberedVideo as KFunction<*>
                    impl.end(false)
                    val onAutoGenerateVideo = setAutoGenerateVideo as (Boolean) -> Unit
                    val feedAutoPlay = (uiState.value as SettingsUiState).imagineFeedAutoPlay
                    impl.startReplaceGroup(5004770)
                    val autoPlayChanged = impl.changedInstance(viewModel)
                    var rememberedAutoPlay = impl.rememberedValue()
                    if (autoPlayChanged || rememberedAutoPlay === empty) {
                        rememberedAutoPlay = viewModel::setImagineFeedAutoPlay
                        impl.updateRememberedValue(rememberedAutoPlay)
                    }
                    val setFeedAutoPlay = rememberedAutoPlay as KFunction<*>
                    impl.end(false)
                    SettingsSections.imagineSection(
                        column,
                        autoGenerateVideo,
                        onAutoGenerateVideo,
                        feedAutoPlay,
                        setFeedAutoPlay as (Boolean) -> Unit,
                        impl,
                        sectionFlags
                    )
                    SettingsSpacing.itemSpacer(impl, 0)
                    impl.startReplaceGroup(1604685168)
                    // Shown only when status is non-null and allows management.
                    if (status != null && status.canManageSuperGrok) {
                        // The not-null assertion throws if the ui state has no subscription while
                        // the status allows management.
                        val subscription = (uiState.value as SettingsUiState).subscription!!
                        impl.startReplaceGroup(5004770)
                        val viewModelChanged = impl.changedInstance(viewModel)
                        var remembered = impl.rememberedValue()
                        if (viewModelChanged || remembered === empty) {
                            remembered = viewModel::manageSuperGrok
                            impl.updateRememberedValue(remembered)
                        }
                        val manageSuperGrok = remembered as KFunction<*>
                        impl.end(false)
                        SettingsSections.manageSubscriptionSection(column, subscription, manageSuperGrok as () -> Unit, impl, sectionFlags)
                    }
                    impl.end(false)
                    SettingsSpacing.groupDivider(impl, 0)
                    // Each of the three optional sections below is gated by its own flag in the ui
                    // state, read at that point.
                    impl.startReplaceGroup(1604694615)
                    if ((uiState.value as SettingsUiState).extraSectionVisible) {
                        SettingsSections.extraSection(column, viewModel, impl, sectionFlags)
                    }
                    impl.end(false)
                    impl.startReplaceGroup(1604697564)
                    if ((uiState.value as SettingsUiState).secondarySectionVisible) {
                        SettingsSections.secondarySection(column, viewModel, impl, sectionFlags)
                    }
                    impl.end(false)
                    impl.startReplaceGroup(1604700673)
                    if ((uiState.value as SettingsUiState).tertiarySectionVisible) {
                        SettingsSections.tertiarySection(column, viewModel, impl, sectionFlags)
                    }
                    impl.end(false)
                    impl.startReplaceGroup(1604703945)
                    if (!isSuper) {
                        SettingsSections.disabledSection(column, viewModel, impl, sectionFlags)
                    }
                    impl.end(false)
                    // The footer spacer, footer and bottom spacer are emitted unconditionally
                    // after all sections, closing the column for both values of isSuper.
                    SettingsSpacing.footerSpacer(impl, 0)
                    SettingsSections.footer(viewModel, impl, 0)
                    SettingsSpacing.bottomSpacer(impl, 0)
                }
            }

            1 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Applies the same change-bit completion as kind 0, but tests the inner padding
                // instead of a column scope.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner padding is wrapped by verticalScroll, using a scroll state
                    // remembered in this composition.
                    val modifier = Scrolling.verticalScroll(
                        Paddings.padding(base, innerPadding),
                        Scrolling.rememberScrollState(0, composer, 0, 1),
                        false,
                        14
                    )
                    val viewModel = viewModelOrItems as SettingsViewModel
                    val uiState = uiStateOrSelection as MutableState<*>
                    val extra = extraState as MutableState<*>
                    // The column's content is a new kind 0 instance carrying the same profile,
                    // isSuper, view model, status and states. It is wrapped by
                    // ComposableLambdas.remember under a fixed key.
                    ColumnLayouts.column(
                        modifier,
                        null,
                        null,
                        ComposableLambdas.remember(
                            -1799445560,
                            SettingsContent(profileOrListState as UserProfile?, isSuper, viewModel, statusOrOnSelect as SubscriptionStatus?, uiState, extra, 0),
                            composer
                        ),
                        composer,
                        3072,
                        6
                    )
                }
            }

            else -> {
                val constraintsScope = p1 as BoxLayout
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(constraintsScope)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list may take up to 90% of the available height.
                    val maxListHeight = (constraintsScope as BoxLayoutImpl).maxHeight() * 0.9f
                    val colorsLocal = ThemeLocals.colors
                    val impl = composer as ComposerImpl
                    // Uses the scheme from ThemeLocals.colors when one is present. Only when that
                    // is null is a scheme resolved from the provider and a theme key.
                    var scheme = impl.consume(colorsLocal) as ColorScheme?
                    if (scheme == null) {
                        val provider = impl.consume(ThemeLocals.colorsProvider) as ColorSchemeProvider
                        var themeKey = impl.consume(ThemeKeyLocals.current) as ThemeKey?
                        if (themeKey == null) {
                            impl.startReplaceGroup(1295570122)
                            val inspecting = impl.consume(PlatformLocals.inspectionMode) as Boolean
                            impl.end(false)
                            themeKey = if (inspecting) {
                                ThemeKey.STANDARD
                            } else if (CommonCalls.darkThemeInGroup(impl, 1295571704, impl, false)) {
                                ThemeKey.LIGHTS_OUT
                            } else {
                                ThemeKey.STANDARD
                            }
                        }
                        scheme = provider.resolve(themeKey, impl)
                    }
                    // Only the scrim colour is used from the scheme, to colour the bottom overlay.
                    val scrimColor = scheme.scrim
                    // The box places its children with a top-start alignment policy.
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val compositeHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = UiKit.materialize(base, composer)
                    val factory = NodeOps.create
                    // Opens the box node, creating a new node while inserting and reusing the
                    // existing one otherwise. The end(true) at the close of this branch ends it,
                    // so everything emitted in between becomes the box's content.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Pushes the measure policy, the current locals, the key hash and the
                    // materialized modifier onto the node, each paired with its setter.
                    NodeUpdates.set(measurePolicy, NodeOps.setMeasurePolicy, composer)
                    NodeUpdates.set(locals, NodeOps.setLocals, composer)
                    NodeUpdates.setCompositeHash(composer, compositeHash, NodeOps.setCompositeHash)
                    NodeUpdates.apply(composer, NodeOps.nodeUpdate)
                    NodeUpdates.set(materialized, NodeOps.setModifier, composer)
                    val boxScope = BoxScopeImpl
                    // The list fills the width and its height is clamped between 0 and
                    // maxListHeight. With a maximum height of 800, the list can grow to 720.
                    val listModifier = Sizing.heightIn(Sizing.fillMaxWidth(base, 1.0f), 0.0f, maxListHeight, 1)
                    val contentPadding = Paddings.horizontal(16, 0.0f, 2)
                    val listState = profileOrListState as ListScrollState
                    val fling = ListBehaviors.rememberFling(listState, composer, 0)
                    impl.startReplaceGroup(-1224400529)
                    val items = viewModelOrItems as List<*>
                    // List content is rebuilt when items, onSelect, selection or isSuper change,
                    // or when the slot is empty. The infix or on Booleans does not short-circuit,
                    // so all four comparisons run on every pass.
                    val itemsChanged = impl.changedInstance(items)
                    val onSelect = statusOrOnSelect as Function1<*, *>
                    val callbackChanged = itemsChanged or impl.changed(onSelect)
                    val selection = uiStateOrSelection as SelectionState
                    val anyChanged = callbackChanged or impl.changedInstance(selection) or impl.changed(isSuper)
                    var listContent = impl.rememberedValue()
                    if (anyChanged || listContent === empty) {
                        listContent = PickerListContent(items, selection, isSuper, onSelect)
                        impl.updateRememberedValue(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    impl.end(false)
                    UiKit.lazyColumn(listModifier, listState, contentPadding, false, null, null, fling, false, null, content, composer, 384, 440)
                    impl.startReplaceGroup(-1519428309)
                    // The overlay needs both a true Boolean in extraState and isSuper false. It is
                    // aligned to the bottom centre of the box and coloured with the scrim.
                    if ((extraState.value as Boolean) && !isSuper) {
                        Overlays.bottomOverlay(scrimColor, boxScope.align(base, Alignments.bottomCenter), composer, 0)
                    }
                    impl.end(false)
                    impl.end(true)
                }
            }
        }
        // Every branch ends here and returns Unit. All output has already been emitted through the
        // composer calls above.
        return Unit
    }
}
