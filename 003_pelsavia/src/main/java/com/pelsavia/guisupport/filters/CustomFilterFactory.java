package com.pelsavia.guisupport.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.FilteredGanttViewBO;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filterparser.FilterParser;
import com.pelsavia.common.filterparser.ParseException;
import com.pelsavia.common.filterparser.tree.FilterTreeNodeVisitor;
import com.pelsavia.common.filterparser.tree.InvalidTreeException;
import com.pelsavia.common.filterparser.tree.TokenStringBuilder;
import com.pelsavia.common.filterparser.tree.Tree;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.AggregatingFilterTreeNodeVisitor;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilterFactory;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Creates custom filter criteria from the filters applied to a view.
 */
public abstract class CustomFilterFactory
{
    private final Map<String, String[]> m_replacementMap;
    private final RemoteDataStore m_dataStore;
    private final Collection<ActivityFilter> m_filters;
    private final UserAccessControl m_uac;
    private final Collection<Projwbs> m_projects;
    /**
     * Filter types whose criteria are used as stored, without parameter replacement.
     */
    private static final Set<String> STANDARD_FILTERS = new HashSet<String>();
    
    static
    {
        //add standard filter types to set
        STANDARD_FILTERS.add(ViewType.STANDARD_ACTIVITY_FILTER.toString());
        STANDARD_FILTERS.add(ViewType.STANDARD_ASSIGNMENTS_FILTER.toString());
        
        STANDARD_FILTERS.add(ViewType.STANDARD_EPS_FILTER.toString());
        STANDARD_FILTERS.add(ViewType.STANDARD_PROJECTS_FILTER.toString());
    }
    
    public CustomFilterFactory(Map<String, String[]> replacementMap,
        RemoteDataStore dataStore, Collection<ActivityFilter> filters,
        UserAccessControl uac, Collection<Projwbs> projects)
    {
        m_replacementMap = replacementMap;
        m_dataStore = dataStore;
        m_filters = filters;
        m_uac = uac;
        m_projects = projects;
    }
    
    protected abstract StandardActivityFilterFactory createStandardFilterFactory(
        Collection<ActivityFilter> filters, Set<String> filterIds,
        PSessionCommands session, StringLocalizer localizer,
        GanttViewBO gvBO, Date dataDate)
        throws PhoenixException;
    
    /**
     * Returns null when the view has no filters list field. Returns "" when none of the applied
     * filters yields criteria. Otherwise it returns each criterion in parentheses, joined by the
     * view's operator (default AND).
     */
    public String createFilter(FilteredGanttViewBO view)
        throws PhoenixException
    {
        // we cannot proceed if the view has no filters list
        if (view.fieldExists(FilteredGanttViewBO.FLD_FiltersList))
        {
            Set<String> appliedIds =
                parseAppliedFilterIds(view.getFiltersList());
            StandardActivityFilterFactory factory =
                createStandardFilterFactory(m_filters, appliedIds, 
                    m_dataStore.getSession(), null, view, 
                    m_dataStore.getProperty(Date.class, "DataDate"));

            // A HashSet gives no fixed order, so the order of the joined criteria can vary. With a
            // single operator per view, the meaning does not change.
            Collection<ActivityFilterDelegate> wrappedFilters =
                new HashSet<ActivityFilterDelegate>();
            wrappedFilters.addAll(factory.getCustomActivityFilters());
            wrappedFilters.addAll(factory.getStandardActivityFilters());

            TokenStringBuilder buff = new TokenStringBuilder();

            for (ActivityFilterDelegate filter : wrappedFilters)
            {
                // The factory may return filters that are not applied to this view. Those are
                // skipped.
                if (!appliedIds.contains(filter.getObjectId().toString()))
                {
                    continue;
                }

                String filterString =
                    StrUtil.trim(filter
                        .getRawString(ActivityFilterDef.FLD_FilterCriteria));

                if (StrUtil.isEmpty(filterString))
                {
                    continue;
                }

                // The operator is appended before it is known whether this filter's criteria
                // survive replacement. The handler below may have to take it back.
                // get the operator
                String sOperator = "AND";
                if (buff.length() > 0)
                {
                    if (view
                        .fieldExists(FilteredGanttViewBO.FLD_FiltersOperator))
                    {
                        String sTempOperator = view.getFiltersOperator();
                        if (!StrUtil.isEmpty(sTempOperator))
                        {
                            sOperator = sTempOperator;
                        }
                    }
                    buff.append(sOperator);
                }

                // Only custom filters go through parameter replacement.
                if (!STANDARD_FILTERS.contains(filter.getActivityFilterType()))
                {
                    try
                    {
                        filterString = handleReplacements(filterString,
                            m_replacementMap, m_dataStore, m_uac, m_projects);
                    }
                    catch (InvalidTreeException e)
                    {
                        // Try to remove the operator that might
                        // have been added right before
                        // this exception was caught.
                        // It's safe to set the value to null because the
                        // check below skips a null string.
                        filterString = null;
                        // Strips a trailing operator left for the failed filter, so "(a) AND"
                        // becomes "(a)" and does not end with a dangling operator.
                        if (buff.toString().endsWith(sOperator) &&
                            buff.toString().length() >= sOperator.length())
                        {
                            // remove the trailing operator and trim.
                            String newBuff = 
                                buff.toString().substring(0,
                                        buff.toString().length() - sOperator.length());
                            newBuff = newBuff.trim();
                            // re-create buff
                            buff = new TokenStringBuilder();
                            buff.append(newBuff);
                        }
                    }
                }

                // Empty or null criteria, for example after an InvalidTreeException, add nothing
                // to the result.
                if ((filterString != null) && (filterString.length() > 0))
                {
                    buff.append('(');
                    buff.append(filterString);
                    buff.append(')');
                }
            }

            return buff.toString();
        }

        return null;
    }

