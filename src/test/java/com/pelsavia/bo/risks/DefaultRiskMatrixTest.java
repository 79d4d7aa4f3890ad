package com.pelsavia.bo.risks;

import static org.junit.Assert.assertEquals;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScoreType;

import org.junit.Test;

/**
 * Thresholds give the colour of a score by the tolerance range it falls into.
 */
public class DefaultRiskMatrixTest
{
    @Test
    public void aScoreTakesTheColourOfTheToleranceRangeItFallsIn()
    {
        DefaultRiskMatrix matrix = new DefaultRiskMatrix();
        ObjectId tolerance = new ObjectId(1);
        // The thresholds below are attached to this score type through its id.
        matrix.createMatrixScoreType(tolerance, "Tolerance", ScoreType.TOLERANCE);
        // thresholds come highest level first; each value is the top of its range
        matrix.createMatrixThreshold(tolerance, new ObjectId(13), "H", "High", "red", 3, 0, 100, null);
        matrix.createMatrixThreshold(tolerance, new ObjectId(12), "M", "Medium", "yellow", 2, 0, 50, null);
        matrix.createMatrixThreshold(tolerance, new ObjectId(11), "L", "Low", "green", 1, 0, 20, null);
        matrix.createMatrixThreshold(tolerance, new ObjectId(10), "N", "None", "white", 0, 0, 0, null);

        // Ranges include their top value: 20 is the top of Low, so it is green. 30 lies above 20
        // and up to 50, so it is yellow. 60 lies above 50 and up to 100, so it is red.
        assertEquals("green", matrix.getScoreColor(20));
        assertEquals("yellow", matrix.getScoreColor(30));
        assertEquals("red", matrix.getScoreColor(60));
    }
}
