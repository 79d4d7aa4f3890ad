package com.pelsavia.guisupport.overallocation;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.FilteredGanttViewBO;
import com.pelsavia.bo.base.client.GanttViewBO;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Alert;
import com.pelsavia.bo.schema.client.Assignment;
import com.pelsavia.bo.schema.client.AssignmentView;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;
import com.pelsavia.guisupport.assignments.data.AssignmentsDataLoader;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.io.Serializable;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Data loader for getting the data for an over allocation alert. This data
 * loader is based on the AssignmentsDataLoader. We simply override the load
 * assignment method to limit the assignments loaded to only the over allocated
 * ones.
 *
 */
public class OverallocationDataLoader extends AssignmentsDataLoader {

    /**
     * Hidden fields for over allocation.
     */
    public final static List<String> HIDDEN_FIELDS = Arrays.asList(new String[] {
            AssignmentDef.FLD_UnitAbbrev,
            AssignmentDef.FLD_ResourceType });

    /**
     * Over allocation fields list.
     */
    public final static List<String> FIELDS_LIST = Arrays.asList(new String[] {
            "ResourceAssignmentSpread.AllocationUnits",
            "ResourceAssignmentSpread.ActualUnits",
            "ResourceAssignmentSpread.ResourceLimit",
            "ResourceAssignmentSpread.RemainingUnits"
    });

    /**
     * All resource allocation tag
     */
    public static final String ALL_RESOURCE_ALLOCATION = "ALL_RESOURCE_ALLOCATION";


    private static final long serialVersionUID = -5669918126398656448L;
    /**
     * Alert parameter constants.
     */
    public static final String OVERALLOC_RANGE_LO = "overalloc.range.lo"; // date range low
    /**
     * Alert parameter constants.
     */
    public static final String OVERALLOC_RANGE_HI = "overalloc.range.hi"; // date range high
    /**
     * Alert parameter constants.
     */
    public static final String OVERALLOC_PROJECTLIST = "overalloc.projectlist"; // actually a csl
    /**
     * Alert parameter constants.
     */
    public static final String OVERALLOC_RERSOURCES = "overalloc.resources"; // a csl

    /**
     * Define the columns that we want.
     */
    private static final List<String> DISPLAYABLE_COLUMNS_LIST = Collections
        .unmodifiableList(Arrays.asList(new String[] {
                AssignmentDef.FLD_ActivityName,
                AssignmentDef.FLD_ResourceName,
                AssignmentDef.FLD_RoleName,
                AssignmentDef.FLD_StartDate,
                AssignmentDef.FLD_FinishDate,
                AssignmentDef.FLD_RemainingUnitsPerTime,
                AssignmentDef.FLD_PlannedUnits,
                AssignmentDef.FLD_ActualUnits,
                AssignmentDef.FLD_RemainingUnits,
                AssignmentDef.FLD_SearchCriteria
        }));

    /**
     * Displayable columns plus the hidden unit and resource-type fields. The view's selected
     * columns use this list, so the hidden fields load without being offered for display.
     */
    private static final List<String> COLUMNS_LIST = new ArrayList<String>(CollectionsUtil
            .union(DISPLAYABLE_COLUMNS_LIST, HIDDEN_FIELDS));

    /**
     * The range and id lists are rebuilt from the alert on every load and are not serialized.
     * After deserialization they are null until load runs, while m_alertId survives.
     */
    private transient Date m_startDateRange;
    private transient Date m_endDateRange;
    private transient List<String> m_projectIds;
    private transient List<String> m_resourceIds;
    private String m_alertId;

    /**
     * Constructor for alert data loader.
     *
     * @param properties the Properties
     */
    public OverallocationDataLoader(Properties properties) {
        super(properties);
        // If the property is absent, m_alertId is null and load fails in Integer.parseInt with a
        // NumberFormatException.
        m_alertId = properties.getProperty("alertId");
    }

