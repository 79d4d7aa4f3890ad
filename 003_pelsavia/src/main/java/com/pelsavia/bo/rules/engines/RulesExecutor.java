package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.ObjectId;

/**
 * The basic interface implemented on server.
 *
 */
public interface RulesExecutor
{
    /**
     * create a BO
     * @param bo BusinessObject being created
     * @throws PhoenixException
     */
    public <T extends BusinessObject> void create(T bo, BODataSource ds) throws PhoenixException;

    /**
     * Create BOs in batch
     * @param bos BusinessObjects being created
     * @throws PhoenixException
     */
    public <T extends BusinessObject> ObjectId[] createBatch(T[] bos, BODataSource ds) throws PhoenixException;

    /**
     * update a bo
     * @param bo BusinessObject being updated
	 * @throws PhoenixException
     */
    public <T extends BusinessObject> void update(T bo, BODataSource ds) throws PhoenixException;

    /**
     * update a bo
     * @param bo BusinessObject being updated
     * @param ruleEngine RulesEngine for BusinessObject
	 * @throws PhoenixException
     */
    public <T extends BusinessObject> void update(T bo, BODataSource ds, RulesEngine<T> ruleEngine) throws PhoenixException;

    /**
     * update BOs in batch
     * @param bos BusinessObjects being updated
     * @throws PhoenixException
     */
    public <T extends BusinessObject> void updateBatch(T[] bos, BODataSource ds) throws PhoenixException;
}
