/*
 * Writes one role's fields into the XML project export, then one OutlineCode element per role code
 * assignment of that role. The UID comes from the common mappings by role object id, the ID is the
 * position given to the constructor, and Name and Initials pass through replaceInvalidCharacters.
 * For each assignment, the FieldID is looked up through the custom field mappings delegate by the
 * role code type object id, and the ValueID is the assigned role code's object id. The second
 * constructor stores the code assignments both on this writer and on the export facilitator, and
 * writeOutlineCodes reads them from the facilitator.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.writers.base.RoleBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoleWriter extends RoleBaseWriter
{
    /**
     * Written as the ID element. Only the first constructor sets it; the second leaves it at 0.
     */
    int position;

    public RoleWriter(ProjectExportFacilitator pef, int position)
    {
        super(pef);
        this.position = position;
    }

    /**
     * Shares the UDF and code-assignment maps with the base writer, and publishes the assignment
     * map on the facilitator for writeOutlineCodes to read.
     */
    public RoleWriter(ProjectExportFacilitator pef, Map<ObjectId, List<UDFValue>> hmUDFValue, Map<ObjectId, List<RoleCodeAssignment>> hmCodeAssignments)
    {
        super(pef);
        setUDFValues(hmUDFValue);
        setRoleCodeAssignments(hmCodeAssignments);
        exportFacilitator.setRoleCodeAssignments(hmCodeAssignments);
    }

    @Override
    protected String getElementName()
    {
        return null;
    }

    @Override
    protected String getBusinessObjectName()
    {
        return "Role";
    }

    @Override
    protected String[] getIgnoredFields()
    {
        return new String[]{};
    }

    @Override
    protected void writeFields(PrintStream ps,
                               BusinessObject bo, Set<String> fields,
                               int iSpacingMultiple)
            throws ServerException, NetworkException, BusinessObjectException
    {
        Role role = (Role)bo;
        final String strPadding = this.getSpacing2(iSpacingMultiple);
        // The UID comes from the common mappings keyed by the role's object id, separate from the
        // sequential ID written on the next line.
        final int roleUID = exportFacilitator.getCommonMappingsDelegate().getRoleUID(role.getObjectId().toInteger());
        writeIntElement(ps, strPadding, "UID", roleUID, lineSeparator);
        writeIntElement(ps, strPadding, "ID", this.position, lineSeparator);
        writeStringElement(ps, strPadding, "Name",
                            exportFacilitator.getCommonMappingsDelegate().replaceInvalidCharacters(role.getName(), 0),lineSeparator);
        writeStringElement(ps, strPadding, "Initials",
                            exportFacilitator.getCommonMappingsDelegate().replaceInvalidCharacters(role.getId(), 0),lineSeparator);
        writeIntElement(ps, strPadding, "IsEnterprise", 0, lineSeparator); // always 0
        // Outline codes follow IsEnterprise, so they close this role's field list.
        writeOutlineCodes(ps, role);
    }

    /**
     * Writes nothing when the facilitator holds no assignment list for this role. Each OutlineCode
     * is written at fixed indent depths 3 and 4, independent of iSpacingMultiple.
     */
    private void writeOutlineCodes(PrintStream ps, Role role) throws BusinessObjectException
    {
        // This map is keyed by the role's ObjectId itself, not by its integer form as the other
        // lookups are.
        List<RoleCodeAssignment> roleCodeAssignments = (List<RoleCodeAssignment>)exportFacilitator.getRoleCodeAssignments().get(role.getObjectId());
        if(roleCodeAssignments != null)
        {
            for(int i=0;i<roleCodeAssignments.size();i++)
            {
                roleCodeAssignments.get(i).getRoleCodeTypeName();
                // The lookup key is the role code type's object id, the same value
                // RoleOutlineCodesWriter passes to addRoleOutlineCodeFieldIdMap.
                int mspId = exportFacilitator.getCustomFieldsMappingsDelegate().getRoleOutlineCodeFieldId(roleCodeAssignments.get(i).getRoleCodeTypeObjectId().toInteger());
                writeOpenTag(ps, 3, "OutlineCode");
                writeIntElement(ps, this.getSpacing2(4), "FieldID", mspId, lineSeparator);
                writeIntElement(ps, this.getSpacing2(4), "ValueID", roleCodeAssignments.get(i).getRoleCodeObjectId().toInteger(), lineSeparator);
                writeCloseTag(ps, 3, "OutlineCode");
            }
        } 
    }


    /**
     * Field names requested for each Role, exposed as a copy by getFields and as a set by
     * getFieldsSet.
     */
    private static final String[] roleFieldNames =
    {"CalculateCostFromUnits", "CreateDate", "CreateUser", "Id", "LastUpdateDate",
     "LastUpdateUser", "Name", "ObjectId", "Responsibilities", "ParentObjectId",
     "SequenceNumber"};



    /**
     * Returns a new array each call, so callers cannot change roleFieldNames.
     */
    public String[] getFields()
    {
        int iNumFields = roleFieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(roleFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Builds a fresh HashSet each call; the set's order is unspecified.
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



}
