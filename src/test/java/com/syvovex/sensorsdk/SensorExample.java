/*
 * Prints what a Unity script would see of SensorClass. It adds the number of uncalibrated
 * magnetometers in the sensors property (2 when unset), prints the count and window rotation,
 * activates the sensors, then replays the readings property entry by entry. An entry is either
 * off, which deactivates, or an index and three values sent as that sensor's reading; after each
 * entry, every sensor's x, y and z are printed.
 */
package com.syvovex.sensorsdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;

/** Plays Unity's script reading -Dsensors magnetometers while the device sends -Dreadings (see README). */
@RunWith(RobolectricTestRunner.class)
public class SensorExample {
    @Test
    public void play() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Counts down, so zero or a negative value adds no sensor.
        for (int i = Integer.getInteger("sensors", 2); i > 0; i--) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(SensorClass.TYPE_MAGNETIC_FIELD_UNCALIBRATED));
        }
        List<Sensor> magnetometers = sensorManager.getSensorList(SensorClass.TYPE_MAGNETIC_FIELD_UNCALIBRATED);

        SensorClass sensorClass = new SensorClass(activity);
        System.out.println("GetSensorCount: " + sensorClass.GetSensorCount());
        System.out.println("getWindowRotation: " + sensorClass.getWindowRotation());
        sensorClass.ActivateSensor();
        // An empty property gives one empty entry, and parseInt of it throws
        // NumberFormatException.
        for (String reading : System.getProperty("readings", "").split(";")) {
            String[] words = reading.trim().split(" +");
            if (words[0].equals("off")) {
                sensorClass.DeactivateSensor();
            } else {
                int index = Integer.parseInt(words[0]);
                // An index past the list sends an accelerometer reading instead; a negative index
                // makes get throw.
                Sensor sensor = index < magnetometers.size() ? magnetometers.get(index)
                        : ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
                // Fewer than three values after the index throw ArrayIndexOutOfBoundsException.
                float[] values = {Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3])};
                shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
            }
            System.out.println("> " + reading.trim());
            for (int n = 0; n < sensorClass.GetSensorCount(); n++) {
                System.out.println("  sensor " + n + ": " + sensorClass.getValueX(n) + " "
                        + sensorClass.getValueY(n) + " " + sensorClass.getValueZ(n));
            }
        }
    }
}
