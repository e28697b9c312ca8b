/*
 * Value object asking to load the wallpaper list for one category; two requests are equal exactly
 * when their cateId values match.
 */
package app.store.flow;

public final class InitWallpaper {

    public final int cateId;

    public InitWallpaper(int cateId) {
        this.cateId = cateId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InitWallpaper)) {
            return false;
        } else {
            InitWallpaper other = (InitWallpaper) object;
            return this.cateId == other.cateId;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so cateId 7 hashes to 7.
        return Integer.hashCode(this.cateId);
    }

    @Override
    public final String toString() {
        return "InitWallpaper(cateId=" + this.cateId + ")";
    }
}
