/*
 * Drives the animations of a CircleProgressView as a state machine on the main thread. Each
 * message is looked up by ordinal and handled according to the AnimationState held in view.A.
 * Value changes and spin starts or stops arrive as messages. While any animation runs, each TICK
 * recomputes view fields from elapsed time, redraws, and posts the next TICK, so one
 * self-repeating tick chain keeps it going. The helper methods switch state and reset the shared
 * timing fields (startAngle, spinStartTime, spinDuration, animStartTime) that later ticks read.
 * Every state change is passed to view.B when it is non-null.
 */
package circleprogress.animation;

import android.animation.TimeInterpolator;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import at.grabner.circleprogress.CircleProgressView;

import java.lang.ref.WeakReference;

public class AnimationHandler extends Handler {

    /**
     * Held weakly so queued messages do not keep the view alive. Once it is collected,
     * handleMessage drops every message and the tick chain stops, because nothing reposts.
     */
    public final WeakReference<CircleProgressView> viewRef;

    /**
     * Value of view.r when the current spin phase began; the TICK branches ease view.r away from
     * it.
     */
    public float startAngle;
    /**
     * Start of the current value animation in currentTimeMillis, read by updateValue; it must stay
     * on the same clock as the currentTimeMillis calls that measure elapsed time.
     */
    public long animStartTime;
    /**
     * Start and length in milliseconds of the current spin phase; TICK progress is elapsed /
     * spinDuration, clamped to 1.
     */
    public long spinStartTime;
    public double spinDuration;
    /**
     * Spin phases ease with the decelerating curve; value changes use the accelerate-decelerate
     * curve.
     */
    public TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public TimeInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * uptimeMillis at the start of the latest handleMessage. Next-tick delays subtract the time
     * spent since then, so with view.x = 16 and 3 ms of handling, the next TICK is posted 13 ms
     * later.
     */
    public long lastTickTime = 0L;

    public AnimationHandler(CircleProgressView view) {
        // Bound to the main looper, so handleMessage, every write to the view's fields and
        // invalidate run on the UI thread.
        super(view.getContext().getMainLooper());

        viewRef = new WeakReference<CircleProgressView>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        CircleProgressView view = viewRef.get();
        if (view == null) {
            return;
        }
        // msg.what must be an AnimationMessage ordinal; any other value throws
        // ArrayIndexOutOfBoundsException here.
        AnimationMessage message = AnimationMessage.values()[msg.what];
        if (message == AnimationMessage.TICK) {
            // Dropping queued TICKs before handling one collapses duplicates into a single tick
            // chain; each branch below reposts at most one.
            removeMessages(AnimationMessage.TICK.ordinal());
        }
        lastTickTime = SystemClock.uptimeMillis();
        // dispatch on the view's state, then on the message
        switch (view.A) {
            case IDLE:
                switch (message) {
                    case START_SPINNING:
                        startSpinning(view);
                        return;

                    case SET_VALUE:
                        setIdleValue(msg, view);
                        return;

                    // Starts a value animation and begins the tick chain that ANIMATING ticks
                    // continue.
                    case SET_VALUE_ANIMATED:
                        /*
                         *obj[0] is the start value
                         *obj[1] is the target value
                         */
                        float[] obj = (float[]) msg.obj;
                        view.n = obj[0];
                        view.m = obj[1];
                        animStartTime = System.currentTimeMillis();

                        view.A = AnimationState.ANIMATING;

                        if (view.B != null) {
                            view.B.onAnimationStateChanged(view.A);
                        }

                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));

                        return;

                    // A leftover TICK that reaches IDLE is not reposted, which ends the chain
                    // after an animation finishes or setIdleValue runs.
                    case TICK:
                        removeMessages(AnimationMessage.TICK.ordinal());
                        return;

                    default:
                        return;
                }

            case SPINNING:
                switch (message) {
                    // prepareSpinEnd captures the current view.r so that END_SPINNING ticks can
                    // shrink it to zero.
                    case STOP_SPINNING:
                        view.A = AnimationState.END_SPINNING;
                        prepareSpinEnd(view);

                        if (view.B != null) {
                            view.B.onAnimationStateChanged(view.A);
                        }
                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
                        return;

                    case SET_VALUE:
                        setIdleValue(msg, view);
                        return;

                    case SET_VALUE_ANIMATED:
                        startAnimatingAfterSpinning(view, msg);
                        return;

                    case TICK:
                        // Example: 96 ms into a 192 ms spin gives progress 0.5, which the
                        // decelerate curve maps to 0.75, so view.r has covered three quarters of
                        // the way from startAngle toward view.s.
                        float progress = (float) ((System.currentTimeMillis() - spinStartTime) / spinDuration);
                        progress = (progress > 1.0f) ? 1.0f : progress;

                        final float interpolatedRatio = decelerateInterpolator.getInterpolation(progress);
                        final float deltaAngle = view.r - view.s;
                        float currentAngle;
                        // Within 1 of view.s, view.r snaps to it; otherwise it eases from
                        // startAngle toward view.s from above or below.
                        if (Math.abs(deltaAngle) < 1.0f) {
                            currentAngle = view.s;
                        } else if (view.r >= view.s) {
                            currentAngle = startAngle - (startAngle - view.s) * interpolatedRatio;
                        } else {
                            currentAngle = startAngle + ((view.s) - startAngle) * interpolatedRatio;
                        }

                        view.r = currentAngle;

                        // view.t advances by view.u per tick and restarts at 0 once it passes 360.
                        view.t += view.u;
                        if (view.t > 360.0f) {
                            view.t = 0f;
                        }
                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
                        view.invalidate();
                        return;

                    default:
                        return;
                }

