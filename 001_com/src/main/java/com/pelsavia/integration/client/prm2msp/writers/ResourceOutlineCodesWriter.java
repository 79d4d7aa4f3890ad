/*
 * Writes each resource code type as an MS Project outline code element: a Guid or FieldID, an
 * Alias holding the code type name, the code type's values, five fixed flags and one mask per
 * value level. The overridden hooks give the base writer the element name, the object name and the
 * field set, and writeFields handles one code type per call. The position counter is shared by
 * writeFields and writeFieldsForOldMSPVersion. It assigns the first ten code types, in call order,
 * to the ten resource outline code field ids and registers each one with the facilitator's custom
 * field mappings delegate. The exportType template property chooses the layout: PRM2MSP_12, 14 and
 * 15 get the GUID layout, and any other value or no value gets the FieldID layout.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.prm2msp.mappings.CustomFieldMappings;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Writes resource code types as MS Project outline codes.
 */

public class ResourceOutlineCodesWriter extends BusinessObjectWriter
{

    // =======================================================================
    // PUBLIC
    // =======================================================================

    public enum CodeType
    {
        /**
         * Only the enum constants are shown here; no code in this class reads or switches on them.
         */
        ACTIVITY,       // Activity Code Type
        RESOURCE;       // Resource Code Type

    }


    // =======================================================================
    // INTERNAL
    // =======================================================================

    public CodeType codeType = null;
    /**
     * Slot that the next code type takes, starting at 1; writeFields raises it by one on either
     * branch, so the nth code type written gets slot n. Slots above 10 match no switch case: that
     * code type gets no field id and no registration, yet its Alias, values and masks are still
     * written. The counter is never reset in this class, so one writer instance keeps numbering
     * across all of its calls.
     */
    public int      position = 1;

    // MS Project field ids of the resource outline codes
    private static final Map<String, Integer> fieldIdMap = new HashMap<String, Integer>();

    /**
     * Filled once when the class loads; the switch statements below look up these exact keys, and
     * get returns null for any key not listed here.
     */
    static
    {
        // Key n serves slot n of position, and each id is two above the one before it.
        fieldIdMap.put("pjResourceOutlineCode1",  205521174);
        fieldIdMap.put("pjResourceOutlineCode2",  205521176);
        fieldIdMap.put("pjResourceOutlineCode3",  205521178);
        fieldIdMap.put("pjResourceOutlineCode4",  205521180);
        fieldIdMap.put("pjResourceOutlineCode5",  205521182);
        fieldIdMap.put("pjResourceOutlineCode6",  205521184);
        fieldIdMap.put("pjResourceOutlineCode7",  205521186);
        fieldIdMap.put("pjResourceOutlineCode8",  205521188);
        fieldIdMap.put("pjResourceOutlineCode9",  205521190);
        fieldIdMap.put("pjResourceOutlineCode10", 205521192);
    }

    /**
     * Code type field names that getFieldsSet reports to the base writer; the switch logic does
     * not read them.
     */
    private static final String[] fieldNames =
    {
        "CreateDate",
        "CreateUser",
        "EPSObjectId",
        "IsBaseline",
        "IsSecureCode",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Scope",
        "SequenceNumber"
    };


    /**
     * Code value field names; they leave this class only as a copy made by getActivityCodeFields.
     */
    private static final String[] activityCodeFieldNames =
    {
        "CodeTypeName",
        "CodeTypeObjectId",
        "CodeTypeScope",
        "CodeValue",
        "Color",
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ParentObjectId",
        "ProjectObjectId",
        "SequenceNumber"
    };


    // =======================================================================
    // CONSTRUCTORS
    // =======================================================================

