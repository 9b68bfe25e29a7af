package di

import app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The history screen's placeholders. */
object l {
    /** The empty history, in compiled form: a centred note that there is no history yet. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun y(modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        Box((modifier ?: Modifier).fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.history_empty), textAlign = TextAlign.Center)
        }
    }

    /**
     * Cancels the work [workSpecId] and, one after another, the work that depends on it (WorkManager's
     * CancelWorkRunnable.cancel): unfinished ones are marked cancelled, the processor stops the
     * running one, and every scheduler forgets it.
     */
    @JvmStatic
    fun f0(workManager: androidx.work.impl.WorkManagerImpl, workSpecId: String) {
        val workDatabase = workManager.workDatabase
        val workSpecDao = workDatabase.workSpecDao()
        val dependencyDao = workDatabase.dependencyDao()
        val idsToProcess = java.util.ArrayDeque<String>()
        idsToProcess.add(workSpecId)
        while (idsToProcess.isNotEmpty()) {
            val id = idsToProcess.remove()
            val state = workSpecDao.getState(id)
            if (state != androidx.work.WorkInfo.State.SUCCEEDED && state != androidx.work.WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(id)
            }
            idsToProcess.addAll(dependencyDao.getDependentWorkIds(id))
        }
        workManager.processor.stopAndCancelWork(workSpecId, androidx.work.WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        for (scheduler in workManager.schedulers) {
            scheduler.cancel(workSpecId)
        }
    }
}
