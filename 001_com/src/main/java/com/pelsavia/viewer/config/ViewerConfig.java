/*
 * Serializable bean holding a viewer configuration: a type string, a label and two Boolean flags,
 * stored in plain fields and exposed through get and set accessors.
 */
package com.pelsavia.viewer.config;

import java.io.Serializable;

public class ViewerConfig implements Serializable {
    
    private static final long serialVersionUID = 8623134050302667921L;
    
    private String type;
    private String label;
    /**
     * Boxed Boolean, so the flag stays null until set; code unboxing getAutovueEnabled() must
     * check for null first.
     */
    private Boolean autovueEnabled;
    private Boolean vuelinkEnabled;
    
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    
    public void setAutovueEnabled(Boolean autovueEnabled) {
        this.autovueEnabled = autovueEnabled;
    }

    public Boolean getAutovueEnabled() {
        return autovueEnabled;
    }

    public String getLabel() {
        return label;
    }
    
    public void setVuelinkEnabled(Boolean vuelinkEnabled) {
        this.vuelinkEnabled = vuelinkEnabled;
    }

}
