package app.belravio.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wjmt.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入法选择适配器实现，继承自 {@link BaseRecyclerAdapter}，用于展示输入法列表并为用户提供选择。
 * 本适配器有两种显示模式（通过 {@link #multiSelect} 标志控制），并维护选择列表 {@link #selectedMethods}。
 * <p>注意：本类在内部使用 {@link #recyclerView} 引用来避免在 RecyclerView 正在布局计算时进行同步数据更新。</p>
 */
public class InputMethodAdapter extends BaseRecyclerAdapter {
    List<InputMethodInfo> selectedMethods =new ArrayList<>();//被选中的输入法
    private boolean multiSelect=false;
    /**
     * Starts at 0, so in multiSelect mode the first row shows as checked before any tap.
     */
    private int selectedPosition=0;//最近一次被选中项的位置
    /**
     * Must be set through setRecyclerView before any checkbox changes, because the change listener
     * dereferences it.
     */
    private RecyclerView recyclerView;//为适配器提供一个 RecyclerView 的引用。使用 RecyclerView#isComputingLayout 来避免在布局计算时刷新数据
    PackageManager packageManager;//包管理

    /**
     * 构造函数（multiSelect 默认为 false）。
     *
     * @param inputMethodInfoList 输入法信息列表
     * @param context             上下文
     */

    public InputMethodAdapter(List<InputMethodInfo> inputMethodInfoList, Context context) {
        items =inputMethodInfoList;
        this.context = context;
        this.packageManager= context.getPackageManager();
    }
    public InputMethodAdapter(List<InputMethodInfo> inputMethodInfoList, Context context,boolean multiSelect) {
        items =inputMethodInfoList;
        this.context = context;
        this.packageManager= context.getPackageManager();
        this.multiSelect=multiSelect;
    }


    /**
     * 切换显示模式。
     *
     * @param multilabel true 时仅 selectedPosition 处的项显示为选中，false 时按 selectedMethods 显示选中状态
     */
    public void setMultiSelect(boolean multilabel) {
        // Does not notify the adapter, so rows show the new mode only after they rebind.
        multiSelect=multilabel;
    }
    /**
     * 设置 RecyclerView 引用，以便在适配器更新时避免在布局计算期间直接刷新。
     *
     * @param recyclerView 被绑定的 RecyclerView 实例
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }

    public List<InputMethodInfo> getSelectedMethods(){
        // Returns the field itself, so changes made by the caller affect which rows are bound as
        // checked.
        return selectedMethods;
    }
    public int getSelectedPosition(){return selectedPosition;}

    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
        bindMethodItem((InputMethodInfo) item, (InputMethodAdapter.InputMethodViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View contentView, int viewType) {
        return newInputMethodViewHolder(contentView, viewType);
    }

    /**
     * 创建并返回具体项使用的 {@link InputMethodAdapter.InputMethodViewHolder} 实例。
     */

    protected InputMethodAdapter.InputMethodViewHolder newInputMethodViewHolder(View contentView, int viewType) {
        return new InputMethodAdapter.InputMethodViewHolder(contentView);
    }

    /**
     * 将数据绑定到对应的 ViewHolder，包括复选框状态、图标与名称显示并设置选中监听。
     *
     * @param item     要绑定的 item（这里为 InputMethodInfo）
     * @param holder   复用或新建的 ViewHolder（这里为 InputMethodViewHolder）
     * @param position 指定项在适配器内的位置
     */
    protected void bindMethodItem(InputMethodInfo item, InputMethodAdapter.InputMethodViewHolder holder, int position) {
        // The old row's listener is removed before the box is restored, so binding adds nothing.
        holder.checkBox.setOnCheckedChangeListener(null);
        // With multiSelect true, only the row at selectedPosition is checked, regardless of
        // selectedMethods. With false, each row follows selectedMethods membership.
        if(multiSelect){
            if(selectedPosition==position){
                holder.checkBox.setChecked(true);
            }else {
                holder.checkBox.setChecked(false);
            }
        } else if (selectedMethods.contains(item)){
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A tap may still land while the RecyclerView computes a layout, so the refresh may be posted.
        holder.checkBox.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    selectedPosition=position;
                    selectedMethods.add(item);
                }else {
                    selectedMethods.remove(item);
                }
                //使用 RecyclerView#isComputingLayout 来避免在布局计算时刷新数据。
                if (recyclerView.isComputingLayout()) {
                    // notifyDataSetChanged throws IllegalStateException while RecyclerView
                    // computes a layout, so the refresh is deferred until after the current pass.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.checkBox.setChecked(isChecked);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    holder.checkBox.setChecked(isChecked);
                    notifyDataSetChanged();
                }
            }
        });
        try {
            // Flag 0 requests no extra package data; only applicationInfo is needed for the icon.
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(item.getPackageName(), 0).applicationInfo;
            holder.iconView.setImageDrawable(applicationInfo.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the icon view is left unchanged and the name is still
            // set.
            e.printStackTrace();
        }
        // Shows the package name, not the input method's label.
        holder.nameView.setText(item.getPackageName());
    }

    /** 返回单项使用的布局资源 id。 */
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.inputmethoditem;
    }

    /**
     * 单项视图的 ViewHolder。
     * 负责缓存子视图引用，避免重复 findViewById 的开销。
     */
    public class InputMethodViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        CheckBox checkBox;

        public InputMethodViewHolder(@NonNull View view) {
            super(view);
            iconView = view.findViewById(R.id.icon);
            nameView = view.findViewById(R.id.tv_name);
            checkBox = view.findViewById(R.id.checbx_inputmethods);
        }
    }

}
