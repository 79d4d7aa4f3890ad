package com.pelsavia.guisupport.activities.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ViewType;
import com.pelsavia.guisupport.activities.filters.security.SecurityContext;
import com.pelsavia.guisupport.activities.filters.security.SecurityProvider;

import java.util.Collection;
import java.util.HashSet;

import org.slf4j.LoggerFactory;

////////////////////////////////////////////////////////////////////////////////
/**
 * All user facing Activity filters should be wrapped with an
 * ActivityFilterDelegate, which allows us to extend or switch out the
 * ActivityFilter entity without force rippling. For example, in some cases, the
 * current ActivityFilter should be replaced with some other underlying
 * DataObject, meaning some refactoring of method signatures to/from the UI
 * would be required.
 * 
 * AKA - wrap the ActivityFilter and track the extra needed information
 * elsewhere. When using or storing the ActivityFilter(s) the bits you care about
 * should be extracted.
 * 
 */
public class ActivityFilterDelegateFactory {

    /**
     * Extracts a value from each filter delegate.
     */
    public interface Extractor<T> {
        /**
         * Creates a collection in which filter values should be stored.
         * 
         * @return collection into which filter values should be placed.
         */
        Collection<T> createCollection();

        /**
         * Extracts a value from a filter
         * 
         * @param filterDelegate
         *            delegate
         * @return value
         */
        T extract(ActivityFilterDelegate filterDelegate);
    }

    /**
     * Localizer key for the name used when the builder is given no name.
     */
    private static final String DEFAULT_NAME_KEY =
        "activity_filter.defaultfiltername";

    /**
     * isEndsWithDashDigit and removeDashPart match this exact text, spaces included. Changing it
     * stops older names from being recognized.
     */
    private static final String DASH = " - "; //separates the root name of the filter with the number index

    /**
     * build() uses the context's current security when no SecurityProvider was set on the builder.
     */
    private final SecurityContext m_securityContext;
    /**
     * Supplies the view type used when the builder is given none.
     */
    private final FilterViewTypeDescriptor m_viewTypeDesc;

    private <T> T valueOrDefault(final T value, final T def) {
        if (value == null) {
            return def;
        } else {
            return value;
        }
    }

    /**
     * Constructor.
     * @param context Security context
     * @param viewTypeDesc view type context
     */
    public ActivityFilterDelegateFactory(final SecurityContext context,
            final FilterViewTypeDescriptor viewTypeDesc) {
        m_securityContext = context;
        m_viewTypeDesc = viewTypeDesc;
    }

    /**
     * @param filter
     *            to wrap in a do-nothing container
     * @return a delegate wrapping the filter
     */
    public ActivityFilterDelegate wrap(final ActivityFilter filter) {
        // Each call creates a new delegate. Delegates over the same filter are still equal,
        // because equality follows the wrapped filter.
        return new ActivityFilterDelegateImpl(filter);
    }

    /**
     * Wraps each of the provided delegate filters with an ActivityFilterDelegate and adds
     * them to a collection.
     * 
     * @param srcFilters
     *            source ActivityFilter filters being wrapped (delegated).
     * @param realFilterHolder
     *            target collection into which wrapped filters will be placed.
     */
    public void wrap(final Collection<ActivityFilter> srcFilters,
            final Collection<ActivityFilterDelegate> realFilterHolder) {
        // Appends in source order without clearing the target. A null srcFilters throws
        // NullPointerException here.
        for (ActivityFilter f : srcFilters) {
            realFilterHolder.add(wrap(f));
        }
    }

    /**
     * Run through the provides filters an extract something from them.
     * 
     * @param srcFilters
     *            source ActivityFilter filters being wrapped (delegated).
     * @param extractor
     *            extracts information from the ActivityFilter and stores it */
    public <T> Collection<T> extract(
            final Collection<ActivityFilterDelegate> srcFilters,
            final Extractor<T> extractor) {
        // A null srcFilters gives the empty collection from createCollection. The extractor
        // chooses the collection type, so a set drops duplicates. Null values are added like any
        // other.
        Collection<T> extracts = extractor.createCollection();
        if (srcFilters != null) {
            for (ActivityFilterDelegate f : srcFilters) {
                T computedValue = extractor.extract(f);
                extracts.add(computedValue);
            }
        }
        return extracts;
    }

