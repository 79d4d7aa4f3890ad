/*
 * Loads the WBS rows of a set of projects and wraps each row in a P3SCProjWBS. loadProjWbses opens
 * one connection and runs one prepared query per chunk of up to ten project IDs. The private
 * constructor copies the project, WBS, parent and name columns from the current row.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.SCFields;
import com.pelsavia.scheduler.adapter.SCProjWBSDataAdapter;
import com.pelsavia.scheduler.inf.SCProjWBSData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public final class P3SCProjWBS extends SCProjWBSDataAdapter
{
  public static final String SCHEDULER_PROJWBS_FIELDS
    = "pw.proj_id, pw.wbs_id, pw.parent_wbs_id,pw.wbs_name";

  /**
   * Columns are read by position, so their order must match SCHEDULER_PROJWBS_FIELDS.
   */
  private P3SCProjWBS(ResultSet projwbsRS)
    throws SQLException
  {
    m_projID = SCFields.getRSInteger(projwbsRS, 1);
    m_wbsID = SCFields.getRSInteger(projwbsRS, 2);
    m_parentWbsID = SCFields.getRSInteger(projwbsRS, 3);
    m_wbsName = projwbsRS.getString(4);
  }

  static SCProjWBSData[] loadProjWbses(DataSource ds,
                         int[] projIDs) throws SQLException
  {
    Connection c = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    List<P3SCProjWBS> projwbses = new ArrayList<P3SCProjWBS>();

    int curSize;
    int curProject;
    int remainingProjects;
    // A single ID uses the one-placeholder query, and more IDs use the ten-placeholder IN query.
    // For example, 23 IDs run as chunks of 10, 10 and 3.
    boolean useBatching = (projIDs.length > 1);

    try
    {
      c = ds.getConnection();

      curProject = 0;
      remainingProjects = projIDs.length;

      if (useBatching)
        ps = c.prepareStatement("select "+SCHEDULER_PROJWBS_FIELDS+" from co_project_wbs pw where pw.proj_id in (?,?,?,?,?,?,?,?,?,?)");
      else
        ps = c.prepareStatement("select "+SCHEDULER_PROJWBS_FIELDS+" from co_project_wbs pw where pw.proj_id = ?");


      while (remainingProjects > 0)
      {
        curSize = (remainingProjects > 10) ? 10 : remainingProjects;

        int i;

        for (i = 0; i < curSize; i++)
          ps.setInt(i + 1, projIDs[curProject++]);

        // Unused IN placeholders in a short chunk are bound to 0 so that all ten parameters are
        // set. The 3-ID chunk above binds seven zeros.
        if (useBatching) {
                     for (; i < 10; i++)
           ps.setInt(i + 1, 0);
                 }

        rs = ps.executeQuery();

        while (rs.next())
        {
          P3SCProjWBS projwbs = new P3SCProjWBS(rs);
          projwbses.add(projwbs);
        }

        // The result set is closed and nulled per chunk, so the finally block only sees one left
        // open by a failing chunk.
        rs.close();
        rs = null;
        remainingProjects -= curSize; 
      }

      // An empty ID array runs no query and returns an empty array.
      return projwbses.toArray(new SCProjWBSData[projwbses.size()]);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(c);
    }
  }
}
