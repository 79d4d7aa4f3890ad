/*
 * Loads the grouped project and WBS rows for a scorecard table and keeps its column setup. The
 * constructor parses a semicolon-separated column string into displayable columns, raw columns and
 * the full list of fields to load. initialize then reads saved widths, builds the grouping
 * definition and loads the column labels, each step reading lists the step before it filled.
 * loadObjects sends one grouped load request with filter and paging options, then drops
 * displayable columns that the returned definition does not know. Column widths are read from, and
 * saved back to, a field on the user record under a per-view key.
 */
package com.pelsavia.guisupport.pvapplets.projstat;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.RawFormatter;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.guisupport.pvapplets.pmapp.common.AbstractGroupedTableDataLoader;
import com.pelsavia.guisupport.pvapplets.pmapp.rules.ScorecardFieldDefinition;
import com.pelsavia.guisupport.util.ColumnUtil;
import com.pelsavia.guisupport.util.IconFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

public final class ScorecardDataLoader extends AbstractGroupedTableDataLoader
{
    /**
     * Put in front of the object id to make the width key for scenario views; see getColWidthId.
     */
    private static final String SCENARIO_COL_WIDTH_PREFIX = "S";

    private static final String VALUE_SEPARATOR = "\\|";
    public static final int TYPE_UNKNOWN = -1;
    
    public static final int TYPE_PORTFOLIO = 1;
    public static final int TYPE_PROJECT_CODE = 2;
    public static final int TYPE_WBS = 3;
    public static final int TYPE_EPS = 4;
    public static final int TYPE_SCENARIO = 5;
    public static final int TYPE_EPS_PRIVATE = 6;

    private static final String GROUPING_CONTEXT_ID = "1002"; //$NON-NLS-1$
    private static final String PROJECT_CODE_PREFIX = "ProjectCodeId";

    private FilterType m_dataType = null;
    private final String m_objectId;
    private final String m_usessionId;
    private final String m_groupingString;
    private final User m_user;
    private UDFFieldDefs m_udfFieldDefs;
    private List<String> m_rawCols;
    /**
     * Comes from the caller and is passed to addIfNotFound with each dependant field of the chosen
     * columns while the column string is parsed.
     */
    private final List <String> m_additionalColumns;
    private final String m_viewId;
    /**
     * Row limit given to the blind paging parameter on every load.
     */
    private final int m_maxRowCount;
    private final boolean m_showRequestedProjects;
    /**
     * One options object serves every load, and loadObjects sets its options again on each call.
     */
    private final PRequestOptions m_options;
    private final String m_waterlineFilterColumn;

    private StatisticsLabelHelper m_statisticsLabelHelper;

    public ScorecardDataLoader(PSessionCommands session, String usessionId, 
        String objectId, FilterType objectType, boolean showRequestedProjects, 
        User user, String columns, String groupingString, String viewId, 
        List<String> additionalColumns, String waterlineFilterColumn, int maxRowCount)
    {
        m_session = session;
        m_usessionId = usessionId;
        m_dataType = objectType;
        m_objectId = objectId;
        m_showRequestedProjects = showRequestedProjects;
        m_user = user;
        m_groupingString = groupingString;
        m_viewId = viewId;
        m_additionalColumns = additionalColumns;
        m_maxRowCount = maxRowCount;
        m_options = new PRequestOptions();
        m_waterlineFilterColumn = waterlineFilterColumn;

        // Columns are parsed before initialize runs: the width preferences read m_rawCols, and the
        // group definition copies the finished m_columns.
        createColumnList(columns);
        initialize();
    }
    
    // //////////////////////////////////////////////////
    private void initialize()
    {
        // Needs m_rawCols and the view id, and both are already set at this point.
        loadUserPreferences();

        // Creates the group helper that the label helper below is built from.
        createGroupSortDef();

        m_statisticsLabelHelper = new StatisticsLabelHelper(m_groupColumnHelper, m_displayableColumns);

        loadLabels();
    }

    private void loadLabels()
    {
        m_displayableColumnLabels = m_statisticsLabelHelper.getDisplayableColumnLabels(m_session);
    }
    public Set<String> getWBSUDF()
    {
        return m_statisticsLabelHelper.getWBSUDF();
    }

