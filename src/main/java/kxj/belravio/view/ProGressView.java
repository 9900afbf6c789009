/*
 * Inflates a progress layout into itself and lets callers set its message and show or hide it.
 * showProgress updates the text at once; showing takes effect immediately, while hiding is delayed
 * on a separate thread and posted back to the UI thread. Every constructor inflates the layout
 * first, so the message view and container exist before showProgress is called.
 */
package kxj.belravio.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wjmt.app.R;

public class ProGressView extends ConstraintLayout {

    private Context context;
    private Activity activity;
    private TextView messageView;
    private ConstraintLayout container;

    public ProGressView(Context context,Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        addProgressLayout();
    }
    public ProGressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addProgressLayout();
    }

    public ProGressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        addProgressLayout();
    }

    private void addProgressLayout() {
        // With a null parent, the root element's layout attributes are dropped and addView gives
        // it default params.
        View view = LayoutInflater.from(context).inflate(R.layout.progressview,null);
        messageView = view.findViewById(R.id.progress_tv);
        // The inflated root is the container that showProgress toggles, so hiding it hides the
        // whole progress layout while this view stays attached.
        container = (ConstraintLayout) view;
        addView(view);
    }

    /**
     * 设置文字
     */
    public void showProgress(String msg,boolean show){
        messageView.setText(msg);
        // The text is set right away in both cases. Showing is immediate. Hiding waits 1500 ms on
        // a background thread and is posted back through this view, because views may only be
        // changed on the UI thread.
        if(show){
            container.setVisibility(View.VISIBLE);
        }else{
            // Each hide starts a new thread and nothing cancels it, so a show made within the 1500
            // ms wait is hidden again when the wait ends.
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        sleep(1500);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                container.setVisibility(View.GONE);
                            }
                        });
                    } catch (InterruptedException e) {
                        // If the wait is interrupted, nothing is posted and the container stays
                        // visible.
                        e.printStackTrace();
                    }
                }
            }.start();
        }

    }
}
