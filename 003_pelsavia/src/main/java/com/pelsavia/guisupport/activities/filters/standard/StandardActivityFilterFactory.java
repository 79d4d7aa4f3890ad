/*
 * Sorts stored activity filters into custom and standard groups, wraps each one for the query
 * pipeline, records which are applied, and then creates the standard filters that were not stored.
 * The constructor saves the session, view and data date and then calls wrapActivityFilters with
 * the types from getFilterTypes. For each stored filter the type is looked up from its name and
 * the filter is wrapped twice: first by m_delegateFactory, then by the wrapper that
 * getActivityFilterWrapperByName picks for that type, or by the pass-through wrapper. Types that
 * have no stored standard filter are handed to the StandardActivityFilterCreator. Subclasses can
 * change the type list, the wrappers and the custom view type by overriding the protected hooks.
 * Because these hooks are called from the constructor, an override runs before the subclass's own
 * fields are set.
 */
package com.pelsavia.guisupport.activities.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegateFactory;
import com.pelsavia.guisupport.activities.filters.ActivityFilterViewTypeDescriptor;
import com.pelsavia.guisupport.activities.filters.security.SecurityContext;
import com.pelsavia.guisupport.filters.standard.SingleColumnStandardFilter;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Assists with creating and converting standard filters to one or more
 * new standard filters.
 */
public class StandardActivityFilterFactory
{

    /**
     * Maps each type added in the static block to its resource key. Its key set is also the
     * default list of standard types to provide. NOT_FINISHED_ACTIVITIES_ONLY has a wrapper below
     * but no key, so it is never created by default.
     */
    private static final Map<ActivityFilterType, String> KEYS;

    /**
     * The key is "enm.ActivityFilterType", then '.', then type.toString(). Adding the same type
     * twice replaces the earlier entry.
     */
    protected static void addToMapWithResourceKey(
            Map<ActivityFilterType, String> map, ActivityFilterType type)
    {
        map.put(type,
                new StringBuilder("enm.ActivityFilterType").append('.')
                        .append(type.toString()).toString());
    }

    /**
     * Get the resource key matching the given activity filter type.
     * 
     * @param filterType
     *            The activity filter type.
     * @return The resource key, or null if the type has none.
     */
    public static String getResourceKey(ActivityFilterType filterType)
    {
        // Returns null for any type the static block does not add, such as
        // NOT_FINISHED_ACTIVITIES_ONLY.
        return KEYS.get(filterType);
    }

    /**
     * Fills a local map first and publishes it only once it is complete and unmodifiable, so
     * neither getResourceKey nor getFilterTypes can change it.
     */
    static
    {
        Map<ActivityFilterType, String> keyMap = new HashMap<ActivityFilterType, String>();
        addToMapWithResourceKey(keyMap,
                ActivityFilterType.ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY);
        addToMapWithResourceKey(keyMap,
                ActivityFilterType.ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS);
        addToMapWithResourceKey(keyMap,
                ActivityFilterType.IN_PROGRESS_ACTIVITIES_ONLY);
        addToMapWithResourceKey(keyMap,
                ActivityFilterType.COMPLETED_ACTIVITIES_ONLY);
        addToMapWithResourceKey(keyMap,
                ActivityFilterType.NOT_STARTED_ACTIVITIES_ONLY);
        addToMapWithResourceKey(keyMap, ActivityFilterType.MY_ACTIVITIES);
        addToMapWithResourceKey(keyMap, ActivityFilterType.MILESTONES_ONLY);

        KEYS = Collections.unmodifiableMap(keyMap);
    }

    /**
     * Decorates an already-wrapped delegate with the criteria of one standard filter type.
     */
    protected interface ActivityFilterWrapper
    {

        public ActivityFilterDelegate wrapActivityFilter(
                ActivityFilterDelegate subtype) throws PhoenixException;
    }

    /**
     * Called once for each requested type that has no stored standard filter. A null result means
     * no filter is created for that type.
     */
    protected interface StandardActivityFilterCreator
    {

        public ActivityFilterDelegate createNewStandardFilter(
                ActivityFilterType type) throws PhoenixException;
    }

