package app.belravio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 基础适配器抽象类，继承自 RecyclerView.Adapter。
 * 此类提供 item 的创建、绑定及点击事件处理等核心功能。
 */

public abstract class BaseRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    /**
     * Set by subclass constructors and held by reference. getItemCount reads its size directly, so
     * notify the adapter after changing the list.
     */
    protected List<T> items;
    protected LayoutInflater inflater;
    /**
     * Subclasses must set this in their constructor, because onCreateViewHolder inflates with it.
     */
    protected Context context;
    protected V currentHolder;
    protected ItemClickListener itemClickListener;
    /**
     * item 点击事件监听器接口
     * 提供 item 点击事件的回调接口，供外部实现
     */
    public interface ItemClickListener {
        public void onitemclcike(int position);
    }

    /**
     * 设置 item 点击事件监听器
     * @param itemClickListener 自定义的点击事件处理器
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 初始化 RecyclerView 子控件的 viewHolder
     * 子类需要实现并返回根据 contentView 和 viewType 创建的 ViewHolder
     *
     * @param contentView 通过 getItemLayoutId 获取的布局创建的 View
     * @param viewType    父类 onCreateViewHolder 传入的 viewType
     * @return 新建的 ViewHolder
     */
    protected abstract V createViewHolder(View contentView, int viewType);

    /**
     * 创建一个新的 ViewHolder
     *
     * @param parent   RecyclerView 容器
     * @param viewType 视图类型（支持多布局）
     * @return 新创建的 ViewHolder
     */
    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, but RecyclerView attaches the
        // view itself.
        final View contentView = LayoutInflater.from(context).inflate(getItemLayoutId(viewType), parent, false);
        return createViewHolder(contentView, viewType);
    }

    /**
     * 获取数据源中的项目总数
     * @return 项目总数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * 绑定项目到 ViewHolder
     * @param item     要绑定的 item，类型为 T
     * @param holder   复用或新建的 ViewHolder，类型为 V
     * @param position 指定项在适配器内的位置
     */
    protected abstract void bindItem(T item, V holder, int position);


    /**
     * 绑定 ViewHolder 到数据源
     * @param holder   可复用或新建的 ViewHolder
     * @param position 指定项在适配器中的位置
     */
    @Override
    public void onBindViewHolder(@NonNull final V holder, int position) {
        final T item = items.get(position);
        // Set before bindItem, so a subclass can replace it with its own row listener. The row
        // keeps whichever listener is set last. The position is read at click time, so rows
        // shifted by a range notification report where they are now.
        holder.itemView.setOnClickListener(v -> this.onItemClick(holder.getAdapterPosition(),v));
        bindItem(item,holder,position);
    }

    private void onItemClick(int position,View v) {
        // Only this default row path tolerates a missing listener.
        if (itemClickListener != null) {
            itemClickListener.onitemclcike(position);
        }
    }


    /**
     * 获取指定位置项目的ID（默认使用位置作为ID）
     * @param position 项目位置
     * @return 项目ID（默认返回位置）
     */
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items are inserted, removed or
        // moved.
        return position;
    }

    /**
     * 获取项目布局资源生成视图
     * @param viewType 视图类型
     * @return 布局资源ID
     */
    protected abstract int getItemLayoutId(int viewType);





}
