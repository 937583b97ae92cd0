/*
 * Reads every uncalibrated magnetometer the device reports and keeps the latest x, y and z reading
 * of each. The constructor takes the sensor list once and sizes three parallel arrays to match it,
 * so index n means the same sensor in every getter. ActivateSensor attaches one shared listener to
 * all the sensors, and its callback writes into those arrays; DeactivateSensor detaches it. The
 * getters only read the stored values, so they return 0.0 until the first event for that sensor
 * arrives.
 */
package com.syvovex.sensorsdk;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import java.util.List;

public class SensorClass
{
    public SensorManager mSensorManager;
    public WindowManager mWindowManager;
    private Activity mActivity;
    private Sensor[] sensors;
    private double[] magx,magy,magz;
    public static int TYPE_MAGNETIC_FIELD_UNCALIBRATED=Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED;
    public SensorClass(Activity currentActivity)
    {
        mActivity=currentActivity;
        mWindowManager = mActivity.getWindowManager();
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        // The list is copied into an array so that its order fixes each sensor's index for the
        // object's lifetime; an empty list gives zero-length arrays.
        List<Sensor> list_sensor=mSensorManager.getSensorList(TYPE_MAGNETIC_FIELD_UNCALIBRATED);
        sensors=new Sensor[list_sensor.size()];
        for(int i=0;i<sensors.length;i++) sensors[i]=list_sensor.get(i);

        magx=new double[list_sensor.size()];
        magy=new double[list_sensor.size()];
        magz=new double[list_sensor.size()];
    }
    public int GetSensorCount()
    {
        return(sensors.length);
    }
    /**
     * Matches the event's sensor by reference against the stored sensors; the first three values
     * are the x, y and z field components.
     */
    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        public void onSensorChanged(SensorEvent event) {
            for (int i = 0; i < sensors.length; i++) {
                if(sensors[i]==event.sensor) {
                    magx[i] = event.values[0];
                    magy[i] = event.values[1];
                    magz[i] = event.values[2];
                }
            }
        }
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Registers at the fastest rate and returns true without checking registerListener's result.
     */
    public boolean ActivateSensor()
    {
        for(int i=0;i<sensors.length;i++)
        {
            mSensorManager.registerListener(mSensorEventListener, sensors[i], SensorManager.SENSOR_DELAY_FASTEST);
        }
        return(true);
    }
    public boolean DeactivateSensor()
    {
        for(int i=0;i<sensors.length;i++)
        {
            mSensorManager.unregisterListener(mSensorEventListener, sensors[i]);
        }
        return(true);
    }

    protected void onResume()
    {
    }

    protected void onPause()
    {
    }

    public int getWindowRotation()
    {
        return(mWindowManager.getDefaultDisplay().getOrientation());
    }

    /**
     * n must be in 0..GetSensorCount()-1, otherwise an ArrayIndexOutOfBoundsException is thrown.
     */
    public double getValueX(int n)
    {
        return(magx[n]);
    }
    public double getValueY(int n)
    {
        return(magy[n]);
    }
    public double getValueZ(int n)
    {
        return(magz[n]);
    }
}
