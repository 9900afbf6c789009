package app.belravio.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevex.bean.PackInfoMyBean;
import com.wjmt.app.R;

import java.util.List;

/**
 * 应用列表适配器实现，继承自 {@link BaseRecyclerAdapter}，用于展示应用列表（包含复选框选择功能）。
 * 本类的主要职责：
 * <ul>
 *   <li>将传入的 {@link PackInfoMyBean} 列表绑定到 {@link AppViewHolder}；</li>
 *   <li>通过复选框管理选中状态。</li>
 * </ul>
 *
 * <h3>线程</h3>
 * <p>方法假设在主线程中被调用（例如 RecyclerView 的绑定流程）。</p>
 */
public class AppListAdapter2 extends BaseRecyclerAdapter {


    /**
     * 将单项数据绑定到 ViewHolder。实现继承自父类的抽象方法。
     *
     * @param item     要绑定的 item（此处为 PackInfoMyBean）
     * @param holder   对应的 ViewHolder（此处为 AppViewHolder）
     * @param position 项索引
     */
    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int position) {
        // Raw base type: every element of items must be a PackInfoMyBean or this cast throws
        // ClassCastException.
        bindAppItem((PackInfoMyBean) item, (AppViewHolder) holder, position);
    }

    /**
     * 初始化并返回对应的 ViewHolder。由父类在 onCreateViewHolder 中调用。
     *
     * @param contentView 已通过 getItemLayoutId 创建的 View
     * @param viewType    视图类型
     * @return 新建的 ViewHolder
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View contentView, int viewType) {
        return newAppViewHolder(contentView,viewType);
    }

    /**
     * 构造函数：将上下文与数据源注入到适配器。
     *
     * @param context    Activity/Context 上下文，用于 inflate 布局与使用 PackageManager 等
     * @param packInfoBeanList 数据源（PackInfoMyBean 列表）
     */
    public AppListAdapter2(Context context, List<PackInfoMyBean> packInfoBeanList){
        this.context=context;
        items=packInfoBeanList;
    }


    /**
     * 创建与具体项数据绑定的 ViewHolder。
     */
    protected AppViewHolder newAppViewHolder(View contentView, int viewType) {
        return new AppViewHolder(contentView);
    }

    /**
     * 将 {@link PackInfoMyBean} 数据绑定到 ViewHolder（设置复选框、图标、名称与包名等）。
     *
     * @param item     要绑定的数据对象（含 PackageInfo 与选中状态）
     * @param holder   目标 ViewHolder
     * @param position 当前项位置
     */
    protected void bindAppItem(PackInfoMyBean item, AppListAdapter2.AppViewHolder holder, int position) {
        // The listener is attached before setChecked. On a recycled row, setChecked then fires
        // this item's own listener with the item's own value, so it only rewrites the same flag.
        // Reversing the order would write the state into the previously bound item.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setAppChecked(item, buttonView, isChecked));
        holder.checkBox.setChecked(item.isIscheck());
        // getPackageInfo() must carry an applicationInfo. The icon and label are resolved through
        // the PackageManager on every bind.
        ApplicationInfo applicationInfo = item.getPackageInfo().applicationInfo;
        holder.appIconView.setImageDrawable(context.getPackageManager().getApplicationIcon(applicationInfo));
        // Text is label, " :", versionName, "->", versionCode; for example a versionName of 1.2
        // with versionCode 12 shows "Label :1.2->12".
        holder.appNameView.setText(context.getPackageManager().getApplicationLabel(applicationInfo) + " :" + item.getPackageInfo().versionName + "->" + item.getPackageInfo().versionCode);
        holder.packageNameView.setText(item.getPackageInfo().packageName);
    }
    /**
     * 复选框状态变更回调：更新数据对象中的选中标志以便后续处理。
     *
     * @param item        对应的数据项
     * @param buttonView  复选框视图
     * @param isChecked   新的选中状态
     */
    private static void setAppChecked(PackInfoMyBean item, CompoundButton buttonView, boolean isChecked) {
        // Only the bean changes. No notify is needed because the checkbox already shows the new
        // state.
        item.setIscheck(isChecked);
    }


    /**
     * 返回单项使用的布局资源 id（父类要求实现）。
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.applayout;
    }

    /**
     * 单项视图的 ViewHolder。
     * 负责缓存子控件引用以提升复用时的性能。
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView appIconView;
        TextView appNameView;
        TextView packageNameView;
        public AppViewHolder(@NonNull View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            appIconView = view.findViewById(R.id.appIconIV);
            appNameView = view.findViewById(R.id.appNameTV);
            packageNameView = view.findViewById(R.id.appPackagenameTV);

        }
    }
}
