/*
 * Checks MetaDataDialog. OK is disabled while the name is empty, even once an author is typed.
 * getMetaData returns the name, author and description as an XML properties document. The steps
 * are scheduled with onShell before open(), because open blocks until the dialog is closed.
 */
package prisario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static prisario.SwtDriver.button;
import static prisario.SwtDriver.click;
import static prisario.SwtDriver.find;
import static prisario.SwtDriver.onShell;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import prisario.dialogs.MetaDataDialog;

public class MetaDataDialogTest {

	@Test
	public void okNeedsANameAndGivesTheMetadataAsXmlProperties() throws Exception {
		Display display = SwtDriver.display();
		// The display is disposed even when an assertion fails.
		try {
			List<Boolean> okEnabled = new ArrayList<Boolean>();
			MetaDataDialog dialog = new MetaDataDialog(new Shell(display));
			onShell(display, s -> "Specify artefact metadata".equals(s.getText()), shell -> {
				List<Text> fields = find(shell, Text.class);
				okEnabled.add(button(shell, "OK").isEnabled());
				fields.get(1).setText("Ann");
				okEnabled.add(button(shell, "OK").isEnabled());
				fields.get(0).setText("Order");
				okEnabled.add(button(shell, "OK").isEnabled());
				fields.get(2).setText("Books an order");
				click(button(shell, "OK"));
			});
			assertTrue(dialog.open());
			// OK states with no field filled, with only the author, and with the name and author.
			assertEquals(List.of(false, false, true), okEnabled);
			Properties metaData = new Properties();
			metaData.loadFromXML(new ByteArrayInputStream(dialog.getMetaData().getBytes(StandardCharsets.UTF_8)));
			assertEquals("Order", metaData.getProperty("name"));
			assertEquals("Ann", metaData.getProperty("author"));
			assertEquals("Books an order", metaData.getProperty("description"));
		} finally {
			display.dispose();
		}
	}
}
