package com.pelsavia.guisupport.remoting;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.zip.Adler32;

/**
 * Generic data loader for constructing data stores.
 */
public class GenericDataLoader extends AbstractRemoteDataLoader
    implements RemoteDataLoader {

    private static final long   serialVersionUID  = -5646158896235409550L;

    protected final Properties                              m_properties;
    /**
     * Only classes with a field list are loaded, in the order they were first added; a filter set
     * for a class with no field list is never used.
     */
    protected final Map<Class<? extends BusinessObject>, String> m_boFieldList = new LinkedHashMap<Class<? extends BusinessObject>, String>();
    /**
     * Holds each constructor filter in quickEncode form, never as plain text, keyed by class.
     */
    private final Map<Class<? extends BusinessObject>, byte[]> m_boFilter = new LinkedHashMap<Class<? extends BusinessObject>, byte[]>();
    protected final Map<Class<? extends BusinessObject>, PrmBindParam[]> m_boPrmBindParams = new LinkedHashMap<Class<? extends BusinessObject>, PrmBindParam[]>();
    /**
     * Maps each class to field name and encoded value; these field terms are joined with OR, in no
     * fixed order.
     */
    private final Map<Class<? extends BusinessObject>, Map<String, byte[]>> m_boFieldFilter = new LinkedHashMap<Class<? extends BusinessObject>, Map<String, byte[]>>();
    /**
     * One options object is shared by every class in a load, so the per-class UDF option and bind
     * params are reset for each class.
     */
    protected PRequestOptions                   m_pRequestOptions = new PRequestOptions();
    protected String                            m_editPrivilege;

    protected final Set<Class<? extends BusinessObject>> m_udfDefsClassSet = new HashSet<Class<? extends BusinessObject>>();

    protected boolean                           m_loadUser;

    protected final Set<String>        m_privileges = new HashSet<String>();

    /**
     * Creates a data loader with the given properties file.
     * 
     * @param   props   the contents of the <code>props</code> file. This 
     *                  map is passed in to <code>createSession()</code>.
     */
    public GenericDataLoader (Properties props) {
        this (props, false, null);
    }
    
    /**
     * Creates a remote data loader with the given session and properties file.
     * 
     * @param   session         the remoting session; not used.
     * @param   props           the contents of the <code>props</code> file.
     * @param   loadUser        indicates if current user should also be
     *                          loaded
     * @param   privileges      the privileges to associate with the session.
     */
    public GenericDataLoader (PSessionCommands                  session,
                              Properties                        props, 
                              boolean                           loadUser,
                              Collection<String>                privileges) {
        m_properties = props;
        m_loadUser = loadUser;
        if (privileges != null)
            m_privileges.addAll (privileges);
    }
    
    /**
     * Creates a data loader with the given properties file.
     * 
     * @param props properties associated with this data loader.
     */
    public GenericDataLoader(Properties props, boolean loadUser, Collection<String> privileges) {
        this(null, props, loadUser, privileges);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Lists only the classes that have a constructor filter, not every class that will be
        // loaded.
        return "GenericDataLoader[" + Arrays.toString(m_boFilter.keySet().toArray()) + "]";
    }
    
    public void setLoadUser(boolean loadUser) {
        m_loadUser = loadUser;
    }

    /**
     * Adds BO field list to this data loader.
     * 
     * @param boCls Business Object class.
     * @param fields comma-separated list of fields to load.
     */
    public GenericDataLoader setFieldList(Class<? extends BusinessObject> boCls, String fields) {
        m_boFieldList.put(boCls, fields);
        return this;
    }

    /**
     * Adds constructor filter to this data loader.
     * 
     * @param boCls Business Object class.
     * @param filter where clause filter string.
     */
    public GenericDataLoader setFilter(Class<? extends BusinessObject> boCls, String filter) {
        // A null filter is stored as null and reads back as null from getBOFilter.
        byte[] bytes = quickEncode(filter);
        m_boFilter.put(boCls, bytes);
        return this;
    }
    
    /**
     * Get the (not so) securely stored filter for the boClass
     * 
     * @param boCls Business Object class
     * 
     * @return the encoded filter
     */
    byte[] getEncodedFilter(Class<? extends BusinessObject> boCls) {
        return m_boFilter.get(boCls);
    }
    
    /**
     * Set the (not so) securely stored filter for the boClass
     * 
     * @param clazz Business Object class
     * @param encFilter Client has encoded the filter in the expected manner
     */
    void setEncodedFilter(Class<? extends BusinessObject> clazz, byte[] encFilter) {
        // The bytes must follow the quickEncode layout (8-byte checksum, 5-byte key, payload), or
        // getBOFilter throws PhoenixException.
        m_boFilter.put(clazz, encFilter);
    }
    
    /**
     * Get the raw filter that is stored encoded in the boFilter Map
     * 
     * @param clazz clazz to get the filter for
     * 
     * @return the filter in plain text or null if no filter has been set 
     * for the given class
     * @throws PhoenixException if an error occurs while decoding (filter has 
     * been modified in some way)
     */
    protected String getBOFilter(Class<? extends BusinessObject> clazz) 
        throws PhoenixException {
        
        byte[] encodedBytes = m_boFilter.get(clazz);
        return quickDecode(encodedBytes);
    }

    /**
     * Simple encoding scheme.
     * 
     * The filter is 'encoded' using a 'random' key.
     * 
     * The checksum of the filter is also calculated. This is used when decoding
     * the filter to ensure its integrity; so that an attacker can't 
     * substitute their own string without great effort.
     * 
     * The purpose of this scheme is to make it difficult for the filter 
     * to be 'sniffed' in memory. The codec algorithm is a multi-byte XOR 
     * cipher which can be quite easily deciphered if required.
     * 
     * THIS SHOULD NOT BE USED FOR SENSITIVE DATA.
     * 
     * Implementation detail: The data is encoded in a byte buffer 
     * in the following order
     * 
     * <ol>
     *  <li>Byte array of the Adler-32 checksum of the original filter bytes
     *  (8 bytes)</li>
     *  <li>Byte array of encoding key (5 bytes)</li>
     *  <li>Byte array of encoded filter (variable length)</li>
     * </ol>
     * 
     * @param text plain text to encode
     */
    byte[] quickEncode(String text) {
        
        if (text == null) {
            return null;
        }
        
        byte[] bytes;
        try {
            bytes = text.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            //if doesn't exist, note that with UTF8 there's no risk of losing
            //data using default charset
            bytes = text.getBytes();
        }
        
        // The key length must match the 5 that quickDecode uses, or every filter fails to decode.
        byte[] key = new byte[5];
        
        // For example, a 3-byte filter "a=1" gives 8 + 5 + 3 = 16 bytes.
        ByteBuffer bytebuf = ByteBuffer.allocate(8 + key.length + bytes.length);
        
        Adler32 cksum = new Adler32();
        cksum.update(bytes);
        long lcksum = cksum.getValue();
        // The Adler-32 value fits in 32 bits but is written as an 8-byte big-endian long, which
        // quickDecode reads back with getLong(0).
        bytebuf.putLong(lcksum);
        
        // A fresh key on each call means the same text never encodes to the same bytes twice, so
        // encoded arrays cannot be compared for equality.
        new SecureRandom().nextBytes(key);
        bytebuf.put(key);
        
        for (int i = 0; i < bytes.length; i++) {
            // The key repeats every 5 bytes, so payload byte 5 is XORed with key[0] again.
            bytebuf.put((byte) (bytes[i] ^ key[i % key.length]));
        }
        
        // The buffer is filled to capacity, so the backing array is exactly the encoded form.
        return bytebuf.array();
    }
    
    String quickDecode(byte[] encodedBytes) throws PhoenixException {
        
        if (encodedBytes == null) {
            return null;
        }
        
        byte[] key = new byte[5];
        
        // Anything shorter than 13 bytes cannot hold the checksum and key; exactly 13 bytes
        // decodes to an empty string.
        if (encodedBytes.length < 8+key.length) {
            throw new PhoenixException("Encoded BO filter was not valid");
        }
        
        long lcksum = ByteBuffer.wrap(encodedBytes).getLong(0);
        System.arraycopy(encodedBytes, 8, key, 0, key.length);
        
        byte[] decodedBytes = new byte[encodedBytes.length-8-key.length];
        
        for (int i = 0; i < decodedBytes.length; i++) {
            decodedBytes[i] = (byte) 
                (encodedBytes[i+8+key.length] ^ key[i % key.length]);
        }
        
        Adler32 cksum = new Adler32();
        cksum.update(decodedBytes);
        
        // A changed key or payload byte shows up as a checksum mismatch and throws the same error
        // as a short array.
        if (cksum.getValue() != lcksum) {
            throw new PhoenixException("Encoded BO filter was not valid");
        }
        
        String text;
        try {
            text = new String(decodedBytes, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            text = new String(decodedBytes);
        }
        
        return text;
    }

    /**
     * Adds PrmBindParam to the loader.
     * 
     * @param boCls bo class
     * @param prmBindParams PrmBindParams array
     * 
     * @return this
     */
    public GenericDataLoader setPrmBindParam(Class<? extends BusinessObject> boCls, PrmBindParam[] prmBindParams) {
        m_boPrmBindParams.put(boCls, prmBindParams);
        return this;
    }

    
    /**
     * Adds UDF field definitions to the loader
     * @param boCls bo class
     * @return this
     */
    public GenericDataLoader setUDFFieldDefClassList(Class<? extends BusinessObject> boCls) {
        m_udfDefsClassSet.add(boCls);
        return this;
    }
    
    /**
     * Assign the {@link PRequestOptions} to this data loader.
     * 
     * @param pRequestOptions request options.
     * @return this
     */
    public GenericDataLoader setPRequestOptions(PRequestOptions pRequestOptions) {
        m_pRequestOptions = pRequestOptions;
        return this;
    }

    /**
     * Sets the edit privilege on this loader. The status of the specified
     * edit privilege will determine the value of the 'can_edit' property on
     * the data store.
     * 
     * @param privId the edit priv id.
     * @return this
     */
    public GenericDataLoader setEditPrivilege(String privId) {
        m_editPrivilege = privId;
        return this;
    }

    /**
     * Sets field filter for the given bo class
     * 
     * @param boCls BO Class which the filter is for
     * @param field Field name
     * @param value Value to filter on
     */
    public GenericDataLoader setFieldFilter(Class<? extends BusinessObject> boCls, String field, String value) {
        Map<String, byte[]> fieldValueMap = m_boFieldFilter.get(boCls);
        if (fieldValueMap == null) {
            fieldValueMap = new HashMap<String, byte[]>();
            m_boFieldFilter.put(boCls, fieldValueMap);
        }
        // A null value becomes "", which at load time becomes an UPPER(field) like '%' term, even
        // for INTEGER fields.
        if (value == null)
            value = "";
        byte[] encodedValue = quickEncode(value);
        fieldValueMap.put(field, encodedValue);
        return this;
    }

    private Map<String, byte[]> getBOFieldFilter(Class<? extends BusinessObject> clazz) {
    	return m_boFieldFilter.get(clazz);
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try {
            // Each call to load opens a new session from the properties.
            PSessionCommands pSession = DataLoaderSessionCreator.createSession(m_properties);
            DefaultRemoteDataStore dataStore = getDataStore(pSession);

            // The user, preferences and privileges go into the store before any configured
            // business object.
            if (m_loadUser)
                loadUserAndPreferences(dataStore);

            loadAllBusinessObjects(pSession, dataStore);

            return dataStore;
        } catch (Exception e) {
            throw new RemoteDataException("Unable to load Business Objects", e);
        }
    }

    /**
     * Create the datastore that will be used to hold the loaded data.
     * 
     * @param session   the session created to load the data.
     * @return  the new DefaultRemoteDataStore.
     */
    protected DefaultRemoteDataStore getDataStore(PSessionCommands session) {
        return new DefaultRemoteDataStore(session);
    }

    protected void loadUserAndPreferences(RemoteDataStore dataStore) throws PhoenixException {
        PSessionCommands pSession = dataStore.getSession();
        User u = loadUser(pSession, dataStore);
        GlobalPreferences preferences = loadGlobalPreferences(pSession);
        dataStore.addBusinessObject(u);
        dataStore.addBusinessObject(preferences);
        dataStore.addBusinessObject(loadCurrency(pSession, u, preferences));
        
        DefaultUserAccessControl uac = getUserAccessControl(pSession);
        dataStore.setProperty ("user_privileges", uac);
    }

    protected DefaultUserAccessControl getUserAccessControl (PSessionCommands session) 
                    throws PhoenixException {
        PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        PRequest request = session.getRequest();

        DefaultUserAccessControl uac = createUAC(session, privHdlr, request);
        for (String priv : m_privileges) {
            // addPrivilege does not reject null, so null entries are skipped here.
            if (priv == null) continue;            // skip nulls.
            if (privHdlr.userHasGlobalPriv(request, priv))
                uac.addGlobalPrivilege(priv);
        }
        
        return uac;
    }
    
    /**
     * Overriding for special handling of UAC. Default is DefaultUserAccessControl
     * @param session session to create the UAC with
     * @param privHdlr for user
     * @param request boquestor
     * @return UserAccessControl object
     */
    protected DefaultUserAccessControl createUAC(PSessionCommands session, PrivilegeHdlr privHdlr, PRequest request) {
        return new DefaultUserAccessControl (String.valueOf (session.getUserId()),
                        privHdlr.isUserSuperUser(request));
    }
    
    /**
     * Add privileges to be associated with the session.
     * @param privilegeId    the id of the priv to add.
     */
    public void addPrivilege (String privilegeId) {
        m_privileges.add(privilegeId);
    }
    
    /**
     * Loads all business object with field list, constructor filter, and field 
     * values filters.
     * @param pSession  PSessionCommands.
     * @param dataStore RemoteDataStore.
     * 
     * @throws PhoenixException error loading remote datastore.
     */
    protected void loadAllBusinessObjects(PSessionCommands pSession,
    			DefaultRemoteDataStore dataStore)
                throws PhoenixException {

        for (Entry<Class<? extends BusinessObject>, String> entry : m_boFieldList.entrySet()) {
            Class<? extends BusinessObject> boCls = entry.getKey();
            String filterString;
            
            Map<String, byte[]> fieldValueMap = getBOFieldFilter(boCls);
            StringBuilder condition = new StringBuilder();
            
            // With field filters the result is, for example, "((UPPER(name) like 'AB%') or (id=5))
            // AND x>0": the field terms are ORed, and then the constructor filter is ANDed on.
            if (fieldValueMap != null) {
                condition.append('(');
                String or = "";
                BusinessObjectDef boDef = ClientBOManifest.getBoDefForBOClass(boCls);
                for (Entry<String, byte[]> fieldValueEntry : fieldValueMap.entrySet()) {
                    condition.append(or);
                    or = " or "; //$NON-NLS-1$
                    String fieldName = fieldValueEntry.getKey();
                    String fieldValue = quickDecode(fieldValueEntry.getValue());
                    FieldDef fieldDef = boDef.findField(fieldName);
                    // A non-blank value on an INTEGER field becomes an exact match; a non-numeric
                    // value throws NumberFormatException, which load() wraps in
                    // RemoteDataException.
                    if (fieldDef != null && fieldDef.getSQLType() == Types.INTEGER
                            && fieldValue.trim().length() > 0) {
                        condition.append("("); //$NON-NLS-1$
                        condition.append(fieldName);
                        condition.append("="); //$NON-NLS-1$
                        condition.append(Integer.parseInt(fieldValue.trim()));
                        condition.append(")"); //$NON-NLS-1$
                    } else {
                        // The value is upper-cased and compared with UPPER(field), which gives a
                        // case-insensitive prefix match.
                        String processedSearchValue = SQLStatementUtil.escapeStringForLike(fieldValue.toUpperCase());
                        condition.append("(UPPER("); //$NON-NLS-1$
                        condition.append(fieldName);
                        condition.append(") like '"); //$NON-NLS-1$
                        condition.append(processedSearchValue);
                        condition.append("%')"); //$NON-NLS-1$
                    }
                }
                condition.append(')');

                final String extraFilter = StrUtil.trim(getBOFilter(boCls));
                if (!StrUtil.isEmpty(extraFilter)) {
                    // An ORDER BY clause is not a condition, so it is appended with a space
                    // instead of AND; the check ignores case and leading blanks.
                    if (extraFilter.toUpperCase().startsWith("ORDER BY")) {
                        condition.append(' ').append(extraFilter);
                    } else {
                        condition.append(" AND ").append(extraFilter);
                    }
                }

                filterString = condition.toString();
            } else {
                // Without field filters the constructor filter is passed as it is, and it may be
                // null.
                filterString = getBOFilter(boCls);
            }

            // A new defs object for each class, passed to the load through the option and then
            // stored against this class only.
            UDFFieldDefs defs = new UDFFieldDefs();
            boolean hasUdfDefs = false;
            if (m_udfDefsClassSet.contains(boCls)) {
                m_pRequestOptions.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);
                hasUdfDefs = true;
            } else {
                // Removed so that the previous class's defs object is not passed to this class's
                // load.
                m_pRequestOptions.removeOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS);
            }
            
            if (m_boPrmBindParams.containsKey(boCls)) {
            	// Bind params are added to the shared options and cleared after this class's load.
            	for (PrmBindParam prmBindParam : m_boPrmBindParams.get(boCls)) {
            		m_pRequestOptions.addBindParam(prmBindParam);
            	}
            }

            BusinessObject[] bos = ClientDAOFactory.getInstance()
            		.getDAO(boCls)
            		.load(pSession, entry.getValue(), filterString, m_pRequestOptions, null);

            dataStore.addBusinessObjects(bos);
            if (hasUdfDefs) {
                dataStore.setUDFFieldDefs(boCls, defs);
            }
            // Same string as entry.getValue(): the field list used for this load.
            dataStore.setLoadedFields(boCls, m_boFieldList.get(boCls));
            setChangedObjects(dataStore, boCls, bos);

            // A single store-wide property, recomputed for each class from the same privilege.
            if (m_editPrivilege != null) {
                Boolean canEdit =PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(pSession.getRequest(), m_editPrivilege);
                dataStore.setProperty ("can_edit", canEdit);
            }
            
            // Clears this class's bind params so that they do not reach the next class's load.
            m_pRequestOptions.removeBindParams();
        }
    }
}
