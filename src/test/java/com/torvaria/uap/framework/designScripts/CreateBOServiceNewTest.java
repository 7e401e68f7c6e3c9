/*
 * Tests CreateBOServiceNew.main, which writes a business-object test class from a project's design
 * JSON, and also tests DesignScript.readJsonData. Each main test builds a fresh project in a
 * temporary folder: it copies the design data and compiles the two page classes into
 * target/classes. It then runs main on the project path and reads the generated LoginFlow.java.
 * The first test also compiles that output against the test class path and the page classes.
 */
package com.torvaria.uap.framework.designScripts;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.RunSettings;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.testng.annotations.Test;

public class CreateBOServiceNewTest {

	/**
	 * This is the JDK's compiler. getSystemJavaCompiler returns null on a runtime without one, so
	 * these tests need a full JDK.
	 */
	private static final JavaCompiler JAVAC = ToolProvider.getSystemJavaCompiler();

	private static String classPath(Path project) {
		// Adds the project's compiled pages to the test class path, so both the page sources and
		// the generated class resolve framework types and page classes.
		return System.getProperty("java.class.path") + File.pathSeparator + project.resolve("target/classes");
	}

	/** A project with its design data and compiled page objects, under a folder whose name holds "java". */
	private static Path designProject() throws Exception {
		// createTempDirectory adds a random suffix, so each call gives a separate project and the
		// tests never share output.
		Path project = Files.createTempDirectory("java-projects").resolve("acme");
		Path data = RunSettings.module("src/test/resources/designProject");
		Files.createDirectories(project.resolve("target/classes"));
		Files.createDirectories(project.resolve("src/test/java"));
		Files.createDirectories(project.resolve("src/main/resources/designData"));
		Files.copy(data.resolve("designScriptBOData.json"), project.resolve("src/main/resources/designData/designScriptBOData.json"));
		// A result of 0 means both pages compiled; the generated class refers to them.
		assertEquals(JAVAC.run(null, null, null, "-d", project.resolve("target/classes").toString(), "-cp", classPath(project),
				data.resolve("LoginPage.java").toString(), data.resolve("HomePage.java").toString()), 0);
		return project;
	}

	@Test
	public void mainWritesACompilingBusinessObject() throws Exception {
		Path project = designProject();
		// With this folder present, main puts the class in the package com.acme.businessObjects,
		// which the assertions below expect.
		Files.createDirectories(project.resolve("src/test/java/com/acme/businessObjects"));

		CreateBOServiceNew.main(new String[] { project.toString() });

		Path generated = project.resolve("src/test/java/com/acme/businessObjects/LoginFlow.java");
		// Collapsing whitespace lets the checks ignore the generator's line breaks and indents.
		String source = new String(Files.readAllBytes(generated)).replaceAll("\\s+", " ");
		assertTrue(source.contains("package com.acme.businessObjects;"), source);
		assertTrue(source.contains("public class LoginFlow extends UapControls"), source);
		assertTrue(source.contains("protected LoginPage _loginpage; protected HomePage _homepage;"), source);
		assertTrue(source.contains("@BeforeMethod protected void init() { this._loginpage = new LoginPage((_controls)); "
				+ "this._homepage = new HomePage((_controls)); }"), source);
		// The arguments keep their types: a quoted string, an int literal and a boolean.
		assertTrue(source.contains("@Test public void loginAsAda() throws Exception { _loginpage.enterUser(\"ada\"); "
				+ "_loginpage.setAttempts(3); _loginpage.remember(true); }"), source);
		assertTrue(source.contains("@Test public void openHome() throws Exception { _homepage.open(); _loginpage.setAttempts(1); }"), source);
		assertEquals(JAVAC.run(null, null, null, "-d", project.resolve("target/test-classes").toString(), "-cp",
				classPath(project), generated.toString()), 0);
	}

	@Test
	public void withoutABusinessObjectsFolderOneIsMade() throws Exception {
		Path project = designProject();
		// Without businessObjects under com/acme, the file goes to src/test/java/businessObjects
		// with a package of that name.
		CreateBOServiceNew.main(new String[] { project.toString() });
		String source = new String(Files.readAllBytes(project.resolve("src/test/java/businessObjects/LoginFlow.java")));
		assertTrue(source.contains("package businessObjects;"), source);
	}

	@Test
	public void unreadableJsonGivesNull() throws Exception {
		Path broken = Files.createTempFile("design", ".json");
		// Writes a JSON object cut off after its first key.
		Files.write(broken, "{\"boClassName\": ".getBytes());
		// Both a parse failure and a missing file return null rather than throwing.
		assertNull(new DesignScript().readJsonData(broken.toString()));
		assertNull(new DesignScript().readJsonData(Paths.get("no-such-design.json").toString()));
	}
}
