package com.pelsavia.bo.spread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Unit;

import org.junit.Test;

public class BucketProfileTest
{
    @Test
    public void buildsUnitsDurationPairsAndJoinsThem()
    {
        String work = BucketProfile.createProfile(new Unit(8), new Duration(16));
        assertEquals("8:16", work);
        assertEquals("8:16;0:4", BucketProfile.concatProfiles(work, BucketProfile.createLagProfile(new Duration(4))));
        assertEquals(work, BucketProfile.concatProfiles(work, null));
    }

    @Test
    public void dropsEmptyPairs()
    {
        assertNull(BucketProfile.createProfile(new Unit(0), new Duration(8)));
        assertNull(BucketProfile.createLagProfile(new Duration(0)));

        // a pair without working duration is left out; units are written as magnitudes
        StringBuilder profile = new StringBuilder("1:2");
        BucketProfile.appendToProfile(profile, -3.5, 0);
        assertEquals("1:2", profile.toString());
        BucketProfile.appendToProfile(profile, -3.5, 1.25);
        assertEquals("1:2;3.5:1.25", profile.toString());
    }
}