    // //////////////////////////////////////////////////
    public BusinessObject[] getUDFObjects()
    {
        return m_statisticsLabelHelper.getUdfBusinessObjects();
    }

    // //////////////////////////////////////////////////
    /**
     * Load column widths from user-saved preferences
     */
    void loadUserPreferences()
    {
        try
        {
            String savedUserColumnWidths = m_user.getValue(UserDef.FLD_ScorecardColumnWidths);
            // Saved widths are matched to raw column names under the key from getColWidthId. A
            // failed read is only logged.
            ColumnUtil.parseColumnWidths(m_rawCols, savedUserColumnWidths, getColWidthId());
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(ScorecardDataLoader.class).error("Failed loading user preferences", e); //$NON-NLS-1$ 
        }
    }

    /////////////////////////////////////////////////////

    private void createColumnList(String columns)
    {
        // create a local copy of column strings
        createDisplayableColumnList(columns);
        // collect the columns that rollups depend on
        createRollupDependentColumnList();
        // create the list of columns to be loaded
        createLoadFieldList();

        // Finally add the multi-currency fields.
        addMultiCurrencyFields();
    }

    private void addMultiCurrencyFields()
    {
        // The currency lookup takes the current load fields as CSV, so this step runs after every
        // other field has been added. The project currency id is added along with the derived
        // fields.
        String baseFields = StrUtil.collectionToCSV(m_columns);
        String projFields = CostUtil.getMultiCurrencyFields(baseFields, ProjwbsDef.getInstance(), "P");
        List<String> projFieldsList = StrUtil.csvToList(projFields);
        m_columns.add(ProjwbsDef.FLD_ProjectCurrencyId);
        m_columns.addAll(projFieldsList);
    }

    
    ///////////////////////////////////////////////
    private void createDisplayableColumnList(String columns)
    {
        // StringTokenizer skips empty tokens. For example, "Name;;ProjectCodeId:12|w" gives Name
        // and ProjectCodeId:12 before normalization, and records code id 12.
        StringTokenizer tokenizer = new StringTokenizer(columns, ";"); //$NON-NLS-1$
        m_rawCols = new ArrayList<String>();

        m_displayableColumns.clear();
        String colName;
        
        while (tokenizer.hasMoreTokens())
        {
            String token = tokenizer.nextToken();
               // A limit of 2 keeps only the text before the first pipe.
               colName = token.split(VALUE_SEPARATOR, 2)[0];
            colName = ColumnUtil.normalizeColumnName(colName);
            // A rejected column is not displayed, not loaded as a displayable column and pulls in
            // no dependant fields.
            if (!isColumnAllowed(colName))
                continue;
                m_displayableColumns.add(colName);
               m_rawCols.add(colName);
            // Project code columns have the form ProjectCodeId:<id>, and the id part goes into
            // m_projCodeIds.
            String[] tmpCol = colName.split(":");
            if(tmpCol.length>1)
            {
                if(tmpCol[0].equals(PROJECT_CODE_PREFIX))
                {
                    m_projCodeIds.add(tmpCol[1]);
                }
            }
            addDependantFields(colName);
        }
        
        // Name is added at the front of both lists whenever the caller left it out.
        if (!m_displayableColumns.contains("Name"))
        {
            m_displayableColumns.add(0, "Name");
            m_rawCols.add(0, "Name");
        }
    }

    private boolean isColumnAllowed(String colName)
    {
        // location id and location name are not allowed
        if (colName.equals(ProjwbsDef.FLD_LocationId) ||
            colName.equals(ProjwbsDef.FLD_LocationName))
        {
            return false;
        }
        return true;
    }
    
    private void addDependantFields(String field)
    {
        ScorecardFieldDefinition fieldDefinition = ScorecardFieldDefinition.getInstance();
        
        // Fields that the chosen column needs are merged into the additional column list without
        // duplicates, so createLoadFieldList loads them later.
        List<String> dependantFields = fieldDefinition.getDependantFields(field);
        if(dependantFields!=null && !dependantFields.isEmpty())
        {
            for(String dependency : dependantFields)
            {
                addIfNotFound(m_additionalColumns,dependency);
            }
        }
    }
    
    @Override
    public List<String> getRawColumnList()
    {
        return m_rawCols;
    }

