/*
 * Provides Compose UI pieces for voice settings, Imagine image actions and stacks, markdown
 * blocks, survey models, profile headers and license lists, along with small Android helpers for
 * Bundles, resources, URLs, executors and snapshot notifications. Most composables read colors,
 * shapes and typography from GrokTheme or MaterialTheme and pass user actions back through
 * caller-supplied lambdas. Local state is limited to things like dialog visibility, sheet state,
 * animation flags and previous-value tracking. Several composables nest: VoiceSettingsSheet stacks
 * PersonalitySection, VoiceSection and SpeedSection, and LikedImagesStack layers ImageStack,
 * CompletionIndicator and InProgressBadge. Process-wide state covers the lazily created
 * main-thread Handler, the color-state-list cache behind getCachedColorStateList, and the stored
 * character iterator.
 */
package grok.ui.components

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.textclassifier.TextClassification
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import grok.analytics.ConversationDestination
import grok.analytics.Destination
import grok.analytics.ImagineImageToVideoDestination
import grok.analytics.ImagineLandingDestination
import grok.analytics.ImaginePostDestination
import grok.analytics.LoginDestination
import grok.analytics.QueryDestination
import grok.analytics.SharedConversationDestination
import grok.analytics.SuperGrokDestination
import grok.analytics.VoiceDestination
import grok.imagine.*
import grok.licenses.LibraryDimensions
import grok.licenses.LibraryItem
import grok.licenses.LibraryPadding
import grok.licenses.librariesItems
import grok.markdown.*
import grok.profile.GuestProfile
import grok.profile.SignedInProfile
import grok.profile.UserProfileData
import grok.survey.LikertElement
import grok.survey.LikertValue
import grok.survey.SurveyModel
import grok.survey.TextBoxElement
import grok.survey.TextBoxSizeModel
import grok.survey.ThumbDirection
import grok.survey.ThumbsElement
import grok.survey.ThumbsValue
import grok.ui.designsystem.*
import grok.ui.theme.*
import grok.util.LabeledEntry
import grok.util.LabeledOptions
import grok.util.NamedThreadFactory
import grok.voice.PersonalityOption
import grok.voice.PersonalityOptions
import grok.voice.PlaybackSpeed
import grok.voice.VoiceOption
import grok.voice.voiceItems
import grok_api.Survey
import grok_api.TextBoxSize
import java.text.BreakIterator
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

/**
 * Lower bound used by appendPlaceholders; a count at or below it produces no output.
 */
private const val ZERO_INDEX = 0

@JvmField
@Volatile
var mainHandler: Handler? = null

/**
 * Private monitor that guards creation of mainHandler, so concurrent first callers create at most
 * one Handler.
 */
private val mainHandlerLock = Any()

// Typography from the local provider, falling back to one built for the current theme mode.
@Composable
private fun resolveTypography(): GrokTypography =
    LocalGrokTypography.current
        ?: LocalTypographyProvider.current.create(LocalThemeMode.current ?: systemThemeMode())

// Color scheme from the local provider, falling back to one built for the current theme mode.
@Composable
private fun resolveColorScheme(): GrokColorScheme =
    LocalGrokColorScheme.current
        ?: LocalColorSchemeProvider.current.create(LocalThemeMode.current ?: systemThemeMode())

/**
 * Selectable card showing a title, an optional new badge and a description. Selection changes the
 * outline color and the content opacity.
 */
@Composable
fun SelectableOptionCard(
    title: String,
    description: String,
    isSelected: Boolean,
    isNew: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = MaterialTheme.shapes.large
    val cardStyle = CardStyle.Default
    // When the card is unselected, the border is drawn in the card's own background color. Only a
    // selected card shows a visible outline, and the border width is the same in both states.
    val borderColor = if (isSelected) {
        selectionBorderColor(GrokTheme.colors.textPrimary, GrokTheme.colors.accent, GrokTheme.colors.textPrimary)
    } else {
        cardStyle.backgroundColor()
    }
    // Order matters here. clip comes before clickable, so the press ripple stays inside the shape.
    // alpha comes last, so it dims only the inner content, not the border or background drawn
    // earlier in the chain.
    Column(
        modifier = modifier
            .clip(shape)
            .clickable { onClick() }
            .border(2.dp, borderColor, shape)
            .background(cardStyle.backgroundColor(), shape)
            .padding(16.dp)
            .alpha(if (isSelected) 1.0f else 0.8f),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = cardStyle.contentColor(),
                style = resolveTypography().labelMedium.copy(fontWeight = C5.B_2.K0),
            )
            // The badge is dimmed to 0.8 on top of the content alpha. On an unselected card it
            // therefore draws at 0.8 × 0.8 = 0.64.
            if (isNew) {
                NewBadge(
                    text = stringResource(2131821233),
                    modifier = Modifier.padding(start = 8.dp).alpha(0.8f),
                )
            }
        }
        Text(text = description, color = cardStyle.contentColor())
    }
}

/**
 * Settings row of voices. The row items come from voiceItems, which receives the selection
 * callback unchanged.
 */
