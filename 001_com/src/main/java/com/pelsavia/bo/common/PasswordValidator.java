package com.pelsavia.bo.common;

/**
 *  A helper class to encapsulate password policy rules. 
 * <p></p>
 * This class encapsulates the logic to check if a proposed password conforms to the
 * password policy. The inputs to this class are the minimum number of letters and 
 * digits required in a password string and the minimum and maximum length of a password string.
 */
public class PasswordValidator
{
	/**
	 * The policy is kept by reference and read on every call.
	 */
	private PasswordPolicy policy;

	/**
	 * The constructor that takes in the password policy parameters and builds a password 
	 * validator object. The object can be used repeatedly to check if a password
	 * string conforms to the policy requirements. 
	 * <p></p>
	 * 
	 * @param policySettings An object containing the password policy parameters. 
	 * @see  PasswordPolicy
	 */
	public PasswordValidator(PasswordPolicy policySettings)
	{
		this.policy = policySettings;
	}

	/**
	 * A method to check if a proposed password conforms to the policy requirements.
	 * <p></p>
	 * 
	 * @param password The proposed password.
	 * @see  PasswordPolicy
	 * @return a <CODE>boolean</CODE> indicating if the password conforms to the policy.
	 * 
	 */
	public boolean isValid(String password)
	{
		// Reject null
		if (password == null)
			return false;

		// Enforce min and max length
		if (password.length() < policy.getMinLength() || password.length() > policy.getMaxLength())
			return false;

		int numDigits = 0;
		int numAlpha = 0;

		// Symbols count toward length only. Character.isDigit and isLetter also accept non-ASCII
		// characters. For example, "abc!1234" has 3 letters and 4 digits in 8 characters and
		// passes the strict policy.
		for (int i = 0; i < password.length(); ++i)
		{
			char ch = password.charAt(i);
			if (Character.isDigit(ch))
				++numDigits;
			else if (Character.isLetter(ch))
				++numAlpha;
		}

		if (numDigits < policy.getMinDigits())
			return false;

		if (numAlpha < policy.getMinLetters())
			return false;

		return true;
	}
}