    private void createLoadFieldList()
    {
        // These key fields go in before the merges, so the duplicate-free merges below skip them
        // if they also appear among the displayable columns.
        m_columns.add(ProjwbsDef.FLD_WbsId); // The ID field is always needed
        m_columns.add(ProjwbsDef.FLD_ProjwbsType);
        m_columns.add(ProjwbsDef.FLD_SummaryDataFlag);
        m_columns.add(ProjwbsDef.FLD_ProjectId);
        
        // combine displayable, rollup dependent and additional columns
        // to get the full list of fields to load
        addWithoutDuplicates(m_columns, m_displayableColumns);
        addWithoutDuplicates(m_columns, m_rollupDependentColumns);
        addWithoutDuplicates(m_columns, m_additionalColumns);
        
        // Payback period also needs the discount application period to be loaded.
        if(m_displayableColumns.contains(ProjwbsDef.FLD_PaybackPeriod))
            m_columns.add(ProjwbsDef.FLD_DiscountApplicationPeriod);
        
        // Add in the icon fields.
        String[] iconFields = IconFactory.getInstance().getIconFieldNames(ProjwbsDef.PROJWBS_DEF);
        if (iconFields.length > 0)
        {
            for (String iconField : iconFields)
                addIfNotFound(m_columns, iconField);
        }
    }

    private void createGroupSortDef()
    {
        try 
        {
            // Project code groupings accepted by the helper are added to the load fields before
            // the field array is copied into the group-sort definition, which gets no sort specs.
            // Any exception is logged and not rethrown.
            m_groupColumnHelper = new StatisticsGroupColumnHelper(m_groupingString, m_session);
            addWithoutDuplicates(m_columns, ((StatisticsGroupColumnHelper)m_groupColumnHelper).getProjectCodeFields());
            m_groupSortDef = new SimpleGroupSortDef("Projwbs", new SortSpec[] { }, 
                    m_groupColumnHelper.getGroupSpecs(), m_columns.toArray(new String[m_columns.size()]));
            
            getProjectCodeIdsFromGroup();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(ScorecardDataLoader.class).error("Failed creating group specification", e); //$NON-NLS-1$
        }
    }
    
    private void getProjectCodeIdsFromGroup()
    {
        // Only the first project-code grouping is recorded. For example, grouping on
        // ProjectCodeId:7 and then ProjectCodeId:9 adds only "7", the text after the colon.
        GroupSpec[] specs = m_groupSortDef.getGroupFields();
        for (GroupSpec gs : specs)
        {
          if(gs.getIdField().startsWith(PROJECT_CODE_PREFIX))
          {
              m_projCodeIds.add(gs.getIdField().split(":")[1]);
              break;
          }
        }          
    }

    @Override
    public BusinessObject[] loadObjects(LoadStatistics loadStats)
    {
        m_options.setOption(PRequestOptionItem.GROUPING_FILTER_TYPE, m_dataType);
        // m_objectId must parse as an int. Otherwise Integer.valueOf throws NumberFormatException,
        // which is not caught here.
        m_options.setOption(PRequestOptionItem.GROUPING_FILTER_ID, Integer.valueOf(m_objectId));
        m_options.setOption(PRequestOptionItem.GROUPING_CONTEXT_ID, GROUPING_CONTEXT_ID);
        m_options.setOption(PRequestOptionItem.PM_USESSION_ID, String.valueOf(m_usessionId));
        m_options.setOption(PRequestOptionItem.PORLET_REFRESH, Boolean.TRUE);
        m_options.setOption(PRequestOptionItem.PAGING_PARAM, new BlindPagingParam(null, m_maxRowCount, true));
        m_options.setOption(PRequestOptionItem.SCORECARD_INCLUDE_REQUESTED_PROJECTS, m_showRequestedProjects);
        
        try
        {
            // Boolean.valueOf is true only for the text "true" in any case, and null gives false.
            // The code list is sent only when this is true.
            Boolean useSelectedProjectCodes = Boolean.valueOf(m_user.getValue(UserDef.FLD_ScoreUseSelectProjCode));
            if(useSelectedProjectCodes)
            {
                m_options.setOption(PRequestOptionItem.SCORE_USESELECTED, useSelectedProjectCodes );
                m_options.setOption(PRequestOptionItem.SCORE_CODELIST, m_user.getValue(UserDef.FLD_ProjectScoreCodeList) );
            }
            // Each load hands the DAO a new UDF definitions holder, and getUdfFieldDefs returns
            // null until the first load.
            m_udfFieldDefs = new UDFFieldDefs();

            // The DAO class is found from the object name of the group-sort definition.
            BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(
                ClientBOManifest.getBOClassForName(m_groupSortDef.getObjectName())).loadGroupedObjects(
                m_session, m_groupSortDef, m_options, m_udfFieldDefs, loadStats);
            
                RawFormatter.setFormatters(bos);

                // Validation uses the definition of the first returned row. With no rows, no
                // columns are removed.
                if (bos.length > 0)
                {
                    BusinessObjectDef boDef = bos[0].getBODef();
                    validateFields(boDef);
                }
            return bos;
        }
        catch (PhoenixException e)
        {
            // On a failed load the error is logged and an empty array is returned, so callers get
            // no rows and no exception.
            LoggerFactory.getLogger(ScorecardDataLoader.class).error("Failed loading data for group: " + m_groupSortDef.getObjectName(), e); //$NON-NLS-1$
            return new BusinessObject[] { };
        }
    }

