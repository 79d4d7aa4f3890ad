package com.pelsavia.perfmon;

import java.awt.Color;
import java.util.Arrays;

/**
 * The counters of one monitored server: their names, display settings, the latest values
 * received and the values recorded at each collection cycle.
 */
public class ServerData
{
    private final String serverAddress;
    private final String instanceId;
    private final String serverType;
    private final int maxCycles;

    private int counterCount;
    private String[] counterNames;
    private Color[] counterColors;
    private float[] scalingFactors;
    private boolean[] counterVisible;

    /** The latest values received, one per counter; -1 until a value arrives. */
    private int[] latestValues;
    /** The values recorded at each cycle, [counter][cycle]; -1 where none was recorded. */
    private int[][] counterValues;
    private int[] minimumValues;
    private int[] maximumValues;

    /** The index of the latest recorded cycle, -1 when none. */
    private int currentIndex = -1;
    /**
     * Starts at construction time, so a new server reads as just updated until addDataPoints first
     * runs.
     */
    private long lastUpdateTime = System.currentTimeMillis();

    public ServerData(String serverAddress, String instanceId, String serverType,
        int counterCount, int maxCycles)
    {
        this.serverAddress = serverAddress;
        this.instanceId = instanceId;
        this.serverType = serverType;
        this.maxCycles = maxCycles;
        // Default names and settings come first, then empty value rows; keepCounters 0 keeps
        // nothing and the empty array leaves every latest value at -1.
        setCounterCount(counterCount);
        initCounterData(new int[0], 0, counterCount);
    }

    public String getServerAddress() { return serverAddress; }
    public String getInstanceId() { return instanceId; }
    public String getServerType() { return serverType; }

    /** The name settings files and the server lists go by: the address the data comes from. */
    public String getServerName() { return serverAddress; }

    /** Tells apart servers that share one address. */
    public String getServerLabel() { return serverAddress + "." + instanceId; }

    public String getDisplayName() { return serverType + " " + getServerLabel(); }

    public long getLastUpdateTime() { return lastUpdateTime; }

    public int getMaxCycles() { return maxCycles; }

    public int getCurrentIndex() { return currentIndex; }

    public int getCounterCount() { return counterCount; }

    /** Sets the number of counters, keeping the names and settings of the counters that stay. */
    public void setCounterCount(int count)
    {
        int old = counterCount;
        // copyOf pads growth with null, 0 or false and cuts off on shrink; the loop below fills
        // only the slots beyond the old count.
        counterNames = Arrays.copyOf(counterNames == null ? new String[0] : counterNames, count);
        counterColors = Arrays.copyOf(counterColors == null ? new Color[0] : counterColors, count);
        scalingFactors = Arrays.copyOf(scalingFactors == null ? new float[0] : scalingFactors, count);
        counterVisible = Arrays.copyOf(counterVisible == null ? new boolean[0] : counterVisible, count);
        // From old 3 to count 5 this fills indexes 3 and 4; from 5 to 3 it fills none.
        for (int i = Math.min(old, count); i < count; i++)
        {
            counterNames[i] = "Counter" + i;
            counterColors[i] = Color.black;
            scalingFactors[i] = 1.f;
            counterVisible[i] = true;
        }
        // Only the name and display arrays change here; the value arrays keep their old size until
        // initCounterData runs.
        counterCount = count;
    }

