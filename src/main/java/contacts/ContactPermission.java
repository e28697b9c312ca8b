/*
 * Immutable flag for whether contact access is enabled; the toggle action dispatches it, and
 * InitPermissionHandlerJob copies isEnable into the UI state.
 */
package contacts;

public final class ContactPermission {
    public final boolean isEnable;

    public ContactPermission(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public String toString() {
        return "ContactPermission(isEnable=" + isEnable + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactPermission)) return false;
        ContactPermission that = (ContactPermission) o;
        if (this.isEnable != that.isEnable)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 1 for enabled and 0 otherwise, so the hash agrees with equals.
        return this.isEnable ? 1 : 0;
    }
}
