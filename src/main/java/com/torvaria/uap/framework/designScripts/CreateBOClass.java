/*
 * Holds the state for one business-object class being generated. createBO fills in the name,
 * description and package, defines the class through the code model held here, and later builds
 * that same model to write the source.
 */
package com.torvaria.uap.framework.designScripts;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JMethod;

import java.util.ArrayList;

public class CreateBOClass {
/**
 * Each instance starts with its own empty JCodeModel, and classes defined through it are written
 * only when this model is built, so a replacement must be set before the class is defined.
 */
private JCodeModel codeModel=new JCodeModel();

/**
 * Ends with a dot, since createBO appends the class name to it directly.
 */
private String boPackageName;
private String boClassName;
private JDefinedClass boClassToBeCreated;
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
public String getBoPackageName() {
	return boPackageName;
}
public void setBoPackageName(String boPackageName) {
	this.boPackageName = boPackageName;
}
public String getBoClassName() {
	return boClassName;
}
public void setBoClassName(String boClassName) {
	this.boClassName = boClassName;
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
public JDefinedClass getBoClassToBeCreated() {
	return boClassToBeCreated;
}
public void setBoClassToBeCreated(JDefinedClass boClassToBeCreated) {
	this.boClassToBeCreated = boClassToBeCreated;
}
public ArrayList<JMethod> getMethodToBeCreated() {
	return methodToBeCreated;
}
public void setMethodToBeCreated(ArrayList<JMethod> methodToBeCreated) {
	this.methodToBeCreated = methodToBeCreated;
}

}
