package app.core;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

/**
 * How AbstractFutureBase (the bundled copy of Guava's aggregate future state) updates its seen
 * exceptions and remaining count atomically: FieldUpdaterSupport, or LockingSupport where field
 * updaters fail.
 */
public abstract class AtomicSupport {

    /**
     * MultiTask kinds 11 and 12's cancel step (work-runtime's private CancelWorkRunnable.cancel, through WorkManagerImpl's
     * public database, processor and schedulers): the work and every work depending on it, one after another, are
     * marked cancelled unless already succeeded or failed; then the work is stopped and taken from each scheduler.
     */
    public static void cancelWorkById(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase database = workManager.getWorkDatabase();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        List<String> pending = new ArrayList<>();
        pending.add(workSpecId);
        while (!pending.isEmpty()) {
            String id = pending.remove(pending.size() - 1);
            WorkInfo.State state = workSpecDao.getState(id);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(id);
            }
            pending.addAll(dependencyDao.getDependentWorkIds(id));
        }
        workManager.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }
}
