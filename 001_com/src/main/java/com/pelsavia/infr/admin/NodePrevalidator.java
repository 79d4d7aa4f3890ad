/*
 * Declares a serializable callback that receives an admin node to prevalidate.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.infr.admin.common.AdminNode;

import java.io.Serializable;

public interface NodePrevalidator extends Serializable
{
  public abstract void prevalidate(AdminNode __node);
}
