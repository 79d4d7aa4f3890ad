package com.pelsavia.bo.base;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Business layer data calculation engine for performing calculations based on business
 * object definitions.
 */
public class CalculateEngineImpl implements CalculateEngine 
{
    
    /**
     * Holds the table expression, join condition and column built for a project code join.
     */
    public static class FieldNames
    {
        protected String alias = null;
        protected String alias2 = null;
        public String displayName = null;
        public String codeTypeDescription = null;
        public String codeTypeCode = null;

        protected FieldNames() 
        {
            super();
        }
    }
    
    /**
     * Key made of the values of a group.
     */
    static class GroupKey {
        private final String[] groupValues;

        public GroupKey(String... groupValues) {
            this.groupValues = groupValues;
        }

        /**
         * @return the groupValues
         */
        public String[] getGroupValues2() {
            return groupValues;
        }

        /**
         * @return the hashCode
         */
        @Override
        public int hashCode() {
            //A hashcode can be just one value from the object, as long as it agrees with
            //the equals() method below.
            if (groupValues.length == 0 || groupValues[0] == null) {
                return 0;
            } else {
                return groupValues[0].length();
            }
        }

        /**
         * Two GroupKeys are equal if every value in the values array is same.
         *
         * @return true if equal, false, otherwise
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof GroupKey)) {
                return false;
            }

            GroupKey gpMapEntry = (GroupKey)obj;
            String[] thisIds = this.getGroupValues2();
            String[] otherIds = gpMapEntry.getGroupValues2();

            if (thisIds.length != otherIds.length) {
                return false;
            }

            for (int i = 0; i < thisIds.length; i++) {
                if (thisIds[i] == null && otherIds[i] == null) {
                    continue;
                }
                
                if (thisIds[i] == null || otherIds[i] == null) {
                    return false;
                }
                
                if (!thisIds[i].equals(otherIds[i])) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Holds a field Name and a ValueList containing possible values corresponding to
     * the field Name.
     */
    static class FieldValueList {
        String field;
        List<String> valueList;

        public FieldValueList(String field, List<String> valueList) {
            this.field = field;
            this.valueList = valueList;
        }

        /**
         * Get the Field Name for which ValueList should be retrieved
         *
         * @return the field Name
         */
        public String getField() {
            return this.field;
        }

        /**
         * Set the Field Name for which ValueList should be retrieved
         *
         */
        public void setField(String field) {
            this.field = field;
        }

       /**
        * Retrieve the ValueList of the corresponding Field Name
        *
        * @return The List containing all possible values matching the Field Name
        */
       public List<String> getValueList() {
            return this.valueList;
        }
    }

    /**
     * Field count, field index map and rollup types of the fields.
     */
    static class RollupFieldInfo {
        int fieldCount;
        int[] fieldIndexMap;
        FieldRollupType[] fieldRollupTypes;

        RollupFieldInfo(int fieldcnt, int[] fieldIndexMap, FieldRollupType[] fieldRollupTypes) {
            this.fieldCount = fieldcnt;
            this.fieldIndexMap = new int[fieldIndexMap.length];
            this.fieldRollupTypes = new FieldRollupType[fieldRollupTypes.length];
            System.arraycopy(fieldIndexMap, 0, this.fieldIndexMap, 0, fieldIndexMap.length);
            System.arraycopy(fieldRollupTypes, 0, this.fieldRollupTypes, 0, fieldIndexMap.length);
        }

        public int getFieldCount() {
            return fieldCount;
        }

        public int[] getFieldIndexMap() {
            return fieldIndexMap;
        }

        public FieldRollupType[] getFieldRollupTypes() {
            return fieldRollupTypes;
        }
    }
    
    /**
     * Tables added by project code joins; also the default table set of mapLogicalToPhysical.
     */
    private final Set<String> fromTables = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Fields whose aliases are held at the same index in fieldAliases.
     */
    private final List<FieldDef> fieldDefs = new ArrayList<FieldDef>();
    /**
     * Alias names of the fields in fieldDefs.
     */
    private final List<String> fieldAliases = new ArrayList<String>();

    /**
     * List of columns used in ORDER BY.
     */
    private List<String> orderByColumns = null;

