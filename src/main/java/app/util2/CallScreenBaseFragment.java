package app.util2;

import ec.EventChannel;

/**
 * Declares nothing of its own; all behaviour comes from EventChannel.
 */
public abstract class CallScreenBaseFragment extends EventChannel {
}
