/*
 * Holds the onboarding screen's views so the screen can drive them together. The pager carries the
 * pages and the dots indicator shows the position. The title and description show the current
 * page's text, and the next and start buttons advance or finish. Every field is final and set once
 * in the constructor, which stores the views as given and checks nothing. getRoot returns the
 * constraint root.
 */
package app.callscreen.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.welnotix.themes.dots.BaseDotsIndicator;

/**
 * Onboarding: the pager with its dots, the page's title and text, and the next and start buttons.
 */
public final class OnBroadActBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final BaseDotsIndicator dotsIndicator;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDescription;
    public final MaterialButton nextBtn;
    public final MaterialButton startBtn;

    public OnBroadActBinding(ConstraintLayout root, ViewPager2 viewPager, BaseDotsIndicator dotsIndicator,
                             AppCompatTextView tvTitle, AppCompatTextView tvDescription,
                             MaterialButton nextBtn, MaterialButton startBtn) {
        this.root = root;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.nextBtn = nextBtn;
        this.startBtn = startBtn;
    }

    @Override public View getRoot() {
        return root;
    }
}
