/*
 * Keeps a list of chosen apps, stored as one text config file plus two shared preferences. The
 * config text holds comma-joined package names, a colon, then comma-joined app names in the same
 * order. The picker dialog replaces the whole selection and rewrites the file, and removing an
 * item rebuilds the file without that package. reloadSelectedApps runs on every resume and after
 * each removal, and reads the file back into the displayed list.
 */
package kxj.belravio.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.zalnevex.activity.BaseMvpActivity;
import com.zalnevex.bean.AppBean;
import com.zalnevex.commonutils.StreamUtils;
import com.zalnevex.data.ClearAppUtil;
import com.zalnevex.systemutils.SharedPreferenceUtils;
import com.zalnevex.widght.AppSelectDialog;
import com.wjmt.app.R;

import java.io.File;
import java.io.IOException;
import java.lang.wgzs.Log;

import app.belravio.adapter.AppSelectAdapter;
import app.belravio.util.AppBeanList;
import kxj.belravio.view.View_top;

public class AppSelectedActivity extends BaseMvpActivity {
    private AppSelectAdapter adapter;
    @BindView(R.id.topview)
    View_top topview;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    /**
     * Backing list for the adapter; it is cleared and refilled in place, and each refill is
     * followed by notifyDataSetChanged so the rows match.
     */
    private AppBeanList selectedApps;
    /**
     * Same path that the read steps take from ClearAppUtil.configPath, so writes and reads use one
     * file.
     */
    public static final String CONFIG_FILE_PATH = ClearAppUtil.configPath;
    @Override
    protected Snackbar getSnackbar() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_selected;
    }

    @Override
    protected void initView() {
        selectedApps = new AppBeanList();
        adapter = new AppSelectAdapter(selectedApps, this);
        topview.setOnclickBack(this::closeScreen);
        topview.setRightImage(R.mipmap.add);
        topview.setOnclickmenu(view -> showAppPicker(view));

        recylerview.setLayoutManager(new LinearLayoutManager(this));
        recylerview.setAdapter(adapter);
    }

    private void closeScreen(View view) {
        finish();
    }

    private void showAppPicker(View view) {

        // Only a confirmed picker (isOk) changes anything, and the chosen items replace the
        // previous selection entirely rather than being added to it.
        new AppSelectDialog(this, (isOk, items) -> {
            if (isOk) {
                selectedApps.clear();
                selectedApps.addAll(items);
                adapter.notifyDataSetChanged();
                StringBuilder pkg = new StringBuilder();
                StringBuilder appName = new StringBuilder();
                for (AppBean item : items) {

                    // An empty builder means this is the first item, so no leading comma is
                    // written; items with packages a.b and c.d and names X and Y give "a.b,c.d"
                    // and "X,Y".
                    if ("".equals(pkg.toString())) {
                        pkg.append(item.getPkgName());
                        appName.append(item.getAppName());

                    } else {
                        pkg.append(",");
                        appName.append(",");
                        pkg.append(item.getPkgName());
                        appName.append(item.getAppName());

                    }
                }
                SharedPreferenceUtils.setParam(this, "app_pckname", pkg.toString());
                SharedPreferenceUtils.setParam(this, "appname", appName.toString());
                //保存配置文件
                File file = new File(CONFIG_FILE_PATH);
                // The old file is removed before writing, so nothing from the previous selection
                // remains in it.
                file.delete();
                // Joins the two lists with a colon, giving "a.b,c.d:X,Y" for the example above;
                // reloadSelectedApps and removeApp split on that colon.
                String config = pkg + ":" + appName;
                try {
                    StreamUtils.stringToFile(config, file);
                } catch (IOException e) {
                    // A failed write is only printed; the in-memory list and the preferences keep
                    // the new selection anyway.
                    e.printStackTrace();
                }

                SharedPreferenceUtils.setParam(this, "app_pckname", pkg);
                SharedPreferenceUtils.setParam(this, "appname", appName);
            }

        }, 1, null).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadSelectedApps();
        // The listener is set again on every resume; a click on a row offers to remove the app at
        // that position.
        adapter.setItemClickListener((position, isChecked) -> removeApp(position));

    }

    /**
     * Attaches a confirm button whose handler rewrites the config without the package at this
     * position; nothing changes unless that button is pressed.
     */
    private void removeApp(int position) {
        createDialog("提示", "确定要移除改app吗？", this)
                .setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //获取所有的app包名
                        //去过app包名,再保存配置
                        try {

                            String configs = StreamUtils.file2String(ClearAppUtil.configPath);
                            Log.d("configs", configs);
                            if (configs != null) {
                                String[] appconfigs = configs.split(":");
                                // Without a name part after the colon, the file is left untouched
                                // and the list is not reloaded.
                                if (appconfigs.length > 1) {
                                    String[] packageNames = appconfigs[0].split(",");
                                    String[] appNames = appconfigs[1].split(",");
                                    StringBuilder pkg = new StringBuilder();
                                    StringBuilder appName = new StringBuilder();
                                    for (int i = 0; i < packageNames.length; i++) {
                                        // Keeps each entry whose package differs from the clicked
                                        // app, so every entry with that package is dropped; names
                                        // are taken at the same index as packages. For example
                                        // "a.b,c.d:X,Y" with a.b clicked yields "c.d" and "Y".
                                        if (!packageNames[i].equals(selectedApps.get(position).getPkgName())) {
                                            if ("".equals(pkg.toString())) {
                                                pkg.append(packageNames[i]);
                                                appName.append(appNames[i]);

                                            } else {
                                                pkg.append(",");
                                                appName.append(",");
                                                pkg.append(packageNames[i]);
                                                appName.append(appNames[i]);

                                            }
                                        }
                                    }
                                    SharedPreferenceUtils.setParam(AppSelectedActivity.this, "app_pckname", pkg);
                                    android.util.Log.d("TAG", "onClick: "+pkg);
                                    SharedPreferenceUtils.setParam(AppSelectedActivity.this, "appname", appName);
                                    //保存配置文件
                                    File file = new File(CONFIG_FILE_PATH);
                                    file.delete();
                                    String config = pkg + ":" + appName;
                                    try {
                                        StreamUtils.stringToFile(config, file);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // Rereads the file just written, so the list shows what was
                                    // saved.
                                    reloadSelectedApps();
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rebuilds the selected app list from the saved config file, all of them ticked.
     */
    private void reloadSelectedApps() {
        selectedApps.clear();
        try {
            String configs = StreamUtils.file2String(ClearAppUtil.configPath);
            if (!"".equals(configs)) {
                String[] appconfigs = configs.split(":");
                if (appconfigs.length > 1) {
                    String[] apps = appconfigs[0].split(",");
                    for (String app : apps) {
                        // formatData builds a bean from one package name; null results and beans
                        // the list already contains are skipped.
                        AppBean appBean = AppBean.formatData(app, this);
                        if (appBean != null && !selectedApps.contains(appBean)) {
                            selectedApps.add(appBean);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter gets a separate list object holding the same beans, so a later clear of
        // selectedApps does not empty it. This runs even when the file was empty or unreadable,
        // leaving nothing ticked.
        AppBeanList checked = new AppBeanList();
        checked.addAll(selectedApps);
        adapter.setSelectedList(checked);
    }
}
