/*
 * Records when a job should next run. execute reads the owner's clock and stores that reading plus
 * the fixed delay as the job's next run time. For example, a clock reading of 1000 with
 * delayMillis 500 stores 1500.
 */
package app.sync;

import app.execution.TaskExecutor;
import app.metrics.JobRequest;

public final class ScheduledTask implements TaskExecutor.Task {
    public final JobScheduler owner;
    public final long delayMillis;
    public final JobRequest job;

    public ScheduledTask(JobScheduler owner, JobRequest job, long delayMillis) {
        this.owner = owner;
        this.job = job;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        long time = owner.clock.getTime() + delayMillis;
        owner.eventStore.setNextRunTime(time, job);
        return null;
    }
}
