package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads WBS for an activity used by generic resource editing.
 */
public class GenericWbsDataLoader extends AbstractEasyEditDataLoader
{
    /**
     * Implementation details:
     * <p>
     * If this is called from the Activity table/sheet then the m_wbsId is for a specific activity and it's WBS is loaded in this
     * RemoteDataStore.
     * 
     * If this is called from the Resource assignment table/sheet then the m_wbsId is not used, but the m_parentWbsId is instead passed
     * in for a specific WBS and that WBS is loaded in the RemoteData store
     * 
     * @param udfLoadFields
     * @param defaultLoadFields
     * @param session
     * @param wbsId
     * @param loadUdfs
     * @param parentWbsId
     * @param loadTemplates
     */
    public GenericWbsDataLoader(String[] udfLoadFields, String[] defaultLoadFields, PSessionCommands session, String wbsId,
            boolean loadUdfs, String parentWbsId, boolean loadTemplates)
    {
        // The superclass keeps the session and the UDF load fields. The default load fields are
        // kept here and joined into CSV in load().
        super(udfLoadFields, session);
        m_loadFields = defaultLoadFields;
        m_wbsId = wbsId;
        m_loadUdfs = loadUdfs;
        m_parentWbsId = parentWbsId;
        m_loadTemplates = loadTemplates;
    }

    /**
     * @return a fully populated datastore
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            PRequestOptions options = new PRequestOptions();
            UDFFieldDefs defs = new UDFFieldDefs();
            // The same UDFFieldDefs instance passed as an output option here is attached to the
            // store at the end, so it must be the one handed to the load call.
            options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

            String loadFields = getLoadFields(StrUtil.collectionToCSV(Arrays.asList(m_loadFields)));
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            List<String> ids = new ArrayList<String>();

            // A negative WBS id means no activity WBS is wanted and nothing is added, e.g. "-1" is
            // skipped and "12" is kept. A null or non-numeric id throws here, and the catch below
            // wraps it.
            if (Integer.parseInt(m_wbsId) >= 0)
            {
                ids.add(m_wbsId);
            }

            // Both ids may be present, so the OR clause can match up to two WBS rows.
            if (m_parentWbsId != null)
            {
                ids.add(m_parentWbsId);
            }

            // If templates are to be loaded, set the right option
            if (m_loadTemplates)
            {
                options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);
            }

            Projwbs[] wbs = ClientDAOFactory.getInstance().getDAO(Projwbs.class).load(m_session, loadFields,
                    SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, ids), options, null);

            // A null or empty result adds no WBS. The loaded fields and UDF defs are still set on
            // the store.
            if (wbs != null && wbs.length > 0)
            {
                // Fields are stripped before the objects go into the store.
                stripInvalidFieldsFromBO(wbs);
                ds.addBusinessObjects(wbs);
            }

            ds.setUDFFieldDefs(Projwbs.class, defs);
            ds.setLoadedFields(Projwbs.class, loadFields);

            if (m_loadUdfs)
            {
                // This is a separate options object, so the template option above does not apply
                // to the UDF field-type load.
                PRequestOptions requestOptions = new PRequestOptions();
                requestOptions.setOption(PRequestOptionItem.PROJWBS_LOAD_WBS_FLEX_FIELDS, Boolean.TRUE);
                loadUdfFieldTypes(ds, UDFBusinessObjectType.WBS.toString(), requestOptions);

            }
            return ds;
        }
        catch (Exception pe)
        {
            // Every failure, including number parsing, reaches callers as RemoteDataException.
            throw new RemoteDataException("Error in loading WBS", pe);
        }
    }

    private static final long serialVersionUID = -1060162532313713582L;

    private final String[] m_loadFields;
    private final String m_wbsId;
    private final String m_parentWbsId;
    private final boolean m_loadUdfs;
    private final boolean m_loadTemplates;
}
