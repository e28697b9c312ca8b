/*
 * A callback type for pager scrolling; subclasses supply its single abstract method.
 */
package indicator;

/**
 * Receives the pager's scroll progress for a dots indicator: the offset first, then the position.
 */
public abstract class PageChangeHelper {
    public abstract void onPageScrolled(float positionOffset, int position);
}
