package com.pelsavia.bo.base;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Collects validation errors keyed by field name. Each field may also carry a localizable user
 * message and a numeric error code.
 */
public class BOFieldException extends BusinessRuleException
{

	private static final long serialVersionUID = -5935394672306805088L;
	
	/**
	 * Error code used to indicate a unique constraint.
	 * 
	 * @see BOFieldException#addFieldError (BOFieldException, String, String, long)
	 * @see BOFieldException#addFieldError(String, String, long)
	 */
	public static final long UNIQUE_CONSTRAINT_VIOLATION = 11;
	
	
	/**
	 * Error code used to indicate a circular reference.
	 * 
	 * @see BOFieldException#addFieldError(BOFieldException, String, String, long)
	 * @see BOFieldException#addFieldError(String, String, long) 
	 */
	public static final long CIRCULAR_REFERENCE = 12;

	
	/**
	 * Error code used to indicate a duplicate reference.
	 * 
	 * @see BOFieldException#addFieldError(BOFieldException, String, String, long)
	 * @see BOFieldException#addFieldError(String, String, long) 
	 */
	public static final long DUPLICATE_REFERENCE = 13;
	
	
	/*
	 * The error keys are the field names of the business object.
	 * 
	 * e.g. 
	 * m_fieldErrors{"ProjID", "Project Id must be unique"};
	 */
	private final Map<String, String> m_fieldErrors;
	private final Map<String, String> m_fieldUserErrors;	
	private Map<String, Long> m_fieldErrorCodes;
		
	public BOFieldException()
	{
		// The base message is empty, and getMessage builds the text from the field map.
		super("");
		m_fieldErrors = new HashMap<String, String>();
		m_fieldUserErrors = new HashMap<String, String>();
		// Only this constructor creates the codes map up front. The other constructors leave it
		// null, and the code-adding methods create it on first use.
		m_fieldErrorCodes = new HashMap<String, Long>(); 
	}

	
	/**
	 * 
	 * @param fieldErrors Map of given error messages for fields
	 */
	public BOFieldException(Map<String, String> fieldErrors) {
		super("");
		// The map is kept by reference, so later additions through this exception also appear in
		// the caller's map.
		m_fieldErrors = fieldErrors;
		m_fieldUserErrors = new HashMap<String, String>();
	}
	
	/**
	 * Constructor 
	 * 
	 * @param fName = Field Name
	 * @param msg - Error Message for the field
	 */
	public BOFieldException(String fName, String msg)
	{
		super ("");
		m_fieldErrors = new HashMap<String, String>();
		m_fieldUserErrors = new HashMap<String, String>();
		m_fieldErrors.put(fName,msg);
	}

	/**
	 * Constructor 
	 * 
	 * @param fName = Field Name
	 * @param msg - Error Message for the field
	 * @param ex = Throwable cause
	 */
	public BOFieldException(String fName, String msg, Throwable ex)
	{
		this(fName, msg);
		this.initCause(ex);
	}

	
	
	/**
	 * Constructor taking both an error message and a user message for the field.
	 * {@link com.pelsavia.bo.base.BOFieldException#getMessage()} uses <code>msg</code>;
	 * {@link BOFieldException#getUserMessage(String, StringLocalizer)} uses <code>userMsg</code>,
	 * falling back to <code>msg</code> when <code>userMsg</code> is null.
	 * @param fName
	 * @param msg
	 * @param userMsg
	 */
	public BOFieldException(String fName, String msg, String userMsg) {
		super("");
		
		m_fieldErrors = new HashMap<String, String>();
		m_fieldUserErrors = new HashMap<String, String>();
		m_fieldErrors.put(fName,msg);
		// userMsg may be null, in which case readers of the user message fall back to msg.
		m_fieldUserErrors.put(fName, userMsg);
		
	}
	