@Composable
fun VoiceSection(
    voices: List<VoiceOption>,
    onVoiceSelected: (VoiceOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    SettingsSection(title = stringResource(2131821235), modifier = modifier) {
        voiceItems(voices, onVoiceSelected)
    }
}

/**
 * Pill showing a playback speed label. Selection switches between the two font weights, between
 * full and 0.8 opacity, and picks the outline color the same way SelectableOptionCard does.
 */
@Composable
fun SpeedOption(
    speed: PlaybackSpeed,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = MaterialTheme.shapes.medium
    // This when is an expression with no else branch, so a new PlaybackSpeed entry fails to
    // compile until it gets a label here.
    val label = when (speed) {
        PlaybackSpeed.SPEED_0_75 -> "0.75x"
        PlaybackSpeed.SPEED_1_00 -> "1x"
        PlaybackSpeed.SPEED_1_25 -> "1.25x"
        PlaybackSpeed.SPEED_1_50 -> "1.5x"
        PlaybackSpeed.SPEED_1_75 -> "1.75x"
        PlaybackSpeed.SPEED_2_00 -> "2x"
    }
    val style = resolveTypography().labelMedium.copy(fontWeight = if (isSelected) C5.B_2.K0 else C5.B_2.H0)
    val cardStyle = CardStyle.Default
    val textColor = cardStyle.contentColor()
    val borderColor = if (isSelected) {
        selectionBorderColor(GrokTheme.colors.textPrimary, GrokTheme.colors.accent, GrokTheme.colors.textPrimary)
    } else {
        cardStyle.backgroundColor()
    }
    Text(
        text = label,
        modifier = modifier
            .clip(shape)
            .clickable { onClick() }
            .border(2.dp, borderColor, shape)
            .background(cardStyle.backgroundColor(), shape)
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .alpha(if (isSelected) 1.0f else 0.8f),
        color = textColor,
        style = style,
    )
}

/**
 * Shows one SpeedOption per PlaybackSpeed entry, in declaration order. Only the entry equal to
 * selectedSpeed is marked selected.
 */
@Composable
fun SpeedSection(
    selectedSpeed: PlaybackSpeed,
    onSpeedSelected: (PlaybackSpeed) -> Unit,
    modifier: Modifier = Modifier,
) {
    SettingsSection(title = stringResource(2131821242), modifier = modifier) {
        items(PlaybackSpeed.entries) { speed ->
            SpeedOption(
                speed = speed,
                isSelected = speed == selectedSpeed,
                onClick = { onSpeedSelected(speed) },
            )
        }
    }
}

/**
 * Collects the id of each entry, in order, into a list presized to the input size so it never
 * regrows. An empty input gives an empty list.
 */
fun extractValues(entries: List<LabeledEntry>): ArrayList<String> {
    return entries.mapTo(ArrayList(entries.size)) {
        it.id
    }
}

/**
 * Appends count question marks joined by commas, with no leading or trailing comma; for example,
 * count 3 appends "?,?,?". Zero or a negative count leaves the builder untouched.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    if (count <= ZERO_INDEX) {
        return
    }

    builder.append(
        List(count) {
            "?"
        }.joinToString(","),
    )
}

/**
 * Matches only the release of the Back key: the key code must be KEYCODE_BACK and the wrapped
 * event must be a key-up. The matching key-down returns false, so a single press is handled once.
 */
fun isBackKeyEvent(keyEvent: KeyEvent): Boolean {
    return keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
        ComposeKeyEvent(keyEvent).type == KeyEventType.KeyUp
}

/**
 * Walks the direct children through links. Forward order starts at firstChild and follows
 * nextSibling; reverse order starts at lastChild and follows previousSibling. generateSequence
 * stops at the first null, so a node without children yields an empty sequence, and the links are
 * read lazily during iteration.
 */
fun MarkdownNode.childNodesSequence(reverseOrder: Boolean): Sequence<MarkdownNode> {
    return if (!reverseOrder) {
        generateSequence(links.firstChild) { it.nextSibling }
    } else {
        generateSequence(links.lastChild) { it.previousSibling }
    }
}

/**
 * Linear scan that returns the position of the first label equal to value, ignoring case, or -1
 * when none matches. Later duplicates are never reported.
 */
fun indexOfIgnoreCase(options: LabeledOptions, value: String): Int {
    var index = 0
    for (label in options.labels) {
        if (label.equals(value, ignoreCase = true)) return index
        index++
    }
    return -1
}

/**
 * Returns the element at index, or an empty string when the index is negative or past the end,
 * instead of throwing.
 */
fun getStringOrEmpty(index: Int, list: List<String>): String {
    return list.getOrNull(index) ?: ""
}

// Intentionally empty; the argument is only required to be non-null.
fun restoreBundle(source: Bundle) {
}

fun Bundle.hasKey(key: String): Boolean {
    return this.containsKey(key)
}

/** Utility method to parse GoogleIDToken. */
@Throws(GoogleIdTokenParsingException::class)
fun parseGoogleIdToken(data: Bundle): GoogleIdTokenCredential {
    // A missing id or id token makes the !! throw a NullPointerException, which the catch wraps.
    // Failures inside this block therefore reach the caller as GoogleIdTokenParsingException. The
    // display name, family name, given name, picture and phone number simply stay null when
    // absent.
    try {
        val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
        val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
        val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
        val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
        val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
        // API 33 and later use the class-checked getParcelable overload; older releases need the
        // deprecated untyped one.
        val profilePictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelable(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
        }
        val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
        return GoogleIdTokenCredential(
            id!!,
            idToken!!,
            displayName,
            familyName,
            givenName,
            profilePictureUri,
            phoneNumber,
        )
    } catch (e: Exception) {
        throw GoogleIdTokenParsingException(e)
    }
}

/**
 * Lazy, forward-order filter over the direct children only; grandchildren are not visited.
 */
fun MarkdownNode.filterNodes(predicate: (MarkdownNode) -> Boolean): Sequence<MarkdownNode> {
    return childNodesSequence(false).filter(predicate)
}

/**
 * A version of Context#getColorStateList which uses a cache but also checks for theme changes by comparing
 * them with previous cached versions of resources.Theme.
 */
fun Context.getCachedColorStateList(resId: Int): ColorStateList? {
    val resources = this.resources
    val theme = this.theme
    // Cached entries are grouped under a key computed from the resources and theme. The lookup and
    // any removal run while synchronized on b6.l.c, the same monitor that guards insertion further
    // down.
    val cacheKey = b6.j(resources, theme)
    var cached: ColorStateList? = null
    synchronized(b6.l.c) {
        @Suppress("UNCHECKED_CAST")
        val entries = b6.l.b[cacheKey] as SparseArray<b6.i_2>?
        if (entries != null && entries.size() > 0) {
            val entry = entries.get(resId)
            if (entry != null) {
                // A cached entry is returned only if it was stored with the current configuration
                // and its stored theme value matches. That value is this theme's hashCode, or 0
                // for a null theme. A stale entry is removed, so the resource is reinflated below.
                if (entry.b == resources.configuration &&
                    (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                ) {
                    cached = entry.a
                } else {
                    entries.remove(resId)
                }
            }
        }
    }
    cached?.let { return it }

    // The TypedValue held in b6.l.a is reused across calls; one is allocated and stored there only
    // when none is present.
    var typedValue = b6.l.a.get()
    if (typedValue == null) {
        typedValue = TypedValue()
        b6.l.a.set(typedValue)
    }
    // Passing true resolves references, so the type checked next describes the final value rather
    // than a reference.
    resources.getValue(resId, typedValue, true)
    var inflated: ColorStateList? = null
    val type = typedValue.type
    // Only XML resources need inflating; color ints are left to the framework.
    if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
        val xml = resources.getXml(resId)
        try {
            // If inflation throws, the failure is logged and inflated stays null, which sends the
            // call to the fallback at the end. The XML parser is closed in every case.
            inflated = b6.c_2.a(resources, xml, theme)
        } catch (e: Exception) {
            Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
        } finally {
            xml.close()
        }
    }
    // Only successful inflations are cached. Each is appended under resId for this key, together
    // with the configuration and theme it was built against, so a later theme or configuration
    // change fails the check above.
    if (inflated != null) {
        synchronized(b6.l.c) {
            val caches = b6.l.b
            @Suppress("UNCHECKED_CAST")
            var entries = caches[cacheKey] as SparseArray<b6.i_2>?
            if (entries == null) {
                entries = SparseArray()
                caches[cacheKey] = entries
            }
            entries.append(resId, b6.i_2(inflated, cacheKey.a.configuration, theme))
        }
        return inflated
    }
    // Reached for color-int values and for XML that failed to inflate.
    return b6.b_2.d(resources, resId, theme)
}

fun Context.getDrawableCompat(resId: Int): Drawable? =
    ResourceManagerInternal.get().getDrawable(this, resId)

/**
 * Double-checked lazy creation. The first read avoids locking once the Handler exists, and the
 * second check inside the lock stops two racing callers from both creating one. createAsync makes
 * a Handler whose messages are not held back by synchronization barriers on the main looper.
 */
fun getMainHandler(): Handler {
    mainHandler?.let { return it }
    synchronized(mainHandlerLock) {
        if (mainHandler == null) {
            mainHandler = Handler.createAsync(Looper.getMainLooper())
        }
    }
    return mainHandler!!
}

/**
 * Created on the first call with a character BreakIterator for the given locale and stored in
 * o5.b_2.e. Later calls return that stored instance.
 */
fun characterTextSegmentIterator(locale: Locale): o5.b_2 {
    if (o5.b_2.e == null) {
        val iterator = o5.b_2(0)
        iterator.d = BreakIterator.getCharacterInstance(locale)
        o5.b_2.e = iterator
    }
    return o5.b_2.e as o5.b_2
}

/**
 * Int.MIN_VALUE is a legal stored value, so a MIN_VALUE result is re-read with MAX_VALUE as the
 * default. Only when that second read also returns its default is the key passed to k9.a.L. For
 * example, a stored MIN_VALUE comes back as MIN_VALUE on the second read too, so it is returned
 * without that call.
 */
fun Bundle.getRequiredInt(key: String): Int {
    val value = getInt(key, Int.MIN_VALUE)
    if (value == Int.MIN_VALUE && getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        k9.a.L(key)
    }
    return value
}

/**
 * Kotlin prefers member functions over extensions, so the call inside resolves to Locale's own
 * toLanguageTag.
 */
fun Locale.toLanguageTag(): String {
    return toLanguageTag()
}

/**
 * A missing or null bundle under key is passed to k9.a.L instead of being returned.
 */
fun Bundle.getRequiredBundle(key: String): Bundle {
    return getBundle(key) ?: k9.a.L(key)
}

/**
 * API 34 and later use the class-checked overload; earlier releases use the deprecated one. A
 * missing list is passed to k9.a.L.
 */
fun Bundle.getParcelableList(key: String): ArrayList<Bundle> {
    val list: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableArrayList(key, Bundle::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
    return list ?: k9.a.L(key)
}

fun Bundle.getBundleOrNull(key: String): Bundle? {
    return getBundle(key)
}

/**
 * Returns null when the bundle has no string list under "classes_to_restore".
 */
fun Bundle.getClassesToRestore(): ArrayList<String>? {
    return getStringArrayList("classes_to_restore")
}

suspend fun observeGlobalSnapshotWrites() {
    val channel = Channel<Unit>(1)
    // Coalesces global snapshot writes. The observer sends into the one-slot channel only when it
    // flips notificationPending from false to true, so a burst of writes produces a single wakeup.
    val notificationPending = AtomicBoolean(false)
    val observerHandle = Snapshot.registerGlobalWriteObserver {
        if (notificationPending.compareAndSet(false, true)) {
            channel.trySend(Unit)
        }
    }
    // consumeEach suspends until the coroutine is cancelled. The finally block unregisters the
    // observer on any exit, so it does not outlive this collector.
    try {
        channel.consumeEach {
            // The flag is cleared before sendApplyNotifications runs. A write made while
            // notifications are being sent therefore schedules another pass instead of being
            // dropped.
            notificationPending.set(false)
            Snapshot.sendApplyNotifications()
        }
    } finally {
        observerHandle.dispose()
    }
}

/** Renders a block-level markdown node; returns false when the node type is not handled here. */
@Composable
fun MarkdownScope.MarkdownBlock(
    node: MarkdownNode,
    renderCharts: Boolean,
    animateCharts: Boolean,
    isTableScrollable: Boolean,
    cardStore: CardStore? = null,
    onCardEvent: (CardEvent) -> Unit = {},
    tableWidth: TableWidth = TableWidth.FULL,
): Boolean {
    // The context is captured so the copy lambdas can pass it to copyCodeToClipboard when a copy
    // is requested.
    val context = LocalContext.current
    when (val element = node.element) {
        is IndentedCodeBlock -> {
            // Whitespace is trimmed from both ends before display, and the copied text is that
            // same trimmed string.
            val code = element.literal.trim().toString()
            CodeBlock(code, { copyCodeToClipboard(context, it) })
        }

        is FencedCodeBlock -> {
            val code = element.literal.trim().toString()
            val info = element.info
            // A chart is drawn only for the exact info strings "chartjs" and "chartjs-complete",
            // and only when renderCharts is set, at a fixed 300dp height. Otherwise the block
            // appears as code with info as its language, so turning charts off still shows the
            // source.
            if (renderCharts && (info == "chartjs" || info == "chartjs-complete")) {
                ChartBlock(code, info, animateCharts, Modifier.fillMaxWidth().height(300.dp))
            } else {
                CodeBlock(code, { copyCodeToClipboard(context, it) }, language = info)
            }
        }

        is MathBlock -> MathBlockView(element.literal, Modifier.fillMaxWidth())

        is TableBlock -> MarkdownTable(element.table, Modifier.fillMaxWidth(), isTableScrollable, tableWidth)

        is CustomBlock -> {
            when (val content = element.content) {
                is CardContent -> {
                    // A card id that is missing from the store, or a null store, falls through to
                    // the shared tail below instead of rendering a card.
                    val card = cardStore?.cards?.find(content.id)
                    if (card != null) {
                        CardView(card, content.id, cardStore, onCardEvent)
                        return true
                    }
                }

                is MediaContent -> {
                    val cards = cardStore?.cards
                    // A blank id or an absent store gives a null card, which MediaCard still
                    // receives along with the caption. The open-link event carries a url only when
                    // the found card is a LinkCard; otherwise it carries null.
                    val mediaCard = if (cards != null && !content.id.isBlank()) {
                        cards.entries[CardKey(content.id)]
                    } else {
                        null
                    }
                    val linkUrl = (mediaCard as? LinkCard)?.url
                    MediaCard(
                        mediaCard,
                        null,
                        content.caption,
                        { onCardEvent(it) },
                        { onCardEvent(CardEvent.OpenLink(linkUrl)) },
                    )
                    return true
                }

                is WidgetContent -> {
                    WidgetView(content, cardStore, onCardEvent)
                    return true
                }

                else -> Unit
            }
            // Reached for unmatched cards and unknown custom content. The appDependencies call is
            // skipped in inspection mode, and the block still counts as handled.
            if (!LocalInspectionMode.current) {
                appDependencies()
            }
            return true
        }

        else -> return false
    }
    // The handled branches that do not return early end here and report the node as handled.
    return true
}

@Composable
fun PrimaryImageActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Builds the primary action item on each composition and draws it through ImageActionButton
    // with the caller's click handler.
    ImageActionButton(PrimaryImageAction(null, false, null).toActionItem(), onClick, modifier)
}

/**
 * An action is usable only when it has something to show (an icon or a non-empty label) and
 * something to run (an intent or a click listener). TextUtils.isEmpty treats a null label as
 * empty.
 */
fun TextClassification.hasUsableAction(): Boolean {
    return (icon != null || !TextUtils.isEmpty(label)) && (intent != null || onClickListener != null)
}

@Composable
fun ImageStackItem(
    url: String,
    rotation: Float,
    alpha: Float,
    isNew: Boolean,
    modifier: Modifier = Modifier,
) {
    // The flag is remembered per url. A new item starts hidden and an existing one starts shown,
    // so only new urls animate in.
    val isVisible = remember(url) { mutableStateOf(!isNew) }
    // Setting the flag to true after the first composition makes the transition animate scale and
    // alpha from 0 to 1 instead of starting at full size.
    LaunchedEffect(url, isNew) {
        if (isNew) {
            isVisible.value = true
        }
    }
    val transition = updateTransition(isVisible.value, label = "ImageStackAnimation")
    val scale by transition.animateFloat { if (it) 1.0f else 0.0f }
    val appearAlpha by transition.animateFloat { if (it) 1.0f else 0.0f }
    // The appear alpha multiplies the stack-position alpha. For example, an animated 0.5 with a
    // stack alpha of 0.8 draws the card at 0.4.
    ImageStackCard(url, rotation, appearAlpha * alpha, modifier.scale(scale))
}

fun Bundle.isEmptyCompat(): Boolean {
    return isEmpty
}

@Composable
fun MarkdownScope.CodeBlockBody(code: String, language: String?) {
    HorizontalScrollContainer(false) {
        CodeText(code, language)
    }
}

/**
 * Tells a key stored with a null value apart from an absent key. containsKey must be true and the
 * stored value null; an absent key returns false.
 */
fun Bundle.hasNullValue(key: String): Boolean {
    @Suppress("DEPRECATION")
    return containsKey(key) && get(key) == null
}

/**
 * Bordered code card. The header's copy action hands the whole literal to onCopyClicked, and the
 * body shows that same literal with the optional language.
 */
@Composable
fun MarkdownScope.CodeBlock(
    codeBlockLiteral: String,
    onCopyClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    language: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, GrokTheme.colors.border, GrokTheme.shapes.codeBlock)
            .background(GrokTheme.surfaces.codeBlockBackground(), GrokTheme.shapes.codeBlock),
    ) {
        CodeBlockHeader(language = language, onCopyClick = { onCopyClicked(codeBlockLiteral) })
        CodeBlockBody(codeBlockLiteral, language)
    }
}

