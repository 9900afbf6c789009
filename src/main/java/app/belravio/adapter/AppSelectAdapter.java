/*
 * Lists installed apps (name, package, icon) with a checkbox and tracks which ones are picked. Two
 * lists hold the selection: selectedList is the caller's AppBeanList, kept by reference and
 * changed in place, while selectedApps is this adapter's own list, filled by setSelectedList and
 * returned by getSelectedApps. Binding sets each checkbox from selectedList, a row tap flips it
 * and updates both lists, then OnAppSelectListener hears the position. setSelectedList must run
 * before the first bind, because bindItem reads selectedList.
 */
package app.belravio.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.bean.AppBean;
import com.shehuan.niv.NiceImageView;
import com.wjmt.app.R;

import java.util.List;

import app.belravio.util.AppBeanList;

/**
 * className: AppSelectAdapter
 * packageName: kxj.belravio.adapter
 * description: 应用选择数据适配器
 */
public class AppSelectAdapter extends BaseRecyclerAdapter {

    private AppBeanList selectedList;
    private OnAppSelectListener listener;
    private List<AppBean> selectedApps=new AppBeanList();

    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int pos) {
        bindItem((AppBean) item, (ViewHolder) holder, pos);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, int type) {
        return newViewHolder(itemView, type);
    }
    public AppSelectAdapter(List<AppBean> items, Context context) {
        this.items = items;
        this.context = context;

    }

    /**
     * Keeps the given list itself, so later adds and removes show up in the caller's list, and
     * replaces selectedApps' contents with a copy of its entries.
     */
    public void setSelectedList(AppBeanList selectedList){
        this.selectedList = selectedList;
        selectedApps.clear();
        selectedApps.addAll(selectedList);
    }

    public void setItemClickListener(OnAppSelectListener listener){
        this.listener = listener;
    }
    protected ViewHolder newViewHolder(View itemView, int type) {
        return new ViewHolder(itemView);

    }

    protected void bindItem(AppBean item, ViewHolder holder, int position) {


        Log.d(TAG, "setmsg: "+selectedList.size());
        // Cleared before setChecked so the call below cannot fire a listener left on a recycled
        // checkbox.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.tvName.setText(item.getAppName());
        holder.pkname.setText(item.getPkgName());
        holder.icon.setImageDrawable(item.getAppIcon());

        // 如果是选中状态，就计入其中
        if (selectedList.contains(item)){
            Log.d(TAG, "setmsg: "+item.getPkgName());
            selectedApps.add(item);
            selectedList.add(item);
            holder.checkbox.setChecked(true);
        }else{
            selectedList.remove(item);
            selectedApps.remove(item);
            holder.checkbox.setChecked(false);
        }
        // The position is read at click time, so a row moved without a rebind reports where it is.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, item, holder.getAdapterPosition(), view));
    }

    @Override
    protected int getItemLayoutId(int type) {
        return R.layout.appselectpopuitem2;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.icon)
        NiceImageView icon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.pkname)
        TextView pkname;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    private void onItemClick(ViewHolder holder,AppBean item,int position, View view) {
        // isChecked is read before toggling, so the listener gets the old state: false means the
        // row was just selected, true means it was just cleared.
        boolean isChecked = holder.checkbox.isChecked();
        if(!isChecked){
                // The contains checks keep a tap from adding the same app twice to either list.
                if(!selectedList.contains(item)){
                    selectedList.add(item);
                }
            if(!selectedApps.contains(item)){
                selectedApps.add(item);
            }
            holder.checkbox.setChecked(true);
        }else{
            holder.checkbox.setChecked(false);
            selectedList.remove(item);
            selectedApps.remove(item);
        }
        // The listener has to be set through setItemClickListener before any tap.
        listener.onappSlect(position,isChecked);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item keeps its id only while it stays at the same index.
        return position;
    }
    public interface  OnAppSelectListener{
        void onappSlect(int pos,boolean isChecked);
    }

    /**
     * Returns the internal list itself, so the caller sees later taps and can change the selection
     * directly.
     */
    public List<AppBean> getSelectedApps() {
        return selectedApps;
    }
}
