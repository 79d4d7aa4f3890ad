/*
 * Clears the external early start and external late finish dates on activities once Relationship
 * objects finish importing. The context's predecessor and successor maps, keyed by activity id
 * strings with lists of linked external activity ids, drive two passes. In the predecessor pass
 * the keyed activity loses its external early start and each listed activity loses its external
 * late finish; the successor pass swaps the two fields. Keyed ids are translated through
 * getNextId, while listed ids are used as they are, and updates go out through the activity helper
 * in batches of 512.
 */
package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The function of this listener is to clear the external early start and
 * external late finish dates of activities linked by external relationships
 * once the relationships have been imported
 * 
 */
public class RelationshipDateListener implements ImportEventsListener {

    /**
     * Resolved once when the listener is built and used for every batch.
     */
    private InternalBOHelper<? extends BusinessObject> activityHelper =
        (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper("Activity");
    private XMLImporterContext context;

    /**
     * Constructor
     *
     * @param context XMLImporterContext
     *
     */
    public RelationshipDateListener(XMLImporterContext context) {
        this.context = context;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelsavia.integration.client.xml.xmlimporter.event.
     * ImportEventsListener
     * #importEventNotification(com.pelsavia.integration.client
     * .xml.xmlimporter. event.ImportEvent, java.lang.String, boolean)
     */
    @Override
    public void importEventNotification(ImportEvent event, String objectName,
                                        boolean isProjectSpecific)
            throws XMLImporterException, XMLProcessingException {

        // Unlike the other listeners, this one does not consult the isProjectSpecific flag.
        if ((event != ImportEvent.OBJECT_COMPLETED)
             || (!"Relationship".equals(objectName))) {
             return;
        }
        try {
            List<BusinessObject> actList =
                new ArrayList<BusinessObject>();

            if (!context.getPredecessorIds().isEmpty()) {
                Iterator<Map.Entry<String, List<ObjectId>>> it =
                    context.getPredecessorIds().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, List<ObjectId>> entry = it.next();

                    String currActStr = entry.getKey();
                    // An activity marked DO_NOT_IMPORT is skipped, and the remaining entries are
                    // still processed.
                    if (context.getObjectMappingRegistry().getImportOption("Activity", ObjectId.fromString(currActStr)) == ImportOption.DO_NOT_IMPORT)
                        continue;
                    // The key is translated to the imported activity's id before the update object
                    // is built.
                    ObjectId activityId =
                        context.getDatabaseAccess().getNextId("Activity", ObjectId.fromString(currActStr));
                    Activity currAct = new Activity(context.getSession(), activityId);
                    currAct.setExternalEarlyStartDate(null);
                    actList.add(currAct);

                    List<ObjectId> ExtActList = entry.getValue();
                    for (ObjectId extAct : ExtActList) {
                        // Listed external activity ids are used directly, without getNextId.
                        Activity predAct = new Activity(context.getSession(), extAct);
                        predAct.setExternalLateFinishDate(null);
                        actList.add(predAct);
                    }
                }
            }
            // All predecessor updates go out together. Clearing the list afterward lets the
            // successor pass reuse it, and an empty list makes no update call.
            updateInBatches(actList);
            actList.clear();

            if (!context.getSuccessorIds().isEmpty()) {
                Iterator<Map.Entry<String, List<ObjectId>>> it =
                    context.getSuccessorIds().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, List<ObjectId>> entry = it.next();
                    String currActStr = entry.getKey();
                    // The same DO_NOT_IMPORT check as in the predecessor pass is applied here.
                    if (context.getObjectMappingRegistry().getImportOption("Activity", ObjectId.fromString(currActStr)) == ImportOption.DO_NOT_IMPORT)
                        continue;
                    ObjectId activityId =
                        context.getDatabaseAccess().getNextId("Activity", ObjectId.fromString(currActStr));
                    Activity currAct = new Activity(context.getSession(), activityId);
                    // In the mirror of the predecessor pass, the keyed activity loses its external
                    // late finish and each listed activity loses its external early start.
                    currAct.setExternalLateFinishDate(null);
                    actList.add(currAct);

                    List<ObjectId> ExtActList = entry.getValue();
                    for (ObjectId extAct : ExtActList) {
                        Activity succAct = new Activity(context.getSession(), extAct);
                        succAct.setExternalEarlyStartDate(null);
                        actList.add(succAct);
                    }
                    // Sends the whole of actList as it stands so far, since the list is not
                    // cleared between successor entries.
                    updateInBatches(actList);
                }
            }

        } catch (BusinessObjectException boe) {
            throw new XMLImporterException(boe.getMessage(), boe);

        } catch (PhoenixException pe) {
            String errMsg = pe.getMessage();
            // Security failures get an extra sentence saying the user lacks access to externally
            // related projects.
            if (pe instanceof BoSecurityException)
                errMsg += " Import failed as Project being imported have External project Relationships on which the user doesn't have access.";
            throw new XMLImporterException(errMsg, pe);

        } catch (ServerException se) {
            throw new XMLImporterException(se.getMessage(), se);

        } catch (NetworkException ne) {
            throw new XMLImporterException(ne.getMessage(), ne);
        }

    }

    private void updateInBatches(List<BusinessObject> actList)
        throws BusinessObjectException, ServerException, NetworkException {

        int batch = 0;
        while (true) {
            List<BusinessObject> subList = getBatch(batch, actList);
            if (subList == null || subList.size() == 0)
                break;
            // No request options are passed here, unlike the period-actual batch updates.
            activityHelper.update(context.getSession(), subList, null,
                    context.getTransactionId());
            batch += 1;
        }
    }

    // Batches of 512 objects
    private List<BusinessObject> getBatch(int batch,
                                          List<BusinessObject> boList) {
        // Batch n covers [n*512, (n+1)*512), clipped to the list size. For example, 600 activities
        // give batches [0, 512) and [512, 600), then null.
        int startIndex =
            batch * 512;
        int endIndex =
            (batch + 1) * 512;
        if (startIndex >= boList.size()) {
            return null;
        }
        endIndex = (endIndex > boList.size()) ? boList.size() : endIndex;
        // Returns a view, so actList is cleared only after updateInBatches has finished with it.
        return boList.subList(startIndex, endIndex);
    }
}
