package ViewProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.dom4j.DocumentException;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reads BPEL processes and rule files into DOM documents and writes documents back as XML files.
 */
public class ProzessLesenundAusgabe {

	/**
	 * The document is parsed without namespace awareness, so every element is known by its
	 * qualified name ("bpel:invoke"), as Operation compares and creates them. The prefix of the
	 * root element is handed to Operation.
	 */
	public Document readBPELFile(String file) throws DocumentException, IOException {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file));
			setQualifier(doc);
			return doc;
		} catch (SAXException | ParserConfigurationException e) {
			throw new DocumentException(file + ": " + e.getMessage(), e);
		}
	}

	public void writeBPELFile(Document doc, String file) throws IOException {
		writeXMLFile(doc, file);
	}

	public void writeXMLFile(Document doc, String file) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		} catch (TransformerException e) {
			throw new IOException(file + ": " + e.getMessage(), e);
		}
	}

	/**
	 * "bpel:process" gives the prefix "bpel:", an unprefixed "process" the empty prefix.
	 */
	static void setQualifier(Document process) {
		String root = process.getDocumentElement().getNodeName();
		new Operation().xmlns(root.substring(0, root.indexOf(':') + 1));
	}
}
