package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.DBSQLParseUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.FilterTokenizer;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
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

public class CalculateEngineImpl implements CalculateEngine
{

    protected static class JoinedFieldInfo
    {
        protected String dependentField = null;
        protected String fieldAlias = null;
        protected int fieldType;
        protected String fromClause = null;
        protected String whereClause = null;
        protected String valueFieldName = null;

    }


    private final static Map<Pattern,String> m_tablePatternsAndTableNames = new HashMap<Pattern,String>();

    private final Pattern SELECT_INNERSQL_PATTERN = Pattern.compile("select", Pattern.CASE_INSENSITIVE);
    private final Pattern FROM_INNERSQL_PATTERN = Pattern.compile("from", Pattern.CASE_INSENSITIVE);
    private final Pattern WHERE_INNERSQL_PATTERN = Pattern.compile("where", Pattern.CASE_INSENSITIVE);


    /**
     * Reference to the dbengine.
     */
   protected LDBEngine m_dBEngine;

    private BusinessObjectDef m_boDef;
    private final Set<String> m_fromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    private final List<FieldDef> m_fieldList = new ArrayList<FieldDef>();
    private final List<String> m_aliasList = new ArrayList<String>();


    // variables for paging logic
    private List<String> m_orderByList = null;
    private List<String> m_orderByAliasList;
    private List<String> m_orderSeqList;
    private StringBuilder m_sbPagingLogicSelect;
    private StringBuilder m_sbPagingLogicWhereClause;


    private int m_pCAliasCount;


