/*
 * Base node of an admin settings tree, where folders and leaves share a parent link, an attribute
 * map (desc, type, id, encrypt) and two values. The actual value is the stored form; an optional
 * override value is shown instead of it by getUserReadableValue and toString. Subclasses normalise
 * input by overriding setActualValue, and setUserReadableValue routes through it unless
 * overridden. Cloning is shallow except for the attribute map.
 */
package com.pelsavia.infr.admin.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.log.LogFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public abstract class AdminNode implements Serializable, Cloneable {
  private static final long serialVersionUID = 170153169478732317L;

  /**
   * When set, replaces the actual value for display only; the stored actual value is unchanged.
   */
  protected String overrideValue;

  protected String actualValue;

  protected Map<String, String> attributes;

  protected AdminNode parent;

  protected boolean immutable;

  public String getActualValue() {
    return actualValue;
  }

  /**
   * For the node described as SET_MAXDURATIONSUM, a value above 100000 is kept but shows an
   * information dialog. A negative value is replaced with "100000"; for example, "-5" is stored as
   * "100000". A non-numeric value there throws NumberFormatException after actualValue has already
   * been assigned.
   */
  public void setActualValue(String strValue) {
    actualValue = strValue;
    if ((attributes != null) && (attributes.get("desc") != null)) {
      if (attributes.get("desc").equals("SET_MAXDURATIONSUM")) {
        if (Integer.parseInt(strValue) > 100000) {
          JOptionPane
              .showMessageDialog(
                  null,
                  "Increasing 'Maximum Duration to Summarize' value will have impact on performance.",
                  "Primavera P6 Administrator", 1);
        } else if (Integer.parseInt(strValue) < 0) {
          actualValue = "100000";
        }
      }
    }
  }

  public String getUserReadableValue() {
    if (overrideValue != null) {
      return overrideValue;
    }
    return getActualValue();
  }

  public void setOverrideValue(String strValueOverride) {
    overrideValue = strValueOverride;
  }

  public void setUserReadableValue(String strValue) {
    setActualValue(strValue);
  }

  public void secureUserReadableValue() {
  }

  public String toString() {
    return getUserReadableValue();
  }

  /**
   * Returns a copy, so changes to the result never reach the node.
   */
  public Map<String, String> getAttributes() {
    if (this.attributes == null)
      return null;
    return new HashMap(this.attributes);
  }

  public String getAttribute(String strAttr) {
    if (this.attributes == null) {
      return null;
    }
    return this.attributes.get(strAttr);
  }

  /**
   * Stores the given map itself, so later changes by the caller are seen by the node.
   */
  public void setAttributes(Map<String, String> hm) {
    this.attributes = hm;
  }

  /**
   * Only updates an attribute that already has a non-null value; it never adds a new key.
   */
  public void setAttribute(String strAttr, String strValue)
      throws PhoenixException {
    if (this.attributes == null) {
      throw new PhoenixException("Node has no attributes");
    }
    if (this.attributes.get(strAttr) == null) {
      throw new PhoenixException("Node has no attribute named \"" + strAttr
          + "\"");
    }
    this.attributes.put(strAttr, strValue);
  }

  public abstract boolean isFolder();

  public abstract int getChildCount();

  public abstract AdminNode getChildAt(int index);

  public boolean isRoot() {
    return this.parent == null;
  }

  public AdminNode getParent() {
    return this.parent;
  }

  public void setParent(AdminNodeFolder parentNode) {
    this.parent = parentNode;
  }

  /**
   * Climbs parent links until it reaches a node with no parent; a node without a parent returns
   * itself.
   */
  public AdminNode getRootParent() {
    AdminNode parent = getParent();
    AdminNode tempNode;
    if (parent == null) {
      tempNode = this;
    } else
      while (true) {
        AdminNode tempParent = parent.getParent();
        if (tempParent == null) {
          tempNode = parent;
          break;
        }
        parent = tempParent;
      }

    return tempNode;
  }

  public String getDescription() {
    return getAttribute("desc");
  }

  public String getType() {
    return getAttribute("type");
  }

  /**
   * A missing id gives -1, which isDuplicable treats as not duplicable; an id that is not an
   * integer is logged and gives 0.
   */
  public int getId() {
    String strId = getAttribute("id");
    if (strId == null)
      return -1;
    try {
      return Integer.parseInt(strId);
    } catch (NumberFormatException e) {
      LogFactory.getLogger(AdminNode.class).error("", e);
    }
    return 0;
  }

  public boolean isEncrypted() {
    String encrypt = getAttribute("encrypt");
    return "true".equals(encrypt);
  }

  public boolean isDuplicable() {
    if (isRoot()) {
      return true;
    }
    return getId() != -1;
  }

  public void setImmutable(boolean bImmutable) {
    this.immutable = bImmutable;
  }

  public boolean isEditable() {
    return !this.immutable;
  }

  public void destroy() {
    this.parent = null;
  }

  public boolean hasOverrideValue() {
    return this.overrideValue != null;
  }

  /**
   * Object.clone copies fields, so the clone shares the same parent; only the attribute map is
   * copied.
   */
  public AdminNode clone() {
    try {
      AdminNode clone = (AdminNode) super.clone();

      if (this.attributes != null)
        clone.attributes = new HashMap(this.attributes);
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new Error("Clone not supported");
    }
  }
}
