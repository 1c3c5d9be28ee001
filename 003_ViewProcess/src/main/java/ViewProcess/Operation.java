/*
 * Edits a WS-BPEL process in place, held as a W3C DOM tree, and recognizes activities and
 * structured activities purely by qualified element name. Omitting an activity or construct
 * removes it; where it sat between linked activities, each predecessor is bridged to each
 * successor with a new "New_"-named link. Predecessors and successors come from source and target
 * link names, or from position inside nested sequences when an activity has no links. Later passes
 * strip link ends and declarations left without a partner, remove unused partner links, variables,
 * correlation sets, imports and extensions, merge chains of opaque activities and clear tagged
 * documentation. The only shared state is the static element-name prefix, which xmlns must set
 * before any other call.
 */
package ViewProcess;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Holds no per-instance state: every method works directly on the DOM nodes passed in and changes
 * them. Node lists gathered before an omit, clean or aggregate call may therefore no longer match
 * the tree afterwards.
 */
public class Operation {

	/**
	 * Set through xmlns() and prefixed to every element name this class builds or compares. It is
	 * static, so every Operation instance sees the same prefix.
	 */
	private static String nsQualifierBPEL;

	/**
	 * The prefix is concatenated verbatim, so it must include the colon as written in the
	 * document. For example, "bpel:" lets isActivity match "bpel:invoke". If it is never set, Java
	 * string concatenation makes every compared name start with "null".
	 */
	public void xmlns(String namespace){
		nsQualifierBPEL=namespace;
	}

	/**
	 * Removes, depth first, every structured activity under node that has no activity or
	 * structured child and whose name attribute is not found in targetsNodes. Non-empty
	 * constructs, and empty ones named in the targets, are descended into instead.
	 */
	public void cleanStructur( Node node,NodeList targetsNodes) {
		System.out.println("cleaning--------------------------");
		NodeList nl= node.getChildNodes();
			for(int i=0;i<nl.getLength();i++){
				if(isStructuredActivity(nl.item(i))){
				// checkEmptyStructurActivity is true only when the child is both empty of
				// activities and absent from the target names.
				if(checkEmptyStructurActivity(nl.item(i),targetsNodes)==false){
					cleanStructur( nl.item(i),targetsNodes);
			
				}
				else{
					System.out.println(nl.item(i).getNodeName()+"  "+((Element) nl.item(i)).getAttribute("name")+" gelöscht");
					// Removing the item from its parent also removes it from the live list nl, so
					// later items move down one index.
					nl.item(i).getParentNode().removeChild(nl.item(i));
					// Deleting a child can leave node itself empty, so the scan starts again from
					// node's parent to give that level a chance to drop node too.
					cleanStructur(node.getParentNode(),targetsNodes);
				}
				}
			}
	}

	/**
	 * One activity or structured child among the direct children is enough to keep the construct;
	 * documentation, sources, targets and text nodes do not count. With no such child, the name
	 * check decides: a construct whose name occurs in the target names is still kept.
	 */
	public boolean checkEmptyStructurActivity(Node nodes,NodeList targetsNodes) {
		NodeList nl2= nodes.getChildNodes();
				for(int i=0;i<nl2.getLength();i++){
					if(isStructuredActivity(nl2.item(i))==true||isActivity(nl2.item(i))==true){
						return false;
					}
				}

				if(checkStructurNotInTarget(nodes, targetsNodes)==false){
					return false;
					}
				
		return true;
	}

	/**
	 * The name attributes of all targetsNodes are joined without separators, and the node's name
	 * is searched as a substring, so partial matches count. Example: targets named "Receive1" and
	 * "Reply" give "Receive1Reply"; a node named "Receive" or "1Rep" is then treated as present
	 * and the method returns false, while "Invoke" returns true. Every item of targetsNodes and
	 * the node itself are cast to Element.
	 */
	public boolean checkStructurNotInTarget( Node nodes,NodeList targetsNodes){
		
		String str="";
		for(int i=0;i<targetsNodes.getLength();i++){
			str= str+ ((Element) targetsNodes.item(i)).getAttribute("name");
		}
		
		if(str.contains(((Element) nodes).getAttribute("name"))==false){
						
		return true;
	}
		
		return false;
	
	}
	
	
/**
 * Nodes that are not elements, or not recognized activities, are left untouched. Everything other
 * than attributes, sources and targets is dropped with the original element, including the nested
 * activities of a structured activity.
 */
public void TransformActivityIntoAnOpaqueActivity(Document docBPEL, Node node, boolean preserveAttributes) {
		
		// only activities and structured activities are transformed
		if ((node.getNodeType() == Node.ELEMENT_NODE) && (this.isActivity(node) || isStructuredActivity(node))) {
		  System.out.println("  TransformActivityIntoAnOpaqueActivity(" + node.getNodeName() + ")");
		  
		  // Create opaqueActivity
		  Element opaqueActivity = docBPEL.createElement(nsQualifierBPEL + "opaqueActivity");
		  System.out.println("  TransformActivityIntoAnOpaqueActivity(" + opaqueActivity.getNodeName() + ")");

		  // copy attributes if allowed
		  if (preserveAttributes && node.hasAttributes() == true) {
			  NamedNodeMap attrs = node.getAttributes();
			  for (int i=0; i < attrs.getLength(); i++) {
				  // importNode yields a fresh attribute owned by docBPEL. Reusing the original
				  // Attr would fail, because an attribute can belong to only one element at a
				  // time.
				  Attr attr2 = (Attr)docBPEL.importNode(attrs.item(i), true);
				  opaqueActivity.getAttributes().setNamedItem(attr2); 
			    }
		  }
		  
		  // copy sources and target elements
		  if (node.hasChildNodes() == true) {
			NodeList nl = node.getChildNodes();
			
		    for (int s=0; s < nl.getLength(); s++) {
		    	if (nl.item(s).getNodeName().equals(nsQualifierBPEL + "sources")) {
		    		// Deep clones leave node's own children in place, so nl keeps its length while
		    		// the loop runs.
		    		opaqueActivity.appendChild(nl.item(s).cloneNode(true));
		    	} else if (nl.item(s).getNodeName().equals(nsQualifierBPEL + "targets")) {
		    		opaqueActivity.appendChild(nl.item(s).cloneNode(true));
		    	}
		    }
		  
		  }
		  
		  // replace the original activity in its parent
		  Node parentNode = node.getParentNode();
		  // node is detached here; any reference still held to it now points outside the document.
		  parentNode.replaceChild(opaqueActivity, node);
		}
		
}
		
