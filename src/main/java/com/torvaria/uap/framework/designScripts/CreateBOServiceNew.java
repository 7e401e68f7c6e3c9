/*
 * Generates the Java source of a TestNG business-object class from a JSON design description and
 * writes it under the project's src/test/java. main reads the JSON, readJsonData turns it into a
 * BOData tree with Gson, and createBO walks that tree: each BOMethodData becomes a @Test method
 * and each of its POData entries becomes one call on a page-object field. Page-object classes are
 * loaded by name from the project's target/classes, so that project must be compiled first.
 * getRespectiveExpressionValue turns the argument strings into typed literals.
 */
package com.torvaria.uap.framework.designScripts;

import com.google.gson.Gson;
import com.torvaria.uap.framework.uapControls.UapControls;
import com.torvaria.uap.framework.utilities.PageObjectsReflection;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JDocComment;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JExpression;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JVar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.json.simple.JSONObject;

public class CreateBOServiceNew {

	private ArrayList<BOData> boData;

	public ArrayList<BOData> getBoData() {
		return boData;
	}

	public void setBoData(ArrayList<BOData> boData) {
		this.boData = boData;
	}

	/**
	 * Searches srcPath for a directory named "businessObjects", ignoring case; if more than one
	 * matches, the last one visited wins. Its parent path below srcPath becomes the package name.
	 * Example: the parent "C:\w\src\test\java\com\acme" on Windows, or "/w/src/test/java/com/acme"
	 * elsewhere, gives "com.acme.businessObjects.". Without such a directory the class goes into
	 * "businessObjects." at the top of srcPath.
	 */
	private static String getBusinessObjectLocationInDotFormat(String srcPath) 
	{
		File file = new File(srcPath);
		// Collects every file and directory below srcPath recursively, srcPath itself included, so
		// the isDirectory test below is what leaves out plain files.
		Collection<File> files = FileUtils.listFilesAndDirs(file, TrueFileFilter.INSTANCE, DirectoryFileFilter.DIRECTORY);
		String pathDetail = file.getPath();
		for (final File dirFile : files) 
		{
			if (dirFile.isDirectory() && dirFile.getName().equalsIgnoreCase("businessObjects")) 
			{
				pathDetail = dirFile.getParent();
			}
		}
		// The part below srcPath, with the system's separators turned into dots.
		return (pathDetail + File.separator + "businessObjects").substring(file.getPath().length() + 1)
				.replace(File.separatorChar, '.') + ".";
	}

