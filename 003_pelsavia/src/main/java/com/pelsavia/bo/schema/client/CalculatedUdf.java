/*
 * Exposes one record as a serializable business object bound to the CalculatedUdfDef definition,
 * which the session constructors and the static icon-field helper both forward to inherited code.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.CalculatedUdfDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the calculatedUdf table.
 */
public class CalculatedUdf extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = -3778167665739L;

    public CalculatedUdf(PSessionCommands session) throws PhoenixException
    {
        super(session, CalculatedUdfDef.CALCULATEDUDF_DEF, null);
    }

    /**
     * Attaches no session or definition of its own, so this instance starts with only what the
     * superclass no-argument constructor sets.
     */
    public CalculatedUdf()
    {
        super();
    }

    public CalculatedUdf(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, CalculatedUdfDef.CALCULATEDUDF_DEF, objID);
    }

    public CalculatedUdf clone()
    {
        return (CalculatedUdf) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        // Resolves to the inherited two-argument static with CalculatedUdfDef filled in, returning
        // whatever string it builds from the given names.
        return addIconFieldNames(CalculatedUdfDef.CALCULATEDUDF_DEF, viewFieldNames);
    }
}
