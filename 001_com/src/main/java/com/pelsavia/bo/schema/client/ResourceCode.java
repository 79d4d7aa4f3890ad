package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  <b><tt> ResourceCode </tt></b> class definition.
 *
 */

public class ResourceCode extends BusinessObject implements Serializable 
{
    
    /**
     * ResourceCode is Serializable, so this value must stay constant for previously serialized
     * instances to keep deserializing. Changing it causes an InvalidClassException when older
     * streams are read.
     */
    private static final long serialVersionUID = 444746518062037L;
    
    /**
     * Creates a <tt>ResourceCode</tt> object.
     * @param sess the <tt>PSessionCommands</tt> object.
     * @throws PhoenixException
     */
    
    public ResourceCode(PSessionCommands sess) throws PhoenixException {
        // Binds the object to the session and RESOURCECODE_DEF with no ObjectId. The numeric
        // indices used by the setters below (0 through 6 and 11) are positions in this definition.
        // The indices skip several positions, including 7 to 10, so neighbouring numbers cannot be
        // assumed to follow in sequence. Each literal has to be checked against the definition.
        super (sess, ResourceCodeDef.RESOURCECODE_DEF, null);
    }

    /**
     * Creates a <tt>ResourceCode</tt> object
     * Do not use the <tt>ResourceCode()</tt> constructor to create objects in
     * database.
     *
     */

    public ResourceCode () {
        // Constructs an instance with no session or definition. It serves construction paths that
        // supply neither, such as deserialization. Per the existing Javadoc, it is not for
        // creating database rows.
        super ();
    }

    /**
     * Creates a <tt>ResourceCode</tt> object.
     * @param sess the <tt>PSessionCommands</tt> object.
     * @param objID the <tt>ObjectId</tt> of this object.
     * @throws PhoenixException
     */
    
    public ResourceCode(PSessionCommands sess, ObjectId objID) throws PhoenixException {
        // Attaches the given ObjectId while keeping the same RESOURCECODE_DEF. The getters read
        // through ResourceCodeDef constants but the setters write through raw numbers. For any
        // field that has both, the constant and the literal must name the same slot. Otherwise a
        // value set through one accessor is not the one read back through the other.
        super (sess, ResourceCodeDef.RESOURCECODE_DEF, objID);
    }

    /**
     * Static counterpart of the Resource helper, bound to the resource code schema. It can run
     * without an instance or a session of its own.
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
	// Always passes RESOURCECODE_DEF, so the field list is extended according to the resource code
	// definition rather than the resource definition. Do not copy RESOURCE_DEF in here when
	// editing the two classes side by side.
	return BusinessObject.addIconFieldNames(ResourceCodeDef.RESOURCECODE_DEF, fieldNames);
    }
    
    /**
     * Sets the value for <b><tt>ResourceCodeTypeId</tt></b> field.
     * <tr><td>An alphanumeric identifier for the resource code type. </td></tr>
     */
    @Deprecated
    public void setResourceCodeTypeId(String newValue) throws PhoenixException { setValue (0, newValue); }
    
    /**
     * Sets the value for <b><tt>ParentResourceCodeId</tt></b> field.
     * <tr><td>The ID of the parent resource code. </td></tr>
     */
    @Deprecated
    public void setParentResourceCodeId(String newValue) throws PhoenixException { setValue (1, newValue); }
    
    /**
     * Sets the value for <b><tt>ResourceCodeId</tt></b> field.
     * <tr><td>The resource code ID of resource assignment. </td></tr>
     */
    @Deprecated
    public void setResourceCodeId(String newValue) throws PhoenixException { setValue (2, newValue); }
    
    /**
     * Sets the value for <b><tt>SequenceNum</tt></b> field.
     * <tr><td>Order of the resource. </td></tr>
     */
    @Deprecated
    public void setSequenceNum(String newValue) throws PhoenixException { setValue (3, newValue); }
    
    /**
     * Sets the value for <b><tt>ResourceCodeShortName</tt></b> field.
     * <tr><td>An alphanumeric identifier for the resource. </td></tr>
     */
    @Deprecated
    public void setResourceCodeShortName(String newValue) throws PhoenixException { setValue (4, newValue); }
    
    /**
     * Sets the value for <b><tt>UpperResourceCodeShortName</tt></b> field.
     * <tr><td>An uppercase resource code short name. </td></tr>
     */
    @Deprecated
    public void setUpperResourceCodeShortName(String newValue) throws PhoenixException { setValue (5, newValue); }
    
    /**
     * Sets the value for <b><tt>ResourceCodeName</tt></b> field.
     * <tr><td>Descriptive name of resource assignment. </td></tr>
     */
    @Deprecated
    public void setResourceCodeName(String newValue) throws PhoenixException { setValue (6, newValue); }
    
    /**
     * Sets the value for <b><tt>ResourceCodeConcatName</tt></b> field.
     * <tr><td>Resource/Role concatenated name: (RESOURCE_CODE_SHORT_NAME - RESOURCE_CODE_NAME).</td></tr>
     */
    @Deprecated
    public void setResourceCodeConcatName(String newValue) throws PhoenixException { setValue (11, newValue); }
    
    /**
     * Returns the value for <b><tt>ResourceCodeTypeId</tt></b> field.
     * <tr><td>An alphanumeric identifier for the resource code type. </td></tr>
     */
    @Deprecated
    public String getResourceCodeTypeId() throws PhoenixException { return getValue (ResourceCodeDef.FLD_ResourceCodeTypeId); }
    
