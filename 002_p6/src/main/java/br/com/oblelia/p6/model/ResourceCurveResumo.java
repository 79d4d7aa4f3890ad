/*
 * Mutable holder for a resource curve: its identifier, name, default flag, creation and update
 * audit data, and an array of curve values. It is filled either through the full constructor or
 * through the no-argument constructor plus setters. toString prints every field, with the array
 * expanded.
 */
package br.com.oblelia.p6.model;

import java.util.Arrays;
import java.util.Date;

/**
 * Representa uma curva de recurso com seus valores e detalhes básicos.
 */
public class ResourceCurveResumo {

    /**
     * The identifier is kept as Object, so any type is stored as given; unlike ProjetoResumo, it
     * is not converted to text.
     */
    private Object objectId;
    private String name;
    private boolean isDefault;
    private Date createDate;
    private String createUser;
    private Date lastUpdateDate;
    private String lastUpdateUser;
    /**
     * The constructor, getter and setter all pass this array by reference, so a change made
     * through any of them is seen by every holder of the array.
     */
    private double[] curveValues;

    public ResourceCurveResumo() { }

    public ResourceCurveResumo(Object objectId,
                               String name,
                               boolean isDefault,
                               Date createDate,
                               String createUser,
                               Date lastUpdateDate,
                               String lastUpdateUser,
                               double[] curveValues) {
        this.objectId = objectId;
        this.name = name;
        this.isDefault = isDefault;
        this.createDate = createDate;
        this.createUser = createUser;
        this.lastUpdateDate = lastUpdateDate;
        this.lastUpdateUser = lastUpdateUser;
        this.curveValues = curveValues;
    }

    public Object getObjectId() { return objectId; }
    public void setObjectId(Object objectId) { this.objectId = objectId; }

    public String getName() { return name; }
    /**
     * isDefault and setDefault follow bean naming for a boolean property called default.
     */
    public boolean isDefault() { return isDefault; }
    public Date getCreateDate() { return createDate; }
    public String getCreateUser() { return createUser; }
    public Date getLastUpdateDate() { return lastUpdateDate; }
    public String getLastUpdateUser() { return lastUpdateUser; }
    public double[] getCurveValues() { return curveValues; }

    public void setName(String name) { this.name = name; }
    public void setDefault(boolean aDefault) { isDefault = aDefault; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
    public void setCreateUser(String createUser) { this.createUser = createUser; }
    public void setLastUpdateDate(Date lastUpdateDate) { this.lastUpdateDate = lastUpdateDate; }
    public void setLastUpdateUser(String lastUpdateUser) { this.lastUpdateUser = lastUpdateUser; }
    public void setCurveValues(double[] curveValues) { this.curveValues = curveValues; }

    @Override
    public String toString() {
        // Arrays.toString prints the values element by element, such as [0.0, 50.0, 100.0], and
        // prints null when no array was set.
        return "ResourceCurveResumo{" +
                "objectId=" + objectId +
                ", name='" + name + '\'' +
                ", isDefault=" + isDefault +
                ", createDate=" + createDate +
                ", createUser='" + createUser + '\'' +
                ", lastUpdateDate=" + lastUpdateDate +
                ", lastUpdateUser='" + lastUpdateUser + '\'' +
                ", curveValues=" + Arrays.toString(curveValues) +
                '}';
    }
}
