package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.BaseDataProvider;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.formulaparser.Formula;
import com.pelsavia.common.formulaparser.ParseException;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds grouped and rolled-up SQL queries and resolves which fields calculated and indicator UDFs
 * depend on. The sets and maps below are instance state changed without synchronization, and
 * m_uDFwithCalcOrIndicatorMap also stops repeat lookups during recursion.
 */
public class CalculateEngineImpl implements CalculateEngine
{
    /**
     * Reference to the ldb engine for DB related access.
     */
    protected LDBEngine m_dBEngine;

    /**
     * From clause in dynamically generated SQL Query
     */
    private final Set<String> m_fromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);


    /**
     * Select clause in dynamically generated SQL Query
     */
    private final List<FieldDef> m_fieldList = new ArrayList<FieldDef> ();


    /**
     * List of UDF types along with their calculations and/or indicators
     * NOTE: This should only be used internally - reset for every new parse.
     *
     * NOTE: Entry will be "FieldName - logical data type, calculation, rollup type
     */
    protected Map<String, UDFCalculations.UDFTypeCalcInfo> m_uDFwithCalcOrIndicatorMap = new HashMap<String, UDFCalculations.UDFTypeCalcInfo> ();

    /**
     * List of original UDF fields we depended upon calcualted UDFS for. These should
     * not be included to the parsed data, since they were only dependeded to calculate
     * other UDFs (which are under m_uDFwithCalcOrIndicatorMap).
     */
    private final Set<String> m_depFieldsForCalcUDFsAliasSet = new HashSet<String> ();


    private String modifySqlWithGroupingDays(String sql,
                                      BusinessObjectDef boDef,
                                      GroupSortDef gsDef) throws PhoenixException
    {
        // The SQL is returned unchanged when there is no group definition, no date group field or
        // no ORDER BY.
        if (gsDef == null)
        {
            return sql;
        }

        String[] dateGroupFields = getDateGroupFields(boDef, gsDef);
        if (dateGroupFields.length == 0)
        {
            return sql;
        }

        // Searching a lowercased copy makes the match case-insensitive; the index is then used on
        // the original string, which holds only while lowercasing keeps the length, as it does for
        // ASCII SQL.
        int startOfOrderByClause = sql.toLowerCase(Locale.ENGLISH).indexOf("order by");
        if (startOfOrderByClause < 0)
        {
            return sql;
        }

        String newSql = sql;
        for (String dateGroupField : dateGroupFields)
        {
            // Each date group field must occur after ORDER BY, or fieldStart is -1 and substring
            // throws. Only the first occurrence is replaced. Replacements only change text past
            // startOfOrderByClause, so that index stays valid for every later field.
            int fieldStart = newSql.indexOf(dateGroupField, startOfOrderByClause);
            int fieldLength = dateGroupField.length();
            String field = newSql.substring(fieldStart, fieldStart + fieldLength);
            newSql = newSql.substring(0, fieldStart) +
                      truncateDateString(field) +
                      newSql.substring(fieldStart + fieldLength);
        }
        return newSql;
    }

    private String modifySqlWithCustomFilterDays(String origSql) throws PhoenixException
    {
        int cfStart = origSql.indexOf("/* CF_BEGIN */");
        // No CF so just bail
        if (cfStart < 0)
        {
            return origSql;
        }

        int cfEnd = origSql.indexOf("/* CF_END */");
        if (cfEnd < 0 || cfEnd < cfStart)
        {
            throw new PhoenixException("Custom filter has a beginning but not an end, or the beginning follows the " +
                                       "end: " + origSql);
        }

        // Just extract the custom filter part and replace it with the old
        String customFilter = origSql.substring(cfStart + "/* CF_BEGIN */".length(), cfEnd);
        String newCustomFilter = replaceDatesWithDaysInCustomFilter(customFilter);

        return origSql.substring(0, cfStart) +
                newCustomFilter +
                origSql.substring(cfEnd + "/* CF_END */".length());
    }

    private String replaceDatesWithDaysInCustomFilter(String origCustomFilter)
    {
        String newCustomFilter = origCustomFilter;
        Iterator<FieldDef> it = m_fieldList.iterator();
        while (it.hasNext())
        {
            String field;
            String truncatedField;
            String truncatedValue;
            String truncatedExpression;
            FieldDef fDef = it.next();
            if (!FieldType.isDateType(fDef.getLogicalType()))
            {
                continue;
            }

            field = truncatedField = fDef.getPhysicalName();
            // The match is case-sensitive and needs the physical name, '=' and TO_DATE with no
            // spaces between them.
            String matchString = field + "=TO_DATE";

            int index = 0;
            int valueStart;
            int valueEnd;
            int matchStart = 0;
            while ((index = newCustomFilter.indexOf(matchString, matchStart)) >= 0)
            {
                // Have to take into account that the match doesn't include TO_DATE
                valueStart = index + matchString.length() - "TO_DATE".length();
                // The value runs to the first ')' after TO_DATE, so nested parentheses inside the
                // TO_DATE arguments end it early. With no ')' at all, valueEnd is 0 and substring
                // throws.
                valueEnd = newCustomFilter.indexOf(')', valueStart) + ")".length();

                truncatedValue = newCustomFilter.substring(valueStart, valueEnd);
                truncatedExpression = truncatedField + '=' + truncatedValue;
                newCustomFilter = newCustomFilter.substring(0, index) +
                                  truncatedExpression +
                                  newCustomFilter.substring(valueEnd);
                // Restart just past "field=" so the same occurrence is not found again; without
                // this the loop would never end.
                matchStart = index + truncatedField.length() + 1;
            }
        }

        return newCustomFilter;
    }

    private String[] getDateGroupFields(BusinessObjectDef boDef, GroupSortDef gsDef)
                                 throws PhoenixException
    {
        List<String> fieldList = new ArrayList<String>();
        int fieldType;
        GroupSpec[] groupFields = gsDef.getGroupFields();
        for (GroupSpec groupField : groupFields)
        {
            // Ids are stored with ':' but looked up with '_'.
            fieldType = boDef.safeGetFieldType(groupField.getIdField().replace(':', '_'));
            if (fieldType != 4000)
            {
                // date, start date and finish date field types
                if (fieldType == 4001 ||
                        fieldType == 4015 ||
                        fieldType == 4016)
                {
                    String dateField = groupField.getIdField();
                    fieldList.add(boDef.getPhysicalFieldName(dateField.replace(':',
                                  '_')));
                }
            }
        }
        return fieldList.toArray(new String[fieldList.size()]);
    }
    /**
     *
     * @param sqlExpression  sql expression to be casted to a number.
     * @return TO_NUMBER(sqlExpression)
     */
    private static String castSqlToNumber(String sqlExpression)
    {
        // Example: "t.cost" becomes "TO_NUMBER(t.cost)".
        return "TO_NUMBER(" + sqlExpression + ")";

    }


    // For fields selected where they are decoded go here

    /**
     *
     * @param field field to check if it is a decoration for a cost field
     * @return true if the field is a decode  field
     */
    private static boolean isDecodedCostFields(String field)
    {
        // The match is case-sensitive, so "DECODE" is not detected.
        return field.indexOf("decode") >= 0;
    }


    /**
     * Appends the remaining comma separated parts of a decode up to the closing parenthesis.
     *
     * @return partial decode string for oracle
     */
    private static String getDecodedCostFieldsForOracle(
                                                    String initialString,
                                                    StringTokenizer st)
    {
        // Tokens are trimmed and rejoined with ',' until one contains ')'; "decode(a" with tokens
        // " b", " c)" gives "decode(a,b,c)". A tokenizer that runs out before ')' throws
        // NoSuchElementException.
        String nextPartOfDecode = st.nextToken().trim();
        while (nextPartOfDecode.indexOf(')') < 0)
        {
            initialString += ',' + nextPartOfDecode;
            nextPartOfDecode = st.nextToken().trim();
        }

        return initialString + ',' + nextPartOfDecode;
    }


    /**
     * Remove the table name from the field name. Return the shortname field.
     * Oracle cannot process correctly if the table name is specified for the
     * field.
     *
     * @param fieldName
     * @return shortname field
     */
    protected String removeTableName(String fieldName)
    {
        // Only the part after the last dot is kept: "task.task_id" gives "task_id".
        int idx = fieldName.lastIndexOf('.');
        if (idx > -1)
        {
            return fieldName.substring(idx + 1);
        }
        else
        {
            return fieldName;
        }
    }

    /**
     * Return the concat field shortname of the object with the id value. If it
     * is already available in the map then use it. If not available then goes
     * to load from db.
     *
     * @param idField
     * @return concat field shortname
     * @throws PhoenixException
     */
    protected String getConcatShortName(String sep, String id,
                                        Map<String, String> concatShortNameMap,
                                        String parentIdField, String idField,
                                        String shortNameField, String tabelName)
        throws PhoenixException, IOException
    {
        // Results are cached per id; an empty hierarchy is cached as "", while a null rowset or a
        // rowset error caches nothing, so the next call queries again.
        String concatName = concatShortNameMap.get(id);

        if (concatName != null)
        {
            return concatName;
        }
        else
        {
            // remove table name if there are.
            parentIdField = removeTableName(parentIdField);
            idField = removeTableName(idField);
            shortNameField = removeTableName(shortNameField);

            StringBuilder sql = new StringBuilder(256);
            sql.append("select ");
            sql.append(parentIdField).append(",").append(shortNameField);
            sql.append(" from ").append(tabelName).append(" start with ");
            sql.append(idField).append(" = ? connect by prior ").append(
                    parentIdField).append(" = ").append(idField);

            // Only id is a bind parameter and it must parse as an int, otherwise Integer.valueOf
            // throws NumberFormatException.
            PrmBindParam[] bindParam = {
                                        new PrmBindParam(4, Integer.valueOf(id))
                                      };

            PrmRowSet rs = m_dBEngine.executeSelect(sql.toString(), bindParam);

            try
            {
                if (rs == null)
                {
                    return concatName;
                }

                StringBuilder sb = new StringBuilder(100);
                rs.beforeFirst();
                String tmpSep = "";
                while (rs.next())
                {
                    // Rows come from the record up to the root, so inserting at the front yields
                    // root first: rows "B" then "A" with "." give "A.B".
                    sb.insert(0, rs.getString(2) + tmpSep);
                    tmpSep = sep;
                }
                String catName = sb.toString();
                concatShortNameMap.put(id, catName);
                return catName;
            }
            catch (PrmRowSetException e)
            {
                LOG.error("iterate prmRowSet error", e);
            }
        }

        return concatName;
    }

    /**
     * Return the concat name hierarchy of a record. This method does not cache
     * the value. It just builds the name hierachy using a connect by query, like
     * 'ROOT -> OBS1 -> OBS2'
     *
     * @param tabelName
     * @param nameField
     * @param conditionField
     * @param condition
     * @param parentIdField
     * @param connectByField
     * @param separator
     * @return the names joined by the separator, or an empty string
     * @throws PhoenixException
     */
    protected String getParentHierachy(String tabelName,
                                      String nameField,
                                      String conditionField,
                                      String condition,
                                      String parentIdField,
                                      String connectByField,
                                      String separator)
        throws PhoenixException, IOException
    {
        String parentHierachy = "";
        parentIdField = removeTableName(parentIdField);
        conditionField = removeTableName(conditionField);
        nameField = removeTableName(nameField);

        StringBuilder sql = new StringBuilder(256);
        sql.append("select ");
        sql.append(parentIdField).append(",").append(nameField);
        sql.append(" from ").append(tabelName)
           .append(" start with ");
        sql.append(conditionField).append(" = ?").append(
                " connect by prior ")
           .append(parentIdField).append(" = ").append(connectByField);
        PrmBindParam[] bindParam = {
                                    new PrmBindParam(Types.VARCHAR, condition)
                                  };
        // Nothing is cached here; a null rowset or a rowset error gives "".
        PrmRowSet rs = m_dBEngine.executeSelect(sql.toString(), bindParam);
        try
        {
            if (rs != null)
            {
                StringBuilder sb = new StringBuilder(100);
                rs.beforeFirst();
                String tmpSep = "";
                while (rs.next())
                {
                    sb.insert(0, rs.getString(2) + tmpSep);
                    tmpSep = separator;
                }
                parentHierachy = sb.toString();
            }
        }
        catch (PrmRowSetException e)
        {
            LOG.error("iterate prmRowSet error", e);
        }

        return parentHierachy;
    }


    /**
     * For any calculation or indicator field that are included in the select statement,
     * we need to find which underlying fields that it depends on if not already included
     * in the field list.
     *
     * @param sFieldList The comma separated list of fields
     * @param loadType The load type flags
     * @return sFieldList
     */
    protected String adjustSelectedFieldsBasedOnCalcUDForIndicatorDependency(String sFieldList, int loadType)
            throws PhoenixException, PrmRowSetException
    {
        // Cleared first so the set reflects only this call; it stays empty when nothing is added.
        m_depFieldsForCalcUDFsAliasSet.clear();
        if(sFieldList != null && sFieldList.length() > 0)
        {
            String[] sAllFields = sFieldList.split(",");
            List<String> newLoadFieldList = new ArrayList<String>(sAllFields.length);
            Set<String> oldLoadFieldSet = new HashSet<String>(sAllFields.length);
            String fieldName;
            for (int i = 0; i < sAllFields.length; i++)
            {
                fieldName = sAllFields[i];
                if (fieldName.length() > 0)
                {
                    // Group and field ids use ':' where field definitions use '_', e.g. "UDF:12"
                    // becomes "UDF_12".
                    fieldName = fieldName.replace(':', '_').trim();
                    newLoadFieldList.add(fieldName);
                    oldLoadFieldSet.add(fieldName);
                }
           }

            // The requested fields are passed with calcDenpendent false, so they are not re-added;
            // only their UDF definitions are looked up.
            boolean bAddedNew = handleUDFDependency(newLoadFieldList, (oldLoadFieldSet), false, loadType);
            if (bAddedNew)
            {
                StringBuilder sb = new StringBuilder(sFieldList);
                for (Iterator<String> it = newLoadFieldList.iterator(); it.hasNext();)
                {
                    fieldName = it.next();
                    if (!oldLoadFieldSet.contains(fieldName))
                    {
                        sb.append(',').append(fieldName);
                    }
                }

                // What remains are only names added by dependency resolution; they are kept so
                // they can be left out of the parsed data.
                newLoadFieldList.removeAll(oldLoadFieldSet);
                m_depFieldsForCalcUDFsAliasSet.addAll(newLoadFieldList);

                return sb.toString();
            }
            else
            {
                return sFieldList;
            }
        }
        else
        {
            return "";
        }
   }

    /**
     * A helper method for doing the actual dependency check for calculations and
     * indicators. This will recursively call itself if it expanded a field with
     * a calculation that has fields newly needed to satisfy the calculation.
     *
     * @param newLoadFieldList The fields that were loaded that we may need to add more to.
     * @param toAddLoadFieldSet The fields that were not yet loaded that we may need to load.
     * @param calcDenpendent Is this a calculated field and are we looking for calculation dependencies?
     * @param loadType Flag to show which load type we are performing
     * @return boolean whether we added the new dependency fields
     */
    protected boolean handleUDFDependency( List<String> newLoadFieldList,
                                         Set<String> toAddLoadFieldSet,
                                         boolean calcDenpendent, int loadType)
               throws PhoenixException, PrmRowSetException
    {
        boolean bAddedNew = false;
        Set<String> udfSet = new HashSet<String> ();
        List<String> udfIdList = new ArrayList<String> ();
        String fieldName;

        for (Iterator<String> it = toAddLoadFieldSet.iterator(); it.hasNext();)
        {
           fieldName = it.next();

           if (calcDenpendent && !newLoadFieldList.contains(fieldName))
           {
              newLoadFieldList.add(fieldName);
              bAddedNew = true;
           }

           fieldName = fieldName.trim();
           // The name is trimmed only after it was added to newLoadFieldList, so the list can hold
           // the untrimmed form.
           if ( fieldName.startsWith("UDF_") )
           {
              udfSet.add(fieldName);
              udfIdList.add(fieldName.substring("UDF_".length()));
           }
        }

        if (udfSet.isEmpty())
        {
            return bAddedNew;
        }

        // exclude calcualted fields we already processed
        udfSet.removeAll(m_uDFwithCalcOrIndicatorMap.keySet());
        if(udfSet.isEmpty())
        {
            return bAddedNew;
        }

        //////////////////////////////////////////////////////////////////////////////

        // get the udf calc types for the set of udfs
        String sInClause = SQLStatementUtil.getKeyORClause("udf_type_id", udfIdList);

        StringBuilder sbQueryString = new StringBuilder();
        sbQueryString.append(
                "SELECT udf_type_id, logical_data_type, table_name," +
                "formula, DISP_INDICATOR_FLAG ");
        
        // bit 1: normal load, bit 2: summary load
        boolean hasNormalLoad = (loadType & 1) != 0;
        boolean hasSummaryLoad = (loadType & 2) != 0;
        
        // These optional columns are appended after the five fixed ones, so ordinals 1 and 2 read
        // below stay valid. The reads at the summary and indicator columns are guarded by the same
        // flags and must stay in sync with this select list.
        if (hasSummaryLoad)
        {
            sbQueryString.append(',');
            sbQueryString.append("summary_indicator_expression,summary_method ");
        }
        
        if (hasNormalLoad)
        {
            sbQueryString.append(',');
            sbQueryString.append("indicator_expression ");
        }
        
        sbQueryString.append(" FROM udftype WHERE ");
        sbQueryString.append(sInClause);

        // Only the top-level call limits the UDFs to this business object's UDF tables; a
        // dependency may come from any table. With no UDF tables nothing is resolved.
        if (!calcDenpendent)
        {
            String[] saTables = BusinessObjectDef.getUDFTableNames(getBODef());
            if (saTables.length == 0)
            {
                return bAddedNew;
            }

            sbQueryString.append(" AND table_name IN (");
            sbQueryString.append('\'').append(saTables[0]).append('\'');
            for (int i = 1; i < saTables.length; i++)
            {
                sbQueryString.append(",'").append(saTables[i]).append('\'');
            }

            sbQueryString.append(')');
        }

       //////////////////////////////////////////////////////////////////////////////

        PrmRowSet udfRowSet;
        try
        {
            udfRowSet = m_dBEngine.executeSelect(sbQueryString.toString());
        }
        catch (IOException io_e)
        {
            throw new PhoenixException("Failed loading query for udf dependencies: " +
                                        sbQueryString, io_e);
        }

        if (udfRowSet.size() <= 0)
        {
            return bAddedNew;
        }

       //////////////////////////////////////////////////////////////////////////////

        String udfFormula;
        String udfName;
        Set<String> newDepFieldSet = new HashSet<String>();
        int logicDataType;
        udfRowSet.beforeFirst();
        while(udfRowSet.next())
        {
           // Grab the actual formula used
           udfFormula = StrUtil.trim(udfRowSet.getString("formula"));
           udfName = "UDF_" + udfRowSet.getString(1);
           boolean dispIndicator = "Y".equals(udfRowSet.getString("disp_indicator_flag"));
           // Indicator bounds are followed only for the fields first requested; UDFs reached as
           // formula dependencies contribute their formulas only.
           if (!calcDenpendent && dispIndicator)
           {
                String theIndicatorExpression; 
                
                if (hasSummaryLoad)
                {
                    theIndicatorExpression =
                        StrUtil.trim(udfRowSet.getString("summary_indicator_expression"));
                    if (!StrUtil.isEmpty(theIndicatorExpression))
                    {
                        addIndicatorExpressionDependantFields(newDepFieldSet,
                                theIndicatorExpression);
                    }
	            }
                
                if (hasNormalLoad)
                {
                    theIndicatorExpression = StrUtil.trim(
                            udfRowSet.getString("indicator_expression"));
                    if (!StrUtil.isEmpty(theIndicatorExpression))
                    {
                        addIndicatorExpressionDependantFields(newDepFieldSet,
                                theIndicatorExpression);
                    }
                }
            }

           // Create a new UDFTypeCalcInfo object that contains all the information
           // needed for doing the actual calculation upon the returned set.
           FieldRollupType rollUpType = FieldRollupType.NONE;
           String udfDataType = udfRowSet.getString(2);
           logicDataType = BaseDataProvider.convertUDFDateTypeStringToFieldType(udfDataType);
           // Rollup is set only for a summary load: an explicit summary_method wins, otherwise
           // these logical types default to SUM and all others stay NONE.
           if(hasSummaryLoad)
           {
               String summaryMethod = StrUtil.trim(udfRowSet.getString("summary_method"));
               if(! StrUtil.isEmpty(summaryMethod) )
               {
                    rollUpType = FieldRollupType.getFieldRollupType(summaryMethod);
               }
               else if(   (logicDataType == 4007)
                       || (logicDataType == 4002)
                       || (logicDataType == 4005))
               {
                  rollUpType = FieldRollupType.SUM;
               }
           }

           // A UDF without a formula is recorded only on a summary load, where its rollup type is
           // needed, and is always kept in the load list.
           if(StrUtil.isEmpty(udfFormula))
           {
               if(hasSummaryLoad)
               {
                    UDFCalculations.UDFTypeCalcInfo udfTypeInfo = new UDFCalculations.UDFTypeCalcInfo();
                    udfTypeInfo.logicDataType = logicDataType;
                    udfTypeInfo.rollupType = rollUpType;
                    m_uDFwithCalcOrIndicatorMap.put(udfName, udfTypeInfo);
               }

               if (!newLoadFieldList.contains(udfName))
               {
                  newLoadFieldList.add(udfName);
               }

               continue;
           }

           UDFCalculations.UDFTypeCalcInfo udfTypeInfo = new UDFCalculations.UDFTypeCalcInfo();
           udfTypeInfo.logicDataType = logicDataType;
           udfTypeInfo.parser = new Formula(udfFormula);
           udfTypeInfo.rollupType = rollUpType;
           // Only getVarList can raise ParseException here; the UDF then stays in the map with its
           // parser but adds no dependency fields.
           try
           {
               // The UDF is put in the map before its variables are walked, so a formula cycle (A
               // uses B, B uses A) ends at the removeAll on the next recursion level.
               m_uDFwithCalcOrIndicatorMap.put(udfName, udfTypeInfo);
               newDepFieldSet.addAll(udfTypeInfo.parser.getVarList());
           }
           catch (ParseException p_e)
           {
                // Parser exceptions are ignored here.
           }
        }

       //////////////////////////////////////////////////////////////////////////////

       // If we added new fields, we need to check ITS dependencies.
       if (newDepFieldSet.size() > 0)
       {
           // The recursive call sits left of "||" so it always runs; with "bAddedNew ||
           // handleUDFDependency(...)" dependencies of dependencies would be skipped once anything
           // had been added.
           bAddedNew = handleUDFDependency(newLoadFieldList, newDepFieldSet,
                       true, loadType) || bAddedNew;
       }

       return bAddedNew;
    }

    /**
     * A helper method for passing in the expression that the indicator
     * depends on and adding the fields that the expression depends on
     * @param newDepFieldSet
     * @param theIndicatorExpression
     */
    protected void addIndicatorExpressionDependantFields(Set<String> newDepFieldSet,  String theIndicatorExpression)
    {
        Double tmp;
        String minField;
        String maxField;

        IndicatorExpressionParser theIndicatorParser = new IndicatorExpressionParser();
        // Since an empty field in the indicator_expression is possible, we just ignore this.
        if (!"".equals(theIndicatorExpression) && theIndicatorExpression != null)
        {
           Collection<UDFIndicatorExpression> theListOfIndicatorExpressions =
               theIndicatorParser.parsefromString(theIndicatorExpression);

           for(UDFIndicatorExpression expression: theListOfIndicatorExpressions)
           {
                tmp = expression.getIndicatorMinValue();
                // A bound given as a literal value needs no field; only a bound with no value but
                // a field name adds that field.
                if (tmp == null)
                {
                    minField = expression.getIndicatorMinField();
                    if (minField != null)
                    {
                        newDepFieldSet.add(minField);
                    }
                }

                tmp = expression.getIndicatorMaxValue();
                if (tmp == null)
                {
                    maxField = expression.getIndicatorMaxField();
                    if (maxField != null)
                    {
                        newDepFieldSet.add(maxField);
                    }
                }
            }
        }
    }


    /**
     * Gets the global preferences from a global cache (cached) or from db
     *
     * @return global preferences
     */
    protected GlobalPreferences getGlobalPreferences() throws PhoenixException
    {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();

        return globalCache.getGlobalPreferences(m_dBEngine.getPTransaction());
    }

    /**
     * Checks whether the current request carries the API request option.
     *
     * @return true if the request was made through the API
     */
    protected boolean isFromAPI()
    {
        PRequestOptions options = m_dBEngine.getPTransaction().getRequest().
                                                                          getRequestOptions();
        // A request without options counts as not from the API.
        return options != null && options.getOption(PRequestOptionItem.API) != null;
    }

   /**
     *
     * Perform grouping and return a PRMRowSet containing the results
     * @param gsDef group and sort specifications
     * @return rowset containing the grouped objects
     * @throws PhoenixException
     */
    @Override
    public PrmRowSet getRolledUpGroupedObjects(GroupSortDef gsDef)
    throws PhoenixException
    {
        // Only a connection leased by this call is released in the finally block.
        boolean leasedConnection = leaseConnection();
        // A set, so a field used both as column and as group is selected once. Select order is
        // unspecified, so columns must be read by name.
        Set<String> fields = new HashSet<String>(Arrays.asList(gsDef.getColumnFields()));
        GroupSpec[] groupFields = gsDef.getGroupFields();
        for (GroupSpec groupField : groupFields)
        {
            fields.add(groupField.getIdField());
        }
        Set<String> selectFields = new HashSet<String>();
        List<String> rollupFields = new ArrayList<String>();
        List<String> rollupTypes = new ArrayList<String>();
        for (String fieldName : fields)
        {
            FieldDef field = findField(fieldName.trim());
            // Calculated fields cannot be grouped in SQL and are rejected before any query is
            // built.
            if (field.isCalculated())
            {
                throw new PhoenixException("Calculated fields currently not " +
                                           "supported");
            } 
            
            String selectField = processField(field.getName(), false, false, true);
            if (selectField.length() > 0)
            {
                if (field.isRollup())
                {
                    rollupFields.add(selectField);
                    rollupTypes.add(field.getFieldRollupTypeString());
                }
                else
                {
                    selectFields.add(selectField);
                }
            }
        }

        StringBuilder selectClause = new StringBuilder("select ");
        selectClause.append(StrUtil.collectionToCSV(selectFields));

        RollupDetails rd = prepareDbRollupFieldList(
                StrUtil.collectionToCSV(rollupFields),
                StrUtil.collectionToCSV(rollupTypes));
        // The comma is written only when plain fields precede the rollup fields.
        if (!selectFields.isEmpty())
        {
            selectClause.append(',');
        }
        selectClause.append(rd.getQueryFields());
            
        // m_fromTableSet is case-insensitive, so one table named in different case appears once in
        // FROM; it keeps entries added by earlier calls on this instance.
        m_fromTableSet.addAll( rd.getFromTableSet() );
        
        selectClause.append(' ').append(
                buildStandardFromAndWhereClause(createGroupFilterClause(gsDef),
                                                m_fromTableSet, new HashSet<String>(),
                                                false));

        try
        {
            PrmRowSet rowSet = m_dBEngine.executeSelect(selectClause.toString());
            processMaxNullFields(rowSet, rd.getMaxNullFieldNames());
            return rowSet;
        }
        catch (Exception e)
        {
            LOG.error("Failed to load grouped objects", e);
            throw new PhoenixException("Failed to load grouped objects", e);
        }
        finally
        {
            if (leasedConnection)
            {
                m_dBEngine.releaseConnection();
            }
        }
    }
    
    private void processMaxNullFields(PrmRowSet rowSet, String[] maxNullFields)
       throws PrmRowSetException
    {
        if (maxNullFields == null ||
            maxNullFields.length <= 0)
        {
            return;
        }
        
        rowSet.beforeFirst();
        int columnIndex;
        int nullCount;
        while (rowSet.next())
        {
            for (String maxField : maxNullFields)
            {
                columnIndex = rowSet.findColumn(maxField);
                nullCount = rowSet.getInt(columnIndex);
                if (nullCount > 0)
                {
                    // A positive count in a helper column nulls the cell at columnIndex - 1 of the
                    // current row, so each helper column must keep its position next to the value
                    // it guards.
                    rowSet.updateNull(columnIndex -1);
                }
            }
        }
        
        // The cursor is reset so the caller reads from the first row; helper columns are dropped
        // only after every row has been updated.
        rowSet.beforeFirst();
        for (String maxField : maxNullFields)
        {
            rowSet.removeColumn(maxField);
        }
    }
    
    protected String createGroupFilterClause(GroupSortDef gsDef)
    {
        StringBuilder sb = new StringBuilder(32);        
        if (gsDef.getFilter() != null) 
        {
            sb.append(gsDef.getFilter());
        }
        GroupSpec[] groups = gsDef.getGroupFields();
        sb.append(" group by ");
        for (GroupSpec group:groups)
        {
            sb.append(group.getIdField()).append(',');
        }
        // The cut drops the trailing comma after the last group field, so at least one group field
        // is needed.
        return sb.substring(0, sb.length()-1);
    }
    
    protected String getBOFilter()
    {
        BusinessObjectDef boDef = getBODef();
        String tableName = boDef.getTableName();
        String primaryKey_name = boDef.getKeyPhysicalFieldName();
        return getBOFilter(tableName, primaryKey_name);
    }

    private static final Logger LOG = LoggerFactory.getLogger(CalculateEngineImpl.class);
}