	/**
	 * Display the fields with error and their corresponding error messages.
	 */
	@Override
	public String getMessage()
	{
		if (this.m_fieldErrors == null) {
			return "";
		}
        
		StringBuilder s = new StringBuilder(32);
        // Field order follows HashMap iteration and is unspecified. For example, one error gives
        // "\nErrors located:\nProjID: Project Id must be unique".
        String msg = super.getMessage();
        if (msg != null && msg.length() > 0)
            s.append(msg).append('\n');
		s.append("\nErrors located:");
		for (Iterator<String> i = this.m_fieldErrors.keySet().iterator(); i.hasNext(); ) {
			String key = i.next();
			s.append('\n').append(key).append(": ").append(this.m_fieldErrors.get(key)); 
		}
		
		return s.toString();
	}

    /**
     * Gets the user message for the BOFieldException. This is message
     * is sent back to users and, unlike {@link #getMessage()}, 
     * is translated to their locale. If no user messages are
     * available it defaults to {@link #getMessage()}.
     * 
     * @param boName Business object, used to retrieve translations
     * @param localizer {@link StringLocalizer} instance.
     * 
     * @return User message
     */
    public String getUserMessage(String boName, StringLocalizer localizer)
    {
        // With no user-message map at all, the untranslated getMessage text is returned.
        if (m_fieldUserErrors == null)
            return getMessage();
        
        StringBuilder s = new StringBuilder(32);
        String msg = super.getMessage();
        if (msg != null && msg.length() > 0)
            s.append(msg).append('\n');
        
        s.append(localizer.getLocalString("errors.located"));
    
        for (Iterator<String> i = m_fieldErrors.keySet().iterator(); i.hasNext(); ) 
        {
            String fieldName = i.next();
            // Each field falls back to its plain message when no user message was added for it.
            String fmsg = m_fieldUserErrors.get(fieldName);
            if (fmsg == null) 
                fmsg = m_fieldErrors.get(fieldName);
      
            String translatedKey;
            // Any field name containing "UDF_" gets the single generic label. Other fields use the
            // key "fld.<bo>.<field>", for example "fld.Project.ProjID".
            if (fieldName.contains("UDF_"))
            {
                translatedKey = localizer.getLocalString("lbl.udf");
            }
            else
            {
                translatedKey = localizer.getLocalString("fld." + boName + '.' + fieldName);
            }

            s.append('\n').append(translatedKey).append(": ").append(fmsg);         
        }
        
        return s.toString();
        
    }
	
	/**
	 * Returns the error that is saved in the field error map.
	 * @return error string
	 */
	public String getFieldError(String fName) {
		return this.m_fieldErrors.get(fName);
	}	
	
	
	public void removeFieldError(String fName){
		// Removes only the plain message. Any user message and code for that field remain and can
		// still be read through their own getters.
		this.m_fieldErrors.remove(fName);
	}
	
	public String getUserFieldError(String fName){
		String errMsg = this.m_fieldUserErrors.get(fName);
        if (errMsg == null) {
        	errMsg = this.m_fieldErrors.get(fName);
        }
		return errMsg;
	}


	
	public Map<String, String> getFieldErrors() {
		return this.m_fieldErrors;
	}
	
	
	public Map<String, String> getUserFieldErrors(){
		return this.m_fieldUserErrors;
	}
	
	public void addFieldError(String fName, String errMsg, String userErrMsg) {
		// Replaces any earlier messages for the same field, since each field keeps one entry per
		// map.
		this.m_fieldErrors.put(fName, errMsg);
		this.m_fieldUserErrors.put(fName, userErrMsg);
	}
	
	public void addFieldError(String fName, String errMsg) {
		// Replaces only the plain message. A user message added earlier for the field is kept.
		this.m_fieldErrors.put(fName, errMsg);

	}
	
	public void addUserFieldError(String fName, String errMsg) {
		this.m_fieldUserErrors.put(fName, errMsg);

	}
	
