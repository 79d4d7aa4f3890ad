package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.groupandsort.GroupedQueryUtil;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.support.IdAccumulator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.apache.commons.collections.primitives.ArrayIntList;
import org.apache.commons.collections.primitives.IntList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateEngineImpl implements CalculateEngine
{
  private static final Logger LOG = LoggerFactory.getLogger(CalculateEngineImpl.class);

  /**
   * Regular expression to identify activity code related field names.
   */
  private static final Pattern ACTVCODE_PREFIXES =
    Pattern.compile("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+");
  /**
   * Regular expression to identify project code related field names.
   */
  public static final Pattern PROJCODE_PREFIXES =
    Pattern.compile("\\b(ProjectCode)(Id)?[:_][0-9]+");
  /**
   * Regular expression to identify resource code related field names.
   */
  public static final Pattern RESOURCECODE_PREFIXES =
    Pattern.compile("\\b(ResourceCodeType)(Id)?[:_][0-9]+");

 /**
  * Only the colon form is matched, for example "UDF:5".
  */
 static final Pattern UDF_PREFICES =
    Pattern.compile( "\\b((UDF)|(UDFTypeId)|(CODENAME)|(CODEDESC)):[0-9]+" );

  
  protected LDBEngine m_dBEngine;

  /**
   * Case-insensitive, so one table written in different case is listed once.
   */
  private final Set<String> m_fromTableSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

  private final Set<String> m_whereClauseSet = new HashSet<>(8);

  /**
   * m_fieldList holds the list of real(non calculated) FieldDef objects.
   */
  private final List<FieldDef> m_fieldList = new ArrayList<>();

  /**
   * m_aliasList holds the corresponding alias names for each FieldDef in m_fieldList.
   */
  private final List<String> m_aliasList = new ArrayList<>();

  /**
   * m_depFieldAliasSet stores alias names for all dependent fields returned in the result set.
   */
  private final Set<String> m_depFieldAliasSet = new HashSet<>();

  /**
   * m_calcFieldSequenceList holds the field sequence in which the fields must be calculated
   * in order to ensure that the dependents are calcuated prior to their parents.
   */
  protected Set<FieldDef> m_calcFieldSequenceList = new LinkedHashSet<>();

  private int m_pCAliasCount;

  private RollupRowSetCache m_rollupSetCache = null;

  /**
   * Holds a comma-joined list of group fields and the matching values, in the same order with the
   * deepest level first.
   */
  static class GroupedFieldWithValues
  {
    String m_groupField;
    List<String> m_groupValue;

    public GroupedFieldWithValues(String field, List<String> valList)
    {
      this.m_groupField = field;
      this.m_groupValue = valList;
    }

    public String getGroupField()
    {
      return m_groupField;
    }

    public void setGroupField(String groupField)
    {
      this.m_groupField = groupField;
    }

    public List<String> getGroupValue()
    {
      return m_groupValue;
    }
  }

  @Override
  public PrmRowSet[] getGroupedRowTotals(GroupSortDef gsDef,
                                         GroupInfo[] groupInfo)
    throws PhoenixException, SQLException, IOException
  {
    GroupedQueryUtil util = new GroupedQueryUtil(gsDef);
    String sFilter = gsDef.getFilter();
    String selFields = util.getFields();
    PrmRowSet[] prs = new PrmRowSet[groupInfo.length];

    // The instance keeps its field, alias, table and where-clause state across calls. It is reset
    // here so nothing from a previous call ends up in this query.
    m_fieldList.clear();
    m_aliasList.clear();
    m_depFieldAliasSet.clear();
    m_calcFieldSequenceList.clear();
    m_fromTableSet.clear();
    m_whereClauseSet.clear();
    m_pCAliasCount = 0;

    DynamicBusinessObjectDef boDef =
      (DynamicBusinessObjectDef)getBODef();

    // Code and UDF fields must be added to boDef before the selected fields are processed, or
    // findField and processField cannot resolve them. The ids are read from the filter before
    // replaceFieldNames rewrites it, because extraction needs the external names.
    if ( getBODef().getCanHaveUDF() )
    {
      // To support user defined fields, we need to add fields referenced in the selected fields,
      // the group infos or the filter.

      m_dBEngine.addUDFsToBODef( boDef, getUDFIdsFromGroupInfosAndFilter( selFields, groupInfo, sFilter ), m_whereClauseSet, 1 );


      // Replace any udf field names with their corresponding internal names.
      sFilter = IdAccumulator.replaceFieldNames( sFilter, UDF_PREFICES );

      final String tableName = getTableName();

      if ( tableName.equals( ActivityDef.ACTIVITY_DEF.getTableName() ) )
      {
        addActivityCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, ACTVCODE_PREFIXES ), 0 );
        sFilter = IdAccumulator.replaceFieldNames( sFilter, ACTVCODE_PREFIXES );
      }
      else if ( tableName.equals( ProjwbsDef.PROJWBS_DEF.getTableName() ) )
      {
        addProjectCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, PROJCODE_PREFIXES ), 4, 4 );

        // Now replace any project code field names with their corresponding internal names.
        sFilter = IdAccumulator.replaceFieldNames( sFilter, PROJCODE_PREFIXES );
      }
      else if ( tableName.equals( ResourceDef.RESOURCE_DEF.getTableName() ) )
      {
          addResourceCodesToBoDef(boDef,getIdsFromFieldsAndFilter(selFields, sFilter, RESOURCECODE_PREFIXES ), 0, 0);
        // Now replace any resource code field names with their corresponding internal names.
          sFilter = IdAccumulator.replaceFieldNames( sFilter, RESOURCECODE_PREFIXES );
      }
      else if ( tableName.equals( AssignmentDef.ASSIGNMENT_DEF.getTableName() ) )
      {
        addActivityCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, ACTVCODE_PREFIXES ), 2, 1 );

        sFilter = IdAccumulator.replaceFieldNames( sFilter, ACTVCODE_PREFIXES );
          addResourceCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, RESOURCECODE_PREFIXES ), 13, 1 );

        sFilter = IdAccumulator.replaceFieldNames( sFilter, RESOURCECODE_PREFIXES );

        addProjectCodesToBoDef( boDef, getIdsFromFieldsAndFilter( selFields, sFilter, PROJCODE_PREFIXES ), 3, 1 );

        sFilter = IdAccumulator.replaceFieldNames( sFilter, PROJCODE_PREFIXES );
      }
    }

    boolean bLeasedConnection = false;

    try
    {
      // leaseConnection reports whether this call took the connection. Only then is it released in
      // the finally block, so a connection already held by the caller stays open.
      bLeasedConnection = m_dBEngine.leaseConnection( true );

      m_fromTableSet.add( getTableName() );

      StringTokenizer st = new StringTokenizer(selFields,",");
      while (st.hasMoreTokens())
      {
        // Process each selected field on its own, stripping any prefix before the dot.
        String fieldName = st.nextToken();
        String nameOnly = fieldName;
        int idx;
        if ((idx = fieldName.indexOf('.')) != -1)
          nameOnly = fieldName.substring(idx+1);
         

        // Names containing ':' or '_' are code or UDF fields and are passed on whole. Plain names
        // are trimmed and must resolve, or a PhoenixException is raised.
        if ( ( fieldName.indexOf( ':' ) == -1 ) && ( fieldName.indexOf( '_' ) == -1 ) )
        {
          // this is not a user-defined field.
          nameOnly = nameOnly.trim();
          FieldDef field = findField(nameOnly);

          if(field == null)
            throw new PhoenixException("Couldn't find field \""+nameOnly+ "\" in object \""+
                                       boDef.getBOName() + "\"");
          processField(nameOnly, false, false, true);
        }
        else
          processField(fieldName, false, false, true);
      }

      PRequestOptions options = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
      String chartOption = (options != null) ? (String)options.getOption( PRequestOptionItem.PORTFOLIO_CHART_ROLLUP ) : null;
      //set InPortfolioCharts to false if chartOption is not set to "True".
      boolean inPortfolioCharts = "True".equalsIgnoreCase( chartOption );
      Map<String, String> groupInfokeyDisplay = null;
      if ( inPortfolioCharts )
      {
        groupInfokeyDisplay = buildGroupInfoProjectCodeMap( groupInfo );
      }

      for(int iDepth = 0; iDepth < groupInfo.length; iDepth++)
      {
        ResultSet rs = getDbGroupTotals(groupInfo, sFilter, iDepth, gsDef.getGroupFields (), util);

        // Copy the database group totals into a row set.
        PrmRowSet origRs = null;
        // With no database result origRs stays null. In charts mode the totals are then rebuilt
        // from the group values of groupInfo.
        if ( rs != null )
        {
          rs.beforeFirst();
          origRs = new PrmRowSet( rs );
        }

        if ( inPortfolioCharts )
        {
          // Determine which fields are really calc fields.
          PrmRowSet calcRs = new PrmRowSet();
          String[] selectedFieldsArray = selFields.split( "," );

          String calcSelectedFields =
            determineCalcFields( boDef, selectedFieldsArray, calcRs, groupInfo[ iDepth ].getGroupField() );

          // The rollup pass runs only when some selected field is calculated, rollup-calculated or
          // a UDF.
          if ( calcSelectedFields.length() > 0 )
          {
            if ( origRs != null )
            {
              origRs.beforeFirst();

              while ( origRs.next() )
              {
                List<String> groupByValue = new ArrayList<>();
                groupByValue.add( 0, origRs.getString( groupInfo[ iDepth ].getGroupField() ) );
                String groupByName = groupInfo[ iDepth ].getGroupField();

                // With several levels of grouping, prepend the fields and values of the higher levels
                for ( int depthCount = 0; depthCount < iDepth; depthCount++ )
                {
                  // Names and values are both prepended in the same loop, so position i in the
                  // comma list matches position i in groupByValue. For example, with iDepth 2 the
                  // order is f1,f0,f2.
                  groupByName = groupInfo[depthCount].getGroupField() + "," + groupByName;
                  //the groupValueLevel need to be checked if it starts and ends with '
                  String groupByValueLevel = origRs.getString( groupInfo[depthCount].getGroupField() );
                  if ( groupByValueLevel != null && groupByValueLevel.startsWith( "'" ) && groupByValueLevel.endsWith( "'" ) )
                  {
                    groupByValueLevel = groupByValueLevel.substring( 1, groupByValueLevel.length() -1 );
                  }
                  groupByValue.add( 0, groupByValueLevel );
                }
                PrmRowSet row = getRollup( boDef.getBOName(),
                  selFields,
                  groupByName,
                  groupByValue,
                  sFilter,
                  true,
                  true);

                // Groups without rollup data add no row, so calcRs holds only groups that have
                // totals.
                if ( row.getRecordCount() == 0 )
                {
                  continue;
                }
          // Only the first rollup row is used.
          row.absolute( 1 );

                // Now write the selected fields to the calcRs.
                calcRs.addNew();

                StringBuilder codeFieldsToAdd = new StringBuilder();

                //the groupByValue is to be handled for multiple levels of grouping
                String[] bandByFieldArray = groupByName.split(",");
                for(int bandIndex =0; bandIndex < groupByValue.size(); bandIndex++ )
                {
                  String bandGroupValue = groupByValue.get( bandIndex );
                  final String bandGroupField = bandByFieldArray[ bandIndex ];

                  if ( null != bandGroupValue && !"null".equals( bandGroupValue ) && bandGroupValue.length() > 0 )
                    {
                      bandGroupValue = formatBandGroupValue( bandGroupField, bandGroupValue );
                      bandGroupValue = formatBandGroupValue( bandGroupField, bandGroupValue );
                      // Convert date values to timestamp format
                      if ( FieldType.isDateType( getBODef().getFieldType( bandGroupField )) )
                      {
                        try
                        {
                          SimpleDateFormat formatIn = new SimpleDateFormat ("yyyy-MM-dd");
                          Date tempDate = formatIn.parse(bandGroupValue);
                          SimpleDateFormat formatOut = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                          bandGroupValue = formatOut.format(tempDate);
                        }
                        catch (ParseException pe )
                        {
                          // On a parse failure the value is kept in its unconverted form.
                          LOG.error( "", pe );
                        }
                      }
                      row.updateFieldValue( getBODef(), bandGroupField, bandGroupValue );

                      // Adding logic to update project code names for project code type columns
                      if ( PROJCODE_PREFIXES.matcher(bandGroupField).matches() )
                      {
                        final int underscorePos = bandGroupField.indexOf( '_' );
                        // Adds the band field and the matching ProjectCode column ahead of the
                        // calc fields, each followed by a comma. For example, "ProjectCodeId_12"
                        // appends "ProjectCodeId_12,ProjectCode_12,". The trailing comma joins
                        // onto calcSelectedFields, which is never empty here.
                        codeFieldsToAdd.append(bandGroupField).append( ",ProjectCode" ).append(bandGroupField.substring(underscorePos)).append( ',' );

                        rowUpdateProjectCodeField( row, groupInfokeyDisplay, bandGroupValue, bandGroupField );
                      }
                      // End of adding logic to update project code names for project code type columns
                    }
                }

                codeFieldsToAdd.append( calcSelectedFields );

                String[] fieldsToAddArray = codeFieldsToAdd.toString().split (",");
                handleTotalRollupDependency( calcRs, fieldsToAddArray, row );

              } // now iterate to next row in origRs


                origRs.merge(calcRs);
           }
            else
            {
              String[] groupValues = groupInfo[ 0 ].getGroupValues();
              // Keeps track of the index last viewed from each grouping level
              final IntList lastViewedIndexes = new ArrayIntList(groupInfo.length);
              String mainGroupField = groupInfo[0].getGroupField();

              for ( int index = 0; index < groupValues.length; index++ )
            {
               // Cleared for each top-level value so every lower level starts again from its first
               // value.
               lastViewedIndexes.clear();
               List<String> groupValue = new ArrayList<>();
               groupValue.add( 0, groupValues[ index ] );

               GroupedFieldWithValues groupedFieldValues = new GroupedFieldWithValues( mainGroupField, groupValue );

               boolean finishedTreeBranch = false;
               lastViewedIndexes.add(0, index);
               while ( !finishedTreeBranch )
               {
                   // Depth 0 is passed with a null value because the top-level value is already in
                   // groupedFieldValues. Each call fills in the next combination of lower-level
                   // values.
                   finishedTreeBranch = buildGroupValue( 0, null, groupInfo, index, groupedFieldValues, iDepth, lastViewedIndexes );

                final String groupField = groupedFieldValues.getGroupField();
                groupValue = groupedFieldValues.getGroupValue();

                final PrmRowSet row = getRollup( boDef.getBOName(),
                  selFields,
                  groupField,
                  groupValue,
                  sFilter,
                  true,
                  true );

                // continue skips addNew, so an empty combination leaves no blank row. The loop
                // condition still ends the branch.
                if ( row.getRecordCount() == 0 )
                {
                  // No rollup data for this group combination.
                  continue;
                }
                row.absolute( 1 );

                  // Write the group values into the rollup row
                  if ( !CollectionsUtil.isEmpty( groupValue ) )
                {
                  final String[] bandByValueArray =  groupValue.toArray( new String[ groupValue.size() ] );
                  final String[] bandByFieldArray = groupField.split(",");
                  for ( int bandIndex = 0; bandIndex < bandByValueArray.length; bandIndex++ )
                  {
                    String bandGroupValue = bandByValueArray[ bandIndex ];
                    final String bandGroupField = bandByFieldArray[bandIndex];

                    if ( !StrUtil.isEmpty( bandGroupValue ) && !"null".equals(bandGroupValue) )
                    {
                      bandGroupValue = formatBandGroupValue( bandGroupField, bandGroupValue );

                      // Convert date values to timestamp format
                      if ( FieldType.isDateType( getBODef().getFieldType( bandGroupField )) )
                      {
                        try
                        {
                          bandGroupValue = formatStringToTimeStamp(bandGroupValue);
                        }
                        catch (ParseException pe )
                        {
                          // On a parse failure the value is kept in its unconverted form.
                          LOG.error( "", pe );
                        }
                      }
                      row.updateFieldValue( getBODef(), bandGroupField, bandGroupValue );

                      // Adding logic to update project code names for project code type columns
                      if ( PROJCODE_PREFIXES.matcher(bandGroupField).matches() )
                      {
                        rowUpdateProjectCodeField( row, groupInfokeyDisplay, bandGroupValue, bandGroupField );
                      }
                    }
                  }
                }

                // Create a new row.
                calcRs.addNew();

                     handleTotalRollupDependency(calcRs, selectedFieldsArray, row);
               }

            }

              // calcRs replaces the null origRs only when at least one combination had data.
              // Otherwise this depth is left out of the result.
              if ( calcRs.size() > 0 )
              {
                origRs = calcRs;
              }
            }
          }
        }

        if (origRs != null)
        {
          prs[iDepth] = origRs;
          // The row set is rewound for the caller. The rollup cache is dropped after each level
          // that produced rows.
          prs[iDepth].beforeFirst();
          prs[iDepth].setUDFFieldDefs( getBODef().exportUDFFieldDefs() );
          m_rollupSetCache = null;
        }
      }
    }
    finally
    {
      if (bLeasedConnection)
        m_dBEngine.releaseConnection();
    }
    // Depths without data are dropped, so the returned array can be shorter than groupInfo. Its
    // index then no longer equals the grouping depth.
    List<PrmRowSet> non_null_prs_list = new ArrayList<>();
    for(PrmRowSet pr:prs)
    {
      if(pr != null)
        non_null_prs_list.add(pr);
    }
    return non_null_prs_list.toArray(new PrmRowSet[non_null_prs_list.size()]);
  }

  /**
   * This is to update the ProjectCode* field which is used for InPortfolioCharts.
   * @throws PrmRowSetException
   */
  private void rowUpdateProjectCodeField( final PrmRowSet                 row,
                                          final Map<String, String>       groupInfokeyDisplay,
                                          final String                    bandGroupValue ,
                                          final String                    bandGroupField  )
    throws PrmRowSetException
  {
    final String codeDisplay = groupInfokeyDisplay.get( bandGroupValue );
    // The target column is PROJECTCODE_BO_NAME plus everything from the first underscore of the
    // band field. A group value with no entry in the map writes null.
    row.updateFieldValue( getBODef(), ProjectCodeDef.PROJECTCODE_BO_NAME +  bandGroupField.substring( bandGroupField.indexOf( '_' ) ) , codeDisplay );
  }

  /**
   * Turns a yyyy-MM-dd value into a timestamp at midnight. For example, "2021-03-05" becomes
   * "2021-03-05 00:00:00". Both formats use the default time zone, so the day does not shift. Text
   * that does not start with a date throws ParseException.
   */
  public String formatStringToTimeStamp(String bandGroupValue)
    throws ParseException
  {
    final SimpleDateFormat formatIn = new SimpleDateFormat ("yyyy-MM-dd");
    final Date tempDate = formatIn.parse(bandGroupValue);
    final SimpleDateFormat formatOut = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    bandGroupValue = formatOut.format(tempDate);
    return bandGroupValue;
  }

  /**
   * Recursively builds the grouped field names and values for the next combination of group values
   * down to grouping level iDepth.
   * @return true when the current branch of the grouping tree is finished
   */
   public boolean buildGroupValue(int depth,
                                  String currentGroupValue,
                                  GroupInfo[] groupInfo,
                                  int index,
                                  GroupedFieldWithValues groupedFieldValues,
                                  int iDepth,
                                  IntList lastViewedIndexes )
  {
    // The top level value is already in groupedFieldValues; only lower levels are added here.
    if (depth > 0)
    {
      // Strip surrounding single quotes from the group value
      if (currentGroupValue != null && currentGroupValue.startsWith("'") && currentGroupValue.endsWith("'"))
      {
        currentGroupValue = currentGroupValue.substring(1, currentGroupValue.length() - 1);
      }
        if (index == 0)
        {
          groupedFieldValues.getGroupValue().add(0,currentGroupValue);
          groupedFieldValues.setGroupField(groupInfo[depth].getGroupField() + "," + groupedFieldValues.getGroupField());
        }
      else
      {
        // The value list is built by prepending, so it is ordered deepest level first. The slot
        // for level `depth` is therefore iDepth - depth. For example, with iDepth 2, level 2 sits
        // at 0, level 1 at 1 and the top value at 2. Index 0 is the first time a level is entered
        // and grows the list; later indexes overwrite that slot.
        groupedFieldValues.getGroupValue().set(iDepth - depth, currentGroupValue);
      }
    }
    // At the deepest grouping level the branch is finished at the top level or after its last value
    if (depth == iDepth)
    {
      // At the target level the branch ends when only the top level is grouped or this was the
      // last value of the level. Otherwise the caller loops again, and lastViewedIndexes moves on
      // to the next value.
      if(depth == 0 || index == groupInfo[depth].getGroupValues().length - 1)
        return true;
      else
        return false;
    }

    // Grabs all group values for the next level below the current level
    final String[] nextGroupValues = groupInfo[depth + 1].getGroupValues();
    int start = 0;
    int nextLevel = depth + 1;
    boolean firstVisit = false;
    try
    {
      // ArrayIntList throws IndexOutOfBoundsException when nextLevel is at or past its size. That
      // exception is the sign that this level has not been visited yet for the current top-level
      // value, so the walk starts there at index 0.
      start = lastViewedIndexes.get(nextLevel)+1;
    }
    catch (IndexOutOfBoundsException indexExcept)
    {
      // if it's the first time we're looking at this grouping level, we need to start at zero and save the index
      start = 0;
      firstVisit = true;
    }
    int nextIndex = start;
    // Checks if the next grouping level has anymore group values
    if (nextIndex < nextGroupValues.length)
    {
      if ( firstVisit )
      {
        lastViewedIndexes.add( nextLevel, nextIndex );
      }
      else
      {
        lastViewedIndexes.set(nextLevel,  nextIndex );
      }
      return buildGroupValue(nextLevel, nextGroupValues[nextIndex], groupInfo, nextIndex, groupedFieldValues, iDepth, lastViewedIndexes );
    }
    else

      return true;
  }

  /**
   * Method formatBandGroupValue - remove surrounding quotes and remove time information from date type.
   * @param bandGroupField                        band by field
   * @param bandGroupValue                        band by value
   * @return string                               formated band group value
   */
   private String formatBandGroupValue( final String bandGroupField,
                                        final String bandGroupValue)
   {
       String quteAroundGroup = bandGroupValue;
       // Surrounding single quotes are stripped only when both are present.
       if ( quteAroundGroup.startsWith("'") && quteAroundGroup.endsWith("'"))
       {
        quteAroundGroup = quteAroundGroup.substring(1, quteAroundGroup.length() -1);
       }

       final BusinessObjectDef def = getBODef();
       final int bandGroupFieldType = def.getFieldType(bandGroupField);
       if (bandGroupFieldType == 4007)
       {
         // Drop everything from the dot on
         final int dotPos = bandGroupValue.indexOf('.');
         if (dotPos > 0)
            quteAroundGroup = quteAroundGroup.substring(0, dotPos);
       }
       else if (FieldType.isDateType(bandGroupFieldType))
       {
         if (quteAroundGroup.startsWith("TO_DATE"))
         {
           // Keeps the 10 characters at positions 9 to 18. For "TO_DATE('2021-03-05 ..." that is
           // "2021-03-05". A string shorter than 19 characters throws
           // StringIndexOutOfBoundsException.
           quteAroundGroup = quteAroundGroup.substring(9, 19);
         }
         else
         {
           // Cuts at the first space. For example, "2021-03-05 00:00:00" becomes "2021-03-05".
           quteAroundGroup = quteAroundGroup.indexOf(' ') != -1 ? quteAroundGroup.substring(0, quteAroundGroup.indexOf(' ')) : quteAroundGroup;
         }
       }
       return quteAroundGroup;
  }

  /**
   * buildGroupInfoProjectCodeMap
   *
   */
   private Map<String, String> buildGroupInfoProjectCodeMap(final GroupInfo[] groupInfo)
   {
    // Maps each project code group value to its display text. keys and displays are read in
    // parallel, so displays must be at least as long as keys. A key repeated across levels keeps
    // the last display.
    final Map<String, String> result = new HashMap<>();
    // place all ID, code string pairs from groupinfo into map.
    for( GroupInfo temp : groupInfo )
    {
      if ( PROJCODE_PREFIXES.matcher( temp.getGroupField() ).matches() )
      {
        final String[] keys  = temp.getGroupValues();
        final String displays[] = temp.getDisplayGroupValues();
        for ( int j = 0; j < keys.length; j++ )
        {
          result.put( keys[ j ], displays[ j ] );
        }
      }
    }
    return result;
   }

