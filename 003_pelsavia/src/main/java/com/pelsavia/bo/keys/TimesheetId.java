package com.pelsavia.bo.keys;

import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.common.util.MultipartKey;

public class TimesheetId implements MultipartKey
{
    /**
     * Resource ID comes first and timesheet ID second. The constructor and getValues use the same
     * order.
     */
    private static final String[] FIELDS = {TimesheetDef.FLD_ResourceId,
                                            TimesheetDef.FLD_TimeSheetId};

    private final int m_resourceId;
    private final int m_timesheetId;

    /**
     * Construct a simple 2 field composite key.
     * @param resourceId  The first key value.
     * @param timesheetId The second key value.
     */
    public TimesheetId(int resourceId, int timesheetId)
    {
      m_resourceId = resourceId;
      m_timesheetId = timesheetId;
    }

    public int getResourceId()
    {
      return m_resourceId;
    }

    public int getTimesheetId()
    {
      return m_timesheetId;
    }


    /**
     * Return the names of the key fields.
     */
    public String[] getFields()
    {
      return FIELDS;
    }

    /**
     * Return the values of the keys fields.
     */
    public String[] getValues()
    {
      return new String[] {String.valueOf(m_resourceId),
                           String.valueOf(m_timesheetId)};
    }

    public int hashCode()
    {
      // XOR ignores order. For example, (3, 5) and (5, 3) both hash to 6, and equals is what
      // separates them.
      return (m_resourceId ^ m_timesheetId);
    }

    public boolean equals(Object obj)
    {
      if (obj instanceof TimesheetId)
      {
        return (((TimesheetId)obj).getResourceId() == m_resourceId) &&
               (((TimesheetId)obj).getTimesheetId() == m_timesheetId);
      }
      return false;
    }
}
