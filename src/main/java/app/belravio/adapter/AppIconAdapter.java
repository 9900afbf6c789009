/*
 * Shows one icon per AppBean in a list, inflating app_nextitem for every row. The base class's
 * untyped bindItem and createViewHolder hooks forward to the typed overloads here, and the
 * ViewHolder binds its ImageView through ButterKnife when it is created.
 */
package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.bean.AppBean;
import com.wjmt.app.R;

import java.util.List;

/**
 * className: AppIconAdapter
 * packageName: kxj.belravio.adapter
 * description: 应用图标适配器
 */
public class AppIconAdapter extends BaseRecyclerAdapter {
    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int pos) {
        // Casts to AppBean and this adapter's ViewHolder; an item of another type would throw
        // ClassCastException.
        bindItem((AppBean) item, (ViewHolder) holder, pos);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, int type) {
        return newViewHolder(itemView, type);
    }
    public AppIconAdapter(List<AppBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    protected ViewHolder newViewHolder(View itemView, int type) {
        return new ViewHolder(itemView);

    }

    protected void bindItem(AppBean item, ViewHolder holder, int position) {
        // A null item leaves whatever icon the recycled view last showed.
        if(item!=null){
            holder.ivIcon.setImageDrawable(item.getAppIcon());
        }
    }




    @Override
    protected int getItemLayoutId(int type) {
        return R.layout.app_nextitem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }






}
