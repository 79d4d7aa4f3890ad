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
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.guisupport.pvapplets.pmapp.common.AbstractGroupedTableDataLoader;
import com.pelsavia.guisupport.pvapplets.pmapp.rules.ScorecardFieldDefinition;
import com.pelsavia.guisupport.util.IconFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Base class for the statistics data loaders.
 */
public abstract class AbstractStatisticsDataLoader extends
        AbstractGroupedTableDataLoader
{
    
    /**
     * Sent as the GROUPING_CONTEXT_ID request option on every load. It is passed as a String, not
     * a number.
     */
    private static final String GROUPING_CONTEXT_ID = "1002";
    
    // used to determine which type of filter id is being used
    private FilterType m_dataType = null;
    
    // filter id, e.g. project id, tv portfolio id, etc.
    protected String m_objectId;
    
    // user session id passed with the load request
    private final String m_usessionId;
    
    // user or project properties object containing settings for columns, groups, sorts
    protected BusinessObject m_propertiesObject;
    
    // UDF field defs filled in while loading the grouped objects
    private UDFFieldDefs m_udfFieldDefs;
    
    // columns with extra info needed for formatting, etc.
    protected List<String> m_rawCols;
    
    // max number of rows for the grid
    private final int m_maxRowCount;
    
    /**
     * Constructor
     * 
     * @param session Server connection
     * @param usessionId Usession id
     * @param objectId Project id or quick filter id
     * @param objectType PROJECT or QUICK_FILTER
     * @param bo User or Project properties object
     * @param maxRowCount Number of rows to load for the grid
     */
    public AbstractStatisticsDataLoader(PSessionCommands session,
            String usessionId,
            String objectId,
            FilterType objectType,
            BusinessObject bo,
            int maxRowCount)
    {
        // Only assigns fields. Subclasses call initialize() after setting their own fields,
        // because loadUserPreferences may use them.
        m_session = session;
        m_usessionId = usessionId;
        m_dataType = objectType;
        m_objectId = objectId;
        m_propertiesObject = bo;
        m_maxRowCount = maxRowCount;
    }
    
    /**
     * Initialize object
     */
    protected void initialize()
    {
        // Load the column and grouping info from settings
        loadUserPreferences();
        
        // create grouping info object with groups, levels, sort order and level labels
        createGroupSortDef();
        
        // load display labels for columns
        loadLabels();
    }
    
    /**
     * Loads the labels to display for each column
     */
    private void loadLabels()
    {
        // Must run after createGroupSortDef(), which sets m_groupColumnHelper, and after
        // loadUserPreferences(), which fills m_displayableColumns.
        m_displayableColumnLabels =
                new StatisticsLabelHelper(m_groupColumnHelper,
                        m_displayableColumns).getDisplayableColumnLabels(m_session);
        
    }
    
    /**
     * Loads settings for columns, groups, etc.
     */
    protected abstract void loadUserPreferences();
    
    /**
     * Builds the displayable, rollup-dependent and load field lists from the
     * column string.
     */
    public void createColumnList(String columns)
    {
        //parse the column string:
        createDisplayableColumnList(columns);
        
        //add the raw column names:
        createRollupDependentColumnList();
        // Runs last because it copies the displayable and rollup-dependent lists into m_columns.
        // Fields added by addDependantFields during parsing are already in m_columns.
        createLoadFieldList();
    }
    
    /**
     * Handles the implementation-specific behavior in createColumnList
     * 
     * @param columns User/project column string
     */
    protected abstract void createDisplayableColumnList(String columns);
    
    /**
     * @see com.pelsavia.guisupport.pvapplets.pmapp.common.AbstractGroupedTableDataLoader#getRawColumnList()
     */
    @Override
    public List<String> getRawColumnList()
    {
        // Returns the live list. validateFields removes invalid columns through this getter, so an
        // override decides which list gets pruned.
        return m_rawCols;
    }
    
    /**
     * Creates the list of fields to be loaded for the WBS objects
     */
    protected void createLoadFieldList()
    {
        // always needed to build the table
        m_columns.add(ProjwbsDef.FLD_WbsId);
        m_columns.add(ProjwbsDef.FLD_SummaryDataFlag);
        
        // Merges without repeats, so a column that is both displayable and rollup-dependent is
        // loaded once.
        addWithoutDuplicates(m_columns, m_displayableColumns);
        addWithoutDuplicates(m_columns, m_rollupDependentColumns);
        
        // Add the sort field
        try
        {
            // getSortField() names the property that holds the sort field, not the field itself. A
            // PhoenixException here also skips the icon fields, since both share this try.
            addIfNotFound(m_columns, m_propertiesObject.getValue(getSortField()));
            
            // Add extra fields that are used for icon display
            String[] iconFields = IconFactory.getInstance()
                    .getIconFieldNames(ProjwbsDef.PROJWBS_DEF);
            if (iconFields.length > 0)
            {
                // Icon fields are loaded so the icon can be derived from each row.
                for (String iconField : iconFields)
                {
                    addIfNotFound(m_columns, iconField);
                }
            }
        }
        catch (PhoenixException e)
        {
            // Ignore
        }
        
    }
    
    /**
     * Adds all fields that the given field depends upon for info needed for
     * proper filtering, grouping, sorting etc.
     * 
     * @param field field name
     */
    protected void addDependantFields(String field)
    {
        ScorecardFieldDefinition fieldDefinition =
                ScorecardFieldDefinition.getInstance();
        
        List<String> dependantFields = fieldDefinition.getDependantFields(field);
        
        // A null or empty dependency list adds nothing.
        if (dependantFields != null && !dependantFields.isEmpty())
        {
            for (String dependency : dependantFields)
            {
                addIfNotFound(m_columns, dependency);
            }
        }
        
    }
    
    /**
     * Gets the sort field
     */
    abstract String getSortField();
    
    /**
     * Creates a sort def to use in loading the wbs data
     */
    private void createGroupSortDef()
    {
        try
        {
            // Note: project portal handled separately...
            String groups;
            // Project Portal settings keep groups under "StatisticsGroups". Other properties
            // objects use "ProjStatisticsGroupingInfo".
            if (m_propertiesObject instanceof ProjPortalSettings)
            {
                groups = m_propertiesObject.getValue("StatisticsGroups");
            }
            else
            {
                groups = m_propertiesObject.getValue("ProjStatisticsGroupingInfo");
            }
            
            m_groupColumnHelper =
                    new StatisticsGroupColumnHelper(groups, m_session);
            
            // m_columns is copied into the def here, so loadUserPreferences must have built the
            // full load field list before this call. No separate sort specs are passed.
            m_groupSortDef = new SimpleGroupSortDef("Projwbs", new SortSpec[0],
                    m_groupColumnHelper.getGroupSpecs(),
                    m_columns.toArray(new String[m_columns.size()]));
        }
        catch (Exception e)
        {
            // Errors are only logged. m_groupSortDef stays unset if the def could not be built.
            LoggerFactory.getLogger(AbstractStatisticsDataLoader.class)
                    .error("", e);
        }
    }
    
    /**
     * Loads data from the server
     */
    @Override
    public BusinessObject[] loadObjects(LoadStatistics loadStats)
    {
        // set request options
        final PRequestOptions requestOptions = new PRequestOptions();
        
        // type of filter specified by the caller
        requestOptions.setOption(PRequestOptionItem.GROUPING_FILTER_TYPE,
                m_dataType);
        // m_objectId must be a decimal integer string. A NumberFormatException is not caught by
        // the PhoenixException handler below.
        requestOptions.setOption(PRequestOptionItem.GROUPING_FILTER_ID,
                Integer.valueOf(m_objectId));
        requestOptions.setOption(PRequestOptionItem.GROUPING_CONTEXT_ID,
                GROUPING_CONTEXT_ID);
        requestOptions.setOption(PRequestOptionItem.PM_USESSION_ID,
                String.valueOf(m_usessionId));
        requestOptions.setOption(PRequestOptionItem.PORLET_REFRESH,
                Boolean.TRUE);
        
        // number of rows to load
        requestOptions.setOption(PRequestOptionItem.PAGING_PARAM,
                new BlindPagingParam("", m_maxRowCount, true));
        try
        {
            User user = m_session.getUserObject();
            boolean useSelectedProjectCodes = Boolean.parseBoolean(
                    user.getValue(UserDef.FLD_ScoreUseSelectProjCode));
            
            // parseBoolean yields false for null or any text other than "true" (case ignored). The
            // SCORE options are then not set at all.
            if (useSelectedProjectCodes)
            {
                requestOptions.setOption(PRequestOptionItem.SCORE_USESELECTED,
                        (useSelectedProjectCodes));
                requestOptions.setOption(PRequestOptionItem.SCORE_CODELIST,
                        user.getValue(UserDef.FLD_ProjectScoreCodeList));
            }
            
            // A fresh instance on each load, filled by the DAO. Before the first load,
            // getUdfFieldDefs() returns null.
            m_udfFieldDefs = new UDFFieldDefs();
            
            // The DAO is chosen by the def's object name, "Projwbs".
            BusinessObject[] bos = ClientDAOFactory.getInstance().getDAO(
                    ClientBOManifest.getBOClassForName(m_groupSortDef
                            .getObjectName()))
                    .loadGroupedObjects(m_session, m_groupSortDef,
                            requestOptions, m_udfFieldDefs, null);

            RawFormatter.setFormatters(bos);
            // Only the first row's def is checked. An empty result skips validation, so all
            // configured columns are kept.
            if (bos.length > 0)
            {
                validateFields(bos[0].getBODef());
            }
            return bos;
            
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(AbstractStatisticsDataLoader.class)
                    .error("", e);
            // On failure an empty array is returned, never null.
            return new BusinessObject[0];
        }
    }
    
    /**
     * Checks that all displayable fields exist in the given def. If a field
     * does not exist, it is removed from the displayable, label and raw column
     * lists.
     * 
     * @param boDef wbs def
     */
    private void validateFields(BusinessObjectDef boDef)
    {
        List<String> invalidColumns = new ArrayList<String>();
        // Walks backwards so that removing label i does not shift the labels at lower indexes
        // still to be visited. Labels stay index-aligned with m_displayableColumns.
        for (int i = m_displayableColumns.size() - 1; i >= 0; i--)
        {
            String column = m_displayableColumns.get(i);

            // Def field names use '_' where column names use ':'. For example, "a:b" is looked up
            // as "a_b".
            int fieldType = boDef.safeGetFieldType(column.replace(':', '_'));
            // 4000: field not found in the def
            if (fieldType == 4000)
            {
                invalidColumns.add(column);
                m_displayableColumnLabels.remove(i);
            }
        }
        
        // now remove invalid columns from the main lists
        for (String nextColumn : invalidColumns)
        {
            // Removal is by value, after the scan, so the indexes used above stay valid.
            m_displayableColumns.remove(nextColumn);
            getRawColumnList().remove(nextColumn);
        }
        
    }
    
    /**
     * Returns UDF info
     */
    @Override
    public UDFFieldDefs getUdfFieldDefs()
    {
        // Null until loadObjects has run.
        return m_udfFieldDefs;
    }
    
    /**
     * Overrides to return the correct BO def
     */
    @Override
    public BusinessObjectDef getBODef()
    {
        // Always the WBS def, whatever objects were loaded.
        return ProjwbsDef.PROJWBS_DEF;
    }
}
