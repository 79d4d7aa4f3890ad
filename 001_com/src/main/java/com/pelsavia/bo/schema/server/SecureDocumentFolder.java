package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * The BO class for the SecureDocumentFolder business object.
 */
public class SecureDocumentFolder extends BusinessObject
{
    /******************************************************************************************
     *    Constructors 
     ******************************************************************************************/
 
    /**
     * Creates the business object without an object id.
     */
    public SecureDocumentFolder() throws PhoenixException
    {
        // The no-id constructor leaves the folder without an identity until one is assigned.
        // Indexes refer to the SecureDocumentFolder definition.
        super(SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF, null);
    }
    
    /**
     * Creates the business object for the given object id.
     */
    public SecureDocumentFolder(ObjectId objID) throws PhoenixException
    {
        // Binds to an existing id. Positions 0 to 7 must match the definition's field order.
        super(SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF, objID);
    }

    /******************************************************************************************
     *    DocumentFolderId
     ******************************************************************************************/
     
    /**
     * Sets the documentFolderId field.
     */
    public void setDocumentFolderId(ObjectId documentFolderId) throws PhoenixException
    {
        setIdField(0, documentFolderId); 
    }

    /******************************************************************************************
     *    Name
     ******************************************************************************************/
     
    /**
     * Sets the name field.
     */
    public void setName(String name) throws PhoenixException
    {
        setStringField(1, name); 
    }

    /******************************************************************************************
     *    ParentFolderId
     ******************************************************************************************/
     
    /**
     * Sets the parentFolderId field.
     */
    public void setParentFolderId(ObjectId parentFolderId) throws PhoenixException
    {
        // The parent folder is stored by id at position 2. This class does no check that the
        // parent differs from the folder's own id.
        setIdField(2, parentFolderId); 
    }

    /******************************************************************************************
     *    FolderComment
     ******************************************************************************************/
     
    /**
     * Sets the folderComment field.
     */
    public void setFolderComment(String folderComment) throws PhoenixException
    {
        // This is the last settable field. Positions 4 to 7 are only read.
        setStringField(3, folderComment); 
    }


    /******************************************************************************************
     *    Getters
     ******************************************************************************************/
     
    /**
     * Returns the documentFolderId field.
     */
    public ObjectId getDocumentFolderId() throws PhoenixException
    {
        return getIdField(0);
    }
    
    /**
     * Returns the name field.
     */
    public String getName() throws PhoenixException
    {
        return getString(1);
    }
    
    /**
     * Returns the parentFolderId field.
     */
    public ObjectId getParentFolderId() throws PhoenixException
    {
        return getIdField(2);
    }
    
    /**
     * Returns the folderComment field.
     */
    public String getFolderComment() throws PhoenixException
    {
        return getString(3);
    }
    
    /**
     * Returns the createDate field.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // The create and update dates and users at 4 to 7 have getters only in this class.
        return getDate(4);
    }
    
    /**
     * Returns the lastUpdateDate field.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(5);
    }
    
    /**
     * Returns the createUser field.
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(6);
    }
    
    /**
     * Returns the lastUpdateUser field.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(7);
    }
    
   
}