/**
 * Maps a destination to a fixed screen-name string. Singleton destinations match by equality and
 * the others by type. With no else branch, a new Destination subtype must be added here before the
 * code compiles.
 */
fun setScreenNameFor(screen: Destination): String = when (screen) {
    is ConversationDestination -> "conversation"
    ImagineLandingDestination -> "imagine_landing"
    is ImaginePostDestination -> "imagine_post"
    is ImagineImageToVideoDestination -> "imagine_i2v"
    is LoginDestination -> "login"
    is QueryDestination -> "query"
    is SharedConversationDestination -> "shared_conversation"
    SuperGrokDestination -> "supergrok"
    VoiceDestination -> "voice"
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceSettingsSheet(
    isVisible: Boolean,
    personalities: List<PersonalityOption>,
    voices: List<VoiceOption>,
    selectedSpeed: PlaybackSpeed,
    onPersonalitySelected: (PersonalityOption) -> Unit,
    onVoiceSelected: (VoiceOption) -> Unit,
    onSpeedSelected: (PlaybackSpeed) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet state starts expanded or hidden according to isVisible at first composition.
    val sheetState = rememberSheetState(if (isVisible) SheetValue.Expanded else SheetValue.Hidden)
    // The sheet is composed only while the caller wants it and its state also reports visible.
    if (isVisible && sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = MaterialTheme.shapes.extraLarge.copy(
                bottomEnd = CornerSize(0.dp),
                bottomStart = CornerSize(0.dp),
            ),
            containerColor = resolveColorScheme().surface,
        ) {
            PersonalitySection(personalities, onPersonalitySelected)
            VoiceSection(voices, onVoiceSelected)
            SpeedSection(selectedSpeed, onSpeedSelected)
        }
    }
    // The two LaunchedEffect(Unit) calls sit in different branches, so they are separate call
    // sites. When isVisible flips, the old branch's effect leaves composition and is cancelled,
    // and the other one starts, running hide or show once per switch.
    if (!isVisible) {
        LaunchedEffect(Unit) {
            sheetState.hide()
        }
    } else {
        LaunchedEffect(Unit) {
            sheetState.show()
        }
    }
}

