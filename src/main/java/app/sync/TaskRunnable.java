/*
 * Wraps one of two jobs as a Runnable, chosen by kind. Kind 0 tells the job scheduler service that
 * a job has finished. Any other kind runs a given runnable after preparing the current thread with
 * a factory's priority and StrictMode policy.
 */
package app.sync;

import android.app.job.JobParameters;
import android.os.StrictMode;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import threads.PriorityThreadFactory;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int i = JobInfoSchedulerService.n;
                // Passing false tells the system not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            default:
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                // The priority and policy are set on the running thread before the task starts, so
                // they apply to its whole run. A null policy leaves the thread's current policy in
                // place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
        }
    }
}
