/*
 * Base for loaders that run a case-insensitive substring search over one business object type and
 * put each match into a RemoteDataStore. Subclasses name the type, the fields to read, the fields
 * to search, the search text and an optional extra condition. load opens a session from the
 * properties, builds the condition with getFilter, adds any ordering and row cap, and loads
 * through the DAO for that type. Failures from the data layer come back as RemoteDataException.
 */
package com.pelsavia.guisupport.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Arrays;
import java.util.Properties;

public abstract class AbstractSearchDataLoader extends AbstractRemoteDataLoader
{
	private static final long serialVersionUID = 3924852162933096734L;
	protected Properties m_properties;
  /**
   * Set again on every load call, so it holds the session of the latest search.
   */
  protected PSessionCommands m_session;
  /**
   * Zero or below means no row cap.
   */
  private int m_maxRows = 0;
  
  public AbstractSearchDataLoader(Properties properties)
  {
    m_properties = properties;
  }

  public abstract String[] getLoadFields();
  
  public abstract String[] getSearchFields();
  
  public abstract String getSearchValue();
  
  public abstract String getCondition();
  
  /**
   * The returned text is appended verbatim after a single space, so it must read as a complete
   * ordering clause.
   */
  public String getOrderBy()
  {
    return null;
  }

  public abstract String getBOType();
  
  /**
   * Called once per load; the default returns new options each time, so the paging option that
   * load adds is not carried into the next call.
   */
  public PRequestOptions getOptions()
  {
    return new PRequestOptions();
  }

  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    RemoteDataStore ds = new DefaultRemoteDataStore();
    try
    {
      m_session = DataLoaderSessionCreator.createSession(m_properties);
      PRequestOptions options = getOptions();
      if (m_maxRows > 0)
      {
        // Caps the number of results at m_maxRows through a blind paging parameter.
        options.setOption(PRequestOptionItem.PAGING_PARAM, new BlindPagingParam("", m_maxRows, true));
      }
      StringBuilder condition = getFilter();
      String orderBy = getOrderBy();
      if (orderBy != null)
      {
        condition.append(' ').append(orderBy);
      }
      // The load fields are joined into one comma-separated string; a null result leaves the store
      // empty.
      BusinessObject[] bos = ClientDAOFactory.getInstance()
      .getDAO(ClientBOManifest.getBOClassForName(getBOType())).load(m_session, StrUtil.collectionToCSV(Arrays.asList(getLoadFields())),
          condition.toString(), options, null);
      if (bos != null)
      {
        addMatchingBOs(ds, bos);
      }
    }
    catch (PhoenixException pe)
    {
      throw new RemoteDataException("Failed searching for " + getBOType() + " objects", pe);
    }
    return ds;
  }

  protected StringBuilder getFilter()
  {
    // The value is lowercased before escaping so it matches the LOWER() applied to each column.
    // Example: fields Name and Code, value "Ab" and condition "x = 1" give ((LOWER(Name) like
    // '%ab%') or (LOWER(Code) like '%ab%')) and (x = 1).
    String processedSearchValue = SQLStatementUtil.escapeStringForLike(getSearchValue().toLowerCase());
    StringBuilder condition = new StringBuilder(64);
    condition.append('(');
    String or = "";
    for (String field : getSearchFields())
    {
      condition.append(or);
      // The separator is empty before the first field, so " or " appears only between terms.
      or = " or ";
      condition.append("(LOWER(").append(field).append(") like '%").append(processedSearchValue).append("%')");
    }
    condition.append(')');
    String userCondition = getCondition();
    if (userCondition != null && userCondition.length() > 0)
    {
      condition.append(" and (").append(userCondition).append(')');
    }
    return condition;
  }

  /**
   * Hook for subclasses; by default it adds every returned object in array order.
   */
  protected void addMatchingBOs(RemoteDataStore ds, BusinessObject[] bos)
  {
    for (BusinessObject bo : bos)
    {
      ds.addBusinessObject(bo);
    }
  }

  public void setMaxRows(int maxRows)
  {
    m_maxRows  = maxRows;
  }
}
