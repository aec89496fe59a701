package circleprogress.animation;

/**
 * States of the circle view's animation; AnimationHandler dispatches on them.
 */
public enum AnimationState {
    IDLE,
    SPINNING,
    END_SPINNING,
    END_SPINNING_START_ANIMATING,
    START_ANIMATING_AFTER_SPINNING,
    ANIMATING
}
