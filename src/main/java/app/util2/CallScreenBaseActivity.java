/*
 * Adds one mutable ad manager holder slot to the call screen activity base; nothing in this class
 * sets or reads it.
 */
package app.util2;

import androidx.viewbinding.ViewBinding;

import ie.AdManagerHolder;

public abstract class CallScreenBaseActivity<BD extends ViewBinding> extends CallScreenActivity<BD> {

    public AdManagerHolder adManager;
}
