/*
 * Caps stack traces at 1024 elements. Shorter traces pass through unchanged. Longer ones go
 * through the given strategies in order, and a result still over the cap is passed to trimmer.a.
 */
package app.trace;

import r6.cj1;

public final class ChainedStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] strategies;
    public final cj1 trimmer = new cj1();

    public ChainedStackTraceTrimmer(StackTraceTrimmer... strategies) {
        this.strategies = strategies;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] array) {
        // Example: a trace of 1024 elements returns as is, while 1025 enters the chain.
        if (array.length <= 1024) {
            return array;
        }
        // Each strategy gets the full trace; stop at the first result that fits, else fall back.
        StackTraceElement[] trimmed = array;
        for (StackTraceTrimmer trimmer : this.strategies) {
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(array);
        }
        if (trimmed.length <= 1024) {
            return trimmed;
        }
        // This is reached when no strategy got under the cap, including when the strategies array
        // is empty.
        return this.trimmer.a(trimmed);
    }
}
