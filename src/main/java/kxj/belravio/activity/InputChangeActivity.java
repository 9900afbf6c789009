/*
 * Lets the user choose input methods to hide and a default input method, and records the choices
 * in shared preferences and system properties. Both dialogs share one full-screen popup and one
 * adapter: showHideDialog and showDefaultDialog refill the list of installed input methods, set
 * hideMode and dim the window. The popup's confirm button runs saveSelection, which branches on
 * that flag. In hide mode it filters the subtype history from secure settings and the enabled
 * input method list, removing selected entries before writing what is left. In default mode it
 * records the chosen id and a subtype hash. Earlier choices are read back from preferences when
 * the activity is created.
 */
package kxj.belravio.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.zalnevex.activity.BaseMvpActivity;
import com.zalnevex.commonutils.ToastUtils;
import com.zalnevex.systemutils.SharedPreferenceUtils;
import com.zalnevex.systemutils.SystemPropertyUtil;
import com.zalnevex.view.View_top;
import com.wjmt.app.R;

import java.util.ArrayList;
import java.util.List;

import app.belravio.adapter.InputMethodAdapter;

public class InputChangeActivity extends BaseMvpActivity {

    //需要传入的locale 的字符串

    private static final String[] LOCALES = {"en_US", "th"};
    /**
     * Assigned by the binding class; also serves as the popup's anchor and carries the back
     * action.
     */
    @BindView(R.id.top)
    View_top top;
    @BindView(R.id.tv_hidename)
    TextView tvHidename;
    @BindView(R.id.tv_defult_name)
    TextView tvDefultName;
    @BindView(R.id.tv_defult_title)
    TextView tvDefultTitle;
    @BindView(R.id.hideInput)
    TextView hideInput;
    @BindView(R.id.tv_inputchose)
    TextView tvInputchose;
    @BindView(R.id.tv_inputDefult)
    TextView tvInputDefult;

    /**
     * One popup instance serves both dialogs; its content is built once in setupViews, and its
     * dismiss listener is replaced each time a dialog opens.
     */
    private PopupWindow popupWindow;
    private InputMethodAdapter adapter;

    private Button confirmButton;
    private RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter and is cleared and refilled in place before
     * each notifyDataSetChanged, so adapter positions index the latest fill.
     */
    private List<InputMethodInfo> inputMethods;

    private boolean hideMode = true; // 用来区分当前是隐藏输入法还是默认输入法
    /**
     * Reassigned on each hide-mode save and read only inside saveSelection.
     */
    String[] inputHistory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupViews writes to tvHidename and tvDefultName, so it has to run after super.onCreate,
        // once the bound views are expected to exist.
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void onViewReady() {

    }

