package com.pelsavia.bo.rules.update;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserDefinedFieldValueUE
    extends UpdateEngineImpl
{
    public UserDefinedFieldValueUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Caches the associated UDF Types, then, when called by the create engine,
     * populates projectId in the user defined field value business objects;
     * otherwise populates their UDF business object type.
     */
    public void prepare(BusinessObject[] bos)
        throws PhoenixException
    {
        // First, cache UDF Types for all of the UDF Values involved
        m_udftypeMap = loadAssocUDFTypesMap(bos);

        // The create path resolves project ids. Every other path only sets the transient business
        // object type.
        if (m_bCalledByCreateEngine)
        {
            populateProjectId(bos);
        }
        else
        {
            populateBusinessObjectType2(bos);
        }

        return;
    } // prepare()

    /**
     * Loads all of the UDF Types associated with the specified UDF Values into
     * a map.
     *
     * @param bos UDF Values to query for
     * @return map of associated UDF Types
     *
     * @throws PhoenixException if system error
     */
    protected Map<ObjectId, BusinessObject> loadAssocUDFTypesMap(BusinessObject[] bos)
        throws PhoenixException
    {
        // Load up all UDF Types to be filtered in one query
        Set<ObjectId> udfTypeIdSet  = new HashSet<ObjectId>();
        for (BusinessObject bo : bos)
        {
            UserDefinedFieldValue udfValue = (UserDefinedFieldValue) bo;
            udfTypeIdSet.add(udfValue.getUDFTypeId());
        }

        // fields to load for each UDF Type
        String sFields = "UDFTypeId, UDFDataType, UDFBusinessObjectType, IsCalculated";

        UserDefinedFieldType[] udfTypeBOs;
        // More than one distinct type uses an OR clause; exactly one uses a bound parameter. bos
        // must not be empty, because with an empty set iterator().next() throws
        // NoSuchElementException.
        if (udfTypeIdSet.size() > 1)
        {
            String sTypesFilter = SQLStatementUtil.getKeyORClause(UserDefinedFieldTypeDef.FLD_UDFTypeId, udfTypeIdSet);

            udfTypeBOs = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).
                       load(m_pTransaction, sFields, sTypesFilter);
        }
        else
        {
            udfTypeBOs = ServerDAOFactory.getInstance().getDAO(UserDefinedFieldType.class).
                       load(m_pTransaction, sFields, "UDFTypeId = ?",
                            new PrmBindParam(Types.INTEGER, udfTypeIdSet.iterator().next()));
        }

        // Map filtered results by their object Id's

        Map<ObjectId, BusinessObject> udftypeMap = new HashMap<ObjectId, BusinessObject>();

        // The load may return null when no type matched. The map then stays empty, and every later
        // lookup yields null, which callers report as a missing UDF Type.
        if (udfTypeBOs != null)
        {
            for (UserDefinedFieldType udfTypeBO : udfTypeBOs)
            {
                udftypeMap.put(udfTypeBO.getObjectId(), udfTypeBO);
            }
        }

        return (udftypeMap);
    } // loadAssocUDFTypesMap()


    /**
     * Sorts each value by where its project id comes from and returns how many are already
     * settled. PROJECT values take the foreign key itself as project id. RESOURCE and
     * ACTIVITY_STEP_TEMPLATE_ITEM values get a null project id. All other types are grouped by
     * business object name so that loadAssociatedBOs can fetch them in one query per name. Values
     * whose UDF Type is missing are never counted.
     */
    private int collectForeignIds(BusinessObject[] bos,
                                  List<BusinessObject> updatedList,
                                  Map<String, Set<ObjectId>> boToKeySetMap,
                                  Map<String, List<UserDefinedFieldValue>> boToUDFValueListMap)
            throws PhoenixException
    {
        // With batch support, a missing type is skipped here; the rescan in populateProjectId
        // records it against its index. Without it, the first missing type throws at once.
        boolean processAllRecords = shouldSupportBatchException();

        String assocBOName;
        String bokey;
        int projectIdCount = 0;

        for (int i=0; i<bos.length; i++)
        {
            UserDefinedFieldValue udfValue = (UserDefinedFieldValue)bos[i];
            UserDefinedFieldType boUDFType = (UserDefinedFieldType) m_udftypeMap.get(udfValue.getUDFTypeId());
            if (boUDFType == null)
            {
                if (!processAllRecords)
                {
                    throw new BONotFoundException(
                        UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                        "Unable to load associated User Defined Field Type");
                }
                continue;
            }

            ObjectId fId = udfValue.getForeignKeyId();
            UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();
            // transient field so just populate, no validation
            udfValue.setUDFBusinessObjectType2(boType);

            // For project-level UDFs the foreign key is the project id itself, so no load is
            // needed.
            if (UDFBusinessObjectType.PROJECT == boType)
            {
                udfValue.setProjectId(fId);
                // This is one we can populate, so add to our list of processed
                // UDF values.
                updatedList.add(bos[i]);
                projectIdCount++;
            }
            else if (UDFBusinessObjectType.RESOURCE != boType &&
                UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM != boType)
            {
                // Only the eight types registered in the static block have a business object name
                // here.
                assocBOName = s_UDFTypeToBoName.get(boType);
                Set<ObjectId> boSet = boToKeySetMap.get(assocBOName);
                if(boSet == null)
                {
                    boSet = new HashSet<ObjectId>();
                    boToKeySetMap.put(assocBOName, boSet);
                }
                boSet.add(fId);
                // The key is built as "<bo name>-<foreign key id>". It must match the key that
                // loadAssociatedBOs builds from the loaded object's id. Otherwise the lookup there
                // misses, and the value is later reported as an invalid ForeignKeyId. Values that
                // share a foreign key share one list, while the id set holds that key only once.
                bokey = assocBOName + "-" + fId;
                List<UserDefinedFieldValue> udfValueList =
                    boToUDFValueListMap.get(bokey);
                if (udfValueList == null)
                {
                    udfValueList = new ArrayList<UserDefinedFieldValue>();
                    boToUDFValueListMap.put(bokey, udfValueList);
                }
                udfValueList.add(udfValue);
            }
            else
            {
                // resource or activity step template item
                udfValue.setProjectId(null);
                // These are counted as settled so they do not push the total below bos.length.
                projectIdCount++;
            }
        }

        return projectIdCount;
    }

    @SuppressWarnings("unchecked")
    private int loadAssociatedBOs(int projectIdCount,
                                  BusinessObject[] bos,
                                  List<BusinessObject> updatedList,
                                  Map<String, Set<ObjectId>> boToKeySetMap,
                                  Map<String, List<UserDefinedFieldValue>> boToUDFValueListMap)
            throws PhoenixException
    {
        for (Map.Entry<String, Set<ObjectId>> entry : boToKeySetMap.entrySet())
        {
            String boName = entry.getKey();
            // The key name serves both as a loaded field and as the filter column. This relies on
            // each name in s_UDFTypeToBoName having an entry in s_BoNameToKeyNameMap.
            String keyId = s_BoNameToKeyNameMap.get(boName);
            //query the db for the project id
            BusinessObject[] assocbos = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(boName)).
                load(m_pTransaction, keyId + ",ProjectId",
                     SQLStatementUtil.getKeyORClause(keyId, entry.getValue()));
            // nothing found for these keys
            if (assocbos == null)
                continue;

            for (BusinessObject assocbo : assocbos)
            {
                // The loaded object's id is compared against the foreign key ids collected
                // earlier.
                String bokey = boName + "-" + assocbo.getObjectId();
                List<UserDefinedFieldValue> udfValueList = boToUDFValueListMap.get(bokey);
                if (udfValueList != null)
                {
                    for (int j=0; j<udfValueList.size(); j++)
                    {
                        UserDefinedFieldValue realUDFValue = udfValueList.get(j);
                        realUDFValue.setProjectId((ObjectId)assocbo.getValue("ProjectId"));
                        // This one we can populate, so add to our list of processed
                        // UDF values.
                        updatedList.add(realUDFValue);
                        projectIdCount++;
                    }
                }
            }
        }

        return projectIdCount;
    }

    /**
     * populate projectId in user defined field value business object if the
     * user defined field value is for a project, an activity, an activity
     * expense, an activity step, an assignment, a project issue, a risk, a WBS
     * or a workproduct.  Reports an invalid foreignKeyId for values whose
     * associated object could not be found.
     *
     * @param bos business object being created
     *
     * @throws PhoenixException system error
     */
    @SuppressWarnings( {"unchecked", "ThrowableResultIgnored"})
    protected List<BusinessObject> populateProjectId(BusinessObject[] bos)
            throws PhoenixException
    {
        List<BusinessObject> updatedList = new ArrayList<BusinessObject>();
        BatchException batchException = null;
        boolean processAllRecords = shouldSupportBatchException();

        // save all of the UDF values for the selected BO associated with
        // an activity, activity expense, activity step, assignment, project issue,
        // risk, WBS or workproduct.  the key to the map is bo+boId
        Map<String, List<UserDefinedFieldValue>> boToUDFValueListMap = new HashMap<String, List<UserDefinedFieldValue>>();
        // save all of the foreign key Id's to load, per business object name.
        Map<String, Set<ObjectId>> boToKeySetMap = new HashMap<String, Set<ObjectId>>();

        int projectIdCount = collectForeignIds(bos, updatedList, boToKeySetMap, boToUDFValueListMap);
        // After both passes the count equals bos.length only when every value was settled. For
        // example, with 5 values of which 4 resolved, the rescan below runs and flags the one left
        // over.
        projectIdCount = loadAssociatedBOs(projectIdCount, bos, updatedList, boToKeySetMap, boToUDFValueListMap);
        // If we didn't process all records, then check to see if there were any
        // that didn't match for validation purposes.  Otherwise, all valid records have already been
        // processed.
        if (projectIdCount < bos.length)
        {
            for (int i=0; i<bos.length; i++)
            {
                UserDefinedFieldValue udfValue = (UserDefinedFieldValue)bos[i];
                UserDefinedFieldType boUDFType = (UserDefinedFieldType) m_udftypeMap.get(udfValue.getUDFTypeId());
                // Record any we cannot find as a missing UDF Type and move on
                if (boUDFType == null)
                {
                    batchException = BatchException.addBatchException(batchException,
                        new BONotFoundException(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                            "Unable to load associated User Defined Field Type"), i);
                    continue;
                }

                UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();
                if (UDFBusinessObjectType.ACTIVITY_STEP_TEMPLATE_ITEM == boType ||
                    UDFBusinessObjectType.PROJECT == boType ||
                    UDFBusinessObjectType.RESOURCE == boType)
                    continue;

                // if no associated object was found for the foreign key
                if (!udfValue.isFieldChanged(3) ||
                    udfValue.getProjectId() == null)
                {
                    // Flags any value that still has no project id after the load, or whose field
                    // 3 is not marked as changed. PROJECT, RESOURCE and
                    // ACTIVITY_STEP_TEMPLATE_ITEM values were skipped just above, so they never
                    // reach this check.
                    BOFieldException e = new BOFieldException(
                            UserDefinedFieldValueDef.FLD_ForeignKeyId,
                            "Invalid ForeignKeyId:" + udfValue.getForeignKeyId());
                    if (!processAllRecords)
                    {
                        throw e;
                    }
                    else
                    {
                        batchException = BatchException.addBatchException(batchException, e, i);
                    }
                }
            }
        }
        // In batch mode the errors from both passes are thrown together once scanning finishes,
        // each tagged with its row index.
        if (batchException != null)
        {
            throw batchException;
        }

        return updatedList;
    } // populateProjectId()

    /**
     * Overriding to validate the UDF Type, calculated UDF Types on create and
     * the data type of changed value fields.
     *
     * @throws  PhoenixException     PHOENIX exception
     */
    protected BOFieldException performFieldValidationRow( BusinessObject bo,
                                                          boolean bUserChanged,
                                                          BOFieldException bfe )
        throws PhoenixException
    {
        // The superclass validation runs first so that its errors accumulate in bfe along with the
        // ones added here.
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        UserDefinedFieldValue udfValue = (UserDefinedFieldValue) bo;
        UserDefinedFieldType boUDFType = (UserDefinedFieldType) m_udftypeMap.get(udfValue.getUDFTypeId());
        // Returns early because the checks below all need the UDF Type.
        if (boUDFType == null)
            return BOFieldException.addFieldError(
                    bfe, UserDefinedFieldTypeDef.FLD_UDFTypeId,
                    "Invalid UDFTypeId!");

        // Calculated types are rejected only on create. Updates to existing values of a calculated
        // type pass this check.
        if (m_bCalledByCreateEngine)
        {
            boolean isCalculated = boUDFType.getIsCalculated().getBoolean();
            if (isCalculated)
                return BOFieldException.addFieldError(
                        bfe, UserDefinedFieldTypeDef.FLD_UDFTypeId,
                        "Cannot create User Defined Field Value for " +
                        "calculated User Defined Field Types.");
        }
        // Each changed value field is checked against the type's data type. The first mismatch
        // returns, so a row gets at most one data-type error.
        int dt = boUDFType.getUDFDataType().rawValue();
        for (int[] udfValueFieldId : s_UDFFieldIds)
        {
            if (udfValue.isFieldChanged(udfValueFieldId[0]))
            {
                try
                {
                    EngineUtils.checkUDFDataType(dt, udfValueFieldId[1]);
                }
                catch (BusinessRuleException e)
                {
                    return BOFieldException.addFieldError(
                            bfe, UserDefinedFieldValueDef.getInstance().getFieldName(udfValueFieldId[0]),
                            e.getMessage());
                }
            }
        }

        return (bfe);
    } // performFieldValidationRow()

    /**
     * Fills the transient business object type for non-create calls. No project id lookup happens
     * on this path.
     */
    private void populateBusinessObjectType2(BusinessObject[] bos)
        throws PhoenixException
    {
        boolean processAllRecords = shouldSupportBatchException();
        BatchException batchException = null;
        for (int i=0; i<bos.length; i++)
        {
            UserDefinedFieldValue udfValue = (UserDefinedFieldValue)bos[i];
            UserDefinedFieldType boUDFType = (UserDefinedFieldType) m_udftypeMap.get(udfValue.getUDFTypeId());
            if (boUDFType == null)
            {
                BONotFoundException ex = new BONotFoundException(
                    UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                    "Unable to load associated User Defined Field Type: " +
                    udfValue.getUDFTypeId());
                if (!processAllRecords)
                {
                    throw ex;
                }
                batchException = BatchException.addBatchException(batchException, ex, i);
                continue;
            }

            UDFBusinessObjectType boType = boUDFType.getUDFBusinessObjectType();
            udfValue.setUDFBusinessObjectType2(boType);
        }

        if (batchException != null)
        {
            throw batchException;
        }
    } // populateBusinessObjectType2

    /**
     * This map and s_UDFTypeToBoName are filled in pairs and must stay in step. Every business
     * object name mapped from a UDF type needs its key field here.
     */
    protected static final Map<String, String> s_BoNameToKeyNameMap = new HashMap<String, String>();

    protected static final Map<UDFBusinessObjectType, String> s_UDFTypeToBoName =
        new EnumMap<UDFBusinessObjectType, String>(UDFBusinessObjectType.class);

    static
    {
        s_BoNameToKeyNameMap.put(ActivityDef.ACTIVITY_BO_NAME, ActivityDef.FLD_ActivityId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ACTIVITY, ActivityDef.ACTIVITY_BO_NAME);

        s_BoNameToKeyNameMap.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, ActivityExpenseDef.FLD_ActivityExpenseId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ACTIVITY_EXPENSE, ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME);

        s_BoNameToKeyNameMap.put(ActivityStepDef.ACTIVITYSTEP_BO_NAME, ActivityStepDef.FLD_ActivityStepId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ACTIVITY_STEP, ActivityStepDef.ACTIVITYSTEP_BO_NAME);

        s_BoNameToKeyNameMap.put(AssignmentDef.ASSIGNMENT_BO_NAME, AssignmentDef.FLD_AssignmentId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.ASSIGNMENT, AssignmentDef.ASSIGNMENT_BO_NAME);

        s_BoNameToKeyNameMap.put(ProjectIssueDef.PROJECTISSUE_BO_NAME, ProjectIssueDef.FLD_IssueId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.PROJECT_ISSUE, ProjectIssueDef.PROJECTISSUE_BO_NAME);

        s_BoNameToKeyNameMap.put(RiskDef.RISK_BO_NAME, RiskDef.FLD_RiskId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.PROJECT_RISK, RiskDef.RISK_BO_NAME);

        s_BoNameToKeyNameMap.put(ProjwbsDef.PROJWBS_BO_NAME, ProjwbsDef.FLD_WbsId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.WBS, ProjwbsDef.PROJWBS_BO_NAME);

        s_BoNameToKeyNameMap.put(WPDocumentDef.WPDOCUMENT_BO_NAME, WPDocumentDef.FLD_DocumentId);
        s_UDFTypeToBoName.put(UDFBusinessObjectType.WORK_PRODUCTS_AND_DOCUMENTS, WPDocumentDef.WPDOCUMENT_BO_NAME);
    }

    // An array of UDF Value field ids and associated UDFDataType to validate updates
    private static final int[][] s_UDFFieldIds =
    {
        {4, UDFDataType.TEXT.rawValue()},
        {9, UDFDataType.START_DATE.rawValue()},
        {10, UDFDataType.END_DATE.rawValue()},
        {8, UDFDataType.COST.rawValue()},
        {6, UDFDataType.NUMBER.rawValue()},
        {7, UDFDataType.INTEGER.rawValue()},
        {5, UDFDataType.INDICATOR.rawValue()},
        {16, UDFDataType.CODE.rawValue()},
    };

    /**
     * Stays null until prepare runs. collectForeignIds, populateProjectId,
     * performFieldValidationRow and populateBusinessObjectType2 all read it without a null check.
     */
    private Map<ObjectId, BusinessObject> m_udftypeMap = null;
}
