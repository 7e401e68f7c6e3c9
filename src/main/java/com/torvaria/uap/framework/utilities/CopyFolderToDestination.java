/*
 * Recursively copies a file or folder tree: each folder is recreated at the destination and each
 * file is copied, replacing any file already there.
 */
package com.torvaria.uap.framework.utilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a folder with everything below it.
 */
public class CopyFolderToDestination {

	public static void copyFolder(File source, File destination) throws IOException {
		if (source.isDirectory()) {
			if (!destination.exists()) {
				destination.mkdirs();
			}
			for (String child : source.list()) {
				copyFolder(new File(source, child), new File(destination, child));
			}
		} else {
			// A plain file passed at the top level is copied directly, so source may also be a
			// single file.
			Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