    /**
     * Alias names of the columns in orderByColumns.
     */
    private List<String> firstNames;
    private List<String> orderBySequences;
    private StringBuilder orderBySelectList;
    private StringBuilder secondaryBuilder;
    private int counter;
    
    /**
     * Matches the names of dynamic tables.
     */
    private static final Pattern DYNAMIC_TABLE_PATTERN = Pattern.compile("^[a-zA-Z]+[0-9]+(XX)?$");
    private final Pattern selectPattern = Pattern.compile("select",
                                                          Pattern.CASE_INSENSITIVE);
    private final Pattern fromPattern = Pattern.compile("from",
                                                        Pattern.CASE_INSENSITIVE);
    private final Pattern wherePattern = Pattern.compile("where",
                                                        Pattern.CASE_INSENSITIVE);

    /**
     * Definition of the business object being queried.
     */
    protected BusinessObjectDef businessObjectDef;    
    private static class GroupRowSets {
        private Map<GroupKey, PrmRowSet> rowSets;
        private boolean[] showFinancialFields = null;
        private PrmRowSet emptyRowSet;
        
        public GroupRowSets(Map<GroupKey, PrmRowSet>  sets, boolean[] showFinancialFieldArray, PrmRowSet emptyRowSet) {
            super();
            try {
                rowSets = sets;
                if ( showFinancialFieldArray != null && showFinancialFieldArray.length > 0) {
                    showFinancialFields = new boolean[showFinancialFieldArray.length];
                    for (int i = 0; i < showFinancialFieldArray.length; i++) {
                        showFinancialFields[i] = showFinancialFieldArray[i];
                    }
                }
               this.emptyRowSet = emptyRowSet; 
            }
            
            catch (Exception io)
            {
                rowSets = null;
                showFinancialFields = new boolean[1];
                showFinancialFields[0] = false;
            }
        }

        public Map<GroupKey, PrmRowSet> getRowSets() {
            return rowSets;
        }

        public boolean[] getShowFinancialFields() {
            return showFinancialFields;
        }
        
        public PrmRowSet getEmptyRowSet() {
            return emptyRowSet;
        }
    }
    
    /**
     * Database engine used for queries.
     */
    protected LDBEngine dbEngine;
    