    /**
     * Returns the value for <b><tt>ParentResourceCodeId</tt></b> field.
     * <tr><td>The ID of the parent resource code. </td></tr>
     */
    @Deprecated
    public String getParentResourceCodeId() throws PhoenixException { return getValue (ResourceCodeDef.FLD_ParentResourceCodeId); }
    
    /**
     * Returns the value for <b><tt>ResourceCodeId</tt></b> field.
     * <tr><td>The resource code ID of resource assignment. </td></tr>
     */
    @Deprecated
    public String getResourceCodeId() throws PhoenixException { return getValue (ResourceCodeDef.FLD_ResourceCodeId); }
    
    /**
     * Returns the value for <b><tt>SequenceNum</tt></b> field.
     * <tr><td>Order of the resource. </td></tr>
     */
    @Deprecated
    public String getSequenceNum() throws PhoenixException { return getValue (ResourceCodeDef.FLD_SequenceNum); }
    
    /**
     * Returns the value for <b><tt>ResourceCodeShortName</tt></b> field.
     * <tr><td>An alphanumeric identifier for the resource. </td></tr>
     */
    @Deprecated
    public String getResourceCodeShortName() throws PhoenixException { return getValue (ResourceCodeDef.FLD_ResourceCodeShortName); }
    
    /**
     * Returns the value for <b><tt>UpperResourceCodeShortName</tt></b> field.
     * <tr><td>An uppercase resource code short name. </td></tr>
     */
    @Deprecated
    public String getUpperResourceCodeShortName() throws PhoenixException { return getValue (ResourceCodeDef.FLD_UpperResourceCodeShortName); }
    
    /**
     * Returns the value for <b><tt>ResourceCodeName</tt></b> field.
     * <tr><td>Descriptive name of resource assignment. </td></tr>
     */
    @Deprecated
    public String getResourceCodeName() throws PhoenixException { return getValue (ResourceCodeDef.FLD_ResourceCodeName); }
    
    /**
     * Returns the value for <b><tt>MaxCodeLength</tt></b> field.
     * <tr><td>The Maximum no of digits allowed for  short name and code name in the Resource/Role Hierarchy </td></tr>
     */
    @Deprecated
    public String getMaxCodeLength() throws PhoenixException { return getValue (ResourceCodeDef.FLD_MaxCodeLength); }
    
    /**
     * Returns the value for <b><tt>ResourceCodeType</tt></b> field.
     * <tr><td>type of the code. </td></tr>
     */
    @Deprecated
    public String getResourceCodeType() throws PhoenixException { return getValue (ResourceCodeDef.FLD_ResourceCodeType); }
    
    /**
     * Returns the value for <b><tt>UpperResourceCodeType</tt></b> field.
     * <tr><td>Upper case name of the code type </td></tr>
     */
    @Deprecated
    public String getUpperResourceCodeType() throws PhoenixException { return getValue (ResourceCodeDef.FLD_UpperResourceCodeType); }
    
    /**
     * Returns the value for <b><tt>ResourceCodeConcatName</tt></b> field.
     * <tr><td>Resource/Role concatenated name: (RESOURCE_CODE_SHORT_NAME - RESOURCE_CODE_NAME).</td></tr>
     */
    @Deprecated
    public String getResourceCodeConcatName() throws PhoenixException { return getValue (ResourceCodeDef.FLD_ResourceCodeConcatName); }
    
    /**
     * Returns the value for <b><tt>UpperShortName</tt></b> field.
     * <tr><td>The resource code short name in upper case. </td></tr>
     */
    @Deprecated
    public String getUpperShortName() throws PhoenixException { return getValue (ResourceCodeDef.FLD_UpperShortName); }
    
    /**
     * Returns the value for <b><tt>UpperResourceCodeName</tt></b> field.
     * <tr><td>The resource code name in upper case. </td></tr>
     */
    @Deprecated
    public String getUpperResourceCodeName() throws PhoenixException { return getValue (ResourceCodeDef.FLD_UpperResourceCodeName); }
    
    /**
     * Returns the value for <b><tt>SecureCodeFlag</tt></b> field.
     * <tr><td>Y=If Checked, the codes are considered as secure codes(any changes to the codes are restricted). </td></tr>
     */
    @Deprecated
    public String getSecureCodeFlag() throws PhoenixException { return getValue (ResourceCodeDef.FLD_SecureCodeFlag); }
    
    /**
     * Returns the value for <b><tt>CreateDate</tt></b> field.
     * <tr><td>The date and time the resource was entered in the database. </td></tr>
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException { return getValue (ResourceCodeDef.FLD_CreateDate); }
    
    /**
     * Returns the value for <b><tt>LastUpdateDate</tt></b> field.
     * <tr><td>The date and time the resource was last modified in the database. </td></tr>
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException { return getValue (ResourceCodeDef.FLD_LastUpdateDate); }
    
    /**
     * Returns the value for <b><tt>CreateUser</tt></b> field.
     * <tr><td>The application user ID who added the resource. </td></tr>
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException { return getValue (ResourceCodeDef.FLD_CreateUser); }
    
    /**
     * Returns the value for <b><tt>LastUpdateUser</tt></b> field.
     * <tr><td>The application user ID who last modified the resource in the database. </td></tr>
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException { return getValue (ResourceCodeDef.FLD_LastUpdateUser); }
}
