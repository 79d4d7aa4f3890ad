/*
 * Wraps a report record as a BusinessObject bound to ReportDef.REPORT_DEF. Construction passes the
 * session and definition to the base, with or without an object id, and addIconFieldNames forwards
 * to the base with the same definition. Nine deprecated setters write string values by bare
 * position, and nine getters with matching names read through FLD_ constants. Position 8 is never
 * written here, so the positions are not a dense range, and a new setter cannot take its number
 * from the count of existing ones.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReportDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Report extends BusinessObject
    implements Serializable
{
    /**
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -114121033958L;

    /**
     * Passes null as the object id, where the two-argument constructor passes objID.
     */
    public Report(PSessionCommands sess)
        throws PhoenixException
    {
        super(sess, ReportDef.REPORT_DEF, null);
    }




    public Report()
    {
    }




    public Report(PSessionCommands sess, ObjectId objID)
        throws PhoenixException
    {
        super(sess, ReportDef.REPORT_DEF, objID);
    }




    /**
     * Delegates to the base helper with this type's definition and returns whatever string the
     * base builds from fieldNames.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ReportDef.REPORT_DEF, fieldNames);
    }





    
    @Deprecated
    public void setReportId
        (String attribute)
        throws PhoenixException
    {
        setValue(0, attribute);
    }    

    
    @Deprecated
    public void setReportType
        (String attribute)
        throws PhoenixException
    {
        setValue(1, attribute);
    }    

    
    @Deprecated
    public void setReportName
        (String attribute)
        throws PhoenixException
    {
        setValue(2, attribute);
    }    

    
    @Deprecated
    public void setGlobalFlag
        (String attribute)
        throws PhoenixException
    {
        setValue(3, attribute);
    }    

    
    @Deprecated
    public void setReportGroupId
        (String attribute)
        throws PhoenixException
    {
        setValue(4, attribute);
    }    

    
    @Deprecated
    public void setReportGroupName
        (String attribute)
        throws PhoenixException
    {
        setValue(5, attribute);
    }    

    
    @Deprecated
    public void setProjectId
        (String attribute)
        throws PhoenixException
    {
        setValue(6, attribute);
    }    

    
    @Deprecated
    public void setReportState
        (String attribute)
        throws PhoenixException
    {
        setValue(7, attribute);
    }    

    
    /**
     * Skips position 8: setReportState writes 7 and this setter writes 9.
     */
    @Deprecated
    public void setReportArea
        (String attribute)
        throws PhoenixException
    {
        setValue(9, attribute);
    }    

    
    /**
     * The cast throws ClassCastException if the stored value is not a String; a null value passes
     * through as null.
     */
    @Deprecated
    public String getReportId()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ReportId);
    }    

    
    @Deprecated
    public String getReportType()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ReportType);
    }    

    
    @Deprecated
    public String getReportName()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ReportName);
    }    

    
    /**
     * The flag is returned as whatever String is stored; no conversion to boolean happens here.
     */
    @Deprecated
    public String getGlobalFlag()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_GlobalFlag);
    }    

    
    @Deprecated
    public String getReportGroupId()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ReportGroupId);
    }    

    
    @Deprecated
    public String getReportGroupName()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ReportGroupName);
    }    

    
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ProjectId);
    }    

    
    @Deprecated
    public String getReportState()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ReportState);
    }    

    
    @Deprecated
    public String getReportArea()
        throws PhoenixException
    {
        return (String)getValue(ReportDef.FLD_ReportArea);
    }    

}
