/*
 * Inflates a title bar into itself and lets callers set the title, swap the left and right icons
 * and attach click handlers to them. When AppConfig.mode is 1, the bar and the top view take the
 * theme_wl color instead of the layout's own.
 */
package kxj.belravio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevex.config.AppConfig;
import com.wjmt.app.R;

public class View_top extends RelativeLayout {
    private ImageView img_back;
    private TextView main_title;
    private ImageView img_menu;
    /**
     * This constructor inflates nothing, so the setters need the attribute-set constructor, which
     * the layout inflater calls.
     */
    public View_top(Context context) {
        super(context);
    }

    public View_top(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top, this);
        ConstraintLayout top_con = findViewById(R.id.top_con);
        img_back = findViewById(R.id.img_back);
        main_title = findViewById(R.id.main_title);
        img_menu = findViewById(R.id.img_menu);
        View top_view = findViewById(R.id.top_view);
        if (AppConfig.mode == 1){
            top_con.setBackgroundColor(getResources().getColor(R.color.theme_wl));
            top_view.setBackgroundColor(getResources().getColor(R.color.theme_wl));
        }
    }

    public void setOnclickBack(OnClickListener e){
        img_back.setOnClickListener(e);
    }

    public void setOnclickmenu(OnClickListener e){
        img_menu.setOnClickListener(e);
    }

    public void setTitle(String s){
        // The view is looked up again on each call instead of relying on the field set in the
        // constructor.
        main_title = findViewById(R.id.main_title);
        main_title.setText(s);
    }

    public void setRightImage(int id){
        img_menu = findViewById(R.id.img_menu);
        img_menu.setImageResource(id);
    }

    public void setLeftImage(int id){
        img_back = findViewById(R.id.img_back);
        img_back.setImageResource(id);
    }

    /**
     * Returns the right-hand icon view itself, the same view that setOnclickmenu and setRightImage
     * act on.
     */
    public View getRes(){
        return img_menu;
    }
}
