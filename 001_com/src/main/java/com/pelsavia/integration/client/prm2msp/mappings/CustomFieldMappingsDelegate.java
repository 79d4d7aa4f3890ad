package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Delegate class for the CustomFieldMappings object. There is one instance 
 * of this class per converter.  The delegate is responsible for returning 
 * the appropriate CustomFieldMappings object to the client.
 *
 */
public class CustomFieldMappingsDelegate
{
    /**
     * Every call in this class forwards to this single instance, so all state lives in it and is
     * shared by every caller that holds this delegate.
     */
    private CustomFieldMappings mappings = null;


    /**
     * Creates a CustomFieldMappings delegate object.
     */
    public CustomFieldMappingsDelegate()
    {
        this.mappings = new CustomFieldMappings();
    }


    /**
     * Creates a CustomFieldMappings delegate object.
     * 
     * @param logger
     *            A reference to the converter logger.
     */
    public CustomFieldMappingsDelegate(Logger logger)
    {
        // The logger goes to the wrapped mappings, and this delegate does no logging of its own.
        this.mappings = new CustomFieldMappings(logger);
    }
    

    /**
     * Returns 1 or 0 depending on whether the argument matches Yes.
     * 
     * @param  value
     *            The argument to be matched against Yes.
     * @return    1 if value represents Yes; 0 otherwise.
     */
    public int isYes(String value)
    {
        // The result is an int flag rather than a boolean, and callers are expected to test it for
        // 1.
        return this.mappings.isYes(value);
    }
    
    
    /**
     * Clears baseline-related mappings.
     */
    public void clearBaselineData()
    {
        // Call this before registering another baseline's mappings, or the entries from earlier
        // calls stay in the list returned below.
        this.mappings.clearBaselineData();
    }
    

    /**
     * Returns baseline-related mappings.
     * 
     * @return The baseline-related mappings.
     */
    public NodeList getBaselineDataNodeList()
    {
        // The list reflects every addBaselineData call made since the last clearBaselineData call.
        return this.mappings.getBaselineDataNodeList();
    }
    

    /**
     * Adds the specified  baseline-related mapping to the collection of
     * baseline-related mappings.
     * 
     * @param mspFieldId
     *            The Microsoft Project field ID.
     * @param alias
     *            The value of the baseline field.
     * @param exchangeRate
     *            The currency exchange rate.
     */
    public void addBaselineData(int mspFieldId, String alias, double exchangeRate)
    {
        // The exchange rate travels with the mapping, so one conversion rate is recorded for each
        // field ID and alias pair.
        this.mappings.addBaselineData(mspFieldId, alias, exchangeRate);
    }
    
    
    /**
     * Resets the baseline-related field collections.
     */
    public void resetBaselineN()
    {
        // Clears only the per-baseline cost, duration, work, start and finish ID collections;
        // isBaselineNFieldId depends on what has been added since.
        this.mappings.resetBaselineN();
    }
    

    /**
     * Adds to the collection of baseline-related cost fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID suitable for the current
     *            baseline mapping.
     */
    public void addBaselineNCostFieldId(int mspFieldId)
    {
        this.mappings.addBaselineNCostFieldId(mspFieldId);
    }


    /**
     * Adds to the collection of baseline-related duration fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID suitable for the current
     *            baseline mapping.
     */
    public void addBaselineNDurationFieldId(int mspFieldId)
    {
        this.mappings.addBaselineNDurationFieldId(mspFieldId);
    }


    /**
     * Adds to the collection of baseline-related work fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID suitable for the current
     *            baseline mapping.
     */
    public void addBaselineNWorkFieldId(int mspFieldId)
    {
        this.mappings.addBaselineNWorkFieldId(mspFieldId);
    }


    /**
     * Adds to the collection of baseline-related start fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID suitable for the current
     *            baseline mapping.
     */
    public void addBaselineNStartFieldId(int mspFieldId)
    {
        this.mappings.addBaselineNStartFieldId(mspFieldId);
    }


    /**
     * Adds to the collection of baseline-related finish fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID suitable for the current
     *            baseline mapping.
     */
    public void addBaselineNFinishFieldId(int mspFieldId)
    {
        this.mappings.addBaselineNFinishFieldId(mspFieldId);
    }


