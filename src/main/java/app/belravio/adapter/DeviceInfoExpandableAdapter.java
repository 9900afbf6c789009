/*
 * Shows device information as an expandable list. Each group in the list passed in gives a title
 * through getKey and its rows through getList, and each row is read as a key/value pair. The
 * ExpandableListView asks for counts, ids and views, and getGroupView and getChildView fill reused
 * or newly inflated rows from that same list. Child taps go from a per-row click listener through
 * onChildClick to the ChildClickListener that was set last.
 */
package app.belravio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnevex.bean.DeviceInfoKeyAndValue;
import com.zalnevex.bean.DeviceInfoList;
import com.wjmt.app.R;

import java.util.List;

/**
 * 可展开设备信息适配器实现，继承自 {@link BaseExpandableListAdapter}，
 * 用于显示设备信息的分组与子项列表。
 *
 * <p>本类的主要职责：
 * <ul>
 *   <li>将组数据（{@link DeviceInfoList}）与子项数据（{@link DeviceInfoKeyAndValue}）绑定到对应的视图；</li>
 *   <li>处理子项点击事件并通过 {@link ChildClickListener} 回调通知外部组件。</li>
 * </ul>
 *
 * <h3>线程</h3>
 * <p>大部分方法在主线程调用（例如 ExpandableListView 的绑定流程）。</p>
 */
public class DeviceInfoExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the caller's list by reference, not a copy. Every count, lookup and view reads it at
     * call time, so an empty list means no groups are drawn.
     */
    private List<DeviceInfoList> groups;
    private Context context;
    public DeviceInfoExpandableAdapter(List<DeviceInfoList> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }
    /**
     * 子项点击回调接口。由外部实现并注册到适配器以接收子项点击事件。
     */

    public interface ChildClickListener {
        /**
         * 当子项被点击时回调。
         *
         * @param groupPosition 父项（组）位置
         * @param childPosition 子项位置
         */

        void onclickclick(int groupPosition,int childPosition);
    }

    /**
     * Replaced on each setChildClickListener call, so only the most recently set listener receives
     * child taps.
     */
    private DeviceInfoExpandableAdapter.ChildClickListener childClickListener;
    /**
     * 注册子项点击回调（单次覆盖）。
     *
     * @param clickListener 回调实现
     */
    public void setChildClickListener(DeviceInfoExpandableAdapter.ChildClickListener clickListener) {
        this.childClickListener = clickListener;
    }

    /**
     * 返回组（父项）的数量。
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }
    /**
     * 返回指定组中子项的数量。
     *
     * @param groupPosition 父项位置
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list is empty reports 0 children, so expanding it shows no rows.
        return groups.get(groupPosition).getList().size();
    }
    /**
     * 返回指定组的数据对象。
     *
     * @param groupPosition 父项位置
     */

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * 返回指定子项的数据对象。
     *
     * @param groupPosition 父项位置
     * @param childPosition 子项位置
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getList().get(childPosition);
    }

    /**
     * The group id is the group index itself, so the third group has id 2.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * The child id is its index within its own group only, so the first child of every group has
     * id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
    /**
     * 创建并返回组（父项）的视图。方法会根据展开状态切换指示图标并显示组标题（key）。
     *
     * @param groupPosition 父项位置
     * @param isExpanded  当前组是否展开
     * @param convertView  可复用的视图
     * @param parent      父视图容器
     * @return 最终显示的组视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.parentlayout,
                    parent, false);
            // A new group row stores itself as its own tag. When a row is reused, the tag read
            // back is that same view.
            view.setTag(view);
        } else {
            view = (View) convertView.getTag();
        }
        // The indicator is set on every call, because a reused row may come from a group that was
        // in the other state.
        ImageView imageView=view.findViewById(R.id.tv_state);
        if (isExpanded){
            //组是展开状态
            imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.sbxx_icon_zk));
        }else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_sq));
        }
        ((TextView)view.findViewById(R.id.title)).setText(groups.get
                (groupPosition).getKey());
        return view;
    }

    /**
     * 创建并返回子项的视图。子项展示键值对（key 与 value）。
     *
     * @param groupPosition 父项位置
     * @param childPosition 子项位置
     * @param isLastChild 是否为最后一个子项
     * @param convertView 可复用视图
     * @param parent      父视图容器
     * @return 最终显示的子项视图
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean
            isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A child row is inflated only when there is no view to reuse. The key and value text
            // is overwritten in both cases.
            convertView = LayoutInflater.from(context).inflate(R.layout.childlayout,
                    parent, false);
        }
        TextView key = convertView.findViewById(R.id.key);
        TextView value = convertView.findViewById(R.id.value);
        // Each child is cast to DeviceInfoKeyAndValue, so every group list must hold only that
        // type.
        key.setText(((DeviceInfoKeyAndValue) groups.get(groupPosition).getList().get
                (childPosition)).getKey());
        value.setText(((DeviceInfoKeyAndValue) groups.get(groupPosition).getList().get
                (childPosition)).getValue());
        // The listener captures the positions given to this call. It is set again on every bind,
        // so a reused row reports the group and child it last showed, for example group 1, child
        // 3.
        convertView.setOnClickListener(v -> this.onChildClick
                (groupPosition, childPosition,v));
        return convertView;
    }
    /**
     * 子项点击的内部处理，转发点击事件到外部注册的 {@link ChildClickListener}。
     *
     * @param groupPosition 父项位置
     * @param childPosition 子项位置
     * @param v             被点击的视图
     */
    private void onChildClick(int groupPosition,int childPosition, View v) {
        // Only the two positions are passed on; the clicked view is not.
        childClickListener.onclickclick(groupPosition,childPosition);
    }
    /**
     * 指定子项是否可选中。这里返回 true 表示所有子项均可选择。
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child in any group is reported as selectable.
        return true;
    }
}
