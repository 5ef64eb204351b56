/*
 * Receives job state notifications, with or without a batch-scheduled flag.
 */
package app.sync;

import app.metrics.JobRequest;

public interface StateListener {
  void notifyState(JobRequest job, int state);

  void notifyStateChanged(JobRequest job, int state, boolean isBatchScheduled);
}
