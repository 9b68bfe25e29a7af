/*
 * Compose UI for a chat screen's photo strip and reasoning block, plus a few standalone helpers.
 * PhotoPickerContent branches on the photo permission status. Without access it shows
 * PhotoAccessPrompt; with access it shows PhotoSheet, whose header PermissionRationale launches
 * the system picker or a permission request and whose body PhotoItemRow lists at most twelve
 * thumbnails, with clicks returned as GalleryEvent values. MessageBubble derives progress,
 * expansion and a ticking elapsed-seconds count from a ChatMessage and hands them to
 * ExpandableHeader and to MessageCard for each visible step. formatDuration renders the seconds
 * shown in the header, and the Canvas and crash helpers at the end stand on their own.
 */
@file:OptIn(ExperimentalTime::class)

package app.photopicker

import analytics.Tracker
import android.Manifest
import android.content.Context
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.fonts.Font
import android.os.Build
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttonstyle.ButtonVariant
import chat.ChatMessage
import chat.ReasoningHeading
import chat.ReasoningStep
import checks.Checks
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.s0_2
import com.squareup.phrase.Phrase
import designsystem.AppTheme
import dimens.Dimens
import gallery.GalleryCard
import gallery.GalleryEvent
import gallery.GalleryTitle
import gallery.PhotoStrip
import gallery.PhotoThumbnail
import icons.AppIcons
import kotlinx.coroutines.delay
import links.LinkText
import loading.Spinner
import palette.LocalAppColors
import palette.LocalAppColorsFactory
import permissions.PhotoAccessStatus
import permissions.PhotoPermissionState
import picker.rememberPhotoPickerLauncher
import reasoning.ReasoningIcon
import richtext.StyledContent
import tracking.NoOpTracker
import typography.LocalAppTypography
import typography.LocalAppTypographyFactory
import typography.LocalThemeConfig
import uikit.DefaultLinkVariant
import uikit.onShown
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

/**
 * Holds no fields; the state these composables use lives in remember, animation and launcher calls
 * inside them, so callers pass only data and callbacks.
 */
object PhotoPickerComponents {

    /**
     * Renders a row of photo thumbnails.
     * Caps display at 12 items.
     */
    @Composable
    fun PhotoItemRow(
        photos: List<Any>,
        onPhotoClick: (GalleryEvent) -> Unit,
    ) {
        // Trims to the first twelve photos, so with 20 photos only indices 0 to 11 are shown; an
        // empty list draws nothing at all, not even an empty strip.
        val visible = photos.take(12)
        if (visible.isEmpty()) return

        // The identity key function is remembered so PhotoStrip receives the same lambda instance
        // on every recomposition; each photo object serves as its own key.
        val photoKey = remember { { photo: Any -> photo } }
        // Passes the trimmed list, the key function and a thumbnail builder, with the untrimmed
        // list as the last argument; a tap on a thumbnail is wrapped in GalleryEvent.PhotoClicked
        // before reaching onPhotoClick.
        PhotoStrip(
            visible,
            photoKey,
            { photo: Any ->
                PhotoThumbnail(photo) { onPhotoClick(GalleryEvent.PhotoClicked(photo)) }
            },
            photos,
        )
    }

    /** Gallery card with the permission header and a row of photos. */
    @Composable
    fun PhotoSheet(
        photos: List<Any>,
        isLimited: Boolean,
        onPhotoClick: (GalleryEvent) -> Unit,
        onReselected: () -> Unit,
        modifier: Modifier,
    ) {
        // The card header is PermissionRationale, which receives onPhotoClick as its picker
        // callback and onReselected as the callback after a permission request, so photos chosen
        // in the system picker and thumbnail taps reach the same handler.
        GalleryCard(
            { PermissionRationale(isLimited, onPhotoClick, onReselected) },
            modifier,
        ) {
            PhotoItemRow(photos = photos, onPhotoClick = onPhotoClick)
        }
    }

    @Composable
    fun MessageText(
        text: String,
        onAction: () -> Unit,
        modifier: Modifier,
    ) {
        // The whole text is made clickable through the modifier, so a tap anywhere on it runs
        // onAction; null is passed as the second LinkText argument.
        LinkText(
            text,
            null,
            modifier.clickable { onAction() },
            variant = DefaultLinkVariant,
        )
    }

