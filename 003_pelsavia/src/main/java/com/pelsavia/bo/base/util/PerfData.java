/*
 * Keeps running statistics for one measured operation: count, min, max, sum, the integer average
 * and the last value recorded.
 */
package com.pelsavia.bo.base.util;

import java.io.Serializable;

public class PerfData implements Serializable {

    private static final long serialVersionUID = 1060647181647867816L;
    public int count = 0;
    public long min = 0, max = 0, sum = 0;
    public long avg, last;

    PerfData() {
    }

    public void addMeasurement(long val) {
        last = val;
        // The first measurement sets every statistic to that value.
        if (count == 0) {
            sum = val;
            avg = val;
            max = val;
            min = val;
            count++;
        } else {
            count++;
            if (min > val)
                min = val;
            if (max < val)
                max = val;
            sum += val;
            // Integer division truncates: measurements 3 and 4 give sum 7, count 2, avg 3.
            avg = sum / count;
        }
    }

}