	/**
	 * 
	 * Adds a named field error and an error code to the exception.
	 * 
	 * @param fName The field name.
	 * @param errMsg The error message.
	 * @param iErrorCode The error code.
	 * 
	 * @see BOFieldException#UNIQUE_CONSTRAINT_VIOLATION
	 */
	public void addFieldError(String fName, String errMsg, long iErrorCode) {
		this.m_fieldErrors.put(fName, errMsg);
		// Created on first use for exceptions built by constructors that left the map null.
		if (this.m_fieldErrorCodes == null) {
			this.m_fieldErrorCodes = new HashMap<String, Long>();
		}
		this.m_fieldErrorCodes.put(fName, iErrorCode);
	}

	
	/**
	 * 
	 * Adds a named field error, error message, user error message and error code to the exception.
	 * 
	 * @param fName The field name.
	 * @param errMsg The error message.
	 * @param userErrMsg The user error message.
	 * @param iErrorCode The error code.
	 * 
	 * @see BOFieldException#UNIQUE_CONSTRAINT_VIOLATION
	 * @see BOFieldException#CIRCULAR_REFERENCE
	 * @see BOFieldException#DUPLICATE_REFERENCE
	 */
	public void addFieldError(String fName, String errMsg, String userErrMsg, long iErrorCode) {
		this.m_fieldErrors.put(fName, errMsg);
		this.m_fieldUserErrors.put(fName, userErrMsg);
		if (this.m_fieldErrorCodes == null) {
			this.m_fieldErrorCodes = new HashMap<String, Long>();
		}
		this.m_fieldErrorCodes.put(fName, iErrorCode);
	}

	
	/**
	 * 
	 * Returns the error codes for the field errors.
	 * 
	 * @see BOFieldException#UNIQUE_CONSTRAINT_VIOLATION
	 * @see BOFieldException#CIRCULAR_REFERENCE
	 * @see BOFieldException#DUPLICATE_REFERENCE
	 * 
	 * @return The error codes.
	 */
	public Map<String, Long> getFieldErrorCodes() {
		return this.m_fieldErrorCodes;
	}

	
	/**
	 * 
	 * Returns the error code for the field.
	 * 
	 * @see BOFieldException#UNIQUE_CONSTRAINT_VIOLATION
	 * @see BOFieldException#CIRCULAR_REFERENCE
	 * @see BOFieldException#DUPLICATE_REFERENCE
	 * 
	 * @return The error code or 0 if not found.
	 */
	public long getFieldErrorCode(String fName) {
		try {
			// Unboxing a missing entry, or reading from a null map, throws. The catch turns both
			// cases into the documented 0.
			return this.m_fieldErrorCodes.get(fName);
		}
		catch (Exception ex) {
			return 0;
		}
	}

