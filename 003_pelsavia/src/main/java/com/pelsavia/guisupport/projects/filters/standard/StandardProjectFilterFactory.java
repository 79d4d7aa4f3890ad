/*
 * Supplies the project-specific standard filters to the shared activity filter factory. The static
 * map fixes which filter types this factory offers and in what order, and getFilterTypes exposes
 * those keys. getActivityFilterWrapperByName turns each type into a wrapper whose
 * wrapActivityFilter decorates a delegate filter. Five types compare the StatusCode column with a
 * ProjectStatusCode value, while the open-only and EPS types use their own filter classes. Any
 * other type yields null.
 */
package com.pelsavia.guisupport.projects.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilterFactory;
import com.pelsavia.guisupport.filters.standard.SingleColumnStandardFilter;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StandardProjectFilterFactory extends StandardActivityFilterFactory
{
  /**
   * Read-only map from filter type to the value addToMapWithResourceKey stores for it; only its
   * keys are used in this class.
   */
  public static final Map<ActivityFilterType, String> PROJECT_KEYS;

  static
  {
    // A LinkedHashMap keeps insertion order, so getFilterTypes returns the types in the order
    // added here. Each type added must also have a case in getActivityFilterWrapperByName, or that
    // method returns null for it.
    Map<ActivityFilterType, String> keyMap = new LinkedHashMap<ActivityFilterType, String>();
    addToMapWithResourceKey(keyMap, ActivityFilterType.PROJECT_ACTIVE);
    addToMapWithResourceKey(keyMap, ActivityFilterType.PROJECT_INACTIVE);
    addToMapWithResourceKey(keyMap, ActivityFilterType.PROJECT_PLANNED);
    addToMapWithResourceKey(keyMap, ActivityFilterType.PROJECT_TEMPLATE);
    addToMapWithResourceKey(keyMap, ActivityFilterType.PROJECT_WHATIF);
    addToMapWithResourceKey(keyMap, ActivityFilterType.PROJECT_OPENONLY);
    addToMapWithResourceKey(keyMap, ActivityFilterType.PROJECT_EPS);

    // The public constant is an unmodifiable view, so a put through it throws
    // UnsupportedOperationException.
    PROJECT_KEYS = Collections.unmodifiableMap(keyMap);
  }

  /**
   * Column name ("StatusCode") related to project
   */
  protected final static String PROJECT_STATUS_COLUMN_NAME = "StatusCode";

  // constructors    
  public StandardProjectFilterFactory(Collection<ActivityFilter> allFilters, Set<String> appliedFilterIds,
    PSessionCommands session, StringLocalizer localizer, GanttViewBO view, Date dataDate)
  {
    // All state is kept by the base factory.
    super(allFilters, appliedFilterIds, session, localizer, view, dataDate);
  } // end constructor

  /**
   * Same as the first constructor, but also hands a StandardActivityFilterCreator to the base
   * class.
   */
  public StandardProjectFilterFactory(Collection<ActivityFilter> allFilters, Set<String> appliedFilterIds,
    StandardActivityFilterCreator standardFilterCreator, PSessionCommands session, StringLocalizer localizer,
    GanttViewBO view, Date dataDate)
  {
    super(allFilters, appliedFilterIds, standardFilterCreator, session, localizer, view, dataDate);
  } // end constructor

  @Override
  protected ActivityFilterWrapper getActivityFilterWrapperByName(final ActivityFilterType type, StringLocalizer localizer)
  {
    // Each case returns a new anonymous wrapper, and no filter object is built until
    // wrapActivityFilter is called with the delegate.
    switch (type)
    {
      case PROJECT_ACTIVE:
        return new ActivityFilterWrapper()
        {
          public ActivityFilterDelegate wrapActivityFilter(final ActivityFilterDelegate filter)
            throws PhoenixException
          {
            // Keeps rows whose StatusCode equals the string form of ProjectStatusCode.ACTIVE; the
            // next four cases differ only in the status value.
            return new SingleColumnStandardFilter(filter, ProjectStatusCode.ACTIVE.toString(),
              SingleColumnStandardFilter.Condition.EQUALS, PROJECT_STATUS_COLUMN_NAME);
          } // end wrapActivityFilter(ActivityFilterDelegate)
        };

      case PROJECT_INACTIVE:
        return new ActivityFilterWrapper()
        {
          public ActivityFilterDelegate wrapActivityFilter(final ActivityFilterDelegate filter)
            throws PhoenixException
          {
            return new SingleColumnStandardFilter(filter, ProjectStatusCode.INACTIVE.toString(),
              SingleColumnStandardFilter.Condition.EQUALS, PROJECT_STATUS_COLUMN_NAME);
          } // end wrapActivityFilter(ActivityFilterDelegate)
        };

      case PROJECT_PLANNED:
        return new ActivityFilterWrapper()
        {
          public ActivityFilterDelegate wrapActivityFilter(final ActivityFilterDelegate filter)
            throws PhoenixException
          {
            return new SingleColumnStandardFilter(filter, ProjectStatusCode.PLANNED.toString(),
              SingleColumnStandardFilter.Condition.EQUALS, PROJECT_STATUS_COLUMN_NAME);
          } // end wrapActivityFilter(ActivityFilterDelegate)
        };

      case PROJECT_TEMPLATE:
        return new ActivityFilterWrapper()
        {
          public ActivityFilterDelegate wrapActivityFilter(final ActivityFilterDelegate filter)
            throws PhoenixException
          {
            return new SingleColumnStandardFilter(filter, ProjectStatusCode.TEMPLATE.toString(),
              SingleColumnStandardFilter.Condition.EQUALS, PROJECT_STATUS_COLUMN_NAME);
          } // end wrapActivityFilter(ActivityFilterDelegate)
        };

      case PROJECT_WHATIF:
        return new ActivityFilterWrapper()
        {
          public ActivityFilterDelegate wrapActivityFilter(final ActivityFilterDelegate filter)
            throws PhoenixException
          {
            return new SingleColumnStandardFilter(filter, ProjectStatusCode.WHAT_IF.toString(),
              SingleColumnStandardFilter.Condition.EQUALS, PROJECT_STATUS_COLUMN_NAME);
          } // end wrapActivityFilter(ActivityFilterDelegate)
        };

      case PROJECT_OPENONLY:
        return new ActivityFilterWrapper()
        {
          public ActivityFilterDelegate wrapActivityFilter(final ActivityFilterDelegate filter)
            throws PhoenixException
          {
            // The PM session id is read from m_session each time a filter is wrapped, not when the
            // wrapper is created.
            return new OpenProjectsStandardFilter(filter, m_session.getUSessionIdForPM());
          } // end wrapActivityFilter(ActivityFilterDelegate)
        };
      case PROJECT_EPS:
        return new ActivityFilterWrapper()
        {
          public ActivityFilterDelegate wrapActivityFilter(final ActivityFilterDelegate filter)
            throws PhoenixException
          {
            // The EPS filter takes no parameters, and its criteria text is the
            // ProjectUtils.EPS_FILTER constant.
            return new EpsOnlyProjectsStandardFilter(filter);
          } // end wrapActivityFilter(ActivityFilterDelegate)
        };
      default:
        break;
    } // end switch(type)

    // Reached for any type without a case above, including types that are not keys of
    // PROJECT_KEYS.
    return null;
  }

  @Override
  protected ViewType getCustomFilterType()
  {
    // Reports ViewType.PROJECTS_FILTER as the custom filter type for this factory.
    return ViewType.PROJECTS_FILTER;
  }

  @Override
  protected Collection<ActivityFilterType> getFilterTypes()
  {
    // The key set comes from the unmodifiable map, so it cannot be changed and keeps insertion
    // order.
    return PROJECT_KEYS.keySet();
  }
} // end class StandardProjectFilterFactory
