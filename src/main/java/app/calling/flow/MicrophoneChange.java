/*
 * One-field immutable event whose flag is set at construction.
 */
package app.calling.flow;

/**
 * Event asking to mute (true) or unmute (false) the microphone.
 */
public final class MicrophoneChange {
    public final boolean muted;

    public MicrophoneChange(boolean muted) {
        this.muted = muted;
    }
}
