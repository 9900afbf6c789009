/*
 * Shows read-only rows for GjDataBean items: permission tag, app name and backup state, with no
 * checkbox. The base adapter inflates tagitem and calls bindItem, which casts the item and holder
 * and hands them to bindTagItem. That method replaces the base row listener with one that reports
 * the row's current position to the item click listener set on the base class.
 */
package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevex.bean.GjDataBean;
import com.wjmt.app.R;

import java.util.List;

/**
 * 标签适配器实现，继承自 {@link BaseRecyclerAdapter}，用于在 RecyclerView 中展示标签条目。
 * 本适配器负责：
 * <ul>
 *   <li>将 {@link GjDataBean} 数据列表绑定到 {@link TagViewHolder}；</li>
 *   <li>处理整项点击事件并通过 {@link app.belravio.adapter.BaseRecyclerAdapter.ItemClickListener} 回调；</li>
 *   <li>根据数据的权限与备份状态设置显示文本。</li>
 * </ul>
 */
public class TagAdapter extends BaseRecyclerAdapter {

    /**
     * 构造函数。
     *
     * @param context    Context 用于 inflate 布局等
     * @param springList 数据源（GjDataBean 列表）
     */
    public TagAdapter(Context context, List<GjDataBean> springList) {
        items = springList;
        this.context = context;
    }


    /**
     * 具体创建项复用的 {@link TagAdapter.TagViewHolder}。
     */

    protected TagAdapter.TagViewHolder newTagViewHolder(View contentView, int viewType) {
        return new TagAdapter.TagViewHolder(contentView);
    }

    /**
     * 绑定单项数据到 ViewHolder（设置文本、备份状态与点击监听）。
     *
     * @param item     要绑定的数据
     * @param holder   可复用或新建的 ViewHolder
     * @param position 指定项在适配器中的位置
     */
    protected void bindTagItem(GjDataBean item, TagAdapter.TagViewHolder holder, int position) {
        // Set after the base class's own row listener, so this one takes effect. It reads the
        // adapter position at tap time, so a row moved by an insert reports where it is now.
        holder.itemView.setOnClickListener(v -> this.onItemClick(holder.getAdapterPosition(),v));
        // A missing permission shows the placeholder text, so a reused view does not keep the
        // previous row's tag.
        if (item.getPermission() == null) {
            holder.tagView.setText("无");
        } else {
            holder.tagView.setText(item.getPermission());
        }
        holder.appNameView.setText(item.getAppName());
        // States 1 and 0 have their own labels. Any other value, for example 2 or -1, gets the
        // local backup label.
        if (item.getBackUpstate() == 1) {
            holder.backUpStateView.setText("线上备份");
        } else if (item.getBackUpstate() == 0) {
            holder.backUpStateView.setText("无备份");
        } else {holder.backUpStateView.setText("本地备份");}
    }

    /** 触发项点击回调（委托给 {@link #itemClickListener}）。 */
    private void onItemClick(int position,View v) {
        // Uses the base class listener field, which is set through setItemClickListener.
        itemClickListener.onitemclcike(position);
    }

    /** 返回单项使用的布局资源 id。 */
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.tagitem;
    }

    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
        // The cast needs items to hold GjDataBean objects.
        bindTagItem((GjDataBean) item, (TagAdapter.TagViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View contentView, int viewType) {
       return newTagViewHolder(contentView,viewType);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView appNameView;
        TextView backUpStateView;

        /**
         * The child views are found once per holder; bindTagItem only rewrites their text.
         */
        public TagViewHolder(@NonNull View view) {
            super(view);
            tagView = view.findViewById(R.id.tag);
            appNameView = view.findViewById(R.id.appname);
            backUpStateView = view.findViewById(R.id.isbackup);

        }
    }
}
