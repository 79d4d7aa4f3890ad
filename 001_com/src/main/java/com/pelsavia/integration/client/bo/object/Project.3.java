package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.bo.enm.HistoryInterval;
import com.pelsavia.integration.client.bo.enm.HistoryLevel;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.common.CopyProjectOptions;
import com.pelsavia.integration.common.CopyWBSOptions;
import com.pelsavia.integration.common.ProjectPreferenceOptions;
import com.pelsavia.integration.network.NetworkException;

/**
 * Project business object: typed accessors over positional field slots, plus loaders and creators
 * for child objects linked to this project by key field pairs.
 */
public class Project
    extends BusinessObjectBase
{
    /**
     * Every entry is a key field ending in ObjectId, listed in alphabetical order.
     * RiskMatrixObjectId and LocationObjectId here are the fields that loadRiskMatrix and
     * loadLocation link through.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ActivityDefaultCalendarObjectId",
        "CurrentBaselineProjectObjectId",
        "LocationObjectId",
        "OBSObjectId",
        "ObjectId",
        "ParentEPSObjectId",
        "RiskMatrixObjectId",
        "WBSObjectId"
    };
    
    /**
     * As a static final field, it must be assigned exactly once during class initialization before
     * any use.
     */
    private static final String[] defaultLoadFieldNames;
    
    /**
     * Like defaultLoadFieldNames, this must be assigned exactly once during class initialization.
     */
    private static final String[] allFields;
    
    @Override
   public BOIterator<ActivityCodeType> loadActivityCodeTypes(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Arguments in order: the child definition, the child's default load fields, the caller's
        // fields, where clause and order, this project's key field names, the matching child field
        // names, then the child's full field set. Here this project's ObjectId is matched to the
        // child's ProjectObjectId.
        return loadChildObjects(
            ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
            ActivityCodeType.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId"},
            new String[] {"ProjectObjectId"},
            ActivityCodeType.getInternalAllFieldsSet(),
            null,
            null);
     }
     
    public BOIterator<IssueHistory> loadIssueHistories(String[] fields,
                                                                      String sWhereClause,
                                                                      String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            IssueHistoryDef.ISSUEHISTORY_DEF,
            IssueHistory.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId"},
            new String[] {"ProjectObjectId"},
            IssueHistory.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public ObjectId createProjectLevelSpendingPlan(ProjectSpendingPlan projectlevelspendingplan)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // The key pair ties the new plan's ProjectObjectId to this project's ObjectId. The plan is
        // checked against ProjectSpendingPlan's required create fields.
        return createChildObject(
            projectlevelspendingplan,
            ProjectSpendingPlan.getRequiredCreateFields(),
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"});
     }

    public ObjectId[] createProjectLevelSpendingPlans(ProjectSpendingPlan[] projectlevelspendingplans)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // Same required fields and the same ObjectId to ProjectObjectId link as the single create,
        // applied to the whole array.
        return createChildObjects(
            projectlevelspendingplans,
            ProjectSpendingPlan.getRequiredCreateFields(),
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"});
     }
    
    
    /**
     * Unlike loadAllProjectSpendingPlans, this matches two key pairs: this project's ObjectId to
     * the plan's ProjectObjectId, and this project's WBSObjectId to the plan's WBSObjectId. Only
     * plans whose WBSObjectId equals the project's own WBSObjectId come back.
     */
    public BOIterator<ProjectSpendingPlan> loadProjectLevelSpendingPlans(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            WbsBudgetDef.WBSBUDGET_DEF,
            ProjectSpendingPlan.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId", "WBSObjectId"},
            new String[] {"ProjectObjectId", "WBSObjectId"},
            ProjectSpendingPlan.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public void updateProjectLevelSpendingPlans(ProjectSpendingPlan[] projectlevelspendingplans)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
      // Hands the array to the static updateObjects together with the session inherited from the
      // base class.
      BusinessObject.updateObjects( session, projectlevelspendingplans );
    }

    /**
     * Loads the project spending plans of this Project.
     * 
     * @param fields 
     * @param sWhereClause 
     * @param sOrderBy 
     * 
     * @return BOIterator<ProjectSpendingPlan>
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectSpendingPlan> loadAllProjectSpendingPlans(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Matches on ProjectObjectId alone, so plans under every WBSObjectId of the project are
        // returned. Compare loadProjectLevelSpendingPlans, which adds the WBSObjectId pair to
        // narrow the result.
        return loadChildObjects(
            WbsBudgetDef.WBSBUDGET_DEF,
            ProjectSpendingPlan.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            ProjectSpendingPlan.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public void deleteProjectSpendingPlans(ProjectSpendingPlan[] projectspendingplans)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
      // Hands the array to the static deleteObjects with the inherited session. The third argument
      // is passed as null.
      BusinessObject.deleteObjects( session, projectspendingplans, null );
    }

    
    @Override
    public BOIterator<ProjectDocument> loadProjectDocuments(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // ProjectDocument rows are read through ActivityDocumentDef, while loadDocuments reads
        // through WPDocumentDef. The definition passed decides which records come back, so the two
        // must stay paired with their own types.
        return loadChildObjects(
            ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
            ProjectDocument.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            ProjectDocument.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<Document> loadDocuments(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            WPDocumentDef.WPDOCUMENT_DEF,
            Document.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            Document.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public BOIterator<ProjectCodeAssignment> loadProjectCodeAssignments(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
            ProjectCodeAssignment.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId"},
            new String[] {"ProjectObjectId"},
            ProjectCodeAssignment.getInternalAllFieldsSet(),
            null,
            null);
    }

    @Override
    public BOIterator<ActivityRisk> loadAllActivityRisks(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            ActivityRiskDef.ACTIVITYRISK_DEF,
            ActivityRisk.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            ActivityRisk.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<RiskResponsePlan> loadRiskResponsePlans(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            RiskResponsePlanDef.RISKRESPONSEPLAN_DEF,
            RiskResponsePlan.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskResponsePlan.getInternalAllFieldsSet(),
            null,
            null);
    }

    @Override
    public BOIterator<Risk> loadRisks(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            RiskDef.RISK_DEF,
            Risk.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            Risk.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<RiskImpact> loadRiskImpacts(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            RiskImpactDef.RISKIMPACT_DEF,
            RiskImpact.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskImpact.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<RiskResponseAction> loadRiskResponseActions(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // RiskResponseAction is read through RiskMitigationDef. The definition and the type's
        // field set must stay matched.
        return loadChildObjects(
            RiskMitigationDef.RISKMITIGATION_DEF,
            RiskResponseAction.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskResponseAction.getInternalAllFieldsSet(),
            null,
            null);
    }

    @Override
 	public BOIterator<RiskResponseActionImpact> loadRiskResponseActionImpacts(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // RiskResponseActionImpact is read through RiskMitigationImpactDef, the impact counterpart
        // of the definition used by loadRiskResponseActions.
        return loadChildObjects(
            RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF,
            RiskResponseActionImpact.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskResponseActionImpact.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public RiskMatrix loadRiskMatrix(String[] fields)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // The key pair is reversed from the other child loads. This project's RiskMatrixObjectId
        // is matched to the matrix's ObjectId rather than the project's ObjectId to a child's
        // ProjectObjectId. No where clause or order is passed, so the caller can only choose
        // fields.
        BOIterator<RiskMatrix> boi = loadChildObjects(
            RiskScoreMatrixDef.RISKSCOREMATRIX_DEF,
            RiskMatrix.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[] {"RiskMatrixObjectId"},
            new String[] {"ObjectId"},
            RiskMatrix.getInternalAllFieldsSet(),
            null,
            null);
        
        // A null iterator and an empty result both give null, so callers must check before use.
        // Only the first row is read.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }
    
    public Location loadLocation(String[] fields)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Same reversed link as loadRiskMatrix: this project's LocationObjectId is matched to the
        // location's ObjectId.
        BOIterator<Location> boi = loadChildObjects(
            LocationDef.LOCATION_DEF,
            Location.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[] {"LocationObjectId"},
            new String[] {"ObjectId"},
            Location.getInternalAllFieldsSet(),
            null,
            null);
        
        // As in loadRiskMatrix, a null or empty result gives null and only the first row is read.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public BOIterator<Relationship> loadRelationships(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Behaviour is entirely inherited from BusinessObjectBase; the override adds no checks.
        return super.loadRelationships(fields, sWhereClause, sOrderBy);
    }
    
    @Override
    public BOIterator<Resource> loadAllResources (String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return super.loadAllResources(fields, sWhereClause, sOrderBy);
    }
    
    @Override
    public BOIterator<Activity> loadActivitiesNewerThanBaseline(String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
       throws BusinessObjectException,
              ServerException,
              NetworkException
    {
        // blObjId is passed through unchanged; the comparison with that baseline is done by the
        // base class.
        return super.loadActivitiesNewerThanBaseline(fields, sWhereClause, sOrderBy, blObjId);
    }

    @Override
    public BOIterator<UDFValue> loadActivityUDFValuesNewerThanBaseline(String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
        throws BusinessObjectException,
               ServerException,
               NetworkException
    {
        return super.loadActivityUDFValuesNewerThanBaseline(fields, sWhereClause, sOrderBy, blObjId);
    }
    
    @Override
    public BOIterator<ActivityCodeAssignment> loadActivityCodesNewerThanBaseline(String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
        throws BusinessObjectException,
               ServerException,
               NetworkException
    {
        return super.loadActivityCodesNewerThanBaseline(fields, sWhereClause, sOrderBy, blObjId);
    }

	@Override
	public int calculateProjectScore(ObjectId[] aProjCodeTypeIds)
		throws ServerException,
		       NetworkException,
			   BusinessObjectException
	{
		return super.calculateProjectScore(aProjCodeTypeIds);
	}

    @Override
    public ObjectId convertToBaseline (ObjectId projectId)
       throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The project id is passed through unchanged to the inherited conversion.
        return super.convertToBaseline(projectId);
    }

    @Override
    public ObjectId assignProjectAsBaseline (ObjectId projectId)
       throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.assignProjectAsBaseline(projectId);
    }

    @Override
    public ObjectId createCopy(ObjectId epsId, CopyProjectOptions projOpts, CopyWBSOptions wbsOpts, CopyActivityOptions actOpts)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The options objects are passed through unchanged; this class adds no defaults or
        // validation.
        return super.createCopy(epsId, projOpts, wbsOpts, actOpts);
    }

    @Override
    public ObjectId createCopyAsBaseline()
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createCopyAsBaseline();
    }

    @Override
    public ObjectId createCopyAsReflection()
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createCopyAsReflection();
    }

    @Override
    public boolean lockProject()
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        // The result of the inherited lock call is returned as is.
        return super.lockProject();
    }

    @Override
    public boolean unlockProject()
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        return super.unlockProject();
    }

    @Override
    public boolean isProjectLocked(boolean includeCurrentSession)
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        return super.isProjectLocked(includeCurrentSession);
    }

    @Override
    public ObjectId copyBaseline(ObjectId baselineProjId)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.copyBaseline(baselineProjId);
    }

    @Override
    public ObjectId createCopyAsTemplate (ObjectId epsId, CopyProjectOptions projOpts, CopyWBSOptions wbsOpts, CopyActivityOptions actOpts)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createCopyAsTemplate(epsId, projOpts, wbsOpts, actOpts);
    }

    @Override
    public ObjectId createProjectFromTemplate(ObjectId epsId, CopyProjectOptions projOpts, CopyWBSOptions wbsOpts, CopyActivityOptions actOpts)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createProjectFromTemplate(epsId, projOpts, wbsOpts, actOpts);
    }

    @Override
    public ObjectId copyWBSFromTemplate(ObjectId destObjectId, ObjectId templateWbsObjectId, CopyWBSOptions copyWBSOptions, CopyActivityOptions copyActivityOptions)
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        return super.copyWBSFromTemplate(destObjectId, templateWbsObjectId, copyWBSOptions, copyActivityOptions);
    }

	@Override
	public void publishProject(ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
	{
		super.publishProject(objId);
	}

    @Override
    public void checkScheduleProject(ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
	{
		super.checkScheduleProject(objId);
	}
    
    @Override
    public boolean updateProjectPreferences(ProjectPreferenceOptions projPrefOpts) throws ServerException, NetworkException, BusinessObjectException
	{
		return super.updateProjectPreferences(projPrefOpts);			
	}	
     
    /**
     * Gets ObjectId
     * 
     * @return ObjectId
     * 
     * @throws BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
        throws
            BusinessObjectException
    {
        // Field slots are positional: 0 ObjectId, 1 WBSObjectId, 2 ParentEPSObjectId, 3
        // ParentEPSId, 4 ParentEPSName, 5 HistoryInterval, 6 HistoryLevel, 7
        // StatusReviewerObjectId, 8 StatusReviewerName, 9 AllowStatusReview, 10
        // ActivityDefaultReviewRequired, 11 to 13 the TeamMember fields. A getter and its setter
        // must use the same index, or one field's value is read from or written to another.
        return getObjectId2(0);
    }

    /**
      * Sets ObjectId
      * 
      * @param o 
      * 
      * @throws BusinessObjectException
      */
    @Override
    public void setObjectId(ObjectId o)
        throws
            BusinessObjectException
    {
        // ObjectId may not be cleared: null throws InvalidValueException before anything is
        // written.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in Project may not be set to null.");
        }
        setObjectId(0, o);
    }

    /**
     * Gets WBSObjectId
     * Unique primary key of the WBS object
     * 
     * @return ObjectId
     * 
     * @throws BusinessObjectException
     */
    public ObjectId getWBSObjectId()
        throws
            BusinessObjectException
    {
        return getObjectId2(1);
    }

    /**
     * Gets ParentEPSObjectId
     * Unique identifier for the parent EPS node
     * 
     * @return ObjectId
     * 
     * @throws BusinessObjectException
     */
    public ObjectId getParentEPSObjectId()
        throws
            BusinessObjectException
    {
        return getObjectId2(2);
    }

    /**
      * Sets ParentEPSObjectId
      * Unique identifier for the parent EPS node
      * 
      * @param o 
      * 
      * @throws BusinessObjectException
      */
    public void setParentEPSObjectId(ObjectId o)
        throws
            BusinessObjectException
    {
        // ParentEPSObjectId may not be cleared: null throws before slot 2 is written.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ParentEPSObjectId\" in Project may not be set to null.");
        }
        setObjectId(2, o);
    }

    /**
     * Gets ParentEPSId
     * Id of the parent EPS node
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getParentEPSId()
        throws
            BusinessObjectException
    {
        return getFieldValueString(3);
    }

    /**
     * Gets ParentEPSName
     * Name of the parent EPS node
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getParentEPSName()
        throws
            BusinessObjectException
    {
        return getFieldValueString(4);
    }

    /**
     * Gets HistoryInterval
     * History interval
     * 
     */
    public HistoryInterval getHistoryInterval()
        throws
            BusinessObjectException
    {
        // Stored as a string and converted to the enum on every read through
        // HistoryInterval.getHistoryInterval.
        String sType = getFieldValueString(5);
        return HistoryInterval.getHistoryInterval(sType);
    }

    /**
      * Sets HistoryInterval
      * History interval
      * @param enm 
      * 
      * @throws BusinessObjectException
      */
    public void setHistoryInterval(HistoryInterval enm)
        throws
            BusinessObjectException
    {
        // Null is accepted here and stores null, unlike the ObjectId setters. Otherwise the enum's
        // string value is stored in slot 5.
        setStringField(5, (enm == null) ? null : enm.getValue());
    }

    /**
     * Gets HistoryLevel
     * How much history will be retained
     * 
     */
    public HistoryLevel getHistoryLevel()
        throws
            BusinessObjectException
    {
        // Stored as a string in slot 6 and converted to the enum on every read.
        String sType = getFieldValueString(6);
        return HistoryLevel.getHistoryLevel(sType);
    }

    /**
      * Sets HistoryLevel
      * How much history will be retained
      * @param enm 
      * 
      * @throws BusinessObjectException
      */
    public void setHistoryLevel(HistoryLevel enm)
        throws
            BusinessObjectException
    {
        // As with HistoryInterval, null is accepted and stored as null rather than rejected.
        setStringField(6, (enm == null) ? null : enm.getValue());
    }

    /**
     * Gets StatusReviewerObjectId
     * Unique object identifier of the reviewer for status updates
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getStatusReviewerObjectId()
        throws
            BusinessObjectException
    {
        // Despite its name, this field is held and returned as a String, not an ObjectId.
        return getFieldValueString(7);
    }

    /**
      * Sets StatusReviewerObjectId
      * Unique object identifier of the reviewer for status updates
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setStatusReviewerObjectId(String s)
        throws
            BusinessObjectException
    {
        // No null or length check is made; the string is passed through as given, null included.
        setStringField(7, s);
    }

    /**
     * Gets StatusReviewerName
     * Name of the reviewer for status updates
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getStatusReviewerName()
        throws
            BusinessObjectException
    {
        return getFieldValueString(8);
    }

    /**
      * Sets StatusReviewerName
      * Name of the reviewer for status updates
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setStatusReviewerName(String s)
        throws
            BusinessObjectException
    {
        setStringField(8, s);
    }

    /**
     * Gets AllowStatusReview
     * If True, will allow review / approval of status updates.
     * 
     * @return boolean
     * 
     * @throws BusinessObjectException
     */
    public boolean getAllowStatusReview()
        throws
            BusinessObjectException
    {
        // Read from slot 9 through getBoolean2; setAllowStatusReview writes the same slot.
        return getBoolean2(9);
    }

    /**
      * Sets AllowStatusReview
      * If True, will allow review / approval of status updates.
      * @param b 
      * 
      * @throws BusinessObjectException
      */
    public void setAllowStatusReview(boolean b)
        throws
            BusinessObjectException
    {
        setBoolean(9, b);
    }

    /**
     * Gets ActivityDefaultReviewRequired
     * If true, activities in the project will require approval for status
     * updates.
     * 
     * @return boolean
     * 
     * @throws BusinessObjectException
     */
    public boolean getActivityDefaultReviewRequired()
        throws
            BusinessObjectException
    {
        // Slot 10, shared with setActivityDefaultReviewRequired.
        return getBoolean2(10);
    }

    /**
      * Sets ActivityDefaultReviewRequired
      * If true, activities in the project will require approval for status
      * updates.
      * @param b 
      * 
      * @throws BusinessObjectException
      */
    public void setActivityDefaultReviewRequired(boolean b)
        throws
            BusinessObjectException
    {
        setBoolean(10, b);
    }

    /**
     * Gets TeamMemberAssignmentOption
     * What kinds of assignments (if any) will be allowed for resources.
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getTeamMemberAssignmentOption()
        throws
            BusinessObjectException
    {
        return getFieldValueString(11);
    }

    /**
      * Sets TeamMemberAssignmentOption
      * What kinds of assignments (if any) will be allowed for resources.
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setTeamMemberAssignmentOption(String s)
        throws
            BusinessObjectException
    {
        // The null check comes first so that length() is never called on null.
        if (s == null)
        {
            throw new InvalidValueException("Field \"TeamMemberAssignmentOption\" in Project may not be set to null.");
        }
        // The limit is inclusive: a 32-character value is accepted and a 33-character one throws.
        // Length counts UTF-16 chars as String.length() does.
        if (s.length() > 32)
        {
            throw new InvalidValueException("Field \"TeamMemberAssignmentOption\" in Project may not contain more than 32 characters.");
        }
        setStringField(11, s);
    }

    /**
     * Gets TeamMemberResourceAssignmentFields
     * A comma-delimited list of the resource assignment columns a Team Member has
     * access to.
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getTeamMemberResourceAssignmentFields()
        throws
            BusinessObjectException
    {
        return getFieldValueString(12);
    }

    /**
      * Sets TeamMemberResourceAssignmentFields
      * A comma-delimited list of the resource assignment columns a Team Member has
      * access to.
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setTeamMemberResourceAssignmentFields(String s)
        throws
            BusinessObjectException
    {
        // Null is rejected; an empty list must be passed as a string of length zero instead.
        if (s == null)
        {
            throw new InvalidValueException("Field \"TeamMemberResourceAssignmentFields\" in Project may not be set to null.");
        }
        // The limit is inclusive: 512 characters pass and 513 throw. The whole comma-delimited
        // list, commas included, counts toward it.
        if (s.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberResourceAssignmentFields\" in Project may not contain more than 512 characters.");
        }
        setStringField(12, s);
    }

    /**
     * Gets TeamMemberActivityFields
     * A comma-delimited list of the activity columns a Team Member has
     * access to.
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getTeamMemberActivityFields()
        throws
            BusinessObjectException
    {
        return getFieldValueString(13);
    }

}
