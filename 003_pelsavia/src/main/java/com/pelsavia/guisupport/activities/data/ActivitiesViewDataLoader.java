/*
 * Builds the remote data store for an activity view screen. It opens a session from the loader
 * properties and loads the user, global preferences, currency and every activity view the user can
 * see. It then picks the view named by the ActivityViewId property, or creates or copies one, and
 * derives its group/sort definition and column lists. Activity code types referenced by the
 * grouping, non-calculated task UDF types, the default calendar and the user's activity filters
 * are added last. Call setServerSession before load if server licences and constants should be
 * used; otherwise team-member status comes from the IsTeamMember property.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.ganttdata.UserAccessControl;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.client.ActivityView;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.AbstractActivityLoader;
import com.pelsavia.guisupport.activities.ActivitiesLabelHelper;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.gantt.GanttSessionConstants;
import com.pelsavia.guisupport.gantt.GanttUtil;
import com.pelsavia.guisupport.pmapp.actlist.ActivityGroupColumnHelper;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.util.HoursPerPeriodHelper;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class ActivitiesViewDataLoader extends AbstractActivityLoader
{
	private static final long serialVersionUID = 7395184050127891236L;
	/**
	 * These fields are left out of ACTIVITYVIEW_PROPERTIES, so a brand-new view never has its id,
	 * name, owner or creation fields overwritten with defaults.
	 */
	private static final String[] s_excludedFields = {"ActivityViewId", "ActivityViewName", "UserId", "CreateDate", "CreateUser"};
	private static final String[] ACTIVITYVIEW_PROPERTIES;
	static{
		// getAllFieldsExcept returns one comma-separated string, so splitting on commas yields the
		// individual field names.
		String[] fields = ActivityViewDef.ACTIVITYVIEW_DEF.getAllFieldsExcept(s_excludedFields).split(",");
		ACTIVITYVIEW_PROPERTIES = new String[fields.length];
		System.arraycopy(fields, 0, ACTIVITYVIEW_PROPERTIES, 0, fields.length);
	}
	
	public ActivitiesViewDataLoader(Properties properties){
		super(properties);
	}
	/**
	 * When set, load copies the Gantt session constants into the store and takes team-member
	 * status from licences: a timesheet licence without a PM licence.
	 */
	public void setServerSession(PSessionCommands session){
		m_serverSession = session;
	}
	
	@Override
	public RemoteDataStore load() throws RemoteDataException {
		
		try{
			AppletSession session = ((AppletSession)DataLoaderSessionCreator.createSession(m_properties));
			DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
			
			boolean isTeamMember = false;
			if( m_serverSession != null ) {
				GanttSessionConstants.storeInStore(m_serverSession, dataStore);
				isTeamMember = !m_serverSession.hasPmLicense() && m_serverSession.hasTSLicense();
			} else {
				String isTM = m_properties.getProperty("IsTeamMember");
				if (isTM != null )
					isTeamMember = Boolean.parseBoolean(isTM);
			}
			
			//Following will load user object. Note, later we clone this object and store in Data Store
			User user = loadUser(session, dataStore);
			// The clone is also made the session user object, so the userId read below comes from
			// this copy. retainFields near the end prunes this same stored instance.
			user = user.<User>clone();
			dataStore.addBusinessObject(user);
			session.setUserObject(user);
			
			// Load global preferences
			GlobalPreferences gpreferences = loadGlobalPreferences(session);
			dataStore.addBusinessObject(gpreferences);
			
			// Load currency
			PrmCurrency currency = loadCurrency(session, user, gpreferences);
			dataStore.addBusinessObject(currency);
			
			String activityViewId = m_properties.getProperty("ActivityViewId");

			// Set up a request to load user's activity views
			PRequestOptions options = new PRequestOptions();	   
			// The three bind parameters match the three placeholders in viewFilter, in order: user
			// id, view type, user id.
			String userId = session.getUserObject().getRawString( UserDef.FLD_UserId );
			options.addBindParam( Types.INTEGER, Integer.valueOf( userId ));
			options.addBindParam( Types.VARCHAR, ViewType.ACTIVITY_VIEW.toString());
			options.addBindParam( Types.INTEGER, Integer.valueOf( userId ));
			ActivityView view = null;
			// A missing or non-numeric ActivityViewId throws NumberFormatException here, which the
			// catch below wraps in RemoteDataException.
			int viewId = Integer.parseInt(activityViewId);
			boolean useWbsGroupOnly = false;

			// An absent property parses as false.
			boolean isNewActivityView = Boolean.parseBoolean(m_properties.getProperty("isNewActivityView"));
			
	        // Build filter statement and load ActivityView objects
			String viewFilter = "((UserId is NULL) or (UserId = ?) or " + 
									"(ActivityViewId in (select vpu.view_pref_id from vwprefuser vpu, viewpref vp where " + 
										"vp.view_pref_type = ? and vp.view_pref_id = vpu.view_pref_id and vpu.user_id = ?))) Order By ActivityViewName";
			ActivityView[] views = ClientDAOFactory.getInstance().getDAO(ActivityView.class).load(
					session, DEFAULT_ACTIVITYVIEW_FIELDS, viewFilter, options, null );
			dataStore.addBusinessObjects(views);
			// Create new activity view
			if(isNewActivityView){
				// A positive viewId copies that existing view; otherwise a fresh view is built
				// with WBS grouping.
				view = createOrCopyActivityView(dataStore, session , viewId);
				dataStore.addBusinessObject(view);
			}
			if(viewId > 0 && !isNewActivityView){
				// Existing views are looked up among the views just added from the query above.
				view = dataStore.getBusinessObject(ActivityView.class, new ObjectId(Integer.valueOf(activityViewId)));
				// WBS-only grouping is checked only for existing views, never for new or copied
				// ones.
				useWbsGroupOnly = GanttUtil.isWbsToLevelAll(view.getRawString(ActivityViewDef.FLD_Groups));
			}

			setDefaultValues(session, view);
			
			String groups = view.getValue(ActivityViewDef.FLD_Groups);
			if (useWbsGroupOnly){
				List<String> textColors = new ArrayList<String>();
				List<String> bgColors = new ArrayList<String>();
				List<String> sortOrders = new ArrayList<String>();
				List<String> interval = new ArrayList<String>();
				if (groups != null && groups.length() > 0)
					parseGroups(groups, textColors, bgColors, sortOrders, interval);
				// The group string is rebuilt with level argument 50. Colours, sort orders and
				// intervals parsed from the old string are kept. The modified flag is then
				// cleared, so the rewrite is not recorded as a user edit.
				groups = createWBSGroupString(50, textColors, bgColors, sortOrders, interval);
				view.setValue(ActivityViewDef.FLD_Groups, groups);
				view.clearModifiedField(ActivityViewDef.FLD_Groups);
			}

			ActivityGroupColumnHelper groupColumnHelper = new ActivityGroupColumnHelper(groups);
			UserAccessControl uac = createUserAccessControl(session);		
			uac.setTeamMember( isTeamMember );
			// Runs before the column lists are stored at the end of load, which read the inherited
			// column fields.
			createColumnList(session, view, false, null);			
			SimpleGroupSortDef groupSortDef = createGroupSortDef(view, groupColumnHelper);
			UDFFieldDefs udfFieldDefs = view.getUDFFieldDefs();
			validateFields(view.getBODef());
			
	        // Load activity code type objects based on ids specified in group def
	        String[] cols = groupSortDef.getAllFields();
	        Set<String> codeTypeIds = new HashSet<String>();
			for (String col : cols)
			{
				String[] code = col.split(":");
				if (code.length > 1 && ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME.equals(code[0]))
					codeTypeIds.add(code[1]);
			}
			// The code type query runs only when at least one code type is referenced.
			if (codeTypeIds.size() > 0)		
			{		
				ActivityCodeType[] codes = ClientDAOFactory.getInstance().getDAO(ActivityCodeType.class).load(
						session, DEFAULT_ACTIVITYCODETYPE_FIELDS, 
						SQLStatementUtil.getKeyORClause(ActivityCodeTypeDef.FLD_ActivityCodeTypeId, codeTypeIds) + 
						" order by SequenceNum", null );
				dataStore.addBusinessObjects(codes);
			}

	        // Add the data to the store
			dataStore.setProperty("request_options", options);
			dataStore.setUDFFieldDefs(ActivityView.class, udfFieldDefs);
			dataStore.setProperty("user_privileges", uac);
			dataStore.setProperty("gs_def", groupSortDef);
			dataStore.setProperty("columns", (Serializable) m_columns);
			dataStore.setProperty("view_columns", (Serializable) m_displayableColumns);
			dataStore.setProperty("rollup_columns", (Serializable) m_rollupDependentColumns);
			dataStore.setProperty("group_column_helper", groupColumnHelper);
			dataStore.setProperty("column_labels", (Serializable) (new ActivitiesLabelHelper(groupColumnHelper, m_columns)).getDisplayableColumnLabels(session));
			dataStore.setProperty("view_id", view.getRawString(ActivityViewDef.FLD_ActivityViewId));

			// Clears the modified flag on the user's view id, then keeps only USER_FIELDS on the
			// stored user.
			user.clearModifiedField( UserDef.FLD_ActivityViewId );
			user.retainFields(USER_FIELDS);

			options = new PRequestOptions();
			// The binds select only task-level UDF types that are not calculated, sorted by label.
			options.addBindParam( Types.VARCHAR, "TASK" );
			options.addBindParam( Types.CHAR, Character.valueOf('N'));
			UserDefinedFieldType types[] =
				ClientDAOFactory.getInstance().
				getDAO( UserDefinedFieldType.class ).
					load( session,
					StrUtil.toCSV(
						UserDefinedFieldTypeDef.FLD_UDFTypeId,
						UserDefinedFieldTypeDef.FLD_UDFTypeLabel,
						UserDefinedFieldTypeDef.FLD_UDFDataType ),
					"((UDFBusinessObjectType = ?) and (IsCalculated = ?)) order by UDFTypeLabel", options, null );
			dataStore.addBusinessObjects(types);
			String defCalId = gpreferences.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId);
			// The calendar id comes from global preferences. A missing value fails in parseInt and
			// is wrapped by the catch below.
			BOCalendar cals = ClientDAOFactory.getInstance().getDAO(BOCalendar.class).load(session, StrUtil.collectionToCSV(HoursPerPeriodHelper.getRequiredCalendarFields()), new ObjectId(Integer.parseInt(defCalId)));
			dataStore.addBusinessObject(cals);
			
		    // Build filter statement and load ActivityFilter objects
			PRequestOptions filterOptions = new PRequestOptions();			   
			// Both placeholders in the filter query are the user id.
			filterOptions.addBindParam( Types.INTEGER, Integer.valueOf( userId ));
			filterOptions.addBindParam( Types.INTEGER, Integer.valueOf( userId ));
			ActivityFilter[] activityFilters = ClientDAOFactory.getInstance().getDAO(ActivityFilter.class).load(
			        session, ACTIVITY_FILTER_LOADED_FIELDS, 
			        "(viewpref.view_pref_type IN ('VT_FILTER', 'VT_FILTER_STANDARD')) AND ((UserId is NULL) or (UserId = ?) or " + 
			        "(ActivityFilterId in (select vpu.view_pref_id from vwprefuser vpu, viewpref vp where " + 
			        "vp.view_pref_id = vpu.view_pref_id and vpu.user_id = ?))) Order By ActivityFilterName",
			        filterOptions, null );
			dataStore.addBusinessObjects(activityFilters);
			// Records which filter fields were loaded, for later use by the store.
			dataStore.setLoadedFields(ActivityFilter.class, ACTIVITY_FILTER_LOADED_FIELDS);
					
            return dataStore;
           
		}
		catch (Exception e){
			throw new RemoteDataException("Unable to load data for activities", e);
		}
		
	}
	
	/**
	 * If a PhoenixException occurs, it is logged and the loop stops, so the remaining fields keep
	 * their previous values.
	 */
	private void setActivityViewDefaultValues(com.pelsavia.bo.schema.client.ActivityView view){
		// Set every non-excluded field to its default value.
		BusinessObjectDef boDef = BODefFactory.getBODef(ActivityViewDef.ACTIVITYVIEW_BO_NAME);
		try {
			for(String field: ACTIVITYVIEW_PROPERTIES){
				FieldDef fieldDef = boDef.getFieldDef()[boDef.getFieldId(field)];
				String value = fieldDef.getDefaultValue();
				view.setValue(field, value);
			}
		} catch (PhoenixException e) {
			LoggerFactory.getLogger(ActivitiesViewDataLoader.class).error("", e);
		}
	}
	/**
	 * The copy path blanks the id to "-1" and clears the name and the shared-user arrays. The new
	 * path gives a new object id, stores viewId itself as the id (zero or negative here), applies
	 * field defaults and groups by WBS with level argument 20. Both paths assign the current user
	 * as owner. A PhoenixException is logged, and the view is returned as far as it was built.
	 */
	private ActivityView createOrCopyActivityView(RemoteDataStore dataStore, PSessionCommands session, int viewId){
		ActivityView newView = null;
		try {
			if(viewId > 0){
				newView = getClonedActivityView(dataStore, viewId);
				newView.setValue(ActivityViewDef.FLD_ActivityViewId, "-1");
				newView.setValue(ActivityViewDef.FLD_ActivityViewName, "");
				newView.setActivityViewUserIdArray(null);
				newView.setActivityViewUserNameArray(null);
			}else{
				// new activity view
				newView = new ActivityView(session, dataStore.getNewObjectId());
				newView.setValue(ActivityViewDef.FLD_ActivityViewId, String.valueOf(viewId));
				newView.setValue(ActivityViewDef.FLD_ActivityViewName, "");
				setActivityViewDefaultValues(newView);
				// group by WBS
				String groups = createWBSGroupString(20, new ArrayList<String>(), 
						new ArrayList<String>(), 
						new ArrayList<String>(), 
						new ArrayList<String>());
				newView.setValue(ActivityViewDef.FLD_Groups, groups);
			}
			newView.setValue(ActivityViewDef.FLD_UserId, String.valueOf(session.getUserId()));
			
		} catch (PhoenixException e) {
			LoggerFactory.getLogger(ActivitiesViewDataLoader.class).error("", e);
		}
		return newView;
	}
	
	private ActivityView getClonedActivityView(RemoteDataStore dataStore, int viewId) {
		ActivityView currentView = dataStore.getBusinessObject(ActivityView.class, new ObjectId(viewId));
		// Cloning keeps edits to the new view off the stored original. The view must already be in
		// the store from the view query.
		return currentView.clone();
	}
	
	/**
	 * Defaults are taken from the brand of the session's current request.
	 */
	private void setDefaultValues(PSessionCommands session, com.pelsavia.bo.schema.client.ActivityView view) throws PhoenixException{
		PRequest req = session.getRequest();
		view.injectDefaultValues(req.getBrand());
	}

	private UserAccessControl createUserAccessControl(PSessionCommands session) throws PhoenixException{
		PRequest	prequest = session.getRequest();
		// Superusers are flagged directly and skip the per-privilege checks.
		UserAccessControl uac = new UserAccessControl(Integer.toString(session.getUserId()), ReqMgrFactory.getReqMgr().isSuperUser(prequest) );

		if (!uac.isSuperUser())
		{
			PrivilegeHdlr ph = PrivilegeHdlrFactory.getPrivilegeHdlr();
			// Non-superusers get only those of m_requiredUserGlobalPrivs that the privilege
			// handler confirms.
			for (String privId : m_requiredUserGlobalPrivs)
			{
				if (ph.userHasGlobalPriv(prequest, privId))
					uac.addGlobalPrivilege(privId);
			}
		}
		return uac;
	}

}
