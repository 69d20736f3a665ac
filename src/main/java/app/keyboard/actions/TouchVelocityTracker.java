/*
 * Keeps a short history of touch samples. addMovement first drops samples more than 200 ms older
 * than the new one. It then writes the new sample into a four-slot ring buffer, pushing out the
 * oldest once the buffer is full.
 */
package app.keyboard.actions;

public final class TouchVelocityTracker {
    public final PositionHistory history = new PositionHistory();
    public float lastX;
    public float lastY;

    // Ring buffer holding the last four touch samples.
    public static final class PositionHistory {
        public final float[] xs = new float[4];
        public final float[] ys = new float[4];
        public final long[] times = new long[4];
        public int count = 0;
        public int start = 0;
        public int writeIndex = 0;

        public final long timeAt(int i) {
            return times[indexAt(i)];
        }

        /**
         * Maps a logical index, with 0 as the oldest kept sample, to an array slot. Example: start
         * 3 and i 2 give slot (3 + 2) % 4 = 1.
         */
        public final int indexAt(int i) {
            return (start + i) % 4;
        }
    }

    public final void addMovement(float x, float y, long time) {
        PositionHistory positionHistory = history;
        // Drop samples older than 200 ms before recording the new one.
        while (positionHistory.count > 0 && positionHistory.timeAt(0) < time - 200) {
            positionHistory.count--;
            positionHistory.start = (positionHistory.start + 1) % 4;
        }
        float[] xs = positionHistory.xs;
        int index = positionHistory.writeIndex;
        xs[index] = x;
        positionHistory.ys[index] = y;
        positionHistory.times[index] = time;
        positionHistory.writeIndex = (index + 1) % 4;
        int count = positionHistory.count;
        // With four samples already kept, the write has just overwritten the oldest one, so start
        // moves forward instead of count growing.
        if (count < 4) {
            positionHistory.count = count + 1;
        } else {
            positionHistory.start = (positionHistory.start + 1) % 4;
        }
    }
}
