package com.pelsavia.guisupport.pvapplets.projstat;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.common.util.SafeBOGetter;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.util.ColumnUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * Implements the statistics data loading behavior specific to dashboards.
 */
public class DashboardStatisticsDataLoader extends AbstractStatisticsDataLoader
{
    // used to save column widths in the user object
    private final String m_dashboardId;
    
    /**
     * Constructor
     * 
     * @param session Server connection
     * @param usessionId Usession id
     * @param objectId Project id or filter id
     * @param objectType PROJECT or QUICK_FILTER
     * @param bo User object
     * @param maxRowCount Number of rows to load
     * @param dashboardId Dashboard id
     */
    public DashboardStatisticsDataLoader(PSessionCommands session,
            String usessionId,
            String objectId,
            FilterType objectType,
            BusinessObject bo,
            int maxRowCount,
            String dashboardId)
    {
        // m_dashboardId must be set before initialize(), because loadUserPreferences passes it to
        // parseColumnWidths.
        super(session, usessionId, objectId, objectType, bo, maxRowCount);
        m_dashboardId = dashboardId;
        initialize();
    }
    
    // @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#loadUserPreferences()
    @Override
    protected void loadUserPreferences()
    {
        // get user column preferences
        String columns = SafeBOGetter.getFieldValue(m_propertiesObject,
                "ProjStatisticsColumnInfo");
        
        final PRequestOptions requestOptions = new PRequestOptions();
        
        User user = m_session.getUserObject();
        try
        {
            requestOptions.setOption(PRequestOptionItem.SCORE_USESELECTED,
                    Boolean.valueOf(user.getValue(
                            UserDef.FLD_ScoreUseSelectProjCode)));
            requestOptions.setOption(PRequestOptionItem.SCORE_CODELIST,
                    user.getValue(UserDef.FLD_ProjectScoreCodeList));
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(DashboardStatisticsDataLoader.class)
                    .error("", e);
        }
        
        // Must precede the width parsing, which reads m_rawCols filled by this call.
        createColumnList(columns);
        
        // load column widths from previous session
        try
        {
            // Widths come from the session user object, not from m_propertiesObject.
            String savedUserColumnWidths = user
                    .getValue(UserDef.FLD_StatisticsColumnWidths);
            ColumnUtil.parseColumnWidths(m_rawCols, savedUserColumnWidths,
                    m_dashboardId);
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(DashboardStatisticsDataLoader.class)
                    .error("", e);
        }
    }
    
    // @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#saveColumnWidths(int[])
    @Override
    public void saveColumnWidths(int[] widths)
    {
        // Widths pair with m_displayableColumns by position and are keyed by the dashboard id.
        String colDataString = ColumnUtil.createColumnWidthsString(
                m_dashboardId, m_displayableColumns, widths);
        
        // Save in the user object
        User user = m_session.getUserObject();
        
        try
        {
            PRequestOptions userOptions = new PRequestOptions(
                    PRequestOptionItem.BYPASS_USER_SECURITY_ON_BLOB_UPDATE,
                    "User" //NOI18N
            );
            
            // Only the widths field is changed before the user object is written back.
            user.setValue(UserDef.FLD_StatisticsColumnWidths, colDataString);
            
            ClientDAOFactory.getInstance().getDAO(User.class).updateWithOptions(
                    m_session, user, userOptions);
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(DashboardStatisticsDataLoader.class)
                    .error("", e);
        }
    }
    
    // @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#createDisplayableColumnList(java.lang.String)
    @Override
    protected void createDisplayableColumnList(String columns)
    {
        // the column string holds ';'-separated column entries; the column
        // name is the part of each entry before the first '|'
        StringTokenizer tokenizer = new StringTokenizer(columns, ";");
        
        // Temp list of raw column strings
        m_rawCols = new ArrayList<String>();
        // Cleared so a repeated call does not append to the previous columns. m_rawCols is
        // replaced rather than cleared.
        m_displayableColumns.clear();
        while (tokenizer.hasMoreTokens())
        {
            String token = tokenizer.nextToken();
            // A limit of 2 splits at the first '|' only. "Name|120" gives "Name". An entry without
            // '|' gives the whole token.
            String[] colInfo = token.split("\\|", 2);
            String colName;
            colName = colInfo[0];
            //normalizeColumnName handles cases where we get a column name
            //starting with a valid type but with only a single-digit number
            colName = ColumnUtil.normalizeColumnName(colName);
            
            m_displayableColumns.add(colName);
            
            // The raw list holds the normalized names only, so validateFields can remove entries
            // by name.
            m_rawCols.add(colName);
            addDependantFields(colName);
        }
        
        // "Name" is forced to the front of both lists when absent. When configured, it stays where
        // the user placed it.
        if (!m_displayableColumns.contains("Name"))
        {
            m_displayableColumns.add(0, "Name");
            m_rawCols.add(0, "Name");
        }
    }
    
    // @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#getSortField()
    @Override
    public String getSortField()
    {
        return "ProjStatisticsSortBy";
    }
    
    // @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#createColumnList(java.lang.String)
    @Override
    public void createColumnList(String columns)
    {
        // The base lists must exist first, because the currency fields are derived from all load
        // fields.
        super.createColumnList(columns);
        
        // Add fields for multi-currency conversion
        String baseFields = StrUtil.collectionToCSV(m_columns);
        
        // The CSV of every load field is passed, and the matching multi-currency fields come back
        // as CSV.
        String projFields = CostUtil.getMultiCurrencyFields(baseFields,
                ProjwbsDef.getInstance(), "P");
        List<String> projFieldsList = StrUtil.csvToList(projFields);
        // Added without a duplicate check, after the base list is complete.
        m_columns.add(ProjwbsDef.FLD_ProjectCurrencyId);
        m_columns.addAll(projFieldsList);
    }
}
