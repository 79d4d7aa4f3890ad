/*
 * Applies UI view changes to related tables after the inherited view-preference data is saved.
 * performUpdatesWithinTransaction first calls saveViewPrefData, then checks numbered changed
 * fields and, for each one that changed, rewrites the default-view setting, replaces the view's
 * dashboard rows, syncs which users point at the view along with their override flags, or assigns
 * the view to one user. All database work goes through the inherited executeSQL and executeSelect
 * within the active transaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.server.UIView;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * This class overrides the method which performs the update rule specific
 * processing for the UIView class of objects.
 * <p>
 */
public class UIViewUE extends AbstractViewPrefUE
{
  public static final String EXISTING_USERS_QUERY = 
        "select user_id from users where ui_view_pref_id = ? OR ui_view_pref_id IN (select view_pref_id from viewpref where view_pref_id IN (select view_pref_id from vwprefdata where view_pref_key = ? and  view_pref_value = ?))";
  /**
   * Bound with one INTEGER, the view id; translateDecode uses it to list the users whose
   * preference currently is this view.
   */
  public static final String EXISTING_USERS_IN_USER_QUERY ="select user_id from users where ui_view_pref_id = ? ";
  
  /**
   * Names of fields that depend directly on the GroupCalc field, computed once per instance and
   * passed to saveViewPrefData on every update.
   */
  private final String []groupCalcDependentFields;


  /**
   * The main constructor, which is given the active transaction.
   */
  public UIViewUE(PTransaction pTran)
  {
    super(pTran);

    groupCalcDependentFields = UIViewDef.UIVIEW_DEF.getDirectDependentFields(
										             UIViewDef.FLD_GroupCalc
									               );
  }

  
  @Override
  protected String getViewPrefIdColumn()
  {
    // The superclass uses the view's own id field as the preference id column.
    return UIViewDef.FLD_UIViewId;
  }
  
  @Override
  protected boolean isBlobField(String fieldName, BusinessObjectDef boDef)
  {
    // boDef is ignored; only the activity-not-editable-fields field counts as a blob.
    return UIViewDef.FLD_ActivityNotEditableFields.equals(fieldName);
  }
  
  
  /**
   * Override to perform update-specific processing. The transaction
   * layer handles state processing, so subclasses should only concern
   * themselves with their update-specific processing.
   * @throws PhoenixException
   *             a database or system error occurred.
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
                                        throws PhoenixException
  {
    // Namespace prefix passed to saveViewPrefData.
    String ns = "UIView.";

    try
    {
	    saveViewPrefData(bo, ns, groupCalcDependentFields);
    }
    catch (PrmRowSetException prse)
    {
      // Row-set failures are rethrown as PhoenixException so callers deal with one exception type.
      throw new PhoenixException(prse.getMessage(), prse);
    }
    UIView uiView = (UIView) bo;
    // The branches are independent, and several can run in one call in this order; each runs only
    // when its numbered field changed.
    if (uiView.isFieldChanged(11)) {
      updateDefaultViewSetting(uiView);
    }

    if (uiView.isFieldChanged(9)) {
      // The delete comes first so that the stored dashboards are replaced rather than appended to.
      deleteDashboards(uiView);
      insertDashboards(uiView);
    }

    if (uiView.isFieldChanged(8)) {
      updateUsers(uiView);
    }

    if (uiView.isFieldChanged(14)) {
      setUserViewPref(uiView);
    }

  }
  
  /**
   * Always deletes the single default-view setting row. It re-inserts the row with this view's id
   * only when the view is flagged default. Setting the flag makes this view the default whichever
   * view held it before. Clearing the flag leaves no default at all.
   */
  private void updateDefaultViewSetting(final UIView uiView) throws PhoenixException {

    final String deleteSQL = "delete from  settings where namespace = ? and setting_name = ?";
    final int []bindParamTypes = {Types.VARCHAR, Types.VARCHAR };

    final String namespace = "VT_UIVIEW";
    final String settingName = "UIView.DefaultViewId";
    final Object []bindParam = {namespace, settingName};

    executeSQL(deleteSQL, bindParamTypes, bindParam);

    boolean isDefaultViewId = uiView.getIsDefault();
    if (isDefaultViewId) {
      final String sql = "insert into settings (namespace, setting_name, setting_value) values (?,?,?)";
      final int []bindParamTypes1 = {Types.VARCHAR, Types.VARCHAR, Types.INTEGER };

      final Integer uiViewId = uiView.getUIViewId().toInteger();
      final Object []bindParam1 = {namespace, settingName, uiViewId};
      executeSQL(sql, bindParamTypes1, bindParam1);
    }
  }

