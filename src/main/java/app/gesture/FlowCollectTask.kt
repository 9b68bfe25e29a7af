/*
 * Collects a flow built from source into a collector built from the other fields, then always
 * passes owner to f0.q.R, even after failure or cancellation.
 */
package app.gesture

import z4.*

class FlowCollectTask(
    val owner: FlowOwner,
    val source: z4.i0_2,
    val callback: D5.B_2,
    val config: q4.H0_2,
    val sink: D5.n_2
) : suspend (lh.G_2) -> Unit {

    override suspend fun invoke(scope: lh.G_2) {
        try {
            val flow = z4.k_2.w(D1.E_2(source, 28))
            flow.collect(L0.M_2(owner, callback, config, sink, 1))
        } finally {
            f0.q.R(owner)
        }
    }

}
