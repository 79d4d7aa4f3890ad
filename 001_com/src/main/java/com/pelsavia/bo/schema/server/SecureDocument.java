/*
 * Presents one stored document record as typed properties over BusinessObject: its id and folder
 * link, descriptive text, a YesNo checkout flag, the name of the checkout user, and a long size.
 * Each method forwards to an inherited accessor with a fixed slot number, and a property's setter
 * and getter share that number. Setters cover slots 0 to 10 and slot 12, while getters read slots
 * 0 to 14. Through this class, the create date (11), create user (13) and last update user (14)
 * can only be read, and the last update date can be both written and read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * The BO class for the SecureDocument business object.
 */
public class SecureDocument extends BusinessObject
{
    /******************************************************************************************
     *    Constructors 
     ******************************************************************************************/
 
    /**
     * Creates the business object without an object id.
     */
    public SecureDocument() throws PhoenixException
    {
        // Passes null as the id. Both constructors use the same definition constant.
        super(SecureDocumentDef.SECUREDOCUMENT_DEF, null);
    }
    
    /**
     * Creates the business object for the given object id.
     */
    public SecureDocument(ObjectId objID) throws PhoenixException
    {
        // The id goes straight to the base constructor, with no check in this class.
        super(SecureDocumentDef.SECUREDOCUMENT_DEF, objID);
    }

    /******************************************************************************************
     *    DocumentId
     ******************************************************************************************/
     
    /**
     * Sets the documentId field.
     */
    public void setDocumentId(ObjectId documentId) throws PhoenixException
    {
        // Slot 0 holds the document id through setIdField.
        setIdField(0, documentId); 
    }

    /******************************************************************************************
     *    DocumentFolderId
     ******************************************************************************************/
     
    /**
     * Sets the documentFolderId field.
     */
    public void setDocumentFolderId(ObjectId documentFolderId) throws PhoenixException
    {
        // Slot 1 holds the folder id, stored as given. This class does not check that the folder
        // exists.
        setIdField(1, documentFolderId); 
    }

    /******************************************************************************************
     *    CurrentVersion
     ******************************************************************************************/
     
    /**
     * Sets the currentVersion field.
     */
    public void setCurrentVersion(String currentVersion) throws PhoenixException
    {
        // Slot 2 takes the version as a String, so any text is accepted.
        setStringField(2, currentVersion); 
    }

    /******************************************************************************************
     *    Title
     ******************************************************************************************/
     
    /**
     * Sets the title field.
     */
    public void setTitle(String title) throws PhoenixException
    {
        // Slot 3, stored as given.
        setStringField(3, title); 
    }

    /******************************************************************************************
     *    MimeType
     ******************************************************************************************/
     
    /**
     * Sets the mimeType field.
     */
    public void setMimeType(String mimeType) throws PhoenixException
    {
        // Slot 4 holds the MIME type as given. This class does not check its format.
        setStringField(4, mimeType); 
    }

    /******************************************************************************************
     *    AuthorName
     ******************************************************************************************/
     
    /**
     * Sets the authorName field.
     */
    public void setAuthorName(String authorName) throws PhoenixException
    {
        // Slot 5, a String.
        setStringField(5, authorName); 
    }

    /******************************************************************************************
     *    FileName
     ******************************************************************************************/
     
    /**
     * Sets the fileName field.
     */
    public void setFileName(String fileName) throws PhoenixException
    {
        // Slot 6, a String.
        setStringField(6, fileName); 
    }

    /******************************************************************************************
     *    CheckoutFlag
     ******************************************************************************************/
     
    /**
     * Sets the checkoutFlag field.
     */
    public void setCheckoutFlag(YesNo checkoutFlag) throws PhoenixException
    {
        // Slot 7 holds a YesNo value through setYesNo, rather than a Java boolean. Setting it does
        // not also set the checkout user in slot 8.
        setYesNo(7, checkoutFlag); 
    }

    /******************************************************************************************
     *    CheckOutUser
     ******************************************************************************************/
     