    protected List<String> getColumnsProperty() {
        return COLUMNS_LIST;
    }

    public void setAlertId(String alertId) {
        m_alertId = alertId;
    }

    protected List<String> getDisplayableColumnsProperty() {
        return DISPLAYABLE_COLUMNS_LIST;
    }

    /**
     * Loads over allocation data from the server.
     *
     * @return a RemoteDataStore containing the loaded data
     * @throws RemoteDataException if an error occurs
     */
    public RemoteDataStore load() throws RemoteDataException {
        PSessionCommands session =
            DataLoaderSessionCreator.createSession(m_properties);
        try {
            Alert alert = ClientDAOFactory.getInstance().getDAO(Alert.class)
                    .load(session, AlertDef.ALERT_DEF.getQueryFields(), new ObjectId(Integer.parseInt(m_alertId)));
            if (alert == null) {
                throw new RemoteDataException(session.getStringLocalizer().getLocalString("alerts.invalid_alert_id"));
            }

            @SuppressWarnings("unchecked")
            Map<String, Object> alertParams = (Map<String, Object>) alert.getRawValue(AlertDef.FLD_AlertParams);
            // Dates use "yyyy-MM-dd HH:mm:ss". A ParseException is ignored, so a bad value leaves
            // the field null, or holding the value from an earlier load on this instance. The
            // checks below then skip the allocation data.
            try {
                m_startDateRange = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) alertParams.get(OVERALLOC_RANGE_LO));
                m_endDateRange = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) alertParams.get(OVERALLOC_RANGE_HI));
            } catch (ParseException e) {
            }
            // The lists are recreated so ids from a previous load do not carry over.
            m_resourceIds = new ArrayList<String>();
            m_projectIds = new ArrayList<String>();

            // Keys are matched by prefix, so several entries beginning with the project or
            // resource key are merged. For example, values "12,15" and "15" give the list [12, 15,
            // 15]. Items are not trimmed, and duplicates are dropped only in the sets below.
            for (Map.Entry<String, Object> entry : alertParams.entrySet()) {
                String key = entry.getKey();
                if (key.startsWith(OVERALLOC_PROJECTLIST)) {
                    String projectCSL = (String) entry.getValue();
                    m_projectIds.addAll(Arrays.asList(projectCSL.split(",")));
                } else if (key.startsWith(OVERALLOC_RERSOURCES)) {
                    String resourceCSL = (String) entry.getValue();
                    m_resourceIds.addAll(Arrays.asList(resourceCSL.split(",")));
                }
            }

            // Load all the assignments.
            RemoteDataStore ds = super.load();

            // Load the resource allocation for this time range for the list of resources and projects
            if (m_resourceIds != null && !m_resourceIds.isEmpty() && m_projectIds != null && !m_projectIds.isEmpty()
                    && m_startDateRange != null && m_endDateRange != null) {
                // Sets remove repeated ids before the allocation query. That query runs only when
                // both lists are non-empty and both dates parsed.
                Set<String> resourceIds = new HashSet<String>();
                resourceIds.addAll(m_resourceIds);
                Set<String> projectIds = new HashSet<String>();
                projectIds.addAll(m_projectIds);
                @SuppressWarnings("unchecked")
                Map<Integer, BaseSpread> rsrcSpreadMap = SpecialQueryHelper.loadResourceAllocationAcrossAllProjects(m_serverSession.getRequest(),
                        resourceIds, projectIds, m_startDateRange, m_endDateRange);
                if (rsrcSpreadMap != null) {
                    // The property is set only when the helper returns a map, so readers must
                    // handle its absence.
                    ds.setProperty(ALL_RESOURCE_ALLOCATION, (Serializable) rsrcSpreadMap);
                }
            }

            // Marking the alert viewed is best effort. A failed update is logged and the loaded
            // data is still returned.
            try {
                alert.setRawValue(AlertDef.FLD_Viewed, YesNo.YES.toString());
                ClientDAOFactory.getInstance().getDAO(Alert.class).update(session, alert);
            } catch (Exception ex) {
                LoggerFactory.getLogger(OverallocationDataLoader.class).error("Failed updating alert: " + alert, ex);
            }
            return ds;
        } catch (PhoenixException e) {
            throw new RemoteDataException("Failed loading overallocation data (Alert: " + m_alertId + ")", e);
        }
    }

    /**
     * Loads the actual assignments from the server. Overrides the super class
     * method and simply punts if the necessary alert parameters aren't present.
     *
     * @param session the PSessionCommands
     * @param lastAssignmentView the last AssignmentView
     * @param dataStore the RemoteDataStore
     * @param uac the userAccessControl
     * @param assnFields the assignment fields to load
     * @param options the PRequestOptions
     * @return the loaded assignments
     * @throws PhoenixException if an error occurs while loading
     */
    protected Assignment[] loadAssignments(PSessionCommands session,
                                           AssignmentView lastAssignmentView,
                                           DefaultRemoteDataStore dataStore,
                                           UserAccessControl uac,
                                           StringBuilder assnFields,
                                           PRequestOptions options) throws PhoenixException {

        // Punt if we don't have the alerts setup properly.
        if (m_resourceIds == null ||
                m_resourceIds.isEmpty() ||
                m_projectIds == null ||
                m_projectIds.isEmpty() ||
                m_startDateRange == null ||
                m_endDateRange == null) {
            // With incomplete alert parameters, no assignments are loaded instead of the whole
            // unfiltered set. This relies on load having filled the fields before super.load runs.
            return new Assignment[0];
        } else {
            return super.loadAssignments(session, lastAssignmentView, dataStore, uac, assnFields, options);
        }
    }

    /**
     * Loads the assignment views from the server. Overrides the super class
     * method by creating a temp view.
     *
     * @param session the PSessionCommands
     * @param user the User
     * @param dataStore the RemoteDataStore
     * @return the last AssignmentView
     * @throws PhoenixException if an error occurs while creating
     */
    protected AssignmentView loadAssignmentViews(PSessionCommands session,
                                                 User user,
                                                 DefaultRemoteDataStore dataStore) throws PhoenixException {
        // The view is built in memory rather than loaded from the user's saved views.
        // OverallocationDataSaver removes it before saving.
        AssignmentView view = createAssignmentView(session);
        dataStore.addBusinessObject(view);
        return view;
    }

    /*
     * Creates the default assignment view.
     */
    private AssignmentView createAssignmentView(PSessionCommands session) throws PhoenixException {
        AssignmentView view = new AssignmentView(session);
        view.setValue(AssignmentViewDef.FLD_AssignmentViewId, "1");
        view.setValue(AssignmentViewDef.FLD_UserId, String.valueOf(session.getUserId()));
        view.setValue(AssignmentViewDef.FLD_AssignmentViewName, session.getStringLocalizer()
                .getLocalString("assignment_view.defaultviewname"));

        view.setValue(AssignmentViewDef.FLD_FirstColumn, AssignmentDef.FLD_ActivityName);
        view.setValue(AssignmentViewDef.FLD_SelectedColumns, StrUtil.collectionToCSV(COLUMNS_LIST));
        view.setValue(AssignmentViewDef.FLD_LastSelectedChart, "ganttview");
        view.setValue(AssignmentViewDef.FLD_GanttMode, GanttMode.SPREAD.toString());
        // Groups by ResourceId, then ProjectId, both ascending.
        view.setValue(AssignmentViewDef.FLD_Groups, "ResourceId,29,SO_ASC,28,0,;ProjectId,30,SO_ASC,28,0,");
        view.setValue(AssignmentViewDef.FLD_ShowRollups, Boolean.TRUE.toString());
        view.setValue(AssignmentViewDef.FLD_ShowTitle, Boolean.TRUE.toString());

        view.setValue(AssignmentViewDef.FLD_BarSizes, "12,8");
        view.setValue(AssignmentViewDef.FLD_SelectedSpreadFieldList, StrUtil.collectionToCSV(FIELDS_LIST));
        view.setValue(GanttViewBO.FLD_FullTimeEquivalent, "1.0");
        // The range is written as epoch milliseconds and is set only when both dates parsed.
        if (m_startDateRange != null && m_endDateRange != null) {
            view.setValue(AssignmentViewDef.FLD_SpreadRange, "SPREAD_CUSTOM:" + m_startDateRange.getTime()
                + "|SPREAD_CUSTOM:"
                + m_endDateRange.getTime());
        }
        view.setValue(AssignmentViewDef.FLD_Timescale, Timescale.MONTH_WEEK.toString());
        // Values are passed through as they stand for the assignment occurs-within and
        // finishes-within settings.
        view.setValue(AssignmentViewDef.FLD_AssOccWithin, "10");
        view.setValue(AssignmentViewDef.FLD_AssFinWithin, "10");
        view.setValue(AssignmentViewDef.FLD_SortBy, AssignmentDef.FLD_ActivityName
                                                        .concat(",")
                                                        .concat(SortOrder.ASCENDING.toString()));
        view.setValue(AssignmentViewDef.FLD_LabelField, AssignmentDef.FLD_ActivityName);
        // The Gantt sheet is hidden, leaving the spread view and the columns.
        view.setValue(AssignmentViewDef.FLD_WidthInfo, "sub.Divider=500;"
                                                       + "right.Divider=300;"
                                                       + "ganttSheetVisible=false;"
                                                       + "left.Divider=200;");

        return view;
    }

    /**
     * Builds the top-level filter. Overrides super class to add the various
     * alert parameters.
     *
     * @param view the FilteredGanttViewBO
     * @param dataStore the RemoteDataStore
     * @param uac the UserAccessControl
     * @param options the PRequestOptions
     * @return the filter string
     * @throws PhoenixException if an error occurs while building
     */
    protected String buildTopLevelFilter(FilteredGanttViewBO view,
                                         RemoteDataStore dataStore,
                                         UserAccessControl uac,
                                         PRequestOptions options) throws PhoenixException {
        String parentFilter = super.buildTopLevelFilter(view, dataStore, uac, options);
        StringBuilder topLevelFilter = new StringBuilder(parentFilter);

        // Force the filter of the assignments to be from the picked projects
        // date range and resource list.
        if (m_resourceIds != null && !m_resourceIds.isEmpty()) {
            // Only need to add a top level filter if resource list is not empty

            topLevelFilter.append(" and taskrsrc.taskrsrc_id in (select resourceassignmentobjectid from resourceassignmentspread where ");
            // The subquery keeps only assignments that have spread rows in the chosen projects and
            // resources with a start date in the alert range. The outer clause also limits the
            // assignment's own resource to the chosen list.
            topLevelFilter.append(SQLStatementUtil.getKeyORClause("projectobjectid", m_projectIds));
            topLevelFilter.append(" and ");
            topLevelFilter.append(SQLStatementUtil.getKeyORClause("resourceobjectid", m_resourceIds));
            topLevelFilter.append(" and startdate between ? and ? )");
            topLevelFilter.append(" and ");
            topLevelFilter.append(SQLStatementUtil.getKeyORClause("taskrsrc.rsrc_id", m_resourceIds));
            // Bind parameters are positional. These two are added after any the parent filter
            // added, matching the last two "?" appended above, low date first.
            options.addBindParam(Types.DATE, m_startDateRange);
            options.addBindParam(Types.DATE, m_endDateRange);
        }

        return topLevelFilter.toString();
    }

    /**
     * The alert range drives the spread dates. It is null if the alert dates did not parse.
     */
    protected Date getSpreadStartDate() {
        return m_startDateRange;
    }

    protected Date getSpreadEndDate() {
        return m_endDateRange;
    }

}
