/*
 * Recomputes the this-period actual units and costs of resource assignments and activities after
 * their period-actual records have been imported. When a project-specific
 * ResourceAssignmentPeriodActual completes, changed assignments whose activity has started are
 * loaded. Each actual is compared with its total past-period value, and an update pairing the
 * actual with a this-period value is sent in batches. The activity pass then runs as well; for
 * ActivityPeriodActual only the activity pass runs. The boHelper field is switched to the
 * assignment or activity helper before each pass and updateInBatches sends through it, so a pass
 * must set it first.
 */
package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Listener class to process activity period actual and assignment period
 * adjustments by calculating deltas against the total actuals
 *
 */
public class PeriodActualsListener implements ImportEventsListener {

    /**
     * Helper used by updateInBatches. It is reassigned at the start of each pass, so it refers to
     * the object type of the list being sent.
     */
    private InternalBOHelper<? extends BusinessObject> boHelper;
    private XMLImporterContext context;

    public PeriodActualsListener(XMLImporterContext context) {
        this.context = context;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.integration.client.xml.xmlimporter.event.ImportEventsListener#importEventNotification(com.pelsavia.integration.client.xml.xmlimporter.event.ImportEvent, java.lang.String, boolean)
     */
    @Override
    public void importEventNotification(ImportEvent event, String objectName, boolean isProjectSpecific)
                                            throws XMLImporterException, XMLProcessingException {
        // Any other event, or data that is not project-specific, is ignored.
        if (event == ImportEvent.OBJECT_COMPLETED && isProjectSpecific) {
            try {
                // Process ResourceAssignmentPeriodActual
                if ("ResourceAssignmentPeriodActual".equals(objectName)) {
                    // Must be set before updateInBatches below, which sends through this field.
                    boHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("ResourceAssignment");
                    // The union of updated and created assignment ids, with duplicates removed.
                    Collection<ObjectId> asgnOidSet = collectChangedOids("ResourceAssignment");

                    // Filter out the assignments of not started activities
                    Collection<ObjectId> filterAsgnOidList = new ArrayList<ObjectId>();
                    for (ObjectId asgnOid : asgnOidSet) {
                        // Looked up with findNode first and, when that yields null, with getNode.
                        // An assignment found by neither is dropped.
                        Node asgnNode = context.getDatabaseAccess().findNode("ResourceAssignment", asgnOid);
                        if (asgnNode == null)
                            asgnNode = context.getDatabaseAccess().getNode("ResourceAssignment", asgnOid);
                        if (asgnNode != null) {
                            // The parent activity's Status decides: an assignment is kept only if
                            // its activity is found and its status is not NOT_STARTED.
                            Node actNode = context.getDatabaseAccess().findNode("Activity", ObjectId.fromString(asgnNode.getValue("ActivityObjectId")));
                            if (actNode == null)
                                actNode = context.getDatabaseAccess().getNode("Activity", ObjectId.fromString(asgnNode.getValue("ActivityObjectId")));
                            if (actNode != null) {
                                if (! ActivityStatus.NOT_STARTED.toString().equals(actNode.getValue("Status")))
                                    filterAsgnOidList.add(asgnOid);
                            }
                        }
                    }

                    // With nothing left after filtering, no load or update is made.
                    if (! filterAsgnOidList.isEmpty()) {
                        List<BusinessObject> asgnList = new ArrayList<BusinessObject>();
                        BOIterator<? extends BusinessObject> boiAssignments;
                        // Only the two actual fields and the two past-period totals are loaded,
                        // which are all the values the comparisons below read.
                        boiAssignments =  boHelper.load(
                                             context.getSession(),
                                             new String[] {"ActualUnits", "ActualCost",
                                                            "TotalPastPeriodUnits", "TotalPastPeriodCost"},
                                             filterAsgnOidList.toArray(new ObjectId[filterAsgnOidList.size()]));
                        while (boiAssignments.hasNext()) {
                            ResourceAssignment boiAssignment = (ResourceAssignment) boiAssignments.next();
                            // Missing values read as zero through readNumericField.
                            double actualUnits = readNumericField(boiAssignment, AssignmentDef.FLD_ActualUnits);
                            double actualCost  = readNumericField(boiAssignment, AssignmentDef.FLD_ActualCost);
                            double totalPastPeriodUnits = readNumericField(boiAssignment, AssignmentDef.FLD_TotalPastPeriodUnits);
                            double totalPastPeriodCost  = readNumericField(boiAssignment, AssignmentDef.FLD_TotalPastPeriodCost);

                            // Assignment
                            ResourceAssignment updateAsgn = new ResourceAssignment(context.getSession(), boiAssignment.getObjectId());
                            // totals match: we are sending the same value
                            if (DoubleType.EQ((totalPastPeriodUnits - actualUnits), 0)) {
                                updateAsgn.setActualUnits(new Unit(actualUnits));
                                updateAsgn.setActualThisPeriodUnits(new Unit(totalPastPeriodUnits - actualUnits));
                            }
                            if (DoubleType.EQ((totalPastPeriodCost - actualCost), 0)) {
                                updateAsgn.setActualCost(new Cost(actualCost));
                                updateAsgn.setActualThisPeriodCost(new Cost(totalPastPeriodCost - actualCost));
                            }
      
                            // total period has more than actuals
                            if (DoubleType.GT((totalPastPeriodUnits - actualUnits), 0)) {
                                updateAsgn.setActualUnits(new Unit(actualUnits));
                                updateAsgn.setActualThisPeriodUnits(new Unit(actualUnits - totalPastPeriodUnits));
                            }
                            if (DoubleType.GT((totalPastPeriodCost - actualCost), 0)) {
                                updateAsgn.setActualCost(new Cost(actualCost));
                                updateAsgn.setActualThisPeriodCost(new Cost(actualCost - totalPastPeriodCost));
                            }

                            //total period less than actuals
                            if (DoubleType.LT((totalPastPeriodUnits - actualUnits), 0)) {
                                updateAsgn.setActualUnits(new Unit(actualUnits));
                                updateAsgn.setActualThisPeriodUnits(new Unit(actualUnits - totalPastPeriodUnits));
                             }
                             if (DoubleType.LT((totalPastPeriodCost - actualCost), 0)) {
                                 updateAsgn.setActualCost(new Cost(actualCost));
                                 updateAsgn.setActualThisPeriodCost(new Cost(actualCost - totalPastPeriodCost));
                             }
                            // Every loaded assignment is queued, whichever branches ran for it.
                            asgnList.add(updateAsgn);
                        }
                        if (! asgnList.isEmpty()) {
                            // Sent in chunks of 512. The list is cleared only afterward, because
                            // getBatch returns views of it.
                            updateInBatches(asgnList);
                            asgnList.clear();
                        }
                    }
                }

                // Process ActivityPeriodActual and ResourceAssignmentPeriodActual
                if ("ActivityPeriodActual".equals(objectName) || "ResourceAssignmentPeriodActual".equals(objectName)) {
                    // Switches the shared helper to activities before this pass sends anything.
                    boHelper = (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("Activity");
                    Collection<ObjectId> actOidSet = collectChangedOids("Activity");

                    // Filter out not started activities
                    Collection<ObjectId> filterActOidList = new ArrayList<ObjectId>();
                    for (ObjectId actOid : actOidSet) {
                        // Uses the same findNode-then-getNode lookup as the assignment pass;
                        // activities that are not found or not started are left out.
                        Node actNode = context.getDatabaseAccess().findNode("Activity", actOid);
                        if (actNode == null)
                            actNode = context.getDatabaseAccess().getNode("Activity", actOid);
                        if (actNode != null) {
                            if (! ActivityStatus.NOT_STARTED.toString().equals(actNode.getValue("Status")))
                                filterActOidList.add(actOid);
                        }
                    }

                    if (! filterActOidList.isEmpty()) {
                        List<BusinessObject> actList = new ArrayList<BusinessObject>();
                        BOIterator<? extends BusinessObject> boiActivities;
                        // Loads labor and non-labor actuals plus their four past-period totals,
                        // the eight values compared below.
                        boiActivities =  boHelper.load(
                                             context.getSession(),
                                             new String[] {"ActualLaborUnits", "ActualNonLaborUnits",
                                                           "ActualLaborCost", "ActualNonLaborCost",
                                                           "TotalPastPeriodLaborUnits", "TotalPastPeriodLaborCost",
                                                           "TotalPastPeriodNonLaborUnits", "TotalPastPeriodNonLaborCost"},
                                             filterActOidList.toArray(new ObjectId[filterActOidList.size()]));
                        while (boiActivities.hasNext()) {
                            Activity boiActivity = (Activity) boiActivities.next();
                            double laborUnits = readNumericField(boiActivity, ActivityDef.FLD_ActualLaborUnits);
                            double nonLaborUnits = readNumericField(boiActivity, ActivityDef.FLD_ActualNonLaborUnits);
                            double laborCost = readNumericField(boiActivity, ActivityDef.FLD_ActualLaborCost);
                            double nonLaborCost = readNumericField(boiActivity, ActivityDef.FLD_ActualNonLaborCost);
                            double totalPastPeriodLaborUnits = readNumericField(boiActivity, ActivityDef.FLD_TotalPastPeriodLaborUnits);
                            double totalPastPeriodNonLaborUnits = readNumericField(boiActivity, ActivityDef.FLD_TotalPastPeriodNonLaborUnits);
                            double totalPastPeriodLaborCost = readNumericField(boiActivity, ActivityDef.FLD_TotalPastPeriodLaborCost);
                            double totalPastPeriodNonLaborCost = readNumericField(boiActivity, ActivityDef.FLD_TotalPastPeriodNonLaborCost);
      
                            // Labor units, non-labor units, labor cost and non-labor cost are each
                            // handled on their own, with the same three-way comparison used for
                            // assignments.
                            Activity updateAct = new Activity(context.getSession(), boiActivity.getObjectId());

                            // totals match: we are sending the same value
                            if (DoubleType.EQ((totalPastPeriodLaborUnits - laborUnits), 0)) {
                                updateAct.setActualLaborUnits(new Unit(laborUnits));
                                updateAct.setActualThisPeriodLaborUnits(new Unit(totalPastPeriodLaborUnits - laborUnits));
                            }
                            if (DoubleType.EQ((totalPastPeriodNonLaborUnits - nonLaborUnits), 0)) {
                                updateAct.setActualNonLaborUnits(new Unit(nonLaborUnits));
                                updateAct.setActualThisPeriodNonLaborUnits(new Unit(totalPastPeriodNonLaborUnits - nonLaborUnits));
                            }
                            if (DoubleType.EQ((totalPastPeriodLaborCost - laborCost), 0)) {
                                updateAct.setActualLaborCost(new Cost(laborCost));
                                updateAct.setActualThisPeriodLaborCost(new Cost(totalPastPeriodLaborCost - laborCost));
                            }
                            if (DoubleType.EQ((totalPastPeriodNonLaborCost - nonLaborCost), 0)) {
                                updateAct.setActualNonLaborCost(new Cost(nonLaborCost));
                                updateAct.setActualThisPeriodNonLaborCost(new Cost(totalPastPeriodNonLaborCost - nonLaborCost));
                            }

                            // total period has more than actuals
                            if (DoubleType.GT((totalPastPeriodLaborUnits - laborUnits), 0)) {
                                updateAct.setActualLaborUnits(new Unit(laborUnits));
                                updateAct.setActualThisPeriodLaborUnits(new Unit(laborUnits - totalPastPeriodLaborUnits));
                            }
                            if (DoubleType.GT((totalPastPeriodNonLaborUnits - nonLaborUnits), 0)) {
                                updateAct.setActualNonLaborUnits(new Unit(nonLaborUnits));
                                updateAct.setActualThisPeriodNonLaborUnits(new Unit(nonLaborUnits - totalPastPeriodNonLaborUnits));
                            }
                            if (DoubleType.GT((totalPastPeriodLaborCost - laborCost), 0)) {
                                updateAct.setActualLaborCost(new Cost(laborCost));
                                updateAct.setActualThisPeriodLaborCost(new Cost(laborCost - totalPastPeriodLaborCost));
                           }
                            if (DoubleType.GT((totalPastPeriodNonLaborCost -nonLaborCost), 0)) {
                                updateAct.setActualNonLaborCost(new Cost(nonLaborCost));
                                updateAct.setActualThisPeriodNonLaborCost(new Cost(nonLaborCost - totalPastPeriodNonLaborCost));
                            }

                            //Process when totalPastPeriodValue < actualValue
                            if (DoubleType.LT((totalPastPeriodLaborUnits - laborUnits), 0)) {
                                updateAct.setActualLaborUnits(new Unit(laborUnits));
                                updateAct.setActualThisPeriodLaborUnits(new Unit(laborUnits - totalPastPeriodLaborUnits));
                            }
                            if (DoubleType.LT((totalPastPeriodNonLaborUnits - nonLaborUnits), 0)) {
                                updateAct.setActualNonLaborUnits(new Unit(nonLaborUnits));
                                updateAct.setActualThisPeriodNonLaborUnits(new Unit(nonLaborUnits - totalPastPeriodNonLaborUnits));
                            }
                            if (DoubleType.LT((totalPastPeriodLaborCost - laborCost), 0)) {
                                updateAct.setActualLaborCost(new Cost(laborCost));
                                updateAct.setActualThisPeriodLaborCost(new Cost(laborCost - totalPastPeriodLaborCost));
                            }
                            if (DoubleType.LT((totalPastPeriodNonLaborCost - nonLaborCost), 0)) {
                                updateAct.setActualNonLaborCost(new Cost(nonLaborCost));
                                updateAct.setActualThisPeriodNonLaborCost(new Cost(nonLaborCost - totalPastPeriodNonLaborCost));
                            }
                            // Every loaded activity is queued, even if only one of its four
                            // quantities changed branch.
                            actList.add(updateAct);
                        }
                        if (! actList.isEmpty()) {
                            updateInBatches(actList);
                            actList.clear();
                        }
                    }
                }
            } catch (BusinessObjectException e) {
                throw new XMLImporterException(e.getMessage(), e);
            } catch (ServerException e) {
                throw new XMLImporterException(e.getMessage(), e);
            } catch (NetworkException e) {
                throw new XMLImporterException(e.getMessage(), e);
            }
        }
    }
 
    // Collect all the updated and created object ids of this import
    private Collection<ObjectId> collectChangedOids(String objectName) {
        // A HashSet, so an id returned by both lookups is processed once.
        Collection<ObjectId> oidSet = new HashSet<ObjectId>();
        // Both id sets come from the import's database access. The order in which they are added
        // does not matter, since the result is a set.
        Set<ObjectId> updatedOidSet = context.getDatabaseAccess().getAllIds(objectName);
        oidSet.addAll(updatedOidSet);
        Set<ObjectId> createdOidSet = context.getDatabaseAccess().getIds(objectName);
        oidSet.addAll(createdOidSet);
        return oidSet;
    }
    
    private double readNumericField(BusinessObject bo, String fieldName) throws BusinessObjectException {
        // The value's string form is parsed. A null value becomes 0, and a string that
        // Double.parseDouble cannot read throws NumberFormatException.
        Object value = bo.getValue(fieldName);
        return (value != null) ? Double.parseDouble(value.toString()) : 0;
    }

    private void updateInBatches(List<BusinessObject> actList) throws BusinessObjectException, ServerException, NetworkException {
        // Options shared by every batch: update existing records, skip uniqueness checks for
        // project-specific imports, and disable events when eventing is off.
        PRequestOptions reqOption = new PRequestOptions();
        reqOption.setOption(PRequestOptionItem.IMPORT_OPTION, "UPDATE_EXISTING");
        reqOption.setOption(PRequestOptionItem.SKIP_UNIQUENESS_CHECKING, (context.isProjectSpecific()) ? Boolean.TRUE : Boolean.FALSE);
        if (! context.isEventingEnabled())
            reqOption.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
        int batch = 0;
        // Loops until getBatch returns null, so an empty list stops at once without any update
        // call.
        while (true) {
            List<BusinessObject> subList = getBatch(batch, actList);
            if (subList == null || subList.size() == 0)
                break;
            // Uses whichever helper the current pass stored in boHelper.
            boHelper.update(context.getSession(), subList, reqOption, context.getTransactionId());
            batch += 1;
        }
    }

    // Batches of 512 objects
    private List<BusinessObject> getBatch(int batch, List<BusinessObject> boList) {
        // The index window for batch n is [n*512, (n+1)*512), clipped to the list size. For 1100
        // objects, batch 2 is [1024, 1100) and batch 3 returns null because 1536 >= 1100.
        int startIndex = batch * 512;
        int endIndex = (batch + 1) * 512;
        if (startIndex >= boList.size())
            return null;
        endIndex = (endIndex > boList.size()) ? boList.size() : endIndex;
        // Returns a subList view, so the backing list must not change while the batch is being
        // sent.
        return boList.subList(startIndex, endIndex);
    } 
 
}
