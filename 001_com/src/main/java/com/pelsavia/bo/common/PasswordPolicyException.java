/*
 * Defines a PhoenixException subclass that carries only a message and adds no state.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;

public class PasswordPolicyException extends PhoenixException
{
	private static final long serialVersionUID = 3875498054273446091L;

	/**
	 * The message goes straight to the superclass, and no cause can be attached.
	 */
	public PasswordPolicyException(String strMessage)
    {
        super(strMessage);
    }
}
