package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;

import java.util.Collection;
import java.util.Set;

/**
 * RulesEngine is responsible for providing field and activity related business rules specific to each class.
 *
 *
 * @param <T> BusinessObject type
 */
public interface RulesEngine<T extends BusinessObject>
{

    /**
     * Initialize RulesEngine interface
     * @param bos
     */
    void init(Collection<T> bos) throws PhoenixException ;

    /**
     * Returns a list of fields to load for rules execution i.e. getDataSource().populate(bo, requiredFields).
     *
     * @param bo The BusinessObject
     *
     * @return The list of field IDs
     */
    Set<String> getRequiredFields(T bo) throws PhoenixException ;

    /**
     * Prepares to create a new database object. The remote BO is supplied here in case you need to use any of its
     * preset values.
     *
     * @param bo 		The business object
     * @param defaultBO The server side object initialized with its default values.
     */
    void prepareForCreate(T bo, T defaultBO) throws PhoenixException ;

    /**
     * Validates there are no invalid fields in the BusinessObject
     * @param bo BusinessObject
     */
    void validateFields(T bo) throws PhoenixException ;

    /**
     * Copies the original values to the original value table before the update is executed. The original values
     * allow the application to easily access the object's previous field values
     *
     * @param bo BusinessObject
     */
    void commitOriginalObjects(T bo) throws PhoenixException ;

    /**
     * Performs any validation or business rules that require creation/modification/deletion of BusinessObjects
     * @param bo BusinessObject
     */
    void performAdditionalRules(T bo) throws PhoenixException ;

    /**
     * Performs any post commit actions on the supplied object.
     *
     * @param bo The business object
     */
    void doPostCommit(T bo) throws PhoenixException ;

    /**
     * Create BusinessObject with default values
     * @param bo BusinessObject
     * @return BusinessObject
     */
    T createDefaultBO(T bo) throws PhoenixException ;

    /**
     * This is invoked in some cases where the logic in prepareForCreate requires some columns to be loaded into the bo
     * that are not supplied by the client. Override this to ensure necessary columns are loaded into bo before
     * prepareForCreate is invoked.
     *
     * @param bo BusinessObject
     */
    void ensureRequiredColumnsExist(T bo) throws PhoenixException ;

    /**
     * This method is invoked as part of the import process right before create/update is called. Override this to
     * perform any last minute changes to the BO like populating field values to fix imported values like currentUserId
     * etc. Any BO specific logic can also go into this method.
     *
     * @param bo BusinessObject
     */
    void prepareForImport(T bo) throws PhoenixException ;

    /**
     * Performs validation for some/all BusinessObjects in the batch
     * @param bos Business Objects being validated, Collection of BusinessObject
     */
    void validateFieldsBatch(Collection<T> bos) throws PhoenixException ;

    /**
     * Performs any validation or business rules that require creation/modification/deletion of BusinessObjects in batch
     * @param bos Business Objects being updated, Collection of BusinessObject
     */
    void performAdditionalBatchRules(Collection<T> bos) throws PhoenixException ;

    /**
     * Performs rules for BusinessObjects that are being created in batch
     * @param bos Business Objects being updated, Collection of BusinessObject
     */
    void performAdditionalCreateBatchRules(Collection<T> bos) throws PhoenixException ;

    /**
     * After BusinessObject are updated this method is offered to allow the rule engine
     * to commit the BusinessObject of this type as well as all collaborator BusinessObject types.
     *
     * @param recordHistory Boolean, record history
     */
    void commitRelatedObjects(boolean recordHistory) throws PhoenixException ;

    /**
     * Validates that inserting these objects into database will still have unique data
     * @param bos Business Objects being updated, Collection of BusinessObject
     */
    void ensureUnique(Collection<T> bos) throws PhoenixException ;

    /**
     * This is the only method here that declares no PhoenixException, so implementations cannot
     * throw checked exceptions from it.
     */
    void reset();

}