/**
 * Core and maximum size 1 with an unbounded queue run tasks one at a time, in submission order.
 * allowCoreThreadTimeOut lets the single thread exit after 60 idle seconds; threadFactory makes a
 * new one for the next task. The unconfigurable wrapper stops callers from casting back and
 * changing pool settings.
 */
fun newSingleThreadExecutor(threadFactory: NamedThreadFactory): ExecutorService {
    val executor = ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory)
    executor.allowCoreThreadTimeOut(true)
    return Executors.unconfigurableExecutorService(executor)
}

/**
 * Titled horizontal list. The title and the row share Spacing.screenPadding at the sides, so the
 * first item lines up with the title. Items get itemSpacing both between them and above and below
 * the row.
 */
@Composable
fun SettingsSection(
    title: String,
    modifier: Modifier = Modifier,
    lazyRowContent: LazyListScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = Spacing.screenPadding)
                .padding(bottom = Spacing.titleBottomPadding),
            color = GrokTheme.colors.textPrimary,
            style = GrokTheme.typography.titleSmall,
        )
        LazyRow(
            contentPadding = PaddingValues(
                Spacing.screenPadding,
                Spacing.itemSpacing,
                Spacing.screenPadding,
                Spacing.itemSpacing,
            ),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            content = lazyRowContent,
        )
    }
}

