/*
 * Gives a View an id and a name; getView exposes only the view's map, so the map itself is what
 * serializes as "view". The default constructor uses id -1 and Constants.DUMMY.
 */
package com.pelsavia.admintool.lwfviewmigration.view;

import com.pelsavia.admintool.lwfviewmigration.constants.Constants;

import java.util.Map;

public class ViewWrapper {
	
	private int id;
	private String name;
	private View view;
	
	
	public ViewWrapper() {
		view = new View();
		id = -1;
		name = Constants.DUMMY;
	}

	public ViewWrapper(View view, int id, String name) {
		this.view = view;
		this.id = id;
		this.name = name;
	}

	public Map<String, ViewObject> getView() {
		return view.getViewObjects();
	}

	public void setView(View view) {
		this.view = view;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}	
}
