/*
 * Stand-in for the fragment repository's SOAP service (FragmentService), whose server can't be had
 * here. It keeps the artefacts and relations it is asked to create in memory and answers their ids;
 * the operations that nothing here calls throw UnsupportedOperationException.
 */
package repository;

import eu.symemex.fragmentservice.BrowseArtefactsRequestMessage;
import eu.symemex.fragmentservice.BrowseArtefactsResponseMessage;
import eu.symemex.fragmentservice.BrowseLocksRequestMessage;
import eu.symemex.fragmentservice.BrowseLocksResponseMessage;
import eu.symemex.fragmentservice.BrowseRelationsRequestMessage;
import eu.symemex.fragmentservice.BrowseRelationsResponseMessage;
import eu.symemex.fragmentservice.CheckInArtefactRequestMessage;
import eu.symemex.fragmentservice.CheckInArtefactResponseMessage;
import eu.symemex.fragmentservice.CheckOutArtefactRequestMessage;
import eu.symemex.fragmentservice.CheckOutArtefactResponseMessage;
import eu.symemex.fragmentservice.ArtefactType;
import eu.symemex.fragmentservice.CreateArtefactRequestMessage;
import eu.symemex.fragmentservice.CreateArtefactResponseMessage;
import eu.symemex.fragmentservice.CreateRelationRequestMessage;
import eu.symemex.fragmentservice.CreateRelationResponseMessage;
import eu.symemex.fragmentservice.DeleteRelationRequestMessage;
import eu.symemex.fragmentservice.DeleteRelationResponseMessage;
import eu.symemex.fragmentservice.FragmentService;
import eu.symemex.fragmentservice.RelationType;
import eu.symemex.fragmentservice.ReleaseLocksRequestMessage;
import eu.symemex.fragmentservice.ReleaseLocksResponseMessage;
import eu.symemex.fragmentservice.RetrieveArtefactBundleRequestMessage;
import eu.symemex.fragmentservice.RetrieveArtefactBundleResponseMessage;
import eu.symemex.fragmentservice.RetrieveArtefactHistoryRequestMessage;
import eu.symemex.fragmentservice.RetrieveArtefactHistoryResponseMessage;
import eu.symemex.fragmentservice.RetrieveArtefactLatestVersionRequestMessage;
import eu.symemex.fragmentservice.RetrieveArtefactLatestVersionResponseMessage;
import eu.symemex.fragmentservice.RetrieveArtefactRequestMessage;
import eu.symemex.fragmentservice.RetrieveArtefactResponseMessage;
import eu.symemex.fragmentservice.RetrieveRelationRequestMessage;
import eu.symemex.fragmentservice.RetrieveRelationResponseMessage;
import eu.symemex.fragmentservice.UpdateRelationRequestMessage;
import eu.symemex.fragmentservice.UpdateRelationResponseMessage;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Element;

@WebService(serviceName = "FragmentServiceImplService", portName = "FragmentServicePort",
        targetNamespace = "http://www.compas-ict.eu/FragmentService/",
        endpointInterface = "eu.symemex.fragmentservice.FragmentService")
public class FragmentRepositoryStub implements FragmentService {

    /** The created artefacts; the id of each is its position plus one. */
    public final List<ArtefactType> artefacts = new ArrayList<ArtefactType>();
    /** The created relations, each with its id set. */
    public final List<RelationType> relations = new ArrayList<RelationType>();

    /**
     * Serves the stand-in on the port given as argument, 8080 by default, at the address of the
     * client's WSDL location.
     */
    public static void main(String[] args) {
        start(new FragmentRepositoryStub(), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static Endpoint start(FragmentRepositoryStub repository, int port) {
        String address = "http://localhost:" + port + "/Repository/services/FragmentServiceImplService.FragmentServicePort";
        Endpoint endpoint = Endpoint.publish(address, repository);
        System.out.println("Fragment repository stand-in at " + address + "?wsdl");
        return endpoint;
    }

    public synchronized CreateArtefactResponseMessage createArtefact(CreateArtefactRequestMessage parameter) {
        ArtefactType artefact = parameter.getArtefact();
        this.artefacts.add(artefact);
        CreateArtefactResponseMessage response = new CreateArtefactResponseMessage();
        response.setArtefactId(this.artefacts.size());
        System.out.println("createArtefact: id " + response.getArtefactId() + ", type " + artefact.getType()
                + ", content <" + ((Element) artefact.getAny()).getTagName() + ">");
        return response;
    }

    public synchronized CreateRelationResponseMessage createRelation(CreateRelationRequestMessage parameter) {
        RelationType relation = parameter.getRelation();
        this.relations.add(relation);
        relation.setRelationId(this.relations.size());
        CreateRelationResponseMessage response = new CreateRelationResponseMessage();
        response.setRelationId(relation.getRelationId());
        System.out.println("createRelation: id " + relation.getRelationId() + ", " + relation.getType().value()
                + " from " + relation.getFrom() + " to " + relation.getTo());
        return response;
    }

    public RetrieveArtefactResponseMessage retrieveArtefact(RetrieveArtefactRequestMessage parameter) {
        throw new UnsupportedOperationException("retrieveArtefact");
    }

    public CheckOutArtefactResponseMessage checkOutArtefact(CheckOutArtefactRequestMessage parameter) {
        throw new UnsupportedOperationException("checkOutArtefact");
    }

    public BrowseArtefactsResponseMessage browseArtefacts(BrowseArtefactsRequestMessage parameter) {
        throw new UnsupportedOperationException("browseArtefacts");
    }

    public RetrieveArtefactLatestVersionResponseMessage retrieveArtefactLatestVersion(RetrieveArtefactLatestVersionRequestMessage parameter) {
        throw new UnsupportedOperationException("retrieveArtefactLatestVersion");
    }

    public DeleteRelationResponseMessage deleteRelation(DeleteRelationRequestMessage parameter) {
        throw new UnsupportedOperationException("deleteRelation");
    }

    public RetrieveArtefactBundleResponseMessage retrieveArtefactBundle(RetrieveArtefactBundleRequestMessage parameter) {
        throw new UnsupportedOperationException("retrieveArtefactBundle");
    }

    public RetrieveArtefactHistoryResponseMessage retrieveArtefactHistory(RetrieveArtefactHistoryRequestMessage parameter) {
        throw new UnsupportedOperationException("retrieveArtefactHistory");
    }

    public RetrieveRelationResponseMessage retrieveRelation(RetrieveRelationRequestMessage parameter) {
        throw new UnsupportedOperationException("retrieveRelation");
    }

    public CheckInArtefactResponseMessage checkInArtefact(CheckInArtefactRequestMessage parameter) {
        throw new UnsupportedOperationException("checkInArtefact");
    }

    public UpdateRelationResponseMessage updateRelation(UpdateRelationRequestMessage parameter) {
        throw new UnsupportedOperationException("updateRelation");
    }

    public BrowseRelationsResponseMessage browseRelations(BrowseRelationsRequestMessage parameter) {
        throw new UnsupportedOperationException("browseRelations");
    }

    public BrowseLocksResponseMessage browseLocks(BrowseLocksRequestMessage parameter) {
        throw new UnsupportedOperationException("browseLocks");
    }

    public ReleaseLocksResponseMessage releaseLocks(ReleaseLocksRequestMessage parameter) {
        throw new UnsupportedOperationException("releaseLocks");
    }
}