/**
 * Opens http(s) links in a Custom Tab and anything else with a plain VIEW intent.
 */
fun openUrl(context: Context, url: String, toolbarColor: Color, activity: Activity?) {
    // A url without a scheme gets an empty string here and takes the plain VIEW path. Matching is
    // case-insensitive, so "HTTPS" counts as https.
    val uri = Uri.parse(url)
    val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: String()

    when (scheme) {
        "http",
        "https",
        -> {
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor.toArgb() or 0xff000000.toInt())
                .build()
            // The tab starts at 80% of the window height and stays user-resizable; for example, a
            // 2000 px window gives 1600 px. Without an activity, window or decor view it starts at
            // 1200 px.
            val initialHeight = activity?.window?.decorView?.let { (it.height * 0.8f).toInt() } ?: 1200
            val customTabsIntent = CustomTabsIntent.Builder()
                .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams)
                .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
                .setShowTitle(true)
                .setInitialActivityWidthPx(400)
                .setActivitySideSheetBreakpointDp(800)
                .setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END)
                .setToolbarCornerRadiusDp(16)
                .setInitialActivityHeightPx(initialHeight, CustomTabsIntent.ACTIVITY_HEIGHT_ADJUSTABLE)
                .setBookmarksButtonEnabled(true)
                .build()
            val intent = customTabsIntent.intent
            // The Custom Tabs intent carries no data until the uri is set here.
            intent.data = uri
            // With an activity, the tab is started for a result with request code 0; without one,
            // it is started from the plain context.
            if (activity != null) {
                activity.startActivityForResult(intent, 0)
            } else {
                context.startActivity(intent)
            }
        }

        else -> {
            // Other schemes go to any app that can view them. When none can, the exception is
            // swallowed and nothing opens.
            Intent(Intent.ACTION_VIEW, uri).apply {
                try {
                    context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can view this link.
                }
            }
        }
    }
}

/**
 * Bridges the Imagine effect stream to Android. The permission launcher, media saver, snackbar
 * host and pending-download state are gathered here and handed to handleImagineEffects, and their
 * results come back as events through onEvent.
 */
@Composable
fun ImagineEffectsHandler(
    effects: Flow<ImagineEffect>,
    onEvent: (ImagineEvent) -> Unit,
) {
    val context = LocalContext.current
    val snackbarHostState = LocalSnackbarHostState.current
    val permissionLauncher = rememberLauncherForActivityResult(J2.c_2(2)) { result ->
        onEvent(ImagineEvent.PermissionResult(result))
    }
    // Holds the download waiting to be saved. rememberMediaSaver is called with its current value,
    // and the same state object is passed to handleImagineEffects.
    val pendingDownload = remember { mutableStateOf<PendingDownload?>(null) }
    val mediaSaver = rememberMediaSaver(pendingDownload.value) { result ->
        onEvent(ImagineEvent.SaveResult(result))
    }
    // The effect below is keyed on Unit and never restarts, so it reads onEvent through this state
    // and always calls the newest lambda.
    val currentOnEvent = rememberUpdatedState(onEvent)
    LaunchedEffect(Unit) {
        handleImagineEffects(
            effects,
            snackbarHostState,
            context,
            permissionLauncher,
            mediaSaver,
            currentOnEvent,
            pendingDownload,
        )
    }
}

/**
 * The two standard codes are named (RESULT_OK is -1, RESULT_CANCELED is 0). Any other code, such
 * as 1, is returned as its decimal text.
 */
fun resultCodeToString(resultCode: Int) = when (resultCode) {
    Activity.RESULT_OK -> "RESULT_OK"
    Activity.RESULT_CANCELED -> "RESULT_CANCELED"
    else -> resultCode.toString()
}

@Composable
fun HourlyRow(
    hours: List<HourEntry>,
    showDetails: Boolean,
    isCompact: Boolean,
    zone: ZoneId,
    modifier: Modifier = Modifier,
) {
    // Row of hour items spaced 8dp apart, with 8dp padding at the start and 16dp at the end.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 8.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        hourItems(hours, showDetails, zone, isCompact)
    }
}

/**
 * Builds a LocaleList in the order of x, taking a from each element.
 */
fun F5.b_2.toLocaleList(): LocaleList {
    return LocaleList(*this.x.map { it.a }.toTypedArray())
}

@Composable
fun ImageActionButton(
    action: ImageActionItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Large icon button in overlay colors. Its accessibility label is read from the action's
    // labelRes.
    val size = LargeButtonSize()
    val colors = ButtonColors(OverlayColors.background, Palette.overlayContent)
    GrokIconButton(
        modifier = modifier,
        style = colors,
        size = size,
        icon = action.icon,
        contentDescription = stringResource(action.labelRes),
        onClick = onClick,
    )
}

/**
 * Each element becomes whichever of text box, likert or thumbs is set, checked in that order. An
 * element with none of them is dropped by mapNotNull. Each kept element is built with false as its
 * second argument and a fixed type string.
 */