    /** A single reasoning step; headings are drawn in a heavier weight. */
    @Composable
    fun MessageCard(
        message: ReasoningStep,
        modifier: Modifier,
    ) {
        // Both branches resolve typography the same way: the provided LocalAppTypography if
        // present, otherwise one built by the factory from LocalThemeConfig or a default config;
        // only ReasoningHeading steps get SemiBold on top of the body style.
        val style = if (message is ReasoningHeading) {
            val typography = LocalAppTypography.current
                ?: LocalAppTypographyFactory.current.create(LocalThemeConfig.current ?: s0_2.E())
            typography.body.copy(fontWeight = FontWeight.SemiBold)
        } else {
            val typography = LocalAppTypography.current
                ?: LocalAppTypographyFactory.current.create(LocalThemeConfig.current ?: s0_2.E())
            typography.body
        }
        // The chosen style reaches Text through StyledContent rather than as an argument, and the
        // caller's modifier is applied to the Text itself.
        StyledContent(style = style) {
            Text(text = message.title, modifier = modifier)
        }
    }

    /** Photo picker card: shows photos or a prompt asking for photo access. */
    @Composable
    fun PhotoPickerContent(
        latestPhotos: List<Any>,
        photoPermissionState: PhotoPermissionState,
        onGalleryEvent: (GalleryEvent) -> Unit,
        onPhotosReselected: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val status = photoPermissionState.status
        // Any status that is not granted shows the prompt, whose button emits
        // GalleryEvent.RequestPermission; a granted status, full or LIMITED, shows the sheet.
        if (!status.isGranted) {
            PhotoAccessPrompt(
                onClick = { onGalleryEvent(GalleryEvent.RequestPermission) },
                modifier = modifier,
            )
        } else {
            // Only LIMITED switches the header into its limited-access layout; other granted
            // statuses show the plain title.
            val isLimited = status == PhotoAccessStatus.LIMITED
            PhotoSheet(
                photos = latestPhotos,
                isLimited = isLimited,
                onPhotoClick = { onGalleryEvent(it) },
                onReselected = onPhotosReselected,
                modifier = modifier,
            )
        }
    }

    /**
     * Reasoning block of a message: a header with the latest heading and elapsed time,
     * followed by the most recent steps while the answer is still in progress.
     */
    @Composable
    fun MessageBubble(
        message: ChatMessage,
        modifier: Modifier,
        onDismiss: () -> Unit,
        isStopped: Boolean,
    ) {
        val reasoning = message.reasoning
        // A message without reasoning is treated as having no steps, which makes the function
        // return before drawing anything below.
        val steps = reasoning?.steps ?: emptyList()
        // The block counts as live while the message is streaming or pending, and isStopped
        // overrides both flags.
        val inProgress = (message.isStreaming || message.isPending) && !isStopped
        // Expansion is keyed on message.id, so a different message starts collapsed even if this
        // composable stays in place.
        var isExpanded by remember(message.id) { mutableStateOf(false) }
        val startedAt = reasoning?.startedAt ?: message.createdAt
        // Seeded once, without keys, from the stored start and completion times; a start at
        // 10:00:00 and completion at 10:01:05 seed 65. If either time is missing the seed is 0. A
        // later change of message does not recompute this seed, so the effect below is what
        // updates it.
        var elapsedSeconds by remember {
            val completedAt = if (startedAt != null) message.completedAt else null
            val seconds = if (startedAt != null && completedAt != null) {
                (completedAt - startedAt).toLong(DurationUnit.SECONDS)
            } else {
                null
            }
            mutableLongStateOf(seconds ?: 0L)
        }
        // Restarts whenever progress or the start time changes, cancelling the previous run; with
        // no start time the count keeps its seed.
        LaunchedEffect(inProgress, startedAt) {
            if (startedAt == null) return@LaunchedEffect
            // Once finished, the count is pinned to the stored completion time rather than the
            // clock, so it stops at the real duration; if completedAt is null the last ticked
            // value stays.
            if (!inProgress) {
                val completedAt = message.completedAt
                if (completedAt != null) {
                    elapsedSeconds = (completedAt - startedAt).toLong(DurationUnit.SECONDS)
                }
                return@LaunchedEffect
            }
            // Ticks once per second from the wall clock until a key change or leaving composition
            // cancels the effect; toLong truncates, so 4.9 seconds shows as 4.
            while (true) {
                elapsedSeconds = (Clock.System.now() - startedAt).toLong(DurationUnit.SECONDS)
                delay(1000)
            }
        }

        // The header shows the most recent heading, or null when the steps contain none.
        val latestHeading = steps.lastOrNull { it is ReasoningHeading }
        val details = steps.filter { it !is ReasoningHeading }
        // Collapsed: only the last two detail steps; expanded: every step.
        val visibleSteps = if (inProgress && details.isNotEmpty()) {
            // Collapsed draws from the details only, while expanded also includes headings; with
            // details a, b, c the collapsed list is b, c.
            if (!isExpanded) details.takeLast(2) else steps
        } else {
            // When the answer is done or stopped the list is empty, which makes AnimatedVisibility
            // below play its exit animation and leave only the header.
            emptyList()
        }
        // This return comes after the state and effect are set up, so with only headings or no
        // steps nothing is drawn, yet the timer effect stays active.
        if (details.isEmpty()) return

        Column(modifier = modifier.fillMaxWidth()) {
            // onToggle flips expansion only when detail steps exist; ExpandableHeader calls it
            // only while pending and calls onDismiss otherwise.
            ExpandableHeader(
                isPending = inProgress,
                expanded = isExpanded,
                message = latestHeading,
                elapsedSeconds = elapsedSeconds,
                onToggle = { if (details.isNotEmpty()) isExpanded = !isExpanded },
                onDismiss = onDismiss,
            )
            // Enter and exit combine a fade, a vertical size change and a scale from or to 90
            // percent, all over 200 ms, so the list grows in and collapses together.
            AnimatedVisibility(
                visible = visibleSteps.isNotEmpty(),
                enter = fadeIn(tween(200))
                    .plus(expandVertically(tween(200)))
                    .plus(scaleIn(tween(200), initialScale = 0.9f)),
                exit = fadeOut(tween(200))
                    .plus(shrinkVertically(tween(200)))
                    .plus(scaleOut(tween(200), targetScale = 0.9f)),
            ) {
                Column {
                    // Each step gets a fresh Modifier; MessageCard picks the heading weight
                    // itself.
                    visibleSteps.forEach { step -> MessageCard(step, Modifier) }
                }
            }
        }
    }

