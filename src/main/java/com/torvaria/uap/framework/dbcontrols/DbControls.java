/*
 * Declares table access as four reads that each return a raw List, by table alone, by a map of
 * field values or by one key column and value, plus an update that takes two maps.
 */
package com.torvaria.uap.framework.dbcontrols;

import java.util.List;
import java.util.Map;

/**
 * Read and update operations on database tables.
 */
public interface DbControls {
	public List readAllDataFromTable(String table);

	public List readAllDataFromTableUsingCriterion(String table);

	public List readAllDataFromTableByConditions(String table, Map<String, Object> tabllFields);
	
	public List readDataFromTableByPrimaryKey(String table, String key, String keyValue);
	
	public void updateDB(String table, Map<String, Object> updatelabels, Map<String, Object> tabllFields);

}
