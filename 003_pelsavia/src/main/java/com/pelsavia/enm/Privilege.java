package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
 * The enumeration named by the ProfilePrivilege "Privilege" field (profpriv.priv_num): the
 * project's privileges (com.pelsavia.bo.security.Privilege), valued by their number.
 */
public final class Privilege
{
    /**
     * values() returns a fresh array on each call. Holding it once spares that copy in every
     * lookup and listing.
     */
    private static final com.pelsavia.bo.security.Privilege[] PRIVILEGES =
        com.pelsavia.bo.security.Privilege.values();

    private final com.pelsavia.bo.security.Privilege m_privilege;

    private Privilege(com.pelsavia.bo.security.Privilege privilege)
    {
        m_privilege = privilege;
    }

    /**
     * Gives the privilege whose number is s, or null for null or an unknown number.
     */
    public static Privilege getPrivilege(String s)
    {
        // The number is compared as text, so "07" or " 7" does not match 7. Every hit returns a
        // new wrapper object.
        for (com.pelsavia.bo.security.Privilege privilege : PRIVILEGES)
        {
            if (Integer.toString(privilege.getValue()).equals(s))
                return new Privilege(privilege);
        }
        return null;
    }

    public String toString()
    {
        return Integer.toString(m_privilege.getValue());
    }

    public String getDescription(StringLocalizer strLoc)
    {
        return strLoc.getLocalString(m_privilege.getDescription());
    }

    /**
     * Values and descriptions follow the same PRIVILEGES order, so index i of each list names the
     * same privilege.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[PRIVILEGES.length];
        for (int i = 0; i < PRIVILEGES.length; i++)
            fields[i] = Integer.toString(PRIVILEGES[i].getValue());
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer strLoc)
    {
        String[] fields = new String[PRIVILEGES.length];
        for (int i = 0; i < PRIVILEGES.length; i++)
            fields[i] = strLoc.getLocalString(PRIVILEGES[i].getDescription());
        return fields;
    }
}
