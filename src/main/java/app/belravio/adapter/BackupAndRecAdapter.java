/*
 * Renders backup records (GjDataBean) as rows with a label, a backup-state text, an action button
 * and a horizontal strip of app icons. bindItem derives the label from getPermission, the state
 * text and color from getBackUpstate, the button from the mode passed to the constructor, and the
 * icon strip from the comma-separated package names, then overrides the state color for the record
 * whose id equals the saved reCoveryId. Taps on the label, button and delete icon go to three
 * separate listeners with the row's position at tap time.
 */
package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.bean.AppBean;
import com.zalnevex.bean.GjDataBean;
import com.zalnevex.networkapi.util.MyArrayList;
import com.zalnevex.systemutils.SharedPreferenceUtils;
import com.wjmt.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * className: BackupAndRecAdapter
 * packageName: kxj.belravio.adapter
 * description: 备份与还原适配器
 */
public class BackupAndRecAdapter extends BaseRecyclerAdapter {

    /**
     * Mode 1 turns every action button into 还原; any other value shows 备份 or 更新 by backup state.
     */
    private int mode;
    private OnDeleteListener  listener;
    private OnTagClickListener tagListener;


    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int pos) {
       bindItem((GjDataBean) item, (ViewHolder) holder, pos);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, int type) {
        return newViewHolder(itemView, type);
    }
    public void setItemClickListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public void setTagListener(OnTagClickListener tagListener) {
        this.tagListener = tagListener;
    }

    /**
     * The MyArrayList is stored as the inherited items list, and bindItem casts each of its
     * elements to GjDataBean.
     */
    public BackupAndRecAdapter(int mode ,MyArrayList items, Context context) {
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    protected ViewHolder newViewHolder(View itemView, int type) {
        return new ViewHolder(itemView);

    }

    protected void bindItem(GjDataBean bean, ViewHolder holder, int position) {

        // A null or empty permission string shows the 无标识 placeholder instead.
        if(bean.getPermission()==null||"".equals(bean.getPermission())){
            holder.tag.setText("无标识");
        }else{
            holder.tag.setText(bean.getPermission());
        }
        // Positions come from getAdapterPosition at tap time rather than the bind-time position
        // argument.
        holder.tag.setOnClickListener(view -> onTagClick(holder.getAdapterPosition(),view));
        holder.tvStart.setOnClickListener(view -> onStartClick(holder.getAdapterPosition(),view));

        // 设置状态
        switch (bean.getBackUpstate()){
            case 0://无备份
                holder.tvState.setText("无备份");
                holder.tvState.setTextColor(context.getColor(R.color.text_grey));
                break;
            case 1://云备份
                holder.tvState.setText("线上备份");
                holder.tvState.setTextColor(context.getColor(R.color.green));

                break;
            case 2://本地备份
                holder.tvState.setText("本地备份");
                holder.tvState.setTextColor(context.getColor(R.color.green));
                break;
        }
        // E.g. "com.a,com.b" splits into two names and gives two icons, each built by
        // AppBean.formatData with the context.
        String[] packags = bean.getPackagename().split(",");

        // 添加数据
        List<AppBean> appBeans=new ArrayList<>();
        for(String data:packags){
            appBeans.add(AppBean.formatData(data,context));
        }
        // 设置适配器
        AppIconAdapter adapter=new AppIconAdapter(appBeans,context);
        holder.recylerview.setAdapter(adapter);
        LinearLayoutManager  manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recylerview.setLayoutManager(manager);

        if(mode==1){
            holder.tvStart.setText("还原");
        }else {
            // Outside mode 1 the background follows the state; mode 1 keeps the layout's background.
            if(bean.getBackUpstate()==0){
                holder.tvStart.setBackground(context.getDrawable(R.drawable.backbtn));
                holder.tvStart.setText("备份");

            }else {
                holder.tvStart.setText("更新");
                holder.tvStart.setBackground(context.getDrawable(R.drawable.upback));
            }
        }
        // Read on every bind with default 0, so a change to the saved value shows once rows are
        // rebound.
        int reCoveryId = (int) SharedPreferenceUtils.getParam(context, "reCoveryId", 0);

        // The row whose id matches is red; other rows with a backup are green, and 无备份 rows keep
        // the grey from the switch.
        if(reCoveryId==bean.getId()){
            holder.tvState.setTextColor(context.getColor(R.color.red));
        }else if(bean.getBackUpstate()!=0){
            holder.tvState.setTextColor(context.getColor(R.color.green));
        }


        holder.ivDelete.setOnClickListener(view -> onItemClick(holder.getAdapterPosition(),view));

    }

    /**
     * tagListener must be set through setTagListener before a label is tapped.
     */
    private void onTagClick(int position, View view) {
        tagListener.onTagClickListener(position);
    }

    /**
     * itemClickListener is inherited from BaseRecyclerAdapter and receives the row's current position.
     */
    private void onStartClick(int position,View view ){
        itemClickListener.onitemclcike(position);

    }
    @Override
    protected int getItemLayoutId(int type) {
        return R.layout.backupitemnew;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.recylerview)
        RecyclerView recylerview;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * The position is read at click time. The delete listener must be set before rows are clicked.
     */
    private void onItemClick(int position, View view) {
        listener.onDeleteClick(position);
    }

    public interface  OnDeleteListener{
        void onDeleteClick(int pos);
    }
    public interface OnTagClickListener{
        void onTagClickListener(int position);
    }
}
