package com.torvaria.uap.framework.dbcontrols.manageDatabase;

/**
 * Plain holder for one column's size, nullability and type name. Nothing is checked, so the size
 * may be zero or negative, and the type name stays null until set.
 */
public class TableColumnProperties 
{

	private int columnSize;

	/**
	 * Defaults to false until set. Callers cannot tell "not nullable" from "never filled in".
	 */
	private boolean columnNullStatus;

	private String columnTypeName;

	/**
	 * 
	 * @return the column size
	 */
	public int getColumnSize() {
		return columnSize;
	}

	/**
	 * 
	 * @param columnSize 
	 * 				parameter for setting the column size
	 * @return nothing
	 */
	public void setColumnSize(int columnSize) {
		this.columnSize = columnSize;
	}

	/**
	 * 
	 * @return the null status of column if it is null or not null
	 */
	public boolean getColumnNullStatus() {
		return columnNullStatus;
	}

	/**
	 * 
	 * @param columnNullStatus
	 * 			parameter for setting the null status of column
	 * @return nothing
	 */
	public void setColumnNullStatus(boolean columnNullStatus) {
		this.columnNullStatus = columnNullStatus;
	}

	/**
	 * 
	 * @return  the type of column
	 */
	public String getColumnTypeName() {
		return columnTypeName;
	}

	/**
	 * 
	 * @param columnTypeName
	 * 				parameter for setting the type whether it is date,int,string or variable char etc.
	 * @return nothing
	 */
	public void setColumnTypeName(String columnTypeName) {
		this.columnTypeName = columnTypeName;
	}

}
