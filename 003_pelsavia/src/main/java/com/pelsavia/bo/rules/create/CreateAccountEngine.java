/*
 * Create engine for accounts: when field 1 was not set on the new account, the default account's
 * ParentAccountId is cleared to null.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.Account;

public class CreateAccountEngine extends CreateEngineImpl
{
   public CreateAccountEngine(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Sets dynamic default for a ParentAccountId field.
    */
   @Override
   protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
   {
      Account newAccount = (Account) newBO;
      // A value the caller set on the new object leaves the default untouched.
      if (!newAccount.isFieldChanged(1)) {
         Account dftAccount = (Account) defaultBO;
         dftAccount.setParentAccountId(null);
      }
   }
}
