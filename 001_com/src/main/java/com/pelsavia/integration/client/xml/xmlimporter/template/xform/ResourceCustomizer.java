package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import com.pelsavia.common.importtemplate.ImportCustomization;
import com.pelsavia.common.importtemplate.ResourceCustomization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class customizes Resources in a P6 XML file. </br>
 * </br>
 * 
 * It supports the ReUse Resource Mapping from a "Reassign Resources"
 * action in the XML Import Customizer. </br>
 * </br>
 * 
 * It also renames resources as well as the ability to "Import Under"
 * a Resource in Customize Mode.
 */
public class ResourceCustomizer extends AbstractTemplateCustomizer
{
    private final XPathReaderWriter reader;
    // HashMap of resource ID's to Mapped ID's (in case the mapped
    // Resources get unassigned).
    private final Map<String, String> resourceIdToMappedId = new HashMap<String, String>();

    // An array of all of the NodeName's which have access to
    // ResourceObjectId
    // *** If any more NodeName's require ResourceObjectId, add them
    // to this array ***
    private static final String[] resourceNodeNames = { "ResourceRate", "ResourceRole",
            "Project[not(@external)]/ProjectResource", "Project[not(@external)]/ResourceAssignment",
            "Project[not(@external)]/ProjectResourceQuantity" };

    /**
     * The constructor. It accepts an XPathReaderWriter needed to
     * create and modify XPath's.
     * 
     * @param pathReader
     *            - The XPathReaderWriter necessary to generate
     *            XPaths.
     */
    public ResourceCustomizer(XPathReaderWriter pathReader)
    {
        this.reader = pathReader;
    }

    /**
     * The unchecked cast assumes every entry is a ResourceCustomization.
     */
    @Override
    public void doCustomization(List<? extends ImportCustomization> importCustomizationList)
    {
        // Cast the Generic list of ImportCustomization to a list of
        // ResourceCustomization
        List<ResourceCustomization> resourcesList = (List<ResourceCustomization>) importCustomizationList;

        // Check to see if there are resources using ReUse Resource
        // Mapping
        // If so, then remap the Resources accordingly.
        // If not, simply rename the Resources.
        if (hasDuplicateMappings(resourcesList))
            customizeResourcesWithMappings(resourcesList);
        else
            renameResources(resourcesList);

        // Then, check to see if we need to Import Under a Resource.
        if (hasImportUnder(resourcesList))
            importUnderResource(resourcesList);
    }

    /**
     * This method renames the Resource in the XML file that
     * corresponds to the id given in the ResourceCustomization.
     * 
     * @param resource
     *            - The ResourceCustomization to customize on.
     */
    private void renameResource(ResourceCustomization resource)
    {
        String id = resource.getId();
        // The mapped id is written as the resource's new Id.
        String newName = resource.getMappedId();

        // Check to make sure that we actually have a new name.
        // If we do, then try to find the Resource, and set the text to
        // the new name.
        if (newName != null && !newName.trim().equals("")) {
            // Only top-level resources are searched; a missing id passes null to setText.
            Node node = (Node) reader.read("/APIBusinessObjects/Resource[Id=" + xpathLiteral(id) + "]/Id",
                XPathConstants.NODE);
            setText(node, newName);
        }
    }

    /**
     * This method renames all of the Resources specified in the
     * Resource Customization list and does so in a loop.
     * 
     * @param resourcesList
     *            - The List of ResourceCustomization's needed to
     *            rename the Resources.
     */
    private void renameResources(List<ResourceCustomization> resourcesList)
    {
        // Loop through the Resource Customization list and
        // renameResource() on each one.
        for (ResourceCustomization res : resourcesList)
            renameResource(res);
    }

    /**
     * This method edits the objectID's and objects for Resources in
     * the XML file to reflect the mappings that the user would like
     * to assign to existing Resources.
     * 
     * @param resourcesList
     *            - The List of ResourceCustomization to perform the
     *            mapping assignment with.
     */
    private void customizeResourcesWithMappings(List<ResourceCustomization> resourcesList)
    {
        // Create a Map, where the keys are the Mapped ID's and the
        // values are the ID's. Then, create a new Map, where the keys
        // are the ObjectID's of the mapped resources and the values
        // are a list of objectID's that need to be reassigned.
        Map<String, List<String>> mappings = buildMappedIdToIdsMap(resourcesList);
        // Keys are ObjectIds of the resources kept for each mapped id; values are ObjectIds of the
        // resources folded into them.
        Map<String, List<String>> objectIdsToReassign = buildObjectIdMap(mappings, resourcesList);

        // Now that we have a complete list of what needs to be
        // modified, we can call updateResourceObjectIds() on each of
        // the keys, and remove the values. Then call
        // reassignMappedResources() so we can rename them.
        updateResourceObjectIds(objectIdsToReassign);
        // References must be moved before the duplicate resources are removed, or the old
        // ObjectIds would be left pointing at nothing.
        removeResourcesByObjectId(objectIdsToReassign);
        // Renaming comes last because the duplicates' Ids must still be findable while their
        // ObjectIds are resolved.
        reassignMappedResources(resourcesList);
    }

