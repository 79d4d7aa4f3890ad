/*
 * Defers the import of ShiftPeriod nodes until every Shift has been imported, then decides each
 * period's fate from what happened to its parent Shift. importEventNotification acts only on the
 * OBJECT_COMPLETED event for "Shift". It reads the pending period nodes held by the context, keyed
 * by the parent Shift's XML object id string, and clears them afterwards. For each parent it asks
 * the database access layer whether the Shift was created, updated or matched, checked in that
 * order. It then loads the periods stored under that Shift and pairs each node with one of them by
 * start hour. The outcome is recorded in the mapping registry, the database access layer and the
 * stat tracker, and the periods of a parent that was none of these are skipped.
 */
package com.pelsavia.integration.client.xml.xmlimporter.event;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Shift;
import com.pelsavia.integration.client.bo.object.ShiftPeriod;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ImportNode;
import com.pelsavia.integration.network.NetworkException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Import listener for Shift Period events.
 * 
 */
public class ShiftPeriodEventListener implements ImportEventsListener
{
    /**
     * Looked up by class name once per listener; used both to read a node's object id and to load
     * the stored periods of a Shift.
     */
    private InternalBOHelper<? extends BusinessObject> shiftPeriodHelper = 
        (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(
            "ShiftPeriod");
    
        
    /**
     * Shared import state: the pending period nodes, the database access layer, the mapping
     * registry, the stat tracker, the session and the transaction id are all reached through it.
     */
    private XMLImporterContext importContext;    
    private Logger logger;
    
    /**
     * Constructor.
     */
    public ShiftPeriodEventListener(XMLImporterContext context)
    {
        // The logger comes from the context, so warnings go to the import's own log.
        importContext = context;
        logger = context.getLogger();        
    }

    /**
     * Once all Shifts have been imported, imports the pending ShiftPeriods
     * and clears them from the context.
     */
    @Override
    public void importEventNotification(ImportEvent event, String objectName, 
        boolean isProjectSpecific) throws XMLImporterException, XMLProcessingException
    {
        // Other events and other object names are ignored, so periods are handled only once the
        // Shift outcomes they depend on are known.
        if (event == ImportEvent.OBJECT_COMPLETED && 
            "Shift".equals(objectName))
        {
            try
            {               
                importShiftPeriods();
                // Reached only if importShiftPeriods returns normally; on any exception the
                // pending nodes stay in the context.
                importContext.clearShiftPeriodNodes();
            }
            catch(BusinessObjectException e)
            {
                // Checked business, server and network exceptions are wrapped with their message
                // and cause, while XMLImporterException and XMLProcessingException from
                // importShiftPeriods pass through unchanged.
                throw new XMLImporterException(e.getMessage(), e);
            }
            catch(ServerException e)
            {
                throw new XMLImporterException(e.getMessage(), e);
            }
            catch(NetworkException e)
            {
                throw new XMLImporterException(e.getMessage(), e);
            }            
        }
    }   
    
    /**
     * Creates, updates, matches or skips the ShiftPeriods of each Shift,
     * depending on what happened to their parent Shift.
     */
    private void importShiftPeriods() 
        throws ServerException, NetworkException, BusinessObjectException,
               XMLImporterException, XMLProcessingException
    {
        Map<String, List<Node>> shiftPeriodsMap = 
            importContext.getShiftPeriodNodes();
        
        // A null map means no period nodes were gathered, so nothing is recorded.
        if (shiftPeriodsMap == null)
        {
            return;
        }
        
        Set<String> keySet = shiftPeriodsMap.keySet();
        Iterator<String> iterKey = keySet.iterator();
        while(iterKey.hasNext())
        {
            String sShiftOid = iterKey.next();            
            // A key whose list is null is skipped; no stat or import option is set for it.
            List<Node> al = shiftPeriodsMap.get(sShiftOid);
            if (al == null)
            {
                continue;
            }
            
            ObjectId shiftOid = ObjectId.fromString(sShiftOid);            
            // Translates the Shift's XML id into its database id; a non-null result means the
            // Shift was created. Created takes precedence over updated, and updated over matched.
            ObjectId newShiftOid = importContext.getDatabaseAccess().getCreatedObjectId(
                "Shift", shiftOid);
            if (newShiftOid != null)
            {
                // if the Shift is getting created, create its 
                // ShiftPeriods.
                createShiftPeriods(al, newShiftOid);
            }
            else
            {
                newShiftOid = 
                    importContext.getDatabaseAccess().getUpdatedObjectId(
                        "Shift", shiftOid);
                if (newShiftOid != null)
                {
                    // if the Shift is getting updated, update its 
                    // ShiftPeriods.
                    updateShiftPeriods(al, newShiftOid);
                }
                else 
                {
                    newShiftOid = 
                        importContext.getDatabaseAccess().getMatchedObjectId(
                            "Shift", shiftOid);
                    if (newShiftOid != null)
                    {
                        // if the Shift is getting matched, match its 
                        // ShiftPeriods.
                        matchShiftPeriods(al, newShiftOid);
                    }
                    else
                    {
                        // didn't get created, updated, or matched
                        for (Node node : al)
                        {
                            // Each period of a parent that was not imported gets DO_NOT_IMPORT and
                            // counts as one skip; the node's object id is read through the
                            // ShiftPeriod helper.
                            String sOid = node.
                                getObjectId(shiftPeriodHelper);
                            ObjectId referenceOid =
                                ObjectId.fromString(sOid);                            
                            logger.log(Level.WARNING, "ShiftPeriod " + sOid + 
                                " is not being imported as parent Shift is not imported.");
                            importContext.getObjectMappingRegistry().setImportOption(
                                "ShiftPeriod",
                                referenceOid, ImportOption.DO_NOT_IMPORT);
                            importContext.getStatTracker().
                                updateSkippedStat("ShiftPeriod", 1);
                        }
                    }
                }                
            }
            
        } // while
    }
    
    /**
     * @return the ObjectId of the ShiftPeriod with the node's start hour,
     *         or null if there is none.
     */
    private ObjectId findShiftPeriod(Node node, ShiftPeriod[] sps)
        throws BusinessObjectException
    {       
        String sStartHour = node.
            getValue("StartHour");
        // The value is parsed as a double and truncated toward zero, so "8.0" and "8.9" both give
        // 8. A missing value makes parseDouble throw a NullPointerException, and non-numeric text
        // makes it throw a NumberFormatException.
        int iStartHour = (int)Double.parseDouble(sStartHour);
        
        if (sps != null)
        {            
            // Returns the first stored period with an equal start hour, so if two periods share an
            // hour the earlier one in array order is always chosen.
            for (int j = 0; j < sps.length; j++)
            {
                if (sps[j].getStartHour() == iStartHour)
                {
                    return sps[j].getObjectId();
                }
            }
        }
        return null;
    }
    
    /**
     * The periods of a created Shift are expected to exist already under its new id. This loads
     * all of them and maps each XML node to one by start hour, recording CREATE_NEW and a created
     * object with the XML id as reference. A node with no match aborts with XMLImporterException,
     * and the nodes before it in the list stay recorded.
     */
    private void createShiftPeriods(List<Node> al, ObjectId newShiftOid) 
        throws BusinessObjectException, ServerException, NetworkException,
               XMLImporterException
    {
        Shift shift = new Shift(this.importContext.getSession(), newShiftOid);        
        BOIterator<? extends BusinessObject> spIter = shiftPeriodHelper.
            load(this.importContext.getSession(), shift, ShiftPeriod.getAllFields(),
                 null, null, null, importContext.getTransactionId());
                
        ShiftPeriod []sps = (ShiftPeriod [])spIter.getAll();

        for (int i = 0; i < al.size(); i++)
        {
            Node node = al.get(i);
            ObjectId newOid = findShiftPeriod(node, sps);            
            // The node's own ObjectId value is the XML-side id and becomes the reference key for
            // the registry and the database access layer.
            String sOid = node.getValue("ObjectId");
            if (newOid == null)
            {
                throw new XMLImporterException("ShiftPeriod " + sOid + 
                    " cannot find a match in database though parent Shift is created.");
            }
            
            ObjectId referenceOid = ObjectId.fromString(sOid);
            importContext.getObjectMappingRegistry()
                .setImportOption("ShiftPeriod",
                             referenceOid, 
                             ImportOption.CREATE_NEW);
            importContext.getDatabaseAccess().addCreatedObject("ShiftPeriod",
                new ImportNode(node), newOid, referenceOid);
            importContext.getStatTracker().
                updateCreateStat("ShiftPeriod", 1);                            
       }// for loop
    }
    
    /**
     * Same pairing as createShiftPeriods, but each pair is recorded as UPDATE_EXISTING and counted
     * as an update. Here too, a node without a stored period of the same start hour stops the
     * whole import.
     */
    private void updateShiftPeriods(List<Node> al, ObjectId newShiftOid) 
        throws BusinessObjectException, ServerException, NetworkException,
               XMLImporterException
    {
        Shift shift = new Shift(this.importContext.getSession(), newShiftOid);        
        BOIterator<? extends BusinessObject> spIter = shiftPeriodHelper.
            load(this.importContext.getSession(), shift, ShiftPeriod.getAllFields(),
                 null, null, null, importContext.getTransactionId());
                
        ShiftPeriod []sps = (ShiftPeriod [])spIter.getAll();

        for (int i = 0; i < al.size(); i++)
        {
            Node node = al.get(i);
            ObjectId newOid = findShiftPeriod(node, sps);            
            String sOid = node.getValue("ObjectId");
            if (newOid == null)
            {
                throw new XMLImporterException("ShiftPeriod " + sOid + 
                    " cannot find a match in database though parent Shift is updated.");
            }
            
            ObjectId referenceOid = ObjectId.fromString(sOid);
            importContext.getObjectMappingRegistry()
                .setImportOption("ShiftPeriod",
                             referenceOid, 
                             ImportOption.UPDATE_EXISTING);
            importContext.getDatabaseAccess().addUpdatedObject("ShiftPeriod",
                new ImportNode(node), newOid, referenceOid);
            importContext.getStatTracker().
                updateUpdateStat("ShiftPeriod", 1);                            
       }// for loop
    }    
    
    /**
     * Unlike create and update, an unmatched node is not fatal here: it is logged, marked
     * DO_NOT_IMPORT and counted as skipped, and the loop continues with the next node.
     */
    private void matchShiftPeriods(List<Node> al, ObjectId newShiftOid)
        throws BusinessObjectException, ServerException, NetworkException,
               XMLImporterException
    {        
        Shift shift = new Shift(this.importContext.getSession(), newShiftOid);        
        BOIterator<? extends BusinessObject> spIter = shiftPeriodHelper.
            load(this.importContext.getSession(), shift, ShiftPeriod.getAllFields(),
                 null, null, null, importContext.getTransactionId());
        ShiftPeriod[] sps = (ShiftPeriod[])(spIter.getAll());

        for (int i = 0; i < al.size(); i++)
        {
            Node node = (Node)al.get(i);
            ObjectId newOid = findShiftPeriod(node, sps);
            String sOid = node.getValue("ObjectId");
            // Computed before the branch because both the skip and the match outcome are keyed by
            // the XML id.
            ObjectId referenceOid = ObjectId.fromString(sOid);            
            if (newOid == null) // no match
            {
                logger.log(Level.WARNING, "ShiftPeriod " + sOid + 
                    " cannot find a match in database though parent Shift matched.");
                importContext.getObjectMappingRegistry().setImportOption(
                    "ShiftPeriod", referenceOid, 
                    ImportOption.DO_NOT_IMPORT);
                importContext.getStatTracker().updateSkippedStat(
                    "ShiftPeriod", 1);
            }
            else
            {
                // A matched period keeps its stored values, and the XML id is tied to the stored
                // id so later references can be resolved.
                importContext.getObjectMappingRegistry().
                    setImportOption("ShiftPeriod",
                          referenceOid, ImportOption.KEEP_EXISTING);                
                importContext.getDatabaseAccess().addMatchedObject("ShiftPeriod",
                    new ImportNode(node), newOid, referenceOid);                
                importContext.getStatTracker().
                    updateMatchStat("ShiftPeriod", 1);                
            }
        }// for loop
    }        
}
