package com.pelsavia.infr.q.primeq;

import com.pelsavia.infr.admin.SettingsListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This server's group membership. As a SettingsListener it recomputes the groups when the
 * Queue.Group setting changes.
 */
public class MulticastGroups
    implements SettingsListener
{
    /*
     * Construct the multicast groups along with a set of
     * groupChangeListeners to be notified when the groups
     * change.
     */
    public MulticastGroups()
    {
        // setGroups always assigns an array, so m_groups is non-null once construction finishes.
        setGroups();
    } // MulticastGroups

    /**
     * Add a GroupChangeListener, to be notified when the
     * server's groups could change
     *
     * @param gcl Listener
     */
    public void addGroupChangeListener(GroupChangeListener gcl)
    {
        // Kept in a HashSet, so adding the same listener twice registers it only once.
        synchronized(m_gCLs)
        {
            m_gCLs.add(gcl);
        }
    } // addGroupChangeListener

    /**
     * Remove a GroupChangeListener, to be notified when the
     * server's groups could change
     *
     * @param gcl Listener
     */
    public void removeGroupChangeListener(GroupChangeListener gcl)
    {
        synchronized(m_gCLs)
        {
            m_gCLs.remove(gcl);
        }
    } // removeGroupChangeListener

    /**
     * Test a multicast server's group against this servers group(s)
     *
     * @param groupStr Consists of ";" separated list of Multicast Groups
     * @return boolean - true indicates a match
     */
    public boolean groupMatch(String groupStr)
    {
        // null for AnnouncedGroups null should be OK
        if(groupStr == null)
        { return true; }

        // convert to array and use groupMatch
        // that does the work
        String[] groups = groupStr.split(";");
        // Example: "A;DEFAULT_GROUP" splits into {"A","DEFAULT_GROUP"} and matches on
        // DEFAULT_GROUP. An empty string becomes {""} and matches nothing.
        return groupMatch(groups);
    } // groupMatch

    /**
     * Test a set of Groups against this server's groups
     * <p/>
     * If any of the groups to be matched are in the set then
     * this method will return true;
     *
     * @param groups The set is presented as an array of group names
     *
     * @return boolean true indicates a match
     */
    public synchronized boolean groupMatch(String[] groups)
    {
        // A null array counts as a match; an empty array matches nothing.
        if(groups == null)
        { return true; }

        for(String group : groups)
        {
            for(String m_group : m_groups)
            {
                // Exact, case-sensitive comparison.
                if(group.equals(m_group))
                    return true;
            }
        }

        return false;
    } // groupMatch(String[]

    /**
     * Return the string representation of this server's groups
     *
     * @return the group names joined using ";" as a separator,
     *         or an empty string if there are no groups
     */
    @Override
    public synchronized String toString()
    {
        // no groups
        if(m_groups == null)
            return "";

        // Shortcut with 1 name
        if(m_groups.length == 1)
            return m_groups[0];

        // When we have more than one name
        // then append using ; separator
        StringBuilder groupStr = new StringBuilder();
        // Inverse of the split in groupMatch(String): {"A","B"} becomes "A;B".
        String sep = "";
        for(String group : m_groups)
        {
            groupStr.append(sep).append(group);
            sep = ";";
        }
        return groupStr.toString();
    } // toString

    /**
     * Our groups could have changed when the groups' ini setting was updated
     * but only then.
     *
     * @see SettingsListener#updated
     */
    @Override
    public void updated(final String sn,
                        final int operation)
    {
        // Only the Queue.Group setting triggers a recompute; the operation code is ignored.
        if(sn.equals("Queue.Group"))
        {
            setGroups();
        }
    } // End updated

    /**
     * Set the groups for this server to the default group
     */
    private synchronized void setGroups()
    {
        // The list is always the single entry DEFAULT_GROUP.
        m_groups = new String[]{ "DEFAULT_GROUP" };
    } // setGroups

    /**
     * Notify any GroupChangeListener(s) of group change(s) for this server
     */
    private void notifyListeners()
    {
        // Callbacks run while m_gCLs is locked, so add or remove calls from other threads block
        // until every listener returns.
        synchronized(m_gCLs)
        {
            Iterator i = m_gCLs.iterator();
            while(i.hasNext())
            {
                GroupChangeListener gcl = (GroupChangeListener) i.next();
                gcl.groupChanged(m_groups);
            }
        }
    } // notifyListeners

    private final Set<GroupChangeListener> m_gCLs = new HashSet<GroupChangeListener>();
    private String[] m_groups = null;
} // class MulticastGroups
