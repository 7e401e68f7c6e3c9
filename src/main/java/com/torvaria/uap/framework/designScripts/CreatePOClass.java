/*
 * Holds the state for generating one page-object class: its own code model, package and class
 * name, the JDefinedClass, method records and description. It matches CreateBOClass field for
 * field, with po in place of bo.
 */
package com.torvaria.uap.framework.designScripts;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JMethod;

import java.util.ArrayList;

public class CreatePOClass {

	
	/**
	 * Each instance starts with a fresh JCodeModel. Defining the same fully qualified name twice
	 * in one model throws JClassAlreadyExistsException, and only classes defined in this model are
	 * written when it is built.
	 */
	private JCodeModel codeModel=new JCodeModel();
	
	private String poPackageName;
	private String poClassName;
	private JDefinedClass poClassToBeCreated;
	/**
	 * Records for the methods of the class; each CreateMethod keeps its JMethod and arguments.
	 */
	private ArrayList<CreateMethod> method;
	private JBlock classBody;
	private String classDescription;
	private ArrayList<JMethod> methodToBeCreated;
	
	public JCodeModel getCodeModel() {
		return codeModel;
	}
	public void setCodeModel(JCodeModel codeModel) {
		this.codeModel = codeModel;
	}
	public String getPoPackageName() {
		return poPackageName;
	}
	public void setPoPackageName(String poPackageName) {
		this.poPackageName = poPackageName;
	}
	public String getPoClassName() {
		return poClassName;
	}
	public void setPoClassName(String poClassName) {
		this.poClassName = poClassName;
	}
	public JDefinedClass getPoClassToBeCreated() {
		return poClassToBeCreated;
	}
	public void setPoClassToBeCreated(JDefinedClass poClassToBeCreated) {
		this.poClassToBeCreated = poClassToBeCreated;
	}
	public ArrayList<CreateMethod> getMethod() {
		return method;
	}
	public void setMethod(ArrayList<CreateMethod> method) {
		this.method = method;
	}
	public JBlock getClassBody() {
		return classBody;
	}
	public void setClassBody(JBlock classBody) {
		this.classBody = classBody;
	}
	public String getClassDescription() {
		return classDescription;
	}
	public void setClassDescription(String classDescription) {
		this.classDescription = classDescription;
	}
	public ArrayList<JMethod> getMethodToBeCreated() {
		return methodToBeCreated;
	}
	public void setMethodToBeCreated(ArrayList<JMethod> methodToBeCreated) {
		this.methodToBeCreated = methodToBeCreated;
	}
	
}
