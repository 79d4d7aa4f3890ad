/*
 * Presents one kind of activity code group (global, EPS or project) as a selectable tree item
 * whose children are the supplied activity code types. The group's identity is a fixed identifier
 * chosen from its kind, and equality, hashing and ordering all use it, so two groups of the same
 * kind are equal whatever codes they hold. Children are built on the first loadChildren call and
 * cached, and the display text comes from the localizer.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.schema.client.ActivityCodeType;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemGroup;
import com.pelsavia.guisupport.common.ItemImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import org.slf4j.LoggerFactory;

/**
 * ItemGroup implementation for Activity Codes.
 */
public class ActivityCodeGroup implements ItemGroup {

    private static final long serialVersionUID = 1L;

    //
    // Instance data.
    //
    private final StringLocalizer m_localizer;
    /**
     * Set once the children have been built; after that, loadChildren returns the cached list
     * without rereading m_codes, so later changes to that list are not picked up.
     */
    private boolean m_childrenLoaded;
    private List<Item> m_children;
    private final CodeTypes m_type;
    private final List<ActivityCodeType> m_codes;

    public ActivityCodeGroup(CodeTypes type, List<ActivityCodeType> codes, StringLocalizer localizer) {
        m_type = type;
        m_codes = codes;
        m_localizer = localizer;
    }
    
    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.Item#getIdentifier()
     */
    public String getIdentifier() {
        // Any kind other than EPS or project keeps this default, including GLOBAL_CODES and a null
        // type, because the checks are plain reference comparisons.
        String id = "GlobalCodes"; //$NON-NLS-1$
        if( m_type == CodeTypes.EPS_CODES ) {
            id = "EPSCodes"; //$NON-NLS-1$
        } else if( m_type == CodeTypes.PROJECT_CODES ) {
            id = "ProjectCodes"; //$NON-NLS-1$
        }
        return id;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.Item#getDisplayValue()
     */
    public String getDisplayValue() {
        // Uses the same kind-to-key mapping as getIdentifier, with the global key as the default.
        String key = "grouplbl.Activity.GlobalCodes"; //$NON-NLS-1$
        if( m_type == CodeTypes.EPS_CODES ) {
            key = "grouplbl.Activity.EPSCodes"; //$NON-NLS-1$
        } else if( m_type == CodeTypes.PROJECT_CODES ) {
            key = "grouplbl.Activity.ProjectCodes"; //$NON-NLS-1$
        }
        return m_localizer.getLocalString( key );
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.Item#isSelectable()
     */
    public boolean isSelectable() {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.Item#getIcon()
     */
    public Icon getIcon() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.Item#getSearchTerms()
     */
    public String[] getSearchTerms() {
        // The only search term is the localized label, so a search matches the group by its
        // display text, not by its identifier.
        return new String[] { getDisplayValue() };
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.Item#getProperties()
     */
    public Map<String, Serializable> getProperties() {
        return null;
    }

    private void loadActivityCodes() {
        try {
        	// The list is created before any code is read, so a null code list or an exception
        	// partway through still leaves a non-null list holding the items added so far.
        	m_children = new ArrayList<Item>();
        	if( m_codes != null ) {
                for( ActivityCodeType type : m_codes ) {
                	// Each child's identifier is the prefix plus the type's raw id, so type id 12
                	// gives "ActivityCodeType:12"; the second argument is the type's name field.
                	Item item = new ItemImpl( "ActivityCodeType:" + type.getRawString( ActivityCodeTypeDef.FLD_ActivityCodeTypeId ), //$NON-NLS-1$
                            type.getRawString( ActivityCodeTypeDef.FLD_ActivityCodeType ) );
                    m_children.add( item );
        		}
        	}
        } catch( Exception e ) {
            // The failure is logged and swallowed, and loadChildren still marks the group as
            // loaded, so the build is not retried.
            LoggerFactory.getLogger( ActivityCodeGroup.class ).error( "", e ); //$NON-NLS-1$
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.ItemGroup#loadChildren()
     */
    public List<Item> loadChildren() {
        if( !m_childrenLoaded ) {
            loadActivityCodes();
            m_childrenLoaded = true;
        }
        return m_children;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.common.Item#compareTo(com.pelsavia.guisupport.common.Item)
     */
    public int compareTo( Item item ) {
        // Identifiers compare as strings, so "EPSCodes" sorts before "GlobalCodes", which sorts
        // before "ProjectCodes".
        return getIdentifier().compareTo( item.getIdentifier() );
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals( Object o ) {
        if( o instanceof ActivityCodeGroup ) {
            return getIdentifier().equals( ( (ActivityCodeGroup) o ).getIdentifier() );
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return getDisplayValue();
    }
    
    //
    // Nested types.
    // 
    public enum CodeTypes { GLOBAL_CODES, EPS_CODES, PROJECT_CODES };
}
