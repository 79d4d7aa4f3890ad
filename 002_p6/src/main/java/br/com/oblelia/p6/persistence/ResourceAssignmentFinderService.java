/*
 * Finds the assignment of one resource on an already loaded activity. It loads all of the
 * activity's resource assignments with a small set of fields and scans them in memory. The first
 * assignment whose ResourceId equals the requested one, compared case-sensitively, is returned.
 */
package br.com.oblelia.p6.persistence;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.network.NetworkException;

public class ResourceAssignmentFinderService {

    public ResourceAssignment findByResourceId(Activity activity, String resourceId)
            throws BusinessObjectException, NetworkException, ServerException {

        BOIterator<ResourceAssignment> assignments = activity.loadResourceAssignments(
                new String[] {
                        "ObjectId",
                        "ResourceId",
                        "RemainingUnits",
                        "DrivingActivityDatesFlag",
                        "IsCostUnitsLinked"
                },
                null,
                null
        );

        while (assignments.hasNext()) {
            ResourceAssignment ra = assignments.next();
            if (ra.getResourceId().equals(resourceId)) {
                return ra;
            }
        }

        // Reaching here means no assignment matched; the unchecked exception is caught by the
        // caller's per-row handler in AutomacaoService.
        throw new RuntimeException("ResourceAssignment não encontrado para recurso: " + resourceId);
    }
}
