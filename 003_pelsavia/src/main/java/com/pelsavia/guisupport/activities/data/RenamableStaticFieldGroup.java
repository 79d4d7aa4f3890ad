package com.pelsavia.guisupport.activities.data;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.Map;

/**
 * Extension of the {@link StaticFieldGroup} class with the ability to have users provide their own display names for the fields
 * being categorized.
 * 
 */
public class RenamableStaticFieldGroup extends StaticFieldGroup
{
    /**
     * @param id
     *            - id of group
     * @param displayKey
     *            - as passed to getLocalString method in StringLocalizer class to get proper display name
     * @param boName
     * @param fields
     * @param localizer
     * @param renameMap
     */
    public RenamableStaticFieldGroup(String id, String displayKey, String boName, String[] fields, StringLocalizer localizer,
            Map<String, String> renameMap)
    {
        super(id, displayKey, boName, fields, localizer);
        m_renameMap = renameMap;
    }

    @Override
    protected String getDisplayName(String field)
    {
        // m_renameMap must not be null. A field with no entry keeps its own name.
        String mappedToDisplay = m_renameMap.get(field);

        if (mappedToDisplay != null)
        {
            field = mappedToDisplay;
        }

        // A mapped name still goes through the superclass lookup as if it were a field name; it is
        // not returned verbatim.
        return super.getDisplayName(field);
    }

    private final Map<String, String> m_renameMap;

    private static final long serialVersionUID = -559139912149548886L;
}
