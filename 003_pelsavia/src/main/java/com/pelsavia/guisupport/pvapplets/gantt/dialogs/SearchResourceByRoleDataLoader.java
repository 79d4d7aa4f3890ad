/*
 * Narrows the parent resource search by role: the parent's condition is kept and a clause on
 * rsrcrole.role_id is added after it. The role ids given to the constructor are joined with
 * StrUtil.collectionToCSV into an IN list. When the role set is null or empty, NO_ROLES is used as
 * the list, so the IN list never has zero entries. Load fields, search fields, search text and the
 * selected resource ids all go to the parent constructor.
 */
package com.pelsavia.guisupport.pvapplets.gantt.dialogs;

import com.pelsavia.common.StrUtil;

import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * <p>A data loader that restricts the resource shown based on their role.</p>
 * 
 */
public class SearchResourceByRoleDataLoader extends SearchResourceDataLoader
{
    private static final long serialVersionUID = -6442245886605469809L;
    
    /**
     * Used in the IN list when no roles are given.
     */
    private static final String NO_ROLES       = "-100";
    
    private final Set<String>   m_roles;
    
    /***************************************************************************
     * Constructor.
     * 
     * @param properties
     * @param loadFields
     * @param searchFields
     * @param searchValue
     * @param selectedRsrcIdList
     * @param rolesToFilterBy
     **************************************************************************/
    public SearchResourceByRoleDataLoader(final Properties properties, final String[] loadFields,
            final String[] searchFields, final String searchValue,
            final List<String> selectedRsrcIdList, final Set<String> rolesToFilterBy)
    {
        super(properties, loadFields, searchFields, searchValue, selectedRsrcIdList);
                
        m_roles = rolesToFilterBy;
    }

    @Override
    public String getCondition()
    {
        final StringBuilder conditional = new StringBuilder(super.getCondition());
        // " AND " is added only when the parent condition is non-blank. For example, a blank
        // parent condition and a null role set give "rsrcrole.role_id IN ( -100 ) ".
        if (conditional.toString().trim().length() > 0)
        {
            conditional.append(" AND ");
        }
        conditional.append("rsrcrole.role_id").append(" IN ( ");
        
        final boolean rolesDoExist = m_roles != null && m_roles.size() > 0;
        
        if (rolesDoExist)
        {
            // Each role id is put into the SQL text as given, with no bind parameter, so ids must
            // already be valid SQL list values.
            conditional.append(StrUtil.collectionToCSV(m_roles));
        }
        else
        {
            conditional.append(NO_ROLES);
        }   
        conditional.append(" ) ");
        
        return conditional.toString();
    }
}
