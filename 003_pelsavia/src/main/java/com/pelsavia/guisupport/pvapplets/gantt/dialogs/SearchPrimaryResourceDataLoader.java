/*
 * Builds a search over resources with the condition ResourceType = 'RT_Labor', sorted by
 * SequenceNum. Each request carries a resource security filter option. When the project flag is
 * set, a second option restricts results to the session's current projects; that option takes the
 * session id parsed from the "USessionId" property. The shorter constructor takes the flag from
 * the "LoadProjectResources" property. Load fields, search fields and search text are passed
 * through unchanged.
 */
package com.pelsavia.guisupport.pvapplets.gantt.dialogs;

import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;

import java.util.Properties;

/**
 * <p>Callback responsible for searching for labor resources.</p>
 * 
 * <p>
 * The properties object passed to the constructor may hold the following
 * properties:
 * </p>
 * 
 * <ul>
 * <li>LoadProjectResources : Boolean, restricts the search to the resources of the session's open projects</li>
 * <li>USessionId : the current session, needed when project resources are loaded</li>
 * </ul>
 */
public class SearchPrimaryResourceDataLoader extends AbstractSearchDataLoader
{
    private static final long serialVersionUID = 6661701772799576629L;

    private final String[] m_loadFields;

    private final String[] m_searchFields;

    private final String m_searchValue;

    /**
     * Decides in getOptions whether the current-projects restriction, and so the "USessionId"
     * property, is used.
     */
    private final boolean m_isLoadProjects;

    public SearchPrimaryResourceDataLoader(final Properties properties, final String[] loadFields,
            final String[] searchFields, final String searchValue, final boolean isLoadProjects)
    {
        super(properties);

        m_loadFields = loadFields;
        m_searchFields = searchFields;
        m_searchValue = searchValue;
        m_isLoadProjects = isLoadProjects;
    }

    public SearchPrimaryResourceDataLoader(final Properties properties, final String[] loadFields,
            final String[] searchFields, final String searchValue)
    {
        // The flag is false when "LoadProjectResources" is absent. When present it is read with
        // get rather than getProperty, because the value must be a Boolean object; any other type
        // throws a ClassCastException here.
        this(properties, loadFields, searchFields, searchValue,
                properties.containsKey("LoadProjectResources")
                        && ((Boolean)properties.get("LoadProjectResources"))
                                .booleanValue());
    }

    @Override
    public String getBOType()
    {
        return ResourceDef.RESOURCE_BO_NAME;
    }

    @Override
    public String getCondition()
    {
        return "(ResourceType = 'RT_Labor')";
    }

    @Override
    public String[] getLoadFields()
    {
        return m_loadFields;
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

    @Override
    public String getOrderBy()
    {
        return "order by SequenceNum";
    }

    @Override
    public PRequestOptions getOptions()
    {
        final PRequestOptions options = new PRequestOptions();
        // Added on every request, whatever the project flag says.
        options.setOption(PRequestOptionItem.RESOURCE_SECURITY_FILTER_TYPE,
                PRequestOptionItem.RSRC_FILTER_PROJECT_RSRC_OR_USER_RSRC);
        if (m_isLoadProjects)
        {
            // Needed only in this branch; the property must then hold an integer string or
            // Integer.valueOf throws.
            final String usessionId = m_properties.getProperty(
                    "USessionId");

            options.setOption(PRequestOptionItem.RESOURCE_CURRENT_PROJECTS_PROJSHAR,
                    Integer.valueOf(usessionId));
        }

        return options;
    }
}
