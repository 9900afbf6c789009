package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevex.bean.DeviceBrandAndModel;

import java.util.List;

/**
 * 设备型号适配器实现，继承自 {@link BaseRecyclerAdapter}，用于在列表中展示设备型号信息并处理点击事件。
 * <p>本类负责将 {@link DeviceBrandAndModel} 数据绑定到 {@link ModelViewHolder} 并通过 {@link app.belravio.adapter.BaseRecyclerAdapter.ItemClickListener} 回传点击事件。</p>
 */
public class DeviceModelAdapter extends BaseRecyclerAdapter {



    /**
     * 构造函数。
     *
     * @param context 用于 inflate 视图和获取资源的 Context
     * @param models  要展示的数据列表（DeviceBrandAndModel），实现类会保存引用以供绑定使用
     */
    public DeviceModelAdapter(Context context, List<DeviceBrandAndModel> models) {
        items=models;
        this.context=context;
    }



    /**
     * 具体创建项复用的 {@link DeviceModelAdapter.ModelViewHolder}。
     *
     * @param contentView inflate 后的视图
     * @param viewType    父适配器传递的视图类型
     * @return 适配好的 DeviceModelAdapter.ModelViewHolder
     */

    protected DeviceModelAdapter.ModelViewHolder newModelViewHolder(View contentView, int viewType) {
        return new DeviceModelAdapter.ModelViewHolder(contentView);
    }

    /**
     * 绑定单项数据到 ViewHolder（父适配器在 onBindViewHolder 中调用）。
     *
     * @param item     要绑定的数据项
     * @param holder   子类 ViewHolder 实例
     * @param position 项在适配器中的位置
     */
    protected void bindModelItem(DeviceBrandAndModel item, DeviceModelAdapter.ModelViewHolder holder, int position) {
        holder.textView.setText(item.getDevice());
        // Replaces the base row listener. onItemClick has no null check, so itemClickListener must
        // be registered before rows are tapped.
        holder.itemView.setOnClickListener(v -> this.onItemClick(holder.getAdapterPosition(),v));
    }

    /**
     * 触发外部注册的项点击回调（通过父类 itemClickListener）。
     *
     * @param v        被点击的视图
     * @param position 项位置
     */
    private void onItemClick(int position,View v) {
        // Item点击事件
        itemClickListener.onitemclcike(position);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // The root of this platform layout is a TextView, which is why ModelViewHolder casts the
        // item view itself.
        return  android.R.layout.simple_list_item_1;
    }

    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
        // Raw base type: items must contain DeviceBrandAndModel, or this cast throws
        // ClassCastException.
        bindModelItem((DeviceBrandAndModel) item, (ModelViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View contentView, int viewType) {
        return newModelViewHolder(contentView,viewType);
    }


    public class ModelViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ModelViewHolder(@NonNull View view) {
            super(view);
            // Valid only while getItemLayoutId returns a layout whose root view is a TextView.
            textView = (TextView) view;
        }
    }


}