    /**
     * Determines whether or not the specified ID is a member of the collection
     * of baseline related mappings.
     * 
     * @param  mspFieldId
     *            A Microsoft Project field ID.
     * @return 1 if the given ID is a baseline-related ID; 0 otherwise.
     */
    public int isBaselineNFieldId(int mspFieldId)
    {
        // Gives 1 only for IDs added through the addBaselineN*FieldId methods since the last
        // resetBaselineN call.
        return this.mappings.isBaselineNFieldId(mspFieldId);
    }
    

    
    /**
     * Adds to the collection of cost-related fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID.
     */
    public void addCostFieldId(int mspFieldId)
    {
        this.mappings.addCostFieldId(mspFieldId);
    }


    /**
     * Adds to the collection of duration-related fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID.
     */
    public void addDurationFieldId(int mspFieldId)
    {
        this.mappings.addDurationFieldId(mspFieldId);
    }


    /**
     * Adds to the collection of indicator-related fields.
     * 
     * @param mspFieldId
     *            A Microsoft Project field ID.
     */
    public void addFlagFieldId(int mspFieldId)
    {
        this.mappings.addFlagFieldId(mspFieldId);
    }


    /**
     * Determines whether or not the specified ID is a member of the collection
     * of cost-related fields ids.
     * 
     * @param  mspFieldId
     *            A Microsoft Project field ID.
     * @return 1 if the given ID is a cost-related ID; 0 otherwise.
     */
    public int isCostFieldId(int mspFieldId)
    {
        return this.mappings.isCostFieldId(mspFieldId);
    }


    /**
     * Determines whether or not the specified ID is a member of the collection
     * of duration-related fields ids.
     * 
     * @param  mspFieldId
     *            A Microsoft Project field ID.
     * @return 1 if the given ID is a duration-related ID; 0 otherwise.
     */
    public int isDurationFieldId(int mspFieldId)
    {
        return this.mappings.isDurationFieldId(mspFieldId);
    }


    /**
     * Determines whether or not the specified ID is a member of the collection
     * of flag-related fields ids.
     * 
     * @param  mspFieldId
     *            A Microsoft Project field ID.
     * @return 1 If the given ID is a flag-related ID.
     */
    public int isFlagFieldId(int mspFieldId)
    {
        // Returns 0 for IDs that were never added with addFlagFieldId, as the sibling checks do.
        return this.mappings.isFlagFieldId(mspFieldId);
    }
    
    
    /**
     * Returns 1 or 0 depending on whether the argument represents a Resource 
     * currency data type object ID.
     * 
     * @param  prmTypeObjectId
     *            The Primavera User Defined Field data type object ID.
     * @return    1 if value represents a Resource currency data type object 
     *            ID; 0 otherwise.
     */
    public int isResourceCostDataType(int prmTypeObjectId)
    {
        // The four cost-type checks are separate because each subject area keeps its own data type
        // IDs.
        return this.mappings.isResourceCostDataType(prmTypeObjectId);
    }
    
    
    /**
     * Returns 1 or 0 depending on whether the argument represents a WBS 
     * currency data type object ID.
     * 
     * @param  prmTypeObjectId
     *            The Primavera User Defined Field data type object ID.
     * @return    1 if value represents a WBS currency data type object 
     *            ID; 0 otherwise.
     */
    public int isWbsCostDataType(int prmTypeObjectId)
    {
        return this.mappings.isWbsCostDataType(prmTypeObjectId);
    }
    
    
    /**
     * Returns 1 or 0 depending on whether the argument represents a Task 
     * currency data type object ID.
     * 
     * @param  prmTypeObjectId
     *            The Primavera User Defined Field data type object ID.
     * @return    1 if value represents a Task currency data type object 
     *            ID; 0 otherwise.
     */
    public int isTaskCostDataType(int prmTypeObjectId)
    {
        return this.mappings.isTaskCostDataType(prmTypeObjectId);
    }
    
    
    /**
     * Returns 1 or 0 depending on whether the argument represents an 
     * Assignment currency data type object ID.
     * 
     * @param  prmTypeObjectId
     *            The Primavera User Defined Field data type object ID.
     * @return    1 if value represents an Assignment currency data type 
     *            object ID; 0 otherwise.
     */
    public int isAssignmentCostDataType(int prmTypeObjectId)
    {
        return this.mappings.isAssignmentCostDataType(prmTypeObjectId);
    }
    
    
    /**
     * Returns the name of the node that represents a Resource that has the 
     * specified custom field data type object id.
     * 
     * @param prmTypeObjectId
     *            The custom field data type.
     * @return The name to use.
     */
    public String getResourceDataTypeNodeName(int prmTypeObjectId)
    {
        return this.mappings.getResourceDataTypeNodeName(prmTypeObjectId);
    }
    
    
    /**
     * Returns the name of the node that represents a WBS that has the 
     * specified custom field data type object id.
     * 
     * @param prmTypeObjectId
     *            The custom field data type.
     * @return The name to use.
     */
    public String getWbsDataTypeNodeName(int prmTypeObjectId)
    {
        return this.mappings.getWbsDataTypeNodeName(prmTypeObjectId);
    }
    
    
    /**
     * Returns the name of the node that represents a Task that has the 
     * specified custom field data type object id.
     * 
     * @param prmTypeObjectId
     *            The custom field data type.
     * @return The name to use.
     */
    public String getTaskDataTypeNodeName(int prmTypeObjectId)
    {
        return this.mappings.getTaskDataTypeNodeName(prmTypeObjectId);
    }
    
    
    /**
     * Returns the name of the node that represents an Assignment that has the 
     * specified custom field data type object id.
     * 
     * @param prmTypeObjectId
     *            The custom field data type.
     * @return The name to use.
     */
    public String getAssignmentDataTypeNodeName(int prmTypeObjectId)
    {
        return this.mappings.getAssignmentDataTypeNodeName(prmTypeObjectId);
    }
    
    
    /**
     * Returns a registered DataType object id given the title of the
     * user-defined field. The returned value is suitable for querying the
     * UDFValue business object.
     * 
     * @param udfTitle
     *            The user-defined field title.
     * @return The value suitable for querying the UDFValue business object.
     */
    public int getProjectUdfTypeObjectId(String udfTitle)
    {
        // The lookup is by title, so two project UDFs that share a title cannot be told apart
        // here.
        return this.mappings.getProjectUdfTypeObjectId(udfTitle);
    }


