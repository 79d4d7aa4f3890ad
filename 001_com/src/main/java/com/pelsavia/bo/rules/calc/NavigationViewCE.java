package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PrmBindParam;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.bo.schema.dispatch.NavigationViewDispatch;
import com.pelsavia.bo.schema.def.NavigationViewDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.db.DbUtil;

import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class NavigationViewCE extends CalculateEngineImpl {
  static {
    // Registration runs once, when the class is loaded, so the definition is known before any
    // instance is built.
    registerDefinition(NavigationViewDef.NAVIGATIONVIEW_DEF);
  }
  
  public NavigationViewCE(LDBEngine ldb) {
    super(ldb, NavigationViewDef.NAVIGATIONVIEW_DEF);
  }

  /**
   * Dispatch for calculated values
   */
  @Override
  public void dispatch(String column, PrmRowSet rs, Map<String, Integer> columnMap) 
      throws IOException, PhoenixException, SQLException{
    // Routes each calculated column name to the matching calc_ method of this engine.
    NavigationViewDispatch.dispatch(this, column, rs, columnMap);
  }

  /**
   * Process individual rows for the NavigationView ContentData column
   */
  public void calc_ContentData(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, PrmRowSetException, PhoenixException {
    // Every row is rewritten in place. Values are pulled from the stored XML, not from other
    // columns.
    int columnContentData = findColumn("NavigationViewContentData", columnMap);
    rs.beforeFirst();
    while (rs.next()) {
      // retrieve the XML document directly from the result set
      String data = rs.getString(columnContentData);
      // A row with no content data keeps whatever permission columns it already had.
      if(data != null) {
        Document xmlDocument = buildDocument(data);
        Element rootElement = xmlDocument.getRootElement();

        // Each group only writes the columns whose XML child element is present, so the order of
        // these calls does not matter.
        applyDashboardPermissions(rs, columnMap, rootElement);

        applyPortfolioPermissions(rs, columnMap, rootElement);

        applyProjectPermissions(rs, columnMap, rootElement);

        applyResourcePermissions(rs, columnMap, rootElement);
      }
    }
  }
  
  /**
   * Populate the NavigationViews Dashboards attribute with a list of comma delimited
   * dashboard identifiers, where each of the identifiers is the Dashboards key.
   * Note the ordering of the comma delimited list is determined by the sequence in
   * which the Dashboards key values are concatenated into the list.
   */
  public void calc_Dashboards(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, PrmRowSetException, IOException, PhoenixException {
    PrmRowSet brs = null;
    try {
      // Position 0 is the navigation view key and position 10 the Dashboards column, in the order
      // of the definition.
      int columnKey = findColumnByIndex(0, columnMap);
      int columnDashboards = findColumnByIndex(10, columnMap);


      // determine the key values of all navigation view instances needing calculation, and store
      // the key value in a HashMap with the associated Integer as the key.
      rs.beforeFirst();
      // Keyed by view key, so rows sharing a key collapse into one entry and get one list.
      HashMap<Integer, ArrayList<String>> dashboardMap = new HashMap<Integer, ArrayList<String>>();
      while (rs.next()) {
        dashboardMap.put(rs.getInt(columnKey), new ArrayList<String>());
      }
      // With no rows there is nothing to query, and an OR clause over zero keys would be empty.
      if (dashboardMap.size() == 0) // if there are no rows, return
        return;

      // query the NaviDash table to map the dashboard instance with the navigation view.
      // note we order by the sequence number so the dashboard keys for each navigation
      // view are retrieved in the proper order.
      Set<Integer> keySet = dashboardMap.keySet(); // get the set of keys from the HashMap
      // Several keys are inlined as an OR clause. A single key goes through a bind parameter
      // instead.
      if (keySet.size() > 1) { // if there is more than one key value
        // get the set of keys from the HashMap, then build a select statement using an
        // OR clause for the navigation view key values.
        String strSQL = "select dashboard_id,navi_view_id from navidash where "
          + SQLStatementUtil.getKeyORClause("navi_view_id", keySet) + " order by seq_num";
        // The rows come back ordered by seq_num, and that order becomes the order of the final
        // list.
        brs = ldbEngine.executeSelect(strSQL); //run the query

      } else { // otherwise, there is only one navigation view
        // get the navigation view key
        Integer view = (Integer) keySet.iterator().next();
        // use a bind parameter.
        PrmBindParam[] bindParams = new PrmBindParam[] {
          new PrmBindParam(Types.INTEGER, view) }; 
        String strSQL = "select dashboard_id,navi_view_id from navidash where navi_view_id = ? order by seq_num";
        
         brs = ldbEngine.executeSelect(strSQL, bindParams);
      }

      // iterate through the prmrowset and map the dashboard instance key values with the
      // associated navigation view key.
      while (brs.next()) {
        // Column 2 is navi_view_id, which matches a map key from the query filter, and column 1 is
        // the dashboard id. Views 3 and 7 in seq_num order give "3,7".
        dashboardMap.get(brs.getInt(2)).add(String.valueOf(brs.getInt(1)));
      }
      
          
      // close the prmrowset now
      brs.close();
      // Set to null so the close in the finally block does not act on an already closed row set.
      brs = null;
      
      // set the rs's key column, which allows us to call rs.findRowByKey to 
      // perform the calculation on the correct row.
      rs.setKeyColumn(columnKey);
      
      // iterate of the results stored in dashboardMap, set the cursor in rs to the appropriate row, and update rs with the 
      // comma delimited list of dashboard values.
      for (Map.Entry<Integer, ArrayList<String>> entry : dashboardMap.entrySet()) {
        // findRowByKey depends on the key column set just above. Each map key came from rs, so it
        // has a row there.
        rs.absolute(rs.findRowByKey(entry.getKey().intValue())); // move to the row for this key
        // A view with no dashboards gets the CSV of an empty list.
        rs.updateObject(columnDashboards, StrUtil.collectionToCSV(entry.getValue())); // update the dashboard column
      }

    } finally {
      // Releases the query row set if an exception left it open.
      DbUtil.close(brs);
    }
  }

  /**
   * Populate the NavigationViews Users attribute with a list of comma delimited
   * user identifiers, where each of the identifiers is the user key or ID.
   * Note the ordering of the comma delimited list is determined by the sequence in
   * which the user key values are concatenated into the list.
   */
  public void calc_Users(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, PrmRowSetException, IOException, PhoenixException {
    PrmRowSet brs = null;
    try {
      // Position 0 is the view key and position 9 the Users column.
      int columnKey = findColumnByIndex(0, columnMap);
      int columnUsers = findColumnByIndex(9, columnMap);

      // determine the key values of all navigation view instances needing calculation, and store
      // the key value in a HashMap with the associated Integer as the key.
      rs.beforeFirst();
      HashMap<Integer, ArrayList<String>> userMap = new HashMap<Integer, ArrayList<String>>();
      while (rs.next()) {
        // Duplicate view keys collapse into one entry here, just as they do for dashboards.
        userMap.put(rs.getInt(columnKey), new ArrayList<String>());
      }
      // Returns before building a query when there are no rows.
      if (userMap.size() == 0) // if there are no rows, return
        return;

      // query the user table to map the user to the navigation view.
      Set<Integer> keySet = userMap.keySet(); // get the set of keys from the HashMap
      // The second half of the UNION also credits users of views derived from a key view, through
      // orig_navi_view_id, to that key view. UNION drops duplicate user/view pairs.
      if (keySet.size() > 1) { // if there is more than one key value
        // get the set of keys from the HashMap, then build a select statement using an
        // OR clause for the navigation view key values.
        String strSQL = "select user_id,navi_view_id from users where "
          + SQLStatementUtil.getKeyORClause("navi_view_id", keySet) + " UNION select u.user_id,v.orig_navi_view_id from users u ,naviview v where u.navi_view_id = v.navi_view_id and "
          + SQLStatementUtil.getKeyORClause("v.orig_navi_view_id", keySet);
        // No ORDER BY is used, so the order of user ids in the list is not fixed.
        brs = ldbEngine.executeSelect(strSQL); //run the query
      } else { // otherwise, there is only one navigation view
        // get the navigation view key
        Integer[] views = new Integer[2];
        views[0] = (Integer) keySet.iterator().next();
        // The statement has two placeholders and both take the same view key.
        views[1] = views[0];
        // use a bind parameter.
        PrmBindParam[] bindParams = new PrmBindParam[] {
          new PrmBindParam(Types.INTEGER, views[0]), new PrmBindParam(Types.INTEGER, views[1]) }; 
        String strSQL = "select user_id,navi_view_id from users where navi_view_id = ? UNION select u.user_id,v.orig_navi_view_id from users u ,naviview v where u.navi_view_id = v.navi_view_id and v.orig_navi_view_id = ?";
        
         brs = ldbEngine.executeSelect(strSQL, bindParams);
      }

      // iterate through the prmrowset and map the user key values with the
      // associated navigation view key.
      while (brs.next()) {
        // Column 2 holds either navi_view_id or orig_navi_view_id, and both are filtered to the
        // map keys.
        userMap.get(brs.getInt(2)).add(String.valueOf(brs.getInt(1)));
      }
      
          
      // close the prmrowset now
      brs.close();
      // Set to null so the finally block does not close it a second time.
      brs = null;
      
      // set the rs's key column, which allows us to call rs.findRowByKey to 
      // perform the calculation on the correct row.
      rs.setKeyColumn(columnKey);
      
      // iterate of the results stored in userMap, set the cursor in rs to the appropriate row, and update rs with the 
      // comma delimited list of user id or key values.
      for (Map.Entry<Integer, ArrayList<String>> entry : userMap.entrySet()) {
        // The key column must be set before findRowByKey can locate the row.
        rs.absolute(rs.findRowByKey(entry.getKey().intValue())); // move to the row for this key
        // A view with no users gets the CSV of an empty list.
        rs.updateObject(columnUsers, StrUtil.collectionToCSV(entry.getValue())); // update the users column
      }

    } finally {
      DbUtil.close(brs);
    }
  }

  /**
   * Copies the value and sequence of each listed child element into the columns of the same names.
   */
  private void applyDashboardPermissions(PrmRowSet rs, Map<String, Integer> columnMap, Element rootElement) throws SQLException,
      PrmRowSetException, PhoenixException {
    // calculate Dashboard permissions
    applyViewElement(rs, columnMap, rootElement.getChild("ManageDashboards"));
    // A child element that is missing is skipped by applyViewElement.
    applyViewElement(rs, columnMap, rootElement.getChild("ManagePortfolios"));
    applyViewElement(rs, columnMap, rootElement.getChild("ImportAppointments"));
  }

  /**
   * Calculate the navigation attributes based on the NavigationView ContentData.
   * This section retrieves Portfolio specific navigation attributes
   */
  private void applyPortfolioPermissions(PrmRowSet rs, Map<String, Integer> columnMap, Element rootElement) throws SQLException,
      PrmRowSetException, PhoenixException {

    // calculate Portfolio permissions
    applyViewElement(rs, columnMap, rootElement.getChild("CreatePortfolio"));
    applyViewElement(rs, columnMap, rootElement.getChild("ManagePortfolioViews"));
    applyViewElement(rs, columnMap, rootElement.getChild("ManagePortfolioScenarios"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioAnalysis"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioStaffingAnalysis"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioExecutiveSummary"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioPerformanceStatus"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioIssues"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioRisks"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioGanttChart"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioROI"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioNoteBook"));
    applyViewElement(rs, columnMap, rootElement.getChild("PortfolioDetails"));
  }

  /**
   * Calculate the Project navigation attributes based on the NavigationView ContentData.
   */
  private void applyProjectPermissions(PrmRowSet rs, Map<String, Integer> columnMap, Element rootElement) throws SQLException,
      PrmRowSetException, PhoenixException {
//  calculate Project permissions
    applyViewElement(rs, columnMap, rootElement.getChild("CreateProject"));
    // Each element name here must match a column name for its value to be stored.
    applyViewElement(rs, columnMap, rootElement.getChild("ManageActivityViews"));
    applyViewElement(rs, columnMap, rootElement.getChild("InitiateProjectRequest"));
    applyViewElement(rs, columnMap, rootElement.getChild("InitiateProjectProcess"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectWorkspace"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectTeamUsage"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectActivities"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectActivitiesForm"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectActivitiesTab"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectDetails"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectBaselines"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectTools"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectIssues"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectRisks"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectIssues"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectDocuments"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectTimesheetApproval"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectInvitedUsers"));
    applyViewElement(rs, columnMap, rootElement.getChild("ProjectIssueForms"));
  }

  /**
   * Calculate the Resource navigation attributes based on the NavigationView ContentData.
   */
  private void applyResourcePermissions(PrmRowSet rs, Map<String, Integer> columnMap, Element rootElement) throws SQLException,
      PrmRowSetException, PhoenixException {
    // calculate Resource permissions
    applyViewElement(rs, columnMap, rootElement.getChild("AddResource"));
    // Element names map directly to column names, and name plus "Seq" maps to the sequence column.
    applyViewElement(rs, columnMap, rootElement.getChild("CreateResourceTeam"));
    applyViewElement(rs, columnMap, rootElement.getChild("PlanResources"));
    applyViewElement(rs, columnMap, rootElement.getChild("ViewRoleUsage"));
    applyViewElement(rs, columnMap, rootElement.getChild("ManageRoleTeams"));
    applyViewElement(rs, columnMap, rootElement.getChild("ApproveTimesheets"));
    applyViewElement(rs, columnMap, rootElement.getChild("ResourceDetails"));
    applyViewElement(rs, columnMap, rootElement.getChild("ResourceAnalysis"));
    applyViewElement(rs, columnMap, rootElement.getChild("ResourceUsage"));
  }

  /**
   * Generate an XML document provided an XML definition.
   */
  private Document buildDocument(String xml) {
    // Parse errors are logged and never thrown back to the caller.
    try {
      SAXBuilder saxbuilder = new SAXBuilder();
      // do not resolve external entities
      saxbuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      saxbuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // A failure on either parse or read falls through to the empty Document below.
      return saxbuilder.build(new StringReader(xml));
    } catch (JDOMException jde) {
      // failure generating
      SysServicesFactory.getSysServices().error("Failure generating xml document for navigation view document", jde);
    } catch (IOException ioe) {

      // failure reading XML string
      SysServicesFactory.getSysServices().error("Failure generating xml document for navigation view document", ioe);
    } // end of catch

    // return empty document if parsing fails
    return new Document();
  }

  /**
   * Writes one XML element into the current row of rs. The caller must already have the cursor on
   * that row.
   */
  private void applyViewElement(PrmRowSet rs, Map<String, Integer> columnMap, Element viewElement) throws PrmRowSetException {
    // A child absent from the XML leaves its columns untouched.
    if (viewElement == null) {
      return;
    }

    // A result of -1 means the column is not in this fetch, so that write is skipped.
    int columnMapValue = findColumn(viewElement.getName(), columnMap);
    // For element "ProjectRisks" the sequence column is "ProjectRisksSeq".
    int columnMapSeq = findColumn(viewElement.getName() + "Seq", columnMap);

    if (columnMapValue != -1) {
      rs.updateObject(columnMapValue, viewElement.getAttributeValue("value"));
    }

    if (columnMapSeq != -1) {
      // sequenceNum is parsed as a decimal integer.
      rs.updateInt(columnMapSeq, Integer.parseInt(viewElement.getAttributeValue("sequenceNum")));
    }
  } // end of applyViewElement
}