    protected ResourceOutlineCodesWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }


    // =======================================================================
    // PUBLIC METHODS
    // =======================================================================

    public String[] getActivityCodeFields()
    {
        // The returned array is a fresh copy of all 14 names, so a caller that edits it leaves the
        // shared static array unchanged.
        int     iNumFields = activityCodeFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(activityCodeFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }


    // =======================================================================
    // PROTECTED METHODS
    // =======================================================================

    @Override
    protected String getElementName()
    {
        // Tag name used for each code type written by this writer.
        return "OutlineCode";
    }


    @Override
    protected String getBusinessObjectName()
    {
        // The name returned here is ResourceCodeType, and writeFields casts each object to
        // ResourceCodeType. Both must stay in step with what the base class loads.
        return "ResourceCodeType";
    }


    /**
     * Builds a new HashSet from fieldNames on every call, so callers may change the result freely;
     * the 14 names are distinct, so the set always holds 14 entries.
     */
    @Override
    public Set<String> getFieldsSet()
        throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();
        for (int i=0;i<fieldNames.length;i++){
            hs.add(fieldNames[i]);        	
        }
        return hs;
    }


    /**
     * No field is excluded; each call returns a new empty array.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[0];
    }


    @Override
    protected void writeFields(
        PrintStream ps,
        BusinessObject bo,
        Set<String> fields,
        int     iSpacingMultiple)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // A cast that throws ClassCastException if an object of any other type is passed in.
        ResourceCodeType resourceCodeType = (ResourceCodeType)bo;

        // The property may be absent; a null value makes the test below fail and takes the FieldID
        // branch.
        Object exportType = exportFacilitator.getTemplateProperties().get("exportType");

        // Comparison ignores case, so "prm2msp_14" matches, while "PRM2MSP_11" or a missing
        // property goes to the else branch.
        if(exportType != null && 
                (exportType.toString().equalsIgnoreCase("PRM2MSP_12") || (exportType.toString().equalsIgnoreCase("PRM2MSP_14")) || (exportType.toString().equalsIgnoreCase("PRM2MSP_15"))))
        {
            // One GUID per code type, written as the Guid element and passed to the delegate so
            // the registered extended attribute carries the same value.
            String codeGuid = exportFacilitator.getCommonMappingsDelegate().generateGUID();
        	// only the first 10 positions are mapped to outline code fields
            writeStringElement(ps, getSpacing2(iSpacingMultiple),
                    "Guid",  codeGuid, lineSeparator);
        	// Example: the third code type in a GUID export arrives with position 3, so it
        	// registers the field id under pjResourceOutlineCode3 with its name and GUID, and maps
        	// that field id to the type's object id.
        	switch(position)
        	{
        	// Every case makes the same two registrations with one field id: the extended
        	// attribute by name and GUID, then the field id to object id mapping; the cases differ
        	// only in the map key.
        	case 1:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode1"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode1"), resourceCodeType.getObjectId().toInteger());
        		break;
        	case 2:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode2"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode2"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 3:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode3"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode3"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 4:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode4"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode4"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 5:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode5"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode5"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 6:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode6"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode6"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 7:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode7"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode7"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 8:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode8"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode8"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 9:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode9"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode9"), resourceCodeType.getObjectId().toInteger());
        		break;
    		case 10:
        		exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode10"), resourceCodeType.getName(),codeGuid);       
        		exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode10"), resourceCodeType.getObjectId().toInteger());
        		break;
        	}

            // Runs even when position is above 10 and no case matched, so later code types also
            // miss the switch.
            position ++;
        }
        else
        {
            // Writes a FieldID element in place of Guid and advances position itself, which is why
            // this branch has no increment of its own.
            writeFieldsForOldMSPVersion(ps, resourceCodeType, iSpacingMultiple);
        }

        // write the alias field (the name of the code type)
        writeStringElement(ps, getSpacing2(iSpacingMultiple),
                "Alias", resourceCodeType.getName(), lineSeparator);

        // Values, flags and masks follow the Alias element, and the output order matches the order
        // of these writes.
        writeCodeValuesAnsMasksImpl2(ps, resourceCodeType, iSpacingMultiple);
    }


	/**
	 * FieldID-layout counterpart of the switch in writeFields: it writes a FieldID element for the
	 * slot's field id and registers the extended attribute with a null GUID. It reads and advances
	 * the same position counter, so a direct call also uses up a slot.
	 */
	public void writeFieldsForOldMSPVersion(
		PrintStream ps, 
		ResourceCodeType resourceCodeType, 
		int iSpacingMultiple) 
		throws 
			ServerException, 
			NetworkException, 
			BusinessObjectException
	{
		// only the first 10 positions are mapped to outline code fields.
		// Write out the field id for the position
		String strPadding = getSpacing2(iSpacingMultiple);
		// For a position above 10 nothing is written or registered here, but position still
		// advances at the end.
		switch(position)
		{
		case 1: 
			// FieldID is written before Alias, because writeFields writes Alias only after this
			// method returns.
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode1"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode1"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode1"), resourceCodeType.getObjectId().toInteger());
			break;
		case 2:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode2"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode2"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode2"), resourceCodeType.getObjectId().toInteger());
			break;
		case 3:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode3"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode3"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode3"), resourceCodeType.getObjectId().toInteger());
			break;
		case 4:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode4"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode4"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode4"), resourceCodeType.getObjectId().toInteger());
			break;
		case 5:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode5"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode5"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode5"), resourceCodeType.getObjectId().toInteger());
			break;
		case 6:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode6"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode6"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode6"), resourceCodeType.getObjectId().toInteger());
			break;
		case 7:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode7"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode7"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode7"), resourceCodeType.getObjectId().toInteger());
			break;
		case 8:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode8"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode8"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode8"), resourceCodeType.getObjectId().toInteger());
			break;
		case 9:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode9"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode9"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode9"), resourceCodeType.getObjectId().toInteger());
			break;
		case 10:
			writeIntElement(ps, strPadding, "FieldID", fieldIdMap.get("pjResourceOutlineCode10"), lineSeparator);  
			exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(fieldIdMap.get("pjResourceOutlineCode10"), resourceCodeType.getName(), null);       
			exportFacilitator.getCustomFieldsMappingsDelegate().addResourceOutlineCodeFieldIdMap(fieldIdMap.get("pjResourceOutlineCode10"), resourceCodeType.getObjectId().toInteger());
			break;
		}
		// The increment happens for every call, whether or not a case matched.
		position ++;
	}


    /**
     * Writes one code type's Values list, five zero flags and a Masks list. It uses the delegate's
     * value metadata list as scratch state: the list is cleared, refilled with this type's codes
     * and then read back in order. The list therefore holds only the latest code type, and calls
     * for different types must not interleave.
     */
    public void writeCodeValuesAnsMasksImpl2(
        PrintStream ps,
        ResourceCodeType codeTypeId,
        int         iSpacingMultiple)
        throws
            BusinessObjectException
    {
        // Same exportType lookup as in writeFields; here it decides whether each value gets
        // FieldGUID and Type elements.
        Object exportType = exportFacilitator.getTemplateProperties().get("exportType");
        
        // Collect the code values of this code type
    	exportFacilitator.getCustomFieldsMappingsDelegate().clearValueMetaDataList();

        // Codes are looked up under the type's object id as an Integer, so a type with object id
        // 42 uses key 42. The map must hold a list for every code type written, since the loop
        // does not test for null.
        List<ResourceCode> codes = exportFacilitator.getResourceCodeByTypeIdMap().get(new Integer(codeTypeId.getObjectId().toInteger().intValue()));
        for (ResourceCode resourcecode : codes)
        {
            // A code with no parent is stored with -1: a top-level code gets -1, and a child of
            // code 57 gets 57.
            int parentId = (resourcecode.getParentObjectId() == null) ? -1 : resourcecode.getParentObjectId().toInteger().intValue();
            exportFacilitator.getCustomFieldsMappingsDelegate().addValueMetaData(resourcecode.getObjectId().toInteger(), parentId, resourcecode.getCodeValue(), resourcecode.getDescription());
        }

        // The delegate decides the order, and the loop writes the values in exactly the order
        // returned.
        ArrayList<CustomFieldMappings.ValueMetaData> values = exportFacilitator.getCustomFieldsMappingsDelegate().getOrderedValueMetaDataList();

        writeOpenTag(ps, iSpacingMultiple, "Values");
        // An empty list still produces an empty Values element.
        for (int i = 0; i < values.size(); i++)
        {
            // Each Value sits one level inside Values, and its child elements sit two levels in.
            writeOpenTag(ps, iSpacingMultiple + 1, "Value");

            // write the ID field value
            writeIntElement(ps, getSpacing2(iSpacingMultiple + 2), "ValueID", values.get(i).m_objectId, lineSeparator);

            // A new GUID is made for each value, so no two values share one; the output uses it
            // only in the GUID layout.
            String fieldGuid = exportFacilitator.getCommonMappingsDelegate().generateGUID();

            if(exportType != null &&
                    (exportType.toString().equalsIgnoreCase("PRM2MSP_12") || (exportType.toString().equalsIgnoreCase("PRM2MSP_14")) || (exportType.toString().equalsIgnoreCase("PRM2MSP_15"))))
            {
                writeStringElement(ps, getSpacing2(iSpacingMultiple + 2), "FieldGUID", fieldGuid, lineSeparator);
            }

            // Turns the -1 marker for no parent into 0 in the output, while a real parent id such
            // as 57 is written as is.
            int parentObjectID = 0;
            if(values.get(i).m_parentObjectId != -1)
            {
                parentObjectID = values.get(i).m_parentObjectId;
            }

            // write the parent ID field value
            writeIntElement(ps, getSpacing2(iSpacingMultiple + 2), "ParentValueID", parentObjectID, lineSeparator);

            if(exportType != null &&
                    (exportType.toString().equalsIgnoreCase("PRM2MSP_12") || (exportType.toString().equalsIgnoreCase("PRM2MSP_14")) || (exportType.toString().equalsIgnoreCase("PRM2MSP_15"))))
            {
                // Fixed text "21" is written for every value, and only in the GUID layout.
                writeStringElement(ps, getSpacing2(iSpacingMultiple + 2), "Type", "21", lineSeparator);
            }

            // write the value field (the guts in other words)
            writeStringElement(ps, getSpacing2(iSpacingMultiple + 2), "Value", values.get(i).m_codeValue, lineSeparator);
            // Value and description come straight from the metadata entry gathered above, and each
            // Value element is closed after them.
            writeStringElement(ps, getSpacing2(iSpacingMultiple + 2), "Description", values.get(i).m_description, lineSeparator);

            writeCloseTag(ps, iSpacingMultiple + 1, "Value");
        }
        // The five flags below are always written as 0, after the Values list closes and before
        // Masks.
        writeCloseTag(ps, iSpacingMultiple, "Values");

        // default this to false
        writeIntElement(ps, getSpacing2(iSpacingMultiple), "Enterprise", 0, lineSeparator);

        // default this to false
        writeIntElement(ps, getSpacing2(iSpacingMultiple), "ResourceSubstitutionEnabled", 0, lineSeparator);

        // default this to false
        writeIntElement(ps, getSpacing2(iSpacingMultiple), "LeafOnly", 0, lineSeparator);

        // default this to false
        writeIntElement(ps, getSpacing2(iSpacingMultiple), "AllLevelsRequired", 0, lineSeparator);

        // default this to false
        writeIntElement(ps, getSpacing2(iSpacingMultiple), "OnlyTableValuesAllowed", 0, lineSeparator);

        // write the masks section
        {
            // get the max field Value level
            int maxLevel = exportFacilitator.getCustomFieldsMappingsDelegate().getMaxValueLevel();

            // maxLevel comes from the delegate after the list was filled for this type; when it is
            // 0 the loop does not run and Masks is written empty.
            writeOpenTag(ps, iSpacingMultiple, "Masks");

            // write out a Mask for each level of the values
            for (int k = 1; k <= maxLevel; k++)
            {
                // Example: a maxLevel of 3 gives three Mask elements with Level 1, 2 and 3, each
                // with Type 3, Length 0 and Separator ".".
                writeOpenTag(ps, iSpacingMultiple + 1, "Mask");

                // Computed once per mask and reused for its four child elements.
                String strPadding = getSpacing2(iSpacingMultiple + 2);

                // default this to the level the mask corresponds to
                writeIntElement(ps, strPadding, "Level", k, lineSeparator);

                // default the mask type
                writeIntElement(ps, strPadding, "Type", 3, lineSeparator);

                // default this to zero
                writeIntElement(ps, strPadding, "Length", 0, lineSeparator);

                // default this to the period
                writeStringElement(ps, strPadding, "Separator", ".", lineSeparator);

                writeCloseTag(ps, iSpacingMultiple + 1, "Mask");
            }
            // Masks closes last, so it is the final part of the outline code body that this method
            // writes.
            writeCloseTag(ps, iSpacingMultiple, "Masks");
        }
    }
}
