package com.pelsavia.bo.security;

import com.pelsavia.common.StrUtil;

import java.util.Set;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public class OPSSSecurityUtils
{
    /**
     * For example, "primavera/". Every search resource path starts with it.
     */
    public static final String APP_PREFIX = OPSSSecurityManager.PRIMAVERA_APP_NAME + "/";
   
    private OPSSSecurityUtils(){}
    
    /**
     * Constructs an opss resource search filter, used for search comparisons
     * @param resourceType the resource type
     * @param pathToResource the path to the resource, using a slash based separator
     * @param actions the actions to filter on, may be null or empty
     * @return a search filter string
     */
    public static final String buildResourceSearchQueryString(final String resourceType,
                                                              final String pathToResource,
                                                              final Set<String> actions)
    {
        // Defaults to searching only the immediate children.
        return buildResourceSearchQueryString(resourceType, pathToResource, actions, true);
    }
    
    /**
     * For example, type "Project", path "E1/P1", actions {view} and immediate true give
     * "resource=primavera/Project/E1/P1, actions=view, searchscope=immediate".
     */
    public static final String buildResourceSearchQueryString(final String resourceType,
                                                              final String pathToResource,
                                                              final Set<String> actions,
                                                              final boolean immediate)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("resource=");
        sb.append(APP_PREFIX);
        sb.append(resourceType).append("/");
        sb.append(pathToResource);
        // Null or empty actions leave out the actions clause entirely, so no filtering by action
        // is applied.
        if (actions != null && !actions.isEmpty())
        {
            sb.append(", ");
            sb.append("actions=");
            sb.append(StrUtil.collectionToCSV(actions));
        }
        if (immediate)
        {
            // limit the search to immediate children
            sb.append(", ");
            sb.append("searchscope=immediate");
        }

        return sb.toString();
    }
}
