package video.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the main thread. Tasks sharing a non-null serial run one after another on that
 * serial's own thread; the others share a pool. Threads are daemons, so they never hold the
 * process open.
 */
public final class BackgroundExecutor {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "BackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    };
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2, DAEMON);
    private static final Map<String, ScheduledExecutorService> SERIALS = new HashMap<>();

    public static synchronized void execute(Task task) {
        ScheduledExecutorService executor = task.serial == null ? POOL
                : SERIALS.computeIfAbsent(task.serial, serial -> Executors.newSingleThreadScheduledExecutor(DAEMON));
        // A delay of 0 or less runs the task as soon as a thread is free.
        executor.schedule(task::execute, Math.max(task.delay, 0L), TimeUnit.MILLISECONDS);
    }

    public abstract static class Task {
        public final long delay;
        public final String serial;

        /** The id only names the task; nothing looks it up. */
        public Task(String id, long delay, String serial) {
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
