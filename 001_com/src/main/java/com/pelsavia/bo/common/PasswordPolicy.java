package com.pelsavia.bo.common;

/**
 * An object to encapsulate the password policy settings.
 * <p></p>
 * If the caller creates the password policy object, they can specify whether to
 * enforce a strict or loose password policy. By default, a new password policy
 * object will enforce a strict password policy. 
 */
public class PasswordPolicy
{
	/**
	 * Strict defaults: 8 to 20 characters with at least one letter and one digit.
	 */
	private int minLength = 8;
	private int maxLength = 20;
	private int minLetters = 1;
	private int minDigits = 1;

	private boolean strictPolicy = true;

	/**
	 * A default constructor to create a password policy object. 
	 * <p></p>
	 * By default this object will enforcing a strict password policy, meaning that the password must contain at least <CODE>minLength</CODE>characters and 
	 * <CODE>minDigits</CODE> numbers.
	 */
	public PasswordPolicy()
	{

	}

	/**
	 * This constructor takes in a boolean value indicating how strict to enforce the password policy.
	 * <p></p>
	 *
	 * @param strictPolicy A <CODE>boolean</CODE> value of true will result in the password policy object enforcing a
	 * strict policy, meaning that the password must contain at least <CODE>minLength</CODE>characters and 
	 * <CODE>minDigits</CODE> numbers, where the minimum values for these parameters are specified in this password policy object. A <CODE>boolean</CODE>
	 * value specified as false results in a loose policy being enforce, meaning that there is no restriction on the number of characters
	 * or digits that the password string must contain. 
	 */
	public PasswordPolicy(boolean strictPolicy)
	{
		// Passing true keeps the strict defaults. False allows 1 to 20 characters with no letter
		// or digit minimum.
		if (!strictPolicy)
		{
			this.minLength = 1;
			this.maxLength = 20;
			this.minLetters = 0;
			this.minDigits = 0;
			this.strictPolicy = strictPolicy;
		}
	}

	public int getMinLength()
	{
		return minLength;
	}

	public int getMaxLength()
	{
		return maxLength;
	}

	public int getMinLetters()
	{
		return minLetters;
	}

	public int getMinDigits()
	{
		return minDigits;
	}

	public String getMessageKey()
	{
		// The message key follows the strictness chosen at construction.
		return strictPolicy ? "msg.user.password.policy"
				: "msg.user.password.validtion.without.password.policy";
	}
}
