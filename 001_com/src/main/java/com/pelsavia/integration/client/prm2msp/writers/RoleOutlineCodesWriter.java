/*
 * Writes one outline-code element per role code type into an XML project export, and records which
 * outline-code id each code type was given. For the export types PRM2MSP_12, _14 and _15 it emits
 * a freshly generated Guid; for any other export type it emits a FieldID. On both paths it
 * registers the code type's name and object id with the custom field mappings delegate against the
 * id of the current slot, then writes the Alias, the code type's values in the delegate's order,
 * fixed flags, and one mask per value level. The per-instance position counter decides the slot,
 * so the order in which code types reach writeFields decides which of the ten ids each one gets.
 * RoleWriter later looks up FieldIDs by code type object id through the same delegate accessor.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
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
 * Carries mutable state in position, which is advanced once per code type and never reset here, so
 * one instance is expected to see a single sequence of code types.
 */
public class RoleOutlineCodesWriter extends BusinessObjectWriter
{
    public static enum CodeType
    {
        ACTIVITY, ROLE
    };
    
    public CodeType codeType = null;
    /**
     * One-based slot counter: values 1 to 10 select pjRoleOutlineCode1 to pjRoleOutlineCode10 in
     * outlineCodeIds. Any higher value registers nothing but still advances, so an eleventh code
     * type gets an Alias and values but no slot.
     */
    public int position = 1;
    /**
     * Static and shared by every instance; it is filled once by the static block below and only
     * read afterwards, by slot name.
     */
    private final static Map<String, Integer> outlineCodeIds = new HashMap<String, Integer>();
    static
    {
        outlineCodeIds.put("pjRoleOutlineCode1", 205521174);
        outlineCodeIds.put("pjRoleOutlineCode2", 205521176);
        outlineCodeIds.put("pjRoleOutlineCode3", 205521178);
        outlineCodeIds.put("pjRoleOutlineCode4", 205521180);
        outlineCodeIds.put("pjRoleOutlineCode5", 205521182);
        outlineCodeIds.put("pjRoleOutlineCode6", 205521184);
        outlineCodeIds.put("pjRoleOutlineCode7", 205521186);
        outlineCodeIds.put("pjRoleOutlineCode8", 205521188);
        outlineCodeIds.put("pjRoleOutlineCode9", 205521190);
        outlineCodeIds.put("pjRoleOutlineCode10", 205521192);
    }
    
    /**
     * Field names requested for each RoleCodeType business object, returned as a set by
     * getFieldsSet.
     */
    private static final String[] roleFieldNames =
    {"CreateDate", "CreateUser", "EPSObjectId", "IsBaseline", "IsSecureCode",
     "IsTemplate", "LastUpdateDate", "LastUpdateUser", "Length", "Name",
     "ObjectId", "ProjectObjectId", "Scope", "SequenceNumber"};
    
    /**
     * Exposed only through getActivityCodeFields, which hands out a copy.
     */
    private static final String[] activityCodeFieldNames =
    {"CodeTypeName", "CodeTypeObjectId", "CodeTypeScope", "CodeValue", "Color",
    "CreateDate", "CreateUser", "Description", "LastUpdateDate", "LastUpdateUser",
    "ObjectId", "ParentObjectId", "ProjectObjectId", "SequenceNumber"};

    
    /**
     * Protected, so instances come from subclasses or from this package; position starts at 1 for
     * each new instance.
     */
    protected RoleOutlineCodesWriter(ProjectExportFacilitator pef)
    {
        super(pef);
        
    }
    
    /**
     * Returns a new array each time, so a caller that edits the result leaves the static
     * activityCodeFieldNames unchanged.
     */
    public String[] getActivityCodeFields()
    {
        int iNumFields = activityCodeFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(activityCodeFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Element name used when writing this class's output.
     */
    @Override
    protected String getElementName()
    {
        return "OutlineCode";
    }
    
    /**
     * Returns name of this class's business object.
     */
    @Override
    protected String getBusinessObjectName()
    {
        return "RoleCodeType";
    }
    
    /**
     * Builds a fresh HashSet on every call, so callers may change it freely; iteration order is
     * not the array's order.
     */
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < roleFieldNames.length; i++)
        {
            hs.add(roleFieldNames[i]);
        }
        return hs;
    }