fun Survey.toSurveyModel(): SurveyModel {
    return SurveyModel(
        this.survey_title,
        this.statsig_survey_name,
        this.elements.mapNotNull { element ->
            when {
                element.text_box != null -> element.text_box!!.let {
                    // This when covers every TextBoxSize value with no else, so a new size must be
                    // mapped here.
                    val size = when (it.size) {
                        TextBoxSize.TEXT_BOX_SIZE_UNSPECIFIED -> TextBoxSizeModel.UNSPECIFIED
                        TextBoxSize.TEXT_BOX_SIZE_SM -> TextBoxSizeModel.SMALL
                        TextBoxSize.TEXT_BOX_SIZE_MD -> TextBoxSizeModel.MEDIUM
                        TextBoxSize.TEXT_BOX_SIZE_LG -> TextBoxSizeModel.LARGE
                    }

                    TextBoxElement(it.id, false, "textBox", it.placeholder, size)
                }

                element.likert != null -> element.likert!!.let {
                    // Likert labels pass through unchanged. Each value becomes an id and label
                    // pair, in the original order.
                    LikertElement(
                        it.id,
                        false,
                        "likert",
                        it.labels,
                        it.values.map { value ->
                            LikertValue(value.value_id, value.label)
                        },
                    )
                }

                element.thumbs != null -> element.thumbs!!.let {
                    ThumbsElement(
                        it.id,
                        false,
                        "thumbs",
                        it.values.mapNotNull { value ->
                            when (value.label) {
                                "thumbs_up" -> ThumbsValue(value.value_id, ThumbDirection.UP)
                                "thumbs_down" -> ThumbsValue(value.value_id, ThumbDirection.DOWN)
                                else -> null
                            }
                        },
                    )
                }

                else -> null
            }
        },
    )
}

@Composable
fun ImageStackCard(
    url: String,
    rotation: Float,
    alpha: Float,
    modifier: Modifier = Modifier,
) {
    // The border uses the card's alpha, so outline and image fade together. Rotation comes first
    // in the chain, so the border and the rounded clip turn with the card.
    val shape = MaterialTheme.shapes.small
    Box(
        modifier = modifier
            .rotate(rotation)
            .alpha(alpha)
            .border(2.dp, Palette.overlayContent.copy(alpha = alpha), shape)
            .clip(shape),
    ) {
        NetworkImage(
            model = url,
            contentDescription = stringResource(2131821263),
            contentScale = l5.u_2.Y,
        )
    }
}

/**
 * Builds a C-style escaped string, one step per byte: the loop runs i() times and reads a(i).
 * Named escapes cover the quotes, the backslash and control bytes 7 to 13. Printable ASCII 32 to
 * 126 is copied as is, and any other byte becomes a three-digit octal escape.
 */
fun com.google.android.gms.internal.measurement.f2_2.escapeBytes(): String {
    val builder = java.lang.StringBuilder(this.i())
    for (i in 0 until this.i()) {
        val b = this.a(i)

        when (b) {
            '"'.code.toByte() -> builder.append("\\\"")

            '\''.code.toByte() -> builder.append("\\'")

            '\\'.code.toByte() -> builder.append("\\\\")

            7.toByte() -> builder.append("\\a")

            '\b'.code.toByte() -> builder.append("\\b")

            '\t'.code.toByte() -> builder.append("\\t")

            '\n'.code.toByte() -> builder.append("\\n")

            11.toByte() -> builder.append("\\v")

            '\u000c'.code.toByte() -> builder.append("\\f")

            '\r'.code.toByte() -> builder.append("\\r")

            else ->
                if (b in 32..126) {
                    builder.append(b.toInt().toChar())
                } else {
                    // Three-digit octal escape.
                    builder.append('\\')
                    // Bytes are signed, so toInt sign-extends them; masking with 3, 7 and 7 keeps
                    // only the low eight bits. Byte 0xFF (-1) gives digits 3, 7, 7, that is \377.
                    // Byte 0 gives \000, and byte 200 (bits 11001000) gives \310.
                    builder.append((48 + (b.toInt() ushr 6 and 3)).toChar())
                    builder.append((48 + (b.toInt() ushr 3 and 7)).toChar())
                    builder.append((48 + (b.toInt() and 7)).toChar())
                }
        }
    }

    return builder.toString()
}

@Composable
fun UnlikeButton(
    onUnlikeConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps an open confirmation across configuration changes. The click only
    // opens the dialog; onUnlikeConfirm runs from the dialog.
    var showConfirmation by rememberSaveable { mutableStateOf(false) }
    ImageActionButton(
        action = UnlikeImageAction.toActionItem(),
        onClick = { showConfirmation = true },
        modifier = modifier,
    )
    if (showConfirmation) {
        UnlikeConfirmDialog(onUnlikeConfirm, onDismiss = { showConfirmation = false })
    }
}

@Composable
fun ImageStack(urls: List<String>) {
    val history by rememberWithPrevious(urls)
    val current = history.current
    val previous = history.previous
    // A url counts as new only if a previous list exists and lacked it, so nothing animates on the
    // first composition.
    val newUrls = remember(current, previous) {
        current.filter { previous != null && !previous.contains(it) }
    }
    val reversed = current.reversed()
    // Drawing the reversed list puts the first url last, on top. For three urls, indexes 0, 1 and
    // 2 get rotations of -5, 3 and 11 degrees and alphas of 0.6, 0.8 and 1.0. With six urls the
    // bottom card reaches alpha 0.
    reversed.forEachIndexed { index, url ->
        key(url) {
            ImageStackItem(
                url = url,
                rotation = index * 8.0f + -5.0f,
                alpha = 1.0f - (reversed.size - 1 - index) * 0.2f,
                isNew = index == reversed.lastIndex && newUrls.contains(url),
            )
        }
    }
}

@Composable
fun ImageOptionsMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit,
) {
    // Dropdown at least 180dp wide, on a 90%-opaque surface with an overlay border. It passes the
    // three callbacks on to ImageOptionsMenuItems.
    val shape = MaterialTheme.shapes.large
    val colorScheme = resolveColorScheme()
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.widthIn(min = 180.dp),
        shape = shape,
        containerColor = colorScheme.surface.copy(alpha = 0.9f),
        border = BorderStroke(1.dp, OverlayColors.border()),
    ) {
        ImageOptionsMenuItems(onDismiss, onDownload, onShare)
    }
}

