/*
 * Fetches one level of the project/WBS tree as a RemoteDataStore: the children of a given parent
 * WBS id, or the top level when the id is null. getInstance hands out one shared instance.
 * getProjwbsDataStore builds a filter with an ORDER BY clause, sets it on a new GenericDataLoader
 * together with a field list and request options, and runs the loader through
 * RemoteRequest.loadData. Load failures reach callers as unchecked RuntimeExceptions.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.RemoteRequest;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.GenericDataLoader;
import com.pelsavia.guisupport.util.IconFactory;

import java.util.Properties;

public final class ProjwbsHierarchyDataLoader
{
  /**
   * Default columns fetched for each Projwbs row, joined into one comma-separated list;
   * IconFactory appends its icon fields to this list at load time.
   */
  private static final String DEFAULT_PROJWBS_FIELDS = StrUtil.toCSV(
      new String[] { 
      ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_ParentWbsId,
      ProjwbsDef.FLD_ProjwbsType, ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_Name,
      ProjwbsDef.FLD_StatusCode, ProjwbsDef.FLD_ProjectCheckoutFlag, ProjwbsDef.FLD_HasOBSAccess});
  
  private static ProjwbsHierarchyDataLoader s_projwbsDataLoader;
  
  private ProjwbsHierarchyDataLoader()
  {
    
  }
  

  /**
   * @return Returns the ProjwbsHierarchyDataLoader instance.
   */
  public static ProjwbsHierarchyDataLoader getInstance()
  {
    // The instance is created on the first call and reused after that.
    if (s_projwbsDataLoader == null)
    {
      s_projwbsDataLoader = new ProjwbsHierarchyDataLoader();
    }
    
    return s_projwbsDataLoader;
  }
  
  /**
   * @param parentWbsId
   * @param properties
   * @return RemoteDataStore contains the Projwbs elements under the parent WbsId.
   */
  public RemoteDataStore getProjwbsDataStore(String parentWbsId, Properties properties)
  {
    try
    {
      GenericDataLoader dataLoader = new GenericDataLoader(properties);
      
      PRequestOptions options = new PRequestOptions();
      // The filter holds a condition followed by its own ORDER BY clause, and both are passed to
      // setFilter as one string.
      StringBuilder filter = new StringBuilder(32);
      
      //append the filter for ProjectOriginalId is null and parentWbsid
      filter.append(" ProjectOriginalId IS NULL ");
      // A null parent selects the top level, which is stored with ParentWbsId = 0.
      if (parentWbsId == null)
      {
        //append 0 as the filter value for all EPS fetch
        filter.append(" and ParentWbsId = 0 ");
        filter.append(" ORDER BY ProjwbsType DESC, SequenceNum");  
      }
      else
      {
        // The id is trimmed and parsed as an int, so " 42 " becomes a condition on the parent-id
        // field equal to 42. Non-numeric text throws NumberFormatException, which the catch below
        // does not handle.
        filter
        .append(" and ")
        .append(ProjwbsDef.FLD_ParentWbsId)
        .append('=')
        .append(Integer.parseInt(parentWbsId.trim()));
        // Children sort by type, descending, then by sequence number, with WbsId as a final
        // tie-breaker.
        filter.append(" ORDER BY ProjwbsType DESC, SequenceNum , WbsId ");
      }
      
      //do not hide template projects
      options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
      
      //set the filter for Projwbs
      dataLoader.setFilter(Projwbs.class, filter.toString());
      //set the fields list for Projwbs
      dataLoader.setFieldList(Projwbs.class, IconFactory.getInstance().addProjectIconFields(DEFAULT_PROJWBS_FIELDS));
      dataLoader.setPRequestOptions(options);
      
      //return RemoteDataStore
      return RemoteRequest.loadData(dataLoader);
    }
    catch (RemoteDataException ex)
    {
      // Rethrown unchecked with the same message and cause, so callers need no throws clause.
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }
}
