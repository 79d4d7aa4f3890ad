/*
 * A BusinessRuleException subtype with no state of its own, so callers can catch this case
 * separately by type; both constructors only forward their arguments.
 */
package com.pelsavia.bo.base;

public class BOHasAssignmentsException
  extends BusinessRuleException {


  /**
   * Fixed so serialized instances stay compatible across builds that leave the class shape
   * unchanged.
   */
  private static final long serialVersionUID = -4032022368245419858L;

  //////////////////////////////////////////////////////////////////////////////
  //                                                                          //
  //  CONSTRUCTORS                                                            //
  //                                                                          //
  //////////////////////////////////////////////////////////////////////////////

  public BOHasAssignmentsException(String strMessage)
  {
    super(strMessage);
  }

  public BOHasAssignmentsException(String strMessage, Throwable thE)
  {
    super(strMessage, thE);
  }

}