    /**
     * Returns the title of the specified user-defined field.
     * 
     * @param udfName
     *            The user-defined field name.
     * @return The title of the user-defined field.
     */
    public String getProjectUdfTitleByUdfName(String udfName)
    {
        return this.mappings.getProjectUdfTitleByUdfName(udfName);
    }


    /**
     * Returns the user-defined field value using the user-defined field object
     * id.
     * 
     * @param udfObjectId
     *            The UDF Object ID.
     * @return The field value.
     */
    public String getProjectUdfValue(int udfObjectId)
    {
        return this.mappings.getProjectUdfValue(udfObjectId);
    }
    
    
    /**
     * Returns a registered DataType object id given the title of the
     * user-defined field. The returned value is suitable for querying the
     * UDFValue business object.
     * 
     * @param udfTitle
     *            The user-defined field title.
     * @return The value suitable for querying the UDFValue business object.
     */
    public int getAssignmentUdfTypeObjectId(String udfTitle)
    {
        return this.mappings.getAssignmentUdfTypeObjectId(udfTitle);
    }


    /**
     * Given the PRM object ID of the subject field, find the corresponding
     * MSP2007 resource field ID.
     * 
     * @param prmObjectId
     *            The PRM object ID of the subject field.
     * @return The corresponding MSP2007 Resource field ID.
     */
    public int getResourceCustomFieldId(int prmObjectId)
    {
        // Project-side IDs are translated into MSP2007 field IDs separately for each subject area;
        // an ID registered for one area does not answer for another.
        return this.mappings.getResourceCustomFieldId(prmObjectId);
    }
    
    
    /**
     * Given the PRM object ID of the subject field, find the corresponding
     * MSP2007 wbs field ID.
     * 
     * @param prmObjectId
     *            The PRM object ID of the subject field.
     * @return The corresponding MSP2007 WBS field ID.
     */
    public int getWbsCustomFieldId(int prmObjectId)
    {
        return this.mappings.getWbsCustomFieldId(prmObjectId);
    }
    
    
    /**
     * Given the PRM object ID of the subject field, find the corresponding
     * MSP2007 task field ID.
     * 
     * @param prmObjectId
     *            The PRM object ID of the subject field.
     * @return The corresponding MSP2007 Task field ID.
     */
    public int getTaskCustomFieldId(int prmObjectId)
    {
        return this.mappings.getTaskCustomFieldId(prmObjectId);
    }
    
    
    /**
     * Given the PRM object ID of the subject field, find the corresponding
     * MSP2007 assignment field ID.
     * 
     * @param prmObjectId
     *            The PRM object ID of the subject field.
     * @return The corresponding MSP2007 Assignment field ID.
     */
    public int getAssignmentCustomFieldId(int prmObjectId)
    {
        return this.mappings.getAssignmentCustomFieldId(prmObjectId);
    }
    
    
    /**
     * Adds an entry to the list of User Defined Fields meta data.
     * 
     * @param prmObjectId
     *            The PRM object identifier of the UDF field.
     * @param prmSubjectArea
     *            The subject area of the UDF field.
     * @param prmDataType
     *            The data type of the UDF field.
     * @param prmTitle 
     *            The title of the UDF field.
     */
    public void addUdfMetaDataMapping(int prmObjectId, String prmSubjectArea, String prmDataType, String prmTitle)
    {
        // This overload records no UDF name, so getProjectUdfTitleByUdfName cannot find entries
        // added through it.
        this.mappings.addUdfMetaDataMapping(prmObjectId, prmSubjectArea, prmDataType, prmTitle);
    }
    
    
    /**
     * Adds an entry to the list of User Defined Fields meta data.
     * 
     * @param objectId
     *            The PRM object identifier of the UDF field.
     * @param subjectArea
     *            The subject area of the UDF field.
     * @param dataType
     *            The data type of the UDF field.
     * @param title 
     *            The title of the UDF field.
     * @param name 
     *            The name of the UDF field.
     */
    public void addUdfMetaDataMapping(int objectId, String subjectArea, String dataType, String title, String name)
    {
        this.mappings.addUdfMetaDataMapping(objectId, subjectArea, dataType, title, name);
    }
    
    
    /**
     * Returns the ExtendedAttribute node associated to the source 
     * MSP2007 Resource field.
     * 
     * @param mspFieldId
     *            The MSP2007 field identifier.
     * @param attributeName
     *            The attribute alias.
     * @return The extended attribute node.
     */
    public Node getResourceExtendedAttributeNode(int mspFieldId, String attributeName)
    {
        // The node returned is keyed by both the field ID and the alias.
        return this.mappings.getResourceExtendedAttributeNode(mspFieldId, attributeName);
    }
    
    
    /**
     * Returns the ExtendedAttribute node associated to the source 
    * MSP2007 Wbs field.
    * 
    * @param mspFieldId
    *            The MSP2007 field identifier.
    * @param attributeName
    *            The attribute alias.
    * @return The extended attribute node.
    */
    public Node getWbsExtendedAttributeNode(int mspFieldId, String attributeName)
    {
        return this.mappings.getWbsExtendedAttributeNode(mspFieldId, attributeName);
    }
    
    
    /**
     * Returns the ExtendedAttribute node associated to the source 
     * MSP2007 Task field.
     * 
     * @param mspFieldId
     *            The MSP2007 field identifier.
     * @param attributeName
     *            The attribute alias.
     * @return The extended attribute node.
     */
    public Node getTaskExtendedAttributeNode(int mspFieldId, String attributeName)
    {
        return this.mappings.getTaskExtendedAttributeNode(mspFieldId, attributeName);
    }
    
    
    /**
     * Returns the ExtendedAttribute node associated to the source 
     * MSP2007 Assignment field.
     * 
     * @param mspFieldId
     *            The MSP2007 field identifier.
     * @param attributeName
     *            The attribute alias.
     * @return The extended attribute node.
     */
    public Node getAssignmentExtendedAttributeNode(int mspFieldId, String attributeName)
    {
        return this.mappings.getAssignmentExtendedAttributeNode(mspFieldId, attributeName);
    }
    
    
    /**
     * Returns the MSP2007 Resource Outline Code field ID mapped to the 
     * specified ID.
     * 
     * @param mspOutlineCodeId
     *            The ID to look up.
     * @return The corresponding MSP2007 Resource outline code field ID.
     */
    public int getResourceOutlineCodeFieldId(int mspOutlineCodeId)
    {
        return this.mappings.getResourceOutlineCodeFieldId(mspOutlineCodeId);
    }
    
    
    /**
     * Returns the MSP2007 Role Outline Code field ID mapped to the 
     * specified ID.
     * 
     * @param mspOutlineCodeId
     *            The ID to look up.
     * @return The corresponding MSP2007 Role outline code field ID.
     */
    public int getRoleOutlineCodeFieldId(int mspOutlineCodeId)
    {
        return this.mappings.getRoleOutlineCodeFieldId(mspOutlineCodeId);
    }
    
    
    /**
     * Returns the MSP2007 Task Outline Code field ID mapped to the 
     * specified ID.
     * 
     * @param mspOutlineCodeId
     *            The ID to look up.
     * @return The corresponding MSP2007 Task outline code field ID.
     */
    public int getTaskOutlineCodeFieldId(int mspOutlineCodeId)
    {
        return this.mappings.getTaskOutlineCodeFieldId(mspOutlineCodeId);
    }
    
    
    /**
     * Creates a mapping between the PRM object ID of the subject UDF and the 
     * corresponding MSP2007 Resource Outline Code field ID.
     * 
     * @param mspOutlineCodeFieldId
     *            The Microsoft Project outline code field ID.
     * @param prmObjectId
     *            The PRM object ID of the subject UDF.
     */
    public void addResourceOutlineCodeFieldIdMap(int mspOutlineCodeFieldId, int prmObjectId)
    {
        // The parameter order is the MSP field ID first and the project object ID second, the
        // reverse of the lookup methods.
        this.mappings.addResourceOutlineCodeFieldIdMap(mspOutlineCodeFieldId, prmObjectId);
    }
    
    
    /**
     * Creates a mapping between the PRM object ID of the subject UDF and the 
     * corresponding MSP2007 Role Outline Code field ID.
     * 
     * @param mspOutlineCodeFieldId
     *            The Microsoft Project outline code field ID.
     * @param prmObjectId
     *            The PRM object ID of the subject UDF.
     */
    public void addRoleOutlineCodeFieldIdMap(int mspOutlineCodeFieldId, int prmObjectId)
    {
        this.mappings.addRoleOutlineCodeFieldIdMap(mspOutlineCodeFieldId, prmObjectId);
    }


