/*
 * Caches node UUIDs by user, project and workgroup object id in three separate maps. An add
 * replaces any earlier UUID for the same id, and a get returns null for an id never added. Nothing
 * synchronizes access, so a caller sharing one instance across threads must lock around it.
 */
package com.pelsavia.infr.srvcs.cr;

import java.util.HashMap;
import java.util.Map;

public class RootNodeCache
{
    private Map<Integer, String> m_userUuids;

    private Map<Integer, String> m_projectUuids;

    private Map<Integer, String> m_workgroupUuids;

    public RootNodeCache()
    {
        // HashMap permits one null key, so a null object id is stored like any other.
        m_userUuids = new HashMap<Integer, String>();
        m_projectUuids = new HashMap<Integer, String>();
        m_workgroupUuids = new HashMap<Integer, String>();
    }

    public void addToUserCache(Integer userObjectId, String uuid)
    {
        m_userUuids.put(userObjectId, uuid);
    }

    public String getUserUuid(Integer userObjectId)
    {
        return m_userUuids.get(userObjectId);
    }

    public void addToProjectCache(Integer projObjectId, String uuid)
    {
        m_projectUuids.put(projObjectId, uuid);
    }

    public String getProjectUuid(Integer projObjectId)
    {
        return m_projectUuids.get(projObjectId);
    }

    public void addToWorkgroupCache(Integer workgroupObjectId, String uuid)
    {
        m_workgroupUuids.put(workgroupObjectId, uuid);
    }

    public String getWorkgroupUuid(Integer workgroupObjectId)
    {
        return m_workgroupUuids.get(workgroupObjectId);
    }
}
