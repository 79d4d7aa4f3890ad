package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.LocationDef;

/**
 * Calculate Engine for Location.
 */
@SuppressWarnings("serial")
public class LocationCE extends CalculateEngineImpl
{
  /**
   * Field metadata for Location is prepared once when the class loads.
   */
  static
  {
    prepareFields(LocationDef.LOCATION_DEF);
  }

  /**
   * Constructor.
   * @param engine
   *          Data base engine.
   */
  public LocationCE(LDBEngine engine)
  {
    super(engine, LocationDef.LOCATION_DEF);
  }
}
