/*
 * Gives the app's icons role names, each bound to a Material icon vector, so screens refer to an
 * icon by its use; several names share one vector, such as four close icons across the objects and
 * two back arrows.
 */
package icons

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon drawn by the app: a vector image. */
typealias IconAsset = ImageVector

/**
 * A second name for ImageVector, alike to IconAsset; either fits wherever the other is expected.
 */
typealias IconImage = ImageVector

/** The app's general icons. */
object AppIcons {
    @JvmField val image: ImageVector = MaterialIcons.Filled.Face
    @JvmField val video: ImageVector = MaterialIcons.Filled.PlayArrow
    /**
     * Back and arrow hold the same auto-mirrored vector, which flips to point the other way in
     * right-to-left layouts.
     */
    @JvmField val Back: ImageVector = MaterialIcons.AutoMirrored.Filled.ArrowBack
    @JvmField val arrow: ImageVector = MaterialIcons.AutoMirrored.Filled.ArrowBack
    @JvmField val ChevronRight: ImageVector = MaterialIcons.AutoMirrored.Filled.KeyboardArrowRight
    @JvmField val Star: ImageVector = MaterialIcons.Filled.Star
    @JvmField val PlacePlaceholder: ImageVector = MaterialIcons.Filled.Place
    @JvmField val primaryAction: ImageVector = MaterialIcons.AutoMirrored.Filled.Send
    /**
     * Close and close differ only by case and hold the same icon.
     */
    @JvmField val Close: ImageVector = MaterialIcons.Filled.Close
    @JvmField val close: ImageVector = MaterialIcons.Filled.Close
}

/** The icons of the chat input. */
object ChatIcons {
    @JvmField val cancelIcon: ImageVector = MaterialIcons.Filled.Close
    @JvmField val sendIcon: ImageVector = MaterialIcons.AutoMirrored.Filled.Send
}

/** Icons of sheets and dialogs. */
object IconSet {
    @JvmField val close: ImageVector = MaterialIcons.Filled.Close
}

/** Icons of the model and mode pickers. */
object Icons {
    /**
     * This object shares its name with Material's Icons, which is imported here as MaterialIcons
     * to keep the two apart.
     */
    @JvmField val allModels: ImageVector = MaterialIcons.Filled.List
    @JvmField val defaultMode: ImageVector = MaterialIcons.Filled.AddCircle
    @JvmField val unknownState: ImageVector = MaterialIcons.Filled.Warning
}

/** The icon at the foot of an options menu. */
val footerIcon: ImageVector
    get() = MaterialIcons.Filled.Info