    /**
     * Sets the checkOutUser field.
     */
    public void setCheckOutUser(String checkOutUser) throws PhoenixException
    {
        // Slot 8 is a separate String. A caller keeping it consistent with the flag in slot 7 must
        // set both.
        setStringField(8, checkOutUser); 
    }

    /******************************************************************************************
     *    DocumentComment
     ******************************************************************************************/
     
    /**
     * Sets the documentComment field.
     */
    public void setDocumentComment(String documentComment) throws PhoenixException
    {
        // Slot 9, a String.
        setStringField(9, documentComment); 
    }

    /******************************************************************************************
     *    FileSize
     ******************************************************************************************/
     
    /**
     * Sets the fileSize field.
     */
    public void setFileSize(long fileSize) throws PhoenixException
    {
        // Slot 10 holds a long through setLongField, so sizes beyond the int range fit. It is
        // stored without a sign check.
        setLongField(10, fileSize); 
    }

    /******************************************************************************************
     *    LastUpdateDate
     ******************************************************************************************/
     
    /**
     * Sets the lastUpdateDate field.
     */
    public void setLastUpdateDate(Date lastUpdateDate) throws PhoenixException
    {
        // Slot 12 is the one date this class lets a caller write, as a java.sql.Date. Slot 11 is
        // skipped and only read.
        setDate(12, lastUpdateDate); 
    }


    /******************************************************************************************
     *    Getters
     ******************************************************************************************/
     
    /**
     * Returns the documentId field.
     */
    public ObjectId getDocumentId() throws PhoenixException
    {
        // Reads slot 0.
        return getIdField(0);
    }
    
    /**
     * Returns the documentFolderId field.
     */
    public ObjectId getDocumentFolderId() throws PhoenixException
    {
        // Reads slot 1.
        return getIdField(1);
    }
    
    /**
     * Returns the currentVersion field.
     */
    public String getCurrentVersion() throws PhoenixException
    {
        // Reads the version text in slot 2.
        return getString(2);
    }
    
    /**
     * Returns the title field.
     */
    public String getTitle() throws PhoenixException
    {
        // Reads slot 3.
        return getString(3);
    }
    
    /**
     * Returns the mimeType field.
     */
    public String getMimeType() throws PhoenixException
    {
        // Reads slot 4.
        return getString(4);
    }
    
    /**
     * Returns the authorName field.
     */
    public String getAuthorName() throws PhoenixException
    {
        // Reads slot 5.
        return getString(5);
    }
    
    /**
     * Returns the fileName field.
     */
    public String getFileName() throws PhoenixException
    {
        // Reads slot 6.
        return getString(6);
    }
    
    /**
     * Returns the checkoutFlag field.
     */
    public YesNo getCheckoutFlag() throws PhoenixException
    {
        // Returns slot 7 as YesNo through getYesNo, the same type that was stored.
        return getYesNo(7);
    }
    
    /**
     * Returns the checkOutUser field.
     */
    public String getCheckOutUser() throws PhoenixException
    {
        // Reads slot 8.
        return getString(8);
    }
    
    /**
     * Returns the documentComment field.
     */
    public String getDocumentComment() throws PhoenixException
    {
        // Reads slot 9.
        return getString(9);
    }
    
    /**
     * Returns the fileSize field.
     */
    public long getFileSize() throws PhoenixException
    {
        // Reads slot 10 as a long through getLong.
        return getLong(10);
    }
    
    /**
     * Returns the createDate field.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // Slot 11 has no setter here. Its value comes from whatever the base object already holds.
        return getDate(11);
    }
    
    /**
     * Returns the lastUpdateDate field.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        // Reads slot 12, the slot setLastUpdateDate writes.
        return getDate(12);
    }
    
    /**
     * Returns the createUser field.
     */
    public String getCreateUser() throws PhoenixException
    {
        // Slot 13 is read-only in this class.
        return getString(13);
    }
    
    /**
     * Returns the lastUpdateUser field.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        // Slot 14 is read-only and the highest slot used.
        return getString(14);
    }
    
   
}
