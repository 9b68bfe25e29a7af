/*
 * Answers questions about the current purchase and hosts the shared Compose scaffolding for
 * screens, along with small adapters for Play services tasks, OkHttp caching, dagger providers and
 * Firebase version components. The purchase checks all go through getCurrentState and
 * resolveState, which unwrap the state value to an optional Purchase before testing it as a
 * TrackedPurchase. For navigation, StackChildren first hands renderSelection the keys of the
 * current stack entries, so saved state for removed children is dropped before the remaining
 * children render inside their own SaveableStateProvider. AppThemeContent publishes colors,
 * typography, spacing and mode as composition locals, and currentColors later reads them as the
 * default colors of the top bars. HomeRoot provides the ChromeState whose expanded flag
 * HomeContent reads.
 */
package app.compose.util

import U4.d0_2
import android.content.Context
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.Applier
import androidx.glance.GlanceModifier
import androidx.glance.text.EmittableText
import androidx.glance.text.TextStyle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import chrome.ChromeState
import chrome.LocalChrome
import coil.size.Dimension
import coil.size.Size
import colors.AppColors
import colors.LocalAppColors
import colors.LocalColorsFactory
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.stack.animation.LocalStackAnimationProvider
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.emptyStackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import flags.Feature
import home.HomeComponent
import java.util.UUID
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import nav.stackKey
import okhttp3.Request
import okhttp3.Response
import permission.PermissionPromptState
import permissionstatus.PermissionStatus
import purchase.LoadedPurchase
import purchase.NoPurchase
import purchase.Purchase
import purchase.PurchaseState
import purchase.PurchaseStateSource
import purchase.PurchaseStatus
import purchase.TrackedPurchase
import root.RootComponent
import root.ScreenContent
import status.StatusOverlay
import theme.AppScope
import theme.AppSpacing
import theme.AppTypography
import theme.LocalSpacingFactory
import theme.LocalThemeMode
import theme.LocalTypographyFactory
import theme.Palette
import theme.ThemeMode
import theme.isDarkTheme
import bars.BarAppearance
import U4.*
import b4.invoke

/**
 * Shared helpers: purchase state checks, HTTP cache rules, Firebase components
 * and composables used across screens.
 */
object ComposeHelpers {

    abstract class Owner {
        abstract fun supportsDynamicColor(value: d0_2): Boolean
        abstract fun resolveColorScheme(value: d0_2): Any?
    }

    /**
     * Takes a one-time snapshot of the source's current state value, so the result does not follow
     * later updates; call it again to see a new state.
     */
    fun getCurrentState(state: PurchaseStateSource): Purchase? = resolveState(state.state.value)

    /**
     * The when has no else branch, so it must cover every PurchaseState subtype, and adding a
     * subtype fails compilation here. NoPurchase maps to null and LoadedPurchase maps to its
     * wrapped purchase.
     */
    fun resolveState(stateHolder: PurchaseState): Purchase? = when (stateHolder) {
        is NoPurchase -> null
        is LoadedPurchase -> stateHolder.purchase
    }

