/*
 * Message telling the view model whether the permission is now held; instances compare by their
 * single flag.
 */
package app.flow;

public final class PermissionChanged {
    public final boolean enable;

    public PermissionChanged(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionChanged)) {
            return false;
        }
        return this.enable == ((PermissionChanged) obj).enable;
    }

    @Override
    public final int hashCode() {
        // Both branches come down to 1 for true and 0 for false, which matches equals.
        boolean enable = this.enable;
        if (enable) {
            return 1;
        }
        return enable ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "PermissionChanged(enable=" + this.enable + ")";
    }
}
