/*
 * Holds a fixed lookup from business object names such as Project or Activity to their database
 * table names, filled once by a static initializer when the class loads. The constructors only
 * pass through to BusinessObject. The lookup is reached through the static requireLoadedByName,
 * with no instance needed.
 */
package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;

import java.util.HashMap;
import java.util.Map;

public class TableNames extends BusinessObject
{
    /**
     * Static and shared by all callers; it holds exactly the seven entries put below.
     */
    private static Map<String,String> tableNames = new HashMap<String,String>();
    
    static
        {
                tableNames.put("Project","project");
                tableNames.put("WBS","projwbs");
                tableNames.put("Resource","rsrc");
                tableNames.put("ResourceRate","rsrcrate");
                tableNames.put("Activity", "task");
                tableNames.put("ActivityStep", "taskproc");
                tableNames.put("Assignment", "taskrsrc");
        }
        
    protected TableNames(Session session,
                            BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected TableNames(Session session,
                            BusinessObjectDef boDef,
                            ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected TableNames(Session session,
                            BusinessObjectDef boDef,
                            PrmRowSet rowSet,
                            int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }
    
    protected static String requireLoadedByName(String sObjectName)
    {
        // Keys match case-sensitively, so an unlisted name such as "project" returns null instead
        // of throwing.
        return  tableNames.get(sObjectName);
    }
}
