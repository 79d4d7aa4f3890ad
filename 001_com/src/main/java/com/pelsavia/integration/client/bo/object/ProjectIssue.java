/*
 * Represents a project issue record whose values live in the BusinessObject base, addressed by
 * slot ids resolved from ProjectIssueDef by field name when the class loads. Setters check null,
 * length and numeric range before they write, and the Priority and Status getters fall back to
 * PT_Normal and IS_Open when nothing usable is stored. The load methods follow a stored id to one
 * related object, or fetch the UDF values tied to this issue. Static field-name lists tell the
 * base class which fields it may load, filter, write or export. The static create, load, update
 * and delete methods apply the same operations to whole arrays through one session.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.IssuePriority;
import com.pelsavia.integration.client.bo.enm.IssueStatus;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectIssueExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Every constructor passes the session and PROJECTISSUE_DEF to the base, and toString later uses
 * that session to build its exporter.
 */
public class ProjectIssue
    extends BusinessObject
{
    // Field ids in the built ProjectIssueDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ActivityId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ActivityId");
    private static final int FLD_ActivityName = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ActivityName");
    private static final int FLD_ActivityObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_ActualValue = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ActualValue");
    private static final int FLD_CreateDate = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_DateIdentified = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("DateIdentified");
    private static final int FLD_IdentifiedBy = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("IdentifiedBy");
    private static final int FLD_IsBaseline = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastUpdateDate = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_LowerThreshold = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("LowerThreshold");
    private static final int FLD_Name = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("Name");
    private static final int FLD_Notes = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("Notes");
    private static final int FLD_OBSName = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("OBSName");
    private static final int FLD_OBSObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("OBSObjectId");
    private static final int FLD_ObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_ParentWBSObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ParentWBSObjectId");
    private static final int FLD_Priority = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("Priority");
    private static final int FLD_ProjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectName = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ProjectName");
    private static final int FLD_ProjectObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ProjectThresholdObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ProjectThresholdObjectId");
    private static final int FLD_RawTextNote = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("RawTextNote");
    private static final int FLD_ResolutionDate = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ResolutionDate");
    private static final int FLD_ResourceId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ResourceId");
    private static final int FLD_ResourceName = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourceObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ResourceObjectId");
    private static final int FLD_Status = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("Status");
    private static final int FLD_ThresholdParameterObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("ThresholdParameterObjectId");
    private static final int FLD_UpperThreshold = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("UpperThreshold");
    private static final int FLD_WBSCode = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("WBSCode");
    private static final int FLD_WBSName = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("WBSName");
    private static final int FLD_WBSObjectId = ProjectIssueDef.PROJECTISSUE_DEF.getIntegrationFieldId("WBSObjectId");

    /**
     * Matches this issue's ProjectObjectId against the ObjectId of projects and returns only the
     * first hit. The caller's fields and Project's default load fields are both passed, and
     * Project's full field set goes in as the allowed names. No where clause, order, request
     * options or transaction id is given.
     */
    public Project loadProject(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Project> boi = loadRelatedObjects(
                (BusinessObjectDef)ProjectDef.PROJECT_DEF,
                Project.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"ProjectObjectId"},
                new String[] {"ObjectId"},
                Project.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        // A null iterator and an empty one both mean there is no related project, so callers must
        // be ready for null.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Same lookup as loadProject, keyed on this issue's ActivityObjectId against each activity's
     * ObjectId, with Activity's own default and allowed field lists.
     */
    public Activity loadActivity(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Activity> boi = loadRelatedObjects(
                (BusinessObjectDef)ActivityDef.ACTIVITY_DEF,
                Activity.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"ActivityObjectId"},
                new String[] {"ObjectId"},
                Activity.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Follows ResourceObjectId to the resource's ObjectId. Because setResourceObjectId accepts
     * null, this lookup may have no key to match.
     */
    public Resource loadResource(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Resource> boi = loadRelatedObjects(
                (BusinessObjectDef)ResourceDef.RESOURCE_DEF,
                Resource.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"ResourceObjectId"},
                new String[] {"ObjectId"},
                Resource.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Follows OBSObjectId to the OBS row's ObjectId. setOBSObjectId refuses null, so a key set
     * through this class is always present.
     */
    public OBS loadOBS(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<OBS> boi = loadRelatedObjects(
                (BusinessObjectDef)ObsDef.OBS_DEF,
                OBS.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"OBSObjectId"},
                new String[] {"ObjectId"},
                OBS.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Follows WBSObjectId to the WBS's ObjectId. It is not keyed on ParentWBSObjectId, which is a
     * separate read-only field.
     */
    public WBS loadWBS(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<WBS> boi = loadRelatedObjects(
                (BusinessObjectDef)WBSDef.WBS_DEF,
                WBS.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"WBSObjectId"},
                new String[] {"ObjectId"},
                WBS.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * The key direction is reversed here: this issue's own ObjectId is matched against each
     * history row's ProjectIssueObjectId, so the lookup runs from parent to child.
     */
    public IssueHistory loadIssueHistory(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<IssueHistory> boi = loadRelatedObjects(
                (BusinessObjectDef)IssueHistoryDef.ISSUEHISTORY_DEF,
                IssueHistory.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"ObjectId"},
                new String[] {"ProjectIssueObjectId"},
                IssueHistory.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        // Only the first history row the iterator yields comes back, even if several rows carry
        // this issue's id. No order clause is passed, so which row comes first is up to
        // loadRelatedObjects.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Follows ProjectThresholdObjectId to the threshold's ObjectId. The key is read-only here and
     * is absent from writableFields.
     */
    public ProjectThreshold loadProjectThreshold(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<ProjectThreshold> boi = loadRelatedObjects(
                (BusinessObjectDef)ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
                ProjectThreshold.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"ProjectThresholdObjectId"},
                new String[] {"ObjectId"},
                ProjectThreshold.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Follows ThresholdParameterObjectId to the parameter's ObjectId. As with the project
     * threshold, this class has no setter for the key.
     */
    public ThresholdParameter loadThresholdParameter(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<ThresholdParameter> boi = loadRelatedObjects(
                (BusinessObjectDef)ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
                ThresholdParameter.getInternalDefaultLoadFields(),
                fields,
                (String)null,
                (String)null,
                new String[] {"ThresholdParameterObjectId"},
                new String[] {"ObjectId"},
                ThresholdParameter.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);

        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        return null;
    }

    /**
     * Returns every UDF value whose ForeignObjectId equals this issue's ObjectId, always
     * restricted to the PROJISSU subject area. The caller's where clause, if any, is added to that
     * restriction, and the caller's order clause is passed through unchanged.
     */
    public BOIterator<UDFValue> loadUDFValues(
                                                 String[] fields,
                                                 String sWhereClause,
                                                 String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // An empty string is handled like null, so "" falls through to the branch that uses only
        // the subject-area filter.
        if((sWhereClause != null) && (sWhereClause.length() > 0))
        {
            // Combine the caller's filter with the project issue subject area filter.
            StringBuilder extendedWhereClause = new StringBuilder("(");
            // The caller's clause is wrapped in parentheses so its own "or" cannot bind with the
            // added "and". For example, "A=1 or B=2" becomes "(A=1 or B=2) and
            // (UDFTypeSubjectArea='PROJISSU')" rather than matching every A=1 row from any subject
            // area.
            extendedWhereClause.append(sWhereClause);
            extendedWhereClause.append(") and (");

            extendedWhereClause.append("UDFTypeSubjectArea='PROJISSU')");

            // The key pair links this issue's ObjectId to the UDF value's ForeignObjectId, which
            // is the same link the branch without a caller filter uses.
            return loadRelatedObjects(
                    (BusinessObjectDef)UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                    UDFValue.getInternalDefaultLoadFields(),
                    fields,
                    extendedWhereClause.toString(),
                    sOrderBy,
                    new String[] {"ObjectId"},
                    new String[] {"ForeignObjectId"},
                    UDFValue.getInternalAllFieldsSet(),
                    (PRequestOptions)null,
                    (RemoteTXId)null);
        }

        // With no caller filter, the fixed subject-area clause alone, without parentheses, is sent
        // as the where clause.
        return loadRelatedObjects(
                (BusinessObjectDef)UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(),
                fields,
                "UDFTypeSubjectArea='PROJISSU'",
                sOrderBy,
                new String[] {"ObjectId"},
                new String[] {"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(),
                (PRequestOptions)null,
                (RemoteTXId)null);
    }

    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Reads the id through getObjectId2, the same accessor every ObjectId-typed getter in this
        // class uses.
        return super.getObjectId2(FLD_ObjectId);
    }

    @Override
    public void setObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // Null is rejected here before the base class sees it, so the stored ObjectId can only
        // change to another non-null id.
        if (objectId == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in ProjectIssue may not be set to null.");
        }
        super.setObjectId(FLD_ObjectId, objectId);
    }

    public ObjectId getProjectObjectId()
        throws BusinessObjectException
    {
        // This id is one of the three names packed into the second required create entry, and
        // loadProject follows it.
        return super.getObjectId2(FLD_ProjectObjectId);
    }

    public void setProjectObjectId(ObjectId projectObjectId)
        throws BusinessObjectException
    {
        // As with ObjectId, null is refused and the old value stays in place when the exception is
        // thrown.
        if (projectObjectId == null)
        {
            throw new InvalidValueException("Field \"ProjectObjectId\" in ProjectIssue may not be set to null.");
        }
        super.setObjectId(FLD_ProjectObjectId, projectObjectId);
    }

    public String getProjectId()
        throws BusinessObjectException
    {
        // Read-only: there is no setter, and ProjectId is not in writableFields.
        return super.getFieldValueString(FLD_ProjectId);
    }

    public ObjectId getResourceObjectId()
        throws BusinessObjectException
    {
        return super.getObjectId2(FLD_ResourceObjectId);
    }

    public void setResourceObjectId(ObjectId resourceObjectId)
        throws BusinessObjectException
    {
        // Unlike the project and OBS ids, this setter has no null check, so null reaches the base
        // setter unchanged.
        super.setObjectId(FLD_ResourceObjectId, resourceObjectId);
    }

    public String getResourceId()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_ResourceId);
    }

    public String getResourceName()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_ResourceName);
    }

    public ObjectId getActivityObjectId()
        throws BusinessObjectException
    {
        return super.getObjectId2(FLD_ActivityObjectId);
    }

    public void setActivityObjectId(ObjectId activityObjectId)
        throws BusinessObjectException
    {
        // Also has no null check, matching setResourceObjectId and setWBSObjectId.
        super.setObjectId(FLD_ActivityObjectId, activityObjectId);
    }

    public ObjectId getOBSObjectId()
        throws BusinessObjectException
    {
        return super.getObjectId2(FLD_OBSObjectId);
    }

    public void setOBSObjectId(ObjectId oBSObjectId)
        throws BusinessObjectException
    {
        // The OBS id may not be cleared, in contrast to the resource, activity and WBS ids.
        if (oBSObjectId == null)
        {
            throw new InvalidValueException("Field \"OBSObjectId\" in ProjectIssue may not be set to null.");
        }
        super.setObjectId(FLD_OBSObjectId, oBSObjectId);
    }

    public String getName()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_Name);
    }

    public void setName(String name)
        throws BusinessObjectException
    {
        // The checks run in order: null, then more than 100 characters, then blank after trimming.
        // A string of 101 spaces therefore fails on length, not on blankness.
        if (name == null)
        {
            throw new InvalidValueException("Field \"Name\" in ProjectIssue may not be set to null.");
        }
        if (name.length() > 100)
        {
            throw new InvalidValueException("Field \"Name\" in ProjectIssue may not contain more than 100 characters.");
        }
        // trim() catches whitespace-only names. "   " is 3 characters long and passes the length
        // check, but it trims to 0 and is rejected.
        if (name.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in ProjectIssue may not be of zero length.");
        }
        super.setStringField(FLD_Name, name);
    }

    public IssuePriority getPriority()
        throws BusinessObjectException
    {
        // The stored value is a name string, turned back into the enum by
        // IssuePriority.getIssuePriority.
        String priorityName = super.getFieldValueString(FLD_Priority);
        IssuePriority priority = IssuePriority.getIssuePriority(priorityName);
        // An unknown name (null result) and the NULL constant are treated alike, and both yield
        // the priority looked up as "PT_Normal".
        if (priority == null || priority.equals(IssuePriority.NULL))
        {
            return IssuePriority.getIssuePriority("PT_Normal");
        }
        return priority;
    }

    public void setPriority(IssuePriority priority)
        throws BusinessObjectException
    {
        // setPriority refuses both Java null and IssuePriority.NULL, so through this setter the
        // stored value is always a real priority's getValue() string.
        if (priority == null || priority == IssuePriority.NULL)
        {
            throw new InvalidValueException("Field \"Priority\" in ProjectIssue may not be set to null.");
        }
        // Stores getValue(), which is the string getPriority later passes to getIssuePriority.
        super.setStringField(FLD_Priority, priority.getValue());
    }

    public EndDate getResolutionDate()
        throws BusinessObjectException
    {
        // Stored as an EndDate, while DateIdentified uses BeginDate.
        return super.getEndDate(FLD_ResolutionDate);
    }

    public void setResolutionDate(EndDate resolutionDate)
        throws BusinessObjectException
    {
        // No null check, unlike setDateIdentified, so null goes straight to the base setter.
        super.setEndDate(FLD_ResolutionDate, resolutionDate);
    }

    public String getOBSName()
        throws BusinessObjectException
    {
        // OBSName, WBSCode, WBSName, ParentWBSObjectId and ProjectName have getters only. None of
        // them is in writableFields, though all are in allFields.
        return super.getFieldValueString(FLD_OBSName);
    }

    public String getWBSCode()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_WBSCode);
    }

    public String getWBSName()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_WBSName);
    }

    public ObjectId getParentWBSObjectId()
        throws BusinessObjectException
    {
        return super.getObjectId2(FLD_ParentWBSObjectId);
    }

    public String getProjectName()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_ProjectName);
    }

    public String getIdentifiedBy()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_IdentifiedBy);
    }

    public void setIdentifiedBy(String identifiedBy)
        throws BusinessObjectException
    {
        // Null is rejected and the limit is 255 characters, but there is no blank check as setName
        // has, so "" is accepted.
        if (identifiedBy == null)
        {
            throw new InvalidValueException("Field \"IdentifiedBy\" in ProjectIssue may not be set to null.");
        }
        if (identifiedBy.length() > 255)
        {
            throw new InvalidValueException("Field \"IdentifiedBy\" in ProjectIssue may not contain more than 255 characters.");
        }
        super.setStringField(FLD_IdentifiedBy, identifiedBy);
    }

    public BeginDate getDateIdentified()
        throws BusinessObjectException
    {
        return super.getBeginDate(FLD_DateIdentified);
    }

    public void setDateIdentified(BeginDate dateIdentified)
        throws BusinessObjectException
    {
        // DateIdentified may not be cleared; any non-null BeginDate is passed on as given.
        if (dateIdentified == null)
        {
            throw new InvalidValueException("Field \"DateIdentified\" in ProjectIssue may not be set to null.");
        }
        super.setBeginDate(FLD_DateIdentified, dateIdentified);
    }

    public String getNotes()
        throws BusinessObjectException
    {
        // Unwraps the stored LongString and keeps null as null instead of turning it into "null".
        LongString longString = super.getLongString(FLD_Notes);
        return (longString == null ? null : longString.toString());
    }

    public void setNotes(String notes)
        throws BusinessObjectException
    {
        // Each call wraps the argument in a new LongString, including null; nothing here checks
        // the length.
        super.setLongString(FLD_Notes, new LongString(notes));
    }

    public String getRawTextNote()
        throws BusinessObjectException
    {
        // Read-only counterpart of Notes: RawTextNote has no setter and is not in writableFields.
        LongString longString = super.getLongString(FLD_RawTextNote);
        return (longString == null ? null : longString.toString());
    }

    public String getActivityName()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_ActivityName);
    }

    public String getActivityId()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_ActivityId);
    }

    public IssueStatus getStatus()
        throws BusinessObjectException
    {
        // Same scheme as getPriority: the stored string is mapped back through
        // IssueStatus.getIssueStatus.
        String statusName = super.getFieldValueString(FLD_Status);
        IssueStatus status = IssueStatus.getIssueStatus(statusName);
        // A missing or unknown status, and the NULL constant, both come back as the status looked
        // up as "IS_Open".
        if (status == null || status.equals(IssueStatus.NULL))
        {
            return IssueStatus.getIssueStatus("IS_Open");
        }
        return status;
    }

    public void setStatus(IssueStatus status)
        throws BusinessObjectException
    {
        // Rejects null and IssueStatus.NULL alike, so through this setter the stored value is
        // always a real status's getValue() string.
        if (status == null || status == IssueStatus.NULL)
        {
            throw new InvalidValueException("Field \"Status\" in ProjectIssue may not be set to null.");
        }
        super.setStringField(FLD_Status, status.getValue());
    }

    public ObjectId getWBSObjectId()
        throws BusinessObjectException
    {
        return super.getObjectId2(FLD_WBSObjectId);
    }

    public void setWBSObjectId(ObjectId wBSObjectId)
        throws BusinessObjectException
    {
        // No null check, so the WBS link can be cleared through this setter.
        super.setObjectId(FLD_WBSObjectId, wBSObjectId);
    }

    public double getUpperThreshold()
        throws BusinessObjectException
    {
        return super.getDouble(FLD_UpperThreshold);
    }

    public void setUpperThreshold(double upperThreshold)
        throws BusinessObjectException
    {
        // The bounds are inclusive: -9.99999999999999E12 and 9.99999999999999E12 themselves are
        // accepted, while 1.0E13 fails the second check.
        if (upperThreshold < -9.99999999999999E12)
        {
            throw new InvalidValueException("Value for field \"UpperThreshold\" in ProjectIssue may not be set to less than -9.99999999999999E12.");
        }
        if (upperThreshold > 9.99999999999999E12)
        {
            throw new InvalidValueException("Value for field \"UpperThreshold\" in ProjectIssue may not be set to greater than 9.99999999999999E12.");
        }
        // The value is stored only after both bound checks pass.
        super.setDouble(FLD_UpperThreshold, upperThreshold);
    }

    public double getActualValue()
        throws BusinessObjectException
    {
        return super.getDouble(FLD_ActualValue);
    }

    public void setActualValue(double actualValue)
        throws BusinessObjectException
    {
        // ActualValue has no range check, unlike the two thresholds, so any double is passed on.
        super.setDouble(FLD_ActualValue, actualValue);
    }

    public double getLowerThreshold()
        throws BusinessObjectException
    {
        return super.getDouble(FLD_LowerThreshold);
    }

    public void setLowerThreshold(double lowerThreshold)
        throws BusinessObjectException
    {
        // Each threshold is range-checked on its own. Nothing here requires the lower threshold to
        // stay at or below the upper one.
        if (lowerThreshold < -9.99999999999999E12)
        {
            throw new InvalidValueException("Value for field \"LowerThreshold\" in ProjectIssue may not be set to less than -9.99999999999999E12.");
        }
        if (lowerThreshold > 9.99999999999999E12)
        {
            throw new InvalidValueException("Value for field \"LowerThreshold\" in ProjectIssue may not be set to greater than 9.99999999999999E12.");
        }
        super.setDouble(FLD_LowerThreshold, lowerThreshold);
    }

    public ObjectId getThresholdParameterObjectId()
        throws BusinessObjectException
    {
        // Read-only, like ProjectThresholdObjectId below, and used as the key by
        // loadThresholdParameter.
        return super.getObjectId2(FLD_ThresholdParameterObjectId);
    }

    public ObjectId getProjectThresholdObjectId()
        throws BusinessObjectException
    {
        return super.getObjectId2(FLD_ProjectThresholdObjectId);
    }

    public Date getCreateDate()
        throws BusinessObjectException
    {
        // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters only and are not
        // in writableFields.
        return super.getDate2(FLD_CreateDate);
    }

    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return super.getDate2(FLD_LastUpdateDate);
    }

    public String getCreateUser()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_CreateUser);
    }

    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return super.getFieldValueString(FLD_LastUpdateUser);
    }

    public boolean getIsBaseline()
        throws BusinessObjectException
    {
        // getYesNo wraps a Boolean that may be null, and the next step maps that null to false.
        Boolean baseline = super.getYesNo(FLD_IsBaseline).getBoolean();
        if (baseline == null)
        {
            return false;
        }
        return baseline.booleanValue();
    }

    public boolean getIsTemplate()
        throws BusinessObjectException
    {
        // Same null-to-false rule as getIsBaseline.
        Boolean template = super.getYesNo(FLD_IsTemplate).getBoolean();
        if (template == null)
        {
            return false;
        }
        return template.booleanValue();
    }

    /**
     * The second entry joins three field names with "|" in one string; createObject decides how
     * that entry is read.
     */
    private static final String[] requiredCreateFields = {
        "Name",
        "ProjectObjectId|WBSObjectId|ActivityObjectId"};
    public static String[] getRequiredCreateFields()
    {
        // Returns a fresh copy, so a caller that edits the array cannot change the list create()
        // uses. The other static list getters follow the same pattern.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Holds the 35 names of allFields except Notes and RawTextNote, 33 in all.
     */
    private static final String[] filterableFields =  {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualValue",
        "CreateDate",
        "CreateUser",
        "DateIdentified",
        "IdentifiedBy",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LowerThreshold",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "ParentWBSObjectId",
        "Priority",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "ProjectThresholdObjectId",
        "ResolutionDate",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "UpperThreshold",
        "WBSCode",
        "WBSName",
        "WBSObjectId"};

    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The eight id fields. The load methods pass this list alongside the caller's fields.
     */
    private static final String[] internalDefaultLoadFields =  {
        "ActivityObjectId",
        "OBSObjectId",
        "ObjectId",
        "ProjectObjectId",
        "ProjectThresholdObjectId",
        "ResourceObjectId",
        "ThresholdParameterObjectId",
        "WBSObjectId"};

    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The full list of 35 names in case-sensitive alphabetical order ("OBSName" sorts before
     * "ObjectId").
     */
    private static final String[] allFields =  {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualValue",
        "CreateDate",
        "CreateUser",
        "DateIdentified",
        "IdentifiedBy",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LowerThreshold",
        "Name",
        "Notes",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "ParentWBSObjectId",
        "Priority",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "ProjectThresholdObjectId",
        "RawTextNote",
        "ResolutionDate",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "UpperThreshold",
        "WBSCode",
        "WBSName",
        "WBSObjectId"};

    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Must be declared after allFields. Static initialisers run in text order, so the block below
     * would hit a null array if it ran before allFields was set.
     */
    private static final Set<String> allFieldsLookup = new HashSet<String>();
    static
    {
        // Adding a duplicate name would be ignored by the set, so the set's size can be less than
        // allFields.length but never more.
        for(int i=0; i<allFields.length; i++)
        {
            allFieldsLookup.add(allFields[i]);
        }
    }

    protected static Set<String> getCachedAllFieldsSet()
    {
        // Returns the shared set itself, not a copy. Any change made through it would be seen by
        // every later caller, including getInternalAllFieldsSet.
        return allFieldsLookup;
    }

    public static String[] getInternalAllFields()
    {
        // The array is built from a HashSet, so its order is the set's iteration order, not the
        // alphabetical order of allFields.
        Set<String> allFieldsSet = new HashSet<String>(ProjectIssue.getCachedAllFieldsSet());
        return allFieldsSet.toArray( new String[allFieldsSet.size()]);
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // Makes a new set on each call, so the load methods can receive and change it without
        // touching allFieldsLookup.
        Set<String> allFieldsSet = new HashSet<String>(ProjectIssue.getCachedAllFieldsSet());
        return allFieldsSet;
    }

    /**
     * Holds the same 35 names as allFields, in the same order.
     */
    private static final String[] mainFields =  {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualValue",
        "CreateDate",
        "CreateUser",
        "DateIdentified",
        "IdentifiedBy",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LowerThreshold",
        "Name",
        "Notes",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "ParentWBSObjectId",
        "Priority",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "ProjectThresholdObjectId",
        "RawTextNote",
        "ResolutionDate",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "UpperThreshold",
        "WBSCode",
        "WBSName",
        "WBSObjectId"};

    public static String[] getMainFields()
    {
        int iNumFields = mainFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(mainFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The 16 names here match this class's setters one for one, and ObjectId is among them.
     */
    private static final String[] writableFields =  {
        "ActivityObjectId",
        "ActualValue",
        "DateIdentified",
        "IdentifiedBy",
        "LowerThreshold",
        "Name",
        "Notes",
        "OBSObjectId",
        "ObjectId",
        "Priority",
        "ProjectObjectId",
        "ResolutionDate",
        "ResourceObjectId",
        "Status",
        "UpperThreshold",
        "WBSObjectId"};

    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Same 35 names as allFields; the getter below is marked deprecated.
     */
    private static final String[] defaultXMLExportFields =  {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualValue",
        "CreateDate",
        "CreateUser",
        "DateIdentified",
        "IdentifiedBy",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LowerThreshold",
        "Name",
        "Notes",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "ParentWBSObjectId",
        "Priority",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "ProjectThresholdObjectId",
        "RawTextNote",
        "ResolutionDate",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "Status",
        "ThresholdParameterObjectId",
        "UpperThreshold",
        "WBSCode",
        "WBSName",
        "WBSObjectId"};

    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * The eight id fields plus Name.
     */
    private static final String[] minimumXMLExportFields =  {
        "ActivityObjectId",
        "Name",
        "OBSObjectId",
        "ObjectId",
        "ProjectObjectId",
        "ProjectThresholdObjectId",
        "ResourceObjectId",
        "ThresholdParameterObjectId",
        "WBSObjectId"};

    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    @Override
    public String toString()
    {
        // The exporter writes tab-indented output using the platform line separator, with UTF-8
        // given as the declared encoding.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter();
        PrintWriter pw =  new PrintWriter(sw);
        ProjectIssueExporter projectissueExporter = new ProjectIssueExporter(session, new ExportContext(spacing, separator, encoding));
        Set<String> hsFields = new HashSet<String>();
        // The names returned by checkSession become the set of fields the exporter writes.
        String[] fields = this.checkSession();
        for (int i = 0; i < fields.length; ++i)
        {
            hsFields.add(fields[i]);
        }
        try
        {
            // The text is written into the StringWriter, so whatever the exporter has written
            // before it stops is what toString returns.
            projectissueExporter.writeDocument(pw, this, hsFields);
        }
        catch(Exception e) {};
        pw.flush();
        return sw.toString();
    }

    /**
     * Gets only the session and definition, with no id or row. This is the form to fill through
     * setters and then pass to create().
     */
    public ProjectIssue(Session session)
    {
        super(session, ProjectIssueDef.PROJECTISSUE_DEF);
    }

    /**
     * Binds the object to an existing id and passes that id to the base constructor with the
     * definition.
     */
    public ProjectIssue(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super( session, ProjectIssueDef.PROJECTISSUE_DEF, objId);
    }

    /**
     * Takes its values from row iIndex of an already fetched row set.
     */
    public ProjectIssue(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super( session, ProjectIssueDef.PROJECTISSUE_DEF, rowSet, iIndex);
    }

    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes a copy of requiredCreateFields, so createObject can check the fields that must be
        // set before the insert.
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(final Session session, ProjectIssue[] projectissues)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Creates the whole array under one required-field list and returns the ObjectIds that
        // createObjects gives back.
        return BusinessObject.createObjects(session, ProjectIssue.getRequiredCreateFields(), projectissues);
    }

    public static ProjectIssue load(
            final Session session,
            final String[] fields,
            final ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // loadObject returns the base type, so the cast relies on PROJECTISSUE_DEF producing
        // ProjectIssue instances. Both trailing arguments are null here.
        return (ProjectIssue)loadObject(session,
                ProjectIssueDef.PROJECTISSUE_DEF,
                ProjectIssue.getInternalDefaultLoadFields(),
                fields,
                objId,
                ProjectIssue.getInternalAllFieldsSet(),
                null,
                null);
    }

    public static BOIterator<ProjectIssue> load(
            final Session session,
            final String[] fields,
            final ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads several issues by id in one call; results come back as an iterator instead of an
        // array.
        return queryIteratorByIds(session,
                ProjectIssueDef.PROJECTISSUE_DEF,
                ProjectIssue.getInternalDefaultLoadFields(),
                fields,
                objIds,
                ProjectIssue.getInternalAllFieldsSet(),
                null,
                null);
    }

    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only delegates to the base update; this class adds no checks of its own.
        super.update();
    }

    public static void update(Session session, ProjectIssue[] projectissues)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Saves every issue in the array through the given session in one call.
        BusinessObject.saveObjects(session, projectissues);
    }

    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Only delegates to the base delete.
        super.delete();
    }

    public static void delete(final Session session, ProjectIssue[] projectissues)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes the whole array; the third argument to deleteObjects is passed as null.
        BusinessObject.deleteObjects(session, projectissues, null);
    }
}
