/*
 * Saves a UI view (navigation view) and then applies side effects only for the fields that
 * changed. Changes to the default flag rewrite the single default-view setting row. Changes to
 * dashboards replace that view's dashboard link rows. Changes to the user list reassign users
 * between this view and the default view. Changes to the original-view id point the owning user at
 * this view. All writes are queued on the shared transaction through addDMLSQLToTransaction and
 * commit together; only the lookups run immediately.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * UIView update rules
 */
public class UIViewUE extends AbstractViewPrefUE
{    

	/** SQL to get list of user ids */
	public static final String EXISTING_USERS_QUERY = "select user_id from users where ui_view_pref_id = ? OR ui_view_pref_id IN (select view_pref_id from viewpref where view_pref_id IN (select view_pref_id from vwprefdata where view_pref_key = ? and  view_pref_value = ?))";
	
    /** Constructor */
    public UIViewUE(PTransaction pTran)
    {
        super(pTran);
    }
	
	/**
	 * These are the fields that depend directly on GroupCalc in the UIView definition; they are
	 * passed on to updateViewPrefs when the view is saved.
	 */
	private final String[] GROUP_CALC_FIELDS = UIViewDef.UIVIEW_DEF.getDirectDependentFields(UIViewDef.FLD_GroupCalc);

    protected String getViewPrefIdColumnName()
    {
        // The view-preference id is taken from the UIView id field.
        return UIViewDef.FLD_UIViewId;
    }
    
    /** Should the given field be saved as blob? */
    protected boolean isBlobField(String fieldName, BusinessObjectDef boDef)
    {
        // Only the activity-not-editable field list is stored as a blob; boDef is not consulted.
        return UIViewDef.FLD_ActivityNotEditableFields.equals(fieldName);
    }

    /**
     * Save view preferences and apply changes to default flag, dashboards and users
     */
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
		
		// This prefix is passed to updateViewPrefs along with the group-calc fields.
		String ns = "UIView.";
		
		try
		{
			updateViewPrefs(bo, ns, GROUP_CALC_FIELDS);
		}
		catch (PrmRowSetException prse)
		{
			// A row-set failure is rethrown as PhoenixException with the original as its cause, so
			// none of the side effects below run.
			throw new PhoenixException(prse.getMessage(), prse);
		}
    	
        UIView uiView = (UIView)bo;
        
        if ( uiView.isFieldChanged(UIViewDef.ID_IsDefault) )        
        {
            updateIsDefaultUIView( uiView );
        }

        if ( uiView.isFieldChanged(UIViewDef.ID_Dashboards) )        
        {
            // The old links are deleted before the new ones are added, so the dashboard set is
            // replaced rather than appended to; an empty list leaves the view with no dashboards.
            deleteNavigationViewDashboards( uiView );
            createNavigationViewDashboards( uiView );            
        }
        
        if ( uiView.isFieldChanged(UIViewDef.ID_Users) )        
        {
            updateNavigationViewUsers( uiView );
        }
        
