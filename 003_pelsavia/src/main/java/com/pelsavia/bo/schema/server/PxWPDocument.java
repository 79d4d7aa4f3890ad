package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWPDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/** This is the server-side representation of a PxWPDocument business object.
 * @see PxWPDocumentDef
 */
public class PxWPDocument extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxWPDocument()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxWPDocumentDef.PXWPDOCUMENT_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxWPDocument
     * @throws PhoenixException *
     */
    public PxWPDocument(ObjectId objID)
    throws PhoenixException
    {
        super(PxWPDocumentDef.PXWPDOCUMENT_DEF, objID);
    }

    /** update method for field: DocumentId.
     * @param documentId - value for field DocumentId.
     * @throws PhoenixException *
     */
    public void setDocumentId( ObjectId documentId )
    throws PhoenixException
    {
        // Slot indices follow the field order of PxWPDocumentDef: 0 DocumentId, 1
        // DocumentStatus_API, 2 DocumentCategoryName, 3 ResourceName, 4 ProjectShortName, 5
        // ResourceShortName, 6 CreateDate, 7 LastUpdateDate. A setter and its getter must use the
        // same index.
        setObjectId( 0, documentId );
    }

    /** update method for field: DocumentStatus_API.
     * @param documentStatus_API - value for field DocumentStatus_API.
     * @throws PhoenixException *
     */
    public void setDocumentStatus_API( String documentStatus_API )
    throws PhoenixException
    {
        setString( 1, documentStatus_API );
    }

    /** update method for field: DocumentCategoryName.
     * @param documentCategoryName - value for field DocumentCategoryName.
     * @throws PhoenixException *
     */
    public void setDocumentCategoryName( String documentCategoryName )
    throws PhoenixException
    {
        setString( 2, documentCategoryName );
    }

    /** update method for field: ResourceName.
     * @param resourceName - value for field ResourceName.
     * @throws PhoenixException *
     */
    public void setResourceName( String resourceName )
    throws PhoenixException
    {
        setString( 3, resourceName );
    }

    /** update method for field: ProjectShortName.
     * @param projectShortName - value for field ProjectShortName.
     * @throws PhoenixException *
     */
    public void setProjectShortName( String projectShortName )
    throws PhoenixException
    {
        // ProjectShortName sits at slot 4, between ResourceName at 3 and ResourceShortName at 5.
        // The slot order does not group related names.
        setString( 4, projectShortName );
    }

    /** update method for field: ResourceShortName.
     * @param resourceShortName - value for field ResourceShortName.
     * @throws PhoenixException *
     */
    public void setResourceShortName( String resourceShortName )
    throws PhoenixException
    {
        // ResourceShortName is at slot 5, not next to ResourceName. Reordering these methods must
        // not change their indices.
        setString( 5, resourceShortName );
    }

    /** access method for field: DocumentId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getDocumentId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: DocumentStatus_API.
     * @return String
     * @throws PhoenixException *
     */
    public String getDocumentStatus_API()
    throws PhoenixException
    {
        return(getString( 1 ));
    }

    /** access method for field: DocumentCategoryName.
     * @return String
     * @throws PhoenixException *
     */
    public String getDocumentCategoryName()
    throws PhoenixException
    {
        return(getString( 2 ));
    }

    /** access method for field: ResourceName.
     * @return String
     * @throws PhoenixException *
     */
    public String getResourceName()
    throws PhoenixException
    {
        return(getString( 3 ));
    }

    /** access method for field: ProjectShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getProjectShortName()
    throws PhoenixException
    {
        return(getString( 4 ));
    }

    /** access method for field: ResourceShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getResourceShortName()
    throws PhoenixException
    {
        return(getString( 5 ));
    }

    /** access method for field: CreateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        // CreateDate and LastUpdateDate have getters only in this class. Inserting a field before
        // slot 6 shifts both of their indices.
        return(getDate( 6 ));
    }

    /** access method for field: LastUpdateDate.
     * @return Date
     * @throws PhoenixException *
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return(getDate( 7 ));
    }
}
