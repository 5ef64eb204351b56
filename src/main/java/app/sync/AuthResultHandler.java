/*
 * Holds an owner, a payload and an attempt count for two uses. As a result function it forwards an
 * AuthResult to the repository's authenticated request. As an executor task it puts a job back on
 * the work scheduler one attempt later.
 */
package app.sync;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;

import functions.ResultFunction;
import guard.TaskExecutor;
import app.metrics.JobRequest;

public final class AuthResultHandler implements TaskExecutor.Task, ResultFunction {
    public final Object owner;
    public final Object payload;
    public final int attempt;

    public AuthResultHandler(int attempt, Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.attempt = attempt;
    }

    @Override
    public final Object apply(Object obj) {
        return ResellerRepositoryImpl.requestWithAuth((ResellerRepositoryImpl) this.owner, (String) payload, attempt, (AuthResult) obj);
    }

    @Override
    public final Object execute() {
        JobScheduler scheduler = (JobScheduler) this.owner;
        JobRequest job = (JobRequest) payload;
        int attempt = this.attempt;
        // NetworkCheckTask runs this when no network is connected, so a job on attempt 2 is
        // requeued as attempt 3.
        scheduler.workScheduler.schedule(job, attempt + 1);
        return null;
    }
}