    /** Header row: progress or reasoning icon, label, elapsed time and a rotating chevron. */
    @Composable
    fun ExpandableHeader(
        isPending: Boolean,
        expanded: Boolean,
        message: ReasoningStep?,
        elapsedSeconds: Long,
        onToggle: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val context = LocalContext.current
        // Pending wins and shows a fixed string resource. Otherwise a positive elapsed count fills
        // the "seconds" slot of a Phrase template via formatDuration, so 65 gives "1m 5s". Failing
        // both, the heading title is shown, then a fallback resource.
        val displayText = when {
            isPending -> stringResource(2131820992)
            elapsedSeconds > 0 -> Phrase.from(context, 2131820993)
                .put("seconds", formatDuration(elapsedSeconds))
                .format()
                .toString()
            else -> message?.title ?: stringResource(2131820994)
        }
        // Turns the chevron to 90 degrees when expanded and back to 0, over 200 ms.
        val chevronRotation by animateFloatAsState(
            targetValue = if (expanded) 90f else 0f,
            animationSpec = tween(200),
            label = "chevronRotation",
        )

        // The whole row is the click target: while pending a tap toggles expansion, and after
        // completion it calls onDismiss instead.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { if (isPending) onToggle() else onDismiss() }
                .padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isPending) {
                Spinner(Modifier.size(Dimens.spinnerSize))
            } else {
                // Colors resolve like typography in MessageCard, provided colors first and
                // otherwise built by the factory; the accent tints the icon.
                val colors = LocalAppColors.current
                    ?: LocalAppColorsFactory.current.create(LocalThemeConfig.current ?: s0_2.E())
                N1_2.J(ReasoningIcon, null, Modifier.size(Dimens.iconSize), colors.accent, false)
            }
            // While collapsed and in progress, the latest heading replaces the status label.
            val title = if (isPending && !expanded && message != null) message.title else displayText
            // weight with fill set to false lets the title take only the width it needs, up to
            // what the icons and time leave, and a single line ellipsizes beyond that.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                color = AppTheme.colors().secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography().body,
            )
            // The bullet and running time appear only while pending with a positive count, so the
            // first second shows no time; after completion the duration is part of displayText
            // instead.
            if (isPending && elapsedSeconds > 0) {
                Text(
                    text = "\u2022",
                    color = AppTheme.colors().secondaryText,
                    style = AppTheme.typography().body,
                )
                Text(
                    text = formatDuration(elapsedSeconds),
                    color = AppTheme.colors().secondaryText,
                    style = AppTheme.typography().body,
                )
            }
            // The chevron is drawn at the animated angle, tinted like the label, with no content
            // description.
            N1_2.J(
                AppIcons.ChevronRight,
                null,
                Modifier.size(16.dp).rotate(chevronRotation),
                AppTheme.colors().secondaryText,
                false,
            )
        }
    }

    /** Prompt asking for photo access, with a title, a description and an action button. */
    @Composable
    fun PhotoAccessPrompt(onClick: () -> Unit, modifier: Modifier) {
        // In preview or inspection mode a NoOpTracker is used so nothing is logged; at runtime the
        // tracker comes from trackerProvider.
        val tracker: Tracker = if (LocalInspectionMode.current) NoOpTracker else G1_2.O().trackerProvider.get()
        // The prompt logs its impression through onShown, and the button passes clicks to onClick
        // unchanged.
        Column(
            modifier = modifier
                .onShown { tracker.logPhotoPermissionPromptShown() }
                .padding(top = 8.dp, bottom = 16.dp)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(2131820939),
                color = AppTheme.colors().primaryText,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = AppTheme.typography().body,
            )
            Text(
                text = stringResource(2131820938),
                color = AppTheme.colors().secondaryText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography().caption,
            )
            AppButton(
                text = stringResource(2131820937),
                variant = ButtonVariant.Secondary,
                onClick = onClick,
            )
        }
    }

    /** Gallery header: title, limited-access note and a button that opens the photo picker. */
    @Composable
    fun PermissionRationale(
        isLimited: Boolean,
        onPrimary: (GalleryEvent) -> Unit,
        onSecondary: () -> Unit,
    ) {
        // Picker results go to onPrimary; the permission launcher calls onSecondary whatever the
        // user granted and ignores the result map.
        val photoPicker = rememberPhotoPickerLauncher(onPrimary)
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { onSecondary() }
        val tracker: Tracker = if (LocalInspectionMode.current) NoOpTracker else G1_2.O().trackerProvider.get()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Re-selecting photos under limited access needs Android 14.
            val canReselect = isLimited && Build.VERSION.SDK_INT >= 34
            var titleModifier: Modifier = Modifier.weight(1f)
            // The title column becomes clickable only when reselection is possible. It requests
            // READ_MEDIA_IMAGES together with READ_MEDIA_VISUAL_USER_SELECTED, the latter being an
            // API 34 permission, which the check above guards.
            if (canReselect) {
                titleModifier = titleModifier.clickable {
                    tracker.logPhotoAccessManageClicked()
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        ),
                    )
                }
            }
            Column(
                modifier = titleModifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                GalleryTitle(stringResource(2131820935))
                // The limited note shows whenever access is limited, and the medium-weight extra
                // text only when reselection is available, matching when the title is clickable.
                if (isLimited) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(2131821832),
                            color = AppTheme.colors().secondaryText,
                            style = AppTheme.typography().caption,
                        )
                        if (canReselect) {
                            Text(
                                text = stringResource(2131821833),
                                color = AppTheme.colors().secondaryText,
                                style = AppTheme.typography().caption.copy(fontWeight = FontWeight.Medium),
                            )
                        }
                    }
                }
            }
            // The right-hand action logs the open and launches the system photo picker restricted
            // to images, with results delivered to onPrimary through the remembered launcher.
            Row(
                modifier = Modifier
                    .clickable {
                        tracker.logPhotoPickerOpened()
                        photoPicker.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                        )
                    }
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(2131820936),
                    color = AppTheme.colors().secondaryText,
                )
                N1_2.J(
                    AppIcons.ChevronRight,
                    null,
                    Modifier.size(16.dp),
                    AppTheme.colors().secondaryText,
                    true,
                )
            }
        }
    }
}

