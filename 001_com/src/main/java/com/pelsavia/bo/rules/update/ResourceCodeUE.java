/*
 * Resource-code update engine that checks code values, parent codes and tree depth before a row is
 * saved. addExtraFields adds the max-code-length and code-type fields to the field set when the
 * relevant fields change, so later checks can read them. performFieldValidationRow picks which
 * checks to run from the changed fields and from import mode. In import mode, code-type lengths
 * and parent types are selected from the database and cached per key, so a long import with
 * repeated keys runs each select once. Each check adds to the shared BOFieldException and returns
 * it instead of throwing, except when a looked-up row is missing.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Update engine for resource codes.
 *
 */
public class ResourceCodeUE extends BOUpdateProcessor
{
    /**
     * Cache of selected code-type rows, keyed by the value of field index 0; it lasts as long as
     * this engine instance and is used only in import mode.
     */
    Map<Object, PrmRowSet> typeRowSetCache = new HashMap<Object, PrmRowSet>();
    /**
     * Cache of selected parent-code rows, keyed by parent ID; filled by validateParentCode
     * whenever a parent ID is set.
     */
    Map<Object, PrmRowSet> parentRowSetCache = new HashMap<Object, PrmRowSet>();

    public ResourceCodeUE( PTransaction pTran )
    {
        super( pTran );
    }

    @Override
    protected void addExtraFields( BusinessObject bo, Set<String> fieldSet )
    {
        // we want the max code length from the resource code type.
        if ( bo.isFieldChanged( 0 ) ) {
            // The type ID is added next to the length, so the parent-type comparison and the
            // length check both have the value they read.
            fieldSet.add( ResourceCodeDef.FLD_MaxCodeLength );
            fieldSet.add( ResourceCodeDef.FLD_ResourceCodeTypeId );
        }
        
        if( bo.isFieldChanged( 4 ) ) {
            fieldSet.add( ResourceCodeDef.FLD_MaxCodeLength );
        }
        
        if( bo.isFieldChanged( 1 ) ) {
            fieldSet.add( ResourceCodeDef.FLD_ResourceCodeTypeId );
        }

    }

    @Override
    protected BOFieldException performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
            throws PhoenixException
    {
        // Base-class errors come first; every later check adds to the same exception object.
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        // outside import mode a changed code type validates both the parent code and the code value
        if ( !importMode ) {
            if ( bo.isFieldChanged( 0 ) ) {
                // Changing the type can make the existing parent invalid, so the parent is checked
                // even when field index 1 did not change.
                bfe = validateParentCode( bo, bfe );

                if ( bo.isFieldChanged( 1 ) && isTimesheetMode() == false )
                {
                    // The tree-level check runs here only when field index 1 also changed, and
                    // never in timesheet mode.
                    bfe = validateTreeLevel( bo, bfe );
                }

                // The value is rechecked even if it did not change, because the new type may allow
                // a shorter length.
                bfe = validateCodeValue( bo, bfe, bo.getString( 4 ) );
            }
            else {
                // Import mode below follows the same rules as this branch: a changed type alone
                // triggers nothing extra.
                if ( bo.isFieldChanged( 1 ) ) {
                    bfe = validateParentCode( bo, bfe );

                    if ( isTimesheetMode() == false )
                    {
                        bfe = validateTreeLevel( bo, bfe );
                    }
                }

                // Example: the type allows 3 characters and field index 4 changes to "ABCD", so
                // validateCodeValue adds a length error.
                if ( bo.isFieldChanged( 4 ) ) bfe = validateCodeValue( bo, bfe, bo.getString( 4 ) );
            }
        }
        else {
            if ( bo.isFieldChanged( 1 ) ) {
                bfe = validateParentCode( bo, bfe );

                if ( isTimesheetMode() == false )
                {
                    bfe = validateTreeLevel( bo, bfe );
                }
            }

            if ( bo.isFieldChanged( 4 ) ) bfe = validateCodeValue( bo, bfe, bo.getString( 4 ) );
        }
        return bfe;
    }

