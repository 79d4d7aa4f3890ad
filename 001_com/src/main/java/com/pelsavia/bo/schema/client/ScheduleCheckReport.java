package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * The client-side proxy of a ScheduleCheckReport.
 */
public class ScheduleCheckReport extends BusinessObject implements Serializable
{
    /**
     * This fixed id keeps serialized proxies compatible across builds. Change it only when the
     * serialized form is meant to break.
     */
    private static final long serialVersionUID = -3369321216270974385L;
    /**
    * Creates a new ScheduleCheckReport.
    * @param session the <code>PSession</code> represents the user connection.
    * @exception PhoenixException 
    */
    public ScheduleCheckReport(PSessionCommands session)
    throws PhoenixException
    {
        // Passing a null ObjectId makes the base class treat this as a new record, not a load. The
        // other constructor passes a real id for an existing row.
        super(session, ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF, null);
    }

    /**
    * Default constructor, used for serialization.
    */
    public ScheduleCheckReport()
    { }

    /**
    * Loads an existing ScheduleCheckReport of given <code>PSession</code> and <code>ObjectId</code>.
    * @param session The <code>PSession</code> instance
    * @param objID the <code>ObjectId</code> instance
    * @exception PhoenixException 
    */
    public ScheduleCheckReport(
            PSessionCommands session,
            ObjectId objID)
    throws PhoenixException
    {
        // The definition constant binds this proxy to the ScheduleCheckReport schema. The objID
        // names the stored row to load, and a failed lookup surfaces as PhoenixException from the
        // base constructor.
        super(session, ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF, objID);
    }
    
