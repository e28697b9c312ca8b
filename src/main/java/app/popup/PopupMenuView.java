/*
 * Image view that sets a HomeClickListener on itself when it is constructed; the two-argument
 * constructor is the one layout inflation calls.
 */
package app.popup;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatImageView;

import app.home.ui.HomeClickListener;

/**
 * An icon that opens a popup menu when tapped; the listener fills the menu and hears when it shows.
 */
public class PopupMenuView extends AppCompatImageView {
    /**
     * Public and never set by this class, so it stays null until the owner assigns it.
     */
    public Listener listener;

    public PopupMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new HomeClickListener(this, 7));
    }

    public interface Listener {
        void onPrepareMenu(PopupMenu popupMenu);

        void onMenuShown();
    }
}
