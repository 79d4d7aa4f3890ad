package com.pelsavia.common.value;

/**
 * A yes/no flag, stored as "Y" or "N".
 */
public enum YesNo
{
    YES("Y", true),
    NO("N", false);

    private final String m_code;
    private final boolean m_value;

    YesNo(String code, boolean value)
    {
        m_code = code;
        m_value = value;
    }

    public boolean getBoolean()
    {
        return m_value;
    }

    /**
     * Never returns null, unlike the String overload.
     */
    public static YesNo getYesNo(boolean value)
    {
        return value ? YES : NO;
    }

    /**
     * @param value "Y"/"N" (also "YES"/"NO", "TRUE"/"FALSE", any case)
     * @return the flag, or null for a null value
     * @throws InvalidYesNoException for any other text
     */
    public static YesNo getYesNo(String value) throws InvalidYesNoException
    {
        if (value == null)
        {
            return null;
        }
        // Blanks around the text are ignored, so " y " gives YES.
        String s = value.trim();
        if (s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("YES") || s.equalsIgnoreCase("TRUE"))
        {
            return YES;
        }
        if (s.equalsIgnoreCase("N") || s.equalsIgnoreCase("NO") || s.equalsIgnoreCase("FALSE"))
        {
            return NO;
        }
        // The message shows the text as given, before trimming.
        throw new InvalidYesNoException("Invalid yes/no value: " + value);
    }

    /**
     * Gives the stored code "Y" or "N", not the constant name; name() still gives YES or NO.
     */
    @Override
    public String toString()
    {
        return m_code;
    }
}
