package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevex.bean.GjDataBean;
import com.wjmt.app.R;

import java.util.List;

/**
 * 还原适配器实现，继承自 {@link BaseRecyclerAdapter}，用于管理“备份/还原”相关的列表项。
 * 本类负责将传入的 {@link GjDataBean} 列表绑定到 {@link RestoreViewHolder}，并处理标签点击、整行点击和复选框选择等回调。
 * <p>
 * 注意：本适配器按模式（备份/还原）不同设置不同的点击行为（通过 {@link #backingUp} 标志切换）。
 * </p>
 */
public class RestoreAdapter extends BaseRecyclerAdapter {

    /**
     * Unlike BackupAdapter, there is no constructor argument for the mode, so it starts in backup
     * mode until setBackingUp(false) is called.
     */
    private boolean backingUp=true;

    /**
     * 绑定数据项到初始化好的 ViewHolder。
     * 父类在 onBindViewHolder 中会调用此方法将 item 与 holder 绑定。
     *
     * @param item     要绑定的 item（这里为 GjDataBean）
     * @param holder   复用或新建的 ViewHolder（这里为 RestoreViewHolder）
     * @param position 指定项在适配器内的位置
     */
    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
            bindRestoreItem((GjDataBean) item, (RestoreViewHolder) holder, position);
    }

    /**
     * 初始化 RecyclerView 子控件的 viewHolder。
     *
     * @param contentView 通过 getItemLayoutId 获取的布局创建的 View
     * @param viewType    父类 onCreateViewHolder 传入的 viewType
     * @return 新建的 ViewHolder
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View contentView, int viewType) {
        return newRestoreViewHolder(contentView,viewType);
    }

    /**
     * Fires on tag taps. It must be registered before the tag can be tapped, because onTextClick
     * calls it without a null check.
     */
    public interface TextClickListener{void onTvClick(int position);}

    /**
     * 构造函数。
     * 父适配器构造函数不能被继承，子类需实现自己的构造函数以接收上下文与数据列表。
     *
     * @param context    主 Activity 的上下文，用于 inflate 布局等
     * @param springList 数据源，元素类型为 GjDataBean
     */
    public RestoreAdapter(Context context, List<GjDataBean> springList) {
        this.context=context;
        items = springList;
    }
    private TextClickListener textClickListener;//文本（标签）点击监听
    /** 注册文本点击回调（单次覆盖）。 */
    public void setTextClickListener(TextClickListener clickListener) {
        textClickListener = clickListener;
    }
    /** 查询当前是否处于“备份模式”。 */
    public boolean isBackingUp() {
        return backingUp;
    }

    /** 设置是否处于“备份模式”，用于切换绑定时的点击行为。 */
    public void setBackingUp(boolean backingUp) {
        // Does not notify the adapter, so only rows bound after the change switch their row and
        // checkbox behaviour.
        this.backingUp = backingUp;
    }

    /**
     * 具体创建项复用的 {@link RestoreAdapter.RestoreViewHolder}。
     */
    protected RestoreAdapter.RestoreViewHolder newRestoreViewHolder(View contentView, int viewType) {
        return new RestoreAdapter.RestoreViewHolder(contentView);
    }

    /**
     * 绑定单项数据到 ViewHolder（包含标签、选中状态、备份状态与点击监听）。
     *
     * @param item     要绑定的数据
     * @param holder   可复用或新建的 ViewHolder
     * @param position 指定项在适配器中的位置
     */
    protected void bindRestoreItem(GjDataBean item, RestoreAdapter.RestoreViewHolder holder, int position) {
        if (item.getPermission() == null) {
            holder.tagView.setText("无");
        } else {
            holder.tagView.setText(item.getPermission());
        }

        holder.tagView.setOnClickListener(v -> this.onTextClick(holder.getAdapterPosition(),v));

        holder.appNameView.setText(item.getAppName());
        if (item.getBackUpstate() == 1) {
            holder.backUpStateView.setText("线上备份");
        } else if (item.getBackUpstate() == 0) {
            holder.backUpStateView.setText("无备份");
        } else {holder.backUpStateView.setText("本地备份");}
        // In backup mode a row tap goes to itemClickListener, which must be set first. Otherwise
        // the row tap does nothing and the checkbox writes its state straight into the bean.
        if(backingUp){
            // Replaces the base row listener, which checked itemClickListener for null.
            // onItemClick here does not.
            holder.itemView.setOnClickListener(v -> this.onItemClick(holder.getAdapterPosition(),v));
            // A row reused from restore mode drops its box listener, which wrote into its old item.
            holder.checkBox.setOnCheckedChangeListener(null);
        }else {
            holder.checkBox.setClickable(true);
            holder.itemView.setOnClickListener(v -> onRowClick(v));
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setItemChecked(item, buttonView, isChecked));

        }
        // Set after this row's listener, so a reused row does not write into the previous item.
        holder.checkBox.setChecked(item.isChecked());

    }


    /** 文本点击事件触发回调。 */
    private void onTextClick(int position,View v) {
        textClickListener.onTvClick(position);
    }

    /** 整行点击在非备份模式下触发（不执行任何操作）。 */
    private static void onRowClick(View v) {
    }

    private static void setItemChecked(GjDataBean item, CompoundButton buttonView, boolean isChecked) {
        item.setChecked(isChecked);
    }

    /** 触发上层 itemClickListener 回调以通知项被点击（备份模式下的项点击）。 */
    private void onItemClick(int position, View v) {
        // Item点击事件
        itemClickListener.onitemclcike(position);
    }

    /** 根据父类约定返回具体项布局资源 id。 */

    @Override
    protected int getItemLayoutId(int viewType) {
        // Shares the backup item layout, but RestoreViewHolder binds only the tag, name view,
        // state and checkbox, so the button and delete icon are not bound.
        return R.layout.backupitem;
    }

    /**
     * 单项视图的 ViewHolder。
     * 负责缓存子控件引用以提高复用效率。
     */
    public class RestoreViewHolder extends RecyclerView.ViewHolder{
        TextView tagView;
        TextView appNameView;
        TextView backUpStateView;
        CheckBox checkBox;

        public RestoreViewHolder(@NonNull View view) {
            super(view);
            tagView = view.findViewById(R.id.tag);
            appNameView = view.findViewById(R.id.appname);
            backUpStateView = view.findViewById(R.id.isbackup);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }

}