  /**
   * Removes every dashboard row for this view; insertDashboards then rebuilds them.
   */
  private void deleteDashboards(final UIView uiView) throws PhoenixException {

    final String sql = "delete vwprefdash where view_pref_id = ?";
    final int[] bindParamTypes = { Types.INTEGER };
    final Object []bindParam = { uiView.getUIViewId() };
    executeSQL(sql, bindParamTypes, bindParam);
  }

  private void insertDashboards(final UIView uiView) throws PhoenixException {
    final String dashboardIds = uiView.getDashboards();
    // With no dashboard list, the preceding delete leaves the view with no dashboards.
    if ( (null == dashboardIds) || "".equals(dashboardIds)) {
      return;
    }

    final String sql = "insert into vwprefdash(view_pref_id, dashboard_id,seq_num) values(?,?,?)";
    final int[] bindParamTypes = { Types.INTEGER, Types.INTEGER, Types.INTEGER };

    final ObjectId navigationViewId = uiView.getUIViewId();
    // seq_num is the position in the list, so "7,3" inserts (view,7,0) and (view,3,1); ids are
    // bound as strings under INTEGER type.
    String[] dashboardIdArray = dashboardIds.split(",");
    for (int i = 0; i < dashboardIdArray.length; i++) {
      final Object[] bindParam = { navigationViewId, dashboardIdArray[i],
          i };
      executeSQL(sql, bindParamTypes, bindParam);
    }
  }
  
  /**
   * Diffs the submitted user list against the users now pointing at this view. For example,
   * submitted 1,2 and existing 2,3 give added [1] and removed [3]. Both groups lose their personal
   * views. Removed users are moved to the default view, and added users are pointed at this one. A
   * null users value means nothing changes, while an empty string makes every existing user count
   * as removed.
   */
  private void updateUsers(UIView uiView) throws PhoenixException {
	  String userIdAndFlag = uiView.getUsers();
	  if (userIdAndFlag == null) {
		  return;
	  }
	  Map<String,String> userIdAndFlagMap = new HashMap<String,String>();
	  List<String> currentUsers = new ArrayList<String>();
	  List<String> overRideFlags = new ArrayList<String>();
	  parseUserFlags(userIdAndFlag, currentUsers, overRideFlags, userIdAndFlagMap);
	  String navigationViewIdString = uiView.getUIViewId().toString();
	  List<String> existingUsers = translateDecode(navigationViewIdString);
	  List<String> newlyAddedUsers = findNewlyAddedUsers(currentUsers, existingUsers);
	  List<String> newlyRemovedUsers = findNewlyRemovedUsers(currentUsers, existingUsers);
	  List<String> newUsers = new ArrayList<String>(newlyAddedUsers);
	  newUsers.addAll(newlyRemovedUsers);
	  // Added and removed users both have their personal VT_UIVIEW preferences deleted.
	  recordRelatedTableNames(newUsers);
	  String defaultNavigationViewId = getDefaultViewId();
	  // If this view is itself the default, or no default is found, removed users get a null
	  // preference instead.
	  if (!navigationViewIdString.equalsIgnoreCase(defaultNavigationViewId)) {
		  setUsersViewPref(newlyRemovedUsers,defaultNavigationViewId);
	  }  else {
		  setUsersViewPref(newlyRemovedUsers,(String) null);
	  }
	  // Runs after the removals, so a user can't end up holding a stale reset.
	  setUsersViewPref(newlyAddedUsers,navigationViewIdString);
	  // Flags are written for every submitted user, not only the newly added ones.
	  updateOverrideFlags(currentUsers,userIdAndFlagMap);
  }