    /**
     * 
     * @param currentFilters
     *            names of the existing filters
     * @param ds
     *            a DataStore for communicating with remote DB
     * @param sl
     *            a locaizer for creating names that will end up in the DB
     * @return a Builder for creating a Filter
     */
    public Builder createBuilder(final Collection<String> currentFilters,
            final RemoteDataStore ds, final StringLocalizer sl) {
        // The builder holds currentFilters by reference, so names added before build() count
        // toward uniqueness.
        return new Builder(currentFilters, ds, sl);
    }
    ///////////////////////////////////////////////////////////////////////
    // Inner Class Builder
    ///////////////////////////////////////////////////////////////////////

    /**
     * Utility for constructing ActivityFilters: sets the configured fields
     * and applies security.
     * <p>
     * Defaults are used for unset values: a new object id, the default view
     * type, and the localized default name if no name has been set.
     * <p>
     * By default names should NOT be modified, unless messWithName is set or
     * the name is empty; then the name is adjusted to be unique among the
     * existing filter names.
     * <p>
     * This builder was made to be chained
     */
    public class Builder {

        //////////////////////////////////////////////////////////////
        // Required
        //////////////////////////////////////////////////////////////     
        private final RemoteDataStore m_dataStore;
        private final StringLocalizer m_localizer;
        private final Collection<String> m_existingFilterNames;

        // Optional config params
        private boolean m_showInToolbar;
        private ObjectId m_objectId;
        private String m_name;
        private ViewType m_type;
        private String m_filterCriteria;
        private boolean m_messWithName = false;

        private SecurityProvider m_securityProvider;

        /**
         * A non-static inner class, so build() can reach the factory's security context and view
         * type descriptor. Obtain instances through createBuilder.
         */
        Builder(final Collection<String> filterSet,
                final RemoteDataStore store,
                final StringLocalizer localizer) {
            this.m_dataStore = store;
            this.m_localizer = localizer;
            this.m_existingFilterNames = filterSet;
        }

        public Builder securityProvider(final SecurityProvider provider) {
            m_securityProvider = provider;
            return this;
        }

        public Builder showInToolbar(final boolean showInBar) {
            this.m_showInToolbar = showInBar;
            return this;
        }

        public Builder objectId(final ObjectId id) {
            this.m_objectId = id;
            return this;
        }

        public Builder name(final String name) {
            this.m_name = name;
            return this;
        }

        public Builder type(final ViewType type) {
            this.m_type = type;
            return this;
        }

        public Builder criteria(final String criteria) {
            this.m_filterCriteria = criteria;
            return this;
        }

        public Builder messWithName(final boolean mess) {
            this.m_messWithName = mess;
            return this;
        }

        ///////////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////////

        /** A filter with all the filter information set. */
        public ActivityFilterDelegate build() throws PhoenixException {
            // The new filter is bound to the data store's session.
            ActivityFilter filterBO = new ActivityFilter(m_dataStore.
                getSession());
            return build(filterBO);
        }

        /**
         * Based on all the information that has been set, create and return a
         * fully initialized instance of {@code ActivityFilter}
         * 
         * @param filterBO
         *            BO instance
         * @return a delegate for the filterBO
         * @throws PhoenixException
         */
        public ActivityFilterDelegate build(final ActivityFilter filterBO)
                throws PhoenixException {
            // Stored as the string form of the boolean; an unset flag is false.
            filterBO.setValue(ActivityFilterDef.FLD_ShowInToolbar, String.
                valueOf(valueOrDefault(m_showInToolbar, Boolean.FALSE)));
            // Both arguments are evaluated before valueOrDefault runs, so getNewObjectId is called
            // even when an id was set.
            filterBO.setObjectId(valueOrDefault(m_objectId,
                m_dataStore.getNewObjectId()));
            // A non-empty name is kept as is unless messWithName is true. Otherwise the given
            // name, or the localized default when empty, is made unique. With messWithName and
            // name "Open", existing {"Open", "Open - 2"} gives "Open - 3".
            filterBO.setValue(ActivityFilterDef.FLD_ActivityFilterName,
                (!m_messWithName && !StrUtil.isEmpty(m_name)) ? m_name
                    : getAdjustedName((StrUtil.isEmpty(m_name)) ? m_localizer.
                        getLocalString(DEFAULT_NAME_KEY) : m_name,
                        m_existingFilterNames));

            // Type!
            ViewType type = valueOrDefault(m_type,
                m_viewTypeDesc.getDefaultViewType());
            // The type is stored by its toString form.
            filterBO.setValue(ActivityFilterDef.FLD_FilterType,
                type.toString());
            // Criteria are written even when null.
            filterBO.setValue(ActivityFilterDef.FLD_FilterCriteria,
                m_filterCriteria);

            // Security is applied last, after every field is set. An explicit provider is used
            // instead of the context's current security, not in addition to it.
            ActivityFilterDelegate wrapped = wrap(filterBO);
            //Apply Security setting
            if (m_securityProvider != null) {
                m_securityProvider.applySecurity(wrapped);
            } else {
                m_securityContext.applyCurrentSecurity(wrapped);
            }
            return wrapped;
        }
    }

