/*
 * Gives call screen view models a shared abstract type on top of EventChannel, with no added
 * members.
 */
package app.util2;

import base.EventChannel;

public abstract class CallScreenBaseViewModel extends EventChannel {
}
