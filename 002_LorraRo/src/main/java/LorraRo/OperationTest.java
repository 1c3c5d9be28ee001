/*
 * Runs the Transaction operations once on BPEL files read from the working directory, and each one
 * writes its own view file. Only the transform of a rule file returns a name, which is then
 * printed.
 */
package LorraRo;

import ViewProcess.ProzessLesenundAusgabe;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.dom4j.DocumentException;

public class OperationTest 
{
	public static void main(String[] args) throws IOException, DocumentException, ParserConfigurationException, XPathExpressionException 
	{
		ProzessLesenundAusgabe PP=new ProzessLesenundAusgabe();
		Transaction O1=new Transaction();
		O1.setAFocus(PP.readBPELFile("TravelBooking.bpel"),"CheckFlightReservation",2,3,false);
		O1.removeFragment(PP.readBPELFile("TravelBooking.bpel"), PP.readBPELFile("LoggingActivities.bpel"), false);
		// This prints view_testCase01.bpel, which is the name built from the input file.
		String test=O1.transform("testCase01.bpel", "Rule01_testCase01.xml",false);
		System.out.println(test);
	}
}
