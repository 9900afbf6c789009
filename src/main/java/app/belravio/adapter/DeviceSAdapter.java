/*
 * Lists device models as single-choice rows, each a name with a checkbox. A row counts as checked
 * when its getDevice string equals that of selectedModel, or, with no selected model, when it is
 * the first row; setSelectedModel changes the choice for later binds. Row taps are reported to the
 * OnItemCheckListener with the row's position at tap time.
 */
package app.belravio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.bean.DeviceBrandAndModel;
import com.wjmt.app.R;

import java.util.List;

/**
 * className: DeviceSAdapter
 * packageName: kxj.belravio.adapter
 * description: 设备选择
 */
public class DeviceSAdapter extends BaseRecyclerAdapter {

    /**
     * Public, so callers may also assign it directly instead of calling setItemClickListener.
     */
    public OnItemCheckListener listener;
    private DeviceBrandAndModel selectedModel;

    @Override
    protected void bindItem(Object item, RecyclerView.ViewHolder holder, int pos) {
        bindItem((DeviceBrandAndModel) item, (ViewHolder) holder, pos);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView, int type) {
        return newViewHolder(itemView, type);
    }
    public DeviceSAdapter(DeviceBrandAndModel selectedModel, List<DeviceBrandAndModel> items, Context context) {
        this.selectedModel = selectedModel;
        this.context = context;
        this.items = items;
    }

   /**
    * Returns the inherited items list itself, not a copy.
    */
   public List<DeviceBrandAndModel> getItems(){
        return items;
   }

    public void setSelectedModel(DeviceBrandAndModel selectedModel) {
        this.selectedModel = selectedModel;
    }

    public void setItemClickListener(OnItemCheckListener listener){
        this.listener = listener;
    }
    protected ViewHolder newViewHolder(View itemView, int type) {
        return new ViewHolder(itemView);

    }

    protected void bindItem(DeviceBrandAndModel brandAndModel, ViewHolder holder, int position) {
        // Clearing the change listener and making the box unclickable leaves the row click as the
        // only way to check it.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setClickable(false);
        holder.itemView.setOnClickListener(view -> onItemClick(holder,holder.getAdapterPosition(),view));
        if(selectedModel!=null){
            holder.tvModelName.setText(brandAndModel.getDevice());
            // Devices are compared by their getDevice text, e.g. two model objects that report the
            // same name check the box even if they are different instances.
            if(selectedModel.getDevice().equals(brandAndModel.getDevice())){
                holder.checkbox.setChecked(true);
            }else{
                holder.checkbox.setChecked(false);
            }

        }else{
            // Without a selected model the first row stands as the default choice.
            if(position==0){
                holder.checkbox.setChecked(true);
            }else{
                holder.checkbox.setChecked(false);
            }

            holder.tvModelName.setText(brandAndModel.getDevice());
        }




    }

    /**
     * Only the tapped box is checked here; other rows keep their check until rebound. The
     * OnItemCheckListener set through setItemClickListener gets the position and the new state.
     */
    private void onItemClick(ViewHolder holder, int position, View view) {
        holder.checkbox.setChecked(true);
        // isChecked was just set to true, so the listener always receives true.
        listener.onItemCheck(position, holder.checkbox.isChecked());
    }

    @Override
    protected int getItemLayoutId(int type) {
        return R.layout.modelitem;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
       @BindView(R.id.checkbox)
        CheckBox checkbox;
       @BindView(R.id.tv_model_name)
       TextView tvModelName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public interface OnItemCheckListener{
        void onItemCheck(int position,boolean isChekcd);
    }
}