/**
 * Copies the given fields from the rollup row into the current row of calcRs, adding missing columns.
 * @param calcRs
 * @param calcSelectedFieldsArray
 * @param row
 */
   private void handleTotalRollupDependency( final PrmRowSet calcRs, final String[] calcSelectedFieldsArray, final PrmRowSet row)
      throws PrmRowSetException, SQLException
    {
      for (String element : calcSelectedFieldsArray )
      {
        // Names are trimmed because the selected field list is split on commas without trimming.
        final String udfFieldName = element.trim();
        addMissingField( row, udfFieldName );

        Object udfFieldValue =  row.getObject(udfFieldName);
        // SQL nulls and values UDFCalculations reports as invalid are both stored as null.
        if (row.wasNull() || UDFCalculations.isInvalidValue(udfFieldValue))
        {
          udfFieldValue = null;
        }

        // Columns are added on demand, so calcRs and the rollup row need not share a layout in
        // advance.
        addMissingField( calcRs, udfFieldName );
        calcRs.updateObject( udfFieldName, udfFieldValue );
      }
    }

   private void addMissingField( final PrmRowSet calcRs, final String udfFieldName )
      throws PrmRowSetException
    {
      // Check to see if the column has been previously added to calcRs.
      if ( !calcRs.doesColumnExist(udfFieldName) )
      {
        // Not found: add the column
        calcRs.appendField( udfFieldName, getBODef().getFieldSQLType( udfFieldName ) );
      }
    }

  /**
   * Method determineCalcFields - store out the selected fields that should be calculated.
   * @param boDef                     the business object def we are growing
   * @param columnFields              the selected fields to check
   * @param calcRow                   the place we are loading the actual fields to
   * @param groupByField              the field grouped by at this level
   */
   private String determineCalcFields( final DynamicBusinessObjectDef boDef,
                                       final String[] columnFields,
                                       PrmRowSet calcRow,
                                       String groupByField )
              throws PrmRowSetException, SQLException
   {
        StringBuilder calcFieldList = new StringBuilder(64);
        String comma = "";
        for (String fieldList : columnFields)
        {
          String field = fieldList.trim();
          final FieldDef fieldDefinition = boDef.getFieldDef()[boDef.getFieldId(field)];
          // The group-by field itself is skipped unless it is calculated or a UDF. Of the rest,
          // only calculated, rollup-calculated or UDF fields are kept, giving a comma list such as
          // "A,B", or "" when none qualify.
          if (!field.equals(groupByField)|| (fieldDefinition.isCalculated() || boDef.isFieldUDF(boDef.getFieldId(field))))
          {
            if ( fieldDefinition.isCalculated() || fieldDefinition.isRollupCalc() || boDef.isFieldUDF( boDef.getFieldId( field ) ) )
            {
                calcFieldList.append(comma);
                calcFieldList.append( field );
                comma = ",";

                // Add the column to the selected fields.
                calcRow.appendField(field, fieldDefinition.getSQLType());

            }
          }
        }
        return calcFieldList.toString();
   }

}