  // Parses a comma-separated list of "userId-overrideFlag" pairs
  private void parseUserFlags(String userIdAndFlag, List<String> currentUsers,
			List<String> overRideFlags, Map<String, String> userIdAndFlagMap) {
		// "12-true,15-false" yields currentUsers [12,15] and map {12=true,15=false}. A pair with
		// no hyphen makes nextToken throw NoSuchElementException. A repeated id keeps its last
		// flag in the map but appears twice in the list.
		StringTokenizer commaTokenizer = new StringTokenizer(userIdAndFlag,",");
		while (commaTokenizer.hasMoreTokens()) {
			StringTokenizer hypenTokenizer = new StringTokenizer(commaTokenizer.nextToken(), "-");
			String userId = hypenTokenizer.nextToken();
			String overRideFlag = hypenTokenizer.nextToken();
			userIdAndFlagMap.put(userId, overRideFlag);
			currentUsers.add(userId);
			overRideFlags.add(overRideFlag);
		}
	}

  /**
   * Returns null when the setting row is missing or any exception occurs, because errors are
   * swallowed here.
   */
  private String getDefaultViewId() {

	String defaultNavigationView = null;
	try {
	final String sql = "select setting_value from settings where namespace = ? and setting_name = ?";
	final PrmBindParam[] empBPList = new PrmBindParam[2];
	empBPList[0] = new PrmBindParam(Types.VARCHAR, "VT_UIVIEW");
	empBPList[1] = new PrmBindParam(Types.VARCHAR, "UIView.DefaultViewId");
	final PrmRowSet rowSet = executeSelect(sql, empBPList);
	if (rowSet != null && rowSet.next()) {
	defaultNavigationView = rowSet.getString(1);
	}
	} catch (Exception e) {
	//ignore
	}
	return defaultNavigationView;
}
	  	  
