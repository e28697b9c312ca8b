/*
 * Immutable event with a single flag, fixed when it is built.
 */
package app.calling.flow;

/**
 * Event asking to show (true) or hide (false) the in-call dial pad.
 */
public final class DialPadChange {
    public final boolean visible;

    public DialPadChange(boolean visible) {
        this.visible = visible;
    }
}
