package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevex.bean.GjDataBean;
import com.wjmt.app.R;

import java.util.List;

/**
 * 备份适配器实现，继承自 {@link BaseRecyclerAdapter}，用于管理“备份/还原”项。
 * 本类通过构造注入 {@link Context} 与数据列表，并提供标签点击、按钮点击与删除图标点击的回调接口。
 * 适配器支持在“备份模式”与“还原模式”之间切换（通过 {@link #backingUp} 标志），
 * 在每次绑定项时根据该标志显示不同的按钮文本。
 * <p>
 * 线程安全：本类方法假定在主线程上调用（例如 RecyclerView 的绑定流程），内部不做额外同步。
 * </p>
 */
public class BackupAdapter extends BaseRecyclerAdapter {

    /**
     * Only read while a row is bound, so changing it has no effect on rows already on screen until
     * they are bound again.
     */
    private boolean backingUp=true;

    /**
     * 绑定数据项到初始化好的 ViewHolder。
     * 父类在 onBindViewHolder 中会调用此方法将 item 与 holder 绑定。
     *
     * @param item     要绑定的 item（这里为 GjDataBean）
     * @param holder   复用或新建的 ViewHolder（这里为 BackupViewHolder）
     * @param position 指定项在适配器内的位置
     */
    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
        // Raw base type: items must be GjDataBean and holders must come from createViewHolder,
        // otherwise this cast throws ClassCastException.
        bindBackupItem((GjDataBean) item, (BackupViewHolder) holder, position);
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
      return newBackupViewHolder(contentView,viewType);
    }

    /** 标签点击回调接口。 */
    public interface BackupItemListener{
        /** 标签点击 @param position 项位置 */
        void onBackupToggle(int position);
    }

    /** 按钮（备份/还原）点击回调接口。 */
    public interface ButtonClickListener{
        /** 按钮点击事件 @param position 项位置 */
        void onButtonClick(int position);
    }

    /**
     * 构造函数。
     *
     * @param ctx        主 Activity 的上下文，用于 inflate 布局等
     * @param springList 数据源，元素类型为 GjDataBean
     * @param back       初始是否处于备份模式（true 表示显示“点击备份”，false 表示显示“点击还原”）
     */
    public BackupAdapter(Context ctx, List<GjDataBean> springList, boolean back) {
        this.context = ctx;
        items = springList;
        this.backingUp=back;
    }

    /**
     * Both listeners must be registered before a tag or button can be tapped, because the handlers
     * below call them without a null check.
     */
    private BackupAdapter.BackupItemListener backupItemListener;//标签点击监听
    private BackupAdapter.ButtonClickListener buttonListener;//备份/还原按钮监听

    /** 注册标签点击回调（单次覆盖）。 */
    public void setBackupItemListener(BackupAdapter.BackupItemListener clickListener) {
        backupItemListener = clickListener;
    }

    /** 注册按钮（备份/还原）点击回调（单次覆盖）。 */
    public void setItemClickListener(BackupAdapter.ButtonClickListener clickListener) {
        // This overloads the base setItemClickListener(ItemClickListener). Both interfaces take a
        // single int, so a bare lambda argument is ambiguous here; pass a typed variable or cast
        // it.
        buttonListener = clickListener;
    }

    /** 设置父类的整项点击监听。 */
    @Override
    public void setItemClickListener(ItemClickListener clickListener) {
        super.setItemClickListener(clickListener);
    }

    /** 查询当前是否处于“备份模式”。 */
    public boolean isBackingUp() {
        return backingUp;
    }

    /** 设置是否处于“备份模式”，会影响按钮文本显示。 */
    public void setBackingUp(boolean backingUp) {
        // Does not notify the adapter, so call notifyDataSetChanged afterwards or bound rows keep
        // their old button text.
        this.backingUp = backingUp;
    }

    /**
     * 具体创建项复用的 {@link BackupAdapter.BackupViewHolder}。
     */
    protected BackupAdapter.BackupViewHolder newBackupViewHolder(View contentView, int viewType) {
        return new BackupAdapter.BackupViewHolder(contentView);
    }

    /**
     * 绑定单项数据到 ViewHolder（包含标签、应用名、备份状态与按钮文本）。
     *
     * @param item     要绑定的数据
     * @param holder   可复用或新建的 ViewHolder
     * @param position 指定项在适配器中的位置
     */
    protected void bindBackupItem(GjDataBean item, BackupAdapter.BackupViewHolder holder, int position) {

        // A null permission shows "无" rather than an empty tag.
        if (item.getPermission() == null) {
            holder.tagView.setText("无");
        } else {
            holder.tagView.setText(item.getPermission());
        }
        // The lambdas read the position at click time, so rows moved by inserts or removals report
        // their current index.
        holder.tagView.setOnClickListener(v -> this.onBackupClick(holder.getAdapterPosition(),v));
        holder.appNameView.setText(item.getAppName());
        holder.checkBox.setChecked(item.isChecked());

        // Backup state 1 is online and 0 is none. Every other value, including negatives, is shown
        // as a local backup.
        if (item.getBackUpstate() == 1) {
            holder.backUpStateView.setText("线上备份");
        } else if (item.getBackUpstate() == 0) {
            holder.backUpStateView.setText("无备份");
        } else {holder.backUpStateView.setText("本地备份");}
        if(backingUp){holder.backUpButton.setText("点击备份");}else {holder.backUpButton.setText("点击还原");};

        holder.backUpButton.setOnClickListener(v -> this.onButtonClicked(holder.getAdapterPosition(),v));
        // Only the delete icon is wired here. The row itself keeps the listener set by the base
        // onBindViewHolder, which goes to ItemClickListener.
        holder.deleteView.setOnClickListener(v -> this.onItemClick(holder.getAdapterPosition(),v));

    }

    /** 触发标签点击回调。 */
    private void onBackupClick(int position,View v) {
        backupItemListener.onBackupToggle(position);
    }

    /** 触发按钮点击回调。 */
    private void onButtonClicked(int position,View v) {
        buttonListener.onButtonClick(position);
    }

    /** 触发删除图标点击回调。 */
    private void onItemClick(int position,View v) {
        itemListener.onItemSelected(position);
    }
    private DeleteClickListener itemListener;//删除图标点击监听

    public void setDeleteClickListener(DeleteClickListener clickListener) {
        itemListener = clickListener;
    }
    public interface DeleteClickListener{
        /** 删除图标点击事件 @param position 项位置 */
        void onItemSelected(int position);
    }

    /** 根据 viewType 返回布局 id（直接返回备份项布局）。 */
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.backupitem;
    }

    /**
     * 单项视图的 ViewHolder。
     * 负责缓存子控件引用以提高复用效率。
     */
    static class BackupViewHolder extends RecyclerView.ViewHolder {
        Button backUpButton;
        TextView tagView;
        TextView appNameView;
        TextView backUpStateView;
        CheckBox checkBox;
        ImageView deleteView;

        public BackupViewHolder(@NonNull View view) {
            super(view);
            backUpButton = view.findViewById(R.id.btn_backUp);
            tagView = view.findViewById(R.id.tag);
            appNameView = view.findViewById(R.id.appname);
            backUpStateView = view.findViewById(R.id.isbackup);
            checkBox = view.findViewById(R.id.checkbox);
            deleteView = view.findViewById(R.id.iv_delete);
        }
    }

}
