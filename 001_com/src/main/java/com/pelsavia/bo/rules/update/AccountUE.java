package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.server.Account;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

/**
 * Update Processor for the Account BO.
 *
 */
public class AccountUE extends BOUpdateProcessor
{
   public AccountUE(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * An override to add the parent id fields.
    *
    * @param bo
    *           BusinessObject
    * @param fieldSet
    *           Set
    */
   @Override
   protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
   {
      // A change to field 2 or 3 also loads the parent account id, which the validation below
      // needs.
      if (bo.isFieldChanged(2) || bo.isFieldChanged(3))
         fieldSet.add(AccountDef.FLD_ParentAccountId);
   }

   /**
    * Handle the field validation for the BO - called once per row.
    *
    * @param bo
    *           BusinessObject
    * @param bUserChanged
    *           Flag to determine if the field validation should be done
    * @param bfe
    *           The field exception instance
    * @return BOFieldException - field validation exception
    * @throws PhoenixException
    */
   @Override
   protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
      throws PhoenixException
   {
      bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

      // Rows not changed by the user skip the account checks and keep only the base validation
      // result.
      if (!bUserChanged)
         return bfe;

      Account account = (Account) bo;

      // Only a changed parent is walked up the tree, which costs one query per level.
      if (account.isFieldChanged(1))
         bfe = validateParentAccount(account, bfe);

      // The code length is checked only when field 2 changes, so a later lower maximum does not
      // flag existing codes.
      if (account.isFieldChanged(2))
         bfe = validateAccountCodeLength(account, bfe);

      return bfe;
   }

   /**
    * Get the global preferences BO for this transaction
    *
    * @return The global preferences, taken from the global cache
    * @throws PhoenixException
    */
   protected GlobalPreferences getGlobalPreferences2() throws PhoenixException
   {
      return transaction.getGlobalCache().getGlobalPreferences(transaction);
   }

   /**
    * Validate the parent account: it must exist, must not lead back to this account and must not
    * exceed the maximum tree depth.
    *
    * @param account
    *           Account BO instance
    * @param bfe
    *           Field exception object to use
    * @return BOFieldException new instance for error or original if no error
    * @throws PhoenixException
    *            Database errors or global preferences not set up
    */
   private BOFieldException validateParentAccount(Account account, BOFieldException bfe) throws PhoenixException
   {
      ObjectId parentOid = account.getParentAccountId();

      // A null parent means a top-level account, so there is nothing to walk.
      if (parentOid == null) // this is top level, so can't have a parent account code
         return bfe;

      // check for cyclic error if parent account id was set. This is done when we
      // go down the tree and check if we ge back to the original account.

      // the first step is to get current account id and parent id
      String sOrigAccountId = account.getAccountId().toString();
      if (sOrigAccountId.equals(parentOid.toString()))
      {
         String sAccountError = getPTransaction().getStringLocalizer().getLocalString("err.cyclicparent");
         return BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId, sAccountError);
      }

      // the max account level is found in global preferences
      GlobalPreferences prefer = getGlobalPreferences2();
      // Deepest number of ancestors allowed above the new parent; the walk reports an error once
      // it reaches this count.
      int iMaxAccountLevel = prefer.getMaxCostAccntTreeLevels();

      // We can now start searching the database.
      boolean leasedConnection = false;
      PreparedStatement ps = null;
      try
      {
         // A database connection is needed to do this select.
         leasedConnection = leaseConnection(true);
         String sSql = "select acct_id, parent_acct_id from account where acct_id = ?";

         ps = prepareStatement(sSql);

         String sAccountId = parentOid.toString();
         int iAccountLevel = 0;
         // Walks from the new parent toward the root, one select per level, until a parent id is
         // null, empty or not found.
         while (sAccountId != null && sAccountId.length() != 0)
         {
            ps.setString(1, sAccountId);

            ResultSet rs = executeQuery(ps);

            StringLocalizer localizer = getPTransaction().getStringLocalizer();

            // Result should have 0 or 1 rows, so just an if to process the one row.
            if (rs.next())
            {
               // The result row consists of the parent account id for the current sAccountId
               String sParentAccountId = rs.getString(2);

               // Check for the cyclic condition: If the parent account id is the current account
               // id, then it is an error.
               if (sOrigAccountId.equals(sParentAccountId))
               {
                  // The chain led back to this account, so setting this parent would form a cycle.
                  String sAccountError = localizer.getLocalString("err.cyclicparent");
                  bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId, sAccountError);
                  return bfe;
               }

               // Check for max account level error.
               if (iAccountLevel >= iMaxAccountLevel)
               {
                  String sAccountError = localizer.getFormattedLocalString("err.ParentAccountIdLevel", Integer.toString(iMaxAccountLevel));
                  bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId, sAccountError);
                  return bfe;
               }

               // Prepare for the next loop -- search for the parent.
               ++iAccountLevel;
               sAccountId = sParentAccountId;
            }
            else
            {
               // At this point, if we don't find an entry for the parent id, it is an error. When
               // we cascade down a tree, the final level should no longer have a parent account id
               if (iAccountLevel == 0)
               {
                  String sAccountError = localizer.getLocalString("err.ParentAccountIdNotFound");
                  bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId, sAccountError);
                  return bfe;
               }

               // No error here, so we are done. Allowing the validation to exit.
               sAccountId = null;
            }

         }

         return bfe;

      }
      catch (SQLException e)
      {
         // Database errors
         throw new PhoenixException("AccountUE: update parent account failed: " + e.getMessage(), e);
      }
      finally
      {
         if (leasedConnection)
            releaseConnection();
      }

   }

   /**
    * Validate that the account code string is not exceeding the max cost account code length as set up in global preferences.
    *
    * @param account
    *           Account BO instance
    * @param bfe
    *           Field exception object to use
    * @return BOFieldException new instance for error or original if no error
    * @throws PhoenixException
    *            Global preferences not set up
    */
   private BOFieldException validateAccountCodeLength(Account account, BOFieldException bfe) throws PhoenixException
   {
      String accountCode = account.getAccountCode();

      // the max account code length is found in global preferences
      GlobalPreferences prefer = getGlobalPreferences2();
      int maxAccountCodeLength = prefer.getMaxCostAccountIDLength();

      // Compares the count of Java chars, so characters outside the basic plane count as two.
      if (accountCode.length() > maxAccountCodeLength)
      {
         StringLocalizer localizer = getPTransaction().getStringLocalizer();
         String sAccountError = localizer.getFormattedLocalString("err.CostAccountCodeIdMax",
            maxAccountCodeLength);
         bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_AccountCode, sAccountError);
      }

      return bfe;

   }
}
