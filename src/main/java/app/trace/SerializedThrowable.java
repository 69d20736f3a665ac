/*
 * Copies a Throwable's localized message, class name and trimmed stack trace into a snapshot. It
 * recurses through the cause chain using the same trimmer.
 */
package app.trace;

public final class SerializedThrowable {
    public final SerializedThrowable cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public SerializedThrowable(Throwable throwable, StackTraceTrimmer stackTraceTrimmer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = stackTraceTrimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // A null cause ends the chain, so the innermost snapshot has a null cause.
        this.cause = cause != null ? new SerializedThrowable(cause, stackTraceTrimmer) : null;
    }
}