    /**
     * Returns its argument unchanged. It is used for custom filters and for any type that has no
     * specific wrapper.
     */
    private static final ActivityFilterWrapper CUSTOM_FILTER_WRAPPER = new ActivityFilterWrapper()
    {

        @Override
        public ActivityFilterDelegate wrapActivityFilter(
                ActivityFilterDelegate subtype)
        {
            return subtype;
        }
    };

    /**
     * The column that the SingleColumnStandardFilter wrappers compare against ActivityStatus
     * values.
     */
    protected static final String STATUS_COLUMN_NAME = "ActivityStatus";

    /**
     * Each of the four sets is a HashSet, so delegates that are equal by equals/hashCode collapse
     * into one. All four are filled only during construction.
     */
    private final Collection<ActivityFilterDelegate> m_standardFilters = new HashSet<ActivityFilterDelegate>();

    private final Collection<ActivityFilterDelegate> m_customFilters = new HashSet<ActivityFilterDelegate>();

    /**
     * Holds the same wrapped instances that are in the custom or standard set, for stored filters
     * whose object id is in appliedFilterIds.
     */
    private final Collection<ActivityFilterDelegate> m_appliedFilters = new HashSet<ActivityFilterDelegate>();

    /**
     * Holds the union of custom and standard filters, taken before any missing standard filters
     * are created.
     */
    private final Collection<ActivityFilterDelegate> m_savedFilters = new HashSet<ActivityFilterDelegate>();

    private final StandardActivityFilterCreator m_standardFilterCreator;

    protected final PSessionCommands m_session;

    /**
     * The security context clears the user id of every filter it handles by setting it to null.
     */
    private final ActivityFilterDelegateFactory m_delegateFactory = new ActivityFilterDelegateFactory(
            new SecurityContext()
            {
                @Override
                public void applyCurrentSecurity(ActivityFilterDelegate filter)
                        throws PhoenixException
                {
                    filter.setUserId(null);
                }
            }, new ActivityFilterViewTypeDescriptor());

    protected final GanttViewBO m_view;

    protected final Date m_dataDate;

    /**
     * The creator given here always returns null, so only stored filters are wrapped and no
     * missing standard filter is created.
     */
    public StandardActivityFilterFactory(Collection<ActivityFilter> allFilters,
            Set<String> appliedFilterIds, PSessionCommands session,
            StringLocalizer localizer, GanttViewBO view, Date dataDate)
    {
        this(allFilters, appliedFilterIds, new StandardActivityFilterCreator()
        {
            @Override
            public ActivityFilterDelegate createNewStandardFilter(
                    ActivityFilterType type) throws PhoenixException
            {
                return null;
            }

        }, session, localizer, view, dataDate);
    }

    /**
     * The fields must be assigned before wrapActivityFilters runs, because the wrappers read
     * m_view, m_dataDate and m_session while they wrap.
     */
    public StandardActivityFilterFactory(Collection<ActivityFilter> allFilters,
            Set<String> appliedFilterIds,
            StandardActivityFilterCreator standardFilterCreator,
            PSessionCommands session, StringLocalizer localizer,
            GanttViewBO view, Date dataDate)
    {
        m_standardFilterCreator = standardFilterCreator;
        m_session = session;
        m_view = view;
        m_dataDate = dataDate;
        wrapActivityFilters(allFilters, getFilterTypes(), appliedFilterIds,
                localizer);
    }

    /**
     * By default these are the seven types keyed in KEYS. The returned view is unmodifiable, which
     * is why wrapActivityFilters copies it.
     */
    protected Collection<ActivityFilterType> getFilterTypes() {
        return KEYS.keySet();
    }

    /**
     * Falls back to getCustomActivityFilterWrapper when no specific wrapper matches. With the
     * default methods the result is therefore never null.
     */
    private ActivityFilterWrapper getActivityFilterWrapperByNameInternal(
            ActivityFilterType type, StringLocalizer localizer)
    {
        ActivityFilterWrapper filterWrapper;
        filterWrapper = getActivityFilterWrapperByName(type, localizer);
        if (filterWrapper == null)
        {
            filterWrapper = getCustomActivityFilterWrapper();
        }
        return filterWrapper;
    }