    /**
     * Creates a mapping between the PRM object ID of the subject UDF and the 
     * corresponding MSP2007 Task Outline Code field ID.
     * 
     * @param mspOutlineCodeFieldId
     *            The Microsoft Project outline code field ID.
     * @param prmObjectId
     *            The PRM object ID of the subject UDF.
     */
    public void addTaskOutlineCodeFieldIdMap(int mspOutlineCodeFieldId, int prmObjectId)
    {
        this.mappings.addTaskOutlineCodeFieldIdMap(mspOutlineCodeFieldId, prmObjectId);
    }


    /**
     * Adds an ExtendedAttribute reference to the collection of 
     * outline code ExtendedAttribute objects.
     * 
     * @param mspCustomFieldId
     *            The MSP2007 custom field ID.
     * @param alias 
     *            The alias name.
     * @param entityId 
     *            The lookup table unique ID.
     */
    public void addOutlineCodeExtendedAttribute(int mspCustomFieldId, String alias, String entityId)
    {
        // The entityId links the attribute to its lookup table by unique ID.
        this.mappings.addOutlineCodeExtendedAttribute(mspCustomFieldId, alias, entityId);
    }
    
    
    /**
     * Returns the list of ExtendedAttribute objects.  
     * 
     * @return The list of ExtendedAttribute objects.
     */
    public NodeList getExtendedAttributeNodeList()
    {
        return this.mappings.getExtendedAttributeNodeList();
    }
    
    
    /**
     * Returns the maximum number of hierarchy levels.
     * 
     * @return The maximum level found in the collection of values.
     */
    public int getMaxValueLevel()
    {
        // The result depends on the value records added since the last clearValueMetaDataList
        // call.
        return this.mappings.getMaxValueLevel();
    }


    /**
     * Clears the list of value meta data records.
     */
    public void clearValueMetaDataList()
    {
        // Call this between code types so that values from one type do not leak into the next
        // ordered list.
        this.mappings.clearValueMetaDataList();
    }

    
    /**
     * Adds an entry to the list of value meta data records.
     * 
     * @param objectId
     *            The value object ID.
     * @param parentObjectId
     *            The value parent object ID.
     * @param codeValue
     *            The code value.
     * @param description
     *            The value description.
     */
    public void addValueMetaData(int objectId, int parentObjectId, String codeValue, String description)
    {
        this.mappings.addValueMetaData(objectId, parentObjectId, codeValue, description);
    }
    
    
    /**
     * Returns an ordered list of ValueMetaData objects.
     * 
     * @return The list of ValueMetaData objects.
     */
    public ArrayList<CustomFieldMappings.ValueMetaData> getOrderedValueMetaDataList()
    {
        // The list covers only the value records added since the last clear.
        return this.mappings.getOrderedValueMetaDataList();
    }

}