    /**
     * Returns the specified fields (plus required fields for icons) for the 
     * ScheduleCheckReport class object so that the application shows the icons
     * 
     * @param fields the specified fields delimited by (;)
     * @return the specified fields (plus required fields for icons)
     */
    public static String addIconFieldNames(String fields) throws PhoenixException {
        // This delegates with this class's definition so the icon fields appended are the ones
        // ScheduleCheckReport needs. The input keeps the semicolon-delimited form, for example
        // "JobId;LogicCount" plus whatever icon fields the definition requires.
        return BusinessObject.addIconFieldNames(ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF, fields);
    }
  /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setJobId(String JobId)
    throws PhoenixException
    {
        // Setters address fields by position while getters use the named FLD_ constants, so index
        // 0 here must stay the JobId field in ScheduleCheckReportDef. If a field is inserted or
        // reordered in the definition, every numbered setter below writes into the wrong column
        // without any error.
        setValue (0, JobId);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setJobLogData(String JobLogData)
    throws PhoenixException
    {
        // Index 1 must stay aligned with FLD_JobLogData, which the matching getter reads.
        setValue (1, JobLogData);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setScheduleCheckReportData(String ReportData)
    throws PhoenixException
    {
        // Index 2 must stay aligned with FLD_ScheduleCheckReportData. The setter and getter names
        // differ from the parameter name, but both refer to the same field.
        setValue (2, ReportData);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLogicTarget(String LogicTarget)
    throws PhoenixException
    {
        // Indices 3 and 4 hold the target and actual pair read by getLogicTarget and
        // getLogicActual. Swapping them exchanges the two values without any error.
        setValue (3, LogicTarget);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLogicActual(String LogicActual)
    throws PhoenixException
    {
        setValue (4, LogicActual);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLogicCount(String LogicCount)
    throws PhoenixException
    {
        // Indices 5 through 20 are the Count fields, in the same order as the Count getters below.
        // Each setter must keep its getter's position.
        setValue (5, LogicCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setNegLagCount(String NegLagCount)
    throws PhoenixException
    {
        setValue (6, NegLagCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLagCount(String LagCount)
    throws PhoenixException
    {
        setValue (7, LagCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLongLagCount(String LongLagCount)
    throws PhoenixException
    {
        setValue (8, LongLagCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setRelationshipCount(String RelationshipCount)
    throws PhoenixException
    {
        setValue (9, RelationshipCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setHardConstraintCount(String HardConstraintCount)
    throws PhoenixException
    {
        setValue (10, HardConstraintCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setSoftConstraintCount(String SoftConstraintCount)
    throws PhoenixException
    {
        setValue (11, SoftConstraintCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLargeFloatCount(String LargeFloatCount)
    throws PhoenixException
    {
        setValue (12, LargeFloatCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setNegativeFloatCount(String NegativeFloatCount)
    throws PhoenixException
    {
        setValue (13, NegativeFloatCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLargeDurationCount(String LargeDurationCount)
    throws PhoenixException
    {
        setValue (14, LargeDurationCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setInvalidADDCount(String InvalidADDCount)
    throws PhoenixException
    {
        // The ADD and BDD counts sit next to each other at 15 and 16. Keep them in the same order
        // as FLD_InvalidADDCount and FLD_InvalidBDDCount.
        setValue (15, InvalidADDCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setInvalidBDDCount(String InvalidBDDCount)
    throws PhoenixException
    {
        setValue (16, InvalidBDDCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setResourceCount(String ResourceCount)
    throws PhoenixException
    {
        setValue (17, ResourceCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLateActivitiesCount(String LateActivitiesCount)
    throws PhoenixException
    {
        setValue (18, LateActivitiesCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setBEICount(String BEICount)
    throws PhoenixException
    {
        setValue (19, BEICount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLCPCount(String LCPCount)
    throws PhoenixException
    {
        setValue (20, LCPCount);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLogicPassed(String LogicPassed)
    throws PhoenixException
    {
        // Indices 21 through 36 are the Passed fields. They mirror the Count block one for one, so
        // Count index n pairs with Passed index n + 16, for example LogicCount at 5 and
        // LogicPassed at 21.
        setValue (21, LogicPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setNegLagPassed(String NegLagPassed)
    throws PhoenixException
    {
        setValue (22, NegLagPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLagPassed(String LagPassed)
    throws PhoenixException
    {
        setValue (23, LagPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLongLagPassed(String LongLagPassed)
    throws PhoenixException
    {
        setValue (24, LongLagPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setRelationshipPassed(String RelationshipPassed)
    throws PhoenixException
    {
        setValue (25, RelationshipPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setHardConstraintPassed(String HardConstraintPassed)
    throws PhoenixException
    {
        setValue (26, HardConstraintPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setSoftConstraintPassed(String SoftConstraintPassed)
    throws PhoenixException
    {
        setValue (27, SoftConstraintPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLargeFloatPassed(String LargeFloatPassed)
    throws PhoenixException
    {
        setValue (28, LargeFloatPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setNegativeFloatPassed(String NegativeFloatPassed)
    throws PhoenixException
    {
        setValue (29, NegativeFloatPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLargeDurationPassed(String LargeDurationPassed)
    throws PhoenixException
    {
        setValue (30, LargeDurationPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setInvalidADDPassed(String InvalidADDPassed)
    throws PhoenixException
    {
        // The ADD and BDD pass flags are at 31 and 32, which is 15 and 16 plus 16. Keep them
        // aligned with their Count counterparts.
        setValue (31, InvalidADDPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setInvalidBDDPassed(String InvalidBDDPassed)
    throws PhoenixException
    {
        setValue (32, InvalidBDDPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setResourcePassed(String ResourcePassed)
    throws PhoenixException
    {
        setValue (33, ResourcePassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLateActivitiesPassed(String LateActivitiesPassed)
    throws PhoenixException
    {
        setValue (34, LateActivitiesPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setBEIPassed(String BEIPassed)
    throws PhoenixException
    {
        setValue (35, BEIPassed);
    }

    /**
     * @deprecated Use setValue instead
     */
    @Deprecated
    public void setLCPPassed(String LCPPassed)
    throws PhoenixException
    {
        // LCPPassed at 36 is the last positional field. A field added to the definition after it
        // would need index 37, not a reuse of an existing number.
        setValue (36, LCPPassed);
    }

  /**
     * Getter for JobId value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getJobId()
    throws PhoenixException
    {
        // Getters look fields up by named constant rather than by index, so they keep working
        // after a reorder that would break the numbered setters above. Every value is returned as
        // a String, including counts and pass flags, so callers parse them themselves.
        return getValue(ScheduleCheckReportDef.FLD_JobId);
    }

    /**
     * Getter for JobLogData value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getJobLogData()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_JobLogData);
    }

    /**
     * Getter for ScheduleCheckReportData value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getScheduleCheckReportData()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_ScheduleCheckReportData);
    }

    /**
     * Getter for LogicTarget value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLogicTarget()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LogicTarget);
    }

    /**
     * Getter for LogicActual value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLogicActual()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LogicActual);
    }

    /**
     * Getter for LogicCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLogicCount()
    throws PhoenixException
    {
        // The Count getters return the stored text unconverted. An unset field comes back however
        // getValue represents it, so callers should not assume a numeric string.
        return getValue(ScheduleCheckReportDef.FLD_LogicCount);
    }

    /**
     * Getter for NegLagCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getNegLagCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_NegLagCount);
    }

    /**
     * Getter for LagCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLagCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LagCount);
    }

    /**
     * Getter for LongLagCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLongLagCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LongLagCount);
    }

    /**
     * Getter for RelationshipCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getRelationshipCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_RelationshipCount);
    }

    /**
     * Getter for HardConstraintCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getHardConstraintCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_HardConstraintCount);
    }

    /**
     * Getter for SoftConstraintCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getSoftConstraintCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_SoftConstraintCount);
    }

    /**
     * Getter for LargeFloatCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLargeFloatCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LargeFloatCount);
    }

    /**
     * Getter for NegativeFloatCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getNegativeFloatCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_NegativeFloatCount);
    }

    /**
     * Getter for LargeDurationCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLargeDurationCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LargeDurationCount);
    }

    /**
     * Getter for InvalidADDCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getInvalidADDCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_InvalidADDCount);
    }

    /**
     * Getter for InvalidBDDCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getInvalidBDDCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_InvalidBDDCount);
    }

    /**
     * Getter for ResourceCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getResourceCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_ResourceCount);
    }

    /**
     * Getter for LateActivitiesCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLateActivitiesCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LateActivitiesCount);
    }

    /**
     * Getter for BEICount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getBEICount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_BEICount);
    }

    /**
     * Getter for LCPCount value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLCPCount()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LCPCount);
    }

    /**
     * Getter for LogicPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLogicPassed()
    throws PhoenixException
    {
        // The Passed getters also return text. The format of the stored flag is whatever was
        // written through setValue or the matching setter at index 21 and up.
        return getValue(ScheduleCheckReportDef.FLD_LogicPassed);
    }

    /**
     * Getter for NegLagPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getNegLagPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_NegLagPassed);
    }

    /**
     * Getter for LagPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLagPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LagPassed);
    }

    /**
     * Getter for LongLagPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLongLagPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LongLagPassed);
    }

    /**
     * Getter for RelationshipPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getRelationshipPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_RelationshipPassed);
    }

    /**
     * Getter for HardConstraintPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getHardConstraintPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_HardConstraintPassed);
    }

    /**
     * Getter for SoftConstraintPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getSoftConstraintPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_SoftConstraintPassed);
    }

    /**
     * Getter for LargeFloatPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLargeFloatPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LargeFloatPassed);
    }

    /**
     * Getter for NegativeFloatPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getNegativeFloatPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_NegativeFloatPassed);
    }

    /**
     * Getter for LargeDurationPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLargeDurationPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LargeDurationPassed);
    }

    /**
     * Getter for InvalidADDPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getInvalidADDPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_InvalidADDPassed);
    }

    /**
     * Getter for InvalidBDDPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getInvalidBDDPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_InvalidBDDPassed);
    }

    /**
     * Getter for ResourcePassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getResourcePassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_ResourcePassed);
    }

    /**
     * Getter for LateActivitiesPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLateActivitiesPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LateActivitiesPassed);
    }

    /**
     * Getter for BEIPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getBEIPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_BEIPassed);
    }

    /**
     * Getter for LCPPassed value. 
     * @deprecated Use getValue instead
     */
    @Deprecated
    public String getLCPPassed()
    throws PhoenixException
    {
        return getValue(ScheduleCheckReportDef.FLD_LCPPassed);
    }

}
