package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ImportOptionsTemplate;

import java.util.List;

public class ImportOptionsTemplateUE extends UpdateEngineImpl
{

  /**
   * Each save overwrites the template type with this constant.
   */
  private static final String IMPORT_OPTIONS_TEMPLATE_TYPE = "VP_XML_IMP_DET_OPT";

  /**
  * Constructs an ImportOptionsTemplateUE
  *
  * @param pTran the current <code>PTransaction</code>
  */
  public ImportOptionsTemplateUE(final PTransaction pTran)
  {
    super(pTran);
  }

  /**
  * Update the ImportOptionsTemplateType field which can not be changed by user.
  *
  * @param bo an <code>BusinessObject</code>
  * @throws com.pelsavia.PhoenixException if database to add the set of
  *                                        SQL statements to execute
  */
  public List <? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    final ImportOptionsTemplate importTemplate = (ImportOptionsTemplate) bo;
    // This is set on every call, whether or not the field changed, so a client-supplied type never
    // persists.
    importTemplate.setImportOptionsTemplateType(IMPORT_OPTIONS_TEMPLATE_TYPE);
    return null;
  }
}
