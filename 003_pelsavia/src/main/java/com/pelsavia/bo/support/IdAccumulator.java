package com.pelsavia.bo.support;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class used to scan filter and formula text for 'id' type values (AKA Field
 * Names). For example, in the following filter text, 'wbs_name' and
 * 'global_wbs_sort' are considered to be ID's including their type prefix
 * (project.wbs_name, activity.wbs_name etc). In the following formula
 * 'total_units' and 'total_cost' are considered to be ID's.
 * 
 * e.g. (activity.wbs_name like 'Build%' or global_wbs_sort = '%abc')
 * 
 * units_complete * completed_at_completion / total_units - total_cost
 * 
 * Matches that occur inside a quoted string constant are ignored.
 */
public class IdAccumulator
{

    /**
     * The ID Map
     */
    private Map<String, Set<String>> m_idMap = new HashMap<String, Set<String>>();

    /**
     * A suitable for output string for this object
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return m_idMap.toString();
    }

    /**
     * Add an item to this object
     * 
     * @param strId An ID
     * @param strFieldType The field type associated with the ID
     */
    public void add(final String strId, final String strFieldType)
    {
        // The ID is used exactly as given, so keys differ by case and any other character.
        final String strNewId = strId;

        // Each ID gets one set of field types, and a repeated type for the same ID is stored only
        // once.
        Set<String> s = m_idMap.get(strNewId);
        if (s == null)
        {
            s = new HashSet<String>();
            m_idMap.put(strNewId, s);
        }
        s.add(strFieldType);
    }

    /**
     * Get a list of all the ID's in this object
     * 
     * @return An array of Id's (Strings)
     */
    public String[] ids()
    {
        // The order follows HashMap iteration, not the order in which the IDs were added.
        return m_idMap.keySet().toArray(
                new String[m_idMap.keySet().size()]);
    }

    /**
     * Scan the given expression for ID's.
     * 
     * @param strData An Expression (filter or formula)
     * @param p A compiled expression used to match for the regex pattern that
     *            idenitfies an 'id'.
     */
    public void scanForIds(final String strData, final Pattern p)
    {
        // Null or empty input adds nothing.
        if (strData == null || "".equals(strData))
        {
            return;
        }
        final Matcher m = p.matcher(strData);
        boolean bOK = true;
        while (bOK)
        {
            bOK = m.find();
            if (bOK)
            {
                // Check if the id occurred in a string constant. If so, then
                // ignore it.
                if (countToken(strData.substring(0, m.start()), '\'') % 2 == 0)
                {
                    // An even count of single quotes before the match puts it outside a string
                    // constant, e.g. "a:x = 'b'" counts 0 before a:x.
                    final String strId = strData.substring(m.start(), m.end());
                    // The split takes the first ':' if there is one, else the last '_'.
                    // "activity:wbs_name" gives ID "wbs_name" with type "activity", and
                    // "activity_wbs_name" gives ID "name" with type "activity_wbs".
                    int nId = strId.indexOf(':');
                    if (nId == -1)
                    {
                        nId = strId.lastIndexOf('_');
                    }
                    // A match without ':' or '_' leaves nId at -1; the whole match is then the ID,
                    // with an empty type.
                    add(strId.substring(nId + 1), strId.substring(0, Math.max(nId, 0)));
                }
            }
        }
    }

    /**
     * Count the number of occurrences of a token in the given string.
     * 
     * @param s A string to search.
     * @param cToken The token to search for.
     * @return The number of occurrences of the token
     */
    private static int countToken(final String s, final char cToken)
    {
        // A null or empty string counts as zero occurrences.
        if (s != null && s.length() != 0)
        {
            int iCount = 0;
            int iPos = -1;
            // Starting at -1 makes the first search begin at index 0.
            while ((iPos = s.indexOf(cToken, iPos + 1)) != -1)
            {
                iCount++;
            }
            return iCount;
        }
        return 0;
    }

    /**
     * Replace occurrences of a compound field identifier with the 'Ex' version.
     * Namely, <object>:<field> --> <object>_<field>. Note: the given field is
     * not re-written if it occurrs within a constant string.
     * 
     * @param sInput The filter to process.
     * @param pField The pattern matching a compound field identifier.
     * @return The filter where the relevant ':' is replaced with '_'.
     */
    public static String replaceFieldNames(final String sInput,
            final Pattern pField)
    {
        // Null and empty input are returned as given.
        if (sInput == null || "".equals(sInput))
        {
            return sInput;
        }

        final Matcher m = pField.matcher(sInput);
        boolean bOK = m.find();

        // If no occurrences of the pattern exist in the given input,
        // then return the input as-is.
        //
        if (!bOK)
        {
            // The same instance comes back untouched when nothing matches, so no copy is built.
            return sInput;
        }

        final StringBuilder sb = new StringBuilder(sInput.length());
        int iLastPos = 0;

        while (bOK)
        {
            // Check if the object:field occurred in a string constant. If so,
            // then
            // ignore it.
            if (countToken(sInput.substring(0, m.start()), '\'') % 2 == 0)
            {
                // Every ':' inside the match becomes '_', e.g. "activity:wbs_name like 'x'"
                // becomes "activity_wbs_name like 'x'".
                sb.append(sInput.substring(iLastPos, m.start())).append(
                        sInput.substring(m.start(), m.end()).replace(':', '_'));
            }
            else
            {
                // A match inside quotes is copied verbatim along with the text before it.
                sb.append(sInput.substring(iLastPos, m.end()));
            }
            // This records where copying resumes, so the text between matches is copied exactly
            // once.
            iLastPos = m.end();
            bOK = m.find();
        }

        // Append suffix.
        sb.append(sInput.substring(iLastPos, sInput.length()));
        return sb.toString();
    }

    /**
     * Get the field types associated with a given ID.
     * 
     * @param strId An ID
     * @return A Set of Strings (Field types), or null if no entry
     *         exists for the given ID.
     */
    public Set<String> fieldsForId(final String strId)
    {
        // This returns the stored set itself, so changing it changes this accumulator.
        return m_idMap.get(strId);
    }
}
