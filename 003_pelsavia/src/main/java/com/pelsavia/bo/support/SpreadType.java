package com.pelsavia.bo.support;

/**
 * Holds the types of Spreads that can be requested.
 */
public enum SpreadType
{

    /**
     * Holds the type of the spread to be a "no spread".  No spread can be returned.
     */
    None,

    /**
     *Holds the type of the spread to be a live spread.  A live spread
     *will return the current profile information.
     */
    Live,

    /**
     *Holds the type of the spread to be a summarized spread.  A summarized spread
     *will return the current values of the profiles that have been summarized.
     */
    Summarized;

}
