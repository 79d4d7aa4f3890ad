package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

public class AssignmentViewUE extends AbstractGanttViewPrefUE
{
   /**
    * Computed once per class load from the view definition and shared by all instances.
    */
   private static final String[] groupCalcDependentFields = AssignmentViewDef.ASSIGNMENTVIEW_DEF.getDirectDependentFields(AssignmentViewDef.FLD_GroupCalc);

   public AssignmentViewUE(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Returns the name of column used for a view preference ID.
    *
    * @return  The view preference ID's column name.
    */
   @Override
   protected String getViewPrefIdColumn()
   {
      return AssignmentViewDef.FLD_AssignmentViewId;
   }

   @Override
   public void performUpdatesWithinTransaction(BusinessObject bo)
      throws PhoenixException
   {
      String ns = ViewType.ASSIGNMENT_VIEW.toString() + '.';
      try
      {
         // View preferences are saved before the user links are rewritten, in the same
         // transaction.
         saveViewPrefData(bo, ns, groupCalcDependentFields);

         // Replace the vwprefuser rows of this view when field 6 changed
         if (bo.isFieldChanged(6) == true)
         {
            String[] users = (String[])bo.getObject(
                    AssignmentViewDef.FLD_AssignmentViewUserIdArray);

            int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumn());
            int[] bindParamTypes = {Types.INTEGER};
            Object[] bindParams = {viewPrefId};
            String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
            transaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));

            if (users != null && users.length > 0)
            {
               bindParamTypes = new int[] {Types.INTEGER, Types.INTEGER};
               sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";
               for (String user : users)
               {
                  // Each user id is parsed as an integer; a non-numeric entry throws
                  // NumberFormatException and stops the remaining inserts.
                  bindParams = new Object[] {viewPrefId, Integer.valueOf(user)};
                  transaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
               }
            }
         }
      }
      catch (PrmRowSetException prse)
      {
         throw new PhoenixException(prse.getMessage(), prse);
      }
   }

   /**
    * Resolves the view type.
    *
    * @param   bos
    *          The array of business objects that makes up the query.
    * @return  View type
    */
   @Override
   protected ViewType resolveViewType(BusinessObject[] bos)
   {
      if (bos != null && bos.length > 0)
      {
         try
         {
            // Any failure reading or mapping the view type, such as a null value, falls back to
            // the default view type.
            return ViewType.getViewType((bos[0]).getValue(AssignmentViewDef.FLD_AssignmentViewType).toString());
         }
         catch (Exception e)
         {
            return defaultViewType();
         }
      }
      return defaultViewType();
   }

   /**
    * Returns the default view type.
    *
    * @return  Default view type.
    */
   @Override
   protected ViewType defaultViewType()
   {
      return ViewType.ASSIGNMENT_VIEW;
   }

   /**
    * Returns user id field.
    *
    * @return  User ID column
    */
   @Override
   protected String getUserIdField()
   {
    return AssignmentViewDef.FLD_UserId;
   }

   /**
    * Returns view name field.
    *
    * @return  View name column
    */
   @Override
   protected String getViewNameField()
   {
    return AssignmentViewDef.FLD_AssignmentViewName;
   }
}
