// Stands in for a merged class of static helpers (string resources, FileProvider, Glance Image and padding, the photo picker's entry point).
package com.google.android.gms.internal.measurement

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.EmittableImage
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.isDecorative
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding
import composebridge.runComposable
import java.io.File
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.InternalDecomposeApi
import com.arkivanov.decompose.keyHashString
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.extensions.compose.pages.defaultHorizontalPager

object G1_2 {
    /** The app graph's entry point that the photo picker's composables read their tracker from. */
    @JvmStatic
    fun O(): PhotoPickerEntryPoint = PhotoPickerEntryPoint

    /** The same entry point, read from a composable in compiled form. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun O(composer: androidx.compose.runtime.Composer): PhotoPickerEntryPoint = PhotoPickerEntryPoint

    /** stringResource(id) in compiled form. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun b0(composer: Any, id: Int): String =
        (composer as Composer).consume(LocalContext).resources.getString(id)

    /** stringResource(id). */
    @JvmStatic
    @Composable
    fun b0(id: Int): String = stringResource(id)

    /** FileProvider.getUriForFile with the app's file provider authority. */
    @JvmStatic
    fun F(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** GlanceModifier.padding(horizontal, vertical). */
    @JvmStatic
    fun K(modifier: GlanceModifier, horizontal: Float, vertical: Float): GlanceModifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** Whether a Glance image is decorative (has no content description). */
    @JvmStatic
    fun J(element: Any): Boolean = (element as EmittableImage).isDecorative()

    /**
     * Glance Image(provider, contentDescription, modifier, contentScale, colorFilter) in compiled form. A modifier
     * or colour filter that is not Glance's own (the app's copies in app.ui.compose2) is not applied.
     */
    @JvmStatic
    fun c(
        provider: ImageProvider,
        contentDescription: String?,
        modifier: Any?,
        contentScale: Int,
        colorFilter: Any?,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            Image(provider, contentDescription, modifier as? GlanceModifier ?: GlanceModifier, ContentScale(contentScale), colorFilter as? ColorFilter)
        }
    }

    /** Glance Image with an alpha argument (the Glance version served has no alpha: it is not applied). */
    @JvmStatic
    fun d(
        provider: ImageProvider,
        contentDescription: String?,
        modifier: Any?,
        contentScale: Int,
        colorFilter: Any?,
        alpha: Float?,
        composer: Composer,
        changed: Int,
    ) {
        c(provider, contentDescription, modifier, contentScale, colorFilter, composer, changed)
    }

    /**
     * Decompose's ChildPages over [pages], drawing each page's instance with [content]; [key] is the
     * pages' key (null: Decompose's key hash string of the child). While a page other than the first is selected, back runs [onBack].
     */
    @OptIn(InternalDecomposeApi::class)
    @Composable
    @JvmStatic
    fun <C : Any, T : Any> a(
        pages: com.arkivanov.decompose.router.pages.ChildPages<C, T>,
        onPageSelected: (Int) -> Unit,
        modifier: Modifier,
        scrollAnimation: PagesScrollAnimation,
        onBack: () -> Unit,
        key: ((Child<C, T>) -> Any)?,
        content: @Composable (T) -> Unit,
    ) {
        BackHandler(enabled = pages.selectedIndex > 0, onBack = onBack)
        ChildPages(pages, onPageSelected, modifier, scrollAnimation, defaultHorizontalPager(), key ?: { it.keyHashString() }) { _, page ->
            content(page)
        }
    }

    /**
     * Decompose's ChildPages(pages, onPageSelected, modifier, scrollAnimation, pager, key, pageContent)
     * in compiled form: [pager] and [pageContent] are composable lambdas of the runtime; [defaults]
     * bit 2, 4, 8, 16, 32 leave the modifier, the scroll animation, the pager and the key out (the
     * key then is Decompose's key hash string of the child).
     */
    @OptIn(InternalDecomposeApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        pages: com.arkivanov.decompose.router.pages.ChildPages<*, *>,
        onPageSelected: Function1<*, *>,
        modifier: Modifier?,
        scrollAnimation: PagesScrollAnimation?,
        pager: Any?,
        key: Function1<*, *>?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            ChildPages(
                pages as com.arkivanov.decompose.router.pages.ChildPages<Any, Any>,
                onPageSelected as (Int) -> Unit,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0 || scrollAnimation == null) PagesScrollAnimation.Disabled else scrollAnimation,
                if (defaults and 16 != 0 || pager == null) defaultHorizontalPager() else
                    pager as @Composable (Modifier, androidx.compose.foundation.pager.PagerState, (Int) -> Any,
                        @Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit) -> Unit,
                if (defaults and 32 != 0 || key == null) { child: Child<Any, Any> -> child.keyHashString() } else
                    key as (Child<Any, Any>) -> Any,
                pageContent as @Composable androidx.compose.foundation.pager.PagerScope.(Int, Any) -> Unit,
            )
        }
    }

    /**
     * The blur library's hazeEffect(state) on [modifier] (the library is not served): the content is
     * drawn as it is, unblurred.
     */
    @JvmStatic
    fun H(modifier: Modifier, state: Any?, composer: Composer): Modifier = modifier

    /**
     * The blur library's hazeEffect(state, backgroundColor, tint, blurRadius, ..., noiseFactor,
     * fallbackTint) on [modifier], with the defaults mask of compiled form (the library is not
     * served): no blur, the [backgroundColor] and the tint's colour are painted behind the content.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun I(
        modifier: Modifier,
        state: Any?,
        backgroundColor: Long,
        tint: style.ThemeBrush?,
        blurRadius: Float,
        flag: Boolean,
        noiseFactor: Float,
        fallbackTint: Any?,
        defaults: Int,
    ): Modifier {
        val background = modifier.background(androidx.compose.ui.graphics.Color(backgroundColor.toULong()))
        return if (tint == null) background else background.background(tint.brush)
    }

    /**
     * An onboarding hint's anchor in compiled form: (target, controller, modifier, placement, onClick,
     * content, composer, changed, defaults). The anchored [content] is drawn in [modifier]; the hint's
     * bubble (its text and art) is in no file here, so none is drawn over it.
     */
    @JvmStatic
    fun f(
        target: Any?,
        controller: hints.HintController,
        modifier: Modifier?,
        placement: Int,
        onClick: () -> Unit,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val anchored = content as (Composer, Int) -> Unit
        runComposable(composer) {
            androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
                anchored(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** The item box that SwitchLambda's kind 3 restarts, in compiled form: the project's app.effects.ItemBox. */
    @JvmStatic
    fun b(
        state: androidx.compose.runtime.State<*>,
        onAction: Function1<*, *>,
        modifier: Modifier,
        handler: app.errors.ErrorHandler?,
        content: Function6<*, *, *, *, *, *, *>,
        onDispose: Function1<*, *>,
        item: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { app.effects.ItemBox(state, onAction, modifier, handler, content, onDispose, item) }
}

/** What the photo picker's composables take from the app graph: the tracker of its photo-access events. */
object PhotoPickerEntryPoint {
    @JvmField
    val trackerProvider: javax.inject.Provider<analytics.Tracker> = javax.inject.Provider { analytics.Analytics() }

    /** [trackerProvider] under its renamed name. */
    @JvmField
    val s: javax.inject.Provider<analytics.Tracker> = trackerProvider
}
