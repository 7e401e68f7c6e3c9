package com.torvaria.uap.framework.designScripts;

import java.util.List;

/**
 * One page-object method call of a BO method. Filled by Gson as part of BOMethodData, so the JSON
 * keys are the field names: "poClassName", "poMethodName" and "poMethodArguments".
 */
public class POData {

	private String poClassName;
	private String poMethodName;
	private List<POMethodArguments> poMethodArguments;

	/**
	 * The page-object class's fully qualified name.
	 */
	public String getPoClassName() {
		return poClassName;
	}

	public String getPoMethodName() {
		return poMethodName;
	}

	public List<POMethodArguments> getPoMethodArguments() {
		return poMethodArguments;
	}
}
