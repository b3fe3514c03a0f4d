/*
 * Turns sensor events into shake detections and, on each shake, cycles the wallpaper through the
 * service reached via the listener. Each event is classed as accelerating or not and appended to a
 * time-ordered linked window of samples. Samples that drop out of the window are recycled into a
 * pool rather than discarded. A shake is reported when the window spans at least 0.25 s and about
 * three quarters of its samples are accelerating. The window is then emptied, so the next shake
 * needs a fresh set of samples.
 */
package com.zentetor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.handlers.ServiceCallback;

public class ShakeDetector implements SensorEventListener {

    public Sensor sensor;

    public interface ShakeListener {

    }

    /**
     * One sample. In the window, next points toward the newer sample; in the pool, it points to
     * the next free node.
     */
    public static class SampleNode {

        public long timestamp;

        public boolean accelerating;

        public SampleNode next;
    }

    /**
     * Free list of recycled nodes, so a steady stream of events stops allocating once enough nodes
     * have been recycled.
     */
    public static class EventPool {

        public SampleNode head;
    }

    public static class SampleWindow {

        public final EventPool pool = new EventPool();

        public SampleNode head;

        public SampleNode tail;

        /**
         * size and acceleratingCount must stay in step with the nodes linked from head to tail.
         */
        public int size;

        public int acceleratingCount;
    }
    public final SampleWindow window = new SampleWindow();
    public final ShakeListener listener;

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean accelerating = isAccelerating(event);
        long timestamp = event.timestamp;
        boolean shake = detect(accelerating, timestamp);
        if(shake){
            // listener must also be a ServiceCallback, or this cast throws ClassCastException on
            // the first shake.
            MyServic service = ((ServiceCallback) listener).service;
            service.wallpaperHelper.cycleWallpaper(service.getApplicationContext());
        }

    }

    private static boolean isAccelerating(SensorEvent event) {
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];

        final float magnitudeSquared = ax * ax + ay * ay + az * az;
        // Comparing the squared magnitude with 169 avoids a square root. For example, (9, 9, 5)
        // gives 81+81+25 = 187, which counts as accelerating.
        return magnitudeSquared > 13 * 13;
    }

    private static final int MIN_WINDOW_SIZE = 4;
    /**
     * SensorEvent timestamps are in nanoseconds, so 250,000,000 ns is 0.25 s.
     */
    private static final int MIN_QUEUE_DURATION = 250000000;//0.25s
    private static final int MAX_QUEUE_DURATION = 500000000;//0.5s

    private boolean detect(boolean accelerating,
                           long timestamp) {
        //Drop old samples, then add this sample to queue
        long minTimestamp = timestamp - MAX_QUEUE_DURATION;
        // Samples more than 0.5 s older than the new one are dropped only while at least 4 remain,
        // so at least 3 old samples survive even in a sparse stream.
        while (window.size >= MIN_WINDOW_SIZE && window.head != null
                && minTimestamp - window.head.timestamp > 0) {
            if (window.head.accelerating) {
                window.acceleratingCount--;
            }
            window.size--;
            SampleNode next = window.head.next;
            window.head.next = window.pool.head;
            window.pool.head = window.head;
            window.head = next;
            // When the list empties, tail must be cleared too; otherwise the append below would
            // link onto a node already back in the pool.
            if (next == null) {
                window.tail = null;
            }
        }

        SampleNode next = window.pool.head;
        SampleNode node;
        if (next == null) {
            node = new SampleNode();
        } else {
            window.pool.head = next.next;
            node = next;
        }

        node.timestamp = timestamp;
        node.accelerating = accelerating;
        node.next = null;

        if (window.tail != null) {
            window.tail.next = node;
        }
        window.tail = node;
        if (window.head == null) {
            window.head = node;
        }
        window.size++;

        if (accelerating) {
            window.acceleratingCount++;
        }

        boolean shaking;
        // Too short a time span never counts as a shake, however many samples are accelerating.
        if (window.tail == null || window.head == null ||
                window.tail.timestamp - window.head.timestamp < MIN_QUEUE_DURATION) {
            shaking = false;
        } else {
            // about three quarters of the samples must be accelerating
            shaking = window.acceleratingCount >= (window.size >> 1) + (window.size >> 2);
        }

        if (!shaking) {
            return false;
        }

        //Clears queue
        while (window.head != null) {
            // Every node goes back to the pool, so the next detection starts from an empty window.
            SampleNode n = window.head;
            window.head = n.next;
            n.next = window.pool.head;
            window.pool.head = n;
        }
        window.tail = null;
        window.size = 0;
        window.acceleratingCount = 0;
        return true;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
