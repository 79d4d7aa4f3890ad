package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.FieldFormatter;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RateFieldFormatter;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Base class for rate business objects
 */
public abstract class RateBusinessObject extends BusinessObject
{
  /** The serial version UID */
  private static final long serialVersionUID = -1644860853880304823L;

  protected RateBusinessObject()
  {
    super();
  }

  public RateBusinessObject(
    PSessionCommands session, 
    BusinessObjectDef boDef, 
    ObjectId objId
  )
    throws PhoenixException
  {
    super(session, boDef, objId);
  }
  
  /**
   * Retrieves a field formatter for this generic business object,
   * replacing it with a rate formatter if needed.
   * <p>
   * Direct use of this method is discouraged.  Typically the
   * formatter attached to a BusinessObjectField will be used 
   * instead, as it will be initialized with the appropriate format.
   * 
   * @return                    the formatter
   */
  @Override
  public FieldFormatter getFieldFormatter()
  {
    // Builds the formatter on first use. The base formatter is fetched only when none is cached
    // yet.
    if (m_fieldFormatter == null)
      m_fieldFormatter = super.getFieldFormatter();
    
    // A formatter that is not a rate formatter is replaced once and then cached. Later calls
    // return the same RateFieldFormatter, which reuses the session of the formatter it replaces.
    if ( !(m_fieldFormatter instanceof RateFieldFormatter) )
      m_fieldFormatter = new RateFieldFormatter(m_fieldFormatter.getSession(), this);
    
    return m_fieldFormatter;
  }

}
