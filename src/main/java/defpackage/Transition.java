package defpackage;

/**
 * A timed step: its task and the clock that stamps it.
 */
public final class Transition {
    public TaskHolder task;
    public Clock clock;

    public interface Clock {
        long now();
    }
}
