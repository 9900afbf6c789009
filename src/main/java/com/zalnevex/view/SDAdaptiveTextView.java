/*
 * A TextView that breaks its text into lines by itself, one character at a time, against the width
 * between its paddings. setAdaptiveText stores the raw text, wrapText measures it with the view's
 * own paint, and the wrapped result replaces it.
 */
package com.zalnevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class SDAdaptiveTextView extends TextView {
    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdaptiveText(String str){
        // The raw text is set first because wrapText reads it back from the view. The view must
        // already be laid out, since wrapText takes its width from getWidth.
        setText(str);
        setText(wrapText(this));
    }
    private String wrapText(TextView textView){
        String source = textView.getText().toString();
        Paint paint = textView.getPaint();
        float contentWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Dropping "\r" and splitting on "\n" means each paragraph is wrapped on its own and the
        // existing breaks are kept.
        source = source.replaceAll("\r", "");
        String[] divs = source.split("\n");
        StringBuilder resultBuilder = new StringBuilder();
        for (String div : divs) {
            // One break before each paragraph; the first one is cut off on return.
            resultBuilder.append("\n");
            if (paint.measureText(div) <= contentWidth) {
                resultBuilder.append(div);
            } else {
                float width = 0;
                for (int j = 0; j != div.length(); ++j) {
                    char ch = div.charAt(j);
                    width += paint.measureText(String.valueOf(ch));
                    if (width <= contentWidth) {
                        resultBuilder.append(ch);
                    } else if (width == paint.measureText(String.valueOf(ch))) {
                        // 单个字符已超出可用宽度，单独占一行
                        resultBuilder.append(ch);
                    } else {
                        resultBuilder.append("\n");
                        // Example: with a width of 100 and each char 40 wide, the first two chars
                        // reach 80 and are appended. The third reaches 120, so a break is added, j
                        // steps back, width resets, and the third char starts the next line at 40.
                        j--;
                        width = 0;
                    }
                }
            }
        }
        return resultBuilder.substring(Math.min(1, resultBuilder.length()));
    }
}
