/*
 * Computes a retry delay from a priority, a target timestamp and an attempt number, using a clock
 * and a per-priority delay table that subclasses supply. Every priority passed in needs an entry
 * in that table.
 */
package app.sync;

import time.Clock;
import transport.Priority;

import java.util.Map;
import java.util.Set;

public abstract class BackoffCalculator {
    public final long computeDelay(Priority priority, long timestamp, int attempt) {
        long timeDiff = timestamp - getClock().getTime();
        BackoffConfig backoffConfig = getConfigs().get(priority);
        long minDelay = backoffConfig.getMinDelay();
        int previousAttempts = attempt - 1;
        long base = minDelay > 1L ? minDelay : 2L;
        // With minDelay 1 and attempt 3, the base is 2 and the factor is ln 10000 / ln 4 ≈ 6.64,
        // so the raw delay is 9 × 1 × 6.64 ≈ 59. At attempt 1 the factor falls back to 1.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * previousAttempts));
        // The result is never below the time left until timestamp and never above maxDelay.
        // maxDelay is applied last, so it wins when the two bounds conflict.
        return Math.min(Math.max((long) (Math.pow(3.0d, previousAttempts) * minDelay * factor), timeDiff), backoffConfig.getMaxDelay());
    }

    public abstract Clock getClock();

    public abstract Map<Priority, BackoffConfig> getConfigs();

    public abstract static class BackoffConfig {

        public static abstract class Builder {
        }

        public abstract long getMaxDelay();

        public abstract long getMinDelay();

        public abstract Set<Constraint> getConstraints();
    }

    public enum Constraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