    /**
     * This method handles the "Import Under" feature when customizing
     * Resources.
     * 
     * @param resourcesList
     *            - The List of resources from which we grab the
     *            ImportedUnder Resource.
     */
    private void importUnderResource(List<ResourceCustomization> resourcesList)
    {
        // If we need to "Import Under" a resource, we can grab the
        // first Resource in the list, because the parent will always
        // be the first.
        // From the entire List, take the first resource, and grab the
        // "Import Under" Resource object. Then, we can create the new
        // Resource Node, and clear the Parent ObjectID's of the
        // remaining Resources, if necessary.
        ResourceCustomization importedUnder = resourcesList.get(0).getImportUnder();
        // The list must not be empty; get(0) throws otherwise.
        createImportUnderNode(importedUnder);
        clearParentObjectIds();
    }

    /**
     * This method generates the new 'Dummy' Node that will be used as
     * the Parent Resource.
     * 
     * @param importedUnder
     *            - The ResourceCustomization Object that will be
     *            used as the Parent.
     */
    private void createImportUnderNode(ResourceCustomization importedUnder)
    {
        // Get the ID and Name from the ResourceCustomization
        // Object.
        String id = importedUnder.getId();
        String name = importedUnder.getName();

        // Create a new XML Node called Resource.
        Node n = reader.createGlobalNode("Resource");

        // Add the Id, Name and Object ID to the Node n.
        reader.appendChildNode(n, "Id", id);
        reader.appendChildNode(n, "Name", name);
        // The new parent gets ObjectId 0, which matches the value written into every empty
        // ParentObjectId below.
        reader.appendChildNode(n, "ObjectId", "0");
    }

    /**
     * This method changes the empty Parent Object ID's in the
     * Resources to 0. This way, Resources that don't have parents
     * become children of the Resource we're "Importing Under," and
     * the other Resources keep their parent-child relations.
     */
    private void clearParentObjectIds()
    {
        // Read all of the ParentObjectId's from the XML file in the
        // NodeList.
        // Then, loop through the list, and set the empty ParentODs
        // to 0.
        // Also, if there's any element nil attributes on the
        // ParentObjectId's, we need to remove that attribute to
        // remove any error.
        NodeList nl = (NodeList) reader.read("/APIBusinessObjects/Resource/ParentObjectId",
            XPathConstants.NODESET);

        // Only resources without a parent are set to 0, putting them under the new node; the
        // others keep their parent.
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);