            case END_SPINNING:
                switch (message) {
                    case START_SPINNING:
                        // Resumes spinning while keeping the current startAngle, spinStartTime and
                        // spinDuration.
                        view.A = AnimationState.SPINNING;

                        if (view.B != null) {
                            view.B.onAnimationStateChanged(view.A);
                        }
                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
                        return;

                    case SET_VALUE:
                        setIdleValue(msg, view);
                        return;

                    case SET_VALUE_ANIMATED:
                        startAnimatingAfterSpinning(view, msg);
                        return;

                    case TICK:
                        float progressBackToZero = (float) ((System.currentTimeMillis() - spinStartTime) / spinDuration);
                        progressBackToZero = (progressBackToZero > 1.0f) ? 1.0f : progressBackToZero;
                        // view.r decays from startAngle to 0 along the decelerate curve. Below
                        // 0.01 the state becomes IDLE, and the TICK posted below is then dropped
                        // there.
                        view.r = (1.0f - decelerateInterpolator.getInterpolation(progressBackToZero)) * startAngle;
                        view.t += view.u;
                        if (view.r < 0.01f) {
                            view.A = AnimationState.IDLE;

                            if (view.B != null) {
                                view.B.onAnimationStateChanged(view.A);
                            }
                        }
                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
                        view.invalidate();
                        return;

                    default:
                        return;
                }

            case END_SPINNING_START_ANIMATING:
                switch (message) {
                    case START_SPINNING:
                        // view.y is cleared before leaving this state, because this state's TICK
                        // branch branches on it.
                        view.y = false;
                        startSpinning(view);
                        return;

                    case SET_VALUE:
                        view.y = false;
                        setIdleValue(msg, view);
                        return;

                    case SET_VALUE_ANIMATED:
                        // The start is reset to 0 while only the target changes. The extra TICK
                        // posted here does not double the tick rate, because handling any TICK
                        // first removes the queued ones.
                        view.n = 0.0f;
                        //obj[0] is ignored
                        //obj[1] is the target value
                        view.m = ((float[]) msg.obj)[1];
                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
                        return;

                    case TICK:
                        // First phase, while view.y is false: view.r shrinks from startAngle as
                        // long as it is above view.s, and view.t keeps advancing.
                        if (view.r > view.s && !view.y) {
                            float progressBackToAngle = (float) ((System.currentTimeMillis() - spinStartTime) / (spinDuration));
                            progressBackToAngle = (progressBackToAngle > 1.0f) ? 1.0f : progressBackToAngle;
                            view.r = (1.0f - decelerateInterpolator.getInterpolation(progressBackToAngle)) * startAngle;
                        }
                        view.t += view.u;
                        // When view.t passes 360, the second phase starts once. The value clock
                        // starts, prepareSpinEnd rebases spin timing on the current view.r, and
                        // view.B is told START_ANIMATING_AFTER_SPINNING, which is never stored in
                        // view.A.
                        if (view.t > 360.0f && !view.y) {
                            animStartTime = System.currentTimeMillis();
                            view.y = true;
                            prepareSpinEnd(view);
                            if (view.B != null) {
                                view.B.onAnimationStateChanged(AnimationState.START_ANIMATING_AFTER_SPINNING);
                            }
                        }
                        // Second phase: view.t is pinned at 360, updateValue moves view.l from
                        // view.n toward view.m, and view.r is recomputed from the rebased spin
                        // timing.
                        if (view.y) {
                            view.t = 360.0f;
                            view.r = view.r - view.u;
                            updateValue(view);

                            float progressBackToAngle = (float) ((System.currentTimeMillis() - spinStartTime) / (spinDuration));
                            progressBackToAngle = (progressBackToAngle > 1.0f) ? 1.0f : progressBackToAngle;

                            view.r = (1.0f - decelerateInterpolator.getInterpolation(progressBackToAngle)) * startAngle;
                        }
                        // Once view.r is below 0.1, the state becomes ANIMATING, view.y is reset
                        // and view.r is set to view.s. The value animation already started at
                        // animStartTime carries on in ANIMATING ticks.
                        if (view.r < 0.1) {
                            view.A = AnimationState.ANIMATING;

                            if (view.B != null) {
                                view.B.onAnimationStateChanged(view.A);
                            }

                            view.invalidate();
                            view.y = false;
                            view.r = view.s;

                        } else {
                            view.invalidate();
                        }
                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
                        return;

                    default:
                        return;
                }

