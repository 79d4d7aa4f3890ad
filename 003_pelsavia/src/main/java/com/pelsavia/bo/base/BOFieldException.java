package com.pelsavia.bo.base;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Collects errors per field name. A second error for the same field replaces the first in each
 * map.
 */
public class BOFieldException
  extends BusinessRuleException {


  private static final long serialVersionUID = -5935394672306805088L;

  public static final long UNIQUE_CONSTRAINT_VIOLATION = 11;
  public static final long CIRCULAR_REFERENCE = 12;
  public static final long DUPLICATE_REFERENCE = 13;

  /**
   * Developer and user messages are kept apart. The user map may lack a field; lookups then fall
   * back to the developer message.
   */
  private final Map<String, String>      m_fieldErrors        = new HashMap<>(4);
  private final Map<String, String>      m_fieldUserErrors    = new HashMap<>(4);
  private Map<String, Long> m_fieldErrorCodes;

  //////////////////////////////////////////////////////////////////////////////
  //                                                                          //
  //  CONSTRUCTORS                                                            //
  //                                                                          //
  //////////////////////////////////////////////////////////////////////////////

  public BOFieldException() {
    // Empty base message, so getMessage starts with the "Errors located" header.
    super("");
    
    // This constructor creates the error-code map up front. The other constructors leave it null
    // until an error code is first recorded.
    m_fieldErrorCodes = new HashMap<>(4);

  }



  public BOFieldException(String sColumn, String sError) {
    super("");
    
    m_fieldErrors.put(sColumn, sError);
  }
  
  public BOFieldException(String sColumn, String sError, Throwable cause) {
    this(sColumn, sError);
    initCause(cause);
  }

  public BOFieldException(String sColumn, String sError, String sUserError) {
    super("");
    
    m_fieldErrors.put(sColumn, sError);
    m_fieldUserErrors.put(sColumn, sUserError);
  }




  //////////////////////////////////////////////////////////////////////////////
  //                                                                          //
  //  PUBLIC METHODS: ERROR MESSAGE RETRIEVAL                                 //
  //                                                                          //
  //////////////////////////////////////////////////////////////////////////////


  @Override
  public String getMessage() {

    if (m_fieldErrors == null) {
      return(""); 
    }
    
    StringBuilder   s      = new StringBuilder(32);
    Iterator<String>  i;
    String  key;


    String  msg  =  super.getMessage();

    // e.g. base message "M" and field A with error "x" give "M\n\nErrors located:\nA: x".
    if (!StrUtil.isEmpty(msg)) s.append(msg).append('\n');

    s.append("\nErrors located:");

    // HashMap order: fields come out in no fixed order, not the order they were added.
    i = m_fieldErrors.keySet().iterator();

    while (i.hasNext()) {
      key = i.next();
      s.append('\n').append(key).append(": ").append(m_fieldErrors.get(key));
    }

    
    return(s.toString());
    
  }

  // This constructs an error string in which the field names are translated
  // separately from the error messages.
  public String getUserMessage(String boName, StringLocalizer localizer) {
    if (m_fieldUserErrors == null) {
      return getMessage();
    }

    StringBuilder s = new StringBuilder(32);
    String msg = super.getMessage(); // Get generic exception message first
    
    if (!StrUtil.isEmpty(msg)) s.append(msg).append('\n');

    s.append(localizer.getLocalString("errors.located"));

    Iterator<String> i = m_fieldErrors.keySet().iterator(); 
    
    while (i.hasNext()) {
      String fieldName = i.next();
      String fmsg = m_fieldUserErrors.get(fieldName);
      if (fmsg == null)
        fmsg = m_fieldErrors.get(fieldName);      
      
      // Reverse mapping to get friendly field Name; UDF fields share one label
      String translatedKey;
      // Any field name containing "UDF_" anywhere gets the shared UDF label. Other fields use key
      // fld.<boName>.<fieldName>, e.g. BO B, field F gives fld.B.F.
      if (fieldName.contains("UDF_")) {
        translatedKey = localizer.getLocalString("lbl.udf");
      }
      else
        translatedKey = localizer.getLocalString("fld."+boName+"."+fieldName);      
      
      s.append('\n').append(translatedKey).append(": ").append(fmsg);
    }
    
    return s.toString();
  }

  //////////////////////////////////////////////////////////////////////////////
  //                                                                          //
  //  PUBLIC METHODS: FIELD ERROR INFORMATION RETRIEVAL                       //
  //                                                                          //
  //////////////////////////////////////////////////////////////////////////////


  public String  getFieldError(String  column) {

    return(m_fieldErrors.get(column));
  }


  /**
   * Removes only the developer message. Both message builders iterate that map, so the field
   * vanishes from both even though its user message and code stay.
   */
  public void  removeFieldError(String  column) {
	  m_fieldErrors.remove(column);
  }

  
  public String  getUserFieldError(String  column) {

    // if there is no mapping for the user error 
    // use the dev error to build the message.
    String errMsg = m_fieldUserErrors.get(column);
    if (errMsg == null) {
     errMsg = m_fieldErrors.get(column);
    } 
    return(errMsg);
  }


  /**
   * Returns the live map; changes made through it change this exception.
   */
  public Map<String, String> getFieldErrors() {
    return m_fieldErrors;
  }
  
  public Map<String, String> getUserFieldErrors() {
    return m_fieldUserErrors;
  }


  /**
   * @param fieldName
   * @param errMsg
   * @param userErrMsg
   */
  public void addFieldError(String fieldName, String errMsg, String userErrMsg) {
    m_fieldErrors.put(fieldName, errMsg);
    m_fieldUserErrors.put(fieldName, userErrMsg);    
  }
  
  /**
   * @param fieldName
   * @param errMsg
   */
  public void addFieldError(String fieldName, String errMsg) {
    m_fieldErrors.put(fieldName, errMsg);
  }
  
  /**
   * A user message alone is not listed by getMessage or getUserMessage; those iterate the
   * developer map, so the field also needs addFieldError.
   */
  public void addUserFieldError(String fieldName, String errMsg) {
    m_fieldUserErrors.put(fieldName, errMsg);
  }

  /**
   * @param fieldName
   * @param errMsg
   * @param iErrorCode
   */
  public void addFieldError(String fieldName, String errMsg, long iErrorCode) {
    m_fieldErrors.put(fieldName, errMsg);
    if (m_fieldErrorCodes == null) m_fieldErrorCodes = new HashMap<>(4);
    m_fieldErrorCodes.put(fieldName, iErrorCode);
  }
  

  /**
   * @param fieldName
   * @param errMsg
   * @param userErrMsg
   * @param iErrorCode
   */
  public void addFieldError(String fieldName, String errMsg, String userErrMsg,
      long iErrorCode) {
    m_fieldErrors.put(fieldName, errMsg);
    m_fieldUserErrors.put(fieldName, userErrMsg);    
    if (m_fieldErrorCodes == null) m_fieldErrorCodes = new HashMap<>(4);
    m_fieldErrorCodes.put(fieldName, iErrorCode);
  }


  // Get the error codes map; null if neither the no-argument constructor nor a recorded code created it
  public Map<String, Long> getFieldErrorCodes() {
    return(m_fieldErrorCodes);
  }

  // Get the error code, or 0 if there is none
  public long getFieldErrorCode(String fieldName) {
    // Unboxing a missing code throws NullPointerException, as does a null code map; both end in
    // the catch and give 0.
    try {
      return(m_fieldErrorCodes.get(fieldName));
    }
    catch (Exception e) {
      return(0);
    }
  }
  
  /**
   * Check if there is at least one unique constraint violation in the error codes.
   * @return true if a unique constraint violation was recorded
   */
  public boolean hasUniqueConstraintException() {

    // Null unless this instance came from the no-argument constructor or has recorded a code.
    if (m_fieldErrorCodes != null) {
      Iterator<Long> it =  m_fieldErrorCodes.values().iterator();
      
      while (it.hasNext()) {
        Long code =  it.next();
        if (code.longValue() == UNIQUE_CONSTRAINT_VIOLATION) {
          return(true);
        }
      }
    }    
 
    return(false);
  }  // End of hasUniqueConstraintException()  
  
  
  /**
   * Add an error to the BOFieldException using the fieldName and the fieldExceptionMessage.
   * @param fieldName
   */
  public static BOFieldException addFieldError(BOFieldException bfe, String fieldName, String errMsg) {
    
    // A new exception comes from the no-argument constructor, so the code-recording helpers work
    // on it. Callers must keep the returned reference.
    if (bfe == null)
      bfe = new BOFieldException();
    
    bfe.addFieldError(fieldName, errMsg);    
    return(bfe);    
  }
  
  /**
   * Add an error to the BOFieldException using the fieldName, the fieldExceptionMessage,and the fieldExceptionUserMessage.
   * @param fieldName
   */
  public static BOFieldException addFieldError(BOFieldException bfe, String fieldName, String errMsg, String userErrMsg) {

    if (bfe == null)
      bfe = new BOFieldException();

    bfe.addFieldError(fieldName, errMsg, userErrMsg);    
    return(bfe);    
  }
  
  
  /**
   * Add an error to the BOFieldException using the fieldName, the fieldExceptionMessage,and the fieldExceptionCode.
   * @param bfe
   * @param fieldName
   */
  public static BOFieldException addFieldError(BOFieldException bfe, String fieldName, String errMsg, long iErrorCode) {

    if (bfe == null)
      bfe = new BOFieldException();

    bfe.addFieldError(fieldName, errMsg, iErrorCode);    
    return(bfe);    
  }  
  
  /**
   * Add an error to the BOFieldException using the fieldName, the fieldExceptionMessage, the fieldExceptionUserMessage, and the fieldExceptionCode.
   * @param bfe
   * @param fieldName
   */
  public static BOFieldException addFieldError(BOFieldException bfe, String fieldName, String errMsg, String userErrMsg, long iErrorCode) {
    
    if (bfe == null)
      bfe = new BOFieldException();
    
    bfe.addFieldError(fieldName, errMsg, userErrMsg, iErrorCode);    
    return(bfe);    
  }  
 

}
