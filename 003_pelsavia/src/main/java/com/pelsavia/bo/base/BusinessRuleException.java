package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;

/** BusinessRuleException is an application exception for business rule error.
 */
public class BusinessRuleException extends PhoenixException
{
	/**
	 * Keep this value fixed so that serialized instances stay compatible.
	 */
	private static final long serialVersionUID = -8924067898918139349L;

	/** Creates a BusinessRuleException.
	 * @param strMessage the exception message.
	 */
	public BusinessRuleException(String strMessage)
	{
		super(strMessage);
	}

	/** Creates a BusinessRuleException.
	 * @param strMessage the exception message.
	 * @param cause the cause of the exception.
	 */
	public BusinessRuleException(String strMessage, Throwable cause)
	{
		super(strMessage, cause);
	}
}