    /**
     * Trims the value first, so " AB " is measured as "AB" and a value made only of spaces counts
     * as empty and gets the non-empty error. In normal mode the limit comes from field index 7,
     * already loaded on the row; in import mode it is selected from rcattype by the type ID and
     * cached. Errors are recorded against the short-name field.
     */
    private BOFieldException validateCodeValue( BusinessObject bo, BOFieldException bfe, String codeValue )
            throws PhoenixException, BONotFoundException
    {
        try {
            codeValue = StrUtil.trim( codeValue );

            if ( !StrUtil.isEmpty( codeValue ) ) {
                if ( !importMode ) {
                    int maxCodeValueLength = bo.getInt( 7 );

                    if ( codeValue.length() > maxCodeValueLength ) {
                        bfe = BOFieldException.addFieldError( bfe, ResourceCodeDef.FLD_ResourceCodeShortName, new StringBuffer( "Code Value cannot exceed the maximum length of " ).append( maxCodeValueLength ).append(" specified in the code type" ).toString() );
                    }
                }
                else {
                    // have to do a select instead if this is an import.
                    Object value = bo.getObject( 0 );
                    PrmRowSet rowSet = (PrmRowSet) typeRowSetCache.get( value );

                    if ( rowSet == null ) {
                        rowSet = executeSelect( "select rcattype.rsrc_catg_short_len from rcattype where rcattype.rsrc_catg_type_id = ?", Types.INTEGER, value );

                        // A missing code type is not a field error; it throws BONotFoundException
                        // and ends validation for the row.
                        if ( rowSet == null || rowSet.size() == 0 ) throw new BONotFoundException( ResourceCodeTypeDef.RESOURCECODETYPE_DEF, "Unable to load the associated resource code type" );

                        typeRowSetCache.put( value, rowSet );
                    }

                    // The cached row set is reused, so the cursor is moved back to the first row
                    // before each read.
                    rowSet.first();

                    int maxCodeValueLength = rowSet.getInt( 1 );

                    if ( codeValue.length() > maxCodeValueLength ) {
                        bfe = BOFieldException.addFieldError( bfe, ResourceCodeDef.FLD_ResourceCodeShortName, new StringBuffer( "Code Value cannot exceed the maximum length of " ).append( maxCodeValueLength ).append( " specified in the code type" ).toString() );
                    }
                }
            }
            else {
                bfe = BOFieldException.addFieldError( bfe, ResourceCodeDef.FLD_ResourceCodeShortName, "Code should have a non-empty value" );
            }

            return bfe;
        }
        catch( IOException ex ) {
            throw new PhoenixException( ex.getMessage(), ex );
        }
        catch( PrmRowSetException ex ) {
            throw new PhoenixException( ex.getMessage(), ex );
        }
    }

    /**
     * A null parent means a top-level code and passes with no check. Otherwise the parent's type
     * ID is loaded, cached by parent ID, and compared with the row's type in field index 0. A
     * mismatch adds a localized error that names the parent's type and the parent ID.
     */
    private BOFieldException validateParentCode( BusinessObject bo, BOFieldException bfe ) throws PhoenixException,
            BONotFoundException
    {
        try {
            Object parentCodeId = bo.getObject( 1 );

            if ( parentCodeId != null ) {
                // the parent's code type is selected from the database and cached per parent ID
                PrmRowSet rowSet = (PrmRowSet) parentRowSetCache.get( parentCodeId );

                if ( rowSet == null ) {
                    rowSet = executeSelect( "select rcatval.rsrc_catg_type_id from rcatval where rcatval.rsrc_catg_id = ?", Types.INTEGER, parentCodeId );

                    // Like the type lookup, a missing parent row throws instead of adding a field
                    // error.
                    if ( rowSet == null || rowSet.size() == 0 ) throw new BONotFoundException( ResourceCodeDef.RESOURCECODE_DEF, "Unable to load the parent resource code" );

                    parentRowSetCache.put( parentCodeId, rowSet );
                }

                rowSet.first();

                if ( rowSet.getInt( 1 ) != bo.getInt( 0 ) ) {
                    bfe = BOFieldException.addFieldError( bfe, ResourceCodeDef.FLD_ParentResourceCodeId, getPTransaction().getStringLocalizer().getFormattedLocalString( "err.invalidresourcecodeparentype", rowSet.getObject( 1 ), bo.getObject( 1 ) ) );
                }
            }

            return bfe;
        }
        catch( IOException ex ) {
            throw new PhoenixException( ex.getMessage(), ex );
        }
        catch( PrmRowSetException ex ) {
            throw new PhoenixException( ex.getMessage(), ex );
        }
    }

    /**
     * Gets the tree level of the parent in field index 1 and counts the new code as one level
     * deeper. Example: with a limit of 3, a parent at level 3 gives 3 < 4 and an error, while a
     * parent at level 2 gives 3 < 3, which is false, so it passes. The error is keyed to the
     * literal field name "ResourceCodeId".
     */
    private BOFieldException validateTreeLevel(BusinessObject bo, BOFieldException bfe) throws PhoenixException
    {
        int maxResourceCodesTreeLevels = ObjectIdHelper.getInstance(
                getPTransaction()).getMAxResourceCodeTreeLevels();

        int treeLevel = SpecialQueryHelper.getTreeLevel(getPTransaction()
                .getRequest(), bo.getTableName(),
                "rsrc_catg_id",
                "parent_rsrc_catg_id", bo
                        .getInt(1));

        if (maxResourceCodesTreeLevels < treeLevel + 1)
        {
            String sError = getPTransaction().getStringLocalizer()
                    .getLocalString("err.parentwbsmaxlvl");
            bfe = BOFieldException.addFieldError(bfe,
                    "ResourceCodeId", sError);
        }

        return bfe;
    }    
}