    /**
     * Utility method for building a standard select WHERE clause from the passed table name set and filter string.
     *
     * @param   filter     An optional SQL search condition.  Can be <code>null</code>.
     * @return             The finished SQL standard FROM and WHERE clauses.
     */
    private String buildFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet, boolean bOnlySelectingCount)
    throws PhoenixException
    {
        // This is for handling PC Alias for standard logic only.
        // PC aliases are numbered upwards from 1000 so that they stay unique.
        m_pCAliasCount = 1000;

        return buildStandardFromAndWhereClause(filter, fromTableSet, whereClauseSet, bOnlySelectingCount);

    }


    String makeTableAlias(String sTableName)
    {

        String sTableAlias = sTableName;

			if (sTableName.equalsIgnoreCase("blalias#task"))
			{
			    sTableAlias = "(SELECT * FROM task WHERE proj_id=?) blalias#task";

			}
			else if (sTableName.startsWith("alias#"))
			{
                sTableAlias = DBSQLParseUtil.getTableAlias(sTableName);
		    }
		    else if (sTableName.startsWith("a#"))
		    {
                sTableAlias = DBSQLParseUtil.getTableAliasShort(sTableName);

            }
            else
		   {
               // Map a logical table name to its physical table when one of the registered patterns matches
               Iterator entryIterator = m_tablePatternsAndTableNames.entrySet().iterator();
               while (entryIterator.hasNext())
               {
                   Map.Entry<Pattern,String> entry = (Map.Entry<Pattern,String>)entryIterator.next();
                   Pattern pattern = entry.getKey();
                   if (pattern.matcher(sTableName).matches())
                   {
                       String physicalTableName = entry.getValue();
                       sTableAlias = physicalTableName + " " + sTableName;
                       break;
                   }
               }
		    }
        return sTableAlias;
    }




    /**
     * Utility method for building a standard select WHERE clause from the passed table name set and filter string.
     *
     * @param   filter              An optional SQL search condition.  Can be <code>null</code>.
     * @param bOnlySelectingCount   If true, the ORDER BY part of the filter and the passed sets are ignored.
     * @return             The finished SQL standard FROM and WHERE clauses.
     */
    String buildStandardFromAndWhereClause(String filter, Set<String> fromTableSet, Set<String> whereClauseSet, boolean bOnlySelectingCount)
            throws PhoenixException
    {
        StringBuilder sbSelect = new StringBuilder();
        StringBuilder sbFrom = new StringBuilder();
        StringBuilder sbWhere = new StringBuilder();
        String sFromTable;
        List<String> joinClauses;

        Set<String> ignoreClausesSet = new HashSet<String>();

        if(bOnlySelectingCount)
        {
            filter = removeOrderByFromFilter(filter);
        }


        Set<String> newWhereClauseSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        Set<String> newFromTableSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

        // Carry over the passed where clause and from table sets
        // unless only a count is selected.
        if(!bOnlySelectingCount)
        {
            newFromTableSet.addAll(fromTableSet);
            newWhereClauseSet.addAll(whereClauseSet);
        }

		// Add primary table to from set
		newFromTableSet.add(getTableName());
		
        // Map logical fields to physical names and add any auxiliary tables needed
		if (!StrUtil.isEmpty(filter))
			filter = mapLogicalToPhysical(filter, newFromTableSet);

		// mapLogicalToPhysical() may have added tables to the set that
		// have join conditions, so we must do that work now.
		Set<String> additionalTablesFromJoins = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		for (String sFromTable2 : newFromTableSet) 
		{
			joinClauses = findJoin(sFromTable2);
			if (joinClauses != null)
			{
				for (String sJoinClause : joinClauses)
					mapLogicalToPhysical(sJoinClause, additionalTablesFromJoins);
			}
		}
		newFromTableSet.addAll(additionalTablesFromJoins);
		
        for (String sTableName : newFromTableSet)
        {
            sFromTable = makeTableAlias(sTableName);

            // Look for join conditions
            joinClauses = findJoin(sTableName);

            if (sbFrom.length() > 0)
                sbFrom.append(',');

            sbFrom.append(sFromTable);


            if (joinClauses != null && !sTableName.equalsIgnoreCase(getTableName()))
            {
                newWhereClauseSet.addAll(joinClauses);
            }
        }


        // Add New Where and From Clause to
        // passed set.
        fromTableSet.addAll(newFromTableSet);
        whereClauseSet.addAll(newWhereClauseSet);

        // Start the WHERE clause with the business object filter, then add the clause set
        String boFilter = m_boDef.getBOFilter();
        if (boFilter != null)
            sbWhere.append('(').append(boFilter).append(')');


        for(Iterator<String> it = newWhereClauseSet.iterator(); it.hasNext(); )
        {
            String clause = it.next();
            if (ignoreClausesSet.contains(clause))
                continue;
            if (sbWhere.length() > 0)
                sbWhere.append(" AND ");
            sbWhere.append(clause);
        }


        // Handle optional filter entry
        if (filter != null && filter.length() > 0 )
        {
            String tmpFilter = filter.toLowerCase(Locale.ENGLISH);
            if ((sbWhere.length() > 0 && !tmpFilter.startsWith("order ") && !tmpFilter.startsWith("group ") && !tmpFilter.startsWith("and ")))
                sbWhere.append(" AND ");
            else
                sbWhere.append(' ');
            sbWhere.append(filter);
        }

        // Build entire WHERE clause
        sbSelect.append(" FROM ");
        sbSelect.append(sbFrom);

        if (sbWhere.length() > 0)
        {
            if (sbWhere.toString().toLowerCase().startsWith(" order ") || sbWhere.toString().toLowerCase().startsWith(" group "))
                sbSelect.append(' ');
            else
                sbSelect.append(" WHERE ");
            sbSelect.append(sbWhere);
        }

        return sbSelect.toString();
    }

   


    private JoinedFieldInfo getPCFieldInfo(String pcTypeId)
    {

        String outerJoinAlias;

        m_pCAliasCount++;
        outerJoinAlias = "pc" + m_pCAliasCount;
        JoinedFieldInfo joinedFieldInfo = new JoinedFieldInfo();
        joinedFieldInfo.valueFieldName  = outerJoinAlias +".proj_catg_id";
        joinedFieldInfo.fromClause = "projpcat " + outerJoinAlias;
        joinedFieldInfo.whereClause = "(" + outerJoinAlias + ".proj_id(+) = "  + getTableName()
        + ".proj_id AND " + outerJoinAlias + ".proj_catg_type_id(+) = "  + pcTypeId + ")";

        return joinedFieldInfo;
    }



    /**
     * This method is used to map logical field names from the filter into physical column names (and table names),
     * possibly with outer joins as needed. The method adds all field dependencies to a list of tables
     * and returns the transformed string.
     * 
     * @param filter
     *            The filter string to map
     * @param fromTableSet
     * 			  If NULL we'll start adding tables to the default list. If any other set will use this set instead.
     * @return The transformed filter (that is all logical fields have been mapped to physical columns)
     * @throws PhoenixException if the filter uses a calculated field
     */
    protected String mapLogicalToPhysical(String filter, Set<String> fromTableSet) throws PhoenixException
    {
        if (fromTableSet == null)
            fromTableSet = m_fromTableSet;
        StringBuilder sbResult = new StringBuilder(256);
        FieldDef field;
        FilterTokenizer t = new FilterTokenizer(filter, new String[] { "UDF:", "PC:" });
        String sToken;
        // element 0 = is identifier, element 1 = quoted literal, element 2 = a PC secondary join.
        boolean[] bIsIdentifier = new boolean[3];
        boolean processSelect = false;
        PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        processSelect = options!=null? "true".equals(options.getOption( PRequestOptionItem.PROCESS_INNER_SQL )) : false;
        while (t.hasMoreTokens())
        {
            sToken = t.nextToken(bIsIdentifier);
            if (processSelect)
            {
                
                Matcher matcher = SELECT_INNERSQL_PATTERN.matcher(sToken);
                boolean found = matcher.find();
                if (found )
                {
                    sToken = processSubSelect(sToken);
                }
            }
            if (bIsIdentifier[0] && !bIsIdentifier[1]) // if the token is an identifier (but not a literal)
            {
                if (bIsIdentifier[2])
                {
                    JoinedFieldInfo joinedFieldInfo = getPCFieldInfo(sToken.substring(LDBEngine.PC_IDENTIFIER_LEN, sToken.length()));
                    m_fromTableSet.add(joinedFieldInfo.fromClause);
                    fromTableSet.add(joinedFieldInfo.fromClause);
                    sbResult.insert(0, joinedFieldInfo.whereClause + " AND ");
                    sbResult.append(joinedFieldInfo.valueFieldName);
                    continue;
                }
                else
                {
                    if (sToken.indexOf('.') == -1)
                    {
                        String logCol = sToken;
                        field = findField(logCol);
                        if (field != null)
                        {
                            if (field.isCalculated() && !field.getName().startsWith("UDF_"))
                            {
                                throw new PhoenixException("LDBEngine.mapLogicalToPhysical: Can't filter on calculated field '" + logCol + "'");
                            }
                            String physCol = field.getDependentFieldNames();
                            sToken = physCol; // Change logical field name to a physical column name

                            String auxTables = field.getAuxTables();
                            if (auxTables != null)
                            {
                                auxTables = auxTables.trim();
                                if (auxTables.length() > 0)
                                    fromTableSet.addAll(Arrays.asList((auxTables.split("\\s*,\\s*")))); // Split aux tables by comma to allow for multiple ones to be specified 
                            }
                            Set<String> joinTables = field.getJoinedTables(); 
                            if (!CollectionsUtil.isEmpty(joinTables))
                                fromTableSet.addAll(joinTables);
                        }
                    }
                    else
                    {
                        // Qualified column: add its table to the FROM list
                        String tableNm = sToken.substring(0, sToken.indexOf('.'));
        
                        // Tables named like uv123 or uc123 are not added to the FROM list.
                        if (!tableNm.matches("u[vc][0-9]+"))
                            fromTableSet.add(tableNm);
                    }
                }

            }
            sbResult.append(sToken);
        }
        
        return sbResult.toString();
    }
    


    protected String processSubSelect( String sToken ) throws PhoenixException
    {
        

        Matcher  matcher = FROM_INNERSQL_PATTERN.matcher( sToken );
        boolean  found = matcher.find();
        if ( found)
        {
            int fromIndex = matcher.start();
            matcher = WHERE_INNERSQL_PATTERN.matcher( sToken );
            found = matcher.find();
            int whereIndex = found ? matcher.start() : -1;
            if ( whereIndex > -1)
            {
                String fieldFrom = sToken.substring( fromIndex+5, whereIndex );
                String[] fromArr = fieldFrom.split( "," );
                Set<String> selectfromSet = new HashSet<String>( fromArr.length );
                for ( String element  : fromArr )
                {
                    selectfromSet.add( element.trim() );
                }
                Set<String> selectWhereSet = new HashSet<String>();
                String selectFilter = buildStandardFromAndWhereClause( sToken.substring( whereIndex+5 ), selectfromSet, selectWhereSet,
                        false );

                matcher = SELECT_INNERSQL_PATTERN.matcher( sToken );
                matcher.find();
                int selectIndex = matcher.start()+7;
                String selectedFields = sToken.substring( selectIndex , fromIndex );
                StringBuilder tokenBuffer = new StringBuilder( 64 );
                tokenBuffer.append( sToken.substring( 0, selectIndex ) );
                String[] selectedArr = selectedFields.split( "," );
                for (int fieldIndex=0; fieldIndex < selectedArr.length; fieldIndex++ )
                {
                    if ( fieldIndex >0 )
                    {
                        tokenBuffer.append( ',' );
                    }
                    tokenBuffer.append( processField( selectedArr[fieldIndex].trim(), false, false, false ) );
                }
                tokenBuffer.append( selectFilter );
                sToken = tokenBuffer.toString();
            }
        }
        return sToken;
    }


    String buildPagingLogic(String filter, PagingParam pagingParam, Map<String,FieldDef> decodeValues)
    throws PhoenixException
    {
        int lastApos = 0;
        StringTokenizer st = null;

        m_orderByList = new ArrayList<String>(5);
        m_orderByAliasList = new ArrayList<String>(5);
        m_orderSeqList = new ArrayList<String>();
        m_sbPagingLogicSelect = new StringBuilder();
        m_sbPagingLogicWhereClause = new StringBuilder();

        String sPrmKey  = getPrimaryKey();
		filter = StrUtil.trim(filter);
		if (!StrUtil.isEmpty(filter))
		{
			// In the part after the last quote, replace ':' with '_' in each token
			lastApos = filter.toLowerCase().lastIndexOf('\'');
			if (lastApos > 0)
			{
				String sAfterLastApos = filter.substring(lastApos+1);
				filter = filter.substring(0, lastApos+1);
				st = new StringTokenizer(sAfterLastApos, " ");

				// add missing space if any.
				if (sAfterLastApos.startsWith(" "))
					filter += " ";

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
						filter += (' ' + nextToken);
				}
			}
		}

        int posOrderBy = 0;

        if (pagingParam!=null && pagingParam.needsOrdering())
        {
            filter = StrUtil.trim(filter);

            boolean emptyFilter = StrUtil.isEmpty(filter);

            if (!emptyFilter)
                posOrderBy = filter.toLowerCase().indexOf("order by");

            if (emptyFilter || posOrderBy < 0)
            {
                if (emptyFilter)
                    filter = "order by " + sPrmKey;
                else
                    filter += " order by " + sPrmKey;
            }
        }

        posOrderBy = filter.toLowerCase().indexOf("order by ", lastApos);
        if (posOrderBy >= 0)
        {
            //
            // Event though the user has provided an ORDER BY section, that section might not contain all of the fields
            // that we need, so lets put the field that identifies the object (in most cases it will be the primary key)
            // at the end.
            //
            FieldDef field = null;
            String sKeyFldJoinForeignKey = null;
            boolean bOrderByPrmKey = false;


            field = findField(sPrmKey);
            if (field == null)
                throw new PhoenixException("Cannot find the ORDER BY field: " + sPrmKey);

            // find if the existing field list has it.
            int index  = m_fieldList.indexOf(field);
            if (index != -1)
            {
                sKeyFldJoinForeignKey  = m_aliasList.get(index);
            }

            String sOrderBy = filter.substring(posOrderBy + "order by".length() + 1);
            String sWhere = filter.substring(0, posOrderBy);

            st = new StringTokenizer(sOrderBy, ",");
            sOrderBy = null;

            boolean bFetchForward = pagingParam!=null ? pagingParam.isFetchForwardFlag() : true;

            // Check if prm key is included in the ORDER BY.
            while (st.hasMoreTokens())
            {
                String sOrderItem = st.nextToken().trim();
                String sOrderColumnName;
                String sOrderSeq = null;

                // e.g., filter = "order by decode_actual_nonlabor_cost,assign_id"
                if(isDecodedCostFields(sOrderItem))
                {
                    sOrderItem = getDecodedCostFieldsForOracle(sOrderItem, st);
                }

                int posSpace = sOrderItem.lastIndexOf(' ');
                if (posSpace > 0)
                {
                    sOrderColumnName = sOrderItem.substring(0, posSpace);
                    sOrderSeq = sOrderItem.substring(posSpace + 1).trim();
                }
                else
                {
                    sOrderColumnName = sOrderItem;
                    sOrderSeq = "asc";
                }
                if (sOrderBy == null)
                    sOrderBy = "order by " + sOrderColumnName;
                else
                    sOrderBy += (", " + sOrderColumnName);

                if (!bFetchForward)
                {
                    if  ("asc".equalsIgnoreCase(sOrderSeq))
                        sOrderSeq = "desc";
                    else
                        sOrderSeq = "asc";
                }

                sOrderBy += (" " + sOrderSeq);

                m_orderByList.add(sOrderColumnName);
                m_orderSeqList.add(sOrderSeq);

                if (sOrderColumnName.equalsIgnoreCase(sPrmKey) || (sKeyFldJoinForeignKey != null && sOrderColumnName.equalsIgnoreCase(sKeyFldJoinForeignKey)))
                {
                    bOrderByPrmKey = true;
                }
            } // end of while (st.hasMoreTokens())

            if (!bOrderByPrmKey)
            {
                m_orderByList.add(sPrmKey);
                String sort = bFetchForward ? "asc" : "desc";
                sOrderBy += (", " + sPrmKey + " " + sort);
                m_orderSeqList.add(sort);
            }

            int oblSize = m_orderByList.size();
            for (int i = 0; i < oblSize; i++)
            {
                String sOrderByColumnName = m_orderByList.get(i).replace(':', '_');
                if (!m_aliasList.contains(sOrderByColumnName))
                {
                    String fieldNameOnly = sOrderByColumnName.trim();
                    String sSelectedField = StrUtil.trim(processField(sOrderByColumnName, true, false, false ));
                    if (!StrUtil.isEmpty(sSelectedField) && !isDecodedCostFields(sSelectedField))
                    {
                        // Separate from the ORDER BY columns added before
                        if (m_sbPagingLogicSelect.length() > 0)
                            m_sbPagingLogicSelect.append(',');
                        m_sbPagingLogicSelect.append(sSelectedField);
                    }

                    field = findField(fieldNameOnly);
                    if(field == null)
                    {
                        if(isDecodedCostFields(fieldNameOnly))
                        {
                            field = decodeValues.get(fieldNameOnly);
                        }
                        else
                        {
                            throw new PhoenixException("Cannot find the ORDER BY field: " + fieldNameOnly);
                        }
                    }


                    index = m_fieldList.indexOf(field);
                    String sAliasName  = m_aliasList.get(index);

                    // Just use the alias for the ORDER BY
                    m_orderByAliasList.add(sAliasName);
                }
                else
                {
                    index = m_aliasList.indexOf(sOrderByColumnName);
                    field = m_fieldList.get(index);

                    // Just use the alias for the ORDER BY
                    m_orderByAliasList.add(sOrderByColumnName);
                }

                // We generated the ORDER BY aliases above, but now we need to re-set the ORDER BY col names so that
                // the logic below and in refinePagingLogicWhereClause() knows what type the column is and so it can map values to columns.
                if (sOrderByColumnName.indexOf('.') <= 0)
                {
                    String sDependentFieldNames = field.getDependentFieldNames(); 
                    if (sDependentFieldNames == null)
                    {
                        throw new PhoenixException("Cannot find ORDER BY field: " + sOrderByColumnName);
                    }
                    else 
                    {
                        m_orderByList.set(i, sDependentFieldNames);
                    }
                }
            }

            String startValues = pagingParam!=null ? StrUtil.trim(pagingParam.getStartValues()) : null;
            if (!StrUtil.isEmpty(startValues) && !"null".equalsIgnoreCase(startValues))
            {
                String[] values = new String[oblSize];
                int[] types = new int[oblSize];

                st = new StringTokenizer(startValues, "|");
                index = 0;
                while (st.hasMoreTokens())
                {
                    values[index] = st.nextToken();
                    types[index++] = Integer.parseInt(st.nextToken());
                }

                // refine startValue
                refinePagingLogicWhereClause(values, types);
                if (sWhere.length() > 0)
                {
                    sWhere += " AND ";
                    sWhere += m_sbPagingLogicWhereClause.toString();
                }
                else
                {
                    sWhere = m_sbPagingLogicWhereClause.toString();
                }
            }

            if (sWhere.length() > 0)
                filter = sWhere + " " + sOrderBy;
            else
                filter = sOrderBy;

        }

        return filter;
    }




    /**
     * This method builds a WHERE clause from the ORDER BY columns and the start values for page refresh.
     */
    private void refinePagingLogicWhereClause(String[] values, int[] types)
    {
        boolean bClauseAdded = true;

        addToPagingLogicWhereClause("(");

        int oblSize = m_orderByList.size();
        for (int i = 0; i < oblSize; i++)
        {
            if (i > 0 && m_sbPagingLogicWhereClause.length() > 1)
                addToPagingLogicWhereClause(" OR ");

            addToPagingLogicWhereClause("(");
            
            for (int j = 0; j <= i; j++)
            {
                String colName = m_orderByList.get(j);
                String value = values[j];
                String op = "=";

                if (j == i)
                    op = (String)m_orderSeqList.get(i);

                if (j > 0)
                    addToPagingLogicWhereClause(" AND ");

                bClauseAdded = addClauseToPagingLogicWhereClause(colName, types[j], op, value);
            }

            if (bClauseAdded)
                addToPagingLogicWhereClause(")");
        }

        addToPagingLogicWhereClause(")");
    }


    /**
     * Adds the comparison of one ORDER BY column with its start value. The type is a java.sql.Types value;
     * character types are quoted and date/time values are given in milliseconds.
     * Returns false if the clause was dropped because an ordered column has a NULL start value.
     */
    private boolean addClauseToPagingLogicWhereClause(String colName, int type, String op, String value)
    {
        String sQuote = "";


        switch (type)
        {
            case Types.LONGVARCHAR:
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.BLOB:
            case Types.CLOB:
                sQuote = "'";
                break;

            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                if (!"NULL".equalsIgnoreCase(value))
                {
                    long ms = Long.parseLong(value);

                    Date d = new Date(ms);
                    value = Formatter.getDBDateString(d);
                    sQuote = "";
                }

                break;
        }

        boolean ascending = "asc".equalsIgnoreCase(op);
        if ((ascending || "desc".equalsIgnoreCase(op)) && "NULL".equalsIgnoreCase(value))
        {
            removeLastClause();
            return false;
        }

        if ("asc".equalsIgnoreCase(op))
            op = ">";
        else if ("desc".equalsIgnoreCase(op))
            op = "<";

        addToPagingLogicWhereClause("(");
        addToPagingLogicWhereClause(colName);
        if ("NULL".equalsIgnoreCase(value))
        {
            if ("=".equals(op))
                addToPagingLogicWhereClause(" IS NULL");
            else if (!ascending)
                addToPagingLogicWhereClause(" IS NOT NULL");
        }
        else
        {
            if (sQuote.length() > 0)
                value = value.replace("'", "''");
            addToPagingLogicWhereClause(op + sQuote + value + sQuote);

            if (("<".equals(op) || ">".equals(op)) && ascending) 
            {
                addToPagingLogicWhereClause(" OR ");
                addToPagingLogicWhereClause(colName);
                addToPagingLogicWhereClause(" IS NULL");
            }
        }
        addToPagingLogicWhereClause(")");

        return true;
    }


    

    private void addToPagingLogicWhereClause(String s)
    {
        m_sbPagingLogicWhereClause.append(s);
    }


    private void removeLastClause()
    {
        String sWhere = m_sbPagingLogicWhereClause.toString();
        int lastOR = sWhere.lastIndexOf(") OR ") + 1;
        if (lastOR <= 0)
            lastOR = 1;

        m_sbPagingLogicWhereClause.delete(lastOR, sWhere.length());
    }


}
