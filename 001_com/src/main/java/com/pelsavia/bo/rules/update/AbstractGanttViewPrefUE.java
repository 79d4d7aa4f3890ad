package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.client.ViewSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashSet;
import java.util.Set;

/**
 * Common update-engine for all Gantt view preference types.
 * 
 */
public abstract class AbstractGanttViewPrefUE extends AbstractViewPrefUE
{
    /**
     * Constructor.
     * 
     * @param pTran The PTransaction for which to construct this engine.
     */
    public AbstractGanttViewPrefUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds a field error when a changed view name duplicates an existing view of the same type,
     * checked against global views or the owning user's views.
     */
    @Override
    protected BOFieldException initBatchFieldErrors(
        BusinessObject[] bos,
        BOFieldException bfe)
        throws PhoenixException
    {
        try
        {
            bfe = super.initBatchFieldErrors(bos, bfe);

            // An empty batch returns early because the field ids are looked up from the first
            // business object.
            if (bos.length == 0)
                return bfe;

            String viewNameField = getViewNameField();
            int viewNameFieldId = bos[0].getBODef().getFieldId(viewNameField);

            String userIdField = getUserIdField();
            int userIdFieldId = bos[0].getBODef().getFieldId(userIdField);

            // The capacity is only an estimate; the StringBuilder grows as needed.
            StringBuilder sb = new StringBuilder(bos.length * 12);// assume an estimate of 10 char
                                                                  // name plus 2 for ",' '"
            String comma = "";
            for (BusinessObject bo : bos)
            {
                if (bo.isFieldChanged(viewNameFieldId))
                {
                    sb.append(comma);
                    sb.append('\'');
                    // Names are escaped and uppercased to compare against UPPER(view_pref_name),
                    // so the duplicate check ignores case.
                    sb.append(StrUtil.escapeSqlString((String) bo.getValue(viewNameField)).toUpperCase()); // Must
                                                                                                           // bind
                                                                                                           // uppercase.
                    sb.append('\'');
                    comma = ",";
                }
                
                // Starts from the current user's id and is replaced by the object's own user id
                // when it can be read.
                int userIdParam = transaction.getRequest().getUserId().toInteger();
                // If the view preference is for folder (i.e. userId is null) any user could have
                // saved the preferences so we need to check for the view name's uniqueness 
                // against all saved view preferences. 
                try
                {
                    //if the view is user specific then we should only check against
                    //the view preferences whose user id is that of the 
                    //user id of the view.
                    userIdParam = bo.getInt(userIdFieldId);
                } catch (PhoenixException ex)
                {
                    // keep the current user's id
                }
                
                // The list builds up across iterations, so the query for each object also covers
                // names changed by earlier objects in the batch.
                if (sb.length() > 0)
                {
                    ViewType viewType = resolveViewType(bos);
                    PrmBindParam[] params =
                        { new PrmBindParam(Types.VARCHAR, viewType.toString()),
                            new PrmBindParam(Types.INTEGER, userIdParam) };
                    // Names are inlined because an IN list has a variable length; they were
                    // escaped above, while type and user id are bound.
                    PrmRowSet rs =
                        executeSelect("select vp.user_id, vp.view_pref_name from viewpref vp "
                            + "where view_pref_type = ?"
                            + " and (vp.user_id is null or vp.user_id = ?)"
                            + " and UPPER(vp.view_pref_name) in ("
                            + sb.toString() + ")",
                            params);
                    // Rows with a null user_id are global views; the rest belong to the user bound
                    // in the query.
                    Set<String> existingUserViews = new HashSet<String>();
                    Set<String> existingGlobalViews = new HashSet<String>();

                    while (rs.next())
                    {
                        Number userId = (Number)rs.getObject(1);
                        String viewName = rs.getString(2);

                        if (userId != null)
                        {
                            existingUserViews.add(viewName);
                        }
                        else
                        {
                            existingGlobalViews.add(viewName);
                        }
                        
                    }
                    rs.close();

                    String viewName = (String)bo.getValue(viewNameField);
                    boolean isUser = false;
                    // Counted as a user view only when the user field was changed and is not null;
                    // otherwise the name is checked against global views.
                    isUser = bo.isFieldChanged(bo.getBODef().getFieldId(userIdField)) && 
                             bo.getValue(userIdField) != null;
                             
                    // Compared with the stored name exactly, so it is case-sensitive even though
                    // the query matched without regard to case.
                    if ((isUser && existingUserViews.contains(viewName)) ||
                         !isUser && existingGlobalViews.contains(viewName))
                    {
                        String sError = getPTransaction().getStringLocalizer().
                            getLocalString("err.cannotcreateviewswithduplicateglobalnames");

                        bfe = BOFieldException.addFieldError(bfe, viewNameField, sError);
                        
                        // Stops at the first duplicate, so at most one such error is reported per
                        // batch.
                        return bfe;
                    }
                }
            }

            return bfe;
        }
        catch (IOException ioe)
        {
            throw new PhoenixException(ioe.getMessage(), ioe);
        }
        catch (PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
     * Subclasses may override to choose the type from the batch; the default ignores bos.
     */
    protected ViewType resolveViewType(BusinessObject[] bos)
    {
        return defaultViewType();
    }
    
    protected abstract ViewType defaultViewType();
    
    protected abstract String getViewNameField();
    
    protected abstract String getUserIdField();

    /**
     * Return true if this field requires the "escape" parameter added to its LIKE statement.
     * 
     * @param fieldName the name of the field that's looking to be matched with LIKE.
     * @return true if the field needs to fixed up with the "escape" parameter.
     */
    @Override
    protected boolean fixupLikeEscape(String fieldName)
    {
        // Only the EasyEditPanels field gets the escape clause on its LIKE.
        return fieldName.equals(ViewSettings.FLD_EasyEditPanels);
    }
}
