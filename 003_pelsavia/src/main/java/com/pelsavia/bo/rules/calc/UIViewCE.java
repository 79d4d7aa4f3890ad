/*
 * Computes derived fields for UI view rows held in a PrmRowSet: the dashboards and users linked to
 * each view, the default-view flag, id and name, and the grouped preference fields. Each calc_
 * method resolves its column through fieldColMap, rewinds the row set and writes a value into each
 * row; several of them query through m_dBEngine. The default view id is read from the settings
 * table once per instance and cached in two fields that three calc methods share. Grouped fields
 * load through the base class keyed on the view id, and values missing from the map are filled
 * from field-definition defaults.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.dispatch.UIViewCEDispatch;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang.WordUtils;

public class UIViewCE extends AbstractViewPrefCE
{
	/**
	 * Prefix used to build preference keys, both in populateAllFields and in the two constants
	 * below.
	 */
	public static final String VIEW_PREF_NAMESPACE = "UIView.";
    	
	public final static String UIVIEW_DEFAULT = VIEW_PREF_NAMESPACE + "DefaultViewId";
	
  /**
   * Namespace under which getDefaultViewId looks up the default view id in the settings table,
   * paired with UIVIEW_DEFAULT as the setting name.
   */
  public final static String UIVIEW_VIEWTYPE = "VT_UIVIEW";

  /**
   * Holds the same text as the view_pref_key literal written into the calc_Users SQL, so changing
   * one without the other breaks that lookup.
   */
  public final static String UIVIEW_ORIGUIVIEWID = VIEW_PREF_NAMESPACE + "OrigUIViewId";
    
  /**
   * Built per instance from the UIView definition as the fields that depend directly on GroupCalc;
   * populateAllFields walks exactly this list.
   */
  public final String[] GROUP_CALC_FIELDS = UIViewDef.UIVIEW_DEF.getDirectDependentFields(UIViewDef.FLD_GroupCalc);
  
  /**
   * Set after the first settings query even when it finds no row, so a missing default stays
   * cached as null and this instance does not query again.
   */
  private boolean m_defaultViewFetched = false;
  
  private String m_defaultViewId = null;
    
  public UIViewCE(LDBEngine newEngine)
  {
    super(newEngine, UIViewDef.UIVIEW_DEF);
  }
  
  /**
   * Passes this engine to UIViewCEDispatch, which handles the routing of field names.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
  {
    UIViewCEDispatch.dispatch(this, fieldName, prs, fieldColMap );
  }
  
  /**
   * Recalculate the dashboards for the UIViews.
   *
   * Step 1 - Get the dashboard IDs for the view IDs.
   * Step 2 - Update the calculation where the key is the UIView ID.
   */
  public void calc_Dashboards(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    PrmRowSet rs = null;
    
    try
    {
      final int colUIViewId = findColumn(UIViewDef.FLD_UIViewId, fieldColMap);
      final int colDashboardId = findColumn(UIViewDef.FLD_Dashboards, fieldColMap);

      prs.beforeFirst();

      // Keys are the view ids from prs; each value collects that view's dashboard ids, and a
      // duplicate id in prs collapses into a single entry.
      final Map<Integer, List<String>> uiViewToDash = new HashMap<Integer, List<String>>();
      
      while (prs.next() == true)
        uiViewToDash.put(prs.getInt(colUIViewId), new ArrayList<String>());

      // An empty row set returns before any query is run, so no SQL is ever built with an empty
      // key set.
      if (uiViewToDash.isEmpty() == true)
        return;
      
      final Set<Integer> uiViewIds = uiViewToDash.keySet();
      
      final int size = uiViewIds.size();
      
      // Several ids are inlined as an OR clause. A single id is bound as a parameter and ordered
      // by seq_num, so only that branch gives a defined dashboard order.
      if (size > 1)
      {
        final String sql = "select dashboard_id, view_pref_id from vwprefdash where"
                         + SQLStatementUtil.getKeyORClause("view_pref_id", uiViewIds);
        rs = m_dBEngine.executeSelect(sql);
      }
      else
      {
        final Integer uiViewId = uiViewIds.iterator().next();

        final PrmBindParam[] bindParam = { new PrmBindParam(Types.INTEGER, uiViewId) };
        
        final String sql = "select dashboard_id, view_pref_id from vwprefdash where view_pref_id = ? order by seq_num ";
        rs = m_dBEngine.executeSelect(sql, bindParam);
      }
      
      // Example: views 5 and 9 with result rows (12,5) and (13,5) give 5 -> ["12","13"], while 9
      // keeps an empty list.
      while (rs.next() == true)
      {
        Integer uiViewId = rs.getInt(2);
        
        List<String> dashboardId = uiViewToDash.get(uiViewId);

        dashboardId.add(String.valueOf(rs.getInt(1)));
      }

      // rs is closed here and set to null so that the finally block does not close it a second
      // time.
      rs.close();
      rs = null;

      // The key column lets each map entry find its row in prs by view id, so the map's iteration
      // order does not matter.
      final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(colUIViewId);

      final Iterator<Entry<Integer, List<String>>> entries = uiViewToDash.entrySet().iterator();
      
      while (entries.hasNext() == true)
      {
        final Entry<Integer, List<String>> entry = entries.next();

        final int row = keyColumn.findRowByKey(entry.getKey());

        prs.absolute(row);

        // The ids are stored as one CSV string, for example "12,13" for view 5.
        prs.updateObject(colDashboardId, StrUtil.collectionToCSV(entry.getValue()));
      }
    }
    finally
    {
      DBCloserUtils.close(rs);
    }
  }
  
  /**
   * Recalculate the users for which the UIViews are the default.
   * 
   * Step 1 - Get the user IDs for the view IDs.
   * Step 2 - Update the calculation where the key is the UIView ID.
   */
  public void calc_Users(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    PrmRowSet rs = null;
    
    try
    {
      final int colUIViewId = findColumn(UIViewDef.FLD_UIViewId, fieldColMap);
      final int colUsers = findColumn(UIViewDef.FLD_Users, fieldColMap);

      prs.beforeFirst();

      // Same flow as calc_Dashboards, but each list collects the ids of the users linked to that
      // view.
      final Map<Integer, List<String>> uiViewToUsers = new HashMap<Integer, List<String>>();
      
      while (prs.next() == true)
        uiViewToUsers.put(prs.getInt(colUIViewId), new ArrayList<String>());

      if (uiViewToUsers.isEmpty() == true)
        return;
      
      final Set<Integer> uiViewIds = uiViewToUsers.keySet();
      
      final int size = uiViewIds.size();
      
      if (size > 1)
      {
        final StringBuilder sql = new StringBuilder(250);
        
        sql.append("select user_id, ui_view_pref_id from users where ")
           .append(SQLStatementUtil.getKeyORClause("ui_view_pref_id", uiViewIds));
        
        // Also include users whose view has one of these views as its original UIView
        sql.append(" UNION select u.user_id, cast (v.view_pref_value As int) from users u, vwprefdata v where u.ui_view_pref_id = v.view_pref_id ")
           .append(" and view_pref_key = 'UIView.OrigUIViewId' ")
           .append(" and v.view_pref_id IN (select view_pref_id from vwprefdata where view_pref_key = 'UIView.OrigUIViewId' and ")
           .append(SQLStatementUtil.getKeyORClause("view_pref_value", uiViewIds))
           .append(" )")
           ;
        
        rs = m_dBEngine.executeSelect(sql.toString());
      }
      else
      {
        final Integer uiViewId = uiViewIds.iterator().next();

        // The id is bound twice: once as an INTEGER for users.ui_view_pref_id, and once as a
        // VARCHAR for the text column view_pref_value.
        final PrmBindParam[] bindParams = {
            new PrmBindParam(Types.INTEGER, uiViewId), 
            new PrmBindParam(Types.VARCHAR, uiViewId.toString())};
        
        final StringBuilder sql = new StringBuilder(250);
        
        sql.append("select user_id, ui_view_pref_id from users where ui_view_pref_id = ?");
        
        // Also include users whose view has this view as its original UIView
        sql.append(" UNION select u.user_id, cast (v.view_pref_value As int) from users u, vwprefdata v where u.ui_view_pref_id = v.view_pref_id ")
           .append(" and view_pref_key = 'UIView.OrigUIViewId'")
           .append(" and v.view_pref_id IN (select view_pref_id from vwprefdata where view_pref_key = 'UIView.OrigUIViewId' and view_pref_value = ?)")
           ;

        rs = m_dBEngine.executeSelect(sql.toString(), bindParams);
      }
      
      // A user can be returned through either branch of the UNION; any row the UNION leaves
      // duplicated adds that user id twice.
      while (rs.next() == true)
      {
        Integer uiViewId = rs.getInt(2);
        
        List<String> userIds = uiViewToUsers.get(uiViewId);

        userIds.add(String.valueOf(rs.getInt(1)));
      }

      rs.close();
      rs = null;

      final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
      keyColumn.setKeyColumn(colUIViewId);

      final Iterator<Entry<Integer, List<String>>> entries = uiViewToUsers.entrySet().iterator();
      
      while (entries.hasNext() == true)
      {
        final Entry<Integer, List<String>> entry = entries.next();

        final int row = keyColumn.findRowByKey(entry.getKey());

        prs.absolute(row);

        prs.updateObject(colUsers, StrUtil.collectionToCSV(entry.getValue()));
      }
    }
    finally
    {
      DBCloserUtils.close(rs);
    }
  }
  
  /**
   * Hands loading of the grouped preference fields to the base class, keyed on the view id column;
   * populateAllFields below overrides the base class hook.
   */
  public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) 
  throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    int viewPrefIdIndex = findColumn(UIViewDef.FLD_UIViewId, fieldColMap);
    loadAllFields(prs, viewPrefIdIndex);    
  }
  
  /**
   * Sets "Y" only on the row whose id text equals the cached default id, and "N" on every other
   * row; with no default setting, every row gets "N".
   */
  public void calc_IsDefault(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    final int colIsDefault = findColumn(UIViewDef.FLD_IsDefault, fieldColMap);
    String defaultViewId = getDefaultViewId();
    prs.beforeFirst();
    while (prs.next() == true)
    {
      // The id is read by field name here, not through a column index from fieldColMap.
      String uiViewId = prs.getString(UIViewDef.FLD_UIViewId);
      String value = "N";
      if(uiViewId.equals(defaultViewId))
      {
        value = "Y";
      }
      prs.updateString(colIsDefault, value);
    }
  }  
  
  /**
   * Writes one name to every row. The name stays "" when there is no default id, when the id is
   * empty, or when viewpref has no row for it.
   */
  public void calc_DefaultUIViewName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
  {
    final int colDefaultUIViewName = findColumn(UIViewDef.FLD_DefaultUIViewName, fieldColMap);
    String defaultViewId = getDefaultViewId();
    String viewName = "";
    
    if(defaultViewId != null && defaultViewId.length() > 0)
    {
      // The setting is text, so a value that is not numeric makes Integer.valueOf throw
      // NumberFormatException.
      PrmBindParam[] bindParam = { new PrmBindParam(Types.INTEGER, Integer.valueOf(defaultViewId)) };
      String sql = "SELECT view_pref_name FROM viewpref " + " WHERE view_pref_id = ?";
      ResultSet rs = null;
      rs = m_dBEngine.executeSelect(sql, bindParam);
      if (rs.next() == true)
      {
        viewName = rs.getString(1);
      }
    }
    prs.beforeFirst();
    while (prs.next() == true)
    {
      prs.updateString(colDefaultUIViewName, viewName);
    }
  }  
  
  /**
   * Copies the cached default id into every row, which may be null when no setting exists.
   */
  public void calc_DefaultUIViewID(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, IOException, PhoenixException
  {    
    final int colDefaultUIViewID = findColumn(UIViewDef.FLD_DefaultUIViewID, fieldColMap);
    String defaultViewId = getDefaultViewId();
    prs.beforeFirst();
    while (prs.next() == true)
    {
      prs.updateString(colDefaultUIViewID, defaultViewId);
    }
  }  
  
  /**
   * Lazily reads the default view id from settings; only the first call per instance queries, and
   * later calls return the cached value, null included.
   */
  private String getDefaultViewId() throws PrmRowSetException, PhoenixException, IOException, SQLException
  {
    if(m_defaultViewFetched)
    {
      return m_defaultViewId;
    }
    
    PrmBindParam[] bindParam = { new PrmBindParam(Types.VARCHAR, UIVIEW_VIEWTYPE)
    							, new PrmBindParam(Types.VARCHAR, UIVIEW_DEFAULT)};

    String sql = "SELECT setting_value FROM settings "
    + " WHERE namespace = ? and setting_name = ?";
    ResultSet rs = null;
    rs = m_dBEngine.executeSelect(sql, bindParam);

    if (rs.next() == true)
    {
    	m_defaultViewId = rs.getString(1);
    }
    
    m_defaultViewFetched = true;
    return m_defaultViewId;
  }  
  
  /**
   * Fills each GroupCalc field from columnValueMap under its "UIView."-prefixed key. A missing key
   * is first written back into the caller's map with the field's default, unless that default is
   * null.
   */
  @Override
  protected void populateAllFields(PrmRowSet prs, Map<String, String> columnValueMap) throws PrmRowSetException
  {	  	  	  	  	 
	  String ns = VIEW_PREF_NAMESPACE;
	  for(String element : GROUP_CALC_FIELDS)
	  {
		  String key = VIEW_PREF_NAMESPACE + element;
		  String value = columnValueMap.get(key);
		  // If no value put the default value
		  if( value == null )
		  {
			  value =  getDefaultValue(element);
			  if(value != null)
			  {
				  columnValueMap.put(key, value);
			  }
		  }
		  populateField(prs, columnValueMap, ns, element); 	  		 		     		
	  }  
  }
  
  /**
   * The property name gets its first letter capitalised before the field id lookup, so "abc" is
   * looked up as "Abc".
   */
  private String getDefaultValue(String prop)
  {
	  BusinessObjectDef boDef = BODefFactory.getBODef(UIViewDef.UIVIEW_BO_NAME);
	  FieldDef fieldDef = boDef.getFieldDef()[boDef.getFieldId(WordUtils.capitalize(prop))];
	  return fieldDef.getDefaultValue();
  }
  
  /**
   * Strips the namespace prefix before comparing, so "UIView.X" is tested as "X". A name starting
   * with '.' has pos 0 and is compared unchanged.
   */
  @Override
  protected boolean isBlobField(String fieldName) 
  {
	  int pos = fieldName.indexOf('.'); 
	  if(pos > 0)
	  {
		  fieldName = fieldName.substring(pos + 1);
	  }
	  // NOTE: Add other Blob fields
	  return (UIViewDef.FLD_ActivityNotEditableFields.equals(fieldName));
  }
}
