/*
 * Marks a batch of events as failed, then pushes the job's next call time out by a fixed delay,
 * all as one task for the shared executor.
 */
package app.sync;

import guard.TaskExecutor;
import app.metrics.JobRequest;

public final class DeferredEnqueueTask implements TaskExecutor.Task {
    public final JobScheduler scheduler;
    public final Iterable events;
    public final JobRequest job;
    public final long delayMillis;

    public DeferredEnqueueTask(JobScheduler jobScheduler, Iterable iterable, JobRequest job, long delayMillis) {
        this.scheduler = jobScheduler;
        this.events = iterable;
        this.job = job;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        JobScheduler scheduler = this.scheduler;
        scheduler.eventStore.recordFailure(this.events);
        // The clock is read when the task runs, not when it was built, so any wait in the executor
        // does not shorten the delay.
        scheduler.eventStore.setNextCallTime(scheduler.clock.getTime() + this.delayMillis, this.job);
        return null;
    }
}
