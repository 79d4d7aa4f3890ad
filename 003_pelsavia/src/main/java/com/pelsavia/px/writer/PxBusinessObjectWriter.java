/*
 * Interface for persisting lists of Px business objects of one definition, with separate calls for
 * new objects and for changes to existing ones; failures surface as PhoenixException.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.px.common.PxServiceTaskContext;

import java.util.List;

public abstract interface PxBusinessObjectWriter
{
  public abstract void createPxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction, List<?> createList, BusinessObjectDef boPxDef)
    throws PhoenixException;

  public abstract void updatePxBusinessObjects(PxServiceTaskContext taskContext, PTransaction pTransaction, List<?> updateList, BusinessObjectDef boPxDef)
    throws PhoenixException;
}
