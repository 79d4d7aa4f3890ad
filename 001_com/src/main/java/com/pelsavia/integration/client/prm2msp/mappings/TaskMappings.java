package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.AccrualType;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.LevelingPriority;
import com.pelsavia.integration.client.bo.enm.RelationshipType;
import com.pelsavia.integration.client.bo.object.WBS;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskMappings
{
    private final OrderedWbsMetaDataNodeList orderedWbsNodeList = new OrderedWbsMetaDataNodeList();
    private final List<WBSBOWithLevel> wbsBOWithLevelList = new ArrayList<WBSBOWithLevel>();
    /**
     * Stays null if the XML parser cannot be created, and building the ordered WBS nodes would
     * then fail.
     */
    private Document document = null;

    private final List<WbsMetaData> wbsMetaDataList = new ArrayList<WbsMetaData>();
    private final List<WBS> wbsBOList = new ArrayList<WBS>();
    private int maxActivityObjectId;
    /**
     * Starts at 0 and is pre-incremented, so the first ID handed out is 1.
     */
    private int nextId = 0;

    private Logger logger = null;


    /**
     * Creates the mappings and the document used to build WBS nodes.
     */
    public TaskMappings()
    {
        createDocument();
    }


    public TaskMappings(Logger logger)
    {
        this.logger = logger;
        createDocument();
    }


    private void createDocument()
    {
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            this.document = db.newDocument();
        }
        catch (Exception e)
        {
            // The failure is only reported, and construction goes on with no document.
            if (this.logger != null)
                logger.log(Level.SEVERE, e.getMessage());
            else
                e.printStackTrace();
        }
    }


    /**
     * Returns the Microsoft Project accrual type, given a list of PRM resource
     * assignment accrual types for a subject task.
     * 
     * @param prmAccrualTypes
     *            A list of PRM resource assignment accrual types for a subject
     *            task.
     * @return The Microsoft Project accrual type.
     */
    public int getAccrual(List<String> prmAccrualTypes)
    {
        /**
         * Return the MSP2007 task accrual type: 1 Start 2 Finish 3 N/A
         * 
         * Tasks that have no resource assignments or multiple resource
         * assignments with different accrual types receive 3. If all of a
         * task's resources are assigned with the same cost accrual type, then
         * that value is mapped (start or end; anything else gives 3).
         */
        if ((prmAccrualTypes == null) || (prmAccrualTypes.size() == 0))
        {
            return 3; // None
        }
        else
        {
            // if it contains only one accrual type, then it's all the same
            Set<String> accrualTypes = new java.util.HashSet<String>();
            // Keeps the last element read, which is the shared type once the loop finishes without
            // a mismatch.
            String accrualType = null;
            for (int i = 0; i < prmAccrualTypes.size(); i++)
            {
                accrualType = prmAccrualTypes.get(i);
                // The set holds only the first type, and any later element that differs makes the
                // whole task mixed.
                if (accrualTypes.isEmpty())
                {
                    accrualTypes.add(accrualType);
                }
                else
                {
                    if (!accrualTypes.contains(accrualType))
                    {
                        // Stops at the first mismatch; for example, START followed by END gives 3.
                        return 3; // None
                    }
                }
            }

            // All resource assignments have the same accrual type
            AccrualType accrualTypeEnum = AccrualType.getAccrualType(accrualType);

            if (accrualTypeEnum == AccrualType.START_OF_ACTIVITY)
            {
                return 1; // Start
            }
            else
            {
                if (accrualTypeEnum == AccrualType.END_OF_ACTIVITY)
                {
                    return 2; // Finish
                }
            }
        }

        return 3; // None
    }


    /**
     * Returns a numeric constant representing the corresponding Microsoft
     * Project task relationship type.
     * 
     * <p>
     * 
     * Microsoft Project docs state: <br>
     * WdPjRelation relationship required; relationship of the linked task to
     * the successor task. The default value is pjFinishToStart. Can be one of
     * the following PjRelation constants. <br>
     * pjFinishToFinish <br>
     * pjFinishToStart. <br>
     * pjStartToFinish <br>
     * pjStartToStart
     * 
     * @param prmType
     *            The PRM task relationship type.
     * @return The corresponding numeric constant representing the
     *         Microsoft Project task relationship.
     * 
     */
    public int getLinkType(String prmType)
    {
        // A null or blank type defaults to finish-to-start, the same as an unrecognised type.
        if ((prmType == null) || (prmType.trim().length() == 0))
        {
            return 1; // Finish to Start
        }

        RelationshipType relType = RelationshipType.getRelationshipType(prmType);

        if (relType == RelationshipType.FINISH_TO_START)
        {
            return 1;
        }
        else
        {
            if (relType == RelationshipType.FINISH_TO_FINISH)
            {
                // Microsoft Project codes: FF 0, FS 1, SF 2, SS 3.
                return 0;
            }
            else
            {
                if (relType == RelationshipType.START_TO_START)
                {
                    return 3;
                }
                else
                {
                    if (relType == RelationshipType.START_TO_FINISH)
                    {
                        return 2;
                    }
                }
            }
        }

        return 1; // Finish to Start
    }


    /**
     * @param prmType
     *            PRM task type
     * @return 1 if the task ignores resource calendars (task dependent, WBS
     *         summary or level of effort); 0 otherwise, default
     */
    public int getIgnoreResourceCalendar(String prmType)
    {
        if ((prmType == null) || (prmType.trim().length() == 0))
        {
            return 0; // false
        }

        /*--------------------------------------------------*
         * Determine if PRM type ignores resource calendars
         *--------------------------------------------------*/
        ActivityType actType = ActivityType.getActivityType(prmType);
        // Blank or unrecognised types count as respecting resource calendars.
        if ((actType == ActivityType.TASK_DEPENDENT)
                || (actType == ActivityType.WBS_SUMMARY) || (actType == ActivityType.LEVEL_OF_EFFORT))
        {
            return 1; // true
        }

        return 0; // false
    }


    public int getIsMilestone(String prmType)
    {
        if ((prmType == null) || (prmType.trim().length() == 0))
        {
            return 0;
        }

        ActivityType type = ActivityType.getActivityType(prmType);
        // Both start and finish milestones count here, while getIsFinMilestone separates out the
        // finish kind.
        if ((type == ActivityType.MILESTONE) || (type == ActivityType.FINISH_MILESTONE))
        {
            return 1;
        }

        return 0;
    }


    public int getIsFinMilestone(String prmType)
    {
        if ((prmType == null) || (prmType.trim().length() == 0))
        {
            return 0;
        }

        ActivityType type = ActivityType.getActivityType(prmType);
        if (type == ActivityType.FINISH_MILESTONE)
        {
            return 1;
        }

        return 0;
    }


    /**
     * 
     * @param prmConstraintType
     *            PRM constraint type
     * @return The Microsoft Project constraint type.
     */
    public int getConstraintType(String prmConstraintType)
    {
        /**
         * Microsoft Project constraint types: ASAP 0, ALAP 1, MSO 2, MFO 3,
         * SNET 4, SNLT 5, FNET 6, FNLT 7
         */
        if ((prmConstraintType == null) || (prmConstraintType.trim().length() == 0))
        {
            return 0; // As Soon as Possible - default
        }
        ConstraintType type = ConstraintType.getConstraintType(prmConstraintType);

        if (type == ConstraintType.FINISH_ON)
        {
            return 3; // MFO
        }
        else
        {
            if (type == ConstraintType.FINISH_ON_OR_AFTER)
            {
                return 6; // FNET
            }
            else
            {
                if (type == ConstraintType.FINISH_ON_OR_BEFORE)
                {
                    return 7; // FNLT
                }
                else
                {
                    if (type == ConstraintType.START_ON)
                    {
                        return 2; // MSO
                    }
                    else
                    {
                        if (type == ConstraintType.START_ON_OR_BEFORE)
                        {
                            return 5; // SNLT
                        }
                        else
                        {
                            if (type == ConstraintType.START_ON_OR_AFTER)
                            {
                                return 4; // SNET
                            }
                            else
                            {
                                // Mandatory constraints have no exact Microsoft Project
                                // counterpart, so they become the "must" variants MSO and MFO.
                                if (type == ConstraintType.MANDATORY_START)
                                {
                                    return 2; // MSO
                                }
                                else
                                {
                                    if (type == ConstraintType.MANDATORY_FINISH)
                                    {
                                        return 3; // MFO
                                    }
                                    else
                                    {
                                        // Any type not listed here falls through to ASAP (0).
                                        if (type == ConstraintType.AS_LATE_AS_POSSIBLE)
                                        {
                                            return 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return 0; // ASAP
    }


    /**
     * 
     * @param prmDurationType
     *            PRM duration type
     * @return Microsoft Project type
     */
    public int getType(String prmDurationType)
    {
        if ((prmDurationType == null) || (prmDurationType.trim().length() == 0))
        {
            return 0; // fixedUnitsTime
        }

        DurationType type = DurationType.getDurationType(prmDurationType);

        if (type == DurationType.FIXED_UNITS_PER_TIME)
        {
            return 0;
        }
        if (type == DurationType.FIXED_DURATION_AND_UNITS)
        {
            return 1;
        }
        if (type == DurationType.FIXED_UNITS)
        {
            return 2;
        }
        // This maps to 1, the same code as fixed duration and units.
        if (type == DurationType.FIXED_DURATION_AND_UNITS_PER_TIME)
        {
            return 1;
        }

        return 0;
    }


    public int getPriority(String prmLevelingPriority)
    {
        if ((prmLevelingPriority == null) || (prmLevelingPriority.trim().length() == 0))
        {
            // Microsoft Project priorities run from 0 to 1000; the project levels map to 900, 700,
            // 500, 300 and 100.
            return 500; // normal leveling priority
        }

        LevelingPriority priority = LevelingPriority.getLevelingPriority(prmLevelingPriority);

        if (priority == LevelingPriority.TOP)
        {
            return 900;
        }
        else
        {
            if (priority == LevelingPriority.HIGH)
            {
                return 700;
            }
            else
            {
                if (priority == LevelingPriority.NORMAL)
                {
                    return 500;
                }
                else
                {
                    if (priority == LevelingPriority.LOW)
                    {
                        return 300;
                    }
                    else
                    {
                        if (priority == LevelingPriority.LOWEST)
                        {
                            return 100;
                        }
                    }
                }
            }
        }
        return 500;
    }


    /**
     * Return a unique task identifier
     * 
     * @return a unique activity or WBS identifier for use in Microsoft Project
     */
    public int getNextID()
    {
        // IDs are unique only within this instance, and nothing here resets the counter.
        return ++this.nextId;
    }


    /**
     * Sets the maximum value for an activity object. Used to assign a UID to
     * WBS elements, which are not explicitly assigned with a UID element from
     * PRM.
     * 
     * @param max
     *            The value after which WBS UIDs are assigned.
     */
    public void setMaxActivityObjectId(int max)
    {
        // Must be set before getOrderedWbsMetaDataNodeList is called, because WBS UIDs are handed
        // out from max+1 onward.
        this.maxActivityObjectId = max;
    }


    /**
     * Returns the WBS text string, given a WBS object ID.
     * 
     * @param wbsObjectId
     *            The PRM WBS object ID.
     * @return The WBS text string.
     */
    public String getWBS(int wbsObjectId)
    {
        String wbs = null;
        int currentObjectId = wbsObjectId;
        boolean found = false;

        // Climbs the tree from child to parent; -1, or an ID that is not registered, ends the
        // walk.
        while (currentObjectId != -1)
        {
            found = false;
            for (WbsMetaData wbsNode : this.wbsMetaDataList)
            {
                if (wbsNode.objectId == currentObjectId)
                {
                    if (wbs == null)
                    {
                        wbs = wbsNode.code;
                    }
                    else
                    {
                        // Parent codes are put in front, so code A with child B gives "A.B". A
                        // parent cycle would never end this loop.
                        wbs = wbsNode.code + '.' + wbs;
                    }
                    currentObjectId = wbsNode.parentObjectId;
                    found = true;
                    break;
                }
            }

            if (!found)
            {
                currentObjectId = -1;
            }
        }
        // Returns null when the starting ID is unknown.
        return wbs;
    }


    /**
     * Adds a WBS meta data record. The sequence number is not used.
     * 
     * @param prmObjectId
     * @param prmParentObjectId
     * @param prmSequenceNumber
     * @param code
     * @param name
     */
    public void addWbsMetaData(int prmObjectId, int prmParentObjectId, int prmSequenceNumber,
            String code, String name)
    {
        this.wbsMetaDataList.add(new WbsMetaData(prmObjectId, prmParentObjectId, code, name));
    }


    public void addWbsBO(WBS bo)
    {
        this.wbsBOList.add(bo);
    }


    /**
     * Builds a collection of WBS business objects (and levels) where each
     * object is prefixed with the correct WBS code.
     */
    private void assignRootWbsCodes() throws BusinessObjectException    
    {
        // Identify the root WBS elements
        List<WBS> rootWBSs = new ArrayList<WBS>();
        Set<Integer> objectIdSet = new HashSet<Integer>();

        for (WBS wbsBO : this.wbsBOList)
        {
            objectIdSet.add(wbsBO.getObjectId().toInteger());
        }
        for (WBS wbsBO : this.wbsBOList)
        {
            // A WBS counts as a root when its parent is not among the added business objects;
            // there can be several roots.
            if (!objectIdSet.contains(wbsBO.getParentObjectId().toInteger()))
            {
                rootWBSs.add(wbsBO);
            }
        }

        int wbsNumber = 0;

        for (WBS wbs : rootWBSs)
        {
            // Roots are numbered 1, 2, 3 in list order. Each call appends to the level list again,
            // so a second call duplicates its entries.
            addWbsBOTree(wbs, 1, ++wbsNumber + "");
        }
    }


    private void buildOrderedWbsNodes()
    {
        // Identify the root WBS elements
        List<WbsMetaData> rootNodes = new ArrayList<WbsMetaData>();
        Set<Integer> objectIdSet = new HashSet<Integer>();

        for (WbsMetaData wbsNode : this.wbsMetaDataList)
        {
            objectIdSet.add(wbsNode.objectId);
        }
        for (WbsMetaData wbsNode : this.wbsMetaDataList)
        {
            // A parent that is not in the list, such as the project, makes the node a root.
            if (!objectIdSet.contains(wbsNode.parentObjectId))
            {
                rootNodes.add(wbsNode);
            }
        }

        for (WbsMetaData rootNode : rootNodes)
        {
            // Each call appends to the shared node list and uses more UIDs, so calling
            // getOrderedWbsMetaDataNodeList twice duplicates the nodes.
            addOrderedWbsNodeTree(rootNode, 1);
        }
    }


    /**
     * 
     * @param wbs
     *            WBS tree element
     * @param level
     *            depth in the tree
     * @param parentWbsCode
     *            WBS code of this element
     */
    private void addWbsBOTree(WBS wbs, int level, String parentWbsCode) throws BusinessObjectException
    {
        // The output is depth-first and pre-order, so a parent always comes before its children.
        this.wbsBOWithLevelList.add(new WBSBOWithLevel(wbs, level, parentWbsCode));

        int parentObjectId = wbs.getObjectId().toInteger();
        int childNumber = 0;

        for (WBS wbsChild : this.wbsBOList)
        {
            if (wbsChild.getParentObjectId().toInteger().intValue() == parentObjectId)
            {
                // Children are numbered in list order, so the second child of "1" gets "1.2".
                addWbsBOTree(wbsChild, level + 1, parentWbsCode + "." + ++childNumber);
            }
        }
    }


    private void addOrderedWbsNodeTree(WbsMetaData wbsNode, int level)
    {
        Node orderedWbsNode = this.document.createElement("OrderedWbs");

        Node objectIdNode = this.document.createElement("ObjectId");
        objectIdNode.setTextContent(Integer.toString(wbsNode.objectId));
        orderedWbsNode.appendChild(objectIdNode);
        Node parentObjectIdNode = this.document.createElement("ParentObjectId");
        parentObjectIdNode.setTextContent(Integer.toString(wbsNode.parentObjectId));
        orderedWbsNode.appendChild(parentObjectIdNode);
        Node uidNode = this.document.createElement("UID");
        // Each node takes the next UID after the highest activity object ID, so WBS UIDs never
        // collide with activity UIDs.
        uidNode.setTextContent(Integer.toString(++this.maxActivityObjectId));
        orderedWbsNode.appendChild(uidNode);
        Node codeNode = this.document.createElement("Code");
        codeNode.setTextContent(wbsNode.code);
        orderedWbsNode.appendChild(codeNode);
        Node nameNode = this.document.createElement("Name");
        nameNode.setTextContent(wbsNode.name);
        orderedWbsNode.appendChild(nameNode);
        Node levelNode = this.document.createElement("Level");
        levelNode.setTextContent(Integer.toString(level));
        orderedWbsNode.appendChild(levelNode);
        
        this.orderedWbsNodeList.addNode(orderedWbsNode);

        int parentObjectId = wbsNode.objectId;

        // Children are found by scanning the whole list, which costs quadratic time in the number
        // of WBS nodes.
        for (WbsMetaData wbsChildNode : this.wbsMetaDataList)
        {
            if (wbsChildNode.parentObjectId == parentObjectId)
            {
                addOrderedWbsNodeTree(wbsChildNode, level + 1);
            }
        }
    }

    
    public NodeList getOrderedWbsMetaDataNodeList()
    {
        buildOrderedWbsNodes();
        return this.orderedWbsNodeList;
    }

  
    public List<WBSBOWithLevel> getOrderedWbsBOList() throws BusinessObjectException
    {
        assignRootWbsCodes();
        return this.wbsBOWithLevelList;
    }
    
  //-------------------------------------------------------------------------
    private static class OrderedWbsMetaDataNodeList implements NodeList
    {
        final private List<Node> nodes = new ArrayList<Node>();


        public void addNode(Node n)
        {
            this.nodes.add(n);
        }


        @Override
        public int getLength()
        {
            return this.nodes.size();
        }


        @Override
        public Node item(int index)
        {
            return this.nodes.get(index);
        }
    }


    //-------------------------------------------------------------------------
    private static class WbsMetaData
    {
        int objectId = -1;
        int parentObjectId = -1;
        String code = "";
        String name = "";


        WbsMetaData(int objectId, int parentObjectId, String code, String name)
        {
            this.objectId = objectId;
            this.parentObjectId = parentObjectId;
            this.code = code;
            this.name = name;
        }
    }


    public static class WBSBOWithLevel
    {
        /**
         * m_level is 1 for a root, and m_wbsCode is the dotted position number built by
         * addWbsBOTree.
         */
        public int m_level = 0;
        public WBS m_wbs = null;
        public String m_wbsCode = "";


        WBSBOWithLevel(WBS wbs, int level, String code)
        {
            this.m_level = level;
            this.m_wbs = wbs;
            this.m_wbsCode = code;
        }
    }

}
