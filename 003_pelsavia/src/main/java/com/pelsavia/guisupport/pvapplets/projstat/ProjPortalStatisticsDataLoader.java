package com.pelsavia.guisupport.pvapplets.projstat;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.FilterType;
import com.pelsavia.bo.common.util.SafeBOGetter;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.guisupport.util.ColumnUtil;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * Implements the statistics data loading behavior specific to Project Portal.
 */
public class ProjPortalStatisticsDataLoader extends
        AbstractStatisticsDataLoader
{
    /**
     * Constructor
     * 
     * @param session Server connection
     * @param usessionId Usession id
     * @param objectId Project id of quick filter id
     * @param objectType PROJECT or QUICK_FILTER
     * @param bo ProjPortalSettings object
     * @param maxRowCount Number of rows to load
     */
    public ProjPortalStatisticsDataLoader(PSessionCommands session,
            String usessionId,
            String objectId,
            FilterType objectType,
            BusinessObject bo,
            int maxRowCount)
    {
        // normalizeFields runs before initialize(), so the column, group and sort strings are read
        // already normalized.
        super(session, usessionId, objectId, objectType, bo, maxRowCount);
        normalizeFields();
        initialize();
    }
    
    /**
     * Ensures column names loaded from the database have resource/ role names normalized.
     */
    private void normalizeFields()
    {
        // Other properties object types are left unchanged.
        if(m_propertiesObject instanceof ProjPortalSettings)
        {
            ProjPortalSettings settings = (ProjPortalSettings) m_propertiesObject;
            try
            {
                // The three fields are normalized in turn. An exception stops the remaining ones
                // and is only logged.
                settings.setValue(ProjPortalSettingsDef.FLD_StatisticsColumns,
                        ColumnUtil.normalizeColumnString(
                                SafeBOGetter.getFieldValue(settings, ProjPortalSettingsDef.FLD_StatisticsColumns)
                        )
                        );
                
                settings.setValue(ProjPortalSettingsDef.FLD_StatisticsGroups,
                        ColumnUtil.normalizeColumnString(
                                SafeBOGetter.getFieldValue(settings, ProjPortalSettingsDef.FLD_StatisticsGroups)
                        )
                        );
                
                settings.setValue(ProjPortalSettingsDef.FLD_StatisticsSortBy,
                        ColumnUtil.normalizeColumnString(
                                SafeBOGetter.getFieldValue(settings, ProjPortalSettingsDef.FLD_StatisticsSortBy)
                        )
                        );
            } 
            catch (Exception e)
            {
                LoggerFactory.getLogger(ProjPortalStatisticsDataLoader.class).error("", e);
            }
        }
    }
    
    // @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#loadUserPreferences
    @Override
    public void loadUserPreferences()
    {
        // get Project Portal column preferences
        String columns = SafeBOGetter.getFieldValue(m_propertiesObject,
                "StatisticsColumns");
        
        // Reads the field normalized in the constructor.
        createColumnList(columns);
    }
    
    // @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#saveColumnWidths(int[])
    @Override
    public void saveColumnWidths(int[] widths)
    {
        try
        {
            // only saved when the user holds privilege "112" on the WBS
            if (PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnWbs(
                    m_session.getRequest(), m_objectId,
                    "112"))
            {
                // Unlike the dashboard string, no dashboard id is included.
                String colDataString = ColumnUtil.createColWidthsString(
                        m_displayableColumns, widths);
                
                // Overwrites "StatisticsColumns", the same field loadUserPreferences parses on the
                // next load.
                m_propertiesObject.setValue(
                        "StatisticsColumns",
                        colDataString);
                
                // If the update fails, the new value remains in m_propertiesObject in memory and
                // the error is only logged.
                ClientDAOFactory.getInstance().getDAO(ProjPortalSettings.class).update(
                        m_session, m_propertiesObject);
            }
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(ProjPortalStatisticsDataLoader.class)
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
        m_displayableColumns.clear();
        while (tokenizer.hasMoreTokens())
        {
            String token = tokenizer.nextToken();
            String[] colInfo = token.split("\\|", 2);
            String colName;
            colName = colInfo[0];
            
            // Unlike the dashboard loader, the raw list keeps the whole token, including text
            // after '|', taken before normalization.
            m_rawCols.add(token);
            
            colName = ColumnUtil.normalizeColumnName(colName);

            m_displayableColumns.add(colName);
            addDependantFields(colName);
        }
        
        if (!m_displayableColumns.contains("Name"))
        {
            m_displayableColumns.add(0, "Name");
            // Added as a bare name, matching the displayable list.
            m_rawCols.add(0, "Name");
        }
    }
    
    /**
     * Project Portal field
     * 
     * @see com.pelsavia.guisupport.pvapplets.projstat.AbstractStatisticsDataLoader#getSortField()
     */
    @Override
    public String getSortField()
    {
        return "StatisticsSortBy";
    }
}