    private void setupViews() {
        inputMethods = new ArrayList<>();
        adapter = new InputMethodAdapter(inputMethods, this);

        popupWindow = new PopupWindow(this);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The background is set alongside outside-touch and focus so a touch outside the popup can
        // dismiss it, which fires the alpha-restoring listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        View popupView = LayoutInflater.from(this).inflate(R.layout.intputkeychose, null);

        // MATCH_PARENT in both directions makes the popup cover the whole window.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setContentView(popupView);

        confirmButton = popupView.findViewById(R.id.yes);
        recyclerView = popupView.findViewById(R.id.recylerview);

        adapter.setRecyclerView(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Shows package lists saved by an earlier saveSelection; the null checks guard against
        // getParam returning null.
        String hidepacknames = (String) SharedPreferenceUtils.getParam(InputChangeActivity.this, "hidepacknames", "");
        if (null != hidepacknames) {
            tvHidename.setText(hidepacknames);
        }
        String defaultpackname = (String) SharedPreferenceUtils.getParam(InputChangeActivity.this, "defaultpackname", "");
        if (null != defaultpackname) {
            tvDefultName.setText(defaultpackname);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listeners are set again on every resume; confirmButton must already exist, which
        // setupViews in onCreate ensures.
        top.setOnclickBack(this::closeActivity);
        tvInputchose.setOnClickListener(this::showHideDialog);
        tvInputDefult.setOnClickListener(this::showDefaultDialog);
        confirmButton.setOnClickListener(this::saveSelection);
    }

    private void closeActivity(View v) {
        finish();
    }

    private void showHideDialog(View v) {
        hideMode = true; // 设置为隐藏模式
        inputMethods.clear(); // 清空现有数据
        // The selection mode is set before the refill so the list redraws with it; saveSelection
        // later reads the selection made in this mode.
        adapter.setMultiSelect(false);
        // getInputMethodList returns installed input methods, not only the enabled ones.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethods.addAll(imm.getInputMethodList()); // 添加最新数据
        adapter.notifyDataSetChanged();
        // The anchor only supplies a window token; with a full-size popup, Gravity.CENTER places
        // it over the whole window.
        popupWindow.showAtLocation(top, Gravity.CENTER, 0, 0);

        // 设置窗口半透明
        setWindowAlpha(0.5f);

        // 设置窗口关闭时恢复透明度
        popupWindow.setOnDismissListener(this::resetAlphaAfterHide);
    }

    /**
     * Dismiss callback for the hide dialog; undoes the 0.5 dimming.
     */
    private void resetAlphaAfterHide() {
        setWindowAlpha(1f);
    }

    private void showDefaultDialog(View v) {
        hideMode = false; // 设置为默认模式
        inputMethods.clear(); // 清空现有数据
        adapter.setMultiSelect(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethods.addAll(imm.getInputMethodList()); // 添加最新数据
        adapter.notifyDataSetChanged();
        popupWindow.showAtLocation(top, Gravity.CENTER, 0, 0);

        // 设置窗口半透明
        setWindowAlpha(0.5f);

        // 设置窗口关闭时恢复透明度
        popupWindow.setOnDismissListener(this::resetAlphaAfterDefault);
    }

    /**
     * Dismiss callback for the default dialog; same restore as resetAlphaAfterHide.
     */
    private void resetAlphaAfterDefault() {
        setWindowAlpha(1f);
    }

    /**
     * Runs on confirm, writes according to hideMode and ends by dismissing the popup.
     */
    private void saveSelection(View v) {
        if (hideMode) {
            StringBuilder hiddenPackagesBuilder = new StringBuilder();
            StringBuilder hiddenIdsBuilder = new StringBuilder();
            List<InputMethodInfo> selectedMethods = adapter.getSelectedMethods();
            // Split into ';'-separated pieces below.
            String inputs = Settings.Secure.getString(getContentResolver(), "input_methods_subtype_history");
            // The history is unset on a fresh device; it then counts as empty.
            if (inputs == null) {
                inputs = "";
            }
            //先将所有输入法的名字拆分出来
            String[] inputHistorys = inputs.split(";");
            //保存历史原始数据用
            String[] inputHistoryAll = inputs.split(";");
            // Blanks each piece containing the package name of any selected method; a piece
            // matched by two selections is simply blanked once.
            for (int i = 0; i < inputHistorys.length; i++) {
                for (InputMethodInfo inputMethodInfo : selectedMethods) {
                    if (inputHistorys[i].contains(inputMethodInfo.getPackageName())) {
                        inputHistorys[i] = "";
                    }
                }
            }
            // For example, pieces "x;y;z" where only y holds a selected package give keptHistory
            // "x,z".
            StringBuilder keptHistoryBuilder = new StringBuilder();
            boolean firstKept = true;
            //将去除为空的拼接为需要保留的
            for (int i = 0; i < inputHistorys.length; i++) {
                if (!inputHistorys[i].equals("")) {

                    if (firstKept) {
                        keptHistoryBuilder.append(inputHistorys[i]);
                        firstKept = false;
                    } else {
                        keptHistoryBuilder.append(",");
                        keptHistoryBuilder.append(inputHistorys[i]);
                    }

                }

            }
            String keptHistory = keptHistoryBuilder.toString();
            //将原始数据与需要保留的数据取差集
            StringBuilder remainingHistoryBuilder = new StringBuilder();
            boolean firstRemaining = true;
            // An original piece can equal keptHistory only when exactly one piece was kept; with
            // pieces x, y, z and keptHistory "x,z" nothing matches and remainingHistory becomes
            // "x,y,z".
            for (String historyEntry : inputHistoryAll) {
                // An original entry is dropped only if it equals the whole joined string.
                if (!historyEntry.equals(keptHistory)) {
                    if (firstRemaining) {
                        if (!historyEntry.equals("")) {

                            remainingHistoryBuilder.append(historyEntry);
                            firstRemaining = false;
                        }
                    } else {
                        if (!historyEntry.equals("")) {
                            remainingHistoryBuilder.append(",");
                            remainingHistoryBuilder.append(historyEntry);
                        }
                    }
                }
            }
            String remainingHistory = remainingHistoryBuilder.toString();
            // Selecting every listed method shows a toast and writes nothing, though the popup
            // still closes.
            if (selectedMethods.size() == inputMethods.size()) {
                //判断是否有输入法会全部屏蔽，如果有输入法是全部屏蔽，则不做操作

                ToastUtils.showToast(this, "请至少保留一个键盘");
            } else {
                String keyboard = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
                //将原始历史数据转为数组，拿到后面去除屏蔽的输入法中用
                inputHistory = remainingHistory.split(":");
                // ENABLED_INPUT_METHODS is a ':'-separated list of input method ids, each may be
                // followed by ';'-separated subtype ids. For example, "a/.A;1:b/.B;2" with b/.B
                // selected becomes "a/.A;1".
                String[] keyboards = keyboard.split(":");

                // With nothing selected, this block is skipped, so no preference or property
                // changes.
                if (!selectedMethods.isEmpty()) {
                    boolean firstSelected = true;

                    // Each selected method blanks its matches in both arrays and adds its package
                    // and id to the builders; blanked slots are skipped later when joining.
                    for (InputMethodInfo selectedMethod : selectedMethods) {
                        //由于用户选中多个屏蔽输入法，在循环中不需要再循环对输入法操作
                        //此循环将输入法历史数据中将屏蔽的输入法清空，后面拼接为可用的输入法
                        for (int i = 0; i < inputHistory.length; i++) {
                            // History entries are blanked when they contain the id. Enabled
                            // entries below must equal it before any subtype ids.
                            if (inputHistory[i].contains(selectedMethod.getId())) {
                                inputHistory[i] = "";
                            }
                        }
                        //此循环是将可用的输入法的数组当中屏蔽的输入法置空，后面将其拼接为可用的输入法
                        for (int i = 0; i < keyboards.length; i++) {
                            if (keyboards[i].split(";")[0].equals(selectedMethod.getId())) {

                                keyboards[i] = "";
                            }
                        }

                        // Packages are joined with ',' and ids with ':'.
                        if (firstSelected) {
                            hiddenIdsBuilder.append(selectedMethod.getId());
                            hiddenPackagesBuilder.append(selectedMethod.getPackageName());
                            firstSelected = false;
                        } else {

                            hiddenPackagesBuilder.append(",");
                            hiddenIdsBuilder.append(":");
                            hiddenIdsBuilder.append(selectedMethod.getId());
                            hiddenPackagesBuilder.append(selectedMethod.getPackageName());
                        }
                    }

                    //记录选择屏蔽的输入法

                    SharedPreferenceUtils.setParam(InputChangeActivity.this, "hidepacknames", hiddenPackagesBuilder.toString());
                    // The label and the preference get the same ','-joined package list, which
                    // setupViews reads back on the next launch.
                    tvHidename.setText(hiddenPackagesBuilder.toString());

                    // Surviving history pieces are rejoined with ':', the separator they were
                    // split on.
                    StringBuilder inputhistory = new StringBuilder();
                    boolean firstHistory = true;
                    //接入接口
                    for (String historyEntry : inputHistory) {
                        if (!historyEntry.equals("")) {
                            if (firstHistory) {
                                inputhistory.append(historyEntry);
                                firstHistory = false;
                            } else {
                                inputhistory.append(":");
                                inputhistory.append(historyEntry);
                            }
                        }
                    }

                    //接入接口，更新屏蔽后的输入法历史
                    SystemPropertyUtil.set("wg.cust.input_history", inputhistory.toString());

                    // Hidden packages go to this property as the same ','-joined list saved in
                    // preferences.
                    SystemPropertyUtil.set("wg.cust.hideInputMethodPkgs", hiddenPackagesBuilder.toString());
                    boolean firstEnabled = true;
                    //对可用的输入法进行拼接
                    StringBuilder enabledMethodsBuilder = new StringBuilder();
                    // Blanked slots are skipped, so the result has no empty ids or doubled ':'
                    // separators.
                    for (String enabledMethod : keyboards) {
                        if (!enabledMethod.equals("")) {
                            if (firstEnabled) {
                                enabledMethodsBuilder.append(enabledMethod);
                                firstEnabled = false;
                            } else {
                                enabledMethodsBuilder.append(":");
                                enabledMethodsBuilder.append(enabledMethod);
                            }
                        }
                    }
                    //更新输入法可用
                    SystemPropertyUtil.set("wg.cust.enabled_input_methods", enabledMethodsBuilder.toString());
                }
            }
        } else { //保存默认的输入法选择
            // The position must index inputMethods as filled by the last showDefaultDialog call.
            int position = adapter.getSelectedPosition();
            InputMethodInfo selectedMethod = inputMethods.get(position);
            tvDefultName.setText(selectedMethod.getPackageName());
            SharedPreferenceUtils.setParam(InputChangeActivity.this, "defaultpackname", selectedMethod.getPackageName());
            //记录默认的输入法
            SystemPropertyUtil.set("wg.cust.default_input_method", selectedMethod.getId());
            // Every subtype whose locale equals LOCALES[0] writes its hashCode, so if several
            // match, the last one written is the value that remains.
            for (int i = 0; i < selectedMethod.getSubtypeCount(); i++) {
                InputMethodSubtype inputMethodSubtype = selectedMethod.getSubtypeAt(i);
                if (inputMethodSubtype.getLocale().equals(LOCALES[0])) {
                    SystemPropertyUtil.set("wg.cust.select_input", String.valueOf(inputMethodSubtype.hashCode()));
                }
            }
        }
        // Dismissing fires the current dismiss listener, which restores full window alpha.
        popupWindow.dismiss();
    }

    @Override
    protected void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window: 0.5 while a dialog is open and 1 after
        // it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    @Override
    protected int getLayoutId() {
        // Layout holding the ids that the binding class looks up.
        return R.layout.activity_input_change;

    }

    @Override
    protected Snackbar getSnackbar() {
        return null;

    }
}
