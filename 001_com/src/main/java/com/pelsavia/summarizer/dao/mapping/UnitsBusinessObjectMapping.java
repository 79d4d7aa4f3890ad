/*
 * Copies one numeric rollup value onto a business object as a Unit: apply reads a double from
 * spreadData by the id getBoFieldId returns and stores it on bo under the id
 * getSummaryTableFieldId returns.
 */
package com.pelsavia.summarizer.dao.mapping;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Unit;
import com.pelsavia.summarizer.model.RollupFields;

public class UnitsBusinessObjectMapping extends BaseCommand {

  public UnitsBusinessObjectMapping(int sumspreadFieldId,
                                    int boFieldId) {
    super(sumspreadFieldId, boFieldId);
  }

  @Override
  public void apply(BusinessObject bo, RollupFields spreadData)
    throws PhoenixException {

    bo.setUnit( getSummaryTableFieldId() , new Unit(spreadData.getDouble(getBoFieldId())));

  }


}