     /**
     * For the given <code>filter</code>, builds the "FROM" and "WHERE" clauses for the eventual SELECT statement.
     *
     * @param  filter    
     *         filter used for the WHERE clause.
     * @param   fromTableSet 
     *         set of tables used for the "FROM" clause; the tables used are added to it.
     * @param  whereClauseSet 
     *         set of where clauses; the clauses used are added to it.
     * @param  bOnlySelectingCount
     *         whether the clauses are built for a select count(*) statement.
     *
     * @return String  "FROM" and "WHERE" clauses for the SELECT statement.
     *
     * @throws PhoenixException Thrown if any error occurs during the operation.
     */
    protected String buildStandardFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet, boolean bOnlySelectingCount) throws PhoenixException 
    {
        
        StringBuilder sbSelect = new StringBuilder();
        StringBuilder sbFrom = new StringBuilder();
        StringBuilder sbWhere = new StringBuilder();
        Set<String> ignoreClausesSet = new HashSet<String>();
        
        String filterWithoutOrderBy = stripOrderBy(filter);
        //A count query does not need the ORDER BY part of the filter.
        if (bOnlySelectingCount)
            filter = filterWithoutOrderBy;
        Set<String> newWhereClauseSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        
        Set<String> newFromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        
        if (!bOnlySelectingCount) {
            newFromTableSet.addAll(fromTableSet);
            newWhereClauseSet.addAll(whereClauseSet);
        }
        
        //add the BO's own table unless GTT_PKLIST is the only table.
        
        if (!newFromTableSet.contains("GTT_PKLIST") || newFromTableSet.size() != 1) newFromTableSet.add(getTableName2());
        
        //map the field names now before the join clauses are added.  this way, the join clauses will not get mapped.
        if (!StrUtil.isEmpty(filter)) filter = mapLogicalToPhysical(filter, newFromTableSet);
        
        //collect the tables referenced by the join clauses of the tables in use.
        
        Set<String> additionalTablesFromJoins = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        String sJoinClause;
        for (String sFromTable : newFromTableSet) {
            List<String> values = getJoinClauses(sFromTable);
            
            if (values != null) {
                for (String sJoinClause2 : values) {
                    sJoinClause = sJoinClause2;
                    //catch joins that refer to other tables.  
                    mapLogicalToPhysical(sJoinClause, additionalTablesFromJoins);
                }
            }

        }
        newFromTableSet.addAll(additionalTablesFromJoins);
        
        String sTableName;
        //Iterate through tables and build join conditions for the where clause.
        StringBuilder sJoinClausesFromFilter = new StringBuilder();
        for (String s : newFromTableSet) {
            sTableName = s;
            String sFromTable = getTableAlias(sTableName);
            List<String> values = getJoinClauses(sTableName);
            if (sbFrom.length() > 0)
                sbFrom.append(',');
            sbFrom.append(sFromTable);
            
            String joinClause;
            if (values != null && !sTableName.equalsIgnoreCase(getTableName2())) {
                String tableName = sTableName;
                boolean bIsDynamicTable = DYNAMIC_TABLE_PATTERN.matcher(sTableName).matches();
                for (String joinClause2 : values) {
                    joinClause = joinClause2;
                    // Dynamic Filter Handling: a dynamic table used by the filter is joined without the outer join operator
                    if (bIsDynamicTable && (filterWithoutOrderBy.contains(tableName) || sJoinClausesFromFilter.toString().contains(tableName))) {
                        joinClause = joinClause.replaceAll("\\*=", "=");
                        sJoinClausesFromFilter.append(" ").append(joinClause);
                    }
                    
                    newWhereClauseSet.add(joinClause);
                }
            }
        }
        
        //add newly-generated from and where table clauses to the output set.
        fromTableSet.addAll(newFromTableSet);
        whereClauseSet.addAll(newWhereClauseSet);
        
        String boFilter = businessObjectDef.getBOFilter();
        if (boFilter != null) 
        {
            sbWhere.append('(').append(boFilter).append(')');
        }
        String clause;
        for (Iterator<String> it = newWhereClauseSet.iterator(); it.hasNext();) {
            clause = it.next();
            
            if (ignoreClausesSet.contains(clause)) {
                continue;
            } else if (sbWhere.length() > 0) {
                sbWhere.append(" AND ");
            }
            
            sbWhere.append(clause);
        }

        if (filter != null && filter.length() > 0) 
        {
        	String tmpFilter = filter.toLowerCase(Locale.ENGLISH);
        	if (sbWhere.length() > 0 && !tmpFilter.startsWith("order ") && !tmpFilter.startsWith("group ") && 
            		!tmpFilter.startsWith("and ")) {
            	sbWhere.append(" AND ");
            } else {
	            sbWhere.append(' ');
	        }
            
             sbWhere.append(filter);

        }
        sbSelect.append(" FROM ");
        sbSelect.append(sbFrom.toString());
        if (sbWhere.length() > 0) {
            if (!sbWhere.toString().toLowerCase().startsWith(" order ") && !sbWhere.toString().toLowerCase().startsWith(" group "))
                sbSelect.append(" WHERE ");
            else
                sbSelect.append(' ');
            sbSelect.append(sbWhere.toString());
        }
        return sbSelect.toString();
    }

