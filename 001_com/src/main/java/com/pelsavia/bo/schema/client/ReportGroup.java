/*
 * Wraps a report group record as a BusinessObject bound to ReportGroupDef.REPORTGROUP_DEF, and the
 * constructors and addIconFieldNames all pass that definition to the base class. Four deprecated
 * setters write by the bare positions 0 to 3, and four getters read through FLD_ constants; the
 * fields include the parent group id and the sequence number.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReportGroupDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ReportGroup extends BusinessObject
    implements Serializable
{
    /**
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4791501077L;

    /**
     * Passes null as the object id, where the two-argument constructor passes objID.
     */
    public ReportGroup(PSessionCommands sess)
        throws PhoenixException
    {
        super(sess, ReportGroupDef.REPORTGROUP_DEF, null);
    }




    public ReportGroup()
    {
    }




    public ReportGroup(PSessionCommands sess, ObjectId objID)
        throws PhoenixException
    {
        super(sess, ReportGroupDef.REPORTGROUP_DEF, objID);
    }




    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ReportGroupDef.REPORTGROUP_DEF, fieldNames);
    }





    
    @Deprecated
    public void setReportGroupId
        (String attribute)
        throws PhoenixException
    {
        setValue(0, attribute);
    }    

    
    @Deprecated
    public void setParentReportGroupId
        (String attribute)
        throws PhoenixException
    {
        setValue(1, attribute);
    }    

    
    /**
     * The sequence number is set and read as a String, not an int, so callers comparing values as
     * text would put "10" before "9".
     */
    @Deprecated
    public void setSequenceNum
        (String attribute)
        throws PhoenixException
    {
        setValue(2, attribute);
    }    

    
    @Deprecated
    public void setReportGroupName
        (String attribute)
        throws PhoenixException
    {
        setValue(3, attribute);
    }    

    
    @Deprecated
    public String getReportGroupId()
        throws PhoenixException
    {
        return (String)getValue(ReportGroupDef.FLD_ReportGroupId);
    }    

    
    @Deprecated
    public String getParentReportGroupId()
        throws PhoenixException
    {
        return (String)getValue(ReportGroupDef.FLD_ParentReportGroupId);
    }    

    
    /**
     * The cast throws ClassCastException if the stored value is not a String; a null value passes
     * through as null.
     */
    @Deprecated
    public String getSequenceNum()
        throws PhoenixException
    {
        return (String)getValue(ReportGroupDef.FLD_SequenceNum);
    }    

    
    @Deprecated
    public String getReportGroupName()
        throws PhoenixException
    {
        return (String)getValue(ReportGroupDef.FLD_ReportGroupName);
    }    

}
