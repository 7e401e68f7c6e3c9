/*
 * Working record for one generated method: createBO sets its name and description, keeps the
 * JMethod it created and stores the argument list of the call being added.
 */
package com.torvaria.uap.framework.designScripts;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JMethod;

import java.util.List;

public class CreateMethod {

	private String methodIdentifier;
	private String methodRetrunType;
	/**
	 * Becomes the Java method name in the generated class, so it must be a valid identifier.
	 */
	private String methodName;
	/**
	 * createBO replaces this for every page-object call and reads it back at once, so it holds
	 * only the latest call's arguments.
	 */
	private List<CreateArguments> methodArgs;
	private String throwException;
	/**
	 * createBO fetches this JMethod again for each page-object call and appends the invocation to
	 * its body.
	 */
	private JMethod jmethod;
	private JBlock methodBody;
	private String methodDescription;

	public String getMethodIdentifier() {
		return methodIdentifier;
	}

	public void setMethodIdentifier(String methodIdentifier) {
		this.methodIdentifier = methodIdentifier;
	}

	public String getMethodRetrunType() {
		return methodRetrunType;
	}

	public void setMethodRetrunType(String methodRetrunType) {
		this.methodRetrunType = methodRetrunType;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public List<CreateArguments> getMethodArgs() {
		return methodArgs;
	}

	public void setMethodArgs(List<CreateArguments> methodArgs) {
		this.methodArgs = methodArgs;
	}

	public JBlock getMethodBody() {
		return methodBody;
	}

	public void setMethodBody(JBlock methodBody) {
		this.methodBody = methodBody;
	}

	public String getMethodDescription() {
		return methodDescription;
	}

	public void setMethodDescription(String methodDescription) {
		this.methodDescription = methodDescription;
	}

	public JMethod getJmethod() {
		return jmethod;
	}

	public void setJmethod(JMethod jmethod) {
		this.jmethod = jmethod;
	}

	public String getThrowException() {
		return throwException;
	}

	public void setThrowException(String throwException) {
		this.throwException = throwException;
	}

}
