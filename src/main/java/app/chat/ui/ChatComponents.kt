/*
 * Composable building blocks for a chat screen, grouped in one object. They cover history rows
 * with a selection highlight and a trailing slot, a small pill action button, and an overlay on a
 * media item that shows either finished-state controls or a live percentage. There is also an
 * image painter tied to the app-wide image loader. Theme colours come from composition locals;
 * when a local is null, a factory builds them from the current theme mode instead.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.chat.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AppColors
import app.designsystem.Dimens
import app.designsystem.LocalThemeColors
import app.designsystem.LocalThemeColorsFactory
import app.designsystem.LocalThemeMode
import app.designsystem.Spacing
import app.designsystem.VisibilityElement
import app.media.actions.LocalMediaActions
import app.media.buttons.MediaActionButton
import app.media.progress.rememberPercent
import app.media.state.ProgressState
import app.media.ui.isOverlayHidden
import app.theme.AppTheme
import app.typography.FontWeights
import app.ui.HistoryItem
import app.ui.ResultCallback
import app.ui.button.ActionRequirementUiState
import app.ui.button.ButtonSize
import app.lambdas2.ChipLayout
import app.ui.components.PillButton
import app.ui.icons.AppIcons
import coil3.SingletonImageLoader
import coil3.compose.AsyncImagePainter
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import theme.LocalColorScheme
import theme.LocalColorSchemeFactory

object ChatComponents {

  /**
   * The default trailing slot wires onLongClick to the overflow button and isEnabled to the
   * button/progress swap, so a row without onLongClick shows only the progress indicator. The
   * headline defaults to SectionTitle with the item's title.
   */
  @Composable
  fun HistoryItemCard(
    historyItem: HistoryItem,
    onClick: () -> Unit,
    modifier: Modifier,
    onLongClick: (() -> Unit)? = null,
    isSelected: Boolean,
    isEnabled: Boolean,
    isHighlighted: Boolean = true,
    trailingContent: (@Composable RowScope.() -> Unit)? = { ContactActionRow(onLongClick, isEnabled) },
    headlineContent: @Composable () -> Unit = { SectionTitle(historyItem.title, Modifier) },
  ) {

    val selectedColor = AppTheme.colors.selectedBackground

    // Modifier order matters here: padding comes before clip and clickable, so the ripple is
    // clipped to the rounded shape inside the 10dp side margins.
    val clickableModifier = modifier
      .padding(horizontal = 10.dp)
      .clip(AppTheme.shapes.medium)
      .combinedClickable(enabled = true, onLongClick = onLongClick, onClick = onClick)

    // The selection fill is added after the click modifiers with its own corner shape. The
    // vertical padding applied next therefore sits inside the highlighted area.
    val containerModifier = if (isSelected) {
      clickableModifier.background(selectedColor, RoundedCornerShape(Dimens.cornerSmall))
    } else {
      clickableModifier
    }

    Row(
      modifier = containerModifier
        .padding(vertical = 8.dp)
        .alpha(1f)
    ) {
      // Weight 1f lets the text column take all width left over after the trailing content is
      // measured, so the trailing slot keeps its natural size.
      Column(
        modifier = Modifier.weight(1f)
      ) {
        headlineContent()

        historyItem.subtitle?.let { subtitle ->
          Text(
            text = subtitle,
            modifier = Modifier.padding(start = 12.dp, end = 8.dp, bottom = 4.dp),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption
          )
        }
      }

      // The row's own RowScope is passed as the receiver, so trailing content can use row-only
      // modifiers such as weight or align.
      trailingContent?.invoke(this)
    }
  }

  @Composable
  fun SectionTitle(
    title: String,
    modifier: Modifier
  ) {
    // Long titles are cut at three lines with an ellipsis.
    Text(
      text = title,
      modifier = modifier.padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
      overflow = TextOverflow.Ellipsis,
      maxLines = 3
    )
  }

  @Composable
  fun ContactActionRow(
    onClick: (() -> Unit)?,
    enabled: Boolean
  ) {
    Box(
      modifier = Modifier.padding(start = 4.dp),
      contentAlignment = Alignment.Center
    ) {
      // The button and the progress indicator share the slot; only one of them is shown.
      if (onClick != null) {
        IconButton(
          onClick = onClick,
          modifier = Modifier.then(VisibilityElement(!enabled))
        ) {
          Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = null
          )
        }
      }

      // If no colour scheme is provided in the composition, one is created from the theme mode,
      // with a fallback value when the mode is also unset.
      val colorScheme = LocalColorScheme.current
        ?: LocalColorSchemeFactory.current.create(LocalThemeMode.current ?: s0_2.E())

      CircularProgressIndicator(
        modifier = Modifier
          .size(24.dp)
          .then(VisibilityElement(enabled)),
        color = colorScheme.progressTint
      )
    }
  }

  @Composable
  fun ActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = G1_2.b0(2131820926)
  ) {

    PillButton(
      modifier = modifier,
      size = ButtonSize.Small,
      style = rememberBubbleStyle(),
      icon = AppIcons.primaryAction,
      text = text,
      enabled = enabled,
      onClick = onClick
    )
  }

  /**
   * The function must be called inside a Box, because the children are positioned with
   * BoxScope.align.
   */
  @Composable
  fun BoxScope.HdToggleSection(
    item: ResultCallback,
    progress: Float?,
    enabled: Boolean,
    onHdToggle: () -> Unit
  ) {
    // When the overlay is hidden, nothing at all is drawn, including the percentage.
    if (isOverlayHidden()) {
      return
    }

    val itemProgress = item.progress

    when {
      // This is an exact float comparison: a progress of 0.999f still takes the percentage branch.
      // Only exactly 1f shows the finished controls.
      itemProgress == 1f -> {
        // The HD chip appears only when the item has an HD variant. The media action button below
        // is shown whether or not the chip is.
        if (item.hdVariant != null) {
          ChipLayout(
            enabled = enabled,
            onClick = onHdToggle,
            modifier = Modifier
              .align(Alignment.BottomStart)
              .padding(horizontal = 12.dp)
              .padding(bottom = 20.dp)
          )
        }

        val mediaActions = LocalMediaActions.current
        // Keying remember on mediaActions keeps the same function reference across recompositions.
        // A new reference is made only when the provided actions object changes.
        val onAction = remember(mediaActions) { mediaActions::perform }

        // The first argument only reports whether the progress parameter is non-null; its value is
        // not passed on.
        MediaActionButton(
          progress != null,
          mediaActions,
          onAction,
          Modifier
            .align(Alignment.BottomEnd)
            .padding(horizontal = 12.dp)
            .padding(bottom = 16.dp)
        )
      }
      else -> {
        PercentageLabel(
          progress = itemProgress,
          progressState = item.progressState,
          modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(12.dp)
        )
      }
    }
  }

  @Composable
  fun PercentageLabel(
    progress: Float,
    progressState: ProgressState,
    modifier: Modifier
  ) {

    val percent = rememberPercent(progress, progressState.value)

    // Caller modifiers are combined with this padding. For example, HdToggleSection passes 12dp on
    // all sides, so the label ends up with 24dp horizontally and 12dp vertically.
    Box(
      modifier = modifier.padding(horizontal = 12.dp)
    ) {
      Text(
        text = "$percent%",
        color = AppColors.overlayText,
        fontSize = 28.sp,
        fontWeight = FontWeights.display
      )
    }
  }

  @Composable
  fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter {
    // The fully qualified call is required: an unqualified name would resolve to this member and
    // call itself.
    return coil3.compose.rememberAsyncImagePainter(
      model = model,
      imageLoader = SingletonImageLoader.get(LocalContext.current as Context)
    )
  }

  @Composable
  fun rememberBubbleStyle(): ActionRequirementUiState {
    val themeColors = LocalThemeColors.current
      ?: LocalThemeColorsFactory.current.create(LocalThemeMode.current ?: s0_2.E())
    val color = themeColors.button.primary.color
    // The style is rebuilt only when the primary button colour changes. A change to
    // Spacing.compact alone does not refresh a remembered value.
    return remember(color) {
      val padding = Spacing.compact
      // Both padding values use the same compact spacing on all four sides.
      ActionRequirementUiState(
        PaddingValues(padding, padding, padding, padding),
        PaddingValues(padding, padding, padding, padding),
        22,
        Modifier.size(36.dp),
        color
      )
    }
  }
}
