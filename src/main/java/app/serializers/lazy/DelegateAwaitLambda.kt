/*
 * Suspends on the owner's await; timedCollect launches this as its gesture's parent job.
 */
package app.serializers.lazy

suspend fun delegateAwait(owner: AwaitOwner) {
    owner.await()
}
