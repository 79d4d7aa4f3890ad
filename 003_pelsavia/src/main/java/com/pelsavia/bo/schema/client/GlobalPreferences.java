/*
 * Typed client object for the GlobalPreferences definition that, besides the usual constructors,
 * clone and icon helper, exposes read-only getters for hour conventions and the security policy.
 * Each getter is a thin call to getValue with one field constant from GlobalPreferencesDef, so
 * reads go through BusinessObject's own value handling.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class GlobalPreferences
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2388725233421149163L;


    public GlobalPreferences(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Delegates with a null ObjectId to the two-argument constructor.
	this(sessionCmds, null);
    }

    public GlobalPreferences() 
    {
    }

    public GlobalPreferences(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, GlobalPreferencesDef.GLOBALPREFERENCES_DEF, objID);
    }

    @Override
    public GlobalPreferences clone()
    {
        return (GlobalPreferences)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(GlobalPreferencesDef.GLOBALPREFERENCES_DEF,
                                                fieldNames);
    }





  /**
   * Returned as the stored String, not parsed; callers that need a number convert it themselves
   * and must handle any PhoenixException from getValue.
   */
  public String getHoursPerDay()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HoursPerDay);
  }

  public String getHoursPerMonth()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HoursPerMonth);
  }

  public String getHoursPerWeek()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HoursPerWeek);
  }

  public String getHoursPerYear()
      throws PhoenixException
  {
      return getValue(GlobalPreferencesDef.FLD_HoursPerYear);
  }

  public String getSecurityPolicy()
      throws PhoenixException
  {
      // Same getValue route as the hour getters, keyed by FLD_SecurityPolicy and returned as a
      // String.
      return getValue(GlobalPreferencesDef.FLD_SecurityPolicy);
  }
}
