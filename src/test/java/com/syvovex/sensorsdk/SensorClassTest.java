/*
 * Robolectric tests of SensorClass on a MainActivity whose sensor manager gets two uncalibrated
 * magnetometers and one calibrated magnetometer before each test. They check the count of
 * uncalibrated sensors and that a reading changes only the values of the sensor that sent it. They
 * also check that readings after DeactivateSensor change nothing and that the rotation reported is
 * the display's.
 */
package com.syvovex.sensorsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorClassTest {
    private MainActivity activity;
    private SensorManager sensorManager;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Two of this type so that indexes 0 and 1 both exist; the calibrated one added after them
        // must be left out of the count.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(SensorClass.TYPE_MAGNETIC_FIELD_UNCALIBRATED));
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(SensorClass.TYPE_MAGNETIC_FIELD_UNCALIBRATED));
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    /** Sends a reading from the device's n-th uncalibrated magnetometer, the one SensorClass holds at n. */
    private void send(int n, float x, float y, float z) {
        send(sensorManager.getSensorList(SensorClass.TYPE_MAGNETIC_FIELD_UNCALIBRATED).get(n), x, y, z);
    }

    private void send(Sensor sensor, float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).build());
    }

    @Test
    public void mainActivityShowsActivityMain() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof RelativeLayout);
    }

    @Test
    public void countsOnlyUncalibratedMagnetometers() {
        // Three sensors were added and one is calibrated, so the count is 2.
        assertEquals(2, new SensorClass(activity).GetSensorCount());
    }

    @Test
    public void readingsUpdateTheirOwnSensorOnly() {
        SensorClass sensorClass = new SensorClass(activity);
        sensorClass.ActivateSensor();
        send(1, 7, 8, 9);
        // A reading from a sensor SensorClass does not hold, expected to change nothing.
        send(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), 1, 1, 1);
        // Sensor 0 keeps its default of 0, since only sensor 1 and the accelerometer sent
        // readings.
        assertEquals(0, sensorClass.getValueX(0), 0);
        assertEquals(7, sensorClass.getValueX(1), 0);
        assertEquals(8, sensorClass.getValueY(1), 0);
        assertEquals(9, sensorClass.getValueZ(1), 0);
    }

    @Test
    public void readingsAfterDeactivateChangeNothing() {
        SensorClass sensorClass = new SensorClass(activity);
        sensorClass.ActivateSensor();
        // 10.5, -3 and 42 are exact in float, so the checks below can use a delta of 0.
        send(0, 10.5f, -3, 42);
        sensorClass.DeactivateSensor();
        // Sent after deactivation; the checks below still expect the first reading.
        send(0, 1, 2, 3);
        assertEquals(10.5, sensorClass.getValueX(0), 0);
        assertEquals(-3, sensorClass.getValueY(0), 0);
        assertEquals(42, sensorClass.getValueZ(0), 0);
    }

    @Test
    public void windowRotationIsTheDisplays() {
        // The display's rotation is set on its shadow before SensorClass is built.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        assertEquals(Surface.ROTATION_90, new SensorClass(activity).getWindowRotation());
    }
}