    /**
     * Sizes the value store for numCounters counters, keeping the recorded values of the first
     * keepCounters, and takes counters as the latest values.
     */
    public void initCounterData(int[] counters, int keepCounters, int numCounters)
    {
        int[][] values = new int[numCounters][];
        int[] min = new int[numCounters];
        int[] max = new int[numCounters];
        for (int i = 0; i < numCounters; i++)
        {
            // Kept rows are reused as they are, not copied, so their history stays. keepCounters
            // must not exceed the old number of value rows.
            if (i < keepCounters && counterValues != null)
            {
                values[i] = counterValues[i];
                min[i] = minimumValues[i];
                max[i] = maximumValues[i];
            }
            else
            {
                values[i] = new int[maxCycles];
                Arrays.fill(values[i], -1);
                // MAX_VALUE and -1 are start points, so the first value received replaces both
                // minimum and maximum.
                min[i] = Integer.MAX_VALUE;
                max[i] = -1;
            }
        }
        counterValues = values;
        minimumValues = min;
        maximumValues = max;
        latestValues = new int[numCounters];
        Arrays.fill(latestValues, -1);
        // Values past numCounters are ignored, and counters with no value stay -1: 3 values for 5
        // counters leave indexes 3 and 4 at -1.
        System.arraycopy(counters, 0, latestValues, 0, Math.min(counters.length, numCounters));
    }

    /** Takes the values of one received packet as the latest values. */
    public void addDataPoints(int[] counters, int numCounters)
    {
        // Stops at the smaller of numCounters and counterCount, so extra values in a longer packet
        // are dropped. numCounters must not exceed counters.length.
        for (int i = 0; i < numCounters && i < counterCount; i++)
        {
            latestValues[i] = counters[i];
            // Minimum and maximum follow every received value, not only the values recorded at a
            // cycle.
            minimumValues[i] = Math.min(minimumValues[i], counters[i]);
            maximumValues[i] = Math.max(maximumValues[i], counters[i]);
        }
        lastUpdateTime = System.currentTimeMillis();
    }

    /** Records the latest values at the given cycle; cycles past the limit are not stored. */
    public void recordCycle(int cycle)
    {
        // With maxCycles 100, cycle 100 is dropped and currentIndex stays as it was.
        if (cycle < 0 || cycle >= maxCycles)
            return;
        for (int i = 0; i < counterCount; i++)
            counterValues[i][cycle] = latestValues[i];
        currentIndex = cycle;
    }

    /** Drops the recorded values. */
    public void clearData()
    {
        for (int i = 0; i < counterCount; i++)
        {
            Arrays.fill(counterValues[i], -1);
            minimumValues[i] = Integer.MAX_VALUE;
            maximumValues[i] = -1;
        }
        // Latest values and counter settings are kept; only the history and minimum and maximum
        // reset.
        currentIndex = -1;
    }

    /**
     * Returns the stored row itself, so changes to it show in the history.
     */
    public int[] getCounterValues(int counter) { return counterValues[counter]; }

    /** @return the value recorded for the counter at the cycle, or -1 if none */
    public int getCounterValue(int counter, int cycle)
    {
        // Cycles out of range and counters at or past counterCount read as -1, the same as a cycle
        // never recorded.
        if (counter >= counterCount || cycle < 0 || cycle >= maxCycles)
            return -1;
        return counterValues[counter][cycle];
    }

    public int getCurrentValue(int counter) { return latestValues[counter]; }
    public int getMinimumValue(int counter) { return minimumValues[counter]; }
    public int getMaximumValue(int counter) { return maximumValues[counter]; }

    public String getCounterName(int counter) { return counterNames[counter]; }
    public void setCounterName(int counter, String name)
    {
        // An index at or past counterCount is ignored rather than throwing.
        if (counter < counterCount)
            counterNames[counter] = name;
    }

    public Color getCounterColor(int counter) { return counterColors[counter]; }
    public void setCounterColor(int counter, Color color) { counterColors[counter] = color; }
    /**
     * rgb is 0xRRGGBB in the low 24 bits and the color is opaque: 0xFF0000 gives red.
     */
    public void setCounterRgb(int counter, int rgb) { counterColors[counter] = new Color(rgb); }

    public float getScalingFactor(int counter) { return scalingFactors[counter]; }
    public void setScalingFactor(int counter, float factor) { scalingFactors[counter] = factor; }

    public boolean isCounterVisible(int counter) { return counterVisible[counter]; }
    public void setCounterVisible(int counter, boolean visible) { counterVisible[counter] = visible; }
}
