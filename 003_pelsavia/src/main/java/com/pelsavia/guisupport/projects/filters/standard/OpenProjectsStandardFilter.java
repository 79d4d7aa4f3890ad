/*
 * Builds a SQL fragment that keeps only projects shared with one session, as a standard filter
 * that takes no parameters. The session id is captured at construction and read only when the
 * criteria text is produced. The fragment is an EXISTS subquery on projshar, matched to
 * co_project_wbs.proj_id.
 */
package com.pelsavia.guisupport.projects.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter;

import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Standard filter for "Open Projects Only"
 */
public class OpenProjectsStandardFilter extends StandardActivityFilter
{
  /**
   * The USessionId of PM
   */
  private final ObjectId m_sessionId;

  /**
   * An empty parameter array is passed to the base class, which matches the zero length and empty
   * type array reported below.
   */
  public OpenProjectsStandardFilter(final ActivityFilterDelegate filter, ObjectId sessionId) throws PhoenixException
  {
    super(filter, null, new Object[0]);

    m_sessionId = sessionId;
  }

  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#getRequiredParamsLength()
   */
  @Override
  protected int getRequiredParamsLength()
  {
    return 0;
  }

  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#getRequiredParamsTypes()
   */
  @Override
  protected Class<?>[] getRequiredParamsTypes()
  {
    return new Class<?>[0];
  }

  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#getStandardFilterCriteriaInternal(java.util.List)
   */
  @Override
  protected String getStandardFilterCriteriaInternal(List<Object> params) throws PhoenixException
  {
    // If the session id cannot be read, including when it is null and intValue throws
    // NullPointerException, the error is logged and 0 is used, so the fragment is still built.
    int id = 0;

    try
    {
      id = m_sessionId.intValue();
    }
    catch (Exception e)
    {
      //Log it but keep calm and carry on with id=0
      LoggerFactory.getLogger(OpenProjectsStandardFilter.class).error("", e);
    }

    // Example: a session id of 42 yields " EXISTS (select * from projshar where projshar.proj_id =
    // co_project_wbs.proj_id and session_id = 42) ", with leading and trailing spaces so it can
    // sit inside a larger clause.
    return " EXISTS (select * from projshar where projshar.proj_id = co_project_wbs.proj_id and session_id = " + id + ") ";
  }

  /** {@inheritDoc}
   * @see com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter#parseParam(int, java.lang.String)
   */
  @Override
  protected Object parseParam(int i, String sParam)
  {
    // Nothing is parsed because this filter declares no parameters.
    return null;
  }
}
