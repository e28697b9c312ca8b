/*
 * Builds a four-by-three grid of text keys in code, with no layout file. Each tap goes to the
 * single NumberListener as that key's character.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Twelve keys, 1 to 9, *, 0 and #, in four rows; each press hands its character to the listener.
 */
public final class DialPadView extends LinearLayout {
    /**
     * Read in row order, three per row: the key at row r and column c is character r*3+c, so row
     * 3, column 1 is index 10, which is '0'.
     */
    private static final String KEYS = "123456789*0#";

    public interface NumberListener {
        void onNumber(char digit);
    }

    public NumberListener numberListener;

    public DialPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (int column = 0; column < 3; column++) {
                char digit = KEYS.charAt(row * 3 + column);
                TextView key = new TextView(context);
                key.setText(String.valueOf(digit));
                key.setTextSize(28f);
                key.setTextColor(0xFFFFFFFF);
                key.setGravity(Gravity.CENTER);
                key.setPadding(0, 16, 0, 16);
                // Each key's lambda captures its own digit. The listener is looked up at tap time,
                // so one set after construction still receives presses.
                key.setOnClickListener(v -> {
                    if (numberListener != null) {
                        numberListener.onNumber(digit);
                    }
                });
                // A width of 0 with weight 1 splits each row into three equal columns, whatever
                // the text widths.
                rowLayout.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public final void setNumberListener(NumberListener numberListener) {
        this.numberListener = numberListener;
    }
}