	public static void main(String[] args) 
	{
		CreateBOServiceNew boService = new CreateBOServiceNew();
		try 
		{
			// A missing args[0] throws inside the try, so it is printed like any other failure and
			// nothing is generated.
			String projectPath = args[0];
			JSONObject designScriptData = new DesignScript()
					.readJsonData(projectPath + "/src/main/resources/designData/designScriptBOData.json");
			BOData boData = boService.readJsonData(designScriptData.toJSONString());
			boService.createBO(boData, projectPath);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns null if the JSON cannot be parsed; the error is only printed.
	 */
	public BOData readJsonData(String jsonData) 
	{
		BOData boData = null;
		try 
		{
			Gson gson = new Gson();
			boData = gson.fromJson(jsonData, BOData.class);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return boData;
	}

	@SuppressWarnings("unchecked")
	public String createBO(BOData boData, String srcPath)
			throws JClassAlreadyExistsException, IOException, ClassNotFoundException
	{
		PageObjectsReflection reflection = new PageObjectsReflection();
		// Page-object classes named in the JSON are loaded through this loader from
		// srcPath/target/classes; a name not found there throws ClassNotFoundException before
		// build runs, so no file is written.
		reflection.setUrlClassLoader(new File(srcPath, "target/classes").getPath());

		// creating object of bo class create
		CreateBOClass createBOClass = new CreateBOClass();
		JCodeModel codeModel = createBOClass.getCodeModel();

		// set class name in createBOclass
		createBOClass.setBoClassName(boData.getBoClassName());
		//set bo class description in createBOClass
		createBOClass.setClassDescription(boData.getClassDescription());
		// The package name ends with a dot so it can be joined straight to the class name, e.g.
		// "com.acme.businessObjects." + "LoginBO".
		createBOClass.setBoPackageName(getBusinessObjectLocationInDotFormat(srcPath + "/" + "src/test/java"));
		JDefinedClass definedClass = createBOClass.getCodeModel()
				._class(createBOClass.getBoPackageName() + createBOClass.getBoClassName());
		createBOClass.setBoClassToBeCreated(definedClass);
		// class description
		JDocComment classComment = definedClass.javadoc();
		classComment.add(boData.getClassDescription());
		// extending the class 
		JClass uapControlsRef = codeModel.ref(UapControls.class);
		createBOClass.getBoClassToBeCreated()._extends(uapControlsRef);
		//creating an initialise method
		CreateMethod initialiseMethod = new CreateMethod();
		initialiseMethod.setMethodName("init");
		initialiseMethod.setMethodDescription("initialising page objects");
		JMethod initMeth = createBOClass.getBoClassToBeCreated()
				.method(JMod.PROTECTED, codeModel.VOID, "init");
		// TestNG runs the @BeforeMethod init before every @Test method, so each test starts with
		// freshly built page-object fields.
		initMeth.annotate(codeModel.ref("org.testng.annotations.BeforeMethod"));
		initialiseMethod.setJmethod(initMeth);
		JDocComment initMethodComment = initMeth.javadoc();
		initMethodComment.add(initialiseMethod.getMethodDescription());

		JBlock intiMethBody = initMeth.body();

		List<BOMethodData> boMethodDatas = boData.getBoMethodData();
		// Shared by all methods of the class and keyed by field name, so a page-object class used
		// in several methods gets one field and one init assignment.
		Map<String, JVar> mapVar = new HashMap<String, JVar>();

		for (BOMethodData boMethodData : boMethodDatas) {
			// create method
			CreateMethod method = new CreateMethod();
			method.setMethodName(boMethodData.getBoMethodName());
			method.setMethodDescription(boMethodData.getMethodDescription());

			JMethod meth = createBOClass.getBoClassToBeCreated().method(JMod.PUBLIC, codeModel.VOID,
					method.getMethodName());
			meth.annotate(codeModel.ref("org.testng.annotations.Test"));

			meth._throws(Exception.class);
			method.setJmethod(meth);

			JDocComment methodComment = meth.javadoc();
			methodComment.add(method.getMethodDescription());
			 JVar classVar;
			List<POData> poDatas = boMethodData.getPoData();
			JBlock methodBody = null;
			for (POData poData : poDatas) {

				String poclassname = poData.getPoClassName();
				JClass type = codeModel.ref(reflection.getUrlClassLoader().loadClass(poclassname));

				// The field name is "_" plus the lowercased simple name, e.g.
				// "com.acme.pages.LoginPage" gives "_loginpage".
				String newName = "_" + poclassname.substring(poclassname.lastIndexOf('.') + 1).toLowerCase();

				classVar = null;
				if (!mapVar.containsKey(newName)) {
				mapVar.put(newName,createBOClass.getBoClassToBeCreated().field(JMod.PROTECTED,type, newName));
				meth = method.getJmethod();
				methodBody = meth.body();
				// Emits this._loginpage = new LoginPage(_controls) into init; "_controls" goes in
				// as raw text, so it must resolve in the generated class, for example as a member
				// inherited from UapControls.
				intiMethBody.assign(JExpr._this().ref(newName), JExpr._new(type).arg(JExpr.direct("_controls")));
				} else {
					classVar = mapVar.get(newName);
					meth = method.getJmethod();
					methodBody = meth.body();
				}
				// arguments creation
				ArrayList<CreateArguments> createArgs = new ArrayList<CreateArguments>();
				List<POMethodArguments> arguments = poData.getPoMethodArguments();
				for (POMethodArguments argument : arguments) {
					CreateArguments createArguments = new CreateArguments();
					createArguments.setArgName(argument.getArgName());
					createArguments.setArgType(argument.getArgFQType());
					createArguments.setArgValue(argument.getValue());
					createArgs.add(createArguments);
				}
				// set in method
				method.setMethodArgs(createArgs);

// method invocation
				JInvocation methodInvoke = methodBody.invoke(JExpr.ref(newName), poData.getPoMethodName());
				List<CreateArguments> createArgsList = method.getMethodArgs();
				for (CreateArguments createArguments : createArgsList) {
					// Arguments whose value is null are left out, so the generated call can have
					// fewer arguments than the JSON lists.
					if (createArguments.getArgValue()!=null) {
						JExpression expr = getRespectiveExpressionValue(createArguments.getArgType(),
								createArguments.getArgValue());
						// adding methodCall arguments
						methodInvoke.arg(expr);
					}

				}

			}
		}
		codeModel.build(new File(srcPath + "/" + "src/test/java"));
		// The result is always the empty string; failure shows only through the thrown exceptions.
		return "";
	}

	/**
	 * Picks the literal by argType, compared ignoring case: "java.lang.String" and any unlisted
	 * type give a string literal, while int, long, float, double and boolean are parsed. Example:
	 * ("int", "42") gives 42, but ("java.lang.Integer", "42") gives the quoted "42". A value that
	 * fails to parse, such as ("int", "4x"), is printed and null is returned.
	 */
	private JExpression getRespectiveExpressionValue(String argType, String argValue) {
		JExpression expr = null;
		try {
			if (argType.equalsIgnoreCase("java.lang.String")) {
				expr = JExpr.lit(argValue);
			} else if (argType.equalsIgnoreCase("int")) {
				expr = JExpr.lit(Integer.parseInt(argValue));

			} else if (argType.equalsIgnoreCase("long")) {
				expr = JExpr.lit(Long.parseLong(argValue));

			} else if (argType.equalsIgnoreCase("float")) {
				expr = JExpr.lit(Float.parseFloat(argValue));

			} else if (argType.equalsIgnoreCase("double")) {
				expr = JExpr.lit(Double.parseDouble(argValue));

			} else if (argType.equalsIgnoreCase("boolean")) {
				expr = JExpr.lit(Boolean.parseBoolean(argValue));
			} else {
				expr = JExpr.lit(argValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return expr;

	}

}