    /**
     * Extracts the raw string value of a named field from filters.
     */
    public static class FieldExtractor implements Extractor<String> {

        private final String m_fieldName;

        /**
         * Constructor.
         * 
         * @param fieldName
         *            name of the field to extract
         */
        public FieldExtractor(final String fieldName) {
            m_fieldName = fieldName;
        }

        @Override
        public Collection<String> createCollection() {
            // A set collapses duplicate values, e.g. when the extracted field is a name used for
            // lookups.
            return new HashSet<>();
        }

        @Override
        public String extract(final ActivityFilterDelegate filter) {
            // Returns null when the field is absent or reading it fails. The failure is logged and
            // not rethrown, so the result set may hold null.
            String name = null;
            if (filter.fieldExists(m_fieldName)) {
                try {
                    name = filter.getRawString(m_fieldName);
                } catch (PhoenixException exc) {
                    LoggerFactory.getLogger(FieldExtractor.class).
                        error("", exc);
                }
            }
            return name;
        }
    }

    /**
     * tells us if this string ends with " - 5" e.g.
     * 
     * @param str
     *            input
     * @return -1 if it does not end that way, the positive index if it does.
     */
    static int isEndsWithDashDigit(final String str) {
        // Null gives -1. Leading and trailing spaces are ignored. "Open - 12" gives 12; "Open -
        // 0", "Open - x" and " - 5" give -1.
        if (str != null) {
            String s = str.trim();
            // The trimmed length must exceed the separator plus one digit.
            if (s.length() > (DASH.length() + 1)) {
                int j = s.lastIndexOf(DASH);
                // j > 0 requires at least one character before the separator.
                if (j > 0) {
                    int res = StrUtil.parseInt(s.substring(
                        j + DASH.length(), s.length()), -1);
                    return (res > 0) ? res : -1;
                }
            }
        }
        return -1;
    }

    /**
     * returns a new name that has - 1,- 2 etc.
     * 
     * @param inputName
     *            original name e.g., filter
     * @param existingNames
     *            a collection of existing names
     * @return return input name unchanged if it does not exist in the list
     *         otherwise return name - x where x is an integer.
     */
    public String getAdjustedName(final String inputName,
            final Collection<String> existingNames) {
        // Returned unchanged when existingNames is null or does not contain the exact input
        // (case-sensitive). Otherwise the suffix is stripped and the result is the root with one
        // more than the highest index among same-root names.
        String adjustedName = inputName;
        if (existingNames != null && existingNames.contains(inputName)) {
            // Stays 0 when only the bare root exists, giving "root - 1".
            int maxIndex = 0;
            String cleanInputName = removeDashPart(inputName);
            for (String filterName : existingNames) {
                //we have to through the list again. Example existing names
                // in the map is filter, filter - 1, filter Test - 1 and input name is filter, then
                // we want to return filter - 2
                if (filterName != null) {
                    if (removeDashPart(filterName).equals(cleanInputName)) {
                        int index = isEndsWithDashDigit(filterName);
                        if (index > 0) {
                            maxIndex = Math.max(maxIndex, index); //finds the max index
                        }
                    }
                }
            }
            if (maxIndex >= 0) {
                adjustedName = cleanInputName + DASH + (maxIndex + 1);
            }
        }
        return adjustedName;
    }

    /**
     * Resolves a name like myFilter - 5 to myFilter
     * 
     * @param name
     *            input
     * @return resolved input
     */
    String removeDashPart(final String name) {
        // Strips the separator plus the digits of the parsed index, e.g. "myFilter - 5" becomes
        // "myFilter". Names without a positive suffix, and null, come back unchanged.
        int i;
        if ((i = isEndsWithDashDigit(name)) > 0) {
            return name.substring(0,
                name.length() - (String.valueOf(i).length() + DASH.length()));
        } else {
            return name;
        }
    }

}
