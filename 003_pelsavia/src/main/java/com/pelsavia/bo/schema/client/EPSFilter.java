/*
 * Filter object built on FilterBO and bound to EPSFilterDef.EPSFILTER_DEF, adding indexed access
 * to two string-array fields addressed by raw number, 5 and 6. Each field has an element setter
 * and getter taking a position and a whole-array setter and getter; the constructors, clone and
 * icon helper follow the same delegation as the other schema wrappers.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterBO;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class EPSFilter
    extends FilterBO
    implements Serializable

{
    private static final long serialVersionUID = 2463415971361L;


    public EPSFilter(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Forwards a null ObjectId to the two-argument constructor.
	this(sessionCmds, null);
    }

    public EPSFilter() 
    {
    }

    public EPSFilter(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, EPSFilterDef.EPSFILTER_DEF, objID);
    }

    @Override
    public EPSFilter clone()
    {
        return (EPSFilter)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Calls the BusinessObject version by name even though this class extends FilterBO.
        return BusinessObject.addIconFieldNames(EPSFilterDef.EPSFILTER_DEF,
                                                fieldNames);
    }

    // Field 5: user ids, field 6: user names

    public void setEPSFilterUserIdArray(int idx, String value)
    {
        // Writes one element at position idx of field 5; what happens for an out-of-range idx is
        // decided by setString.
        setString(5, idx, value);
    }

    public void setEPSFilterUserIdArray(String[] values)
    {
        // Hands the full array for field 5 to setStringArray in one call.
        setStringArray(5, values);
    }

    public void setEPSFilterUserNameArray(int idx, String value)
    {
        // Each accessor passes only its own field index, so writing user names here never touches
        // field 5.
        setString(6, idx, value);
    }

    public void setEPSFilterUserNameArray(String[] values)
    {
        setStringArray(6, values);
    }

    public String getEPSFilterUserIdArray(int idx)
    {
        // Reads one element of field 5; the index rules are those of getString.
        return(getString(5,idx));
    }
    public String[] getEPSFilterUserIdArray()
    {
        // Returns whatever getStringArray yields for field 5 as a whole.
        return(getStringArray(5));
    }
    public String getEPSFilterUserNameArray(int idx)
    {
        return(getString(6,idx));
    }
    public String[] getEPSFilterUserNameArray()
    {
        return(getStringArray(6));
    }


}
