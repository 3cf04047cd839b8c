// Stand-in for Play Services' Task with its TaskCompletionSource.
package tasks;

public final class AsyncResult {
    public volatile boolean complete;
    public Object result;
    public Exception exception;

    public final boolean isComplete() {
        return complete;
    }

    public final boolean isSuccessful() {
        return complete && exception == null;
    }

    public final Object getResult() {
        return result;
    }

    public final Exception getException() {
        return exception;
    }

    /**
     * Later completions are ignored silently, whereas TaskCompletionSource.setResult throws once
     * the task is complete.
     */
    public final synchronized void complete(Object value) {
        if (!complete) result = value;
        complete = true;
    }

    public final synchronized void fail(Exception error) {
        if (!complete) exception = error;
        complete = true;
    }
}
