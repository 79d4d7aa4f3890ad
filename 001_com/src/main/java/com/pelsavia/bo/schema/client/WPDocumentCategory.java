package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <code>WPDocumentCategory</code> is the client business object for document categories.
 */

public class WPDocumentCategory extends BusinessObject implements Serializable
{
    /*************************************************************************
     * Constants definitions
     *
     ************************************************************************/
    private static final long serialVersionUID = 99341823077L;

    /*************************************************************************
     * The constructors of the WPDocumentCategory Class
     *
     ************************************************************************/

    public WPDocumentCategory(PSessionCommands session) throws PhoenixException
    {
        // Binds the object to the session and to WPDOCUMENTCATEGORY_DEF with a null object id.
        // This is the same call the two-argument constructor makes when objID is null.
        super(session, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, null);
    }

    /**
     * Passes no session and no definition, so only the implicit no-argument superclass constructor
     * runs.
     */
    public WPDocumentCategory()
    {
    }

    public WPDocumentCategory(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, objID);
    }

    /**
     * Adds the icon field names of this business object type to the given
     * field name list.
     *
     * @param fields list of field names
     * @return the field name list with the icon field names added
     * @throws PhoenixException if the field name list cannot be updated
     */    
    public static String addIconFieldNames(String fields) throws PhoenixException
    {
		   // Supplies this type's definition, so callers pass only the field list.
		   return BusinessObject.addIconFieldNames(WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, fields);
    }	

    /* Public methods; setters address fields by index */

    /**
     * Sets the value of DocumentCategoryId for the object.
     *
     * @param value the value of DocumentCategoryId to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentCategoryId(String value) throws PhoenixException
    {
        // Setters hard-code indices 0 to 2, while the getters use WPDocumentCategoryDef constants.
        // Both have to change together if the definition's field order changes.
        setValue(0, value);
    }

    /**
     * Sets the value of SequenceNum for the object.
     *
     * @param value the value of SequenceNum to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setSequenceNum(String value) throws PhoenixException
    {
        // The sequence number is passed as a String, and no numeric check is made here.
        setValue(1, value);
    }

    /**
     * Sets the value of DocumentCategoryName for the object.
     *
     * @param value the value of DocumentCategoryName to set for the object
     *
     * @throws PhoenixException if the value cannot be set
     */
    @Deprecated
    public void setDocumentCategoryName(String value) throws PhoenixException
    {
        // Writes index 2 only. Setting the id at index 0 does not fill in the name.
        setValue(2, value);
    }

    /**
     * Retrieves the value of DocumentCategoryId for the object.
     *
     * @return the value of DocumentCategoryId for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentCategoryId() throws PhoenixException
    {
        return getValue(WPDocumentCategoryDef.FLD_DocumentCategoryId);
    }

    /**
     * Retrieves the value of SequenceNum for the object.
     *
     * @return the value of SequenceNum for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getSequenceNum() throws PhoenixException
    {
        return getValue(WPDocumentCategoryDef.FLD_SequenceNum);
    }

    /**
     * Retrieves the value of DocumentCategoryName for the object.
     *
     * @return the value of DocumentCategoryName for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getDocumentCategoryName() throws PhoenixException
    {
        return getValue(WPDocumentCategoryDef.FLD_DocumentCategoryName);
    }

    /**
     * Retrieves the value of CreateDate for the object.
     *
     * @return the value of CreateDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // The create and last-update fields have getters only, and no setter in this class writes
        // them.
        return getValue(WPDocumentCategoryDef.FLD_CreateDate);
    }

    /**
     * Retrieves the value of LastUpdateDate for the object.
     *
     * @return the value of LastUpdateDate for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue(WPDocumentCategoryDef.FLD_LastUpdateDate);
    }

    /**
     * Retrieves the value of CreateUser for the object.
     *
     * @return the value of CreateUser for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        return getValue(WPDocumentCategoryDef.FLD_CreateUser);
    }

    /**
     * Retrieves the value of LastUpdateUser for the object.
     *
     * @return the value of LastUpdateUser for the object
     *
     * @throws PhoenixException if the value cannot be read
     */
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue(WPDocumentCategoryDef.FLD_LastUpdateUser);
    }
}