    /**
     * Creates a join strings for projpcat table for the given proj_catg_type_id.
     * 
     * @param pcTypeId
     *            proj_catg_type_id value.
     * 
     * @return <code>FieldNames</code> object representing the project code
     *         join condition object.
     */
    protected FieldNames createProjCatgJoin(String pcTypeId) 
    {
        counter++;
        String outerJoinAlias = "pc" + counter;
        
        FieldNames joinedFieldInfo = new FieldNames();
         
        joinedFieldInfo.codeTypeCode = outerJoinAlias + ".proj_catg_id";
        
        switch (dbEngine.getDBType()) {
            case Oracle:
                joinedFieldInfo.displayName = "projpcat " + outerJoinAlias;
                joinedFieldInfo.codeTypeDescription = "(" + outerJoinAlias + 
                    ".proj_id(+) = " + getTableName2() + ".proj_id AND " +
                    outerJoinAlias + ".proj_catg_type_id(+) = " + pcTypeId + ")";
                break;
            case SqlServer:
                String innerJoinAlias = "ija" + Integer.toString(counter);
                String innerJoinKeyField = "proj_id";
                if ("projwbs".equalsIgnoreCase(getTableName2()))
                {
                    innerJoinKeyField = "wbs_id";
                }
                joinedFieldInfo.displayName = "(" + getTableName2() + " " + innerJoinAlias + " LEFT OUTER JOIN projpcat " + outerJoinAlias + " ON (" +
                    innerJoinAlias + ".proj_id = " + outerJoinAlias + ".proj_id AND " + outerJoinAlias + ".proj_catg_type_id = " +
                    pcTypeId + "))";
                joinedFieldInfo.codeTypeDescription = "(" + innerJoinAlias + "." + innerJoinKeyField + " = " + getTableName2() + "." + innerJoinKeyField + ")";
                break;
            default:
                break;
        }
        return joinedFieldInfo;
    }
    
    /**
     * For the given <code>filter</code> string, substitutes all fields with their
     * corresponding physical names.
     * 
     * @param filter
     *            filter being used to select rows from the BO.
     * 
     * @return String containing logical fields substituted with their corresponding physical
     *         fields.
     * 
     * @throws PhoenixException
     *             Thrown if any error occurs during the operation. For example, when a
     *             calculated field is used in the filter.
     */
    protected String mapLogicalToPhysical(String filter, Set<String> fromTableSet) throws PhoenixException
    {
        if (fromTableSet == null) {
            fromTableSet = fromTables; 
        }
        
        StringBuilder sbResult = new StringBuilder(256);
        String sToken;
        /* The following values will be set by the call to nextToken(). */
        boolean[] bIsIdentifier = new boolean[3];
        com.pelsavia.common.util.FilterTokenizer t = new com.pelsavia.common.util.FilterTokenizer ( filter, new String[] {"UDF:", "PC:"});

        PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
        boolean processSelect = (options!= null) ? "true".equals(options.getOption(PRequestOptionItem.PROCESS_INNER_SQL)): false;

            while (t.hasMoreTokens()) 
        {
            sToken = t.nextToken(bIsIdentifier);
            //expand sub-selects so that the tables and fields used in them are mapped
            if (processSelect) {
                Matcher matcher = this.selectPattern.matcher(sToken);
                boolean found = matcher.find();
                if (found) {
                    sToken = expandSubSelect(sToken);
                }
            }
            
            if (bIsIdentifier[0] && !bIsIdentifier[1]) 
            {
                if (bIsIdentifier[2]) //project category case
                {
                    FieldNames joinedFieldInfo = createProjCatgJoin(sToken.substring(LDBEngine.PC_IDENTIFIER_LEN, sToken.length()));
                    fromTables.add(joinedFieldInfo.displayName);
                    sbResult.insert(0, joinedFieldInfo.codeTypeDescription + " AND ");
                    sbResult.append(joinedFieldInfo.codeTypeCode);
                    continue;
                } 
                else if (sToken.indexOf('.') == -1) 
                {
                    String logCol = sToken;
                    FieldDef field = findField2(logCol);
                    if (field != null) 
                    {
                        if (field.isCalculated()) 
                        {
                            //calculated fields are allowed only when they follow the UDF naming convention
                            if (!field.getName().startsWith("UDF_")) {
                                throw new PhoenixException("LDBEngine.mapLogicalToPhysical: Can't filter "
                                    + "on calculated field '" + logCol + "'");
                            }
                        }                        
                        String physCol = field.getDependentFieldNames();                        
                        sToken = physCol;
                        
                        String auxTables = field.getAuxTables();
                        if (auxTables != null) {
                            auxTables = auxTables.trim();
                            if (auxTables.length() > 0) {
                                fromTableSet.addAll(Arrays.asList(auxTables.split("\\s*,\\s*")));
                            }
                        }
                        
                        Set<String> joinTables = field.getJoinedTables();
                        if (joinTables != null && !joinTables.isEmpty()) {
                            fromTableSet.addAll(joinTables);
                        }
                            
                    }
                }
                else
                {
                    String tableNm = sToken.substring(0, sToken.indexOf('.'));
                    if (!tableNm.matches("u[vc][0-9]+"))
                        fromTableSet.add(tableNm);
                }
            }
            sbResult.append(sToken);
        }
        
        return sbResult.toString();
    }
    
