/*
 * Events sent into PreviewViewModel, which splits them by class. The three Loading classes carry
 * success, ApplyLoading carries the apply's flag and progress, and AppliedEvent carries nothing.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview;

/**
 * What the preview screen reports to its view model: a part of the call screen loaded (or failed),
 * the apply's progress, and the apply done.
 */
public abstract class PreviewEvent {

    /**
     * Private, so only the nested classes can extend it and the set of events is closed.
     */
    private PreviewEvent() {
    }

    public static final class LoadingWallpaper extends PreviewEvent {
        /**
         * true is the loaded event and false the failed one, as PartLoadedCallback's subclasses
         * build them.
         */
        public final boolean success;

        public LoadingWallpaper(boolean success) {
            this.success = success;
        }
    }

    public static final class LoadingAccept extends PreviewEvent {
        public final boolean success;

        public LoadingAccept(boolean success) {
            this.success = success;
        }
    }

    public static final class LoadingReject extends PreviewEvent {
        public final boolean success;

        public LoadingReject(boolean success) {
            this.success = success;
        }
    }

    public static final class ApplyLoading extends PreviewEvent {
        public final boolean loading;
        public final float progress;

        /**
         * Both values are passed into the state unchanged.
         */
        public ApplyLoading(boolean loading, float progress) {
            this.loading = loading;
            this.progress = progress;
        }
    }

    public static final class AppliedEvent extends PreviewEvent {
        /**
         * The only instance, so PreviewViewModel can test for it with ===.
         */
        public static final AppliedEvent instance = new AppliedEvent();

        private AppliedEvent() {
        }
    }
}
