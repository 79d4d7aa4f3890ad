/*
 * Builds the search request for calendar business objects: every global calendar plus the project
 * calendars of one project, or of the projects recorded for the current session when no project id
 * is given. getCondition and getOptions both test m_projectId in the same way. That keeps the
 * single "?" in the condition matched by exactly one bind value: the project id, or otherwise the
 * session id read from the properties at construction. The other getters hand back the caller's
 * field lists and search text unchanged, and results are sorted by calendar name.
 */
package com.pelsavia.guisupport.pvapplets.calendars;

import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.sql.Types;
import java.util.Properties;

/**
 * <p>
 * Loads the global Calendars together with the project Calendars of the given
 * project, or of the projects opened in the current session when no project
 * is given.
 * </p>
 * 
 */
public class SearchCalendarDataLoader extends AbstractSearchDataLoader
{
    private static final long serialVersionUID = 8735515646604584714L;

    private final String[] m_loadFields;

    private final String[] m_searchFields;

    private final String m_searchValue;

    /**
     * Null or empty selects the session-wide project filter instead of a single project; a
     * non-empty value must parse as an integer in getOptions.
     */
    private final String m_projectId;

    private final Integer m_sessionId;

    /***************************************************************************
     * Constructor
     * 
     * @param properties
     * @param loadFields
     * @param searchFields
     * @param searchValue
     * @param projectId
     **************************************************************************/
    public SearchCalendarDataLoader(final Properties properties, final String[] loadFields,
            final String[] searchFields, final String searchValue, final String projectId)
    {
        super(properties);

        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
        m_projectId = projectId;
        // Read once here, so the "USessionId" property must already hold an integer string when
        // the loader is built; a missing or non-numeric value makes Integer.valueOf throw and
        // construction fails.
        m_sessionId = Integer.valueOf(m_properties.getProperty("USessionId"));
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public String getBOType()
    {
        return BOCalendarDef.BOCALENDAR_BO_NAME;
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public String getCondition()
    {
        // With a project id the result reads "(CalendarType = '<global>') or ((CalendarType =
        // '<project>') and (ProjectId = ?))", where the two type texts come from the enum's
        // toString.
        final StringBuilder conditionBuilder = new StringBuilder();

        conditionBuilder.append("(CalendarType = '");
        conditionBuilder.append(CalendarType.GLOBAL.toString());
        conditionBuilder.append("')");
        conditionBuilder.append(" or ");
        // Two brackets are opened here and left open; getProjectFilter closes both, so the two
        // methods must be changed together.
        conditionBuilder.append("((CalendarType = '");
        conditionBuilder.append(CalendarType.PROJECT.toString());
        conditionBuilder.append("')");
        conditionBuilder.append(" and ");
        conditionBuilder.append(getProjectFilter());

        return conditionBuilder.toString();
    }

    /***************************************************************************
     * @return the project part of the condition, closing the open brackets
     **************************************************************************/
    private String getProjectFilter()
    {
        String projectFilter = "";
        // The same null-or-empty test as getOptions; if the two tests drift apart, the "?" is
        // bound to the wrong kind of id or left unbound.
        if (m_projectId != null && m_projectId.length() > 0)
            projectFilter = "(ProjectId = ?))";
        else
            projectFilter = "(WbsId IN (select proj_id from projshar where session_id = ?)))";

        return projectFilter;
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public String[] getLoadFields()
    {
        return m_loadFields;
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public String[] getSearchFields()
    {
        return m_searchFields;
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public String getSearchValue()
    {
        return m_searchValue;
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public String getOrderBy()
    {
        return "order by CalendarName";
    }

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/
    @Override
    public PRequestOptions getOptions()
    {
        final PRequestOptions options = new PRequestOptions();

        if (m_projectId != null && m_projectId.length() > 0)
        {
            // The project id is parsed here, so a non-numeric id fails only when the options are
            // requested, not at construction.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_projectId));
        }
        else if (m_sessionId != null)
        {
            options.addBindParam(Types.INTEGER, m_sessionId);
        }

        return options;
    }
}
