/*
 * Wraps one DEPENDENCY record as a typed client object built on BusinessObject, with every
 * property passed in and out as a String. The constructors bind a session and the
 * DependencyDef.DEPENDENCY_DEF definition, and the two-argument form also supplies an ObjectId.
 * After that, every read and write goes through the inherited getValue and setValue. Setters
 * address a property by a literal integer position, while getters name it through the
 * DependencyDef.FLD_ constants and cast the result to String. More properties can be read than
 * written: positions 3, 4, 12, 13, 19 to 32 and 35 to 37 have no setter in this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 This is the POJO client object representing an item of the DEPENDENCY
 business object.  It contains the typed get methods to access
 individual property values of the object.
 */
public class Dependency extends BusinessObject implements Serializable
{
    /**
     * Fixed so that serialized instances still deserialize after the class is recompiled; changing
     * it makes previously serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -953977439631683677L;

    /**
     * Passes null for the object id to the base constructor, whereas the two-argument form passes
     * the caller's objID; any PhoenixException from the base constructor propagates unchanged,
     * since nothing here catches it.
     */
    public Dependency(PSessionCommands session)
            throws PhoenixException
    {
        super(session, DependencyDef.DEPENDENCY_DEF, null);
    }

    /**
     * Binds no session or definition; only the implicit no-argument BusinessObject constructor
     * runs, so the accessors depend on whatever state that leaves.
     */
    public Dependency()
    {
    }

