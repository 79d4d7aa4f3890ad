package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Base business object class for client view business objects.
 *
 * @see     BusinessObject
 */
public abstract class ViewBusinessObject extends BusinessObject
{
  /** The serial version UID */
  private static final long serialVersionUID = -4795153764706099768L;
    
  /**
   * Lets a view object render a null string field as "" rather than null.
   */
  static class NullToEmptyFormatter extends SimpleFormatter
  {
    /** The serial version UID */
    private static final long serialVersionUID = -3036102369627933152L;

    public NullToEmptyFormatter() {
      super();
    }

    @Override
    public String stringToString(String sString) {
        if (sString == null)
          return "";
        else
          return sString;
    }
  }
  
  /**
   * This constructor does not install NullToEmptyFormatter. Only the session-based constructor
   * does.
   */
  protected ViewBusinessObject()
  {
    super();
  }

  public ViewBusinessObject(
    PSessionCommands session, BusinessObjectDef boDef, ObjectId objId
  )
    throws PhoenixException
  {
    // The formatter can only be set after the superclass has been initialized with the session and
    // definition.
    super(session, boDef, objId);
    // The formatter turns null into "" and keeps every other string as is
    setFormatter(new NullToEmptyFormatter());
  }
  
  public abstract void setUserId(String s) throws PhoenixException;
  public abstract String getUserId() throws PhoenixException;
  
  /*
   * The following are various common accessors that are used to 
   * allow the field to appear Identical between all view BusinessObjects.
   */
  public String getViewNameIdField()
  {
    return getBODef().getBOName() + "Id";
  }
  
  public String getViewNameField()
  {
    return getBODef().getBOName() + "Name";
  }
  
  public String getUserIdArrayField()
  {
    return getBODef().getBOName() + "UserIdArray";
  }

  public String getUserNameArrayField()
  {
    return getBODef().getBOName() + "UserNameArray";
  }
}
