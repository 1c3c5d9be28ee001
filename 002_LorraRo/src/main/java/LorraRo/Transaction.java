/*
 * Builds view-definition rule documents for BPEL processes and passes each one, together with its
 * process, to RuleImport.readRules, then writes the resulting view as a BPEL file. setAFocus finds
 * the first element carrying the focus name and walks its predecessors and successors through
 * Operation to the requested depths. It then builds an addPreserve rule that targets those names,
 * followed by an actionOmit rule that targets every tag. removeFragment builds a single omit rule
 * that names the activities found in a fragment process. The String overloads read their files
 * through ProzessLesenundAusgabe and then call the Document overloads, and each generated rule
 * document is also saved under a fixed file name.
 */
package LorraRo;

import ViewProcess.Operation;
import ViewProcess.ProzessLesenundAusgabe;
import ViewProcess.RuleImport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.dom4j.DocumentException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Transaction
{
	/**
	 * Transform a process under rules into view
	 * @param process
	 * @param rules
	 * @throws DocumentException
	 * @throws IOException
	 */
	public Document transform(Document process, Document rules,boolean logging) throws DocumentException, IOException 
	{
		// Delegates entirely to RuleImport.readRules with the mode string "xpath", using the rules
		// document exactly as given. rulesOutput and removeFragment feed their generated rules
		// into this step.
		RuleImport rr=new RuleImport();
		return rr.readRules(process,rules,"xpath",logging);
	}
	
	/**
	 * Transform a process under rules into view
	 * @param process
	 * @param rules
	 * @throws DocumentException
	 * @throws IOException
	 */	 
	public String transform(String process, String rules, boolean logging) throws IOException, DocumentException 
	{
		RuleImport rr=new RuleImport();
		// Makes the same call as the Document overload but with file names. The process name is
		// also reused below to build the output file name.
		Document docViewBPEL =rr.readRules(process,rules,"xpath",logging);
		ProzessLesenundAusgabe pg=new ProzessLesenundAusgabe();
		// The view is written into the working directory with "view_" put in front of the input
		// file's name, the name that is returned.
		String view="view_"+new File(process).getName();
		pg.writeBPELFile(docViewBPEL,view);
		return view;
	}
	
	
	/**
	 * Set a focus on a process
	 * @param doc
	 * @param focus
	 * @param before
	 * @param after
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws XPathExpressionException
	 * @throws DocumentException
	 */
	public void setAFocus(Document doc, String focus, Integer before, Integer after,boolean logging) throws IOException, ParserConfigurationException, XPathExpressionException, DocumentException 
	{
		ProzessLesenundAusgabe PP=new ProzessLesenundAusgabe();
		// rulesOutput runs first and saves its rules as Rule_setAFocus.xml, so that file is
		// replaced on every call whatever the focus. Only the view file name carries the focus.
		Document view=this.transform(doc,this.rulesOutput(doc, focus, before, after),logging);
		PP.writeBPELFile(view, "view_setAFocus_"+focus+".bpel");
	}
	
	/**
	 * Set a focus on a process
	 * @param doc
	 * @param focus
	 * @param before
	 * @param after
	 * @throws XPathExpressionException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws DocumentException
	 */
	public void setAFocus(String doc,String focus, Integer before,Integer after,boolean logging) throws XPathExpressionException, IOException, ParserConfigurationException, DocumentException 
	{
		ProzessLesenundAusgabe PL=new ProzessLesenundAusgabe();
		// Reads the named file and delegates, so the output files are the same as for a Document
		// argument.
		this.setAFocus(PL.readBPELFile(doc),focus,before,after,logging);
		
	}
	
	
	/**
	 * Produced the rule of focus
	 * @param doc
	 * @param focus
	 * @param before
	 * @param after
	 * @return
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws XPathExpressionException
	 */
	public Document rulesOutput(Document doc, String focus, Integer before, Integer after) throws ParserConfigurationException, IOException, XPathExpressionException 
	{
		DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();

		DocumentBuilder builder=factory.newDocumentBuilder();
		Document rules=builder.newDocument();
		
		// The prefixed root is created with plain createElement, and its namespace bindings are
		// set as ordinary attributes. removeFragment builds the same header.
		Element root=rules.createElement("tns:rules");
		rules.appendChild(root);
		root.setAttribute("xmlns:tns", "http://www.eclipse.org/bpel/views/rules");
		root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		root.setAttribute("xsi:schemaLocation", "http://www.eclipse.org/bpel/views/rules Rules.xsd");
		root.setAttribute("name", "setAFocus_"+focus);
		
		Element parameter=rules.createElement("parameter");
		root.appendChild(parameter);
		
		Element aggregate=rules.createElement("aggregateOpaque");
		parameter.appendChild(aggregate);
		aggregate.setAttribute("value", "true");
		
		Element cleaning=rules.createElement("cleaning");
		parameter.appendChild(cleaning);
		cleaning.setAttribute("value", "true");
		
		Element rule = rules.createElement("rule");
		root.appendChild(rule);
		
		Element actions = rules.createElement("actions");
		rule.appendChild(actions);
		rule.setAttribute("name", "addPreserve");
		rule.setAttribute("apply", "true");
		
		Element action= rules.createElement("addPreserve");
		actions.appendChild(action);
		
		Element targets= rules.createElement("targets");
		rule.appendChild(targets);

		// All names to keep go under this single or element, in this order: the focus, then each
		// before node, then each after node, in list order.
		Element or=rules.createElement("or");
		targets.appendChild(or);
		
		
		Element attribute=rules.createElement("attribute");
		or.appendChild(attribute);
		attribute.setAttribute("attributeName", "name");
		attribute.setAttribute("value", focus);
		
		
		XPathFactory xpathFactory = XPathFactory.newInstance();
        XPath xpath = xpathFactory.newXPath();
        // the focus name is passed as a variable so quotes in it cannot alter the query
        xpath.setXPathVariableResolver(name -> "focus".equals(name.getLocalPart()) ? String.valueOf(focus) : null);
        // Matches elements of any tag and at any depth whose name attribute equals the focus,
        // returned in document order.
        XPathExpression expr = xpath.compile("//*[@name=$focus]");

        NodeList nodes = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
        // Only the first element with the focus name is used.
        if(nodes.getLength()==0)
        {
        	// With no match the method stops here, before any rule file is written.
        	throw new IllegalArgumentException("No element of the process is named "+focus);
        }
        System.out.println(((Element)nodes.item(0)).getAttribute("name"));
        
        
        // Each search gets a new empty list, which the recursion fills in place and then returns.
        List<Node> lnBefore=findBeforeObjects(doc, nodes.item(0),before,new ArrayList<Node>());
        for(int i=0; i<lnBefore.size();i++)
        {	
        	Operation oper=new Operation();
        	// A structured node adds its own name plus the names of everything getActivity finds
        	// inside it, so whole blocks end up in the or element.
        	if(oper.isStructuredActivity(lnBefore.get(i)))
        	{
        		Element attributeBefore=rules.createElement("attribute");
        		or.appendChild(attributeBefore);
        		attributeBefore.setAttribute("attributeName", "name");
        		attributeBefore.setAttribute("value", ((Element)lnBefore.get(i)).getAttribute("name"));
        		List<Node> nln=this.getActivity(lnBefore.get(i),new ArrayList<Node>());
        		for(int idx1=0; idx1 <nln.size();idx1++)
        		{
        			Element attributeBefore1=rules.createElement("attribute");
        			or.appendChild(attributeBefore1);
        			attributeBefore1.setAttribute("attributeName", "name");
        			attributeBefore1.setAttribute("value", ((Element)nln.get(idx1)).getAttribute("name"));
        		}
        	}
			else
			{   
				System.out.println("hier before");
				// Any other node adds only its own name.
				Element attributeBefore=rules.createElement("attribute");
	            or.appendChild(attributeBefore);
	            attributeBefore.setAttribute("attributeName", "name");
	            attributeBefore.setAttribute("value", ((Element)lnBefore.get(i)).getAttribute("name"));
			}
        }
        
        // Built the same way as lnBefore but by walking successors. A node found both before and
        // after the focus, or along two paths, gets one attribute per occurrence.
        List<Node> lnAfter=findAfterObjects(doc, nodes.item(0),after,new ArrayList<Node>());
        for(int i=0; i<lnAfter.size();i++)
        {
        	Operation oper=new Operation();
        	// Uses the same expansion as for the before nodes.
        	if(oper.isStructuredActivity(lnAfter.get(i)))
        	{
        		Element attributeAfter=rules.createElement("attribute");
        		or.appendChild(attributeAfter);
        		attributeAfter.setAttribute("attributeName", "name");
        		attributeAfter.setAttribute("value", ((Element)lnAfter.get(i)).getAttribute("name"));
        		List<Node> nln=this.getActivity(lnAfter.get(i),new ArrayList<Node>());
        		for(int idx1=0; idx1 <nln.size();idx1++)
        		{
        			Element attributeAfter1=rules.createElement("attribute");
        			or.appendChild(attributeAfter1);
        			attributeAfter1.setAttribute("attributeName", "name");
        			attributeAfter1.setAttribute("value", ((Element)nln.get(idx1)).getAttribute("name"));
        		}
        	}
			else
			{
				Element attributeAfter=rules.createElement("attribute");
	            or.appendChild(attributeAfter);
	            attributeAfter.setAttribute("attributeName", "name");
	            attributeAfter.setAttribute("value", ((Element)lnAfter.get(i)).getAttribute("name"));
				
	            System.out.println("hier after");
			}        
        }   
        
        
        
        // This second rule targets tag "*", so its actionOmit is aimed at every element. It is
        // appended after the addPreserve rule.
        Element rule1 = rules.createElement("rule");
		root.appendChild(rule1);
		
		Element actions1 = rules.createElement("actions");
		rule1.appendChild(actions1);
		rule1.setAttribute("name", "Omission");
		rule1.setAttribute("apply", "true");
		
		Element action1= rules.createElement("actionOmit");
		actions1.appendChild(action1);
		
		Element targets1= rules.createElement("targets");
		rule1.appendChild(targets1);
		
		Element tag=rules.createElement("tag");
		targets1.appendChild(tag);
		tag.setAttribute("tagName", "*");
		
		
		ProzessLesenundAusgabe PP=new ProzessLesenundAusgabe();
		// Saved under a fixed name in the working directory before being returned, which
		// overwrites the file from the previous run.
		PP.writeXMLFile(rules, "Rule_setAFocus.xml");
		return rules;
	}
	
	
	
	/**
	 * Collect the activities within an activity, descending into structured ones
	 * @param node
	 * @param nl
	 * @return
	 */
	private List<Node> getActivity(Node node, List<Node> nl) 
	{
		// Looks only at direct children at each level and recurses only into those for which
		// isStructuredActivity is true. The list is shared through the recursion and filled in
		// document order, and a child for which both checks hold is added twice.
		NodeList nls=node.getChildNodes();
		for(int i=0; i< nls.getLength(); i++)
		{
			Operation ope=new Operation();
			if(ope.isActivity(nls.item(i)))
			{
				nl.add(nls.item(i));
			}
			// A structured child is added before its contents are searched. For example, a
			// structured S holding activities A and B grows the list by S, A, B.
			if(ope.isStructuredActivity(nls.item(i)))
			{
				nl.add(nls.item(i));
				this.getActivity(nls.item(i),nl);
			}
		}
		
		return nl;
	}
	
	
	
	/**
	 * Find before objects of focus
	 * @param doc
	 * @param node
	 * @param before
	 * @return
	 * @throws XPathExpressionException
	 */
	private List<Node> findBeforeObjects(Document doc, Node node, Integer before, List<Node> rl) throws XPathExpressionException 
	{
		// Depth-limited walk: each level appends all predecessors of the current node, then
		// recurses into each one with the depth reduced by one, and a depth of zero or less
		// returns the list unchanged. For example, with before 2, a focus F whose predecessor is
		// A, and A with predecessors B and C, the list becomes A, B, C, and B's own predecessors
		// are never reached.
		if(before>0)
		{
			Operation op=new Operation();
			List<Node> predecessors=op.getPredecessor(node);
			for(int idx=0; idx<predecessors.size();idx++)
			{
				Node predecessor=predecessors.get(idx);
				System.out.println(rl.size());
				rl.add(predecessor);
				System.out.println(((Element)predecessor).getAttribute("name"));
			}
			for(int idx1=0; idx1 < predecessors.size(); idx1++)
			{
				findBeforeObjects(doc,predecessors.get(idx1),before-1,rl);
			}
			return rl;
		}
		else 
		{
			return rl;
		}	
	}
	
	
	/**
	 * Find after objects of focus
	 * @param doc
	 * @param node
	 * @param after
	 * @return
	 * @throws XPathExpressionException
	 */
	private List<Node> findAfterObjects(Document doc, Node node, Integer after,List<Node> rl) throws XPathExpressionException 
	{
		
		// Mirrors findBeforeObjects using successors. Depth 3 collects up to three levels after
		// the focus, with the same duplicate behaviour.
		if(after>0)
		{
			Operation op=new Operation();
			List<Node> successors=op.getsuccessor(node);
			for(int idx=0; idx<successors.size();idx++)
			{
				rl.add(successors.get(idx));
			}
			// Siblings are appended together before any of them is expanded. So successors X and Y
			// of F give X, Y, then X's successors, then Y's.
			for(int idx3=0; idx3 < successors.size(); idx3++)
			{
				findAfterObjects(doc,successors.get(idx3),after-1,rl);
			}
			return rl;
		}
		else 
		{
			return rl;
		}	
	}
	
	
	/**
	 * Removal of a Process Fragment from a BPEL process
	 * @param process
	 * @param fragment
	 * @throws ParserConfigurationException
	 * @throws IOException
	 * @throws DocumentException
	 */
	public void removeFragment(Document process, Document fragment, boolean logging) throws ParserConfigurationException, IOException, DocumentException 
	{
		
		// Names are taken from the fragment's root element but applied to the process, and
		// matching is by name only. Any activity in the process that shares a name with one in the
		// fragment is therefore targeted.
		List<Node> nln=this.getActivity(fragment.getDocumentElement(),new ArrayList<Node>());
		
		DocumentBuilderFactory factory=DocumentBuilderFactory.newInstance();

		DocumentBuilder builder=factory.newDocumentBuilder();
		Document rules=builder.newDocument();
		
		Element root=rules.createElement("tns:rules");
		rules.appendChild(root);
		root.setAttribute("xmlns:tns", "http://www.eclipse.org/bpel/views/rules");
		root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		root.setAttribute("xsi:schemaLocation", "http://www.eclipse.org/bpel/views/rules Rules.xsd");
		// The rule name is "removeFragment" followed directly by the process root's name
		// attribute, with no separator. The view file name below uses the same attribute.
		root.setAttribute("name", "removeFragment"+process.getDocumentElement().getAttribute("name"));
		
		Element parameter=rules.createElement("parameter");
		root.appendChild(parameter);
		
		Element aggregate=rules.createElement("aggregateOpaque");
		parameter.appendChild(aggregate);
		aggregate.setAttribute("value", "true");
		
		Element cleaning=rules.createElement("cleaning");
		parameter.appendChild(cleaning);
		cleaning.setAttribute("value", "true");
		
		Element rule1 = rules.createElement("rule");
		root.appendChild(rule1);
		
		Element actions1 = rules.createElement("actions");
		rule1.appendChild(actions1);
		rule1.setAttribute("name", "OmitProcessFragment");
		rule1.setAttribute("apply", "true");
		
		Element action1= rules.createElement("actionOmit");
		actions1.appendChild(action1);
		
		Element targets1= rules.createElement("targets");
		rule1.appendChild(targets1);
		
		// Unlike rulesOutput, these attributes go straight under targets with no or element. Only
		// nodes for which isActivity holds are named, so a structured node's own name is left out
		// unless isActivity also holds for it.
		for(int idx1=0; idx1 < nln.size(); idx1++)
        {
           Operation op=new Operation();
           if(op.isActivity(nln.get(idx1)))
           {
        	    Element activities=rules.createElement("attribute");
           		targets1.appendChild(activities);
           		activities.setAttribute("attributeName", "name");
           		activities.setAttribute("value", ((Element)nln.get(idx1)).getAttribute("name"));
           }	
        }
		
		ProzessLesenundAusgabe PP=new ProzessLesenundAusgabe();
		// Written under a fixed name before the transform runs, so the file exists even if the
		// transform then throws.
		PP.writeXMLFile(rules, "Rule_removeFragment.xml");
		
		// Transforms with the in-memory rules rather than the saved file.
		Document view=this.transform(process, rules,logging);
		PP.writeBPELFile(view, "view_removeFragment_"+process.getDocumentElement().getAttribute("name")+".bpel");
	}


	/**
     * Removal of a Process Fragment from a BPEL process
     * @param process
     * @param fragment
     * @throws ParserConfigurationException
     * @throws IOException
     * @throws DocumentException
     */
    public void removeFragment(String process, String fragment, boolean logging) throws ParserConfigurationException, IOException, DocumentException 
    {
        ProzessLesenundAusgabe PP=new ProzessLesenundAusgabe();
     // Both files are read in full before the Document overload runs. The output names come from
     // the process root's name attribute, not from the file name.
     this.removeFragment(PP.readBPELFile(process), PP.readBPELFile(fragment),logging);
         
    }
	
	
}
