/*
 * Decides one delivery attempt for a job. It first has the event store cleaned up through the
 * executor, then sends the job if a network is connected, or requeues it one attempt later if not.
 * Completion is always signalled through the given runnable.
 */
package app.sync;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import guard.TaskException;
import guard.TaskExecutor;
import app.metrics.JobRequest;
import metrics.JobRequestImpl;
import app.storage.EventStore;

public final class NetworkCheckTask implements Runnable {
    public final JobScheduler host;
    public final JobRequest job;
    public final int attempt;
    public final Runnable onDone;

    public NetworkCheckTask(JobScheduler jobScheduler, JobRequestImpl job, int attempt, Runnable runnable) {
        this.host = jobScheduler;
        this.job = job;
        this.attempt = attempt;
        this.onDone = runnable;
    }

    @Override
    public final void run() {
        NetworkInfo activeNetworkInfo;
        JobRequest job = this.job;
        int attempt = this.attempt;
        Runnable runnable = this.onDone;
        JobScheduler scheduler = this.host;
        TaskExecutor taskExecutor = scheduler.executor;
        try {
            EventStore eventStore = scheduler.eventStore;
            taskExecutor.run(new ResultHandler(eventStore, 0));
            activeNetworkInfo = ((ConnectivityManager) scheduler.context.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            // When offline, the requeue runs as an executor task through AuthResultHandler rather
            // than being scheduled directly.
            if (!connected) {
                taskExecutor.run(new AuthResultHandler(attempt, scheduler, job));
            } else {
                scheduler.send(job, attempt);
            }

        } catch (TaskException e) {
            // A TaskException from the cleanup, the requeue or the send reschedules the job
            // directly at attempt + 1, without going through the executor.
            scheduler.workScheduler.schedule(job, attempt + 1);
        } finally {
            // Runs after a send, after the offline path and after any exception alike.
            runnable.run();
        }
    }
}
