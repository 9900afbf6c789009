/*
 * Shows installed apps with a checkbox that mirrors membership in a shared AppBeanList, but leaves
 * every selection change to the caller. A row tap only tells OnItemClickListener the row's
 * position and whether its app is outside the selected list; the checkbox changes only when the
 * row is bound again after the caller updates that list. setSelectedList has to be called before
 * the first bind, as bindItem reads it.
 */
package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.bean.AppBean;
import com.shehuan.niv.NiceImageView;
import com.wjmt.app.R;

import java.util.List;

import app.belravio.util.AppBeanList;

public class AppSelectForActivity extends BaseRecyclerAdapter {

    private AppBeanList selectedList;
    private OnItemClickListener  listener;


    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
        bindItem((AppBean) item, (ViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        return newViewHolder(itemView, viewType);
    }
    public AppSelectForActivity(List<AppBean> items, Context context) {
        this.items = items;
        this.context = context;
    }
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedList(AppBeanList selectedList){
        // Only the reference is kept; this adapter never adds to or removes from the list.
        this.selectedList = selectedList;
    }
    protected ViewHolder newViewHolder(View itemView, int type) {
        return new ViewHolder(itemView);

    }

    protected void bindItem(AppBean item, ViewHolder holder, int position) {
        holder.icon.setImageDrawable(item.getAppIcon());
        holder.tvName.setText(item.getAppName());
        holder.pkname.setText(item.getPkgName());
        if (selectedList.contains(item)){
            holder.checkbox.setChecked(true);
        }else{
            holder.checkbox.setChecked(false);
        }
        // The position is read when tapped, so it is current even if rows moved after this bind.
        holder.itemView.setOnClickListener(view -> onItemClick(item, holder.getAdapterPosition(), view));
    }

    @Override
    protected int getItemLayoutId(int type) {
        return R.layout.appselectpopuitem2;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.icon)
        NiceImageView icon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.pkname)
        TextView pkname;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    private void onItemClick(AppBean item,int position, View view) {
        // For an app already selected the flag is false, otherwise true; e.g. tapping an
        // unselected app sends (position, true).
        if(selectedList.contains(item)){
            listener.onitemClcikListener(position,false);
        }else{
            listener.onitemClcikListener(position,true);
        }

    }
    public interface  OnItemClickListener{
        void onitemClcikListener(int pos,boolean isiDel);
    }
}
