package com.pelsavia.ucr;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One user's connection to the content repository: who the user is, how the user signs in, and the
 * repository settings (server address, token, ...) kept as named properties.
 */
public class UCRSession implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private String userName;
    private String loginName;
    private String password;
    /**
     * Values are untyped and readers cast them, so each setting must be stored with the type its
     * reader expects.
     */
    private HashMap<String, Object> properties = new HashMap<String, Object>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * An unknown name gives null.
     */
    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    /**
     * A copy with its own property map, so settings changed on the copy leave this session as it is.
     */
    @Override
    @SuppressWarnings("unchecked")
    public UCRSession clone() {
        try {
            UCRSession copy = (UCRSession) super.clone();
            // HashMap.clone is shallow: the copy gets its own map, but the values in it are the
            // same objects.
            copy.properties = (HashMap<String, Object>) properties.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since this class implements Cloneable; the wrap means clone
            // throws no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