    /**
     * Maps the selected fields of a sub-select and builds its FROM and WHERE clauses.
     */
    protected String expandSubSelect(String sToken) throws PhoenixException {
        String selectFilter = null;
        Set<String> selectfromSet = null; 
        Set<String>  selectWhereSet = null;
        Matcher matcher;
        int fromIndex;
        
        matcher = this.fromPattern.matcher(sToken);
        boolean found = matcher.find();
        if (found) {
            fromIndex = matcher.start();
            matcher = this.wherePattern.matcher(sToken);
            int whereIndex = matcher.find() ? matcher.start() : -1;
            if (whereIndex > -1) {
                selectfromSet = new HashSet<String>();
                String fromClause = sToken.substring(fromIndex+5, whereIndex);
                String [] fromArray = fromClause.split(",");
                for (String element : fromArray) {
                    selectfromSet.add(element.trim());                    
                }
                selectWhereSet = new HashSet<String>();
                selectFilter = buildFromAndWhereClause(sToken.substring(whereIndex+5),selectfromSet,selectWhereSet,false);
                
                matcher = this.selectPattern.matcher(sToken);
                matcher.find();
                int selectIndex = matcher.start()+7;
                String selectedFields = sToken.substring(selectIndex, fromIndex);
                StringBuilder tokenBuffer = new StringBuilder(64);
                tokenBuffer.append(sToken.substring(0,selectIndex));
                String[] selectedArray = selectedFields.split(",");
                for (int fieldIndex = 0; fieldIndex < selectedArray.length; fieldIndex++) {
                    if (fieldIndex > 0)
                        tokenBuffer.append(',');
                    tokenBuffer.append(resolveSelectField(selectedArray[fieldIndex].trim(),false,false,false));
                }
                tokenBuffer.append(selectFilter);
                sToken = tokenBuffer.toString();
            }
        }
        return sToken;
    }
    
