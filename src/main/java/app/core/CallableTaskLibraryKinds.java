package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

/**
 * CallableTask's kind 1, kept here verbatim: WorkManager Processor's private lambda$startWork$0(ArrayList, String)
 * over its private mWorkDatabase (D() and C() are the shrunk DAO getters). It stays out of the build, and no
 * CallableTask the app creates has this kind.
 */
final class CallableTaskLibraryKinds {
    static Object call(CallableTask task) {
        switch (task.kind) {
            default:
                WorkDatabase workDatabase = ((WorkManagerHolder) task.owner).database;
                WorkQueryDao workQueryDao = workDatabase.D();
                String str = (String) task.argument;
                // The lookup results are appended to the caller's list as a side effect before the
                // second query's result is returned.
                ArrayList found = workQueryDao.lookup(str);
                ((ArrayList) task.list).addAll(found);
                return workDatabase.C().find(str);
        }
    }
}
