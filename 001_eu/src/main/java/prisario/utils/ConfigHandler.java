package prisario.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Collects properties and gives them as an XML properties document (java.util.Properties).
 */
public class ConfigHandler {

	private final Properties properties = new Properties();

	public void setProperty(String key, String value) {
		this.properties.setProperty(key, value);
	}

	public String savePropertiesToXMLString(String comment) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			this.properties.storeToXML(out, comment, StandardCharsets.UTF_8);
		} catch (IOException e) {
			// an in-memory stream does not fail
			throw new UncheckedIOException(e);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
