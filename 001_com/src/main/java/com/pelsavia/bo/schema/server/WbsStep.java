/*
 * Presents one step of a WBS element as typed accessors over BusinessObject field storage laid out
 * by WbsStepDef, which both constructors pass to the base class. Each method maps a fixed index to
 * a typed helper, so every index must agree with the field's type in the definition. Indexes 10 to
 * 13, the audit fields, have getters only, while 14 and 15 after them can be written.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * A server business object wrapper for reading and writing WbsStep objects.
 */
public class WbsStep extends BusinessObject
{
    /**
     * Constructor. Creates a WbsStep server BO with all fields set
     * to null.
     */
    public WbsStep() 
                        throws PhoenixException 
    {
        // New and id-based objects share WbsStepDef, so both use the same slots 0 to 15 accessed
        // below.
        super(WbsStepDef.WBSSTEP_DEF, null);
    }
    
    /**
     * Constructor. Creates/reads a WbsStep object with
     * the specified object id.
     */
    public WbsStep(ObjectId objID)
                        throws PhoenixException
    {
        super(WbsStepDef.WBSSTEP_DEF, objID);
    }
    
    // *************************************************************************
    //  Setters
    // ************************************************************************* 
    
    //  The following setter methods set field values for the server business object.
    //  The first method parameter is the field index in WbsStepDef, and 
    //  the second method parameter, the field value.

    
    public void setWbsStepId(ObjectId wbsStepId)
            throws PhoenixException
    {
        // Index 0 is the step's own id, and index 1 links it to its WBS element.
        setIdField(0, wbsStepId);

    }

    public void setWbsId(ObjectId wbsId)
            throws PhoenixException
    {
        setIdField(1, wbsId);

    }

    public void setWbsShortName(String wbsShortName)
            throws PhoenixException
    {
        // The WBS short name and name at 2 and 3 are stored on the step as strings, alongside the
        // project id and short name at 4 and 5.
        setStringField(2, wbsShortName);

    }

    public void setWbsName(String wbsName)
            throws PhoenixException
    {
        setStringField(3, wbsName);

    }

    public void setProjectId(ObjectId projectId)
            throws PhoenixException
    {
        setIdField(4, projectId);

    }

    public void setProjectShortName(String projectShortName)
            throws PhoenixException
    {
        setStringField(5, projectShortName);

    }

    public void setStepWeight(FormattedDouble stepWeight)
            throws PhoenixException
    {
        // The weight goes through setFormattedDouble, so callers pass a FormattedDouble rather
        // than a raw double.
        setFormattedDouble(6, stepWeight);

    }

    public void setCompleteFlag(boolean completeFlag)
            throws PhoenixException
    {
        // Completion is a plain boolean at 7, unlike the YesNo markers at 14 and 15.
        setBooleanField(7, completeFlag);

    }

    public void setStepName(String stepName)
            throws PhoenixException
    {
        setStringField(8, stepName);

    }

    public void setSequenceNum(int sequenceNum) 
            throws PhoenixException
    {
        // The parameter is a primitive int, so this method cannot set the sequence number to null.
        setInt(9, sequenceNum);
    }

    public void setIsBaseline(YesNo isBaseline) throws PhoenixException
    {
        // The baseline and template markers sit at 14 and 15, after the audit slots 10 to 13,
        // which have no setters.
        setYesNo(14, isBaseline);

    }
    
    public void setIsTemplate(YesNo isTemplate) throws PhoenixException
    {
        setYesNo(15, isTemplate);

    }
    
    // *************************************************************************
    //  Getters
    // ************************************************************************* 

    //  The following getter methods get the field values for the server business object.
    //  The method's parameter is the field index in WbsStepDef.
    
    public ObjectId getWbsStepId() throws PhoenixException
    {
        return getIdField(0);

    }

    public ObjectId getWbsId() throws PhoenixException
    {
        return getIdField(1);

    }

    public String getWbsShortName() throws PhoenixException
    {
        return getString(2);

    }

    public String getWbsName() throws PhoenixException
    {
        return getString(3);

    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getIdField(4);

    }

    public String getProjectShortName() throws PhoenixException
    {
        return getString(5);

    }

    public FormattedDouble getStepWeight() throws PhoenixException
    {
        // Returns the same FormattedDouble type that setStepWeight accepts, read from slot 6.
        return getFormattedDouble(6);

    }

    public boolean getCompleteFlag() throws PhoenixException
    {
        return getBoolean(7);

    }

    public String getStepName() throws PhoenixException
    {
        return getString(8);

    }

    public int getSequenceNum() throws PhoenixException
    {
        return getInt(9);   
    }

    public Date getCreateDate() throws PhoenixException
    {
        // Indexes 10 to 13 hold the create and last-update date and user, and nothing in this
        // class writes them.
        return getDate(10);

    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(11);

    }

    public String getCreateUser() throws PhoenixException
    {
        return getString(12);

    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(13);

    }

    public YesNo getIsBaseline() throws PhoenixException
    {
        return getYesNo(14);

    }

    public YesNo getIsTemplate() throws PhoenixException
    {
        // Index 15 is the highest slot this class uses.
        return getYesNo(15);
        
    }
    
}
