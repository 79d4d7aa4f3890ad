package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.sql.PrmStoredProcParam;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine
{

    /**
     * Both patterns are used with matches(), so the whole name must fit, e.g.
     * "ActivityCodeType:12" or "EPSActivityCodeTypeId_12"; "ActivityCodeType:12x" matches neither.
     */
    private static final Pattern ACTVCODE_PREFIXES = Pattern.compile("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
    public static final Pattern PROJCODE_PREFIXES = Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");

    protected LDBEngine m_dBEngine;


    /**
     * @param request request information
     * @param sessionId user's session id
     * @param contextId context id
     * @param tableName group field table name
     * @param idField id field name
     * @param displayField display field name
     * @param filter user specified filter
     * @param levels number of levels
     * @exception PhoenixException
     */
    public void populateHQuery(PRequest request, Integer sessionId, Integer contextId,
                               String tableName, String idField, String displayField, String filter,
                               Integer levels) throws PhoenixException
    {
        LDBEngine localBDBEngine = null;
	try
	{
            // Runs on its own engine and transaction built from the request, not on m_dBEngine.
            localBDBEngine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false));
            // Parameters are positional and must follow the procedure's order; 4 and 12 are the
            // java.sql.Types codes for INTEGER and VARCHAR. The last two are given a type but no
            // value.
            PrmStoredProcParam []sprocParams = {new PrmStoredProcParam(4, sessionId),
                                     new PrmStoredProcParam(4, contextId),
                                     new PrmStoredProcParam(12, tableName),
                                     new PrmStoredProcParam(12, idField),
                                     new PrmStoredProcParam(12, displayField),
                                     new PrmStoredProcParam(12, filter),
                                     new PrmStoredProcParam(4, levels),
                                     new PrmStoredProcParam(4),
                                     new PrmStoredProcParam(12) };
            localBDBEngine.executeStatement("hquery_populate", sprocParams);
	}
	catch ( Exception e )
	{
            // Any failure, including building the engine or transaction, surfaces as this one
            // exception.
            throw new PhoenixException("Problem populating hquery table", e);
	}
    }

    /**
     * @param defs definitions to search
     * @param sourceFieldId source join field to search for
     * @return join definition whose source join field has the specified field id
     */
    private static JoinedObjectDef findJoin(JoinedObjectDef []defs, int sourceFieldId)
    {
        for ( JoinedObjectDef def : defs )
        {
            if ( def.getSourceJoinFieldId() == sourceFieldId )
            {
                return def;
            }
        }
        return null;
    }


    /**
     * @param objDef business object definition to modify
     * @param groupSortDef grouping information
     * @param selectFields select fields to be added
     * @param projFieldId project field id used for project code joins
     * @return new select fields clause to include the grouping values to order by
     * @exception PhoenixException
     */
    private String addGroupingInfoToBODef(DynamicBusinessObjectDef objDef, GroupSortDef groupSortDef,
                                          String selectFields, int projFieldId)
        throws PhoenixException
    {
        //Grouping fields
        GroupSpec[] groupFields = groupSortDef.getGroupFields();

        //only do join for the first group field with a level
        for ( GroupSpec groupField : groupFields )
        {
            // Fields with a level of zero or less never get a join; only the first field with a
            // level is handled.
            if ( groupField.getToLevel() > 0 )
            {
                //user session id and grouping context id from the request options
                PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
                // Ids are read from the request of m_dBEngine's transaction, so m_dBEngine must be
                // set first. They are reparsed because they are pasted into join text.
                String userSessionId = toIdLiteral((String) options.getOption(PRequestOptionItem.PM_USESSION_ID));
                String groupingContextId = toIdLiteral((String) options.getOption(PRequestOptionItem.GROUPING_CONTEXT_ID));

                String orderByVal = HQueryDef.FLD_OrderByValue;

                //used to order the activities within the groups
                String orderById = HQueryDef.FLD_OrderIds;

                String groupIdFieldName = groupField.getIdField();

                // A name without ':' is a plain field of the object; a name with ':' is a code
                // type.
                if ( groupIdFieldName.indexOf(':') == -1 )
                {
                    addGeneralFieldJoins(objDef, userSessionId, groupingContextId, groupIdFieldName);
                }
                else if ( ACTVCODE_PREFIXES.matcher(groupIdFieldName).matches() )
                {
                    addActivityCodeFieldJoins(objDef, userSessionId, groupingContextId, groupIdFieldName);
                }
                else if ( PROJCODE_PREFIXES.matcher(groupIdFieldName).matches() )
                {
                    addProjectCodeFieldJoins(objDef, userSessionId, groupingContextId, groupIdFieldName, projFieldId);
                }

                // These names must match the dynamic fields the helpers above register.
                selectFields = selectFields + ',' + orderByVal + ',' + orderById;
                // Any later grouping fields with levels are ignored.
                break; // only need to handle 1 group field
            }
        }

        return selectFields;
    }

    private void addActivityCodeFieldJoins(DynamicBusinessObjectDef objDef, String userSessionId,
                                           String groupingContextId, String groupIdFieldName)
        throws PhoenixException
    {
        HQueryDef hquery = HQueryDef.HQUERY_DEF;
        ActivityActivityCodeDef actvCodeDef = ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;

        //get alias end based on grouping field type
        int pos = groupIdFieldName.indexOf(':');
        // Text after the first ':', e.g. "ActivityCodeType:12" gives "12".
        String gv = groupIdFieldName.substring(pos+1);
        String suffix = "XX";
        // Alias is the hquery table name plus the code type number plus "XX", e.g. table + "12XX",
        // so each code type gets its own subquery alias.
        String hquerySubQueryTable = hquery.getTableName() + gv + suffix;

        //Subquery join fields
        String sessionIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(0));
        String groupContextIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(1));
        String orderByIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(4));
        String objIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(2));

        StringBuilder additionalJoinClause = null;
        // "*=" is the older outer-join operator; every condition in this clause uses it.
        additionalJoinClause = new StringBuilder(userSessionId).append("*=").append(sessionIdField)
            .append(" AND ").append(groupingContextId).append("*=").append(groupContextIdField);
        objDef.processCodeFieldInfo(gv, null,
            hquery.getBOName(), actvCodeDef.getBOName(),
            0, 2, 3,
            8, 7,
            suffix, additionalJoinClause.toString());

        //order by id field from the subquery table
        String orderByField = "=" + orderByIdField;
        objDef.addDynamicField(HQueryDef.FLD_OrderIds, orderByField, 4010, hquerySubQueryTable);

        //id field of the code type mapped to the subquery's object id
        String fieldExpression = "=" + objIdField;
        // For "ActivityCodeType:12", piece is "ActivityCodeType" and the field name becomes
        // "ActivityCodeTypeId_12".
        String piece = groupIdFieldName.substring(0, pos);
        String dynamicFieldName = piece + "Id_" + gv;
        objDef.addDynamicField(dynamicFieldName, fieldExpression, 4006, hquerySubQueryTable);
    }

    private void addProjectCodeFieldJoins(DynamicBusinessObjectDef objDef, String userSessionId,
                                          String groupingContextId, String groupIdFieldName, int projFieldId)
        throws PhoenixException
    {
        HQueryDef hquery = HQueryDef.HQUERY_DEF;
        ProjectProjectCodeDef projCodeDef = ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;

        //get alias end based on grouping field type
        int pos = groupIdFieldName.indexOf(':');
        String gv = groupIdFieldName.substring(pos+1);
        String suffix = "XX";
        // Same alias scheme as for activity codes, e.g. table + "7XX" for project code type 7.
        String hquerySubQueryTable = hquery.getTableName() + gv + suffix;

        //Subquery join fields
        String sessionIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(0));
        String groupContextIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(1));
        String orderByIdField = hquerySubQueryTable + '.' + stripTableName(hquery.getPhysicalFieldName(4));

        StringBuilder additionalJoinClause = null;
        additionalJoinClause = new StringBuilder(userSessionId).append("*=").append(sessionIdField)
            .append(" AND ").append(groupingContextId).append("*=").append(groupContextIdField);
        // Unlike activity codes, the join uses the caller's project field id rather than a fixed
        // field position.
        objDef.processCodeFieldInfo(gv, null,
                hquery.getBOName(), projCodeDef.getBOName(),  // join on
                projFieldId, 2, //id columns joined on
                3, 3, 2, suffix, additionalJoinClause.toString());

        //order by id field from the subquery table
        String orderByField = "=" + orderByIdField;
        objDef.addDynamicField(HQueryDef.FLD_OrderIds, orderByField, 4010, hquerySubQueryTable);
    }

    private void addGeneralFieldJoins(DynamicBusinessObjectDef objDef, String userSessionId,
                                      String groupingContextId, String groupIdFieldName)
    {
        HQueryDef hquery = HQueryDef.HQUERY_DEF;
        // The group id field must be a field of objDef, since its physical name starts the join
        // clause.
        int fieldId = objDef.getFieldId(groupIdFieldName);

        //join condition to stitch subquery into the main query
        StringBuilder additionalJoinClause = new StringBuilder(objDef.getPhysicalFieldName(fieldId));
        // The hquery table is joined unaliased here, so the physical names are used as they are.
        additionalJoinClause.append("*=")
            .append(hquery.getPhysicalFieldName(2)).append(" AND ")
            .append(userSessionId).append("*=")
            .append(hquery.getPhysicalFieldName(0)).append(" AND ")
            .append(groupingContextId).append("*=")
            .append(hquery.getPhysicalFieldName(1));

        if ( additionalJoinClause != null )
        {
            JoinedObjectDef subQueryJoinObjDef = new JoinedObjectDef(null, new String[]{additionalJoinClause.toString()},
                                                                     objDef.getBOName(), objDef.getFieldId(groupIdFieldName),
                                                                     HQueryDef.HQUERY_DEF.getBOName(),
                                                                     2, DeleteMethod.Nothing, false, "n");
            objDef.addJoinedObjectDef(subQueryJoinObjDef);

            //create a dynamic field for the order by value
            String ofa = hquery.getTableName();
            String fieldExpression = "=" + hquery.getPhysicalFieldName(3);
            String dynamicField = HQueryDef.FLD_OrderByValue;
            objDef.addDynamicField(dynamicField, fieldExpression, 4010, ofa);

            //create a dynamic field for the orderby id
            fieldExpression = "=" + hquery.getPhysicalFieldName(4);
            dynamicField = HQueryDef.FLD_OrderIds;
            objDef.addDynamicField(dynamicField, fieldExpression, 4010, ofa);
        }
    }

    /**
     * @param value id value taken from the request options
     * @return the id as a numeric literal, or null if no value was given
     * @exception PhoenixException if the value is not a number
     */
    private static String toIdLiteral(String value) throws PhoenixException
    {
        if ( value == null )
        {
            return null;
        }
        try
        {
            // Parsing and reprinting keeps only a number in the SQL text, e.g. " 007 " becomes
            // "7"; absent options stay null.
            return String.valueOf(Long.parseLong(value.trim()));
        }
        catch ( NumberFormatException e )
        {
            throw new PhoenixException("Invalid id in request options", e);
        }
    }

    /**
     * @param fieldName field name, possibly qualified with a table name
     * @return the field name without its table prefix
     */
    private static String stripTableName(String fieldName)
    {
        // Null, empty and unqualified names are returned unchanged.
        if ( fieldName == null || fieldName.length() == 0 || fieldName.indexOf('.') == -1 )
        {
            return fieldName;
        }

        // Cuts at the first '.', so "A.B.C" gives "B.C".
        return fieldName.substring(fieldName.indexOf('.') + 1);
    }

}
