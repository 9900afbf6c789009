/*
 * Lists every sensor the SensorManager reports and copies each one's name, type, range, delay,
 * power, resolution, vendor and version into a SensorInfo. The handle comes from the non-public
 * Sensor.getHandle method. It is looked up once by reflection before the loop and invoked for each
 * sensor.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.zalnevex.bean.hardBean.SensorInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.wgzs.Log;
import java.util.ArrayList;
import java.util.List;

public class SensorUtil {
    // 获取所有的传感器
    public static List<SensorInfo> getSensor(Context activity) {
        List<SensorInfo> lis = new ArrayList<>();
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ALL);
        Method m = null;

        Log.d("tag" ,"您的手机有" + list.size() + "个传感器");

        try {
            Class<?> sensorcls = Class.forName("android.hardware.Sensor");
            // Looked up once so the loop reuses one Method object for every sensor.
            m = sensorcls.getMethod("getHandle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (Sensor sensor : list) {
            int handle = 0;
            try {
                // Stored one lower than getHandle returns, e.g. 5 becomes 4. If invoke throws one
                // of the two caught exceptions, the handle stays 0.
                handle = (int) m.invoke(sensor) - 1;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            SensorInfo sensorInfo = new SensorInfo();
            sensorInfo.setHandle(handle);
            sensorInfo.setName(sensor.getName());
            sensorInfo.setType(sensor.getType());
            sensorInfo.setMaxRange(sensor.getMaximumRange());
            sensorInfo.setMinDelay(sensor.getMinDelay());
            sensorInfo.setPower(sensor.getPower());
            sensorInfo.setResolution(sensor.getResolution());
            sensorInfo.setVendor(sensor.getVendor());
            sensorInfo.setVersion(sensor.getVersion());
            lis.add(sensorInfo);
        }


        return lis;
    }
}
