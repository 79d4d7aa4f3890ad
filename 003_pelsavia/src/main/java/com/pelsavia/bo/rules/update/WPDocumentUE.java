/*
 * Enforces the rules for saving a work-product document through three hooks the update engine
 * calls: addRequiredFields names the fields that must be present, performBizRule blocks placing a
 * document in a template project, and performFieldValidationRow checks each changed field and
 * collects the errors. Validation also changes the row itself, clearing the parent link when the
 * management type becomes a repository document. It loads the parent document to confirm that it
 * exists. The shared flag m_bCalledByCreateEngine only chooses which template-project message is
 * shown.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DocumentType;

import java.util.List;
import java.util.Set;

public class
WPDocumentUE
extends UpdateEngineImpl
{
    public
    WPDocumentUE( PTransaction pTransaction )
    {
        super( pTransaction );
    }


    //  Add WPDocument specific required fields for update operations.
    //
    //
    protected
    void
    addRequiredFields( BusinessObject bo, Set<String> fieldSet )
    {
        //
        //  The following fields are always required.
        //
        //
        fieldSet.add( WPDocumentDef.FLD_ManagementType );
        // Management type and project are required on every update, whatever else changed.
        fieldSet.add( WPDocumentDef.FLD_ProjectId );

        //
        //  When any of these fields change, the related fields are required too.
        //
        //
        if (bo.isFieldChanged( 24 )
        ||  bo.isFieldChanged( 1 )
        ||  bo.isFieldChanged( 7 )
        ||  bo.isFieldChanged( 16 ))
        {
            // A change at any of field indexes 24, 1, 7 or 16 makes parent, title and version
            // required together, so an update touching one of them must also carry the related
            // values.
            fieldSet.add( WPDocumentDef.FLD_ParentDocumentId );
            fieldSet.add( WPDocumentDef.FLD_DocumentTitle );
            fieldSet.add( WPDocumentDef.FLD_Version );
        }
    }


    public
    List<? extends BusinessObject>
    performBizRule( BusinessObject bo )
    throws PhoenixException
    {
        WPDocument doc = (WPDocument)bo;

        // The template-project lookup runs only when field index 2 changed, so edits to other
        // fields of a document already in a template project are not blocked here.
        if ((doc.isFieldChanged( 2 ) == true)
        &&  (EngineUtils.isTemplateProject( getPTransaction(), doc.getProjectId() ) == true ))
        {
            String errKey = null;
            if (m_bCalledByCreateEngine == true)
                errKey = "error.document.create.templateproject";
            else
                errKey = "error.document.update.templateproject";

            // This rule is thrown as an exception instead of being added to a field-error chain,
            // so it is not collected alongside the field errors.
            throw new BusinessRuleException( getPTransaction().getStringLocalizer().getLocalString( errKey ) );
        }

        return( null );
    }


    protected
    BOFieldException
    performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
    throws PhoenixException
    {
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        WPDocument doc = (WPDocument)bo;
        String loc;

        if(doc.isFieldChanged( 20 ) == true)
        {
            loc = doc.getPublicLocation();
            // Null passes, and 255 characters is the longest value allowed; a 256-character
            // location adds an error.
            if( loc != null && loc.length() > 255 )
            {
                bfe = BOFieldException.addFieldError( bfe, "PublicLocation", "The location string is too long, please limit its length to 255 characters." );

            }
        }

        if(doc.isFieldChanged( 19 ) == true)
        {
            loc = doc.getPrivateLocation();
            if( loc != null && loc.length() > 255 )
            {
                bfe = BOFieldException.addFieldError( bfe, "PrivateLocation", "The location string is too long, please limit its length to 255 characters." );

            }
        }

        // If the management type is being changed to a repository document,
        // null out the parentId value.
        if (doc.isFieldChanged( 24 ) == true)
        {
            // The comparison is against the enum's string form and is case-sensitive; any other
            // management type leaves the parent unchanged.
            if (DocumentType.REPOSITORYDOCUMENT.toString().equals(doc.getManagementType()) == true)
            {
                doc.setParentDocumentId(null);
            }
        }

        //  If the ParentDocumentId is being assigned, make sure:
        //
        //  1.  It isn't being assigned to itself.
        //  2.  It references a valid Parent Document.
        //  3.  The document isn't already a repository document.
        //
        //
        if (doc.isFieldChanged( 1 ))
        {
            // Self-reference is tested first, so a document that points at itself gets only that
            // error and skips the parent lookup.
            if (doc.getObjectId().equals( doc.getParentDocumentId() ))
                bfe = BOFieldException.addFieldError( bfe, "ParentDocumentId",  "Can not assign itself to its Parent ObjectId.");
            else
                bfe = chkParentDocument( doc, bfe );

            // When the management type changes in the same update, the clearing step above handles
            // repository documents. Otherwise the stored original type decides, and a stored
            // repository document may not take a parent.
            if ( !doc.isFieldChanged( 24 ))
            {
                String sDocType = (String) doc.getOriginalValue( 24 );
                if (DocumentType.REPOSITORYDOCUMENT.toString().equals(sDocType) == true)
                    bfe = BOFieldException.addFieldError( bfe, "ParentDocumentId", "Cannot assign the ParentDocumentId for a collabration document.");
            }
        }

        if (doc.isFieldChanged( 2 ) == true)
        {
            if (doc.getProjectId() == null)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.MustProvideWPDocumentProjectId" );
                bfe = BOFieldException.addFieldError( bfe, "ProjectId", sError );
            }
        }

        if (doc.isFieldChanged( 7 ) == true)
        {
            String sTitle = StrUtil.trim(doc.getDocumentTitle());
            if (StrUtil.isEmpty(sTitle))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.MustProvideWPDocumentDocumentTitle" );
                bfe = BOFieldException.addFieldError( bfe, "DocumentTitle", sError );
            }
        }

        if (doc.isFieldChanged( 16 ) == true)
        {
            String sVersion = doc.getVersion();
            // Versions made only of whitespace count as missing, because the value is trimmed
            // before its length is tested.
            if (sVersion == null || sVersion.trim().length() <= 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.MustProvideWPDocumentVersion" );
                bfe = BOFieldException.addFieldError( bfe, "Version", sError );
            }
        }

        // The project-id check on field index 2 runs last, and its result carries every earlier
        // error back to the caller.
        return( EngineUtils.validateProjId( this, getPTransaction(), bo, 2, bfe ) );
    }


    /**
     * Confirms that the parent exists by loading just two of its fields by id. A null parent id is
     * accepted without any lookup. A load that throws counts the same as one that finds nothing,
     * and either case adds a ParentDocumentId error.
     */
    private
    BOFieldException
    chkParentDocument( WPDocument doc, BOFieldException bfe )
    throws PhoenixException
    {
        //  If the parent document is being set to "null" it is ok.
        //
        ObjectId pid = doc.getParentDocumentId();
        if (pid == null) return( bfe );

        WPDocument pdoc = null;
        
        try 
        {
        	pdoc =
            ServerDAOFactory.getInstance().getDAO(WPDocument.class).load( getPTransaction(), 
            	"DocumentId,ManagementType", pid );
        }
        catch (Exception ex) {   /* A failed load is reported below as a missing parent */ }
        

        //  Make sure the specified parent document exists.
        //
        //
        if (pdoc == null)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString( "Err.ParentDocumentIdNotFound" );
            bfe = BOFieldException.addFieldError( bfe, WPDocumentDef.FLD_ParentDocumentId, sError );
        }

        return( bfe );
    }
}
