/*
 * Calculation engine for project portal settings rows. The static block prepares the field
 * definitions once per class, and dispatch forwards each field calculation by name to
 * ProjPortalSettingsFieldCalc. calc_Settings loads each row's settings blob from the project
 * property store and spreads it into individual columns. The custom portlet name and URL are
 * decoded only after readFieldsFromBlob has filled them, so these steps must stay in this order.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.XmlBlobFieldUtil;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.schema.fieldcalc.ProjPortalSettingsFieldCalc;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjPortalSettingsCE extends CalculateEngineImpl
{
    static
    {
        prepareFields(ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
    }

    public ProjPortalSettingsCE(LDBEngine engine)
    {
        super(engine, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        ProjPortalSettingsFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
    }

    public void calc_Settings(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // settings
        int colSettings = findColumnIndex(ProjPortalSettingsDef.FLD_Settings, fieldColMap);
        // The project id column is used without a -1 check, so it must be present in fieldColMap.
        int colProjectId = findColumnIndex(ProjPortalSettingsDef.FLD_ProjectId, fieldColMap);

        // Either custom portlet column may be absent (-1); the loop then skips decoding that
        // column.
        int colCustomPortletName = findColumnIndex(ProjPortalSettingsDef.FLD_CustomPortletName, fieldColMap);
        int colCustomPortletUrl = findColumnIndex(ProjPortalSettingsDef.FLD_CustomPortletUrl, fieldColMap);

        // Rewind so every row is visited, wherever an earlier calculation left the cursor.
        prs.beforeFirst();
        while (prs.next())
        {
            String sProjId = prs.getString(colProjectId);
            // The blob is looked up per row, keyed by the row's project id and this engine's
            // business-object name.
            String sBlob = dbEngine.getProjPropValue(sProjId, this.getBOName2());
            prs.updateString(colSettings, sBlob);

            // set individual fields
            XmlBlobFieldUtil.readFieldsFromBlob(prs, ProjPortalSettingsDef.FLD_Settings, ProjPortalSettingsDef.PROJPORTALSETTINGS_DEF);

            // decode the fields
            if (colCustomPortletName != -1)
            {
                // The value read from the blob is replaced in the same column by its
                // Base64URLEncoder-decoded form.
                prs.updateString(colCustomPortletName, Base64URLEncoder.decode(prs.getString(colCustomPortletName)));
            }
            if (colCustomPortletUrl != -1)
            {
                prs.updateString(colCustomPortletUrl, Base64URLEncoder.decode(prs.getString(colCustomPortletUrl)));
            }
        }
    }

}
