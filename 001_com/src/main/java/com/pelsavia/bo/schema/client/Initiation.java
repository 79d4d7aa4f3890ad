/*
 * Typed client view of a record described by InitiationDef, built on BusinessObject, with String
 * accessors for its fields. Callers construct it with a session and either a null ObjectId or the
 * id of an existing object, then read or write values; each accessor passes on any
 * PhoenixException from getValue or setValue. Setters address fields by literal index and skip 8,
 * 17, 18 and 20 to 27, while getters use InitiationDef's FLD_ constants. Several fields, among
 * them StatusCode, WbsName and the create and update stamps, have only a getter here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Initiation extends BusinessObject implements Serializable
{
    /**
     * Fixed stream identifier; altering it breaks deserialization of instances written with the
     * earlier value.
     */
    private static final long serialVersionUID = 429515205889112466L;

    /**
     * Passes a null ObjectId together with INITIATION_DEF. Any PhoenixException from the parent
     * constructor reaches the caller, and no instance is produced.
     */
    public Initiation(PSessionCommands session)
        throws PhoenixException
    {
         super(session, InitiationDef.INITIATION_DEF, null);
    }

    /**
     * Creates this instance with default values.
     */
    public Initiation()
    {
    }

    /**
     * Binds to the object named by objID under INITIATION_DEF; this is the overload to use when an
     * existing record's id is already known.
     */
    public Initiation(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, InitiationDef.INITIATION_DEF, objID);
    }

    /**
     * Needs no instance or session; it forwards fieldNames with INITIATION_DEF to BusinessObject
     * and returns whatever string that produces.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(InitiationDef.INITIATION_DEF, fieldNames);
    }

    @Deprecated
    public void setInitiationId(String initiationId)
        throws PhoenixException
    {
        // Literal index 0 must stay aligned with FLD_InitiationId, which getInitiationId reads, or
        // the pair would read and write different fields.
        setValue(0, initiationId);
    }

    @Deprecated
    public void setProjectId(String projectId)
        throws PhoenixException
    {
        setValue(1, projectId);
    }

    @Deprecated
    public void setWbsId(String wbsId)
        throws PhoenixException
    {
        setValue(2, wbsId);
    }

    @Deprecated
    public void setRequestorName(String requestorName)
        throws PhoenixException
    {
        setValue(3, requestorName);
    }

    @Deprecated
    public void setRequestorActualName(String requestorActualName)
        throws PhoenixException
    {
        setValue(4, requestorActualName);
    }

    @Deprecated
    public void setUserId(String userId)
        throws PhoenixException
    {
        setValue(5, userId);
    }

    @Deprecated
    public void setStageName(String stageName)
        throws PhoenixException
    {
        setValue(6, stageName);
    }

    @Deprecated
    public void setStageModifiedFlag(String stageModifiedFlag)
        throws PhoenixException
    {
        // StageModifiedFlag (index 7) and StageModifiedFlagBoolean (index 9) are set separately;
        // nothing in this class keeps the two in step.
        setValue(7, stageModifiedFlag);
    }

    @Deprecated
    public void setStageModifiedFlagBoolean(String stageModifiedFlagBoolean)
        throws PhoenixException
    {
        // The indices jump from 7 to 9 here, so no setter in this class writes index 8.
        setValue(9, stageModifiedFlagBoolean);
    }

    @Deprecated
    public void setSubmittedDate(String submittedDate)
        throws PhoenixException
    {
        setValue(10, submittedDate);
    }

    @Deprecated
    public void setName(String name)
        throws PhoenixException
    {
        setValue(11, name);
    }

    @Deprecated
    public void setTemplateId(String templateId)
        throws PhoenixException
    {
        setValue(12, templateId);
    }

    @Deprecated
    public void setCurrentStageNumber(String currentStageNumber)
        throws PhoenixException
    {
        // CurrentStageNumber (13) and NumericCurrentStageNumber (14) are distinct fields; setting
        // one leaves the other as it was.
        setValue(13, currentStageNumber);
    }

    @Deprecated
    public void setNumericCurrentStageNumber(String numericCurrentStageNumber)
        throws PhoenixException
    {
        setValue(14, numericCurrentStageNumber);
    }

    @Deprecated
    public void setProcessFlag(String processFlag)
        throws PhoenixException
    {
        // ProcessFlag (15) and ProcessFlagBoolean (16) are likewise written independently, so
        // callers must set both when both should change.
        setValue(15, processFlag);
    }

    @Deprecated
    public void setProcessFlagBoolean(String processFlagBoolean)
        throws PhoenixException
    {
        setValue(16, processFlagBoolean);
    }

    @Deprecated
    public void setWorkspaceId(String workspaceId)
        throws PhoenixException
    {
        // Index 19 follows 16, leaving 17 and 18 without a setter here.
        setValue(19, workspaceId);
    }

    @Deprecated
    public void setIsBaseline(String isBaseline)
        throws PhoenixException
    {
        // Index 28 is the highest this class writes; 20 through 27 have no setter.
        setValue(28, isBaseline);
    }

    @Deprecated
    public String getInitiationId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_InitiationId);
    }

    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_ProjectId);
    }

    @Deprecated
    public String getWbsId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_WbsId);
    }

    @Deprecated
    public String getRequestorName()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_RequestorName);
    }

    @Deprecated
    public String getRequestorActualName()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_RequestorActualName);
    }

    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_UserId);
    }

    @Deprecated
    public String getStageName()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_StageName);
    }

    @Deprecated
    public String getStageModifiedFlag()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_StageModifiedFlag);
    }

    @Deprecated
    public String getStatusCode()
        throws PhoenixException
    {
        // Read-only through this class: no setter exposes StatusCode.
        return getValue(InitiationDef.FLD_StatusCode);
    }

    @Deprecated
    public String getStageModifiedFlagBoolean()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_StageModifiedFlagBoolean);
    }

    @Deprecated
    public String getSubmittedDate()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_SubmittedDate);
    }

    @Deprecated
    public String getName()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_Name);
    }

    @Deprecated
    public String getTemplateId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_TemplateId);
    }

    @Deprecated
    public String getCurrentStageNumber()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_CurrentStageNumber);
    }

    @Deprecated
    public String getNumericCurrentStageNumber()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_NumericCurrentStageNumber);
    }

    @Deprecated
    public String getProcessFlag()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_ProcessFlag);
    }

    @Deprecated
    public String getProcessFlagBoolean()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_ProcessFlagBoolean);
    }

    @Deprecated
    public String getWbsName()
        throws PhoenixException
    {
        // WbsName and WbsShortName can only be read here; setWbsId writes only the id.
        return getValue(InitiationDef.FLD_WbsName);
    }

    @Deprecated
    public String getWbsShortName()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_WbsShortName);
    }

    @Deprecated
    public String getWorkspaceId()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_WorkspaceId);
    }

    @Deprecated
    public String getWorkspaceName()
        throws PhoenixException
    {
        // Only WorkspaceId has a setter; WorkspaceName is read-only in this class.
        return getValue(InitiationDef.FLD_WorkspaceName);
    }

    @Deprecated
    public String getPriority()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_Priority);
    }

    @Deprecated
    public String getProjectPlannedStart()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_ProjectPlannedStart);
    }

    @Deprecated
    public String getProjectCheckoutFlag()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_ProjectCheckoutFlag);
    }

    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // The create and update date and user getters have no matching setters, so these values
        // can only be read here.
        return getValue(InitiationDef.FLD_CreateDate);
    }

    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_LastUpdateDate);
    }

    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_CreateUser);
    }

    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_LastUpdateUser);
    }

    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        return getValue(InitiationDef.FLD_IsBaseline);
    }
}
