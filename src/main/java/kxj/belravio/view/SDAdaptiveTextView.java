/*
 * Breaks text into lines character by character to fit the view's width, instead of the default
 * word-based wrapping. setAdaptiveText sets the text, rebuilds it with explicit line breaks from
 * the current width and padding, then sets the result.
 */
package kxj.belravio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 自适应宽度的TextView
 */
@SuppressLint("AppCompatCustomView")
public class SDAdaptiveTextView extends TextView
{

    public SDAdaptiveTextView(Context context)
    {
        super(context);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setAdaptiveText(String text)
    {
        // Set first because wrapText reads the text back from the view. Before layout getWidth is
        // 0, so each character then lands on its own line.
        setText(text);
        String wrappedString = this.wrapText(this);
        this.setText(wrappedString);
    }

    /**
     * 处理换行
     */
    private String wrapText(TextView textView)
    {
        String text = textView.getText().toString();

        Paint paint = textView.getPaint();

        float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

        // Carriage returns are dropped and the text is cut at each newline, so existing breaks are
        // kept as paragraph breaks.
        String[] lines = text.replaceAll("\r", "").split("\n");

        StringBuilder ret = new StringBuilder();
        for (String line : lines)
        {
            // One break before each paragraph; the first one is cut off on return.
            ret.append("\n");
            if (paint.measureText(line) <= width)
                ret.append(line);
            else
            {
                // Guess line width without space
                float lineWidth = 0;
                int i;
                for (i = 0; i != line.length(); ++i)
                {
                    char c = line.charAt(i);
                    float charWidth = paint.measureText(String.valueOf(c));
                    lineWidth += charWidth;

                    // a character that alone is wider than the line is still placed
                    if (lineWidth <= width || lineWidth == charWidth)
                        ret.append(c);
                    else
                    {
                        // Stepping back retries the same character on a fresh line. With width 100
                        // and characters 30 wide, three fit (90); the fourth makes 120, so it
                        // moves to the next line and counts 30.
                        --i;
                        ret.append("\n");
                        lineWidth = 0;
                    }
                }
            }

        }
        // Cuts off the leading break. Text made only of newlines splits into no parts and leaves
        // ret empty, which Math.min allows for.
        return ret.substring(Math.min(1, ret.length()));
    }
}