            if (n.getTextContent() != null && !n.getTextContent().trim().equals(""))
                continue;

            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) n;

                // Removes the nil element attribute, if it exists.
                if (e.hasAttribute("xsi:nil"))
                    e.removeAttribute("xsi:nil");
            }

            // Finally, we can set the text to 0.
            setText(n, "0");
        }
    }

    /**
     * This method renames Mapped Resources so that they are now
     * assigned under their new names.
     * 
     * @param resourceList
     *            - The List of resources from which we can grab the
     *            Mapped Resource Name's and original ID's.
     */
    private void reassignMappedResources(List<ResourceCustomization> resourceList)
    {
        // Loop through the entire ResourceList. If the
        // resourceIdToMappedId Map contains any of the current
        // resource ID's, then that means we renamed the Resource to
        // it's new mapped name, and we can rename it.
        for (ResourceCustomization res : resourceList)
            if (resourceIdToMappedId.containsKey(res.getId()))
                renameResource(res);
    }

    /**
     * This method looks through an entire Map of Resources to
     * Resource ObjectID's and removes them from the Resources region
     * of the XML File.
     * 
     * @param objectIdsToReassign
     *            - The map of objectId keys and objectId values to
     *            reassign Resources on.
     */
    private void removeResourcesByObjectId(Map<String, List<String>> objectIdsToReassign)
    {
        // Loop through the keySet to get the objectID key.
        // Then, create a List of String's based on the Value and
        // loop through that list.
        // With that second batch of objectId's, we run the XPath to
        // find the Resource with the corresponding objectID, an run
        // removeNode() on it.
        for (String objectId : objectIdsToReassign.keySet()) {
            List<String> objectIds = objectIdsToReassign.get(objectId);
            for (String iteratedObjectId : objectIds) {
                // A missing resource passes null to removeNode.
                Node node = (Node) reader.read(
                    "/APIBusinessObjects/Resource[ObjectId=" + xpathLiteral(iteratedObjectId) + "]", XPathConstants.NODE);
                removeNode(node);
            }
        }
    }

    /**
     * This method is used to go through the Map of ID's and
     * ObjectID's and then modify the corresponding values for the
     * given Resources.
     * 
     * @param objectIdsToReassign
     *            - The Map of ObjectID's to update in the XML.
     */
    private void updateResourceObjectIds(Map<String, List<String>> objectIdsToReassign)
    {
        // Loop through the keySet to get the objectID key.
        // Then, create a List of String's based on the Value and loop
        // through the values.
        for (String objectId : objectIdsToReassign.keySet()) {
            List<String> objectIds = objectIdsToReassign.get(objectId);
            // Each folded ObjectId is repointed in every listed element type to the kept
            // resource's ObjectId.
            for (String iteratedObjectId : objectIds)
                // Loop through the NodeName's array of values that
                // have Ressource Object ID's. In each iteration, loop
                // through all of the NodeName's values that we can
                // and change the ResourceObjectId to match the new
                // objectID.
                for (String nodeName : resourceNodeNames) {
                    NodeList nl = (NodeList) reader.read("/APIBusinessObjects/" + nodeName
                            + "[ResourceObjectId=" + xpathLiteral(iteratedObjectId) + "]/ResourceObjectId",
                        XPathConstants.NODESET);

                    for (int j = 0; j < nl.getLength(); j++) {
                        Node n = nl.item(j);
                        setText(n, objectId);
                    }
                }
        }
    }

    /**
     * This method builds up a Map, where the keys are the Mapped ID's
     * and the values are the corresponding object ID's that the
     * Mapped ID's correspond to. These ObjectID values are the ones
     * we have to be sure to edit when assigning the Resources to
     * their mapped objects.
     * 
     * @param resourcesList
     *            - The List to grab the passed in
     *            ResourceCustomization's.
     * @return A complete map, ready to process, where the keys are
     *         mapped ObjectID values and the values are a list that
     *         need to be modified.
     */
    private Map<String, List<String>> buildMappedIdToIdsMap(List<ResourceCustomization> resourcesList)
    {
        // Create the Map to populate, and loop through the
        // ResourcesList.
        Map<String, List<String>> mappings = new HashMap<String, List<String>>();

        // in each iteration, grab the mapped ID and create a new
        // value list of String's. In the second for loop, loop again
        // through the ResourcesList. If the value in the second
        // iteration matches the first iteration, get the objectID of
        // the second iteration, and add it to the ObjectID List. Then
        // add the current mappedID and the list to the hash Map, and
        // continue looping.
        for (int i = 0; i < resourcesList.size(); i++) {
            ResourceCustomization res1 = resourcesList.get(i);
            List<String> objectIds = new ArrayList<String>();
            String mappedId = res1.getMappedId();

            // A mapped id already handled is skipped, so only its first entry's list is built.
            if (mappedId == null || mappedId.trim().equals("") || mappings.containsKey(mappedId))
                continue;

            // Only later entries count as duplicates; the first entry with a mapped id is the one
            // kept. E.g. A, B, C all mapped to X: A is kept and B's and C's ObjectIds are listed.
            for (int j = i + 1; j < resourcesList.size(); j++) {
                ResourceCustomization res2 = resourcesList.get(j);

                String mappedId2 = res2.getMappedId();
                // The later mapped id is trimmed before comparing but the first is not, so " X"
                // and "X" compare differently depending on order.
                if (mappedId2 != null && mappedId2.trim().equals(mappedId)) {
                    String objectId = findObjectIdById(res2.getId());
                    // Entries whose Id is not in the file are left out.
                    if (objectId != null)
                        objectIds.add(objectId);
                }
            }
            // A mapped id with no duplicates still gets an empty list, so its resource is renamed
            // but nothing else changes.
            mappings.put(mappedId, objectIds);
        }
        // Return the complete Map.
        return mappings;
    }

    /**
     * This method builds up a Map, where the keys are the object
     * ID's, and the values are the List from
     * buildMappedIdToIdsMap(). For iterate through the map of mapped
     * ID's to corresponding ID's, and then use the ResourcesList to
     * find the corresponding objectID's.
     * 
     * @param mappings
     *            - The List of mapped ResourceCustomization keys and
     *            corresponding values.
     * @param resourcesList
     *            - The List to access the ResourceCustomization's.
     * @return The Map which has objectID keys and a list of
     *         corresponding values.
     */
    private Map<String, List<String>> buildObjectIdMap(Map<String, List<String>> mappings,
            List<ResourceCustomization> resourcesList)
    {
        // Create the Map, and loop through the mappings keySet
        // values.
        Map<String, List<String>> objectIdMap = new HashMap<String, List<String>>();

        // Loop through the keySet of the mappings Map to get the keys
        // mappedID. Now, we can loop through the ResourcesList.
        // In each iteration, grab the mappedID, and then compare it
        // to the current value we have from the keySet. If they
        // match, then we can create a new ObjectID Map that has the
        // same key but with the resource's objectID. Likewise, add
        // the current ResouceCustomization and match it to the mapped
        // ID in the second Map.
        for (String mapping : mappings.keySet()) {
            for (ResourceCustomization res : resourcesList) {
                String mappedId = res.getMappedId();
                if (mapping.equals(mappedId)) {
                    String objectId = findObjectIdById(res.getId());
                    // A null ObjectId becomes a null key when the kept resource's Id is not in the
                    // file.
                    objectIdMap.put(objectId, mappings.get(mapping));
                    resourceIdToMappedId.put(res.getId(), mappedId);
                    // The first entry with this mapped id is the kept one, matching the choice in
                    // buildMappedIdToIdsMap.
                    break;
                }
            }
        }

        // Return the complete Map.
        return objectIdMap;
    }

    /**
     * This method searches an XML document to find an object by
     * objectID. This uses the XPathReaderWriter to find the objectID
     * by it's ID value.
     * 
     * @param id
     *            - The is of the object to match to the objectID.
     * @return The corresponding objectID, or null if it isn't found.
     */
    private String findObjectIdById(String id)
    {
        // Read the "ObjectId" from the XML file.
        // If we get a value back, then we should be able to return
        // the corresponding text value. If not, then we return null.
        Node node = (Node) reader.read("/APIBusinessObjects/Resource[Id=" + xpathLiteral(id) + "]/ObjectId",
            XPathConstants.NODE);
        if (node == null)
            return null;
        return node.getTextContent();
    }

    /**
     * This method verifies that there are duplicate mappings present
     * and therefore use ReUse Resource Mapping.
     * 
     * @param resourcesList
     *            - The List of ResourceCustomization to check for
     *            duplicate Mapped ID's.
     * @return True, if there exists duplicate Mapped ID's in the
     *         ResourceCustomization list.
     */
    private boolean hasDuplicateMappings(List<ResourceCustomization> resourcesList)
    {
        // Create two TreeSet's, one for mapped ID's and one for IDs.
        // The reason for TreeSet is so that we have a collection that
        // only stores unique elements, and therefore we can check if
        // we actually have duplicate mappings if resources are
        // getting remapped.
        Set<String> setOfMappedIds = new TreeSet<String>();
        Set<String> setOfIds = new TreeSet<String>();

        // Loop through the given ResourceCustomization list, and for
        // any non-null mapped ID, add it to the set and add the ID to
        // the other set.
        for (ResourceCustomization res : resourcesList) {
            String mappedId = res.getMappedId();
            // Entries without a mapped id are not counted in either set.
            if (mappedId == null || mappedId.trim().equals(""))
                continue;
            setOfIds.add(res.getId());
            setOfMappedIds.add(mappedId);
        }

        // If there are the same amount of mapped ID's and ID's, then
        // there are no duplicates and thereby, we are not using ReUse
        // Resource Mapping. Once we figure out which situation we
        // have, return it to the caller.
        return (setOfMappedIds.size() != setOfIds.size());
    }

    /**
     * This method checks the ResourceCustomization List to verify
     * whether we need to "Import Under" Resource, or not.
     * 
     * @param resourcesList
     *            - The resourcesList to search on.
     * @return True, if the list contains a Resource which is to be
     *         imported under another Resource.
     */
    private boolean hasImportUnder(List<ResourceCustomization> resourcesList)
    {
        // Simply grab the first Resource in the list.
        // From there, we can get the 'Import Under' bean from the
        // Resource Customization. Then, check to make sure that the
        // ImportUnder has the 2 required fields, ID and name. Once we
        // know for sure that an ImportUnder exists, return true.
        ResourceCustomization res = resourcesList.get(0);

        // The list must not be empty; get(0) throws otherwise.
        ResourceCustomization importUnder = res.getImportUnder();
        if (importUnder != null) {
            String id = importUnder.getId();
            String name = importUnder.getName();
            // Both Id and Name must be non-blank before a new resource node is made.
            if (id == null || id.trim().equals("") || name == null || name.trim().equals(""))
                return false;
        } else {
            return false;
        }

        return true;
    }

    /**
     * Builds an XPath string literal for the given value, also when
     * it contains quotes.
     */
    private static String xpathLiteral(String value)
    {
        String text = String.valueOf(value);
        if (!text.contains("'"))
            return "'" + text + "'";
        if (!text.contains("\""))
            return "\"" + text + "\"";
        // Text with both quote kinds goes into concat; a'b"c gives concat('a', "'", 'b"c').
        return "concat('" + text.replace("'", "', \"'\", '") + "')";
    }
}