    /**
     * Use this method to list any fields that you might add to the
     * dependencies of the data element you are writing.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // Returns an empty array: no requested field is excluded.
        return new String[] {};
    }
    
    
    /**
     * Output order is fixed: Guid or FieldID first, then Alias, then Values, flags and Masks from
     * writeCodeValuesAnsMasksImpl2. Either branch advances position exactly once per call, the new
     * path at the end of its own block and the old path inside writeFieldsForOldMSPVersion.
     */
    @Override
    protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields,  int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException
    {
        RoleCodeType roleCodeType = (RoleCodeType)bo;
        // The match is case-insensitive, so "prm2msp_14" takes the new path. A missing exportType
        // (null) or any other value goes to writeFieldsForOldMSPVersion.
        final Object exportType = exportFacilitator.getTemplateProperties().get("exportType");
        if(exportType != null && (exportType.toString().equalsIgnoreCase("PRM2MSP_12") || exportType.toString().equalsIgnoreCase("PRM2MSP_14") || exportType.toString().equalsIgnoreCase("PRM2MSP_15")))
        {
            // A single GUID per code type is both written as the Guid element and handed to
            // addOutlineCodeExtendedAttribute, which keeps the written element and the registered
            // attribute in step.
            String codeGuid = exportFacilitator.getCommonMappingsDelegate().generateGUID();
            writeStringElement(ps, this.getSpacing2(iSpacingMultiple), "Guid", codeGuid, lineSeparator);
            // Example: with position 3, the id under pjRoleOutlineCode3 (205521178) is registered
            // with this code type's name and GUID, and mapped to its object id. The default case
            // registers nothing.
            switch(this.position)
            {
                case 1:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode1"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode1"), roleCodeType.getObjectId().toInteger());
                    break;
                case 2:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode2"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode2"), roleCodeType.getObjectId().toInteger());
                    break;
                case 3:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode3"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode3"), roleCodeType.getObjectId().toInteger());
                    break;
                case 4:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode4"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode4"), roleCodeType.getObjectId().toInteger());
                    break;
                case 5:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode5"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode5"), roleCodeType.getObjectId().toInteger());
                    break;
                case 6:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode6"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode6"), roleCodeType.getObjectId().toInteger());
                    break;
                case 7:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode7"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode7"), roleCodeType.getObjectId().toInteger());
                    break;
                case 8:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode8"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode8"), roleCodeType.getObjectId().toInteger());
                    break;
                case 9:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode9"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode9"), roleCodeType.getObjectId().toInteger());
                    break;
                case 10:
                    exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode10"), roleCodeType.getName(), codeGuid);
                    exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode10"), roleCodeType.getObjectId().toInteger());
                    break;
                default:
                    break;
            }
            // The increment is placed after the switch, so it runs even in the default case and
            // the next code type moves to the next slot.
            position++;
        }
        else
        {
            // This path writes FieldID instead of Guid and increments position itself, so position
            // must not be incremented again here.
            writeFieldsForOldMSPVersion(ps, roleCodeType, iSpacingMultiple);
        }
        // Written on both paths, after the branch-specific element, using the code type's
        // unmodified name.
        writeStringElement(ps, this.getSpacing2(iSpacingMultiple), "Alias", roleCodeType.getName(), lineSeparator);
        // Must run after the slot is registered. It writes this code type's values, flags and
        // masks using the delegate's value metadata.
        writeCodeValuesAnsMasksImpl2(ps,roleCodeType,iSpacingMultiple);
    }
    
    /**
     * Handles the old export types. It writes the slot id as FieldID and registers the attribute
     * with a null GUID. It is public and advances position, so a direct call also uses up a slot.
     */
    public void writeFieldsForOldMSPVersion(PrintStream ps, RoleCodeType roleCodeType,  int iSpacingMultiple) throws ServerException, NetworkException, BusinessObjectException
    {
        final String strPadding = this.getSpacing2(iSpacingMultiple);
        // Example: position 1 writes FieldID 205521174 and maps that id to the code type's object
        // id; positions above 10 write no FieldID at all.
        switch(this.position)
        {
            case 1:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode1"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode1"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode1"), roleCodeType.getObjectId().toInteger());
                break;
            case 2:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode2"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode2"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode2"), roleCodeType.getObjectId().toInteger());
                break;
            case 3:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode3"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode3"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode3"), roleCodeType.getObjectId().toInteger());
                break;
            case 4:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode4"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode4"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode4"), roleCodeType.getObjectId().toInteger());
                break;
            case 5:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode5"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode5"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode5"), roleCodeType.getObjectId().toInteger());
                break;
            case 6:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode6"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode6"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode6"), roleCodeType.getObjectId().toInteger());
                break;
            case 7:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode7"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode7"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode7"), roleCodeType.getObjectId().toInteger());
                break;
            case 8:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode8"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode8"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode8"), roleCodeType.getObjectId().toInteger());
                break;
            case 9:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode9"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode9"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode9"), roleCodeType.getObjectId().toInteger());
                break;
            case 10:
                writeIntElement(ps, strPadding, "FieldID", outlineCodeIds.get("pjRoleOutlineCode10"), lineSeparator);
                exportFacilitator.getCustomFieldsMappingsDelegate().addOutlineCodeExtendedAttribute(outlineCodeIds.get("pjRoleOutlineCode10"), roleCodeType.getName(), null);
                exportFacilitator.getCustomFieldsMappingsDelegate().addRoleOutlineCodeFieldIdMap(outlineCodeIds.get("pjRoleOutlineCode10"), roleCodeType.getObjectId().toInteger());
                break;
            default:
                break;
        }
        // Advances the shared counter, so the next call to writeFields on either path moves to the
        // following slot.
        this.position++;
    }
    
    /**
     * Collects this code type's role codes into the delegate's value metadata, then writes them in
     * the delegate's order. Expects the facilitator's role-code map to hold a list under this code
     * type's object id, because the loop iterates that list directly.
     */
    public void writeCodeValuesAnsMasksImpl2(PrintStream ps, RoleCodeType codeTypeId, int iSpacingMultiple) throws BusinessObjectException
    {
        final Object exportType = exportFacilitator.getTemplateProperties().get("exportType");
        // The metadata list lives on the shared delegate, so it is cleared first; otherwise values
        // from the previously written code type would be mixed into this one's Values and level
        // count.
        exportFacilitator.getCustomFieldsMappingsDelegate().clearValueMetaDataList();
        //First, iterate through the codes for the given codeType to add them to a data structure that we can use to track their levels
        List<RoleCode> codes = exportFacilitator.getRoleCodeByTypeIdMap().get(new Integer(codeTypeId.getObjectId().toInteger()));

        // Every role code of the type is registered with its object id, parent id (-1 for a root),
        // code value and description. An empty list yields an empty Values element.
        for (RoleCode roleCode : codes)
        {
            int parentId = roleCode.getParentObjectId()== null ? -1 : roleCode.getParentObjectId().toInteger(); // root values get -1 as their parent id
            exportFacilitator.getCustomFieldsMappingsDelegate().addValueMetaData(roleCode.getObjectId().toInteger(), parentId, roleCode.getCodeValue(), roleCode.getDescription());
        }

        //Get the sorted list of meta data objects and iterate to print them.
        ArrayList<CustomFieldMappings.ValueMetaData> values = exportFacilitator.getCustomFieldsMappingsDelegate().getOrderedValueMetaDataList();

        // The Values wrapper is at iSpacingMultiple, each Value one level deeper, and each Value's
        // children two levels deeper.
        writeOpenTag(ps, iSpacingMultiple, "Values");

        for(int i=0;i<values.size();i++)
        {
            writeOpenTag(ps, (iSpacingMultiple+1), "Value");
            // ValueID comes from the metadata's object id, which the loop above fed from role code
            // object ids; RoleWriter writes the same role code object ids as ValueID in each
            // role's OutlineCode.
            writeIntElement(ps, this.getSpacing2(iSpacingMultiple+2), "ValueID", values.get(i).m_objectId, lineSeparator);
            // A GUID is generated for every value, but it is written only on the newer export
            // types.
            String fieldGuid = exportFacilitator.getCommonMappingsDelegate().generateGUID();
            if(exportType != null && (exportType.toString().equalsIgnoreCase("PRM2MSP_12") || exportType.toString().equalsIgnoreCase("PRM2MSP_14") || exportType.toString().equalsIgnoreCase("PRM2MSP_15")))
                writeStringElement(ps, this.getSpacing2(iSpacingMultiple+2), "FieldGUID", fieldGuid, lineSeparator);
            // Root values, stored with parent -1, are written as ParentValueID 0. Example: a
            // parent of -1 becomes 0, while a parent of 4021 is written unchanged as 4021.
            int parentObjectID=0;
            if(values.get(i).m_parentObjectId!=-1)
            	parentObjectID = values.get(i).m_parentObjectId;
            writeIntElement(ps, this.getSpacing2(iSpacingMultiple+2), "ParentValueID", parentObjectID, lineSeparator);
            // Written only for the newer export types, as the literal string "21".
            if(exportType != null && (exportType.toString().equalsIgnoreCase("PRM2MSP_12") || exportType.toString().equalsIgnoreCase("PRM2MSP_14") || exportType.toString().equalsIgnoreCase("PRM2MSP_15")))
                writeStringElement(ps, this.getSpacing2(iSpacingMultiple+2), "Type", "21", lineSeparator); 
            writeStringElement(ps, this.getSpacing2(iSpacingMultiple+2), "Value", values.get(i).m_codeValue, lineSeparator);
            writeStringElement(ps, this.getSpacing2(iSpacingMultiple+2), "Description", values.get(i).m_description, lineSeparator);
            writeCloseTag(ps, (iSpacingMultiple+1), "Value");
        }
        writeCloseTag(ps, iSpacingMultiple, "Values");

        // These five flags are always written as 0, whatever the export type.
        writeIntElement(ps, this.getSpacing2(iSpacingMultiple), "Enterprise", 0, lineSeparator);
        writeIntElement(ps, this.getSpacing2(iSpacingMultiple), "RoleSubstitutionEnabled", 0, lineSeparator);
        writeIntElement(ps, this.getSpacing2(iSpacingMultiple), "LeafOnly", 0, lineSeparator);
        writeIntElement(ps, this.getSpacing2(iSpacingMultiple), "AllLevelsRequired", 0, lineSeparator);
        writeIntElement(ps, this.getSpacing2(iSpacingMultiple), "OnlyTableValuesAllowed", 0, lineSeparator);

        //Build one mask per value level encountered
        int maxLevel = exportFacilitator.getCustomFieldsMappingsDelegate().getMaxValueLevel();

        // One Mask is written for each level from 1 to getMaxValueLevel. Example: a result of 3
        // gives masks for levels 1, 2 and 3, each with Type 3, Length 0 and separator "."; a
        // result of 0 gives an empty Masks element.
        writeOpenTag(ps, iSpacingMultiple, "Masks");

        for(int k=1;k<=maxLevel;k++)
        {
            writeOpenTag(ps, (iSpacingMultiple+1), "Mask");
            writeIntElement(ps, this.getSpacing2(iSpacingMultiple+2), "Level", k, lineSeparator);
            writeIntElement(ps, this.getSpacing2(iSpacingMultiple+2), "Type", 3, lineSeparator);
            writeIntElement(ps, this.getSpacing2(iSpacingMultiple+2), "Length", 0, lineSeparator);
            writeStringElement(ps, this.getSpacing2(iSpacingMultiple+2), "Separator", ".", lineSeparator);
            writeCloseTag(ps, (iSpacingMultiple+1), "Mask");
        }

        writeCloseTag(ps, iSpacingMultiple, "Masks");
    }

}
