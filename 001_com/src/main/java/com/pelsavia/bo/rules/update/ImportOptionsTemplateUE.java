/*
 * Stamps a fixed type on ImportOptionsTemplate objects as they are updated. performBizRule casts
 * the object, sets its template type to VP_XML_IMP_DET_OPT and returns null.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ImportOptionsTemplate;

import java.util.List;

/**
 * ImportOptionsTemplateUE class is used to specify business rules for update of ImportOptionsTemplate business object.
 * 
 */
                                                                                    
public class ImportOptionsTemplateUE extends BOUpdateProcessor                                
{
  public ImportOptionsTemplateUE(PTransaction tran)                                        
  {                                                                                 
	super(tran);                                                                    
  }                                                                                 
                                                                                    
  @Override
  public java.util.List<? extends BusinessObject> performBizRule(                
	BusinessObject bo) throws PhoenixException                                    
  {                                                                                 
	ImportOptionsTemplate importTemplate = (ImportOptionsTemplate) bo;
	// The type is written on every pass through this rule, whatever fields changed, so each
	// template saved through it carries this type.
	importTemplate.setImportOptionsTemplateType("VP_XML_IMP_DET_OPT");

    // The object is modified in place, and null is returned.
    return null;                                                                  
  }                                                                                 
}
