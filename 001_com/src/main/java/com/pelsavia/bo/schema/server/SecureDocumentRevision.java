package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DocumentScanStatus;

import java.sql.Date;

/**
 * Accessor class over the fields declared in SecureDocumentRevisionDef. Each method reads or
 * writes one field by its position, so the numbers here must keep matching the order in that
 * definition.
 */
public class SecureDocumentRevision
   extends BusinessObject
{
   /**
    * Constructor for a new object.
    */
   public SecureDocumentRevision() throws PhoenixException
   {
      // A null id marks a new object that has not been stored yet.
      super(SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF, null);
   }

   /**
    * Constructor for an existing object.
    */
   public SecureDocumentRevision(ObjectId objID) throws PhoenixException
   {
      // The given id selects the existing object this instance stands for.
      super(SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF, objID);
   }

   /**
    * Sets a value for DocumentRevisionId.
    */
   public void setDocumentRevisionId( ObjectId documentRevisionId )
   throws PhoenixException
   {
      setIdField(0, documentRevisionId);
   }

   /**
    * Sets a value for DocumentId.
    */
   public void setDocumentId( ObjectId documentId )
   throws PhoenixException
   {
      setIdField(1, documentId);
   }

   /**
    * Sets a value for DocumentUUId.
    */
   public void setDocumentUUId( String documentUUId )
   throws PhoenixException
   {
      setStringField(2, documentUUId);
   }

   /**
    * Sets a value for Version.
    */
   public void setVersion( String version )
   throws PhoenixException
   {
      setStringField(3, version);
   }

   /**
    * Sets a value for RevisionSize.
    */
   public void setRevisionSize( long revisionSize )
   throws PhoenixException
   {
      setLongField(4, revisionSize);
   }

   /**
    * Sets a value for RevisionComment.
    */
   public void setRevisionComment( String revisionComment )
   throws PhoenixException
   {
      setStringField(5, revisionComment);
   }

   /**
    * Sets a value for Data.
    */
   public void setData( byte[] data )
   throws PhoenixException
   {
      setBytesField(6, data);
   }

   /**
    * Sets a value for DocumentScanStatus.
    */
   public void setDocumentScanStatus( DocumentScanStatus documentScanStatus )
   throws PhoenixException
   {
      // The enum is stored as its string form and read back through
      // DocumentScanStatus.getDocumentScanStatus. A null status fails here, because toString is
      // called on it before anything is stored.
      setStringField(7, documentScanStatus.toString());
   }

   /**
    * Returns a value for DocumentRevisionId.
    */
   public ObjectId getDocumentRevisionId()
   throws PhoenixException
   {
      return getIdField(0);
   }

   /**
    * Returns a value for DocumentId.
    */
   public ObjectId getDocumentId()
   throws PhoenixException
   {
      return getIdField(1);
   }

   /**
    * Returns a value for DocumentUUId.
    */
   public String getDocumentUUId()
   throws PhoenixException
   {
      return getString(2);
   }

   /**
    * Returns a value for Version.
    */
   public String getVersion()
   throws PhoenixException
   {
      return getString(3);
   }

   /**
    * Returns a value for RevisionSize.
    */
   public long getRevisionSize()
   throws PhoenixException
   {
      return getLong(4);
   }

   /**
    * Returns a value for RevisionComment.
    */
   public String getRevisionComment()
   throws PhoenixException
   {
      return getString(5);
   }

   /**
    * Returns a value for Data.
    */
   public byte[] getData()
   throws PhoenixException
   {
      // Field 6 holds the raw revision bytes, and setData writes the same position.
      return getBytes(6);
   }

   /**
    * Returns a value for DocumentScanStatus.
    */
   public DocumentScanStatus getDocumentScanStatus()
   throws PhoenixException
   {
      String sType = getString(7);
      // Converts the stored string back to the enum. The setter wrote it with toString, so both
      // sides must agree on the text.
      return DocumentScanStatus.getDocumentScanStatus(sType);
   }

   /**
    * Returns a value for CreateDate.
    */
   public Date getCreateDate()
   throws PhoenixException
   {
      // Fields 8 to 11 have getters only in this class. No setter here writes the audit dates or
      // users.
      return getDate(8);
   }

   /**
    * Returns a value for LastUpdateDate.
    */
   public Date getLastUpdateDate()
   throws PhoenixException
   {
      return getDate(9);
   }

   /**
    * Returns a value for CreateUser.
    */
   public String getCreateUser()
   throws PhoenixException
   {
      return getString(10);
   }

   /**
    * Returns a value for LastUpdateUser.
    */
   public String getLastUpdateUser()
   throws PhoenixException
   {
      return getString(11);
   }

}
