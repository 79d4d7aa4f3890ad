package com.pelsavia.bo.base;

import com.pelsavia.bo.defs.BusinessObjectDef;

/**
 * BONotFoundException signals that a business object could not be found.
 *
 */
public class BONotFoundException
  extends BusinessRuleException {


  private static final long serialVersionUID = -1307013574138027045L;

  private String  m_strObjectType  =  null;
  private BusinessObjectDef m_boDef = null;

  /**
   * Constructs a BONotFoundException
   *
   * @param boDef    The definition of the BO that was not found
   */
  public BONotFoundException(BusinessObjectDef boDef) {
    // Same as passing an empty message.
    this(boDef, "");
  }

  public BONotFoundException(BusinessObjectDef boDef, String  strMessage) {
    super(strMessage);

    // A null definition is accepted; getObjectType and getBOType then both return null.
    if (boDef != null) {
      m_strObjectType = boDef.getBOName();
      m_boDef = boDef;
    }
  }
  
  public BONotFoundException(BusinessObjectDef boDef, String  sError, Exception cause) {
    this(boDef, sError);
    this.initCause(cause);
  }

  /**
   * Returns the name of the BO type that was not found
   *
   * @return  The BO name, or null if no definition was given
   */
  public String  getObjectType() {
    return(m_strObjectType);
  }


  public BusinessObjectDef getBOType() {
    return m_boDef;
  }
}
