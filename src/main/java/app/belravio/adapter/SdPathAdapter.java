/*
 * Lists storage paths, each with a checkbox. Binding writes the path text and wires the box to its
 * bean, so ticking it updates that bean's flag. It also replaces the row click set by the base
 * adapter with one that reports the row's current position to the shared item click listener. The
 * bean list is the caller's list held by reference, so flags changed here are seen by whoever
 * passed it in.
 */
package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevex.bean.SDPathBean;
import com.wjmt.app.R;

import java.util.List;

/**
 * SD 卡路径列表适配器，负责把 {@link SDPathBean} 列表显示到 RecyclerView 中。
 * 继承自 {@link BaseRecyclerAdapter}，复用 BaseRecyclerAdapter 的项创建/绑定逻辑，仅在必要处做定制。
 */
public class SdPathAdapter extends BaseRecyclerAdapter {

    /**
     * 构造函数。
     *
     * @param context      用于 inflate 视图的 Context（通常是 Activity）
     * @param sdPathList   要显示的路径列表（{@link SDPathBean}）
     */
    public SdPathAdapter(Context context, List<SDPathBean> sdPathList) {
        // Stored in the base class field that getItemCount and onBindViewHolder read.
        items =sdPathList;
        // Must be set before the first row is created, because the base class inflates rows with
        // this context.
        this.context = context;
    }


    /**
     * 具体创建项复用的 {@link SdPathAdapter.PathViewHolder}。
     */

    protected SdPathAdapter.PathViewHolder newPathViewHolder(View contentView, int viewType) {
        return new SdPathAdapter.PathViewHolder(contentView);
    }

    /**
     * 将数据绑定到对应ViewHolder
     * 主要操作：设置控件显示内容、配置交互监听器
     *
     * @param item 当前要绑定的数据项
     * @param holder 持有需要更新的UI控件的视图容器
     * @param position 当前项在适配器中的位置索引
     */
    protected void bindPathItem(SDPathBean item, SdPathAdapter.PathViewHolder holder, int position) {
        // 设置路径文本显示
        holder.pathView.setText(item.getPath());

        // 复选框选中状态变化监听器
        // 当用户勾选/取消勾选时触发
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The listener uses the position given at bind time. It is set before setChecked, so
            // restoring the box on a reused row calls it for this row's own bean with that bean's
            // own value, which only writes the same bean back into the same slot.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // 更新数据模型中的选中状态（将新的选中状态应用到模型）
                item.setIschecked(b);
                // 将更新后的数据项写回数据源
                items.set(position,item);
            }
        });

        // 同步复选框视觉状态（在本行监听器之后设置，复用行不会改写上一项）
        holder.checkBox.setChecked(item.isIschecked());

        // 整项点击监听
        // 允许用户点击整个条目进行操作
        holder.itemView.setOnClickListener(v -> this.onItemClick(holder.getAdapterPosition(),v));
    }

    /**
     * 整行点击回调
     * 触发预设的项目点击监听器
     *
     * @param v 被点击的整个项目视图
     * @param position 被点击项的位置索引
     */
    private void onItemClick(int position,View v) {
        // Item点击事件（触发外部设置的点击监听器）
        itemClickListener.onitemclcike(position);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.pathitem;
    }

    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
        // These casts need items to hold SDPathBean objects and holders to come from
        // createViewHolder.
        bindPathItem((SDPathBean) item, (PathViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View contentView, int viewType) {
        return newPathViewHolder(contentView,viewType);
    }

    /**
     * 视图持有者类：
     * - 缓存列表项的视图引用，避免重复调用findViewById
     */
    public class PathViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView pathView;

        /**
         * The child views are looked up once here and reused on each bind.
         */
        public PathViewHolder(@NonNull View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            pathView = view.findViewById(R.id.tv_path);
        }
    }
}
