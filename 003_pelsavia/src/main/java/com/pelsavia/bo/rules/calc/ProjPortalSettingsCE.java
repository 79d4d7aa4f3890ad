/*
 * Fills project portal settings rows from a stored project property. For each row, calc_Settings
 * fetches the property value for the row's project under this engine's BO name and writes it into
 * the Settings column. It then has BlobToFieldTranslator calculate field values from that column
 * for this definition. Last, it Base64-URL-decodes the custom portlet name and URL when those
 * columns are present. dispatch forwards requests to ProjPortalSettingsCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BlobToFieldTranslator;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.dispatch.ProjPortalSettingsCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjPortalSettingsCE extends CalculateEngineImpl
{
    static
    {
         initFields(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
    }

    public ProjPortalSettingsCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
    }

    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException,
       PhoenixException, SQLException
    {
        ProjPortalSettingsCEDispatch.dispatch(this, sField, prs, fieldColMap);
    }
    
    public void calc_Settings(PrmRowSet prs, Map<String, Integer> fieldColMap)
                             throws SQLException, 
                                    IOException,
                                    PrmRowSetException, 
                                    PhoenixException {

        // A column index of -1 marks a field that is absent from fieldColMap. Only the two custom
        // portlet columns are checked for that case below.
        int colSettings                 = findColumn(ProjPortalSettingsDef.FLD_Settings,
                                                           fieldColMap);
        int colProjectId                = findColumn(ProjPortalSettingsDef.FLD_ProjectId,
                                                           fieldColMap);
        int colCustomPortletName        = findColumn(ProjPortalSettingsDef.FLD_CustomPortletName,
                                                           fieldColMap);
        int colCustomPortletUrl         = findColumn(ProjPortalSettingsDef.FLD_CustomPortletUrl,
                                                           fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            String sProjId = prs.getString(colProjectId);
            // The lookup is keyed by the project id and getBOName(), so each row costs one call to
            // the engine.
            String sBlob   = m_dBEngine.getProjPropValue(sProjId, getBOName());
            prs.updateString(colSettings,sBlob);
            // Called only after the Settings column holds the blob just fetched for this row.
            BlobToFieldTranslator.calculateFieldValues(prs, 
                                 ProjPortalSettingsDef.FLD_Settings,
                                 ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
            // Decoding comes after the translator call, so it acts on whatever the portlet columns
            // hold at that point. It is skipped when the column was not requested.
            if (colCustomPortletName != -1) {
                prs.updateString(colCustomPortletName, Base64URLEncoder.decode(prs.getString(colCustomPortletName)));  
            }
            if (colCustomPortletUrl != -1) {
                prs.updateString(colCustomPortletUrl, Base64URLEncoder.decode(prs.getString(colCustomPortletUrl)));  
            }            
       }
    }
}
