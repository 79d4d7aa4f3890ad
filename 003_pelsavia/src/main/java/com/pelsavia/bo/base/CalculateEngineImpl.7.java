package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.groupandsort.GroupedQueryUtil;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Builds grouped totals queries from the fields collected on this engine and applies cost
 * privilege clearing to the rows returned.
 */
public class CalculateEngineImpl
   implements CalculateEngine
{
   protected LDBEngine m_dBEngine;

   private BusinessObjectDef m_boDef;
   /**
    * Case-insensitive ordering, so table names differing only in case count as one table.
    */
   private final Set<String> m_fromTableSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
   /**
    * processField adds fields here. Group fields and the order id field are removed again, so what
    * remains is the list of rollup columns selected in the second loop.
    */
   private final List<FieldDef> m_fieldList = new ArrayList<>();

   protected PrivilegeHdlr m_privilegeHandler;

   {
      // Runs before any constructor body, so every instance has a privilege handler.
      m_privilegeHandler = PrivilegeHdlrFactory.getPrivilegeHdlr();
   }


   /**
    * Takes a set of group information and breaks it down into a SQL query (using the passed in filter to add and additional where constraints )
    */
   protected ResultSet getDbGroupTotals( GroupInfo[] groupInfo, String sFilter, int iDepth, GroupSpec[] groupSpecs, GroupedQueryUtil util) throws PhoenixException,SQLException, IOException
   {
      // Returns null when a group field is calculated, when no group column is produced, or when
      // the database returns no row set.
      GroupSortDef gsDef = util.getGroupSortDef();
      int iPrivCheckLevel = gsDef.getPrivilegeCheckLevel();
      StringBuilder sbSelectClause = new StringBuilder();
      StringBuilder sbWhereClause = new StringBuilder();
      StringBuilder sbGroupByClause = new StringBuilder();
      StringBuilder sbQuery = new StringBuilder();
      String hierarchyGroupField = null;
      List<List<String>> hierarchicalGroupValues = new ArrayList<>();
      FieldDef[] groupFieldDefs = new FieldDef[groupInfo.length];
      Map<Integer, Integer> fieldIndexColumnMap = new HashMap<>();
      Map<String, String> lengthyFieldMap = new HashMap<>();
      // This is the same set as m_fromTableSet, not a copy. Tables added here stay on this engine
      // after the call.
      Set<String> hsFromTables = m_fromTableSet;

      // fieldCount must advance in exactly the order columns are appended to the select clause, so
      // that key n in fieldIndexColumnMap names result column n. Example: order id at 1, first
      // regular group field at 2, first leftover rollup field at 3.
      int fieldCount = 1;  // result set columns are numbered from 1
      int levels = 0;
      int maxLevels = 0;
      boolean hierarchyFound = false;
      boolean joinAdded = false;
      int hierarchyStart = 0;

      DynamicBusinessObjectDef boDef = (DynamicBusinessObjectDef) getBODef();

      HQueryDef hqueryDef = HQueryDef.HQUERY_DEF;

      FieldDef orderIdFieldDef =  hqueryDef.findField( 4 );
      String orderIdFieldName = orderIdFieldDef.getName();
      // The prepared order id expression is reused wherever the order id is selected or grouped.
      String orderIdField = prepareGroupAndSortFieldForOracle( orderIdFieldDef, orderIdFieldDef.getDependentFieldNames() );

      // add any date filters from the definition
      sFilter = modifySqlWithCustomFilterDays(sFilter);

      // Add all items in the select clause to the field list of this calculate engine.  Strip out duplicates.
      // The loop tracks both hierarchy fields (leveled groups) and regular fields.
      for( int i = 0; i < groupInfo.length; i++)
      {
         // This is a substring search over the select text built so far. A group field is also
         // skipped when its name occurs inside an earlier expression or alias.
         if( sbSelectClause.indexOf( groupInfo[i].getGroupField() ) == -1)   // skip duplicate fields
         {
            // A toLevel above zero opens a hierarchy segment. levels then counts down once per
            // entry, so the next toLevel entries are treated as its levels. Example: toLevel 3 at
            // i=1 makes entries 1 to 3 hierarchy levels and entry 4 regular again.
            if( groupSpecs[i].getToLevel() > 0 )
            {
               hierarchyGroupField =  groupSpecs[i].getIdField();
               levels = groupSpecs[i].getToLevel();
               maxLevels = levels;
              hierarchyStart = i;
              hierarchyFound = true;
            }

            if( levels > 0 )
            {
               if( groupInfo[i].getGroupValues() != null && groupInfo[i].getGroupValues().length > 0 )
               {
                  // keep the raw values for the hierarchy join condition
                  hierarchicalGroupValues.add(Arrays.asList( groupInfo[i].getGroupValues() ) );
               }

               if( i != iDepth)
               {
                  levels--;
               }
               else
               {
                  // At the requested depth, add the hierarchy joins and the order id field.
                  if( sbSelectClause.length() > 0 )
                  {
                     sbSelectClause.append(", ");
                  }

                  if( i == iDepth )
                  {
                     addHierarchyJoins(  boDef, groupInfo[i].getGroupField(), null );
                     sbSelectClause.append( orderIdField).append( ' ').append( orderIdFieldName );

                     // Fix up the SqlExpression parts of the query by calling processField which adds dependencies etc in m_fieldList and m_fromTableSet
                     processField(orderIdFieldName, false, false, false);

                     // The order id field is only selected for grouping, so keep it out of the field list.
                     orderIdFieldDef = findField(orderIdFieldName);
                     // Without this removal the order id field would be selected a second time as
                     // a rollup column in the loop at line 307.
                     m_fieldList.remove( orderIdFieldDef);

                     // Add hierarchy group fields to the group by in same order they are in the select fields
                     if( sbGroupByClause.length() > 0)
                     {
                        sbGroupByClause.append(", ");
                     }
                     sbGroupByClause.append(orderIdField);

                     // save the mapping of the field index to the column id that it represents from the calc engine
                     fieldIndexColumnMap.put( fieldCount++, boDef.getFieldId( orderIdFieldName ) );
                  }

                  levels--;
               }
            }
            else // not a hierarchical group
            {
               // findField's result is used at once. groupFieldDefs entries stay null only for
               // hierarchy levels and skipped duplicates, and line 426 relies on that.
               groupFieldDefs[i] = findField(groupInfo[i].getGroupField());
               if( groupFieldDefs[i].isCalculated() )
               {
                  // A calculated group field makes the method return null before any query is
                  // built or run.
                  return null;
               }

               // After a hierarchy, restrict the query to the hierarchy values passed in, once.
               if( hierarchyFound && ( ! joinAdded) && i <= iDepth && hierarchicalGroupValues.size() > 0)
               {
                  joinAdded = true;

                  if( sbSelectClause.length() > 0 )
                  {
                     sbSelectClause.append(", ");
                  }

                  addHierarchyJoinsForRegularField(boDef, hierarchicalGroupValues, hierarchyGroupField, sbWhereClause);

                  sbSelectClause.append( orderIdField).append( ' ').append( orderIdFieldName );

                  // Fix up the SqlExpression parts of the query by calling processField which adds dependencies etc in m_fieldList and m_fromTableSet
                  processField(orderIdFieldName, false, false, false);

                  // The order id field is only selected for grouping, so keep it out of the field list.
                  orderIdFieldDef = findField(orderIdFieldName);
                  m_fieldList.remove( orderIdFieldDef);

                  // For cost fields, how the order id is grouped depends on the privilege check level
                  if(groupFieldDefs[i].getLogicalType() == 4002)
                  {
                     // Only levels 0, 1 and 2 are accepted; any other value throws.
                     switch (iPrivCheckLevel)
                     {
                        case 0:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append( orderIdField);
                           break;

                        case 1:
                           // no grouping by the order id at this level
                           break;

                        case 2:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append( util.createDecodedCostPrivField(orderIdField));
                           break;

                        default:
                           throw new PhoenixException("Unknown Privilege Check Level: " + iPrivCheckLevel);
                     }
                  }
                  else
                  {
                     if( sbGroupByClause.length() > 0)
                     {
                        sbGroupByClause.append(", ");
                     }
                     sbGroupByClause.append( orderIdField);
                  }
               }

               // This part handles the SELECT or NULL clause
               if( sbSelectClause.length() > 0 )
               {
                  sbSelectClause.append(", ");
               }

               // Fields below the requested depth are selected as NULL
               if( i <= iDepth )
               {
                  String newClauseAddition = prepareGroupAndSortFieldForOracle(groupFieldDefs[i], groupFieldDefs[i].getDependentFieldNames());
                  if (iPrivCheckLevel == 2 && groupFieldDefs[i].getLogicalType() == 4002)
                  {
                     sbSelectClause.append(castSqlToNumber(util.createDecodedCostPrivField(newClauseAddition)));
                  }
                  else
                  {
                     sbSelectClause.append(newClauseAddition);
                  }
               }
               else
               {
                  sbSelectClause.append("NULL");
               }

               // ':' becomes '_' in the alias, for example "a:b" becomes "a_b".
               sbSelectClause.append(' ').append(groupFieldDefs[i].getName().replace(':','_'));  // replace ':' with '_' for SQL compliant names

               // Group by the fields up to the requested depth
               if( i <= iDepth)
               {
                  String groupField = prepareGroupAndSortFieldForOracle(groupFieldDefs[i], groupFieldDefs[i].getDependentFieldNames());

                  if(iPrivCheckLevel == 2 && groupFieldDefs[i].getLogicalType() == 4002)
                  {
                     switch (iPrivCheckLevel)
                     {
                        case 0:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append(groupField);
                           break;

                        case 1:
                           // no grouping by this field at this level
                           break;

                        case 2:
                           if( sbGroupByClause.length() > 0)
                           {
                              sbGroupByClause.append(", ");
                           }
                           sbGroupByClause.append( util.createDecodedCostPrivField(groupField));
                           break;

                        default:
                           throw new PhoenixException("Unknown Privilege Check Level: " + iPrivCheckLevel);
                     }
                  }
                  else
                  {
                     if( sbGroupByClause.length() > 0)
                     {
                        sbGroupByClause.append(", ");
                     }
                     sbGroupByClause.append(groupField);
                  }
               }

               Set<String> joinTables = groupFieldDefs[i].getJoinedTables();
               if (! CollectionsUtil.isEmpty(joinTables))
               {
                  hsFromTables.addAll(groupFieldDefs[i].getJoinedTables());
               }

               // The group field is already selected; keep it out of the rollup field list.
               m_fieldList.remove(groupFieldDefs[i]);

               // save the mapping of the field index to the column id that it represents from the calc engine
               fieldIndexColumnMap.put(fieldCount++, boDef.getFieldId(groupFieldDefs[i].getName()) );
            }
         }
      }

      // No group column was produced, so no query is run.
      if( sbSelectClause.length() == 0 )  return null;

      // Add the field list of anything left over in this instance of CalculateEngineImpl to the
      // select and group by clause. This handles rollup cost
      for( int i = 0; i < m_fieldList.size(); i++)
      {
         FieldDef fieldDef = m_fieldList.get(i);
         // String.replace(char, char) replaces every ':', for example "a:b:c" becomes "a_b_c".
         String logicalFieldName = fieldDef.getName().replace(':','_');       // replace ':' with '_' for SQL compliant names

         int index;
         while ((index = logicalFieldName.indexOf(':')) >= 0)   // remove any remaining ':' characters
         {
            logicalFieldName = logicalFieldName.substring(0,index) + "_" + logicalFieldName.substring(index+1);
         }

         if( i != 0 || groupInfo.length != 0)
         {
            sbSelectClause.append(", ");
         }

         // Append the rollup type to this select.
         // Fields that are not plain rollups are selected as "NULL".
         if(fieldDef.isRollup() && ! fieldDef.isCalculated() && ! fieldDef.isRollupCalc() )
         {
            if(fieldDef.getLogicalType() == 4002)
            {
               switch (iPrivCheckLevel)
               {
                  case 0:
                     // Emits the rollup type string followed by the dependent field names in
                     // parentheses.
                     sbSelectClause.append(fieldDef.getFieldRollupTypeString()).append('(').append(fieldDef.getDependentFieldNames()).append(") ");
                     break;

                  case 1:
                     sbSelectClause.append("NULL");
                     break;

                  case 2:
                     sbSelectClause.append(fieldDef.getFieldRollupTypeString()).append('(').append(fieldDef.getDependentFieldNames()).append(") ");
                     break;

                  default:
                     throw new PhoenixException("Unkown Grouping Privilege Check Level: " + iPrivCheckLevel);
               }
            }
            else if (FieldRollupType.MAXNULL == fieldDef.getFieldRollupType())
            {
               sbSelectClause.append("NULL");
            }
            else
            {
               sbSelectClause.append(fieldDef.getFieldRollupTypeString()).append('(').append(fieldDef.getDependentFieldNames()).append(") ");
            }
         }
         else
         {
            sbSelectClause.append("NULL");
         }

         // Column names must be 30 or less
         if (logicalFieldName.length() > 30)
         {
            String newName = fixColumnNameForSQL(logicalFieldName);
            lengthyFieldMap.put(newName, logicalFieldName);
            logicalFieldName = newName;
         }

         sbSelectClause.append(' ').append(logicalFieldName);

         Set<String> joinTables = fieldDef.getJoinedTables();
         if (! CollectionsUtil.isEmpty(joinTables))
         {
            hsFromTables.addAll(joinTables);
         }

         // save the mapping of the field index to the column id that it represents from the calc engine
         fieldIndexColumnMap.put(fieldCount++, boDef.getFieldId(fieldDef.getName()) );
      }

      String filterClause = buildFromAndWhereClause(sFilter,false);  // all the temp tables and filter stuff is obtained from this method
                                                                     // there are no select, orderBy, or Group By fields calculated, just the joins and filter stuff

      List<StringBuilder> notWhereClause = null;

      // Runs through iDepth inclusive, so groupInfo must hold at least iDepth + 1 entries.
      for( int i = 0; i <= iDepth; i++ )
      {
         // Levels inside a hierarchy segment only add a condition at the requested depth
         if( i < hierarchyStart || i >= hierarchyStart + maxLevels || i == iDepth )
         {
            StringBuilder groupValueWhereClause = new StringBuilder();

            // Groups with null values get a union query with their condition negated.
            if( groupInfo[i].hasNullValues() )
            {
               // A group with null values causes the main query to be unioned with a copy in which
               // that group's condition is negated.
               notWhereClause = new ArrayList<>();
            }

            // prepare constraints from actual group values
            if( groupInfo[i].getGroupValues().length > 0 )
            {

               if( hierarchyFound && i >= hierarchyStart && i < hierarchyStart + maxLevels)
               {
                  if( i == iDepth)
                  {
                     sbWhereClause.append( " AND ");

                     String fieldName = HQDataDef.HQDATA_DEF.getPhysicalFieldName( 3 );

                     // Add additional where section that corresponds to the filter we created in addHierarchyJoinsForRegularField()
                     if( groupInfo[i].getGroupValues().length > 0 )
                     {
                        groupValueWhereClause.append(" (");
                        // Values are SQL-encoded before going into the OR clause. The trailing IS
                        // NULL keeps rows with no hierarchy key.
                        groupValueWhereClause.append( SQLStatementUtil.getORClause( fieldName, StrUtil.encodeSQL( groupInfo[i].getGroupValues() ) ) );
                        groupValueWhereClause.append(" OR ").append( fieldName ).append( " IS NULL) ");
                        sbWhereClause.append(groupValueWhereClause);
                     }
                     else
                     {
                        sbWhereClause.append(' ').append( fieldName ).append( " IS NULL " );
                     }
                  }
               }
               else // not a hierarchy segment
               {
                  if( groupFieldDefs[i] == null ) // no field def was found for this level
                  {
                     // This also skips line 459, so such a level adds nothing to the union list.
                     continue;
                  }

                  // Cost fields are not filtered at privilege check levels 1 and 2
                  if(groupFieldDefs[i].getLogicalType() != 4002 || (iPrivCheckLevel != 2 && iPrivCheckLevel != 1))
                  {
                     sbWhereClause.append(" AND ");

                     if (FieldType.isDateType(groupFieldDefs[i].getLogicalType()))
                     {
                        // Both the column and the values are truncated, so times within one day do
                        // not split a date group.
                        groupValueWhereClause.append(" (").append(SQLStatementUtil.getORClause(truncateDateString(groupFieldDefs[i].getDependentFieldNames()),
                                                                 truncateDateStringArray(groupInfo[i].getGroupValues())));
                     }
                     else
                     {
                        String[] groupSqlValues = groupInfo[i].getGroupValues();
                        // Only character types are encoded. Other values go into the clause as
                        // given.
                        if (groupFieldDefs[i].getSQLType() == Types.VARCHAR || groupFieldDefs[i].getSQLType() == Types.LONGVARCHAR || groupFieldDefs[i].getSQLType() == Types.CHAR)
                        {
                           groupSqlValues = StrUtil.encodeSQL(groupInfo[i].getGroupValues());
                        }

                        groupValueWhereClause.append(" (").append(SQLStatementUtil.getORClause( groupFieldDefs[i].getDependentFieldNames(),
                                                                  groupSqlValues));
                     }

                     sbWhereClause.append(groupValueWhereClause);
                     // The " (" opened at line 438 or 449 is closed here, outside
                     // groupValueWhereClause. So the saved builder holds only the opening half,
                     // which is the text later searched for when placing NOT.
                     sbWhereClause.append(" OR ").append(groupFieldDefs[i].getDependentFieldNames()).append(" IS NULL) ");
                  }
               }
            }

            if( groupInfo[i].hasNullValues() )
            {
               // This is the same builder already appended to sbWhereClause, so its text occurs in
               // the main query.
               notWhereClause.add(groupValueWhereClause);
            }
         }
      }

      // This is the main query that produces the values we want.
      sbQuery.append( "SELECT " ).append(sbSelectClause).append(' ').append(filterClause).append(sbWhereClause);
      sbQuery.append( " GROUP BY " ).append(sbGroupByClause);

      // Union in a copy of the query with the condition negated for each group that has null values
      if( notWhereClause != null )
      {
         for( StringBuilder notWhere : notWhereClause )
         {
            StringBuilder unionQuery = new StringBuilder(sbQuery);

            // Negate the group value condition by inserting NOT before it.
            int whereClauseIndex = unionQuery.indexOf( notWhere.toString() );
            // NOT is inserted before the first occurrence of the saved condition text in the
            // copied query.
            unionQuery.insert(whereClauseIndex, " NOT ");

            sbQuery.append(" UNION ");
            sbQuery.append(unionQuery);
         }
      }

      PrmRowSet prs = m_dBEngine.executeSelect( m_dBEngine.fixupSQLForDBType(sbQuery.toString()) );
      if(prs == null)
         return null;
      // The record count is taken from the fetch size.
      prs.setRecordCount( prs.getFetchSize() );

      PrmRowSetMetaData metaData = prs.getMetaData();

      // fixup lengthy column names
      if( lengthyFieldMap.size() > 0 )
      {
         int columnCount = metaData.getColumnCount();
         for( int i = 1; i <= columnCount; ++i )
         {
            String originalName;
            // Puts back the long name in place of the shortened alias the database returned.
            if( (originalName = lengthyFieldMap.get( metaData.getColumnName(i) )) != null )
            {
               metaData.setColumnName(i, originalName );
            }
         }
      }

      // add column ids to the metadata.  Assume the calculation engine was created with all of
      // the columns being queried
      for( int i = 1; i <= metaData.getColumnCount(); i++ )
      {
         Integer colIdx = fieldIndexColumnMap.get(i);
         boolean isUDF = boDef.isFieldUDF(colIdx);
         int logicalType = boDef.getFieldType(colIdx);
         metaData.setColumnIsUDF( i, isUDF);
         metaData.setColumnLogicalType( i, logicalType );

         // Calculated and rollup-calculated fields get their sql type set on the metadata
         // from their logical type.
         FieldDef fieldDef = boDef.findField(colIdx);
         if( fieldDef.isCalculated() || fieldDef.isRollupCalc())
         {
            metaData.setColumnType(i, FieldType.getSQLType(logicalType));
         }
      }

      // Cost Privilege Checking
      if(iPrivCheckLevel == 2)
      {
         String projIdField = gsDef.getProjIdField();
         Map<GroupProjectMapKey, List<String>> projIdMap = checkAndClearCostPrivs(projIdField, groupSpecs, iDepth,
                                                                                  filterClause + sbWhereClause.toString());
         clearPrmRowSetFromProjIdMap(prs, projIdMap, groupSpecs, iDepth);
      }

      return prs;
   }


   /**
    * Clears the cost values of the rows whose projects the user may not view cost on, given
    * the project ID map.
    */
   @SuppressWarnings("boxing")
   void clearPrmRowSetFromProjIdMap(PrmRowSet prs, Map<GroupProjectMapKey, List<String>> projIdMap, GroupSpec[] groupSpecs, int depth) throws PrmRowSetException
   {
      prs.beforeFirst();
      PrmRowSetMetaData prsmd = prs.getMetaData();

      while (prs.next())  // for each row of the prmRowSet
      {
         // The key is built from the first depth + 1 group id fields, the same way as at line 647,
         // so the two maps' keys match.
         String[] keyValues = new String[depth + 1];
         for (int i = 0; i <= depth; i++)
         {
            keyValues[i] = prs.getString(groupSpecs[i].getIdField());
         }

         GroupProjectMapKey key = new GroupProjectMapKey(keyValues);
         List<String> projIdList = projIdMap.get(key);

         // If the group display values are not part of the original set, just continue.
         if (projIdList == null) continue;

         String[] wbsIds = projIdList.toArray(new String[projIdList.size()]);
         if (!checkUserHasViewCostOnProjects(wbsIds))
         {
            // Uses m_boDef for field types, not the definition returned by getBODef.
            clearCostFields(prs, prsmd, m_boDef, depth);
         }
      }
   }


   /**
    * For each cost field, clear the prm row value.
    */
   private static void clearCostFields(PrmRowSet prs, PrmRowSetMetaData prsmd, BusinessObjectDef boDef, int depth) throws PrmRowSetException
   {
      // Example: depth 1 starts at column 3, leaving columns 1 and 2 untouched.
      for (int i = 2 + depth; i <= prsmd.getColumnCount(); i++)  // skip the leading id and group by columns
      {
         int fieldType = boDef.getFieldType(prsmd.getColumnName(i));
         if (fieldType == 4002 || fieldType == 4027)
         {
            prs.clearField(i);
         }
      }
   }


   /**
    * Checks whether the current user has privilege "21" or "12" on every one of the given ids.
    */
   private boolean checkUserHasViewCostOnProjects(String[] wbsIds)
   {
      for (int i = 0; i < wbsIds.length; i++)
      {
         // Either privilege is enough for one id. A single id holding neither makes the whole
         // check fail. An empty array passes.
         if (!(m_privilegeHandler.userHasPrivOnProject(m_dBEngine.getPTransaction().getRequest(),
                                                      wbsIds[i], "21") ||
               m_privilegeHandler.userHasPrivOnProject(m_dBEngine.getPTransaction().getRequest(),
                                                      wbsIds[i], "12")))
         {
            return false;
         }
      }

      return true;
   }


   /**
    * Runs a query that gathers the Project IDs for each combination of group values down to the given depth.
    *
    * @param projIdField    Name of the Project ID Field
    * @param gSpecs         GroupSpec array as used in the main query
    * @param depth          Depth of the current group we are seeing
    * @param fromAndWhereAndGroupByClause  From and where clause of the main query
    *
    * @return List of all project IDs returned by our query for each unique set of group values.
    */
   private Map<GroupProjectMapKey, List<String>> checkAndClearCostPrivs(String projIdField, GroupSpec[] gSpecs, int depth,
                                                                        String fromAndWhereAndGroupByClause) throws PhoenixException, IOException, PrmRowSetException
   {
      StringBuilder sbuf = new StringBuilder();
      FieldDef[] fDefs = m_boDef.getFieldDef();
      for (GroupSpec gSpec : gSpecs)
      {
         // The field id is used directly as the index into the getFieldDef array.
         FieldDef fDef = fDefs[m_boDef.getFieldId(gSpec.getIdField())];

         // Dates are selected truncated
         if (FieldType.isDateType(fDef.getLogicalType()))
         {
            // Dates are truncated the same way as in the main query's where clause.
            sbuf.append(truncateDateString(fDef.getPhysicalName())).append(' ').append(gSpec.getIdField().replace(':', '_')).append(", ");
         }
         else
         {
            sbuf.append(fDef.getPhysicalName()).append(' ').append(gSpec.getIdField().replace(':', '_')).append(", ");
         }
      }
      // Drops the trailing ", ". ProjId comes first, so it is column 1 at line 661.
      String fields = projIdField + " ProjId, " + sbuf.toString().substring(0, sbuf.length() - ", ".length());
      String selectStmt = m_dBEngine.fixupSQLForDBType("SELECT " + fields + fromAndWhereAndGroupByClause);

      PrmRowSet keyProjectInfo = m_dBEngine.executeSelect(selectStmt);
      keyProjectInfo.beforeFirst();

      // Store together a set of GroupDisplay names with all records' associated project id's.
      Map<GroupProjectMapKey, List<String>> projMap = new HashMap<>();
      while (keyProjectInfo.next())
      {
         String[] keyValues = new String[depth + 1];
         for (int i = 0; i <= depth; i++)
         {
            keyValues[i] = keyProjectInfo.getString(gSpecs[i].getIdField());
         }

         GroupProjectMapKey key = new GroupProjectMapKey(keyValues);
         List<String> projIdList = projMap.get(key);
         // Every row adds its project id, so a key spanning several rows collects all of them,
         // repeats included.
         if (projIdList == null)
         {
            projIdList = new ArrayList<>();
            projMap.put(key, projIdList);
         }

         projIdList.add(keyProjectInfo.getString(1)); // column 1 is the ProjId selected first
      }

      return projMap;
   }


   /**
    * Add the additional where clause that looks for all of the hierarchy values we passed into the query for a regular field in
    * a report that has both leveled and regular fields.
    */
   private void addHierarchyJoinsForRegularField( DynamicBusinessObjectDef boDef, List<List<String>> hierarchicalGroupValues,
                                                 String groupField, StringBuilder whereClause )
   {
      // The condition matches rows where both the foreign key and the value equal one of the passed values,
      // or where the foreign key is one of the values of the last level, or is null.
      HQDataDef dataDef = HQDataDef.HQDATA_DEF;
      String valueField = dataDef.getPhysicalFieldName(4);
      String dataFKId = dataDef.getPhysicalFieldName( 3 );

      List<String> firstList = null;
      List<String> lastList = null;
      // With more than one list, firstList holds the values of every list, including the last.
      // With a single list, only the key clause on its values is built.
      if(hierarchicalGroupValues.size() > 1)
      {
         firstList = new ArrayList<>(hierarchicalGroupValues.size());
         lastList = hierarchicalGroupValues.get(hierarchicalGroupValues.size()-1);
         for(List<String> groupValues : hierarchicalGroupValues)
         {
            firstList.addAll(groupValues);
         }
      }
      else if (hierarchicalGroupValues.size() == 1)
      {
         lastList = hierarchicalGroupValues.get(0);
      }

      StringBuilder condition = null;
      StringBuilder inClause = null;
      if (firstList != null)
      {
         condition = new StringBuilder();
         for(String gv : firstList)
         {
            if (condition.length() > 0)
            {
               condition.append(" OR ");
            }
            // Each value must parse as a long after trimming, or NumberFormatException is thrown.
            long keyValue = Long.parseLong( gv.trim() );
            // Example: value "5" gives "(fk=5 AND value=5)", using the physical names read above.
            condition.append('(').append( dataFKId).append( '=').append( keyValue ).append( " AND ").append( valueField ).append( '=' ).append( keyValue ).append(')');
         }
      }

      if (lastList != null)
      {
         inClause = new StringBuilder( SQLStatementUtil.getKeyORClause(dataFKId, lastList) );
      }

      // With no hierarchy values, the added condition is just the foreign key IS NULL.
      if (inClause == null)
      {
         inClause = new StringBuilder(dataFKId).append(" IS NULL ");
      }
      else
      {
         inClause.append(" OR ").append(dataFKId).append(" IS NULL ");
      }

      // Example for [[5],[7]]: " AND ((fk=5 AND value=5) OR (fk=7 AND value=7) OR <key clause on
      // 7> OR fk IS NULL) ".
      StringBuilder additionalCondition = new StringBuilder(" AND (");
      if (condition != null)
      {
         additionalCondition.append(condition);

         if (inClause != null)
         {
            additionalCondition.append(" OR ");
         }
      }

      if (inClause != null)
      {
         additionalCondition.append(inClause);
      }

      additionalCondition.append(") ");

      addHierarchyJoins( boDef, groupField, additionalCondition );
   }
}
