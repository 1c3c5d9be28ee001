package prisario.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/**
 * File helpers for artefacts whose content has to travel as XML.
 */
public class FragmentoFileUtils {

	/**
	 * The file's bytes, Base64 encoded, as the text of one element: a small XML document that
	 * carries binary content such as an image.
	 */
	public static String wrapFileContentAsXMLDocument(File file) throws IOException {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><content encoding=\"base64\">"
				+ Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())) + "</content>";
	}
}