        if ( uiView.isFieldChanged(UIViewDef.ID_OrigUIViewId) )        
        {

        	updateUserNavigationView( uiView );
        }

    }
    
    /**
     * The setting row is always deleted first and is inserted again only when this view is flagged
     * as default. Checking the flag therefore takes the default away from any other view, and
     * unchecking it leaves no default at all.
     */
    private void updateIsDefaultUIView( UIView uiView ) throws PhoenixException
    {
    
        String deleteSQL = "delete from  settings where namespace = ? and setting_name = ?";
        int[] bindParamTypes = { java.sql.Types.VARCHAR, java.sql.Types.VARCHAR };
        Object[] bindParam = { "VT_UIVIEW", "UIView.DefaultViewId" }; 

        addDMLSQLToTransaction( deleteSQL , bindParamTypes , bindParam );
        
        if ( uiView.getIsDefault() )
        {
            String sql = "insert into settings (namespace, setting_name, setting_value) values (?,?,?)";
            int[] insertBindParamTypes = { java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.INTEGER };
                
            Integer uiViewId = uiView.getUIViewId().toInteger();
            Object[] insertBindParam = { "VT_UIVIEW", "UIView.DefaultViewId", uiViewId }; 
            addDMLSQLToTransaction( sql , insertBindParamTypes , insertBindParam );            
        }
        
    }
    
    private void deleteNavigationViewDashboards( UIView uiView ) throws PhoenixException
    {
        String sql="delete vwprefdash where view_pref_id = ?";
        addDMLSQLToTransaction(  sql, new int[] {java.sql.Types.INTEGER},
                new Object[] {uiView.getUIViewId()} );        
    }
    
    /**
     * The comma-separated ids become rows numbered by their position from 0. For example "5,9"
     * gives (dashboard 5, seq 0) and (dashboard 9, seq 1). A null or empty string adds no rows.
     */
    private void createNavigationViewDashboards( UIView uiView ) throws PhoenixException
    {
        String dashboardIds = uiView.getDashboards();
        if ( dashboardIds == null || "".equals( dashboardIds ) )
            return;
        
        ObjectId navigationViewId = uiView.getUIViewId();
        String[] dashboardIdArray = dashboardIds.split(",");
        
        for( int i = 0; i < dashboardIdArray.length; i++ ){
            String sql="insert into vwprefdash(vwprefdash_id,view_pref_id, dashboard_id,seq_num) values(vwprefdash_seq.nextval,?,?,?)";
            addDMLSQLToTransaction( sql, new int[] {java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER},
                                             new Object[] {navigationViewId, dashboardIdArray[i], i} );            
        }
        
    }

    /**
     * The users string is compared with the users currently assigned in the database. Personal
     * views are deleted for both added and removed users. Removed users go to the default view, or
     * to null when this view is the default or no default is found. Added users are pointed at
     * this view, and override flags are written for every listed user. A null users string skips
     * all of this.
     */
    private void updateNavigationViewUsers( UIView uiView ) throws PhoenixException 
    {
        String userIdAndFlag = uiView.getUsers();
        
        if ( userIdAndFlag == null )
            return;

        // get current user list
        Map<String, String> userIdAndFlagMap = new HashMap<String, String>();
        List<String> currentUsers = new ArrayList<String>();
        List<String> overRideFlags = new ArrayList<String>();
                
        createCurrentUsersList(userIdAndFlag, currentUsers, overRideFlags, userIdAndFlagMap);
        
        // get existing user list
        String navigationViewIdString = uiView.getUIViewId().toString(); 
        List<String> existingUsers = getExistingUsers( navigationViewIdString );
        
        // get newly added users
        List<String> newlyAddedUsers = getNewlyAddedUsers( currentUsers, existingUsers );

        // get newly removed users
        List<String>  newlyRemovedUsers =  getNewlyRemovedUsers( currentUsers, existingUsers );
                
        List<String> newUsers = new ArrayList<String>(newlyAddedUsers);
        newUsers.addAll(newlyRemovedUsers);
        // delete the personal views for newly added and newly removed users
        deletePersonalViews(newUsers);
        
        //set the navigation view id for newly removed users to default navigation view
        
        String defaultNavigationViewId = getDefaultNavigationView();
        // If no default is found, the comparison is false and null is passed, so removed users end
        // with no view in that case as well.
        if ( (!navigationViewIdString.equalsIgnoreCase(defaultNavigationViewId)))
        {
           updateUsersNavigationViewId(newlyRemovedUsers, defaultNavigationViewId);  
        }
        else
        {
            updateUsersNavigationViewId(newlyRemovedUsers, null);    
        }
        
        // set the navigation view id for current users
        updateUsersNavigationViewId(newlyAddedUsers, navigationViewIdString );
        
        //update override flag for all current users
        updateUsersOverrideFlag(currentUsers, userIdAndFlagMap);
    }
    
    /**
     * The input is comma-separated userId-flag pairs. For example "12-true,15-false" gives the map
     * {12:true, 15:false} and currentUsers [12, 15]. Each entry must contain a hyphen and a flag,
     * or the second nextToken throws NoSuchElementException. If a user id repeats, the list holds
     * it twice and the map keeps the last flag.
     */
    private void createCurrentUsersList(String userIdAndFlag, List<String> currentUsers, List<String> overRideFlags, Map<String, String> userIdAndFlagMap){
        
        StringTokenizer commaTokenizer = new StringTokenizer(userIdAndFlag, ",");
        
        while( commaTokenizer.hasMoreTokens() )
        {
            StringTokenizer hypenTokenizer = new StringTokenizer ( commaTokenizer.nextToken(), "-" );
            String userId = hypenTokenizer.nextToken();
            String overRideFlag = hypenTokenizer.nextToken();
             userIdAndFlagMap.put( userId, overRideFlag );
            currentUsers.add(userId);
            overRideFlags.add(overRideFlag);
        }
        
    }
    /**
     * Reads the default view id from settings and returns the first row's value. It returns null
     * when there is no row or when the query throws, because exceptions are caught and ignored
     * here.
     */
    private String getDefaultNavigationView()
    {       
    	String defaultNavigationView = null;
    	try 
        {
            String sql = "select setting_value from settings where namespace = ? and setting_name = ?";
            PrmBindParam[] bindParams = new PrmBindParam[] { new PrmBindParam(java.sql.Types.VARCHAR, "VT_UIVIEW"),
															 new PrmBindParam(java.sql.Types.VARCHAR, "UIView.DefaultViewId") };
            
            PrmRowSet rowSet = executeSelect(sql, bindParams);            
            if ( rowSet != null && rowSet.next() )
            {
            	// If a default view id is set, take the first one
            	defaultNavigationView = rowSet.getString(1);
            }

        } 
        catch (Exception e) 
        {
        	// do nothing. default navigation view not found!
        }

        return defaultNavigationView;    	
    }
    
    /**
     * Users count as existing if their ui_view_pref_id is this view, or if it is a view whose data
     * row has key UIView.OrigUIViewId equal to this view's id. A non-numeric id fails in
     * Integer.valueOf, and that error and any query error are rethrown as PhoenixException.
     */
    private List<String> getExistingUsers( String navigationViewId ) throws PhoenixException
    {        
        List<String> existingUsers = new ArrayList<String>();
        
        try 
        {
            String sql = EXISTING_USERS_QUERY;
            
            Integer parseInt = Integer.valueOf(navigationViewId);
            
            PrmBindParam[] bindParams = new PrmBindParam[] { 
            														new PrmBindParam(java.sql.Types.INTEGER, parseInt),
            														new PrmBindParam(java.sql.Types.VARCHAR, "UIView.OrigUIViewId"),
            														new PrmBindParam(java.sql.Types.VARCHAR, navigationViewId)
              														
              														};            
            PrmRowSet rowSet = executeSelect(sql, bindParams);            
            if ( rowSet != null )
            {
                if ( rowSet.size() > 0 )
                {
                    while (rowSet.next())
                    {
                        existingUsers.add(rowSet.getString(1));
                    }
                }
            }

        } 
        catch (Exception e) 
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        return existingUsers;        
    }
    
    /**
     * Keeps the order of currentUsers. For example, current [12, 15] and existing [15, 20] give
     * [12]. Each contains call is a linear scan.
     */
    private List<String> getNewlyAddedUsers( List<String> currentUsers, List<String> existingUsers )
    {       
        List<String> newlyAddedUsers = new ArrayList<String>();
        
        for (Iterator<String> iterator = currentUsers.iterator();iterator.hasNext();)
        {
            String currentUser = iterator.next();
            if ( !existingUsers.contains(currentUser) )
            {
                newlyAddedUsers.add( currentUser );
            }            
        }        
        return newlyAddedUsers;
    }

    /**
     * The mirror of the added-users check, in the order of existingUsers: with the same example it
     * gives [20].
     */
    private List<String> getNewlyRemovedUsers( List<String> currentUsers, List<String> existingUsers )
    {
        List<String> newlyRemovedUsers = new ArrayList<String>();
        for (Iterator<String> iterator = existingUsers.iterator(); iterator.hasNext();)
        {
            String existingUser = iterator.next();
            if ( !currentUsers.contains(existingUser) )
            {
                newlyRemovedUsers.add(existingUser);
            }            
        }
        return newlyRemovedUsers;
    }
        
    /**
     * Collects the distinct view_pref_ids owned by each user, then queues deletes: vwprefdata rows
     * first, then the viewpref rows they belong to. A failure during the lookups is caught and
     * ignored, so any ids found before it are still deleted. An empty or null list returns at
     * once.
     */
    private void deletePersonalViews( List<String> users ) throws PhoenixException
    {        
        
        if ( users == null  || users.isEmpty() )
            return;

        List<String> personalViews = new ArrayList<String>();
        try 
        {
            String sql = "select distinct view_pref_id from viewpref  where user_id = ?";
            
            for (String userId : users)
            {
                PrmBindParam[] bindParams = new PrmBindParam[] { new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(userId)) };
                PrmRowSet rowSet = executeSelect(sql, bindParams);
                
                if ( rowSet != null )
                {
                    if ( rowSet.size() > 0 )
                    {
                        while (rowSet.next())
                        {
                            String viewPrefId = rowSet.getString(1);
                            if ( !personalViews.contains(viewPrefId) )
                            {
                                personalViews.add(viewPrefId);
                            }
                        }
                    }
                }
            }
        } 
        catch (Exception e) 
        {
        }

        if ( personalViews.size() > 0 )
        {        
            String deletePrsnlVwEntry = "delete from vwprefdata where  ";
            // The key column and the collected ids go to getKeyORClause, so the statement needs no
            // bind parameters.
            deletePrsnlVwEntry += SQLStatementUtil.getKeyORClause("view_pref_id",  personalViews);              
            addDMLSQLToTransaction( deletePrsnlVwEntry, new int[0], new Object[0] );
                    
            String deleteSql = "delete from viewpref where ";
            deleteSql += SQLStatementUtil.getKeyORClause("view_pref_id",  personalViews );
            addDMLSQLToTransaction( deleteSql, new int[0], new Object[0] );
        }
    }
    
    /**
     * Queues one update per user. Each user's ui_view_pref_id is set to the given id, which may be
     * null.
     */
    private void updateUsersNavigationViewId( List<String> users, String navigationViewId) throws PhoenixException
    {        
        int[] bindParamTypes = { java.sql.Types.INTEGER, java.sql.Types.INTEGER };
        
        for (Iterator<String> iterator = users.iterator(); iterator.hasNext();)
        {
            String userId = iterator.next();
            
            Object[] bindParams = new Object[] { navigationViewId, userId };
            String sql="UPDATE users set ui_view_pref_id = ? where user_id = ?";            
            addDMLSQLToTransaction( sql, bindParamTypes, bindParams );
        }
    }
    
    /**
     * A flag of "false", in any case, gives 'N'. Any other value, including a user missing from
     * the map, gives 'Y'. The TreeSets drop duplicate ids and sort them as strings, so "100" comes
     * before "20". All 'N' updates are queued before the 'Y' updates.
     */
    private void updateUsersOverrideFlag( List<String> users, Map<String, String> userIdAndPersonalViewFlag ) throws PhoenixException
    {        
        int[] bindParamTypes = { java.sql.Types.CHAR, java.sql.Types.INTEGER };
        Set<String> yesSet = new TreeSet<String>();
        Set<String> noSet = new TreeSet<String>();
        
        for (String userId : users)
        {
            String overrideFlag = userIdAndPersonalViewFlag.get(userId);
            if ( "false".equalsIgnoreCase(overrideFlag) )
            {
                noSet.add(userId);
            }
            else
            {
                yesSet.add(userId);                
            }            
        }
        
        String sql="UPDATE users set override_naviview_flag=? where user_id = ?";
        for (String userId : noSet)
        {
            Object[] bindParams = new Object[] {'N', userId };            
            addDMLSQLToTransaction( sql, bindParamTypes, bindParams );
        }
        for (String userId : yesSet)
        {
            Object[] bindParams = new Object[] {'Y', userId };            
            addDMLSQLToTransaction( sql, bindParamTypes, bindParams );
        }
        
    }   
    
    /**
     * When the original-view id changes, the user who owns this view is pointed at it in the users
     * table.
     */
    private void updateUserNavigationView( UIView navigationView ) throws PhoenixException 
    {
        ObjectId navigationViewId = navigationView.getUIViewId();        
        int[] bindParamTypes = { java.sql.Types.INTEGER, java.sql.Types.INTEGER };
        String userId = navigationView.getUserId().toString();
        
        Object[] bindParams = new Object[] { navigationViewId, userId };
        
        String sql="UPDATE users set ui_view_pref_id = ? where user_id = ?";
        addDMLSQLToTransaction( sql, bindParamTypes, bindParams );
    }  
}