    /**
     * Apply paging information to the filter to be used for row selection.
     *
     * @param  filter
     * @param  pagingParam   information about the paging needed.
     * @param  decodeValues  fields of DECODE or CASE expressions used in the ORDER BY clause.
     * @return String modified input filter
     * @throws PhoenixException Thrown if any error occurs during the operation.
     */
    String applyPaging(String filter, PagingParam pagingParam, Map <String, FieldDef> decodeValues) throws PhoenixException {
        boolean[] bOrderByKey;
        String[] sKeyAlias;
        String[] sPrmKey;
        FieldDef field;
        int index;
        String sOrderByColumnName;
        StringTokenizer st;
        String sAliasName;
        
        orderByColumns = new ArrayList<String>(5);
        firstNames = new ArrayList<String>(5);
        orderBySequences = new ArrayList<String>();

        orderBySelectList = new StringBuilder();
        secondaryBuilder = new StringBuilder();

        st = null;
        sPrmKey = getKeyFieldNames2();
        int lastApos = 0;
        String pageOrderBy = (pagingParam != null) ? pagingParam.getOrderBy(): "";
        //filter coming in might contain order by.  do not apply paging order by if filter already contains it.
        if (filter != null && filter.toLowerCase().indexOf("order by") < 0) {
            if (!StrUtil.isEmpty(pageOrderBy) && !StrUtil.isEmpty(pagingParam.getStartValues()))
                filter += ((" ORDER BY " + pageOrderBy));
        }
        if (filter != null && filter.trim().length() > 0) {
            lastApos = filter.toLowerCase().lastIndexOf('\'');

            // the filter may hold string compares; only the part after the last quote is changed,
            // with ':' replaced by '_'
            if (lastApos > 0) {
                String sAfterLastApos = filter.substring(lastApos + 1);
                filter = filter.substring(0, lastApos + 1);

                st = new StringTokenizer(sAfterLastApos, " ");
                //extra blanks after the last ' character are stripped,
                //but a blank directly after it is kept
                if (sAfterLastApos.startsWith(" ")) {
                    filter += " "; 
                } 

                boolean bFirst = true;
                while (st.hasMoreTokens())
                {
                    String nextToken = st.nextToken().replace(':', '_');
                    if (bFirst) 
                    {
                        bFirst = false;
                        filter += nextToken;
                    } 
                    else 
                    {
                        filter += (' ' + nextToken);
                    }
                }
            }
        }

        //for fetch with scrolling, the filter may not have order-by always,
        //rearrange filter with order-by as main accessing key list
        if (pagingParam != null && pagingParam.needsOrdering() &&
            (filter == null || filter.trim().length() == 0 || filter.toLowerCase().indexOf("order by") < 0)) {
            if (filter == null || filter.trim().length() == 0)
                filter = "order by " + sPrmKey[0];
            else
                filter += (" order by " + sPrmKey[0]);

            for (int i = 1; i < sPrmKey.length; i++) {
                filter += ",";
                filter += sPrmKey[i];
            }
        }
        //rewrite the ORDER BY clause for paging
        int posOrderBy = filter.toLowerCase().indexOf("order by ", lastApos);

        if (posOrderBy >= 0)
        {
            String sWhere;

            //find the aliases of the key fields
            sKeyAlias = new String[sPrmKey.length];
            bOrderByKey = new boolean[sPrmKey.length];
            field = null;
            for (int i = 0; i < sPrmKey.length; i++) {
                sKeyAlias[i] = null;
                bOrderByKey[i] = false;
                field = findField2(sPrmKey[i]);
                if (field == null) {
                    throw new PhoenixException("Cannot find the ORDER BY field: " + sPrmKey[i]);
                }
                index = fieldDefs.indexOf(field);

                if (index != -1) {
                    sKeyAlias[i] = fieldAliases.get(index);
                }
            }

            String sOrderBy = filter.substring(posOrderBy + 9);
            sWhere = filter.substring(0, posOrderBy);
            st = new StringTokenizer(sOrderBy, ",");
            sOrderBy = null;
            String sOrderSeq, sOrderItem;
            boolean bFetchForward = (pagingParam != null) ? pagingParam.isFetchForwardFlag(): true;
            DBType dbType = dbEngine.getDBType();
            while (st.hasMoreTokens())
            {
                sOrderItem = st.nextToken().trim();
                String sOrderColumnName = null;

                if (containsDecodeOrCase(sOrderItem, dbType)) {
                    sOrderItem = joinDecodeArgs(sOrderItem, st, dbType);
                }

                sOrderSeq = null;
                int posSpace = sOrderItem.lastIndexOf(' ');

                if (posSpace > 0) {
                    sOrderColumnName = sOrderItem.substring(0, posSpace);
                    sOrderSeq = sOrderItem.substring(posSpace + 1).trim();
                } else {
                    sOrderColumnName = sOrderItem;
                    sOrderSeq = "asc";
                }

                if (sOrderBy == null) {
                    sOrderBy = "order by " + sOrderColumnName;
                } else {
                    sOrderBy = sOrderBy + ", " + sOrderColumnName;
                }

                if (!bFetchForward)
                {
                    if ("asc".equalsIgnoreCase(sOrderSeq)) {
                        sOrderSeq = "desc";
                    } else {
                        sOrderSeq = "asc";
                    }
                }
                sOrderBy = sOrderBy + ' ' + sOrderSeq;

                orderByColumns.add(sOrderColumnName);
                orderBySequences.add(sOrderSeq);
                //not all primary key are in OrderBy, if the primary keys appear in the order by
                //its sequence must follow the order by sequence
                for (int i = 0; i < sPrmKey.length; i++) {
                    if (sOrderColumnName.equalsIgnoreCase(sPrmKey[i]) ||
                        (sKeyAlias[i] != null && sOrderColumnName.equalsIgnoreCase(sKeyAlias[i]))) {
                        bOrderByKey[i] = true;
                    }

                }
            }

            //to finish the orderby construction, if primarily key are not in it, they must be added to the orderby clause
            for (int i = 0; i < sPrmKey.length; i++) {
                if (bOrderByKey[i] == false) {
                    orderByColumns.add(sPrmKey[i]);
                    String sort = (bFetchForward) ? "asc" : "desc";
                    sOrderBy = sOrderBy + ", " + sPrmKey[i] + " " + sort;
                    orderBySequences.add(sort);
                }
            }

            int oblSize = orderByColumns.size();
            String sSelectedField;
            
            for (int i = 0; i < oblSize; i++) {
                sOrderByColumnName = orderByColumns.get(i);
                sOrderByColumnName = sOrderByColumnName.replace(':', '_');
                
                if (!fieldAliases.contains(sOrderByColumnName)) {
                    String fieldNameOnly = sOrderByColumnName.trim();
                    sSelectedField = resolveSelectField(sOrderByColumnName, true, false, false);
                    if (sSelectedField != null && sSelectedField.trim().length() > 0 && 
                            !containsDecodeOrCase(sSelectedField, dbType)) {
                        if (orderBySelectList.length() > 0) {
                            orderBySelectList.append(',');
                        }
                        orderBySelectList.append(sSelectedField);
                    }
                    
                    field = findField2(fieldNameOnly);
                    if (field == null) {
                        if (containsDecodeOrCase(fieldNameOnly, dbType)) {
                            field = decodeValues.get(fieldNameOnly);
                        } else {
                            throw new PhoenixException("Cannot find the ORDER BY field: " + fieldNameOnly);
                        }
                    }
                    
                    index = fieldDefs.indexOf(field);
                    sAliasName = fieldAliases.get(index);
                    firstNames.add(sAliasName);
                } else {
                    index = fieldAliases.indexOf(sOrderByColumnName);
                    field = fieldDefs.get(index);
                    firstNames.add(sOrderByColumnName);
                }
                
                if (sOrderByColumnName.indexOf('.') <= 0) {
                    //order by the physical column(s) of the field
                    if (field.getDependentFieldNames() == null) {
                        throw new PhoenixException("Cannot find ORDER BY field: " + sOrderByColumnName);
                    }
                    orderByColumns.set(i, field.getDependentFieldNames());
                }
            }

            String startValues = (pagingParam != null) ? pagingParam.getStartValues() : null;
            if (startValues != null && startValues.trim().length() > 0 && !"null".equalsIgnoreCase(startValues))  {
                String[] values = new String[oblSize];
                int[] types = new int[oblSize];

                //its format is value|type|value|type, and so on
                st = new StringTokenizer(startValues, "|");
                index = 0;
                while (st.hasMoreTokens()) {
                    values[index] = st.nextToken();
                    types[index++] = Integer.parseInt(st.nextToken());
                }

                appendStartValueClause(values, types);
                if (sWhere.length() > 0) {
                    sWhere += " AND ";
                    sWhere += secondaryBuilder.toString();
                } else {
                    sWhere = secondaryBuilder.toString();
                }
            }


            if (sWhere.length() > 0) {
                filter = sWhere + ' ' + sOrderBy;
            } else {
                filter = sOrderBy;
            }
        }
        return filter;
    }

    private void appendStartValueClause(String[] values, int[] types) 
    {
        String colName;
        String value;
        String op;
        boolean bClauseAdded = true;
        int oblSize = orderByColumns.size();
        appendSql("(");
        for (int i = 0; i < oblSize; i++) 
        {
            if (i > 0 && secondaryBuilder.length() > 1) 
            {
                appendSql(" OR ");
            }
            appendSql("(");
            for (int j = 0; j <= i; j++) 
            {
                colName = orderByColumns.get(j);
                value = values[j];
                op = "=";
                if (j == i) 
                {
                    op = orderBySequences.get(i);
                }
                if (j > 0) 
                {
                    appendSql(" AND ");
                }
                bClauseAdded = appendCondition(colName, types[j], op, value);
            }
            if (bClauseAdded) 
            {
                appendSql(")");
            }
        }
        appendSql(")");
    }

}
