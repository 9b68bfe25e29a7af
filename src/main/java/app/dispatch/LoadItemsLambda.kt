/*
 * Wraps the input and output lists in a ListPairLambda and passes it with the repository through
 * pd.h_2 to lh.K_2.u.
 */
package app.dispatch

class LoadItemsLambda(
    val repository: pd.m_2,
    val inputList: List<Any?>,
    val outputList: ArrayList<Any?>,
) : suspend (lh.G_2) -> Unit {

    override suspend fun invoke(scope: lh.G_2) {
        val items = ListPairLambda(
            inputList,
            outputList,
            2,
        )
        lh.K_2.u(lh.X_2.a, pd.h_2(repository, items, null))
    }
}
