package com.pelsavia.guisupport.pvapplets.gantt.dialogs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.ProjectResourcesDataLoader;

import java.util.List;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * Loader used to retrieve resource search results.
 * 
 * This loader has the ability to exclude a list of selected resources 
 * from the search and to apply a user defined search filter.
 */
public class SearchResourceDataLoader extends SearchPrimaryResourceDataLoader 
  {
  /**
   * Specifies a list of objects in which the search should not include. 
   */
  private final List<String> m_selectedRsrcIdList;
  /**
   * Null means no user filter; getCondition then emits only the exclusion clause, if there is one.
   */
  private String m_searchFilter = null;
  /**
   * When true, load() hands the search to ProjectResourcesDataLoader instead of running the
   * superclass query.
   */
  private boolean m_loadOpendProjectDataLoader = false;
  private static final long serialVersionUID = -7333794710019647465L;
    
  /**
   * @param   properties    the properties
   * @param   loadFields    the list of fields that will be retrieved from 
   *                        the server
   * @param   searchFields  the list of fields that will be used for search 
   *                        criteria
   * @param   searchValue   the expression that will be used to search for 
   *                        matches
   * @param   selectedRsrcIdList   a list of objects in which the search 
   *                        should not include
   */  
  public SearchResourceDataLoader(final Properties properties,
                                  final String[] loadFields,
                                  final String[] searchFields,
                                  final String searchValue,
                                  final List<String> selectedRsrcIdList)
    {
    super(properties, loadFields, searchFields, searchValue);      
    
    // The list is held by reference, so later changes made by the caller show up in the next
    // getCondition call.
    m_selectedRsrcIdList = selectedRsrcIdList;     
    }
  
  /**
   * @param   properties    the properties
   * @param   loadFields    the list of fields that will be retrieved from 
   *                        the server
   * @param   searchFields  the list of fields that will be used for search 
   *                        criteria
   * @param   searchValue   the expression that will be used to search for 
   *                        matches
   * @param   selectedRsrcIdList   a list of objects in which the search 
   *                        should not include
   * @param searchFilter The search filter string, which is user defined.     
   * @param loadOpenedProjectDataLoader whether to load the resources of the
   *                        opened projects instead
   */ 
  public SearchResourceDataLoader(final Properties properties,
                                  final String[] loadFields,
                                  final String[] searchFields,
                                  final String searchValue,                                  
                                  final List<String> selectedRsrcIdList,
                                  final String searchFilter,
                                  final boolean loadOpenedProjectDataLoader)
  {
     // Chains to the five-argument constructor so the superclass receives the same search
     // settings; the two extra values are set afterwards.
     this(properties, loadFields, searchFields, searchValue, selectedRsrcIdList);
     m_searchFilter = searchFilter; 
     m_loadOpendProjectDataLoader = loadOpenedProjectDataLoader;
  }
    
  /*-------------------------------------------------------------------------
  | Class implementation
  +------------------------------------------------------------------------*/
  /**
   * Gets the conditions to limit the list of resources to add.
   * 
   * @return  get condition
   */
  @Override
  public String getCondition()
    {
    // The result has the form "<resource id field> NOT IN ( <ids> ) AND <filter> ". Either part
    // may be absent, and with neither set the condition is empty.
    StringBuilder auxFilter = new StringBuilder();
                 
    // add condition to exclude the selected resources
    if (m_selectedRsrcIdList != null && !m_selectedRsrcIdList.isEmpty())
      {
      auxFilter.append(ResourceDef.FLD_ResourceId)
               .append(" NOT IN ( ");

      try
        {
        // The given ids pass through SpecialQueryHelper with the session request before being
        // joined into one comma-separated string.
        auxFilter.append(StrUtil.collectionToCSV(
         SpecialQueryHelper.getResourceIdList(m_session.getRequest(), 
           m_selectedRsrcIdList)));
        } 
      catch(PhoenixException pe)
        {
        LoggerFactory.getLogger(SearchResourceDataLoader.class).error(
         "Failed building resource list filter for " + m_selectedRsrcIdList,
              pe);
        }
      
      auxFilter.append(" ) ");
      }
    
    if(!StrUtil.isEmpty(m_searchFilter))
    {
      // AND is added only after an exclusion clause, so a filter on its own has no leading
      // connector.
      if (!StrUtil.isEmpty(auxFilter.toString()))
      {
        auxFilter.append(" AND ");
      }
      auxFilter.append(m_searchFilter);
      auxFilter.append(" ");
    }    
    
    return auxFilter.toString();
    }
  
  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    // This path skips the superclass load entirely and passes only the filter text to the other
    // loader.
    if(m_loadOpendProjectDataLoader)
    {
      ProjectResourcesDataLoader loader = new ProjectResourcesDataLoader(m_properties);
      loader.setSearchFilter(getFilter().toString());
      return loader.load();
    }
    return super.load();
  }
  }
