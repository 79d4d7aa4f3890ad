/*
 * Validates document folder edits. When field 1 changes, addRequiredFields asks for the parent
 * folder id so that the duplicate-name check has the parent to query against. For rows the user
 * changed, a new parent (field 2) is checked for a cycle by walking the stored parent chain, and a
 * changed name (field 1) is checked against sibling folders. Each check adds a localized field
 * error to bfe instead of throwing. Each check leases a connection and releases it in its finally
 * block only when its own lease call returned true.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.bo.schema.server.SecureDocumentFolder;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

public class SecureDocumentFolderUE extends UpdateEngineImpl
{
  public SecureDocumentFolderUE(PTransaction pTran)
  {
    super(pTran);
  }

  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
  {
    if (bo.isFieldChanged(1)) {
      fieldSet.add(SecureDocumentFolderDef.FLD_ParentFolderId);
    }
  }

  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
    throws PhoenixException
  {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // Rows not changed by the user get only the base validation.
    if (!bUserChanged)
    {
      return bfe;
    }

    SecureDocumentFolder secureDocumentFolder = (SecureDocumentFolder)bo;

    if (secureDocumentFolder.isFieldChanged(2)) {
      bfe = checkParentFolderCycle(secureDocumentFolder, bfe);
    }
    if (secureDocumentFolder.isFieldChanged(1)) {
      bfe = checkDuplicateFolderName(secureDocumentFolder, bfe);
    }

    return bfe;
  }

  /**
   * A folder named as its own parent fails at once, without a query. Otherwise the walk starts at
   * the new parent and follows stored parent ids upward. It reports a cycle if it meets the
   * folder's own id, and stops when a row is missing or its parent is empty. For example, folder 5
   * moved under 9, where 9's parent is 7 and 7's parent is 5, is rejected.
   */
  private BOFieldException checkParentFolderCycle(SecureDocumentFolder secureDocumentFolder, BOFieldException bfe) throws PhoenixException
  {
    ObjectId parentOid = secureDocumentFolder.getParentFolderId();

    if (parentOid == null) {
      return bfe;
    }

    String origFolderId = secureDocumentFolder.getDocumentFolderId().toString();
    if (origFolderId.equals(parentOid.toString())) {
      String folderError = getPTransaction().getStringLocalizer().getLocalString("err.cyclic.document.folders");
      return BOFieldException.addFieldError(bfe, SecureDocumentFolderDef.FLD_DocumentFolderId, folderError);
    }
    boolean leasedConnection = false;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      // The flag records whether this call did the lease, so the finally block releases only a
      // connection it took.
      leasedConnection = leaseConnection(true);

      String sSql = "select doc_folder_id, parent_folder_id from doc_folder where doc_folder_id = ?";
      ps = prepareStatement(sSql);

      String parentFolderId = parentOid.toString();
      String folderId = parentFolderId;

      // Walk up the parent chain; reaching the folder itself means a cycle
      while ((folderId != null) && (folderId.length() != 0)) {
        ps.setString(1, folderId);

        rs = executeQuery(ps);

        StringLocalizer localizer = getPTransaction().getStringLocalizer();

        if (rs.next())
        {
          parentFolderId = rs.getString(2);

          if (origFolderId.equals(parentFolderId))
          {
            String folderError = localizer.getLocalString("err.cyclic.document.folders");

            bfe = BOFieldException.addFieldError(bfe, SecureDocumentFolderDef.FLD_DocumentFolderId, folderError);
            return bfe;
          }

          folderId = parentFolderId;
        }
        else
        {
          folderId = null;
        }

        // Closed on each pass because the next execution replaces rs; the finally block closes the
        // last one.
        rs.close();
      }
    }
    catch (SQLException e)
    {
      throw new PhoenixException("SecureDocumentFolderUE: update parent folder failed: " + secureDocumentFolder, e);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);

      if (leasedConnection) {
        releaseConnection();
      }
    }

    return bfe;
  }

  private BOFieldException checkDuplicateFolderName(SecureDocumentFolder secureDocumentFolder, BOFieldException bfe) throws PhoenixException
  {
    boolean leasedConnection = false;
    PreparedStatement ps = null;
    ResultSet rs = null;

    // Without the parent field the sibling scope is unknown, so the check is skipped.
    if (!secureDocumentFolder.fieldExists(SecureDocumentFolderDef.FLD_ParentFolderId)) {
      return bfe;
    }
    try
    {
      leasedConnection = leaseConnection(true);

      ObjectId parentOid = secureDocumentFolder.getParentFolderId();
      // A missing parent is matched with "is null", since "= ?" with a null never matches in SQL.
      // This also shifts the name to parameter 1 instead of 2.
      String sSql = "select doc_folder_name from doc_folder where "
        + (parentOid == null ? "parent_folder_id is null" : "parent_folder_id = ?") + " AND doc_folder_name = ?";
      ps = prepareStatement(sSql);

      int index = 1;
      if (parentOid != null) {
        ps.setInt(index++, parentOid.toInteger());
      }
      ps.setString(index, secureDocumentFolder.getName());

      rs = executeQuery(ps);

      // Any row with that name under the same parent, which the query does not exclude, counts as
      // a duplicate and is reported on the name field.
      if (rs.next())
      {
        StringLocalizer localizer = getPTransaction().getStringLocalizer();
        String folderError = localizer.getLocalString("err.duplicate.document.name");
        bfe = BOFieldException.addFieldError(bfe, SecureDocumentFolderDef.FLD_Name, folderError);
      }
    }
    catch (SQLException e)
    {
      throw new PhoenixException("SecureDocumentFolderUE: update name failed: " + secureDocumentFolder, e);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);

      if (leasedConnection)
        releaseConnection();
    }
    return bfe;
  }
}