            case ANIMATING:
                switch (message) {
                    case START_SPINNING:
                        startSpinning(view);
                        return;

                    case SET_VALUE:
                        setIdleValue(msg, view);
                        return;

                    // Restarts from the current view.l toward the new target with a fresh clock.
                    // No TICK is posted, because the running chain continues.
                    case SET_VALUE_ANIMATED:
                        //obj[0] is ignored
                        //obj[1] is the target value
                        animStartTime = System.currentTimeMillis();
                        view.n = view.l;
                        view.m = ((float[]) msg.obj)[1];
                        return;

                    case TICK:
                        // When updateValue reports completion, the state goes IDLE and view.l is
                        // set exactly to view.m. The TICK still posted below is dropped in IDLE.
                        if (updateValue(view)) {
                            view.A = AnimationState.IDLE;

                            if (view.B != null) {
                                view.B.onAnimationStateChanged(view.A);
                            }
                            view.l = view.m;
                        }
                        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
                        view.invalidate();
                        return;

                    default:
                        return;
                }

            default:
                return;
        }
    }

    /**
     * Sets view.l by interpolating from view.n to view.m with the accelerate-decelerate curve over
     * view.w of elapsed time since animStartTime. Returns true once that time is reached. Example:
     * view.n = 20, view.m = 80 and an interpolated ratio of 0.5 give view.l = 50.
     */
    public final boolean updateValue(CircleProgressView view) {
        float progress = (float) ((System.currentTimeMillis() - animStartTime) / (view.w));
        progress = (progress > 1.0f) ? 1.0f : progress;
        final float interpolatedRatio = accelerateInterpolator.getInterpolation(progress);
        view.l = view.n + ((view.m) - view.n) * interpolatedRatio;
        return progress >= 1.0f;
    }

    /**
     * Sets view.r and view.t to view.l scaled by 360 / view.o, so view.o = 100 and view.l = 25
     * give 90. The spin length is view.s / view.u * view.x * 2, so 60, 10 and 16 give 192 ms. It
     * then posts the first TICK.
     */
    public final void startSpinning(CircleProgressView view) {
        view.A = AnimationState.SPINNING;

        if (view.B != null) {
            view.B.onAnimationStateChanged(view.A);
        }
        view.r = 360.0f / view.o * view.l;
        view.t = 360.0f / view.o * view.l;

        spinStartTime = System.currentTimeMillis();
        startAngle = view.r;
        spinDuration = view.s / view.u * view.x * 2.0f;
        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
    }

    /**
     * Jumps to obj[0] without animating: view.n takes the previous target, while view.l and view.m
     * take the new value. Because the state becomes IDLE, any pending TICK ends the chain.
     */
    public final void setIdleValue(Message msg, CircleProgressView view) {
        view.n = view.m;
        view.l = view.m = ((float[]) msg.obj)[0];
        view.A = AnimationState.IDLE;
        if (view.B != null) {
            view.B.onAnimationStateChanged(view.A);
        }
        view.invalidate();
    }

    /**
     * Enters END_SPINNING_START_ANIMATING with start value 0 and target obj[1], and rebases spin
     * timing on the current view.r. spinDuration keeps its previous value until prepareSpinEnd
     * runs in that state's TICK branch.
     */
    public final void startAnimatingAfterSpinning(CircleProgressView view, Message msg) {
        view.A = AnimationState.END_SPINNING_START_ANIMATING;

        if (view.B != null) {
            view.B.onAnimationStateChanged(view.A);
        }
        view.n = 0.0f;
        //obj[0] is ignored
        //obj[1] is the target value
        view.m = ((float[]) msg.obj)[1];
        spinStartTime = System.currentTimeMillis();
        startAngle = view.r;

        sendEmptyMessageDelayed(AnimationMessage.TICK.ordinal(), view.x - (SystemClock.uptimeMillis() - lastTickTime));
    }

    /**
     * The spin-out length scales with the current view.r: view.r = 90, view.u = 10 and view.x = 16
     * give 90 / 10 * 16 * 2 = 288 ms.
     */
    public final void prepareSpinEnd(CircleProgressView view) {
        spinDuration = view.r / view.u * view.x * 2.0f;
        spinStartTime = System.currentTimeMillis();
        startAngle = view.r;
    }
}
