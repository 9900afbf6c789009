/*
 * A ConstraintLayout that inflates the progressview layout into itself and shows a message in its
 * text view. showProgress sets the text and then either shows the loading layout at once or hides
 * it 1500 ms later from a background thread.
 */
package com.zalnevex.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wjmt.app.R;

/**
 * 显示进度文字的自定义View
 */
public class ProGressView extends ConstraintLayout {
	private TextView progressText;
	private ConstraintLayout loadingLayout;


	private Context context;

	private Activity activity;

	public ProGressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		addProgressLayout();
	}

	public ProGressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		addProgressLayout();
	}

	public ProGressView(Context context, Activity activity) {
		super(context);
		this.context = context;
		this.activity = activity;
		addProgressLayout();
	}

	private void addProgressLayout() {
		//加载progress布局
		View pregressView = LayoutInflater.from(context).inflate(R.layout.progressview, null);
		progressText = pregressView.findViewById(R.id.progress_tv);
		// The cast requires the root of progressview to be a ConstraintLayout. That same root is
		// what showProgress shows and hides.
		loadingLayout = (ConstraintLayout) pregressView;
		addView(pregressView);
	}

	/**
	 * 显示消息进度条；
	 * @param text
	 * @param isShowNow 是否立即显示，false 时1500毫秒后隐藏
	 */
	public void showProgress(String text, boolean isShowNow) {
		progressText.setText(text);
		// When isShowNow is false, the visibility is not changed now, so the new text shows only
		// if the layout is already visible, and only until the delayed hide.
		if (isShowNow) {
			loadingLayout.setVisibility(VISIBLE);
		} else {
			// Waits 1500 ms off the UI thread, then posts the hide back through this view, since
			// views may only change on the UI thread.
			Thread thread = new Thread() {
				@Override
				public void run() {
					super.run();
					try {
						Thread.sleep(1500);
						post(new Runnable() {
							@Override
							public void run() {
								loadingLayout.setVisibility(GONE);
							}
						});

						
					} catch (InterruptedException e) {
						// If the sleep is interrupted, the hide is never posted and the layout
						// keeps its visibility.
						e.printStackTrace();
					}
				}
			};
			thread.start();
		}
	}

}
