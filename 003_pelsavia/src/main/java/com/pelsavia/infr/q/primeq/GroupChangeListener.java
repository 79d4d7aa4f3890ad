/*
 * Receives the full new set of group names after the groups change.
 */
package com.pelsavia.infr.q.primeq;

public interface GroupChangeListener
{
    public void groupChanged(String[] newGroups);
}
