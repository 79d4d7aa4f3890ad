/*
 * Converts resource assignments between XML nodes and business objects. Import runs the base
 * conversion and then three extra steps in order: the optional ResourceRequest child; the three
 * curve fields, copied as raw strings through the ResourceAssignmentHelper; and the optional
 * Spread child, which parseSpread turns into a ResourceAssignmentSpread one period at a time.
 * Spread parsing is lenient: unparsable dates or unit values are logged, and the affected value or
 * period is skipped without failing the import. Client, network and server errors raised while the
 * spread is built are rethrown as BusinessObjectException. toNode adds only the ResourceRequest
 * child on top of the base output.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.integration.client.ClientException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.helper.ResourceAssignmentHelper;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.ResourceAssignmentSpreadFactory;
import com.pelsavia.integration.util.XSDHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

public class ResourceAssignmentConverter extends BaseNodeConverter
{
    /**
     * Used only to print period dates as year-month-day in log messages. It is static, so all
     * instances share it.
     */
    static private final SimpleDateFormat dateFormat =
        new SimpleDateFormat("yyyy-MM-dd");

    protected ResourceAssignmentConverter(Logger logger)
    {
        super(logger);
    }

    protected ResourceAssignmentConverter(Logger logger,
                                          XMLImporterContext context)
    {
        super(logger, context);
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public BusinessObject toBusinessObject(Session session,
                                           Node node,
                                           boolean create,
                                           boolean ignoreNullComplexFields,
                                           boolean keepAllField) 
        throws XMLProcessingException, BusinessObjectException
    {
        ResourceAssignment ra = (ResourceAssignment)
            super.toBusinessObject(session,
                                   node,
                                   create,
                                   ignoreNullComplexFields,
                                   keepAllField);

        //Convert the resource request composite field.
        Node rrNode = node.getChildNode("ResourceRequest");
        // Same handling as for project resources: no child means no change, and a null result
        // clears the field unless ignoreNullComplexFields is set.
        if(rrNode != null)
        {
            ResourceRequest rr = toResourceRequest(rrNode);
            if(rr != null)
                ra.setResourceRequest(rr);
            else if(!ignoreNullComplexFields)
                ra.setResourceRequest(null);
        }


        // The helper is fetched by object name and cast to ResourceAssignmentHelper. It is used as
        // a raw type, hence the suppressed warning.
        @SuppressWarnings("rawtypes")
        ResourceAssignmentHelper boHelper = 
            (ResourceAssignmentHelper)
                BOHelperMap.getBOHelper("ResourceAssignment");

        //Convert the curve fields.
        importCurveField(node, ra, "ActualCurve", boHelper);
        // The return values of importCurveField are ignored. A curve absent from the node keeps
        // the object's current value.
        importCurveField(node, ra, "RemainingCurve", boHelper);
        importCurveField(node, ra, "PlannedCurve", boHelper);

        //Convert the spread field.
        Node spreadNode = node.getChildNode("Spread");
        // With no Spread child the spread is left alone. A Spread child without period children
        // makes parseSpread return null, and that null is then set on the assignment.
        if(spreadNode != null)
        {
            try
            {
                ResourceAssignmentSpread spread = 
                    parseSpread(session, node, spreadNode);
                ra.setResourceAssignmentSpread(spread);
            }
            catch(ClientException ce)
            {
                // Each checked exception is wrapped with its message and cause, because
                // toBusinessObject declares only XMLProcessingException and
                // BusinessObjectException.
                throw new BusinessObjectException(ce.getMessage(), ce);
            }
            catch(NetworkException ne)
            {
                throw new BusinessObjectException(ne.getMessage(), ne);
            }
            catch(ServerException se)
            {
                throw new BusinessObjectException(se.getMessage(), se);
            }
        }
        return ra;
    }

    /** {@inheritDoc} */
    @Override
    public Node toNode(Session session, 
                       String objectName,
                       BusinessObject bo,
                       Set<String> plainFields,
                       Set<String> compositeFields)
        throws BusinessObjectException, ServerException, NetworkException
    {
        Node node = super.toNode(session, 
                                 objectName, 
                                 bo, 
                                 plainFields, 
                                 compositeFields);

        //Convert the resource request composite field.
        if(compositeFields != null && compositeFields.contains("ResourceRequest"))
        {
            ResourceAssignment ra = (ResourceAssignment)bo;
            ResourceRequest rr = ra.getResourceRequest();
            Node rrNode = resourceRequestToNode(rr);
            node.addChildNode(rrNode);
        }
        return node;
    }

    /** Parse spread field Node.
     *
     * @session the Session object.
     * @assignmentNode the XML ResourceAssignemnt object node.
     * @spreadNode the XML field Spread node.
     * @return the parsed spread.
     * @throws ClientException.
     * @throws NetworkException.
     * @throws ServerException.
     */
    private ResourceAssignmentSpread 
        parseSpread(Session session,
                    Node assignmentNode,
                    Node spreadNode)
        throws ClientException, NetworkException, ServerException
    {
        // Each child of the Spread node is one period. With none, null is returned before
        // PeriodType is even read.
        Iterator<Node> iter = spreadNode.getChildrenIterator();
        if(!iter.hasNext()) return null;

        // PeriodType is a value on the Spread node itself. The spread created from it supplies the
        // period boundaries that each imported period is checked against below.
        String periodTypeValue = spreadNode.getValue("PeriodType"); 
        SpreadPeriodType bucketType =
            SpreadPeriodType.getSpreadPeriodType(periodTypeValue);
        ResourceAssignmentSpread spread =
            ResourceAssignmentSpreadFactory.createInstance(session, bucketType);

        while(iter.hasNext())
        {
            Node spreadPeriodNode = iter.next();

            Iterator<Node.FieldNV> fieldIter = spreadPeriodNode.getFieldNVIterator();
            // A period node with no fields is skipped entirely.
            if(!fieldIter.hasNext()) continue;

            ResourceAssignmentSpreadPeriod spreadPeriod = null;
            // NaN marks a unit value that was not given or could not be parsed, so only parsed
            // numbers are set later.
            double remainingUnits = Double.NaN;
            double plannedUnits = Double.NaN;
            Date periodStart = null;
            Date periodEnd = null;
            while(fieldIter.hasNext())
            {
                Node.FieldNV nv = fieldIter.next();
                String sName = nv.getName();
                String sValue = nv.getValue();
            
                // Field names are matched case-sensitively, and any other field name is ignored.
                if("StartDate".equals(sName))
                {
                    try
                    {
                        // An unparsable date leaves periodStart null, which drops the whole period
                        // at the check below.
                        periodStart = XSDHelper.getDateFromString(sValue);
                    }
                    catch(Exception e)
                    {
                        logger.warning("ResourceAssignemnt " + 
                                          assignmentNode.getValue("ObjectId") +
                                          " spread period start date [" + 
                                          sValue + 
                                          "] is invalid. This period is ingored.");
                    }
                }
                else if("EndDate".equals(sName))
                {
                    try
                    {
                        periodEnd = XSDHelper.getDateFromString(sValue);
                    }
                    catch(Exception e)
                    {
                        logger.warning("ResourceAssignemnt " + 
                                          assignmentNode.getValue("ObjectId") +
                                          " spread period end date [" + 
                                          sValue + 
                                          "] is invalid. This period is ingored.");
                    }
                }
                else if("RemainingUnits".equals(sName))
                {
                    try
                    {
                        // A bad number leaves remainingUnits as NaN. Only this value is skipped;
                        // the period itself can still be imported.
                        remainingUnits = Double.parseDouble(sValue);
                    }
                    catch(Throwable t)
                    {
                        logger.warning("ResourceAssignemnt " + 
                                          assignmentNode.getValue("ObjectId") +
                                          " spread remaining units [" + 
                                          sValue + "] is invalid.");
                    }
                }
                else if("PlannedUnits".equals(sName))
                {
                    try
                    {
                        plannedUnits = Double.parseDouble(sValue);
                    }
                    catch(Throwable t)
                    {
                        logger.warning("ResourceAssignemnt " + 
                                          assignmentNode.getValue("ObjectId") +
                                          " spread planned units [" + 
                                          sValue + 
                                          "] is invalid.");
                    }
                }

            }//attribute FieldNV loop

            try
            {
                // A period is imported only when both dates parsed. A period that simply lacks a
                // date field is dropped without any log message.
                if(periodStart != null && periodEnd != null)
                {
                    // Only the start date is passed. The spread itself computes the period's start
                    // and end.
                    spreadPeriod = spread.addSpreadPeriod(periodStart);
                    Date expPrdStart = spreadPeriod.getSpreadPeriodStart();
                    Date expPrdEnd = spreadPeriod.getSpreadPeriodEnd();
                    // Both XML dates must equal the boundaries the spread computed. If either
                    // differs, no units are set and the mismatch is logged as severe.
                    if(periodStart.equals(expPrdStart) && 
                       periodEnd.equals(expPrdEnd))
                    {
                        // Remaining and planned units are set independently, so one can be given
                        // without the other.
                        if(!(Double.isNaN(remainingUnits)))
                            spreadPeriod.setRemainingUnits(new Unit(remainingUnits));

                        if(!(Double.isNaN(plannedUnits)))
                            spreadPeriod.setPlannedUnits(new Unit(plannedUnits));
                    }
                    else
                    {
                        logger.severe("ResourceAssignemnt " + 
                                         assignmentNode.getValue("ObjectId") +
                                         " spread period start/end dates [" +
                                         dateFormat.format(periodStart) + 
                                         ", " + 
                                         dateFormat.format(periodEnd) +
                                         "] do not match database spread period start/end dates [" +
                                         dateFormat.format(expPrdStart) + 
                                         ", " + 
                                         dateFormat.format(expPrdEnd) +
                                         "]. This period is not imported.");
                    }
                }
            }
            catch(Exception e)
            {
                // Any exception while importing one period is logged, and the loop continues with
                // the next period.
                logger.severe("Exception catched when importing ResourceAssignemnt " + 
                                 assignmentNode.getValue("ObjectId") + 
                                 " spread period. " +
                                 "Exception message: " + e.getMessage());
            }
        }//period Node loop

        // The spread is returned even if every period was skipped.
        return spread;
    }

    /** Import a ResourceAssignment curve field (ActualCurve, RemainingCurve,
     * or PlannedCurve).
     */ 
    private boolean importCurveField(
        Node node, BusinessObject bo, String fieldName, 
        ResourceAssignmentHelper boHelper) throws BusinessObjectException
    {
        // The curve text is passed on unparsed. Only null counts as absent, so an empty string is
        // still set. The method returns whether a value was set.
        String curveValue = node.getValue(fieldName);
        boolean changed = curveValue != null;
        if (changed) {
            boHelper.internalSetValue(bo, fieldName, curveValue);
        }
        return changed;
    }
}
