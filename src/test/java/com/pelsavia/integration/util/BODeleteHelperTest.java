package com.pelsavia.integration.util;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;

/**
 * The order in which deleteAll hands the added types to delete: a code assignment goes before both
 * the object it is assigned to and the code it assigns.
 */
public class BODeleteHelperTest
{
    @Test
    public void codeAssignmentsAreDeletedBeforeTheirObjectsAndCodes()
    {
        final List<String> order = new ArrayList<String>();
        BODeleteHelper helper = new BODeleteHelper()
        {
            @Override
            public void delete(Session session, String sBOType)
            {
                order.add(sBOType);
            }
        };
        helper.add("Role", new ObjectId(1));
        helper.add("RoleCode", new ObjectId(2));
        helper.add("RoleCodeAssignment", new ObjectId(3));
        helper.deleteAll(null);

        assertTrue(order.indexOf("RoleCodeAssignment") < order.indexOf("Role"));
        assertTrue(order.indexOf("RoleCodeAssignment") < order.indexOf("RoleCode"));
        assertTrue(order.indexOf("ResourceAssignmentCodeAssignment") < order.indexOf("ResourceAssignmentCode"));
    }
}