    /**
     * Retrieve a wrapper for wrapping an ActiviyFilter based on its type.
     * 
     * @param type
     *            the given filter type.
     * @param localizer
     *            the given localizer for localizing the filter's names.
     * @return the filter wrapper if type can be bound to a wrapper, null if
     *         not.
     */
    protected ActivityFilterWrapper getActivityFilterWrapperByName(
            ActivityFilterType type, StringLocalizer localizer)
    {
        // The wrapper is chosen by filter type only, whether the filter is custom or standard. A
        // null type makes this switch throw NullPointerException, which wrapActivityFilters
        // catches and logs, dropping that filter.
        switch (type)
        {
            // This type is wrapped as UpcomingCompletedActivitiesStandardFilter. The next type is
            // wrapped as UpcomingInProgressActivitiesStandardFilter, which also receives the data
            // date.
            case ACTIVITIES_PROGRESSING_IN_SPECIFIED_DAYS:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        return new UpcomingCompletedActivitiesStandardFilter(
                                subtype, m_view);
                    }
                };
            case ACTIVITIES_EXPECTING_TO_FINISH_IN_SPECIFIED_DAYS_ONLY:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        return new UpcomingInProgressActivitiesStandardFilter(
                                subtype, m_view, m_dataDate);
                    }
                };
            case COMPLETED_ACTIVITIES_ONLY:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        // Keeps rows whose status column equals the COMPLETED value. The next two
                        // cases work the same way for IN_PROGRESS and NOT_STARTED.
                        return new SingleColumnStandardFilter(
                                subtype,
                                ActivityStatus.COMPLETED.toString(),
                                SingleColumnStandardFilter.Condition.EQUALS,
                                STATUS_COLUMN_NAME);
                    }
                };
            case IN_PROGRESS_ACTIVITIES_ONLY:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        return new SingleColumnStandardFilter(
                                subtype,
                                ActivityStatus.IN_PROGRESS.toString(),
                                SingleColumnStandardFilter.Condition.EQUALS,
                                STATUS_COLUMN_NAME);
                    }
                };
            // Uses NOT_EQUALS against COMPLETED, so any status other than completed passes.
            case NOT_FINISHED_ACTIVITIES_ONLY:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        return new SingleColumnStandardFilter(
                                subtype,
                                ActivityStatus.COMPLETED.toString(),
                                SingleColumnStandardFilter.Condition.NOT_EQUALS,
                                STATUS_COLUMN_NAME);
                    }
                };
            case NOT_STARTED_ACTIVITIES_ONLY:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        return new SingleColumnStandardFilter(
                                subtype,
                                ActivityStatus.NOT_STARTED.toString(),
                                SingleColumnStandardFilter.Condition.EQUALS,
                                STATUS_COLUMN_NAME);
                    }
                };
            // Needs the session, so m_session must already be set when wrapping happens.
            case MY_ACTIVITIES:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        return new MyActivitiesStandardFilter(subtype,
                                m_session);
                    }
                };
            case MILESTONES_ONLY:
                return new ActivityFilterWrapper()
                {
                    @Override
                    public ActivityFilterDelegate wrapActivityFilter(
                            ActivityFilterDelegate subtype)
                            throws PhoenixException
                    {
                        return new MilestonesStandardFilter(subtype);
                    }
                };
        }
        // Any type without a case here returns null, and getActivityFilterWrapperByNameInternal
        // then uses the pass-through wrapper.
        return null;
    }

    /**
     * Retrieve the wrapper used for filters whose type has no specific
     * wrapper.
     * 
     * @return the custom filter wrapper.
     */
    protected ActivityFilterWrapper getCustomActivityFilterWrapper()
    {
        // Subclasses can override this to decorate custom and unmatched filters in a different
        // way.
        return CUSTOM_FILTER_WRAPPER;
    }

    /**
     * The getters return read-only views of the live sets.
     */
    public Collection<ActivityFilterDelegate> getStandardActivityFilters()
    {
        return Collections.unmodifiableCollection(m_standardFilters);
    }

    public Collection<ActivityFilterDelegate> getCustomActivityFilters()
    {
        return Collections.unmodifiableCollection(m_customFilters);
    }

    public Collection<ActivityFilterDelegate> getAppliedActivityFilters()
    {
        return Collections.unmodifiableCollection(m_appliedFilters);
    }

    public Collection<ActivityFilterDelegate> getSavedActivityFilters()
    {
        return Collections.unmodifiableCollection(m_savedFilters);
    }

    /**
     * @return the ViewType in which custom filters are saved.
     */
    protected ViewType getCustomFilterType()
    {
        // Its toString() is compared with each filter's FLD_FilterType value to decide whether the
        // filter is custom.
        return ViewType.ACTIVITY_FILTER;
    }

    /**
     * Wrap all your ActivityFilters with the ActivityFilterDelegates needed to
     * put them into the query pipeline. Filters saved with the custom filter
     * type are reported as custom filters, all others as standard filters.
     * 
     * @param allFilters
     *            a collection of the filters you want to wrap.
     * @param types
     *            the standard filter types to provide. Each type without a
     *            matching standard filter in allFilters is created anew. The
     *            collection is copied and not modified.
     * @param appliedFilterIds
     *            the list of IDs for all filters that are currently applied.
     *            This list is used to add the correct IDs to the applied filter
     *            set.
     * @param localizer
     *            For localizing the filters.
     */
    protected final void wrapActivityFilters(
            Collection<ActivityFilter> allFilters,
            Collection<ActivityFilterType> types, Set<String> appliedFilterIds,
            StringLocalizer localizer)
    {
        //Copy so we can muck with it.
        types = new HashSet<ActivityFilterType>(types);
        Collection<ActivityFilterDelegate> filters;
        String name;
        ActivityFilterType type;
        ActivityFilterDelegate filterDelegate;

        // Each filter is handled in its own try block, so one failure skips only that filter.
        for (ActivityFilter filter : allFilters)
        {
            try
            {
                // Standard filters are recognised by their stored name, which is converted to a
                // type.
                name = filter
                        .getRawString(ActivityFilterDef.FLD_ActivityFilterName);
                type = ActivityFilterType.getActivityFilterType(name);

                //The filter is one of our custom filters or a standard filter.
                if (getCustomFilterType().toString().equals(
                        filter.getValue(ActivityFilterDef.FLD_FilterType)))
                {
                    // A custom filter leaves its type in the set. A custom filter named like a
                    // standard type therefore still lets the standard one be created.
                    filters = m_customFilters;
                }
                else
                {
                    // Several stored standard filters with the same type are all kept. The type is
                    // removed only once.
                    filters = m_standardFilters;
                    //The standard filter exists, so don't create it later
                    types.remove(type);
                }
                // Only stored filters go through m_delegateFactory, and so through the security
                // context. Newly created filters do not.
                filterDelegate = m_delegateFactory.wrap(filter);
                //Wrap with the filter matching its type
                filterDelegate = getActivityFilterWrapperByNameInternal(type,
                        localizer).wrapActivityFilter(filterDelegate);

                filters.add(filterDelegate);
                // The object id's toString() is matched against appliedFilterIds. This check runs
                // after filters.add, so a failure here leaves the filter listed but not applied.
                if (appliedFilterIds.contains(filter.getObjectId().toString()))
                {
                    m_appliedFilters.add(filterDelegate);
                }
            }
            catch (Exception ex)
            {
                // Logs with an empty message and moves on to the next filter.
                LoggerFactory
                        .getLogger(StandardActivityFilterFactory.class)
                        .error("", ex);
            }
        }

        // Taken before the creation loop, so newly created standard filters appear in
        // getStandardActivityFilters but never in the saved or applied sets.
        m_savedFilters.addAll(m_customFilters);
        m_savedFilters.addAll(m_standardFilters);

        //Whatever is left in the type set is a filter we don't have, so 
        //add a new one.
        for (ActivityFilterType type2 : types)
        {
            // A failure to create one type is logged, and the remaining types are still tried.
            try
            {
                ActivityFilterDelegate newFilter = m_standardFilterCreator
                        .createNewStandardFilter(type2);
                if (newFilter != null)
                {
                    // Created filters get the same type wrapper as stored ones. If the creator
                    // returns a delegate that is already in the set, nothing is added.
                    m_standardFilters
                            .add(getActivityFilterWrapperByNameInternal(type2,
                                    localizer).wrapActivityFilter(newFilter));
                }
            }
            catch (Exception ex)
            {
                LoggerFactory.getLogger(StandardActivityFilterFactory.class)
                        .error("", ex);
            }
        }

    }

}
