/*
 * Holds one transfer task's failure status as volatile flags plus the last error. RequestRetrier
 * writes it through recordError and reads it through isFinished. Each recordError call sets at
 * most one flag, chosen by exception kind. While stopped is true, recordError records nothing.
 */
package cn.jy.ad.code;

public class TaskState {

    public final TransferTask task;
    public volatile boolean serverError;
    public volatile boolean aborted;
    public volatile boolean clientError;
    public volatile boolean timedOut;
    public volatile boolean unknownError;
    public volatile Exception error;
    public String tag;
    public volatile boolean stopped;

    public TaskState(TransferTask task) {
        this.task = task;
    }

    /**
     * Throws when this state was constructed with a null task.
     */
    public TransferTask getTask() {
        if (this.task == null) {
            throw new IllegalArgumentException();
        }
        return this.task;
    }

    /**
     * Any one flag ends the task, and RequestRetrier.retry checks this before every connect.
     */
    public boolean isFinished() {
        return this.timedOut
                || this.stopped
                || this.serverError
                || this.unknownError
                || this.aborted
                || this.clientError;
    }

    /**
     * The instanceof checks run before the identity checks, so an exception matching two kinds
     * counts as the first. An AbortSignal sets aborted but leaves error unchanged. The
     * InterruptSignal changes nothing, and any other exception sets unknownError.
     */
    public void recordError(Exception ex) {
        if (this.stopped) {
            return;
        }
        if (ex instanceof TimedOutException) {
            this.timedOut = true;
            this.error = ex;
            return;
        }
        if (ex instanceof ServerErrorException) {
            this.serverError = true;
            this.error = ex;
            return;
        }
        if (ex == AbortSignal.SIGNAL) {
            this.aborted = true;
            return;
        }
        if (ex instanceof ClientErrorException) {
            this.clientError = true;
            this.error = ex;
            return;
        }
        if (ex == InterruptSignal.SIGNAL) {
            return;
        }
        this.unknownError = true;
        this.error = ex;
    }

    /**
     * 直接设置未知错误状态
     */
    public void forceError(Exception ex) {
        // Unlike recordError, this ignores the stopped flag.
        unknownError = true;
        this.error = ex;
    }
}
