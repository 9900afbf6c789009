/*
 * A title bar inflated from view_top, with a back image, a title and a menu image. Callers attach
 * click listeners to the two images and change the title and the images through setters; each
 * setter looks its view up again by id. Only the two-argument constructor inflates the layout.
 */
package com.zalnevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wjmt.app.R;

public class View_top extends RelativeLayout {
    private ImageView img_back ,img_menu;
    private TextView main_title;

    public View_top(Context context) {
        super(context);
    }

    public View_top(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the children of view_top directly to this
        // RelativeLayout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_top, this);
        findViewById(R.id.top_con);
        img_back = findViewById(R.id.img_back);
        main_title = findViewById(R.id.main_title);
        img_menu = findViewById(R.id.img_menu);
        findViewById(R.id.top_view);
    }


    public void setOnclickBack(OnClickListener onClickListener){
        img_back.setOnClickListener(onClickListener);
    }

    public void setOnclickmenu(OnClickListener onClickListener){
        img_menu.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        main_title = this.findViewById(R.id.main_title);
        main_title.setText(title);
    }


    public void setRightImage(int id){
        img_menu = findViewById(R.id.img_menu);
        img_menu.setImageResource(id);
    }

    public void setLeftImage(int id){
        img_back = findViewById(R.id.img_back);
        img_back.setImageResource(id);
    }



    public View getRes(){
        return img_menu;
    }

}
