/*
 * Fills calculated fields of UI view rows held in a PrmRowSet, with dispatch handing each
 * requested field to UIViewFieldCalc.calcField. calc_Dashboards and calc_Users collect the view
 * ids into a map and run one query for all of them. They then write each view's list back as CSV,
 * finding rows through a key column on the view id. calc_IsDefault, calc_DefaultUIViewName and
 * calc_DefaultUIViewID share the default view id read from the settings table, which is cached per
 * instance after the first read. calc_GroupCalc loads view preferences by view id, and
 * applyViewPrefValues fills group-calc values that are absent with field defaults.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.fieldcalc.UIViewFieldCalc;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.text.WordUtils;

public class UIViewCE extends AbstractViewPrefCE
{
	/**
	 * Key prefix for this view's preference entries, passed to setProjectCodeDisplay.
	 */
	public static final String VIEW_PREF_NAMESPACE = "UIView.";
    /**
     * Setting name that getDefaultViewId binds as its second query parameter.
     */
    public static final String UIVIEW_DEFAULT = "UIView.DefaultViewId";
    /**
     * Settings namespace under which the default view id is stored.
     */
    public static final String UIVIEW_VIEWTYPE = "VT_UIVIEW";
    /**
     * Preference key whose value holds the id of the view a copy was made from; calc_Users uses it
     * to credit users of a copy to the original view.
     */
    public static final String UIVIEW_ORIGUIVIEWID = "UIView.OrigUIViewId";    
    
    /**
     * Field names whose values are applied from the view preferences
     */
    public final String[] GROUP_CALC_FIELDS = UIViewDef.UIVIEW_DEF.getDirectDependentFields( UIViewDef.FLD_GroupCalc );
    
	//set this to true while using the cached value
	private boolean defaultViewIdLoaded = false;
	//cached value for the default view id
	private String cachedDefaultViewId = null;

    /**
     * Constructor taking LDBEngine.
     * 
     * @param e
     *           LDBEngine instance
     */
    public UIViewCE(LDBEngine e)
    {
        // GROUP_CALC_FIELDS is taken from the same definition, once per instance.
        super(e, UIViewDef.UIVIEW_DEF);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispatch(String fieldName, 
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        UIViewFieldCalc.calcField(this, fieldName, prs, fieldColMap);
    }

    /**
     * calculates the list of the dashboard IDs associated with the relevant UIViews 
     * 
     * @param prs
     *           PrmRowSet
     * @param fieldColMap
     *           map of column names and corresponding
     *           column position
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws IOException
     * @throws PhoenixException
     */
    public void calc_Dashboards(PrmRowSet prs,
                                                Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException, IOException, PhoenixException
     {

    	
    	// Declared outside the try so the finally block can close it if a query or read fails
    	// midway.
    	PrmRowSet rs = null;     	
    	try {
    	int colUIViewId = findColumnIndex(UIViewDef.FLD_UIViewId, fieldColMap);
    	int colDashboardId = findColumnIndex(UIViewDef.FLD_Dashboards, fieldColMap);
    	
    	prs.beforeFirst();
    	
    	// Each view id maps to its own list. A repeated id keeps one entry, so each view is
    	// queried and written once.
    	Map<Integer, List<String> > uiViewToDash = new HashMap<Integer, List<String> >();
    	while (prs.next()) {
    		uiViewToDash.put(prs.getInt(colUIViewId), new ArrayList<String>());
    	}
    	// With no rows there is nothing to query or update.
    	if (uiViewToDash.isEmpty()) {
    		return;
    	}
    	Set<Integer> uiViewIds = uiViewToDash.keySet();
    	int size = uiViewIds.size();
    	// Several ids go into one OR clause built from the key set. A single id uses a bind
    	// parameter and orders the dashboards by seq_num.
    	if (size > 1) {
    		String sql = new String("select dashboard_id, view_pref_id from vwprefdash where" + SQLStatementUtil.getKeyORClause("view_pref_id", uiViewIds));
    		rs = dbEngine.executeSelect(sql);
    	} else {
    		Integer uiViewId = uiViewIds.iterator().next();
    		PrmBindParam[] bindParam = new PrmBindParam[1];
    		bindParam[0] = new PrmBindParam(java.sql.Types.INTEGER, uiViewId);
        	String sql = "select dashboard_id, view_pref_id from vwprefdash where view_pref_id = ? order by seq_num ";
        	rs = dbEngine.executeSelect(sql, bindParam);
    	}
    	
    	
    	// Column 2 is the view a dashboard belongs to, and column 1 is the dashboard id, kept as
    	// text for the CSV.
    	while (rs.next()) {
    		Integer uiViewId = rs.getInt(2);
    		List<String> dashboardId = uiViewToDash.get(uiViewId);
    		dashboardId.add(String.valueOf(rs.getInt(1)));
    	}
    	rs.close();
    	// Cleared after the explicit close, so the finally block receives null on the normal path.
    	rs = null;
    	PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    	keyColumn.setKeyColumn(colUIViewId);
    	
    	// A view with no dashboards still has its column written, with an empty list.
    	Iterator<Map.Entry<Integer, List<String> >> entries = uiViewToDash.entrySet().iterator();
    	while (entries.hasNext()) {
    	    Map.Entry<Integer, List<String> > entry = entries.next();
    	    int row = keyColumn.findRowByKey(entry.getKey());
    	    prs.absolute(row);
    	    prs.updateObject(colDashboardId, StrUtil.collectionToCSV(entry.getValue()));
    	}
    	} finally {
    		DBCloserUtils.close(rs);
    	}
    	
    	

     }
    
    /**
     * calculates the list of the users associated with the relevant UIViews
     * User id is returned if the default UIView setting of the user is the view or if the user default setting points
     * to a view whose original view is the current view
     * 
     * @param prs
     *           PrmRowSet
     * @param fieldColMap
     *           map of column names and corresponding
     *           column position
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws IOException
     * @throws PhoenixException
     */
	public void calc_Users(PrmRowSet prs,
                                                Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, IOException, PhoenixException
     {

    	
    	// Declared outside the try so the finally block can close it after a failure.
    	PrmRowSet rs = null;     	
    	
    	try {
    	int colUIViewId = findColumnIndex(UIViewDef.FLD_UIViewId, fieldColMap);
    	int colUsers = findColumnIndex(UIViewDef.FLD_Users, fieldColMap);
    	
    	prs.beforeFirst();
    	
    	Map<Integer, List<String> > uiViewToUsers = new HashMap<Integer, List<String> >();
    	while (prs.next()) {
    		uiViewToUsers.put(prs.getInt(colUIViewId), new ArrayList<String>());
    	}
    	if (uiViewToUsers.isEmpty()) {
    		return;
    	}
    	Set<Integer> uiViewIds = uiViewToUsers.keySet();
    	int size = uiViewIds.size();
    	// The union has two halves. The first takes users whose own preferred view is one of the
    	// ids. The second takes users whose preferred view is a copy whose OrigUIViewId preference
    	// names one of the ids, and the cast turns that stored text into the original view id so
    	// the user is credited to it.
    	if (size > 1) {
    		StringBuilder sql = new StringBuilder(250);
    		sql.append("select user_id, ui_view_pref_id from users where " + SQLStatementUtil.getKeyORClause("ui_view_pref_id", uiViewIds));
    		sql.append(" UNION select u.user_id, cast (v.view_pref_value As int) from users u, vwprefdata v where u.ui_view_pref_id = v.view_pref_id ");
    		sql.append(" and view_pref_key = " + "'" + UIVIEW_ORIGUIVIEWID + "' ");
    		sql.append(" and v.view_pref_id IN (select view_pref_id from vwprefdata where view_pref_key = " + "'" + UIVIEW_ORIGUIVIEWID + "'" + " and "
    		   + SQLStatementUtil.getKeyORClause("view_pref_value", uiViewIds) + " )");
    		rs = dbEngine.executeSelect(sql.toString());
    		
    		
    	} else {
    		Integer uiViewId = uiViewIds.iterator().next();
    		PrmBindParam[] bindParams = new PrmBindParam[2];
    		bindParams[0] = new PrmBindParam(java.sql.Types.INTEGER, uiViewId);
    		// The same id is bound twice: as an integer for ui_view_pref_id and as text for
    		// view_pref_value. For view 42 the binds are 42 and "42".
    		bindParams[1] = new PrmBindParam(java.sql.Types.VARCHAR, uiViewId.toString());
    		
    		StringBuilder sql = new StringBuilder(250);
    		sql.append("select user_id, ui_view_pref_id from users where ui_view_pref_id = ?");
    		sql.append(" UNION select u.user_id, cast (v.view_pref_value As int) from users u, vwprefdata v where u.ui_view_pref_id = v.view_pref_id ");
    		sql.append(" and view_pref_key = " + "'" + UIVIEW_ORIGUIVIEWID + "'");
    		sql.append(" and v.view_pref_id IN (select view_pref_id from vwprefdata where view_pref_key = " + "'" + UIVIEW_ORIGUIVIEWID + "'" + " and view_pref_value = ?)");
    		rs = dbEngine.executeSelect(sql.toString(), bindParams);
    	}
    	
    	// In both halves of the union, column 2 holds one of the input view ids, which is a key of
    	// the map.
    	while (rs.next()) {
    		Integer uiViewId = rs.getInt(2);
    		List<String> userIds = uiViewToUsers.get(uiViewId);
    		userIds.add(String.valueOf(rs.getInt(1)));
    	}
    	rs.close();
    	rs = null;
    	PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    	keyColumn.setKeyColumn(colUIViewId);
    	
    	// Each view's user ids are written as one CSV value to that view's row.
    	Iterator<Map.Entry<Integer, List<String> >> entries = uiViewToUsers.entrySet().iterator();
    	while (entries.hasNext()) {
    	    Map.Entry<Integer, List<String> > entry = entries.next();
    	    int row = keyColumn.findRowByKey(entry.getKey());
    	    prs.absolute(row);
    	    prs.updateObject(colUsers, StrUtil.collectionToCSV(entry.getValue()));
    	}
    	} finally {
    		DBCloserUtils.close(rs);
    	}
    	
    	

     }
	
    /* 
     * Loads the view preference values for the GroupCalc field
     */
	public void calc_GroupCalc(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
			throws SQLException, PrmRowSetException, IOException,
			PhoenixException {
		int viewPrefIdIndex = findColumnIndex(UIViewDef.FLD_UIViewId, fieldColMap);
		// Preferences are loaded per row, using the view id column as the key.
		loadViewPrefs( prs, viewPrefIdIndex );
	}
	
	public void calc_IsDefault(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
			throws SQLException, PrmRowSetException, IOException,
			PhoenixException {
		int colIsDefault = findColumnIndex(UIViewDef.FLD_IsDefault, fieldColMap);
		
		// May be null when no settings row exists; equals then returns false and every row gets N.
		// A view "42" against a setting "42" gives Y.
		String defaultViewId = getDefaultViewId(); 
		
		prs.beforeFirst();
		while (prs.next()) {
			String uiViewId = prs.getString(UIViewDef.FLD_UIViewId);
			String value = "N";
			if (uiViewId.equals(defaultViewId)) {
				value = "Y";	
			}
			prs.updateString(colIsDefault, value);    
		}

	}
	
	public void calc_DefaultUIViewName(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
			throws SQLException, PrmRowSetException, IOException,
			PhoenixException {
		int colDefaultUIViewName = findColumnIndex(UIViewDef.FLD_DefaultUIViewName, fieldColMap);
		
		String defaultViewId = getDefaultViewId();
		// Stays empty when there is no default or no viewpref row, and every row then receives the
		// empty name.
		String viewName = "";
		if ( (defaultViewId != null) && (defaultViewId.length() > 0) ){
			PrmBindParam bindParam[] = new PrmBindParam[1];
			// The setting text must be an integer, otherwise Integer.valueOf throws
			// NumberFormatException.
			bindParam[0] = new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(defaultViewId));
			String sql = "SELECT view_pref_name FROM viewpref  WHERE view_pref_id = ?";
			ResultSet rs = null;
			rs = dbEngine.executeSelect(sql, bindParam);       
			
			if (rs.next()) {
				viewName = rs.getString(1);	    	  
			} 
		}
		// The name does not depend on the row, so it is looked up once and copied into every row.
		prs.beforeFirst();
		while (prs.next()) {
			prs.updateString(colDefaultUIViewName, viewName);
		}

	}
	
	public void calc_DefaultUIViewID(PrmRowSet prs,
            Map<String, Integer> fieldColMap)
			throws SQLException, PrmRowSetException, IOException,
			PhoenixException {
		int colDefaultUIViewID = findColumnIndex(UIViewDef.FLD_DefaultUIViewID, fieldColMap);
		
		// Every row gets the same setting value, or null when none is stored.
		String defaultViewId = getDefaultViewId(); 
		
		prs.beforeFirst();
		while (prs.next()) {
			prs.updateString(colDefaultUIViewID, defaultViewId);
		}

	}
	
	/**
     * gets the default view id from the settings, loading it only once
     */
    private String getDefaultViewId() throws PrmRowSetException, PhoenixException, IOException, SQLException
    {    
    	
    	// The flag marks the cache instead of a null check, so a missing setting is queried only
    	// once and later calls on this instance return null.
    	if (defaultViewIdLoaded) {
    		return cachedDefaultViewId;
    	}
    	
    	PrmBindParam bindParam[] = new PrmBindParam[2];
    	//Set 1st Param
    	bindParam[0] = new PrmBindParam(java.sql.Types.VARCHAR, UIVIEW_VIEWTYPE);
    	//Set 2nd Param            
    	bindParam[1] = new PrmBindParam(java.sql.Types.VARCHAR, UIVIEW_DEFAULT);

    	String sql = "SELECT setting_value FROM settings "
    					+" WHERE namespace = ? and setting_name = ?";
    	
    	ResultSet rs = null;
    	rs = dbEngine.executeSelect(sql, bindParam);       
		
    	// Only the first row is read; with no row, the cache keeps null.
    	if (rs.next()) {
    		cachedDefaultViewId = rs.getString(1);	    	  
    	} 
    	defaultViewIdLoaded = true;
    	return cachedDefaultViewId;        	
    }
    
    /** 
     * {@inheritDoc}
     * @see AbstractViewPrefCE#applyViewPrefValues(PrmRowSet, Map)
     */
    @Override
    protected void applyViewPrefValues( PrmRowSet prs, Map<String, String> columnValueMap ) throws PrmRowSetException
    {
    	// Keys are the field name prefixed with the same text as VIEW_PREF_NAMESPACE, matching how
    	// the saved preferences are keyed.
    	String ns = "UIView.";
        for( String element : GROUP_CALC_FIELDS )
        {
            String key = ns + element;
            String value = columnValueMap.get( key );

            // A field missing from the saved preferences takes its field definition default. A
            // null default leaves the key absent.
            if( value == null )
            {
            	/*
            	 * For the non Group Calc Field take the default value
            	 * of the field definition
            	 */
            	value = isNumeric(element);
                if (value!=null)
                    columnValueMap.put( key, value );
            }
            // Called for every group-calc field, whether its value came from preferences or from
            // the default.
            setProjectCodeDisplay(prs, columnValueMap, VIEW_PREF_NAMESPACE, element );
        }
    }

	private String isNumeric(String prop) {

	    // Finds the UIView field named by prop with its first letter capitalised and returns that
	    // field definition's default value; groupCalc, for example, resolves through the id of
	    // GroupCalc.
	    BusinessObjectDef boDef = BODefFactory.getBODef(UIViewDef.UIVIEW_BO_NAME );
	    FieldDef fieldDef = boDef.getFieldDef()[boDef.getFieldId( WordUtils.capitalize(prop) )];
	    return fieldDef.getDefaultValue();
	}
	
	/**
	    * {@inheritDoc}
	    * 
	    * @see AbstractViewPrefCE#stripTablePrefix(java.lang.String)
	    */
	@Override
	protected boolean stripTablePrefix( String fieldName )
	{
	    // A table prefix is dropped only when the dot comes after the first character: "a.b" is
	    // compared as "b", while ".b" is compared whole. The result is true only when what remains
	    // equals FLD_ActivityNotEditableFields.
	    int pos = fieldName.indexOf( '.' );
	    if( pos > 0 )
	        fieldName = fieldName.substring( pos + 1 );
	    return UIViewDef.FLD_ActivityNotEditableFields.equals( fieldName);
	}

}
