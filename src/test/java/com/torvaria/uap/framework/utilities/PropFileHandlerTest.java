/*
 * Checks PropFileHandler.readProperty with and without a project path. The two-argument form and
 * an empty path read the working directory's files, while a real path reads that project's
 * src/main/resources file.
 */
package com.torvaria.uap.framework.utilities;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.torvaria.uap.RunSettings;

import java.nio.file.Files;
import java.nio.file.Path;

import org.testng.annotations.Test;

public class PropFileHandlerTest {

	@Test
	public void readsTheWorkingDirectoryOrTheProjectPath() throws Exception {
		RunSettings.reset();
		PropFileHandler handler = new PropFileHandler();
		assertEquals(handler.readProperty("setup", "testingPlatform"), "local");
		assertEquals(handler.readProperty("", "setup", "testingPlatform"), "local");
		// A key absent from the file gives null.
		assertNull(handler.readProperty("setup", "noSuchKey"));

		Path project = Files.createTempDirectory("project");
		Files.createDirectories(project.resolve("src/main/resources"));
		Files.write(project.resolve("src/main/resources/restConfig.properties"), "basePath=other\n".getBytes());
		assertEquals(handler.readProperty(project.toString(), "restConfig", "basePath"), "other");
		// Without a path, the working directory's restConfig still gives api.
		assertEquals(handler.readProperty("restConfig", "basePath"), "api");
	}
}