    /**
     * Suspends until the Play services task finishes, then returns its result or throws its
     * failure. A task that has already completed is answered at once, without registering a
     * listener.
     */
    suspend fun <T> awaitTask(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
        // Fast path for a completed task. The exception is checked before the cancelled flag, so a
        // task with a stored exception rethrows it even if it is also marked cancelled.
        if (task.isComplete) {
            val exception = task.exception
            if (exception != null) {
                throw exception
            }
            // A task that completed as cancelled without an exception becomes a coroutine
            // CancellationException, which callers usually treat as normal cancellation rather
            // than as an error.
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.result
        }
        // Slow path: the coroutine resumes from the completion listener with the result, the
        // failure, or a cancellation of the continuation when the task was cancelled.
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener(vh.a.x) { completed ->
                val exception = completed.exception
                if (exception == null) {
                    if (completed.isCanceled) cont.cancel() else cont.resume(completed.result)
                } else {
                    cont.resumeWithException(exception)
                }
            }
            // This links coroutine cancellation to the task. When the caller's coroutine is
            // cancelled, the token source is cancelled too; when the source is null, the task
            // keeps running and only the coroutine stops waiting.
            if (cancellationTokenSource != null) {
                cont.invokeOnCancellation { cancellationTokenSource.cancel() }
            }
        }
    }

    /**
     * True only when the current purchase is a TrackedPurchase that has failed or been cancelled.
     * Since && binds tighter than ||, each side checks for null on its own, and no purchase or an
     * untracked purchase gives false.
     */
    fun isTerminal(state: PurchaseStateSource): Boolean {
        val currentState = getCurrentState(state) as? TrackedPurchase
        return currentState != null && currentState.isFailed() || currentState != null && currentState.isCancelled()
    }

    /**
     * False when there is no purchase or the purchase is not a TrackedPurchase; otherwise defers
     * to the purchase's own succeeded check.
     */
    fun isSucceeded(state: PurchaseStateSource): Boolean {
        val currentState = getCurrentState(state) as? TrackedPurchase
        return currentState != null && currentState.isSucceeded()
    }

    /**
     * A message made only of whitespace, such as "  ", counts as no message. Untracked purchases
     * also give false.
     */
    fun hasMessage(state: PurchaseStateSource): Boolean {
        val currentState = getCurrentState(state) as? TrackedPurchase ?: return false
        val message = currentState.message
        return message != null && !message.isBlank()
    }

    fun obtainViewModel(owner: ViewModelStoreOwner): H9.b_2 {
        return owner.instanceKeeper()
    }

    /**
     * With no tracked purchase the safe call gives null, which never equals Confirmed, so the
     * result is false rather than an exception.
     */
    fun isConfirmed(state: PurchaseStateSource): Boolean {
        val currentState = getCurrentState(state) as? TrackedPurchase
        return currentState?.status == PurchaseStatus.Confirmed
    }

    /**
     * Forwards to the Activity Compose launcher, which is registered with the current activity
     * result registry and kept across recompositions while the contract stays the same.
     */
    @Composable
    fun <I, O> rememberActivityResultLauncher(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit
    ): ManagedActivityResultLauncher<I, O> {
        return rememberLauncherForActivityResult(contract, onResult)
    }

    /**
     * Frees the saved state of keys that were present in an earlier composition but are missing
     * from selectedItems. This keeps the holder from keeping rememberSaveable data for stack
     * entries that have been popped.
     */
    @Composable
    fun renderSelection(
        selection: SaveableStateHolder,
        selectedItems: HashSet<Any>
    ) {
        // Remembered once per holder. Its a field starts as the current key set, so the first
        // effect run finds nothing to remove.
        val retained = remember(selection) { s9.a().also { it.a = selectedItems } }
        // The keys are compared with equals, and HashSet equality is based on contents. A fresh
        // set with the same keys on every recomposition therefore does not restart the effect;
        // only a change in the set of keys does.
        DisposableEffect(retained, selectedItems, selection) {
            // Drop saved state for keys that left the stack.
            for (key in retained.a) {
                // Example: if the previous keys were {A, B} and the new set is {A, C}, only B's
                // saved state is removed.
                if (key !in selectedItems) selection.removeState(key)
            }
            // Records the new set as the baseline for the next comparison. Without this step, keys
            // removed later would be compared against the stale first set.
            retained.a = selectedItems
            onDispose {}
        }
    }

    /**
     * Renders a child stack with per-child saved state. Each child's key from the stack is used
     * both for pruning and as its SaveableStateProvider key, so state stays with a child for as
     * long as it remains in the stack.
     */
    @Composable
    fun <C : Any, T : Any> StackChildren(
        stack: ChildStack<C, T>,
        modifier: Modifier,
        animation: StackAnimation<C, T>?,
        content: @Composable (child: Child.Created<C, T>) -> Unit
    ) {
        val holder = rememberSaveableStateHolder()
        // Rebuilt on each recomposition from the current items, so the set always matches the
        // stack exactly.
        val keys = HashSet<Any>()
        for (child in stack.items) {
            keys.add(o9.o_2.M(child))
        }
        // Runs before the animation renders the children, so state for departed entries is
        // released in the same pass.
        renderSelection(holder, keys)
        val provider = LocalStackAnimationProvider.current
        // Picks the animation in this order: the explicit argument, then the ambient provider's
        // animation (remembered per provider), then emptyStackAnimation if the provider yields
        // null.
        val resolvedAnimation = animation ?: remember(provider) { provider.provide<C, T>() }
        (resolvedAnimation ?: emptyStackAnimation()).invoke(stack, modifier) { child ->
            holder.SaveableStateProvider(o9.o_2.M(child)) { content(child) }
        }
    }

    @Composable
    fun <C : Any, T : Any> StackChildren(
        stack: Value<ChildStack<C, T>>,
        modifier: Modifier,
        animation: StackAnimation<C, T>?,
        content: @Composable (child: Child.Created<C, T>) -> Unit
    ) {
        // Subscribes to the Value so that every new ChildStack triggers a recomposition of the
        // overload that takes a plain stack.
        StackChildren(stack.subscribeAsState().value, modifier, animation, content)
    }

    /**
     * Hands the caller's modifier to the wrapping composable and gives the stack a plain Modifier,
     * so sizing and padding apply once, to the wrapper.
     */
    @Composable
    fun <C : Any, T : Any> ChildStackContainer(
        stack: Value<ChildStack<C, T>>,
        modifier: Modifier = Modifier,
        animation: StackAnimation<C, T>?,
        content: @Composable (child: Child.Created<C, T>) -> Unit
    ) {
        H3.d1_2.a(modifier) {
            StackChildren(stack, Modifier, animation, content)
        }
    }

    /**
     * Lays out the root screen as layers in a full-size Box. Box draws later children above
     * earlier ones, so the status text, the overlay and the permission prompt all appear above the
     * navigation stack.
     */
    @Composable
    fun RootContent(component: RootComponent, modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxSize()) {
            // The stack animation receives the component's predictive back parameters, so back
            // gestures can preview the pop before the gesture completes.
            ChildStackContainer(
                stack = component.stack,
                animation = stackAnimation(n2_2.U(), predictiveBackParams = { component.predictiveBackParams(it) }),
                content = { child -> ScreenContent(child) }
            )
            val state by component.statusStore().state.collectAsState()
            // The status text is shown only while it is active and not hidden. It is placed at top
            // center, clear of the status bar and display cutout, plus a further 56 dp, and clicks
            // go back to the component.
            o9.o_2.g(
                state.text,
                state.isActive && !state.isHidden,
                { component.onStatusClicked() },
                Modifier.align(Alignment.TopCenter).statusBarsPadding().displayCutoutPadding().padding(top = 56.dp)
            )
            StatusOverlay(component.statusOverlay)
            // Draws nothing unless the startup notification permission feature is enabled; see
            // renderNotificationPermission.
            renderNotificationPermission(component.notificationPermission)
        }
    }

    /**
     * Renders the slot's active child only when it exists. A child whose instance is not of the
     * expected type is also skipped, because the safe cast yields null.
     */
    @Composable
    fun OverlayHost(component: E0.d0_2, modifier: Modifier = Modifier) {
        val child = component.H0.subscribeAsState().value.child
        val instance = child?.instance as E0.j?
        if (instance != null) {
            E0.s_2.b(instance, modifier)
        }
    }

    /**
     * Draws the home stack, then the optional sheet, then the overlay. This order places later
     * layers above earlier ones.
     */
    @Composable
    fun AppScope.HomeContent(component: HomeComponent, modifier: Modifier) {
        val stack = component.stack.subscribeAsState()
        val uiState by component.uiState.collectAsState()
        val isDark = isDarkTheme()
        // A new bar appearance object is created whenever the theme switches between light and
        // dark.
        val barAppearance = remember(isDark) { BarAppearance() }
        val activity = LocalActivity.current
        val isExpanded = LocalChrome.current.isExpanded
        // Restarts whenever the stack's key or the dark flag changes, so the activity's bar
        // appearance is updated after navigation and after a theme switch.
        LaunchedEffect(stackKey(stack.value), isDark) {
            barAppearance.update(activity, isDark, stack.value)
        }
        // Transitions use a 300 ms tween only when the UI state asks for animation. The back
        // callback does nothing while the chrome is expanded, so back does not pop the stack in
        // that mode.
        G1_2.a(
            stack.value,
            { child -> component.onChildSelected(child) },
            modifier.fillMaxSize(),
            if (uiState.animateTransitions) u9.g_2(tween(300)) else u9.h_2.a,
            { if (!isExpanded) component.onBack() },
            null,
            { it.Content(this@HomeContent) }
        )
        // A sheet is shown only when the sheet slot holds a child whose instance has the expected
        // type.
        val sheet = component.sheetSlot.subscribeAsState().value.child?.instance as U1.v_2?
        if (sheet != null) {
            q9.c_2.k(this, sheet, null)
        }
        OverlayHost(component.overlay)
    }

    /**
     * Owns the expanded flag for the home chrome and provides it, together with the back handler,
     * to HomeContent through composition locals.
     */
    @Composable
    fun AppScope.HomeRoot(component: HomeComponent, modifier: Modifier) {
        val expanded = remember { mutableStateOf(false) }
        val isExpanded = expanded.value
        // Remembering the lambda keeps one callback instance across recompositions, so ChromeState
        // consumers do not see a new setter on every toggle.
        val onExpandedChange = remember { { value: Boolean -> expanded.value = value } }
        CompositionLocalProvider(
            LocalChrome provides ChromeState(onExpandedChange, isExpanded),
            e2.i_2.a provides component.backHandler
        ) {
            HomeContent(component, modifier)
        }
    }

    /**
     * Prefers the colors provided by AppThemeContent. Outside a theme, it builds colors from the
     * factory using the ambient mode or a fallback mode.
     */
    @Composable
    private fun currentColors(): AppColors =
        LocalAppColors.current ?: LocalColorsFactory.current.create(LocalThemeMode.current ?: s0_2.E())

    /**
     * Stacks the subtitle under the title in a Column, then forwards to TopBarLayout. Its divider
     * defaults to outlineVariant, while TopBarLayout's defaults to onBackground.
     */
    @Composable
    fun TitledTopBar(
        navigationIcon: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        title: @Composable () -> Unit,
        subtitle: (@Composable () -> Unit)? = null,
        actions: (@Composable RowScope.() -> Unit)? = null,
        containerColor: Color = currentColors().background,
        contentColor: Color = currentColors().onBackground,
        dividerColor: Color = currentColors().outlineVariant,
        centered: Boolean = false,
        showDivider: Boolean = true,
        windowInsets: WindowInsets = TopAppBarDefaults.windowInsets
    ) {
        TopBarLayout(
            modifier = modifier,
            title = {
                Column {
                    title()
                    subtitle?.invoke()
                }
            },
            actions = actions,
            containerColor = containerColor,
            contentColor = contentColor,
            dividerColor = dividerColor,
            centered = centered,
            showDivider = showDivider,
            windowInsets = windowInsets,
            navigationIcon = navigationIcon
        )
    }

    @Composable
    fun TopBarLayout(
        modifier: Modifier = Modifier,
        title: (@Composable () -> Unit)? = null,
        actions: (@Composable RowScope.() -> Unit)? = null,
        containerColor: Color = currentColors().background,
        contentColor: Color = currentColors().onBackground,
        dividerColor: Color = currentColors().onBackground,
        centered: Boolean = false,
        showDivider: Boolean = true,
        windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
        navigationIcon: @Composable () -> Unit
    ) {
        Column(modifier) {
            // Both branches build the same colors and differ only in whether the title is
            // centered. The scrolled container color equals the normal one, so the bar does not
            // change color on scroll.
            if (centered) {
                val colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    scrolledContainerColor = containerColor,
                    actionIconContentColor = contentColor
                )
                CenterAlignedTopAppBar(
                    title = { title?.invoke() },
                    navigationIcon = { navigationIcon() },
                    actions = { actions?.invoke(this) },
                    windowInsets = windowInsets,
                    colors = colors
                )
            } else {
                val colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    scrolledContainerColor = containerColor,
                    actionIconContentColor = contentColor
                )
                TopAppBar(
                    title = { title?.invoke() },
                    navigationIcon = { navigationIcon() },
                    actions = { actions?.invoke(this) },
                    windowInsets = windowInsets,
                    colors = colors
                )
            }
            // The divider fades in and out as showDivider changes instead of appearing or
            // disappearing instantly.
            AnimatedVisibility(visible = showDivider) {
                HorizontalDivider(color = dividerColor)
            }
        }
    }

    /**
     * Uses the theme background at 10% alpha as the bar color and hides the divider, both by
     * turning showDivider off and by making it transparent.
     */
    @Composable
    fun TintedTopBar(
        navigationIcon: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        title: @Composable () -> Unit,
        subtitle: (@Composable () -> Unit)? = null,
        actions: (@Composable RowScope.() -> Unit)? = null,
        contentColor: Color = currentColors().onBackground,
        centered: Boolean = false,
        windowInsets: WindowInsets = TopAppBarDefaults.windowInsets
    ) {
        TitledTopBar(
            navigationIcon = navigationIcon,
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            actions = actions,
            containerColor = currentColors().background.copy(alpha = 0.1f),
            contentColor = contentColor,
            dividerColor = Color.Transparent,
            centered = centered,
            showDivider = false,
            windowInsets = windowInsets
        )
    }

    /**
     * Builds colors, typography and spacing from the ambient factories for the given mode, then
     * applies them through AppThemeContent.
     */
    @Composable
    fun AppTheme(mode: ThemeMode?, content: @Composable () -> Unit) {
        AppThemeContent(
            mode,
            LocalColorsFactory.current.create(mode),
            LocalTypographyFactory.current.create(mode),
            LocalSpacingFactory.current.create(mode),
            content = content
        )
    }

    /**
     * Derives a full Material color scheme from the smaller AppColors set by blending, then
     * installs both that scheme and the app's own theme values for the content.
     */
    @Composable
    fun AppThemeContent(
        mode: ThemeMode?,
        colors: AppColors,
        typography: AppTypography,
        spacing: AppSpacing,
        shapes: Shapes = MaterialTheme.shapes,
        content: @Composable () -> Unit
    ) {
        val surfaceContainer = colors.surfaceContainer
        val primary = colors.primary
        val background = colors.background
        val onPrimary = colors.onPrimary
        // Compositing an opaque color at alpha a over another gives a per-channel mix of a times
        // the top color plus 1 - a times the bottom. For example, a primary red channel of 1.0
        // over an onPrimary of 0.0 at 0.75 gives 0.75. Secondary and secondaryFixed use the same
        // blend as primaryContainer.
        val primaryContainer = primary.copy(alpha = 0.75f).compositeOver(onPrimary)
        val secondary = primary.copy(alpha = 0.75f).compositeOver(onPrimary)
        val secondaryFixed = primary.copy(alpha = 0.75f).compositeOver(onPrimary)
        val secondaryContainer = primary.copy(alpha = 0.5f).compositeOver(onPrimary)
        val onPrimaryContainer = colors.onPrimary.copy(alpha = 0.5f).compositeOver(primary)
        val onSecondaryContainer = colors.onPrimary.copy(alpha = 0.75f).compositeOver(primary)
        // Three surface container steps are blended at 25%, 50% and 75% of surfaceContainer over
        // the background. Together with background and the full surfaceContainer, they form a
        // five-step ramp from lowest to highest.
        val containerLow = surfaceContainer.copy(alpha = 0.25f).compositeOver(background)
        val containerMid = surfaceContainer.copy(alpha = 0.5f).compositeOver(background)
        val containerHigh = surfaceContainer.copy(alpha = 0.75f).compositeOver(background)
        // Both branches pass identical roles. isLight only decides which baseline supplies the
        // roles not set here.
        val colorScheme = if (colors.isLight) {
            lightColorScheme(
                primary = primary,
                onPrimary = colors.onPrimary,
                primaryContainer = primaryContainer,
                onPrimaryContainer = onPrimaryContainer,
                secondary = secondary,
                onSecondary = colors.onPrimary,
                secondaryContainer = secondaryContainer,
                onSecondaryContainer = onSecondaryContainer,
                background = colors.background,
                onBackground = colors.onBackground,
                surface = colors.surface,
                onSurface = colors.onBackground,
                onSurfaceVariant = colors.onSurfaceVariant,
                error = Palette.Error,
                onError = Palette.OnError,
                outline = colors.outline,
                outlineVariant = colors.outlineVariant,
                surfaceBright = colors.surfaceContainer,
                surfaceContainer = containerMid,
                surfaceContainerHigh = containerHigh,
                surfaceContainerHighest = colors.surfaceContainer,
                surfaceContainerLow = containerLow,
                surfaceContainerLowest = colors.background,
                surfaceDim = colors.background,
                primaryFixed = primary,
                onPrimaryFixedVariant = colors.onSurfaceVariant,
                secondaryFixed = secondaryFixed,
                onSecondaryFixedVariant = colors.onSurfaceVariant
            )
        } else {
            darkColorScheme(
                primary = primary,
                onPrimary = colors.onPrimary,
                primaryContainer = primaryContainer,
                onPrimaryContainer = onPrimaryContainer,
                secondary = secondary,
                onSecondary = colors.onPrimary,
                secondaryContainer = secondaryContainer,
                onSecondaryContainer = onSecondaryContainer,
                background = colors.background,
                onBackground = colors.onBackground,
                surface = colors.surface,
                onSurface = colors.onBackground,
                onSurfaceVariant = colors.onSurfaceVariant,
                error = Palette.Error,
                onError = Palette.OnError,
                outline = colors.outline,
                outlineVariant = colors.outlineVariant,
                surfaceBright = colors.surfaceContainer,
                surfaceContainer = containerMid,
                surfaceContainerHigh = containerHigh,
                surfaceContainerHighest = colors.surfaceContainer,
                surfaceContainerLow = containerLow,
                surfaceContainerLowest = colors.background,
                surfaceDim = colors.background,
                primaryFixed = primary,
                onPrimaryFixedVariant = colors.onSurfaceVariant,
                secondaryFixed = secondaryFixed,
                onSecondaryFixedVariant = colors.onSurfaceVariant
            )
        }
        MaterialTheme(colorScheme = colorScheme, shapes = shapes) {
            // These locals are what currentColors and the other theme readers see. Content placed
            // outside this provider falls back to the factories instead.
            CompositionLocalProvider(
                LocalThemeMode provides mode,
                LocalAppColors provides colors,
                LocalContentColor provides colors.onBackground,
                theme.LocalAppTypography provides typography,
                theme.LocalAppSpacing provides spacing,
                content = content
            )
        }
    }

    /**
     * Selects LazyColumn or LazyRow from a single set of parameters. Only the arrangement and
     * alignment for the chosen axis are used; the others are ignored.
     */
    @Composable
    fun LazyList(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal? = null,
        verticalArrangement: Arrangement.Vertical? = null,
        verticalAlignment: Alignment.Vertical? = null,
        horizontalArrangement: Arrangement.Horizontal? = null,
        content: LazyListScope.() -> Unit
    ) {
        if (isVertical) {
            // With no explicit arrangement, items pack from the start of the scroll direction. A
            // vertical list packs at the bottom when reversed and at the top otherwise; a
            // horizontal list packs at the end or start in the same way.
            LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top, horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled, overscrollEffect, content)
        } else {
            LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement ?: if (reverseLayout) Arrangement.End else Arrangement.Start, verticalAlignment ?: Alignment.Top, flingBehavior, userScrollEnabled, overscrollEffect, content)
        }
    }

    /**
     * Shows a notification permission prompt only when the startup feature flag is on (defaulting
     * to off) and the component has a pending prompt.
     */
    @Composable
    fun renderNotificationPermission(component: B6.V_2) {
        if (!K8.g_2.f(Feature.ANDROID_STARTUP_NOTIFICATION_PERMISSION_ENABLED, false)) return
        val prompt = o9.o_2.x(component.b()).value as PermissionPromptState?
        if (prompt != null) {
            // The prompt's status decides between two presentations. Both send accept and decline
            // to the prompt's own callbacks.
            if ((prompt.status() as PermissionStatus).shouldShowDialog()) {
                val title = stringResource(2131821049)
                val text = stringResource(2131821129)
                val onAccept = prompt.onAccept()
                C9.g_2.j(0, null, title, text, null, prompt.onDecline(), onAccept, null)
            } else {
                w9.j.n(prompt.onAccept(), prompt.onDecline(), null, stringResource(2131821128))
            }
        }
    }

    /**
     * Emits a Glance text node directly. Each set block runs when the node is created and
     * afterwards only when that value changes, so unchanged properties are not written again.
     */
    @Composable
    fun GlanceText(
        text: String,
        modifier: GlanceModifier = GlanceModifier,
        style: TextStyle?,
        maxLines: Int = Int.MAX_VALUE
    ) {
        ComposeNode<EmittableText, Applier>(
            factory = ::EmittableText,
            update = {
                this.set(text) { this.text = it }
                this.set(modifier) { this.modifier = it }
                this.set(style) { this.style = it }
                this.set(maxLines) { this.maxLines = it }
            }
        )
    }

    /**
     * Decides whether OkHttp may store a response. Listed codes such as 200, 301 or 404 are
     * cacheable unless either side sends no-store; any other code, for example 500, is never
     * cached.
     */
    fun isCacheable(request: Request, response: Response): Boolean {
        when (response.code) {
            200, 410, 414, 501, 203, 204 -> {
            }
            // Temporary redirects are cacheable only with explicit freshness. For example, a 302
            // carrying max-age=60 passes this check, while a bare 302 with no Expires and no
            // max-age, public or private directive is rejected. OkHttp reports a missing max-age
            // as -1.
            307, 302 -> {
                if (response.header("Expires") == null &&
                    response.cacheControl.maxAgeSeconds == -1 &&
                    !response.cacheControl.isPublic &&
                    !response.cacheControl.isPrivate
                ) {
                    return false
                }
            }
            308, 404, 405, 300, 301 -> {
            }
            else -> return false
        }
        // A no-store directive on either the response or the request overrides the code-based
        // rules above.
        return !response.cacheControl.noStore && !request.cacheControl.noStore
    }

    /**
     * Returns the provider itself when it already implements dagger.Lazy, which avoids wrapping it
     * twice. Any other provider is wrapped.
     */
    fun <T> asLazy(provider: Provider<T>): dagger.Lazy<T> {
        if (provider is dagger.Lazy<*>) {
            @Suppress("UNCHECKED_CAST")
            return provider as dagger.Lazy<T>
        }
        return Af.c_2(provider, 5)
    }

    /**
     * Maps 0, 1 and 2 to names. Any other value, for example 7, gives "Invalid(value=7)".
     */
    fun describeMode(mode: Int): String =
        if (areIntsEqual(mode, 0)) "Blocking"
        else if (areIntsEqual(mode, 1)) "Optional"
        else if (areIntsEqual(mode, 2)) "Async"
        else "Invalid(value=$mode)"

    fun valueOf(value: Int): b4.d_2 = b4.d_2(value)

    fun createDefaultScale(): L5.d_2 = L5.d_2(1.0f, 1.0f)

    /**
     * Firebase computes this component's version lazily from a Context through the extractor.
     * createLibraryComponent instead registers a fixed version string.
     */
    fun createAnalyticsComponent(
        name: String,
        extractor: LibraryVersionComponent.VersionExtractor<Context>
    ): Component<*> = LibraryVersionComponent.fromContext(name, extractor)

    fun createLibraryComponent(name: String, version: String): Component<*> =
        LibraryVersionComponent.create(name, version)

    fun areIntsEqual(a: Int, b: Int): Boolean = a == b

    /**
     * Builds a Coil size in pixels, with start as the width and end as the height. For example,
     * (100, 200) gives a size 100 px wide and 200 px tall.
     */
    fun createRange(start: Int, end: Int): Size = Size(Dimension(start), Dimension(end))

    /**
     * Does nothing below API level 29.
     */
    fun logTimestamp(timestamp: Long, name: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            F2.w_2.c(timestamp, name)
        }
    }

    fun isSameInt(a: Int, b: Int): Boolean = a == b

    /**
     * Accepts both letter cases. For example, 'c' gives 2 + 10 = 12 and 'F' gives 15; any other
     * character throws.
     */
    fun hexDigitValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }

}
