/*
 * Lets WorkManager build workers that need the app's entry point: createWorker loads the named
 * class, looks up its three-argument constructor and calls it with the entry point. Any failed
 * lookup returns null rather than throwing, so that worker is left to the default factory.
 */
package di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import caldaza.WorkerEntryPoint

/**
 * The app's WorkerFactory: a worker class with a (Context, WorkerParameters, WorkerEntryPoint)
 * constructor gets [entryPoint]; any other worker is left to WorkManager's default factory.
 */
class GraphWorkerFactory(private val entryPoint: WorkerEntryPoint) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val workerClass = try {
            Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        } catch (e: ClassNotFoundException) {
            // An unknown class name ends here.
            return null
        } catch (e: ClassCastException) {
            // A class that exists but is not a ListenableWorker ends here.
            return null
        }
        val constructor = try {
            workerClass.getDeclaredConstructor(
                Context::class.java,
                WorkerParameters::class.java,
                WorkerEntryPoint::class.java,
            )
        } catch (e: NoSuchMethodException) {
            // Workers with only the standard (Context, WorkerParameters) constructor end here.
            return null
        }
        // Exceptions thrown inside the worker's constructor are not caught and reach WorkManager
        // wrapped by reflection.
        return constructor.newInstance(appContext, workerParameters, entryPoint)
    }
}
