/*
 * A dialog that lists installed apps the user can tick, then reports the chosen ones through
 * AppSelectListener when confirmed. The constructor records the package names of apps already
 * chosen. loadAppList then reads the installed packages, drops some of them, sorts the rest with
 * the newest install first, and hands them to AppAdapter. The adapter keeps the ticked rows in its
 * own set, and the confirm handler reads that set back from the list's adapter.
 */
package com.zalnevex.widght;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnevex.bean.AppBean;
import com.zalnevex.commonutils.DetectionUtils.WgzsUtil;
import com.zalnevex.config.AppConfig;
import com.zalnevex.systemutils.SystemPropertyUtil;
import com.wjmt.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppSelectDialog extends Dialog {
    /**
     * Any of these five mode values turns on the system and root uid filter in loadAppList.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    /**
     * app选择对话框监听
     */
    public interface AppSelectListener {
        /**
         * 选择回调
         *
         * @param yesOrno true 选择成功,false选择失败
         * @param apps    选择了那些项目
         */
        void onSelected(boolean yesOrno, Set<AppBean> apps);
    }

    private Context context;
    private AppSelectListener listener;
    private int mode;
    /**
     * Package names of apps chosen before the dialog opened; loadAppList leaves them out so they
     * cannot be picked twice.
     */
    private Set<String> excludedPackages = new HashSet<>();
    private Button confirmButton,cancelButton;
    /**
     *
     * @param context
     * @param listener
     * @param mode            显示模式
     * @param selectedApps    已经选择了的项目
     */
    public AppSelectDialog(Context context, AppSelectListener listener, int mode, List<AppBean> selectedApps) {
        super(context);
        this.context = context;
        this.listener = listener;
        // The content view must be set before loadAppList, which looks up the list and the buttons
        // in this layout.
        setContentView(R.layout.dialog_appselect);
        this.mode = mode;
        if(selectedApps != null) {
            for (AppBean app : selectedApps) {
                excludedPackages.add(app.getPkgName());
            }
        }
        loadAppList();
    }

    ListView appListView;

    /**
     * List.sort, used below, needs API 24, which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void loadAppList(){
        List<PackageInfo> packages = getContext().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
        List<PackageInfo> results = new ArrayList<>();
        String exeResult = "";
        try {
            // Lists /system/usr/app through a root shell and removes ".apk" so the file names can
            // be compared with package names. If the call throws, the error is only printed and
            // the listing goes on.
            exeResult = WgzsUtil.exeRootShell("ls /system/usr/app").result;
            exeResult = exeResult.replace(".apk","");
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<String> systemApps = SystemPropertyUtil.array2List(exeResult.split("\n"));
        for(PackageInfo pack:packages){
            // FLAG_SYSTEM is a single bit in flags, so a nonzero AND marks a system app.
            if ((pack.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) //过滤系统应用
                continue;
            if(excludedPackages.contains(pack.packageName)){ //过滤已经选择的包
                continue;
            }
            if(
                    (mode == MODE_3 || mode == MODE_2 || mode == MODE_5 || mode == MODE_1 || mode == MODE_4) &&
            (pack.applicationInfo.uid == Process.SYSTEM_UID || pack.applicationInfo.uid == Process.ROOT_UID)){   //过滤uid为system或root的应用
                continue;

            }
            // A package is dropped here only when its name appears in that listing and its
            // versionCode is also 1.
            if(systemApps.contains(pack.packageName) && pack.versionCode == 1)  //过滤/system/usr/app中versionCode为1的包
                continue;
            results.add(pack);
        }
        // Sorts by firstInstallTime, newest first. Example: with p1 at 100 and p2 at 200, compare
        // returns a positive value, so p2 comes first.
        results.sort(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareInstallTime((PackageInfo) o1,(PackageInfo) o2);
            }
            public int compareInstallTime(PackageInfo p1, PackageInfo p2) {
                return Long.compare(p2.firstInstallTime, p1.firstInstallTime);
            }
        });
        appListView = findViewById(R.id.appsListView);
        appListView.setAdapter(new AppAdapter(results));
        cancelButton = findViewById(R.id.cancelBTN);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton = findViewById(R.id.confirmBTN);
        confirmButton.setOnClickListener(this::onConfirmClick);

        // When AppConfig.mode is 1, both buttons take the theme_wl color.
        if (AppConfig.mode == 1){
            cancelButton.setBackgroundColor(context.getColor(R.color.theme_wl));
            confirmButton.setBackgroundColor(context.getColor(R.color.theme_wl));
        }

    }

    /**
     * Cancel only closes the dialog; the listener is not called.
     */
    private void onCancelClick(View v){
        this.dismiss();
    }
    /**
     * The dialog closes before the result is reported. An empty selection is reported as false
     * with a null set, not with an empty set.
     */
    private void onConfirmClick(View v){
        this.dismiss();
        AppAdapter appAdapter = (AppAdapter) appListView.getAdapter();
        if(listener != null) {
            if(v.getId() == R.id.confirmBTN && appAdapter.selectedApps.size() != 0) { //判读按钮id是否正确&已选应用不能为空
                listener.onSelected(true,appAdapter.selectedApps);
            }
            else
                listener.onSelected(false,null);
        }
    }

    /**
     * 应用列表适配器
     */
    private class AppAdapter extends BaseAdapter{

        /**
         * The list is already filtered and sorted. A position in it serves as both the item id and
         * the key in checkedStates.
         */
        private List<PackageInfo> packages;

        private Set<AppBean> selectedApps = new HashSet<>();
        /**
         * Holds true for each ticked position; a missing key means the row is not ticked.
         */
        private HashMap<Integer,Boolean> checkedStates = new HashMap<>();



        public AppAdapter(List<PackageInfo> packages) {
            this.packages = packages;
        }

        @Override
        public int getCount() {
            return this.packages.size();
        }

        @Override
        public Object getItem(int position) {
            return getPackageInfo(position);
        }

        public PackageInfo getPackageInfo(int position){
            return this.packages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call instead of reusing convertView, so each row's
            // listeners see only their own position.
            View view = View.inflate(parent.getContext(), R.layout.dialog_app_item, null);
            LinearLayout app_item = view.findViewById(R.id.app_item);

            TextView appname = view.findViewById(R.id.appNameTV);
            TextView appPackagename = view.findViewById(R.id.appPackagenameTV);
            CheckBox appCheck = view.findViewById(R.id.appCheckCB);
            // The saved state is applied before the listener is attached, so restoring a ticked
            // row does not add it to selectedApps again.
            appCheck.setChecked(checkedStates.get(position) != null);
            appCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Builds the AppBean from the PackageInfo stored in the checkbox's tag, which is
                // set further down before the row is returned.
                AppBean data = AppBean.formatData((PackageInfo) buttonView.getTag(),context);
                if(isChecked){
                    selectedApps.add(data);
                    checkedStates.put(position,isChecked);
                }else{
                    // Unticking keeps every selected app whose uid differs, so all entries that
                    // share the unticked app's uid leave the set together.
                    List<AppBean> temp = new ArrayList<>();
                    for(AppBean appns:selectedApps){
                        if(!appns.getUid().equals(data.getUid())){
                            temp.add(appns);
                        }
                    }
                    selectedApps.clear();
                    selectedApps.addAll(temp);
                    checkedStates.remove(position);
                }
                }
            });

            // A tap anywhere on the row flips the checkbox, which runs the same change listener as
            // tapping the box itself.
            app_item.setOnClickListener( v-> {toggleCheck(appCheck,v);});

            ImageView appIcon = view.findViewById(R.id.appIconIV);
            PackageInfo info = getPackageInfo(position);
            appCheck.setTag(info);
            ApplicationInfo applicationInfo = getPackageInfo(position).applicationInfo;
            appIcon.setImageDrawable(getContext().getPackageManager().getApplicationIcon(applicationInfo));
            // The label reads as the app name, a space, the versionName, "->" and the versionCode.
            appname.setText(getContext().getPackageManager().getApplicationLabel(applicationInfo) + " " + info.versionName+"->"+ info.versionCode);
            appPackagename.setText(applicationInfo.packageName);
            return view;
        }

        private void toggleCheck(CheckBox ckb,View v){
            if(ckb.isChecked())
                ckb.setChecked(false);
            else
                ckb.setChecked(true);
        }
    }
}
