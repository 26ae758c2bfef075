package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object argument;
    public final Object list;
    public final Object owner;

    public CallableTask(Object owner, Object list, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Kind 0 hands the callable to the scheduler's executor and returns the submit result
        // without waiting for it.
        switch (this.kind) {
            case 0:
                TaskScheduler scheduler = (TaskScheduler) this.owner;
                CompletionSource completion = (CompletionSource) this.argument;
                Callable callable = (Callable) this.list;
                return scheduler.executor.submit(new MultiTask(26, callable, completion));
            default:
                WorkDatabase workDatabase = ((WorkManagerHolder) this.owner).database;
                WorkQueryDao workQueryDao = workDatabase.D();
                String str = (String) this.argument;
                // The lookup results are appended to the caller's list as a side effect before the
                // second query's result is returned.
                ArrayList found = workQueryDao.lookup(str);
                ((ArrayList) this.list).addAll(found);
                return workDatabase.C().find(str);
        }
    }
}