    private void validateFields(BusinessObjectDef boDef)
    {
        List<String> invalidColumns = new ArrayList<String>();
        
        // The loop walks backwards so that removing a label by index does not shift labels not yet
        // visited. Labels are expected at the same index as their columns.
        for (int i = m_displayableColumns.size() - 1; i >= 0; i--)
        {
            String column = m_displayableColumns.get(i);
            // Colons become underscores for the lookup, so "ProjectCodeId:12" is checked as
            // "ProjectCodeId_12".
            int fieldType = boDef.safeGetFieldType(column.replace(':', '_'));
            // 4000 is the field type reported for unknown fields
            if (fieldType == 4000)
            {
                invalidColumns.add(column);
                m_displayableColumnLabels.remove(i);
            }
        }

        // Columns are removed by name after the loop, from the displayable list and from the list
        // that getRawColumnList returns.
        for (String nextColumn : invalidColumns)
        {
            m_displayableColumns.remove(nextColumn);
            getRawColumnList().remove(nextColumn);
        }
    }

    // //////////////////////////////////////////////////////////////////
    @Override
    public UDFFieldDefs getUdfFieldDefs()
    {
        return m_udfFieldDefs;
    }

    // //////////////////////////////////////////////////////////////////
    @Override
    public BusinessObjectDef getBODef()
    {
        return ProjwbsDef.PROJWBS_DEF;
    }

    // //////////////////////////////////////////////////////////////////
    /**
     * Save column widths of current table view
     * 
     * @param widths
     */
    @Override
    public void saveColumnWidths(int[] widths)
    {
        // Widths are paired with m_displayableColumns by position, so the array must follow that
        // column order.
        String colDataString = ColumnUtil.createColumnWidthsString(getColWidthId(), 
            m_displayableColumns, widths);
        try
        {
            // The update bypasses user security on the blob update. A failure is only logged, and
            // m_user keeps the new value in memory.
            PRequestOptions userOptions = new PRequestOptions(PRequestOptionItem.BYPASS_USER_SECURITY_ON_BLOB_UPDATE, "User");
            m_user.setValue(UserDef.FLD_ScorecardColumnWidths,colDataString);
            ClientDAOFactory.getInstance().getDAO(User.class).updateWithOptions(m_session, m_user, userOptions);
           
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(ScorecardDataLoader.class).error("Failed saving column widths", e); //$NON-NLS-1$
        }
    }

    
    /**
     * For a scenario with view id "-2" and object id "57", the key is "S57", so each scenario
     * object gets its own key. In every other case the view id itself is the key.
     */
    private String getColWidthId()
    {
        // if scenario, prefix view id with S
        if (m_dataType == FilterType.FILTER_TYPE_SCENARIO && "-2".equals(m_viewId))
            return SCENARIO_COL_WIDTH_PREFIX + m_objectId;
        else
            return m_viewId;
    }
    
    @Override
    protected void createRollupDependentColumnList()
    {
        // When a waterline filter column is given, it is registered as a rollup dependency before
        // the base class collects the others.
        if (m_waterlineFilterColumn != null)
            addRollupDependentField(m_waterlineFilterColumn);
        
        super.createRollupDependentColumnList();
    }
    
  
}
