package com.pelsavia.bo.base.util.sql;

/*
** An expression can be in several distinct states...
**
**   OK - the expression has fixed (deterministic) content.
**
**   NONDETERMINISTIC - the expression contains parameters whose values must
**   be resolved at runtime (USERNAME), or external queries must be resolved
**   (MAX(...)). This expression cannot be fixed to a single fixed value.
**
**   EMPTY - no expression is specified
*/

public class ExprState
{
    //---------------------------------------------------------------------
    //- Public Constants:
    //---------------------------------------------------------------------

    public static final int OK = 0;
    /**
     * These state codes are plain ints, and setState accepts any value without checking it.
     */
    public static final int NONDETERMINISTIC = 1;
    public static final int EMPTY = 2;

    //---------------------------------------------------------------------
    //- Private Member Variables:
    //---------------------------------------------------------------------

    private int m_value = OK;       // current state value
    

    //---------------------------------------------------------------------
    //- Methods:
    //---------------------------------------------------------------------

    /*
     * Gets the text value of the state
     */
    @Override
    public String toString()
    {
        switch (m_value)
        {
            case OK:
                { return "OK"; }
            case NONDETERMINISTIC:
                { return "Non-Deterministic"; }
            case EMPTY:
                { return "Empty"; }
            // Any value other than the three constants is reported as "Unknown".
            default:
                { return "Unknown"; }
        }
    }

    /*
     * Sets the state of the object
     */
    public void setState(int state) { m_value = state; }

    /*
     * Gets the state of the object
     */
    public int getState() { return m_value; }
}
