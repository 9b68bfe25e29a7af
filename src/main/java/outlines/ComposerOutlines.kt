package outlines

import androidx.compose.runtime.Composer

object ComposerOutlines {
    /** Closes the open group and gives the error for a state no branch handles. */
    @JvmStatic
    fun noWhenBranch(key: Int, composer: Composer, changed: Boolean): NoWhenBranchMatchedException {
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException("Unhandled state in group $key")
    }
}