@Composable
fun ImageOptionsButton(
    onClick: () -> Unit,
    blurState: BlurState,
    isMenuExpanded: Boolean,
    onDismissMenu: () -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit,
) {
    // The Box makes the button the anchor the dropdown opens from. Whether the menu shows is
    // decided by isMenuExpanded from the caller, not by this composable.
    Box {
        // The circle clip comes before blurredBackground, so the blurred, 75%-tinted backdrop
        // stays round.
        GrokIconButton(
            modifier = Modifier
                .clip(CircleShape)
                .blurredBackground(
                    blurState,
                    GrokTheme.colors.surface,
                    BlurTint(GrokTheme.colors.background.copy(alpha = 0.75f)),
                ),
            style = ButtonStyle.Ghost,
            size = mediumButtonSize(),
            icon = GrokIcons.More,
            contentDescription = stringResource(2131820928),
            onClick = onClick,
        )
        ImageOptionsMenu(isMenuExpanded, onDismissMenu, onDownload, onShare)
    }
}

@Composable
fun ImaginePhotoPickerButton(
    photoPickerState: PhotoPickerState,
    permissionState: PhotoPermissionState,
    blurState: BlurState,
    onPhotosSelected: (List<Uri>) -> Unit,
    showTooltip: Boolean,
    onTooltipShown: () -> Unit,
    onTooltipDismissed: () -> Unit,
    onPermissionEvent: (PermissionEvent) -> Unit,
    onPhotoPickerEvent: (PhotoPickerEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Uri of the capture target, set by launchCameraCapture and read back in onPictureTaken, so
    // both sides share this one state.
    val cameraImageUri = remember { mutableStateOf<Uri?>(null) }
    // permissionRequested and showPermissionDialog are shared with PhotoPickerButtonContent and
    // the camera permission result handler.
    val permissionRequested = remember { mutableStateOf(false) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    val photoPickerLauncher = rememberPhotoPickerLauncher { uris -> onPhotosSelected(uris) }
    val cameraPermissionLauncher = rememberLauncherForActivityResult(J2.c_2(2)) { granted ->
        handleCameraPermissionResult(granted, onPermissionEvent, onPhotoPickerEvent, permissionRequested)
    }
    // In inspection mode PreviewCameraFileManager is used instead of looking one up through
    // appDependencies.
    val cameraFileManager = if (LocalInspectionMode.current) {
        PreviewCameraFileManager
    } else {
        appDependencies().cameraFileManager.get()
    }
    val takePictureLauncher = rememberLauncherForActivityResult(J2.c_2(4)) { saved ->
        onPictureTaken(saved, cameraImageUri, cameraFileManager, onPhotosSelected)
    }
    val launchCamera = {
        launchCameraCapture(scope, context, cameraImageUri, takePictureLauncher)
    }
    val cameraPermission = permissionState.cameraPermission
    val hasPermission = cameraPermission.isGranted
    val openPhotoPicker = { launchPhotoPicker(photoPickerLauncher) }
    val inAppPickerEnabled = featureFlag(FeatureFlag.ANDROID_IMAGINE_IN_APP_PHOTO_PICKER_ENABLED, false)
    Box(modifier = modifier) {
        Tooltip(
            text = stringResource(2131820929),
            isVisible = showTooltip,
            onShown = onTooltipShown,
            onDismissed = onTooltipDismissed,
        ) {
            PhotoPickerButtonContent(
                inAppPickerEnabled,
                permissionState,
                onPhotoPickerEvent,
                cameraPermissionLauncher,
                blurState,
                hasPermission,
                launchCamera,
                openPhotoPicker,
                permissionRequested,
                showPermissionDialog,
            )
        }
        // The permission dialog shows only while it was requested and the permission is still
        // missing. Either outcome hides it, and a chosen event is forwarded to onPermissionEvent.
        if (showPermissionDialog.value && !hasPermission) {
            CameraPermissionDialog(
                shouldShowRationale = cameraPermission.shouldShowRationale,
                onResult = { event ->
                    showPermissionDialog.value = false
                    onPermissionEvent(event)
                },
                onDismiss = { showPermissionDialog.value = false },
            )
        }
        if (photoPickerState.isVisible) {
            InAppPhotoPicker(
                photoPickerState,
                permissionState,
                onPhotoPickerEvent,
                onRequestPermission = { onPermissionEvent(PermissionEvent.Request) },
                onOpenCamera = {
                    if (hasPermission) launchCamera() else showPermissionDialog.value = true
                },
            )
        }
    }
}

/**
 * The outer size adds the border on both sides, so a 20dp badge occupies 24dp. With
 * ExitTransition.None the badge vanishes at once when the count drops to 0, while appearing uses
 * the default enter animation.
 */
@Composable
fun InProgressBadge(
    inProgressMedias: InProgressMedias,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    val borderWidth = 2.dp
    val count = inProgressMedias.count
    AnimatedVisibility(
        visible = count > 0,
        modifier = modifier.size(borderWidth * 2 + size),
        exit = ExitTransition.None,
    ) {
        InProgressCountBadge(count, inProgressMedias, borderWidth, size)
    }
}

/**
 * Layers the image stack inset by 4dp, a completion indicator at 70% of size in the center, and
 * the in-progress badge at the top end shifted 6dp along x. Later children draw over earlier ones.
 */
@Composable
fun LikedImagesStack(
    latestLikedImageUrls: List<String>,
    inProgressMedias: InProgressMedias,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.size(size)) {
        Box(modifier = Modifier.padding(4.dp)) {
            ImageStack(latestLikedImageUrls)
        }
        CompletionIndicator(
            inProgressMedias,
            Modifier
                .align(Alignment.Center)
                .size(size * 0.7f),
        )
        InProgressBadge(
            inProgressMedias,
            20.dp,
            Modifier
                .align(Alignment.TopEnd)
                .offset(x = 6.dp),
        )
    }
}

@Composable
fun MathBlockView(
    latex: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Invisible copy of the source text, kept in the layout alongside the rendered formula.
        Text(
            text = latex,
            modifier = Modifier.alpha(0.0f),
            style = ZeroSizeTextStyle,
        )
        // Wide formulas can scroll horizontally.
        LatexView(latex, Modifier.horizontalScroll(rememberScrollState()))
    }
}

/**
 * Passes each slot and callback through to librariesItems, adding the local UriHandler. Item
 * spacing comes from dimensions.itemSpacing.
 */
