package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * UdfBO subclass bound to ResourceFlexTextDef.RESOURCEFLEXTEXT_DEF, the client-side object that ClientBOManifest maps to the
 * ResourceFlexText business object.
 */
public class ResourceFlexText extends UdfBO implements Serializable
{
	/**
	 * An explicit value keeps earlier serialized forms of this class readable after compatible
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A null id is passed, so this builds an object that has no id yet.
	 */
	public ResourceFlexText(PSessionCommands sessionCommands) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ResourceFlexTextDef.RESOURCEFLEXTEXT_DEF, null);
	}

	public ResourceFlexText(PSessionCommands sessionCommands, ObjectId objID) throws PhoenixException
	{
		super(sessionCommands, com.pelsavia.bo.schema.def.ResourceFlexTextDef.RESOURCEFLEXTEXT_DEF, objID);
	}

	/**
	 * This constructor sets no session, definition or id here; it exists for callers that need a
	 * no-argument constructor.
	 */
	public ResourceFlexText()
	{
	}
}
