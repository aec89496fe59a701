package circleprogress.animation;

/**
 * Messages for AnimationHandler; each is sent as its ordinal in Message.what.
 */
public enum AnimationMessage {
    START_SPINNING,
    STOP_SPINNING,
    SET_VALUE,
    SET_VALUE_ANIMATED,
    TICK
}
