package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SecureRecentDocumentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * Accessor class over the fields declared in SecureRecentDocumentDef. Each position must match the
 * order in that definition.
 */
public class SecureRecentDocument
   extends BusinessObject
{
   /**
    * Constructor for a new object.
    */
   public SecureRecentDocument() throws PhoenixException
   {
      // A null id marks a new object that has not been stored yet.
      super(SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF, null);
   }

   /**
    * Constructor for an existing object.
    */
   public SecureRecentDocument(ObjectId objID) throws PhoenixException
   {
      // The given id selects the existing object this instance stands for.
      super(SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF, objID);
   }

   /**
    * Sets a value for RecentDocumentId.
    */
   public void setRecentDocumentId( ObjectId recentDocumentId )
   throws PhoenixException
   {
      setIdField(0, recentDocumentId);
   }

   /**
    * Sets a value for UserId.
    */
   public void setUserId( ObjectId userId )
   throws PhoenixException
   {
      setIdField(1, userId);
   }

   /**
    * Sets a value for FolderId.
    */
   public void setFolderId( ObjectId folderId )
   throws PhoenixException
   {
      setIdField(2, folderId);
   }

   /**
    * Sets a value for DocumentId.
    */
   public void setDocumentId( ObjectId documentId )
   throws PhoenixException
   {
      setIdField(3, documentId);
   }

   /**
    * Returns a value for RecentDocumentId.
    */
   public ObjectId getRecentDocumentId()
   throws PhoenixException
   {
      return getIdField(0);
   }

   /**
    * Returns a value for UserId.
    */
   public ObjectId getUserId()
   throws PhoenixException
   {
      return getIdField(1);
   }

   /**
    * Returns a value for FolderId.
    */
   public ObjectId getFolderId()
   throws PhoenixException
   {
      return getIdField(2);
   }

   /**
    * Returns a value for DocumentId.
    */
   public ObjectId getDocumentId()
   throws PhoenixException
   {
      return getIdField(3);
   }

   /**
    * Returns a value for CreateDate.
    */
   public Date getCreateDate()
   throws PhoenixException
   {
      // Fields 4 to 17 have getters only in this class. Nothing here writes them, and only
      // positions 0 to 3 have setters.
      return getDate(4);
   }

   /**
    * Returns a value for LastUpdateDate.
    */
   public Date getLastUpdateDate()
   throws PhoenixException
   {
      return getDate(5);
   }

   /**
    * Returns a value for CreateUser.
    */
   public String getCreateUser()
   throws PhoenixException
   {
      return getString(6);
   }

   /**
    * Returns a value for LastUpdateUser.
    */
   public String getLastUpdateUser()
   throws PhoenixException
   {
      return getString(7);
   }

   /**
    * Returns a value for SecureDocFolderId.
    */
   public ObjectId getSecureDocFolderId()
   throws PhoenixException
   {
      // Fields 8 to 17 carry secure document details next to the recent-document link. They are
      // read only through this class.
      return getIdField(8);
   }

   /**
    * Returns a value for SecureDocCurrentVersion.
    */
   public String getSecureDocCurrentVersion()
   throws PhoenixException
   {
      return getString(9);
   }

   /**
    * Returns a value for SecureDocTitle.
    */
   public String getSecureDocTitle()
   throws PhoenixException
   {
      return getString(10);
   }

   /**
    * Returns a value for SecureDocMimeType.
    */
   public String getSecureDocMimeType()
   throws PhoenixException
   {
      return getString(11);
   }

   /**
    * Returns a value for SecureDocAuthorName.
    */
   public String getSecureDocAuthorName()
   throws PhoenixException
   {
      return getString(12);
   }

   /**
    * Returns a value for SecureDocFileName.
    */
   public String getSecureDocFileName()
   throws PhoenixException
   {
      return getString(13);
   }

   /**
    * Returns a value for SecureDocCheckoutFlag.
    */
   public YesNo getSecureDocCheckoutFlag()
   throws PhoenixException
   {
      // Returns a YesNo value rather than a boolean, unlike the boolean flags in the other
      // classes.
      return getYesNo(14);
   }

   /**
    * Returns a value for SecureDocComment.
    */
   public String getSecureDocComment()
   throws PhoenixException
   {
      return getString(15);
   }

   /**
    * Returns a value for SecureDocCreateDate.
    */
   public Date getSecureDocCreateDate()
   throws PhoenixException
   {
      return getDate(16);
   }

   /**
    * Returns a value for SecureDocLastUpdateUser.
    */
   public String getSecureDocLastUpdateUser()
   throws PhoenixException
   {
      return getString(17);
   }

}
