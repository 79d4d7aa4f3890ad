package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class CalculateEngineImpl implements CalculateEngine
{
    
    /**
     * Regular expressions for recognizing Activity Codes and Project Codes.
     * Group-by fields matching these get additional joins and field selections.
     * Note that the valid ACTVCODE_PREFIXES are hard-coded here, which means
     * that all of them have to be accounted for here. 
     */
    public static final Pattern ACTVCODE_PREFIXES = 
        Pattern.compile("\\b((ActivityCodeType)" +
                        "|(EPSActivityCodeType)" +
                        "|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
    public static final Pattern PROJCODE_PREFIXES = 
        Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");

    protected LDBEngine dbEngine;

    /**
     * This set is passed into every processCodeFieldInfo call on this instance, so it builds up
     * across calls for the life of the engine.
     */
    private final Set<String> addedUdfNames = new HashSet<>();

    /**
     * Populates the h-query table for the first group spec that has a
     * positive to-level, depending on whether its group-by field is an
     * activity code, a project code, the WBS id or another joined field.
     *
     * @param gsDef -- the group/sort definition
     * @throws PhoenixException 
     */
    private void populateGroupQueries(GroupSortDef gsDef)
        throws PhoenixException
    {
        PRequestOptions options  = dbEngine.getPTransaction().getRequest()
                                           .getRequestOptions();
        BusinessObjectDef def    = BODefFactory.getBODef(gsDef.getObjectName());
        GroupSpec[] groupSpecs   = gsDef.getGroupFields();
        
        for (GroupSpec gs : groupSpecs)
        {
            if (gs.getToLevel() > 0)
            {
                // The session id and context id must be present and hold integer text. If not,
                // parseInt throws NumberFormatException, and a missing option fails first. They
                // are read only once a spec with a positive level is found.
                int userId  = Integer.parseInt((String)
                                options.getOption(PRequestOptionItem.
                                                  PM_USESSION_ID));                
                int contextId = Integer.parseInt((String)
                                options.getOption(PRequestOptionItem.
                                                  GROUPING_CONTEXT_ID));
                String hierarchy  = (String) 
                                options.getOption(PRequestOptionItem.
                                                  GROUPING_HIERARCHY_FILTER);
                String idFieldName = gs.getIdField();
                String nameFieldName = gs.getDisplayField();
                                                
                //if the id is a code, add an h-query and fields to satisfy it
                //if the group-by field is project wbs id or activity wbs id, 
                //need to populate the hquery table with the sort-by fields
                //instead of using wbs_id to be sorted by 
                if (ACTVCODE_PREFIXES.matcher(idFieldName).matches())
                {
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                              .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      "actvcode", 
                                                      "actv_code_id", 
                                                      "actv_code_name", 
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                else if (PROJCODE_PREFIXES.matcher(idFieldName).matches())
                {
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                            .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      "pcatval", 
                                                      "proj_catg_id", 
                                                      "proj_catg_name", 
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                else if ("wbsid".equalsIgnoreCase(idFieldName))
                {
                    //joined to wbs
                    JoinedObjectDef jod = findJoinDef(def.getJoinedObjectDef(), 
                                                         def.getFieldId(idFieldName));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());                
                    String sortby = "";
                    // Adding 1000000000 gives every id below that bound the same ten digits, so
                    // the built string sorts in numeric order. For example, parent 42 becomes
                    // 1000000042 and parent 7 becomes 1000000007. Without the offset, "42" would
                    // sort before "7".
                    if (dbEngine.getDBType() == DBType.Oracle)
                        sortby = "\'<\'||chr(4)||\'>\'||(1000000000+parent_wbs_id)||" +
                                 "(1000000000+seq_num)||chr(3)||";
                    else
                        sortby = "\'<\'+char(4)+\'>\'+str(1000000000+parent_wbs_id)+" +
                                 "str(1000000000+seq_num)+char(3)+";
                    
                    // For WBS, the display column is the sort prefix plus the name field, so rows
                    // are ordered by parent and sequence rather than by wbs_id.
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                            .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      targetBODef.getTableName(),
                                                      stripTablePrefix(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldIds()[0])), 
                                                      sortby + stripTablePrefix(def.getPhysicalFieldName(nameFieldName)), 
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                else
                {
                    //joined to a non-code field
                    JoinedObjectDef jod = findJoinDef(def.getJoinedObjectDef(), 
                                                         def.getFieldId(idFieldName));
                    BusinessObjectDef targetBODef = BODefFactory.getBODef(jod.getTargetBOName());
                    SpecialQueryHelper.populateHQuery(dbEngine.getPTransaction()
                                                            .getRequest(), 
                                                      userId, 
                                                      contextId, 
                                                      targetBODef.getTableName(),
                                                      stripTablePrefix(targetBODef.getPhysicalFieldName(jod.getTargetJoinFieldIds()[0])), 
                                                      stripTablePrefix(def.getPhysicalFieldName(nameFieldName)),
                                                      hierarchy,
                                                      gs.getToLevel());
                }
                // Only the first group spec with a positive to-level fills the h-query table.
                // addOrderByFields stops at the same spec, so the two methods stay in step.
                break; // only the first grouping field with a positive level is handled
            }

        }
    }

    /**
     * Returns the first join whose first source join field equals srcFieldId, or null if none
     * does. Only index 0 of each source field array is compared.
     */
    private static JoinedObjectDef findJoinDef(JoinedObjectDef[] joinDefs, int srcFieldId)
    {
        for (JoinedObjectDef joinDef : joinDefs)
        {
            if (joinDef.getSourceJoinFieldIds()[0] == srcFieldId)
            {
                return joinDef;
            }
        }
        
        return null;
    }


    /**
     * Returns selFields with the h-query order value and order id columns appended, for the first
     * spec with a positive to-level only. If no spec has a positive level, selFields comes back
     * unchanged.
     */
    private String addOrderByFields(DynamicBusinessObjectDef def, 
                                    GroupSortDef gsDef, 
                                    String selFields, 
                                    int projectFieldId)
        throws PhoenixException
    {
        GroupSpec[] groupSpecs = gsDef.getGroupFields();

        for (GroupSpec gs : groupSpecs)
        {
            if (gs.getToLevel() > 0)
            {
                PRequestOptions options  = dbEngine.getPTransaction()
                                                   .getRequest()
                                                   .getRequestOptions();
                // The text is parsed and turned back into a string, so only integer text reaches
                // the SQL built from it. Non-numeric input fails here with NumberFormatException.
                String userId    = String.valueOf(Integer.parseInt((String) options.
                                                getOption(PRequestOptionItem.
                                                          PM_USESSION_ID)));
                String contextId = String.valueOf(Integer.parseInt((String) options.
                                                getOption(PRequestOptionItem.
                                                          GROUPING_CONTEXT_ID)));
                String valueFieldName = HQueryDef.FLD_OrderByValue;
                String idFieldName = HQueryDef.FLD_OrderIds;
                String groupByFieldName = gs.getIdField();

                //add joins to the h-query table, and for code fields also to the code tables
                if (groupByFieldName.indexOf(':') == -1)
                {
                    addHQueryJoin(def, userId, contextId, groupByFieldName);
                }
                else
                {
                    if (ACTVCODE_PREFIXES.matcher(groupByFieldName).matches())
                        addActivityCodeJoins(def, userId,  contextId, groupByFieldName);
                    else if (PROJCODE_PREFIXES.matcher(groupByFieldName).matches())
                        addProjectCodeJoins(def, userId, contextId, groupByFieldName, projectFieldId);
                }
                
                // Both column names are added after a comma, so selFields is expected to be
                // non-empty already.
                selFields += ',' +  valueFieldName + ',' + idFieldName;
                //only a single group-by level is supported
                break;
            }
        }
        
        return selFields;
    }


    /**
     * Adds joins from the object to the h-query table and the activity code table for one code
     * type, and exposes the order id and the code join field as dynamic fields.
     */
    private void addActivityCodeJoins(DynamicBusinessObjectDef def, 
                                      String userId, 
                                      String contextId, 
                                      String groupByFieldName) 
        throws PhoenixException
    {
        HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;
        ActivityActivityCodeDef codeDef = 
                                ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF;
        int parsePos = groupByFieldName.indexOf(':');
        // The type id is all the text after the first ':'. For example, "ActivityCodeType:12"
        // gives "12".
        String typeId = groupByFieldName.substring(parsePos +1);
        String aliasSuffix = "XX";
        // The alias holds the type id, so each code type gets its own copy of the h-query table in
        // one query.
        String alias = hqueryDef.getTableName() + typeId + aliasSuffix;
        String userField = alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(0));
        String contextField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(1));
        String valueField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(4));
        String joinField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(2));
        StringBuilder joinClause = null;
        DBType dbType = dbEngine.getDBType();

        // Oracle gets the "*=" form with the value on the left, and SQL Server gets plain equality
        // with the column on the left. Any other database type is rejected, so joinClause is
        // non-null when it is used below.
        if (dbType == DBType.Oracle)
        {
            joinClause = new StringBuilder(userId).append("*=").append(userField).append(" AND ")
                                   .append(contextId).append("*=").append(contextField);
        }
        else if (dbType == DBType.SqlServer)
        {
            joinClause = new StringBuilder(userField).append('=').append(userId)
                            .append(" AND ")
                            .append(contextField).append('=').append(contextId);
        }
        else
        {
            throw new PhoenixException("Invalid database type " + dbType + //$NON-NLS-1$
                                       " in addActivityCodeFieldJoins"); // $NON-NLS-1$
        }
        
        int userFieldId = 3;  
        int contextFieldId = 2;
        int codeJoinFieldId = 3; 
        int colorFieldId = 7; 
        int chartFieldId = 6; 

        def.processCodeFieldInfo(typeId, 
                                 null, 
                                 hqueryDef.getBOName(),
                                 codeDef.getBOName(),
                                 userFieldId,
                                 contextFieldId,
                                 codeJoinFieldId,
                                 colorFieldId,
                                 chartFieldId,
                                 this.addedUdfNames,
                                 dbType,
                                 aliasSuffix,
                                 joinClause.toString());

        String sqlOperator = "=" + valueField;
        def.addDynamicField(HQueryDef.FLD_OrderIds, 
                            sqlOperator, 
                            4010, 
                            alias);
        // This rebuilds the field name with "Id_" before the type id. For example,
        // "ActivityCodeType:12" gives "ActivityCodeTypeId_12".
        String fieldId = groupByFieldName.substring(0, parsePos) + "Id_" + typeId;
        def.addDynamicField(fieldId, "=" + joinField, 4006, alias);
    }


    /**
     * Same steps as addActivityCodeJoins for project codes, except that the caller's
     * projectFieldId is passed as the user-side field id and no code join dynamic field is added.
     */
    private void addProjectCodeJoins(DynamicBusinessObjectDef def, 
                                     String userId, 
                                     String contextId, 
                                     String groupByFieldName,
                                     int projectFieldId) throws PhoenixException
    {
        HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;
        ProjectProjectCodeDef codeDef = 
                                ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF;
        int parsePos = groupByFieldName.indexOf(':');
        // Only the part after the first ':' is kept as the type id. A name joined by '_' instead
        // never reaches here, because the caller only sends names that contain ':'.
        String typeId = groupByFieldName.substring(parsePos +1);
        String aliasSuffix = "XX";
        String alias = hqueryDef.getTableName() + typeId + aliasSuffix;
        String userField = alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(0));
        String contextField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(1));
        String valueField =  alias + '.' + stripTablePrefix(hqueryDef.getPhysicalFieldName(4));
        StringBuilder joinClause = null;
        DBType dbType = dbEngine.getDBType();
        
        if (dbType == DBType.Oracle)
        {
            joinClause = new StringBuilder(userId).append("*=").append(userField).append(" AND ")
                                   .append(contextId).append("*=").append(contextField);
        }
        else if (dbType == DBType.SqlServer)
        {
            joinClause = new StringBuilder(userField).append('=').append(userId)
                            .append(" AND ")
                            .append(contextField).append('=').append(contextId);
        }
        else
        {
            throw new PhoenixException("Invalid database type " + dbType  +  //$NON-NLS-1$
                                       " in addProjectCodeFieldJoins");  // $NON-NLS-1$
        }

        int codeJoinFieldId = 3; 
        int chartFieldId = 2; 

        def.processCodeFieldInfo(typeId,
                                 null, 
                                 hqueryDef.getBOName(),
                                 codeDef.getBOName(),
                                 projectFieldId,
                                 chartFieldId,
                                 codeJoinFieldId,
                                 2,
                                 1,
                                 this.addedUdfNames,
                                 dbType,
                                 aliasSuffix,
                                 joinClause.toString());

        String sqlOperator = "=" + valueField;
        def.addDynamicField(HQueryDef.FLD_OrderIds, 
                            sqlOperator, 
                            4010, 
                            alias);
    }

    /**
     * Adds a fake id and value fields to any BO, mapping these field to
     * id and value fields of h-query BO
     * @param def BO to add field to
     * @param userId current user session id
     * @param contextId current context id
     * @param groupByFieldName field id on which client is grouping
     */
    private void addHQueryJoin(DynamicBusinessObjectDef def, 
                               String userId, 
                               String contextId, 
                               String groupByFieldName)
    {
        HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;
        int fieldId = def.getFieldId(groupByFieldName);
        StringBuilder joinClause = null;
        DBType dbType = dbEngine.getDBType();

        // For a database type other than Oracle or SQL Server, joinClause stays null and nothing
        // is added.
        if (dbType == DBType.Oracle)
        {
            joinClause = new StringBuilder(def.getPhysicalFieldName(fieldId)).append("*=")
                                   .append(hqueryDef.getPhysicalFieldName(2))
                                   .append(" AND ")
                                   .append(userId)
                                   .append("*=")
                                   .append(hqueryDef.getPhysicalFieldName(0))
                                   .append(" AND ")
                                   .append(contextId)
                                   .append("*=")
                                   .append(hqueryDef.getPhysicalFieldName(1));
        }
        else if (dbType == DBType.SqlServer)
        {
            joinClause = new StringBuilder(def.getPhysicalFieldName(fieldId)).append("*=")
                            .append(hqueryDef.getPhysicalFieldName(2))
                            .append(" AND ")
                            .append(hqueryDef.getPhysicalFieldName(0))
                            .append('=').append(userId)
                            .append(" AND ")
                            .append(hqueryDef.getPhysicalFieldName(1))
                            .append('=').append(contextId);
        }
        if (joinClause != null)
        {
            // The join is keyed on the group-by field id on the source side and on h-query field 2
            // on the target side, matching the first column in the clause.
            JoinedObjectDef joinDef = new JoinedObjectDef(null,
                                                          new String[] {joinClause.toString()},
                                                          def.getBOName(),
                                                          new int []{def.getFieldId(groupByFieldName)},
                                                          hqueryDef.getBOName(),
                                                          new int []{2},
                                                          DeleteMethod.Nothing,
                                                          false,
                                                          "n");
            def.addJoinedObjectDef(joinDef);
            String sqlOperator = "=" + hqueryDef.getPhysicalFieldName(3);
            String valueFieldName = HQueryDef.FLD_OrderByValue;
            def.addDynamicField(valueFieldName, 
                                sqlOperator, 
                                4010, 
                                hqueryDef.getTableName());
            sqlOperator = "=" + hqueryDef.getPhysicalFieldName(4);
            String idFieldName = HQueryDef.FLD_OrderIds;
            def.addDynamicField(idFieldName, 
                                sqlOperator, 
                                4010, 
                                hqueryDef.getTableName());
        }
    }
    
    /**
     * An inner class that is used as a key in hash maps. 
     * The hash code depends only on the length of the first value; 
     * equality compares all values. 
     *
     */
    static class GroupKey
    {
        private final String [] groupValues;
        
        /**
         * The varargs array is kept as given, not copied. Changing it after insertion changes
         * equality and possibly the hash.
         */
        public GroupKey(String ...groupValues)
        {
            this.groupValues = groupValues;
        }
        
        public String [] getGroupValues2()
        {
            return groupValues;
        }
        
        @Override
        public int hashCode()
        {
            // An empty key and a key whose first value is null both hash to 0. Any two equal keys
            // have equal first values and so equal hashes, which keeps the hashCode rule.
            if(groupValues.length == 0 || groupValues[0] == null)
            {
                return 0;
            }
            return groupValues[0].length();
        }
        
        @Override
        public boolean equals(Object obj)
        {
            if(!(obj instanceof GroupKey)) return false;
            GroupKey gpMapEntry = (GroupKey)obj;
            String [] thisIds = this.getGroupValues2();
            String [] otherIds = gpMapEntry.getGroupValues2();

            // Keys of different lengths are never equal, even when one is a prefix of the other.
            if(thisIds.length != otherIds.length) return false;

            for(int i = 0; i < thisIds.length; i++)
            {
                // Two nulls at the same position count as equal. A null against a value does not.
                if(thisIds[i] == null && otherIds[i] == null)
                {
                    continue;
                }
                else if(thisIds[i] == null || otherIds[i] == null)
                {
                    return false;
                }
                else if(!thisIds[i].equals(otherIds[i]))
                {
                    return false;
                }
            }

            return true;
        }
        
    }
    
    static class FieldValueList
    {
        String field;
        List<String> valueList;

        public FieldValueList(String field, List<String> valueList)
        {
            this.field = field;
            this.valueList = valueList;
        }

        public String getField()
        {
            return field;
        }

        public void setField(String field)
        {
            this.field = field;
        }

        public List<String> getValueList()
        {
            return valueList;
        }
    }
    
    /**
     * Returns the part after the first '.', so "T.COL" gives "COL" and "S.T.COL" gives "T.COL".
     * Null, empty and undotted names are returned unchanged.
     */
    private static String stripTablePrefix(String fieldName)
    {
        if (fieldName == null
            || fieldName.length() == 0
            || fieldName.indexOf('.') == -1)
        {
            return fieldName;
        }
        
        return fieldName.substring(fieldName.indexOf('.') + 1);
    }

}