  /**
   * Returns the user ids whose ui_view_pref_id equals the given view id. A non-numeric id fails in
   * Integer.valueOf, and that failure, like query errors, is rethrown as PhoenixException.
   */
  private List<String> translateDecode(String navigationViewId)
	throws PhoenixException {
	List<String> existingUsers = new ArrayList<String>();
	try {
	String sql = EXISTING_USERS_IN_USER_QUERY;
	Integer parseInt = Integer.valueOf(navigationViewId);
	final PrmBindParam[] empBPList = new PrmBindParam[1];
	empBPList[0] = new PrmBindParam(Types.INTEGER, parseInt);
	final PrmRowSet rowSet = executeSelect(sql, empBPList);
	if (rowSet != null && rowSet.size() > 0) {
	while (rowSet.next()) {
	existingUsers.add(rowSet.getString(1));
	}
	}
	return existingUsers;
	} catch (Exception exception) {
	throw new PhoenixException(exception.getMessage(), exception);
	}
	}

/**
 * Keeps the order of currentUsers and repeats an id if it was submitted twice; each check is a
 * linear List.contains.
 */
private List<String> findNewlyAddedUsers(List<String> currentUsers,	List<String> existingUsers) {
List<String> newlyAddedUsers = new ArrayList<String>();
for (Iterator<String> iterator = currentUsers.iterator(); iterator.hasNext();) {
String currentUser = (String) iterator.next();
if (!existingUsers.contains(currentUser)) {
newlyAddedUsers.add(currentUser);
}
}
return newlyAddedUsers;
}

/**
 * Users that point at this view but are absent from the submitted list, in query order.
 */
private List<String> findNewlyRemovedUsers(List<String> currentUsers,
					List<String> existingUsers) {
List<String> newlyRemovedUsers = new ArrayList<String>();
for (Iterator<String> iterator = existingUsers.iterator(); iterator.hasNext();) {
String existingUser = (String) iterator.next();
if (!currentUsers.contains(existingUser)) {
newlyRemovedUsers.add(existingUser);
}
}
return newlyRemovedUsers;
}

/**
 * Collects the distinct VT_UIVIEW preference ids owned by the given users, then deletes their data
 * rows before the viewpref rows themselves. Lookup errors are swallowed, so deletion proceeds with
 * whatever ids were gathered before the failure.
 */
private void recordRelatedTableNames(List<String> users) throws PhoenixException{
if(users==null||users.isEmpty()){
	return;
}
List<String> personalViews = new ArrayList<String>();
try{
String sql="select distinct view_pref_id from viewpref" +" where "+ " user_id = ? and view_pref_type = 'VT_UIVIEW'";
for (String userId : users) {
	final PrmBindParam[] userBPList = new PrmBindParam[1];
	userBPList[0] = new PrmBindParam(Types.INTEGER, userId);
	final PrmRowSet rowSet =executeSelect(sql, userBPList);
	if (rowSet != null && rowSet.size()>0) {
		while (rowSet.next()) {
			String viewPrefId = rowSet.getString(1);
			if (!personalViews.contains(viewPrefId)) {
				personalViews.add(viewPrefId);
			}
		}
	}
}
}catch(Exception e){
}

// The ids are inlined by getKeyORClause, which is why both deletes pass empty bind arrays; with no
// ids, nothing is deleted.
if(personalViews.size()>0){
String deletePrsnlVwEntry = "delete from vwprefdata"
	+ " where "
	+ " "
	+ SQLStatementUtil.getKeyORClause("view_pref_id", personalViews);
	executeSQL(deletePrsnlVwEntry, new int[] {  }, new Object[] { });
	String deleteSql = "delete from viewpref"	+ " where  "+ SQLStatementUtil.getKeyORClause("view_pref_id", personalViews);
	executeSQL(deleteSql, new int[] {  }, new Object[] {   });
}

}


  

/**
 * Runs one update per user; a null navigationViewId clears the user's preference.
 */
private void setUsersViewPref(List<String> users,String navigationViewId)
	throws PhoenixException {
	int[] bindParamTypes = { java.sql.Types.INTEGER, java.sql.Types.INTEGER };
	for (Iterator<String> iterator = users.iterator(); iterator.hasNext();) {
	String userId = (String) iterator.next();
	Object[] bindParams = { navigationViewId, userId };
	executeSQL("UPDATE users set ui_view_pref_id = ? where user_id = ?", bindParamTypes, bindParams);
	}
	}
  
  
  /**
   * Any flag other than "false" (case-insensitive), including null for an unknown id, is stored as
   * Y. The TreeSets drop duplicate ids and order them as strings. All N updates run before the Y
   * updates.
   */
  private void updateOverrideFlags(List<String> users, Map<String, String> userIdAndFlagMap) throws PhoenixException {
	  int[] bindParamTypes1 = { java.sql.Types.CHAR, java.sql.Types.INTEGER };
	  Set<String> yesSet = new TreeSet<String>();
	  Set<String> noSet = new TreeSet<String>();
	  for (String userId : users) {
		  String overrideFlag = userIdAndFlagMap.get(userId);
		  if ("false".equalsIgnoreCase(overrideFlag)) {
			  noSet.add(userId);
		  } else {
			  yesSet.add(userId);
		  }
	  }
	  if (noSet.size()>0) {
		  for (String userId : noSet) {
			  Object[] bindParams2 = { 'N', userId };
			  executeSQL("UPDATE users set override_naviview_flag=? where user_id = ?", bindParamTypes1, bindParams2);
		  }
	  }
	  if (yesSet.size()>0) {
		  for (String userId : yesSet) {
			  Object[] bindParams1 = { 'Y', userId };
			  executeSQL("UPDATE users set override_naviview_flag=? where user_id = ?", bindParamTypes1, bindParams1);
		  }
	  }
	  
  }

  


  
  /**
   * Points the user returned by getUserId at this view, overwriting that user's previous
   * preference.
   */
  private void setUserViewPref(final UIView navigationView) throws PhoenixException {

	ObjectId navigationViewId = navigationView.getUIViewId();
    int []bindParamTypes = {java.sql.Types.INTEGER, java.sql.Types.INTEGER };
    String userId = navigationView.getUserId().toString();
    Object []bindParams = {navigationViewId, userId};
    executeSQL("UPDATE users set ui_view_pref_id = ? where user_id = ?", bindParamTypes, bindParams);
  }
}
