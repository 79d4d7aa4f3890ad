/*
 * Keeps a serializable table of summary entries keyed by project id, each pairing that project
 * with one wbs id, and reads them back in the table's own iteration order.
 */
package com.pelsavia.to.treetable.data;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

public class RPSummarizerInfo implements Serializable
{
    private static final long serialVersionUID = 2061530473084785890L;

    private Map<String, RPSummaryData> table;

    public RPSummarizerInfo()
    {
        table = new Hashtable<String, RPSummaryData>();
    }

    public void add(String projectId, String wbsId)
    {
        // A later add for the same project replaces the earlier entry, so each project keeps only
        // its last wbs id.
        table.put(projectId, new RPSummaryData(projectId, wbsId));
    }

    public RPSummaryData remove(String projectId)
    {
        return table.remove(projectId);
    }
    
    public void clear()
    {
        table.clear();
    }

    public String getProjectList()
    {
        String projList = "";
        for (String id : table.keySet())
        {
            projList += id + ",";
        }
        int len = projList.length();
        if (len == 0)
        {
            return "";
        }
        // Drops the trailing comma: keys A and B build "A,B," and return "A,B".
        return projList.substring(0, len-1);
    }

    public RPSummaryData[] getAllElements()
    {
        return table.values().toArray(new RPSummaryData[table.size()]);
    }
}