@Composable
fun LibrariesList(
    libraries: ImmutableList<LibraryItem>,
    modifier: Modifier,
    itemModifier: Modifier,
    lazyListState: LazyListState,
    contentPadding: PaddingValues,
    padding: LibraryPadding,
    dimensions: LibraryDimensions,
    nameContent: @Composable LazyItemScope.(LibraryItem) -> Unit,
    versionContent: @Composable LazyItemScope.(LibraryItem) -> Unit,
    authorContent: @Composable LazyItemScope.(LibraryItem) -> Unit,
    descriptionContent: @Composable LazyItemScope.(LibraryItem) -> Unit,
    licensesContent: @Composable LazyItemScope.(LibraryItem) -> Unit,
    fundingContent: @Composable LazyItemScope.(LibraryItem) -> Unit,
    footerContent: @Composable LazyItemScope.(LibraryItem) -> Unit,
    onLibraryClick: (LibraryItem) -> Unit,
    header: @Composable LazyItemScope.() -> Unit,
    onLicenseClick: (LibraryItem) -> Unit,
    onFundingClick: (LibraryItem) -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
    ) {
        librariesItems(
            onLibraryClick,
            libraries,
            onLicenseClick,
            itemModifier,
            onFundingClick,
            uriHandler,
            padding,
            header,
            nameContent,
            versionContent,
            authorContent,
            descriptionContent,
            licensesContent,
            fundingContent,
            footerContent,
        )
    }
}

@Composable
fun EditIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content description is null, so this button supplies no label of its own to
    // accessibility services.
    GrokIconButton(
        modifier = modifier,
        style = ButtonColors(GrokTheme.colors.surfaceVariant, GrokTheme.colors.textPrimary),
        size = SmallButtonSize(),
        icon = GrokIcons.Edit,
        contentDescription = null,
        onClick = onClick,
    )
}

/**
 * Uses the same title padding and style as SettingsSection, with the options row drawn by
 * PersonalityOptions.
 */
@Composable
fun PersonalitySection(
    personalities: List<PersonalityOption>,
    onPersonalitySelected: (PersonalityOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(2131821234),
            modifier = Modifier
                .padding(horizontal = Spacing.screenPadding)
                .padding(bottom = Spacing.titleBottomPadding),
            color = GrokTheme.colors.textPrimary,
            style = GrokTheme.typography.titleSmall,
        )
        PersonalityOptions(personalities, onPersonalitySelected)
    }
}

/**
 * The title, confirm text and warning icon are the same either way; useAlternateMessage only picks
 * which of two body strings is shown.
 */
@Composable
fun AlternateMessageConfirmDialog(
    useAlternateMessage: Boolean,
    onConfirmed: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConfirmationDialog(
        modifier = modifier,
        title = stringResource(2131821076),
        text = if (useAlternateMessage) stringResource(2131821075) else stringResource(2131821074),
        confirmText = stringResource(2131820840),
        onConfirm = onConfirmed,
        onDismiss = onDismissed,
        icon = GrokIcons.Warning,
    )
}

@Composable
fun UnlikeConfirmDialog(
    onUnlikeConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirm runs the unlike action first and then onDismiss, so the dialog closes after acting.
    // Dismiss and cancel both just close it.
    GrokAlertDialog(
        title = stringResource(2131820960),
        onConfirm = {
            onUnlikeConfirm()
            onDismiss()
        },
        text = stringResource(2131820959),
        onDismiss = onDismiss,
        onCancel = onDismiss,
        confirmText = stringResource(2131820962),
        dismissText = stringResource(2131820961),
        confirmStyle = ButtonStyle.Destructive,
        textStyle = resolveTypography().titleSmall,
    )
}

/**
 * Guests get no avatar url and a fixed string-resource name. The edit affordances appear only when
 * showEditButton is set and the profile is signed in. The avatar box, spacer and name are emitted
 * as siblings into the caller's layout, which in ProfileHeader is a centered Column.
 */
@Composable
fun ProfileAvatar(
    userProfileData: UserProfileData,
    showEditButton: Boolean,
    onProfileClick: () -> Unit,
) {
    val (avatarUrl, name) = when (userProfileData) {
        GuestProfile -> Pair(null, stringResource(2131820603))
        is SignedInProfile -> Pair(userProfileData.avatarUrl, userProfileData.name)
    }
    val canEdit = showEditButton && userProfileData is SignedInProfile
    Box {
        Avatar(
            url = avatarUrl,
            modifier = Modifier.align(Alignment.Center),
            onClick = onProfileClick,
            size = AvatarSize.Large,
            showEditBadge = canEdit,
        )
        if (canEdit) {
            // The edit button sits at the avatar's bottom end and calls the same onProfileClick as
            // tapping the avatar.
            EditIconButton(onProfileClick, Modifier.align(Alignment.BottomEnd))
        }
    }
    MediumSpacer()
    Text(text = name)
}

@Composable
fun ProfileHeader(
    userProfileData: UserProfileData,
    showEditButton: Boolean,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileAvatar(userProfileData, showEditButton, onProfileClick)
        if (userProfileData is SignedInProfile) {
            // A null or blank handle or email is skipped together with its spacer, so no empty gap
            // appears.
            val handle = userProfileData.handle?.takeUnless { it.isBlank() }
            if (handle != null) {
                SmallSpacer()
                Text(
                    text = handle,
                    color = GrokTheme.colors.textSecondary,
                    style = GrokTheme.typography.bodySmall.copy(fontFamily = GrokTheme.typography.fontFamily),
                )
            }
            val email = userProfileData.email?.takeUnless { it.isBlank() }
            if (email != null) {
                SmallSpacer()
                Text(
                    text = email,
                    color = GrokTheme.colors.textSecondary,
                    style = GrokTheme.typography.bodySmall.copy(fontFamily = GrokTheme.typography.fontFamily),
                )
            }
        }
    }
}

@Composable
fun CompletionIndicator(
    inProgressMedias: InProgressMedias,
    modifier: Modifier = Modifier,
) {
    val history by rememberWithPrevious(inProgressMedias)
    val current = history.current
    val previous = history.previous
    // True only across a change from a positive count to zero, for example previous 2 and current
    // 0. When a later value is compared with a previous count of 0, it is false again.
    val justCompleted = previous != null && previous.count > 0 && current.count == 0
    // produceState restarts whenever justCompleted changes, copying it into the state that
    // AnimatedVisibility observes.
    val showIndicator by produceState(initialValue = false, justCompleted) {
        value = justCompleted
    }
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = showIndicator,
            enter = expandHorizontally(animationSpec = tween(400), expandFrom = Alignment.Start),
            exit = fadeOut(animationSpec = tween(600)),
        ) {
            CompletionCheckmark()
        }
    }
}