	/**
	 * Has at least one field with a unique constraint violation?
	 * 
	 * @return true if there is at least one field that has a unique constraint violation.
	 */
	public boolean hasUniqueConstraintException(){
		// Null codes map means no codes were ever added, so the answer is false.
		if(m_fieldErrorCodes != null){
			Iterator<Long> it = m_fieldErrorCodes.values().iterator();
			while(it.hasNext()){
				Long code = it.next();
				if(code.longValue() == BOFieldException.UNIQUE_CONSTRAINT_VIOLATION){
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * Convenience method to allow you to add a field error on the fly. If the {@link BOFieldException} <code>bfe</code> 
	 *  is <code>null</code>, then this function creates one for you.
	 *  <p>
	 *  Calling {@link BOFieldException#addFieldError(String, String)}. See the {@link BOFieldException#addFieldError(String, String)} 
	 *  method description for more info.
	 *  <p>
	 *  Usage:
	 *   BOFieldException bfe = null;
	 *   bfe = BOFieldException.addFieldError(bfe, fName, errMsg);
	 * <p>
	 * @param bfe The {@link BOFieldException} to use if not <code>null</code>, otherwise it creates a 
	 *            {@link BOFieldException} 
	 * @param fName  The field name.
	 * @param errMsg The error message.
	 * @return The exception the error was added to.
	 */
	public static BOFieldException addFieldError(BOFieldException bfe, String fName, String errMsg){
		
		  // Lets callers accumulate errors starting from null and throw only if something was
		  // added.
		  if (bfe == null) {
			  bfe = new BOFieldException();
		  }
		  bfe.addFieldError(fName, errMsg);
		 
		  return bfe;		
	}

	/**
	 * Convenience method to allow you to add a field error on the fly. If the {@link BOFieldException} <code>bfe</code> 
	 *  is <code>null</code>, then this function creates one for you.
	 *  <p>
	 *  Calling {@link BOFieldException#addFieldError(String, String, String)}. See the {@link BOFieldException#addFieldError(String, String, String)} 
	 *  method description for more info.
	 *  <p>
	 *  Usage:
	 *   BOFieldException bfe = null;
	 *   bfe = BOFieldException.addFieldError(bfe, fName, errMsg, userErrMsg);
	 * <p>
	 * @param bfe The {@link BOFieldException} to use if not <code>null</code>, otherwise it creates a 
	 *            {@link BOFieldException} 
	 * @param fName  The field name.
	 * @param errMsg The error message.
	 * @param userErrMsg The user error message.
	 * @return The exception the error was added to.
	 */
	public static BOFieldException addFieldError(BOFieldException bfe, String fName, String errMsg, String userErrMsg){
		
		  if (bfe == null) {
			  bfe = new BOFieldException();
		  }
		  bfe.addFieldError(fName, errMsg, userErrMsg);
		 
		  return bfe;		
	}
	
	/**
	 * Convenience method to allow you to add a field error on the fly. If the {@link BOFieldException} <code>bfe</code> 
	 *  is <code>null</code>, then this function creates one for you.
	 *  <p>
	 *  Calling {@link BOFieldException#addFieldError(String, String, long)}. See the {@link BOFieldException#addFieldError(String, String, long)} 
	 *  method description for more info.
	 *  <p>
	 *  Usage:
	 *   BOFieldException bfe = null;
	 *   bfe = BOFieldException.addFieldError(bfe, fName, errMsg, iErrorCode);
	 * <p>
	 * @param bfe The {@link BOFieldException} to use if not <code>null</code>, otherwise it creates a 
	 *            {@link BOFieldException} 
	 * @param fName  The field name.
	 * @param errMsg The error message.
	 * @param iErrorCode The error code.
	 * @return The exception the error was added to.
	 */
	public static BOFieldException addFieldError(BOFieldException bfe, String fName, String errMsg, long iErrorCode){
		
		  if (bfe == null) {
			  bfe = new BOFieldException();
		  }
		  bfe.addFieldError(fName, errMsg, iErrorCode);
		 
		  return bfe;		
	}
	
	/**
	 * Convenience method to allow you to add a field error on the fly. If the {@link BOFieldException} <code>bfe</code> 
	 *  is <code>null</code>, then this function creates one for you.
	 *  <p>
	 *  Calling {@link BOFieldException#addFieldError(String, String, String, long)}. See the {@link BOFieldException#addFieldError(String, String, String, long)} 
	 *  method description for more info.
	 *  <p>
	 *  Usage:
	 *   BOFieldException bfe = null;
	 *   bfe = BOFieldException.addFieldError(bfe, fName, errMsg, userErrMsg, iErrorCode);
	 * <p>
	 * @param bfe The {@link BOFieldException} to use if not <code>null</code>, otherwise it creates a 
	 *            {@link BOFieldException} 
	 * @param fName  The field name.
	 * @param errMsg The error message.
	 * @param userErrMsg The user error message.
	 * @param iErrorCode The error code.
	 * @return The exception the error was added to.
	 */
	public static BOFieldException addFieldError(BOFieldException bfe, String fName, String errMsg, String userErrMsg, long iErrorCode){
		
		  if (bfe == null) {
			  bfe = new BOFieldException();
		  }
		  bfe.addFieldError(fName, errMsg, userErrMsg, iErrorCode);
		 
		  return bfe;		
	}

}
