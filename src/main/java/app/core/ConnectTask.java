/*
 * Runs one step of a service connection sequence under the client's lock. It registers its task
 * source as pending, hooks a completion listener onto that task, counts the connection and then
 * submits the next step to the client. The parent source goes to the base step and is kept apart
 * from the task source registered here.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends ConnectStep {
    public final ServiceClient client;
    public final TaskCompletionSource taskSource;
    public final ConnectStep next;

    public ConnectTask(ServiceClient serviceClient, TaskCompletionSource parentSource, TaskCompletionSource taskCompletionSource, ConnectStep step) {
        super(parentSource);
        this.client = serviceClient;
        this.taskSource = taskCompletionSource;
        this.next = step;
    }

    @Override
    public final void execute() {
        // Holding client.lock keeps the pending-list add, the counter bump and the submit together
        // against other steps that use the same lock.
        synchronized (this.client.lock) {
            ServiceClient serviceClient = this.client;
            TaskCompletionSource source = this.taskSource;
            serviceClient.pendingTasks.add(source);
            // The listener is attached only after the source is in pendingTasks, so a task that
            // has already finished still finds its entry there.
            source.getTask().addOnCompleteListener(new TaggedHolder(19, serviceClient, source));
            // getAndIncrement returns the count before the bump, so the first step sees 0 and logs
            // nothing, while a second sees 1 and logs; either way it goes on to submit.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceClient.submit(this.client, this.next);
        }
    }
}