    /**
     * Binds the session and DEPENDENCY_DEF to the record named by objID; the one-argument
     * constructor passes null in this place instead.
     */
    public Dependency(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, DependencyDef.DEPENDENCY_DEF, objID);
    }


    /**
     * Static helper that needs no instance: it forwards fieldNames together with DEPENDENCY_DEF to
     * BusinessObject.addIconFieldNames and returns that call's string as is, so the format of both
     * input and output is set by the base class.
     */
    public static String addIconFieldNames(String fieldNames)
            throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(DependencyDef.DEPENDENCY_DEF, fieldNames);
    }


    @Deprecated
    public void setDependencyId(String dependencyId)
            throws PhoenixException
    {
        // The value is handed to setValue exactly as given; this class makes no null, empty or
        // format check before writing.
        setValue(0, dependencyId );
    }


    @Deprecated
    public void setSuccessorActivityId(String successorActivityId)
            throws PhoenixException
    {
        // Position 1; like every setter here, any PhoenixException from setValue goes straight
        // back to the caller.
        setValue(1, successorActivityId );
    }


    @Deprecated
    public void setProjectLastRecalcDate(String projectLastRecalcDate)
            throws PhoenixException
    {
        // A date is written as plain text; this class parses nothing, so whether a given date
        // string is accepted is decided by setValue and the definition.
        setValue(2, projectLastRecalcDate );
    }


    @Deprecated
    public void setPredecessorActivityId(String predecessorActivityId)
            throws PhoenixException
    {
        // Positions jump from 2 to 5 here: this class offers no setter for positions 3 and 4.
        setValue(5, predecessorActivityId );
    }


    @Deprecated
    public void setSuccessorProjectId(String successorProjectId)
            throws PhoenixException
    {
        setValue(6, successorProjectId );
    }


    @Deprecated
    public void setPredecessorProjectId(String predecessorProjectId)
            throws PhoenixException
    {
        setValue(7, predecessorProjectId );
    }


    @Deprecated
    public void setPredecessorActivityWbsId(String predecessorActivityWbsId)
            throws PhoenixException
    {
        setValue(8, predecessorActivityWbsId );
    }


    @Deprecated
    public void setSuccessorActivityWbsId(String successorActivityWbsId)
            throws PhoenixException
    {
        setValue(9, successorActivityWbsId );
    }


    @Deprecated
    public void setPredecessorProjectOriginalId(String predecessorProjectOriginalId)
            throws PhoenixException
    {
        // Positions 10 and 11 hold the predecessor and successor original-id pair, set
        // independently of the ordinary project ids at 6 and 7.
        setValue(10, predecessorProjectOriginalId );
    }


    @Deprecated
    public void setSuccessorProjectOriginalId(String successorProjectOriginalId)
            throws PhoenixException
    {
        setValue(11, successorProjectOriginalId );
    }


    @Deprecated
    public void setDependencyType(String dependencyType)
            throws PhoenixException
    {
        // Positions 12 and 13 are skipped, so the next writable position after 11 is 14.
        setValue(14, dependencyType );
    }


    @Deprecated
    public void setComments(String comments)
            throws PhoenixException
    {
        setValue(15, comments );
    }


    @Deprecated
    public void setLag(String lag)
            throws PhoenixException
    {
        // Lag is taken as a String with no numeric conversion or range check here.
        setValue(16, lag );
    }


    @Deprecated
    public void setArls(String arls)
            throws PhoenixException
    {
        setValue(17, arls );
    }


    @Deprecated
    public void setAref(String aref)
            throws PhoenixException
    {
        setValue(18, aref );
    }


    @Deprecated
    public void setIsPredecessorBaseline(String isPredecessorBaseline)
            throws PhoenixException
    {
        // The largest gap: positions 19 through 32 have no setter in this class, so writing
        // resumes at 33.
        setValue(33, isPredecessorBaseline );
    }


    @Deprecated
    public void setIsSuccessorBaseline(String isSuccessorBaseline)
            throws PhoenixException
    {
        setValue(34, isSuccessorBaseline );
    }


    @Deprecated
    public void setPredecessorTotalFloat(String predecessorTotalFloat)
            throws PhoenixException
    {
        // Positions 35 to 37 are skipped; from 38 the predecessor scheduling values form one
        // unbroken block through 49.
        setValue(38, predecessorTotalFloat );
    }


    @Deprecated
    public void setPredecessorFreeFloat(String predecessorFreeFloat)
            throws PhoenixException
    {
        setValue(39, predecessorFreeFloat );
    }


    @Deprecated
    public void setPredecessorResumeDate(String predecessorResumeDate)
            throws PhoenixException
    {
        setValue(40, predecessorResumeDate );
    }


    @Deprecated
    public void setPredecessorSuspendDate(String predecessorSuspendDate)
            throws PhoenixException
    {
        setValue(41, predecessorSuspendDate );
    }


    @Deprecated
    public void setPredecessorEarlyStart(String predecessorEarlyStart)
            throws PhoenixException
    {
        setValue(42, predecessorEarlyStart );
    }


    @Deprecated
    public void setPredecessorEarlyFinish(String predecessorEarlyFinish)
            throws PhoenixException
    {
        setValue(43, predecessorEarlyFinish );
    }


    @Deprecated
    public void setPredecessorLateStart(String predecessorLateStart)
            throws PhoenixException
    {
        setValue(44, predecessorLateStart );
    }


    @Deprecated
    public void setPredecessorLateFinish(String predecessorLateFinish)
            throws PhoenixException
    {
        setValue(45, predecessorLateFinish );
    }


    @Deprecated
    public void setPredecessorActStart(String predecessorActStart)
            throws PhoenixException
    {
        setValue(46, predecessorActStart );
    }


    @Deprecated
    public void setPredecessorActFinish(String predecessorActFinish)
            throws PhoenixException
    {
        setValue(47, predecessorActFinish );
    }


    @Deprecated
    public void setPredecessorRemainingDuration(String predecessorRemainingDuration)
            throws PhoenixException
    {
        setValue(48, predecessorRemainingDuration );
    }


    @Deprecated
    public void setPredecessorCritical(String predecessorCritical)
            throws PhoenixException
    {
        setValue(49, predecessorCritical );
    }


    @Deprecated
    public void setSuccessorResumeDate(String successorResumeDate)
            throws PhoenixException
    {
        // The successor block mirrors the predecessor one and runs unbroken from 50 to 61, though
        // its order differs: here the resume and suspend dates and actual start and finish come
        // before the floats.
        setValue(50, successorResumeDate );
    }


    @Deprecated
    public void setSuccessorSuspendDate(String successorSuspendDate)
            throws PhoenixException
    {
        setValue(51, successorSuspendDate );
    }


    @Deprecated
    public void setSuccessorActStart(String successorActStart)
            throws PhoenixException
    {
        setValue(52, successorActStart );
    }


    @Deprecated
    public void setSuccessorActFinish(String successorActFinish)
            throws PhoenixException
    {
        setValue(53, successorActFinish );
    }


    @Deprecated
    public void setSuccessorTotalFloat(String successorTotalFloat)
            throws PhoenixException
    {
        setValue(54, successorTotalFloat );
    }


    @Deprecated
    public void setSuccessorFreeFloat(String successorFreeFloat)
            throws PhoenixException
    {
        setValue(55, successorFreeFloat );
    }


    @Deprecated
    public void setSuccessorEarlyStart(String successorEarlyStart)
            throws PhoenixException
    {
        setValue(56, successorEarlyStart );
    }


    @Deprecated
    public void setSuccessorEarlyFinish(String successorEarlyFinish)
            throws PhoenixException
    {
        setValue(57, successorEarlyFinish );
    }


    @Deprecated
    public void setSuccessorLateStart(String successorLateStart)
            throws PhoenixException
    {
        setValue(58, successorLateStart );
    }


    @Deprecated
    public void setSuccessorLateFinish(String successorLateFinish)
            throws PhoenixException
    {
        setValue(59, successorLateFinish );
    }


    @Deprecated
    public void setSuccessorRemainingDuration(String successorRemainingDuration)
            throws PhoenixException
    {
        setValue(60, successorRemainingDuration );
    }


    @Deprecated
    public void setSuccessorCritical(String successorCritical)
            throws PhoenixException
    {
        setValue(61, successorCritical );
    }


    @Deprecated
    public void setSuccessorStartDate(String successorStartDate)
            throws PhoenixException
    {
        // Positions 62 to 64 take the successor start date, finish date and WBS name; 65 to 67
        // take the predecessor equivalents.
        setValue(62, successorStartDate );
    }


    @Deprecated
    public void setSuccessorFinishDate(String successorFinishDate)
            throws PhoenixException
    {
        setValue(63, successorFinishDate );
    }


    @Deprecated
    public void setSuccessorWbsName(String successorWbsName)
            throws PhoenixException
    {
        setValue(64, successorWbsName );
    }


    @Deprecated
    public void setPredecessorStartDate(String predecessorStartDate)
            throws PhoenixException
    {
        setValue(65, predecessorStartDate );
    }


    @Deprecated
    public void setPredecessorFinishDate(String predecessorFinishDate)
            throws PhoenixException
    {
        setValue(66, predecessorFinishDate );
    }


    @Deprecated
    public void setPredecessorWbsName(String predecessorWbsName)
            throws PhoenixException
    {
        // 67 is the highest position any setter in this class writes.
        setValue(67, predecessorWbsName );
    }


    @Deprecated
    public String getDependencyId()
            throws PhoenixException
    {
        // Getters look the field up by its DependencyDef.FLD_ constant and cast the Object from
        // getValue to String: a null result comes back as null, while a stored value of any other
        // type throws ClassCastException at this cast.
        return (String)getValue(DependencyDef.FLD_DependencyId);
    }


    @Deprecated
    public String getSuccessorActivityId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActivityId);
    }


    @Deprecated
    public String getProjectLastRecalcDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_ProjectLastRecalcDate);
    }


    /**
     * Read-only through this class: there is no setSuccessorActivityType, and the same holds below
     * for the predecessor type, both calendar ids, activity names, codes and statuses, project
     * short names and names, the create and update fields, and Driving.
     */
    @Deprecated
    public String getSuccessorActivityType()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActivityType);
    }


    @Deprecated
    public String getPredecessorActivityType()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActivityType);
    }


    @Deprecated
    public String getPredecessorActivityId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActivityId);
    }


    @Deprecated
    public String getSuccessorProjectId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorProjectId);
    }


    @Deprecated
    public String getPredecessorProjectId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorProjectId);
    }


    @Deprecated
    public String getPredecessorActivityWbsId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActivityWbsId);
    }


    @Deprecated
    public String getSuccessorActivityWbsId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActivityWbsId);
    }


    @Deprecated
    public String getPredecessorProjectOriginalId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorProjectOriginalId);
    }


    @Deprecated
    public String getSuccessorProjectOriginalId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorProjectOriginalId);
    }


    /**
     * Only a getter exists for each calendar id, so a calendar change cannot be made through this
     * class.
     */
    @Deprecated
    public String getPredecessorCalendarId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorCalendarId);
    }


    @Deprecated
    public String getSuccessorCalendarId()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorCalendarId);
    }


    @Deprecated
    public String getDependencyType()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_DependencyType);
    }


    @Deprecated
    public String getComments()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_Comments);
    }


    @Deprecated
    public String getLag()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_Lag);
    }


    @Deprecated
    public String getArls()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_Arls);
    }


    @Deprecated
    public String getAref()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_Aref);
    }


    /**
     * Activity names and codes are readable here but have no setters, so they come back as
     * whatever getValue holds for the record.
     */
    @Deprecated
    public String getSuccessorActivityName()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActivityName);
    }


    @Deprecated
    public String getPredecessorActivityName()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActivityName);
    }


    @Deprecated
    public String getSuccessorActivityCode()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActivityCode);
    }


    @Deprecated
    public String getPredecessorActivityCode()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActivityCode);
    }


    @Deprecated
    public String getSuccessorProjectShortName()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorProjectShortName);
    }


    @Deprecated
    public String getSuccessorProjectName()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorProjectName);
    }


    @Deprecated
    public String getPredecessorActivityStatus()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActivityStatus);
    }


    @Deprecated
    public String getSuccessorActivityStatus()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActivityStatus);
    }


    @Deprecated
    public String getPredecessorProjectShortName()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorProjectShortName);
    }


    @Deprecated
    public String getPredecessorProjectName()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorProjectName);
    }


    /**
     * The create and update dates and users have no setters here; they can be read but not written
     * through this class.
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_CreateDate);
    }


    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_LastUpdateDate);
    }


    @Deprecated
    public String getCreateUser()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_CreateUser);
    }


    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_LastUpdateUser);
    }


    @Deprecated
    public String getIsPredecessorBaseline()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_IsPredecessorBaseline);
    }


    @Deprecated
    public String getIsSuccessorBaseline()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_IsSuccessorBaseline);
    }


    /**
     * Driving has no setter and, like every value in this class, comes back as text rather than a
     * boolean, so callers compare strings.
     */
    @Deprecated
    public String getDriving()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_Driving);
    }


    @Deprecated
    public String getPredecessorTotalFloat()
            throws PhoenixException
    {
        // Float values are returned as strings; any arithmetic needs the caller to convert them
        // first, and a null result must be handled before that.
        return (String)getValue(DependencyDef.FLD_PredecessorTotalFloat);
    }


    @Deprecated
    public String getPredecessorFreeFloat()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorFreeFloat);
    }


    @Deprecated
    public String getPredecessorResumeDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorResumeDate);
    }


    @Deprecated
    public String getPredecessorSuspendDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorSuspendDate);
    }


    @Deprecated
    public String getPredecessorEarlyStart()
            throws PhoenixException
    {
        // Early and late dates arrive as text in whatever form getValue stores, with no parsing in
        // this class.
        return (String)getValue(DependencyDef.FLD_PredecessorEarlyStart);
    }


    @Deprecated
    public String getPredecessorEarlyFinish()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorEarlyFinish);
    }


    @Deprecated
    public String getPredecessorLateStart()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorLateStart);
    }


    @Deprecated
    public String getPredecessorLateFinish()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorLateFinish);
    }


    @Deprecated
    public String getPredecessorActStart()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActStart);
    }


    @Deprecated
    public String getPredecessorActFinish()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorActFinish);
    }


    @Deprecated
    public String getPredecessorRemainingDuration()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorRemainingDuration);
    }


    @Deprecated
    public String getPredecessorCritical()
            throws PhoenixException
    {
        // The critical flag is returned as a String, not a boolean, the same as its setter at
        // position 49.
        return (String)getValue(DependencyDef.FLD_PredecessorCritical);
    }


    @Deprecated
    public String getSuccessorResumeDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorResumeDate);
    }


    @Deprecated
    public String getSuccessorSuspendDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorSuspendDate);
    }


    @Deprecated
    public String getSuccessorActStart()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActStart);
    }


    @Deprecated
    public String getSuccessorActFinish()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorActFinish);
    }


    @Deprecated
    public String getSuccessorTotalFloat()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorTotalFloat);
    }


    @Deprecated
    public String getSuccessorFreeFloat()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorFreeFloat);
    }


    @Deprecated
    public String getSuccessorEarlyStart()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorEarlyStart);
    }


    @Deprecated
    public String getSuccessorEarlyFinish()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorEarlyFinish);
    }


    @Deprecated
    public String getSuccessorLateStart()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorLateStart);
    }


    @Deprecated
    public String getSuccessorLateFinish()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorLateFinish);
    }


    @Deprecated
    public String getSuccessorRemainingDuration()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorRemainingDuration);
    }


    @Deprecated
    public String getSuccessorCritical()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorCritical);
    }


    @Deprecated
    public String getSuccessorStartDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorStartDate);
    }


    @Deprecated
    public String getSuccessorFinishDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorFinishDate);
    }


    @Deprecated
    public String getSuccessorWbsName()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_SuccessorWbsName);
    }


    @Deprecated
    public String getPredecessorStartDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorStartDate);
    }


    @Deprecated
    public String getPredecessorFinishDate()
            throws PhoenixException
    {
        return (String)getValue(DependencyDef.FLD_PredecessorFinishDate);
    }


    @Deprecated
    public String getPredecessorWbsName()
            throws PhoenixException
    {
        // Last accessor in the class; it reads by name the field that setPredecessorWbsName writes
        // by position 67.
        return (String)getValue(DependencyDef.FLD_PredecessorWbsName);
    }

}
