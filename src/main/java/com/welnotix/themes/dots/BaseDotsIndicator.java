/*
 * Draws pager dots through a PagerBridge, so any pager kind can drive it. setPager only stores the
 * bridge; nothing is drawn until refresh builds the dots, attaches the scroll listener and colours
 * the current page. select then recolours each dot's own GradientDrawable in place.
 */
package com.welnotix.themes.dots;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import indicator.PageChangeHelper;

/**
 * A row of dots, one per page of the attached pager; the dot of the page in view is drawn in the
 * selected colour.
 */
public class BaseDotsIndicator extends LinearLayout {
    public static final int DOT_COLOR = Color.LTGRAY;
    public static final int SELECTED_DOT_COLOR = Color.DKGRAY;

    public PagerBridge pager;

    public BaseDotsIndicator(Context context) {
        this(context, null);
    }

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public final void setPager(PagerBridge pager) {
        this.pager = pager;
    }

    /**
     * Builds one dot per page and listens to the pager again, so a changed page count shows.
     */
    public final void refresh() {
        // Captured as a final local, so the click and scroll listeners keep this refresh's bridge
        // even if setPager replaces it later.
        final PagerBridge pager = this.pager;
        if (pager == null) {
            return;
        }
        removeAllViews();
        // The dot size is 8 dp in pixels, cut to an int. At density 2.75 that is 22 px, with 11 px
        // margins on each side, leaving 22 px between dots.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getCount(); i++) {
            final int index = i;
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            dot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            addView(dot, params);
        }
        // Each refresh asks the bridge to drop its listener before adding a new one, since refresh
        // may run many times.
        pager.removeListener();
        pager.addListener(new PageChangeHelper() {
            @Override
            public void onPageScrolled(float positionOffset, int position) {
                // Picks the page that covers most of the screen: at position 2, offset 0.3 selects
                // 2 and offset 0.7 selects 3.
                select(positionOffset < 0.5f ? position : position + 1);
            }
        });
        select(pager.getCurrentItem());
    }

    public final void select(int selected) {
        // An index outside 0 to count-1, such as -1, leaves every dot in the plain colour.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == selected ? SELECTED_DOT_COLOR : DOT_COLOR);
        }
    }

    /**
     * What the indicator needs of a pager, whichever kind it is.
     */
    public interface PagerBridge {
        int getCurrentItem();

        void setCurrentItem(int index);

        void removeListener();

        void addListener(PageChangeHelper onPageChangeListenerHelper);

        boolean hasItems();

        int getCount();
    }
}
