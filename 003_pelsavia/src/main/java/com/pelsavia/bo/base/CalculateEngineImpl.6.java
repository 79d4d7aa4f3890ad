package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.util.sql.SqlFieldTokenizer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class CalculateEngineImpl  implements CalculateEngine
{
    protected LDBEngine m_dBEngine;
    private final List<FieldDef>        m_fieldList      = new ArrayList<FieldDef>();

   /**
     * Privilege handler
     */
    protected PrivilegeHdlr m_privilegeHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();

    /**
     * Rows of every cached row set named in idString are appended to emptyRowSet, in the order of
     * the ids. Returns null when emptyRowSet ends up with no records.
     */
    protected PrmRowSet combineRowSets(String idString, Map<GroupProjectMapKey, PrmRowSet> rowSets,PrmRowSet emptyRowSet)
    throws PrmRowSetException {
        idString = StrUtil.trim(idString);
        if(!StrUtil.isEmpty(idString)){
            // Ids are used as split, without trimming each one. A repeated id appends its rows
            // again.
            String[] ids = idString.split(",");
            emptyRowSet.beforeFirst();
            for(String id:ids){
                PrmRowSet rs = rowSets.get(new GroupProjectMapKey(id));
                if(rs!=null) {
                    rs.beforeFirst();
                    while(rs.next()){
                        emptyRowSet.addNew(rs.getRowValues(rs.getRow()));
                    }
                    // The cached row set's cursor is reset so that later readers start from the
                    // beginning.
                    rs.beforeFirst();
                }
            }
        }

        return (emptyRowSet.getTotalRecordCount()>0)?(emptyRowSet):null;
    }

    /**
     * Decompose the list of band/filter field names into an array of FieldDefs
     */
    private FieldDef[] findField(String[] bandByFieldArray)
    {
        FieldDef[] array = new FieldDef[bandByFieldArray.length];

        for (int i = 0; i < bandByFieldArray.length; i++)
        {
            array[i] = findField(bandByFieldArray[i]);
        }
        return array;
    }

    /**
     * Returns true if any listed field is calculated, and false for an empty array.
     */
    private boolean isGroupByCalculatedField(String[] bandByFieldArray){
    	BusinessObjectDef boDef = getBODef();
    	for(String element:bandByFieldArray){
    		if(boDef.isCalculatedField(element)){
    			return true;
    		}
    	}
    	return false;
    }

    // Adds the group by fields, and for self calculating ones also their dependent fields, to the rollup field list
    // and extends the rollup indexes and rollup types accordingly
    private RollupFieldsInfo addDependentFieldsForCalculatedGroupBy(StringBuilder sbBreRollupFieldList,FieldDef[] bandByFieldDef,int[] rollupIndex,FieldRollupType[] rollupType,int fieldCount,
    		                                  Map<String,Integer> prmRowSetFieldMap)
    {
    	RollupFieldsInfo rollupFieldInformation = new RollupFieldsInfo(fieldCount,rollupIndex,rollupType);
    	for(FieldDef element:bandByFieldDef){
    		// A name counts as present if it occurs anywhere in the list text.
    		if(sbBreRollupFieldList.indexOf(element.getName()) == -1){
    			sbBreRollupFieldList.append(',').append(element.getName());

    			// Each array grows by one. Entries 0 to fieldCount are kept, and the new entry
    			// goes at fieldCount + 1.
    			int[] tempIndex = new int[fieldCount+2];
    			FieldRollupType[] tempType = new FieldRollupType[fieldCount+2];
    			System.arraycopy(rollupIndex, 0, tempIndex, 0,fieldCount+1 );
    			rollupIndex = tempIndex;
    			System.arraycopy(rollupType, 0, tempType, 0,fieldCount+1 );
    			rollupType = tempType;
    			fieldCount += 1;

    			// Rollup indexes are 1-based positions in m_fieldList.
    			rollupIndex[fieldCount] = m_fieldList.indexOf(element)+1;
    			rollupType[fieldCount]  = element.getFieldRollupType();
    			rollupFieldInformation = new RollupFieldsInfo(fieldCount,rollupIndex,rollupType);
    		}

    		if(element.calculatesSelf()){
    			String dependantFields = element.getDependentFieldNames();
    			String[] dependantFieldsArray = dependantFields.split(",");
    			for(String element2:dependantFieldsArray ){
    				element2 = element2.trim();
        			FieldDef depField = findField(element2);
        			if(depField != null){
        				FieldDef[] depFieldDef = {depField};
        				if(sbBreRollupFieldList.indexOf(element2) == -1){
		    	    		sbBreRollupFieldList.append(',').append(element2);

		        			int[] tempIndex = new int[fieldCount+2];
		        			FieldRollupType[] tempType = new FieldRollupType[fieldCount+2];
		        			System.arraycopy(rollupIndex, 0, tempIndex, 0,fieldCount+1 );
		        			rollupIndex = tempIndex;
		        			System.arraycopy(rollupType, 0, tempType, 0,fieldCount+1 );
		        			rollupType = tempType;
		        			fieldCount += 1;
    						// A dependent field missing from prmRowSetFieldMap gets index 1 and
    						// type NONE, so it is carried but not rolled up.
    						if(prmRowSetFieldMap.get(element2) != null){
    							rollupIndex[fieldCount] = prmRowSetFieldMap.get(element2).intValue();
    							rollupType[fieldCount] = depFieldDef[0].getFieldRollupType();
    						}else{
    							rollupIndex[fieldCount] = 1;
    							rollupType[fieldCount] = FieldRollupType.NONE;
    						}
	    	    		}
        				// The recursion adds the dependents of dependent fields. Its result
        				// replaces the one built so far.
        				rollupFieldInformation = addDependentFieldsForCalculatedGroupBy(sbBreRollupFieldList,depFieldDef,rollupIndex,rollupType,fieldCount,prmRowSetFieldMap);
        			}
    			}
    		}
    	}
        return rollupFieldInformation;
   	}


    /**
     * If the field calculates itself, dispatch it so that it is computed
     */
    public void dispatchCalculateField(PrmRowSet prs,Map<String,Integer> fieldColumnMap, FieldDef calcField)
    throws IOException, PhoenixException, SQLException
    {
        // Fields that do not calculate themselves are left untouched.
        if (calcField.calculatesSelf())
        {
            //Compute value
            dispatch(calcField.getName(), prs,fieldColumnMap);
        }
    }

    /**
     * Remove field from the field list and re-arrange the rollup indices and rollup types
     */
    public int removeRollupFieldName(String fieldName, StringBuilder fieldList, int[] rollupIndex, FieldRollupType[] rollupType, int fieldCount)
    {
        String[] fieldArray  = fieldList.toString().split(",");
        int numOfFields     = fieldArray.length;

        for (int i = 0; i < numOfFields; i++)
        {
            String fName = fieldArray[i].trim();

            if (fieldName.equals(fName))
            {
                // The field is deleted at its first textual occurrence in the list. Exactly one
                // adjoining comma goes with it. For "a,b,c", removing b gives "a,,c", then "a,c".
                // Removing c gives "a,b,", then "a,b". Removing a gives ",b,c", then "b,c".
                int groupFieldIndex = fieldList.indexOf(fieldName);
                fieldList.delete(groupFieldIndex, groupFieldIndex + fieldName.length());

                // Remove the comma adjoining the removed field name
                int nextCommaIndex = fieldList.toString().lastIndexOf(',', groupFieldIndex);

                if (nextCommaIndex > -1) fieldList.deleteCharAt(nextCommaIndex);

                // Shift the following rollup indexes and types down
                for (int j = i + 1; j < fieldCount; j++)
                {
                    rollupIndex[j] = rollupIndex[j + 1];
                    rollupType[j]  = rollupType[j + 1];
                }

                // Delete last entry
                rollupIndex[fieldCount] = 0;
                rollupType[fieldCount]  = FieldRollupType.NONE;

                return fieldCount - 1;
            }
        }

        // If the name is not in the list, nothing changes and the count is returned unchanged.
        return fieldCount;
    }


    /**
     * Initialize a cache of PrmRowSets for each BandBy field.
     * Each PrmRowSet will contain a set of rows corresponding to a BandBy value.
     */
    private Map<GroupProjectMapKey, PrmRowSet> initializeRollupCache(PrmRowSet prsRollup, String[] bandByFieldName) throws SQLException, IOException, PrmRowSetException
    {
        Map<GroupProjectMapKey, PrmRowSet> rollupCache = new HashMap<GroupProjectMapKey, PrmRowSet>();
        prsRollup.beforeFirst();
        String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
        while (prsRollup.next())
        {
            String [] key;

            key = new String[bandByFieldName.length];
            for (int i = 0; i < bandByFieldName.length; ++i)
            {
                // Null values leave a null element in the key, so all rows with a null band value
                // share one group. Dates are formatted in the default time zone.
                if(FieldType.isDateType(getBODef().getFieldType(bandByFieldName[i]))){
                    Date dateValue = prsRollup.getDate(bandByFieldName[i]);
                    if(dateValue != null){
                        /* use only the date part, so that dates differing in time of day share one key */
                    	//note: 'SimpleDateFormat' is not thread safe please do not create this as a member variable.
                        SimpleDateFormat dbFormat = new SimpleDateFormat("yyyy-MM-dd");
                        key[i] = dbFormat.format(dateValue);
                    }
                }//else the field is not a date type
                else{
                   Object fieldValue = prsRollup.getObject(bandByFieldName[i]);
                   if(fieldValue != null){
                       key[i] = fieldValue.toString();
                   }
                }
            }
            GroupProjectMapKey mapKey = new GroupProjectMapKey(key);
            if (rollupCache.containsKey(mapKey))
            {
                PrmRowSet filteredRowSet = rollupCache.get(mapKey);
                filteredRowSet.addNew( prsRollup.getRowValues( prsRollup.getRow() ));
            }
            else
            {
                // The first row seen for a key creates that key's row set, and later rows with an
                // equal key are appended to it.
                PrmRowSet filteredRowSet = new PrmRowSet(prsRollup, false,encoding);
                filteredRowSet.addNew( prsRollup.getRowValues( prsRollup.getRow() ));
                rollupCache.put(mapKey, filteredRowSet);
            }
        }

        return rollupCache;
    }

    /**
     * Return if current user is SuperUser.
     * @return true if current user is SuperUser, else false.
     */
    protected boolean isSuperUser()
    {
        /**
         * Get Transaction from dbEngine
         */
        return m_privilegeHandler.isUserSuperUser(m_dBEngine.getPTransaction().getRequest());
    }

    /**
     * Return a proper Id list less the ids that the user does not have proper permissions.
     * @param sWbsIdList  original Id list. Ids are separated with commas
     * @param bShowFinantial This is an array of one element. If for the current user there are any user only full details
     *                       permissions, then the first element will be set to true. Otherwise the first element
     *                       will be set to false.
     * @return the new Id list after excluding the ids that user cannot see.
     */
    protected String filterWbsIdListBySecurity(String sWbsIdList, boolean[] bShowFinantial)
    {
        // Null or empty input is returned as is, with the flag set to true. bShowFinantial may be
        // null, and then it is left alone.
        if ((sWbsIdList == null) || (sWbsIdList.length() == 0))
        {
            if (bShowFinantial != null)
            {
                bShowFinantial[0]  = true;
            }

            return sWbsIdList;
        }

        // if super user then we do not need anything else just return the argument
        if (isSuperUser())
        {
            if (bShowFinantial != null)
            {
                bShowFinantial[0] = true;
            }

            return sWbsIdList;
        }

        return m_privilegeHandler.filterWbsIdList(m_dBEngine.getPTransaction().getRequest(), sWbsIdList, bShowFinantial);
    }


    protected String removeOuterJoin(String sSql)
    {
    	if(sSql==null)
    		return sSql;
		// Every "(+)" outer join marker is stripped. "a.x = b.x(+)" becomes "a.x = b.x". The
		// search restarts from the start after each removal.
		for (int index = sSql.indexOf("(+)"); index >= 0; index = sSql.indexOf("(+)"))
		{
			sSql = sSql.substring(0, index) + sSql.substring(index + 3);
		}

		return sSql;
    }

    /**
     * Does this string consist of nothing but numeric characters.
     * @param str string to check.
     * @return true if is a number, otherwise false.
     */
    private boolean isNumber(String str)
    {
        if (str == null) return false;

        int iLength = str.length();

        if (iLength == 0) return false;

        for (int i = 0; i < iLength; i++)
        {
            char c = str.charAt(i);
            // Only ASCII digits count. "2" is a number, while "-2", "2.5" and "" are not.
            if (c < '0' || c > '9')
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Return the table name from a physical field name. Handles:<ol>
     * <li>normal columns, e.g. "task.task_name"</li>
     * <li>literals, e.g. "2"</li>
     * <li>case expressions, e.g. "case when sum(task.target_work_qty) = 0 then 0 else sum({actual_qty}) * 100 / sum(task.target_work_qty) end"</li>
     * </ol>
     * @param sPhysicalName physical name of the field
     * @return the table name, if there is one.
     */
    private String getDbRollupPhysicalTableName(String sPhysicalName)
    {
        // "case when sum(task.target_work_qty) = 0 ..." splits into "case", "when", "sum",
        // "task.target_work_qty", which gives "task". In a literal such as "2.5", the part before
        // the dot is all digits and is skipped.
        StringTokenizer tkFields = new StringTokenizer(sPhysicalName, " {}()+-*/");

        // for a simple name, e.g. activity.status_code, the loop will end at the first token;
        // for an expression the first token that has a dot and is not a literal will end the loop
        while (tkFields.hasMoreTokens())
        {
            String sField = tkFields.nextToken();
            if (sField == null || sField.length() == 0)
            {
                continue;
            }

            // break up field name into table and field
            int iIndex = sField.indexOf('.');
            if (iIndex < 0)
            {
                continue;
            }

            String sTableName = sField.substring(0, iIndex);
            if (isNumber(sTableName))
            {
                // ignore literals in case clauses, etc.
                continue;
            }

            return sTableName;
        }

        // The result is null when no token holds a dotted, non-numeric prefix.
        return null;
    }

    /**
     * Decide whether to include the given field based on the given tables.
     * @param sPhysicalTableName the table of the field
     * @param sTableNames the inclusion/exclusion list
     * @param bInclude true for an inclusion list, false to exclude the listed tables
     * @return true to include the field, false to exclude it
     */
    private boolean includeDBRollupField(String sPhysicalTableName, String sTableNames, boolean bInclude)
    {
        // sTableNames must be wrapped in commas, as prepareDbRollupFieldList does, so "task" does
        // not match inside ",subtask,". For ",task,project," and "task", the result is bInclude.
        if (sTableNames.indexOf(',' + sPhysicalTableName + ',') >= 0)
        {
            return bInclude;
        }
        else
        {
            return !bInclude;
        }
    }

    protected RollupDetails prepareDbRollupFieldList(String sRollupFieldList, String sRollupTypeList)
    {
        return prepareDbRollupFieldList(sRollupFieldList, sRollupTypeList, null, true, false);
    }

    /**
     * Return a string containing the query fields for the database rollup sql, along with an array of rollup types.
     * For MAXNULL rollup types an extra null count field is added to the query fields.
     * @param sRollupFieldList physical name list.
     * @param sRollupTypeList rollup type list.
     * @return an instance of the RollupDetails class.
     */
    protected RollupDetails prepareDbRollupFieldList(String sRollupFieldList, String sRollupTypeList, String sTableNames, boolean bInclude, boolean bMaxNullCountNonNull)
    {
        int iMaxNullNum = RollupEngine.findNumberOfMaxNull(sRollupTypeList);
        SqlFieldTokenizer tkFields = new SqlFieldTokenizer(sRollupFieldList);
        StringTokenizer tkTypes = new StringTokenizer(sRollupTypeList, ",");
        // add extra arrays for the rollup types for maxnull
        int iFieldNum = tkFields.countTokens() + iMaxNullNum;
        // Slots are filled from index 1, and index 0 is left unset. A MAXNULL field takes two
        // slots, so the arrays are sized 2 * iFieldNum + 1 to fit every field even if all of them
        // are MAXNULL.
        String [] fieldNames = new String[iFieldNum + iFieldNum + 1];
        FieldRollupType [] fieldRollupTypes = new FieldRollupType [iFieldNum + iFieldNum + 1];
        String [] maxFieldNames = null;
        if (iMaxNullNum > 0)
        {
            maxFieldNames = new String[iMaxNullNum];
        }
        Set<String> fromTableSet = new HashSet<String>(8);
        // The object's own table is always in the from set, even if no field refers to it.
        fromTableSet.add(getTableName());

        // A list already starting with a comma is taken as wrapped on both ends.
        if (sTableNames != null && !sTableNames.startsWith(","))
        {
            sTableNames = ',' + sTableNames + ',';
        }

        int iCount = 1, iMaxNullCount = 0;
        String sRollupType, sColumn, sPhysicalName, sPhysicalTableName, sLogicalName;
        StringBuilder sb = new StringBuilder(256);
        // Fields and types are paired by position, and the loop stops at the end of the shorter
        // list. Fields skipped by the table list use no slot.
        while (tkFields.hasMoreTokens() && tkTypes.hasMoreTokens())
        {
            sRollupType = tkTypes.nextToken();
            sColumn = tkFields.nextToken();

            // break up field name into physical and logical parts
            int iIndex = sColumn.lastIndexOf(' ');
            sPhysicalName = sColumn.substring(0, iIndex);
            sPhysicalTableName = getDbRollupPhysicalTableName(sPhysicalName);

            if (sTableNames != null)
            {
                // check table against inclusion/exclusion list
                if (!includeDBRollupField(sPhysicalTableName, sTableNames, bInclude))
                {
                    continue;
                }
            }

            if (sPhysicalTableName != null)
            {
                fromTableSet.add(sPhysicalTableName);
            }
            sLogicalName = sColumn.substring(iIndex + 1);
            if (sb.length() > 0)
            {
                sb.append(',');
            }
            FieldRollupType iRollupType = FieldRollupType.getFieldRollupType(sRollupType);
            fieldNames[iCount] = sLogicalName;
            // A count per group is combined later by summing, so its stored rollup type is SUM.
            if (iRollupType == FieldRollupType.COUNT)
            {
                sb.append("count(").append(sPhysicalName).append(") ").append(sLogicalName);
                fieldRollupTypes[iCount] = FieldRollupType.SUM;
            }
            else
            {
                sb.append(iRollupType.getSQLOperator()).append('(').append(sPhysicalName).append(") ").append(sLogicalName);
                if (iRollupType == FieldRollupType.MAXNULL)
                {
                    // this is the actual data for this MAXNULL field, so it uses a regular max
                    fieldRollupTypes[iCount] = FieldRollupType.MAX;
                }
                else
                {
                    fieldRollupTypes[iCount] = iRollupType;
                }
            }
            ++iCount;

            if (iRollupType == FieldRollupType.MAXNULL)
            {
                // if null check field is being computed, add to list
                fieldNames[iCount] = sLogicalName + "__";
                maxFieldNames[iMaxNullCount] = fieldNames[iCount];
                // this is the null count field belonging to the MAXNULL field
                fieldRollupTypes[iCount] = FieldRollupType.MAXNULL;
                sb.append(',');
                if (bMaxNullCountNonNull)
                {
                    // With fields "t.a A,t.b B" and a MAXNULL type on B, the query gets "...(t.a)
                    // A,...(t.b) B,sum(decode(t.b,null,1,0)) B__". Slots 1 to 3 are used and
                    // iCount ends at 4. With bMaxNullCountNonNull the decode counts non-null
                    // values instead.
                    sb.append("sum(decode(").append(sPhysicalName).append(",null,0,1)) ").append(fieldNames[iCount]);
                }
                else
                {
                    sb.append("sum(decode(").append(sPhysicalName).append(",null,1,0)) ").append(fieldNames[iCount]);
                }
                ++iCount;
                ++iMaxNullCount;
            }
        }

        RollupDetails rd = new RollupDetails();
        rd.setQueryFields(sb.toString());

        if (iCount != 0)
        {
            // Index 0 stays unset here as well, matching the 1-based slots.
            FieldRollupType[] newRollupTypes = new FieldRollupType[iCount];
            //Do NOT copy fieldRollupTypes[0], index 0 is left unset
            System.arraycopy(fieldRollupTypes, 1, newRollupTypes, 1, iCount-1);
            rd.setRollupTypes(newRollupTypes);
        }
        // If excluded tables skipped some MAXNULL fields, the name array is trimmed to those
        // actually added. With no MAXNULL types at all, null is set.
        if (iMaxNullCount == iMaxNullNum)
        {
            rd.setMaxNullFieldNames(maxFieldNames);
        }
        else if (iMaxNullCount != 0)
        {
            String[] newMaxFieldNames = new String[iMaxNullCount];
            System.arraycopy(maxFieldNames, 0, newMaxFieldNames, 0, iMaxNullCount);
            rd.setMaxNullFieldNames(newMaxFieldNames);
        }

        rd.setFromTableSet(fromTableSet);
        return rd;
    }

    /**
     * Process the database rollup row set.
     * this function assumes that all the MAXNULL rollup fields have been added
     * to the row so it can process the result set.
     * @param rs PrmRowSet to process.
     * @param maxNullFields the MAXNULL field names
     * @throws PrmRowSetException
     */
    protected void processDbRollupRowSet(PrmRowSet rs, String[] maxNullFields)
    throws PrmRowSetException
    {
        processDbRollupRowSet(rs, maxNullFields, false, 0);
    }

    /**
     * This function assumes that all the MAXNULL rollup fields have been added to the row so it can process the result set.
     * @param rs reference to the PrmRowSet that contains the result set. this function updates the row.
     * @param maxNullFields the MAXNULL field names.
     * @param bMaxNullCountNonNull if true the null check field holds the non null count, false otherwise.
     * @param iRowNum the total number of rows in the result set.
     * @throws PrmRowSetException
     */
    protected void processDbRollupRowSet(PrmRowSet rs, String[] maxNullFields, boolean bMaxNullCountNonNull, int iRowNum)
    throws PrmRowSetException
    {
        if(maxNullFields == null || maxNullFields.length == 0)
        {
            return;
        }

        // loop through row to see if new max is null
        if (!rs.first())
        {
            return;
        }

        int iColumnIndex;
        int numNull;
        for(String maxNullField : maxNullFields) {
            iColumnIndex = rs.findColumn(maxNullField);
            numNull = rs.getInt(iColumnIndex);
            // Only the first row is read, so a MAXNULL null count is treated as covering the whole
            // result. By default any null count above zero nulls the max. With
            // bMaxNullCountNonNull the column holds a non-null count, and any value below iRowNum
            // nulls it.
            if( (!bMaxNullCountNonNull && numNull > 0) || (bMaxNullCountNonNull && numNull < iRowNum) ) {
                // set this data entry to NULL
                rs.updateNull(iColumnIndex - 1);
            }
        }

        /* remove the MAXNULL rollup fields, as they are no longer needed. */
        for(String maxNullField : maxNullFields) {
            rs.removeColumn(maxNullField);
        }
        rs.beforeFirst();
    }

        protected String prepareDbRollupSql(String sFieldList, String sFilter, Set<String> fromTableSet)
    throws PhoenixException {

        final Set<String> whereClauseSet = new HashSet<String>();
        final String sRollupFilter = buildStandardFromAndWhereClause(sFilter, fromTableSet, whereClauseSet, false);
        final String sSql = "select " + sFieldList + ' ' + sRollupFilter;
        return m_dBEngine.fixupSQLForDBType(sSql);
    }

    /**
     * executes the sql and returns the selected ids as a comma separated string
     */
    protected String getDbRollupIds(String sSql, PrmBindParam[] pbp, boolean bTwoKeys)
                    throws PhoenixException, SQLException, IOException
    {
        PrmRowSet prs;
        if(pbp != null)
        {
            prs = m_dBEngine.executeSelect(sSql, pbp);
        }
        else
        {
            prs = m_dBEngine.executeSelect(sSql);
        }
        StringBuilder sb = new StringBuilder(256);
        String sId;
        boolean bFirst = true;
        prs.beforeFirst();
        while (prs.next())
        {
            sId = prs.getString(1);
            // With bTwoKeys, each entry is "first second", joined by a space, for example "12 7,13
            // 8". The result is an empty string when there are no rows.
            if (bTwoKeys)
            {
                sId += ' ' + prs.getString(2);
            }
            if (bFirst)
            {
                bFirst = false;
            }
            else
            {
                sb.append(',');
            }
            sb.append(sId);
        }

        return sb.toString();
    }

    /**
     * Builds the rollup sql restricted to the given band by ids.
     * @param sFieldList the query fields.
     * @param sFilter the filter, if any.
     * @param sBandByFieldName the band by field name.
     * @param sBandIds comma separated band by ids.
     * @return the sql statement.
     * @throws PhoenixException if there is an exception
     */
    protected String prepareDbRollupPrimaryIdSql(String sFieldList, String sFilter, String sBandByFieldName, String sBandIds)
    throws PhoenixException
    {
        String sRollupFilter;
        if (sFilter != null && sFilter.length() != 0)
        {
            // sBandIds is placed into the in list as given, so an empty value yields "in ()".
            sRollupFilter = sFilter + " and " + sBandByFieldName + " in (" + sBandIds + ')';
        }
        else
        {
            sRollupFilter = sBandByFieldName + " in (" + sBandIds + ')';
        }
        Set<String> fromTableSet = new HashSet<String>();
        fromTableSet.add(getTableName());
        Set<String> whereClauseSet = new HashSet<String>();
        sRollupFilter = buildStandardFromAndWhereClause(sRollupFilter, fromTableSet, whereClauseSet, false);
        final String sSql = "select " + sFieldList + ' ' + sRollupFilter;

        return m_dBEngine.fixupSQLForDBType(sSql);
    }

    /**
     * Returns a hierarchical sql selecting the ids under the given root ids,
     * or null if the band by field is not hierarchical.
     * @param sBandByFieldName hierarchical field name.
     * @param sRootIds the hierarchy root ids.
     */
    protected String getDbRollupHierarchySqlOrIds(String sBandByFieldName, String sRootIds)
    {
        // START WITH ... CONNECT BY PRIOR returns the root ids together with all of their
        // descendants. Any other band by field gives null.
        String sSql = null;
        if ("WbsId".equals(sBandByFieldName))
        {
            // wbs
            sSql = "select wbs_id from co_project_wbs start with wbs_id in (" + sRootIds + ") connect by prior wbs_id = parent_wbs_id";
        }
        else if ("ProjectCodeId".equals(sBandByFieldName))
        {
            // project code
            sSql = "select proj_catg_id from pcatval start with proj_catg_id in (" + sRootIds + ") connect by prior proj_catg_id = parent_proj_catg_id";
        }
        else if ("ActivityCodeId".equals(sBandByFieldName))
        {
            // activity code
            sSql = "select actv_code_id from actvcode start with actv_code_id in (" + sRootIds + ") connect by prior actv_code_id = parent_actv_code_id";
        }

        return sSql;
    }

    protected ResultSet getDbRollup(String objName, String sRollupFieldList, String sRollupTypeList, String sBandByFieldName, Object bandByFieldValue, String sFilter, boolean bRecurveRollup, boolean[] bShowFinantialField)
    throws PhoenixException, SQLException, IOException
    {
        // This implementation always throws for any object name.
        throw new PhoenixException("CalculateEngine.getDbRollup: rollup not supported for " + objName);
    }

	 static class RollupFieldsInfo {
		 	int fieldCount;
		 	int[] fieldIndex;
		 	FieldRollupType [] fieldRollupType;

		 	/**
		 	 * The arrays are copied, so later growth of the caller's arrays does not affect this
		 	 * snapshot. The types are copied with the index array's length, so both arrays must be
		 	 * the same length.
		 	 */
		 	RollupFieldsInfo(int fieldcnt, int[] fieldIndexMap, FieldRollupType [] fieldRollupTypes){
		 		this.fieldCount = fieldcnt;
				this.fieldIndex = new int[fieldIndexMap.length];
		 		this.fieldRollupType = new FieldRollupType[fieldRollupTypes.length];
				System.arraycopy(fieldIndexMap, 0, this.fieldIndex, 0, fieldIndexMap.length);
			    System.arraycopy(fieldRollupTypes , 0, this.fieldRollupType, 0, fieldIndexMap.length);
		 	}

		 	public int getFieldCount() {
				return this.fieldCount;
			}

			public int[] getFieldIndex() {
				return this.fieldIndex;
			}

			public FieldRollupType[] getFieldRollupType() {
				return this.fieldRollupType;
			}
	 }


}
