/*
 * Declares a single operation for writing a business object and its project tree to a PrintStream.
 * Callers supply the field names to include, the spacing multiple for indentation, the owning
 * XMLExporter, its listeners and the tracker of objects already written. They also pass a spread
 * period type and pre-loaded lookups: UDF values grouped by subject area and then by object id,
 * and activity and resource assignment code assignments keyed by object id. It may throw server,
 * network or business object exceptions.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ProjectTreeExporter
{
    public void writeProjectTree(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple,
                             XMLExporter exporter,
                             List<XMLExporterListener> listeners,
                             ObjectTracker writtenObjects, SpreadPeriodType periodType, Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> udfValues,
                      Map<ObjectId, List<ActivityCodeAssignment>> activityCodeAssignments, Map<ObjectId, List<ResourceAssignmentCodeAssignment>> resourceAssignmentCodeAssignments) throws ServerException, NetworkException, BusinessObjectException;

}
