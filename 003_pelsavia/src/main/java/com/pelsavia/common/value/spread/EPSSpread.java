package com.pelsavia.common.value.spread;

/**
 * EPSSpread
 * 
 * EPSSpread objects are wrappers around {@link SpreadData} objects.
 * Spread objects handle the abstraction of the data in the SpreadData objects by
 * providing methods to manipulate the spread.
 * 
 */

public class EPSSpread extends ProjectSpread {

    private static final long serialVersionUID = -2418876310322688849L;

    /**
     * Adds nothing to ProjectSpread, so all behaviour is inherited from it.
     */
    public EPSSpread(SpreadData spreadData) {
        super(spreadData);
    }
}
