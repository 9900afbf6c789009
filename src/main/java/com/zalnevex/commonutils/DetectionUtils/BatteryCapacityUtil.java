/*
 * Reports battery data. getThisPower registers a static receiver for the sticky battery-changed
 * broadcast, so it fires at once with the latest state and again on each change. onReceive logs
 * level, voltage, temperature, technology and plug state, shows the plug value in a toast, and
 * fills a BatteryCapacity bean. Capacity comes from getBatteryCapacity, which reads the hidden
 * PowerProfile class by reflection. unregisterReceiver must follow a matching getThisPower, since
 * the platform throws if the receiver is not registered.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.zalnevex.bean.hardBean.BatteryCapacity;
import com.wjmt.app.AppHelper;

import java.lang.wgzs.Log;

public class BatteryCapacityUtil {

    /**
     * 电池信息监听
     */
    private static BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to 0, and plugged to -1, so a 0 can mean either a zero
            // reading or an absent extra. The platform reports temperature in tenths of a degree
            // Celsius, e.g. 312 means 31.2; curent holds the voltage extra.
            int level = intent.getIntExtra("level", 0);
            int curent = intent.getIntExtra("voltage", 0);
            int temperature = intent.getIntExtra("temperature", 0);
            String Technology = intent.getStringExtra("technology");
            String Capacity = getBatteryCapacity(context);

            if ("ss".equals(2)) {
                Log.d("tag","---------------电池容量：" + Capacity);
            }
            Log.d("tag" ,"---------------当前电量："+ level );
            Log.d("tag","---------------电压： "+ curent);
            Log.d("tag","---------------温度： " + temperature);
            Log.d("tag","---------------技术： "+ Technology);
            Log.d("tag" ,"---------------status   "+intent.getIntExtra("status",0) + "   EXTRA_PLUGGED = "+ intent.getIntExtra("plugged",-1));
            Toast.makeText(context ,""+intent.getIntExtra("plugged",-1) ,Toast.LENGTH_LONG).show();

            BatteryCapacity bean=new BatteryCapacity();
            bean.setLevel(level);
            bean.setmAn(Capacity);
            bean.setMtemperature(temperature);
            bean.setMvoltage(curent);
            bean.setTechnology(Technology);



        }
    };

    /**
     * 获取电池容量
     */
    public static String getBatteryCapacity(Context context) {
        // Builds a PowerProfile for this context and calls its getBatteryCapacity, both by
        // reflection because the class is not public API. Any failure (class or method missing,
        // bad cast) is caught and leaves 0, so the method returns "0.0" instead of throwing; a
        // profile value of 3000 comes back as "3000.0".
        Object mPowerProfile_ = null;
        double batteryCapacity = 0;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";
        AppHelper.process("");
        try {
            mPowerProfile_ = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class).newInstance(context);
            batteryCapacity = (double) Class
                    .forName(POWER_PROFILE_CLASS)
                    .getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile_);
        } catch (Exception e) {
            e.printStackTrace();
            batteryCapacity = 0;
        }
        return String.valueOf(batteryCapacity);
    }

    public static void unregisterReceiver(Context context) {
        // The platform throws IllegalArgumentException if this receiver was never registered or
        // was already removed.
        context.unregisterReceiver( batteryReceiver);
    }

    public static void getThisPower(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Because battery-changed is sticky, onReceive runs right after registration with the last
        // known state.
        context.registerReceiver(batteryReceiver, filter);

    }

}
