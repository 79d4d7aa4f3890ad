package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRDocument;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of a document object
 * 
 */
public class CRDocument extends UCRDocument implements CRContent {
    /**
     * Keep this stable so serialized instances stay readable.
     */
    private static final long serialVersionUID = -3579313993396776110L;

    /** properties of this document */
    private Map<String, String> properties = new HashMap<String, String>();

    /** whether the document was reached through a reference (an activity's document list) */
    private boolean reference;

    public CRDocument() {
        super();
    }

    @Override
    public Map<String, String> getProperties() {
        return this.properties;
    }

    @Override
    public boolean isReference() {
        return reference || super.isReference();
    }

    public void setReference(boolean reference) {
        this.reference = reference;
    }

}
