/*
 * Screen for editing, saving and toggling a VPN connection whose server address, user name,
 * password and encryption flag come from three text fields and a checkbox. initView wires the
 * click handlers and paints the connect panel from VpnUtils.isVpnInterfaceUp. onResume then
 * refills the fields from SharedPreferences, so edits that were not saved are replaced each time
 * the screen returns. A tap on the panel either stops the connection on the UI thread or builds a
 * profile and connects on a new background thread, posting the result back with runOnUiThread. The
 * same two panel looks, connected and not connected, are painted in several places, so a change to
 * one look must be repeated in each.
 */
package kxj.belravio.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.zalnevex.activity.BaseMvpActivity;
import com.zalnevex.commonutils.ToastUtils;
import com.zalnevex.VpnUtils;
import com.zalnevex.view.View_top;
import com.wjmt.app.R;

public class VpnActivity extends BaseMvpActivity {

    @BindView(R.id.iv_ipclear)
    ImageView ivIpclear;
    @BindView(R.id.iv_nameclear)
    ImageView ivNameclear;
    @BindView(R.id.iv_wordclear)
    ImageView ivWordclear;
    @BindView(R.id.con_top)
    ConstraintLayout conTop;
    @BindView(R.id.btn_saveconfig)
    Button btnSaveconfig;
    /**
     * Its checked state is passed as the encrypt flag when a profile is built and as the mppe flag
     * when the config is saved. loadConfig checks it by default when nothing is stored.
     */
    @BindView(R.id.isjm)
    CheckBox isjm;
    @BindView(R.id.topview)
    View_top topview;
    @BindView(R.id.tv_vpnstate)
    TextView tvVpnstate;
    @BindView(R.id.iv_connect)
    ImageView ivConnect;
    @BindView(R.id.edt_vpnip)
    EditText edtVpnip;
    @BindView(R.id.edt_vpn_name)
    EditText edtVpnName;
    @BindView(R.id.edt_vpn_password)
    EditText edtVpnPassword;
    @BindView(R.id.state_title)
    TextView stateTitle;
    @BindView(R.id.title_ip)
    TextView titleIp;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_passwd)
    TextView titlePasswd;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in this class, or the binding throws when the
        // screen is created.
        return R.layout.vpnactivity;
    }

    @Override
    protected Snackbar getSnackbar() {
        // Returns null, so this screen supplies no Snackbar to the base activity.
        return null;
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    protected void initView() {
        conTop.setOnClickListener(v -> onConnectClick(v));
        // The first look is taken from the live interface state, not from anything stored, so the
        // panel reflects whether a VPN interface is actually up when the screen opens.
        if (VpnUtils.isVpnInterfaceUp()) {
            stateTitle.setText("已连接");
            conTop.setBackground(getDrawable(R.drawable.connect_shape));
            ivConnect.setImageDrawable(getDrawable(R.mipmap.icon_on));
            tvVpnstate.setTextColor(Color.parseColor("#B3EAB8"));
            tvVpnstate.setText("点击断开连接");
        }else{
            stateTitle.setText("未连接");
            conTop.setBackground(getDrawable(R.drawable.noconnect));
            ivConnect.setImageDrawable(getDrawable(R.mipmap.icon_off));
            tvVpnstate.setText("点击连接");
            tvVpnstate.setTextColor(Color.parseColor("#FFA9A3"));
        }
        topview.setTitle("VPN配置");
        topview.setOnclickBack(v -> onBackClick(v));
        ivIpclear.setOnClickListener(v -> onClearIpClick(v));
        ivNameclear.setOnClickListener(v -> onClearNameClick(v));
        ivWordclear.setOnClickListener(v -> onClearPasswordClick(v));
        btnSaveconfig.setOnClickListener(v -> onSaveClick(v));

        // Each of the three watchers shows its clear icon only while its field is non-empty. Calls
        // to setText, including those in loadConfig and the clear buttons, also fire the watchers,
        // so the icons follow restored and cleared values.
        edtVpnPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    ivWordclear.setVisibility(View.VISIBLE);
                } else {
                    ivWordclear.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtVpnName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    ivNameclear.setVisibility(View.VISIBLE);
                } else {
                    ivNameclear.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtVpnip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    ivIpclear.setVisibility(View.VISIBLE);
                } else {
                    ivIpclear.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onConnectClick(View v) {
        // Re-reads the interface state at click time instead of trusting the label on the panel,
        // so a tap always acts on the current state.
        if (VpnUtils.isVpnInterfaceUp()) {
            disconnect();
        } else {
            connect();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onClearIpClick(View v) {
        edtVpnip.setText("");
    }

    private void onClearNameClick(View v) {
        edtVpnName.setText("");
    }

    private void onClearPasswordClick(View v) {
        edtVpnPassword.setText("");
    }

    private void onSaveClick(View v) {
        // Values are trimmed before saving, but empty values are accepted here, unlike in connect.
        saveConfig(edtVpnip.getText().toString().trim(), edtVpnName.getText().toString().trim(), edtVpnPassword.getText().toString().trim(), isjm.isChecked());
    }

    private void connect() {

        try {
            String ip = edtVpnip.getText().toString().trim();
            String name = edtVpnName.getText().toString().trim();
            String password = edtVpnPassword.getText().toString().trim();
            boolean encrypt = isjm.isChecked();

            // All three values are required. For example, an address made only of spaces trims to
            // an empty string and is rejected with a toast before any thread starts.
            if (ip.isEmpty() || name.isEmpty() || password.isEmpty()) {
                ToastUtils.showToast(this, "输入服务器地址，用户名，密码");
                return;
            }
            try {
                // Creating the profile and connecting run off the UI thread. The locals captured
                // here are read before the thread starts, so later edits to the fields do not
                // change this attempt.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Object profile = VpnUtils.createProfile(VpnActivity.this, "vpn1", ip, name, password, encrypt);
                        // The network check comes after the profile is created. When it fails,
                        // only a toast is shown and the panel keeps its current look.
                        boolean isHaveNet = VpnUtils.isNetworkAvailable(VpnActivity.this);
                        if (isHaveNet) {
                            boolean isOk = VpnUtils.connect(VpnActivity.this, profile);
                            if (isOk) {
                                runOnUiThread(() -> showConnected());
                            } else {
                                runOnUiThread(() -> showFailed());
                            }
                        } else {
                            runOnUiThread(() -> showNoNetwork());
                        }
                    }

                    private void showConnected() {
                        // The null checks skip the UI update if the bound fields have been cleared
                        // before this posted runnable runs.
                        if (conTop != null && ivConnect != null && tvVpnstate != null && stateTitle != null) {

                            ToastUtils.showToast(VpnActivity.this, "vpn连接成功");
                            conTop.setBackground(getDrawable(R.drawable.connect_shape));
                            ivConnect.setImageDrawable(getDrawable(R.mipmap.icon_on));
                            tvVpnstate.setTextColor(Color.parseColor("#B3EAB8"));
                            tvVpnstate.setText("点击断开连接");
                            stateTitle.setText("已连接");

                        }
                    }

                    private void showFailed() {
                        if (conTop != null && ivConnect != null && tvVpnstate != null && stateTitle != null) {
                            // On failure two toasts are queued, and the panel is repainted in its
                            // not-connected look.
                            ToastUtils.showToast(VpnActivity.this, "vpn失败");
                            conTop.setBackground(getDrawable(R.drawable.noconnect));
                            ivConnect.setImageDrawable(getDrawable(R.mipmap.icon_off));
                            tvVpnstate.setTextColor(Color.parseColor("#FFA9A3"));
                            tvVpnstate.setText("点击连接");
                            stateTitle.setText("未连接");
                            ToastUtils.showToast(VpnActivity.this, "vpn连接失败");
                        }
                    }

                    private void showNoNetwork() {
                        ToastUtils.showToast(VpnActivity.this, "请检查网络连接");
                    }

                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 加载配置
     */
    private void loadConfig() {

        // Keys that are missing give empty strings, and the encryption box is checked. Empty text
        // still goes through setText, which hides the clear icons through the watchers.
        SharedPreferences prefs = getSharedPreferences(VpnUtils.PREFS_NAME, MODE_PRIVATE);
        String ip = prefs.getString(VpnUtils.KEY_IP, "");
        String name = prefs.getString(VpnUtils.KEY_NAME, "");
        String password = prefs.getString(VpnUtils.KEY_PASSWORD, "");
        boolean mppe = prefs.getBoolean(VpnUtils.KEY_MPPE, true);

        edtVpnip.setText(ip);
        edtVpnName.setText(name);
        edtVpnPassword.setText(password);
        isjm.setChecked(mppe);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after initView has attached the watchers, so reloading overwrites
        // unsaved edits and updates the clear icons.
        loadConfig();
    }

    /**
     * 保存配置
     */
    private void saveConfig(String ip, String name, String password, boolean mppe) {
        // No validation happens here, so empty or partial settings are stored exactly as given.
        VpnUtils.saveVpnConfig(this, ip, name, password, mppe);
        ToastUtils.showToast(VpnActivity.this, "保存成功");
    }


    private void disconnect() {
        // stopPppd runs on the UI thread. When it reports failure, the panel is repainted in its
        // connected look, because the connection is assumed to still be up.
        boolean isbreak = VpnUtils.stopPppd(this);
        if (isbreak) {
            Toast.makeText(this, "断开连接成功", Toast.LENGTH_SHORT).show();
            conTop.setBackground(getDrawable(R.drawable.noconnect));
            ivConnect.setImageDrawable(getDrawable(R.mipmap.icon_off));
            tvVpnstate.setTextColor(Color.parseColor("#FFA9A3"));
            tvVpnstate.setText("点击链接");
            stateTitle.setText("未连接");
        } else {
            conTop.setBackground(getDrawable(R.drawable.connect_shape));
            ivConnect.setImageDrawable(getDrawable(R.mipmap.icon_on));
            tvVpnstate.setTextColor(Color.parseColor("#B3EAB8"));
            tvVpnstate.setText("点击断开连接");
            stateTitle.setText("已连接");
            Toast.makeText(this, "断开连接失败", Toast.LENGTH_SHORT).show();

        }

    }


}