/**
 * Runs Checks.checkNotNull on the context and logs any Exception it throws under the CrashUtils
 * tag instead of propagating it.
 */
fun reportCrashToDropBox(context: Context, e: Throwable) {
    try {
        Checks.checkNotNull(context)
    } catch (e2: Exception) {
        Log.e("CrashUtils", "Error adding exception to DropBox!", e2)
    }
}

fun Canvas.drawGlyphs(
    glyphIds: IntArray,
    glyphIndex: Int,
    positions: FloatArray,
    positionIndex: Int,
    glyphCount: Int,
    font: Font,
    paint: Paint,
) {
    // Kotlin resolves this call to Canvas's own drawGlyphs member, since a member wins over an
    // extension with the same signature, so the arguments pass through unchanged.
    drawGlyphs(glyphIds, glyphIndex, positions, positionIndex, glyphCount, font, paint)
}

fun Canvas.drawNinePatch(
    patch: NinePatch,
    rect: Rect,
    paint: Paint?
) {
    // Forwards to Canvas.drawPatch with integer bounds; a null paint is passed through as is.
    drawPatch(patch, rect, paint)
}

fun Canvas.drawNinePatch(
    patch: NinePatch,
    rect: RectF,
    paint: Paint?
) {
    // The RectF overload does the same forwarding for fractional bounds.
    drawPatch(patch, rect, paint)
}

/** Formats a duration in seconds to a human-readable string like "2m 30s" or "45s". */
fun formatDuration(seconds: Long): String = when {
    // At 60 and above, 150 gives "2m 30s", and 120 first yields "2m 0s", which removeSuffix trims
    // to "2m". Below 60, 45 gives "45s" and 0 gives "0s".
    seconds >= 60 -> "${seconds / 60}m ${seconds % 60}s".removeSuffix(" 0s")
    else -> "${seconds}s"
}
