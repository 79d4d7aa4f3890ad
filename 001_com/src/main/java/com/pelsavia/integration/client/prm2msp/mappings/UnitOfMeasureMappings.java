/*
 * Builds a lookup from unit of measure object ids to display labels, read from the UnitOfMeasure
 * elements of a DOM node list. storeUnitsOfMeasure fills the map with the name, or else the
 * abbreviation, cleaned through CommonMappings. A period is appended when the cleaned text is one
 * of the listed time unit abbreviations. getMaterialLabelFromUomObjectId then reads the map back,
 * so labels exist only after storeUnitsOfMeasure has run.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UnitOfMeasureMappings
{
    /**
     * Maps unitOfMeasureObjectid value to MaterialLabel.
     */
    private final Map<Integer, String> uomLabelsById = new HashMap<Integer, String>();
    
    /**
     * abbreviations that end with periods.
     */
    private final Set<String> unitAbbreviations = new HashSet<String>();
    
    public UnitOfMeasureMappings()
    {
        initialize();
    }

    public UnitOfMeasureMappings(Logger logger)
    {
        initialize();
    }

    private void initialize()
    {
        addUnitAbbreviations();
    }

    private void addUnitAbbreviations()
    {
        // Entries are kept in lower case because toMaterialLabel lowercases the cleaned label
        // before looking it up, which makes the match case-insensitive.
        unitAbbreviations.add("m");
        unitAbbreviations.add("min");
        unitAbbreviations.add("minute");
        
        unitAbbreviations.add("h");
        unitAbbreviations.add("hr");
        unitAbbreviations.add("hour");
        
        unitAbbreviations.add("d");
        unitAbbreviations.add("dy");
        unitAbbreviations.add("day");
        
        unitAbbreviations.add("w");
        unitAbbreviations.add("wk");
        unitAbbreviations.add("week");

        unitAbbreviations.add("mo");
        unitAbbreviations.add("mon");
        unitAbbreviations.add("month");

        unitAbbreviations.add("y");
        unitAbbreviations.add("yr");
        unitAbbreviations.add("year");
        
    }
    
    /**
     * Returns the material label stored for a unit of measure.
     * @param iUomObjectId the unit of measure object id
     */
    public String getMaterialLabelFromUomObjectId(int iUomObjectId)
    {   
        // The int is boxed for the lookup; an id that was never stored gives null, including one
        // whose element had a bad ObjectId or no usable name or abbreviation.
        return uomLabelsById.get(iUomObjectId);
    }
    
    /**
     * A new CommonMappings is created per call. Example: a cleaned value of "Hr" lowercases to
     * "hr", which is in the set, so "Hr." is returned, while "Hours" is not in the set and comes
     * back as cleaned. If anything in the try block throws, the raw uomName is returned with no
     * cleaning and no period.
     */
    private String toMaterialLabel(String uomName)
    {

        String result = uomName;

        try
        {
            CommonMappings commonMappings = new CommonMappings();

            result = commonMappings.replaceInvalidCharacters(uomName, 0);

            if (unitAbbreviations.contains(result.toLowerCase()))
            {
                return result + ".";

            }
        }
        catch (Exception e)
        {
            return uomName;

        }

        return result;
    }
    

    public void storeUnitsOfMeasure(NodeList uomList)
    {
        for (int i = 0; i < uomList.getLength(); i++)
        {
            // Reset for each element so values from one UnitOfMeasure never carry into the next.
            Integer objectId = null;
            String uomName            = null;
            String uomAbbreviation    = null;

            Node uomNode = uomList.item(i);

            // Text, comment and other non-element nodes are skipped, as are elements with any
            // other name; the name check ignores case.
            if (uomNode.getNodeType() == Node.ELEMENT_NODE && uomNode.getNodeName().equalsIgnoreCase("UnitOfMeasure"))
            {
                NodeList uomChildNodes = uomNode.getChildNodes();

                for (int j = 0; j < uomChildNodes.getLength(); j++)
                {
                    Node uomChildNode = uomChildNodes.item(j);

                    if (uomChildNode.getNodeType() == Node.ELEMENT_NODE)
                    {
                        if (uomChildNode.getNodeName().equalsIgnoreCase("ObjectId"))
                        {
                            Node objectIdNode = uomChildNode.getFirstChild();

                            if (objectIdNode != null)
                            {
                                try
                                {
                                    // A missing or non-numeric id leaves objectId null, which
                                    // later causes the whole element to be dropped instead of
                                    // failing the load.
                                    objectId = Integer.valueOf(objectIdNode.getNodeValue());
                                }
                                catch (NumberFormatException nfe)
                                {
                                    objectId = null;
                                }
                            }
                        }

                        if (uomChildNode.getNodeName().equalsIgnoreCase("Name"))
                        {
                            Node nameNode = uomChildNode.getFirstChild();

                            if (nameNode != null)
                            {
                                uomName = nameNode.getNodeValue();
                            }
                        }

                        if (uomChildNode.getNodeName().equalsIgnoreCase("Abbreviation"))
                        {
                            Node abbreviationNode = uomChildNode.getFirstChild();

                            if (abbreviationNode != null)
                            {
                                uomAbbreviation = abbreviationNode.getNodeValue();
                            }
                        }
                    }
                }
                
                // A name that is null, empty or only whitespace falls back to the abbreviation,
                // and with neither nothing is stored. A later element with the same id replaces
                // the earlier label, since the map keeps one value per key.
                if( objectId != null)
                {
                    if (uomName != null && uomName.trim().length() > 0)
                    {
                        this.uomLabelsById.put(objectId, toMaterialLabel(uomName));

                    }
                    else if (uomAbbreviation != null && uomAbbreviation.trim().length() > 0)
                    {
                        this.uomLabelsById.put(objectId, toMaterialLabel(uomAbbreviation));
                    }
                }
            }
        }
    }

}
