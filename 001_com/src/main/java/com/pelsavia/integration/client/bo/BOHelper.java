package com.pelsavia.integration.client.bo;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.network.NetworkException;

import java.util.List;
import java.util.Map;

/**
 * Describes one business object class of the API (its fields, keys, associations and what may be
 * done with it) and creates, loads, updates and deletes objects of that class.
 *
 * @see com.pelsavia.integration.client.bo.helper.BOHelperMap
 */
public interface BOHelper<T extends BusinessObject>
{
    String getClassName();

    String getPluralName();

    boolean isField(String sName);

    boolean isWritableField(String sName);

    boolean isScriptableField(String sName);

    boolean isFilterableField(String sName);

    String[] getKeyFields();

    boolean isAssociatedClass(String sName);

    boolean isGlobal();

    boolean canCreate();

    boolean canUpdate();

    boolean canDelete();

    boolean hasMultiPartKey();

    boolean isHierarchical();

    boolean isSingular();

    boolean supportsLiveSpreads();

    boolean supportsSummarizedSreads();

    boolean supportsUDF();

    boolean supportsUDFCode();

    boolean supportsCodes();

    Object getValueAsObject(BusinessObject bo, String sFieldName) throws BusinessObjectException;

    String getValue(BusinessObject bo, String sFieldName) throws BusinessObjectException;

    void setValue(BusinessObject bo, String sFieldName, String sValue) throws BusinessObjectException;

    void setValues(BusinessObject bo, Map<String, String> fieldValueMap) throws BusinessObjectException;

    int getFieldType(String sFieldName) throws InvalidFieldException;

    Map<String, List<String>> getLoadAssociations();

    Map<String, List<String>> getDeleteAssociations();

    String[] getObjectIdFieldNames();

    String getClassNameFromObjectIdFieldName(String objectIdFieldName);

    String getDefaultParentClassName();

    String[] getAllParentClassNames();

    String[] getRequiredCreateFields();

    String[] getMinimumXMLExportFields();

    String[] getFilterableFields();

    String[] getMainFields();

    String[] getAllFields();

    String[] getWritableFields();

    T newBusinessObject(Session session);

    T newBusinessObject(Session session, ObjectId id) throws BusinessObjectException;

    T newBusinessObject(Session session, Map<String, String> fieldValueMap) throws BusinessObjectException;

    T[] createBusinessObjectArray(int count);

    ObjectId[] create(Session session, List<? extends BusinessObject> alObjects)
        throws ServerException, NetworkException, BusinessObjectException;

    BOIterator<T> load(Session session, BusinessObject parent, String[] fields, String whereClause, String orderByClause)
        throws ServerException, NetworkException, BusinessObjectException;

    BOIterator<T> load(Session session, String[] fields, ObjectId[] ids)
        throws ServerException, NetworkException, BusinessObjectException;

    T load(Session session, String[] fields, ObjectId id)
        throws ServerException, NetworkException, BusinessObjectException;

    void update(Session session, List<? extends BusinessObject> alObjects)
        throws ServerException, NetworkException, BusinessObjectException;

    void delete(Session session, List<? extends BusinessObject> alObjects)
        throws ServerException, NetworkException, BusinessObjectException;

    void delete(Session session, List<? extends BusinessObject> alObjects, ObjectId replacementId)
        throws ServerException, NetworkException, BusinessObjectException;

    boolean hasFieldValue(BusinessObject bo, String fieldName) throws InvalidFieldException, BusinessObjectException;

    Integer getMaxFieldLength(Session session, String fieldName) throws BusinessObjectException;
}
