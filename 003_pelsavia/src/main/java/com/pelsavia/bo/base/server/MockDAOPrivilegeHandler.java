/*
 * Test double for privilege checks. The add and remove methods fill two HashSets of privilege ids,
 * one for project and one for global privileges, and the overridden checks answer only by set
 * membership, so tests grant privileges before running the code under test.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.MockPrivilegeHdlr;
import com.pelsavia.bo.common.PRequest;

import java.util.HashSet;
import java.util.Set;

public class MockDAOPrivilegeHandler extends MockPrivilegeHdlr
{
    /**
     * Read by both the WBS and project checks, which ignore the request and id passed in.
     */
    private final Set<String> m_projectPrivilege = new HashSet<String>();
    private final Set<String> m_globalPrivilege = new HashSet<String>();

    /**
     * Adding an id twice keeps one entry, so a single remove revokes it.
     */
    public void addProjectPrivilege(String privId)
    {
        m_projectPrivilege.add(privId);
    }

    public void addGlobalPrivilege(String privId)
    {
        m_globalPrivilege.add(privId);
    }

    public void removeProjectPrivilege(String privId)
    {
        m_projectPrivilege.remove(privId);
    }

    public void removeGlobalPrivilege(String privId)
    {
        m_globalPrivilege.remove(privId);
    }

    @Override
    public boolean userHasPrivOnWbs(PRequest req, String wbsId, String privId)
    {
        return m_projectPrivilege.contains(privId);
    }

    @Override
    public boolean userHasGlobalPriv(PRequest req, String privId)
    {
        return m_globalPrivilege.contains(privId);
    }

    @Override
    public boolean userHasPrivOnProject(PRequest req, String wbsId,
                                        String privId)
    {
        return m_projectPrivilege.contains(privId);
    }
    
}
