package com.pelsavia.guisupport.activities.data;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.common.ActivityFieldItemImpl;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 
 * Builds the static field groups for the recursive list hierarchy for the level priority dialog. Only has fields, no parent field
 * groups.
 */
public class LevelPriorityFieldGroup extends StaticFieldGroup
{
    public LevelPriorityFieldGroup(String id, String displayKey, String boName, String[] fields, StringLocalizer localizer)
    {
        super(id, displayKey, boName, fields, localizer);
    }

    @Override
    protected void loadFields()
    {
        // A new list on every call keeps repeated loads from duplicating children. Null or empty
        // fields leave an empty list, never null.
        m_children = new ArrayList<>();

        if (m_fields == null || m_fields.length == 0)
        {
            return;
        }

        for (String field : m_fields)
        {
            // The label key is "fld." + BO name + "." + field, e.g. "fld.Activity.Priority".
            m_children.add(new ActivityFieldItemImpl(field, m_localizer.getLocalString("fld." + m_boName + "." + field), m_boName));
        }
        // Children are sorted by the natural ordering of ActivityFieldItemImpl.
        Collections.sort(m_children);
    }

    private static final long serialVersionUID = 8640086461039382038L;
}
