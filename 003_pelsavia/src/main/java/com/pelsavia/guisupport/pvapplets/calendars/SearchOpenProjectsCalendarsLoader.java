/*
 * Builds a calendar search limited to calendars whose WbsId is among the projects listed in
 * projshar for the current session. The condition has one "?", which getOptions binds to the
 * session id parsed from the "USessionId" property. getOptions also sets the request option that
 * keeps template projects from being hidden. Load fields, search fields and search text are passed
 * through from the constructor unchanged.
 */
package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.sql.Types;
import java.util.Properties;

/***************************************************************************
 * 
 * <p>
 * Loads all the Calendars that are assigned directly to the open projects.
 * </p>
 * 
 **************************************************************************/
public class SearchOpenProjectsCalendarsLoader extends AbstractSearchDataLoader
{
    private static final long serialVersionUID = -964476550012867812L;

    private final String[] m_loadFields;

    private final String m_searchValue;

    private final String[] m_searchFields;

    /***************************************************************************
     * Constructor
     * 
     * @param properties
     * @param loadFields
     * @param searchFields
     * @param searchValue
     **************************************************************************/
    public SearchOpenProjectsCalendarsLoader(final Properties properties,
            final String[] loadFields, final String[] searchFields, final String searchValue)
    {
        super(properties);

        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
    }

    @Override
    public String getBOType()
    {
        return BOCalendarDef.BOCALENDAR_BO_NAME;
    }

    @Override
    public String getCondition()
    {
        // The single placeholder here is filled by the one bind parameter added in getOptions;
        // adding another "?" needs a matching bind in the same order.
        return "WbsId IN (SELECT proj_id FROM projshar WHERE session_id = ?)";
    }

    @Override
    public String[] getLoadFields()
    {
        return m_loadFields;
    }

    @Override
    public PRequestOptions getOptions()
    {
        final PRequestOptions options = new PRequestOptions();
        // The property is parsed on every call, so it must hold an integer string or
        // Integer.valueOf throws a NumberFormatException.
        options.addBindParam(Types.INTEGER,
                Integer.valueOf(m_properties.getProperty("USessionId")));
        options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS,
                Boolean.TRUE);
        return options;
    }

    @Override
    public String[] getSearchFields()
    {
        return m_searchFields;
    }

    @Override
    public String getSearchValue()
    {
        return m_searchValue;
    }
}
