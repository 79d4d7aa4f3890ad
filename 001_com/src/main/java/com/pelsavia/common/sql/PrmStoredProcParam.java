package com.pelsavia.common.sql;

/**
 * A parameter of a stored procedure call: an input value, or an output slot that receives the
 * value the call returns. The behaviour is that of {@link com.pelsavia.bo.base.PrmStoredProcParam};
 * this is the name the database engines import.
 */
public class PrmStoredProcParam extends com.pelsavia.bo.base.PrmStoredProcParam
{
    /**
     * Declared here as well, since each serializable class has its own.
     */
    private static final long serialVersionUID = 1L;

    /**
     * An output parameter of the given SQL type.
     */
    public PrmStoredProcParam(int type)
    {
        // All three constructors only forward their arguments; any check of type or value is done
        // by the superclass.
        super(type);
    }

    /**
     * An input parameter of the given SQL type and value.
     */
    public PrmStoredProcParam(int type, Object value)
    {
        super(type, value);
    }

    /**
     * @param input true for an input parameter, false for an output one
     */
    public PrmStoredProcParam(int type, Object value, boolean input)
    {
        super(type, value, input);
    }
}
