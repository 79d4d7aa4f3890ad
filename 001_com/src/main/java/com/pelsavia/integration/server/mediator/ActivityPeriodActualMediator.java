package com.pelsavia.integration.server.mediator;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.integration.server.ServerSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates period actuals so that labor, non-labor and milestone-specific fields are refused
 * where they do not apply.
 */
public class ActivityPeriodActualMediator extends BusinessObjectMediator
{
    // Field Names that should only be set on Labor objects
    private static final String[] laborFieldNames =
        {
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(8),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(9)
        };

    
    // Field Names that should only be set on Non-Labor objects
    private static final String[] nonLaborFieldNames =
        {
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(10),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(11)
        };

    
    // Field Names that should NOT be set on Milestone objects
    private static final String[] milestoneFieldNames =
        {
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(8),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(9),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(10),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(11),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(12),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(15),
        ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(17)
        };

    
    /**
     * This method overrides the <code>create</code> method provided by the
     * <code>BusinessObjectMediator</code>. The custom implementation would notable call
     * <code>validateFieldRestrictions</code> in order for validations on any invalid fields
     * to be set prior to perform creation of the data.

     * <br><br>On completion of the custom logic, the default logic of the create operation
     * is invoked.
     *
     * @param session        The server session object.
     * @param sBOName        The business object name e.g. Activity.
     * @param rowSet         PrmRowSet containing properties to create activity with e.g. name
     * @param opts           Request options.
     * @param txId           The transaction ID.
     * @return               ObjectId[] of to access the created object if needed.
     * @throws ServerException
     */
    @Override
    public ObjectId[] create(ServerSession session,
                               String sBOName,
                               PrmRowSet rowSet,
                               PRequestOptions opts, 
                               RemoteTXId txId) throws ServerException
    {
        // Validation runs before the create; any collected field errors are thrown together and
        // nothing is created.
        validateFieldRestrictions(session, rowSet, opts, txId);
        
        return super.create(session, sBOName, rowSet, opts, txId);
    }
    
    
    /**
     * <p>This method overrides the <code>update</code> method provided by the
     * <code>BusinessObjectMediator</code>. The custom implementation would notable call
     * <code>validateFieldRestrictions</code> in order for validations on any invalid fields
     * to be set prior to perform update of the data.

     * <br><br>On completion of the custom logic, the default logic of the update operation
     * is invoked.<p>
     *
     * @param session    The server session object.
     * @param sBOName    The business object name e.g. Activity.
     * @param rowSet     PrmRowSet containing properties to update e.g. name
     * @param opts       <code>com.pelsavia.bo.common.PRequestOptions</code> regarding
     *                     the merge/update operation.
     * @param txId       The transaction ID.
     * @throws ServerException
     */
    @Override
    public void update(ServerSession session,
                       String sBOName,
                       PrmRowSet rowSet, 
                       PRequestOptions opts,
                       RemoteTXId txId) throws ServerException
    {
        // Same validation as create, thrown before any row is updated.
        validateFieldRestrictions(session, rowSet, opts, txId);
        
        super.update(session, sBOName, rowSet, opts, txId);
    }
   
    
    /**
     * Compares the field result set against the possible field values for both labor
     * and nonlabor. If a restricted field is found, then either the labor or nonlabor
     * assigment is loaded for the given activity id. If such an assignment exists then 
     * a field error is added indicating the field must be set on the assignment's period
     * actual instead. This method also checks for milestones, if an activity refernced
     * is of this derivation, then it is not allowed to specify any of the restricted values
     * at all. Nothing is checked for the CREATE_NEW and UPDATE_EXISTING import options.
     * 
     * @param rowSet - A <code>PrmRowSet</code> that contains periodactual data to be validated.
     * @throws PhoenixException
     */
    private void validateFieldRestrictions(ServerSession session,
                                           PrmRowSet rowSet,
                                           PRequestOptions opts,  
                                           RemoteTXId txId) throws PhoenixException
    {
        
        if (opts != null)
        {
            String importOption = (String) opts.getOption(PRequestOptionItem.IMPORT_OPTION);
            
            // These two import options skip validation entirely.
            if ("CREATE_NEW".equals(importOption) || "UPDATE_EXISTING".equals(importOption))
            {
                return;
            }
        }
        
        BOFieldException bfe = null;        
        List<Object> activityIds = null;
        PrmRowSet assignmentSet = null;
        PrmRowSet activitySet = null;
        
        // collectActivityIds never returns null, so the size test is the check that matters; with
        // no rows, no query is made.
        if (null != (activityIds = collectActivityIds(rowSet, laborFieldNames)))
        {
            if (activityIds.size() > 0)
            {
                assignmentSet = loadAssignments(session, activityIds, ResourceType.LABOR, txId);
                // The same variable holds each result in turn, and bfe gathers the errors from all
                // three checks.
                bfe = addFieldErrors(bfe, assignmentSet, rowSet, laborFieldNames, " may only " +
                    "be set on the associated labor resource assignment's period actual business object.");
            }
        }
        
        if (null != (activityIds = collectActivityIds(rowSet, nonLaborFieldNames)))
        {
            if (activityIds.size() > 0)
            {
                assignmentSet = loadAssignments(session, activityIds, ResourceType.NONLABOR, txId);
                bfe = addFieldErrors(bfe, assignmentSet, rowSet, nonLaborFieldNames, " may only " +
                    "be set on the associated non-labor resource assignment's period actual business object.");
            }
        }
        
        if (null != (activityIds = collectActivityIds(rowSet, milestoneFieldNames)))
        {
            if (activityIds.size() > 0)
            {
                activitySet = loadMilestones(session, activityIds, txId);
                // Milestone and finish-milestone activities may not take any of the seven listed
                // fields.
                bfe = addFieldErrors(bfe, activitySet, rowSet, milestoneFieldNames, " is not " +
                    "applicable to activities of type 'MileStone'");
            }
        }
        
        if (null != bfe)
        {
            throw bfe;
        }
    }
    
    
    /**
     * Adds field errors to the specified BOFieldException according to the provided inputs.
     * The method compares the verification data set against a data set representing the data
     * that will be imported.  If a match is found based on a field of ActivityId and the column
     * exists in the dataset containing the actual data to be imported, then that field should
     * be specified as a field error.
     * 
     * @param bfe - the BOFieldException from or creation.  If this is <code>null</code>
     *              then a new instance should be created.
     * @param verificationSet - the resulting data set that contains a list of the matched
     *                          activity ids.
     * @param dataSet - a data set that represents the data being imported.
     * @param fields - a String[] of fields to check for validity.
     * @param msg - a String specifying the additional information to add to the exception.
     *              It is anticipated that this string will simply append onto the end of
     *              the field name value.  (e.g. "Amount is not applivable to milestone")
     * @return - an instance of <code>BOFieldException</code> that now contains the list of
     *           fields in error.
     * @throws PhoenixException
     */
    private BOFieldException addFieldErrors(BOFieldException bfe,
                                            PrmRowSet verificationSet,
                                            PrmRowSet dataSet,
                                            String[] fields,
                                            String msg) throws PhoenixException
    {
        try
        {
            verificationSet.beforeFirst();
            // The key column finds the data row for an activity; findRowByKey returns 0 when no
            // row matches.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(dataSet);
            keyColumn.setKeyColumn("ActivityId");

            int activityId;
            int rowIndex;
            
            while (verificationSet.next())
            {
                activityId = verificationSet.getInt("ActivityId");

                if ((rowIndex = keyColumn.findRowByKey(activityId)) != 0)
                {
                    dataSet.absolute(rowIndex);

                    int startIndex = 0;
                    // The search starts again after each match, so every restricted column present
                    // is reported, not just the first.
                    while ((startIndex = indexOfRestrictedField(dataSet, fields, startIndex)) != -1)
                    {
                        bfe = BOFieldException.addFieldError(bfe, fields[startIndex], fields[startIndex] + msg);
                        // Without this increment the same field would match again and the loop
                        // would never end.
                        startIndex++;
                    }
                }
            }
            
            return bfe;
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Returns a Prm Row Set containing the activity ids and the resource assignment ids
     * that matches the given criteria.
     * 
     * @param session - the session for the current connection.
     * @param activityIds - the list of activities to query against.
     * @param type - the type of the assignment, either labor, non labor, or material.
     * @param txId - the transaction id associated to the request
     * @return - a <code>PrmRowSet</code> containing the loaded assignment data.
     * @throws PhoenixException
     */
    private PrmRowSet loadAssignments(ServerSession session,
                                      List<Object> activityIds,
                                      ResourceType type,
                                      RemoteTXId txId) throws PhoenixException
    {
        try 
        {
            StringBuffer whereClause = new StringBuffer(SQLStatementUtil.getKeyORClause("ActivityId", activityIds));
            whereClause.append(" and ");
            whereClause.append("ResourceType");
            whereClause.append(" = '");
            // The resource type enum is written between quotes, so its string form must be the
            // stored value.
            whereClause.append(type);
            whereClause.append("'");

            return load(session, AssignmentDef.ASSIGNMENT_BO_NAME,
                    new String[]{"ActivityObjectId", 
                                 "ResourceAssignmentObjectId"}, 
                                 whereClause.toString(), null, null, txId);
        } 
        catch (ServerException ex) 
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }
    
    
    /**
     * Collects all of the activity ids within the specified <code>PrmRowSet</code>.  Only
     * activity ids that have field assignments whose field name matches a field name specified
     * in the <code>fields</code> array will be returned. A <code>List</code> object containing
     * the matching activity ids is returned.  
     * 
     * @param rowSet - the <code>PrmRowSet</code> containing the activity ids to collect.
     * @param fields - the <code>String</code> array of fields to test for existence.
     * @return - a <code>List</code> containing the activity ids that exist within the view
     *           specified by <code>rowSet</code>.
     * @throws PhoenixException
     */
    private List<Object> collectActivityIds(PrmRowSet rowSet, String[] fields) throws PhoenixException
    {
        List<Object> activityList = new ArrayList<Object>();
        try
        {
            rowSet.beforeFirst();

            while (rowSet.next())
            {
                if (indexOfRestrictedField(rowSet, fields, 0) != -1 )
                {
                    // Field 1 of the definition is used as the activity id; an activity is added
                    // once for each row that qualifies.
                    activityList.add(rowSet.getObject(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getFieldName(1)));
                }
            }
        
            return activityList;
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    
    /**
     * Loads all activities of type <code>Milestone</code> that match the activity ids specified
     * in the provided <code>List</code> object.  The list should contain at least one element
     * in order for the load to occur.
     * 
     * @param session - the session for the current connection.
     * @param activityIds - the list of activities to query against.
     * @param txId - the transaction id associated to the request
     * @return - a <code>PrmRowSet</code> containing the loaded activity data.
     * @throws PhoenixException
     */
    private PrmRowSet loadMilestones(ServerSession session,
                                     List<Object> activityIds,
                                     RemoteTXId txId) throws PhoenixException
    {
        try
        {
            // The key OR clause goes in front, and the two type tests are grouped in parentheses
            // so "or" does not escape the "and".
            StringBuffer whereClause = new StringBuffer(SQLStatementUtil.getKeyORClause("ActivityId", activityIds));
            whereClause.append(" and (");
            whereClause.append("ActivityType");
            whereClause.append(" = '");
            whereClause.append(ActivityType.MILESTONE);
            whereClause.append("' or ");
            whereClause.append("ActivityType");
            whereClause.append(" = '");
            whereClause.append(ActivityType.FINISH_MILESTONE);
            whereClause.append("')");

            return load(session, ActivityDef.ACTIVITY_BO_NAME, new String[] {"ActivityId"}, whereClause.toString(), null, null, txId);
        }
        catch (ServerException e)
        {
            // Only the message is kept; the cause is not attached here.
            throw new PhoenixException(e.getMessage());
        }
    }
    
    
    /**
     * Returns the index of the array that contains a field that also exists within the
     * specified <code>PrmRowSet</code> object (i.e. matched against the column names).
     * If no match is found, then <code>-1</code> is returned.  The <code>startIndex</code>
     * parameter lets this method be called in a "loop" to check for multiple occurrences.
     * 
     * @param rowSet - the PrmRowSet contained the data to check for against the fields.
     * @param fields - a String array containing the list of field names to find.
     * @param startIndex - the index to begin the search for.
     * @return - the index within the array of the field that had an exisiting column in
     *           the specified rowSet, or -1 if no match found.
     * @throws PrmRowSetException
     */
    private int indexOfRestrictedField(PrmRowSet rowSet, String[] fields, int startIndex) throws PrmRowSetException
    {
        for (int i = startIndex; i < fields.length; i++)
        {
            // Matching is by column presence only; a column whose value is null still counts as
            // set.
            if (columnExists(rowSet, fields[i]))
            {
                return i;
            }
        }
        
        return -1;
    }
    
    
    /**
     * Restricts the ETL to rows of changed projects.
     * 
     * @return - SQL condition used to filter which rows are included in the ETL
     *           build process.
     */
    @Override
    String getEtlIncrementalFilter()
    {
        return "taskfin.proj_id=etl_projectchanges.projectid";
    }    
}
