/*
 * Packs the arguments of three menu composables into one callable object. Each public constructor
 * fixes kind and places its values in the generic slots model, extra and auxiliary. invoke later
 * casts those slots back according to kind, so what a slot holds depends on which constructor
 * built the object. Kind 0 passes a nullable menu to KBlindRetryDialog. Kind 1 splits an
 * OptionMenu into option rows, an optional header and a footer. Kind 2 hands a FeatureConfig's
 * settings and a ContentState to KRequestBottomSheetContent.
 */
package video.option

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.grok.media.ContentState
import app.grok.media.FeatureConfig
import app.media.FooterEntry
import app.media.OptionEntry
import app.media.OptionMenu
import com.google.android.gms.internal.measurement.G1_2
import divider.horizontalSpacer
import icons.footerIcon
import listitem.letEmpty
import options.KBlindRetryDialog
import options.KPremiumItemsAdapter
import options.MediaPlayer
import sheet.KRequestBottomSheetContent
import theme.dividerColor

/**
 * Menu content in one of three forms, chosen by [kind]:
 * 0 and 2 are shown inside an animated visibility scope, 1 inside a dropdown menu.
 */
class MenuContentLambda private constructor(
    private val kind: Int,
    private val model: Any?,
    private val extra: Any?,
    private val onSelect: (Any?) -> Unit,
    private val auxiliary: Any?,
    private val index: Int,
    private val onSecondarySelect: (Any?) -> Unit,
) {
    /**
     * Kind 2 puts the config in model, the state in extra and the button config in auxiliary; the
     * else branch of invoke reads them back in that order.
     */
    constructor(
        config: FeatureConfig,
        state: ContentState,
        onSelect: (Any?) -> Unit,
        buttonConfig: CaldaZaButtonConfig,
        index: Int,
        onSecondarySelect: (Any?) -> Unit,
    ) : this(2, config, state, onSelect, buttonConfig, index, onSecondarySelect)

    /**
     * Kind 0 stores onDismiss in extra and onRetry in auxiliary; a null menu makes invoke draw
     * nothing.
     */
    constructor(
        menu: OptionMenu?,
        onSelect: (Any?) -> Unit,
        index: Int,
        onDismiss: () -> Unit,
        onSecondarySelect: (Any?) -> Unit,
        onRetry: () -> Unit,
    ) : this(0, menu, onDismiss, onSelect, onRetry, index, onSecondarySelect)

    /**
     * Kind 1 stores onDismiss in extra and onFooterClick in auxiliary, and both reach MediaPlayer.
     */
    constructor(
        menu: OptionMenu,
        onSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        onFooterClick: () -> Unit,
        index: Int,
        onSecondarySelect: (Any?) -> Unit,
    ) : this(1, menu, onDismiss, onSelect, onFooterClick, index, onSecondarySelect)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: Any) {
        // The casts in each branch hold only because the matching constructor stored those types,
        // so a new kind needs its own constructor and branch together.
        when (kind) {
            0 -> {
                val menu = model as OptionMenu?
                if (menu != null) {
                    val onDismiss = extra as () -> Unit
                    // Picking an option reports it first and then dismisses, so the selection is
                    // delivered before the menu closes.
                    val onItemSelected: (Any?) -> Unit = { option ->
                        onSelect(option)
                        onDismiss()
                    }
                    KBlindRetryDialog(menu, onItemSelected, index, onSecondarySelect, auxiliary as () -> Unit, null)
                }
            }
            1 -> {
                val menu = model as OptionMenu
                // Only OptionEntry items become rows, and every other entry type is dropped here.
                val options = ArrayList<OptionEntry>()
                for (entry in menu.entries) {
                    if (entry is OptionEntry) {
                        options.add(entry)
                    }
                }
                // A single FooterEntry anywhere in the list turns the footer on; its contents are
                // never read.
                val hasFooter = menu.entries.any { it is FooterEntry }
                // With no option entries, the header, rows and divider are all skipped, but the
                // footer below still shows if one exists.
                if (options.isNotEmpty()) {
                    val header = menu.header
                    if (header != null) {
                        KPremiumItemsAdapter(index, onSecondarySelect, header)
                    }
                    MediaPlayer(options, onSelect, extra as () -> Unit, auxiliary as () -> Unit)
                    // The divider sits between the rows and the footer, so it is drawn only when
                    // both are present.
                    if (hasFooter) {
                        horizontalSpacer(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = dividerColor(),
                        )
                    }
                }
                if (hasFooter) {
                    val title = G1_2.b0(currentComposer, 2131820978)
                    val subtitle = G1_2.b0(currentComposer, 2131820979)
                    val onFooterClick = auxiliary as () -> Unit
                    letEmpty(
                        title,
                        subtitle,
                        footerIcon,
                        {
                            // A footer click runs onFooterClick and then reports a null selection
                            // through onSelect.
                            onFooterClick()
                            onSelect(null)
                        },
                        null,
                        null
                    )
                }
            }
            else -> {
                val settings = (model as FeatureConfig).settings
                val state = extra as ContentState
                // Whatever the sheet passes is ignored: selecting always reports the stored state,
                // and closing reports null.
                val onStateSelect: (Any?) -> Unit = { onSelect(state) }
                val onClose: () -> Unit = { onSelect(null) }
                KRequestBottomSheetContent(
                    state,
                    onStateSelect,
                    settings,
                    auxiliary as CaldaZaButtonConfig,
                    onClose,
                    index,
                    onSecondarySelect,
                    null
                )
            }
        }
    }
}
