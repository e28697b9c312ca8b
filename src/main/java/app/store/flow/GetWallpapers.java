/*
 * Value object naming one page request for one wallpaper category; RetryObserver sends it to the
 * view model, and equals, hashCode and toString use both fields.
 */
package app.store.flow;

public final class GetWallpapers {

    public final int cateId;

    public final int page;

    public GetWallpapers(int cateId,
                         int page) {
        this.cateId = cateId;
        this.page = page;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GetWallpapers)) {
            return false;
        } else {
            GetWallpapers other = (GetWallpapers) object;
            if (this.cateId != other.cateId) {
                return false;
            } else {
                return this.page == other.page;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so cateId 2 and page 3 give 2 * 31 + 3 = 65.
        int result = Integer.hashCode(this.cateId);
        return result * 31 + Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return "GetWallpapers(cateId=" + this.cateId +
                ", page=" + this.page + ")";
    }
}
