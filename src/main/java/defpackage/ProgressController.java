/*
 * Animates a holder's value with a spring, one frame at a time. start copies the holder's value,
 * sets the settle thresholds and schedules run. Each run steps the spring by the milliseconds
 * since the last frame, clamps the result, and publishes it to the holder and the update
 * listeners. It then reschedules itself, or, once settled, snaps to equilibrium and calls the end
 * listeners.
 */
package defpackage;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Drives a value along its spring, one step per frame, until the spring settles; values are kept
 * within min and max.
 */
public final class ProgressController implements Runnable {
    public final SpringValueHolder holder;
    public FloatSpring spring;
    public float value, velocity;
    public float min = -Float.MAX_VALUE, max = Float.MAX_VALUE;
    public float minimumVisibleChange = 1.0f;
    public long lastTime;
    public boolean running;
    public final ArrayList updateListeners = new ArrayList();
    public final ArrayList endListeners = new ArrayList();

    public ProgressController(SpringValueHolder holder) {
        this.holder = holder;
    }

    public final void setMinimumVisibleChange(float change) {
        minimumVisibleChange = change;
    }

    public final void addEndListener(Runnable listener) {
        endListeners.add(listener);
    }

    public final void start() {
        if (running) return;
        running = true;
        value = holder.value;
        lastTime = 0;
        // Settled once it moves less than 3/4 of a visible change.
        spring.positionThreshold = minimumVisibleChange * 0.75;
        // With minimumVisibleChange 1, the position threshold is 0.75 and the velocity threshold
        // is 46.875.
        spring.velocityThreshold = spring.positionThreshold * 62.5;
        FrameScheduler.schedule(this);
    }

    public final void cancel() {
        // The next run returns at once, so a cancelled animation never calls its end listeners.
        running = false;
    }

    @Override
    public final void run() {
        if (!running) return;
        long now = SystemClock.uptimeMillis();
        // The first frame after start has lastTime 0, so it only records the time and publishes
        // the starting value.
        if (lastTime != 0) {
            SpringStep step = spring.step(value, velocity, now - lastTime);
            value = Math.max(min, Math.min(max, step.position));
            velocity = step.velocity;
            if (Math.abs(velocity) < spring.velocityThreshold && Math.abs(value - spring.equilibrium) < spring.positionThreshold) {
                value = (float) spring.equilibrium;
                velocity = 0;
                running = false;
            }
        }
        lastTime = now;
        onUpdate(value);
        if (running) FrameScheduler.schedule(this);
        else onFinished();
    }

    public final void onUpdate(float value) {
        holder.value = value;
        for (Object listener : updateListeners) ((SpringUpdateListener) listener).onUpdate(this, value);
    }

    public final void onFinished() {
        // Iterates a copy, so a listener may add or remove end listeners while being called.
        for (Object listener : new ArrayList(endListeners)) ((Runnable) listener).run();
    }
}
