package home

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandler
import kotlinx.coroutines.flow.StateFlow
import theme.AppScope

/** The home screen: a pager of children, a sheet slot and an overlay over them. */
interface HomeComponent {
    val stack: Value<ChildPages<*, Child>>
    val uiState: StateFlow<UiState>
    val sheetSlot: Value<ChildSlot<*, U1.v_2>>
    val overlay: E0.d0_2
    val backHandler: BackHandler

    /** The pager settled on the page at [index]. */
    fun onChildSelected(index: Int)

    fun onBack()

    /** A page of the pager; it draws itself. */
    interface Child {
        @Composable
        fun Content(scope: AppScope)
    }

    /** Whether changing pages is animated. */
    data class UiState(val animateTransitions: Boolean) {
        /** [animateTransitions], under the name the home stack of qb.CommonUtils reads it by (M0.PagerContentLambda). */
        val a: Boolean get() = animateTransitions
    }
}
