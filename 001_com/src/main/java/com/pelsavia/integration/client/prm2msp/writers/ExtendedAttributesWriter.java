/*
 * Writes ExtendedAttribute XML definitions to a PrintStream for an export. writeFields first emits
 * one element for each node in the custom-field mapping node list, copying values from that node's
 * children by position. It then emits one element for each activity, resource, assignment and WBS
 * UDF type that resolves to a custom field id. All input comes from the export facilitator; the
 * business object and field-set arguments are not read. The remaining hooks return null because
 * the output is built entirely in writeFields.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.client.xml.mspxmlexporter.utilities.StrippedUDFType;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExtendedAttributesWriter extends BusinessObjectWriter
{

    public ExtendedAttributesWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }

    @Override
    public void writeFields(PrintStream ps,
            BusinessObject bo,
            Set<String> fields,
            int iSpacingMultiple) throws ServerException, NetworkException,
            BusinessObjectException
    {
        // The export type may be missing; it is null-checked before its string form is compared.
        final Object exportType = exportFacilitator.getTemplateProperties().get("exportType");
        final NodeList extAttrNodes = exportFacilitator.getCustomFieldsMappingsDelegate().getExtendedAttributeNodeList();
        for (int i = 0; i < extAttrNodes.getLength(); i++)
        {
            final Node extAttrNode = extAttrNodes.item(i);
            // Children are read by index: item(0) is the FieldID, item(1) the Alias and item(2)
            // the Ltuid. A node with fewer children gives null from item(), and calling
            // getTextContent on that null would throw.
            final NodeList childList = extAttrNode.getChildNodes();
            
            // The tag sits at the given indent level and its child elements one level deeper,
            // which nests them inside it.
            writeOpenTag(ps, iSpacingMultiple, "ExtendedAttribute");
            
            // FieldID
            writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "FieldID", childList.item(0).getTextContent(), lineSeparator);
            
            // Alias
            writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Alias", childList.item(1).getTextContent(), lineSeparator);
            
            // Ltuid
            if (exportType != null &&
                    (exportType.toString().equalsIgnoreCase("PRM2MSP_12") || 
                     exportType.toString().equalsIgnoreCase("PRM2MSP_14") || 
                     exportType.toString().equalsIgnoreCase("PRM2MSP_15"))){
                // Ltuid is written only for the export types PRM2MSP_12, _14 and _15, matched
                // ignoring case, so "prm2msp_14" qualifies while a null or any other type leaves
                // it out.
                writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Ltuid", childList.item(2).getTextContent(), lineSeparator);
            }
            
            writeCloseTag(ps, iSpacingMultiple, "ExtendedAttribute");
            
            
        }
        
        // Write the extended attribute definitions of the UDFs
        Set<StrippedUDFType> udfTypes;
        // The UDF groups are written in a fixed order: activity, resource, assignment, then WBS.
        udfTypes = exportFacilitator.getActivityUDFs();
        writeUdfExtendedAttributes(ps, udfTypes, iSpacingMultiple);
        udfTypes = exportFacilitator.getResourceUDFs();
        writeUdfExtendedAttributes(ps, udfTypes, iSpacingMultiple);
        udfTypes = exportFacilitator.getAssignmentUDFs();
        writeUdfExtendedAttributes(ps, udfTypes, iSpacingMultiple);
        udfTypes = exportFacilitator.getWBSUDFs();
        writeUdfExtendedAttributes(ps, udfTypes, iSpacingMultiple);
    }

    private void writeUdfExtendedAttributes(PrintStream ps, Set<StrippedUDFType> udfTypes, int iSpacingMultiple)
    {
        
	    Iterator<StrippedUDFType> udfTypesIterator = udfTypes.iterator();
        // Starts at -1 before the loop; an entry is written only when the looked-up id is not -1.
        int fieldID = -1;
	    while (udfTypesIterator.hasNext()){
	        StrippedUDFType udfType = udfTypesIterator.next();
	        // The subject area is compared by its int value to pick which custom-field mapping to
	        // consult, and the UDF type id is converted to an Integer for that lookup.
	        if (udfType.getSubjectArea().intValue() == UDFSubjectArea.ACTIVITY.intValue()){
	            fieldID = exportFacilitator.getCustomFieldsMappingsDelegate().getTaskCustomFieldId(udfType.getUdfTypeId().toInteger());
	        }else if (udfType.getSubjectArea().intValue() == UDFSubjectArea.RESOURCE.intValue()){
	            fieldID = exportFacilitator.getCustomFieldsMappingsDelegate().getResourceCustomFieldId(udfType.getUdfTypeId().toInteger());
	        }else if (udfType.getSubjectArea().intValue() == UDFSubjectArea.RESOURCE_ASSIGNMENT.intValue()){
	            fieldID = exportFacilitator.getCustomFieldsMappingsDelegate().getAssignmentCustomFieldId(udfType.getUdfTypeId().toInteger());
	        }else if (udfType.getSubjectArea().intValue() == UDFSubjectArea.WBS.intValue()){
	            fieldID = exportFacilitator.getCustomFieldsMappingsDelegate().getWbsCustomFieldId(udfType.getUdfTypeId().toInteger());
	        }
	        
	        // A UDF with no mapped custom field id produces no ExtendedAttribute element.
	        if (fieldID != -1){
	            writeOpenTag(ps, iSpacingMultiple, "ExtendedAttribute");
	            
	            // FieldID
	            writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "FieldID", fieldID, lineSeparator);
	            
	            // Alias
	            writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Alias", udfType.getUdfName(), lineSeparator);
	            
	            writeCloseTag(ps, iSpacingMultiple, "ExtendedAttribute");
	            
	        }
            
	    }

        
    }

    @Override
    protected String getElementName()
    {
       // No element name is needed, since writeFields writes its own tags.
       return null;        
    }

    @Override
    protected String getBusinessObjectName()
    {
        // No business object name is supplied, as this writer does not describe business object
        // fields.
        return null;
    }

    @Override
    protected Set<String> getFieldsSet() throws BusinessObjectException
    {
        // Returns null instead of a field set, because writeFields ignores the fields argument.
        return null;
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // Returns null rather than an empty array, so any caller must handle null here.
        return null;
    }

}