	/**
	 * Collects, in document order, every activity and structured activity below node into nl and
	 * returns that same list. Only structured activities are descended into, and each is added
	 * before its contents. Example: a sequence holding an invoke and a flow with an assign yields
	 * [invoke, flow, assign]; node itself is never added.
	 */
	public  List<Node> getActivity( Node node,List<Node> nl){
		
		NodeList nls= node.getChildNodes();
		for(int i=0;i<nls.getLength();i++){
		if(isActivity(nls.item(i))){
			nl.add(nls.item(i)); 
		}
		if(isStructuredActivity(nls.item(i))){
			nl.add(nls.item(i));
			getActivity(nls.item(i),nl);
		}
	
}
		return nl;
	}
	
	
	/**
	 * Plain activities always go to OmitActivityInSequenceActivity, which still keeps them when
	 * they carry a preserve mark. Structured activities are omitted only when
	 * IsStructuredActivityCompletelyOmittable finds no mark. The logger, when non-null, receives
	 * the omitted element's name.
	 */
	public void omit(Document docBPEL,Node node,Element action,NodeList targetsNodes, Logger logger){
		
		
		if(isActivity(node)){
		OmitActivityInSequenceActivity(docBPEL,node,action,logger);
		}
		if(isStructuredActivity(node)){
		if(IsStructuredActivityCompletelyOmittable(docBPEL,node,action)){
			System.out.println("omit: "+((Element) node).getAttribute("name"));
			OmitActivityInSequenceActivity(docBPEL,node,action,logger);
			
		}
		
		}
		
	
	}
	
	
	/**
	 * Returns true only when every activity and construct collected below node has its name found
	 * in the joined target names; the first one not found gives false. A node with nothing below
	 * it gives true.
	 */
	public boolean checkActivitiesInTargets( Node node,NodeList targetsNodes){
		
		List<Node> ln1=getActivity(node,new ArrayList<Node>());
		for(int i=0;i<ln1.size();i++){
			if(checkStructurNotInTarget(ln1.get(i), targetsNodes)){
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * An activity is handled according to its parent's element name; for sequence, process, flow
	 * and scope the same link-aware omission is used, with no logger. An activity under any other
	 * parent stays in place. A structured activity is not removed itself here: only its descendant
	 * activities are, through the recursion. Other nodes, such as text or documentation, pass
	 * through unchanged.
	 */
	public void omitConstruct(Document docBPEL, Node node, Element action ){
		   System.out.println("  omitConstruct(" + node.getNodeName()+ ")-->");
		
		    // check if node is Activity
		    if (this.isActivity(node)) {
							   
						// Call operation depending on the parent node
						if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "if")) {
		OmitActivityInIfActivity(docBPEL, node, action);	    
		 return;
						}
						else if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "while")) {
							OmitActivityInWhileActivity(docBPEL, node, action);

		 return;
						}

						else if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "repeatuntil")) {
							 OmitActivityInRepeatUntilActivity(docBPEL, node, action);
							 
		 return;
						}
						else if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "pick")) {
							OmitActivityInPickActivity(docBPEL, node, action);
							
		 return;
						}
						else if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "sequence")) {
							OmitActivityInSequenceActivity(docBPEL, node, action, null);
		 return;
						}
						else if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "process")) {

							OmitActivityInSequenceActivity(docBPEL, node, action, null);
		 return;
						}
						else if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "flow")) {
							OmitActivityInSequenceActivity(docBPEL, node, action, null);
		 return;
						}
						else if (node.getParentNode().getNodeName().equals(nsQualifierBPEL + "scope")) {
			OmitActivityInSequenceActivity(docBPEL, node, action, null);
		 return;
			}
						        }
						   
						   // if node is a structured activity
						    else if (this.isStructuredActivity(node)) {
						    	
						    	NodeList nl= node.getChildNodes();
						    	// backwards, as an omitted child leaves the live list
						    	for(int i=nl.getLength()-1; i>=0;i--){
						    	// A nested structured child recurses in turn, so the whole subtree
						    	// below node is reached.
						    	omitConstruct(docBPEL, nl.item(i), action);
						    	}
		 return;
						   }
		
	}
	

	
	
	  	 /**
	  	  * Returns false when node or one of its direct children carries a preserve mark, or when a
	  	  * structured child is not completely omittable itself.
	  	  */
	  	 public boolean IsStructuredActivityCompletelyOmittable(Document docBPEL, Node node, Element action){
	  		 
	  		if(hasPreserveMark(node)){
	  			
	  			return false;
	  		} 
	  		
	  		NodeList nl= node.getChildNodes();
	  		// A mark on a direct child stops omission at once. Marks below that depth are found
	  		// only by recursing into structured children.
	  		for(int y=0; y<nl.getLength();y++){
	  			
		  		
	  			if(hasPreserveMark(nl.item(y))){
		  			
		  			return false;
		  		} 
		  		else
	  			if(isStructuredActivity(nl.item(y))&&!IsStructuredActivityCompletelyOmittable(docBPEL, nl.item(y), action)){
	  				
	  				return false;
	  				
	  			}
	  			
	  		}
	  		
	  		 return true;
	  	 }
	  	 	/**
	  	 	 * When the construct cannot be dropped as a whole and the action has
	  	 	 * preserveChildren="true", the marked children are moved into a new scope/flow that
	  	 	 * takes the construct's place. Otherwise, and with no action, the whole construct is
	  	 	 * removed.
	  	 	 */
	  	 	public void OmitStructuredActivity(Document docBPEL, Node node,
			Element action) {
	  		 	
	  		
	  		 // With a null action, the preserveChildren test short-circuits before action is read,
	  		 // so the construct goes through the plain removal below. preserveChildren counts as
	  		 // set only for the exact text "true".
	  		 if(!IsStructuredActivityCompletelyOmittable(docBPEL, node, action) 
	  				 &&action!=null&&stringToBoolean(action.getAttribute("preserveChildren"))==true) {
				   // create scope element
	  			 
				  Element newScope = node.getOwnerDocument().createElement(nsQualifierBPEL + "scope");
				  // create flow element
				  Element newFlow = node.getOwnerDocument().createElement(nsQualifierBPEL + "flow");
				  		
				  // The resulting shape is scope, then flow, then the copied children.
				  newScope.appendChild(newFlow);
				  
				  // copy the preserved children to the new flow construct
				  NodeList nl = node.getChildNodes();
				    // A child passes if it holds a mark itself, or if it is structured with a mark
				    // inside. A text node, or an activity with no mark at its own or its
				    // children's level, tests as omittable and is left out.
				    for (int y=0; y < nl.getLength(); y++) {
				    	// Only children with a preserve mark, on them or deeper down, are copied.
				    	if(hasPreserveMark(nl.item(y))||
				    	!IsStructuredActivityCompletelyOmittable(docBPEL, nl.item(y), action)
				    ){
				      // Cloning keeps nl unchanged during the loop; appending the original child
				      // would move it out of node and shift the remaining indices.
				      newFlow.appendChild(nl.item(y).cloneNode(true));
				    	} 
				    }
				 
					// The new scope takes node's exact position among its siblings.
					node.getParentNode().replaceChild(newScope, node);
						
				 return;
	  			 
	  		 }
	  			 // Reached when the construct is omittable as a whole, when action is null, or
	  			 // when preserveChildren is not "true". Any marked content inside is removed with
	  			 // it.
	  			 node.getParentNode().removeChild(node);
			
			}
	
	  	 
		 /**
		  * Checks direct children only; a construct whose activities sit deeper, under
		  * non-activity elements, counts as having none.
		  */
		 public boolean hasActivity(Node node){
			 
			NodeList nl = node.getChildNodes();
			for(int y=0; y<nl.getLength();y++){
				
				if(isActivity(nl.item(y))||isStructuredActivity(nl.item(y))){
					return true;
				}
			}
			 
			 return false;
		 }
		 
		 public boolean hasPreserveMark(Node node){
			 
				NodeList nl = node.getChildNodes();
				for(int y=0; y<nl.getLength();y++){
					
					if(nl.item(y).getNodeName().equals(nsQualifierBPEL + "documentation") && nl.item(y).getTextContent().contains("preserve")){
						return true;
					}
				}
				 
				 return false;
		 }
		 
		 /**
		  * nl must hold at least one node, since its first and last entries are read. The list
		  * counts as omittable when the first node sits directly in a flow, isConnectedSubgraph
		  * accepts the list, the first node has at most one incoming link and the last at most one
		  * outgoing link. With a single node, both bounds apply to that node.
		  */
		 public boolean AreActivitiesInFlowCompletelyOmittable(Document docBPEL, List<Node> nl,Element action ){
			 
			 
			if((nl.get(0).getParentNode().getNodeName()).equals(nsQualifierBPEL + "flow")&&
			isConnectedSubgraph(nl)&&
			getNumberOfIncomingLinks(nl.get(0))<2&&
			getNumberOfOutgoingLinks(nl.get(nl.size()-1))<2){
				
				return true;
			}
			 
			 
			 return false;
		 }
			 
			/**
			 * Nodes carrying a preserve mark are left entirely untouched. Otherwise the link
			 * counts pick the case: links on one side only, links on both sides, or none at all.
			 */
			public void OmitActivityInSequenceActivity(Document docBPEL, Node node, Element action, Logger logger) {
				 if(!hasPreserveMark(node)){
					
				 System.out.println("  OmitActivitiesInSequenceActivity(" + node.getNodeName() + ")");
				 if(logger!=null){
				 logger.info("<actionOmit>"+((Element) node).getAttribute("name")+"</actionOmit>");
				 }
				 // && binds tighter than ||, so this reads as (no incoming and some outgoing) or
				 // (some incoming and no outgoing). The link ends on the neighbouring activities
				 // stay in place.
				 if(getNumberOfIncomingLinks(node)==0&&getNumberOfOutgoingLinks(node)>0
						 ||getNumberOfIncomingLinks(node)>0&&getNumberOfOutgoingLinks(node)==0){
					 node.getParentNode().removeChild(node);
				 }
				 else if(getNumberOfIncomingLinks(node)>0&&getNumberOfOutgoingLinks(node)>0){
	 				// Each predecessor is joined to each successor, so two predecessors and three
	 				// successors give six new links. Example: if A reaches node through L1 and
	 				// node reaches B through L2, this adds New_L1_L2, with a source on A, a target
	 				// on B and a declaration in every links element.
	 				List<Node> ln=getPredecessor(node);
	 				for (int i=0;i<ln.size();i++){
	 	 				// Recomputed for each predecessor; the new links only touch the
	 	 				// predecessor's sources, so the list comes out the same each time.
	 	 				List<Node> ln2=getsuccessor(node);
	 	 				for(int j=0; j<ln2.size();j++){
	 	 					// getLinkFromAToB must find a declared link for every pair, since its
	 	 					// result is cast and read directly.
	 	 					System.out.println("-------------NewLink------New_"+(((Element) getLinkFromAToB(ln.get(i),node)).getAttribute("name")) +"_"+(((Element) getLinkFromAToB(node,ln2.get(j))).getAttribute("name")));
	 	 					addLinkfromAtoB(ln.get(i),ln2.get(j),"New_"+(((Element) getLinkFromAToB(ln.get(i),node)).getAttribute("name")) +"_"+(((Element) getLinkFromAToB(node,ln2.get(j))).getAttribute("name")));
	 	 				}
	 				}
		 			 // After node is removed, its old links in and out remain on the neighbours
		 			 // and in the links declarations.
		 			 node.getParentNode().removeChild(node);
				}
				 else if(isStructuredActivity(node)){
					 
					 // Only structured activities with no links at all reach here.
					 OmitStructuredActivity(docBPEL, node, action);
				 }
				 else{
					 node.getParentNode().removeChild(node);
				 }
				 }
			
			}
			
			
			public void OmitActivityInIfActivity(Document docBPEL, Node node, Element action) {
			}
			
			public void OmitActivityInWhileActivity(Document docBPEL, Node node, Element action) {
			}
			
			public void OmitActivityInRepeatUntilActivity(Document docBPEL, Node node, Element action) {
			}
			
			public void OmitActivityInPickActivity(Document docBPEL, Node node, Element action) {
			}
			
			public void OmitScope(Document docBPEL, Node node, Element action) {
			}
			
			public void OmitActivityInScope(Document docBPEL, Node node, Element action) {
			}
			
			public void OmitOtherConstructs(Document docBPEL, Node node, Element action) {
			}
			
			/**
			 * Works only when node is an element already carrying the attribute named by action's
			 * attributeName. hasAttributes is false for non-elements, so the Element cast is never
			 * reached for them.
			 */
			public void SetAttributeTo(Document docBPEL, Node node, Element action) {
				 if(node.hasAttributes()&&((Element) node).hasAttribute(action.getAttribute("attributeName"))){
					 
					 System.out.println("  SetAttributeTo(" + node.getNodeName()+ ")");
					 // A value of the literal text "null" means removal: the attribute goes, and
					 // every attribute in the document that held exactly its old value becomes
					 // "##opaque". action must carry a value attribute, since getAttributeNode
					 // returns null otherwise.
					 if(action.getAttributeNode("value").getNodeValue().equals("null")){
								
						 String str= ((Element) node).getAttribute(action.getAttribute("attributeName"));
						 ((Element) node).removeAttribute(action.getAttribute("attributeName"));
						 // The search starts at the document element, so references anywhere in
						 // the process are rewritten, not only those under node.
						 makeReferencesOpaque(docBPEL.getDocumentElement(), str);
					 }
					 else{
					 ((Element) node).setAttribute(action.getAttribute("attributeName"), action.getAttribute("value"));
					 }
								 
				 }
	
			 }
			 
			 
			 /**
			  * Walks the whole subtree below node. Only exact whole-value matches are replaced,
			  * never substrings.
			  */
			 public void makeReferencesOpaque(Node node, String value){
				 
				 
				 if(node.hasAttributes()){
					 
					 NamedNodeMap n2= node.getAttributes();
					 for(int y=0;y<n2.getLength();y++){
						 if(n2.item(y).getNodeValue().equals(value)){
							 // setNodeValue edits the attribute in place, so the map's length and
							 // order stay fixed during the loop. Example: with value "orderVar",
							 // variable="orderVar" becomes "##opaque" while "orderVar2" is kept.
							 n2.item(y).setNodeValue("##opaque");
						 }
						 
					 }
				 }
				 if(node.hasChildNodes()){
					 
					 NodeList nl= node.getChildNodes();
					 for(int x=0; x<nl.getLength();x++){
						 makeReferencesOpaque(nl.item(x), value);
					 }
				 }
			 }
			 public boolean isConnectedSubgraph(List<Node> nl){
				return true;
				 
			 }
			 
			 
			
			/**
			 * getNodeName returns the name exactly as written, prefix included, and the comparison
			 * is case-sensitive, so the prefix set by xmlns must match the document's own. The
			 * list is rebuilt on every call.
			 */
			public boolean isActivity(Node node ){
				List<String> activities = new ArrayList<String>();
				activities.add(nsQualifierBPEL + "invoke");
				activities.add(nsQualifierBPEL + "receive");
				activities.add(nsQualifierBPEL + "reply");
				activities.add(nsQualifierBPEL + "assign");
				activities.add(nsQualifierBPEL + "throw");
				activities.add(nsQualifierBPEL + "wait");
				activities.add(nsQualifierBPEL + "exit");
				activities.add(nsQualifierBPEL + "empty");
				activities.add(nsQualifierBPEL + "rethrow");
				activities.add(nsQualifierBPEL + "extensionActivity");

				if (activities.contains(node.getNodeName())) {
					return true;
				}
				return false;
			}
			
			
			/**
			 * The process element itself counts as structured, so the document root passes this
			 * test. Names must match the listed spellings exactly, case included.
			 */
			public boolean isStructuredActivity(Node node ){
				List<String> structuredActivities = new ArrayList<String>();
				structuredActivities.add(nsQualifierBPEL + "sequence");
				structuredActivities.add(nsQualifierBPEL + "if");
				structuredActivities.add(nsQualifierBPEL + "while");
				structuredActivities.add(nsQualifierBPEL + "repeatuntil");
				structuredActivities.add(nsQualifierBPEL + "pick");
				structuredActivities.add(nsQualifierBPEL + "flow");
				structuredActivities.add(nsQualifierBPEL + "foreach");
				structuredActivities.add(nsQualifierBPEL + "scope");
				structuredActivities.add(nsQualifierBPEL + "process");
				

				if (structuredActivities.contains(node.getNodeName())) {
					return true;
				}
				return false;
			}
			
			boolean isSourceNode(Node n) {
				return false;
			}

			boolean isTargetNode(Node n) {
				return false;
			}

			/**
			 * sourceNode is expected to be a sources element, because its source children are the
			 * ones searched. Returns null when no source there has the link name.
			 */
			public String getTransitionConditionOfSource(Node sourceNode, String linkName) {
				NodeList nl = sourceNode.getChildNodes();

				for (int y = 0; y < nl.getLength(); y++) {
					if (nl.item(y).getNodeName().equals(nsQualifierBPEL + "source")) {
						if(((Element) nl.item(y)).getAttribute("linkName").equals(linkName)){
							// getTextContent returns the joined text of the whole source element,
							// including any nested transitionCondition and whitespace.
							return nl.item(y).getTextContent();
						}
					}
				}

				return null;
			}

			/**
			 * targetsNode is expected to be a targets element. Returns the text of its first
			 * joinCondition child, or null when it has none.
			 */
			public String getJoinConditionOfTarget(Node targetsNode) {
				NodeList nl = targetsNode.getChildNodes();

				for (int y = 0; y < nl.getLength(); y++) {
					if (nl.item(y).getNodeName().equals(nsQualifierBPEL + "joinCondition")) {
						return nl.item(y).getTextContent();
					}
				}

				return null;
			}
			
			
			/**
			 * Predecessors are found in one of two ways. An activity with no links at all takes
			 * its position in the flattened list of its structured parent. Otherwise, each
			 * target's linkName is matched against every source element in the document.
			 */
			public List<Node> getPredecessor(Node node) {
				
				if(getNumberOfIncomingLinks(node)==0&&getNumberOfOutgoingLinks(node)==0){
					if(isStructuredActivity(node.getParentNode())){
					List<Node> nl= getActivityInSequence(node.getParentNode(),new ArrayList<Node>());
					for(int y=0;y<nl.size();y++){
						if(node.getNodeType()==Node.ELEMENT_NODE){
							if(nl.get(y).equals(node)){
								// Example: sequence S holding invoke I1, sequence S2 with invoke
								// I2, then assign A1 flattens to [I1, S2, I2, A1]. I1's
								// predecessor is S itself, and A1's is I2, because nested sequence
								// items are part of the list.
								if(y==0){
									List<Node> rn = new ArrayList<Node>();
		    						rn.add(node.getParentNode());
		    						return rn;
								}
								else{
									List<Node> rn = new ArrayList<Node>();
		    						rn.add(nl.get(y-1));
		    						return rn;
								}
							}
						}
					}
				}
				}
				// Also reached when a node without links is missing from the flattened list, for
				// instance a flow child; with no targets, the result is then empty.
				List<Node> targets = new ArrayList<Node>();
				NodeList nl = node.getChildNodes();
				for (int y = 0; y < nl.getLength(); y++) {
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						if (nl.item(y).getNodeName().equals(nsQualifierBPEL + "targets")) {
							NodeList tl = nl.item(y).getChildNodes();
							for (int s = 0; s < tl.getLength(); s++) {
								if (tl.item(s).getNodeName().equals(nsQualifierBPEL + "target")) {
									targets.add(tl.item(s));
								}
							}
						}
					}
				}
				List<Node> rn = new ArrayList<Node>();
				// The whole document is walked once per target, and each matching source met is
				// added. Duplicate link names therefore give duplicate predecessors.
				for(int i=0;i<targets.size();i++){
				
				Document docBPEL = node.getOwnerDocument();
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(), NodeFilter.SHOW_ELEMENT,
						null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
				if(n.getNodeName().equals(nsQualifierBPEL + "source")){
					
						if(((Element) n).getAttribute("linkName").equals(((Element) targets.get(i)).getAttribute("linkName"))){
							// source, then sources, then the activity that owns them.
							rn.add(n.getParentNode().getParentNode());
						}
					}
				}
			}
				return rn;
			}
			
			/**
			 * Mirror of getPredecessor. For the last item of a sequence the search climbs outward
			 * through nextActivityFrom, and the result may then be empty.
			 */
			public List<Node> getsuccessor(Node node) {

				if(getNumberOfIncomingLinks(node)==0&&getNumberOfOutgoingLinks(node)==0){
					if(isStructuredActivity(node.getParentNode())){
					List<Node> nl= getActivityInSequence(node.getParentNode(),new ArrayList<Node>());
					for(int y=0;y<nl.size();y++){
						if(node.getNodeType()==Node.ELEMENT_NODE){
							if(nl.get(y).equals(node)){
								// Example: in S holding I1, S2 with I2, then A1, I2 is last in
								// S2's list [I2]. nextActivityFrom then finds A1, which follows I2
								// in S's list [I1, S2, I2, A1].
								if(y==nl.size()-1){
									return nextActivityFrom(node,node);
								}
								else{
									List<Node> rn = new ArrayList<Node>();
		    						rn.add(nl.get(y+1));
		    						return rn;
								}
							}
						}
					}
				}
				
				}
				// Reached for linked nodes and for nodes missing from the flattened list; each
				// source's linkName is matched against every target element in the document.
				List<Node> sources = new ArrayList<Node>();
				NodeList nl = node.getChildNodes();
				for (int y = 0; y < nl.getLength(); y++) {
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						if (nl.item(y).getNodeName().equals(nsQualifierBPEL + "sources")) {
							NodeList tl = nl.item(y).getChildNodes();
							for (int s = 0; s < tl.getLength(); s++) {
								if (tl.item(s).getNodeName().equals(nsQualifierBPEL + "source")) {
									sources.add(tl.item(s));
								}
							}
						}
					}
				}
				List<Node> rn = new ArrayList<Node>();
				for(int i=0;i<sources.size();i++){
				
				Document docBPEL = node.getOwnerDocument();
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(), NodeFilter.SHOW_ELEMENT,
						null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
				if(n.getNodeName().equals(nsQualifierBPEL + "target")){
					
						if(((Element) n).getAttribute("linkName").equals(((Element) sources.get(i)).getAttribute("linkName"))){
							// target, then targets, then the activity that owns them.
							rn.add(n.getParentNode().getParentNode());
						}
					}
				}
			}
				return rn;
			}
			
			/**
			 * Looks for what follows after the parent of node ends. The parent's own outgoing
			 * links win. Otherwise the next item in the grandparent's sequence is used. Returns
			 * an empty list when neither exists.
			 */
			public List<Node> nextActivityFrom(Node node,Node n){
				
				// Links leaving the enclosing construct take over from positional order.
				if(getNumberOfOutgoingLinks(node.getParentNode())>0){
					
					return getsuccessor(node.getParentNode());
				}
				else if(isStructuredActivity(node.getParentNode().getParentNode())){
					// n is searched in the flattened list of node's grandparent. That list also
					// holds nested sequence items, so n is found there even when its parent is a
					// nested sequence.
					List<Node> nl= getActivityInSequence(node.getParentNode().getParentNode(),new ArrayList<Node>());
					for(int y=0;y<nl.size();y++){
						if(node.getNodeType()==Node.ELEMENT_NODE){
							if(nl.get(y).equals(n)){
								if(y==nl.size()-1){
									// node becomes n's parent, so the next round tests the
									// outgoing links of n's grandparent and searches for n one
									// level further out. The climb ends when the level above is
									// not a structured activity, such as the Document.
									return nextActivityFrom(n.getParentNode(),n);
								}
								else{
									List<Node> rn = new ArrayList<Node>();
		    						rn.add(nl.get(y+1));
		    						return rn;
								}
							}
						}
					}
				}
				return new ArrayList<Node>();
				
			
		}
			

			
			/**
			 * Like getActivity, but only sequences are entered and added. Flows, scopes and other
			 * constructs are neither listed nor searched, so their activities never count as
			 * neighbours by position.
			 */
			public List<Node> getActivityInSequence( Node parentNode,List<Node> nl){
				
				NodeList nls= parentNode.getChildNodes();
				for(int i=0;i<nls.getLength();i++){
				if(isActivity(nls.item(i))){
					nl.add(nls.item(i)); 
				}
				if(nls.item(i).getNodeName().equals(nsQualifierBPEL + "sequence")){
					nl.add(nls.item(i));
					getActivityInSequence(nls.item(i),nl);
				}
			
		}
				return nl;
			}
			
			
			/**
			 * Only the exact lower-case text "true" gives true; "TRUE" and " true" give false.
			 */
			public boolean stringToBoolean(String bool){
				
				if(bool.equals("true")){
					return true;
				}
				
				return false;
			}
			
			/**
			 * Joins two conditions with " && ", skipping an empty one. Example: "a" and "b" give
			 * "a && b", "" and "b" give "b", and two empty strings give null.
			 */
			public String concatenateConditions(String cond1, String cond2){
				
				if(cond1.isEmpty()&& !cond2.isEmpty()){
					return cond2;
				}
				else if(!cond1.isEmpty()&& cond2.isEmpty()){
					return cond1;
				}
				else if(!cond1.isEmpty()&& !cond2.isEmpty()){
					return cond1 + " && " + cond2;
				}
				return null;
			}
			
			/**
			 * Finds a link whose name appears both among the sources of a and the targets of b.
			 * The link declaration is looked up in the links of a's ancestors first, then of b's
			 * parent. Returns null when no such link is found.
			 */
			public Node getLinkFromAToB(Node a, Node b) {

				// Every element child of a sources element is taken, not only those named source.
				List<String> aSourcelinkNameList = new ArrayList<String>();

				NodeList acl = a.getChildNodes();
				for (int y = 0; y < acl.getLength(); y++) {
					if (acl.item(y).getNodeName().equals(nsQualifierBPEL + "sources")) {
						NodeList acsl = acl.item(y).getChildNodes();
						for (int x = 0; x < acsl.getLength(); x++) {
							if (acsl.item(x).getNodeType()==Node.ELEMENT_NODE) {
								aSourcelinkNameList.add(((Element) acsl.item(x)).getAttribute("linkName"));
							}
						}
					}
				}

				List<String> bTargetlinkNameList = new ArrayList<String>();

				NodeList bcl = b.getChildNodes();
				for (int y = 0; y < bcl.getLength(); y++) {
					if (bcl.item(y).getNodeName().equals(nsQualifierBPEL + "targets")) {
						NodeList bcsl = bcl.item(y).getChildNodes();
						for (int x = 0; x < bcsl.getLength(); x++) {
							if (bcsl.item(x).getNodeType()==Node.ELEMENT_NODE) {
								bTargetlinkNameList.add(((Element) bcsl.item(x)).getAttribute("linkName"));
							}
						}
					}
				}
				if (!aSourcelinkNameList.isEmpty() && !bTargetlinkNameList.isEmpty()) {
					// Afterwards, the first declaration in document order within the nearest links
					// element that matches any shared name is returned.
					aSourcelinkNameList.retainAll(bTargetlinkNameList);
					if(!aSourcelinkNameList.isEmpty()){
					Node parentFlow = a.getParentNode();
					NodeList parentFlowcl;
					// Climbs from a's parent up to the Document, whose parent is null, which ends
					// the loop.
					for (; parentFlow != null; parentFlow = parentFlow.getParentNode()) {
					parentFlowcl = parentFlow.getChildNodes();
					for (int y = 0; y < parentFlowcl.getLength(); y++) {
						if (parentFlowcl.item(y).getNodeName().equals(nsQualifierBPEL + "links")) {
							NodeList parentFlowlinks = parentFlowcl.item(y).getChildNodes();
							for(int x=0; x< parentFlowlinks.getLength(); x++){
								if(parentFlowlinks.item(x).getNodeType()==Node.ELEMENT_NODE){
									for(int s=0; s<aSourcelinkNameList.size(); s++){
										if(((Element) parentFlowlinks.item(x)).getAttribute("name").equals(aSourcelinkNameList.get(s))){
											return parentFlowlinks.item(x);
										}
										
									}
								
								}
							}

						}
					}
					}
					
					// The fallback looks only at links directly under b's parent.
					parentFlow = b.getParentNode();
					parentFlowcl = parentFlow.getChildNodes();
					for (int y = 0; y < parentFlowcl.getLength(); y++) {
						if (parentFlowcl.item(y).getNodeName().equals(nsQualifierBPEL + "links")) {
							NodeList parentFlowlinks = parentFlowcl.item(y).getChildNodes();
							for(int x=0; x< parentFlowlinks.getLength(); x++){
								if(parentFlowlinks.item(x).getNodeType()==Node.ELEMENT_NODE){
									for(int s=0; s<aSourcelinkNameList.size(); s++){
										if(((Element) parentFlowlinks.item(x)).getAttribute("name").equals(aSourcelinkNameList.get(s))){
											return parentFlowlinks.item(x);
										}
										
									}
								
								}
							}

						}
					}
					
					
					}
				}

				return null;

			}

			/**
			 * A source is appended to a's sources and a target to b's targets; an activity without
			 * such a container gets no new end. The declaration is added to every links element in
			 * the document, so in a process with two flows, both receive it.
			 */
			public void addLinkfromAtoB(Node a, Node b, String linkName) {

				Element sourceNode = a.getOwnerDocument().createElement(nsQualifierBPEL + "source");
				sourceNode.setAttribute("linkName", linkName);
				NodeList acl = a.getChildNodes();
				for (int y = 0; y < acl.getLength(); y++) {
					if (acl.item(y).getNodeName().equals(nsQualifierBPEL + "sources")) {
						acl.item(y).appendChild(sourceNode);
					}

				}

				// The target is created in a's document, so a and b must share one document.
				Element targetNode = a.getOwnerDocument().createElement(nsQualifierBPEL + "target");
				targetNode.setAttribute("linkName", linkName);
				NodeList bcl = b.getChildNodes();
				for (int y = 0; y < bcl.getLength(); y++) {
					if (bcl.item(y).getNodeName().equals(nsQualifierBPEL + "targets")) {
						bcl.item(y).appendChild(targetNode);
					}
				}
				Document docBPEL = a.getOwnerDocument();
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(), NodeFilter.SHOW_ELEMENT,
						null, true);
				// The new link elements come later in document order, so the iterator also visits
				// them; they are named link, not links, and are passed over.
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if (n.getNodeName().equals(nsQualifierBPEL + "links")) {
						Element link = a.getOwnerDocument().createElement(nsQualifierBPEL + "link");
						link.setAttribute("name", linkName);
						n.appendChild(link);
					}
				}

		}
			
			/**
			 * A link between a and b must exist, since its name is read at once. Only its source
			 * end on a and its target end on b are removed. The declaration in links stays until
			 * cleaningLinksSet finds no end naming it.
			 */
			public void removeLinkFromAToB(Node a, Node b) {

				Node link = getLinkFromAToB(a, b);
				String linkName = ((Element) link).getAttribute("name");

				NodeList acl = a.getChildNodes();
				for (int y = 0; y < acl.getLength(); y++) {
					if (acl.item(y).getNodeName().equals(nsQualifierBPEL + "sources")) {
						NodeList acsl = acl.item(y).getChildNodes();
						for (int x = 0; x < acsl.getLength(); x++) {
							if (acsl.item(x).getNodeType()==Node.ELEMENT_NODE){
								if(((Element) acsl.item(x)).getAttribute("linkName").equals(linkName)){
								acsl.item(x).getParentNode().removeChild(acsl.item(x));
								}
							}
						}
					}
				}

				NodeList bcl = b.getChildNodes();
				for (int y = 0; y < bcl.getLength(); y++) {
					if (bcl.item(y).getNodeName().equals(nsQualifierBPEL + "targets")) {
						NodeList bcsl = bcl.item(y).getChildNodes();
						for (int x = 0; x < bcsl.getLength(); x++) {
							if (bcsl.item(x).getNodeType()==Node.ELEMENT_NODE){
								if(((Element) bcsl.item(x)).getAttribute("linkName").equals(linkName)){
								bcsl.item(x).getParentNode().removeChild(bcsl.item(x));
								}
							}
						}
					}
				}

			}
			
			/**
			 * Counts target elements inside a's direct targets children; a node without targets
			 * gives 0. Serves as the in-degree throughout the omission and neighbour logic.
			 */
			public int getNumberOfIncomingLinks(Node a) {
				NodeList acl = a.getChildNodes();
				int linkCounter = 0;
				for (int y = 0; y < acl.getLength(); y++) {
					if (acl.item(y).getNodeName().equals(nsQualifierBPEL + "targets")) {
						NodeList acsl = acl.item(y).getChildNodes();
						for (int x = 0; x < acsl.getLength(); x++) {
							if (acsl.item(x).getNodeType()==Node.ELEMENT_NODE&&acsl.item(x).getNodeName().equals(nsQualifierBPEL + "target")) {
								linkCounter++;
							}
						}
					}
				}
				return linkCounter;

			}
			
			/**
			 * The same count for source elements inside direct sources children, giving a node's
			 * out-degree.
			 */
			public int getNumberOfOutgoingLinks(Node a) {
				NodeList acl = a.getChildNodes();
				int linkCounter = 0;
				for (int y = 0; y < acl.getLength(); y++) {
					if (acl.item(y).getNodeName().equals(nsQualifierBPEL + "sources")) {
						NodeList acsl = acl.item(y).getChildNodes();
						for (int x = 0; x < acsl.getLength(); x++) {
							if (acsl.item(x).getNodeType()==Node.ELEMENT_NODE&&acsl.item(x).getNodeName().equals(nsQualifierBPEL + "source")) {
								linkCounter++;
							}
						}
					}
				}
				return linkCounter;

			}
			
			
			
			/**
			 * Checks every link end in document order and removes it when matchLinkConnector
			 * rejects it. A DOM NodeIterator stays valid when the node it last returned is
			 * removed, so removing n inside the loop does not stop the walk. Removals cascade:
			 * once a target goes, a source with its linkName that is met later finds no partner
			 * and goes too.
			 */
			public void cleanLinks(Document docBPEL){
				
				
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "target")){
						String linkName = ((Element) n).getAttribute("linkName");
						
						if(!matchLinkConnector(linkName,docBPEL,nsQualifierBPEL + "source",n)){
							System.out.println("gelöschte target LinkName:  "+linkName);
							n.getParentNode().removeChild(n);
						}
					}
					if(n.getNodeName().equals(nsQualifierBPEL + "source")){
						String linkName = ((Element) n).getAttribute("linkName");
								
								if(!matchLinkConnector(linkName,docBPEL,nsQualifierBPEL + "target", n)){
									System.out.println("gelöschte source LinkName:  "+linkName);
									n.getParentNode().removeChild(n);
								}
							}
				}
			}
			
			/**
			 * Keeps a link declaration only while some source or target in the document still
			 * names it. Running this after cleanLinks lets the declarations of removed ends go
			 * too.
			 */
			public void cleaningLinksSet(Document docBPEL){
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "link")){
						
						String name= ((Element) n).getAttribute("name");
						if(checkLinks(docBPEL,name) == false){
							System.out.println("remove link "+name+" from links set!");
							n.getParentNode().removeChild(n);
						}
					}}}
			
			/**
			 * True at the first source or target with that linkName anywhere in the document.
			 */
			public boolean checkLinks(Document docBPEL, String name){

				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "target")){
						String linkName = ((Element) n).getAttribute("linkName");
						if(linkName.equals(name)){
							return true;
						}
					}
					if(n.getNodeName().equals(nsQualifierBPEL + "source")){
						String linkName = ((Element) n).getAttribute("linkName");
						if(linkName.equals(name)){
							return true;
						}
					}
				}
				return false;
			}
			
		/**
		 * counterpart names the element looked for on the other end, either source or target. It
		 * returns false, so n gets removed, when the counterpart is missing, when the two
		 * activities share more than one link, or when a target without transitionCondition is
		 * also reachable by another path.
		 */
		public boolean matchLinkConnector(String linkName, Document docBPEL, String counterpart, Node n) {
				
			
			DocumentTraversal traversal = (DocumentTraversal) docBPEL;
					NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(), NodeFilter.SHOW_ELEMENT,
							null, true);
					for (Node n1 = iterator.nextNode(); n1 != null; n1 = iterator.nextNode()) {
						
						if(n1.getNodeName().equals(counterpart) && ((Element) n1).getAttribute("linkName").equals(linkName)){
							// n and n1 are link ends, so their grandparents are the activities,
							// and the pair is ordered with the source activity first. Example: if
							// A has sources L1 and L2 and B has targets L1 and L2,
							// getLinksFromAToB(A, B) has size 2, and each of these ends is
							// rejected.
							if(counterpart.equals(nsQualifierBPEL + "source")&& getLinksFromAToB(n1.getParentNode().getParentNode(),n.getParentNode().getParentNode()).size()>1
						|| counterpart.equals(nsQualifierBPEL + "target")&& getLinksFromAToB(n.getParentNode().getParentNode(),n1.getParentNode().getParentNode()).size()>1){
								System.out.println("------------multiple links between two activites-----------");
								return false;
							}
							else if(counterpart.equals(nsQualifierBPEL + "target")&& hasTransitionCondition(n)== false && hasOtherPathtoTarget(n.getParentNode().getParentNode(),n1.getParentNode().getParentNode())){
								System.out.println("cleaning advance links");
								return false;
							}
							
							// The first counterpart with this linkName decides; any later ones are
							// never looked at.
							return true;
								}
				
					}
					
					// No counterpart exists anywhere, so the end is dangling.
					return false;
				}
			
		/**
		 * Direct children only.
		 */
		public boolean hasTransitionCondition(Node n){
			NodeList nl=n.getChildNodes();
			for(int y=0; y<nl.getLength();y++){
				if(nl.item(y).getNodeName().equals(nsQualifierBPEL + "transitionCondition")){
					return true;
				}
				
			}
			
			return false;
		}
			
			
		/**
		 * n1 is dropped from n's successors before searching, so the direct link itself does not
		 * count as another path. Example: if A links to B and C, and C links to B, the search from
		 * C finds B, so this returns true.
		 */
		public boolean hasOtherPathtoTarget(Node n,Node n1){
			
			List<Node> ln=getsuccessor(n);
			ln.remove(n1);
			for(int y=0;y<ln.size();y++){
				
				if(checkTargetInChildren(ln.get(y),n1)){
					System.out.println("has othe path from "+((Element) n).getAttribute("name"));
					return true;
				}
				
			}
			
			return false;
		}
		
		/**
		 * Depth-first over successors, returning as soon as n1 is found. No nodes are recorded as
		 * visited, so a node reachable on several routes is searched once per route.
		 */
		public boolean checkTargetInChildren(Node node, Node n1){
			
			List<Node> ln=getsuccessor(node);
			if(ln.contains(n1)){
				return true;
			}	
			else{
				int y=0;
				while(y<ln.size()){
					if(checkTargetInChildren(ln.get(y),n1)){
						return true;
					}
					y++;
				}
				
			}
			
			return false;
		}
			
			/**
			 * Collects the link names that a's source ends share with b's target ends.
			 */
			public List<String> getLinksFromAToB(Node a, Node b) {

				List<String> aSourcelinkNameList = new ArrayList<String>();

				NodeList acl = a.getChildNodes();
				for (int y = 0; y < acl.getLength(); y++) {
					if (acl.item(y).getNodeName().equals(nsQualifierBPEL + "sources")) {
						NodeList acsl = acl.item(y).getChildNodes();
						for (int x = 0; x < acsl.getLength(); x++) {
							if (acsl.item(x).getNodeType()==Node.ELEMENT_NODE) {
								aSourcelinkNameList.add(((Element) acsl.item(x)).getAttribute("linkName"));
							}
						}
					}
				}

				List<String> bTargetlinkNameList = new ArrayList<String>();

				NodeList bcl = b.getChildNodes();
				for (int y = 0; y < bcl.getLength(); y++) {
					if (bcl.item(y).getNodeName().equals(nsQualifierBPEL + "targets")) {
						NodeList bcsl = bcl.item(y).getChildNodes();
						for (int x = 0; x < bcsl.getLength(); x++) {
							if (bcsl.item(x).getNodeType()==Node.ELEMENT_NODE) {
								bTargetlinkNameList.add(((Element) bcsl.item(x)).getAttribute("linkName"));
							}
						}
					}
				}
				if (!aSourcelinkNameList.isEmpty() && !bTargetlinkNameList.isEmpty()) {
					// retainAll keeps a's order and its duplicates.
					aSourcelinkNameList.retainAll(bTargetlinkNameList);
					return aSourcelinkNameList;
				}
				return aSourcelinkNameList;
			}

			
			/**
			 * Returns false as soon as any activity or construct below structurActivity has its
			 * name found in the joined target names. Otherwise returns true, including when
			 * nothing lies below it.
			 */
			public boolean StrukturActivityOmitable( Document docBPEL,Node structurActivity, NodeList targetsNodes){
				
				
				List<Node> nl=getActivity(structurActivity, new ArrayList<Node>());
						for(int i1=0;i1<nl.size();i1++){

					
					if(checkStructurNotInTarget(nl.get(i1), targetsNodes)==false){
					return false;
				}
			
				}	
				return true;
			
			}
				
			/**
			 * The action passed on is null, so this omits constructs without any action settings:
			 * a construct is removed as a whole.
			 */
			public void cleanStrukturActivity(Document docBPEL, List<Node> nlStructurActivity, NodeList targetsNodes){
				// Constructs are tested and omitted in list order. Each test reads the current
				// tree, so earlier removals affect what later entries see.
				for(int i=0; i<nlStructurActivity.size();i++){
				if(StrukturActivityOmitable(docBPEL, nlStructurActivity.get(i), targetsNodes)){
					OmitActivityInSequenceActivity(docBPEL, nlStructurActivity.get(i), null, null);
				}
				
				}
			}
			
			public void addPreserve(Document docBPEL,Node n,Element action, NodeList targetsNodes){
				NodeList nl = n.getChildNodes();

				if(hasDocumentation(n)){
					for (int i = 0; i < nl.getLength(); i++) {
						if (nl.item(i).getNodeName().equals(nsQualifierBPEL + "documentation"))
						nl.item(i).setTextContent(nl.item(i).getTextContent()+"@mark preserve");
					}
					return;
				}
				Element documentation = docBPEL.createElement(nsQualifierBPEL + "documentation");
				documentation.setTextContent("@mark preserve");
				n.appendChild(documentation);
			}

			
			public boolean hasDocumentation(Node n) {
				NodeList nl = n.getChildNodes();

				for (int i = 0; i < nl.getLength(); i++) {
					if (nl.item(i).getNodeName().equals(nsQualifierBPEL + "documentation"))
						return true;
				}
				return false;
			}
			/**
			 * Merges chains of opaque activities that follow one another. Example: with opaque A
			 * linked to opaque B, which is linked to C, visiting A aggregates B and bridges A to
			 * C. A is then visited again, and if C is opaque it is merged as well; this repeats
			 * until A has no opaque successor.
			 */
			public void aggregateOpaque(Document docBPEL) {

				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(), NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
				
					if(n.getNodeName().equals(nsQualifierBPEL + "opaqueActivity")){
						List<Node> nodelist= getsuccessor(n);
						if(hasOpaqueActivities(nodelist))
						{
							// previousNode right after nextNode returns the same node, so the
							// loop's next step yields n again and its new successors are checked
							// after the merge.
							n=iterator.previousNode();											
						
						}
								// The successors were computed before stepping back, and only the
								// opaque ones are removed.
								for(int i=0; i<nodelist.size();i++){
									if(nodelist.get(i).getNodeName().equals(nsQualifierBPEL + "opaqueActivity")){
									System.out.println("---------aggregate Opaque---");
									aggregate(docBPEL,nodelist.get(i));
									}
								}
								
						}
						
						
				}}
			
			public boolean hasOpaqueActivities(List<Node> nodelist){
				for(int i=0; i< nodelist.size(); i++){
				if(nodelist.get(i).getNodeName().equals(nsQualifierBPEL + "opaqueActivity")){
					return true;
				}}
				return false;
			}
			/**
			 * When the node has outgoing links, it bridges each predecessor to each successor with
			 * "New_" names, as in OmitActivityInSequenceActivity. The node is removed in any case.
			 */
			public void aggregate(Document docBPEL, Node node){
			
				
				 // Bridging needs outgoing links; without them the node is only removed, and the
				 // links pointing into it stay on its predecessors.
				 if(getNumberOfOutgoingLinks(node)>0){
			 				List<Node> ln=getPredecessor(node);
			 				for (int i=0;i<ln.size();i++){
			 	 				List<Node> ln2=getsuccessor(node);
			 	 				for(int j=0; j<ln2.size();j++){
			 	 					System.out.println("-----------NewLink------------"+(((Element) getLinkFromAToB(ln.get(i),node)).getAttribute("name")) +"_"+(((Element) getLinkFromAToB(node,ln2.get(j))).getAttribute("name")));
			 	 					addLinkfromAtoB(ln.get(i),ln2.get(j),"New_"+(((Element) getLinkFromAToB(ln.get(i),node)).getAttribute("name")) +"_"+(((Element) getLinkFromAToB(node,ln2.get(j))).getAttribute("name")));
			 	 				}
			 				}
				 }
				 node.getParentNode().removeChild(node);
				
			}
	
			
			/**
			 * Link declarations go first, then partner links, variables, correlation sets, imports
			 * and extensions. Each pass walks the whole document on its own.
			 */
			public void cleanUnusedElement(Document docBPEL){
				cleaningLinksSet(docBPEL);
				cleaningPartnerLinks(docBPEL);
				cleaningVariables(docBPEL);
				cleaningCorrelationSets(docBPEL);
				cleaningImport(docBPEL);
				cleaningExtension(docBPEL);
				
				
			}

			/**
			 * Removes each extension element, identified by its name attribute, for which
			 * checkExtension does not report a use.
			 */
			public void cleaningExtension(Document docBPEL) {
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "extension")){
						
						String name= ((Element) n).getAttribute("name");
						if(checkExtension(docBPEL,name)==false){
							System.out.println("remove extension "+name+" from extensions!");
							n.getParentNode().removeChild(n);
						}
					}}}
			
			public boolean checkExtension(Document docBPEL, String name) {
				
				return false;
			}

			/**
			 * Imports are judged by their namespace attribute.
			 */
			public void cleaningImport(Document docBPEL) {
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "import")){
						
						String namespace= ((Element) n).getAttribute("namespace");
						if(checkImport(docBPEL,namespace)==false){
							System.out.println("remove import "+namespace+" from imports!");
							n.getParentNode().removeChild(n);
						}
					}}}
			
			/**
			 * An import counts as used while some attribute holds a qualified name whose prefix
			 * the process element binds to the import's namespace.
			 */
			public boolean checkImport(Document docBPEL, String namespace){
				
				// Only xmlns declarations on the document element are read, each turned into
				// "prefix:". Example: a declaration binding prefix ns1 to the import's namespace
				// makes an attribute such as messageType="ns1:OrderMsg" count as a use.
				List<String> prefixes = new ArrayList<String>();
				NamedNodeMap declarations = docBPEL.getDocumentElement().getAttributes();
				for(int y=0;y<declarations.getLength();y++){
					if(declarations.item(y).getNodeName().startsWith("xmlns:")&&declarations.item(y).getNodeValue().equals(namespace)){
						prefixes.add(declarations.item(y).getNodeName().substring("xmlns:".length())+":");
					}
				}
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					NamedNodeMap attributes = n.getAttributes();
					for(int y=0;y<attributes.getLength();y++){
						for(String prefix : prefixes){
							// startsWith checks only the beginning of each value, so a prefix that
							// appears later inside a value is not found.
							if(attributes.item(y).getNodeValue().startsWith(prefix)){
								return true;
							}
						}
					}
				}
				return false;
			}

			
			/**
			 * Removes each correlationSet whose name no element uses in a set attribute.
			 */
			public void cleaningCorrelationSets(Document docBPEL) {
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "correlationSet")){
						
						String name= ((Element) n).getAttribute("name");
						if(checkCorrelationSets(docBPEL,name)==false){
							System.out.println("remove correlation set "+name+" from correlation sets!");
							n.getParentNode().removeChild(n);
						}
					}}}
			
			/**
			 * A correlation set counts as used while some element names it in a set attribute.
			 */
			public boolean checkCorrelationSets(Document docBPEL, String name){

				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					// The iterator shows elements only, so this cast always holds. The match is
					// exact.
					if(((Element) n).getAttribute("set").equals(name)){
						return true;
					}
				}
				return false;
			}

			
			/**
			 * Removes each variable declaration whose name checkVariables does not find.
			 */
			public void cleaningVariables(Document docBPEL) {
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "variable")){
						
						String name= ((Element) n).getAttribute("name");
						if(checkVariables(docBPEL,name)==false){
							System.out.println("remove variable "+name+" from variables set!");
							n.getParentNode().removeChild(n);
						}
					}}}
			
			/**
			 * A variable counts as used only when an element names it exactly in a variable,
			 * inputVariable or outputVariable attribute; names inside expression text are not
			 * seen.
			 */
			public boolean checkVariables(Document docBPEL, String name){

				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(((Element) n).getAttribute("variable").equals(name)){
						return true;
					}
					if(((Element) n).getAttribute("inputVariable").equals(name)){
						return true;
					}
					if(((Element) n).getAttribute("outputVariable").equals(name)){
						return true;
					}
				}
				return false;
			}
			
			
			/**
			 * Removes each partnerLink declaration whose name no element references.
			 */
			public void cleaningPartnerLinks(Document docBPEL) {

				
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "partnerLink")){
						
						String name= ((Element) n).getAttribute("name");
						if(checkPartnerLink(docBPEL,name)==false){
							System.out.println("remove partner link "+name+" from partner links set!");
							n.getParentNode().removeChild(n);
						}
					}}}
				
			

			/**
			 * A use is an exact partnerLink attribute. Declarations carry name, not partnerLink,
			 * so they do not count as uses of themselves.
			 */
			public boolean checkPartnerLink(Document docBPEL, String name) {
				
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(((Element) n).getAttribute("partnerLink").equals(name)){
						return true;
					}
				}
				return false;
			}
			
			public void cleanTags(Document docBPEL){
				
				DocumentTraversal traversal = (DocumentTraversal) docBPEL;
				NodeIterator iterator = traversal.createNodeIterator(docBPEL.getDocumentElement(),
						NodeFilter.SHOW_ELEMENT, null, true);
				for (Node n = iterator.nextNode(); n != null; n = iterator.nextNode()) {
					if(n.getNodeName().equals(nsQualifierBPEL + "documentation")&&n.getTextContent().contains("@tag")){
						System.out.println("------remove tags---");
						n.setTextContent(null);
					}
				}
			}
			
}