    /**
     * Parses the applied activity filters ids.
     * 
     * @param str
     *            string
     * @return returns the applied activity filters ids
     */
    public static Set<String> parseAppliedFilterIds(String str)
    {
        // A null list means no filters are applied and yields an empty immutable set.
        if (str == null)
        {
            return Collections.emptySet();
        }

        Set<String> ids = new HashSet<String>();

        // Items are trimmed, blanks are dropped and duplicates collapse: " 12, 7,,12 " gives
        // {"12","7"}.
        String[] parts = str.split(",");
        for (String part : parts)
        {
            part = StrUtil.trim(part);

            if (!StrUtil.isEmpty(part))
            {
                ids.add(part);
            }
        }

        return ids;
    }
    
    /**
     * Handles replacement of criteria parameters.
     * 
     * @param cond
     *            criteria to handle replacements for
     * @param replacementMap
     *            map to use for replacements
     * @param dataStore
     *            remote data store
     * @param uac
     *            UserAccessControl object
     * @param projects
     *            loaded projects
     * @return criteria with replacements complete
     * @throws InvalidTreeException 
     */
    protected String handleReplacements(String cond,
        Map<String, String[]> replacementMap, RemoteDataStore dataStore,
        UserAccessControl uac, Collection<Projwbs> projects)
        throws InvalidTreeException
    {
        if (cond != null && cond.length() > 0)
        {
            try
            {
                // The condition is encoded as UTF-8 and the parser is told the same charset, so
                // non-ASCII text is read back correctly.
                FilterParser parser =
                    new FilterParser(new ByteArrayInputStream(
                        (cond + ";").getBytes("UTF-8")), "UTF-8");
                parser.CompilationUnit();

                Tree tree = parser.getTree();
                cond = tree.dump(createFitlerTreeNodeVisitor(replacementMap, dataStore, uac,
                    projects));
            }
            catch (ParseException e)
            {
                // On a parse failure the condition is returned as given, with no replacements
                // done.
                LoggerFactory.getLogger(CustomFilterFactory.class).error(
                    "Failed parsing condition \"" + cond
                    + "\" with replacements: " + replacementMap, e);
            }
            catch (UnsupportedEncodingException uee)
            {
                // UTF-8 is always supported by Java, so this is not expected. It is converted so
                // callers handle only InvalidTreeException.
                throw new InvalidTreeException(uee.getMessage(), uee);
            }
            
        }

        return cond;
    }
    
    /**
     * Implementations are expected to return the most applicable
     * FilterTreeNodeVisitor.
     * @param replaceMap map to use for parameter replacements
     * @param dataStore remote data store
     * @param uac UserAccessControl object
     * @param projects loaded projects
     * @return the FilterTreeNodeVisitor to use for parameter
     *     replacements.
     */
    protected FilterTreeNodeVisitor<String> createFitlerTreeNodeVisitor(
        Map<String, String[]> replaceMap, RemoteDataStore dataStore,
        UserAccessControl uac, Collection<Projwbs> projects)
    {
        // Default visitor. Subclasses may override this to supply a more specific one.
        return new AggregatingFilterTreeNodeVisitor(
            replaceMap, dataStore, uac, projects);
    }

}
