/*
 * Loads the rate rows of a set of resources, running one query per resource ID on a single
 * prepared statement. The private constructor copies the rate ID, resource ID, effective date and
 * maximum quantity per hour from the current row. loadResourceRates gathers all of them into one
 * array.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.SCFields;
import com.pelsavia.scheduler.adapter.SCResourceRateDataAdapter;
import com.pelsavia.scheduler.inf.SCResourceRateData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

public final class P3SCResourceRate extends SCResourceRateDataAdapter
{
  private static final String LEVELER_RESOURCE_RATE_FIELDS =
    "rr.rsrc_rate_id, rr.rsrc_id, rr.start_date, rr.max_qty_per_hr";

  private static final String LEVELER_RESOURCE_RATE_FETCH =
    "select "+ LEVELER_RESOURCE_RATE_FIELDS + " from rsrcrate rr where (rr.rsrc_id = ?)";

  private P3SCResourceRate(ResultSet resRateRS)
    throws SQLException
  {
    // These are read with getInt, so a SQL NULL rate or resource ID becomes 0.
    m_resourceRateId = resRateRS.getInt(1);
    m_resourceId = resRateRS.getInt(2);
    m_effectiveDate = SCFields.getRSDate(resRateRS, 3);
    m_maxUnitsPerTime = SCFields.getRSDouble(resRateRS, 4);
  }

  static SCResourceRateData[] loadResourceRates(DataSource ds,
                                                Set<Integer> resourceIDs)
    throws SQLException
  {
    Connection c = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    List<P3SCResourceRate> resourceRates = new ArrayList<P3SCResourceRate>();

    try
    {
      c = ds.getConnection();

      ps = c.prepareStatement(LEVELER_RESOURCE_RATE_FETCH);

      // Rows are gathered in the set's iteration order, and an empty set returns an empty array. A
      // null element fails on unboxing in setInt.
      for (Integer resourceID : resourceIDs)
      {
        ps.setInt(1, resourceID);
        rs = ps.executeQuery();

        while (rs.next())
        {
          P3SCResourceRate rsrcRate = new P3SCResourceRate(rs);
          resourceRates.add(rsrcRate);
        }

        // Closing and nulling per resource leaves the finally block to handle only a result set
        // left open by a failure.
        rs.close();
        rs = null;
      }

      ps.close();
      ps = null;
      return resourceRates.toArray(new SCResourceRateData[resourceRates.size()]);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(c);
    }
  }
}
