package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AutovueAttrDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *      Store the properties and external document key associated with a AutoVue DOC ID.
 * <p>
 *      An instance of this class is associated with a specific row in the database to make it easier to access its attributes 
 *      without having to use the field IDs directly. There is a set of methods that can be used to get and set 
 *      values for the {@code AutovueAttr} instance.
 * <p>
 *      By default, only the primary key fields are copied from the server 
 *      when the object is retrieved. It is necessary to read these values 
 *      before attempting to read their values. This can be done by using the read method.
 * <p>
 *      The following code sample uses this class to obtain all existing objects and display a particular 
 *      field for each object:
 * <pre>
 *      AutovueAttr[] autovueattr = AutovueAttr.read(session, AutovueAttr.getFields());
 *      for(int i=0; i&lt;autovueattr.length; i++)
 *      {
 *          System.out.println(autovueattr[i].getFieldValue(AutovueAttrDef.FLD_AVPropertyId));
 *      }
 * </pre> 
 */
public class AutovueAttr extends BusinessObject implements Serializable {
    /**
     * serialVersionUID is fixed so that serialized AutovueAttr instances stay compatible across
     * builds.
     */
    private static final long serialVersionUID = 59413570021L;

    /**
     *      Creates a transient {@code AutovueAttr} instance that is not 
     *      associated with any object in the database.
     * @param session P6 Session initiated by user.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    public AutovueAttr(PSessionCommands session)
        throws PhoenixException {
        // The null ObjectId is cast to choose the ObjectId overload; no database row is linked.
        super(session, AutovueAttrDef.AUTOVUEATTR_DEF, (ObjectId)null);
    }

    /**
     *      Constructs an {@code AutovueAttr} object.
     */
    public AutovueAttr()
    {
        // No session or definition is set here.
        super();
    }

    /**
     *      Creates a transient {@code AutovueAttr} instance that is not 
     *      associated with any object in the database.
     * @param session PSessionCommands instance
     * @param objID   ObjectId instance
     * @exception PhoenixException Thrown when an exception occurs. 
     */
    public AutovueAttr(PSessionCommands session, ObjectId objID)
        throws PhoenixException {
        // Links this instance to the AutovueAttr definition and the row named by objID.
        super(session, AutovueAttrDef.AUTOVUEATTR_DEF, objID);
    }

    /**
     *      Adds the icon field names to the given list of field names.
     *
     *      @param       fieldNames   A string of field names separated by commas.
     *
     *      @return A new list of fields with the icon field names included.
     *
     *      @exception  PhoenixException  Thrown when an error occurs retrieving definition
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Supplies the AutovueAttr definition so the icon field list is specific to this object
        // type.
        return BusinessObject.addIconFieldNames(AutovueAttrDef.AUTOVUEATTR_DEF, fieldNames);
    }

    /**
     *      @deprecated Replaced by setValue.
     *      Set ProjDocAutoVueAttr Id PrimaryKey.
     * @param AVPropertyId project Document Auto Vue Attribute PrimaryKey Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAVPropertyId (String AVPropertyId)
        throws PhoenixException
    {
        // Positional setters follow the AutovueAttrDef order: 0 property id, 1 document external
        // key, 2 name, 3 last updated, 4 external doc key, 5 type, 6 create user. Any change in
        // that order must be mirrored here.
        setValue (0, AVPropertyId);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set DocumentKey ForeignKey.
     * @param DocumentExternalKey document Key Foreign Key Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setDocumentExternalKey (String DocumentExternalKey)
        throws PhoenixException
    {
        setValue (1, DocumentExternalKey);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set AV Property Name.
     * @param AVPropertyName project AVPropertyName Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAVPropertyName (String AVPropertyName)
        throws PhoenixException
    {
        setValue (2, AVPropertyName);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set AV LastUpdate Date.
     * @param AVPropertyLastUpdated project AV LastUpdate Date Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAVPropertyLastUpdated (String AVPropertyLastUpdated)
        throws PhoenixException
    {
        // The last-updated date is passed as a string; it is not parsed or checked here.
        setValue (3, AVPropertyLastUpdated);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set AV External Doc Key.
     * @param AVPropertyExternalDocKey project AV External Doc Key Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAVPropertyExternalDocKey (String AVPropertyExternalDocKey)
        throws PhoenixException
    {
        setValue (4, AVPropertyExternalDocKey);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set Datatype of the AV Property.
     * @param AVPropertyType project Datatype of the AV Property Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAVPropertyType (String AVPropertyType)
        throws PhoenixException
    {
        setValue (5, AVPropertyType);
    }
    
    /**
     *      @deprecated Replaced by setValue.
     *      Set AV Create User.
     * @param AVCreateUser project AV Create User Value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public void setAVCreateUser (String AVCreateUser)
        throws PhoenixException
    {
        setValue (6, AVCreateUser);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get AV Property Id.
     * @return project AV Property Id value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAVPropertyId()
        throws PhoenixException
    {
        // Reading any field requires that it was included in the fields requested when the object
        // was read.
        return getValue(AutovueAttrDef.FLD_AVPropertyId);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Document External Key (ForeignKey).
     * @return Document External Key (ForeignKey) value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getDocumentExternalKey()
        throws PhoenixException
    {
        return getValue(AutovueAttrDef.FLD_DocumentExternalKey);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get Property Name.
     * @return Property Name value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAVPropertyName()
        throws PhoenixException
    {
        return getValue(AutovueAttrDef.FLD_AVPropertyName);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get AV Property LastUpdated date.
     * @return AV Property LastUpdated date value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAVPropertyLastUpdated()
        throws PhoenixException
    {
        return getValue(AutovueAttrDef.FLD_AVPropertyLastUpdated);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get AV Property External DocKey.
     * @return AV Property External DocKey value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAVPropertyExternalDocKey()
        throws PhoenixException
    {
        return getValue(AutovueAttrDef.FLD_AVPropertyExternalDocKey);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get AV Property Type.
     * @return AV Property Type value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAVPropertyType()
        throws PhoenixException
    {
        return getValue(AutovueAttrDef.FLD_AVPropertyType);
    }

    /**
     *      @deprecated Replaced by getValue.
     *      Get AV Create User.
     * @return AV Create User value.
     * @exception PhoenixException is thrown when any error occurs. 
     */
    @Deprecated
    public String getAVCreateUser()
        throws PhoenixException
    {
        return getValue(AutovueAttrDef.FLD_AVCreateUser);
    }
}
