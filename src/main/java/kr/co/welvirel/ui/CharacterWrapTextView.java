/*
 * Replaces every ordinary space in the text with a non-breaking space before storing it, so that
 * lines break between characters instead of at spaces. A null text passes through as null. Any
 * spans in styled input are lost in the toString conversion.
 */
package kr.co.welvirel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CharacterWrapTextView extends AppCompatTextView {
    public CharacterWrapTextView(Context context) {
        super(context);
    }

    public CharacterWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharacterWrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // non-breaking spaces make lines wrap per character instead of per word
        super.setText(text == null ? null : text.toString().replace(" ", "\u00A0"), type);
    }
}
