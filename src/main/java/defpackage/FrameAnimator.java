/*
 * Steps springs once per Choreographer frame. Each frame stamps the time on the shared FrameQueue,
 * walks its entries, and advances every due ProgressController's spring by the time since that
 * controller's last frame. It then clamps and reports the value, and calls onFinished once the
 * spring settles. Null slots left by removals are compacted after the walk, and another frame is
 * requested while any entry remains.
 */
package defpackage;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameAnimator implements Choreographer.FrameCallback {
    public final FrameScheduler scheduler;

    public FrameAnimator(FrameScheduler frameScheduler) {
        this.scheduler = frameScheduler;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // frameTimeNanos is ignored. Frame time is uptime in milliseconds, stored on the queue and
        // shared by every entry stepped in this frame.
        AnimatorHolder animatorHolder = (AnimatorHolder) this.scheduler.holder;
        ((FrameQueue) animatorHolder.queue).lastFrameTime = SystemClock.uptimeMillis();
        FrameQueue frameQueue = (FrameQueue) animatorHolder.queue;
        long frameTime = frameQueue.lastFrameTime;
        long uptimeMillis = SystemClock.uptimeMillis();
        int index = 0;
        ArrayList items;
        while (true) {
            // items is re-read and its size rechecked on every pass, so entries appended during
            // the walk are visited in this same frame.
            items = frameQueue.items;
            if (index >= items.size()) {
                break;
            }
            FrameEntry frameEntry = (FrameEntry) items.get(index);
            // Removed entries stay as null placeholders during the walk so indexes do not shift,
            // and are swept after the loop when removalPending is set.
            if (frameEntry != null) {
                CompactMap wakeTimes = frameQueue.wakeTimes;
                Long wakeTime = (Long) wakeTimes.getOrDefault(frameEntry, null);
                // Entries whose start delay has not elapsed yet are skipped this frame
                if (wakeTime == null || wakeTime.longValue() < uptimeMillis) {
                    // Once the delay has passed its record is dropped, so the entry is no longer
                    // checked against a wake time.
                    if (wakeTime != null) {
                        wakeTimes.remove(frameEntry);
                    }
                    ProgressController progressController = (ProgressController) frameEntry;
                    long lastTime = progressController.lastTime;
                    // lastTime 0 marks a controller's first frame. That frame only records the
                    // time and reports the current value, so the first real step has a true
                    // elapsed interval.
                    if (lastTime == 0) {
                        progressController.lastTime = frameTime;
                        progressController.onUpdate(progressController.value);
                    } else {
                        long elapsed = frameTime - lastTime;
                        progressController.lastTime = frameTime;
                        // Float.MAX_VALUE means no pending target. With one, elapsed 17 gives two
                        // steps of 8 ms each, because integer halving drops the odd millisecond.
                        if (progressController.pendingTarget != Float.MAX_VALUE) {
                            // Half the frame runs toward the old target, the other half toward the pending one
                            FloatSpring floatSpring = progressController.spring;
                            double equilibrium = floatSpring.equilibrium;
                            double value = progressController.value;
                            float velocity = progressController.velocity;
                            long halfElapsed = elapsed / 2;
                            SpringStep step = floatSpring.step(value, velocity, halfElapsed);
                            FloatSpring targetSpring = progressController.spring;
                            targetSpring.equilibrium = progressController.pendingTarget;
                            progressController.pendingTarget = Float.MAX_VALUE;
                            SpringStep secondStep = targetSpring.step(step.position, step.velocity, halfElapsed);
                            progressController.value = secondStep.position;
                            progressController.velocity = secondStep.velocity;
                        } else {
                            SpringStep fullStep = progressController.spring.step(progressController.value, progressController.velocity, elapsed);
                            progressController.value = fullStep.position;
                            progressController.velocity = fullStep.velocity;
                        }
                        // The value is clamped into [min, max] before the settle test, so the test
                        // sees the bounded value.
                        float max = Math.max(progressController.value, progressController.min);
                        progressController.value = max;
                        float min = Math.min(max, progressController.max);
                        progressController.value = min;
                        float currentVelocity = progressController.velocity;
                        FloatSpring spring = progressController.spring;
                        spring.getClass();
                        boolean settled = true;
                        // Settling needs both the speed to be under velocityThreshold and the
                        // distance to equilibrium to be under positionThreshold. For example, with
                        // thresholds 0.01 and 0.5, velocity 0.005 and value 99.7 against target
                        // 100 settles.
                        if (Math.abs(currentVelocity) >= spring.velocityThreshold || Math.abs(min - ((float) spring.equilibrium)) >= spring.positionThreshold) {
                            settled = false;
                        }
                        if (settled) {
                            // Snapping to the exact target and zeroing velocity ends the motion.
                            // The clamp that follows still applies if the equilibrium lies outside
                            // [min, max].
                            progressController.value = (float) progressController.spring.equilibrium;
                            progressController.velocity = 0.0f;
                        }
                        progressController.value = Math.min(progressController.value, progressController.max);
                        float clampedValue = Math.max(progressController.value, progressController.min);
                        progressController.value = clampedValue;
                        // Every stepped entry gets onUpdate, and on its settling frame onUpdate
                        // comes before onFinished.
                        progressController.onUpdate(clampedValue);
                        if (settled) {
                            progressController.onFinished();
                        }
                    }
                }
            }
            index++;
        }
        if (frameQueue.removalPending) {
            // Walking backwards keeps each removal from shifting slots not yet checked.
            for (int size = items.size() - 1; size >= 0; size--) {
                if (items.get(size) == null) {
                    items.remove(size);
                }
            }
            frameQueue.removalPending = false;
        }
        // The scheduler is created lazily from the queue's callback and reused. Frames stop being
        // requested once the queue is empty.
        if (((FrameQueue) animatorHolder.queue).items.size() > 0) {
            FrameQueue pendingQueue = (FrameQueue) animatorHolder.queue;
            if (pendingQueue.scheduler == null) {
                pendingQueue.scheduler = new FrameScheduler(pendingQueue.callback);
            }
            pendingQueue.scheduler.schedule();
        }
    }
}
