package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.client.GanttViewBO;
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
 * Adds duplicate-name validation for Gantt-style view preferences on top of the standard view pref
 * update rules. Subclasses supply the view type and the names of the view name and user id fields.
 */
public abstract class AbstractGanttViewPrefUE extends AbstractViewPrefUE
{
    //-----------------------------------------------------------------------
    // Methods (abstract, virtual)
    //-----------------------------------------------------------------------

    /**
     * Returns the view type associated with the gantt view pref bo
     *
     */
    protected abstract ViewType getViewType();

    /**
     * The view type the batch's names are checked against; the view type unless a subclass reads
     * it from the objects.
     */
    protected ViewType resolveViewType(BusinessObject[] bos)
    {
        return getViewType();
    }

    /**
     * Returns the name of the field name for view pref name
     *
     */
    protected abstract String getViewNameField();

    /**
     * Returns the name of the field name for user id
     *
     */
    protected abstract String getUserIdField();

    //-----------------------------------------------------------------------
    // Methods
    //-----------------------------------------------------------------------

    public AbstractGanttViewPrefUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected BOFieldException performFieldValidationBatch(BusinessObject[] bos,
        BOFieldException bfe) throws PhoenixException
    {
        try
        {
            //perform standard field validation
            bfe = super.performFieldValidationBatch(bos, bfe);

            // Standard validation still runs on an empty batch. Returning here keeps the bos[0]
            // lookup below from running.
            if ( bos.length == 0 )
                return bfe;

            String viewNameField = getViewNameField();
            // The field id comes from the first BO's definition, so every BO in the batch is
            // expected to share that definition.
            int viewNameFieldId = bos[0].getBODef().getFieldId(viewNameField);
            String userIdField = getUserIdField();


            // Builds the IN list from changed names only. For example, renames to "Plan" and
            // "Baseline" give 'PLAN','BASELINE'. The capacity is only a starting size.
            StringBuilder sb = new StringBuilder(bos.length * 12);
            String comma = "";
            Set<String> renamedViewIds = new HashSet<String>();
            //collect the view names to validate, these are view names with changes
            for ( BusinessObject bo : bos )
            {
                if ( bo.isFieldChanged(viewNameFieldId) )
                {
                    sb.append(comma);
                    sb.append('\'');
                    sb.append(StrUtil.escapeSqlString((String)bo.getValue(viewNameField)).toUpperCase());
                    sb.append('\'');
                    comma = ",";
                    // a view renamed here gives up its stored name, so a change of case alone is
                    // no duplicate
                    if ( !getCalledByCreateEngine() )
                        renamedViewIds.add( String.valueOf( bo.getValue( getViewPrefIdColumnName() ) ) );
                }
            }

            // When no name changed, the query is skipped. This also keeps an empty IN () out of
            // the SQL.
            if(sb.length() > 0 )
            {
                ViewType viewType = resolveViewType(bos);
                //query for global or user views names that have the same name as the view name being updated
                PrmBindParam[] params =
                {
                    new PrmBindParam(Types.VARCHAR, viewType.toString()),
                    new PrmBindParam(Types.INTEGER, m_pTransaction.getRequest().getUserId().toInteger())
                };

                // Names match case-insensitively, against global views (null user_id) and the
                // requesting user's own views only.
                PrmRowSet rs = executeSelect("select vp.user_id, vp.view_pref_name, vp.view_pref_id" +
                    " from viewpref vp" +
                    " where view_pref_type = ?" +
                    " and (vp.user_id is null or vp.user_id = ?)" +
                    " and UPPER(vp.view_pref_name) in (" +
                    sb.toString() + ")", params);

                Set<String> existingUserViews = new HashSet<String>();
                Set<String> existingGlobalViews = new HashSet<String>();

                while( rs.next() )
                {
                    Number userId = (Number)rs.getObject(1);
                    String viewName = rs.getString(2).toUpperCase();
                    if( renamedViewIds.contains( rs.getString(3) ) )
                        continue;
                    //add to user view names or global view names
                    if( userId != null )
                        existingUserViews.add( viewName );
                    else
                        existingGlobalViews.add( viewName );
                }
                rs.close();

                //check each view for errors
                for ( BusinessObject bo : bos )
                {
                    String viewName = (String)bo.getValue(viewNameField);
                    if ( viewName != null )
                        viewName = viewName.toUpperCase();
                    // A BO counts as a user view only when it has a user id field with a value.
                    // Every other BO is checked against the global names.
                    boolean isUser = (bo.fieldExists(userIdField) && bo.getValue(userIdField) != null);

                    if( (isUser && existingUserViews.contains( viewName )) ||
                        (!isUser && existingGlobalViews.contains( viewName)) )
                    {
                        //a view with this name already exists, provide a suitable BOFieldException
                        String sError = getPTransaction().getStringLocalizer().getLocalString(
                            "err.cannotcreateviewswithduplicateglobalnames");
                        bfe = BOFieldException.addFieldError(bfe, viewNameField, sError);
                        // At most one duplicate-name error is added per batch, for the first
                        // offending BO.
                        break;
                    }
                }
            }
        }
        catch (IOException | PrmRowSetException ioe)
        {
            throw new PhoenixException(ioe.getMessage(), ioe);
        }

        return bfe;
    }

    @Override
    protected boolean supportsEmptyValue(String fieldName)
    {
        // for easy edit panels, an empty value indicates no panels.
        // an empty string means default panels, thus a user needs to be able to indicate
        // whether he wants default panels.
        return fieldName.equals(GanttViewBO.FLD_EasyEditPanels);
    }
}
