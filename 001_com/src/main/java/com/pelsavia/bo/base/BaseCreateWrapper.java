package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.ObjectId;

/**
 * A CreateEngineImpl that forwards every step to a wrapped engine, so subclasses
 * can override single steps.
 */
public class BaseCreateWrapper extends CreateEngineImpl {
	protected CreateEngineImpl delegate;

	/**
	 * The superclass is built with pt, while every overridden step goes to the delegate, which
	 * holds its own transaction.
	 */
	public BaseCreateWrapper(PTransaction pt, CreateEngineImpl delegate) {
		super(pt);
		this.delegate = delegate;
	}

	@Override
	protected void createObjectWithIds(BusinessObject bo, int[] ids) throws PhoenixException {
		delegate.createObjectWithIds(bo, ids);
	}

	@Override
	protected BusinessObject prepareObject(BusinessObject obj) throws PhoenixException {
		return delegate.prepareObject(obj);
	}

	@Override
	protected BusinessObjectDef getObjectDef() {
		return delegate.getObjectDef();
	}

	@Override
	protected int[] allocateIds() throws PhoenixException {
		return delegate.allocateIds();
	}

	@Override
	protected void checkObject(BusinessObject obj) throws PhoenixException {
		delegate.checkObject(obj);
	}

	@Override
	protected void traceMessage(String msg) {
		delegate.traceMessage(msg);
	}

	@Override
	protected void linkObjects(BusinessObject obj, BusinessObject parent) throws PhoenixException {
		delegate.linkObjects(obj, parent);
	}

	@Override
	protected void processObjects(BusinessObject[] objects) throws PhoenixException {
		delegate.processObjects(objects);		
	}

	@Override
	protected ObjectId[] createObjects(BusinessObject[] inObjects, boolean dependent, CreateOptions options) throws PhoenixException {
		// createObjects runs the creation sequence here, so each step goes through this wrapper and
		// steps overridden in a subclass of this wrapper are reached from inside that sequence.
		return super.createObjects(inObjects, dependent, options);
	}

}
